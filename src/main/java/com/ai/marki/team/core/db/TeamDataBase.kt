/*
 * Holds one process-wide Room database named "team" with the TeamRedDot table; callers get
 * TeamRedDotDao through getDatabase(), which builds the database on first use.
 */
package com.ai.marki.team.core.db

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import tv.athena.util.RuntimeInfo

@Database(entities = [TeamRedDot::class], version = 1)
abstract class TeamDataBase : RoomDatabase() {

    abstract fun teamRedDotDao(): TeamRedDotDao

    companion object {
        /**
         * Kotlin lazy is synchronized by default, so concurrent first calls build only one
         * instance.
         */
        private val instance: Lazy<TeamDataBase> = lazy {
            Room.databaseBuilder(RuntimeInfo.getAppContext(), TeamDataBase::class.java, "team").build()
        }

        fun getDatabase(): TeamDataBase {
            return instance.value
        }
    }
}
