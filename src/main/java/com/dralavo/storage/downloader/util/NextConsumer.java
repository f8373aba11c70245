/*
 * Consumer that calls onNext on each DisposableObserver passed in, for use where RxJava expects a
 * Consumer.
 */
package com.dralavo.storage.downloader.util;

import io.reactivex.functions.Consumer;

final class NextConsumer implements Consumer<DisposableObserver<Object>> {
    public NextConsumer() {
    }

    @Override
    public void accept(DisposableObserver<Object> t) throws Exception {
        t.onNext();
    }
}
