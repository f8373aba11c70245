/*
 * Tracks a daily quota of free watermark uses in preferences: a server-provided allowance, a count
 * of uses today, and the date that count was last zeroed. Every read or increment first calls
 * resetDailyCountIfNewDay, so the count drops back to 0 the first time it is touched on a new
 * local calendar day. The allowance comes from the VIP dynamic-rights request, either via RxJava
 * with a main-thread callback or as a suspend function. It is stored only when the response code
 * is 0. Callers check canUseWatermark, then call incrementUsedCount after a free use.
 */
package com.ai.marki.imageeditor

import android.annotation.SuppressLint
import android.os.Handler
import com.ai.marki.common.net.NetCenter
import com.ai.marki.common.net.ProtocolType
import com.ai.marki.protobuf.GetVipDynamicRightsReq
import com.dralavo.commonutil.thread.TaskExecutor
import com.dralavo.commonutil.util.PreferenceUtil
import com.dralavo.log.TaggedLog
import session.UserSession
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import com.ai.marki.imageeditor.api.AddWaterMarkService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 加水印管理类，用于管理每日免费试用加水印功能
 */
object AddWaterMarkManager : AddWaterMarkService {

    /**
     * Stored server allowance: -1 means unlimited, 0 means none, and a positive value is the daily
     * cap.
     */
    private const val PREF_KEY_DAILY_FREE_COUNT = "add_watermark_daily_free_count"
    private const val PREF_KEY_DAILY_USED_COUNT = "add_watermark_daily_used_count"
    /**
     * Holds the yyyyMMdd date of the last reset. It is compared as a string, so any change,
     * forward or backward, triggers a reset.
     */
    private const val PREF_KEY_LAST_RESET_DATE = "add_watermark_last_reset_date"

    /**
     * 服务端接口
     */
    private val mServerApi: VipServerAPI by lazy {
        // Built on first access from the protobuf Retrofit instance, so nothing is created until a
        // fetch happens.
        NetCenter.getRetrofit(ProtocolType.PB).create(VipServerAPI::class.java)
    }

    /**
     * On first run the stored date defaults to an empty string, which never matches today. The
     * first call therefore zeroes the count and records the date.
     */
    private fun resetDailyCountIfNewDay() {
        val today = getTodayDateString()
        val lastResetDate = PreferenceUtil.getString(PREF_KEY_LAST_RESET_DATE, "")
        if (today != lastResetDate) {
            PreferenceUtil.putInt2(PREF_KEY_DAILY_USED_COUNT, 0)
            PreferenceUtil.putString2(PREF_KEY_LAST_RESET_DATE, today)
            TaggedLog.info("AddWaterMarkManager", "检测到跨天，重置每日使用次数，日期: $today")
        }
    }

    /**
     * 判断是否可以使用加水印功能
     * @return true 表示可以使用，false 表示不可以使用
     */
    fun canUseWatermark(): Boolean {
        // Resets first, so yesterday's count is never compared against today's allowance.
        resetDailyCountIfNewDay()
        val freeCount = getDailyFreeCount()
        // Example: with an allowance of 3 and 2 uses this returns true. After a third use, 3 < 3
        // is false until the date changes.
        val usedCount = getDailyUsedCount()
        
        // 如果免费次数为-1，表示无限制
        if (freeCount == -1) {
            // -1 is also the default before any fetch succeeds, so use is unlimited until the
            // server says otherwise.
            return true
        }
        
        // 如果免费次数为0，表示没有免费次数
        if (freeCount == 0) {
            return false
        }
        
        // 如果免费次数为大于0，判断是否还有剩余次数
        return usedCount < freeCount
    }

    /**
     * 增加使用次数（免费使用后调用）
     * @return 增加后的已使用次数
     */
    override fun incrementUsedCount(): Int {
        resetDailyCountIfNewDay()
        // Reads the stored count directly, because the reset above has already run.
        val newCount = PreferenceUtil.getInt(PREF_KEY_DAILY_USED_COUNT, 0) + 1
        PreferenceUtil.putInt2(PREF_KEY_DAILY_USED_COUNT, newCount)
        TaggedLog.info("AddWaterMarkManager", "增加使用次数，当前已使用: $newCount")
        return newCount
    }

    /**
     * 获取每日免费次数
     */
    override fun getDailyFreeCount(): Int {
        resetDailyCountIfNewDay()
        // Defaults to -1 (unlimited) when nothing has been saved from the server yet.
        return PreferenceUtil.getInt(PREF_KEY_DAILY_FREE_COUNT, -1)
    }

    /**
     * 获取今日已使用次数
     */
    fun getDailyUsedCount(): Int {
        resetDailyCountIfNewDay()
        return PreferenceUtil.getInt(PREF_KEY_DAILY_USED_COUNT, 0)
    }

