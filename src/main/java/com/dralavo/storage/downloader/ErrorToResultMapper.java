/*
 * Maps any stream error to a failed DownloadEvent with status 2, zero total and progress, and the
 * error translated by RequestException.
 */
package com.dralavo.storage.downloader;

import io.reactivex.functions.Function;

class ErrorToResultMapper implements Function<Throwable, DownloadEvent> {

    @Override
    public DownloadEvent apply(Throwable throwable) throws Exception {
        // 状态2为失败
        return new DownloadEvent(2, 0, 0, RequestException.transformException(throwable));
    }
}
