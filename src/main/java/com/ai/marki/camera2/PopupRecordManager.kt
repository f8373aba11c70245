/*
 * Decides when server-configured operation popups appear, based on how many photos were taken
 * today, how many times each popup may show and how long since it last showed. Each call to
 * recordTakePhotoNum raises a per-day counter kept in preferences and then runs checkNeedShowPopup
 * over the popups queued by recordTakePhotoPopup. A popup that passes every check has its record
 * rewritten by setRemainTimes and is announced through Sly as an OperationPopupShowEvent.
 * Per-popup records are JSON PopupRecord values stored under the popup name and read back by
 * getRemainTimes and checkIntervalTime, so each show both spends one remaining count and restarts
 * the interval clock.
 */
package com.ai.marki.camera2

import com.ai.marki.camera2.api.event.OperationPopupShowEvent
import com.ai.marki.common.util.AppCoroutineScope
import com.ai.marki.common.util.DateUtils
import com.ai.marki.common.util.GsonUtils
import com.ai.marki.common.util.NtpClient
import com.ai.marki.common.util.ObjectConvertUtils
import com.ai.marki.protobuf.Popup
import com.dralavo.commonutil.util.PreferenceUtil
import com.dralavo.log.TaggedLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tv.athena.core.sly.Sly

object PopupRecordManager {

    private val logTag = "PopupRecordManager"

    // 当前累计拍照的次数
    @Volatile
    private var takePhotoNum = -1
    /**
     * Preference holding the day's count as "<NTP millis>=<count>", rewritten on every photo.
     */
    private val takePhotoRecordKey = "key_popup_take_photo_record"

    /**
     * 待弹窗，当前所有待弹窗数据
     * 如果新拉取下来还是之前的旧数据，就不用管
     * 但如果拉取下来发现是新的数据，需要更新这里的数据
     */
    private val pendingPopups = mutableListOf<Popup>()

    /**
     * 检查是否需要弹窗
     */
    private suspend fun checkNeedShowPopup() {
        // Runs after each recorded photo; with nothing queued there is nothing to check.
        TaggedLog.info(logTag, "当前是否有待弹窗数据: ${pendingPopups.size}")
        if (pendingPopups.isEmpty()) {
            return
        }
        // Iterates a snapshot because finished popups are removed from pendingPopups inside the
        // loop, which would otherwise change the list being walked.
        val duplicatePopups = pendingPopups.toList()
        withContext(Dispatchers.Default) {
            duplicatePopups.forEach { popup ->
                try {
                    TaggedLog.info(
                        logTag,
                        "当前弹窗 popup: ${ObjectConvertUtils.toJson(popup)}"
                    )
                    // -1 means either no record or a record made for a different total number, so
                    // the count starts again from the popup's own number.
                    val remainTimes = getRemainTimes(popup.name, popup.number)
                    // The decrement is worked out here but stored only if the popup is really
                    // shown. Example with number = 3 and no record: stored 2, then 1, then 0, and
                    // on the next pass 0 drops the popup from the queue, giving three shows.
                    val remain: Int = if (remainTimes != -1) {
                        if (remainTimes == 0) {
                            TaggedLog.error(
                                logTag,
                                "已经展示完成，无需弹出该弹窗"
                            )
                            //展示完成，无需弹出弹窗的，直接从刷新队列删除
                            pendingPopups.removeIf {
                                it.id == popup.id
                            }
                            return@forEach
                        }
                        remainTimes - 1
                    } else {
                        popup.number - 1
                    }
                    // 检查是否满足拍照次数
                    if (takePhotoNum < popup.photoNum) {
                        // photoNum is compared with today's count that recordTakePhotoNum has just
                        // updated.
                        TaggedLog.error(
                            logTag,
                            "次数不满足，无需弹出该弹窗：$takePhotoNum, ${popup.photoNum}"
                        )
                        return@forEach
                    }
                    //检查是否满足时间间隔
                    if (!checkIntervalTime(popup, true)) {
                        TaggedLog.error(
                            logTag,
                            "不满足时间间隔"
                        )
                        return@forEach
                    }
                    // Writing the record also stamps the current NTP time, which checkIntervalTime
                    // measures the next interval from.
                    setRemainTimes(popup.name, popup.number, remain)
                    Sly.postMessage(OperationPopupShowEvent(popup))
                } catch (throwable: Throwable) {
                    // Errors are caught per popup so one bad entry does not stop the others from
                    // being checked.
                    TaggedLog.error(logTag, throwable, "解析失败")
                }
            }//遍历数组
        }
    }

