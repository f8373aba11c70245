package com.ai.marki.watermark.core.db

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

@Keep
@Entity(tableName = "wmContentHistory")
class WmContentHistoryEntity(
    val watermarkId: String,
    val watermarkItemId: Int,
    @HistoryType val type: String,
    val content: String
) {

    /**
     * Leave it at 0 when inserting so SQLite assigns the next id. Newest-first ordering depends on
     * this.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
}
