/*
 * Shows the given ImageView only while the edited text is non-empty.
 */
package com.ai.marki.watermark.ui.config

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView

class ContentTextWatcher(private val clearIv: ImageView) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // A null s gives null, which is not false, so the button hides.
        clearIv.visibility = if (s?.isEmpty() != false) View.GONE else View.VISIBLE
    }
}
