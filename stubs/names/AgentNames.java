package names;

/**
 * Stand-in for the support-chat SDK's operator name helper (the SDK is not served): the short
 * name is the first word.
 */
public final class AgentNames {

    private AgentNames() {
    }

    public static String shortName(String name) {
        String trimmed = name == null ? "" : name.trim();
        int space = trimmed.indexOf(' ');
        return space < 0 ? trimmed : trimmed.substring(0, space);
    }
}
