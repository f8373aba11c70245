/*
 * Room data-access interface for the medias table, where writes replace any row with the same name
 * primary key, and reads filter by category, name, time range or a substring of the exif text.
 */
package com.ai.marki.album.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface AlbumMediaDao {
    /**
     * A row whose name already exists is replaced rather than making the insert fail.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertData(mediaData: AlbumMediaEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertListData(mediaData: List<AlbumMediaEntity>)

    @Query("SELECT * FROM medias WHERE categoryId=:categoryId")
    fun loadDataById(categoryId: String): List<AlbumMediaEntity>

    @Query("SELECT * FROM medias WHERE name=:mediaName")
    fun loadDataByName(mediaName: String?): AlbumMediaEntity?

    @Query("SELECT * FROM medias WHERE time BETWEEN :startTime AND :endTime")
    fun loadDataByTime(startTime: Long, endTime: Long): List<AlbumMediaEntity>

    /**
     * The keyword is wrapped in % wildcards, so an empty keyword matches every row, and % or _
     * inside the keyword also act as wildcards.
     */
    @Query("SELECT * FROM medias WHERE media_exif LIKE '%' || :keyWords || '%'")
    fun loadDataByKeyWords(keyWords: String): List<AlbumMediaEntity>

    /**
     * BETWEEN includes both ends, so rows at exactly startTime or endTime are returned.
     */
    @Query("SELECT * FROM medias WHERE media_exif LIKE '%' || :keyWords || '%' AND time BETWEEN :startTime AND :endTime")
    fun loadDataByKeyWordsAndTime(keyWords: String,startTime: Long, endTime: Long): List<AlbumMediaEntity>

    /**
     * Skips offset matches, then returns at most limit rows; for example, limit 20 and offset 40
     * yields matches 41 to 60.
     */
    @Query("SELECT * FROM medias WHERE media_exif LIKE '%' || :keyWords || '%' LIMIT :limit OFFSET :offset;")
    fun loadDataByKeyWordsByPage(keyWords: String, limit: Int, offset: Int): List<AlbumMediaEntity>

    @Query("DELETE FROM medias WHERE name=:mediaName")
    fun deleteData(mediaName: String?)

    @Query("DELETE FROM medias")
    fun deleteAll()

    @Query("SELECT COUNT(*) FROM medias")
    fun getTableSize(): Int

    @Query("SELECT * FROM medias")
    fun loadAll(): List<AlbumMediaEntity>
}
