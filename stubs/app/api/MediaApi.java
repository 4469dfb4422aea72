package app.api;

/**
 * Stand-in for the support-chat SDK's media service api (the SDK is not served); a type only:
 * files on the chat server stand-in are plain links, which app/media/MediaRepository never sends
 * to the media service.
 */
public interface MediaApi {
}
