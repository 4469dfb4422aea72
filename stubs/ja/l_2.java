package ja;

/**
 * Stand-in: Kotlin's one-argument function type under the decompiled code's renamed name; it hands
 * on to kotlin.jvm.functions.Function1.
 */
public interface l_2<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}
