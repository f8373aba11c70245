/*
 * Wraps the ObservableEmitter so a subclass can emit without checking disposal itself. Once
 * disposed, onNext and onComplete are ignored and late errors go through tryOnError.
 */
package com.dralavo.arch.observable;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Lets a subclass emit through a plain Emitter; events after disposal are dropped.
 */
public abstract class EmitterObservableOnSubscribe<T> implements ObservableOnSubscribe<T> {

    public interface Emitter<T> extends io.reactivex.Emitter<T> {
    }

    /**
     * Called once per subscription, on the subscribing thread. An exception it throws becomes the
     * stream's error.
     */
    public abstract void emit(Emitter<T> emitter) throws Exception;

    @Override
    public void subscribe(final ObservableEmitter<T> e) throws Exception {
        emit(new Emitter<T>() {
            @Override
            public void onNext(T value) {
                if (!e.isDisposed()) e.onNext(value);
            }

            @Override
            public void onError(Throwable error) {
                e.tryOnError(error);
            }

            @Override
            public void onComplete() {
                if (!e.isDisposed()) e.onComplete();
            }
        });
    }
}
