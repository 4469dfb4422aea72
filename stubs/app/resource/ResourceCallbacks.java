package app.resource;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the support-chat SDK's handlers of a network resource's states (the SDK is not
 * served); compile-only, see app.api.MediaApi.
 */
public interface ResourceCallbacks {

    void loading(Function1 handler);

    void success(Function1 handler);

    void error(Function1 handler);
}
