/*
 * Acts only on the final countdown tick, ignoring per-tick counts. With completion type 0 and a
 * complete listener set, it reports completion with 0; otherwise it adds a close button to the
 * container with the value 22. Either way the countdown view is then removed.
 */
package com.valnolix.ads.core.utils;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.valnolix.ads.core.modle.AdData;
import com.valnolix.ads.core.ui.widget.CountdownView;

public final class CountdownFinishListener implements CountdownView.CountdownListener {
    public final AdLayoutHelper helper;
    public final AdData adModel;
    public final ViewGroup container;
    public final CountdownView countdownView;

    public CountdownFinishListener(AdLayoutHelper adLayoutHelper, AdData adData, FrameLayout frameLayout, CountdownView countdownView) {
        this.helper = adLayoutHelper;
        this.adModel = adData;
        this.container = frameLayout;
        this.countdownView = countdownView;
    }

    @Override // com.valnolix.ads.core.ui.widget.CountdownView.CountdownListener
    public final void callback(int count, boolean finished) {
        if (finished) {
            // Both mAdExtraConfig and helper.config must be non-null here. Type 0 with no complete
            // listener falls through to the close button, like any other type.
            if (this.adModel.mAdExtraConfig.completeType == 0 && this.helper.config.completeListener != null) {
                this.helper.config.completeListener.onComplete(0);
            } else {
                this.helper.addCloseButton(this.container, 22);
            }
            this.container.removeView(this.countdownView);
        }
    }
}
