package jvm;

import filters.ClassPartsProvider;
import filters.DeclarationFilter;

/**
 * Stand-in for the Kotlin reflection library's JVM built-ins customizer (internal), under the name
 * app/socket/SocketHandlerHolder uses: both a parts provider and a declaration filter.
 */
public interface Customizer extends ClassPartsProvider, DeclarationFilter {
}
