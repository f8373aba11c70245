/*
 * Declares the Room queries over watermark_media: paged and full listing, inserts that overwrite
 * rows sharing an id, deletions, and lookups by watermark key, EXIF text and time range. Each call
 * blocks and returns its result directly, so callers run them off the main thread.
 */
package com.ai.marki.album.ns.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface WatermarkMediaDao {

    /**
     * Newest ids first; for example, pageSize 20 and offset 40 return the third page, which is
     * rows 41 to 60 in descending id order.
     */
    @Query("SELECT * FROM watermark_media ORDER BY id DESC LIMIT :pageSize OFFSET :offset")
    fun getWatermarkMediaByPage(pageSize: Int, offset: Int): List<WatermarkMediaEntity>?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(entity: WatermarkMediaEntity)

    /**
     * REPLACE removes any stored row with the same id before inserting, so inserting again updates
     * an entity.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(entity: List<WatermarkMediaEntity>)

    /**
     * Returns the number of rows removed, which is 0 when no row has that id.
     */
    @Query("DELETE FROM watermark_media WHERE id=:id")
    fun deleteWatermarkMedia(id: Int): Int

    @Query("DELETE FROM watermark_media")
    fun deleteAllWatermark()

    @Query("SELECT * FROM watermark_media")
    fun getAllWatermarkMedia(): MutableList<WatermarkMediaEntity>?

    @Query("SELECT * FROM watermark_media WHERE watermark_key = :key ORDER BY time DESC LIMIT 1")
    fun getLatestWatermark(key: String): WatermarkMediaEntity?

    @Query("SELECT * FROM watermark_media WHERE watermark_key=:watermarkKey")
    fun loadDataByWatermarkKey(watermarkKey: String): List<WatermarkMediaEntity>?

    @Query("SELECT * FROM watermark_media WHERE media_exif LIKE '%' || :keyWords || '%' ORDER BY TIME DESC")
    fun loadDataByKeyWords(keyWords: String): List<WatermarkMediaEntity>?

    @Query("SELECT * FROM watermark_media WHERE media_exif LIKE '%' || :keyWords || '%' AND time BETWEEN :startTime AND :endTime")
    fun loadDataByKeyWordsAndTime(keyWords: String, startTime: Long, endTime: Long): List<WatermarkMediaEntity>?

    @Query("SELECT * FROM watermark_media WHERE time BETWEEN :startTime AND :endTime")
    fun loadDataByTime(startTime: Long, endTime: Long): List<WatermarkMediaEntity>?

    @Query("SELECT COUNT(*) FROM watermark_media")
    fun getItemTotalCount(): Int

    /**
     * Keeps only rows whose id appears in ids and deletes all others.
     */
    @Query("DELETE FROM watermark_media WHERE id NOT IN (:ids)")
    fun deleteWatermarkNotIn(ids: List<Int>)

    /**
     * The aliases name and count match WatermarkGroup's properties, which lets Room map each row;
     * the keys with the most media come first.
     */
    @Query("SELECT watermark_key as name, COUNT(*) as count FROM watermark_media GROUP BY watermark_key ORDER BY count DESC")
    fun getWatermarkGroup(): List<WatermarkGroup>

    /**
     * Same filter and order as getLatestWatermark but without the limit, so it returns every match
     * newest first.
     */
    @Query("SELECT * FROM watermark_media WHERE watermark_key = :key ORDER BY time DESC")
    fun getWatermarkByTimeDesc(key: String): List<WatermarkMediaEntity>?
}
