package media;

/**
 * Stand-in for Google Mobile Ads' media content (not served), under the name
 * app/socket/SocketHandlerHolder uses; a type only.
 */
public interface MediaContentBase {
}
