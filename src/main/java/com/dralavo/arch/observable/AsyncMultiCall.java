package com.dralavo.arch.observable;

/**
 * A call that delivers any number of results, then completes or fails.
 */
public interface AsyncMultiCall<T> {

    void enqueue(Callback<T> callback);

    void cancel();

    interface Callback<T> {
        void onNext(T result);

        void onError(Throwable error);

        void onComplete();
    }
}
