/*
 * Supplies one shared Room database of location rows, built lazily on the first request.
 */
package com.ai.marki.watermark.core.datasource

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(entities = [LocationEntity::class], version = 1)
abstract class LocationDatabase : RoomDatabase() {
    abstract fun locationDao(): LocationDao

    companion object {

        @Volatile
        private var instance: LocationDatabase? = null

        /**
         * Uses double-checked locking: the volatile read skips the lock once the database is
         * built, and the recheck inside the lock stops two racing threads from each building one.
         */
        fun getDatabase(context: Context): LocationDatabase {
            var database = instance
            if (database == null) {
                synchronized(this) {
                    // The application context keeps the singleton from holding on to an activity.
                    database = instance ?: Room.databaseBuilder(
                        context.applicationContext,
                        LocationDatabase::class.java,
                        "location_altitude_database_mk"
                    )
                        .build()
                    instance = database
                }
            }
            return database!!
        }
    }
}
