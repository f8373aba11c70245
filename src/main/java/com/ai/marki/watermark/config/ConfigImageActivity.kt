/*
 * Lets the user pick one image, previews it, and returns its path to the calling activity as a
 * result. Callers open it through start with an optional starting path, which initData previews.
 * The album selector's result comes back through onActivityResult and goes into loadImage.
 * imagePath is the shared state: loadImage sets it and enables save, the delete button clears it,
 * and onBackPressed returns it under EXT_RESULT_PATH only when it is non-empty.
 */
package com.ai.marki.watermark.config

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.ai.marki.common.app.BaseActivity
import com.ai.marki.common.loader.ImageLoaderImpl
import com.ai.marki.common.widget.Toolbar
import com.ai.marki.watermark2.R
import com.dralavo.imageselector.ResourceSelectorAPI
import com.dralavo.imageselector.loader.LocalResource
import common.basic.util.screen.DensityUtil
import kotlinx.android.synthetic.main.watermark_config_image_activity.*
import media.image.loader.facade.ImageLoader2

class ConfigImageActivity : BaseActivity(), View.OnClickListener {

    /**
     * Null means no image is chosen; while it is set, save is enabled and the delete button is
     * visible.
     */
    private var imagePath: String? = null

    override fun getLayoutId(): Int {
        return R.layout.watermark_config_image_activity
    }

    override fun initView(toolbar: Toolbar?, savedInstanceState: Bundle?) {
        toolbar?.title = resources.getString(R.string.water_brand_img)
        toolbar?.setOnClickListener {
            onBackPressed()
        }

        // Stays disabled until loadImage accepts a non-empty path.
        saveBtn.isEnabled = false
    }

    override fun initData(savedInstanceState: Bundle?) {
        intent?.let {
            val path = it.getStringExtra(EXT_IMAGE_PATH)
            if (path != null) {
                loadImage(path)
            }
        }
    }

    override fun initListener(toolbar: Toolbar?) {
        chooseAlbum.setOnClickListener(this@ConfigImageActivity)
        deleteChooseAlbum.setOnClickListener(this@ConfigImageActivity)
        saveBtn.setOnClickListener(this@ConfigImageActivity)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.chooseAlbum -> {
                openAlbumSelector()
            }
            R.id.deleteChooseAlbum -> {
                // Reloads the preview with an empty path and the placeholder drawable, so the
                // picker looks empty again.
                ImageLoader2.with(this@ConfigImageActivity).load(
                    chooseAlbum, "", R.drawable
                        .water_choose_album
                )
                imagePath = null
                saveBtn.isEnabled = false
                deleteChooseAlbum.visibility = View.GONE
            }
            R.id.saveBtn -> {
                // Saving is the same as going back, because onBackPressed attaches the current
                // path as the result.
                onBackPressed()
            }
        }
    }

    /**
     * 打开相册选择器
     */
    private fun openAlbumSelector() {
        ResourceSelectorAPI.a(this)
            .a(ImageLoaderImpl::class.java)
            .e(1)
            .a(false)
            .a(null as ArrayList<LocalResource?>?)
            .b(1, 1)
            .a()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A null or empty list leaves the current image unchanged; only the first resource is
        // used.
        val resources = ResourceSelectorAPI.a(resultCode, data)
        if (resources != null && resources.isNotEmpty()) {
            loadImage(resources[0].path)
        }
    }

    private fun loadImage(path: String?) {
        // Null or empty paths are ignored, so the previous image and button states stay as they
        // were.
        if (!path.isNullOrEmpty()) {
            imagePath = path
            ImageLoader2.with(this@ConfigImageActivity)
                .loadRounded(
                    chooseAlbum,
                    imagePath,
                    DensityUtil.dpToPx(2F)
                )
            saveBtn.isEnabled = true
            deleteChooseAlbum.visibility = View.VISIBLE
        }
    }

    override fun onBackPressed() {
        // With no image, no result is set, so the caller gets the default RESULT_CANCELED.
        if (!imagePath.isNullOrEmpty()) {
            val intent = Intent()
            intent.putExtra(EXT_RESULT_PATH, imagePath)
            setResult(Activity.RESULT_OK, intent)
        }
        super.onBackPressed()
    }

    companion object {

        private const val EXT_IMAGE_PATH = "ext_image_path"
        private const val EXT_RESULT_PATH = "ext_result_path"

        /**
         * path may be null; initData then finds no extra and the screen opens with no image.
         */
        fun start(activity: Activity, path: String?, requestCode: Int) {
            val intent = Intent(activity, ConfigImageActivity::class.java)
            intent.putExtra(EXT_IMAGE_PATH, path)
            activity.startActivityForResult(intent, requestCode)
        }
    }
}