    /**
     * 检查时间间隔
     */
    fun checkIntervalTime(popup: Popup, triggeredOnceDay: Boolean = false): Boolean {
        // The popup name is also the preference key of its PopupRecord.
        val name = popup.name
        val timeInterval = popup.timeInterval
        var isSatisfied = false
        try {
            // No stored record means the popup has never been shown, so the check passes.
            val recStr = PreferenceUtil.getString(name, "")
            if (recStr.isNotEmpty()) {
                val record = GsonUtils.fromJson(recStr, PopupRecord::class.java)
                // A timeInterval of zero or less turns the time check off entirely, including the
                // once-a-day rule.
                if (timeInterval > 0) {
                    val currentTime = NtpClient.getCurrentTime()
                    // Elapsed minutes as a fraction. For timeInterval = 30, a record 45 minutes
                    // old gives 45.0 > 30 and passes, while one 20 minutes old fails; a zero
                    // timestamp passes regardless.
                    val min = (currentTime - record.recordTimeStamp) / 1000.0 / 60
                    TaggedLog.info(logTag, "checkIntervalTime min=$min,timeInterval=${timeInterval}")
                    //时间间隔达标
                    isSatisfied = min > timeInterval || record.recordTimeStamp == 0L
                    TaggedLog.info(logTag, "间隔是否符合: $isSatisfied")

                    // With triggeredOnceDay, as checkNeedShowPopup passes it, a popup already
                    // shown earlier today fails even when the interval has passed.
                    if (triggeredOnceDay && record.recordTimeStamp > 0) {
                        //一天仅触发一次,已经触发了第一次,则判断今天触发没
                        val sameDay = DateUtils.isSameDay(
                            record.recordTimeStamp,
                            currentTime
                        )
                        TaggedLog.info(logTag, "一天仅触发一次，是否今天已经触发过了: $sameDay")
                        isSatisfied = isSatisfied && !sameDay
                    }
                    TaggedLog.info(logTag, "最终间隔是否符合: $isSatisfied")
                } else {
                    isSatisfied = true
                }
            } else {
                //本地从来没有记录过，这个弹窗还没弹过
                isSatisfied = true
            }
        } catch (e: Exception) {
            TaggedLog.error(logTag, "checkIntervalTime error:${e.message}")
            // An unreadable record or a time failure counts as not satisfied, so the popup is held
            // back.
            isSatisfied = false
        }
        return isSatisfied
    }

    /**
     * 获取剩余次数
     * @return  -1,无缓存 or 原有缓存number不同，重置
     */
    fun getRemainTimes(name: String, number: Int): Int {
        // Returns the stored remaining count only when the record's number matches the given one,
        // so changing a popup's number in config restarts its count.
        var remainTimes = -1
        try {
            val recStr = PreferenceUtil.getString(name, "")
            if (recStr.isNotEmpty()) {
                val record = GsonUtils.fromJson(recStr, PopupRecord::class.java)
                TaggedLog.info(logTag, "record: ${ObjectConvertUtils.toJson(record)}")
                if (record.number == number) {
                    remainTimes = record.remainTimes
                } else {
                    TaggedLog.info(logTag, "剩余remainTimes重置")
                }
            }
            TaggedLog.info(logTag, "getRemainTimes number=$number,remainTimes=$remainTimes")
        } catch (e: Exception) {
            TaggedLog.error(logTag, "getRemainTimes number=$number, Exception:${e.message}")
            // Parse errors are treated like a missing record.
            remainTimes = -1
        }
        return remainTimes
    }

