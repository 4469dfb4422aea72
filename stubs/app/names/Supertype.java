package app.names;

/**
 * Stand-in for a supertype of the Kotlin reflection library's type checker (internal), under the
 * name app/util/GeneralUtils uses; a type only.
 */
public interface Supertype {
}
