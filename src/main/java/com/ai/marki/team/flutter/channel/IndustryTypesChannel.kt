/*
 * Carries industry-type data both ways between Kotlin and the Dart side on the
 * "com.ai.marki/industryTypes" method channel. setBinaryMessenger creates the channel and routes
 * incoming Dart calls to handleMethodCall. That method saves or returns the recommended-industry
 * JSON through IndustryCache, or records an industry selection. Going the other way,
 * fetchExtRecommendIndustryResult awaits a string from Dart and reportIndustry sends four fields
 * without waiting. Both read the lateinit methodChannel, so setBinaryMessenger must run before
 * them.
 */
package com.ai.marki.team.flutter.channel

import com.ai.marki.team.flutter.IFlutterChannel
import com.ai.marki.team.flutter.api.TeamFlutterService
import com.ai.marki.user.api.UserService
import com.dralavo.log.TaggedLog
import app.settings.IndustryCache
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import tv.athena.core.axis.Axis

/**
 * 行业类型
 */
class IndustryTypesChannel : IFlutterChannel {

    override fun setBinaryMessenger(binaryMessenger: BinaryMessenger) {
        methodChannel = MethodChannel(binaryMessenger, "com.ai.marki/industryTypes")
        methodChannel.setMethodCallHandler { call, result ->
            handleMethodCall(call, result)
        }
    }

    lateinit var methodChannel: MethodChannel

    companion object {
        private const val TAG = "IndustryTypesChannel"

        private const val METHOD_SAVE_EXT_RECOMMEND_INDUSTRY = "saveExtRecommendIndustry"
        private const val METHOD_GET_EXT_RECOMMEND_INDUSTRY = "getExtRecommendIndustry"
    }

    private fun handleMethodCall(call: MethodCall, result: MethodChannel.Result) {
        when (call.method) {
            METHOD_SAVE_EXT_RECOMMEND_INDUSTRY -> handleSaveExtRecommend(call, result)
            METHOD_GET_EXT_RECOMMEND_INDUSTRY -> handleGetExtRecommend(call, result)
            "selectIndustryType" -> {
                // Either type is null when Dart omits it, and it is passed on as null rather than
                // defaulted.
                val firstType: String? = call.argument("firstType")
                val secondType: String? = call.argument("secondType")
                // If UserService or TeamFlutterService is not registered with Axis, the safe call
                // skips that step and Dart still gets true.
                Axis.getService(UserService::class.java)?.confirmIndustryTypeSelected(firstType, secondType)
                // Sync the watermark list
                Axis.getService(TeamFlutterService::class.java)?.syncWatermarkList()
                TaggedLog.info(TAG, "select industry type, first=$firstType, second=$secondType")
                result.success(true)
            }
        }
    }

    fun handleGetExtRecommend(call: MethodCall, result: MethodChannel.Result) {
        // Replies with whatever IndustryCache currently holds, unchanged.
        val industryContent = IndustryCache.getIndustryJson()
        TaggedLog.info(TAG, "getExtRecommendIndustry content=$industryContent")
        result.success(industryContent)
    }

    fun handleSaveExtRecommend(call: MethodCall, result: MethodChannel.Result) {
        val content = call.arguments as? String
        // The whole call argument is the JSON string, and a missing or non-string argument stores
        // an empty string instead.
        IndustryCache.saveIndustryJson(content ?: "")
        TaggedLog.info(TAG, "saveExtRecommendIndustry content=$content")
        result.success(true)
    }

    /**
     * Resumes with the reply only if it is a String. Any other type, an error or notImplemented
     * all resume with null, so callers must read null as no result.
     */
    suspend fun fetchExtRecommendIndustryResult(): String? = suspendCoroutine { continuation ->
        methodChannel.invokeMethod("getExtRecommendIndustryResult", null, object : MethodChannel.Result {
            override fun success(result: Any?) {
                TaggedLog.info(TAG, "getExtRecommendIndustryResult content=$result")
                continuation.resume(result as? String)
            }

            override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
                TaggedLog.info(TAG, "getExtRecommendIndustryResult errorCode=$errorCode errorMessage=$errorMessage")
                continuation.resume(null)
            }

            override fun notImplemented() {
                TaggedLog.info(TAG, "getExtRecommendIndustryResult notImplemented")
                continuation.resume(null)
            }
        })
    }

    fun reportIndustry(hdid: String, firstIndustry: String, secondIndustry: String, industrySource: String) {
        val map = hashMapOf<String, String>()
        map["hdid"] = hdid
        map["firstIndustry"] = firstIndustry
        map["secondIndustry"] = secondIndustry
        map["industrySource"] = industrySource
        // No result callback is passed, so this is fire-and-forget and any Dart reply or failure
        // is not seen here.
        methodChannel.invokeMethod("maybeReportIndustry", map)
    }
}
