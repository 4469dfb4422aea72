package chat.state;

import f6.o5_2;

import oc.e0_2;

/**
 * Immutable pairing of a type with an on/off flag.
 */
public final class TypedFlag {
    public final e0_2 type;
    public final boolean enabled;

    public TypedFlag(e0_2 type, boolean enabled) {
        o5_2.e(type, "type");
        this.type = type;
        this.enabled = enabled;
    }
}
