/*
 * Room row for table configs: unique key plus nullable config text.
 */
package com.ai.marki.watermark.core.db

import androidx.annotation.Keep
import androidx.room.Entity

@Keep
@Entity(tableName = "configs", primaryKeys = ["key"])
class ConfigEntity {
    var key: String = ""
    var config: String? = ""
}
