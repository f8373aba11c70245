/*
 * Stores QR code ident rate tasks as JSON rows in a Room database named by DB_QRCODE_IDENT_RATE,
 * and reads them back. getDao builds the DAO on first use and reuses it. saveTask, removeTask and
 * loadTasks all go through that DAO. Unlike the NFC cache, loadTasks applies no user filter, so
 * every parsable row is returned whoever saved it.
 */
package com.ai.marki.nfc.post

import androidx.room.Room
import com.ai.marki.common.util.GsonUtils
import com.ai.marki.common.util.ObjectConvertUtils
import com.ai.marki.nfc.db.QRCodeIdentRateDatabase
import com.ai.marki.nfc.db.QRCodeIdentRateTaskDao
import com.ai.marki.nfc.db.QRCodeIdentRateTaskEntity
import com.dralavo.log.TaggedLog
import tv.athena.util.RuntimeInfo

internal class QRCodeIdentRateTaskCache {
    private val tag = "QRCodeIdentRateTaskCache"
    /**
     * Stays null until a build in getDao succeeds, so a failed build is tried again on the next
     * call.
     */
    private var dao: QRCodeIdentRateTaskDao? = null
    private var dbName = ""

    fun loadTasks(): List<QRCodeIdentRateTask> {
        try {
            val taskList = ArrayList<QRCodeIdentRateTask>()
            val all = getDao()?.loadAll()
            if (all.isNullOrEmpty()) {
                TaggedLog.info(tag, "加载缓存任务 1 size=0")
            } else {
                TaggedLog.info(tag, "加载缓存任务 2 size=${all.size}")
                all.forEach {
                    TaggedLog.info(tag, "缓存任务 taskId=${it.id}")
                    val taskInfo = it.task
                    // Rows with a null task column are skipped without a log line.
                    if (taskInfo != null) {
                        try {
                            val task =
                                GsonUtils.fromJson(taskInfo, QRCodeIdentRateTask::class.java)
                            // Each reload starts the retry count again from zero, so earlier
                            // attempts are not counted again.
                            task.retryCount = 0
                            taskList.add(task)
                        } catch (throwable: Throwable) {
                            // A row that fails to parse is logged and skipped, and the rest still
                            // load.
                            TaggedLog.error(tag, throwable, "fromJson fail ${it.id}")
                        }
                    }
                }
            }
            return taskList
        } catch (tr: Exception) {

            // Any failure while reading the table gives an empty list instead of throwing.
            TaggedLog.error(tag, tr, "loadAll Exception=${tr.message}")
        }
        return mutableListOf()
    }

    private val DB_QRCODE_IDENT_RATE = "qrcode_ident_rate"

    fun getDao(): QRCodeIdentRateTaskDao? {
        try {
            // dbName is set before the build, so after the first attempt only a null dao leads to
            // a rebuild.
            if (dbName != DB_QRCODE_IDENT_RATE || dao == null) {
                dbName = DB_QRCODE_IDENT_RATE
                dao =
                    Room.databaseBuilder(
                        RuntimeInfo.getAppContext(),
                        QRCodeIdentRateDatabase::class.java, dbName
                    )
                        .build().getQrCodeIdentRateTaskDao()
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
            QRCodeIdentRateTaskEntity().apply {
                id = taskId
            }
        )
    }

    fun saveTask(postTask: QRCodeIdentRateTask) {
        TaggedLog.info(tag, "保存发布任务 taskId=${postTask.id}")
        val entity = QRCodeIdentRateTaskEntity().apply {
            id = postTask.id
            // The whole task is stored as one JSON string, keyed by its id.
            task = ObjectConvertUtils.toJson(postTask)
        }

        getDao()?.save(entity)
    }
}
