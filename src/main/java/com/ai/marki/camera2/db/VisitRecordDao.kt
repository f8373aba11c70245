/*
 * Stores and queries visit records in a Room table named visit_record. The abstract annotated
 * methods are the SQL layer, and the non-abstract suspend methods are the layer callers use. Each
 * suspend wrapper switches to Dispatchers.IO, converts between VisitRecord and VisitRecordEntity,
 * and calls one SQL method. On any exception it logs and returns a neutral value (false, null, an
 * empty list or 0), so callers cannot tell a failure from an empty result. Customer counts load
 * whole rows and remove duplicate customer IDs in memory, and the companion object caches one DAO
 * instance taken from VisitDatabase.
 */
package com.ai.marki.camera2.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.ai.marki.camera2.VisitRecord
import com.dralavo.log.TaggedLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Calendar

/**
 * 拜访记录数据访问对象（DAO）
 *
 * ## 功能说明
 * 提供拜访记录的增删改查操作，支持按ID、时间范围、用户等条件查询。
 *
 * ## 使用示例
 * ```kotlin
 * val dao = VisitDatabase.getInstance().getVisitRecordDao()
 *
 * // 插入记录
 * dao.insert(visitRecord)
 *
 * // 查询记录
 * val record = dao.getById("visit_123")
 * val records = dao.getByTimeRange(startTime, endTime)
 *
 * // 删除记录
 * dao.deleteById("visit_123")
 * ```
 */
@Dao
abstract class VisitRecordDao {

    /**
     * 插入拜访记录
     * 
     * @param record 拜访记录对象
     * @return 是否插入成功
     */
    suspend fun insert(record: VisitRecord): Boolean = withContext(Dispatchers.IO) {
        // The record is converted to its entity before writing. Because insertEntity uses REPLACE,
        // a row that clashes on the primary key or a unique index is removed and the new one is
        // written, so inserting the same visit again overwrites it instead of failing.
        try {
            val entity = VisitRecordEntity.fromVisitRecord(record)
            val rowId = insertEntity(entity)
            TaggedLog.i(TAG, "拜访记录插入成功：${record.visitId}, rowId: $rowId")
            // Success means only that no exception was thrown; the returned row ID is logged but
            // never checked.
            true
        } catch (e: Exception) {
            // Conversion errors and database errors both end here and give false.
            TaggedLog.e(TAG, e, "插入拜访记录失败：%s", record.visitId)
            false
        }
    }

    /**
     * 插入拜访记录实体（内部方法）
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertEntity(entity: VisitRecordEntity): Long

    /**
     * 更新拜访记录
     * 
     * @param record 拜访记录对象
     * @return 是否更新成功
     */
    suspend fun update(record: VisitRecord): Boolean = withContext(Dispatchers.IO) {
        try {
            val entity = VisitRecordEntity.fromVisitRecord(record)
            // Room's @Update finds the row by the entity's primary key and returns how many rows
            // changed. A record that was never inserted gives 0, so this method returns false
            // without throwing.
            val affectedRows = updateEntity(entity)
            TaggedLog.i(TAG, "拜访记录更新成功：${record.visitId}, affected: $affectedRows")
            affectedRows > 0
        } catch (e: Exception) {
            TaggedLog.e(TAG, e, "更新拜访记录失败：%s", record.visitId)
            false
        }
    }

    /**
     * 更新拜访记录实体（内部方法）
     */
    @Update
    abstract suspend fun updateEntity(entity: VisitRecordEntity): Int

    /**
     * 查询用户拜访记录（拜访开始时间降序）
     * 
     * @param userId 用户ID
     * @return 拜访记录实体列表
     */
    @Query("SELECT * FROM visit_record WHERE user_id = :userId ORDER BY visit_start_time DESC")
    abstract suspend fun queryByUserId(userId: String): List<VisitRecordEntity>

    /**
     * 查询用户拜访记录
     *
     * @param userId 用户ID
     * @return 拜访记录列表
     */
    suspend fun getByUserId(userId: String): List<VisitRecord> = withContext(Dispatchers.IO) {
        try {
            // Rows arrive newest first by visit_start_time, and map keeps that order. An unknown
            // user gives an empty list, the same value a failure returns below.
            queryByUserId(userId).map { it.toVisitRecord() }
        } catch (e: Exception) {
            TaggedLog.e(TAG, e, "查询用户拜访记录失败：%s", userId)
            emptyList()
        }
    }

