/*
 * Ends the countdown early when the configured skip listener allows it, the same way the final
 * tick would. Completion type 0 with a complete listener reports completion with 0; otherwise a
 * close button is added with the value 22. The countdown view is then removed. A refused or absent
 * skip leaves everything unchanged.
 */
package com.valnolix.ads.core.utils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.valnolix.ads.core.modle.AdData;
import com.valnolix.ads.core.modle.SkipListener;
import com.valnolix.ads.core.ui.widget.CountdownView;

public final class SkipClickListener implements View.OnClickListener {
    public final AdLayoutHelper helper;
    public final AdData adModel;
    public final ViewGroup container;
    public final CountdownView countdownView;

    public SkipClickListener(AdLayoutHelper adLayoutHelper, AdData adData, FrameLayout frameLayout, CountdownView countdownView) {
        this.helper = adLayoutHelper;
        this.adModel = adData;
        this.container = frameLayout;
        this.countdownView = countdownView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // helper.config must be non-null; it and the skip listener are read fresh on each click.
        SkipListener skipListener = this.helper.config.skipListener;
        // canSkip is asked on every tap, so one refused tap can be followed by a later tap that
        // succeeds.
        if (skipListener != null && skipListener.canSkip()) {
            if (this.adModel.mAdExtraConfig.completeType == 0 && this.helper.config.completeListener != null) {
                this.helper.config.completeListener.onComplete(0);
            } else {
                this.helper.addCloseButton(this.container, 22);
            }
            this.container.removeView(this.countdownView);
        }
    }
}
