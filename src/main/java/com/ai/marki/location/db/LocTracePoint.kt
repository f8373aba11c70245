/*
 * One stored trace point: id key, raw bytes, record time.
 */
package com.ai.marki.location.db

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.ai.marki.protobuf.ReportTrackPoint

@Keep
@Entity(tableName = "loc_trace_point")
class LocTracePoint {
    @PrimaryKey
    var id: Long = 0

    var data: ByteArray? = null

    //打点时间
    var time: Long = 0

    /**
     * Room skips this field, so rows read back leave it null.
     */
    @Ignore
    var point: ReportTrackPoint? = null
}
