package rc;

/**
 * Stand-in for a type-system marker interface of the Kotlin reflection library (internal), under
 * the obfuscated name app/util/GeneralUtilsKt uses.
 */
public interface h_2 {
}
