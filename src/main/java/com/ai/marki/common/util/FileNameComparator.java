package com.ai.marki.common.util;

import java.util.Comparator;

class FileNameComparator implements Comparator<String> {

    @Override
    public int compare(String o1, String o2) {
        // Compares the integer between the last "/" and the first "." after it (for example
        // "/a.b/12.jpg" gives 12). Equal values give 0.
        o1 = o1.substring(o1.lastIndexOf("/") + 1, o1.indexOf(".", o1.lastIndexOf("/") + 1));
        o2 = o2.substring(o2.lastIndexOf("/") + 1, o2.indexOf(".", o2.lastIndexOf("/") + 1));
        if (Integer.parseInt(o1) > Integer.parseInt(o2)) return 1;
        return Integer.parseInt(o1) < Integer.parseInt(o2) ? -1 : 0;
    }

    public FileNameComparator() {}
}
