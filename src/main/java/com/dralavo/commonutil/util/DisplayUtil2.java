/*
 * Converts dp to pixels using the resources of RuntimeContext's context, so RuntimeContext.init
 * must run first.
 */
package com.dralavo.commonutil.util;

import android.content.res.Resources;

import com.dralavo.commonutil.system.RuntimeContext;

public class DisplayUtil2 {
    public static int dipToPixels(float dip) {
        return dpToPixels(dip);
    }

    public static int dpToPixels(float dp) {
        // Adding 0.5 before truncating rounds: 10 dp at density 2.75 gives 27.5 + 0.5 = 28 px.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth() {
        return getResources().getDisplayMetrics().widthPixels;
    }

    private static Resources getResources() {
        return RuntimeContext.getContext().getResources();
    }
}
