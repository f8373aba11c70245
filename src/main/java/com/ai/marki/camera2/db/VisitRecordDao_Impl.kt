/*
 * Reads and writes visit rows in the database it is given; each suspend method hands a Callable to
 * CoroutinesRoom.execute, writes marked as in-transaction and reads with a cancellation signal.
 * Writes go through bindEntity, which fills the twelve columns in table order for both insert and
 * update and turns the customer object into a BLOB. Reads bind their arguments by position in
 * acquire and map each row back by column name in readEntity. Write statements are held for the
 * life of the DAO and reused, while each read takes a query from Room's pool and releases it when
 * its cursor closes.
 */
package com.ai.marki.camera2.db

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.appendPlaceholders
import androidx.room.util.createCancellationSignal
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.newStringBuilder
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import java.util.concurrent.Callable

/**
 * Room's implementation of [VisitRecordDao]: the visit_record table of [VisitDatabase] (the
 * customer column through [CustInfoTypeConverter]).
 */
class VisitRecordDao_Impl(private val __db: RoomDatabase) : VisitRecordDao() {

    /**
     * One converter serves both directions: fromCustInfo on writes in bindEntity and toCustInfo on
     * reads in readEntity.
     */
    private val __custInfoTypeConverter = CustInfoTypeConverter()

    /**
     * With INSERT OR REPLACE, a row with the same visit_id is deleted and the new one written, so
     * insertEntity also works as an upsert.
     */
    private val __insertionAdapterOfVisitRecordEntity = object : EntityInsertionAdapter<VisitRecordEntity>(__db) {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `visit_record` (`visit_id`,`user_id`,`team_id`,`customer_json`,`visit_note`,`visit_start_time`,`visit_end_time`,`location_latitude`,`location_longitude`,`photo_ids`,`photos`,`status`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: VisitRecordEntity) {
            bindEntity(statement, entity)
        }
    }

    /**
     * UPDATE OR ABORT rewrites every column of the row whose visit_id matches the 13th
     * placeholder. An id with no row changes nothing and yields 0.
     */
    private val __updateAdapterOfVisitRecordEntity = object : EntityDeletionOrUpdateAdapter<VisitRecordEntity>(__db) {
        override fun createQuery(): String =
            "UPDATE OR ABORT `visit_record` SET `visit_id` = ?,`user_id` = ?,`team_id` = ?,`customer_json` = ?,`visit_note` = ?,`visit_start_time` = ?,`visit_end_time` = ?,`location_latitude` = ?,`location_longitude` = ?,`photo_ids` = ?,`photos` = ?,`status` = ? WHERE `visit_id` = ?"

        override fun bind(statement: SupportSQLiteStatement, entity: VisitRecordEntity) {
            bindEntity(statement, entity)
            // bindEntity puts the new values in 1..12, including visit_id at 1, and 13 selects the
            // row. Both carry the same id, so an update never changes a row's key.
            statement.bindString(13, entity.visitId)
        }
    }

    /**
     * A shared statement is compiled once and reused; a caller gets a separate one only while
     * another caller holds the cached one.
     */
    private val __preparedStmtOfDeleteByVisitId = object : SharedSQLiteStatement(__db) {
        override fun createQuery(): String = "DELETE FROM visit_record WHERE visit_id = ?"
    }

    private val __preparedStmtOfDeleteOlderThan = object : SharedSQLiteStatement(__db) {
        override fun createQuery(): String = "DELETE FROM visit_record WHERE visit_start_time < ?"
    }

    /**
     * Positions 1..12 follow the column lists of both the insert and the update SQL, so changing
     * either list means changing these indices. customer, latitude and longitude bind NULL when
     * absent; customer is also NULL when the converter returns null for it.
     */
    private fun bindEntity(statement: SupportSQLiteStatement, entity: VisitRecordEntity) {
        statement.bindString(1, entity.visitId)
        statement.bindLong(2, entity.userId)
        statement.bindLong(3, entity.teamId)
        val customer = __custInfoTypeConverter.fromCustInfo(entity.customer)
        if (customer == null) statement.bindNull(4) else statement.bindBlob(4, customer)
        statement.bindString(5, entity.visitNote)
        statement.bindLong(6, entity.visitStartTime)
        statement.bindLong(7, entity.visitEndTime)
        entity.locationLatitude.let { if (it == null) statement.bindNull(8) else statement.bindDouble(8, it) }
        entity.locationLongitude.let { if (it == null) statement.bindNull(9) else statement.bindDouble(9, it) }
        statement.bindString(10, entity.photoIds)
        statement.bindString(11, entity.photos)
        statement.bindString(12, entity.status)
    }

