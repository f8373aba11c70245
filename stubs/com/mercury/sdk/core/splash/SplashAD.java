// Stand-in for the Mercury (Baye) ad SDK (com.mercury.sdk): no ad server here, so every splash request fails with "no fill" through its listener.
package com.mercury.sdk.core.splash;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import com.mercury.sdk.util.ADError;

/** A splash slot: a fetch reports no fill on the main thread, so there is never data to show. */
public class SplashAD {
    private final String adspotId;
    private MercurySplashRequestListener requestListener;
    private MercurySplashData splashData;

    public SplashAD(Context context, String adspotId) {
        this.adspotId = adspotId;
    }

    public void setRequestListener(MercurySplashRequestListener listener) { requestListener = listener; }

    public void fetchAdOnly() {
        MercurySplashRequestListener listener = requestListener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onAdFailed(new ADError(ADError.NO_FILL, "no ad for " + adspotId));
        });
    }

    public double getEcpm() { return 0.0; }

    public MercurySplashData getMercurySplashData() { return splashData; }

    public void showAd(Activity activity, ViewGroup container) {}

    public void destroy() {
        requestListener = null;
        splashData = null;
    }
}
