/*
 * Snapshot of a batch download's state: status, item count, progress, and lists of finished and
 * failed results, plus an optional error. DownloadObserver reads status 0 as loading, 1 as done
 * and any other value as failure.
 */
package com.dralavo.storage.downloader;

import java.util.List;

public class DownloadEvent {

    public final int total;

    /**
     * Not final, unlike the other fields, so progress can be updated on an existing event.
     */
    public float progress;

    public final List<RequestResult> results;

    public final List<RequestResult> failures;

    public final int status;

    public final Throwable error;

    public DownloadEvent(int status, int total, float progress, Throwable error) {
        // The results and failures lists are null in events built this way.
        this(status, total, progress, null, null, error);
    }

    public DownloadEvent(int status, int total, float progress, List<RequestResult> results, List<RequestResult> failures) {
        this.total = total;
        this.progress = progress;
        this.results = results;
        this.failures = failures;
        this.status = status;
        // The error is always null with this constructor; use the six-argument form to carry one.
        this.error = null;
    }

    public DownloadEvent(int status, int total, float progress, List<RequestResult> results, List<RequestResult> failures, Throwable error) {
        this.total = total;
        this.progress = progress;
        this.results = results;
        this.failures = failures;
        this.status = status;
        this.error = error;
    }
}
