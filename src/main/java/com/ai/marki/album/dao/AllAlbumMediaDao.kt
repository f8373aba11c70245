/*
 * Room data-access interface for the all_medias table, keyed by id, where inserts replace any row
 * with the same id and return row ids, while reads and deletes filter by category or name.
 */
package com.ai.marki.album.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface AllAlbumMediaDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertData(mediaData: AllAlbumMediaEntity): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertListData(mediaData: List<AllAlbumMediaEntity>): List<Long>

    @Query("SELECT * FROM all_medias WHERE categoryId=:categoryId")
    fun loadDataById(categoryId: String): List<AllAlbumMediaEntity>

    /**
     * Returns null when no row has that name, and since names are not unique here, duplicates
     * yield the first row.
     */
    @Query("SELECT * FROM all_medias WHERE name=:mediaName")
    fun loadDataByName(mediaName: String?): AllAlbumMediaEntity?

    @Query("DELETE FROM all_medias WHERE name=:mediaName")
    fun deleteData(mediaName: String?)

    @Query("DELETE FROM all_medias")
    fun deleteAll()

    @Query("SELECT * FROM all_medias")
    fun loadAll(): List<AllAlbumMediaEntity>
}
