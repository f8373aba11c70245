/*
 * Defines the Room database file albums, which holds the medias and all_medias tables. It is built
 * once as a singleton from the application context and upgraded from version 1 to 2 by adding
 * all_medias.
 */
package com.ai.marki.album.dao

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import tv.athena.util.RuntimeInfo

@Database(
    entities = [AlbumMediaEntity::class, AllAlbumMediaEntity::class],
    version = 2,
    exportSchema = false
)
abstract class AlbumMediaDatabase : RoomDatabase() {
    abstract fun albumMediaDao(): AlbumMediaDao
    abstract fun allAlbumMediaDao(): AllAlbumMediaDao

    companion object {
        val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // The columns and primary key match AllAlbumMediaEntity so that Room's schema
                // check passes after upgrading, and IF NOT EXISTS avoids failing when the table is
                // already present.
                database.execSQL("CREATE TABLE IF NOT EXISTS 'all_medias' ('categoryId' TEXT NOT NULL, 'time' INTEGER NOT NULL, 'type' INTEGER NOT NULL, 'media_info' TEXT NOT NULL, 'name' TEXT NOT NULL, 'id' INTEGER NOT NULL, PRIMARY KEY(`id`))")
            }
        }
        /**
         * Built when the companion object is first loaded, so every caller shares one instance.
         */
        private val DATABASE_INSTANCE: AlbumMediaDatabase =
            Room.databaseBuilder(
                RuntimeInfo.getAppContext(),
                AlbumMediaDatabase::class.java,
                "albums"
            ).addMigrations(MIGRATION_1_2)
                .build()

        fun getInstance(): AlbumMediaDatabase = DATABASE_INSTANCE
    }
}
