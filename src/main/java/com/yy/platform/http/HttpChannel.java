/*
 * Implements the HTTP login channel. The constructor builds a DNS resolver with backup IPs and,
 * unless a client is supplied, an OkHttpClient whose settings depend on the current network. send
 * hands each request to a RetryCall that shares the client, logger, stats holder and resolver.
 * init registers hosts for pre-resolution and, once the main thread goes idle, may run a
 * pre-connect task ahead of the first request. getAlignmentServerTS, getServerTimeStampDiff and
 * isChangeChannel return the local clock or fixed values.
 */
package com.yy.platform.http;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.os.MessageQueue;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.yy.gslbsdk.HttpDnsService;
import com.yy.platform.base.Callback;
import com.yy.platform.base.ChannelType;
import com.yy.platform.base.IBaseLog;
import com.yy.platform.base.IYYLoginLiteChannel;
import com.yy.platform.base.Logger;
import com.yy.platform.base.error.HttpError;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import request.SendRequest;

public class HttpChannel implements IYYLoginLiteChannel {

    /**
     * Shared by every channel instance in the process; nextId hands out 0, 1, 2 and so on.
     */
    private static int requestCounter;

    private final Context context;

    private final String url;

    @NonNull
    private final OkHttpClient client;

    private final Logger logger;

    /**
     * Attached to the client built here and passed to every RetryCall. RetryCall releases calls on
     * it and reads per-call snapshots from it for reporting.
     */
    private final AuthStateHolder stats;

    private final GslbDns2 dnsResolver;

    public HttpChannel(
            @NonNull Context context,
            @NonNull String url,
            @Nullable OkHttpClient client,
            @Nullable IBaseLog proxy,
            @Nullable String backupIp) {
        this.context = context;
        this.url = url;

        logger = new Logger(proxy);
        stats = new AuthStateHolder();

        dnsResolver = new GslbDns2(
                logger,
                buildBackupHosts(backupIp)
        );

        // A supplied client is used unchanged, so it gets neither this resolver nor the stats
        // holder. Only the client built below gets both, with the computed value passed to three
        // builder calls.
        if (client != null) {
            this.client = client;
        } else {
            long timeout = resolveTimeout();
            logger.debug(HttpGlobals.getChannelName(), "CalculateTimeout " + timeout);

            this.client = new OkHttpClient.Builder()
                    .q0(timeout, TimeUnit.MILLISECONDS)
                    .U(timeout, TimeUnit.MILLISECONDS)
                    .f(timeout, TimeUnit.MILLISECONDS)
                    .dns(dnsResolver)
                    .i(stats)
                    .build();
        }
    }

    /**
     * Collects hostname-to-IP overrides for GslbDns2. The host of the global backup URL maps to
     * the global backup IP, and the host of this channel's URL maps to backupIp. If both URLs
     * share a host, the second put wins and that host gets this channel's backupIp.
     */
    @NonNull
    private Map<String, String> buildBackupHosts(@Nullable String backupIp) {
        Map<String, String> hosts = new HashMap<>();

        if (!TextUtils.isEmpty(HttpGlobals.backupUrl)
                && !TextUtils.isEmpty(HttpGlobals.backupIp)
                && HttpGlobals.backupIp != null) {
            String host = Uri.parse(HttpGlobals.backupUrl).getHost();
            if (host != null && !TextUtils.isEmpty(host)) {
                hosts.put(host, HttpGlobals.backupIp);
            }
        }

        if (!TextUtils.isEmpty(backupIp)) {
            String host = Uri.parse(url).getHost();

            if (!TextUtils.isEmpty(host)) {
                hosts.put(host, backupIp);
            }
        }

        return hosts;
    }

