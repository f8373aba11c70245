/*
 * Room database with one table of ad show records. It is built once per process, on first use, in
 * a file named advertise. It uses schema version 1 and does not export the schema.
 */
package com.ai.marki.common.db.ad

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.ai.marki.common.bean.AdvertisingUserShowRecordEntity
import tv.athena.util.RuntimeInfo

@Database(
    entities = [
        AdvertisingUserShowRecordEntity::class
    ],
    exportSchema = false,
    version = 1
)


abstract class AdvertisingDataBase : RoomDatabase() {

    abstract fun getRecordDao(): AdvertisingUserShowRecordDao


    companion object {

        /**
         * Kotlin's default lazy mode is synchronized, so concurrent first calls still build only
         * one database, using the application context from RuntimeInfo.
         */
        val instance = lazy {
            Room.databaseBuilder(
                RuntimeInfo.getAppContext(),
                AdvertisingDataBase::class.java,
                "advertise"
            ).build()
        }


        fun getDatabase(): AdvertisingDataBase {
            return instance.value
        }
    }
}
