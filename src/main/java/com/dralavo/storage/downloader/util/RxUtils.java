/*
 * RxJava helpers: a process-wide handler for errors RxJava cannot deliver to any observer, and a
 * transformer that sets the usual io and main-thread pair. The handler is installed only when none
 * is set and the plugins are not locked down, so repeated calls leave an existing handler in
 * place.
 */
package com.dralavo.storage.downloader.util;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.net.SocketException;

import io.reactivex.plugins.RxJavaPlugins;

public class RxUtils {

    public static void installGlobalErrorHandler() {
        if (RxJavaPlugins.getErrorHandler() == null && !RxJavaPlugins.isLockdown()) {
            RxJavaPlugins.setErrorHandler(new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    // RxJava wraps errors it cannot deliver in UndeliverableException, so the
                    // cause is unwrapped before it is classified.
                    if (throwable instanceof UndeliverableException) {
                        throwable = throwable.getCause();
                    }
                    // I/O and socket errors, and interruptions, are ignored here.
                    if ((throwable instanceof IOException) || (throwable instanceof SocketException)) {
                        return;
                    }
                    if (throwable instanceof InterruptedException) {
                        return;
                    }
                    // NullPointerException, IllegalArgumentException and IllegalStateException are
                    // passed to the current thread's uncaught exception handler. Any other
                    // throwable returns with no action.
                    if ((throwable instanceof NullPointerException) || (throwable instanceof IllegalArgumentException)) {
                        Thread.currentThread().getUncaughtExceptionHandler()
                                .uncaughtException(Thread.currentThread(), throwable);
                        return;
                    }
                    if (throwable instanceof IllegalStateException) {
                        Thread.currentThread().getUncaughtExceptionHandler()
                                .uncaughtException(Thread.currentThread(), throwable);
                        return;
                    }
                }
            });
        }
    }

    /** Observes the upstream on the Android main thread. */
    public static <T> ObservableTransformer<T, T> applySchedulers() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                // Subscription work moves to Schedulers.io(), while results are delivered on the
                // main thread.
                return upstream
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }
}
