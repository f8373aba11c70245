/*
 * A full-screen text entry dialog that either edits the text of an existing TextLayer or collects
 * new text when textLayer is null. show fills the field from the layer, focuses it and opens the
 * keyboard after a delay. The OK button passes the trimmed, non-blank text and the original layer
 * to the callback. Both buttons close the dialog through dismiss, which hides the keyboard first.
 */
package com.ai.marki.imageeditor.widget

import android.app.Activity
import android.text.InputFilter
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import com.ai.marki.common.widget.BaseDialog
import com.ai.marki.imageeditor.R
import com.ai.marki.imageeditor.layer.TextLayer
import tv.athena.util.common.KeyboardUtils

class TextInputDialog(
        activity: Activity,
        private val textLayer: TextLayer?,
        private val callback: (TextLayer?, String) -> Unit
) : BaseDialog(activity, 1F, 1F) {
    private lateinit var inputEditText: EditText

    init {
        mDialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)

        inputEditText = mDialog.findViewById(R.id.textInputEt)
        val maxTextLength = activity.resources.getInteger(R.integer.text_input_max_length)
        // Input is capped at the text_input_max_length resource, and the filter cuts longer typed
        // or pasted text.
        inputEditText.filters = arrayOf(InputFilter.LengthFilter(maxTextLength))

        mDialog.findViewById<ImageView>(R.id.textInputOkIv).setOnClickListener { onOkClicked(it) }
        mDialog.findViewById<ImageView>(R.id.textInputCancelIv).setOnClickListener { onCancelClicked(it) }
    }

    private fun onOkClicked(view: View) {
        val text = inputEditText.text.toString().trim()
        // Blank input closes the dialog without calling back, so an existing layer keeps its old
        // text.
        if (text.isNotBlank()) {
            callback(textLayer, text)
        }
        dismiss()
    }

    private fun onCancelClicked(view: View) {
        dismiss()
    }

    override fun getLayoutId() = R.layout.image_editor_text_input

    private fun showKeyboard() {
        KeyboardUtils.showSoftInput(inputEditText)
    }

    override fun dismiss() {
        KeyboardUtils.hideSoftInput(inputEditText)
        super.dismiss()
    }

    override fun show() {
        super.show()
        textLayer?.let {
            inputEditText.setText(it.text)
            inputEditText.setSelection(inputEditText.length())
        }
        inputEditText.requestFocus()
        // The keyboard is requested 300 ms after focus is taken rather than at once.
        inputEditText.postDelayed({ showKeyboard() }, 300)
    }
}
