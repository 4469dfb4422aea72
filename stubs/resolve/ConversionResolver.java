package resolve;

import kotlin.collections.EmptyList;
import sync.CacheFactory;

/**
 * Stand-in for the Kotlin reflection library's SAM-conversion resolver (internal), under the name
 * app/socket/SocketHandlerHolder uses.
 */
public final class ConversionResolver {
    public final CacheFactory storageManager;
    public final EmptyList samWithReceiverResolvers;

    public ConversionResolver(CacheFactory storageManager, EmptyList samWithReceiverResolvers) {
        this.storageManager = storageManager;
        this.samWithReceiverResolvers = samWithReceiverResolvers;
    }
}
