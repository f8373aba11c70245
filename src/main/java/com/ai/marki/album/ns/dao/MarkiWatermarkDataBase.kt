/*
 * Provides a single process-wide Room database holding the watermark_media table; callers use
 * getInstance and then its DAO for all reads and writes.
 */
package com.ai.marki.album.ns.dao

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import tv.athena.util.RuntimeInfo

@Database(
    entities = [WatermarkMediaEntity::class],
    version = 1, exportSchema = false
)
abstract class MarkiWatermarkDataBase : RoomDatabase() {

    companion object {
        /**
         * Built when the companion object first loads, so RuntimeInfo must already hold the app
         * context at that point.
         */
        private val instance: MarkiWatermarkDataBase = Room.databaseBuilder(
            RuntimeInfo.getAppContext(),
            MarkiWatermarkDataBase::class.java, "watermark_album"
        ).build()

        fun getInstance() = instance
    }

    abstract fun getWatermarkMediaDao(): WatermarkMediaDao
}
