/*
 * Guards a single ad request. The first requestAd marks the controller started, takes the delay
 * from the ad's extra config when present, and queues an AdLoadTask; later calls do nothing until
 * cancelRequest clears the queue and resets the flag. Process-wide static flags send report event
 * 14 at most once, and only if the queue is ready when the task is enqueued.
 */
package com.valnolix.ads.core.utils;

import com.valnolix.ads.common.utils.AdReporter;
import com.valnolix.ads.common.utils.TaskQueue;
import com.valnolix.ads.core.modle.AdData;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AdFetchController {

    public volatile boolean loaded;
    public volatile boolean started;
    public double delayMs;
    public final TaskQueue timer;
    public static volatile float cachedScoreA;
    public static volatile float cachedScoreB;
    public static volatile float cachedScoreC;
    public static final AtomicBoolean firstShowReported;
    public static final AtomicBoolean secondShowReported;


    public AdFetchController() {
        // The default equals Integer.MAX_VALUE milliseconds and stays unless an ad config supplies
        // a value.
        this.delayMs = 2.147483647E9D;
        this.timer = new TaskQueue();
    }

    public final void requestAd(AdData creativeModel, ShakeListener loader) {
        if (!this.started) {
            this.started = true;
            if (creativeModel != null && creativeModel.mAdExtraConfig != null) {
                this.delayMs = creativeModel.mAdExtraConfig.delayMs;
            }

            this.timer.enqueue(new AdLoadTask(this, loader, creativeModel));
            // compareAndSet lets only the first caller across every instance and thread report,
            // even under concurrent calls.
            if (this.timer.ready && firstShowReported.compareAndSet(false, true)) {
                AdReporter.report(creativeModel != null ? creativeModel.requestId : null, 14);
            }
        }

    }

    public final void cancelRequest() {
        if (this.started) {
            this.timer.cancelAll();
            this.started = false;
        }

    }

    static {
        // The scores start as NaN, which never equals anything, itself included, so an unset check
        // needs Float.isNaN.
        cachedScoreA = Float.NaN;
        cachedScoreB = Float.NaN;
        cachedScoreC = Float.NaN;
        firstShowReported = new AtomicBoolean(false);
        secondShowReported = new AtomicBoolean(false);
    }
}