    /**
     * The insert runs in its own transaction, and the value returned is SQLite's row id of the
     * written row, not the visit_id.
     */
    override suspend fun insertEntity(entity: VisitRecordEntity): Long =
        CoroutinesRoom.execute(__db, true, Callable {
            // endTransaction in finally rolls back unless setTransactionSuccessful has run, so a
            // failing insert leaves the table unchanged and its exception reaches the caller.
            __db.beginTransaction()
            try {
                val rowId = __insertionAdapterOfVisitRecordEntity.insertAndReturnId(entity)
                __db.setTransactionSuccessful()
                rowId
            } finally {
                __db.endTransaction()
            }
        })

    override suspend fun updateEntity(entity: VisitRecordEntity): Int =
        CoroutinesRoom.execute(__db, true, Callable {
            __db.beginTransaction()
            try {
                // handle returns the number of rows changed: 1 when the visit_id exists, otherwise
                // 0.
                val rows = __updateAdapterOfVisitRecordEntity.handle(entity)
                __db.setTransactionSuccessful()
                rows
            } finally {
                __db.endTransaction()
            }
        })

    override suspend fun deleteByVisitId(visitId: String): Int =
        executeDelete(__preparedStmtOfDeleteByVisitId) { it.bindString(1, visitId) }

    /**
     * Removes rows whose start time is strictly before timestamp; a visit starting exactly at it
     * stays.
     */
    override suspend fun deleteOlderThan(timestamp: Long): Int =
        executeDelete(__preparedStmtOfDeleteOlderThan) { it.bindLong(1, timestamp) }

    /**
     * Common path for both deletes: binds the argument, runs the DELETE in a transaction and
     * returns the number of rows removed. The outer finally hands the statement back to its shared
     * slot even when execution throws.
     */
    private suspend fun executeDelete(shared: SharedSQLiteStatement, bind: (SupportSQLiteStatement) -> Unit): Int =
        CoroutinesRoom.execute(__db, true, Callable {
            val statement = shared.acquire()
            bind(statement)
            try {
                __db.beginTransaction()
                try {
                    val rows = statement.executeUpdateDelete()
                    __db.setTransactionSuccessful()
                    rows
                } finally {
                    __db.endTransaction()
                }
            } finally {
                shared.release(statement)
            }
        })

    /**
     * userId arrives as a String and is bound as text. Because user_id has INTEGER affinity,
     * SQLite compares numerically, so "42" matches 42. Newest visit first.
     */
    override suspend fun queryByUserId(userId: String): List<VisitRecordEntity> =
        queryList("SELECT * FROM visit_record WHERE user_id = ? ORDER BY visit_start_time DESC", listOf(userId))

    /**
     * Both time bounds are inclusive here, unlike countByUserOnDay, whose end bound is exclusive.
     */
    override suspend fun queryByUserStatusAndTimeRange(userId: Long, status: String, startTime: Long, endTime: Long): List<VisitRecordEntity> =
        queryList(
            "SELECT * FROM visit_record WHERE user_id = ? AND status = ? AND visit_start_time >= ? AND visit_start_time <= ? ORDER BY visit_start_time DESC",
            listOf(userId, status, startTime, endTime)
        )

    override suspend fun queryByTimeRange(startTime: Long, endTime: Long): List<VisitRecordEntity> =
        queryList(
            "SELECT * FROM visit_record WHERE visit_start_time >= ? AND visit_start_time <= ? ORDER BY visit_start_time DESC",
            listOf(startTime, endTime)
        )

    /**
     * visit_id is the primary key, so at most one row comes back; firstOrNull gives null when
     * there is none.
     */
    override suspend fun queryById(visitId: String): VisitRecordEntity? =
        queryList("SELECT * FROM visit_record WHERE visit_id = ?", listOf(visitId)).firstOrNull()

    /**
     * The IN list gets one placeholder per status, and the arguments follow the placeholder order:
     * userId, the statuses, then startTime. Two statuses give "IN (?,?)" with arguments at
     * positions 1..4. An empty statusList gives "IN ()", which SQLite accepts and which matches no
     * row.
     */
    override suspend fun queryPendingRecords(userId: Long, statusList: List<String>, startTime: Long): List<VisitRecordEntity> =
        queryList(
            "SELECT * FROM visit_record WHERE user_id = ? AND status IN (" + placeholders(statusList.size) + ") AND visit_start_time >= ? ORDER BY visit_start_time DESC",
            listOf(userId) + statusList + listOf(startTime)
        )

    override suspend fun queryCount(): Int = queryInt("SELECT COUNT(*) FROM visit_record", emptyList())

