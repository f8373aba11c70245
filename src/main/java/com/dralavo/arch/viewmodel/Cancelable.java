package com.dralavo.arch.viewmodel;

/**
 * A running call that can be stopped; its callback is not called after cancel.
 */
public interface Cancelable {
    void cancel();

    boolean isCanceled();
}
