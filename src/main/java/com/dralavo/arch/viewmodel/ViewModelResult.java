package com.dralavo.arch.viewmodel;

/**
 * One value or one error; exactly one of them is set, unless the value itself was null.
 */
public class ViewModelResult<T> {

    private final T data;
    private final Throwable error;

    public ViewModelResult(T data, Throwable error) {
        this.data = data;
        this.error = error;
    }

    public T getData() {
        return data;
    }

    public Throwable getError() {
        return error;
    }

    public Throwable getException() {
        return error;
    }

    public boolean isSuccess() {
        return error == null;
    }
}