    /**
     * Returns a value in milliseconds: 10000 when the service, the permission or an active network
     * is missing, or on any non-mobile network. On mobile, GPRS, EDGE, CDMA, 1xRTT and iDEN get
     * 20000, the UMTS, EVDO and HSPA subtypes get 15000, and any other subtype, LTE included, gets
     * 10000.
     */
    @SuppressLint("MissingPermission")
    private long resolveTimeout() {
        ConnectivityManager manager = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE));

        if (manager == null) {
            return 10000;
        }

        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_NETWORK_STATE) !=
                PackageManager.PERMISSION_GRANTED) {
            return 10000;
        }

        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        if (networkInfo == null) {
            return 10000;
        }

        if (networkInfo.getType() != ConnectivityManager.TYPE_MOBILE) {
            return 10000;
        }

        switch (networkInfo.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
                return 20000;
            case TelephonyManager.NETWORK_TYPE_EDGE:
                return 20000;
            case TelephonyManager.NETWORK_TYPE_UMTS:
                return 15000;
            case TelephonyManager.NETWORK_TYPE_CDMA:
                return 20000;
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
                return 15000;
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
                return 15000;
            case TelephonyManager.NETWORK_TYPE_1xRTT:
                return 20000;
            case TelephonyManager.NETWORK_TYPE_HSDPA:
                return 15000;
            case TelephonyManager.NETWORK_TYPE_HSPA:
                return 15000;
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
                return 15000;
            case TelephonyManager.NETWORK_TYPE_HSPAP:
                return 15000;
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return 20000;
            default:
                return 10000;
        }
    }

    /**
     * Pre-resolution lists the global backup URL before the channel URL and skips empty ones. The
     * whole step is skipped when the HTTP DNS service is unavailable.
     */
    @Override
    public void init() {
        HttpDnsService httpDnsService = HttpDnsService.getService();

        if (httpDnsService != null) {
            ArrayList<String> urls = new ArrayList<>();

            if (!TextUtils.isEmpty(HttpGlobals.backupUrl)) {
                urls.add(HttpGlobals.backupUrl);
            }

            if (!TextUtils.isEmpty(url)) {
                urls.add(url);
            }

            httpDnsService.setPreResolveHosts(urls);

            logger.info(HttpGlobals.getChannelName(), "PreResolveHosts " + urls);
        }

        // PreConnectTask runs synchronously on the main thread, and only when the zero check on
        // the client passes. Returning false unregisters the handler after its first idle.
        Looper.getMainLooper().getQueue().addIdleHandler(
                new MessageQueue.IdleHandler() {

                    @Override
                    public boolean queueIdle() {
                        // 主线程空闲时执行一次
                        if (client.q().a() == 0) {
                            PreConnectTask pct = new PreConnectTask(client, url, logger, stats);
                            pct.run();
                        }
                        return false;
                    }

                }
        );
    }

    /**
     * Returns -2 without invoking any callback when callback is null. Returns -2 after reporting
     * error -2 through onFail when request is null. Otherwise it returns 0 at once, and the
     * outcome arrives later through callback from RetryCall.
     */
    @Override
    public long send(SendRequest request, Callback callback) {

        if (callback == null) {
            logger.error(HttpGlobals.getChannelName(), "Callback is null");
            return -2;
        }

        HttpError error = new HttpError();
        error.setFailure(-2, "Request is null");

        if (request == null) {
            callback.onFail(ChannelType.HTTP, null, error, Collections.emptyList());

            logger.error(HttpGlobals.getChannelName(), "Request is null");

            return -2;
        }

        RetryCall http = new RetryCall(
                request,
                callback,
                client,
                logger,
                url,
                stats,
                dnsResolver);

        http.sendRequest();

        return 0;
    }

    @Override
    public void destroy() {
        // ignore
    }

    /**
     * Uses the local clock because this channel tracks no server time, which is also why the
     * offset below is 0.
     */
    @Override
    public long getAlignmentServerTS() {
        return System.currentTimeMillis();
    }

    @Override
    public ChannelType getChannelType() {
        return ChannelType.HTTP;
    }

    @Override
    public long getServerTimeStampDiff() {
        return 0;
    }

    @Override
    public boolean isChangeChannel(int sendSeq) {
        return false;
    }

    /**
     * Post-increment, so the first id handed out is 0.
     */
    public static int nextId() {
        return requestCounter++;
    }

}
