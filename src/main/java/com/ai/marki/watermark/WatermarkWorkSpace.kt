/*
 * Manages on-disk copies of watermark resource packages, each unpacked into a directory named by
 * the MD5 of its URL or asset name. Packages come from bundled assets, copied only when the
 * existing copy fails validation, or from downloaded zips passed to savePackage. savePackage wipes
 * the directory, unzips the zip and writes a sign.txt signature. A package is valid when its
 * stored signature equals a fresh digest over the relative path and content MD5 of every file.
 * Writes go under the internal files directory, while hasValidPackage and getExternalPackageDir
 * look under the external one.
 */
package com.ai.marki.watermark

import com.ai.marki.common.util.FileUtil2
import com.dralavo.commonutil.system.RuntimeContext
import com.dralavo.commonutil.util.Md5Util
import com.dralavo.log.TaggedLog
import tv.athena.util.RuntimeInfo
import java.io.File

/**
 * 工作目录
 */
internal class WatermarkWorkSpace {

    /** 外部目录 */
    private var externalDir: File? = null

    /** 内部目录 */
    private var internalDir: File? = null

    /**
     * Both roots are resolved once, at construction; a failure leaves the field null, and later
     * lookups against that root return null.
     */
    init {
        externalDir = getExternalDir()
        internalDir = getInternalDir()
    }

    /** 拷贝客户端的压缩包水印 **/
    fun copyClientPackagesIfNeed() {
        // Each name is handled in its own try, so one failed unzip does not stop the rest; the
        // asset name is hashed into the directory name.
        for (packageName in ClientWatermark.templateNames) {
            try {
                val packageDir = getInternalPackageDir(packageName)
                // Assets are extracted only when no valid copy exists, so a matching signature
                // skips the unzip.
                if (packageDir != null && !isPackageValid(packageDir)) {
                    FileUtil2.unzipAsset(RuntimeContext.getContext(), packageName, packageDir.absolutePath)
                    // The signature is computed from the files just extracted, which makes the
                    // next isPackageValid call pass.
                    writeSignature(packageDir, computeDirMd5(packageDir))
                }
            } catch (e: Exception) {
                TaggedLog.e("PackageDownloader", e, "copyClientPackageIfNeed fail ${packageName}")
            }
        }
    }

    /** 拷贝压缩包水印 **/
    fun copyDefaultPackageIfNeed() {
        // Same flow as copyClientPackagesIfNeed, but over PackageDownloader.zipNames.
        for (packageName in PackageDownloader.zipNames) {
            try {
                val packageDir = getInternalPackageDir(packageName)
                if (packageDir != null && !isPackageValid(packageDir)) {
                    FileUtil2.unzipAsset(RuntimeContext.getContext(), packageName, packageDir.absolutePath)
                    writeSignature(packageDir, computeDirMd5(packageDir))
                }
            } catch (e: Exception) {
                TaggedLog.e("PackageDownloader", e, "copyDefaultPackageIfNeed fail")
            }
        }
    }

    /** 判断是否有可用的资源包目录 */
    fun hasValidPackage(packageUrl: String) : Boolean {
        // Looks only under the external root, whereas savePackage writes under the internal one.
        val packageDir = getExternalPackageDir(packageUrl)
        return packageDir != null && packageDir.exists() && isPackageValid(packageDir)
    }

    // 外部私有目录
    private fun getExternalDir() : File? {
        try {
            // 获得手机外部私有存储路径，但是手机卸载后就没有了
            val dir =
                RuntimeInfo.getAppContext().getExternalFilesDir("watermark")!!
            if (!dir.exists()) {
                dir.mkdirs()
            }
            return dir
        } catch (e: Exception) {
            TaggedLog.e("PackageDownloader", e, "getExternalSkinDir fail")
            return null
        }
    }

    // 内部私有目录
    private fun getInternalDir() : File? {
        try {
            // 获得手机内置私有存储路径
            val dir = RuntimeInfo.getAppContext().getFileStreamPath("watermark")
            if (!dir.exists()) {
                dir.mkdirs()
            }
            return dir
        } catch (e: Exception) {
            TaggedLog.e("PackageDownloader", e, "getInternalSkinDir fail")
            return null
        }
    }

    /** 列出当前目录下所有的子文件 */
    private fun collectFiles(children: MutableList<File>, dir: File) {
        // A root that is a plain file is added itself; a path that is neither a file nor a
        // directory, such as a missing one, adds nothing.
        if (dir.isFile) {
            children.add(dir)
            return
        } else if (!dir.isDirectory) {
            return
        }

        // listFiles returns null on an I/O error, which is treated like an empty directory.
        val list = dir.listFiles()
        if (list != null) {
            for (f in list) {
                if (f.isFile) {
                    children.add(f)
                }
                if (f.isDirectory) {
                    collectFiles(children, f)
                }
            }
        }
    }

