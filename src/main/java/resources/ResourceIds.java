/*
 * Holds two public constant integer arrays of resource identifiers, shared as static fields.
 */
package resources;

public final class ResourceIds {
	public static final int[] primaryIds = { 2130903530, 2130903877 };
	public static final int[] styleIds = {
			16842931,
			2130903540,
			2130903541,
			2130903542,
			2130903591,
			2130903601,
			2130903602,
	};
}
