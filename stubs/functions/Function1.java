package functions;

/**
 * Stand-in: Kotlin's one-argument function type under the name the decompiled code uses; hands on
 * to kotlin.jvm.functions.Function1.
 */
public interface Function1<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}
