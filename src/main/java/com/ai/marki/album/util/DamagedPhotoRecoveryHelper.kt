package com.ai.marki.album.util

import com.google.gson.Gson
import com.dralavo.commonutil.util.AppCacheFileUtil
import com.dralavo.commonutil.util.PreferenceUtil
import com.dralavo.log.TaggedLog
import tv.athena.util.RuntimeInfo
import tv.athena.util.common.FileUtils
import java.io.File

/**
 * Handle damaged photo recovery process.
 */
object DamagedPhotoRecoveryHelper {

    private const val TAG = "DamagedPhotoRecoveryHelper"

    // Preference key of the task list
    private const val CACHE_KEY = "damaged_photo_recovery"

    // Task maximum retry number
    private const val MAX_RETRY_COUNT = 3

    private val gson = Gson()

    /**
     * Checks whether the copy at [destPath] exists and has the same size as the source.
     *
     * @param srcPath Path of photo that needs to be checked.
     * @param destPath Path of the target file.
     * @return True means check passed.
     */
    fun isCopyVerified(srcPath: String, destPath: String): Boolean {
        // Check whether new file exist
        if (!FileUtils.isFileExists(destPath)) {
            TaggedLog.warn(TAG, "checkCopyResult: Destination file not exit. destPath=$destPath")
            return false
        }
        // Compare file size
        val destFile = File(destPath)
        // A missing file has length 0, so an empty or missing copy never passes. Only sizes are
        // compared, not content.
        val isFileSame = destFile.length() > 0 && destFile.length() == File(srcPath).length()
        TaggedLog.warn(TAG, "checkCopyResult: isFileSame=$isFileSame, destFile length=${destFile.length()}")

        return isFileSame
    }


    /**
     * Backs up the source photo to the "not_copied_photos" cache folder
     * and saves a copy task for the backup.
     */
    fun createCopyTask(srcPath: String, suggestedTargetFilePath: String) {
        TaggedLog.info(TAG, "createTask: Start, path=$srcPath, fileSize=${File(srcPath).length()}")

        // Create dest dir for the specific folder
        val destDirPath: File? = AppCacheFileUtil.getCacheDir("not_copied_photos")?.let {
            // The folder is not created here. If it does not exist, nothing is backed up and no
            // task is saved.
            if (!it.exists()) null else it
        }
        if (destDirPath == null) {
            TaggedLog.warn(TAG, "createTask: Destination dir is null. Create fail.")
            return
        }

        // Copy the source file to the "not_copied_photos" directory.
        val srcFileName = FileUtils.getFileName(srcPath)
        val newDestPathFile = File(destDirPath, srcFileName)
        FileUtils.copyFile(File(srcPath), newDestPathFile)

        TaggedLog.info(
            TAG,
            "createTask: Copy Image to new folder finish, path=${newDestPathFile.absolutePath}, size=${newDestPathFile.length()}"
        )

        // Save task in SharePreference.
        val newSrcPath = newDestPathFile.absolutePath
        // The task points at the cached backup, not the original path, and starts with retryCount
        // 0.
        saveTask(CopyTask(newSrcPath, 0, suggestedTargetFilePath))
    }

    /**
     * Execute photo copy task, and check result.
     * If there is a fail task, then add it into task list.
     * At last, save the lastest task list in SharePreference.
     */
    fun executeAllTasks() {
        // Get all the local tasks
        val taskList = loadTasks()
        if (taskList.isEmpty()) {
            TaggedLog.info(TAG, "executeAllTask: Local taskList is empty.")
            return
        }
        TaggedLog.info(TAG, "executeAllTask: taskListSize=${taskList.size}")

        val finalTaskList = mutableListOf<CopyTask>()
        taskList.forEach { task ->
            TaggedLog.info(TAG, "executeAllTask: path=${task.srcPath}, retryCount=${task.retryCount}")

            // A task runs with retryCount 0, 1 and 2. After its third failure it is saved with 3,
            // and the next run drops it by leaving it out of finalTaskList.
            if (task.retryCount < MAX_RETRY_COUNT) {
                // Check whether need to copy again
                val isSame = isCopyVerified(task.srcPath, task.suggestedTargetFilePath)
                TaggedLog.info(TAG, "executeAllTask: Check first before, same = $isSame")

                if (isSame) {
                    // Copy finished, no need to copy again.
                    TaggedLog.warn(TAG, "executeAllTask: Check is same, no need to copy.")
                } else {
                    // Save the source file under a new name that carries the retry number.
                    val srcFile = File(task.srcPath)
                    // For "a.jpg" with retryCount 0 this gives "a(1).jpg". With no extension, the
                    // name ends in "(1).".
                    val newFileName = "${srcFile.nameWithoutExtension}(${task.retryCount + 1})" +
                            ".${srcFile.extension}"
                    TaggedLog.info(TAG, "executeAllTask: Start copy, newFileName=$newFileName")
                    val checkResult = MediaUtils.copyImgToDcim(
                        RuntimeInfo.getAppContext(),
                        task.srcPath,
                        newFileName,
                        false
                    )

                    // Check whether the process is failed.
                    if (!isCopyVerified(task.srcPath, checkResult)) {
                        // Add task to next execute.
                        task.retryCount = task.retryCount + 1
                        // Only failed tasks are kept. The saved list replaces the stored one, so
                        // verified tasks disappear.
                        finalTaskList.add(task)
                    }
                }
            }
        }

        // Save the failed tasks
        saveTaskList(finalTaskList)
    }

    // Operate local cache task --------------------------------------------------------------------
    private fun loadTasks(): MutableList<CopyTask> {
        val taskJson = PreferenceUtil.getString(CACHE_KEY, "")
        val resultList = if (taskJson.isNullOrBlank()) {
            mutableListOf()
        } else {
            // The TypeToken subclass keeps the generic element type, which erasure would otherwise
            // lose.
            gson.fromJson<MutableList<CopyTask>>(
                taskJson,
                TaskListTypeToken().type
            )
        }
        TaggedLog.info(TAG, "loadCacheTask: Finish, local image cache size=${resultList.size}")

        return resultList
    }

    /**
     * This loads, appends and rewrites the whole list. It does not filter duplicates.
     */
    private fun saveTask(task: CopyTask) {
        TaggedLog.info(TAG, "saveTask: Start, path=${task.srcPath}")
        val taskList = loadTasks()
        taskList.add(task)
        saveTaskList(taskList)
    }

    private fun saveTaskList(taskList: List<CopyTask>) {
        TaggedLog.info(TAG, "saveTaskList: Start, taskList size=${taskList.size}")
        val listJson = gson.toJson(taskList)
        PreferenceUtil.putString2(CACHE_KEY, listJson)
    }
}
