/*
 * Stores pending post tasks as JSON rows in a Room database named after the signed-in user's id,
 * and reopens it when the user changes. loadTasks reads every row, wipes the table if a row is too
 * large to read, and turns the remaining rows into tasks with fresh retry counts. saveTask and
 * removeTask write and delete rows by task id. Each method goes through getOrCreateDao, and since
 * the builder does not allow main-thread queries, these calls must run off the main thread.
 */
package com.ai.marki.team.moment.post

import android.database.sqlite.SQLiteBlobTooBigException
import androidx.room.Room
import com.ai.marki.common.util.GsonUtils
import com.ai.marki.common.util.ObjectConvertUtils
import com.ai.marki.team.moment.db.MomentDatabase
import com.ai.marki.team.moment.db.PostTaskDao
import com.ai.marki.team.moment.db.PostTaskEntity
import com.dralavo.log.TaggedLog
import session.UserSession
import tv.athena.util.RuntimeInfo

internal class PostTaskCache {

    private var dao: PostTaskDao? = null
    private var db: MomentDatabase? = null
    private var dbName = ""

    /**
     * For uid 42 the name is "moment2_42". When the uid differs from the cached name, the previous
     * database is closed before the new one is built.
     */
    fun getOrCreateDao(): PostTaskDao {
        val dbName = "moment2_"+ UserSession.getUid()
        if (dbName != this.dbName || dao == null) {
            this.dbName = dbName
            db?.close()
            db = Room.databaseBuilder(RuntimeInfo.getAppContext(),
                MomentDatabase::class.java, dbName).build()
            dao = db!!.postTaskDao()
            TaggedLog.info(TAG, "dbName=$dbName")
        }
        return dao!!
    }

    fun loadTasks(): List<PostTask> {
        val dao = getOrCreateDao()
        // Room raises SQLiteBlobTooBigException when a row is too large to read. All rows are then
        // deleted, so every cached task is lost and an empty list is returned.
        val caches: List<PostTaskEntity> = try {
            dao.loadAll()
        } catch (e: SQLiteBlobTooBigException) {
            TaggedLog.w(TAG, e, "loadAll failed, $e")
            // 将可能是出错的动态都删掉
            try {
                dao.removeAll()
            } catch (e: Exception) {
                TaggedLog.w(TAG, e, "removeAll failed, $e")
            }
            emptyList()
        }

        TaggedLog.info(TAG, "加载缓存任务 size=${caches.size}")

        val taskList = mutableListOf<PostTask>()

        caches.forEach {
            TaggedLog.info(TAG, "缓存任务 taskId=${it.id}")
            // Rows with no JSON are skipped. Rows that fail to parse are logged and skipped but
            // stay in the database.
            val task = it.task ?: return@forEach
            kotlin.runCatching {
                taskList += ObjectConvertUtils.fromJson(
                    task,
                    PostTask::class.java
                ).apply {
                    // Restored tasks start again from zero retries.
                    retryCount = 0
                }
            }.onFailure { t ->
                TaggedLog.error(TAG, t, "fromJson fail ${it.id}")
            }
        }

        return taskList
    }

    fun saveTask(postTask: PostTask) {
        TaggedLog.info(TAG, "保存发布任务 taskId=${postTask.id}")
        val str = GsonUtils.toJson(postTask)
        getOrCreateDao().save(PostTaskEntity().apply {
            this.id = postTask.id
            this.task = str
        })
    }

    fun removeTask(taskId: Long, from: Int) {
        TaggedLog.info(TAG, "删除发布任务 taskId=$taskId from=$from")
        // Only the id is set, so the row is matched by task id. from is only logged.
        getOrCreateDao().remove(PostTaskEntity().apply {
            this.id = taskId
        })
    }

    companion object {
        private const val TAG = "PostTaskCache"
    }
}
