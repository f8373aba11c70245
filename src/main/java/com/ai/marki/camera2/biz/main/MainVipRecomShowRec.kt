/*
 * Stores one VIP recommendation record as JSON in preferences under a single string-resource key,
 * and formats it for logs. putRecommendRec and updateRecommendRec each read the stored JSON, build
 * a whole new record and write it back. Each keeps the fields the other one sets: putRecommendRec
 * carries lastShowTime over, and updateRecommendRec carries needShow, schemeShowTime and
 * requestTime over. Both stamp times with today's local midnight from getTodayStartTime, and both
 * may clear MainVipRecommendManager.enableShow before reading storage. Read and parse exceptions
 * are logged and swallowed.
 */
package com.ai.marki.camera2.biz.main

import androidx.annotation.Keep
import com.ai.marki.common.R
import com.ai.marki.common.util.GsonUtils
import com.google.gson.Gson
import com.dralavo.commonutil.util.PreferenceUtil
import com.dralavo.log.TaggedLog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Every field has a false or zero default, so Gson and the fallback paths can build a blank
 * record. The Long fields hold epoch milliseconds, which toString formats as dates.
 */
@Keep
data class MainVipRecomShowRec(
            /**是否需要强制展示*/
    var needShow: Boolean = false,
            /**定时任务启动展示*/
    var schemeShowTime: Long = 0L,
            /**当天请求接口的时间*/
    var requestTime: Long = 0,
            /**最后的展示时间*/
    var lastShowTime: Long = 0L
) {
    companion object {
        private const val TAG = "MainVipRecommendManager"
        /**
         * Shared by toString for all three time fields; a stored zero prints as the epoch start in
         * the device time zone.
         */
        private val dateFormat = SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.US)

        /**
         * Reads the same key the writers below use but decodes it as AdFreeRecomShowRec. An absent
         * value, or any read or parse exception, gives an all-false, all-zero record instead of
         * throwing.
         */
        fun getRecommendRec(): AdFreeRecomShowRec {
            var showRec: AdFreeRecomShowRec
            try {
                val key = R.string.common_main_vip_recommend_record
                val str = PreferenceUtil.getString(key, "")
                showRec = if (str.isEmpty()) {
                    AdFreeRecomShowRec(false, 0L, 0L, 0L)
                } else {
                    Gson().fromJson(str, AdFreeRecomShowRec::class.java)
                }
                TaggedLog.info(TAG, "getRecommendRec showRec=$showRec")
            } catch (e: Exception) {
                TaggedLog.error(TAG, "getRecommendRec Exception=${e.message}")
                showRec = AdFreeRecomShowRec(false, 0L, 0L, 0L)
            }
            return showRec
        }

        /**
         * @param needShow 是否需要定时强制触发弹窗
         * @param schemeShowTime 定时任务的触发时间
         */
        fun putRecommendRec(needShow: Boolean, schemeShowTime: Long) {
            try {
                // Only a false flag clears enableShow; true leaves it unchanged. This runs before
                // the read, so it still takes effect if parsing later fails.
                if (!needShow) {
                    MainVipRecommendManager.enableShow.set(false)
                }
                val key: Int = R.string.common_main_vip_recommend_record
                val str: String = PreferenceUtil.getString(key, "")
                // The old record is read only so its lastShowTime survives the overwrite.
                val oldRec: MainVipRecomShowRec = if (str.isEmpty()) {
                    MainVipRecomShowRec(false, 0L, 0L, 0L)
                } else {
                    Gson().fromJson(str, MainVipRecomShowRec::class.java)
                }

                // requestTime 使用今日零点
                val newRec: MainVipRecomShowRec = MainVipRecomShowRec(
                    needShow = needShow,
                    schemeShowTime = schemeShowTime,
                    requestTime = getTodayStartTime(),
                    lastShowTime = oldRec.lastShowTime
                )
                val newStr: String = GsonUtils.toJson(newRec)
                TaggedLog.info(TAG, "putRecommendRec oldRec=$oldRec,\n newRec=$newRec")
                // If any step before this throws, nothing is written and the stored record stays
                // as it was.
                PreferenceUtil.putString(key, newStr)
            } catch (e: Exception) {
                TaggedLog.error(TAG, "putRecommendRec Exception=${e.message}")
            }

        }

        /**
         * Example: at 15:42:10.250 local time, clearing the four fields gives 00:00:00.000 on the
         * same date in the default time zone, and that instant's epoch milliseconds are returned.
         * Setting HOUR_OF_DAY covers both AM and PM times.
         */
        fun getTodayStartTime(): Long {
            val calendar = Calendar.getInstance()
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.HOUR_OF_DAY, 0)
            calendar.set(Calendar.MILLISECOND, 0)
            return calendar.timeInMillis
        }

        /**
         * 更新最后一次的显示时间
         */
        fun updateRecommendRec() {
            try {
                // Unlike putRecommendRec, this clears enableShow on every call, whether or not the
                // write below succeeds.
                MainVipRecommendManager.enableShow.set(false)
                val key: Int = R.string.common_main_vip_recommend_record
                val str: String = PreferenceUtil.getString(key, "")
                // 上次的推荐记录, 如果key不存在, 初始化 lastShowTime 为今日零点
                val oldRec: MainVipRecomShowRec = if (str.isEmpty()) {
                    MainVipRecomShowRec(false, 0L, 0L, getTodayStartTime())
                } else {
                    Gson().fromJson(str, MainVipRecomShowRec::class.java)
                }

                // 最后一次的显示时间更新为今日零点
                val newRec: MainVipRecomShowRec = MainVipRecomShowRec(
                    oldRec.needShow,
                    oldRec.schemeShowTime,
                    oldRec.requestTime,
                    lastShowTime = getTodayStartTime()
                )
                val newStr: String = GsonUtils.toJson(newRec)

                TaggedLog.info(TAG, "updateRecommendRec oldRec=$oldRec,\n newRec=$newRec")

                // A second call on the same day writes the same lastShowTime again.
                PreferenceUtil.putString(key, newStr)
            } catch (e: Exception) {
                TaggedLog.error(TAG, "updateRecommendRec Exception=${e.message}")
            }
        }
    }

    override fun toString(): String {
        return "MainVipRecomShowRec(needShow=$needShow,schemeShowTime=${dateFormat.format(schemeShowTime)}" +
                ",requestTime=${dateFormat.format(requestTime)},lastShowTime=${dateFormat.format(lastShowTime)})"
    }
}
