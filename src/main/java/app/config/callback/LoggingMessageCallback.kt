/*
 * Handles config replies only by logging them: both success and failure are written at error level
 * under the ServiceWorker tag, and nothing is parsed or passed on. get supplies a new empty
 * ConfigItem on each call.
 */
package app.config.callback

import com.ai.marki.services.callback.IMessageCallback2
import com.ai.marki.services.protobuf.nano.ConfigPb
import com.dralavo.log.TaggedLog
import tv.athena.service.api.MessageResponse
import tv.athena.service.api.ServiceFailResult

class LoggingMessageCallback : IMessageCallback2<ConfigPb.ConfigItem> {

    override fun onMessageSuccess(response: MessageResponse<ConfigPb.ConfigItem>) {
        TaggedLog.error("ServiceWorker", "onMessageSuccess response --> ${response.message}  ")
    }

    override fun onMessageFail(errorCode: ServiceFailResult, ex: Exception?) {
        TaggedLog.error("ServiceWorker", "onMessageFail errorCode--> $errorCode,msg = --> ${ex?.message}")
    }

    override fun get() = ConfigPb.ConfigItem()

}
