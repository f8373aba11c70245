/*
 * Bulk load, insert and delete of saved item content, for either a single item or every item of
 * one watermark.
 */
package com.ai.marki.watermark.core.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface WmItemHistoryDao {

    @Query("SELECT * FROM wmItemHistory WHERE `watermarkId`=:watermarkId AND `watermarkItemId`=:watermarkItemId")
    fun load(watermarkId: String, watermarkItemId: Int): List<WmItemHistoryEntity>

    @Query("SELECT * FROM wmItemHistory WHERE `watermarkId`=:watermarkId")
    fun loadAllByWatermarkId(watermarkId: String): List<WmItemHistoryEntity>

    /**
     * REPLACE overwrites rows whose id already exists, and rows with id 0 get new ids.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(entities: List<WmItemHistoryEntity>)

    @Delete
    fun delete(entities: List<WmItemHistoryEntity>)

}
