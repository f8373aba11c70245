/*
 * Checked exception for a failed request that may hold the OkHttp Response that failed, plus a map
 * of diagnostic values that toString reads under the four key constants.
 */
package com.duowan.appupdatelib.exception;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Response;

/**
 * 请求失败异常基类
 */
public class RequestError extends Exception {
    public final Response responseData;

    /**
     * Starts empty and is filled by callers; any of the four keys left unset prints as "null" in
     * toString.
     */
    public final Map<String, Object> extendMsg = new HashMap<>();
    public static final String localIP = "localIP";
    public static final String localDNS = "localDNS";
    public static final String serverIP = "serverIP";
    public static final String requestUrl = "requestUrl";

    public RequestError() {
        responseData = null;
    }

    @Override
    public String toString() {
        return "error:" + super.toString() + " localIP:" + extendMsg.get(localIP) + " localDNS:"
                + extendMsg.get(localDNS) + " serverIP:" + extendMsg.get(serverIP) + " requestUrl:"
                + extendMsg.get(requestUrl) + " ";
    }

    /**
     * Only this constructor keeps a response; every other one sets responseData to null.
     */
    public RequestError(Response responseData) {
        this.responseData = responseData;
    }

    public RequestError(String detailMessage) {
        super(detailMessage);
        this.responseData = null;
    }

    public RequestError(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
        this.responseData = null;
    }

    public RequestError(Throwable throwable) {
        super(throwable);
        this.responseData = null;
    }
}
