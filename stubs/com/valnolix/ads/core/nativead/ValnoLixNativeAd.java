// Stand-in for the ValnoLix (JuTui) ad SDK core (com.valnolix.ads.core): no ad server here, so every native ad load fails with "no fill" through its listener.
package com.valnolix.ads.core.nativead;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.valnolix.ads.core.ValnoLixAdSlot;
import com.valnolix.ads.core.modle.AdError;

/** A native ad request for a slot; a load reports no fill on the main thread. */
public class ValnoLixNativeAd {
    private final ValnoLixAdSlot slot;
    private ValnoLixNativeAdLoadListener listener;

    public ValnoLixNativeAd(Context context, ValnoLixAdSlot slot, ValnoLixNativeAdLoadListener listener) {
        this.slot = slot;
        this.listener = listener;
    }

    public void loadAd() {
        ValnoLixNativeAdLoadListener l = listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (l != null) l.onAdLoadFail(new AdError(AdError.NO_FILL, "no ad for " + (slot == null ? "" : slot.slotId)));
        });
    }

    public void destroy() { listener = null; }
}
