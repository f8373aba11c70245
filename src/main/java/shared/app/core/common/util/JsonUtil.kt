package shared.app.core.common.util

import com.ai.marki.common.util.ObjectConvertUtils
import java.lang.reflect.Type

/** JSON to objects through the app's shared Gson; null for an empty text or one that can't be read. */
object JsonUtil {
    fun <T> fromJson(json: String?, type: Type): T? = try {
        if (json.isNullOrEmpty()) null else ObjectConvertUtils.gson.fromJson<T>(json, type)
    } catch (e: Exception) {
        null
    }

    fun <T> fromJson(json: String?, clazz: Class<T>): T? = try {
        if (json.isNullOrEmpty()) null else ObjectConvertUtils.gson.fromJson(json, clazz)
    } catch (e: Exception) {
        null
    }
}
