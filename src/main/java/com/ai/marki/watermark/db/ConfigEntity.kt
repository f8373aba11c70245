/*
 * One row of the configs table: a string primary key with a nullable config string.
 */
package com.ai.marki.watermark.db

import androidx.annotation.Keep
import androidx.room.Entity

@Keep
@Entity(tableName = "configs", primaryKeys = ["key"])
class ConfigEntity {
    var key: String = ""
    var config: String? = ""
}
