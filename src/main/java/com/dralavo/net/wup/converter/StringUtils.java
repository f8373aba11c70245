/*
 * Null-or-empty string test; the wup converters use it to decide when an annotation value falls
 * back to a default.
 */
package com.dralavo.net.wup.converter;

class StringUtils {

    public StringUtils() {
    }

    public static boolean isEmpty(String str) {
        if (str == null || str.equals("")) {
            return true;
        } else {
            return false;
        }
    }
}
