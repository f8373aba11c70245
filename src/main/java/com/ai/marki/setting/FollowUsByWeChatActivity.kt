/*
 * Shows one of two WeChat QR code images, chosen by an integer extra, and lets the user share that
 * image to WeChat or copy it into the album. start puts the type into the intent. qrType reads it
 * back, and qrImageResId maps it to a drawable that initData displays, while initView uses the
 * same type to pick the title. Each button handler runs in the lifecycle scope and stops with a
 * toast if storage permission is missing. Otherwise it calls saveQrImageFile to write a fresh
 * JPEG, then hands that file to the share or album service.
 */
package com.ai.marki.setting

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.lifecycle.lifecycleScope
import com.ai.marki.album.api.AlbumService
import com.ai.marki.common.app.BaseAutoSizeActivity
import com.ai.marki.common.util.BitmapUtils
import com.ai.marki.common.util.ToastUtil
import com.ai.marki.common.widget.Toolbar
import com.ai.marki.share.api.ImageShareContent
import com.ai.marki.share.api.ShareService
import com.ai.marki.share.api.ShareTargetId
import com.dralavo.commonutil.util.AppCacheFileUtil
import com.dralavo.log.TaggedLog
import java.io.File
import kotlinx.android.synthetic.main.setting_follow_us_by_wechat_activity.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tv.athena.core.axis.Axis
import tv.athena.util.RuntimeInfo

/**
 * 引导关注微信公众号页面
 *
 * @see FollowUsByWeChatActivity.Companion.start
 */
class FollowUsByWeChatActivity : BaseAutoSizeActivity() {

    companion object {

        /**
         * @param qrType 二维码类型 0:公众号 其他:视频号
         */
        fun start(
            context: Activity,
            qrType: Int
        ) {
            TaggedLog.i("ContactUs", "start qrType=$qrType")
            val intent = Intent(context, FollowUsByWeChatActivity::class.java)
            intent.putExtra("qr_type", qrType)
            context.startActivity(intent)
        }
    }

    /**
     * A missing intent and a missing extra both give 0, so the first image and title are the
     * default; lazy means the extra is read only once per instance.
     */
    private val qrType: Int by lazy { intent?.getIntExtra("qr_type", 0) ?: 0 }

    /** 二维码图片资源ID */
    @get:DrawableRes
    private val qrImageResId: Int
        get() = if (qrType == 0) {
            // Only type 0 selects this image; any other value, such as 1 or -1, selects the other
            // one.
            R.drawable.setting_img_qrcode_gong_zhong_hao
        } else {
            R.drawable.setting_img_qrcode_shi_pin_hao
        }

    /** 二维码图片数据 */
    private var qrBitmap: Bitmap? = null

    override fun getLayoutId(): Int = R.layout.setting_follow_us_by_wechat_activity

    override fun initToolbarExtras(actionBar: Toolbar?) {
        // 保存到微信
        shareToWeChatBtn.setOnClickListener(View.OnClickListener {
            // The coroutine is tied to the activity lifecycle, so it is cancelled when the
            // activity is destroyed.
            lifecycleScope.launch {
                if (!checkStoragePermissions()) {
                    ToastUtil.showText("请开启存储权限")
                    return@launch
                }

                val qrFile: File = saveQrImageFile()
                val content = ImageShareContent(qrFile)
                // The JPEG has already been written at this point; if no ShareService is
                // registered, the safe call skips sharing without any message.
                Axis.getService(ShareService::class.java)?.share(
                    this@FollowUsByWeChatActivity,
                    ShareTargetId.WeChat,
                    content
                )
            }
        })

        // 保存到相册
        saveToAlbumBtn.setOnClickListener(View.OnClickListener {
            lifecycleScope.launch {
                if (!checkStoragePermissions()) {
                    ToastUtil.showText("请开启存储权限")
                    return@launch
                }
                val qrImageFile: File = saveQrImageFile()
                Axis.getService(AlbumService::class.java)?.copyImgToDCIM(
                    RuntimeInfo.getAppContext(),
                    qrImageFile.absolutePath,
                    refreshRecent = true
                )
                // This toast is shown after the call returns, whether or not the AlbumService
                // lookup found a service.
                ToastUtil.showText("已保存至相册")
            }
        })
    }

    override fun initView(actionBar: Toolbar?, savedInstanceState: Bundle?) {
        actionBar?.title = ""
        actionBar?.setBackgroundColor(0xFFE8EDFF.toInt())
        if (qrType == 0) {
            findViewById<TextView>(R.id.titleTv)?.text = "添加官方公众号"
        } else {
            findViewById<TextView>(R.id.titleTv)?.text = "添加官方视频号"
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        qrCodeIv.setImageResource(qrImageResId)
    }

    /**
     * 保存二维码到文件
     * @return File
     */
    private suspend fun saveQrImageFile(): File {
        // Decoding the resource and encoding the JPEG run on the IO dispatcher, so the calling
        // coroutine on the main thread only suspends; the file is returned to the caller's
        // context.
        return withContext(Dispatchers.IO) {
            // 保存二维码到图片文件中
            val bitmap = qrBitmap
                ?: BitmapFactory.decodeResource(this@FollowUsByWeChatActivity.resources, qrImageResId)

            // Save to a file.
            val shareFile = File(
                AppCacheFileUtil.getCacheDir("temp"),
                "qr_${System.currentTimeMillis()}.jpg"
            )
            // The file name carries the current time in milliseconds, so each tap gets a new file
            // in the temp cache dir; the delete only matters when two names collide within the
            // same millisecond.
            if (shareFile.exists()) shareFile.delete()
            BitmapUtils.saveJpeg(shareFile, bitmap)
            shareFile
        }
    }
}
