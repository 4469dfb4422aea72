/*
 * Holds a replaceable no-argument callback in state, plus a lookup table for switching on an error
 * enum.
 */
package app.socket;

import s8.g0_2;

import v.g_2;

import kotlin.Unit;

public final class ConnectionHolder {
    public kotlin.jvm.functions.Function0<Unit> state;

    public ConnectionHolder(g0_2 background) {
    }

    /** Maps error constants to the positions used by switch statements. */
    public static final class WhenMappings {
        public static final int[] $EnumSwitchMapping$0;

        static {
            // One slot per enum constant; only ordinal 43 maps to case 1, the rest keep Java's
            // default 0. An enum with fewer than 44 constants fails class initialization.
            int[] mapping = new int[g_2.com$neovisionaries$ws$client$WebSocketError$s$values().length];
            mapping[43] = 1;
            $EnumSwitchMapping$0 = mapping;
        }
    }
}
