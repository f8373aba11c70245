package com.dralavo.arch.viewmodel;

/**
 * Receives each result (or the failure) of a call made through a view model, on the main thread.
 */
public interface ViewModelCallback<T> {
    void onCallback(ViewModelResult<T> result);
}
