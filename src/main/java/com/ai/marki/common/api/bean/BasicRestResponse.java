package com.ai.marki.common.api.bean;

public class BasicRestResponse {
    /**
     * Defaults to -1, so an unset reply reports failure.
     */
    public int code = -1;
    public String msg = "";

    public boolean isSuccess() {
        return code >= 0;
    }
}
