/*
 * Passes a REST response's success flag and message (empty when null) to the callback. The
 * response must be non-null, because !! throws otherwise.
 */
package com.ai.marki.watermark.ui.config

import com.ai.marki.common.api.bean.BasicRestResponse
import io.reactivex.functions.Consumer

internal class SuccessCallbackConsumer(
    private val action: (Boolean, String) -> Unit
) : Consumer<BasicRestResponse> {
    override fun accept(it: BasicRestResponse?) {
        action(it!!.isSuccess, it.msg ?: "")
    }
}