    /**
     * Returns -1 for unlimited, otherwise a non-negative remainder.
     */
    override fun getRemainingCount(): Int = getRemainingFreeCount()

    /**
     * Overload without a callback, so the outcome is only logged.
     */
    override fun fetchDailyFreeCountFromServer() = fetchDailyFreeCountFromServer(null)

    /**
     * 获取剩余免费次数
     */
    fun getRemainingFreeCount(): Int {
        resetDailyCountIfNewDay()
        val freeCount = getDailyFreeCount()
        val usedCount = getDailyUsedCount()
        
        if (freeCount == -1) {
            return -1 // 无限制
        }
        
        val remaining = freeCount - usedCount
        // Clamps the result when the server lowers the allowance below today's uses. For example,
        // an allowance of 2 with 3 uses gives -1, which becomes 0, so it is never mistaken for the
        // unlimited value.
        return if (remaining > 0) remaining else 0
    }

    /**
     * 从服务端获取每日免费次数（异步请求，使用回调返回主线程）
     * @param callback 回调函数，在主线程中执行
     */
    @SuppressLint("CheckResult")
    fun fetchDailyFreeCountFromServer(callback: ((Boolean) -> Unit)?) {
        // 获取用户ID
        val userId = UserSession.getUserId()

        // 构建请求
        val getVipDynamicRightsReq = GetVipDynamicRightsReq.newBuilder()
            .setUser(userId)
            .build()

        // 获取主线程Handler用于回调
        val mainHandler: Handler = TaskExecutor.getMainHandler()

        // 发送RxJava请求（异步）
        mServerApi.getVipDynamicRights(getVipDynamicRightsReq)
            .subscribeOn(Schedulers.io())
            .subscribe({ rep ->
                if (rep.code == 0 || rep.code == 0) {
                    // Saved as received, including -1 or 0, which canUseWatermark reads as
                    // unlimited or none.
                    val freeCount = rep.picAddWmFreeNum
                    // 保存到本地
                    PreferenceUtil.putInt2(PREF_KEY_DAILY_FREE_COUNT, freeCount)
                    TaggedLog.info("AddWaterMarkManager", "从服务端获取每日免费次数成功: $freeCount, msg: ${rep.msg}")
                    // 在主线程执行回调
                    mainHandler.post {
                        // Posted to the main handler because the subscription runs on the io
                        // scheduler with no observeOn.
                        callback?.invoke(true)
                    }
                } else {
                    // The previously stored allowance stays unchanged on failure.
                    TaggedLog.error("AddWaterMarkManager", "从服务端获取每日免费次数失败: code=${rep.code}, msg=${rep.msg}")
                    // 错误时也在主线程执行回调
                    mainHandler.post {
                        callback?.invoke(false)
                    }
                }
            }, { throwable: Throwable ->
                TaggedLog.error("AddWaterMarkManager", throwable, "从服务端获取每日免费次数异常")
                // 异常时在主线程执行回调
                mainHandler.post {
                    callback?.invoke(false)
                }
            })
    }

    /**
     * 从服务端获取每日免费次数（挂起函数）
     * @return 请求是否成功
     */
    override suspend fun fetchDailyFreeCountFromServerSuspend(): Boolean = withContext(Dispatchers.IO) {
        val userId = UserSession.getUserId()
        try {
            val getVipDynamicRightsReq = GetVipDynamicRightsReq.newBuilder()
                .setUser(userId)
                .build()
            // Runs on the IO dispatcher. Any exception from the request or parsing is caught below
            // and reported as false.
            val rep = mServerApi.getVipDynamicRightsSuspend(getVipDynamicRightsReq)
            if (rep.code == 0) {
                val freeCount = rep.picAddWmFreeNum
                PreferenceUtil.putInt2(PREF_KEY_DAILY_FREE_COUNT, freeCount)
                TaggedLog.info("AddWaterMarkManager", "从服务端获取每日免费次数成功: $freeCount, msg: ${rep.msg}")
                true
            } else {
                TaggedLog.error("AddWaterMarkManager", "从服务端获取每日免费次数失败: code=${rep.code}, msg=${rep.msg}")
                false
            }
        } catch (e: Exception) {
            TaggedLog.error("AddWaterMarkManager", e, "从服务端获取每日免费次数异常")
            false
        }
    }


    /**
     * 获取今天的日期字符串（格式：yyyyMMdd）
     */
    private fun getTodayDateString(): String {
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        // Calendar.MONTH is zero-based, so adding 1 gives 1 to 12.
        val month = calendar.get(Calendar.MONTH) + 1
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        // Zero padding keeps a fixed eight-character width, so the same day always produces the
        // same string.
        return String.format("%04d%02d%02d", year, month, day)
    }

}
