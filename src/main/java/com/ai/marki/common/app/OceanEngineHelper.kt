/*
 * Sets up the ad-conversion SDK with an OAID callback and sends its launch event. If the OAID is
 * still empty on Android 9 or later, the event is held back until an OAID init event arrives. init
 * subscribes to Sly messages, resets both flags and builds the SDK config. sendLaunchEvent either
 * marks oaidPending and returns, or queues the send on a single-thread executor. onOaidInitEvent
 * sets oaidReceived, unsubscribes and, if a send was pending, clears it and calls sendLaunchEvent
 * again, which then passes the wait check. The subscription made in init is what lets a held-back
 * event be resent.
 */
package com.ai.marki.common.app

import adconfig.AdConfigBuilder
import adconvert.AdConvertManager
import android.app.Application
import android.content.Context
import android.os.Build
import com.ai.marki.common.api.event.OaidInitEvent
import com.ai.marki.common.statistic.StatisticManager
import com.bytedance.ads.convert.depend.CustomAndroidIDCallback
import com.bytedance.ads.convert.depend.CustomOaidCallback
import com.dralavo.commonutil.system.RuntimeContext
import com.dralavo.log.TaggedLog
import com.belviren.hiidostatis.inner.implementation.AndroidUtils
import tv.athena.annotation.MessageBinding
import tv.athena.core.sly.Sly
import tv.athena.util.RuntimeInfo
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 巨量引擎（OceanEngine）初始化帮助类
 */
object OceanEngineHelper {
    private val TAG = "OceanEngineHelper"

    /**
     * 上次判断 OAID 是否已就绪时，当前 OAID 是否为空字符串。
     * 如果为空，那么需要监听 oaid 初始化事件。
     */
    private val oaidPending = AtomicBoolean(false)

    /**
     * 是否收到了 OAID 初始化事件
     * */
    val oaidReceived = AtomicBoolean(false)

    /**
     * One worker thread, so launch events leave the calling thread and are sent one at a time in
     * submission order.
     */
    private val executor = Executors.newSingleThreadExecutor()

    /**
     * Hands the SDK whatever StatisticManager currently reports, which can be empty before the
     * OAID init event.
     */
    private class OaidProvider : CustomOaidCallback {
        override fun get(): String {
            val oaid = StatisticManager.getOaid()
            return oaid
        }
    }

    /**
     * Returns an empty string when the lookup gives null; init still sets this callback even
     * though it disables Android ID use on the builder.
     */
    private class AndroidIdProvider(private val application: Application) :
        CustomAndroidIDCallback {
        override fun get(): String {
            return AndroidUtils.getAndroidIID(application.applicationContext) ?: ""
        }
    }

    private fun sendLaunchEventTask(context: Context) {
        TaggedLog.info(TAG, "发送启动事件2")
        AdConvertManager.sendLaunchEvent(context.applicationContext)
    }

    /**
     * Both flags are reset on every call, so a send held back before a repeated init is not resent
     * by a later OAID event.
     */
    fun init(application: Application) {
        TaggedLog.info(TAG, "初始化调用")
        // Prevents subscribing twice; onOaidInitEvent clears the flag after unsubscribing, so a
        // later init subscribes again.
        if (!isSubscribed) {
            Sly.subscribe(this)
            isSubscribed = true
        }
        // 初始化初始 oaid 为空状态
        oaidPending.set(false)
        // 初始化 oaid received 为 false
        oaidReceived.set(false)
        val builder = AdConfigBuilder()
        builder.setDebugMode(false)
        builder.setEnvType(RuntimeInfo.bizEnvType)
        builder.setOaidEnabled(true)
        builder.setAndroidIdEnabled(false)
        builder.setOaidCallback(OaidProvider())
        builder.setAndroidIdCallback(AndroidIdProvider(application))
        AdConvertManager.init(application, builder)
    }

    fun sendLaunchEvent(context: Context) {
        TaggedLog.info(TAG, "发送启动事件")
        // 先判断是否支持获取 oaid，不支持就直接发送，支持就判断，有值就发送，没有就等 oaid 初始化成功事件
        val oaid = StatisticManager.getOaid()
        // Example: on API 27 isNotSupport is true and the event is sent even with an empty OAID;
        // on API 29 an empty OAID holds it back.
        val isNotSupport = Build.VERSION.SDK_INT < Build.VERSION_CODES.P // 低于 Android 9.0 不提供
        val oaidReceived = oaidReceived.get()
        TaggedLog.info(
            TAG,
            "发送启动事件, 是否支持 OAID: ${!isNotSupport}, 是否已收到 OaidInitEvent: $oaidReceived"
        )
        // The send waits only when all three conditions hold; once oaidReceived is true, an empty
        // OAID no longer blocks it, so the retry from onOaidInitEvent cannot be held back again.
        if (oaid.isEmpty() && !isNotSupport && !oaidReceived) {
            TaggedLog.info(TAG, "当前 oaid 为空，暂时记录等待 oaid 初始化成功事件")
            oaidPending.set(true)
            return
        }
        executor.execute {
            sendLaunchEventTask(context)
        }
    }

    /**
     * OAID 初始化事件
     *
     * 如果之前发送过启动事件，且 oaid pending 为 true，则需要在该事件调用后重新发送相关事务。即：重新调用
     * [sendLaunchEvent]
     * */
    @MessageBinding(scheduler = 1)
    fun onOaidInitEvent(event: OaidInitEvent) {
        // The event's OAID is only logged as present or absent; the send path reads the OAID again
        // from StatisticManager.
        val oaid = event.oaid
        TaggedLog.info(TAG, "OaidInitEvent 回调, oaid: ${oaid.isNotEmpty()}")
        // 更新 received
        oaidReceived.set(true)
        // 停止监听 OAID 初始化事件
        Sly.unSubscribe(this)
        isSubscribed = false
        // 之前没收到的 OaidInitEvent 需要执行对应发送逻辑.
        if (oaidPending.compareAndSet(true, false)) {
            TaggedLog.info(TAG, "OaidInitEvent 已回调，需要重新发送事件")
            // The application context is used because the context given to the held-back call was
            // not kept.
            val context = RuntimeContext.getApplicationContext()
            sendLaunchEvent(context)
        }
    }

    /**
     * Tracks whether this object is currently subscribed to Sly; init sets it and onOaidInitEvent
     * clears it.
     */
    private var isSubscribed = false
}
