package com.dralavo.arch.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import io.reactivex.Observable;

/**
 * The BaseViewModel of screens that need the Application. Runs Observables for the screen: results come back on the main thread, and every call still
 * running is cancelled in onCleared.
 */
public class BaseAndroidViewModel extends AndroidViewModel {

    private final ViewModelCalls calls = new ViewModelCalls();

    public BaseAndroidViewModel(Application application) {
        super(application);
    }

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

    @Override
    protected void onCleared() {
        calls.clear();
        super.onCleared();
    }
}
