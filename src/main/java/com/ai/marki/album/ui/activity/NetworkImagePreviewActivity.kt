/*
 * Shows one image fetched from a URL in a zoomable view and can save it to the device gallery.
 * initView hides the toolbar, darkens the system bars, hides the save button when saving is not
 * wanted and shows the loading state. initData loads the URL with Glide as a bitmap. When the
 * bitmap arrives it is cached in previewBitmap and given to the zoom view with scales derived from
 * the screen size. save reads that cached bitmap, so it succeeds only after a load has finished.
 */
package com.ai.marki.album.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.ai.marki.album.R
import com.ai.marki.album.api.AlbumService
import com.ai.marki.common.app.BaseActivity
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.BitmapUtils
import com.ai.marki.common.util.ToastUtil
import com.ai.marki.common.widget.LoadingViewOperation
import com.ai.marki.common.widget.Toolbar
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.ImageViewState
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.dralavo.log.TaggedLog
import com.gyf.immersionbar.ImmersionBar
import me.jessyan.autosize.utils.ScreenUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly

/**
 * 网络图片预览
 */
class NetworkImagePreviewActivity : BaseActivity() {
    private var immersionBar: ImmersionBar? = null
    /**
     * Set only in onResourceReady; it stays null until a load succeeds, and save then shows the
     * failure toast.
     */
    private var previewBitmap: Bitmap? = null
    /**
     * Defaults to true like the extra, and is read only in initView to decide whether the save
     * button stays visible.
     */
    private var needSave = true

    /**
     * With isLight false, as initView passes, the status bar gets light text on black and the
     * navigation bar is black as well.
     */
    private fun applyStatusBarTheme(isLight: Boolean) {
        immersionBar = ImmersionBar.with(this)
            .statusBarDarkFont(isLight)
            .statusBarColor(if (isLight) R.color.album_white else R.color.album_black)
            .navigationBarColor(if (isLight) R.color.album_white else R.color.album_black)
            .fitsSystemWindows(true)
            .keyboardEnable(true)
        immersionBar?.init()
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // A missing or empty URL is logged and no load is started, so the image view stays empty.
        val imageUrl = intent.getStringExtra(IMAGE_URL)
        if (imageUrl.isNullOrEmpty()) {
            TaggedLog.error(TAG, "图片链接错误：$imageUrl")
            return
        }

        Glide.with(this).asBitmap().load(imageUrl).into(object : CustomTarget<Bitmap?>() {
            // Only the loading state is cleared here; no message is shown and previewBitmap stays
            // null.
            override fun onLoadFailed(errorDrawable: Drawable?) {
                super.onLoadFailed(errorDrawable)
                hideLoading()
            }

            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
                // 缓存一个，用于保存
                previewBitmap = resource
                // Update ui.
                val screenWidth = ScreenUtils.getScreenSize(this@NetworkImagePreviewActivity)[0]
                val screenHeight = ScreenUtils.getScreenSize(this@NetworkImagePreviewActivity)[1]
                val bitmapWidth = resource.width
                val bitmapHeight = resource.height
                // 加载原始的视图
                val imageSource = ImageSource.bitmap(resource).dimensions(bitmapWidth, bitmapHeight)
                val imageView = findViewById<SubsamplingScaleImageView>(R.id.v_image).apply {
                    orientation = SubsamplingScaleImageView.ORIENTATION_USE_EXIF
                }

                // The smaller screen-to-bitmap ratio becomes the starting scale so the whole image
                // fits, and the larger one becomes the zoom limit so it can fill the other axis.
                // Example: a 1080x2340 screen and a 2160x1440 bitmap give ratios 0.5 and 1.625, so
                // the view opens at 0.5 and zooms up to 1.625.
                var min = screenWidth * 1.0f / bitmapWidth
                var max = screenHeight * 1.0f / bitmapHeight
                if (min > max) {
                    val temp = min
                    min = max
                    max = temp
                }

                // The start state pins the top-left source point at scale min; the null preview
                // source means no low-resolution placeholder is drawn first.
                imageView.setImage(imageSource, null, ImageViewState(min, PointF(0f, 0f), SubsamplingScaleImageView.ORIENTATION_USE_EXIF))
                imageView.maxScale = max

                hideLoading()
            }

            override fun onLoadCleared(placeholder: Drawable?) {
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes the Sly.subscribe made in initView.
        Sly.unSubscribe(this)
    }

    override fun onPause() {
        super.onPause()
        StatisticManager.onPause(this)
    }

    override fun onResume() {
        super.onResume()
        StatisticManager.onResume(this)
    }

    override fun getLayoutId() = R.layout.album_network_preview_activity

    override fun initToolbarExtras(actionBar: Toolbar?) {
    }

    override fun initView(actionBar: Toolbar?, savedInstanceState: Bundle?) {
        super.initView(actionBar, savedInstanceState)
        Sly.subscribe(this)

        actionBar?.visibility = View.GONE
        applyStatusBarTheme(false)
        needSave = intent.getBooleanExtra(NEED_SAVE, true)

        if (!needSave) {
            findViewById<TextView>(R.id.tv_save)?.visibility = View.GONE
        }
        // 一开始显示加载状态
        showLoading()
    }

    /**
     * 点击保存图片
     */
    fun save(v: View?) {
        // The loading state shown here is cleared on each early return below and after a
        // successful save.
        showLoading()
        lifecycleScope.launch {
            if (!checkStoragePermissions()) {
                hideLoading()
                return@launch
            }

            // A missing AlbumService or an empty temp name both end in the failure toast.
            val newFilePath = Axis.getService(AlbumService::class.java)?.tempPhotoName()
            if (newFilePath.isNullOrEmpty()) {
                hideLoading()
                ToastUtil.showToastRes(R.string.common_save_album_fail)
                return@launch
            }
            val bitmap = previewBitmap
            if (bitmap == null) {
                hideLoading()
                ToastUtil.showToastRes(R.string.common_save_album_fail)
                return@launch
            }
            // 存在图片就保存过后删除
            val newFile = File(newFilePath)
            // The JPEG must be fully written before copyImgToDCIM reads it from newFilePath, so
            // both steps run in order on the IO dispatcher.
            withContext(Dispatchers.IO) {
                BitmapUtils.saveJpeg(newFile, bitmap)
                // The copy leaves the temp file behind; it is removed on the next line.
                Axis.getService(AlbumService::class.java)?.copyImgToDCIM(this@NetworkImagePreviewActivity, newFilePath, refreshRecent = true)
                newFile.delete()
            }

            // lifecycleScope resumes on the main thread after the IO block, so the toast and
            // loading state are updated from the UI thread.
            ToastUtil.showToastRes(R.string.common_save_album_success)
            hideLoading()
        }
    }

    fun back(v: View?) {
        finish()
    }

    companion object {
        fun start(context: Context, imageUrl: String, needSave: Boolean) {
            val intent = Intent(context, NetworkImagePreviewActivity::class.java)
            intent.putExtra(IMAGE_URL, imageUrl)
            intent.putExtra(NEED_SAVE, needSave)
            context.startActivity(intent)
        }

        private const val TAG = "NetworkImagePreviewActivity"
        private const val IMAGE_URL = "image_url"
        private const val NEED_SAVE = "need_save"
    }
}
