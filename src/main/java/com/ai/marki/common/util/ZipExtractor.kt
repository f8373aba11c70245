package com.ai.marki.common.util

import android.text.TextUtils
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.util.zip.ZipFile
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

object ZipExtractor {

    suspend fun unzip(zipPath: String, distPath: String) {
        // The block runs on the calling thread; an exception thrown in it reaches the caller
        // instead of resuming.
        suspendCoroutine<Boolean> { continuation ->
            val zipFile = File(zipPath)
            val outFile = File(distPath)

            // Entries go into distPath itself, rebuilt as its parent plus its name.
            val internalDir = outFile.name
            val saveDir = outFile.parent

            if (!zipFile.exists()) {
                throw Exception("zip file error")
            }

            // File.delete removes a file or empty directory; a non-empty directory stays and is
            // extracted into.
            if (outFile.exists()) {
                outFile.delete()
            }

            // 解压根目录，条目路径不得越出该目录
            val rootPath = File(
                if (TextUtils.isEmpty(internalDir)) saveDir + File.separator
                else saveDir + File.separator + internalDir + File.separator
            ).canonicalPath + File.separator

            val zip = ZipFile(zipFile, ZipFile.OPEN_READ)
            val en = zip.entries()
            while (en.hasMoreElements()) {
                val zipEntry = en.nextElement()
                val nameForCheck = zipEntry.name
                if (zipEntry.isDirectory) {
                    val dir: File
                    if (TextUtils.isEmpty(internalDir)) {

                        dir = File(saveDir + File.separator + nameForCheck)
                    } else {
                        dir = File(
                            saveDir + File.separator + internalDir + File.separator + nameForCheck
                        )
                    }

                    // rootPath ends with a separator, so an entry whose canonical path leaves it,
                    // such as "../x" or a sibling "out2" beside "out", is skipped silently.
                    if (!dir.canonicalPath.startsWith(rootPath)) {
                        continue
                    }
                    dir.mkdirs()
                    continue
                }

                val f: File
                if (TextUtils.isEmpty(internalDir)) {
                    f = File(saveDir + File.separator + nameForCheck)
                } else {
                    f = File(saveDir + File.separator + internalDir + File.separator + nameForCheck)
                }
                if (!f.canonicalPath.startsWith(rootPath)) {
                    continue
                }
                val parent = f.parentFile
                // Parents are created here, so archives without directory entries still extract.
                if (!parent.exists() && !parent.mkdirs()) {
                    throw Exception("create folder file error")
                }

                val bo = BufferedOutputStream(FileOutputStream(f))
                val bi = BufferedInputStream(zip.getInputStream(zipEntry))
                val buffer = ByteArray(1024)
                var n: Int
                // Copies in 1 KB chunks, flushing after each write.
                while ((bi.read(buffer).also { n = it }) != -1) {
                    bo.write(buffer, 0, n)
                    bo.flush()
                }
                bo.close()
                bi.close()
            }
            zip.close()
            continuation.resume(true)
        }
    }
}
