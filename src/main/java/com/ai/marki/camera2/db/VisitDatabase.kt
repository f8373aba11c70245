/*
 * Room database for the visit record table, handing out one shared instance built lazily from the
 * application context; registering the customer converter here lets the entity store its protobuf
 * field.
 */
package com.ai.marki.camera2.db

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import tv.athena.util.RuntimeInfo

@Database(
    entities = [VisitRecordEntity::class],
    version = 4,
    exportSchema = false
)
@TypeConverters(CustInfoTypeConverter::class)
abstract class VisitDatabase : RoomDatabase() {
    
    abstract fun getVisitRecordDao(): VisitRecordDao
    
    companion object {
        @Volatile
        private var INSTANCE: VisitDatabase? = null
        
        fun getDatabase(): VisitDatabase {
            // The second null check inside the lock stops two racing threads from each building a
            // database.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: buildDatabase().also { INSTANCE = it }
            }
        }
        
        private fun buildDatabase(): VisitDatabase {
            val context = RuntimeInfo.getAppContext()
            return Room.databaseBuilder(
                context,
                VisitDatabase::class.java,
                "visit_database_14_2"
            )
                .build()
        }
    }
}
