package ab;

/**
 * Stand-in for the library contract that chat/state/ReadyCheck extends (decompiled library
 * internals, origin not given by the code); a type only.
 */
public interface c_2 {
}
