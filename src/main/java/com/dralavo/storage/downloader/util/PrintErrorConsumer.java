/*
 * Error consumer that prints each received Throwable's stack trace to standard error.
 */
package com.dralavo.storage.downloader.util;

import io.reactivex.functions.Consumer;

final class PrintErrorConsumer implements Consumer<Throwable> {
    public PrintErrorConsumer() {
    }

    @Override
    public void accept(Throwable t) throws Exception {
        t.printStackTrace();
    }
}
