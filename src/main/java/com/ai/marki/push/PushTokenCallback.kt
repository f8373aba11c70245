/*
 * Push SDK token callback. A successful token is forwarded to the IHiidoService found through
 * Axis, if one is registered, and is then logged. Failures are ignored.
 */
package com.ai.marki.push

import com.ai.marki.markihiido.api.IHiidoService
import com.dralavo.log.TaggedLog
import com.yy.pushsvc.bridge.IYYPushTokenCallback
import tv.athena.core.axis.Axis

class PushTokenCallback : IYYPushTokenCallback {
    override fun onFailed(errCode: Int) {
    }

    override fun onSuccess(deviceToken: String?) {
        val hiidoService = Axis.getService(IHiidoService::class.java)
        hiidoService?.reportPushToken(deviceToken)
        TaggedLog.i("PushServiceImpl", "PushTokenCallback,deviceToken:$deviceToken")
    }

}
