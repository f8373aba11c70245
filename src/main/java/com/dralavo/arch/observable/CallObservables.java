/*
 * Wraps the callback calls of AsyncCall and AsyncMultiCall as cold Observables. Each subscription
 * registers the call's cancel first and then enqueues the call, so every subscriber starts the
 * call once. Null results are never emitted, because RxJava forbids null items.
 */
package com.dralavo.arch.observable;

import io.reactivex.Observable;

/**
 * Turns calls into Observables. Disposing the subscription cancels the call.
 */
public final class CallObservables {

    private CallObservables() {
    }

    public static <T> Observable<T> fromCall(final AsyncCall<T> call) {
        return Observable.create(emitter -> {
            // The cancellable is set before enqueue, so a disposal that happens while enqueue is
            // still running still reaches call.cancel.
            emitter.setCancellable(call::cancel);
            call.enqueue(new AsyncCall.Callback<T>() {
                @Override
                public void onSuccess(T result) {
                    // A result that arrives after disposal is dropped. Otherwise a null result
                    // still completes the stream, so the subscriber gets onComplete with no item.
                    if (emitter.isDisposed()) return;
                    if (result != null) emitter.onNext(result);
                    emitter.onComplete();
                }

                @Override
                public void onFailure(Throwable error) {
                    // tryOnError drops a failure that arrives after disposal instead of sending it
                    // to RxJava's global error handler.
                    emitter.tryOnError(error);
                }
            });
        });
    }

    public static <T> Observable<T> fromMultiCall(final AsyncMultiCall<T> call) {
        return Observable.create(emitter -> {
            emitter.setCancellable(call::cancel);
            call.enqueue(new AsyncMultiCall.Callback<T>() {
                @Override
                public void onNext(T result) {
                    if (!emitter.isDisposed() && result != null) emitter.onNext(result);
                }

                @Override
                public void onError(Throwable error) {
                    emitter.tryOnError(error);
                }

                @Override
                public void onComplete() {
                    if (!emitter.isDisposed()) emitter.onComplete();
                }
            });
        });
    }
}
