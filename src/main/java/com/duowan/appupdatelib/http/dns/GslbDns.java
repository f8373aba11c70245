/*
 * Resolves hostnames to IP address strings through a shared HttpDnsService. init creates the
 * service and starts an early background resolution of the update host. Until init succeeds the
 * service is null, and lookupIps returns an empty list. lookupIps queries the service
 * asynchronously or synchronously according to dnsType and logs the time taken. It returns the
 * addresses only when at least one came back; no result or any exception also yields an empty list
 * rather than an error.
 */
package com.duowan.appupdatelib.http.dns;

import android.content.Context;
import android.util.Log;

import app.update.logging.LoggerProxy;

import com.yy.gslbsdk.DnsResultInfo;
import com.yy.gslbsdk.HttpDnsService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class GslbDns {

    public HttpDnsService httpDnsService = null;
    /**
     * Any non-null value other than SYNC, including ASYNC, takes the asynchronous call in
     * lookupIps.
     */
    public DnsType dnsType = DnsType.ASYNC;

    public GslbDns() {
    }

    public static GslbDns getInstance() {
        return GslbDnsSingletonEnum.SINGLETON.getInstance();
    }

    /**
     * The instance is created once, when the enum class is initialized, which the JVM performs
     * once and thread-safely.
     */
    public enum GslbDnsSingletonEnum {
        SINGLETON;
        private final GslbDns instance;

        GslbDnsSingletonEnum() {
            instance = new GslbDns();
        }

        public GslbDns getInstance() {
            return instance;

        }
    }

    public List<String> lookupIps(String hostname) {
        if (httpDnsService != null) {
            try {
                long startTime = System.currentTimeMillis();
                DnsResultInfo res = null;
                switch (dnsType) {
                    case ASYNC:
                    default:
                        res = httpDnsService.getIpsByHostAsync(hostname, true);
                        break;
                    case SYNC:
                        res = httpDnsService.getIpsByHost(hostname);
                        break;
                }

                long cost = System.currentTimeMillis() - startTime;
                LoggerProxy.instance.i("GslbDns","gslbdns cost " + cost);
                // A null result, a null array or a zero-length array all fall through to the
                // warning and the empty list.
                if (res != null && res.mIps != null && res.mIps.length > 0) {
                    List<String> ips = new ArrayList<>();
                    Collections.addAll(ips, res.mIps);
                    LoggerProxy.instance.i("GslbDns","hostname:" + hostname
                            + " mDataSource:" + res.mDataSource
                            + " mErrorCode:" + res.mErrorCode
                            + " res.IPList:" + Arrays.asList(res.mIps));
                    return ips;
                } else {
                    LoggerProxy.instance.w("GslbDns","getIpsByHost error."
                            + "hostname:" + hostname
                            + " mErrorCode:" +  (res == null ? "null" : res.mErrorCode));
                }
            } catch (Exception e) {
                LoggerProxy.instance.e("GslbDns", e.getMessage());
            }
        }
        return Collections.emptyList();
    }

    public void init(final Context context) {
        LoggerProxy.instance.i("GslbDns", "start init httpdns");
        try {
            // If getService throws, httpDnsService keeps its earlier value, null on a first call,
            // so lookups stay empty.
            httpDnsService = HttpDnsService.getService(context, "YOUR_GSLB_APP_ID",null,"");

            LoggerProxy.instance.i("GslbDns", "start getIpsByHost");

            // 预先异步解析更新域名
            httpDnsService.getIpsByHostAsync("update.example", false);
            LoggerProxy.instance.i("GslbDns", "getIpsByHost finish");
        } catch (Exception e) {
            Log.w("GslbDns", e.getMessage());
        }
        LoggerProxy.instance.i("GslbDns", "UpdateHelper init httpdns finish");
    }

}
