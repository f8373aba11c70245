package shared.core.util.common

import com.dralavo.commonutil.util.Md5Util

/** Names for cached files: the MD5 of a text (Md5Util's lower-case hex; null counts as ""). */
object HashUtil {
    fun md5(text: String?): String = Md5Util.md5(text ?: "")

    fun hash(text: String?): String = md5(text)
}
