/*
 * Static helpers with no shared state: ASCII-aware case conversion and checks, a FIPS-build check,
 * dp-to-pixel conversion, debug name formatting, component unwrapping, Base64 encoding and
 * decoding with matching flags, null checks over an array prefix, and single-byte UTF-8 tests.
 */
package app.util;

import android.content.res.Resources;
import android.util.Base64;
import android.util.TypedValue;

import java.util.logging.Level;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.FlexibleType;

import app.ads.mediation.pi1;

public class TextUtils2 {
    public static final String asciiToLowerCase(String str, boolean asciiOnly) {
        if (asciiOnly) {
            StringBuilder sb = new StringBuilder(str.length());

            for (int i = 0; i < str.length(); i++) {
                char ch = str.charAt(i);
                sb.append('A' <= ch && ch <= 'Z' ? Character.toLowerCase(ch) : ch);
            }

            String lowered = sb.toString();
            return lowered;
        }

        String lowered = str.toLowerCase();
        return lowered;
    }

    /**
     * For i of 1 the result is the negation of pi1.a(). For any other i it is true when pi1.a() is
     * false, and otherwise only when Conscrypt is present and reports a FIPS build.
     */
    public static boolean isFipsEnabled(int i) {
        switch (i) {
            case 1 -> {
                return !pi1.a();
            }
            default -> {
                if (pi1.a())
                {
                    boolean fipsBuild;
                    try {
                        // Reflection keeps Conscrypt optional at runtime; any failure, including a
                        // missing class or method or a null result, is logged and counts as not a
                        // FIPS build.
                        fipsBuild = (Boolean)Class.forName("org.conscrypt.Conscrypt").getMethod("isBoringSslFIPSBuild").invoke((Object)null);
                    } catch (Exception e) {
                        pi1.a.logp(Level.INFO, "com.google.crypto.tink.config.internal.TinkFipsUtil", "checkConscryptIsAvailableAndUsesFipsBoringSsl", "Conscrypt is not available or does not support checking for FIPS build.");
                        fipsBuild = false;
                    }

                    if (fipsBuild) {
                        return true;
                    }
                } else
                {
                    return true;
                }

                return false;
            }
        }
    }

    public static final int dpToPx(int dp) {
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP with the system display metrics, and the cast
        // truncates: 3 dp at density 2.625 is 7.875, returned as 7.
        return (int)TypedValue.applyDimension(1, (float)dp, Resources.getSystem().getDisplayMetrics());
    }

    /**
     * Writes the simple class name, '{' and the identity hash in hex; null writes just "null".
     */
    public static void appendSimpleNameAndHash(Object instance, StringBuilder output) {
        String text;
        if (instance == null) {
            text = "null";
        } else {
            String simpleName = instance.getClass().getSimpleName();
            // Anonymous classes have an empty simple name, so the part after the last dot of the
            // binary name is used, such as Outer$1.
            if (simpleName.length() <= 0) {
                simpleName = instance.getClass().getName();
                int dotIndex = simpleName.lastIndexOf('.');
                if (dotIndex > 0) {
                    simpleName = simpleName.substring(dotIndex + 1);
                }
            }
            output.append(simpleName);
            output.append('{');
            text = Integer.toHexString(System.identityHashCode(instance));
        }

        output.append(text);
    }

    /**
     * Only a leading ASCII a to z is uppercased: "abc" gives "Abc", while "éa" comes back
     * unchanged.
     */
    public static final String capitalize(String value) {
        if (value.length() == 0) {
            return value;
        }

        char firstChar = value.charAt(0);
        boolean isLowercase = 'a' <= firstChar && firstChar <= 'z';
        if (isLowercase) {
            char upperChar = Character.toUpperCase(firstChar);
            String rest = value.substring(1);

            return upperChar + rest;
        }
        return value;
    }

    /**
     * Recurses through e9.b_2 holders until it reaches an e9.a_2 instance, then casts it, which
     * throws ClassCastException if it is not componentClass. Anything else throws
     * IllegalStateException, and a null userComponent throws NullPointerException at getClass.
     */
    public static <T> T unwrapComponent(Object userComponent, Class<T> componentClass) {
        if (userComponent instanceof e9.a_2) {
            return componentClass.cast(userComponent);
        }
        if (userComponent instanceof e9.b_2) {
            return unwrapComponent(((e9.b_2)userComponent).e(), componentClass);
        }
        throw new IllegalStateException(String.format("Given component holder %s does not implement %s or %s"
                , userComponent.getClass(), e9.a_2.class, e9.b_2.class));
    }

    public static final boolean isTerminalResult(KotlinType arrangement) {
        return arrangement.unwrap() instanceof FlexibleType;
    }

    /**
     * index must lie within value, else charAt throws.
     */
    public static final boolean isUpperAt(String value, int index, boolean asciiOnly) {
        char ch = value.charAt(index);
        return asciiOnly ? 'A' <= ch && ch <= 'Z' : Character.isUpperCase(ch);
    }

    public static String encodeBase64(byte[] input, boolean base64urlSafe) {
        // 11 is URL_SAFE, NO_WRAP and NO_PADDING together, and 2 is NO_WRAP alone, so the URL-safe
        // form also drops padding.
        int d = base64urlSafe ? 11 : 2;

        return Base64.encodeToString(input, d);
    }

    public static boolean isAndroid() {
        // equals is called on the literal, so a missing property gives false.
        return "The Android Project".equals(System.getProperty("java.vendor"));
    }

    /**
     * Checks only the first count entries, writing each back, and returns the same array; count
     * above its length throws ArrayIndexOutOfBoundsException.
     */
    public static Object[] checkElements(Object[] hostPackages, int count) {
        for (int i = 0; i < count; ++i) {
            hostPackages[i] = checkNotNullAt(hostPackages[i], i);
        }
        return hostPackages;
    }

    public static Object checkNotNullAt(Object value, int index) {
        if (value == null) {
            throw new NullPointerException(Strings.concat(20, "at index ", index));
        } else {
            return value;
        }
    }

    public static byte[] decodeBase64(String input, boolean base64urlSafe) {
        // Uses the same flags as encodeBase64, so both sides need the same base64urlSafe to
        // round-trip; malformed input can also make Base64.decode throw IllegalArgumentException
        // itself.
        byte[] decoded = Base64.decode(input, base64urlSafe ? 11 : 2);
        // Empty output from non-empty input is treated as a decoding failure.
        if (decoded.length == 0 && input.length() > 0) {
            throw new IllegalArgumentException(input.length() != 0 ? "Unable to decode ".concat(input)
                    : new String("Unable to decode "));
        }
        return decoded;
    }

    public static boolean isAscii(byte b) {
        // Java bytes are signed, so 0x00 to 0x7F are exactly the non-negative values.
        return b >= 0;
    }

    public static boolean isNotUtf8Continuation(byte b) {
        // Continuation bytes 0x80 to 0xBF are -128 to -65 signed, so anything above -65 is an
        // ASCII byte or a lead byte.
        return b > -65;
    }
}
