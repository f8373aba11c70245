/*
 * Receives Flutter's answer to the current-watermark update check and resumes a waiting coroutine
 * with a WatermarkCell. On success, the reply is turned into text and parsed by the owning
 * WatermarkEditChannel. On error, or when the call is not implemented, the coroutine resumes with
 * WatermarkCell.NONE.
 */
package com.ai.marki.team.flutter.channel

import com.ai.marki.watermark.api.bean.WatermarkCell

import io.flutter.plugin.common.MethodChannel

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

import com.dralavo.log.TaggedLog

/**
 * Resumes with the watermark cell parsed from the Flutter reply; WatermarkCell.NONE on failure.
 */
class CurrWatermarkUpdateResult(
    private val channel: WatermarkEditChannel,
    private val continuation: Continuation<WatermarkCell?>
) : MethodChannel.Result {

    override fun success(result: Any?) {
        // toString runs on any reply, including null, so a null reply reaches the parser as the
        // text "null".
        val jsonString = result.toString()
        TaggedLog.i(
            "WatermarkEditChannel",
            "checkCurrWatermarkUpdate success json $jsonString"
        )
        val watermarkCell = channel.callParseWatermarkCell(jsonString)
        continuation.resume(watermarkCell)
    }

    override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
        TaggedLog.e(
            "WatermarkEditChannel",
            "checkCurrWatermarkUpdate by id, errorCode: $errorCode, errorMessage: $errorMessage"
        )
        continuation.resume(WatermarkCell.NONE)
    }

    override fun notImplemented() {
        TaggedLog.e(
            "WatermarkEditChannel",
            "checkCurrWatermarkUpdate by id not implemented"
        )
        continuation.resume(WatermarkCell.NONE)
    }
}
