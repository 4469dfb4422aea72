package app.common;

/**
 * Stand-in for the byte string that a protocol-buffer text escaper reads (the bundled library is
 * not served), under the name app/util/GeneralUtils uses.
 */
public interface EscapableString {

    int length();

    byte charAt(int index);
}
