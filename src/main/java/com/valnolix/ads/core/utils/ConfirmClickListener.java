/*
 * Tells the helper's configured close listener the ad was closed. Config and listener are read at
 * click time, and a tap does nothing if either is null.
 */
package com.valnolix.ads.core.utils;

import android.view.View;

import com.valnolix.ads.core.modle.CloseListener;

public final class ConfirmClickListener implements View.OnClickListener {
    public final AdLayoutHelper helper;

    public ConfirmClickListener(AdLayoutHelper adLayoutHelper) {
        this.helper = adLayoutHelper;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CloseListener closeListener;
        if (this.helper.config != null && (closeListener = this.helper.config.closeListener) != null) {
            closeListener.onClose();
        }
    }
}
