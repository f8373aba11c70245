/*
 * Blocking Room DAO that loads, saves and deletes post_nfc_record_task rows; none of its methods
 * suspends.
 */
package com.ai.marki.nfc.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface PostNFCRecordTaskDao {
    @Query("SELECT * FROM post_nfc_record_task")
    fun loadAll(): List<PostNFCRecordTaskEntity>

    /**
     * Saving an id already stored overwrites that row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun save(entityNFCRecord: PostNFCRecordTaskEntity)

    @Delete
    fun remove(entityNFCRecord: PostNFCRecordTaskEntity)
}
