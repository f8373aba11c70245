/*
 * Holds the one app-wide inspection database, built with upgrade steps that take schema versions 1
 * and 2 up to 3.
 */
package com.ai.marki.imgaiprocess.viewmodel

import androidx.room.Room
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import tv.athena.util.RuntimeInfo

object InspectionDB {

    val MIGRATION_1_2 = object : Migration(1, 2) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("CREATE TABLE InspectionSyncInfo (sn TEXT PRIMARY KEY NOT NULL, syncLiveImg INTEGER NOT NULL)")
        }
    }

    val MIGRATION_2_3 = object : Migration(2, 3) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("CREATE TABLE InspectionForceSyncInfo (sn TEXT PRIMARY KEY NOT NULL, forceSyncMedia INTEGER NOT NULL)")
        }
    }

    /**
     * A device still at version 1 runs both migrations in order, 1 to 2 then 2 to 3; each created
     * table must match its entity exactly, with Boolean as INTEGER NOT NULL, or Room fails
     * validation when the database opens.
     */
    val database: IInspectionDatabase =
        Room
            .databaseBuilder(RuntimeInfo.getAppContext(), IInspectionDatabase::class.java, "inspection_database_2023tp")
            .addMigrations(MIGRATION_1_2)
            .addMigrations(MIGRATION_2_3)
            .build()
}
