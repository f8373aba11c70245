package com.dralavo.arch.observable;

/**
 * A call that delivers one result or one failure to its callback.
 */
public interface AsyncCall<T> {

    void enqueue(Callback<T> callback);

    void cancel();

    interface Callback<T> {
        void onSuccess(T result);

        void onFailure(Throwable error);
    }
}
