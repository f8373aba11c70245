/*
 * Builds one lazily created Room database file named watermark2 that holds four tables, and hands
 * out a DAO for each. The first getInstance call creates the databases folder and then builds the
 * database with three migrations chained from version 1 to 4. Each migration only creates one
 * table if it is missing, so existing rows in the other tables are kept.
 */
package com.ai.marki.watermark.core.db

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.dralavo.log.TaggedLog
import tv.athena.util.RuntimeInfo

@Database(entities = [ConfigEntity::class, WmContentHistoryEntity::class, RedDotEntity::class, WmItemHistoryEntity::class], version = 4)
abstract class WatermarkDatabase : RoomDatabase() {

    abstract fun configDao(): ConfigDao

    abstract fun wmContentHistoryDao(): WmContentHistoryDao

    abstract fun redDotDao(): RedDotDao

    abstract fun wmItemHistoryDao(): WmItemHistoryDao

    companion object {
        /**
         * Kotlin lazy is synchronized by default, so concurrent first callers share a single
         * instance built from the app context.
         */
        private val database: WatermarkDatabase by lazy {
            val context = RuntimeInfo.getAppContext()
            try {
                // Folder creation is best effort: a failure is only logged, and the build still
                // goes ahead.
                context.getDatabasePath("watermark2").parentFile?.mkdirs()
            } catch (e: Exception) {
                TaggedLog.error(TAG, e, "[Sentry-115010] mkdirs databases dir failed")
            }
            // Room runs the migrations in sequence, so a version 1 file goes through 1 to 2, 2 to
            // 3 and 3 to 4. Without a matching path for an older version, Room refuses to open the
            // file.
            Room.databaseBuilder(context, WatermarkDatabase::class.java, "watermark2")
                .addMigrations(MIGRATION_1_2)
                .addMigrations(MIGRATION_2_3)
                .addMigrations(MIGRATION_3_4)
                .build()
        }

        fun getInstance(): WatermarkDatabase {
            return database
        }

        /**
         * 添加表 wmContentHistory
         */
        internal val MIGRATION_1_2: Migration = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // The columns mirror WmContentHistoryEntity, with id as the primary key.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS 'wmContentHistory' ('watermarkId' TEXT NOT NULL, " +
                            "'watermarkItemId' INTEGER NOT NULL, 'type' TEXT NOT NULL, " +
                            "'content' TEXT NOT NULL, 'id' INTEGER NOT NULL, PRIMARY KEY(`id`))"
                )
            }
        }

        internal val MIGRATION_2_3: Migration = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // The columns mirror RedDotEntity, keyed by key.
                database.execSQL("CREATE TABLE IF NOT EXISTS `" + "redDot" + "` " +
                        "(`key` TEXT NOT NULL, `uid` INTEGER NOT NULL, `teamId` INTEGER NOT NULL, " +
                        "`modifierId` INTEGER NOT NULL, `modifierName` TEXT NOT NULL, " +
                        "`lastModifyTime` INTEGER NOT NULL, PRIMARY KEY(`key`))")
            }
        }

        internal val MIGRATION_3_4: Migration = object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // The columns mirror WmItemHistoryEntity, with id as the primary key.
                database.execSQL("CREATE TABLE IF NOT EXISTS `" + "wmItemHistory" + "` " +
                        "('watermarkId' TEXT NOT NULL, " +
                        "'watermarkItemId' INTEGER NOT NULL,  'content' TEXT NOT NULL, 'id' INTEGER NOT NULL, PRIMARY KEY(`id`))")
            }
        }

        private const val TAG ="WatermarkDatabase"
    }
}
