/*
 * Receiver for download outcomes keyed by the caller's tag; only failure and success must be
 * implemented, while loading and subscription default to no-ops.
 */
package com.dralavo.storage.downloader;

import io.reactivex.disposables.Disposable;

public interface FileCallback<T> {

    void onFailure(Object tag, T result);

    default void onLoading(Object tag, T result) {
    }

    void onSuccess(Object tag, T result);

    default void onSubscribe(Object tag, Disposable disposable) {
    }
}
