/*
 * Lets the user pick or clear one image and set a checkbox flag, then returns both to the caller
 * as an activity result. A caller opens it with startFromActivity or startFromFragment, passing
 * the current path, the starting checkbox state and the remote-config flag as extras, and initData
 * reads these back into fields and views. A picked image arrives in onActivityResult and is
 * applied by setImagePath, while the delete icon only marks the path as cleared. Saving and back
 * navigation both end in finishWithResult, which always sets RESULT_OK with the path, the flag and
 * remoteConfig.
 */
package com.ai.marki.watermark.ui.config

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment
import com.ai.marki.common.app.BaseActivity
import com.ai.marki.common.loader.ImageLoaderImpl
import com.ai.marki.common.statistic.Statistics
import com.ai.marki.common.widget.Toolbar
import com.ai.marki.imageselector_ext.LocalResource
import com.ai.marki.watermark.R
import com.dralavo.imageselector.ResourceSelectorAPI
import com.dralavo.imageselector.filter.FileTypeDisplayFilter
import base.image.loader.api.ImageLoader2
import tv.athena.util.common.SizeUtils

class ConfigImageActivity : BaseActivity(), View.OnClickListener {


    /**
     * Last accepted path. It starts null, is set only by setImagePath, and is blanked only on save
     * after a clear.
     */
    private var imagePath: String? = null
    /**
     * Set by the delete icon and reset by setImagePath, so picking a new image after deleting
     * undoes the clear.
     */
    private var pathCleared = false
    /**
     * Starting checkbox state from the extras. It is not updated when the user toggles the box, so
     * back navigation returns this value.
     */
    private var contentEditable = false
    /**
     * Decides whether the checkbox group is shown and whether saving reports a statistic. It is
     * also echoed back in the result.
     */
    private var remoteConfig = false

