/*
 * Provides shared helpers for the share implementation: resource lookup, package checks, copying
 * streams and URIs to files, thumbnail decoding, and saving bitmaps to external storage.
 * Background work runs on one lazily created executor, and results are posted back through
 * mainHandler, which the task classes in this package also use. decodeThumbnail is the common
 * decoder for ThumbnailTask and ThumbnailFileTask. Content URIs are resolved to files either
 * through their media path or by copying into FileStorage's directory.
 */
package tv.athena.share.impl

import android.content.Context
import android.content.res.Resources
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.content.pm.PackageManager
import android.provider.MediaStore
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Executor
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import tv.athena.klog.api.KLog
import tv.athena.util.FileStorage
import tv.athena.util.RuntimeInfo

object ShareUtils {

    internal var TAG = "ShareCommonUtil"
    /**
     * Built from the external storage root plus the package name. shareDir is a subfolder of it,
     * so saveToLocal must create this directory first.
     */
    val rootDir = Environment.getExternalStorageDirectory().path + "/" + RuntimeInfo.sPackageName + "/"
    val shareDir = rootDir + "YYAthenaShare/"
    const val imageDirName = "AthenaShareImage"
    /**
     * Bound to the main looper, so posted callbacks run on the UI thread.
     */
    internal val mainHandler = Handler(Looper.getMainLooper())

    private var executor: Executor? = null

    @JvmStatic
    fun getResourcePackageName(context: Context): String {
        // icon is 0 when the app declares no icon. Otherwise the package that owns that icon
        // resource is used, which can differ from packageName.
        val icon = context.applicationContext.applicationInfo.icon
        return if (icon > 0) {
            context.resources.getResourcePackageName(icon)
        } else {
            context.packageName
        }
    }

    @JvmStatic
    fun getResourceId(context: Context, name: String, defType: String): Int {
        // Returns 0 when no resource with that name and type exists.
        return context.resources.getIdentifier(name, defType, getResourcePackageName(context))
    }

    @JvmStatic
    fun getStringResource(context: Context, name: String, defaultValue: String): String {
        val resources: Resources? = context.resources
        if (resources != null) {
            val id = getResourceId(context, name, "string")
            // Resource ids are positive, so a 0 from getIdentifier falls through to defaultValue.
            if (id > 0) {
                return resources.getString(id)
            }
        }
        return defaultValue
    }

    @JvmStatic
    internal fun getWeChatOpenSdkVersion(context: Context): Int {
        return try {
            // Reads an integer from the package's meta-data, defaulting to 0 when the key is
            // absent. A missing package also yields 0.
            val appInfo = context.packageManager.getApplicationInfo("com.tencent.mm", PackageManager.GET_META_DATA)
            appInfo.metaData.getInt("com.tencent.mm.BuildInfo.OPEN_SDK_VERSION", 0)
        } catch (e: PackageManager.NameNotFoundException) {
            0
        }
    }

