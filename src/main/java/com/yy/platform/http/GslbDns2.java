/*
 * Resolves hostnames for OkHttp in three stages: the HTTP DNS service first, then the system
 * resolver when that service is absent or returns no usable address, and finally a fixed per-host
 * backup IP. lookup wraps resolveHttpDns and holds back its UnknownHostException until the backup
 * map has been tried. backupUsed records whether a backup address was ever returned, so callers
 * can report it.
 */
package com.yy.platform.http;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.yy.gslbsdk.DnsResultInfo;
import com.yy.gslbsdk.HttpDnsService;
import com.yy.platform.base.Logger;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import okhttp3.Dns;

public final class GslbDns2 implements Dns {

    private final Logger logger;
    /**
     * Maps a hostname to one IP literal. It is consulted only when the other routes yield nothing.
     */
    private final Map<String, String> backupIps;

    /**
     * Set on the first backup hit and never cleared, so it describes this resolver's whole
     * lifetime rather than just the latest lookup.
     */
    private boolean backupUsed = false;

    public GslbDns2(Logger logger, Map<String, String> backupIps) {
        this.logger = logger;
        this.backupIps = backupIps;
    }

    private List<InetAddress> resolveHttpDns(@Nullable String hostname) throws UnknownHostException {
        HttpDnsService httpDnsService = HttpDnsService.getService();

        if (httpDnsService == null) {
            return Dns.SYSTEM.lookup(hostname);
        }

        if (hostname == null) {
            throw new UnknownHostException("hostname == null");
        } else {
            List<InetAddress> addresses = new ArrayList<>();
            boolean empty;

            try {
                DnsResultInfo dnsResultInfo = httpDnsService.getIpsByHost(hostname);

                logger.info(HttpGlobals.getChannelName(), "GslbHttpDns result errorCode: "
                        + dnsResultInfo.mErrorCode + ", ips: " + Arrays.toString(dnsResultInfo.mIps) + "， usercfg： "
                        + dnsResultInfo.usercfg);

                for (String ip : dnsResultInfo.mIps) {
                    if (!TextUtils.isEmpty(ip)) {
                        addresses.add(InetAddress.getByName(ip));
                    }
                }

                empty = addresses.isEmpty();
            } catch (NullPointerException | IllegalArgumentException e) {
                // Null or malformed result fields surface as UnknownHostException with the
                // original as its cause, so lookup can treat them like any other resolution
                // failure.
                UnknownHostException unknownHostException = new UnknownHostException("Broken system behaviour for " +
                        "dns lookup of " + hostname);
                unknownHostException.initCause(e);
                throw unknownHostException;
            }

            if (empty) {
                return Dns.SYSTEM.lookup(hostname);
            } else {
                return addresses;
            }
        }
    }

    @Override
    public List<InetAddress> lookup(@Nullable String hostname) throws UnknownHostException {

        List<InetAddress> result = null;
        UnknownHostException e = null;

        try {
            result = resolveHttpDns(hostname);
        } catch (UnknownHostException ex) {
            e = ex;
        }

        // The backup map is tried both after an exception and after an empty result; a null or
        // empty hostname skips it.
        if ((result == null || result.isEmpty()) && !TextUtils.isEmpty(hostname)) {
            String ip = backupIps.get(hostname);
            if (!TextUtils.isEmpty(ip)) {
                logger.info(HttpGlobals.getChannelName(), "Has backup IP: " + ip);
                backupUsed = true;
                result = Arrays.asList(InetAddress.getByName(ip));
            }
        }

        // The original error is rethrown only if the backup also produced nothing, so a backup
        // address hides it.
        if ((result == null || result.isEmpty()) && e != null) {
            throw e;
        }

        return result == null ? new ArrayList<>() : result;
    }

    public boolean isBackupUsed() {
        return backupUsed;
    }

}
