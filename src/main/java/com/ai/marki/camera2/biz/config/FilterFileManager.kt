/*
 * Keeps effect resource packages on disk, each unpacked into its own directory named after the
 * effect's md5 under a single "filter" root. Packages arrive either from bundled assets through
 * copyEffectFromAssets or from a zip file through saveFilter. Both paths resolve the target with
 * getEffectDir, unzip into it, and delete it again when unzipping fails or throws. hasEffectFile,
 * findOfEffectFile and findUiInfoFile then read that same directory. The root is resolved once,
 * when the object is constructed.
 */
package com.ai.marki.camera2.biz.config

import android.content.Context
import com.ai.marki.common.util.FileUtil2
import com.dralavo.commonutil.system.RuntimeContext
import com.dralavo.log.TaggedLog
import tv.athena.util.common.FileUtils
import java.io.File

/**
 * 管理着滤镜资源文件和ofeffect文件
 */
internal class FilterFileManager(
    val context: Context,
) {

    /**
     * The external files directory is used only if it exists after getExternalRootDir tries to
     * create it. Otherwise the private internal directory is used. If both fail, rootDir is null,
     * and every lookup then returns null and every copy returns false.
     */
    private var rootDir: File? = getExternalRootDir().takeIf { it?.exists() == true }
        ?: getInternalRootDir()

    /**
     * 根据[fileName]，拷贝entity对应的assets文件
     */
    fun copyEffectFromAssets(effect: CameraEffect, fileName: String): Boolean {
        // Delegates the work and adds a log line with the outcome, so callers get the same
        // Boolean.
        val res = copyFilterFromAssets(effect, fileName)
        TaggedLog.info(
            "CameraFilters",
            "copyEffectFromAssets effect=${effect.name} fileName=$fileName res=$res"
        )
        return res
    }

    /**
     * 根据[fileName]，拷贝entity对应的assets文件
     */
    private fun copyFilterFromAssets(effect: CameraEffect, fileName: String): Boolean {
        var checkFile: File? = null
        return try {
            // Returns early when the package is already unpacked. It also returns early when md5
            // is empty, so no unzip is attempted in that case.
            if (hasEffectFile(effect)) {
                return true
            }
            // checkFile is recorded before unzipping so the catch block can remove a partly
            // written directory. It stays null if getEffectDir itself throws.
            val file = getEffectDir(effect).also {
                checkFile = it
            } ?: return false

            // A result above zero counts as success. On failure the directory is removed, so a
            // partial unpack does not leave an .ofeffect file that hasEffectFile would report as
            // ready. A failed delete is only logged, and false is still returned.
            FileUtil2.unzipAsset(
                RuntimeContext.getContext(),
                fileName,
                file.absolutePath
            ).let { it > 0 }.also { result ->
                if (result.not()) {
                    try {
                        FileUtils.delete(file.path)
                        TaggedLog.info(
                            "CameraFilters",
                            "删除特效文件 name=${effect.name} ${file.absolutePath}"
                        )
                    } catch (e: Exception) {
                        TaggedLog.info(
                            "CameraFilters",
                            "删除特效文件 name=${effect.name} ${file.absolutePath} 失败"
                        )
                    }
                }
            }
        } catch (e: Exception) {
            // Cleanup on exception mirrors the failure branch above, and any error from the delete
            // itself is swallowed.
            try {
                checkFile?.let {
                    FileUtils.delete(it.path)
                    TaggedLog.info(
                        "CameraFilters",
                        "删除特效文件 name=${effect.name} ${it.absolutePath}"
                    )
                }
            } catch (e: Exception) {
                checkFile?.let {
                    TaggedLog.info(
                        "CameraFilters",
                        "删除特效文件 name=${effect.name} ${it.absolutePath} 失败"
                    )
                }
            }
            TaggedLog.error(
                "CameraFilters",
                e,
                "copyFilterFromAssets fail filter=${effect.name} fileName=$fileName"
            )
            false
        }

    }

    /**
     * 返回UI描述文件uiinfo.conf
     */
    fun findUiInfoFile(cameraFilter: CameraEffect): File? {
        // Only the top level of the effect directory is scanned; files in subfolders are not
        // found.
        return getEffectDir(cameraFilter)?.listFiles()?.find { file ->
            // 这里不能忽略大小写
            file.name == "uiinfo.conf"
        }
    }

    /**
     * 获取滤镜资源包解压后的目录
     */
    fun getEffectDir(effect: CameraEffect): File? {
        // Recreates the root if it was removed after construction. Null is returned when it still
        // cannot be created.
        if (rootDir?.exists() != true) {
            rootDir?.mkdirs()
        }
        return if (rootDir?.exists() == true) File(rootDir, effect.md5) else null
    }

    fun findOfEffectFile(filter: CameraEffect): File? {
        return getEffectDir(filter)?.listFiles()?.find { file ->
            file.extension == "ofeffect"
        }
    }

    // 获取外部存储的根目录
    private fun getExternalRootDir(): File? {
        return try {
            context.getExternalFilesDir("filter")?.also { dir ->
                if (dir.exists().not()) {
                    dir.mkdirs()
                }
            }
        } catch (e: Exception) {
            TaggedLog.error("CameraFilters", e, "getExternalRootDir fail")
            null
        }
    }

    // 获取内部存储的根目录
    private fun getInternalRootDir(): File? {
        return try {
            context.getDir("filter", Context.MODE_PRIVATE).also { dir ->
                if (dir.exists().not()) {
                    dir.mkdirs()
                }
            }
        } catch (e: Exception) {
            TaggedLog.error("CameraFilters", e, "getInternalRootDir fail")
            null
        }
    }

    /**
     * An empty md5 is treated as already present. That stops copyFilterFromAssets from unpacking
     * such an effect.
     */
    fun hasEffectFile(filter: CameraEffect): Boolean {
        if (filter.md5.isEmpty()) {
            // md5为空时视为资源已存在
            return true
        }
        // An effect counts as ready only when a top-level file with the .ofeffect extension
        // exists.
        return findOfEffectFile(filter)?.exists() == true
    }

    fun saveFilter(filter: CameraEffect, packageZipFile: File): Boolean {
        val effectDir = getEffectDir(filter)
        if (effectDir == null) {
            TaggedLog.error(
                "CameraFilters",
                "saveFilter fail, 获取滤镜资源包目录失败 name=${filter.name}"
            )
            return false
        }
        return try {
            // Old contents are wiped first so files from a previous package do not mix with the
            // new one.
            if (effectDir.exists()) {
                FileUtil2.deleteFile(effectDir)
            }
            val unZipSuccess = FileUtil2.unzip(packageZipFile.path, effectDir.absolutePath) > 0
            if (unZipSuccess) {
                TaggedLog.info(
                    "CameraFilters",
                    "savePackage unZip Success, name=${filter.name} zipFile=${packageZipFile.absolutePath} md5=${filter.md5}"
                )
            } else {
                FileUtil2.deleteFile(effectDir)
                TaggedLog.error(
                    "CameraFilters",
                    "savePackage unZip fail, name=${filter.name} zipFile=${packageZipFile.absolutePath}"
                )
            }
            unZipSuccess
        } catch (e: Exception) {
            // Any exception removes the directory, so a half-extracted package is not left behind.
            FileUtil2.deleteFile(effectDir)
            TaggedLog.error(
                "CameraFilters",
                e,
                "saveFilter fail"
            )
            false
        }
    }

    companion object

}