    internal fun compressToPng(bmp: Bitmap, needRecycle: Boolean): ByteArray {
        val outputStream = ByteArrayOutputStream()
        bmp.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
        // Recycling happens after compress, so the bytes are already captured, but the caller must
        // not use the bitmap afterwards.
        if (needRecycle) bmp.recycle()
        val result = outputStream.toByteArray()
        try {
            outputStream.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    @JvmStatic
    fun isPackageInstalled(packageName: String): Boolean {
        var installed = false
        try {
            val info = RuntimeInfo.sAppContext.packageManager.getPackageInfo(packageName, 0)
            // getPackageInfo throws NameNotFoundException for unknown packages, which leaves
            // installed false.
            installed = info != null
        } catch (e: PackageManager.NameNotFoundException) {
        }
        return installed
    }

    /**
     * Copies the stream into FileStorage's directory under fileName in 8192-byte chunks and
     * returns the file, or null for a null stream. The stream is not closed here; callers such as
     * copyUriToFile close it.
     */
    fun saveStreamToFile(context: Context, inputStream: InputStream?, fileName: String): File? {
        if (inputStream != null) {
            var currentRead = 0
            var result: File? = null
            val buffer = ByteArray(8192)
            val storageDir = FileStorage.getStorageDir(context)
            result = File(storageDir, fileName)
            // Rejects names that resolve outside the storage directory, such as "../x.jpg", by
            // returning null before anything is written.
            if (!isInsideDir(File(storageDir, ""), result)) {
                return null
            }
            if (result.exists()) {
                result.delete()
            }
            val fileOutputStream = FileOutputStream(result)
            try {
                while (inputStream.read(buffer).also { currentRead = it } != -1) {
                    fileOutputStream.write(buffer, 0, currentRead)
                }
                fileOutputStream.flush()
            } finally {
                try {
                    fileOutputStream.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            return result
        } else {
            return null
        }
    }

    private fun isInsideDir(dir: File, file: File): Boolean {
        val base = dir.canonicalPath
        val target = file.canonicalPath
        // The separator suffix keeps a sibling like "/data/app2" from matching a base of
        // "/data/app". It also means the directory itself does not count as inside.
        return target.startsWith(base + File.separator)
    }

    fun openHttpStream(url: URL): InputStream? {
        val httpUrlConn = url.openConnection() as HttpURLConnection
        // Only a 200 response returns the stream. Otherwise the method returns null, or the
        // connection's exception propagates to the caller.
        httpUrlConn.connectTimeout = 5000
        httpUrlConn.requestMethod = "GET"
        val inputStream = httpUrlConn.inputStream
        return if (httpUrlConn.responseCode == HttpURLConnection.HTTP_OK) {
            inputStream
        } else {
            null
        }
    }

    @Synchronized
    fun getExecutor(): Executor {
        // The synchronized lazy creation gives one shared pool. With an unbounded queue, tasks
        // wait once two threads are busy, so at most two run at once.
        if (executor == null) {
            executor = ThreadPoolExecutor(2, 3, 0L, TimeUnit.SECONDS, LinkedBlockingQueue())
        }
        return executor!!
    }

    internal fun getFileFromUri(uri: Uri?): File? {
        if (uri == null) return null
        var file: File? = null
        // Only file and content schemes are resolved; any other scheme, such as http, returns
        // null.
        when (uri.scheme) {
            "file" -> {
                file = File(uri.path)
            }
            "content" -> {
                file = getFileFromContentUri(uri, RuntimeInfo.sAppContext)
            }
        }
        return file
    }

    fun getFileFromContentUri(contentUri: Uri?, context: Context): File? {
        if (contentUri == null) return null
        var file: File? = null

        var filePath: String?
        var displayName = ""

        val projection: Array<String> = arrayOf(
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.DISPLAY_NAME
        )
        // Asks for both the media file path and the display name. A null cursor makes the method
        // return null.
        val cursor: Cursor? = context.contentResolver.query(contentUri, projection, null, null, null)
        if (cursor != null) {
            if (!cursor.moveToFirst()) {
                cursor.close()
                return null
            }
            var columnIndex = cursor.getColumnIndex(projection[0])
            filePath = if (columnIndex > -1) cursor.getString(columnIndex) else null
            columnIndex = cursor.getColumnIndex(projection[1])
            if (columnIndex > -1) displayName = cursor.getString(columnIndex)
            cursor.close()

            file = if (filePath != null && filePath.isNotEmpty()) File(filePath) else null
            // Without a readable local path, copy the content into a local file
            if (file == null || !file.exists() || file.length() <= 0 || filePath.isNullOrBlank()) {
                // File(...).name strips any directory parts from the display name. A blank name
                // falls back to the current time in milliseconds plus ".jpg".
                val localName = File(displayName).name
                filePath = copyUriToFile(context, contentUri, if (localName.isBlank()) (System.currentTimeMillis().toString() + ".jpg") else localName)
            }
            // If the copy fails, file keeps its earlier value, which may be null or a path that
            // does not exist.
            if (filePath != null) {
                file = File(filePath)
            }
        }
        return file
    }

    fun copyUriToFile(context: Context, uri: Uri, fileName: String): String? {
        var inputStream: InputStream? = null
        var resultPath: String? = null
        // Without an authority, nothing is opened and null is returned. Any error while copying is
        // swallowed, which also gives null, and the stream is closed in every case.
        if (uri.authority != null) {
            try {
                inputStream = context.contentResolver.openInputStream(uri)
                resultPath = saveStreamToFile(context, inputStream, fileName)?.path
            } catch (e: Exception) {
                // ignore
            } finally {
                try {
                    inputStream?.close()
                } catch (e: Exception) {
                }
            }
        }
        return resultPath
    }

    // Thumbnail Image from Inputstream.
    internal fun decodeThumbnail(uri: Uri, size: Int): Bitmap? {
        var bitmap: Bitmap? = null
        // HTTP and HTTPS images are decoded at full size, ignoring size, and errors from opening
        // the connection are thrown to the caller.
        if (uri.scheme == "https" || uri.scheme == "http") {
            val inputStream = openHttpStream(URL(uri.toString()))
            if (inputStream != null) bitmap = inputStream.use { BitmapFactory.decodeStream(it) }
        } else {
            var inputStream = RuntimeInfo.sAppContext.contentResolver.openInputStream(uri)
            val options = BitmapFactory.Options()
            options.inJustDecodeBounds = true
            options.inDither = true
            options.inPreferredConfig = Bitmap.Config.ARGB_8888
            // The first pass decodes bounds only and consumes the stream, so the URI is opened a
            // second time for the sampled decode.
            BitmapFactory.decodeStream(inputStream, null, options)
            inputStream?.close()
            val outWidth = options.outWidth
            val outHeight = options.outHeight
            if (outWidth != -1 && outHeight != -1) {
                val maxLen = if (outHeight > outWidth) outHeight else outWidth
                // For example, a 4000x3000 image with a size of 500 gives a ratio of 8.0 and a
                // sample size of 8, decoding to 500x375.
                val ratio: Double = if (maxLen > size) (maxLen / size).toDouble() else 1.0

                val options2 = BitmapFactory.Options()
                options2.inSampleSize = toPowerOfTwoSampleSize(ratio)
                options2.inDither = true
                options2.inPreferredConfig = Bitmap.Config.ARGB_8888
                inputStream = RuntimeInfo.sAppContext.contentResolver.openInputStream(uri)
                bitmap = BitmapFactory.decodeStream(inputStream, null, options2)
                inputStream?.close()
            }
        }
        return bitmap
    }

    @JvmStatic
    fun isSupported(): Boolean {
        return true
    }

    /**
     * Decodes on the shared executor, and the callback receives the bitmap or null on the main
     * thread.
     */
    internal fun decodeThumbnailAsync(uri: Uri, size: Int, callback: (Bitmap?) -> Unit) {
        getExecutor().execute(ThumbnailTask(uri, size, callback))
    }

    internal fun toPowerOfTwoSampleSize(ratio: Double): Int {
        // Floors the ratio and keeps only its highest set bit: 5.7 gives 4 and 3.0 gives 2.
        // Anything below 1 gives 0, which is mapped to 1 (no downsampling).
        val x = Math.floor(ratio).toInt()
        val sample = Integer.highestOneBit(x)
        return if (sample == 0) 1 else sample
    }

    internal fun hasWritePermission(): Boolean {
        val permission = "android.permission.WRITE_EXTERNAL_STORAGE"
        val res: Int = RuntimeInfo.sAppContext.checkCallingOrSelfPermission(permission)
        return res == PackageManager.PERMISSION_GRANTED
    }

    fun isStorageWritable(): Boolean {
        var state = ""
        try {
            state = Environment.getExternalStorageState()
        } catch (e: Exception) {
            KLog.e(TAG, "getExternalStorageState error.", e)
            return false
        }
        // Storage counts as writable only when external storage is mounted and the
        // write-external-storage permission is granted. A failure reading the state counts as not
        // writable.
        return Environment.MEDIA_MOUNTED == state && hasWritePermission()
    }

    internal fun saveToLocal(bitmap: Bitmap, fileName: String): File? {
        KLog.i(TAG, "saveToLocal bitmap")
        if (!isStorageWritable()) return null
        // The file is placed in shareDir, with ".jpg" appended to fileName.
        val newFile = File(shareDir + fileName + ".jpg")
        try {
            if (newFile.exists()) {
                newFile.delete()
            } else {
                // Directories are created only when the target file is absent. mkdir makes a
                // single level, so rootDir is created before shareDir inside it.
                val file = File(rootDir)
                if (!file.exists()) file.mkdir()
                val shareDirFile = File(shareDir)
                if (!shareDirFile.exists()) shareDirFile.mkdir()
            }
        } catch (e: Exception) {
            KLog.e(TAG, "create image dir fail", e)
        }
        var out: FileOutputStream? = null
        return try {
            if (!newFile.exists()) {
                newFile.createNewFile()
            }
            KLog.i(TAG, "saveToLocal bitmap begin")
            out = FileOutputStream(newFile)
            // If compress returns false, the method returns null, and the finally block still
            // closes the stream.
            if (bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                out.flush()
                out.close()
            } else {
                return null
            }
            //quality为100,原图无损
            newFile
        } catch (e: Exception) {
            KLog.e(TAG, "save image fail: $fileName", e)
            null
        } finally {
            try {
                out?.close()
            } catch (e: Exception) {
                KLog.i(TAG, "close File error!")
            }
        }
    }

    /**
     * Runs decodeThumbnail on a worker thread, logging any exception, and posts the bitmap, or
     * null, to the main thread.
     */
    internal class ThumbnailTask(
        private val uri: Uri,
        private val size: Int,
        private val callback: (Bitmap?) -> Unit
    ) : Runnable {

        override fun run() {
            var bitmap: Bitmap? = null
            try {
                bitmap = decodeThumbnail(uri, size)
            } catch (e: Exception) {
                KLog.i(TAG, "Get thumbnail exception: $e")
            }
            mainHandler.post {
                callback.invoke(bitmap)
            }
        }
    }
}
