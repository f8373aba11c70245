/*
 * Subscribes each stream on the io scheduler and delivers its values and error on the main thread,
 * each wrapped in a ViewModelResult. Every Disposable is kept in one CompositeDisposable until
 * clear. The callback runs once per value and once for an error; completion is never reported.
 */
package com.dralavo.arch.viewmodel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The calls of one view model: each runs on the io scheduler and reports on the main thread; all
 * are cancelled when the view model is cleared.
 */
final class ViewModelCalls {

    private final CompositeDisposable disposables = new CompositeDisposable();

    <T> Cancelable subscribe(Observable<T> observable, final ViewModelCallback<T> callback) {
        if (observable == null) {
            // A null stream reports its error at once, on the caller's thread rather than the main
            // thread, and gets the shared DONE handle back.
            if (callback != null) callback.onCallback(new ViewModelResult<T>(null, new NullPointerException("no call")));
            return DONE;
        }
        final Disposable disposable = observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(value -> {
                    if (callback != null) callback.onCallback(new ViewModelResult<>(value, null));
                }, error -> {
                    if (callback != null) callback.onCallback(new ViewModelResult<T>(null, error));
                });
        disposables.add(disposable);
        return new Cancelable() {
            @Override
            public void cancel() {
                // remove also disposes the subscription, which stops any further callbacks. After
                // clear the disposable is no longer in the set, so remove does nothing.
                disposables.remove(disposable);
            }

            @Override
            public boolean isCanceled() {
                // Also true once the stream has ended by itself, because the subscriber disposes
                // itself when the stream terminates.
                return disposable.isDisposed();
            }
        };
    }

    void clear() {
        // clear, unlike dispose, leaves the composite usable, so calls started after clear are
        // tracked and run as usual.
        disposables.clear();
    }

    /**
     * Shared handle for calls that never started: cancel does nothing and it always reports
     * cancelled.
     */
    private static final Cancelable DONE = new Cancelable() {
        @Override
        public void cancel() {
        }

        @Override
        public boolean isCanceled() {
            return true;
        }
    };
}
