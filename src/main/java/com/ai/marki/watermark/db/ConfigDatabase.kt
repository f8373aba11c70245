/*
 * Room database at schema version 1, holding only the configs table and exposing its DAO.
 */
package com.ai.marki.watermark.db

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = [ConfigEntity::class], version = 1)
abstract class ConfigDatabase : RoomDatabase() {
    abstract fun configDao(): ConfigDao
}
