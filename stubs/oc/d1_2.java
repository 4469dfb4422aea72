package oc;

import rc.h_2;
import rc.i_2;
import rc.l_2;
import rc.m_2;

/**
 * Stand-in for the Kotlin reflection library's type-system context (internal), under the
 * obfuscated names app/util/GeneralUtilsKt.resolveCandidate calls.
 */
public interface d1_2 {

    l_2 u(h_2 type);

    m_2 g(l_2 constructor);

    h_2 c(m_2 parameter);

    h_2 b(h_2 type);

    h_2 m(h_2 type);

    boolean p(h_2 type);

    boolean n(h_2 type);

    boolean x(l_2 constructor);

    boolean i(i_2 type);
}
