/*
 * Loads images from http(s) or content URIs as downsampled bitmaps and can write them as files
 * under an app-specific folder on external storage. fetchBitmapByUri and fetchFileByUri block the
 * calling thread in runBlocking while decodeBitmap runs. fetchFileByUri then passes the bitmap to
 * saveToLocal and hands the file back through a Ref holder. Storage paths are built once, at
 * object init, from the external storage root and the package name. Helpers also check installed
 * packages, mounted storage and write permission, and compress bitmaps to PNG bytes.
 */
package tv.athena.share.impl

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL

import kotlin.jvm.JvmStatic
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking

import tv.athena.klog.api.KLog
import tv.athena.util.RuntimeInfo

internal object CommonUtil {
    private var TAG = "ShareCommonUtil"
    val baseDir: String
    private val imageDir: String

    init {
        val storageDir = Environment.getExternalStorageDirectory()
        // For example, root /storage/emulated/0 and package com.example.app give
        // /storage/emulated/0/com.example.app/, and imageDir adds ExampleShare/ to that.
        baseDir = storageDir.path + "/" + RuntimeInfo.packageName + "/"
        imageDir = CommonUtil.baseDir + "ExampleShare/"
    }

    fun fetchBitmapByUri(uri : Uri, size: Int): Bitmap? {
        var bitmap : Bitmap? = null

        runBlocking {
            val task = async {
                decodeBitmap(uri, size)
            }
            bitmap = task.await()
        }
        return bitmap
    }

    /**
     * The result goes into file.element, which is null when decoding fails, storage is unavailable
     * or saving fails.
     */
    fun fetchFileByUri(file : Ref.ObjectRef<File?>, uri : Uri, size: Int, fileName : String) {
        runBlocking {
            val task = async{
                val sourceBitmap = decodeBitmap(uri, size)
                var sourceBitmapFile : File? = null
                sourceBitmap?.let {
                    sourceBitmapFile = saveToLocal(it, fileName)
                }
                sourceBitmapFile
            }

            file.element = task.await()
        }
    }

    fun decodeBitmap(uri: Uri, size: Int): Bitmap? {
        var bitmap: Bitmap?
        val decodeConfig = Bitmap.Config.ARGB_8888
        // Network images are decoded at full resolution, so size only applies to the local branch.
        if (uri.scheme == "https" || uri.scheme =="http") {
            //加载网络图片
            val url = URL(uri.toString())
            val inputStream = openHttpStream(url)
            bitmap = inputStream?.use { BitmapFactory.decodeStream(it) }
        } else {
            val inputStream = RuntimeInfo.getAppContext().contentResolver.openInputStream(uri)

            //加载本地文件
            val options = BitmapFactory.Options()
            // The first pass reads only the image bounds and uses up the stream, so a second
            // stream is opened for the real decode.
            options.inJustDecodeBounds = true
            options.inDither = true
            options.inPreferredConfig = decodeConfig
            BitmapFactory.decodeStream(inputStream, null, options)
            inputStream.close()
            // Bounds of -1 mean the data could not be read as an image.
            if (options.outWidth == -1 || options.outHeight == -1) {
                return null
            }
            val samplebase = if (options.outHeight > options.outWidth) options.outHeight else options.outWidth
            // size must be positive. For example, a longest side of 3000 and a size of 1000 give
            // 3.0, calcSampleSize turns that into 2, and the decoded bitmap is 1500 px on its
            // longest side.
            val samplesize = if (samplebase > size) (samplebase / size).toDouble() else 1.0
            val actualOptions = BitmapFactory.Options()
            actualOptions.inSampleSize = calcSampleSize(samplesize)
            actualOptions.inDither = true
            actualOptions.inPreferredConfig = decodeConfig
            val actualInputStream = RuntimeInfo.getAppContext().contentResolver.openInputStream(uri)
            bitmap = BitmapFactory.decodeStream(actualInputStream, null, actualOptions)
            actualInputStream.close()

        }
        return bitmap
    }

