// Stand-in for the Taku (AnyThink) ad SDK (com.anythink): no ad network here, so every request ends in "no fill" through its listener.
package com.anythink.core.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** What every placement ad shares: its placement, its listeners, and a load that finds no fill. */
public abstract class ATPlacementAd {
    protected final Context context;
    protected final String placementId;
    protected final java.util.Map<String, Object> localExtra = new java.util.HashMap<>();
    private boolean loading;
    private ATAppDownloadListener downloadListener;
    private ATAdSourceStatusListener sourceStatusListener;
    private ATAdMultipleLoadedListener multipleLoadedListener;

    protected ATPlacementAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public void setAdDownloadListener(ATAppDownloadListener l) { downloadListener = l; }

    public void setAdSourceStatusListener(ATAdSourceStatusListener l) { sourceStatusListener = l; }

    public void setAdMultipleLoadedListener(ATAdMultipleLoadedListener l) { multipleLoadedListener = l; }

    public ATAdStatusInfo checkAdStatus() {
        return new ATAdStatusInfo(loading, false, null);
    }

    /** The loaded ads still valid in the cache; none is ever loaded here. */
    public java.util.List<ATAdInfo> checkValidAdCaches() { return new java.util.ArrayList<>(); }

    public void setLocalExtra(java.util.Map<String, Object> extra) {
        localExtra.clear();
        if (extra != null) localExtra.putAll(extra);
    }

    public boolean isAdReady() {
        return false;
    }

    /** Starts a request; the answer (no fill) is posted to the main thread, as the SDK answers asynchronously. */
    protected void request() {
        loading = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            loading = false;
            onNoFill(ErrorCode.noFill(placementId));
        });
    }

    protected abstract void onNoFill(AdError error);
}
