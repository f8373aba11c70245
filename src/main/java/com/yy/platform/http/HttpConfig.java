/*
 * Holds the settings that HttpGlobals.init reads. They are filled in through the nested Builder
 * and copied into final fields by build. The channel URL and hostBackupIp configure one
 * HttpChannel, while backupUrl and backupIp become process-wide statics shared by every channel
 * and retry.
 */
package com.yy.platform.http;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yy.platform.base.IBaseLog;

import okhttp3.OkHttpClient;

public class HttpConfig {

    /**
     * Setters store values without checks and return the builder for chaining. build copies the
     * current values, so later setter calls do not change a config that has already been built.
     */
    static public class Builder {

        private final Context context;

        private String url;

        /**
         * IP used when the channel URL's own host cannot be resolved; HttpChannel.buildBackupHosts
         * maps that host to it.
         */
        private String hostBackupIp;

        private String backupUrl;

        private String backupIp;

        private IBaseLog log;

        /**
         * When left null, HttpGlobals.init falls back to HttpGlobals.defaultClient, and
         * HttpChannel builds its own client if that is null too.
         */
        private OkHttpClient client;

        public Builder(@NonNull Context context) {
            this.context = context;
        }

        public HttpConfig build() {
            return new HttpConfig(this);
        }

        public Builder setHostBackupIp(@Nullable String hostBackupIp) {
            this.hostBackupIp = hostBackupIp;
            return this;
        }

        public Builder setUrl(@Nullable String url) {
            this.url = url;
            return this;
        }

        public Builder setBackupIp(String backupIp) {
            this.backupIp = backupIp;
            return this;
        }

        public Builder setBackupUrl(String backupUrl) {
            this.backupUrl = backupUrl;
            return this;
        }

        public Builder setLog(@Nullable IBaseLog log) {
            this.log = log;
            return this;
        }

        public Builder setClient(@Nullable OkHttpClient client) {
            this.client = client;
            return this;
        }

    }

    private final String url;

    private final String hostBackupIp;

    private final String backupUrl;

    private final String backupIp;

    private final Context context;

    private final IBaseLog log;

    private final OkHttpClient client;

    public HttpConfig(Builder builder) {
        this.context = builder.context;
        this.client = builder.client;
        this.url = builder.url;
        this.hostBackupIp = builder.hostBackupIp;
        this.log = builder.log;
        this.backupUrl = builder.backupUrl;
        this.backupIp = builder.backupIp;
    }

    @Nullable
    public String getHostBackupIp() {
        return hostBackupIp;
    }

    @Nullable
    public String getUrl() {
        return url;
    }

    @Nullable
    public OkHttpClient getClient() {
        return client;
    }

    @Nullable
    public String getBackupIp() {
        return backupIp;
    }

    @Nullable
    public String getBackupUrl() {
        return backupUrl;
    }

    @Nullable
    public IBaseLog getLog() {
        return log;
    }

    @NonNull
    public Context getContext() {
        return context;
    }

}
