/*
 * Static helpers of several unrelated kinds: a binary search over an int array, small string and
 * MIME-type conversions, precondition checks that throw standard exceptions, a recursive type
 * resolver, collection builders, and Bundle reading and writing. The methods share no state, and
 * only resolveCandidate calls a method of this class, itself, passing one visited set through the
 * whole recursion.
 */
package app.util;

import ae.a0_2;

import android.os.Bundle;
import android.webkit.MimeTypeMap;

import app.files.FileTypes;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

import oc.d1_2;

import rc.h_2;
import rc.i_2;
import rc.l_2;
import rc.m_2;

import kotlin.text.StringsKt;

import kotlin.collections.ArraysKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.ArrayIteratorKt;

public class GeneralUtilsKt {
    /**
     * Binary search for offset + 1 in state.w, which must be sorted ascending; returns the
     * matching index, or else the index of the first larger entry.
     */
    public static final int findSegment(a0_2 state, int offset) {
        int[] prs = state.w;
        int index = offset + 1;
        int left = 0;
        // The upper bound comes from state.v, so state.w needs at least as many entries as
        // state.v.
        int right = state.v.length - 1;

        while (left <= right) {
            // The unsigned shift keeps the midpoint non-negative even if left + right overflows
            // int.
            int mid = left + right >>> 1;
            int midValue = prs[mid];
            if (midValue < index) {
                left = mid + 1;
                continue;
            }

            if (midValue == index) {
                return mid;
            }
            right = mid - 1;
        }

        // No exact match: turn the encoded insertion point back into an index.
        int insertion = -(left + 1);
        // insertion is always negative, so this yields left. Example: w = [0, 3, 7], offset 4
        // searches for 5; mid 1 (3 < 5) sets left to 2, mid 2 (7 > 5) sets right to 1, the loop
        // ends, insertion is -3 and ~(-3) returns 2.
        return insertion < 0 ? ~insertion : insertion;
    }

    /**
     * Keeps the text up to the first space plus one following character, then adds a dot: "John
     * Smith" has its space at 4, end becomes 6, giving "John S.". No space, a leading space or a
     * space as the last character returns the input unchanged.
     */
    public static final String ensureDotSuffix(String str) {
        int end = 0;
        int spaceIndex = StringsKt.indexOf((String)str, " ", 0, false);
        if (spaceIndex > 0 && spaceIndex < str.length() - 1) {
            end = spaceIndex + 2;
            String head = str.substring(0, end);
            str = head + ".";
        }
        return str;
    }

    public static final String getFileTypeName(String mimeType) {
        // Get file extension from MIME type
        MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
        String extension = mimeTypeMap.getExtensionFromMimeType(mimeType);

        // Default to empty string if no extension
        String ext = (extension != null) ? extension : "";

        // Look up file type name in app's type map
        FileTypes.Empty instance = FileTypes.DEFAULT;
        // Keys are bare extensions without a dot, as MimeTypeMap returns them; an unrecognized
        // MIME type looks up the empty string.
        String fileTypeName = FileTypes.SMALL_EXTENSION_TYPES.get(ext);

        // Return "unknown" if not found
        if (fileTypeName == null) {
            fileTypeName = "unknown";
        }
        return fileTypeName;
    }

    /**
     * String.valueOf turns a null message into the text "null" instead of failing.
     */
    public static void checkArgument(boolean expression, Object errorMessage) {
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
    }

    /**
     * Returns the value unchanged so the check can sit inside an expression; zero passes.
     */
    public static int checkNonNegative(int value) {
        if (value < 0) {
            throw new IllegalArgumentException();
        } else {
            return value;
        }
    }

    public static int checkNonNegativeWithMessage(int value, String errorMessage) {
        if (value < 0) {
            throw new IllegalArgumentException(errorMessage);
        } else {
            return value;
        }
    }

