package shared.core.util.common

import java.security.MessageDigest

/** Names for cached files: the MD5 of a text, in lower-case hex. */
object HashUtil {
    fun md5(text: String?): String {
        val digest = MessageDigest.getInstance("MD5").digest((text ?: "").toByteArray())
        return digest.joinToString("") { "%02x".format(it) }
    }

    fun hash(text: String?): String = md5(text)
}
