package com.ai.marki.imageeditor

import com.ai.marki.common.app.BaseActivity

/**
 * Adds nothing to BaseActivity except the layout resource it supplies.
 */
class ImageEditorWatermarkActivity2 : BaseActivity() {
    override fun getLayoutId(): Int = R.layout.image_editor_watermark_activity2
}
