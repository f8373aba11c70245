/*
 * Holds the controller, listener and ad data for one queued request; requestAd creates one per
 * start and hands it to the task queue.
 */
package com.valnolix.ads.core.utils;

import com.valnolix.ads.core.modle.AdData;

public final class AdLoadTask {
    public final AdFetchController requestController;
    public final ShakeListener loader;
    public final AdData adModel;

    public AdLoadTask(AdFetchController requestController, ShakeListener loader, AdData creativeModel) {
        this.requestController = requestController;
        this.loader = loader;
        this.adModel = creativeModel;
    }
}
