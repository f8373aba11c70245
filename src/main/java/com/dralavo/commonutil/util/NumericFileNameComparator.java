package com.dralavo.commonutil.util;

import java.util.Comparator;

class NumericFileNameComparator implements Comparator<String> {
    @Override
    public int compare(String a, String b) {
        String a1 = a.substring(a.lastIndexOf("/") + 1, a.indexOf("."));
        String b1 = b.substring(b.lastIndexOf("/") + 1, b.indexOf("."));
        return Integer.parseInt(a1) > Integer.parseInt(b1) ? 1 : -1;
    }

    public NumericFileNameComparator() {}
}
