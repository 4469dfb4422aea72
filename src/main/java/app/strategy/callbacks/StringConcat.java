/*
 * Joins a prefix with the list's toString form, so "a" and [1, 2] give "a[1, 2]" and a null list
 * gives "anull".
 */
package app.strategy.callbacks;

import java.util.List;

public final class StringConcat {
    public static String concat(String prefix, List<?> list) {
        return prefix + list;
    }
}
