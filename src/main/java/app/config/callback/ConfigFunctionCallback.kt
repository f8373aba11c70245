/*
 * Parses a config service reply's data string with Gson into a generic value. It then passes that
 * value, with the reply's version and msg, to the successCallback lambda. Failures go to
 * failCallback with only the numeric result code.
 */
package app.config.callback

import com.ai.marki.services.callback.IMessageCallback2
import com.ai.marki.services.protobuf.nano.ConfigPb
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.dralavo.log.TaggedLog
import tv.athena.service.api.MessageResponse
import tv.athena.service.api.ServiceFailResult

/**
 * Gson解析返回数据后转发给函数回调
 */
class ConfigFunctionCallback: IMessageCallback2<ConfigPb.ConfigItem> {
    /**
     * Both lambdas are lateinit, so they must be assigned before a reply arrives; invoking one
     * unassigned throws UninitializedPropertyAccessException.
     */
    lateinit var successCallback: (result: Any?, version: Int, description: String) -> Unit
    lateinit var failCallback: (code: Int, e: Exception?) -> Unit

    override fun get(): ConfigPb.ConfigItem {
        return ConfigPb.ConfigItem()
    }

    override fun onMessageSuccess(response: MessageResponse<ConfigPb.ConfigItem>) {
        val source = response.message.data
        val type = ConfigFunctionCallbackType().type
        TaggedLog.info("ServiceWorker", "gsonConvert type R is " + Any::class.java.simpleName)
        // With type Any, Gson builds maps, lists, strings, booleans or Doubles, so {"a":1} becomes
        // a map with a=1.0. Only JsonSyntaxException is caught; it yields null, which still goes
        // to successCallback.
        val resultData: Any? = try {
            Gson().fromJson<Any?>(source, type)
        } catch (e: JsonSyntaxException) {
            TaggedLog.error("ServiceWorker", " gsonConvert  error, source json --> $source")
            e.printStackTrace()
            null
        }
        TaggedLog.debug(
            "ServiceWorker", " resultJson to gson success, "
                + "  resultData = $resultData origin =${response.message.data}"
        )
        successCallback.invoke(resultData,  response.message.version, response.message.msg)
    }

    override fun onMessageFail(errorCode: ServiceFailResult, ex: Exception?) {
        failCallback.invoke(errorCode.resultCode, ex)
    }

    private class ConfigFunctionCallbackType : TypeToken<Any>()
}
