package com.ai.marki.watermark.ui.config

import android.view.View
import android.widget.ImageView

/**
 * Clear-button visibility follows focus alone, whatever the text holds.
 */
class FocusVisibilityListener(private val clearIv: ImageView) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        clearIv.visibility = if (hasFocus) View.VISIBLE else View.GONE
    }
}
