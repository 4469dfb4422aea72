/*
 * Extends c_2 with a single boolean query, isReady, that implementers supply.
 */
package chat.state;

import ab.c_2;

public interface ReadyCheck extends c_2 {
    boolean isReady();
}
