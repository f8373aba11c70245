/*
 * Room database with one table of PostNFCRecordTaskEntity rows, reached through its generated DAO.
 */
package com.ai.marki.nfc.db

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(
    entities = [PostNFCRecordTaskEntity::class],
    version = 1,
    exportSchema = false
)
abstract class NFCRecordDatabase : RoomDatabase() {
    abstract fun getPostNFCRecordTaskDao(): PostNFCRecordTaskDao
}
