/*
 * Immutable record of one download's state: target path, URL, status, byte totals and an optional
 * error. Downloader reads status 0 as loading, 2 as failure and any other value as success. Every
 * constructor here leaves content null.
 */
package com.dralavo.storage.downloader;

public class RequestResult<T> {

    public final String filePath;

    public final String url;

    public final int status;

    public final long total;

    public final long progress;

    public final T content;

    public final Throwable error;

    public RequestResult(String filePath, String url, int status, long total, long progress) {
        this.filePath = filePath;
        this.url = url;
        this.status = status;
        this.total = total;
        this.progress = progress;
        this.content = null;
        this.error = null;
    }

    public RequestResult(String filePath, String url, int status, long total, long progress, Throwable error) {
        this.filePath = filePath;
        this.url = url;
        this.status = status;
        this.total = total;
        this.progress = progress;
        this.content = null;
        this.error = error;
    }

    public RequestResult(String filePath, String url, int status, Throwable error) {
        // Chains to the five-argument form and then the six-argument one, so total and progress
        // are both 0.
        this(filePath, url, status, 0, error);
    }

    public RequestResult(String filePath, String url, int status, long total, Throwable error) {
        this(filePath, url, status, total, 0, error);
    }

    @Override
    public String toString() {
        // Leaves out error and content.
        return "RequestResult{" +
                "filePath='" + filePath + '\'' +
                ", url='" + url + '\'' +
                ", status=" + status +
                ", total=" + total +
                ", progress=" + progress +
                '}';
    }
}
