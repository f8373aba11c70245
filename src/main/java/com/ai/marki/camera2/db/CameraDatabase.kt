/*
 * Room database with one table, media, whose rows MediaDao reads and writes; it is built once per
 * process from the app context and upgraded from schema 1 or 2 to 3 by two column-adding
 * migrations.
 */
package com.ai.marki.camera2.db

import android.database.sqlite.SQLiteException
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.dralavo.log.TaggedLog
import tv.athena.util.RuntimeInfo

@Database(entities = [MediaEntity::class], version = 3)
abstract class CameraDatabase: RoomDatabase() {

    abstract fun getMediaDao(): MediaDao

    companion object {

        private const val TAG = "CameraDatabase"

        /**
         * lazy is synchronized by default, so concurrent first calls to getInstance share one
         * built database file named camera.
         */
        private val instance = lazy {
            val builder = Room.databaseBuilder(
                RuntimeInfo.getAppContext(),
                CameraDatabase::class.java,
                "camera"
            )

            // Both steps are registered so a version 1 file runs 1→2 then 2→3 in order.
            builder.addMigrations(MIGRATION_1_2)
            builder.addMigrations(MIGRATION_2_3)

            builder.build()
        }

        fun getInstance() = instance.value


        private val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                TaggedLog.i(TAG, "MIGRATION_1_2")
                try {
                    // An existing mark_rects column raises SQLiteException; catching it lets the
                    // upgrade continue instead of failing.
                    database.execSQL("ALTER TABLE media ADD COLUMN mark_rects TEXT NOT NULL DEFAULT ''" )
                } catch (e: SQLiteException) {
                    TaggedLog.w(TAG, "mark_rects column already exists.")
                }
            }
        }

        private val MIGRATION_2_3 = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                TaggedLog.i(TAG, "MIGRATION_2_3")

                try {
                    // Existing rows get 0, which MediaEntity reads as capturePoint false.
                    database.execSQL("ALTER TABLE media ADD COLUMN capture_point INTEGER NOT NULL DEFAULT 0" )
                } catch (e: SQLiteException) {
                    TaggedLog.w(TAG, e, "capture_point column already exists.")
                }
            }
        }
    }
}
