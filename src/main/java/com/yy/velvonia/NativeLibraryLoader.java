/*
 * Loads skycore once, then creates and immediately destroys an OrangeFilter context; the static
 * flag skips later repeats.
 */
package com.yy.velvonia;

import com.orangefilter.OrangeFilter;

class NativeLibraryLoader {
    private static boolean mOFInited = false;

    public static void load() {
        if(!mOFInited) {
            System.loadLibrary("skycore");
            OrangeFilter.destroyContext(OrangeFilter.createContext());
            mOFInited = true;
        }
    }
}
