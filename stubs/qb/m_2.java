package qb;

/**
 * Stand-in for a value type of the Kotlin reflection library (internal), under the obfuscated name
 * app/util/GeneralUtilsKt.getOrNull returns; a type only.
 */
public interface m_2 {
}
