/*
 * Reads the stored watermark configurations for a key from the database config table and turns
 * them into WatermarkConfig objects. getLocalConfigList expects the row's JSON to hold a
 * "selectedId" string and a "data" array; each object in the array needs an "id" and may have a
 * "theme". getCurrentConfig takes the list's current() entry, else the first entry, else a default
 * WatermarkConfig. parseWatermarkConfig applies the same per-entry rules to a single JSON string
 * and returns null on failure.
 */
package com.ai.marki.watermark

import android.database.sqlite.SQLiteException
import com.ai.marki.watermark.api.bean.LocalConfigList
import com.ai.marki.watermark.api.bean.WatermarkConfig
import com.ai.marki.watermark.api.bean.WatermarkKey
import com.dralavo.log.TaggedLog
import org.json.JSONArray
import org.json.JSONObject

object WatermarkConfiguration {

    private const val TAG = "WatermarkConfiguration"

    private val configDao by lazy {
        WatermarkManager.database.configDao()
    }

    private fun getLocalConfigList(watermarkKey: WatermarkKey): LocalConfigList {
        // A database error is logged and treated like a missing row, so callers get an empty list
        // rather than an exception.
        val entity = try {
            configDao.get(watermarkKey.key)
        } catch (e: SQLiteException) {
            TaggedLog.error(TAG, e, "[Sentry-115010] configDao.get 水印数据库异常，failed, fallback to default")
            null
        }

        return if (entity != null) {
            try {
                // A null config column parses as an empty object. Its missing selectedId then
                // throws into the catch below, which yields an empty list.
                val jsonBody = JSONObject(entity.config ?: "{}")
                val selected: String = jsonBody.getString("selectedId")
                val jsonArray: JSONArray = jsonBody.getJSONArray("data")
                val length = jsonArray.length()
                val configList = ArrayList<WatermarkConfig>()
                for (i in 0 until length) {
                    val item = jsonArray[i]
                    // Array entries that are not objects are skipped. An object without "id"
                    // throws and discards the whole list, not only that entry.
                    if (item is JSONObject) {
                        val theme: String? = if (item.has("theme")) {
                            item.getString("theme")
                        } else null
                        val id: String = item.getString("id")
                        configList.add(
                            WatermarkConfig(
                                id = id,
                                config = item.toString(),
                                theme = theme
                            )
                        )
                    }
                }

                LocalConfigList(
                    selectedId = selected,
                    data = configList
                )
            } catch (e: Exception) {
                TaggedLog.error(TAG, e, "getLocalConfigList fail")
                LocalConfigList()
            }
        } else {
            LocalConfigList()
        }
    }

    fun getCurrentConfig(watermarkKey: WatermarkKey): WatermarkConfig {
        val localConfigList = getLocalConfigList(watermarkKey)
        return localConfigList.current()
            ?: localConfigList.data.firstOrNull()
            ?: WatermarkConfig()
    }

    fun parseWatermarkConfig(configStr: String): WatermarkConfig? {
        return try {
            val jsonBody = JSONObject(configStr)
            val theme: String? = if (jsonBody.has("theme")) {
                jsonBody.getString("theme")
            } else null
            val id: String = jsonBody.getString("id")
            WatermarkConfig(
                id = id,
                config = jsonBody.toString(),
                theme = theme
            )
        } catch (e: Exception) {
            TaggedLog.error(TAG, e, "getLocalConfigList fail")
            null
        }
    }
}