    /**
     * 按用户/时间范围/状态查询
     */
    @Query("SELECT * FROM visit_record WHERE user_id = :userId AND status = :status AND visit_start_time >= :startTime AND visit_start_time <= :endTime ORDER BY visit_start_time DESC")
    abstract suspend fun queryByUserStatusAndTimeRange(userId: Long, status: String, startTime: Long, endTime: Long): List<VisitRecordEntity>
    /**
     * All four filters must hold at once, and both time bounds are inclusive. With startTime equal
     * to endTime, only records starting at that exact millisecond match, and with startTime
     * greater than endTime nothing matches.
     */
    suspend fun getByUserStatusAndTimeRange(userId: Long, status: String, startTime: Long, endTime: Long): List<VisitRecord> = withContext(Dispatchers.IO) {
        // A failure is logged with every filter value and returns an empty list, like the other
        // list readers.
        try { queryByUserStatusAndTimeRange(userId, status, startTime, endTime).map { it.toVisitRecord() } } catch (e: Exception) { TaggedLog.e(TAG, e, "查询用户状态时间范围拜访记录失败：userId=%d, status=%s, %d - %d", userId, status, startTime, endTime); emptyList() }
    }

    /**
     * 查询时间范围内的拜访记录（拜访开始时间降序）
     * 
     * @param startTime 开始时间戳
     * @param endTime 结束时间戳
     * @return 拜访记录实体列表
     */
    @Query("SELECT * FROM visit_record WHERE visit_start_time >= :startTime AND visit_start_time <= :endTime ORDER BY visit_start_time DESC")
    abstract suspend fun queryByTimeRange(startTime: Long, endTime: Long): List<VisitRecordEntity>

    /**
     * 删除拜访记录
     * 
     * @param visitId 拜访ID
     * @return 是否删除成功
     */
    suspend fun deleteById(visitId: String): Boolean = withContext(Dispatchers.IO) {
        try {
            // deleteByVisitId returns the number of rows removed. A visitId with no row gives 0,
            // so this returns false, the same answer as a database error.
            val affectedRows = deleteByVisitId(visitId)
            TaggedLog.i(TAG, "删除拜访记录成功：$visitId, affected: $affectedRows")
            affectedRows > 0
        } catch (e: Exception) {
            TaggedLog.e(TAG, e, "删除拜访记录失败：%s", visitId)
            false
        }
    }

    /**
     * 删除拜访记录（内部方法）
     */
    @Query("DELETE FROM visit_record WHERE visit_id = :visitId")
    abstract suspend fun deleteByVisitId(visitId: String): Int

    /**
     * 根据 ID 查询拜访记录
     * 
     * @param visitId 拜访ID
     * @return 拜访记录，不存在返回 null
     */
    suspend fun getById(visitId: String): VisitRecord? = withContext(Dispatchers.IO) {
        try {
            // queryById gives null when no row has this visitId, and the catch block also gives
            // null, so null means either a missing row or a failure.
            queryById(visitId)?.toVisitRecord()
        } catch (e: Exception) {
            TaggedLog.e(TAG, e, "查询拜访记录失败：%s", visitId)
            null
        }
    }

    /**
     * 根据 ID 查询拜访记录（内部方法，返回实体）
     */
    @Query("SELECT * FROM visit_record WHERE visit_id = :visitId")
    abstract suspend fun queryById(visitId: String): VisitRecordEntity?

    /**
     * 查询时间范围内的拜访记录
     * 
     * @param startTime 开始时间戳
     * @param endTime 结束时间戳
     * @return 拜访记录列表
     */
    suspend fun getByTimeRange(startTime: Long, endTime: Long): List<VisitRecord> = withContext(Dispatchers.IO) {
        try {
            // No user filter applies here, so records of every user in the inclusive range come
            // back, newest first.
            queryByTimeRange(startTime, endTime).map { it.toVisitRecord() }
        } catch (e: Exception) {
            TaggedLog.e(TAG, e, "查询时间范围拜访记录失败：%d - %d", startTime, endTime)
            emptyList()
        }
    }

