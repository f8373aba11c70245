/*
 * Turns a captured screenshot into a branded share image and hands it to the share service.
 * onScreenCaptured drives the flow: it skips hidden files and calls composeShareImage to frame the
 * screenshot above a footer with logo, app name and QR code. It then saves the result as a JPEG in
 * the cache with saveBitmapToCache and passes that path to ShareService from Axis.
 * drawableToBitmap supplies the footer images, and each step fails softly, leaving only a log
 * line.
 */
package share.screenshot

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.ai.marki.camera2.R
import com.ai.marki.share.api.ShareService
import com.dralavo.log.TaggedLog
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import tv.athena.core.axis.Axis
import tv.athena.util.RuntimeInfo

/**
 * 分享截图管理类
 */
object ShareScreenshotManager {

    /**
     * Exposed as a plain static field for Java callers.
     */
    @JvmField
    val TAG = "ShareScreenshotManager"

    /**
     * 将分享截图转换为 定制化的分享图
     */
    fun composeShareImage(context: Context, imagePath: String): Bitmap? {
        // A missing or undecodable file yields null, which the caller treats as failure.
        val original = BitmapFactory.decodeFile(imagePath) ?: return null

        val width = original.width
        val height = original.height

        // Width grows by two borders of 2.9% each; for a 1000x2000 screenshot the canvas is
        // 1058x2300 with a 29 px border.
        val totalWidth = (width * 1.058).toInt()
        val totalHeight = (height * 1.15).toInt()
        val blankWidth = width * 0.029f

        val newBitmap = Bitmap.createBitmap(totalWidth, totalHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(newBitmap)
        val paint = Paint()

        // 绘制 背景
        paint.color = Color.parseColor("#FFF6F7FB")
        // The top band covers the screenshot plus its top and bottom border, 2058 px in that
        // example, which leaves a 242 px white footer.
        val topHeight = (height + 2 * blankWidth).toInt()
        canvas.drawRect(Rect(0, 0, totalWidth, topHeight), paint)
        paint.color = Color.WHITE
        canvas.drawRect(Rect(0, topHeight, totalWidth, totalHeight), paint)

        //绘制 白色边框 下面 文字边框空白
        canvas.drawBitmap(original, blankWidth, blankWidth, paint)

        //绘制 二维码 文字和Logo图片
        val bottomBlankHeight = (totalHeight - topHeight).toDouble()
        // 绘制 Logo
        val appLogo = ContextCompat.getDrawable(context, R.drawable.app_logo)
        val appLogoBmp = if (appLogo != null) drawableToBitmap(appLogo) else null

        // Footer sizes scale with the footer height: with 242 px, the logo and QR code are about
        // 147 px square and the name image is about 119x365.
        val logoLength = bottomBlankHeight * 0.61
        val logoLeftMargin = totalWidth * 0.03
        val appNameHeight = bottomBlankHeight * 0.49
        val appNameWidth = appNameHeight * 3.08
        val qrcodeLeftMargin = totalWidth * 0.06
        // 水平居中: Logo、应用名称、二维码 整体的起始位置
        val startX = (totalWidth - (logoLength + logoLeftMargin + appNameWidth + qrcodeLeftMargin + logoLength)) / 2

        // Stays 0 when the logo is missing, so the name then starts one gap from the left edge
        // instead of after the logo.
        var logoRight = 0
        if (appLogoBmp != null) {
            val left = startX.toInt()
            // Centres each icon vertically inside the footer.
            val top = (bottomBlankHeight - logoLength) / 2 + topHeight
            logoRight = (left + logoLength).toInt()
            val rect = Rect(left, top.toInt(), logoRight, (top + logoLength).toInt())
            canvas.drawBitmap(appLogoBmp, null, rect, null)
        }

        // 绘制 应用名称
        val appShareName = ContextCompat.getDrawable(context, R.drawable.share_app_name)
        val appNameBmp2 = if (appShareName != null) drawableToBitmap(appShareName) else null

        var nameRight = 0
        if (appNameBmp2 != null) {
            val left = logoRight + logoLeftMargin
            val top = (bottomBlankHeight - appNameHeight) / 2 + topHeight
            nameRight = (left + appNameWidth).toInt()
            val rect = Rect(left.toInt(), top.toInt(), nameRight, (top + appNameHeight).toInt())
            canvas.drawBitmap(appNameBmp2, null, rect, null)
        }

        // 绘制 二维码图标
        val qrApp = ContextCompat.getDrawable(context, R.drawable.app_share_qrcode_app)
        val qrAppBmp = if (qrApp != null) drawableToBitmap(qrApp) else null
        if (qrAppBmp != null) {
            // Placed after the name's right edge, which is 0 when there is no name image.
            val left = nameRight + qrcodeLeftMargin
            val top = (bottomBlankHeight - logoLength) / 2 + topHeight
            val rect = Rect(left.toInt(), top.toInt(), (left + logoLength).toInt(), (top + logoLength).toInt())
            canvas.drawBitmap(qrAppBmp, null, rect, null)
        }
        return newBitmap
    }

    /**
     * 将 截图保存到缓存文件中
     */
    fun saveBitmapToCache(context: Context, bitmap: Bitmap): String? {
        val cacheDir = context.cacheDir
        // A millisecond timestamp keeps file names apart between captures.
        val fileName = "Marki_screenshot_" + System.currentTimeMillis() + ".jpg"
        val path = cacheDir.absolutePath + "/" + fileName
        val fos = FileOutputStream(path)
        try {
            // Quality 100 keeps the JPEG as close to the bitmap as the format allows; the stream
            // is closed on both the success and failure paths.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            fos.flush()
            fos.close()
            return path
        } catch (e: IOException) {
            TaggedLog.error(TAG, e, "saveBitmapToInternalCache: fail")
            try { fos.close() } catch (ignored: IOException) { }
            return null
        }

    }

    fun onScreenCaptured(context: Context, imagePath: String) {
        TaggedLog.info(TAG, "onScreenCaptured: path=$imagePath")

        val file = File(imagePath)
        // Files whose name starts with a dot are ignored, so no share image is built for them.
        if (file.name.startsWith(".")) {
            return
        }

        // Set only once a share service is found and given the cached path, so a missing service
        // also ends in the failure log.
        var processFlag = false

        // 截图转换为 分享图
        val newBitmap: Bitmap? = ShareScreenshotManager.composeShareImage(RuntimeInfo.getAppContext(), imagePath)
        if (newBitmap != null) {
            TaggedLog.info(TAG, "onScreenCaptured: Create new screenshot image success")
            // 将截图保存到 缓存中
            val cachePath = ShareScreenshotManager.saveBitmapToCache(context, newBitmap)
            if (cachePath != null) {
                // 开启分享
                Axis.getService(ShareService::class.java)?.let {
                    it.shareScreenShotImage(RuntimeInfo.getAppContext(), cachePath)
                    processFlag = true
                }
            }
        }

        if (!processFlag) {
            TaggedLog.info(TAG, "onScreenCaptured: Create new screenshot image fail.")
        }
    }

    /**
     * Drawable转换为Bitmap
     */
    fun drawableToBitmap(drawable: Drawable): Bitmap {
        // A BitmapDrawable returns its own bitmap without redrawing.
        if (drawable is BitmapDrawable) {
            return drawable.bitmap
        }
        // Other drawables are drawn at their intrinsic size; createBitmap rejects sizes of zero or
        // less, so the drawable needs a positive intrinsic width and height.
        val bitmap = Bitmap.createBitmap(
                drawable.intrinsicWidth,
                drawable.intrinsicHeight,
                Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }
}
