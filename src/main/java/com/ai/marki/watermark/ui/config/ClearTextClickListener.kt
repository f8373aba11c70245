/*
 * A click listener that empties the given EditText by setting its text to "".
 */
package com.ai.marki.watermark.ui.config

import android.view.View
import android.widget.EditText

internal class ClearTextClickListener(private val editText: EditText) : View.OnClickListener {
    override fun onClick(v: View) {
        editText.setText("")
    }
}