    companion object {

        const val EXT_IMAGE_PATH = "ext_image_path"

        /**
         * Private, unlike the other keys, because the result returns the flag under
         * EXT_RESULT_EDITABLE instead.
         */
        private const val EXT_CONTENT_EDITABLE_CONFIG = "ext_content_editable_config"

        const val EXT_RESULT_PATH = "ext_result_path"

        const val EXT_RESULT_EDITABLE = "ext_result_editable"

        const val EXT_IS_REMOTE_CONFIG = "ext_is_remote_config"

        /**
         * Opens the screen for a result. The caller's onActivityResult receives the given request
         * code, and a null imagePath leaves the picker showing no image.
         */
        fun startFromActivity(
            activity: Activity,
            imagePath: String?,
            contentEditableConfig: Boolean,
            remoteConfig: Boolean,
            imageConfigRequestCode: Int
        ) {
            val intent = Intent(activity, ConfigImageActivity::class.java)
            intent.putExtra(EXT_IMAGE_PATH, imagePath)
            intent.putExtra(EXT_CONTENT_EDITABLE_CONFIG, contentEditableConfig)
            intent.putExtra(EXT_IS_REMOTE_CONFIG, remoteConfig)
            activity.startActivityForResult(intent, imageConfigRequestCode)
        }

        fun startFromFragment(
            fragment: Fragment,
            imagePath: String?,
            contentEditable: Boolean,
            remoteConfig: Boolean,
            requestCode: Int
        ) {
            val intent = Intent(fragment.context, ConfigImageActivity::class.java)
            intent.putExtra(EXT_IMAGE_PATH, imagePath)
            intent.putExtra(EXT_CONTENT_EDITABLE_CONFIG, contentEditable)
            intent.putExtra(EXT_IS_REMOTE_CONFIG, remoteConfig)
            fragment.startActivityForResult(intent, requestCode)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.wm_config_image_activity
    }

    override fun initToolbar(toolbar: Toolbar?, savedInstanceState: Bundle?) {
        toolbar?.setTitle(resources.getString(R.string.wm_brand_img))
        toolbar?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                onBackPressed()
            }

        })

        // Save starts disabled and is enabled only when setImagePath accepts a non-empty path, so
        // a screen opened without a path cannot save until an image is picked.
        val textView = findViewById<TextView>(R.id.saveBtn)
        textView.setEnabled(false)

    }

    override fun initData(savedInstanceState: Bundle?) {
        var intent = intent
        if (intent != null) {
            var imagePathExt = intent.getStringExtra(EXT_IMAGE_PATH)
            if (imagePathExt != null) {
                // Goes through setImagePath so that an incoming path also shows the preview,
                // enables save and reveals the delete icon.
                setImagePath(imagePathExt)
            }
        }

        intent = this.intent
        if (intent != null) {
            var contentEditableExt = intent.getBooleanExtra(EXT_CONTENT_EDITABLE_CONFIG, false)
            // If the extra is missing, the checkbox starts unchecked.
            val checkBox = findViewById<CheckBox>(R.id.wmHiddenSwitch)
            if (checkBox != null) {
                checkBox.setChecked(contentEditableExt)
            }
            contentEditable = contentEditableExt
        }

        intent = this.intent
        if (intent != null) {
            val remoteConfig = intent.getBooleanExtra(EXT_IS_REMOTE_CONFIG, false)
            val hiddenGroup = findViewById<Group>(R.id.wmHiddenSwitchGroup)
            // When remoteConfig is false the whole group is hidden, but the checkbox state is
            // still read on save.
            hiddenGroup.visibility = if (remoteConfig) View.VISIBLE else View.GONE

            this.remoteConfig = remoteConfig
        }
    }

    override fun initViews(toolbar: Toolbar?) {
        val view1 = findViewById<ImageView>(R.id.chooseAlbum)
        view1.setOnClickListener(this)

        val view2 = findViewById<ImageView>(R.id.deleteChooseAlbum)
        view2.setOnClickListener(this)

        val view3 = findViewById<TextView>(R.id.saveBtn)
        view3.setOnClickListener(this)
    }

    /**
     * Back still sets RESULT_OK, but it returns the starting flag rather than the checkbox state,
     * and it does not apply a pending clear.
     */
    override fun onBackPressed() {
        finishWithResult(false)
        super.onBackPressed()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.chooseAlbum -> openImageSelector()
            // Puts the placeholder drawable back and hides the delete icon, but leaves imagePath
            // untouched until save.
            R.id.deleteChooseAlbum -> {
                ImageLoader2.with(this)
                    .load(findViewById<ImageView>(R.id.chooseAlbum), "", R.drawable.wm_choose_album)
                pathCleared = true
                findViewById<ImageView>(R.id.deleteChooseAlbum).visibility = View.GONE

            }
            R.id.saveBtn -> {
                // A clear is committed only here. For example, delete then save returns an empty
                // path, while delete then pick returns the new path because setImagePath reset the
                // flag.
                if (pathCleared) {
                    imagePath = ""
                }
                // The result is set before finish() so the caller receives it.
                finishWithResult(true)
                finish()
            }
        }
    }

    private fun openImageSelector() {
        val builder = ResourceSelectorAPI.a(this)
        builder.a(ImageLoaderImpl::class.java)
        builder.g(1)
        builder.b(false)
        builder.b(null as ArrayList<LocalResource>?)
        builder.b(1, 1)
        builder.c(512, 512)
        builder.a(FileTypeDisplayFilter(1, "png", "jpg", "jpeg"))
        builder.b(2)
        builder.a()
    }

    /**
     * Every request code is handled the same way. Only the first returned resource is used, and an
     * empty or null list leaves the current image unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val resources = ResourceSelectorAPI.a(resultCode, data)
        if (!resources.isNullOrEmpty()) {
            setImagePath(resources.get(0).path)
        }
    }

    /**
     * Null or empty paths are ignored, so this never clears the image. A valid path cancels any
     * pending clear, shows a rounded preview, enables save and shows the delete icon.
     */
    private fun setImagePath(path: String?) {
        if (!path.isNullOrEmpty()) {
            pathCleared = false
            imagePath = path
            ImageLoader2.with(this)
                .loadRounded(
                    findViewById<ImageView>(R.id.chooseAlbum),
                    imagePath,
                    SizeUtils.dpToPx(2f)
                )
            findViewById<TextView>(R.id.saveBtn).setEnabled(true)
            findViewById<ImageView>(R.id.deleteChooseAlbum).visibility = View.VISIBLE
        }
    }

    /**
     * When realFinish is true (save), the checkbox state is returned; when false (back), the
     * starting flag is returned. For example, if the screen opens with false and the user checks
     * the box, save returns true and back returns false.
     */
    private fun finishWithResult(realFinish: Boolean) {
        val intent = Intent()
        intent.putExtra(EXT_RESULT_PATH, imagePath)
        if (realFinish) {
            val checkBox = findViewById<CheckBox>(R.id.wmHiddenSwitch)
            val contentEditableExt = checkBox?.isChecked ?: false
            intent.putExtra(EXT_RESULT_EDITABLE, contentEditableExt)
            // On save with remoteConfig true, key1 is reported as "1" if the box is checked and
            // "2" if not.
            if (remoteConfig) {
                val checkBoxIn = findViewById<CheckBox>(R.id.wmHiddenSwitch)
                val contentEditable = (checkBoxIn != null && checkBoxIn.isChecked)
                Statistics.reportResult(
                    "110020",
                    mapOf("key1" to (if (contentEditable) "1" else "2"))
                )
            }
        } else {
            intent.putExtra(EXT_RESULT_EDITABLE, contentEditable)
        }
        intent.putExtra(EXT_IS_REMOTE_CONFIG, remoteConfig)
        setResult(Activity.RESULT_OK, intent)
    }
}
