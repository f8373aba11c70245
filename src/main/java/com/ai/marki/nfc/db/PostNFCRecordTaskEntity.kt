/*
 * Room row holding an optional task string under an id the caller assigns.
 */
package com.ai.marki.nfc.db

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

@Keep
@Entity(tableName = "post_nfc_record_task")
class PostNFCRecordTaskEntity {
    @PrimaryKey
    var id: Long = 0

    var task: String? = ""
}
