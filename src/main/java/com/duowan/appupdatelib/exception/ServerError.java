/*
 * Server-side request failure; each constructor defers to the matching RequestError one, so only
 * the Response form keeps a response.
 */
package com.duowan.appupdatelib.exception;

import okhttp3.Response;

/**
 * 服务端发生错误异常
 */
public class ServerError extends RequestError {
    public ServerError(Response responseData) {
        super(responseData);
    }

    public ServerError() {
    }

    public ServerError(String detailMessage) {
        super(detailMessage);
    }
}
