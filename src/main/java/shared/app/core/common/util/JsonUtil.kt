package shared.app.core.common.util

import com.google.gson.Gson
import java.lang.reflect.Type

/** JSON to objects; null for an empty text or one that can't be read. */
object JsonUtil {
    private val gson = Gson()

    fun <T> fromJson(json: String?, type: Type): T? = try {
        if (json.isNullOrEmpty()) null else gson.fromJson<T>(json, type)
    } catch (e: Exception) {
        null
    }

    fun <T> fromJson(json: String?, clazz: Class<T>): T? = try {
        if (json.isNullOrEmpty()) null else gson.fromJson(json, clazz)
    } catch (e: Exception) {
        null
    }
}
