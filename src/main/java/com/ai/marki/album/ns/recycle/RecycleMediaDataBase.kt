/*
 * One Room database, recycle_media.db, at schema version 1.
 */
package com.ai.marki.album.ns.recycle

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import tv.athena.util.RuntimeInfo

@Database(entities = [RecycleMediaEntity::class], version = 1)
abstract class RecycleMediaDataBase : RoomDatabase() {

  abstract fun recycleMediaDao(): RecycleMediaDao


  companion object {
    /**
     * Built once, when the companion is first touched. Without allowMainThreadQueries, Room throws
     * if its DAO is called on the main thread.
     */
    private val INSTANCE: RecycleMediaDataBase = Room.databaseBuilder(
      RuntimeInfo.getAppContext(),
      RecycleMediaDataBase::class.java, "recycle_media.db"
    ).build()

    fun getInstance(): RecycleMediaDataBase {
      return INSTANCE
    }
  }
}
