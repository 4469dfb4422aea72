/*
 * Holds one public array of twelve integer attribute ids, kept in this fixed order.
 */
package theme;

public final class ThemeAttributes {
    public static final int[] attributeIds = new int[]{
            16842948,
            16842987,
            16842993,
            2130903411,
            2130903412,
            2130903413,
            2130903414,
            2130903415,
            2130903539,
            2130903810,
            2130903853,
            2130903864,
    };

}
