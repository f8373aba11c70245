/*
 * Fragment that only supplies its layout resource; its creation hook does nothing and view
 * teardown just defers to the base class.
 */
package com.ai.marki.imageeditor

import android.os.Bundle

import com.ai.marki.common.app.BaseFragment

class ImageEditorWatermarkFragment2 : BaseFragment() {
    override fun getLayoutId(): Int {
        return R.layout.image_editor_watermark_fragment2
    }

    companion object {

    }

    override fun onFragmentCreated(savedInstanceState: Bundle?) {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
