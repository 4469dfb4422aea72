package descriptors;

import builtins.BuiltIns;

/**
 * Stand-in for the module descriptor of the Kotlin reflection library (internal), under the name
 * app/socket/SocketHandlerHolder uses: its built-in types.
 */
public interface ClassifierMap {

    BuiltIns builtIns();
}
