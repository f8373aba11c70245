/*
 * Decides whether to show a rating prompt to users who are still on the same calendar day as their
 * first recorded launch, and sends them to an app store. The install date, capture count, shown
 * flag and rated flag are kept in preferences, while `isNewUser` and `pendingPopup` live only in
 * memory. `initInstallDate` must run before `recordCaptureCount`, because `isNewUser` starts false
 * and blocks both counting and showing. Each recorded capture re-runs `maybeShowRatingDialog`,
 * which posts a `Sly` event once every check passes. The store-jump methods set the rated flag
 * that later stops the prompt.
 */
package com.ai.marki.camera2.util

import android.content.Context
import com.ai.marki.common.event.ShowXiaomiRatingDialogEvent
import com.ai.marki.common.util.GoToMarketUtils
import com.ai.marki.common.util.ObjectConvertUtils
import com.ai.marki.protobuf.Popup
import com.dralavo.commonutil.util.PreferenceUtil
import com.dralavo.log.TaggedLog
import java.util.Calendar
import java.util.TimeZone
import tv.athena.core.sly.Sly

/**
 * @Description 小米评分优化管理器
 */
object XiaomiRatingManager {
    
    // 待展示的弹窗数据
    var pendingPopup: Popup? = null
    
    /**
     * 初始化安装日期
     * 记录首次安装日期，用于判断是否为目标用户
     */
    fun initInstallDate() {
        TaggedLog.info("XiaomiRatingOptimizationManager", "XiaomiRatingOptimizationManager init")
        // An empty default means no date has been stored yet, so this call is treated as the first
        // launch and records today's date.
        val installDate = PreferenceUtil.getString("key_13.2_xiaomi_install_date", "")
        if (installDate.isEmpty()) {
            val currentDate = getTodayDate()
            PreferenceUtil.putString("key_13.2_xiaomi_install_date", currentDate)
            isNewUser = true
            TaggedLog.info("XiaomiRatingOptimizationManager", "初始化新用户，安装日期: $currentDate")
        } else {
            // 检查是否跨自然天
            val currentDate = getTodayDate()
            // This compares plain strings from `getTodayDate`, so any other day, including an
            // earlier one after a clock change, ends new-user status.
            if (installDate != currentDate) {
                isNewUser = false
                TaggedLog.info("XiaomiRatingOptimizationManager", "跨天检查：用户不再是新用户，首次安装日期: $installDate，当前日期: $currentDate")
            } else {
                isNewUser = true
                TaggedLog.info("XiaomiRatingOptimizationManager", "同一自然天内，保持新用户状态")
            }
        }
    }

    // 是否为新用户
    var isNewUser = false

    /**
     * 记录拍摄次数
     */
    fun recordCaptureCount() {
        if (!isNewUser) {
            TaggedLog.info("XiaomiRatingOptimizationManager", "非目标用户，不记录拍摄次数")
            return
        }
        
        // The count persists across launches within the first day. For example, a stored 2 becomes
        // 3 here and meets the threshold.
        val currentCount = PreferenceUtil.getInt("key_13.2_xiaomi_capture_count", 0)
        val newCount = currentCount + 1
        PreferenceUtil.putInt("key_13.2_xiaomi_capture_count", newCount)
        
        TaggedLog.info("XiaomiRatingOptimizationManager", "记录拍摄次数: $newCount")
        
        // The check runs after every capture, not just the third, so a popup set late can still be
        // shown on a later capture.
        maybeShowRatingDialog()
    }

