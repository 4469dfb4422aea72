package z9;

import java.util.Set;

import kotlin.collections.SetsKt;

/** Name under which app/util/GeneralUtilsKt reads Kotlin's empty set; hands on to SetsKt.emptySet(). */
public final class s_2 {
    public static final Set<Object> q = SetsKt.emptySet();

    private s_2() {
    }
}
