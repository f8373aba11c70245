package com.ai.marki.camera2.biz.main

import android.os.SystemClock
import android.text.format.DateUtils
import com.ai.marki.camera2.repository.CameraRepository
import com.ai.marki.common.util.AppCoroutineScope
import com.ai.marki.protobuf.CouponConf
import com.ai.marki.user.api.bean.VipStatus
import com.ai.marki.user.api.event.LoginStatusChangeEvent
import com.ai.marki.user.api.event.UserInfoChangeEvent
import com.dralavo.log.TaggedLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import tv.athena.annotation.MessageBinding
import tv.athena.core.sly.Sly
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import kotlin.math.abs

/**
 * Decides whether the main-screen VIP recommendation may appear and keeps the coupon to show with
 * it. register() subscribes to events, starts a two-minute timer and triggers a fetch. The fetch
 * stores the server's show flag and time through MainVipRecomShowRec and the coupon through
 * RecommendCouponConf. The timer's end reads those back to set enableShow. Login changes and VIP
 * activation force a refetch, and both fields are atomics because coroutines on different
 * dispatchers write them.
 */
object MainVipRecommendManager {
    /**
     * SimpleDateFormat is not thread-safe, so every use below is wrapped in
     * synchronized(dateFormat).
     */
    private val dateFormat = SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.US)
    val enableShow = AtomicBoolean(false)
    /**
     * Also set by RecommendCouponConf.saveCouponConf after a fetch; null means no coupon.
     */
    val couponConf = AtomicReference<CouponConf?>()


    private fun shouldRequestRecomInfo(mainVipRecomShowRec: AdFreeRecomShowRec): Boolean {
        val todayStartTime = MainVipRecomShowRec.getTodayStartTime()
        // abs makes the check symmetric: a requestTime equal to today's start gives 0 and no
        // request, while one 86,400,000 ms or more before or after it triggers a request.
        val needRequestMainVipRecomInfo =
            abs(todayStartTime - mainVipRecomShowRec.requestTime) >= DateUtils.DAY_IN_MILLIS
        TaggedLog.info(
            "MainVipRecommendManager",
            "needRequestMainVipRecomInfo cacheTime=" + synchronized(dateFormat) { dateFormat.format(mainVipRecomShowRec.requestTime) } + ",todayTime=" +
                    synchronized(dateFormat) { dateFormat.format(todayStartTime) } + "," + if (needRequestMainVipRecomInfo) "需要重新请求" else "不需要请求"
        )
        return needRequestMainVipRecomInfo
    }


    private fun onTimerEnd(startTime: Long) {
        val todayStartTime = MainVipRecomShowRec.getTodayStartTime()
        val adFreeRecomShowRec = AdFreeRecomShowRec.getRecommendRec()
        val recommendInfo = MainVipRecomShowRec.getRecommendRec()
        val coupon = RecommendCouponConf.loadCouponConf()
        couponConf.set(coupon)
        // True when the stored lastShowTime is not today's start; all four conditions must hold
        // for enableShow to become true.
        val isLastShowTimeByUserToday = adFreeRecomShowRec.lastShowTime != todayStartTime
        val needShow = recommendInfo.needShow
        val notVip = VipStatusManager.statusManager.vipStatus() != VipStatus.LOGIN_VIP
        val isLastShowTimeByMainSchemeToday = todayStartTime != recommendInfo.lastShowTime
        enableShow.set(isLastShowTimeByUserToday && needShow && notVip && isLastShowTimeByMainSchemeToday)
        TaggedLog.warn(
            "MainVipRecommendManager",
            "startTimer end delay=${(SystemClock.elapsedRealtime() - startTime)},enableShow=$enableShow,VipStatus=${VipStatusManager.statusManager.vipStatus()}"
        )
    }

    fun getVipRecommendInfo(force: Boolean = false) {
        AppCoroutineScope.launch(Dispatchers.IO) {
            try {
                val recommendRecInfo = MainVipRecomShowRec.getRecommendRec()
                val shouldRequestRecomInfo = shouldRequestRecomInfo(recommendRecInfo)
                if (!shouldRequestRecomInfo && !force) return@launch

                // The previous scheme show time is sent only if a show was recorded, otherwise 0.
                val lastShowTime = recommendRecInfo.let { if (it.lastShowTime > 0) it.schemeShowTime else 0L }
                TaggedLog.info(
                    "MainVipRecommendManager",
                    "getVipRecommendInfo schemeShowTime=" + synchronized(dateFormat) { dateFormat.format(lastShowTime) }
                )
                val repository = CameraRepository
                // Milliseconds become seconds, e.g. 5_500 becomes 5; currentTimestamp is
                // multiplied back by 1000 when stored.
                val rsp = repository.fetchVipRecommendInfo(lastShowTime / 1000)
                TaggedLog.info("MainVipRecommendManager", "getVipRecommendInfo rsp: $rsp")
                // On a negative code nothing is stored.
                if (rsp.code >= 0) {
                    val conf = rsp.couponConf

                    // A coupon is kept only if both price and description are non-empty; otherwise
                    // the saved one is cleared.
                    if (conf.couponPriceStr.isNotEmpty() && conf.comboDesc.isNotEmpty()
                    ) RecommendCouponConf.saveCouponConf(conf) else RecommendCouponConf.saveCouponConf(
                        null
                    )

                    //需要展示时间
                    MainVipRecomShowRec.putRecommendRec(
                        needShow = rsp.needShow,
                        schemeShowTime = rsp.currentTimestamp * 1000
                    )
                }
            } catch (e: Exception) {
                TaggedLog.error("MainVipRecommendManager", "getVipRecommendInfo Exception:${e.message}")
            }
        }

    }

    fun register() {
        // Subscribes before starting work, so login and VIP events raised meanwhile are handled.
        Sly.subscribe(this)
        startTimer()
        getVipRecommendInfo()
    }

    private fun startTimer() {
        AppCoroutineScope.launch(Dispatchers.Default) {
            val startTime = SystemClock.elapsedRealtime()
            // Cleared first so the recommendation stays hidden for the two-minute wait even if an
            // earlier run enabled it.
            enableShow.set(false)
            TaggedLog.warn("MainVipRecommendManager", "startTimer start")
            delay(2 * 60 * 1000L)
            onTimerEnd(startTime)

        }

    }


    @MessageBinding(scheduler = 2)
    fun onLoginStatusChangeEvent(event: LoginStatusChangeEvent) {
        AppCoroutineScope.launch(Dispatchers.IO) {
            /* 自动登录时不重新请求 */
            if (event.isLogin && event.autoLogin) return@launch
            TaggedLog.warn(
                "MainVipRecommendManager",
                "登录状态改变 onLoginStatusChangeEvent isLogin:${event.isLogin}, autoLogin:${event.autoLogin}"
            )
            getVipRecommendInfo(force = true)
        }

    }

    @MessageBinding(scheduler = 2)
    fun onUserInfoChangeEvent(event: UserInfoChangeEvent) {
        AppCoroutineScope.launch(Dispatchers.IO) {
            // Only activation triggers a refetch; other user info changes are ignored.
            if (event.isVipActive) {
                TaggedLog.warn("MainVipRecommendManager", "个人VIP激活成功 onUserInfoChangeEvent")
                getVipRecommendInfo(force = true)
            }
        }
    }
}
