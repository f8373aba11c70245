/*
 * Reads and writes typed input history rows for one watermark item, newest first by descending id.
 * insertOrUpdate moves a repeated entry to the top: in one transaction it deletes every row
 * matching the same four fields, then inserts the new one.
 */
package com.ai.marki.watermark.core.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface WmContentHistoryDao {
    @Query("SELECT * FROM wmContentHistory where watermarkId =:watermarkId and watermarkItemId =:watermarkItemId and type =:type ORDER BY id DESC")
    fun getHistoryDataList(watermarkId: String, watermarkItemId: Int, @HistoryType type: String): List<WmContentHistoryEntity>

    @Query("SELECT * FROM wmContentHistory where watermarkId =:watermarkId and watermarkItemId =:watermarkItemId and type =:type ORDER BY id DESC")
    fun getHistoryLiveData(watermarkId: String, watermarkItemId: Int, @HistoryType type: String): LiveData<List<WmContentHistoryEntity>>

    @Query("SELECT * FROM wmContentHistory where watermarkId =:watermarkId and watermarkItemId =:watermarkItemId and type =:type and content =:content")
    fun getHistoryList(watermarkId: String, watermarkItemId: Int, @HistoryType type: String, content: String): List<WmContentHistoryEntity>

    /**
     * REPLACE overwrites any existing row with the same id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(lc: WmContentHistoryEntity)

    /**
     * 插入一条历史记录，如果存在，先删掉相同的旧记录，再添加一条，重新设置历史记录id，来做最近编辑(id越大，越新)
     */
    @Transaction
    fun insertOrUpdate(lc: WmContentHistoryEntity) {
        // Empty content is never stored.
        if (lc.content.isEmpty()) {
            return
        }
        // 添加一条新的历史数据之前先处理一下
        val historyList = getHistoryList(lc.watermarkId, lc.watermarkItemId, lc.type, lc.content)
        if (historyList.isNotEmpty()) {
            // 存在相同的数据，删除旧的，插入新的
            delete(*historyList.toTypedArray()) // 删除已经存在的记录
            // If lc.id is 0, Room assigns a fresh id above the rest. For example, re-entering a
            // text stored at id 3 while the newest row is id 7 deletes id 3 and inserts id 8.
            insert(lc) // 存入最新的记录
        } else {
            // 不存在相同的数据，直接插入
            insert(lc)
        }
    }

    /**
     * Uses the same filter as getHistoryDataList, but returns only the ten newest rows.
     */
    @Query("SELECT * FROM wmContentHistory WHERE `watermarkId`=:watermarkKey and `watermarkItemId`=:itemId and `type`=:type ORDER BY id DESC LIMIT 10")
    fun getInputHistories(watermarkKey: String, itemId: Int, type: String): List<WmContentHistoryEntity>

    @Delete
    fun delete(vararg entity: WmContentHistoryEntity)
}
