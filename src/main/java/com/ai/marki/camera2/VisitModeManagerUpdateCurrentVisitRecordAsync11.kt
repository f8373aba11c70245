/*
 * Inserts the given record into the database in a GlobalScope coroutine and returns at once,
 * without awaiting the result.
 */
package com.ai.marki.camera2

import com.ai.marki.camera2.db.VisitRecordDao
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

/**
 * 异步将拜访记录写入数据库
 */
internal fun VisitModeManager.updateCurrentVisitRecordAsync(visitRecord: VisitRecord) {
    GlobalScope.async {
        VisitRecordDao.getInstance().insert(visitRecord)
    }
}
