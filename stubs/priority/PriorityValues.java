package priority;

/**
 * Stand-in for an event-transport library's priority (not served): the stored number maps to one
 * of three priorities.
 */
public enum PriorityValues {
    DEFAULT, VERY_LOW, HIGHEST;

    public static PriorityValues fromValue(int value) {
        PriorityValues[] all = values();
        if (value < 0 || value >= all.length) {
            throw new IllegalArgumentException("Unknown Priority for value " + value);
        }
        return all[value];
    }
}
