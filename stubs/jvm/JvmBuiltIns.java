package jvm;

import builtins.BuiltIns;

/**
 * Stand-in for the Kotlin reflection library's JVM built-in types (internal), under the name
 * app/socket/SocketHandlerHolder uses: they carry the customizer.
 */
public class JvmBuiltIns extends BuiltIns {
    private final Customizer customizer;

    public JvmBuiltIns(Customizer customizer) {
        this.customizer = customizer;
    }

    public Customizer getCustomizer() {
        return customizer;
    }
}
