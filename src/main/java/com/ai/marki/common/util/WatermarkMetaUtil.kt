/*
 * Rewrites watermark meta JSON so that it holds exactly one added-text entry: an array whose first
 * element is ADD_TEXT_TYPE, followed by the given texts. Meta comes either as a top-level array of
 * entries or as an object whose "meta" field holds that array serialized as a string. Both paths
 * drop old added-text entries, append the new one and serialize again. A null or empty list, or
 * any parse error, returns the input unchanged. parseAddedTextList reads a JSON string array back
 * into a list.
 */
package com.ai.marki.common.util

import com.google.gson.reflect.TypeToken
import com.dralavo.log.TaggedLog
import org.json.JSONArray
import org.json.JSONObject

/**
 * 水印Meta有数组和对象两种形式，分别向其中追加加字内容
 * (两个 Util 方法大致相同逻辑)
 */
object WatermarkMetaUtil {

    fun appendAddedTextArray(watermarkMeta: String, addedTextList: List<String>?): String {
        TaggedLog.info(TAG, "before appendAddedTextToMetaArray wmMeta $watermarkMeta")
        var metaString = watermarkMeta
        if (addedTextList != null && addedTextList.isNotEmpty()) {
            try {
                val metaArray = if (watermarkMeta.isNotBlank()) {
                    JSONArray(watermarkMeta)
                } else {
                    JSONArray()
                }

                // Going from the end keeps the remaining indexes valid as entries are removed;
                // e.g. [[ADD_TEXT_TYPE,"a"],["logo"]] with ["b"] becomes
                // [["logo"],[ADD_TEXT_TYPE,"b"]].
                for (index in metaArray.length() - 1 downTo 0) {
                    // Each entry must itself be an array; any other element makes this throw,
                    // which ends the rewrite and returns the original string.
                    val item = metaArray.getJSONArray(index)
                    if (item.length() > 0 && item.getString(0) == ADD_TEXT_TYPE) {
                        metaArray.remove(index)
                    }
                }

                val item = JSONArray()
                item.put(ADD_TEXT_TYPE)
                addedTextList.forEach {
                    item.put(it)
                }

                metaArray.put(item)
                metaString = metaArray.toString()
                TaggedLog.info(TAG, "after appendAddedTextToMetaArray wmMeta $metaString")
            } catch (e: Exception) {
                e.printStackTrace()
                TaggedLog.warn(TAG, "appendAddedTextToMetaArray error ${e.message} ")
            }
        }
        return metaString
    }

    fun appendAddedTextObject(wmMetaStr: String, addedTextList: List<String>?): String {
        TaggedLog.info(TAG, "before appendAddedTextToMetaObject wmMeta $wmMetaStr")
        var metaString = wmMetaStr
        if (addedTextList != null && addedTextList.isNotEmpty()) {
            try {
                val wmMeta = if (wmMetaStr.isNotBlank()) JSONObject(wmMetaStr) else JSONObject()
                // A missing "meta" field reads as blank, so a new array is started.
                val tmpMetaStr = wmMeta.optString("meta")
                val metaArray = if (tmpMetaStr.isNotBlank()) JSONArray(tmpMetaStr) else JSONArray()
                for (index in metaArray.length() - 1 downTo 0) {
                    val item = metaArray.getJSONArray(index)
                    if (item.length() > 0 && item.getString(0) == ADD_TEXT_TYPE) {
                        metaArray.remove(index)
                    }
                }

                val item = JSONArray()
                item.put(ADD_TEXT_TYPE)
                addedTextList.forEach {
                    item.put(it)
                }

                metaArray.put(item)
                // The array goes back in as a string, not a nested array, matching how it was read
                // above.
                wmMeta.put("meta", metaArray.toString())
                metaString = wmMeta.toString()
                TaggedLog.info(TAG, " after appendAddedTextToMetaObject wmMeta $metaString")
            } catch (e: Exception) {
                e.printStackTrace()
                TaggedLog.warn(TAG, "appendAddedTextToMetaObject error ${e.message} ")
            }
        }
        return metaString
    }

    fun parseAddedTextList(resultJson: String?): ArrayList<String> {
        // Null input, or a parse failure (which is logged), leaves this empty list as the result.
        var addedTextList = ArrayList<String>()
        try {
            if (resultJson != null) {
                addedTextList = ObjectConvertUtils.gson.fromJson(
                        resultJson,
                        AddedTextListType().type
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            TaggedLog.warn(TAG, "parseAddedTextList exception ${e.message}")
        }
        return addedTextList
    }

    /**
     * The TypeToken subclass keeps the ArrayList<String> type for Gson, which a plain class
     * literal would lose to erasure.
     */
    private class AddedTextListType : TypeToken<ArrayList<String>>()

    private const val TAG = "WmMetaUtil"

    /**
     * Compared by exact string equality with the first element of each entry; entries with any
     * other first value are kept.
     */
    const val ADD_TEXT_TYPE = "加字"
}
