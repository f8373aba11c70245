// Stand-in for the maker's HTTP-DNS SDK (com.yy.gslbsdk): resolves IPv4 addresses through the system resolver and keeps them in a cache.
package com.yy.gslbsdk;

import android.content.Context;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class HttpDnsService {

    /** Receives the service's event messages. */
    public interface GslbEventMessager {
        void onMessage(String message);
    }

    private static volatile HttpDnsService service;

    private final Map<String, Entry> cache = new ConcurrentHashMap<>();
    private final ExecutorService worker = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "gslb-resolve");
        t.setDaemon(true);
        return t;
    });
    private volatile long maxExpiredMs = 60_000L;
    private volatile boolean logEnabled;
    private volatile GslbEventMessager messager;

    private static final class Entry {
        final String[] ips;
        final long time;

        Entry(String[] ips, long time) {
            this.ips = ips;
            this.time = time;
        }
    }

    public static HttpDnsService getService(Context context, String appId, Object dnsConfig, String appVersion, String country) {
        return getService();
    }

    public static HttpDnsService getService(Context context, String appId, Object dnsConfig, String country) {
        return getService();
    }

    public static HttpDnsService getService() {
        if (service == null) {
            synchronized (HttpDnsService.class) {
                if (service == null) service = new HttpDnsService();
            }
        }
        return service;
    }

    /** Resolves now (blocking) and caches the answer. */
    public DnsResultInfo getIpsByHost(String host) {
        DnsResultInfo info = new DnsResultInfo();
        try {
            List<String> ips = new ArrayList<>();
            for (InetAddress address : InetAddress.getAllByName(host)) {
                if (address instanceof Inet4Address) ips.add(address.getHostAddress());
            }
            info.mIps = ips.toArray(new String[0]);
            info.mErrorCode = ips.isEmpty() ? DnsResultInfo.ERROR_UNRESOLVED : DnsResultInfo.OK;
            info.mDataSource = DnsResultInfo.SOURCE_LOCAL_DNS;
            if (!ips.isEmpty()) cache.put(host, new Entry(info.mIps, System.currentTimeMillis()));
        } catch (UnknownHostException | SecurityException e) {
            info.mErrorCode = DnsResultInfo.ERROR_UNRESOLVED;
            message("resolve " + host + " failed: " + e);
        }
        return info;
    }

    /** Answers from the cache at once (empty if nothing fresh) and refreshes the host in the background. */
    public DnsResultInfo getIpsByHostAsync(String host) {
        return getIpsByHostAsync(host, false, false);
    }

    public DnsResultInfo getIpsByHostAsync(String host, boolean allowExpired) {
        return getIpsByHostAsync(host, allowExpired, false);
    }

    public DnsResultInfo getIpsByHostAsync(String host, boolean allowExpired, boolean ipv6) {
        DnsResultInfo info = new DnsResultInfo();
        Entry entry = cache.get(host);
        boolean fresh = entry != null && System.currentTimeMillis() - entry.time <= maxExpiredMs;
        if (entry != null && (fresh || allowExpired)) {
            info.mIps = entry.ips;
            info.mErrorCode = DnsResultInfo.OK;
            info.mDataSource = DnsResultInfo.SOURCE_CACHE;
        }
        if (!fresh) worker.execute(() -> getIpsByHost(host));
        return info;
    }

    public void setPreResolveHosts(ArrayList<String> hosts) {
        for (String host : hosts) {
            worker.execute(() -> getIpsByHost(host));
        }
    }

    /** Nothing to do: the system resolver follows network changes itself. */
    public void setPreResolveAfterNetworkChanged(boolean enable) {
    }

    public void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    /** How long (in seconds) an answer stays fresh. */
    public void setCacheMaxExpired(int seconds) {
        maxExpiredMs = seconds * 1000L;
    }

    public void setGslbEventMessager(GslbEventMessager messager) {
        this.messager = messager;
    }

    private void message(String text) {
        GslbEventMessager m = messager;
        if (logEnabled && m != null) m.onMessage(text);
    }
}
