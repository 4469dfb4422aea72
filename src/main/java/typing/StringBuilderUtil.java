/*
 * Appends a value and a separator and returns the whole text; e.g. "a=" with "x" and ')' gives
 * "a=x)".
 */
package typing;

public final class StringBuilderUtil {

    public static String appendSeparated(StringBuilder sb, String value, char separator) {
        sb.append(value);
        sb.append(separator);
        return sb.toString();
    }
}
