package app.http2

import java.net.InetAddress
import java.net.UnknownHostException
import okhttp3.Dns
import tv.athena.http.api.IDns

/**
 * Resolves through the app's [IDns] first, and through the system when that gives nothing.
 */
class ProxyDnsResolver(private val dns: IDns) : Dns {

    override fun lookup(hostname: String): List<InetAddress> {
        val addresses = try {
            dns.lookup(hostname)
        } catch (e: UnknownHostException) {
            emptyList()
        }
        return addresses.ifEmpty { Dns.SYSTEM.lookup(hostname) }
    }
}
