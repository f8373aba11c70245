/*
 * JSON shape of the extra column: the @Ignore fields of MediaEntity, with matching defaults,
 * serialized and parsed by Gson in MediaDao.
 */
package com.ai.marki.camera2.db

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import com.ai.marki.location.api.bean.Location

@Keep
class MediaExtra(
    val watermarkKey: String = "",
    val watermarkName: String = "",
    val location: Location? = null,
    val uid: Long = 0L,
    val deviceId: String = "",
    val from: Int = -1,
    val teamIds: List<Long> = listOf(),
    /**
     * 水印标签
     */
    @ColumnInfo(name = "watermark_tags")
    val watermarkTags: String? = null,
    /**
     * 存储被抽象成的位置结构
     */
    var wmLocation: String? = null,
    /**
     * 拍摄来源
     */
    var shootSource: String? = null,
    /**
     * 水印被校正的Key
     */
    var rectifyKeyCode: String? = null,
    /**
     * 拍摄与编辑方式的类型
     */
    val markiShootAndEdit: Int? = null

)
