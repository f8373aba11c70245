/*
 * Shows a photo after the watermark editor. The launcher puts the saved uris under key_uris, and
 * initView reads them back.
 */
package com.ai.marki.imageeditor

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.ImageView
import com.ai.marki.common.app.BaseActivity
import com.ai.marki.common.widget.Toolbar

/** The watermark editor's result: the last photo it saved. */
class ImageEditorWatermarkResultActivity : BaseActivity() {

    object ImageEditorResultLauncher {
        fun launch(activity: Activity, uris: ArrayList<Uri>) = activity.startActivity(
            Intent(activity, ImageEditorWatermarkResultActivity::class.java).putParcelableArrayListExtra("key_uris", uris)
        )
    }

    override fun getLayoutId(): Int = R.layout.image_editor_watermark_result_activity

    override fun initView(actionBar: Toolbar?, savedInstanceState: Bundle?) {
        // Only the last uri is shown. An empty or missing list passes null, which leaves the
        // ImageView empty.
        findViewById<ImageView>(R.id.resultIv).setImageURI(intent.getParcelableArrayListExtra<Uri>("key_uris")?.lastOrNull())
    }
}
