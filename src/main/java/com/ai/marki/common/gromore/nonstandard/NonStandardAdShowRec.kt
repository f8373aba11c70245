/*
 * Keeps a per-day tally of how often each non-standard ad position showed an ad from each preload
 * source, plus the time of its latest show, saved as one JSON string in preferences. increaseCount
 * and resetShowCount both read that string through parseShowRec and compare its cacheTime with
 * local midnight from getTodayStartMillis. When the day differs, they start again from empty maps,
 * so the stored counts cover only the current day. Both maps use keys from buildSourceKey.
 * copyWithDefaults swaps null maps for new ones before a record is saved.
 */
package com.ai.marki.common.gromore.nonstandard

import androidx.annotation.Keep
import com.ai.marki.common.R
import com.ai.marki.common.gromore.splash.preload.PreLoaderType
import com.ai.marki.common.util.GsonUtils
import com.ai.marki.common.util.NtpClient
import com.dralavo.commonutil.util.PreferenceUtil
import com.dralavo.log.TaggedLog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.LinkedHashMap
import java.util.Locale
import kotlin.math.abs

/**
 * 非标广告展示次数记录
 *
 * @param sourceShowCountMap 展示记录，key为广告位与广告来源的组合，value为展示次数，只累计展示了的
 * @param sourceShowTimeMap 展示记录，key为广告位与广告来源的组合，value为最近一次展示时间，只累计展示了的
 * @param cacheTime 缓存时间
 */
