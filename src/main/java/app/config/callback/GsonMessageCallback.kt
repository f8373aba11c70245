/*
 * Parses each config reply's data string with Gson into an untyped value, and forwards it with the
 * reply's version and msg to an optional IMessageCallback3. A failure is forwarded as its result
 * code and exception. While resultCallback is null, both outcomes are dropped; a success is still
 * parsed and logged first.
 */
package app.config.callback

import com.ai.marki.services.api.callback.IMessageCallback3
import com.ai.marki.services.callback.IMessageCallback2
import com.ai.marki.services.protobuf.nano.ConfigPb
import com.dralavo.log.TaggedLog
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import tv.athena.service.api.MessageResponse
import tv.athena.service.api.ServiceFailResult

class GsonMessageCallback : IMessageCallback2<ConfigPb.ConfigItem> {

    var resultCallback: IMessageCallback3<Any?>? = null

    override fun get() = ConfigPb.ConfigItem()

    override fun onMessageSuccess(response: MessageResponse<ConfigPb.ConfigItem>) {

        val json: String = response.message.data
        val type: Type = GsonMessageTypeToken().type
        TaggedLog.info("ServiceWorker", "gsonConvert type R is ${Any::class.java.simpleName}")
        // A JsonSyntaxException is logged and swallowed, so the listener is still told of success,
        // but with null data; an empty data string gives null too.
        val resultData: Any? = try {
            Gson().fromJson<Any>(json, type)
        } catch (e: JsonSyntaxException) {
            TaggedLog.error("ServiceWorker", " gsonConvert  error, source json --> $json")
            e.printStackTrace()
            null
        }

        // This runs even after a parse failure, so the log line alone does not prove the JSON was
        // valid.
        TaggedLog.debug("ServiceWorker", "IMessageCallback2 resultJson to gson success,   resultData = $resultData " +
            "origin =${response.message.data}")
        resultCallback?.onMessageSuccess(resultData, response.message.version, response.message.msg)
    }

    /**
     * It captures the raw Object type, so nested JSON becomes Gson's generic maps and lists rather
     * than typed objects.
     */
    class GsonMessageTypeToken : TypeToken<Any>()

    override fun onMessageFail(errorCode: ServiceFailResult, ex: Exception?) {
        resultCallback?.onMessageFail(errorCode.resultCode, ex)
    }
}