    /**
     * Returns the reference so it can be checked and assigned in one step.
     */
    public static <T> T checkNotNull(T reference, Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        } else {
            return reference;
        }
    }

    public static void checkState(boolean expression, String errorMessage) {
        if (!expression) {
            throw new IllegalStateException(errorMessage);
        }
    }

    /**
     * visited is shared by every recursive call: a key from u that was already added ends the walk
     * with null, which stops cycles. When g finds a constructor the walk recurses on c's result;
     * when x fails it returns types unchanged; otherwise it recurses on b's result. A null at any
     * step propagates to the top.
     */
    public static h_2 resolveCandidate(d1_2 $this$resolveCandidate, h_2 types, HashSet<l_2> visited) {
        l_2 capturedType = $this$resolveCandidate.u(types);
        if (!visited.add(capturedType)) {
            return null;
        }

        m_2 typeConstructor = $this$resolveCandidate.g(capturedType);
        if (typeConstructor != null) {
            h_2 firstArgument = $this$resolveCandidate.c(typeConstructor);
            h_2 resolvedFirst = resolveCandidate($this$resolveCandidate, firstArgument, visited);
            if (resolvedFirst == null) {
                return null;
            }
            // The recursed result is returned as is when p holds for it or n fails for the input;
            // otherwise it goes through m first.
            return ($this$resolveCandidate.p(resolvedFirst) || !$this$resolveCandidate.n(types) ? resolvedFirst : $this$resolveCandidate.m(resolvedFirst));
        }

        if (!$this$resolveCandidate.x(capturedType)) {
            return types;
        }

        h_2 projectionType = $this$resolveCandidate.b(types);
        if (projectionType == null) {
            return null;
        }

        h_2 resolvedProjection = resolveCandidate($this$resolveCandidate, projectionType, visited);
        if (resolvedProjection == null) {
            return null;
        }

        if (!$this$resolveCandidate.p(types)) {
            return resolvedProjection;
        }

        return ($this$resolveCandidate.p(resolvedProjection) || resolvedProjection instanceof i_2 && $this$resolveCandidate.i((i_2)resolvedProjection) ? types : $this$resolveCandidate.m(resolvedProjection));
    }

    /**
     * The caller's collection may be returned or changed: a LinkedHashSet first argument receives
     * the second in place. Other collections are copied into a new LinkedHashSet, dropping
     * duplicates in first-seen order, so [a, b, a] with [b, c] gives {a, b, c}. The second
     * argument must be non-null.
     */
    public static final <T> Collection<T> unionOf(Collection<? extends T> collection, Collection<? extends T> collection2) {
        // Tested before the null check, so an empty second collection returns the first even when
        // it is null.
        if (collection2.isEmpty()) {
            return (Collection<T>) collection;
        } else if (collection == null) {
            return (Collection<T>) collection2;
        } else if (collection instanceof LinkedHashSet) {
            ((LinkedHashSet)collection).addAll(collection2);
            return (Collection<T>) collection;
        } else {
            Collection added = collection2;
            Collection base = collection;
            Collection result = new LinkedHashSet(base);
            result.addAll(added);
            return result;
        }
    }

    public static final qb.m_2 getOrNull(qb.l_2 $this$getOrNull, xb.a_2 key) {
        qb.l_2.a_2 element = $this$getOrNull.a(key);
        qb.m_2 result;
        if (element == null) {
            result = null;
        } else {
            result = element.a();
        }

        return result;
    }

    public static final <T> Iterator<T> iteratorOf(T[] array) {

        return ArrayIteratorKt.iterator(array);
    }

    /**
     * Keeps elements in iteration order, skipping nulls and the one excluded constant, which is
     * compared by reference.
     */
    public static final vc.g_2<hc.i_2> filterNotNullOrUnknown(Iterable<? extends hc.i_2> collection) {
        vc.g_2 destination = new vc.g_2();

        for(Object element : collection) {
            hc.i_2 type = (hc.i_2)element;
            if (type != null && type != hc.i_2.b_2.b) {
                destination.add((hc.i_2)element);
            }
        }
        return destination;
    }

    /**
     * Collections.singleton gives an immutable one-element set and accepts a null element.
     */
    public static final <T> Set<T> singletonSet(T element) {
        Set singleton = Collections.singleton(element);
        return singleton;
    }

    /**
     * Duplicate arguments collapse, so setOf(1, 2, 1) has two elements.
     */
    public static final <T> Set<T> setOf(T... elements) {
        // No elements gives the shared empty set rather than a new set.
        return elements.length > 0 ? ArraysKt.toSet(elements) : (Set)SetsKt.emptySet();
    }

    /**
     * A missing key and a stored null both give defaultValue. isAssignableFrom lets a subclass
     * instance match clazz, and a value of any other type throws IllegalStateException naming the
     * key and both canonical class names.
     */
    public static <T> T getBundleValue(Bundle $this$getBundleValue, String key, Class<T> clazz, T defaultValue) {
        Object value = $this$getBundleValue.get(key);
        Object result;
        if (value == null) {
            result = defaultValue;
        } else if (clazz.isAssignableFrom(value.getClass())) {
            result = clazz.cast(value);
        } else {
            String actualType = value.getClass().getCanonicalName();
            String expectedType = clazz.getCanonicalName();
            throw new IllegalStateException(String.format("Invalid conditional user property field type. '%s' expected [%s] but was [%s]", key, expectedType, actualType));
        }

        return (T) result;
    }

    /**
     * Always writes under the key "value", replacing what was there. Double and Long keep their
     * numeric types, anything else is stored as its toString text (an Integer becomes a string),
     * and a null value throws NullPointerException.
     */
    public static void putValue(Bundle $this$putValue, Object value) {
        if (value instanceof Double) {
            $this$putValue.putDouble("value", (Double)value);
        } else if (value instanceof Long) {
            $this$putValue.putLong("value", (Long)value);
        } else {
            $this$putValue.putString("value", value.toString());
        }
    }
}
