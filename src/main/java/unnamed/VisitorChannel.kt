/*
 * Bridges a Flutter method channel for visitor features. After setBinaryMessenger runs, incoming
 * calls can update a recommendation flag, turn customer JSON into a CustInfo protobuf, return a
 * remote config value, or post Sly events. Two outgoing methods invoke Flutter-side methods on the
 * same channel. hasRecommendCust lives in the companion object, so every instance shares one
 * value.
 */
package unnamed

import androidx.annotation.Keep
import com.ai.marki.common.util.AppConfigCenter
import com.ai.marki.protobuf.CustInfo
import com.ai.marki.protobuf.LocationInf
import com.ai.marki.team.flutter.IFlutterChannel
import com.ai.marki.team.flutter.api.AddVisitorCustomerSuccessEvent
import com.ai.marki.team.flutter.api.UpdateModVisitModEvent
import com.ai.marki.team.flutter.api.UpdateVisitModMemberEvent
import com.google.gson.Gson
import com.dralavo.log.TaggedLog
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tv.athena.core.sly.Sly

/**
 * 访客消息Flutter通信通道实现
 */
class VisitorChannel: IFlutterChannel {

    companion object {
        private const val TAG = "VisitorChannel"
        /**
         * Starts true and stays true until Flutter first sends notifyRecommendState.
         */
        private var hasRecommendCust = true //是否有推荐顾问
    }

    private var channel: MethodChannel? = null

    private val mGson by lazy { Gson() }

    override fun setBinaryMessenger(binaryMessenger: BinaryMessenger) {
        channel = MethodChannel(binaryMessenger, "com.ai.marki/visitorChannel")
        // Method names not matched below get no reply through result.
        channel?.setMethodCallHandler { call, result ->
            when (call.method) {
                "notifyRecommendState" -> {
                    val data = call.arguments
                    // Any argument that is not a Boolean, null included, sets the flag to false.
                    val state = data as? Boolean
                    hasRecommendCust = state ?: false

                    TaggedLog.i(
                        TAG,
                        "notifyRecommendState hasRecommendCust $this $hasRecommendCust"
                    )
                    result.success(null)
                }
                "addCustomerSuccess" -> {
                    //添加顾问成功
                    var custInfo = CustInfo.newBuilder().build()
                    try {
                        val custInfoJson = call.arguments as String?
                        TaggedLog.e(TAG, "custInfoJson = $custInfoJson")
                        if(!custInfoJson.isNullOrEmpty()) {
                            // Gson binds JSON keys to the inner classes by field name, e.g.
                            // {"ID":7,"name":"A","location":{"dLat":1.5,"dLng":2.5}}. A non-String
                            // argument throws at the cast above and is caught below.
                            val custInfoInternal = mGson.fromJson<CustInfoInternal>(
                                custInfoJson,
                                CustInfoInternal::class.java
                            )
                            TaggedLog.e(
                                TAG,
                                "custInfo = ${custInfoInternal.ID},${custInfoInternal.name},${custInfoInternal.location.dLng},${custInfoInternal.location.dLat}"
                            )
                            custInfo = CustInfo.newBuilder().apply {
                                setID(custInfoInternal.ID)
                                setName(custInfoInternal.name)
                                setLocation(LocationInf.newBuilder().apply {
                                    setDLat(custInfoInternal.location.dLat)
                                    setDLng(custInfoInternal.location.dLng)
                                }.build())
                            }.build()
                        }
                    } catch (e: Exception) {
                        TaggedLog.e(TAG, "getCustomerVisitConfig Exception:${e.message}")
                    }
                    Sly.postMessage(AddVisitorCustomerSuccessEvent(custInfo))
                    result.success(null)
                }
                "getSearchPoiType" -> {
                    // The handler returns at once, and a new main-dispatcher coroutine replies
                    // later. It passes 4 as the default value to getIntAsync.
                    CoroutineScope(Dispatchers.Main).launch {
                        val type = AppConfigCenter.getIntAsync(
                            "visitor_recommend_poi_type",
                            4
                        )
                        result.success(type)
                    }
                }
                "notifyModVisitMod" -> {
                    val data = call.arguments
                    // isOpen is null when the argument is not a Boolean, and that null is passed
                    // on in the event.
                    val isOpen = data as? Boolean
                    TaggedLog.i(TAG, "notifyModVisitMod received isOpen: $isOpen")
                    Sly.postMessage(UpdateModVisitModEvent(isOpen))
                    result.success(null)
                }
                "notifyModVisitModMem" -> {
                    TaggedLog.i(TAG, "notifyModVisitModMem received")
                    Sly.postMessage(UpdateVisitModMemberEvent())
                    result.success(null)
                }
            }
        }
    }

    /**
     * This and notifyBackApp do nothing until setBinaryMessenger has created the channel.
     */
    fun sendModCustName(data: String) {
        channel?.invokeMethod("notifyModCustName", data)
    }

    fun notifyBackApp() {
        channel?.invokeMethod("onBackApp", null)
    }

    /**
     * 判断是否有顾问推荐
     */
    fun hasRecommendCustomer(): Boolean {
        TaggedLog.i(TAG, "hasRecommendCustForVisitor hasRecommendCust $this $hasRecommendCust")
        return hasRecommendCust
    }

    @Keep
    inner class CustInfoInternal {
        var ID = 0L // 顾问ID
        var name = "" // 顾问名
        var location = LocationInternal()
    }

    @Keep
    inner class LocationInternal {
        var dLat = 0.0        // 纬度
        var dLng = 0.0        // 经度
    }
}
