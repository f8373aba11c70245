/*
 * Handles vibration messages by parsing the message's JSON data into a VibrateInfo and driving the
 * device vibrator through a Vibration wrapper. The wrapper is built from the system vibrator
 * service reached through the global config context. The non-empty arrays in the payload decide
 * which vibrate call is made.
 */
package com.galvolia.prirolia.messagecenter.messagehandle

import android.content.Context
import android.os.Vibrator
import com.google.gson.Gson
import com.galvolia.prirolia.config.PriroLiaGlobalConfig
import com.galvolia.prirolia.listener.PriroLiaListener
import com.galvolia.prirolia.messagecenter.MessageCenter
import com.galvolia.prirolia.utils.Vibration

internal class VibrateMessageHandler : MessageHandlerBase() {
    private val gson: Gson by lazy {
        Gson()
    }

    /**
     * Built once on first access and cached, even as null when the global context is null or no
     * Vibrator service is returned, so it is never retried later.
     */
    private val vibration: Vibration? by lazy {
        (PriroLiaGlobalConfig.context?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?)?.run {
            Vibration(this)
        }
    }

    override fun handle(
        messageCenter: MessageCenter,
        message: MessageCenter.Message,
        priroLiaListener: PriroLiaListener?
    ) {
        // A local copy lets the null check and hasVibrator apply to one value; with no wrapper or
        // no hardware the message is dropped.
        val vibration = vibration
        if (vibration != null && vibration.hasVibrator()) {
            val vibrationInfo: VibrateInfo = gson.fromJson(message.data, VibrateInfo::class.java)
            // Intensities without a pattern are ignored here and fall through to the single-shot
            // branch.
            if (vibrationInfo.pattern.isNotEmpty() && vibrationInfo.intensities.isNotEmpty()) {
                //波形的震动，且每一段都有具体的震动强度
                this.vibration!!.vibrate(
                    vibrationInfo.pattern,
                    vibrationInfo.repeat,
                    vibrationInfo.intensities
                )
            } else if (vibrationInfo.pattern.isNotEmpty()) {
                //波形震动，震动强度系统自动给出
                this.vibration!!.vibrate(vibrationInfo.pattern, vibrationInfo.repeat)
            } else {
                //单次震动，具体强度需要给出
                this.vibration!!.vibrate(vibrationInfo.duration, vibrationInfo.amplitude)
            }
        }
    }

    /**
     * The type code reported by this handler; the click handler reports 1.
     */
    override val handleType = 3
}
