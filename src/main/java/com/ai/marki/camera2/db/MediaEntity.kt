/*
 * Room row for the media table: stored columns sit beside @Ignore fields that MediaDao round-trips
 * through the extra JSON string.
 */
package com.ai.marki.camera2.db

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.ai.marki.camera2.api.bean.MediaExif
import com.ai.marki.location.api.bean.Location

@Keep
@Entity(tableName = "media")
class MediaEntity {

    /**
     * Unique per row; saving another entity with the same name replaces this one.
     */
    @PrimaryKey
    var name: String = ""

    var type: Int = MediaExif.defaultType()

    var path: String = ""

    /**
     * Indexed because capture-point lookups filter on a time range.
     */
    @ColumnInfo(index = true)
    var time: Long = 0L

    var latitude: Double? = null

    var longitude: Double? = null

    /**
     * Stored under column location, which is separate from the ignored location object below.
     */
    @ColumnInfo(name = "location")
    var address: String? = null

    /**
     * 水印元数据
     */
    @ColumnInfo(name = "watermark_meta")
    var watermarkMeta: String? = null

    /**
     * 是否为打卡照片
     */
    @ColumnInfo(name = "capture_point")
    var capturePoint: Boolean = false

    /**
     * 额外信息，JSON字符串
     * @see [com.ai.marki.camera2.db.MediaExtra]
     */
    var extra: String? = null

    /**
     * 唯一标示水印在前端内部的ID
     */
    @Ignore
    var watermarkKey = ""

    /**
     * 水印显示的名称
     */
    @Ignore
    var watermarkName = ""

    @Ignore
    var location: Location? = null

    @Ignore
    var uid: Long = 0L

    @Ignore
    var deviceId: String = ""

    @Ignore
    var from = -1

    @Ignore
    var teamIds = listOf<Long>()

    /**
     * 水印标签
     */
    @Ignore
    var watermarkTags: String? = null

    /**
     * 存储被抽象成的位置结构
     */
    @Ignore
    var wmLocation: String? = null

    /**
     * 拍摄来源
     */
    @Ignore
    var shootSource: String? = null

    /**
     * 水印被校正的Key
     */
    @Ignore
    var rectifyKeyCode: String? = null

    /**
     * 拍摄与编辑方式的类型
     */
    @Ignore
    var markiShootAndEdit: Int? = null

    /**
     * Column added by the 1→2 migration; older rows hold an empty string.
     */
    @ColumnInfo(name = "mark_rects")
    var markRects: String = ""
}
