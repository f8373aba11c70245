/*
 * Checks installation through RuntimeContext's PackageManager, so RuntimeContext.init must run
 * first.
 */
package com.dralavo.commonutil.util;

import android.content.pm.PackageManager;

import com.dralavo.commonutil.system.RuntimeContext;

public class PackageUtil2 {
    public static final Object lock = new Object();

    /**
     * getPackageInfo throws NameNotFoundException for an unknown package, which maps to false;
     * flags pass straight through.
     */
    public static boolean hasPackage(String pkg, int flags) {
        try {
            return RuntimeContext.getContext().getPackageManager().getPackageInfo(pkg, flags) != null;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isPackageInstalled(String pkg) {
        return hasPackage(pkg, 0);
    }


}