    /** 获取资源在外部目录 */
    fun getExternalPackageDir(packageUrl: String) : File? {
        return if (externalDir?.exists() == true) {
            File(externalDir, packageUrl.packageFileName())
         } else {
            null
         }
    }

    /** 获取资源在内部目录 */
    fun getInternalPackageDir(packageUrl: String) : File? {
        // Recreates the internal root if it was deleted after construction.
        if (internalDir?.exists() == false) {
            internalDir!!.mkdirs()
        }
        return if (internalDir?.exists() == true) {
            File(internalDir, packageUrl.packageFileName())
        } else {
            return null
        }
    }

    /** 对包目录下的资源生成MD5在返回 */
    private fun computeDirMd5(packageDir: File) : String {
        val files = ArrayList<File>()
        collectFiles(files, packageDir)
        // Sorting by absolute path makes the digest independent of the order listFiles returns.
        files.sortWith(Comparator { o1, o2 -> o1.absolutePath.compareTo(o2.absolutePath) })
        val sb = StringBuilder()
        val dirPath = packageDir.absolutePath
        for (f in files) {
            if (f.name == "sign.txt") { // 签名文件排除在外
                continue
            }
            // Paths are made relative to the package directory; for example, <dir>/img/a.png
            // contributes /img/a.png followed by the MD5 of that file.
            sb.append(f.absolutePath.replace(dirPath, ""))
            sb.append(Md5Util.getFileMd5(f))
        }
        return Md5Util.md5(sb.toString())
    }

    /** 判断资源包是否有效 */
    fun isPackageValid(packageDir: File?) : Boolean {
        if (packageDir == null || !packageDir.exists()) {
            return false
        }
        val md5 = computeDirMd5(packageDir)
        // An empty digest is rejected rather than compared, so it cannot match an empty or missing
        // signature.
        if (md5.isEmpty()) { // 计算MD5失败，就不要校验了
            return false
        }
        // A missing or unreadable sign.txt reads as an empty string.
        return md5 == readSignature(packageDir)
    }

    /** 读MD5 */
    private fun readSignature(packageDir: File) : String {
        val signFile = File(packageDir, "sign.txt")
        return if (!signFile.exists()) {
            ""
        } else {
            FileUtil2.readFileTextSafe(signFile.absolutePath) ?: ""
        }
    }

    /** 保存文件包 */
    internal fun savePackage(packageUrl: String, packageZipFile: File, isTheme: Boolean) : Boolean {
        val successful: Boolean
        val packageDir = getInternalPackageDir(packageUrl)
        if (packageDir == null) {
            TaggedLog.e("PackageDownloader", "savePackage fail, 获取包目录失败 url=$packageUrl")
            return false
        }
        try {
            // Old contents are removed first, so files from an earlier package cannot mix into the
            // new digest.
            if (packageDir.exists()) { // 清空目录下所有文件
                FileUtil2.deleteFile(packageDir)
            }
            // Success requires unzip to return a positive value; otherwise the directory is
            // deleted below.
            successful = FileUtil2.unzip(packageZipFile.path, packageDir.absolutePath) > 0
            if (successful) {
                val md5 = computeDirMd5(packageDir)
                writeSignature(packageDir, md5)
                if (isTheme) { // 回调主题的应用
                    // Errors in the theme callback are only logged, so they do not fail the save.
                    try {
                        PackageDownloader.themeApplyCallback?.onThemeApply()
                    } catch (e: Exception) {
                        TaggedLog.info("PackageDownloader", e, "onThemeApply fail")
                    }
                }
                TaggedLog.i("PackageDownloader", "savePackage unZip Success, url=$packageUrl zipFile=${packageZipFile.absolutePath} md5=$md5")
            } else { // 解压文件失败
                FileUtil2.deleteFile(packageDir)
                TaggedLog.e("PackageDownloader", "savePackage unZip fail, url=$packageUrl zipFile=${packageZipFile.absolutePath}")
            }
        } catch (e: Exception) {
            // Any exception, including one from computing the digest, discards the partly written
            // directory and reports failure.
            FileUtil2.deleteFile(packageDir) //解压缩出错，删除原文件夹
            TaggedLog.e("PackageDownloader", e, "savePackage fail")
            return false
        }
        return successful
    }

    /** 写MD5 */
    private fun writeSignature(packageDir: File, md5: String) : Boolean {
        return FileUtil2.writeTextToFile(md5, File(packageDir, "sign.txt").absolutePath)
    }

    /** 判断资源包是否存在 */
    fun hasPackageDir(packageUrl: String) : Boolean {
        // Checks only that the directory exists, not its signature, and may create the internal
        // root as a side effect.
        val packageDir = getInternalPackageDir(packageUrl)
        return packageDir != null && packageDir.exists()
    }

    companion object
}
