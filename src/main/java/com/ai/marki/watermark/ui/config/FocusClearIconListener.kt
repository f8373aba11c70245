/*
 * A focus listener that shows the given icon while the watched view has focus and removes it from
 * layout (GONE) otherwise.
 */
package com.ai.marki.watermark.ui.config

import android.view.View
import android.widget.ImageView

internal class FocusClearIconListener(private val icon: ImageView) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        icon.visibility = if (hasFocus) View.VISIBLE else View.GONE
    }
}
