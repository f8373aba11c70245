/*
 * Collects the file helpers the library relies on: copying asset trees into a folder, turning a
 * content Uri into a local temp file, reading a whole file into memory, writing bytes back, and
 * finding a save folder in the app's external or internal storage. Path strings become File
 * objects through getFileByPath, writes first make sure the file and its parent folders exist, and
 * reads go through one stream-to-bytes loop. Most failures become null, false or a log line rather
 * than an exception, while copyLarge, copy and from declare IOException instead. The save folders
 * need the context held by PriroLiaGlobalConfig, and without it they resolve to nothing.
 */
package com.galvolia.prirolia.utils

import android.content.Context
import android.content.res.AssetManager
import android.net.Uri
import android.provider.OpenableColumns
import android.util.Log
import com.galvolia.prirolia.config.PriroLiaGlobalConfig
import com.galvolia.prirolia.logger.loge
import java.io.BufferedOutputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

internal object FileUtil
{
    // A 4096-byte buffer size, used by copyFiles and by the default buffer of copyLarge.
    private const val DEFAULT_BUFFER_SIZE = 1024 * 4
    private const val EOF = -1
    // Directory name passed to both getExternalFilesDir and getDir, so the external and internal
    // save folders share one name.
    private const val GPU_MARK_PACKAGE = "PriroLia"

    private fun createOrExistsFile(filePath: String?): Boolean
    {
        // A null or blank path becomes a null File, which the File overload turns into false.
        return createOrExistsFile(getFileByPath(filePath))
    }

    // Returns true only if the path ends up naming a regular file: an existing directory gives
    // false, and a missing file is created after its parent folders.
    private fun createOrExistsFile(file: File?): Boolean {
        if (file == null) return false
        // 如果存在，是文件则返回 true，是目录则返回 false
        if (file.exists()) return file.isFile
        // createNewFile returns false if the file appeared after the exists check, and an
        // IOException is printed and also gives false.
        return if (!createOrExistsDir(file.parentFile)) false else try {
            file.createNewFile()
        } catch (e: IOException) {
            e.printStackTrace()
            false
        }
    }

    private fun getFileByPath(filePath: String?): File? {
        return if (isSpace(filePath)) null else File(filePath)
    }

    //判断文件是否存在
    private fun isFileExists(file: File?): Boolean {
        return file != null && file.exists()
    }

    // Returns null when no context is set, when getExternalFilesDir reports no usable external
    // storage, or when the call throws, in which case the error is logged.
    private fun getExternalRootDir(dirName: String): File? {
        try {
            val rootDir = PriroLiaGlobalConfig.context?.getExternalFilesDir(dirName)
            if (rootDir != null && !rootDir.exists()) {
                rootDir.mkdirs()
            }
            return rootDir
        } catch (e: Exception) {
            loge("getExternalRootDir fail", e)
        }
        return null
    }

    // Follows the same steps as getExternalRootDir, but on the app's private internal storage
    // through getDir.
    private fun getInternalRootDir(dirName: String): File? {
        try {
            val rootDir = PriroLiaGlobalConfig.context?.getDir(dirName, Context.MODE_PRIVATE)
            if (rootDir != null && !rootDir.exists()) {
                rootDir.mkdirs()
            }
            return rootDir
        } catch (e: Exception) {
            loge("getInternalRootDir fail", e)
        }
        return null
    }

