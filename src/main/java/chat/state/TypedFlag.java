/*
 * Pairs a non-null e0_2 type with an enabled flag; construction fails when the type is null.
 */
package chat.state;

import kotlin.jvm.internal.Intrinsics;

import oc.e0_2;

public final class TypedFlag {
    public final e0_2 type;
    public final boolean enabled;

    public TypedFlag(e0_2 type, boolean enabled) {
        Intrinsics.checkNotNullParameter(type, "type");
        this.type = type;
        this.enabled = enabled;
    }
}
