/*
 * Lets the user edit a puzzle header's title and description in a bottom sheet, reading the
 * starting text and length limits from the callback and reporting the result back through it.
 * onCreate sets the layout first, then initViews fills and watches both fields, then
 * bindButtonListeners wires the buttons; both need the views the layout creates. Each field's
 * watcher keeps a live trimmed-length counter and cuts overflowing text back to the limit,
 * throttling the warning toast through the shared firstClickTime.
 */
package com.ai.marki.puzzle.widget

import com.ai.marki.common.util.ToastUtil
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.ViewGroup
import com.ai.marki.puzzle.R
import kotlinx.android.synthetic.main.puzzle_header_edit_dialog.*
import tv.athena.util.common.KeyboardUtils

/**
 * 拼图页面编辑页眉内容的弹窗
 */
class PuzzleEditHeaderDialog(context: Context, private val callback: PuzzleEditHeaderCallback) : Dialog(context, R.style.CommonDialogStyle_Floating) {


    /**
     * 历史点击时间存储
     */
    private var firstClickTime: Long = 0

    /**
     * 判断是否是快速点击操作
     */
    private fun isRapidClick(): Boolean {
        // Toast throttle shared by both watchers. A call returns false and stores the time only
        // when more than 1500 ms have passed since the last stored time. From a start of 0 the
        // first call is false, a call 1000 ms later is true, and a call 1600 ms after the first is
        // false.
        val currentTimeMillis = System.currentTimeMillis()
        return if (currentTimeMillis - firstClickTime > 1500) {
            firstClickTime = currentTimeMillis
            false
        } else {
            true
        }
    }

    /**
     * Both buttons close through the overridden cancel, so the keyboard is hidden whichever one is
     * pressed.
     */
    private fun bindButtonListeners() {
        btn_cancel.setOnClickListener {
            callback.onCancelEdit()
            cancel()
        }
        btn_save.setOnClickListener {
            // Saved text is trimmed, matching how the counters and limits measure length, so
            // leading and trailing spaces never reach the callback.
            callback.editAfterContent(edt_title.text.toString().trim(), edt_desc.text.toString().trim())
            cancel()
        }
    }

    private fun initViews() {
        window?.let {
            it.setGravity(Gravity.BOTTOM)
            // A full-width sheet at the bottom with its content's height.
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        // The counters start from the untrimmed length of the callback's current text, while the
        // watchers below count trimmed length.
        txv_title.text = context.getString(R.string.puzzle_edit_title, callback.headerTitle.length, callback.titleMaxTextLength)
        txv_desc.text = context.getString(R.string.puzzle_edit_desc, callback.headerDesc.length, callback.descMaxTextLength)
        // Text is set before the watcher is attached, so filling the field does not run the limit
        // check or show the toast.
        edt_title.setText(callback.headerTitle)
        edt_title.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, after: Int, count: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                // Redraws the counter on every edit; a null editable counts as 0.
                txv_title.text = context.getString(R.string.puzzle_edit_title, editable?.toString()?.trim()?.length ?: 0, callback.titleMaxTextLength)
                // Over the limit, for example max 10 with 14 trimmed characters, the text is
                // replaced by the first 10 trimmed characters. That setText re-enters this method,
                // which then sees exactly 10 and stops, so no loop follows.
                if ((editable?.toString()?.trim()?.length ?: 0) > callback.titleMaxTextLength) {
                    // Typing or pasting past the limit over and over shows the warning at most
                    // once per 1500 ms window.
                    if (!isRapidClick()) {
                        ToastUtil.showToast(context.resources.getString(R.string.puzzle_edit_title_tips, callback.titleMaxTextLength))
                    }
                    edt_title.setText(editable?.toString()?.trim()?.substring(0, callback.titleMaxTextLength))
                    // Puts the cursor at the end. Position max is valid because the replacement
                    // text is exactly max characters long.
                    edt_title.setSelection(callback.titleMaxTextLength)
                }
            }
        })


        // Same order as the title field: text first, watcher after, so the initial description is
        // not checked or toasted.
        edt_desc.setText(callback.headerDesc)
        edt_desc.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, after: Int, count: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                txv_desc.text = context.getString(R.string.puzzle_edit_desc, editable?.toString()?.trim()?.length ?: 0, callback.descMaxTextLength)
                if ((editable?.toString()?.trim()?.length ?: 0) > callback.descMaxTextLength) {
                    if (!isRapidClick()) {
                        ToastUtil.showToast(context.resources.getString(R.string.puzzle_edit_desc_tips, callback.descMaxTextLength))
                    }
                    // Trimming here also strips leading spaces, so overlong text loses them as
                    // well as its tail.
                    edt_desc.setText(editable?.toString()?.trim()?.substring(0, callback.descMaxTextLength))
                    edt_desc.setSelection(callback.descMaxTextLength)
                }
            }
        })
    }

    /**
     * Also runs when the dialog is cancelled by an outside touch, enabled in onCreate, so the
     * keyboard is hidden on each way out before the dialog closes.
     */
    override fun cancel() {
        KeyboardUtils.hideSoftInput(edt_title)
        KeyboardUtils.hideSoftInput(edt_desc)
        super.cancel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.puzzle_header_edit_dialog)
        setCanceledOnTouchOutside(true)
        initViews()
        bindButtonListeners()
    }


    /**
     * Focuses the title each time the dialog is shown and opens the keyboard through a call posted
     * on the field 300 ms later.
     */
    override fun onStart() {
        super.onStart()
        edt_title.requestFocus()
        edt_title.postDelayed({
            edt_title?.let {
                KeyboardUtils.showSoftInput(edt_title)
            }
        }, 300)
    }

}