    // Reads the stream in 4096-byte chunks and closes it whether or not the read works, so the
    // caller hands the stream over. A read error gives null rather than part of the data, because
    // result is only set after the loop ends.
    private fun is2Bytes(input: InputStream?): ByteArray? {
        if (input == null) {
            return null
        }
        var result: ByteArray? = null
        var output: ByteArrayOutputStream? = null
        try {
            output = ByteArrayOutputStream()
            val buffer = ByteArray(512 * 8)
            var n = 0
            while (input.read(buffer, 0, buffer.size).also { n = it } != -1) {
                output.write(buffer, 0, n)
            }
            result = output.toByteArray()
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            try {
                input.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            try {
                output?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return result
    }

    // Null, empty and all-whitespace strings count as blank: "  \t" gives true and " a" gives
    // false.
    private fun isSpace(s: String?): Boolean {
        if (s == null) return true
        var i = 0
        val len = s.length
        while (i < len) {
            if (!Character.isWhitespace(s[i])) return false
            ++i
        }
        return true
    }

    // 将assets目录下的文件拷贝到srcFolder，srcFolder原有的文件结构不会被破坏
    fun copyFiles(assetManager: AssetManager, assetDir: String, srcFolder: File) : String
    {
        // The asset path is rebuilt under srcFolder, so assetDir "a/b" lands in srcFolder/a/b.
        val distFolder = File(srcFolder, assetDir)

        if (!distFolder.exists())
        {
            distFolder.mkdirs()
        }

        try
        {
            // list returns only direct children. A name that contains a dot is copied as a file,
            // and any other name is treated as a subfolder and walked by recursion.
            assetManager.list(assetDir)?.forEach {
                if (it != null)
                {
                    if (it.contains("."))
                    {
                        val scriptFile = File(distFolder, it)
                        val scr = assetManager.open("$assetDir/$it")

                        // An existing copy is kept when its length equals the asset stream's
                        // available() count. Otherwise it is deleted and written again, and files
                        // that are not in the assets stay in place.
                        if (scriptFile.exists())
                        {
                            if (scriptFile.length() == scr.available().toLong())
                            {
                                scr.close()
                                // return@forEach skips only this entry, the way continue would in
                                // a loop.
                                return@forEach
                            }

                            scriptFile.delete()
                        }

                        scr.use { input ->
                            FileOutputStream(scriptFile).use { os ->
                                input.copyTo(os, DEFAULT_BUFFER_SIZE)
                                os.flush()
                            }
                        }
                    }
                    else
                    {
                        // The nested call keeps the same srcFolder and builds its own target from
                        // the longer asset path.
                        copyFiles(assetManager,"$assetDir/$it", srcFolder)
                    }
                }
            }
        }
        catch (e: Exception)
        {
            // Any exception stops the whole walk and later entries are not copied, but the target
            // path is still returned.
            loge("FileUtil copyFiles ", e)
            PriroLiaGlobalConfig.reporter?.report("FileUtil copyFiles fail ${e.message}")
        }

        return distFolder.absolutePath
    }

    // 先删除目标目录，再重新拷贝
    fun copyFiles2(assetManager: AssetManager, assetDir: String, srcFolder: File) : String
    {
        val distFolder = File(srcFolder, assetDir)
        if (distFolder.exists())
        {
            // Clearing the target first means copyFiles finds no existing copies, so every asset
            // is written again and leftover files are removed.
            distFolder.deleteRecursively()
        }

        return  copyFiles(assetManager, assetDir, srcFolder)
    }

    // Copies until read returns -1 and returns the byte count as a Long, without closing or
    // flushing either stream. A null output throws at the first chunk, so empty input with a null
    // output returns 0.
    @Throws(IOException::class)
    @JvmOverloads
    fun copyLarge(input: InputStream, output: OutputStream?, buffer: ByteArray? = ByteArray(DEFAULT_BUFFER_SIZE)): Long {
        var count = 0L
        var n = 0
        while (EOF != input.read(buffer).also { n = it }) {
            output!!.write(buffer, 0, n)
            count += n.toLong()
        }
        return count
    }

    @Throws(IOException::class)
    fun copy(
        input: InputStream,
        output: OutputStream?
    ): Int {
        val count: Long = copyLarge(input, output)
        // A count above Int.MAX_VALUE (2147483647) is reported as -1: a 3 GB stream is still
        // copied in full but gives -1.
        return if (count > 0x7FFFFFFF) {
            -1;
        } else {
            count.toInt();
        }
    }

    // Copies a content Uri into a temp file named after the source. For "ab.jpg" the name splits
    // into "ab" and ".jpg", the prefix becomes "markiab" to meet createTempFile's three-character
    // minimum, and the file is then renamed to "ab.jpg" in the temp folder. If no name can be
    // found, splitFileName throws, the exception is printed and null is returned.
    @Throws(IOException::class)
    fun from(context: Context, uri: Uri): File? {
        var inputStream: InputStream? = null
        var outputStream: FileOutputStream? = null
        var file: File? = null
        try {
            inputStream = context.contentResolver.openInputStream(uri)
            val originalFileName = getFileName(context, uri)?.let { File(it).name }
            val split = splitFileName(originalFileName)
            var prefix = split[0]
            val suffix = split[1]

            // Ensure prefix length is at least 3
            if (prefix != null && prefix.length < 3) {
                prefix = "marki" + prefix
            }

            // Create a temp file and rename it
            file = File.createTempFile(prefix, suffix)
            // An empty name, "." or ".." keeps the random temp name, because renaming to them
            // would point at a directory.
            if (!originalFileName.isNullOrEmpty() && originalFileName != "." && originalFileName != "..") {
                file = rename(file, originalFileName)
            }
            // The file is only marked for deletion when the JVM exits normally.
            file?.deleteOnExit()

            outputStream = FileOutputStream(file)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // The copy runs in finally, so it only happens if setup got as far as opening the
            // output. Both streams are closed in every case, and an IOException from the copy
            // reaches the caller.
            try {
                inputStream?.let {
                    if (outputStream != null) copy(it, outputStream)
                }
            } finally {
                inputStream?.close()
                outputStream?.close()
            }
        }
        return file
    }

    /**
     * 获取uri的文件名
     */
    fun getFileName(context: Context, uri: Uri): String? {
        var result: String? = null
        if (uri.scheme == "content") {
            context.contentResolver.query(
                uri,
                null,
                null,
                null,
                null
            )?.use { cursor ->
                try {
                    // If the DISPLAY_NAME column is missing, getString throws. The exception is
                    // printed and the path fallback below is used.
                    if (cursor.moveToFirst()) {
                        result =
                            cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        if (result == null) {
            result = uri.path
            val cut = result!!.lastIndexOf(File.separator)
            if (cut != -1) {
                result = result!!.substring(cut + 1)
            }
        }
        return result
    }

    /**
     * Split file name to prefix(name) and extension(suffix)
     * 分开为名和扩展
     */
    fun splitFileName(fileName: String?): Array<String?> {
        var fileName = fileName
        var prefix = fileName
        var suffix = ""
        val index = fileName!!.lastIndexOf(".")
        if (index != -1) {
            prefix = fileName.substring(0, index)
            suffix = fileName.substring(index)
        }
        return arrayOf(prefix, suffix)
    }

    /**
     * 重命名 file
     */
    fun rename(file: File?, newName: String?): File {
        val parentFile = file!!.parent
        val newFile = File(parentFile, newName)
        if (newFile != file) {
            if (newFile.exists()) {
                newFile.delete()
            }
            if (file.renameTo(newFile)) {
                Log.d("FileUtil", "Rename file to $newName")
            }
        }
        return newFile
    }

    //获取文件存放位置
    fun getSaveFolder(): File?
    {
        // External app storage comes first, and internal private storage is used only when the
        // external lookup gives null.
        return getExternalRootDir(GPU_MARK_PACKAGE)?:getInternalRootDir(GPU_MARK_PACKAGE)
    }

    //获取文件存放位置
    fun getSaveFolderCandidates(): List<File> {
        // Unlike getSaveFolder, internal storage comes first here and both folders are listed when
        // they are available. Without a context the list is empty.
        val candidates = mutableListOf<File>()
        getInternalRootDir(GPU_MARK_PACKAGE)?.let { candidates.add(it) }
        getExternalRootDir(GPU_MARK_PACKAGE)?.let { candidates.add(it) }
        return candidates
    }
    fun readFile2BytesByStream(filePath: String?): ByteArray? {
        // Both null and blank paths give null; blank paths do so through getFileByPath.
        if (filePath == null) return null
        return readFile2BytesByStream(getFileByPath(filePath))
    }

    // 读取文件到byte[]
    fun readFile2BytesByStream(file: File?): ByteArray? {
        var bytes: ByteArray? = null
        if (isFileExists(file)) {
            try {
                bytes = is2Bytes(FileInputStream(file))
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            }
        }
        return bytes
    }

    /**
     * 写input byte[]到文件
     * @param filePath 路径
     * @param bytes 输入byte[]
     * @return true：操作成功
     */
    fun writeFileFromBytesByStream(filePath: String?, bytes: ByteArray?): Boolean {
        // Always overwrites; it never appends.
        return if (filePath != null) {
            writeFileFromBytesByStream(getFileByPath(filePath), bytes, false)
        } else false
    }

    /**
     * 写input byte[]到文件
     * @param file 文件
     * @param bytes 输入byte[]
     * @return true：操作成功
     */
    fun writeFileFromBytesByStream(file: File?, bytes: ByteArray?): Boolean {
        return writeFileFromBytesByStream(file, bytes, false)
    }

    /**
     * 写input byte[]到文件
     * @param file 文件
     * @param bytes 输入byte[]
     * @param append 追加标志
     * @return true：操作成功
     */
    fun writeFileFromBytesByStream(
        file: File?,
        bytes: ByteArray?,
        append: Boolean
    ): Boolean {
        // A null array fails before any file is touched, while an empty array still creates or
        // empties the file.
        if (bytes == null) return false
        if (!createOrExistsFile(file)) return false
        var bos: BufferedOutputStream? = null
        return try {
            bos = BufferedOutputStream(
                FileOutputStream(
                    file,
                    append
                )
            )
            bos.write(bytes)
            true
        } catch (e: IOException) {
            e.printStackTrace()
            false
        } finally {
            try {
                // Closing the buffered stream here is what flushes the written bytes to the file.
                bos?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 判断文件夹是否存在
     * 不存在则判断是否创建成功
     *
     * @param dir 文件夹
     * @return `true`: 存在或创建成功<br></br>`false`: 不存在或创建失败
     */
    private fun createOrExistsDir(dir: File?): Boolean {
        // An existing plain file at this path gives false, because only a directory counts, and a
        // missing folder is created with all its parents.
        return if (dir != null) if (dir.exists()) dir.isDirectory else dir.mkdirs() else false
    }
}
