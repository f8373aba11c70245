/*
 * Decides whether to show an expiration popup, and which one, for popup type 1 (isVipPopup) and
 * type 2 (isAdFreePopup), and keeps each user's show history as JSON in preferences.
 * shouldCheckOnLaunch counts launches per Asia/Shanghai day in a global record stored under uid
 * -1. selectPopup keeps items that have already expired, ranks them by type priority, checks each
 * against the user's record through shouldRemind and returns the one shown longest ago.
 * recordShown must be called after a popup is displayed so that the next selectPopup sees the new
 * count and last show time. Every clock read goes through NtpClient.
 */
package com.ai.marki.camera2.biz.main

import androidx.annotation.Keep
import com.ai.marki.camera2.R
import com.ai.marki.common.util.GsonUtils
import com.ai.marki.common.util.NtpClient
import com.ai.marki.protobuf.ExpirationPopupItem
import com.google.gson.Gson
import com.dralavo.commonutil.util.PreferenceUtil
import com.dralavo.log.TaggedLog
import java.util.Calendar
import java.util.TimeZone

object VipExpirationPopupLocalStore {
    private const val TAG = "VipExpirationPopupStore"
    /**
     * Serves as the show count of unsupported types, so that count always reaches remindTimes, and
     * as their priority, so they rank last.
     */
    private const val NO_LIMIT = Int.MAX_VALUE

    object RecordKeyProvider {
        /**
         * The key is the string-resource prefix, an underscore and the uid: uid 42 gives
         * prefix_42, and the global record uses prefix_-1.
         */
        fun buildKey(uid: Long): String {
            val prefix = PreferenceUtil.getStringByResIdOr(R.string.camera_sp_vip_expiration_popup_record, "")
            return "${prefix}_$uid"
        }
    }

    /**
     * Each popup type keeps its own expireTime, last show time in epoch millis and show count. The
     * counters apply only while the stored expireTime matches the item being checked.
     */
    @Keep
    data class VipExpirationPopupRecord(
        val dayStart: Long = 0,
        val launchCount: Int = 0,
        val vipExpireTime: Long = 0,
        val vipLastShowTime: Long = 0,
        val vipShowCount: Int = 0,
        val adFreeExpireTime: Long = 0,
        val adFreeLastShowTime: Long = 0,
        val adFreeShowCount: Int = 0
    )

    fun shouldCheckOnLaunch(): Boolean {
        // The launch counter lives in the global record stored under uid -1
        val globalRecord = getRecord(-1)
        val now = getTodayStartMillis()
        /**
         * Each call counts as one launch. On a new day launchCount resets to 1 and the method
         * returns false; the second call on the same day gives 2 and returns true.
         */
        val newRecord = if (globalRecord.dayStart != now) {
            globalRecord.copy(dayStart = now, launchCount = 1)
        } else {
            globalRecord.copy(launchCount = globalRecord.launchCount + 1)
        }
        saveRecord(-1, newRecord)
        TaggedLog.info(TAG, "shouldCheckOnLaunch global record=$newRecord")
        return newRecord.launchCount > 1
    }

    fun selectPopup(
        uid: Long,
        popupList: List<ExpirationPopupItem>,
        remindIntervalDays: Int,
        remindTimes: Int
    ): ExpirationPopupItem? {
        // A zero or negative interval or count turns popups off entirely.
        if (remindIntervalDays <= 0 || remindTimes <= 0) {
            TaggedLog.info(
                TAG,
                "selectPopup skip, invalid remind config, remindIntervalDays=$remindIntervalDays remindTimes=$remindTimes"
            )
            return null
        }

        // expireTime is in seconds, so the NTP millis are divided by 1000. The range 1..nowSeconds
        // drops unset (0) items and items that have not yet expired.
        val nowSeconds = NtpClient.currentTimeMillis() / 1000
        // withIndex keeps input order as the tiebreak after priority, so type 1 comes before type
        // 2 and items of the same type keep their list order.
        val sortedList = popupList
            .filter { isSupportedPopupType(it.popupType) && it.expireTime in 1..nowSeconds }
            .withIndex()
            .sortedWith(
                compareBy(
                    { computePriority(it.value.popupType) },
                    { it.index }
                )
            )
            .map { it.value }
        if (sortedList.isEmpty()) {
            return null
        }

        // A single record per uid covers both types and is read once for all candidates.
        val record = getRecord(uid)
        // Of the items still due, the one shown longest ago wins. An item never shown for its
        // expireTime reports 0 and so comes first, and priority breaks ties.
        return sortedList.filter { item ->
            shouldRemind(record, item.popupType, item.expireTime, remindIntervalDays, remindTimes)
        }.minWithOrNull(
            compareBy<ExpirationPopupItem>(
                { getLastShowTime(record, it.popupType, it.expireTime) },
                { getLastShowTime(record, it.popupType, it.expireTime) },
                { computePriority(it.popupType) }
            )
        )
    }

