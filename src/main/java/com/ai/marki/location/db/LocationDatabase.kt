/*
 * Defines the Room database of users, used locations and trace points, reached through one lazily
 * built instance and two DAO getters. Schema version 2 upgrades from version 1 by creating the
 * trace table.
 */
package com.ai.marki.location.db

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

@Database(entities = [User::class, UsedLocation::class, LocTracePoint::class], version = 2)
abstract class LocationDatabase : RoomDatabase() {

    abstract fun getUsedLocationDao(): UsedLocationDao
    abstract fun getLocTraceDao(): LocTraceDao

    companion object {
        private val migration1To2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Columns must match the LocTracePoint entity so Room's schema check passes after
                // the upgrade.
                database.execSQL("CREATE TABLE IF NOT EXISTS `loc_trace_point` (`id` INTEGER NOT NULL, `data` BLOB, `time` INTEGER NOT NULL, PRIMARY KEY(`id`))")
            }

        }

        /**
         * Built on first access with the application context.
         */
        val instance: LocationDatabase by lazy {
            Room.databaseBuilder(
                tv.athena.util.RuntimeInfo.getAppContext(),
                LocationDatabase::class.java,
                "tt_location_database.db"
            )
                .addMigrations(migration1To2)
                .build()
        }
    }
}
