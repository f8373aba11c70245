/*
 * Parses the data string of each config reply with Gson into an untyped value and hands it, with
 * the reply's version and msg, to the successCallback lambda. A failure reaches failCallback as
 * the bare result code and exception. Both lambdas are lateinit, so each must be assigned before
 * the service calls back, or the call throws UninitializedPropertyAccessException.
 */
package app.config.callback

import com.ai.marki.services.callback.IMessageCallback2
import com.ai.marki.services.protobuf.nano.ConfigPb
import com.dralavo.log.TaggedLog
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import tv.athena.service.api.MessageResponse
import tv.athena.service.api.ServiceFailResult

class FunctionMessageCallback : IMessageCallback2<ConfigPb.ConfigItem> {
    lateinit var successCallback: (response: Any?, version: Int, msg: String) -> Unit
    lateinit var failCallback: (resultCode: Int, ex: Exception?) -> Unit

    override fun get() = ConfigPb.ConfigItem()

    override fun onMessageSuccess(response: MessageResponse<ConfigPb.ConfigItem>) {
        val json: String = response.message.data
        // A TypeToken<Any> gives Gson the raw Object type, so a JSON object becomes a map, an
        // array a list, and numbers come back as Double.
        val type: Type = FunctionMessageTypeToken().type
        TaggedLog.info("ServiceWorker", "gsonConvert type R is ${Any::class.java.simpleName}")
        // Malformed JSON is logged and swallowed here, so successCallback still runs, with null as
        // the data; an empty data string also makes Gson return null.
        val resultData: Any? = try {
            Gson().fromJson<Any>(json, type)
        } catch (e: JsonSyntaxException) {
            TaggedLog.error("ServiceWorker", " gsonConvert  error, source json --> $json")
            e.printStackTrace()
            null
        }
        TaggedLog.debug("ServiceWorker",
            " resultJson to gson success,   resultData = $resultData " +
                "origin =${response.message.data}")
        successCallback.invoke(resultData,
            response.message.version,
            response.message.msg)
    }

    class FunctionMessageTypeToken : TypeToken<Any>()

    /**
     * Only the numeric resultCode is passed on, not the whole ServiceFailResult.
     */
    override fun onMessageFail(errorCode: ServiceFailResult, ex: Exception?) {
        failCallback.invoke(errorCode.resultCode, ex)
    }
}
