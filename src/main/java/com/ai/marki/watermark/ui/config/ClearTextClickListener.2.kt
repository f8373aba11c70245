package com.ai.marki.watermark.ui.config

import android.view.View
import android.widget.EditText

/**
 * Empties the field, and the attached watcher then hides the clear button.
 */
class ClearTextClickListener(private val text: EditText) : View.OnClickListener {
    override fun onClick(v: View?) {
        text.setText("")
    }

}
