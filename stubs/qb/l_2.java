package qb;

/**
 * Stand-in for a keyed container of the Kotlin reflection library (internal), under the obfuscated
 * names app/util/GeneralUtilsKt.getOrNull calls: a(key) finds the element, whose a() is its value.
 */
public interface l_2 {

    a_2 a(xb.a_2 key);

    interface a_2 {

        m_2 a();
    }
}
