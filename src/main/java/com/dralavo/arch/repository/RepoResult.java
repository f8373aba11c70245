package com.dralavo.arch.repository;

/**
 * A repository result: the data or the error, and where it came from.
 */
public class RepoResult<T> {

    private final T data;
    private final Throwable error;
    private final DataFrom from;

    public RepoResult(T data, Throwable error, DataFrom from) {
        this.data = data;
        this.error = error;
        this.from = from;
    }

    public T getData() {
        return data;
    }

    public Throwable getError() {
        return error;
    }

    public DataFrom getFrom() {
        return from;
    }

    public DataFrom getDataFrom() {
        return from;
    }
}
