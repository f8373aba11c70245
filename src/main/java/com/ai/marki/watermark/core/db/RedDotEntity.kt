/*
 * Room row in table redDot, one per key, storing user and team ids plus the last modifier's id,
 * name and time.
 */
package com.ai.marki.watermark.core.db

import androidx.annotation.Keep
import androidx.room.Entity

@Keep
@Entity(tableName = "redDot", primaryKeys = ["key"])
class RedDotEntity {
    var key: String = ""
    var uid: Long = 0
    var teamId: Long = 0
    var modifierId: Long = 0
    var modifierName: String = ""
    var lastModifyTime: Long = 0
}
