/*
 * Decides whether the ad-free recommendation prompt may be shown, and keeps the server's
 * recommendation data current. init subscribes the object to Sly events, computes enableShow in a
 * background coroutine from two stored show records and the VIP status, and starts a fetch. The
 * fetch runs on IO, skips unless the stored record is a day or more from the value of
 * getTodayStartMillis or force is set, and stores the server's needShow and timestamp. Logins that
 * are not automatic, logouts, and VIP activation force a fetch. Only startTimer writes enableShow,
 * so a fetch does not update it.
 */
package com.ai.marki.camera2.biz.main

import android.os.SystemClock
import com.ai.marki.camera2.repository.CameraRepository
import com.ai.marki.common.util.AppCoroutineScope
import com.ai.marki.user.api.bean.VipStatus
import com.ai.marki.user.api.event.LoginStatusChangeEvent
import com.ai.marki.user.api.event.UserInfoChangeEvent
import com.dralavo.log.TaggedLog
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tv.athena.annotation.MessageBinding
import tv.athena.core.sly.Sly
import com.ai.marki.camera2.biz.main.VipStatusManager

/**
 * description 广告推荐去广告管理类
 */
object AdFreeRecommendManager {

    private const val TAG = "AdFreeRecommendManager"

    /**
     * SimpleDateFormat is not thread-safe, and it is used from Default and IO coroutines, so every
     * format call locks on it.
     */
    private val dateFormat = SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.US)

    /** 是否允许展示推荐去广告弹窗，默认false */
    var enableShow: AtomicBoolean = AtomicBoolean(false)
        private set

    /**
     * Subscribing comes first so events during startup still reach the handlers; the timer and the
     * fetch run in separate coroutines, so enableShow may be computed before a fetch stores new
     * data.
     */
    fun init() {
        Sly.subscribe(this)
        startTimer()
        getAdFreeRecommendInfo()
    }

    /**
     * description 是否要去刷新展示信息，距上次请求超过1天时为true
     * @return true: 是，必须刷新
     */
    private fun needRequestAdRecomInfo(adFreeRecommendRecord: AdFreeRecomShowRec): Boolean {
        val currentTime = AdFreeRecomShowRec.getTodayStartMillis()
        val cacheTime = adFreeRecommendRecord.requestTime
        // The check compares against getTodayStartMillis, not the clock; for example, if that
        // value is 14 h after cacheTime the gap is under 24 h and no request is made; abs makes a
        // cacheTime a day or more ahead count too.
        val need = abs(currentTime - cacheTime) >= TimeUnit.DAYS.toMillis(1)
        TaggedLog.info(
            TAG, "needRequestAdRecomInfo cacheTime=${synchronized(dateFormat) { dateFormat.format(cacheTime) }}," +
                "todayTime=${synchronized(dateFormat) { dateFormat.format(currentTime) }}," +
                "${if (need) "需要重新请求" else "不需要请求"}"
        )
        return need
    }

    /**
     * description 启动定时器，计算是否能展示
     */
    private fun startTimer() {
        AppCoroutineScope.appScope.launch(Dispatchers.Default) {
            // Nothing waits here, so onTimerEnd runs at once and the logged delay covers only the
            // calculation.
            val start = SystemClock.elapsedRealtime()
            enableShow.set(false)
            TaggedLog.warn(TAG, "startTimer start")
            onTimerEnd(start)
        }
    }

    /**
     * description 定时器完成后计算是否能展示
     * [startTimer]
     */
    private fun onTimerEnd(start: Long) {
        val currentTime = AdFreeRecomShowRec.getTodayStartMillis()
        val rec = MainVipRecomShowRec.getRecommendRec()
        val adFreeRecommendRecord = AdFreeRecomShowRec.getRecommendRec()
        // A record whose lastShowTime equals the getTodayStartMillis value blocks the prompt, as
        // do needShow being false and LOGIN_VIP status.
        enableShow.set(
            rec.lastShowTime != currentTime
                    && adFreeRecommendRecord.needShow
                    && VipStatusManager.getVipStatus() != VipStatus.LOGIN_VIP
                    && currentTime != adFreeRecommendRecord.lastShowTime
        )
        TaggedLog.warn(
            TAG,
            "startTimer end delay=${(SystemClock.elapsedRealtime() - start)},enableShow=${enableShow},VipStatus=${VipStatusManager.getVipStatus()}"
        )
    }

    /**
     * description 获取去广告的推荐状态
     * @param force true：强制刷新
     */
    fun getAdFreeRecommendInfo(force: Boolean = false) {
        AppCoroutineScope.appScope.launch(Dispatchers.IO) {
            try {
                val adFreeRecommendRecord = AdFreeRecomShowRec.getRecommendRec()
                if (!needRequestAdRecomInfo(adFreeRecommendRecord) && !force) {
                    return@launch
                }
                // A non-zero schemeShowTime is sent only when lastShowTime is positive.
                val schemeShowTime =
                    if (adFreeRecommendRecord.lastShowTime > 0L) adFreeRecommendRecord.schemeShowTime else 0L
                TaggedLog.info(TAG, "getRemoveAdRecommendInfo schemeShowTime=${synchronized(dateFormat) { dateFormat.format(schemeShowTime) }}")
                val rsp = CameraRepository.fetchRemoveAdRecommendInfo(schemeShowTime / 1000)
                // A negative code leaves the record unchanged, so the next non-forced call still
                // finds it stale and retries.
                if (rsp.code >= 0) {
                    AdFreeRecomShowRec.putRecommendRec(rsp.needShow, rsp.currentTimestamp * 1000)
                }
            } catch (e: Exception) {
                // Exceptions are logged and swallowed; the stored record stays as it was.
                TaggedLog.error(TAG, "getRemoveAdRecommendInfo Exception:${e.message}")
            }
        }
    }

    @MessageBinding(scheduler = 2)
    fun onLoginStatusChangeEvent(event: LoginStatusChangeEvent) {
        AppCoroutineScope.appScope.launch(Dispatchers.IO) {
            // Only automatic logins are ignored; logouts and manual logins force a refresh.
            if (event.isLogin && event.autoLogin) {
                return@launch
            }
            TaggedLog.warn(
                TAG,
                "登录状态改变 onLoginStatusChangeEvent isLogin:${event.isLogin}, autoLogin:${event.autoLogin}"
            )
            getAdFreeRecommendInfo(true)
        }
    }

    /**
     * description 个人VIP状态改变
     */
    @MessageBinding(scheduler = 2)
    fun onUserInfoChangeEvent(event: UserInfoChangeEvent) {
        AppCoroutineScope.appScope.launch(Dispatchers.IO) {
            // Other user info changes are ignored; only VIP activation forces a fetch.
            if (event.isVipActive) {
                TaggedLog.warn(TAG, "个人VIP激活成功 onUserInfoChangeEvent")
                getAdFreeRecommendInfo(true)
            }
        }
    }
}
