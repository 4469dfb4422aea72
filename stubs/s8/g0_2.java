package s8;

/**
 * Stand-in for the obfuscated type that app/socket/ConnectionHolder takes in its constructor (a
 * chat-socket dependency whose library is not served); a type only.
 */
public final class g0_2 {
}
