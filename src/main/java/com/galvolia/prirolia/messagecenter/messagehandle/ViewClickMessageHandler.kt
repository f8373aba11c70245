/*
 * Turns a click message into a ViewClickInfo. The JSON data is parsed into ViewClickOriginalInfo,
 * its view string is mapped to a ViewClickType, and the message id is attached. The result is
 * logged and then passed to the listener's onClick when a listener is given.
 */
package com.galvolia.prirolia.messagecenter.messagehandle

import com.google.gson.Gson
import com.galvolia.prirolia.listener.PriroLiaListener
import com.galvolia.prirolia.logger.logi
import com.galvolia.prirolia.messagecenter.MessageCenter

internal class ViewClickMessageHandler : MessageHandlerBase() {

    private val mGson = Gson()

    override fun handle(
        messageCenter: MessageCenter,
        message: MessageCenter.Message,
        priroLiaListener: PriroLiaListener?
    ) {
        val viewClickOriginalInfo: ViewClickOriginalInfo =
            mGson.fromJson(message.data, ViewClickOriginalInfo::class.java)
        val viewClickInfo = ViewClickInfo(
            id = message.id,
            viewClickType = ViewClickType.fromValue(viewClickOriginalInfo.view),
            viewClickData = viewClickOriginalInfo.data
        )

        logi(this, "View click info: $viewClickInfo . ")

        priroLiaListener?.onClick(viewClickInfo)
    }

    override val handleType = 1

}
