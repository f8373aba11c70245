/*
 * Consumer that hands each received Disposable to the observer field's onSubscribe. The field must
 * be set before accept runs.
 */
package com.dralavo.storage.downloader.util;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

final class DisposableConsumer implements Consumer<Disposable> {
    public DisposableObserver observer;

    @Override
    public void accept(Disposable disposable) throws Exception {
        this.observer.onSubscribe(disposable);
    }
}
