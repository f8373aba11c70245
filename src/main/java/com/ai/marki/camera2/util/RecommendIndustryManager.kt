/*
 * Decides when to post the recommended-industry dialog event, and keeps all of its state in
 * preferences: a show timestamp, a warm-start show count, a photo-milestone flag, and a timestamp
 * written once an industry has been picked in watermark search. The post-photo check posts at most
 * once, because it stops as soon as the show timestamp exists. After that the warm-start check
 * takes over; it needs the milestone flag, requires posts to be more than 24 hours apart and caps
 * their number. Both paths must first pass canShowRecommendedIndustry, and both stop once
 * markRecommendedIndustryShown has written the search timestamp.
 */
package com.ai.marki.camera2.util

import com.ai.marki.common.event.ShowRecommendedIndustryDialogEvent
import com.ai.marki.common.util.NtpClient
import com.ai.marki.user.api.UserService
import com.dralavo.commonutil.util.PreferenceUtil
import com.dralavo.log.TaggedLog
import session.UserSession
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly

/**
 *
 * @Description: 推荐行业类管理
 */
object RecommendIndustryManager {

    private val logTag = "ShowRecommendIndustryManager"

    /**
     * 是否可以显示推荐行业弹窗
     */
    fun canShowRecommendedIndustry(): Boolean {
        // The checks run in order and stop at the first one that fails, and each logs why the
        // dialog is skipped.
        val isInstallCompleted = OpenInstallManager.isCompleted()
        if (!isInstallCompleted) {
            TaggedLog.info(logTag, "安装传参未完成，暂不走推荐行业弹窗")
            return false
        }
        // 用户登录后不在展示
        val isLogin = UserSession.isLoggedIn()
        if (isLogin) {
            TaggedLog.info(logTag, "用户已登录无需展示行业推荐弹窗")
            return false
        }
        // 已记录过推荐行业则不在展示
        val service = Axis.getService(UserService::class.java)
        // A missing UserService is treated the same as an empty record, so it does not block the
        // dialog.
        val record = service?.recordRecommendedIndustry() ?: ""
        if (record.isNotEmpty()) {
            TaggedLog.info(logTag, "已经设置过了 recordRecommendedIndustry=$record")
            return false
        }

        return true
    }

