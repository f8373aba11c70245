/*
 * Consumer that calls onComplete on each DisposableObserver it receives, for use where RxJava
 * expects a Consumer.
 */
package com.dralavo.storage.downloader.util;

import io.reactivex.functions.Consumer;

final class CompleteConsumer implements Consumer<DisposableObserver> {
    public CompleteConsumer() {
    }

    @Override
    public void accept(DisposableObserver t) throws Exception {
        t.onComplete();
    }
}