    /**
     * 待弹窗
     */
    fun recordTakePhotoPopup(popup: Popup) {
        // Queues a popup to be checked on later photos; popups are matched by id.
        TaggedLog.info(logTag, "记录待弹窗: ${ObjectConvertUtils.toJson(popup)}")
        //检查在内存中是否有该弹窗了
        val samePopupItems = pendingPopups.filter {
            it.id == popup.id
        }
        // A new id is simply appended.
        if (samePopupItems.isEmpty()) {
            pendingPopups.add(popup)
            return
        }

        //内存中有相同弹窗了，检测一下是否有相关更新了
        val item = samePopupItems[0]

        // Only these three fields trigger a replacement, and only the first entry with this id is
        // compared; changes to other fields of a queued popup are ignored.
        val numberChanged = item.number != popup.number
        val intervalChanged = item.timeInterval != popup.timeInterval
        val photoNumChanged = item.photoNum != popup.photoNum

        if (numberChanged || intervalChanged || photoNumChanged) {
            //有配置被更新了，用新的替换旧的
            try {
                // The updated popup replaces every entry with that id and moves to the end of the
                // queue.
                pendingPopups.removeIf {
                    it.id == popup.id
                }

                pendingPopups.add(popup)
            } catch (throwable: Throwable) {
                TaggedLog.error(logTag, throwable, "弹窗添加失败")
            }
        }
    }

    /**
     * 记录已展示信息：剩余次数与总个数
     */
    fun setRemainTimes(name: String, number: Int, remainTimes: Int) {

        // The same JSON record serves getRemainTimes (number, remainTimes) and checkIntervalTime
        // (timestamp).
        val recStr: String = GsonUtils.toJson(
            PopupRecord(
                number,
                remainTimes,
                NtpClient.getCurrentTime()
            )
        )
        TaggedLog.info(logTag, "recStr: $recStr")
        PreferenceUtil.putString(name, recStr)
        TaggedLog.info(logTag, "setRemainTimes number=$number,remainTimes=$remainTimes")
    }

    /**
     * 拍照次数 累计
     */
    fun recordTakePhotoNum() {
        // Runs off the caller's thread, so the popup check happens asynchronously after the photo.
        AppCoroutineScope.appScope.launch(Dispatchers.Default) {
            try {
                // The record is re-read on every photo, so a new day resets the count, and -1
                // means no count for today is held yet.
                synchronized(this@PopupRecordManager) {
                    //每次读取
                    val takePhotoRecord = PreferenceUtil.getString(takePhotoRecordKey, "")
                    // With no stored record the in-memory count is used as is.
                    if (takePhotoRecord.isNotEmpty()) {
                        // record[0] is the stored millis and record[1] the count; a malformed
                        // value throws and is caught below.
                        val record = takePhotoRecord.split("=")
                        val isSameDay = com.ai.marki.common.util.DateUtils.isSameDay(
                            record[0].toLong(),
                            NtpClient.getCurrentTime()
                        )
                        TaggedLog.info(logTag, "是否为同一天: $isSameDay")
                        if (isSameDay) {
                            takePhotoNum = record[1].toInt()
                        } else {
                            //如果不是同一天，重置次数
                            TaggedLog.info(logTag, "并非同一天，需要重置为 0")
                            // A count from another day is discarded, so counting restarts at 1
                            // below.
                            takePhotoNum = -1
                        }
                    }
                if (takePhotoNum == -1) {
                    takePhotoNum = 0
                }
                // Example: a stored "<today millis>=2" loads 2, becomes 3 and is written back with
                // the current time.
                takePhotoNum += 1
                PreferenceUtil.putString(
                    takePhotoRecordKey,
                    "${NtpClient.getCurrentTime()}=$takePhotoNum"
                )
                TaggedLog.info(logTag, "拍照记录成功，当前拍照次数为：$takePhotoNum")
                }
                // Called after the lock is released, so the popup check sees the updated count but
                // does not hold the lock.
                checkNeedShowPopup()
            } catch (throwable: Throwable) {
                TaggedLog.error(logTag, throwable, "解析异常")
            }
        }
    }
}
