/*
 * Stores downloaded models on disk and checks or installs them there, keeping each model in a
 * subdirectory of a root directory named by the model's md5. The root is picked once at
 * construction, preferring the app's external files directory over its private internal one, and
 * getModelDir recreates it if it is missing. saveModel wipes the model directory, unzips the
 * archive into it, and deletes it again on failure so no partial model remains.
 */
package com.ai.marki.venus

import android.content.Context
import app.venus.VenusFileBean
import com.dralavo.commonutil.util.FileHelper
import com.dralavo.log.TaggedLog
import java.io.File
import tv.athena.util.RuntimeInfo

internal class VenusModelWorkSpace {

    /**
     * Set at construction and null only if both directory lookups fail.
     */
    var rootDir: File? = null //模型文件根路径

    init {
        rootDir = getExternalSkinDir()

        // Falls back to internal storage when external storage is unusable; a null from
        // getExternalFilesDir throws at the !! and is caught, so it also ends up here.
        if (rootDir == null || rootDir?.exists() == false) {
            rootDir = getInternalSkinDir()
        }
    }

    fun getExternalSkinDir(): File? {
        return try {
            val direct: File? = RuntimeInfo.getAppContext().getExternalFilesDir("venus")
            if (!direct!!.exists()) {
                direct.mkdirs()
            }
            direct
        } catch (throwable: Exception) {
            TaggedLog.error(TAG, throwable, "getExternalSkinDir fail")
            null
        }
    }

    fun getInternalSkinDir(): File? {
        return try {
            val direct: File = RuntimeInfo.getAppContext().getDir("venus", Context.MODE_PRIVATE)
            if (!direct.exists()) {
                direct.mkdirs()
            }
            direct
        } catch (throwable: Exception) {
            TaggedLog.error(TAG, throwable, "getInternalSkinDir fail")
            null
        }
    }

    /**
     * 获取模型存储路径，[venusModel.fileList]内的模型文件都存在该路径下
     */
    fun getModelDir(venusModel: VenusFileBean): File? {
        if (rootDir == null || rootDir?.exists() == false) {
            rootDir?.mkdirs()
        }
        // An empty md5 yields null, so such a model is never saved and never reported complete.
        if (venusModel.md5.isEmpty()) {
            return null
        }
        return if (rootDir?.exists() == true) {
            File(rootDir, venusModel.md5)
        } else {
            null
        }
    }

    /**
     * 返回所有模型文件
     */
    fun listModelFiles(venusModel: VenusFileBean): List<File> {
        val modeDir = getModelDir(venusModel)
        val fileList = mutableListOf<File>()
        // Missing files are skipped, so the result can be shorter than fileList; use
        // isModelComplete to check completeness.
        venusModel.fileList.forEach {
            val file = File(modeDir, it)
            if (file.exists()) {
                fileList.add(file)
            }
        }
        return fileList
    }

    /**
     * [venusModel.fileList]内所有的模型文件都存在，认为模型下载完整了
     */
    fun isModelComplete(venusModel: VenusFileBean): Boolean {
        val modelDir = getModelDir(venusModel)
        if (modelDir == null || !modelDir.exists()) {
            return false
        }
        // Returns false at the first missing file; an empty fileList counts as complete once the
        // directory exists.
        venusModel.fileList.forEach {
            val mlModeFile = File(modelDir, it)
            if (!mlModeFile.exists()) {
                return false
            }
        }
        return true
    }

    fun saveModel(venusModel: VenusFileBean, modelZipFile: File): Boolean {
        val zipUrl = venusModel.zipUrl
        val modeDir = getModelDir(venusModel)
        if (modeDir == null) {
            TaggedLog.error(
                TAG,
                "saveModel fail, 获取模型存储路径失败 zipUrl=$zipUrl"
            )
            return false
        }

        return try {
            if (modeDir.exists()) {
                // Clears old contents so files from a previous version do not mix with the new
                // extraction.
                FileHelper.deleteRecursively(modeDir)
            }
            val result = FileHelper.unzipTo(modelZipFile.path, modeDir.absolutePath)
            // Only a positive result from unzipTo counts as success.
            return if (result > 0) {
                TaggedLog.info(
                    TAG,
                    "saveModel unZip Success, url=" + zipUrl +
                            " zipFile=" + modelZipFile.absolutePath
                )
                true
            } else {
                FileHelper.deleteRecursively(modeDir)
                TaggedLog.error(
                    TAG, "saveModel unZip fail, url=" + zipUrl +
                            " zipFile=" + modelZipFile.absolutePath
                )
                false
            }
        } catch (e: Exception) {
            FileHelper.deleteRecursively(modeDir)
            TaggedLog.error(TAG, e, "saveModel fail")
            false
        }
    }

    companion object {
        private const val TAG = "VenusModelWorkSpace"
    }
}
