package com.ai.marki.team.moment.db

import androidx.room.Database
import androidx.room.RoomDatabase

/** The moments waiting to be posted (one database a user, opened by PostTaskCache). */
@Database(entities = [PostTaskEntity::class], version = 1)
abstract class MomentDatabase : RoomDatabase() {
    abstract fun postTaskDao(): PostTaskDao
}
