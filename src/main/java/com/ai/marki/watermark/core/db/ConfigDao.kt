package com.ai.marki.watermark.core.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/**
 * Key/config rows of the configs table, read and written through WatermarkService's *ByDao calls.
 */
@Dao
interface ConfigDao {
    @Query("SELECT * FROM configs WHERE `key` = :key")
    fun get(key: String): ConfigEntity?

    /**
     * Rows whose key contains the given text.
     */
    @Query("SELECT * FROM configs WHERE `key` LIKE '%' || :key || '%'")
    fun search(key: String): List<ConfigEntity>?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun set(item: ConfigEntity)

    @Delete
    fun delete(item: ConfigEntity)
}
