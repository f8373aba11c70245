/*
 * Blocking Room DAO that loads, saves and deletes qrcode_ident_rate_task rows; none of its methods
 * suspends.
 */
package com.ai.marki.nfc.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface QRCodeIdentRateTaskDao {
    @Query("SELECT * FROM qrcode_ident_rate_task")
    fun loadAll(): List<QRCodeIdentRateTaskEntity>

    /**
     * Saving an id already stored replaces that row rather than failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun save(entityNFCRecord: QRCodeIdentRateTaskEntity)

    /**
     * Rows are matched by id.
     */
    @Delete
    fun remove(entityNFCRecord: QRCodeIdentRateTaskEntity)
}