    /**
     * 记录已经展示过推荐行业弹窗了
     */
    fun markRecommendedIndustryShown() {
        // Despite its name, this writes the search-selection timestamp, which makes both check
        // methods return early from then on; the read-back only feeds the log.
        val currentTime = NtpClient.currentTimeMillis()
        PreferenceUtil.putLong("KEY_SHOW_RECOMMENDED_INDUSTRY_TIME_SEARCHING", currentTime)
        TaggedLog.info(
            logTag,
            "setHasShowRecommendedIndustry 设置已展示过行业推荐弹窗 time=${
                PreferenceUtil.getLong(
                    "KEY_SHOW_RECOMMENDED_INDUSTRY_TIME_SEARCHING",
                    0
                )
            }"
        )
    }


    /** 是否完成了6次拍照 */
    fun hasSecondTakePhoto(value: Boolean? = null): Boolean {
        // Called with no argument it reads the flag, defaulting to false; called with a value it
        // stores that value and returns it, so one function acts as both getter and setter.
        return if (null == value) {
            PreferenceUtil.getBoolean("KEY_HAS_SECOND_TAKE_PHOTO", false)
        } else {
            PreferenceUtil.putBoolean("KEY_HAS_SECOND_TAKE_PHOTO", value)
            value
        }
    }

    /** 热启时展示推荐行业弹窗逻辑 */
    fun checkAndShowOnWarmStart() {
        TaggedLog.info(logTag, "checkNeedShowRecommendedIndustryForWarmStart 逻辑")
        // 还没完成6次拍照，不走以下流程
        val hasSecondTakePhoto = hasSecondTakePhoto()
        if (!hasSecondTakePhoto) {
            TaggedLog.error(logTag, "还没完成6次拍照，不走以下流程")
            return
        }
        // 水印搜索页已搜索过不再进行显示
        val searchingTime =
            PreferenceUtil.getLong("KEY_SHOW_RECOMMENDED_INDUSTRY_TIME_SEARCHING", 0)
        if (searchingTime > 0) {
            TaggedLog.info(logTag, "在水印搜索中已经选择过行业 searchingTime=$searchingTime")
            return
        }
        // 判断能否展示推荐行业弹窗
        val isCan = canShowRecommendedIndustry()
        if (!isCan) {
            return
        }

        val localShowTime =
            PreferenceUtil.getLong("KEY_SHOW_RECOMMENDED_INDUSTRY_TIME", 0)
        val ntpClient = NtpClient
        // 大于0说明已经显示过，且需要判断时间间隔，否则则可以继续显示流程
        if (localShowTime > 0) {
            // 间隔 24h
            val currentTime = ntpClient.currentTimeMillis()
            val duration = currentTime - localShowTime
            // The threshold is 86,400,000 ms; for example, a stored time of 1,000 and a current
            // time of 86,401,000 differ by exactly 86,400,000, which is not greater, so nothing is
            // shown.
            if (duration > 1000 * 60 * 60 * 24) {
                // 满足单次展示间距（24h），更新展示时间
                PreferenceUtil.putLong("KEY_SHOW_RECOMMENDED_INDUSTRY_TIME", ntpClient.currentTimeMillis())
            } else {
                TaggedLog.info(
                    logTag,
                    "间隔未超过 24 小时，不进行显示 now=${currentTime} time=${localShowTime} duration=${duration}"
                )
                return
            }
            // 超过两次，则不再展示
            val count = PreferenceUtil.getInt("KEY_SHOW_RECOMMENDED_INDUSTRY_COUNT", 0)
            if (count >= 2) {
                TaggedLog.info(logTag, "次数超过 2 次，不进行显示")
                return
            } else {
                PreferenceUtil.putInt("KEY_SHOW_RECOMMENDED_INDUSTRY_COUNT", count + 1)
            }
        } else {
            TaggedLog.info(logTag, "未存在时间戳，进行保存")
            // 不存在时间戳，进行保存
            PreferenceUtil.putLong("KEY_SHOW_RECOMMENDED_INDUSTRY_TIME", ntpClient.currentTimeMillis())
        }

        Sly.postMessage(ShowRecommendedIndustryDialogEvent())
        TaggedLog.info(logTag, "checkNeedShowRecommendedIndustryForWarmStart 触发行业推荐弹窗")
    }

    /** 检查拍照后是否展示推荐类目处理 */
    fun checkAndShowRecommendedIndustry(from: String) {
        TaggedLog.info(logTag, "checkNeedShowRecommendedIndustry 逻辑")
        // 判断能否展示推荐行业弹窗
        val isCan = canShowRecommendedIndustry()
        if (!isCan) {
            return
        }

        // 判断是否有时间戳
        val mLastShowRecommendedIndustryTime =
            PreferenceUtil.getLong("KEY_SHOW_RECOMMENDED_INDUSTRY_TIME", 0L)
        // 已存在时间戳说明已经显示过，阻断
        if (mLastShowRecommendedIndustryTime > 0) {
            TaggedLog.info(logTag, "已经存在时间戳，已经显示过 time=$mLastShowRecommendedIndustryTime")
            return
        }
        // 有数据说明选择过行业，水印内搜索选择过行业
        val searchingTime =
            PreferenceUtil.getLong("KEY_SHOW_RECOMMENDED_INDUSTRY_TIME_SEARCHING", 0L)
        if (searchingTime > 0) {
            TaggedLog.info(logTag, "在水印搜索中已经选择过行业 searchingTime=$searchingTime")
            return
        }
        // 记录展示时间
        val ntpClient = NtpClient
        // The timestamp is written before the event is posted, so any later call returns at the
        // check above.
        PreferenceUtil.putLong("KEY_SHOW_RECOMMENDED_INDUSTRY_TIME", ntpClient.currentTimeMillis())
        // 触发展示流程
        Sly.postMessage(ShowRecommendedIndustryDialogEvent(from))
        TaggedLog.info(logTag, "checkNeedShowRecommendedIndustry 触发行业推荐弹窗")
    }
}
