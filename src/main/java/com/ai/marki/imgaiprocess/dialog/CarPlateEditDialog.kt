/*
 * Shows a bottom sheet for editing and confirming a car plate string. onCreate inflates the layout
 * and finds the views. It then attaches the click and text listeners before filling in the
 * starting content, so the length watcher already cuts an over-long starting value. A TextWatcher
 * caps input at maxLength characters. Submit trims the text, rejects an empty result with a toast,
 * and otherwise hands it to the callback from setOnContentConfirmListener before dismissing.
 */
package com.ai.marki.imgaiprocess.dialog

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.ai.marki.common.util.ToastUtil
import com.ai.marki.imgaiprocess.R
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * 车牌号编辑框
 *
 */
class CarPlateEditDialog(
    context: Context,
    private val content: String,
    private val maxLength: Int = MAX_LENGTH
) : BottomSheetDialog(context, R.style.BottomSheetInputDialog) {

    companion object {
        const val MAX_LENGTH = 20
    }

    private lateinit var rootContainer: View
    private lateinit var closeImageView: ImageView
    private lateinit var carPlateContentEditText: EditText
    private lateinit var submitTextView: TextView
    /**
     * Set by setOnContentConfirmListener and cleared on detach; when it is null, submit only
     * dismisses.
     */
    private var onContentConfirmListener: ((content: String) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_edit_cat_plate)
        initViews()
        // Must run before initData, so that setText there passes through the watcher and content
        // above maxLength is cut.
        initListener()
        initData()
    }

    /**
     * 初始化View
     */
    private fun initViews() {
        rootContainer = findViewById<View>(R.id.rootContainer5)!!
        closeImageView = findViewById<ImageView>(R.id.close)!!
        carPlateContentEditText = findViewById<EditText>(R.id.car_plate_content)!!
        submitTextView = findViewById<TextView>(R.id.submit)!!
    }

    private fun initData() {
        carPlateContentEditText.setText(content)
        var index = content.length
        // Puts the cursor at the end, capped at maxLength because the watcher has already cut
        // longer content; e.g. a 25-character plate with maxLength 20 becomes 20 characters with
        // the cursor at 20.
        carPlateContentEditText.setSelection(if (index > maxLength) maxLength else index)
        carPlateContentEditText.requestFocus()
        // Waits 1000 ms after requesting focus before asking the input method to show the
        // keyboard; SHOW_IMPLICIT makes it a non-forced request.
        carPlateContentEditText.postDelayed({
            val manager =
                context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            manager.showSoftInput(carPlateContentEditText, InputMethodManager.SHOW_IMPLICIT)
        }, 1000)
    }

    /**
     * 初始化监听器
     */
    private fun initListener() {
        closeImageView.setOnClickListener {
            dismiss()
        }
        submitTextView.setOnClickListener {
            // Because of the trim, input made only of whitespace counts as empty.
            val content = carPlateContentEditText.text?.toString()?.trim()
            if (content.isNullOrEmpty()) {
                ToastUtil.showText("车牌号禁止为空")
                return@setOnClickListener
            }
            onContentConfirmListener?.invoke(content)
            dismiss()
        }
        carPlateContentEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (s == null) {
                    return
                }
                val watcher = this
                carPlateContentEditText.run {
                    if (s.length > maxLength) {
                        // The watcher detaches itself so its own setText does not call
                        // afterTextChanged again, and is reattached after the toast.
                        removeTextChangedListener(watcher)
                        // The cursor from the user's edit is clamped into 0..maxLength for the
                        // shorter text; e.g. typing a 21st character at the end with maxLength 20
                        // gives 21, which becomes 20.
                        val selectionStart = selectionStart
                        var newText = s.toString().substring(0, maxLength)
                        setText(newText)
                        setSelection(
                            when {
                                selectionStart < 0 -> {
                                    0
                                }
                                selectionStart > maxLength -> {
                                    maxLength
                                }
                                else -> {
                                    selectionStart
                                }
                            }
                        )
                        ToastUtil.showText("车牌号最多支持输入${maxLength}个字符")
                        addTextChangedListener(watcher)
                    }
                }
            }
        })
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Drops the callback so the lambda, and whatever it captures, is not kept once the dialog
        // leaves the window.
        onContentConfirmListener = null
    }

    /**
     * 内容确认监听器
     */
    fun setOnContentConfirmListener(listener: ((content: String) -> Unit)) {
        this.onContentConfirmListener = listener
    }

}
