/*
 * Provides one shared OkHttpClient built with 60-second connect, read and write timeouts. The
 * instance lives in a nested holder class, so it is created the first time that class is used
 * through getInstance.
 */
package com.dralavo.storage.downloader.util;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class HttpClientHolder {

    public OkHttpClient client;

    public HttpClientHolder() {
        client = new OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .build();
    }

    /*静态内部类单例*/
    public static class InstanceHolder {
        public static final HttpClientHolder INSTANCE = new HttpClientHolder();

        public static HttpClientHolder getInstance() {
            return INSTANCE;
        }
    }

    public static HttpClientHolder getInstance() {
        return InstanceHolder.getInstance();
    }

    public OkHttpClient getClient() {
        return client;
    }
}