    /**
     * 记录弹窗数据
     */
    fun setPopup(popup: Popup) {
        // This replaces any earlier popup and is not persisted. Setting it does not trigger a
        // check; the next recorded capture does.
        pendingPopup = popup
        TaggedLog.info(
            "XiaomiRatingOptimizationManager",
            "设置弹窗数据: ${ObjectConvertUtils.toJson(popup)}"
        )
    }
    /**
     * 尝试显示评分弹窗
     * 检查所有展示条件，满足条件时显示弹窗
     */
    fun maybeShowRatingDialog() {
        // 1. 判断是否为目标用户
        if (!isNewUser) {
            TaggedLog.info("XiaomiRatingOptimizationManager", "非目标用户，不显示评分弹窗")
            return
        }
        
        // 2. 检查评分弹窗是否已展示
        if (hasShownDialog()) {
            TaggedLog.info("XiaomiRatingOptimizationManager", "已经显示过评分弹窗")
            return
        }
        
        // 3. 检查是否已评价
        if (hasRated()) {
            TaggedLog.info("XiaomiRatingOptimizationManager", "用户已经评价过")
            return
        }
        
        // 4. 检查拍摄次数是否达到阈值
        val count = PreferenceUtil.getInt("key_13.2_xiaomi_capture_count", 0)
        // The threshold is 3 captures. A count of 2 returns here, and 3 or more passes.
        if (count < 3) {
            TaggedLog.info("XiaomiRatingOptimizationManager", "拍摄次数未达到阈值: $count/3")
            return
        }
        
        // 5. 检查是否有弹窗数据
        val popup = pendingPopup
        if (popup == null) {
            TaggedLog.info("XiaomiRatingOptimizationManager", "弹窗不可用")
            return
        }
        
        // 6. 显示评分弹窗
        showXiaomiRatingDialog(popup)
    }
    
    /**
     * 显示小米评分弹窗
     * @param popup 弹窗数据
     */
    fun showXiaomiRatingDialog(popup: Popup) {
        TaggedLog.info("XiaomiRatingOptimizationManager", "显示小米评分弹窗")
        // The flag is written before the event is posted, so `hasShownDialog` blocks any further
        // attempt even if no one handles the event. Nothing here resets it.
        PreferenceUtil.putBoolean("key_13.2_has_shown_xiaomi_rating_dialog", true)
        Sly.postMessage(ShowXiaomiRatingDialogEvent(popup))
    }

    /**
     * 跳转到应用商店
     * @param context 上下文
     */
    fun jumpToAppStore(context: Context) {
        try {
            // The rated flag is set only when this returns true. A false result or an exception
            // falls back to `openAppMarket`.
            val launched = GoToMarketUtils.launchAvailableStore(context)
            if (launched) {
                hasRated(true)
                TaggedLog.info("XiaomiRatingOptimizationManager", "成功跳转至应用商店")
            } else {
                TaggedLog.error("XiaomiRatingOptimizationManager", "未能成功跳转至应用商店")
                // 降级：打开应用市场
                openAppMarket(context)
            }
        } catch (e: Exception) {
            TaggedLog.error("XiaomiRatingOptimizationManager", "跳转应用商店失败: ${e.message}")
            openAppMarket(context)
        }
    }
    
    /**
     * 打开应用市场（降级方案）
     * @param context 上下文
     */
    fun openAppMarket(context: Context) {
        try {
            GoToMarketUtils.launchAppDetail(context)
            // This is reached only if `launchAppDetail` returns without throwing. On an exception
            // the rated flag is left unchanged.
            hasRated(true)
        } catch (e: Exception) {
            TaggedLog.error("XiaomiRatingOptimizationManager", "打开应用市场失败: ${e.message}")
        }
    }

    // 以下是辅助方法

    /**
     * 检查是否已经显示过评分弹窗
     * @return true: 已经显示过，false: 尚未显示
     */
    fun hasShownDialog(): Boolean {
        return PreferenceUtil.getBoolean("key_13.2_has_shown_xiaomi_rating_dialog", false)
    }

    /**
     * 获取当前日期
     * @return 日期字符串，格式：yyyy-M-d
     */
    fun getTodayDate(): String {
        val calendar = Calendar.getInstance(TimeZone.getDefault())
        // `Calendar.MONTH` is zero-based, hence the +1. The parts are not zero-padded and use the
        // default time zone, so a zone change can change which day counts as today.
        return "${calendar.get(Calendar.YEAR)}-${calendar.get(Calendar.MONTH) + 1}-${calendar.get(Calendar.DAY_OF_MONTH)}"
    }

    /**
     * 检查用户是否已评价
     * @param isRated 评价状态，null: 获取状态，非null: 设置状态
     * @return true: 已评价，false: 未评价
     */
    fun hasRated(isRated: Boolean? = null): Boolean {
        // A null argument reads the stored flag. A non-null argument writes it and returns that
        // same value.
        return if (isRated == null) {
            PreferenceUtil.getBoolean("key_13.2_xiaomi_has_rated", false)
        } else {
            PreferenceUtil.putBoolean("key_13.2_xiaomi_has_rated", isRated)
            isRated
        }
    }
}
