/*
 * Room database with one table of QRCodeIdentRateTaskEntity rows, reached through its generated
 * DAO.
 */
package com.ai.marki.nfc.db

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(
    entities = [QRCodeIdentRateTaskEntity::class],
    version = 1,
    exportSchema = false
)
abstract class QRCodeIdentRateDatabase : RoomDatabase() {
    abstract fun getQrCodeIdentRateTaskDao(): QRCodeIdentRateTaskDao
}
