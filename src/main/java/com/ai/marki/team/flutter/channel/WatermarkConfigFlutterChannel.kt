/*
 * Asks the Flutter side questions about a watermark over one basic message channel that uses the
 * standard codec. Every request is a map whose request_type names the question and whose wm_cell
 * holds the watermark JSON. Dart's reply comes back asynchronously, either to a Kotlin callback or
 * to a suspended coroutine. Most methods turn a missing or wrongly typed reply into a fixed
 * default, so callers get a plain value instead of null.
 */
package com.ai.marki.team.flutter.channel

import com.ai.marki.location.api.bean.LocationAccurate
import com.ai.marki.team.flutter.IFlutterChannel
import com.ai.marki.watermark.api.bean.LocationAccurateResult
import com.dralavo.log.TaggedLog
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.StandardMessageCodec

import java.util.LinkedHashMap

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class WatermarkConfigFlutterChannel : IFlutterChannel {

    companion object {
        private const val WATERMARK_CONFIG_TAG = "WatermarkConfigurationChannel"

        private const val WATERMARK_CONFIGURATION_CHANNEL_NAME =
            "com.ai.marki/watermarkConfigurationChannel"

        private const val GET_LOCATION_ACCURATE_ACTION = "getLocationAccurate"
        private const val GET_MULTI_CONFIG_INFO_ACTION = "getMultiConfigInfo"
        private const val GET_SECURITY_CODE_VISIBILITY = "getSecurityCodeVisibility"
        private const val IS_EDITABLE_ACTION = "isEditable"


    }

    /**
     * Assigned only by setBinaryMessenger; any request sent before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mChannel: BasicMessageChannel<Any>

    override fun setBinaryMessenger(binaryMessenger: BinaryMessenger) {
        mChannel = BasicMessageChannel(
            binaryMessenger,
            WATERMARK_CONFIGURATION_CHANNEL_NAME,
            StandardMessageCodec.INSTANCE
        )
    }

    fun getLocationAccurate(watermarkJson: String, callback: (LocationAccurateResult) -> Unit) {
        // LinkedHashMap keeps insertion order, request_type then wm_cell, when the map is written
        // out.
        val map: MutableMap<String, Any> = LinkedHashMap()
        map["request_type"] = GET_LOCATION_ACCURATE_ACTION
        map["wm_cell"] = watermarkJson

        TaggedLog.d(WATERMARK_CONFIG_TAG, GET_LOCATION_ACCURATE_ACTION)
        mChannel.send(map) { message: Any? ->
            TaggedLog.d(WATERMARK_CONFIG_TAG, "$GET_LOCATION_ACCURATE_ACTION message: $message")
            // A null or non-map reply (no page answered) means nothing to show.
            val result: Map<String, Any?>? = message as? Map<String, Any?>
            if (result == null) return@send callback(LocationAccurateResult.NONE)
            // Once a map arrives, isShow must be a Boolean and accurate must match a
            // LocationAccurate constant name exactly, since valueOf looks it up by name. Otherwise
            // an exception is thrown here and callback is never called.
            val isShow: Boolean = result["isShow"] as Boolean
            val accurate: LocationAccurate = LocationAccurate.valueOf(result["accurate"] as String)
            callback(
                LocationAccurateResult(
                    show = isShow,
                    accurate = accurate
                )
            )
        }
    }

    fun getMultiConfigInfo(watermarkJson: String, callback: (String) -> Unit) {
        TaggedLog.d(WATERMARK_CONFIG_TAG, "$GET_MULTI_CONFIG_INFO_ACTION json: $watermarkJson")
        val map: MutableMap<String, Any> = LinkedHashMap()
        map["request_type"] = GET_MULTI_CONFIG_INFO_ACTION
        map["wm_cell"] = watermarkJson

        TaggedLog.d(WATERMARK_CONFIG_TAG, "$GET_MULTI_CONFIG_INFO_ACTION 11111")
        mChannel.send(map) { message: Any? ->
            TaggedLog.d(
                WATERMARK_CONFIG_TAG,
                "$GET_MULTI_CONFIG_INFO_ACTION send message: $message"
            )
            // Any reply that is not a String, null included, reaches callback as an empty string.
            val result = message as? String
            callback(result ?: "")
        }
    }

    suspend fun getSecurityCodeVisibility(watermarkJson: String): Boolean {
        val map: MutableMap<String, Any> = LinkedHashMap()
        map["request_type"] = GET_SECURITY_CODE_VISIBILITY
        map["wm_cell"] = watermarkJson

        TaggedLog.d(
            WATERMARK_CONFIG_TAG,
            GET_SECURITY_CODE_VISIBILITY
        )
        // suspendCoroutine bridges the one-shot reply into this suspend function. The coroutine
        // stays suspended until Dart replies, and a reply that is not a Boolean resumes it with
        // false.
        return suspendCoroutine { continuation ->
            mChannel.send(map) { message: Any? ->
                TaggedLog.d(
                    WATERMARK_CONFIG_TAG,
                    "${GET_SECURITY_CODE_VISIBILITY} message: $message"
                )
                val result = message as? Boolean
                continuation.resume(result ?: false)
            }
        }
    }

    /**
     * Callback form of getSecurityCodeVisibility, with the same request and the same false
     * default, for callers outside a coroutine.
     */
    fun getSecurityCodeVisibilityCallback(watermarkJson: String, callback: (Boolean) -> Unit) {
        val map: MutableMap<String, Any> = LinkedHashMap()
        map["request_type"] = GET_SECURITY_CODE_VISIBILITY
        map["wm_cell"] = watermarkJson

        TaggedLog.d(
            WATERMARK_CONFIG_TAG,
            GET_SECURITY_CODE_VISIBILITY
        )
        mChannel.send(map) { message: Any? ->
            TaggedLog.d(
                WATERMARK_CONFIG_TAG,
                "${GET_SECURITY_CODE_VISIBILITY} message: $message"
            )
            val result = message as? Boolean
            callback(result ?: false)
        }
    }

    fun isEditable(watermarkJson: String, callback: (Boolean) -> Unit) {
        val map: MutableMap<String, Any> = LinkedHashMap()
        map["request_type"] = IS_EDITABLE_ACTION
        map["wm_cell"] = watermarkJson

        TaggedLog.d(WATERMARK_CONFIG_TAG, "$GET_MULTI_CONFIG_INFO_ACTION")
        mChannel.send(map) { message: Any? ->
            TaggedLog.d(WATERMARK_CONFIG_TAG, "$IS_EDITABLE_ACTION message: $message")
            val result = message as? Boolean
            // Defaults to true, unlike the visibility checks, so a missing or non-Boolean answer
            // leaves the watermark editable.
            callback(result ?: true)
        }
    }
}
