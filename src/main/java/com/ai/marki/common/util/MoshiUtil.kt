package com.ai.marki.common.util

/**
 * JSON of the location and search objects; the same shared Gson as ObjectConvertUtils.
 */
object MoshiUtil {

    @JvmStatic
    fun toJson(any: Any?): String = ObjectConvertUtils.toJson(any)

    /** The object the JSON describes, or null when the text is empty or not valid JSON. */
    @JvmStatic
    fun <T> fromJson(json: String?, clazz: Class<T>): T? {
        if (json.isNullOrEmpty()) return null
        return try {
            ObjectConvertUtils.gson.fromJson(json, clazz)
        } catch (e: Exception) {
            null
        }
    }
}
