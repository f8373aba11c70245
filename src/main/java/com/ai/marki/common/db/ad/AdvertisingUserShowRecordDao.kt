/*
 * Room queries that read one ad show record by hdid or by uid, plus an insert that replaces any
 * row with a clashing key and returns the row id.
 */
package com.ai.marki.common.db.ad

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ai.marki.common.bean.AdvertisingUserShowRecordEntity

@Dao
interface AdvertisingUserShowRecordDao {

    /**
     * Both queries return null when no row matches the given key.
     */
    @Query("SELECT * FROM advertising_user_show_records WHERE `hdid`=:hdid")
    fun queryByHdid(hdid: String): AdvertisingUserShowRecordEntity?


    @Query("SELECT * FROM advertising_user_show_records WHERE `uid`=:uid")
    fun queryByUid(uid: Long): AdvertisingUserShowRecordEntity?



    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertRecord(entity: AdvertisingUserShowRecordEntity): Long

}