@Keep
data class NonStandardAdShowRec(

    var sourceShowCountMap: MutableMap<String, Int>? = LinkedHashMap(),

    var sourceShowTimeMap: MutableMap<String, Long>? = LinkedHashMap(),

    var cacheTime: Long = 0, // 缓存时间
) {

    companion object {

        private const val TAG = "NonStandardAdM"

        // 更新展示记录的间隔：缓存时间大于等于该值着自动更新
        private const val UPDATE_CACHE_INTERVAL = 24 * 60 * 60 * 1000L

        /**
         * 纯数字展示时间格式化
         */
        private val dateFormat = SimpleDateFormat("yyyy/MM/dd HH:mm:ss.SSS", Locale.US)

        /**
         * 更新非标广告某一广告位下某个平台展示次数
         */
        fun increaseCount(adPos: NonStandardPos, source: PreLoaderType) {
            // Any failure in reading, parsing or writing is logged, and this show is not counted.
            try {
                val todayMillis = getTodayStartMillis()
                val adTypeAndSource = buildSourceKey(adPos, source)
                // Used only when nothing is stored yet, so the first show starts at count 1; a
                // stored record replaces it below.
                var showRec = NonStandardAdShowRec(
                    mutableMapOf(adTypeAndSource to 1),
                    mutableMapOf(adTypeAndSource to NtpClient.currentTime()),
                    cacheTime = todayMillis
                )
                val showRecSp = R.string.common_sp_non_standard_ad_show_count_v2
                // An empty stored string is treated like no record, which keeps the fresh record
                // built above.
                PreferenceUtil.getStringByResId(showRecSp)?.takeIf {
                    it.isNotEmpty()
                }?.let {
                    showRec = parseShowRec(it)
                    TaggedLog.info(TAG, "increaseCount 当前showRec=$showRec")
                    // A record from another day is dropped, so a stored count of 4 from yesterday
                    // becomes 1 after this show.
                    if (todayMillis != showRec.cacheTime) {
                        showRec = NonStandardAdShowRec(
                            mutableMapOf(),
                            mutableMapOf(),
                            cacheTime = todayMillis
                        )
                    }
                    // The maps can be null after parsing, so new maps are used before anything is
                    // written into them.
                    val newShowCountMap = showRec.sourceShowCountMap ?: mutableMapOf()
                    val newSourceShowTimeMap = showRec.sourceShowTimeMap ?: mutableMapOf()
                    // A key not yet seen counts from 0, so its first show stores 1.
                    val showCount = newShowCountMap[adTypeAndSource] ?: 0
                    newShowCountMap[adTypeAndSource] = showCount + 1
                    // The show time comes from NtpClient, while the day boundary comes from the
                    // device calendar in getTodayStartMillis.
                    newSourceShowTimeMap[adTypeAndSource] = NtpClient.currentTime()
                    showRec.apply {
                        sourceShowCountMap = newShowCountMap
                        sourceShowTimeMap = newSourceShowTimeMap
                        // cacheTime moves to today; counts from an earlier day were cleared above.
                        cacheTime = todayMillis
                    }
                }
                TaggedLog.info(
                    TAG,
                    "increaseCount source=${source.name} adPos=$adPos 更新后showRec=$showRec"
                )
                // The record is saved as a copy in which any null map is replaced by an empty one.
                PreferenceUtil.putStringByResId(showRecSp, GsonUtils.toJson(copyWithDefaults(showRec)))
            } catch (e: Exception) {
                TaggedLog.error(TAG, "increaseCount Exception:${e.message}")
            }
        }

        /**
         * 拷贝时去除null，避免出现反序列化结果为null的情况
         */
        fun copyWithDefaults(showRec: NonStandardAdShowRec?): NonStandardAdShowRec {
            // Returns new maps rather than the originals, so later changes to the copy leave the
            // source record unchanged.
            if (showRec == null) {
                return NonStandardAdShowRec(LinkedHashMap(), LinkedHashMap(), 0)
            }
            return NonStandardAdShowRec(
                showRec.sourceShowCountMap?.toMutableMap() ?: LinkedHashMap(),
                showRec.sourceShowTimeMap?.toMutableMap() ?: LinkedHashMap(),
                cacheTime = showRec.cacheTime
            )
        }

        /**
         * 解析广告展示记录
         */
        fun parseShowRec(showRecJson: String?): NonStandardAdShowRec {
            // Null, empty or unparseable JSON gives an empty record with cacheTime 0, which
            // differs from today's midnight and so is reset by the day check in callers.
            if (showRecJson.isNullOrEmpty()) {
                return NonStandardAdShowRec(LinkedHashMap(), LinkedHashMap(), 0)
            }
            return try {
                // Fields given as null in the JSON stay null here, and copyWithDefaults fills
                // them.
                val newShowRec =
                    GsonUtils.fromJson(showRecJson, NonStandardAdShowRec::class.java)
                copyWithDefaults(newShowRec)
            } catch (e: Exception) {
                TaggedLog.error(TAG, "parseShowRec Exception:${e.message}")
                NonStandardAdShowRec(LinkedHashMap(), LinkedHashMap(), 0)
            }
        }

        /**
         * 缓存时间不是当天0点时重置所有非标广告展示次数
         */
        fun resetShowCount() {
            try {
                val todayMillis = getTodayStartMillis()
                val sp = PreferenceUtil.getStringByResId(R.string.common_sp_non_standard_ad_show_count_v2)
                // With nothing stored, a record for today with empty maps is written, so later
                // calls find today's cacheTime.
                if (sp.isNullOrEmpty()) {
                    // 无记录时初始化展示记录
                    val showRec = NonStandardAdShowRec(
                        mutableMapOf(),
                        mutableMapOf(),
                        cacheTime = todayMillis
                    )
                    TaggedLog.info(TAG, "resetShowCount 初始showRec=$showRec")
                    PreferenceUtil.putStringByResId(
                        R.string.common_sp_non_standard_ad_show_count_v2,
                        GsonUtils.toJson(showRec)
                    )
                } else {
                    // A parse failure gives cacheTime 0, which falls into the reset branch below.
                    var showRec = parseShowRec(sp)
                    TaggedLog.info(TAG, "resetShowCount 当前showRec=$showRec")
                    // Any other stored midnight resets: a cacheTime in the future, such as after
                    // the device clock moved back, and one 23 hours back after a daylight-saving
                    // change, too. A record stamped earlier today does not.
                    if (todayMillis != showRec.cacheTime) {
                        showRec = NonStandardAdShowRec(
                            mutableMapOf(),
                            mutableMapOf(),
                            cacheTime = todayMillis
                        )
                        TaggedLog.info(TAG, "resetShowCount 更新后showRec=$showRec")
                        PreferenceUtil.putStringByResId(
                            R.string.common_sp_non_standard_ad_show_count_v2,
                            GsonUtils.toJson(showRec)
                        )
                    } else {
                        // Same day, so the stored counts and times are kept untouched.
                        TaggedLog.info(TAG, "resetShowCount 无需更新")
                    }
                }
            } catch (e: Exception) {
                TaggedLog.error(TAG, "resetShowCount Exception:${e.message}")
            }
        }

        /**
         * 获取当前时间当天0点的毫秒数
         */
        fun getTodayStartMillis(): Long {
            // Uses the device's default time zone and clock; for example, 14:30:12.345 on some
            // date becomes 00:00:00.000 of that same date.
            val calendar = Calendar.getInstance()
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.HOUR_OF_DAY, 0)
            calendar.set(Calendar.MILLISECOND, 0)
            return calendar.timeInMillis
        }

        /**
         * Joins the position's value and the source's enum name with an underscore; for example,
         * value 5 and source A give "5_A".
         */
        fun buildSourceKey(adPos: NonStandardPos, source: PreLoaderType): String {
            return "${adPos.value}_${source.name}"
        }
    }

    /**
     * Shows cacheTime as a formatted date and time through dateFormat instead of raw milliseconds.
     */
    override fun toString(): String {
        return "NonStandardAdShowRec(sourceShowCountMap=$sourceShowCountMap," +
            "sourceShowTimeMap=$sourceShowTimeMap,cacheTime=${dateFormat.format(cacheTime)})"
    }
}