    /**
     * 清理过期记录
     * 
     * @param beforeTimestamp 删除此时间戳之前的记录
     * @return 删除的记录数
     */
    suspend fun cleanupOldRecords(beforeTimestamp: Long): Int = withContext(Dispatchers.IO) {
        try {
            // The bound is strict. With beforeTimestamp 1000, a record starting at 999 is deleted
            // and one starting at 1000 is kept.
            val deletedCount = deleteOlderThan(beforeTimestamp)
            TaggedLog.i(TAG, "清理过期记录完成，删除数量：$deletedCount")
            deletedCount
        } catch (e: Exception) {
            TaggedLog.e(TAG, e, "清理过期记录失败")
            // A failure reports 0 deleted, which looks the same as nothing being old enough.
            0
        }
    }

    /**
     * 清理过期记录（内部方法）
     */
    @Query("DELETE FROM visit_record WHERE visit_start_time < :timestamp")
    abstract suspend fun deleteOlderThan(timestamp: Long): Int

    /**
     * 按状态拉取待处理记录。
     * @param userId 用户ID
     * @param startTime 起始时间戳
     * @return [VisitRecord] 列表，状态为 PENDING_COMPLETED 或 PENDING_CANCELED
     */
    suspend fun getPendingRecords(userId: Long, startTime: Long): List<VisitRecord> = withContext(Dispatchers.IO) {
        try {
            // Only these two status strings are fetched, and they are passed as a list so Room
            // expands the IN clause. The query has a lower time bound but no upper one.
            val statusList = listOf("PENDING_COMPLETED", "PENDING_CANCELED")
            queryPendingRecords(userId, statusList, startTime).map { it.toVisitRecord() }
        } catch (e: Exception) {
            TaggedLog.e(TAG, e, "查询待处理拜访记录失败：userId=%d, startTime=%d", userId, startTime)
            emptyList()
        }
    }

    /**
     * 查询待处理记录（内部方法）
     */
    @Query("SELECT * FROM visit_record WHERE user_id = :userId AND status IN (:statusList) AND visit_start_time >= :startTime ORDER BY visit_start_time DESC")
    abstract suspend fun queryPendingRecords(userId: Long, statusList: List<String>, startTime: Long): List<VisitRecordEntity>

    /**
     * 查询记录总数（内部方法）
     * 
     * @return 记录总数
     */
    @Query("SELECT COUNT(*) FROM visit_record")
    abstract suspend fun queryCount(): Int

    /**
     * 获取记录总数
     * 
     * @return 记录总数
     */
    suspend fun getCount(): Int = withContext(Dispatchers.IO) {
        try {
            // Counts every row for all users; on failure 0 is returned, the same as an empty
            // table.
            queryCount()
        } catch (e: Exception) {
            TaggedLog.e(TAG, e, "获取记录总数失败")
            0
        }
    }

    /**
     * 统计用户在指定时间段内的拜访记录数量
     * 
     * @param userId 用户ID
     * @return 拜访记录数量
     */
    @Query("SELECT COUNT(*) FROM visit_record WHERE user_id = :userId AND visit_start_time >= :startOfDay AND visit_start_time < :endOfDay")
    abstract suspend fun countByUserOnDay(userId: Long, startOfDay: Long, endOfDay: Long): Int

    /**
     * 获取用户当天拜访记录数量
     * 
     * @param userId 用户ID
     * @return 当天拜访记录数量
     */
    suspend fun getTodayCountByUser(userId: Long): Int = withContext(Dispatchers.IO) {
        try {
            // Takes the current time in the device's default time zone and clears the time-of-day
            // fields to reach local midnight. For example, at 15:30 the start becomes 00:00:00.000
            // of that same day.
            val calendar = Calendar.getInstance().apply {
                set(Calendar.HOUR_OF_DAY, 0)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
            }
            val startOfDay = calendar.timeInMillis
            // Adding one calendar day, not a fixed 86,400,000 ms, moves the end to the next local
            // midnight even across month ends or clock changes. The range startOfDay to endOfDay,
            // with the end excluded, then covers exactly today.
            calendar.add(Calendar.DAY_OF_MONTH, 1)
            val endOfDay = calendar.timeInMillis
            // This counts rows, not distinct customers, unlike getTodayCountByUserWithStartTime.
            countByUserOnDay(userId, startOfDay, endOfDay)
        } catch (e: Exception) {
            TaggedLog.e(TAG, e, "获取用户当天拜访记录数量失败：%d", userId)
            0
        }
    }

