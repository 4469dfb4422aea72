package app.resource;

import ja.l_2;

/**
 * Stand-in for the support-chat SDK's handlers of a network resource's states (the SDK is not
 * served); compile-only, see app.api.MediaApi.
 */
public interface ResourceCallbacks {

    void loading(l_2 handler);

    void success(l_2 handler);

    void error(l_2 handler);
}
