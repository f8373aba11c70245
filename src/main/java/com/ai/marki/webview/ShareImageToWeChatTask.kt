package com.ai.marki.webview

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64

import com.ai.marki.common.util.FileUtil2
import com.ai.marki.common.util.NtpClient
import com.ai.marki.common.util.ToastUtil
import com.ai.marki.share.api.ImageShareContent
import com.ai.marki.share.api.ShareService
import com.ai.marki.share.api.ShareTargetId
import com.dralavo.commonutil.util.AppCacheFileUtil
import com.dralavo.log.TaggedLog

import java.io.File
import java.sql.Date
import java.text.SimpleDateFormat

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import tv.athena.core.axis.Axis

/** Decodes a base64 image, saves it to a temp file, shares it to WeChat and recycles the bitmap. */
internal class ShareImageToWeChatTask(
    private val base64Img: String,
    private val bridge: JsBridge,
) {

    /**
     * Kept as a field rather than a local so the finally block can recycle it whichever path
     * execute takes; it stays null if decoding never ran or failed.
     */
    private var bm: Bitmap? = null

    /**
     * Suspends while switching to the main dispatcher for UI calls, and runs the decoding and file
     * work on the caller's dispatcher.
     */
    suspend fun execute() {

        try {
            withContext(Dispatchers.Main) {
                bridge.showShareLoading()
            }

            val cacheDir = AppCacheFileUtil.getCacheDir("temp")
            if (!cacheDir.exists()) {
                cacheDir.mkdir()
            }

            // Nests a Download folder under the temp cache dir, created one level at a time.
            val downloadDir = File("${cacheDir.absolutePath}/Download/")
            if (!downloadDir.exists()) {
                downloadDir.mkdir()
            }

            /**
             * 常见的扩展名说明：
             *
             * .jpg或.jpeg：JPEG图像格式，常用于照片、图片等。这是最常见的图像格式之一。
             * .png：PNG图像格式，适用于无损压缩的图像，支持透明背景。
             * .gif：GIF图像格式，常用于图像动画和简单图形。
             */
            var ext = ".jpg"
            // For a data URI such as "data:image/png;base64,AAAA", '/' is at 10 and ';' at 14, so
            // the subtype is "png" and ext becomes ".png".
            val start = base64Img.indexOf('/')
            val end = base64Img.indexOf(';')
            if (base64Img.startsWith("data:image") && start > 0 && end > 0) {
                val subtype = base64Img.substring(start + 1, end)
                // Unusual subtypes fall back to ".jpg".
                if (isValidSubtype(subtype)) {
                    ext = ".$subtype"
                }
            }

            TaggedLog.i(TAG, "shareImageToWeChat ext=$ext")

            // Names the file by NTP-corrected time to the millisecond; an existing file with that
            // name is deleted first.
            val format = SimpleDateFormat("yyyyMMdd_HHmmssSSS").format(Date(NtpClient.currentTimeMillis()))
            val tmpFile = File("${downloadDir.absolutePath}/${format}$ext")
            if (tmpFile.exists()) {
                tmpFile.delete()
            }

            // In the example above the last comma is at index 21, so decoding starts at 22; input
            // without a "base64," marker is decoded whole.
            val base64FirstIndex = if (base64Img.contains("base64,")) {
                base64Img.lastIndexOf(",") + 1
            } else {
                0
            }
            val bytes = Base64.decode(base64Img.substring(base64FirstIndex), Base64.DEFAULT)
            bm = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)

            TaggedLog.i(TAG, "shareImageToWeChat size=${bytes.size},bitmap=${bm.toString()}")

            // Only a ".png" extension (case-insensitive) selects PNG; every other extension,
            // including gif or "svg+xml", is written as JPEG at quality 95 while keeping its own
            // extension.
            val isSuccess = FileUtil2.saveBitmap(
                bitmap = bm,
                filePath = tmpFile.absolutePath,
                format = if (ext.lowercase() == ".png") {
                    Bitmap.CompressFormat.PNG
                } else {
                    Bitmap.CompressFormat.JPEG
                },
                quality = 95
            )

            // Requires both the save result and the file on disk before sharing.
            if (isSuccess && tmpFile.exists()) {

                TaggedLog.i(TAG, "shareImageToWeChat tmpFile=${tmpFile.absolutePath},exists=${tmpFile.exists()}")

                // If no ShareService is registered, the safe call skips sharing, but loading is
                // still hidden and no toast is shown.
                Axis.getService(ShareService::class.java)?.share(
                    bridge.getActivity(),
                    ShareTargetId.WeChat,
                    ImageShareContent(tmpFile)
                )

                withContext(Dispatchers.Main) {
                    bridge.hideLoading()
                }

            } else {
                withContext(Dispatchers.Main) {
                    bridge.hideLoading()
                    ToastUtil.showText("分享失败，请重试")
                }
                TaggedLog.e(TAG, "shareImageToWeChat isSuccess=$isSuccess,exists=${tmpFile.exists()}")
            }

        } catch (ex: Exception) {
            // Mirrors the failure branch so any thrown exception still hides the loading UI and
            // shows the retry toast.
            withContext(Dispatchers.Main) {
                bridge.hideLoading()
                ToastUtil.showText("分享失败，请重试")
            }
            TaggedLog.e(TAG, ex, "shareImageToWeChat e=$ex")

        } finally {
            // Recycles only after saving and the share call have returned.
            bm?.recycle()
            TaggedLog.i(TAG, "shareImageToWeChat finally")
        }
    }

    private fun isValidSubtype(subtype: String): Boolean {
        // Allows only letters, digits, '+', '-' and '.', and rejects "..", so the extension cannot
        // carry a path separator out of the Download folder.
        return subtype.isNotEmpty() && subtype.all {
            (it in 'a'..'z') || (it in 'A'..'Z') || (it in '0'..'9') || it == '+' || it == '-' || it == '.'
        } && !subtype.contains("..")
    }

    companion object {
        private const val TAG = "JsBridge"
    }

}
