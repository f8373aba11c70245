/*
 * Minimal observer base whose onNext and onComplete do nothing. onSubscribe keeps the Disposable
 * so that it can be disposed later.
 */
package com.dralavo.storage.downloader.util;

import io.reactivex.disposables.Disposable;

public class DisposableObserver<T> {
    public Disposable disposable;

    public DisposableObserver() {
    }

    public void onNext() {
    }

    public void onComplete() {
    }

    public void onSubscribe(Disposable disposable) {
        this.disposable = disposable;
    }
}
