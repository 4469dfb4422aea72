package mapping;

/**
 * Stand-in for an app-services SDK's value converter (not served).
 */
public interface Converter {
    Object apply(Object value);
}
