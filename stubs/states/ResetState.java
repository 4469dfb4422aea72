package states;

/** Stand-in for the support-chat SDK's reset state (the SDK is not served); a type only. */
public final class ResetState {
}
