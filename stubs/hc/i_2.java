package hc;

/**
 * Stand-in for a type of the Kotlin reflection library (internal), under the obfuscated name
 * app/util/GeneralUtilsKt uses; b_2.b is its "unknown" instance, which filterNotNullOrUnknown
 * leaves out.
 */
public interface i_2 {

    final class b_2 implements i_2 {
        public static final b_2 b = new b_2();

        private b_2() {
        }
    }
}
