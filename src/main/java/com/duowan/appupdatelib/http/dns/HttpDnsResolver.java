/*
 * OkHttp Dns implementation that asks GslbDns first and turns each returned IP string into an
 * InetAddress in the same order. When GslbDns returns nothing, it falls back to the system
 * resolver.
 */
package com.duowan.appupdatelib.http.dns;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Dns;

public class HttpDnsResolver implements Dns {
    public static HttpDnsResolver instance;

    public static HttpDnsResolver getInstance() {
        if (instance == null) {
            instance = new HttpDnsResolver();
        }
        return instance;
    }

    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
        try {
            List<String> ips = GslbDns.getInstance().lookupIps(hostname);
            if (ips != null && !ips.isEmpty()) {
                List<InetAddress> addresses = new ArrayList<>();
                for (int i = 0; i < ips.size(); i++) {
                    // For an IP literal, getByName parses the text without a network lookup.
                    addresses.add(InetAddress.getByName(ips.get(i)));
                }
                return addresses;
            } else {
                // HttpDNS 无结果时回退到系统 DNS
                return Dns.SYSTEM.lookup(hostname);
            }
        } catch (IllegalArgumentException e) {
            // Rewrapped because lookup may only declare UnknownHostException.
            UnknownHostException unknownHostException = new UnknownHostException(e.getMessage());
            throw unknownHostException;
        }
    }
}
