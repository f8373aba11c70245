/*
 * Opens the soft keyboard for its EditText when run, letting callers post it with a delay.
 */
package com.ai.marki.watermark.ui.config

import android.widget.EditText
import tv.athena.util.common.KeyboardUtils

class ShowKeyboardRunnable(private val text: EditText) : Runnable {
    override fun run() {
        if (text != null) {
            KeyboardUtils.showSoftInput(text)
        }
    }
}
