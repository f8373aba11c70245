/*
 * Turns the check4update JSON into an UpdateEntity, or returns null when the server reports a
 * non-zero code or the text cannot be parsed. Fields under "data" are read with opt getters, so
 * missing keys become 0, false or "", and sourceChannel and sourceVersion come from UpdateConfig
 * rather than the response.
 */
package com.duowan.appupdatelib.utils

import com.duowan.appupdatelib.UpdateConfig
import com.duowan.appupdatelib.bean.UpdateEntity
import app.update.logging.LoggerProxy
import org.json.JSONObject

/**
 * 解析 check4update 接口返回的 JSON。
 */
object UpdateResponseParser {
    @JvmField
    val instance: UpdateResponseParser = this


    fun parse(response: String): UpdateEntity? {
        try {
            val obj = UpdateEntity()
            val jsonObject = JSONObject(response)
            val code = jsonObject.optInt("code")
            val message = jsonObject.optString("message")
            // A missing code reads as 0 through optInt and counts as success.
            if (code != 0) {
                LoggerProxy.i(
                    "JsonParse",
                    "code = $code , message = $message "
                )
                return null
            }

            // getJSONObject throws when data is absent or not an object; the catch then logs the
            // error and the method returns null.
            val data = jsonObject.getJSONObject("data")
            obj.ruleId = data.optInt("ruleId")
            obj.setIsForce(data.optInt("force") == 1)
            obj.setVer(data.optString("targetVersion"))
            obj.setApkUrl(data.optString("apkUri"))
            obj.setMd5(data.optString("hash"))

            obj.diffPatchUrl = data.optString("diffPkgUri")
            obj.diffPatchMd5 = data.optString("diffPkgMd5")
            obj.sourceVerMd5 = data.optString("sourceVerMd5")
            obj.sourcePkgUri = data.optString("sourcePkgUri")
            obj.isSilentDownload = data.optInt("isSilentDownload") == 1

            obj.setDes(data.optString("discription"))
            obj.setConfigPath(data.optString("configPath"))
            val config = UpdateConfig
            obj.sourceChannel = config.channel
            obj.sourceVersion = config.sourceVersion
            obj.isAutoCheck = data.optInt("isAutoCheck")
            obj.isAppstoreFirst = data.optInt("isAppstoreFirst")
            // A missing popupCount becomes -1 rather than 0.
            obj.popupCount = data.optInt("popupCount", -1)
            obj.showFeatureUrl = data.optBoolean("showFeatureUrl")
            obj.featureUrl = data.optString("featureUrl")

            // cdn 以 "|" 分隔，去掉末尾的空项
            val cdns = data.optString("cdn")?.split("|")?.dropLastWhile { it.isEmpty() }
            // For example, "a|b|" gives a, b and an empty last item, which is dropped. A missing
            // cdn yields "", so the list ends up empty rather than null.
            if (cdns != null) {
                obj.setCdnList(ArrayList(cdns))
            }
            return obj
        } catch (e: Exception) {
            LoggerProxy.e(
                "JsonParse",
                "json parse error:", e
            )
        }
        return null
    }
}
