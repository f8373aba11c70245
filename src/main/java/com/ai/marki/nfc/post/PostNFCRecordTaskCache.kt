/*
 * Stores NFC record post tasks as JSON rows in a Room database named by DB_NFC, and reads them
 * back for the user who is logged in. saveTask and removeTask each go through getDao, which builds
 * the database on first use and reuses it after that. loadTasks turns each stored row back into a
 * task, keeping only the current user's tasks. Rows are keyed by task id, so a later save with the
 * same id targets the same row.
 */
package com.ai.marki.nfc.post

import androidx.room.Room
import com.ai.marki.common.util.GsonUtils
import com.ai.marki.common.util.ObjectConvertUtils
import com.ai.marki.nfc.db.NFCRecordDatabase
import com.ai.marki.nfc.db.PostNFCRecordTaskDao
import com.ai.marki.nfc.db.PostNFCRecordTaskEntity
import com.dralavo.log.TaggedLog
import session.UserSession
import tv.athena.util.RuntimeInfo

internal class PostNFCRecordTaskCache {
    private val tag = "PostNFCRecordTaskCache"
    /**
     * Stays null until a build in getDao succeeds, so a failed build is tried again on the next
     * call.
     */
    private var dao: PostNFCRecordTaskDao? = null
    private var dbName = ""

    fun loadTasks(): List<PostNFCRecordTask> {
        try {
            val taskList = ArrayList<PostNFCRecordTask>()
            val all = getDao()?.loadAll()
            if (all.isNullOrEmpty()) {
                TaggedLog.info(tag, "加载缓存任务 1 size=0")
            } else {
                TaggedLog.info(tag, "加载缓存任务 2 size=${all.size}")
                val currentUid = UserSession.getUid()
                TaggedLog.info(tag, "缓存任务 currentUId=$currentUid")
                all.forEach {
                    TaggedLog.info(tag, "缓存任务 taskId=${it.id}")
                    val taskInfo = it.task
                    if (taskInfo != null) {
                        try {
                            val task = GsonUtils.fromJson(taskInfo, PostNFCRecordTask::class.java)
                            // Only tasks whose request uid equals the session uid are returned.
                            // For example, a row saved under uid 1001 is skipped, not deleted,
                            // while uid 1002 is logged in.
                            if (task.request.userId.lUid == currentUid) {
                                // Each reload starts the retry count again from zero.
                                task.retryCount = 0
                                taskList.add(task)//限制当前登录用户可发布的任务
                            }
                        } catch (throwable: Throwable) {
                            // A row that fails to parse is logged and skipped, and the other rows
                            // still load.
                            TaggedLog.error(tag, throwable, "fromJson fail ${it.id}")
                        }
                    }
                }
            }
            return taskList
        } catch (tr: Exception) {
            TaggedLog.error(tag, tr, "loadAll Exception=${tr.message}")
        }
        return mutableListOf()
    }

    private val DB_NFC = "nfc_record"

    fun getDao(): PostNFCRecordTaskDao? {
        try {
            // dbName is set to the constant before the build, so after the first attempt only a
            // null dao leads to a rebuild.
            if (dbName != DB_NFC || dao == null) {
                dbName = DB_NFC
                dao =
                    Room.databaseBuilder(
                        RuntimeInfo.getAppContext(),
                        NFCRecordDatabase::class.java, dbName
                    )
                        .build().getPostNFCRecordTaskDao()
                TaggedLog.info(tag, "dbName=$dbName")
            }
            return dao
        } catch (tr: Exception) {
            TaggedLog.info(tag, "postTaskDao Exception=${tr.message}")
        }
        return null
    }

    /**
     * 删除任务
     */
    fun removeTask(taskId: Long, from: Int = 0) {
        TaggedLog.info(tag, "删除发布任务 taskId=$taskId from=$from")
        // Only the id is set on the entity passed to remove. from appears only in the log.
        getDao()?.remove(
            PostNFCRecordTaskEntity().apply {
                id = taskId
            }
        )
    }

    fun saveTask(postTask: PostNFCRecordTask) {
        TaggedLog.info(tag, "保存发布任务 taskId=${postTask.id}")
        val entity = PostNFCRecordTaskEntity().apply {
            id = postTask.id
            // The whole task, request included, is stored as one JSON string, and loadTasks later
            // parses it back.
            task = ObjectConvertUtils.toJson(postTask)
        }

        getDao()?.save(entity)
    }

}
