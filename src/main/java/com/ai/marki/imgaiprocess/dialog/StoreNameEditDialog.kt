/*
 * A bottom-sheet dialog for editing one line of text, capped at a length given at creation; on
 * submit it hands the trimmed text to a registered listener. newInstance puts the text and the cap
 * in the arguments bundle, and the lazy properties read them once. Between onCreate and onDestroy
 * the dialog is subscribed to Sly, so soft-input events can resize a bottom spacer. onViewCreated
 * wires the listeners before initData sets the starting text, so the length watcher also cuts an
 * over-long starting value.
 */
package com.ai.marki.imgaiprocess.dialog

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.ai.marki.common.util.ToastUtil
import com.ai.marki.common.widget.BaseBottomSheetDialogFragment
import com.ai.marki.imgaiprocess.R
import com.ai.marki.team.flutter.api.event.SoftInputChangedEvent
import com.dralavo.commonutil.util.DisplayUtil2
import tv.athena.annotation.MessageBinding
import tv.athena.core.sly.Sly

class StoreNameEditDialog : BaseBottomSheetDialogFragment() {

    private val contentLazy = lazy { arguments?.getString("CONTENT") ?: "" }

    /**
     * Falls back to 7 only when there are no arguments at all; a bundle without this key yields
     * getInt's default of 0.
     */
    private val maxLengthLazy = lazy { arguments?.getInt("KEY_MAX_LENGTH") ?: 7 }

    /**
     * Only one listener is held; each call to setOnContentConfirmListener replaces the previous
     * one.
     */
    private var contentConfirmListener: OnContentConfirmListener? = null

    companion object {
        fun newInstance(content: String, maxLength: Int): StoreNameEditDialog {
            val fragment = StoreNameEditDialog()
            val bundle = Bundle()
            bundle.putString("CONTENT", content)
            bundle.putInt("KEY_MAX_LENGTH", maxLength)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getTheme(): Int {
        return R.style.imgprocess_uncover_bottom_sheet_style
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.dialog_edit_store_name, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Sly.subscribe(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
        initData()
    }

    override fun onDestroy() {
        super.onDestroy()
        Sly.unSubscribe(this)
    }

    /**
     * Grows the spacer at the bottom of the layout to 81dp plus event.height, so the input row
     * stays above the keyboard; nothing happens if the view or its layout params are absent.
     */
    @MessageBinding(scheduler = 0)
    fun softInputChanged(event: SoftInputChangedEvent) {
        val view = this.view?.findViewById<View>(R.id.bottom_margin)
        val layoutParams = view?.layoutParams
        if (layoutParams != null) {
            layoutParams.height = DisplayUtil2.dpToPixels(81f) + event.height
            view?.layoutParams = layoutParams
        }
    }

    private fun setupListeners() {
        view?.findViewById<ImageView>(R.id.close)?.setOnClickListener {
            onCloseClick(it)
        }
        view?.findViewById<TextView>(R.id.submit)?.setOnClickListener {
            onSubmitClick(it)
        }
        view?.findViewById<EditText>(R.id.store_content)?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                if (s == null) return
                val contentContainer =
                    view?.findViewById<EditText>(R.id.store_content) ?: return
                // The watcher is removed before setText so the truncating write does not re-enter
                // afterTextChanged, then re-added afterwards. The cursor is clamped because it may
                // lie past the new end: with maxLength 7 and a paste leaving 10 characters and the
                // cursor at 10, the text keeps its first 7 characters and the cursor moves to 7.
                if (s.length > maxLength) {
                    contentContainer.removeTextChangedListener(this)
                    var selection = contentContainer.selectionStart
                    contentContainer.setText(contentContainer.text.toString().substring(0, maxLength))
                    selection = when {
                        selection < 0 -> 0
                        selection > maxLength -> maxLength
                        else -> selection
                    }
                    contentContainer.setSelection(selection)
                    ToastUtil.showText(getString(R.string.electricity_edit_store_max_length_tip, maxLength))
                    contentContainer.addTextChangedListener(this)
                }
            }
        })
    }

    private fun initData() {
        view?.findViewById<EditText>(R.id.store_content)?.setText(content)
        // A length is never negative, so only the upper clamp can apply; 10 starting characters
        // with maxLength 7 give cursor position 7, matching the text the watcher has already
        // truncated.
        var selectionStart = content.length
        selectionStart = when {
            selectionStart < 0 -> 0
            selectionStart > maxLength -> maxLength
            else -> selectionStart
        }
        // The !! relies on being called from onViewCreated, where the fragment's view already
        // exists.
        view?.findViewById<EditText>(R.id.store_content)!!.setSelection(selectionStart)
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onSubmitClick(view: View) {
        val contentView = this.view?.findViewById<EditText>(R.id.store_content)
        // Text that is empty or only whitespace trims to "", shows the empty tip and leaves the
        // dialog open.
        val content = contentView?.text?.toString()?.trim()
        if (content.isNullOrEmpty()) {
            ToastUtil.showToastRes(R.string.electricity_edit_store_empty_tip)
            return
        }
        // The listener gets the trimmed text; the dialog is dismissed even when no listener was
        // set.
        contentConfirmListener?.onContentConfirm(content)
        dismiss()
    }

    val maxLength: Int
        get() = maxLengthLazy.value

    val content: String
        get() = contentLazy.value

    fun setOnContentConfirmListener(contentConfirmListener: OnContentConfirmListener) {
        this.contentConfirmListener = contentConfirmListener
    }
}
