/*
 * Handles calibration messages by parsing the data string as JSON into CalibrationInfo and passing
 * it to the listener's showCalibration.
 */
package com.galvolia.prirolia.messagecenter.messagehandle

import com.google.gson.Gson
import com.galvolia.prirolia.listener.PriroLiaListener
import com.galvolia.prirolia.messagecenter.MessageCenter
import com.galvolia.prirolia.messagecenter.MessageTypeConstance

class CalibrationMessageHandler : MessageHandlerBase() {
    override val handleType: Int
        get() = MessageTypeConstance.SHOW_CALIBRATION_TYPE

    private val gson: Gson by lazy { Gson() }

    override fun handle(
        messageCenter: MessageCenter,
        message: MessageCenter.Message,
        priroLiaListener: PriroLiaListener?
    ) {
        // Parsing runs even when no listener is set; in that case the result is dropped.
        val calibrationInfo = gson.fromJson(message.data, CalibrationInfo::class.java)
        if (priroLiaListener != null) {
            priroLiaListener.showCalibration(calibrationInfo)
        }
    }
}
