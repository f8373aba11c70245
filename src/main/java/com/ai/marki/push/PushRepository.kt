/*
 * Sends push-related reports to the server: the delivery status of a push, this device's push
 * token, and the deletion of a user's token. Each public method builds a map, turns it into a JSON
 * request body with JSONObject and posts it through ServiceApi on an IO-dispatcher coroutine, then
 * returns at once. Replies are only logged, a non-zero code counts as failure, and no result or
 * exception reaches the caller.
 */
package com.ai.marki.push

import android.os.Build
import com.ai.marki.common.net.NetCenter
import com.ai.marki.common.util.AppCoroutineScope
import com.ai.marki.common.util.ObjectConvertUtils
import com.ai.marki.push.bean.PushReportRsp
import com.dralavo.log.TaggedLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.http.Body
import retrofit2.http.POST
import java.util.Locale

object PushRepository {
    private const val TAG = "PushRepository"

    /**
     * Created once, when the object is first used, from the shared push Retrofit instance.
     */
    private val api: ServiceApi = NetCenter.pushRetrofit.create(ServiceApi::class.java)

    fun reportPushStatus2(pushId: Long, status: PushStatus, platform: Int? = null) {
        val body = hashMapOf<String, Any>(
            "pushid" to pushId,
            "type" to status.value
        )
        platform?.let {
            // Platform values above 10000 are reduced by 10000, so 10005 is sent as 5, while 3 and
            // 10000 itself are sent unchanged. A null platform leaves the key out.
            body["platform"] = if (it > 10000) it - 10000 else it
        }
        // A new scope is made for each call and nothing here cancels it, so the request outlives
        // the caller.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val json = JSONObject(body.toMap()).toString()
                val requestBody =
                    RequestBody.create("application/json; charset=utf-8".toMediaType(), json)
                TaggedLog.i(TAG, "report push status req: $json")
                val rsp = api.reportPushStatus(requestBody)
                TaggedLog.i(TAG, "report push status rsp: $rsp")
                if (rsp.code != 0) {
                    TaggedLog.e(TAG, "report push status fail: ${rsp.msg}, code: ${rsp.code}")
                }
            } catch (e: Exception) {
                TaggedLog.e(TAG, "report push status fail: $e")
            }
        }
    }

    fun reportToken2(token: String, type: String) {
        // Case-sensitive mapping from the caller's vendor label to the server's platform name.
        // "OPPO", "oneplus" and "realme" all send "oppo", and an unmatched label such as "xiaomi"
        // yields an empty string.
        val platform = when (type) {
            "HUAWEI" -> "huawei"
            "Xiaomi" -> "mi"
            "honor" -> "honor"
            "OPPO",
            "oneplus",
            "realme" -> "oppo"
            "vivo" -> "vivo"
            "GeTui" -> "getui"
            "Umeng" -> "youmeng"
            else -> ""
        }
        // Unknown vendors are dropped silently and no request is made.
        if (platform.isEmpty()) {
            return
        }
        // Joins manufacturer, brand, model and SDK level with '&', for example
        // "Maker&Brand&Model&33". Locale.US keeps the number in ASCII digits.
        val mobileInfo = String.format(
            Locale.US,
            "%s&%s&%s&%d",
            Build.MANUFACTURER,
            Build.BRAND,
            Build.MODEL,
            Build.VERSION.SDK_INT
        )
        val body = mutableMapOf<String, Any>("platform" to platform, "mobileInfo" to mobileInfo)
        body["token"] = token

        val json = JSONObject(body.toMap()).toString()
        val requestBody = RequestBody.create("application/json; charset=utf-8".toMediaType(), json)
        CoroutineScope(Dispatchers.IO).launch {
            try {
                TaggedLog.i(TAG, "report token req: $json")
                val rsp = api.reportToken(requestBody)
                TaggedLog.i(TAG, "report token rsp: $rsp")
                if (rsp.code != 0) {
                    TaggedLog.e(TAG, "report token fail: ${rsp.msg}, code: ${rsp.code}")
                }
            } catch (e: Exception) {
                TaggedLog.e(TAG, "report token fail: $e")
            }
        }
    }

    fun deletePushToken(uid: String) {
        AppCoroutineScope.launch(Dispatchers.IO) {
            try {
                // Parsing happens inside the try, so a non-numeric uid throws
                // NumberFormatException, which is caught and logged, and nothing is sent.
                val body = hashMapOf<String, Any>("uid" to uid.toLong())
                val json = JSONObject(body.toMap()).toString()
                TaggedLog.i(TAG, "deletePushToken req: $json")
                val requestBody = json.toRequestBody("application/json; charset=utf-8".toMediaType())
                val rsp = api.deleteToken(requestBody)
                TaggedLog.i(TAG, "deletePushToken rsp: ${ObjectConvertUtils.toJson(rsp)}")
                if (rsp.code != 0) {
                    // Thrown so that a server-side failure goes through the same error log as a
                    // network failure.
                    throw Exception("code: ${rsp.code}, msg:${rsp.msg}")
                }
            } catch (e: Throwable) {
                TaggedLog.e(TAG, e, "deletePushToken error")
            }
        }
    }

    /**
     * Paths start with '/', so Retrofit resolves them against the host root of the base URL rather
     * than appending them to its path.
     */
    interface ServiceApi {
        @POST("/v1/reportToken2")
        suspend fun reportToken(@Body requestBody: RequestBody): PushReportRsp

        @POST("/v1/reportPushStatus")
        suspend fun reportPushStatus(@Body requestBody: RequestBody): PushReportRsp

        @POST("/v1/deleteToken2")
        suspend fun deleteToken(@Body requestBody: RequestBody): PushReportRsp
    }
}
