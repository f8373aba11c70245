/*
 * Download error carrying a numeric code. transformException maps any Throwable to one of the code
 * constants, with a no-network check taking precedence over the exception type.
 */
package com.dralavo.storage.downloader;

import android.content.Context;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;

import org.apache.http.conn.ConnectTimeoutException;

public class RequestException extends Exception {

    /**
     * All codes are negative, starting at -10000, so they cannot be confused with HTTP status
     * codes.
     */
    public static final int CODE_ERROR_SOCKET_EXCEPTION = -10000; // Socket异常
    public static final int CODE_ERROR_CONNECT_TIME_OUT = -10001; // 连接超时
    public static final int CODE_ERROR_SOCKET_TIMEOUT = -10002; // Socket超时
    public static final int CODE_ERROR_SSL_EXCEPTION = -10003; // SSL异常
    public static final int CODE_ERROR_IO_EXCEPTION = -10004; // IO异常
    public static final int CODE_ERROR_NO_NETWORK = -10005; // 无网络
    public static final int CODE_ERROR_CANCELED = -10006; // 接口被取消
    public static final int CODE_ERROR_UNKNOWN_HOST = -10007; // UnknownHost
    public static final int CODE_ERROR_OTHER_EXCEPTION = -10008; // 其他异常

    public final int code;

    public final String message;

    public final Throwable cause;

    public RequestException(int code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
        this.message = message;
        this.cause = cause;
    }

    public RequestException(int code, String message) {
        super(message);
        this.code = code;
        this.message = message;
        this.cause = null;
    }

    public static RequestException transformException(Throwable t) {
        // If attachContext was never called, the context is null and every error is reported as
        // CODE_ERROR_NO_NETWORK.
        Context context = Downloader.getInstance().getContext();
        if (!NetworkUtils2.isNetworkAvailable(context)) {
            // 无网络时直接返回无网络异常
            return new RequestException(CODE_ERROR_NO_NETWORK, "No Network", t);
        }

        // An existing RequestException keeps its code unchanged.
        if (t instanceof RequestException) {
            return (RequestException) t;
        } else if (t instanceof ConnectTimeoutException) {
            return new RequestException(CODE_ERROR_CONNECT_TIME_OUT, "Connect TimeOut!Msg:" + t.getMessage(), t);
        } else if (t instanceof SocketTimeoutException) {
            return new RequestException(CODE_ERROR_SOCKET_TIMEOUT, "Socket TimeOut!Msg:" + t.getMessage(), t);
        } else if (t instanceof SocketException) {
            return new RequestException(CODE_ERROR_SOCKET_EXCEPTION, "Socket Exception! Msg:" + t.getMessage(), t);
        } else if (t instanceof SSLException) {
            return new RequestException(CODE_ERROR_SSL_EXCEPTION, "SSL Exception! Msg:" + t.getMessage(), t);
        } else if (t instanceof UnknownHostException) {
            return new RequestException(CODE_ERROR_UNKNOWN_HOST, "Unknown Host! Msg: " + t.getMessage(), t);
        } else if (t instanceof IOException) {
            return new RequestException(CODE_ERROR_IO_EXCEPTION, "IOException! Msg:" + t.getMessage(), t);
        } else {
            // A null throwable reaches this branch with an empty message suffix.
            return new RequestException(CODE_ERROR_OTHER_EXCEPTION, "Other Exception! Msg:" + (t != null ? t.getMessage() : ""), t);
        }
    }
}