    /**
     * 查询用户指定时间起的拜访记录（按 [statusList] 过滤）。
     */
    @Query("SELECT * FROM visit_record WHERE user_id = :userId AND visit_start_time >= :startTime AND status IN (:statusList)")
    abstract suspend fun queryByUserStatusesSince(userId: Long, startTime: Long, statusList: List<String>): List<VisitRecordEntity>

    /**
     * 查询用户指定时间起的全部拜访记录。
     */
    @Query("SELECT * FROM visit_record WHERE user_id = :userId AND visit_start_time >= :startTime")
    abstract suspend fun queryByUserSince(userId: Long, startTime: Long): List<VisitRecordEntity>

    /**
     * 获取用户指定时间起拜访客户数量（含全部状态）。
     *
     * @param userId 用户ID
     * @param startTime 起始时间戳
     * @return 拜访客户数量
     */
    suspend fun getTodayCountByUserWithStartTime(
        userId: Long,
        startTime: Long,
    ): Int = withContext(Dispatchers.IO) {
        try {
            // Every status counts, with no upper time bound. countCustomers keeps only positive
            // customer IDs and then removes duplicates. For example, records with customers 5, 5,
            // 9, none and 0 give the IDs 5, 5 and 9, then 5 and 9, so the result is 2.
            queryByUserSince(userId, startTime).countCustomers()
        } catch (e: Exception) {
            TaggedLog.e(TAG, e,
                "获取用户指定时间起拜访记录数量失败：userId=%d, startTime=%d",
                userId, startTime)
            0
        }
    }

    /**
     * 获取用户指定时间起拜访客户数量（按 [statusList] 过滤）。
     *
     * @param userId 用户ID
     * @param startTime 起始时间戳
     * @param statusList 计入统计的状态列表
     * @return 拜访客户数量
     */
    suspend fun getTodayCountByUserWithStartTime(
        userId: Long,
        startTime: Long,
        statusList: List<String>,
    ): Int = withContext(Dispatchers.IO) {
        try {
            // Same customer count as above, but only rows whose status is in statusList are
            // loaded.
            queryByUserStatusesSince(userId, startTime, statusList).countCustomers()
        } catch (e: Exception) {
            TaggedLog.e(TAG, e,
                "获取用户指定时间起拜访记录数量失败：userId=%d, startTime=%d, statusList=%s",
                userId, startTime, statusList)
            0
        }
    }

    /**
     * 判断用户指定时间起是否已有拜访记录（按 [statusList] 过滤，匹配 customerId）。
     */
    suspend fun hasVisitedCustomerWithStartTime(
        userId: Long,
        startTime: Long,
        statusList: List<String>,
        customerId: Long,
    ): Boolean = withContext(Dispatchers.IO) {
        try {
            // Returns before querying, so a non-positive customerId is reported as not visited
            // even if some record has that same ID.
            if (customerId <= 0L) return@withContext false
            // Records without a customer give a null ID, which never equals customerId; any stops
            // at the first match.
            queryByUserStatusesSince(userId, startTime, statusList).any { it.customer?.getID() == customerId }
        } catch (e: Exception) {
            TaggedLog.e(TAG, e,
                "查询用户指定时间起是否已拜访客户失败：userId=%d, startTime=%d, statusList=%s, customerId=%d",
                userId, startTime, statusList, customerId)
            false
        }
    }

    /**
     * 按客户 ID 去重统计拜访客户数量（忽略无客户或客户 ID 非正的记录）。
     */
    private fun List<VisitRecordEntity>.countCustomers(): Int =
        mapNotNull { it.customer?.getID()?.takeIf { id -> id > 0L } }.distinct().size

    /**
     * Holds the log tag and the one cached DAO shared by every caller of getInstance.
     */
    companion object {
        /** 日志标签 */
        private const val TAG = "VisitRecordDao"

        /** 单例实例 */
        @Volatile
        private var instance: VisitRecordDao? = null

        /**
         * 获取单例实例
         * 
         * @return VisitRecordDao 实例
         */
        fun getInstance(): VisitRecordDao {
            // The first read takes no lock, so later calls skip synchronization. @Volatile makes a
            // value stored by one thread visible to the others.
            return instance ?: synchronized(this) {
                // Checking again inside the lock stops two threads that both saw null from each
                // fetching and storing a separate DAO.
                instance ?: VisitDatabase.getDatabase().getVisitRecordDao().also {
                    instance = it
                }
            }
        }
    }
}
