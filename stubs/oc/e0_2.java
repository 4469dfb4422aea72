package oc;

/**
 * Stand-in for the library type that chat/state/TypedFlag pairs with a flag (decompiled library
 * internals, origin not given by the code); a type only.
 */
public final class e0_2 {
}
