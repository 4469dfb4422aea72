package androidx.appcompat.widget;

import java.io.Closeable;

import kotlin.io.CloseableKt;

/** Name that app/util/StreamRequestBody uses for Kotlin's closeFinally: hands on to it. */
public final class o_2 {

    private o_2() {
    }

    public static void c(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
