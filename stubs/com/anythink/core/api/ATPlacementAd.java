// Stand-in for the Taku (AnyThink) ad SDK (com.anythink): no ad network here, so a request ends in "no fill" through its listener unless a test feeds a fill (FILLED_PLACEMENTS).
package com.anythink.core.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** What every placement ad shares: its placement, its listeners, and a load that finds no fill. */
public abstract class ATPlacementAd {
    protected final Context context;
    protected final String placementId;
    protected final java.util.Map<String, Object> localExtra = new java.util.HashMap<>();
    /** Placements that a test has given a fill: a request for one of them is answered with an ad. */
    public static final java.util.Set<String> FILLED_PLACEMENTS = java.util.concurrent.ConcurrentHashMap.newKeySet();
    private boolean loading;
    protected boolean filled;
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
        return new ATAdStatusInfo(loading, isAdReady(), null);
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

    /** Starts a request; the answer (no fill, or a fed fill) is posted to the main thread, as the SDK answers asynchronously. */
    protected void request() {
        loading = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            loading = false;
            if (FILLED_PLACEMENTS.contains(placementId)) {
                filled = true;
                onFilled();
            } else {
                onNoFill(ErrorCode.noFill(placementId));
            }
        });
    }

    /** A fill for a kind of ad that has no filled form here is answered as no fill. */
    protected void onFilled() {
        filled = false;
        onNoFill(ErrorCode.noFill(placementId));
    }

    protected abstract void onNoFill(AdError error);
}
