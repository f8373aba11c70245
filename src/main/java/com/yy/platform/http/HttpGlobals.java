/*
 * Configures the HTTP channel from an HttpConfig and registers it with ChannelManager. The backup
 * URL and IP are kept in static fields that HttpChannel and RetryCall read later.
 */
package com.yy.platform.http;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yy.platform.base.ChannelManager;

import okhttp3.OkHttpClient;

public final class HttpGlobals {

    @Nullable
    public static String backupUrl = "";

    @Nullable
    public static String backupIp = "";

    @Nullable
    public static OkHttpClient defaultClient;

    /**
     * The statics are written before the channel is built because its constructor reads them. A
     * missing URL falls back to the backup URL, in which case the channel URL and the retry backup
     * are the same string. If both are empty, init throws.
     */
    public static void init(@NonNull HttpConfig http) {

        backupUrl = http.getBackupUrl();
        backupIp = http.getBackupIp();

        String url = http.getUrl();

        if (TextUtils.isEmpty(url)) {
            url = http.getBackupUrl();
        }

        if (TextUtils.isEmpty(url)) {
            throw new IllegalArgumentException("Http url must not null");
        }

        OkHttpClient client = http.getClient() != null ? http.getClient() : defaultClient;

        ChannelManager.register(
                new HttpChannel(
                        http.getContext().getApplicationContext(),
                        url,
                        client,
                        http.getLog(),
                        http.getHostBackupIp()
                )
        );
    }

    public static String getChannelName() {
        return "HttpChannel";
    }

}
