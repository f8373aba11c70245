/*
 * Every subscribe method here, loadSingle included, passes its stream to the one ViewModelCalls
 * this view model owns. They differ only in name and share the same threads, callback and
 * cancellation. Each returned Cancelable stops just its own call; onCleared stops all the others.
 */
package com.dralavo.arch.viewmodel;

import androidx.lifecycle.ViewModel;

import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * Runs Observables for the screen: results come back on the main thread, and every call still
 * running is cancelled in onCleared.
 */
public class BaseViewModel extends ViewModel {

    private final ViewModelCalls calls = new ViewModelCalls();

    public <T> Cancelable loadObservable(Observable<T> observable, ViewModelCallback<T> callback) {
        return calls.subscribe(observable, callback);
    }

    public <T> Cancelable execute(Observable<T> observable, ViewModelCallback<T> callback) {
        return calls.subscribe(observable, callback);
    }

    public <T> Cancelable request(Observable<T> observable, ViewModelCallback<T> callback) {
        return calls.subscribe(observable, callback);
    }

    public <T> Cancelable newCall(Observable<T> observable, ViewModelCallback<T> callback) {
        return calls.subscribe(observable, callback);
    }

    public <T> Cancelable subscribeWithCallback(Observable<T> observable, ViewModelCallback<T> callback) {
        return calls.subscribe(observable, callback);
    }

    public <T> Cancelable loadSingle(Single<T> single, ViewModelCallback<T> callback) {
        // The Single becomes a one-item Observable, so the callback gets one result or one error.
        return calls.subscribe(single.toObservable(), callback);
    }

    @Override
    protected void onCleared() {
        // The calls are disposed before the superclass clears, so results still queued for the
        // main thread are dropped.
        calls.clear();
        super.onCleared();
    }
}
