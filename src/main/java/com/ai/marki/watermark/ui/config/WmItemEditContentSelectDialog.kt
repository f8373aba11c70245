/*
 * A bottom-anchored floating dialog edits one text value for a watermark item and hands the
 * trimmed result to a registered listener. onCreate inflates the layout, sets up the editor, then
 * wires the cancel and confirm buttons. Editor setup prefills the text, limits its length, focuses
 * it, opens the keyboard after a delay and binds the clear button. The clear button's visibility
 * is written both by a text watcher and by a focus listener. Dismissing hides the keyboard first.
 */
package com.ai.marki.watermark.ui.config

import android.app.Dialog
import android.os.Bundle
import android.text.InputFilter
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import com.ai.marki.watermark.R
import com.ai.marki.watermark.api.bean.ItemConfig
import com.ai.marki.common.util.ToastUtil
import com.dralavo.log.TaggedLog as Logger
import kotlinx.android.synthetic.main.wm_item_edit_content_select_dialog.*
import tv.athena.util.common.KeyboardUtils

class WmItemEditContentSelectDialog(
        val activity: FragmentActivity,
        private val itemConfig: ItemConfig,
        private val content: String
) : Dialog(activity, R.style.CommonDialogStyle_Floating) {

    /**
     * Stays null until setOnSelectContentConfirmListener is called.
     */
    private var mListener: OnSelectContentConfirmListener? = null

    private fun bindClearButton(text: EditText, view: ImageView) {
        // Sets the starting state, since the watcher only reacts to later edits; the button is
        // hidden when the text is empty or the field itself is not visible.
        view.visibility = if (text.text?.isEmpty() != false || text.visibility != View.VISIBLE) View.GONE else View.VISIBLE

        text.addTextChangedListener(ContentTextWatcher(view))

        view.setOnClickListener(ClearTextClickListener(text))
        // Gaining focus shows the button over non-empty text, and losing focus hides it.
        text.onFocusChangeListener = FocusVisibilityListener(view)
    }
    private fun setupContentEditor() {
        window?.let {
            it.setGravity(Gravity.BOTTOM)
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        contentEt.hint = activity.getString(R.string.wm_item_edit_content_select_hint)
        // Content equal to the hint string is not copied in, so the field stays empty and shows
        // the hint.
        if (content != contentEt.hint) {
            contentEt.setText(content)
        }
        // The item's own limit wins; the integer resource is used only when contentMaxLength is
        // null.
        val length = itemConfig.contentMaxLength?.toInt() ?:
                activity.resources.getInteger(R.integer.wm_item_edit_select_content_length)
        contentEt.filters = arrayOf(InputFilter.LengthFilter(length))
        contentEt.isFocusable = true
        contentEt.isFocusableInTouchMode = true
        contentEt.apply {
            // Any failure from moving the cursor to the end is logged, and focus and the keyboard
            // still follow.
            try {
                setSelection(text.length)
            } catch (t: Throwable) {
                Logger.error("WatermarkItemTextEditDialog", t)
            }
            requestFocus()
            // The keyboard opens 300 ms after the focus request instead of right away.
            postDelayed(ShowKeyboardRunnable(this), 300)
        }
        contentEt.let {
            bindClearButton(it, contentClearIv)
        }
    }
    override fun dismiss() {
        // Runs before super.dismiss, so every path that closes the dialog hides the keyboard
        // first.
        KeyboardUtils.hideSoftInput(contentEt)
        super.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.wm_item_edit_content_select_dialog)
        setCanceledOnTouchOutside(false)
        setupContentEditor()
        bindActionButtons()
    }

    fun setOnSelectContentConfirmListener(listener: OnSelectContentConfirmListener) {
        mListener = listener
    }

    private fun bindActionButtons() {
        cancelTv.setOnClickListener { dismiss() }
        confirmTv.setOnClickListener {
            // With no listener, confirm just closes the dialog and the block below is skipped.
            if (mListener == null) {
                dismiss()
            }
            mListener?.apply {
                val content = contentEt.text.toString().trim()
                // A hidden field accepts empty content; a visible one needs non-blank text, so "
                // " trims to "", shows a toast and the dialog stays open.
                if (!contentEt.isVisible || content.isNotEmpty()) {
                    onContentConfirm(content)
                    this@WmItemEditContentSelectDialog.dismiss()
                } else {
                    ToastUtil.show(R.string.wm_item_edit_content_select_hint)
                }
            }
        }
    }

}
