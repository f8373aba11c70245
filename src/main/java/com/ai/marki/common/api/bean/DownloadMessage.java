/*
 * Envelope for download events: what holds one of the What codes, and obj holds an untyped payload
 * that receivers must cast according to that code. Each nested class is an immutable payload
 * carrying the url and an opaque tag.
 */
package com.ai.marki.common.api.bean;

import java.io.File;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class DownloadMessage {

    /**
     * With SOURCE retention, the annotation exists only for compile-time checks and is absent from
     * class files.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface What {
        /**
         * Numeric order differs from declaration order: NEW_TASK 0, START 1, PROGRESS_CHANGE 2,
         * COMPLETE 3, ERROR 4.
         */
        public static final int COMPLETE = 3;
        public static final int ERROR = 4;
        public static final int NEW_TASK = 0;
        public static final int PROGRESS_CHANGE = 2;
        public static final int START = 1;
    }

    public final Object obj;
    public final int what;

    public DownloadMessage(int what, Object obj) {
        this.what = what;
        this.obj = obj;
    }

    public static class DownloadStart {
        public final Object tag;
        public final String url;

        public DownloadStart(String url, Object tag) {
            this.url = url;
            this.tag = tag;
        }
    }

    public static class DownloadProgressChange {
        /**
         * A fraction is curr over total, for example 512 and 2048 give 0.25; a caller that divides
         * must guard against total being zero.
         */
        public final long curr;
        public final long total;
        public final Object tag;
        public final String url;

        public DownloadProgressChange(String url, long curr, long total, Object tag) {
            this.url = url;
            this.curr = curr;
            this.total = total;
            this.tag = tag;
        }
    }

    public static class DownloadComplete {
        public final File file;
        public final Object tag;
        public final String url;

        public DownloadComplete(String url, File file, Object tag) {
            this.url = url;
            this.file = file;
            this.tag = tag;
        }
    }

    public static class DownloadError {
        public final Object tag;
        public final Throwable throwable;
        public final String url;

        public DownloadError(String url, Throwable throwable, Object tag) {
            this.url = url;
            this.throwable = throwable;
            this.tag = tag;
        }
    }

    public static class NewTaskResult {
        public final int result;
        public final Object tag;
        public final String url;

        public NewTaskResult(String url, int result, Object tag) {
            this.url = url;
            this.result = result;
            this.tag = tag;
        }
    }
}
