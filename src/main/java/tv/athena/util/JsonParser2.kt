package tv.athena.util

import com.google.gson.Gson
import com.google.gson.JsonParseException

/**
 * JSON to and from objects with Gson; text that does not parse gives null.
 */
object JsonParser2 {

    private val gson = Gson()

    @JvmStatic
    fun <T> fromJson(json: String?, clazz: Class<T>): T? {
        if (json.isNullOrEmpty()) return null
        return try {
            gson.fromJson(json, clazz)
        } catch (e: JsonParseException) {
            null
        }
    }

    @JvmStatic
    fun toJson(obj: Any?): String? = if (obj == null) null else gson.toJson(obj)
}