    @JvmStatic
    fun isPackageInstalled(packageName: String): Boolean {
        // A null package list counts as not installed.
        val packageInfos = RuntimeInfo.getAppContext().packageManager.getInstalledPackages(0)
                ?: return false
        var i = 0
        val count = packageInfos.size
        while (i < count) {
            if (packageInfos[i].packageName == packageName) {
                return true
            }
            i++
        }
        return false
    }

    fun openHttpStream(url: URL) : InputStream? {
        // URL 检测是否可用
        val conn = url.openConnection() as HttpURLConnection
        // Only connecting is bounded, at 5 seconds, and reading uses the default timeout.
        conn.connectTimeout = 5000
        conn.requestMethod = "GET"
        val result = conn.responseCode
        // Only HTTP 200 yields a stream, and any other status returns null, so decodeBitmap
        // returns no bitmap.
        var inStream :InputStream? = if (result == HttpURLConnection.HTTP_OK) conn.inputStream else null
        if (result != HttpURLConnection.HTTP_OK) {
            inStream = null
        }
        return inStream
    }
    /**
     * Rounds down to a power of two, since BitmapFactory uses power-of-two sample sizes. For
     * example, 5.7 gives 5 and then 4, and anything below 1 gives 1.
     */
    fun calcSampleSize(samplebase: Double): Int {
        val exp = Math.floor(samplebase)
        var sample = Integer.highestOneBit(exp.toInt())
        if (sample == 0) {
            sample = 1
        }
        return sample
    }

    fun compressToPng(bmp: Bitmap, isAutoRecycleBmp: Boolean): ByteArray {
        val baos = ByteArrayOutputStream() // 初始化一个流对象
        bmp.compress(Bitmap.CompressFormat.PNG, 100, baos) // 把bitmap100%高质量压缩 到 output对象里
        // Recycling happens only after compress has written every byte, and the caller must not
        // use bmp after this.
        if (isAutoRecycleBmp) {
            bmp.recycle() // 自动回收
        }
        val result = baos.toByteArray()
        try {
            baos.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return result
    }

    //判断sd卡是否可用
    fun isStorageAvailable(): Boolean {
        var state = try {
            Environment.getExternalStorageState()
        } catch (e: Exception) {
            KLog.e(TAG, "getExternalStorageState error.", e)
            ""
        }
        // Needs both a mounted volume and WRITE_EXTERNAL_STORAGE granted, and a failed state read
        // counts as not mounted.
        return Environment.MEDIA_MOUNTED == state && hasWritePermission()
    }

    //保存文件在本地
    private fun saveToLocal(bitmap: Bitmap, tag: String): File? {
        KLog.i(TAG, "saveToLocal bitmap")

        if (!isStorageAvailable()) return null
        val bitmapName = "$tag.jpg"
        val file = File(imageDir + bitmapName)

        var ops: FileOutputStream? = null
        try {
            // An earlier file with the same tag is deleted, so reusing a tag replaces it.
            if (file.exists()) {
                file.delete()
            } else {
                // mkdir creates only one level, so baseDir has to exist before imageDir can be
                // made.
                val directory = File(baseDir)
                if (!directory.exists()) {
                    directory.mkdir()
                }
                val imageDirectory = File(imageDir)
                if (!imageDirectory.exists()) {
                    imageDirectory.mkdir()
                }
            }
        } catch (e: Exception) {
            KLog.e(TAG, "create image dir fail", e)
        }

        try {
            if (!file.exists()) {
                file.createNewFile()
            }

            KLog.i(TAG, "saveToLocal bitmap begin")
            ops = FileOutputStream(file)
            // If compression fails, null is returned, and finally still closes the stream.
            if (bitmap.compress(Bitmap.CompressFormat.PNG, 100, ops)) {
                ops!!.flush()
                ops!!.close()
            } else {
                return null
            }


            return file
        } catch (e: Exception) {
            KLog.e(TAG, "save image fail: $tag", e)
        } finally {
            ops?.let {
                try {
                    ops!!.close()
                } catch (e: Exception) {
                    KLog.i(TAG, "close File error!")
                }
            }
        }
        // Reached only after an exception was caught and logged.
        return null
    }

    fun hasWritePermission(): Boolean {
        return RuntimeInfo.getAppContext()
                .checkCallingOrSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
    }
}
