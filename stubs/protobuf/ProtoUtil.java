package protobuf;

import proto.ProtoExtensionRegistry;

/**
 * Stand-in for the Kotlin reflection library's built-in serializer protocol (internal), under the
 * name app/socket/SocketHandlerHolder uses: its extension registry.
 */
public final class ProtoUtil {
    public static final ProtoUtil INSTANCE = new ProtoUtil();
    public static final ProtoExtensionRegistry EXTENSIONS = new ProtoExtensionRegistry();

    private ProtoUtil() {
    }
}
