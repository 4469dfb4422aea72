package rc;

/**
 * Stand-in for a type-system marker interface of the Kotlin reflection library (internal), under
 * the obfuscated name app/util/GeneralUtilsKt uses; a kind of {@link h_2}.
 */
public interface i_2 extends h_2 {
}
