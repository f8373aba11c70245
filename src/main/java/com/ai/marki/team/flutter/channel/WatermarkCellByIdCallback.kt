/*
 * Resumes a suspended caller with a watermark cell taken from Flutter's reply. A successful reply
 * is turned into text and parsed by the channel. An error or a missing handler resumes the caller
 * with WatermarkCell.NONE.
 */
package com.ai.marki.team.flutter.channel

import com.ai.marki.watermark.api.bean.WatermarkCell
import com.dralavo.log.Logger
import io.flutter.plugin.common.MethodChannel
import kotlin.coroutines.resume

class WatermarkCellByIdCallback(
    private val channel: WatermarkEditChannel,
    private val continuation: kotlin.coroutines.Continuation<WatermarkCell?>
) :
    MethodChannel.Result {

    override fun success(result: Any?) {
        // A null reply becomes the text "null" before it is parsed.
        val string = result.toString()
        // 解析
        val cell = channel.callParseWatermarkCell(string)

        continuation.resume(cell)
    }

    override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
        Logger.error(
            "WatermarkEditChannel",
            "get watermark cell by id, errorCode: $errorCode, errorMessage: $errorMessage"
        )

        continuation.resume(WatermarkCell.NONE)
    }

    override fun notImplemented() {
        Logger.error("WatermarkEditChannel", "get watermark cell by id not implemented")

        continuation.resume(WatermarkCell.NONE)
    }
}
