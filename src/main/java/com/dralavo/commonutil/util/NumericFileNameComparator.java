/*
 * Orders paths by the integer between the last '/' and the next '.', so "d/3.png" comes before
 * "d/12.png"; a missing dot or a non-numeric part throws.
 */
package com.dralavo.commonutil.util;

import java.util.Comparator;

class NumericFileNameComparator implements Comparator<String> {
    @Override
    public int compare(String a, String b) {
        String a1 = a.substring(a.lastIndexOf("/") + 1, a.indexOf(".", a.lastIndexOf("/") + 1));
        String b1 = b.substring(b.lastIndexOf("/") + 1, b.indexOf(".", b.lastIndexOf("/") + 1));
        return Integer.compare(Integer.parseInt(a1), Integer.parseInt(b1));
    }

    public NumericFileNameComparator() {}
}
