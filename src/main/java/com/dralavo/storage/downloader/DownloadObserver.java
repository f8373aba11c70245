/*
 * Observer that forwards DownloadEvents to a FileCallback under a caller tag and keeps the
 * Downloader's tag registry in step with the subscription. The downloader field must be set before
 * subscribing, while callback may be null, in which case events are dropped.
 */
package com.dralavo.storage.downloader;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class DownloadObserver implements Observer<DownloadEvent> {

    public Downloader downloader;

    public FileCallback callback;

    public Object tag;

    @Override
    public void onSubscribe(Disposable d) {
        // Registers with the downloader before notifying the callback, so the tag can already be
        // cancelled inside onSubscribe.
        downloader.bindDisposable(tag, d);
        if (callback != null) {
            callback.onSubscribe(tag, d);
        }
    }

    @Override
    public void onNext(DownloadEvent event) {
        // 0: 下载中, 1: 完成, 其他: 失败
        if (event.status == 0) {
            if (callback != null) {
                callback.onLoading(tag, event);
            }
        } else if (event.status == 1) {
            if (callback != null) {
                callback.onSuccess(tag, event);
            }
        } else {
            if (callback != null) {
                callback.onFailure(tag, event);
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        // A terminal event only unregisters the tag; after that, cancel with this tag does
        // nothing.
        downloader.dispose(tag);
    }

    @Override
    public void onComplete() {
        downloader.dispose(tag);
    }
}
