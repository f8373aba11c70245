/*
 * Turns Flutter's reply to getTeamWatermarkRedDot into a value for an RxJava Single. A map reply
 * becomes a map keyed by Long, and an error or a missing handler gives an empty map.
 */
package com.ai.marki.team.flutter.channel

import com.dralavo.log.Logger
import io.flutter.plugin.common.MethodChannel
import io.reactivex.SingleEmitter
import kotlin.text.toLongOrNull

class TeamWatermarkRedDotCallback(
    private val emitter: SingleEmitter<Map<Long, Int>>
) : MethodChannel.Result {

    override fun success(result: Any?) {
        try {
            Logger.info("WatermarkEditChannel", "getTeamWatermarkRedDot success $result")

            // A reply that is not a Map gives null here, so an empty map is emitted.
            val newResult = result as? Map<String, Int>
            val map = newResult?.mapKeys {
                // Keys that do not parse as Long become 0L. mapKeys keeps the last value when
                // several keys collapse onto 0L.
                it.key.toLongOrNull() ?: 0L
            } ?: emptyMap()
            emitter.onSuccess(map)
        } catch (e: Exception) {
            Logger.error("WatermarkEditChannel", "getTeamWatermarkRedDot", e)
        }
    }

    override fun notImplemented() {
        Logger.error("WatermarkEditChannel", "getTeamWatermarkRedDot notImplemented")
        emitter.onSuccess(emptyMap())
    }

    override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
        Logger.error("WatermarkEditChannel", "getTeamWatermarkRedDot error, $errorCode, $errorMessage")
        emitter.onSuccess(emptyMap())
    }

}
