package vc;

import java.util.ArrayList;

/**
 * Stand-in for the Kotlin reflection library's small list (internal), under the obfuscated name
 * app/util/GeneralUtilsKt uses.
 */
public final class g_2<E> extends ArrayList<E> {
}
