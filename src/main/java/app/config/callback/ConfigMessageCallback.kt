/*
 * Bridges a config service reply to an IMessageCallback3. It decodes the reply's data string with
 * Gson into an untyped value and hands it on together with version and msg. Failure reports carry
 * only the result code. Nothing is delivered while callback is null.
 */
package app.config.callback

import com.ai.marki.services.api.callback.IMessageCallback3
import com.ai.marki.services.callback.IMessageCallback2
import com.ai.marki.services.protobuf.nano.ConfigPb
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.dralavo.log.TaggedLog
import tv.athena.service.api.MessageResponse
import tv.athena.service.api.ServiceFailResult

/**
 * Gson解析返回数据后转发给回调
 */
class ConfigMessageCallback: IMessageCallback2<ConfigPb.ConfigItem> {
    var callback: IMessageCallback3<Any?>? = null

    /**
     * Builds a new empty ConfigItem on every call, so no instance is shared between calls.
     */
    override fun get(): ConfigPb.ConfigItem {
        return ConfigPb.ConfigItem()
    }

    override fun onMessageSuccess(response: MessageResponse<ConfigPb.ConfigItem>) {
        val source = response.message.data
        val type = ConfigMessageCallbackType().type
        TaggedLog.info("ServiceWorker", "gsonConvert type R is " + Any::class.java.simpleName)
        // Untyped Gson parsing maps objects to maps and numbers to Double, so [1,2] becomes a list
        // of 1.0 and 2.0. Malformed JSON throws JsonSyntaxException, which is caught, and null is
        // still reported as success.
        val resultData: Any? = try {
            Gson().fromJson<Any?>(source, type)
        } catch (e: JsonSyntaxException) {
            TaggedLog.error("ServiceWorker", " gsonConvert  error, source json --> $source")
            e.printStackTrace()
            null
        }
        TaggedLog.debug(
            "ServiceWorker", "IMessageCallback2 resultJson to gson success, " +
                "  resultData = $resultData origin =${response.message.data}"
        )
        callback?.onMessageSuccess(resultData, response.message.version, response.message.msg)
    }

    override fun onMessageFail(errorCode: ServiceFailResult, ex: Exception?) {
        callback?.onMessageFail(errorCode.resultCode, ex)
    }


    private class ConfigMessageCallbackType : TypeToken<Any>()
}
