package functions;

/**
 * Stand-in for the support-chat SDK's response handler type (the SDK is not served): it turns a
 * request's result into the value posted; hands on to Kotlin's Function1.
 */
public interface HandlerFunction<P, R> extends kotlin.jvm.functions.Function1<P, R> {
}
