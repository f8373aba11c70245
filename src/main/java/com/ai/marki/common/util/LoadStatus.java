/*
 * Carries a load or download state code together with an optional error, message, data and
 * progress fraction. Shared preset instances cover the common states, and static factories build
 * failure, loading and success values. Status holds the integer codes.
 */
package com.ai.marki.common.util;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 加载/下载状态
 */

public class LoadStatus {

    /** 成功 */
    public static final LoadStatus SUCCESS = new LoadStatus(Status.SUCCESS, null);
    /** loading */
    public static final LoadStatus LOADING = new LoadStatus(Status.LOADING, 0.0f);
    /** 正在开始 */
    public static final LoadStatus START = new LoadStatus(Status.START, 0.0f);
    /** 取消 */
    public static final LoadStatus CANCEL = new LoadStatus(Status.CANCEL, 0.0f);
    /** 失败 */
    public static final LoadStatus FAILED = new LoadStatus(Status.FAILED, 0.0f);

    /** 状态 */
    public int status;
    /** 错误信息 */
    public Throwable error;
    /** 状态描述 */
    public String message;
    /** 相应数据 */
    public Object data;
    /** 下载进度 */
    public float progress;

    /**
     * Only the code and progress are set; message, error and data stay null.
     */
    public LoadStatus(int status, float progress) {
        this.status = status;
        this.progress = progress;
    }

    public LoadStatus(int status, @Nullable String message) {
        this.status = status;
        this.message = message;
    }

    public LoadStatus(int status, @Nullable String message, Object data) {
        this.status = status;
        this.message = message;
        this.data = data;
    }

    /**
     * Marks the state as FAILED and keeps the error; message is left null.
     */
    public LoadStatus(@NonNull Throwable error) {
        this.status = Status.FAILED;
        this.error = error;
    }

    public LoadStatus(@NonNull Throwable error, Object data) {
        this.status = Status.FAILED;
        this.error = error;
        this.data = data;
    }

    public static LoadStatus newFailed(@Nullable String message) {
        return new LoadStatus(Status.FAILED, message);
    }

    public static LoadStatus newFailedWithData(@Nullable String message, Object data) {
        return new LoadStatus(Status.FAILED, message, data);
    }

    /**
     * Same as new LoadStatus(error): the status is FAILED and data is null.
     */
    public static LoadStatus newFailedFromError(Throwable error) {
        return new LoadStatus(error);
    }

    public static LoadStatus newFailedFromErrorWithData(Throwable error, Object data) {
        return new LoadStatus(error, data);
    }

    /**
     * Builds a new LOADING value with the given progress instead of using the shared LOADING
     * preset, whose progress is 0.
     */
    public static LoadStatus newLoading(float progress) {
        return new LoadStatus(Status.LOADING, progress);
    }

    public static LoadStatus newSuccess(@Nullable String message) {
        return new LoadStatus(Status.SUCCESS, message);
    }

    public static LoadStatus newSuccessWithData(@Nullable String message, Object data) {
        return new LoadStatus(Status.SUCCESS, message, data);
    }

    /**
     * Codes 0 to 4 are stored in the status field; SUCCESS and the constructors use them.
     */
    @IntDef({Status.SUCCESS, Status.LOADING, Status.FAILED})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Status {
        int SUCCESS = 0;
        int LOADING = 1;
        int FAILED = 2;
        int START = 3;
        int CANCEL = 4;
    }
}
