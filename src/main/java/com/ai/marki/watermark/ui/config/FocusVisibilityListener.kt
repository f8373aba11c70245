package com.ai.marki.watermark.ui.config

import android.view.View
import android.widget.ImageView
import android.widget.TextView

/**
 * Clear-button visibility follows focus, and the button stays hidden over empty text.
 */
class FocusVisibilityListener(private val clearIv: ImageView) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        clearIv.visibility = if (hasFocus && !(v as? TextView)?.text.isNullOrEmpty()) View.VISIBLE else View.GONE
    }
}
