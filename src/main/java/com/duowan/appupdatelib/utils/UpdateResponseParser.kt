package com.duowan.appupdatelib.utils

import com.duowan.appupdatelib.UpdateConfig
import com.duowan.appupdatelib.bean.UpdateEntity
import app.update.logging.LoggerProxy
import org.json.JSONObject

/**
 * 解析 check4update 接口返回的 JSON。
 */
object UpdateResponseParser {

    fun parse(response: String): UpdateEntity? {
        try {
            val obj = UpdateEntity()
            val jsonObject = JSONObject(response)
            val code = jsonObject.optInt("code")
            val message = jsonObject.optString("message")
            if (code != 0) {
                LoggerProxy.i(
                    "JsonParse",
                    "code = $code , message = $message "
                )
                return null
            }

            val data = jsonObject.getJSONObject("data")
            obj.ruleId = data.optInt("ruleId")
            obj.isForce = data.optInt("force") == 1
            obj.ver = data.optString("targetVersion")
            obj.apkUrl = data.optString("apkUri")
            obj.md5 = data.optString("hash")

            obj.setDiffPatchUrl(data.optString("diffPkgUri"))
            obj.setDiffPatchMd5(data.optString("diffPkgMd5"))
            obj.setSourceVerMd5(data.optString("sourceVerMd5"))
            obj.setSourcePkgUri(data.optString("sourcePkgUri"))
            obj.setSilentDownload(data.opt("isSilentDownload") == 1)

            obj.des = data.optString("discription")
            obj.setConfigPath(data.optString("configPath"))
            val config = UpdateConfig
            obj.sourceChannel = config.getChannel()
            obj.sourceVersion = config.getSourceVersion()
            obj.setAutoCheck(data.optInt("isAutoCheck"))
            obj.setAppstoreFirst(data.optInt("isAppstoreFirst"))
            obj.popupCount = data.optInt("popupCount", -1)
            obj.isShowFeatureUrl = data.optBoolean("showFeatureUrl")
            obj.featureUrl = data.optString("featureUrl")

            // cdn 以 "|" 分隔，去掉末尾的空项
            val cdns = data.optString("cdn")?.split("|")?.dropLastWhile { it.isEmpty() }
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
