package tv.athena.http.api

import java.net.InetAddress

/**
 * Resolves host names for the HTTP client (e.g. through HTTP DNS).
 */
interface IDns {
    fun lookup(hostname: String): List<InetAddress>
}