    /**
     * The day is half-open: startOfDay counts and endOfDay does not, so passing the next midnight
     * as endOfDay counts each visit in exactly one day.
     */
    override suspend fun countByUserOnDay(userId: Long, startOfDay: Long, endOfDay: Long): Int =
        queryInt(
            "SELECT COUNT(*) FROM visit_record WHERE user_id = ? AND visit_start_time >= ? AND visit_start_time < ?",
            listOf(userId, startOfDay, endOfDay)
        )

    /**
     * Unlike queryPendingRecords, there is no ORDER BY, so rows come back in whatever order SQLite
     * yields. The statuses come last in both the SQL and the arguments.
     */
    override suspend fun queryByUserStatusesSince(userId: Long, startTime: Long, statusList: List<String>): List<VisitRecordEntity> =
        queryList(
            "SELECT * FROM visit_record WHERE user_id = ? AND visit_start_time >= ? AND status IN (" + placeholders(statusList.size) + ")",
            listOf(userId, startTime) + statusList
        )

    override suspend fun queryByUserSince(userId: Long, startTime: Long): List<VisitRecordEntity> =
        queryList("SELECT * FROM visit_record WHERE user_id = ? AND visit_start_time >= ?", listOf(userId, startTime))

    /**
     * appendPlaceholders writes count comma-separated question marks, so 3 gives "?,?,?".
     */
    private fun placeholders(count: Int): String =
        newStringBuilder().also { appendPlaceholders(it, count) }.toString()

    /**
     * Binds from position 1 in list order. A Long binds as an integer and any other type as its
     * toString text, so an Int or Double argument is bound as text. The pooled query is sized by
     * args.size, and the caller must release it.
     */
    private fun acquire(sql: String, args: List<Any>): RoomSQLiteQuery {
        val statement = RoomSQLiteQuery.acquire(sql, args.size)
        args.forEachIndexed { i, arg ->
            when (arg) {
                is Long -> statement.bindLong(i + 1, arg)
                else -> statement.bindString(i + 1, arg.toString())
            }
        }
        return statement
    }

    private suspend fun queryInt(sql: String, args: List<Any>): Int {
        val statement = acquire(sql, args)
        // false marks a read outside a transaction, and the cancellation signal lets a cancelled
        // coroutine also cancel the running query.
        return CoroutinesRoom.execute(__db, false, createCancellationSignal(), Callable {
            val cursor = query(__db, statement, false, null)
            try {
                // COUNT(*) yields one row, but the guards return 0 for an absent row or a NULL
                // cell instead of failing.
                if (cursor.moveToFirst() && !cursor.isNull(0)) cursor.getInt(0) else 0
            } finally {
                cursor.close()
                // The query returns to Room's pool only after its cursor is closed, on success and
                // on failure alike.
                statement.release()
            }
        })
    }

    private suspend fun queryList(sql: String, args: List<Any>): List<VisitRecordEntity> {
        val statement = acquire(sql, args)
        return CoroutinesRoom.execute(__db, false, createCancellationSignal(), Callable {
            val cursor = query(__db, statement, false, null)
            try {
                // cursor.count presizes the list to the number of rows.
                val result = ArrayList<VisitRecordEntity>(cursor.count)
                while (cursor.moveToNext()) {
                    result.add(readEntity(cursor))
                }
                result
            } finally {
                cursor.close()
                statement.release()
            }
        })
    }

    private fun readEntity(cursor: Cursor): VisitRecordEntity {
        // Column indices are looked up by name, so the mapping does not depend on the column order
        // of SELECT *; a missing column throws.
        fun col(name: String) = getColumnIndexOrThrow(cursor, name)
        // The nullable columns' indices are kept because each is used twice, for the null check
        // and for the read.
        val latitude = col("location_latitude")
        val longitude = col("location_longitude")
        val customer = col("customer_json")
        return VisitRecordEntity(
            visitId = cursor.getString(col("visit_id")),
            userId = cursor.getLong(col("user_id")),
            teamId = cursor.getLong(col("team_id")),
            customer = __custInfoTypeConverter.toCustInfo(if (cursor.isNull(customer)) null else cursor.getBlob(customer)),
            visitNote = cursor.getString(col("visit_note")),
            visitStartTime = cursor.getLong(col("visit_start_time")),
            visitEndTime = cursor.getLong(col("visit_end_time")),
            locationLatitude = if (cursor.isNull(latitude)) null else cursor.getDouble(latitude),
            locationLongitude = if (cursor.isNull(longitude)) null else cursor.getDouble(longitude),
            photoIds = cursor.getString(col("photo_ids")),
            photos = cursor.getString(col("photos")),
            status = cursor.getString(col("status"))
        )
    }

    /**
     * Nothing has to be supplied from the database builder; the DAO creates its own converter.
     */
    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
