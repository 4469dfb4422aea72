package app.binding.adapters;

/** Stand-in for an R8 outline of string building under the name lottie/cache/DelegateHolder uses. */
public final class MessageFormatter {

    private MessageFormatter() {
    }

    public static void appendAll(StringBuilder builder, String... parts) {
        for (String part : parts) {
            builder.append(part);
        }
    }
}
