package com.ai.marki.common.util

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import org.json.JSONArray
import org.json.JSONObject

/**
 * Object <-> JSON conversion with one shared Gson.
 */
object ObjectConvertUtils {

    @get:JvmName("gsonInstance")
    val gson: Gson by lazy { GsonBuilder().disableHtmlEscaping().create() }

    @JvmStatic
    fun getGson(): Gson = gson

    /** JSON of [any]; "" for null or when it can't be serialised. */
    @JvmStatic
    fun toJson(any: Any?): String {
        if (any == null) return ""
        return try {
            gson.toJson(any)
        } catch (e: Exception) {
            ""
        }
    }

    @JvmStatic
    fun toJsonString(any: Any?): String = toJson(any)

    @JvmStatic
    fun <T> fromJson(json: String, clazz: Class<T>): T = gson.fromJson(json, clazz)

    /** toString that never throws (for logging objects whose toString may fail). */
    @JvmStatic
    fun secureToString(any: Any?): String = try {
        any.toString()
    } catch (e: Throwable) {
        "${any?.javaClass?.name}(toString failed: ${e.message})"
    }

    /** The object's fields as a map; nested objects become maps and arrays lists. */
    @JvmStatic
    fun toHashMap(json: JSONObject): HashMap<String, Any?> {
        val map = HashMap<String, Any?>()
        json.keys().forEach { key -> map[key] = unwrap(json.opt(key)) }
        return map
    }

    private fun unwrap(value: Any?): Any? = when (value) {
        JSONObject.NULL -> null
        is JSONObject -> toHashMap(value)
        is JSONArray -> (0 until value.length()).map { unwrap(value.opt(it)) }
        else -> value
    }
}

/** JSON of any object (ObjectConvertUtils.toJson). */
@JvmName("anyToJson")
fun Any?.toJson(): String = ObjectConvertUtils.toJson(this)

fun toJson(any: Any?): String = ObjectConvertUtils.toJson(any)

@JvmName("anyToJsonString")
fun Any?.toJsonString(): String = ObjectConvertUtils.toJson(this)

fun toJsonString(any: Any?): String = ObjectConvertUtils.toJson(any)
