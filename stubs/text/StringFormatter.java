package text;

/** Stand-in for an R8 outline of string building under the name lottie/cache/DelegateHolder uses. */
public final class StringFormatter {

    private StringFormatter() {
    }

    public static String build(StringBuilder builder, String... parts) {
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
