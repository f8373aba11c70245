/*
 * Asks Flutter for the team watermark red-dot counts. TeamWatermarkRedDotCallback then completes
 * the emitter.
 */
package com.ai.marki.team.flutter.channel

import io.reactivex.SingleEmitter

internal class TeamWatermarkRedDotCoroutine(
    private val channel: WatermarkEditChannel,
    private val emitter: SingleEmitter<Map<Long, Int>>
) {

    fun run() {
        // Throws if methodChannel is still null.
        channel.methodChannel!!.invokeMethod(
            "getTeamWatermarkRedDot", "",
            TeamWatermarkRedDotCallback(emitter)
        )
    }

}
