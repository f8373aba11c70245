/*
 * Shows msg as a long toast on the RuntimeContext context, passed through SafeToast.makeSafe
 * first.
 */
package com.dralavo.commonutil.util;

import android.widget.Toast;

import com.dralavo.commonutil.system.RuntimeContext;

public class ToastUtil {

    public static void showToast(String msg) {
        SafeToast.makeSafe(Toast.makeText(RuntimeContext.getContext(), msg, Toast.LENGTH_LONG)).show();
    }
}
