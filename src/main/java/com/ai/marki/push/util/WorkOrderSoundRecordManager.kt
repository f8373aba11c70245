/*
 * Remembers when work order ids were sent through the API, so that push sounds for the same order
 * can be muted for a short window. recordWorkOrderId stores or refreshes an id with the current
 * epoch seconds on the IO dispatcher, keeping only records that are still inside the window.
 * removeWorkOrderId consumes the record when the push arrives and reports whether the sound may
 * play. Both read and write the whole list as one JSON string in preferences through syncRecords.
 */
package com.ai.marki.push.util

import com.ai.marki.common.util.AppCoroutineScope
import com.ai.marki.common.util.GsonUtils
import com.ai.marki.common.util.ObjectConvertUtils
import com.dralavo.commonutil.util.PreferenceUtil
import com.dralavo.log.TaggedLog
import com.google.gson.reflect.TypeToken
import workorder.WorkOrderSoundRecord
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

/**
 * 对接口送单过后4秒内的推送消息提示音抑制的工具管理类
 */
object WorkOrderSoundRecordManager {

    private const val KEY_RECORD = "key_work_order_sound_record"

    /**
     * 1 * 60 / 15 evaluates to 4 in Long arithmetic, so the window is four seconds, matching the
     * second-based record times.
     */
    private const val ONE_MINUTE_SECOND = 1 * 60 / 15L

    /**
     * @return 返回 true 说明可以播放，反之不可播放
     */
    fun removeWorkOrderId(workOrderId: Long): Boolean {
        // An empty store or an unknown id returns true, so pushes for orders never recorded always
        // play. A found record is removed regardless of its age, so each record mutes at most one
        // push.
        val records = syncRecords()
        if (records.isEmpty()) {
            return true
        }
        val removeRecord = records.find { it.workOrderId == workOrderId }
            ?: return true

        records.remove(removeRecord)

        syncRecords(records)
        TaggedLog.info("WorkOrderSoundRecordManager", "当前剩余工单 id 数量: ${records.size}")
        // Recorded at 1000 s with the push at 1003 s gives 3, which is not above 4, so the sound
        // is muted; at 1005 s it plays.
        return (System.currentTimeMillis() / 1000 - removeRecord.recordTime) > ONE_MINUTE_SECOND
    }

    fun recordWorkOrderId(workOrderId: Long) {
        AppCoroutineScope.appScope.launch(Dispatchers.IO) {
            val now = System.currentTimeMillis() / 1000
            val record = WorkOrderSoundRecord(workOrderId, now)
            val records = syncRecords()
            // An existing record only gets its time refreshed, so stored ids stay unique; the add
            // runs only when firstOrNull finds nothing.
            records.firstOrNull { it.workOrderId == record.workOrderId }?.apply {
                recordTime = record.recordTime
            } ?: records.add(record)

            val limitRecords = arrayListOf<WorkOrderSoundRecord>()
            records.forEach {
                // Records past the window are dropped on save; at now = 1000, a record from 995
                // (difference 5) is discarded.
                if (now - it.recordTime <= ONE_MINUTE_SECOND) {
                    limitRecords.add(it)
                }
            }

            TaggedLog.info("WorkOrderSoundRecordManager", "当前已记录工单 id 数量: ${limitRecords.size}")
            syncRecords(limitRecords)
        }
    }

    /**
     * @param update 不为 null 说明要更新缓存；为 null 表示获取当前缓存；
     * @return 返回获取到的缓存内容，注意可能为空列表，但不会返回 null
     */
    @Suppress("UNCHECKED_CAST")
    fun syncRecords(update: ArrayList<WorkOrderSoundRecord>? = null): ArrayList<WorkOrderSoundRecord> {
        // A non-null update is written as JSON and returned as is; null takes the elvis branch and
        // reads instead, giving an empty list when nothing is stored.
        update?.let { up ->
            PreferenceUtil.putString2(KEY_RECORD, ObjectConvertUtils.toJson(up))
        } ?: return PreferenceUtil.getString(KEY_RECORD, "").run {
            if (isNotEmpty()) {
                GsonUtils.fromJsonType(this, RecordListType().type) as ArrayList<WorkOrderSoundRecord>
            } else {
                arrayListOf()
            }
        }

        return update
    }

    /** 用于反序列化的工具类 */
    private class RecordListType : TypeToken<ArrayList<WorkOrderSoundRecord>>()
}