    /**
     * Unsupported types leave the record unchanged.
     */
    fun recordShown(uid: Long, popupType: Int, expireTime: Long) {
        if (!isSupportedPopupType(popupType)) {
            return
        }
        val now = NtpClient.currentTimeMillis()
        val record = getRecord(uid)
        // Only the matching type's fields change, and a new expireTime restarts that type's count
        // at 1.
        val todayStart = getTodayStartMillis()
        val newRecord = if (isVipPopup(popupType)) {
            record.copy(
                dayStart = todayStart,
                vipExpireTime = expireTime,
                vipLastShowTime = now,
                vipShowCount = nextShowCount(record.vipExpireTime, expireTime, record.vipShowCount)
            )
        } else {
            record.copy(
                dayStart = todayStart,
                adFreeExpireTime = expireTime,
                adFreeLastShowTime = now,
                adFreeShowCount = nextShowCount(record.adFreeExpireTime, expireTime, record.adFreeShowCount)
            )
        }
        // saveRecord swallows write errors, so a failed write keeps the old count and the same
        // popup can be offered again.
        saveRecord(uid, newRecord)
        TaggedLog.info(TAG, "recordShown uid=$uid popupType=$popupType record=$newRecord")
    }

    fun shouldRemind(
        record: VipExpirationPopupRecord,
        popupType: Int,
        expireTime: Long,
        remindIntervalDays: Int,
        remindTimes: Int
    ): Boolean {
        // The count cap is checked before the interval. For example, with remindTimes 2, two shows
        // for this expireTime stop any further reminders.
        if (getShowCount(record, popupType, expireTime) >= remindTimes) {
            return false
        }
        val lastShowTime = getLastShowTime(record, popupType, expireTime)
        // No show recorded for this expireTime means the popup is due at once.
        if (lastShowTime <= 0) {
            return true
        }
        // 24L forces Long arithmetic. An interval of 3 days requires 3 × 86,400,000 = 259,200,000
        // ms since the last show.
        return NtpClient.currentTimeMillis() - lastShowTime >= remindIntervalDays * 24L * 60 * 60 * 1000
    }

    private fun getShowCount(record: VipExpirationPopupRecord, popupType: Int, expireTime: Long): Int {
        return when (popupType) {
            // A count stored for a different expireTime belongs to an earlier expiry, so it reads
            // as 0.
            1 -> if (record.vipExpireTime == expireTime) record.vipShowCount else 0
            2 -> if (record.adFreeExpireTime == expireTime) record.adFreeShowCount else 0
            else -> NO_LIMIT
        }
    }

    private fun getLastShowTime(record: VipExpirationPopupRecord, popupType: Int, expireTime: Long): Long {
        return when (popupType) {
            // Unsupported types return Long.MAX_VALUE, so they sort last and never look unshown.
            1 -> if (record.vipExpireTime == expireTime) record.vipLastShowTime else 0
            2 -> if (record.adFreeExpireTime == expireTime) record.adFreeLastShowTime else 0
            else -> Long.MAX_VALUE
        }
    }

    private fun nextShowCount(oldExpireTime: Long, newExpireTime: Long, oldShowCount: Int): Int {
        // Example: a stored expireTime of 1000 with count 2 and a new expireTime of 1000 gives 3,
        // while a new expireTime of 2000 gives 1.
        return if (oldExpireTime == newExpireTime) oldShowCount + 1 else 1
    }

    private fun computePriority(popupType: Int): Int {
        // A lower value ranks first.
        return when (popupType) {
            1 -> 0
            2 -> 1
            else -> NO_LIMIT
        }
    }

    fun isVipPopup(popupType: Int): Boolean {
        return popupType == 1
    }

    fun isAdFreePopup(popupType: Int): Boolean {
        return popupType == 2
    }

    private fun isSupportedPopupType(popupType: Int): Boolean {
        return isVipPopup(popupType) || isAdFreePopup(popupType)
    }

    private fun getRecordKey(uid: Long): String {
        return RecordKeyProvider.buildKey(uid)
    }

    fun getRecord(uid: Long): VipExpirationPopupRecord {
        return try {
            val json = PreferenceUtil.getString(getRecordKey(uid), "")
            // A missing key yields an all-default record: never shown, with no launches counted
            // today.
            if (json.isEmpty()) {
                return VipExpirationPopupRecord()
            }
            // Parse errors are caught below and also fall back to a default record, so callers
            // never receive an exception.
            Gson().fromJson(json, VipExpirationPopupRecord::class.java) ?: VipExpirationPopupRecord()
        } catch (e: Exception) {
            TaggedLog.error(TAG, e, "getRecord failed, uid=$uid")
            VipExpirationPopupRecord()
        }
    }

    fun saveRecord(uid: Long, record: VipExpirationPopupRecord) {
        try {
            PreferenceUtil.putString(getRecordKey(uid), GsonUtils.toJson(record))
        } catch (e: Exception) {
            TaggedLog.error(TAG, e, "saveRecord failed, uid=$uid")
        }
    }

    private fun getTodayStartMillis(): Long {
        // Returns midnight of the current day in Asia/Shanghai, taken from the NTP clock.
        // shouldCheckOnLaunch compares it by equality, so the day rolls over at midnight in that
        // zone whatever the device's time zone.
        return Calendar.getInstance(TimeZone.getTimeZone("Asia/Shanghai")).apply {
            timeInMillis = NtpClient.currentTimeMillis()
            set(Calendar.SECOND, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MILLISECOND, 0)
        }.timeInMillis
    }
}
