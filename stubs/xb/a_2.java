package xb;

/**
 * Stand-in for a key type of the Kotlin reflection library (internal), under the obfuscated name
 * app/util/GeneralUtilsKt.getOrNull takes; a type only.
 */
public interface a_2 {
}
