/*
 * Keeps one JSON record in preferences about an ad-free recommendation: whether the scheme wants
 * it shown, when, the day the scheme was last requested and the day it was last shown.
 * getRecommendRec reads the record. putRecommendRec replaces the scheme fields and keeps
 * lastShowTime. updateRecommendRec stamps lastShowTime and keeps the scheme fields. Both writers
 * may clear AdFreeRecommendManager.enableShow. Read failures fall back to a default record, and
 * write failures leave storage unchanged.
 */
package com.ai.marki.camera2.biz.main

import androidx.annotation.Keep
import com.ai.marki.common.R
import com.ai.marki.common.util.GsonUtils
import com.dralavo.commonutil.util.PreferenceUtil
import com.dralavo.log.TaggedLog
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

@Keep
data class AdFreeRecomShowRec(
    //按方案是否需要显示
    var needShow: Boolean = false,
    //按方案规则需要下次显示时间
    var schemeShowTime: Long = 0,
    //小助手算法请求时间
    var requestTime: Long = 0,
    //相机助手判断后上次实际显示时间
    var lastShowTime: Long = 0
) {

    override fun toString(): String {
        // Times are shown in the device time zone, so an unset 0 prints as 1970/01/01 shifted by
        // the local offset.
        return "AdFreeRecomShowRec(needShow=$needShow,schemeShowTime=${dateFormat.format(schemeShowTime)},requestTime=${dateFormat.format(
            requestTime
        )},lastShowTime=${dateFormat.format(lastShowTime)})"
    }

    companion object {
        private const val TAG = "AdFreeRecommendManager"

        /**
         * Locale.US keeps the digits ASCII whatever the device language.
         */
        private val dateFormat = SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.US)

        fun getRecommendRec(): AdFreeRecomShowRec {
            return try {
                val jsonRec = PreferenceUtil.getString(R.string.common_ad_free_recommend_record, "")
                // An empty string means nothing has been saved yet; malformed JSON throws and is
                // caught below.
                val showRec = if (jsonRec.isEmpty()) {
                    AdFreeRecomShowRec()
                } else {
                    Gson().fromJson(jsonRec, AdFreeRecomShowRec::class.java)
                }
                TaggedLog.info(TAG, "getRecommendRec showRec=$showRec")
                showRec
            } catch (exception: Exception) {
                TaggedLog.error(TAG, "getRecommendRec Exception=${exception.message}")
                AdFreeRecomShowRec()
            }
        }

        fun putRecommendRec(needShow: Boolean, schemeShowTime: Long) {
            try {
                // Only a false needShow clears the flag; true leaves it as it was.
                if (!needShow) {
                    AdFreeRecommendManager.enableShow.set(false)
                }
                // Reading the old record keeps its lastShowTime across scheme updates.
                val oldRec = PreferenceUtil.getString(R.string.common_ad_free_recommend_record, "")
                val oldShowRec = if (oldRec.isEmpty()) {
                    AdFreeRecomShowRec()
                } else {
                    Gson().fromJson(oldRec, AdFreeRecomShowRec::class.java)
                }
                val newShowRec = AdFreeRecomShowRec(
                    needShow,
                    schemeShowTime,
                    getTodayStartMillis(),
                    oldShowRec.lastShowTime
                )
                val jsonShowRec = GsonUtils.toJson(newShowRec)
                TaggedLog.info(TAG, "putRecommendRec oldRec=$oldShowRec,\n newRec=$newShowRec")
                PreferenceUtil.putString(R.string.common_ad_free_recommend_record, jsonShowRec)
            } catch (exception: Exception) {
                TaggedLog.error(TAG, "putRecommendRec Exception=${exception.message}")
            }
        }

        /**
         * Example: called at 15:42:10.500 it returns 00:00:00.000 of the same day in the default
         * time zone.
         */
        fun getTodayStartMillis(): Long {
            val calendar = Calendar.getInstance()
            calendar[Calendar.SECOND] = 0
            calendar[Calendar.MINUTE] = 0
            calendar[Calendar.HOUR_OF_DAY] = 0
            calendar[Calendar.MILLISECOND] = 0
            return calendar.timeInMillis
        }

        fun updateRecommendRec() {
            try {
                // The flag is cleared before storage is touched, so it stays false even if the
                // write fails.
                AdFreeRecommendManager.enableShow.set(false)
                val oldRec = PreferenceUtil.getString(R.string.common_ad_free_recommend_record, "")
                val oldShowRec = if (oldRec.isEmpty()) {
                    AdFreeRecomShowRec(lastShowTime = getTodayStartMillis())
                } else {
                    Gson().fromJson(oldRec, AdFreeRecomShowRec::class.java)
                }
                // Scheme fields are copied unchanged; only the last shown day moves to today's
                // midnight.
                val newShowRec = AdFreeRecomShowRec(
                    oldShowRec.needShow,
                    oldShowRec.schemeShowTime,
                    oldShowRec.requestTime,
                    getTodayStartMillis()
                )
                val jsonShowRec = GsonUtils.toJson(newShowRec)
                TaggedLog.info(
                    TAG,
                    "updateRecommendRec oldRec=$oldShowRec,\n newRec=$newShowRec"
                )
                PreferenceUtil.putString(R.string.common_ad_free_recommend_record, jsonShowRec)
            } catch (exception: Exception) {
                TaggedLog.error(TAG, "updateRecommendRec Exception=${exception.message}")
            }
        }
    }
}
