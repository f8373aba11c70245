package com.duowan.appupdatelib.exception;

import okhttp3.y_2;

/**
 * 服务端发生错误异常
 */
public class ServerError extends RequestError {
    public ServerError(y_2 responseData) {
        super(responseData);
    }

    public ServerError() {
    }

    public ServerError(String detailMessage) {
        super(detailMessage);
    }
}
