package com.ai.marki.watermark.core.db

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

@Keep
@Entity(tableName = "wmItemHistory")
class WmItemHistoryEntity(
    val watermarkId: String,
    val watermarkItemId: Int,
    val content: String
) {

    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
}
