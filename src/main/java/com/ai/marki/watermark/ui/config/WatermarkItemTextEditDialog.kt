/*
 * A bottom-sheet dialog fragment lets the user edit the title and/or content text of one watermark
 * item, and voice recognition can fill the active field. newInstance packs the watermark key, item
 * id and item config into arguments, and the lazy fields read them back. onCreateDialog builds the
 * sheet; onActivityCreated then fills the views, wires the buttons and sets up the voice panel, in
 * that order. The currentEditText field is shared by the touch listeners and the voice
 * controller's supplier, so recognized text goes to the field touched last. On confirm, the
 * trimmed text is validated, passed to the listener, saved to history on a background thread, and
 * the sheet closes.
 */
package com.ai.marki.watermark.ui.config

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import androidx.core.view.isVisible
import com.ai.marki.common.widget.BaseBottomSheetDialogFragment
import com.ai.marki.watermark.R
import com.ai.marki.watermark.WatermarkManager
import com.ai.marki.watermark.api.bean.ItemConfig
import com.ai.marki.watermark.core.db.WmContentHistoryEntity
import com.ai.marki.watermark.voice.VoiceController
import com.dralavo.commonutil.thread.TaskExecutor
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.main.core.watermark.ui.history.ContentHistoryView
import app.main.core.common.util.ScreenInfo
import com.ai.marki.common.util.ToastUtil
import com.dralavo.log.TaggedLog as Logger
import kotlinx.android.synthetic.main.wm_template_edit_content.*
import tv.athena.util.common.KeyboardUtils

/**
 * 水印item 内容编辑 支持录音转写
 */
class WatermarkItemTextEditDialog : BaseBottomSheetDialogFragment(){

    /**
     * Falls back to an empty string when there are no arguments or no key; read lazily, so it only
     * works after newInstance has set the arguments.
     */
    private val watermarkKey : String by lazy {
        arguments?.getString("watermarkKey") ?: ""
    }

    /**
     * Yields 0 both when arguments are missing and when the key is absent, since Bundle.getInt
     * defaults to 0.
     */
    private val itemId : Int by lazy {
        arguments?.getInt("itemId") ?: 0
    }

    /**
     * Unlike the two fields above, this cast has no fallback, so the fragment needs arguments
     * built by newInstance.
     */
    private val itemConfig : ItemConfig by lazy {
        arguments?.getSerializable("itemConfig") as ItemConfig
    }

    /**
     * Optional; while it is null, confirm only closes the sheet, with no validation and no history
     * write.
     */
    private var contentConfirmListener : OnContentConfirmListener? = null

    /**
     * Target field for voice-recognized text; initView sets it to the default field and each touch
     * on a field replaces it.
     */
    private var currentEditText : EditText? = null


    companion object{
        /**
         * Puts all three values into the arguments Bundle so the lazy fields can read them after
         * the fragment is recreated.
         */
        fun newInstance(watermarkKey: String, itemId :Int, itemConfig : ItemConfig ): WatermarkItemTextEditDialog {
            val watermarkItemTextEditDialog = WatermarkItemTextEditDialog()
            val bundle = Bundle()
            bundle.putString("watermarkKey",watermarkKey)
            bundle.putInt("itemId",itemId)
            bundle.putSerializable("itemConfig",itemConfig)
            watermarkItemTextEditDialog.arguments = bundle
            return watermarkItemTextEditDialog
        }
    }

    /**
     * Created on first use from the dialog's views, so it must not be accessed before
     * onCreateDialog has produced the dialog; the lambda reads currentEditText on each call
     * instead of capturing one field.
     */
    private val voiceController by lazy {
        val dialog = dialog!!
        VoiceController(
            activity,
            dialog.checkController2,
            dialog.rootContainer2,
            dialog.mainContainer2,
            dialog.panelContainer2,
            {currentEditText}
        )
    }

    /**
     * Takes effect only if it is set before the confirm button is pressed.
     */
    fun setContentConfirmListener(listener: OnContentConfirmListener)  {
        this.contentConfirmListener = listener
    }



    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog =
            BottomSheetDialog(requireContext(), R.style.common_Theme_NoWiredStrapInNavigationBar)
        dialog.setContentView(R.layout.wm_template_edit_content)
        dialog.setCanceledOnTouchOutside(true)
        val window = dialog.window
        val params = window?.attributes
        params?.gravity = Gravity.BOTTOM
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        dialog.window?.attributes = params
        // The full screen height becomes the peek height, and the sheet opens straight into the
        // expanded state.
        val height = ScreenInfo.getScreenHeight()
        setupBottomSheet(height, dialog)
        return dialog
    }

    /**
     * Parameter i is the peek height; if the design_bottom_sheet view is not found, the sheet
     * keeps its default behavior.
     */
    private fun setupBottomSheet(i: Int, dialog: Dialog) {
        val view = dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) ?: return
        val sheetBehavior = BottomSheetBehavior.from(view)
        sheetBehavior.peekHeight = i
        sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        sheetBehavior.isHideable = true
        sheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                Logger.debug("WatermarkItemTextEditDialog", "onSlide :slideOffset $slideOffset")
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                Logger.debug("WatermarkItemTextEditDialog", "onStateChanged newState : $newState")
                // Dragging the sheet down into the collapsed state closes the fragment instead of
                // leaving a peeking sheet.
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    dismiss()
                }
            }
        })
    }

    /**
     * Order matters: initView sets currentEditText before initVoice forces voiceController to be
     * built from the already created dialog.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initView()
        bindActionButtons()

        initVoice()
    }

    private fun initVoice() {
        voiceController.initVoicePanelLayout(
            activity = activity,
            isTransverse = false
        )
    }

    /**
     * 绑定取消，确定按钮
     */
    private fun bindActionButtons() {
        // Both listeners hold the dialog directly rather than looking it up when clicked.
        val dialog = dialog ?: return
        dialog.cancelTv.setOnClickListener(CancelClickListener(dialog))
        dialog.confirmTv.setOnClickListener(ConfirmClickListener(dialog,this))
    }

    class ConfirmClickListener(val dialog: Dialog, val fragment: WatermarkItemTextEditDialog) : View.OnClickListener {
        override fun onClick(v: View) {
            // With no listener the sheet simply closes, and the let block below is skipped.
            if (fragment.contentConfirmListener == null) {
                dialog.dismiss()
            }
            fragment.contentConfirmListener?.let {
                val titleOriIsEmpty = dialog.titleEt.text.toString().trim().isEmpty()
                val titleOri = dialog.titleEt.text.toString().trim()
                val contentOriIsEmpty = dialog.contentEt.text.toString().trim().isEmpty()
                val contentOri = dialog.contentEt.text.toString().trim()
                // The empty checks apply only to visible fields, so a hidden title counts as empty
                // but passes. Example: title hidden, content "  abc " gives
                // onContentConfirm(itemId, "", "abc", resultReceived).
                if (titleOriIsEmpty && dialog.titleEt.isVisible) { //Title 不能为空但是输入为空
                    ToastUtil.showToast(R.string.wm_item_title_empty_tips)
                } else if (contentOriIsEmpty && dialog.contentEt.isVisible) { //内容不能为空但是输入为空
                    ToastUtil.showToast(R.string.wm_item_content_empty_tips)
                } else {
                    // Also reports the voice controller's resultReceived value along with the
                    // trimmed texts.
                    it.onContentConfirm(fragment.itemId,titleOri, contentOri,fragment.voiceController.resultReceived)

                    // 异步保存输入历史
                    TaskExecutor.getBackgroundHandler().post(HistoryWriteTask(titleOri, contentOri, this))
                    dialog.dismiss()
                }
            }
        }

        /**
         * Runs on the background handler and writes at most two rows, one per non-empty trimmed
         * string, tagged "title" or "content", with the key and id read from the fragment through
         * the listener.
         */
        private class HistoryWriteTask(
            private val title: String,
            private val content: String,
            private val confirm: ConfirmClickListener
        ) : Runnable {
            override fun run() {
                // Hidden or blank fields arrive as empty strings and are skipped, so no empty
                // history entries are stored.
                if (title.isNotEmpty()) {
                    val entity = WmContentHistoryEntity(
                        watermarkKey = confirm.fragment.watermarkKey,
                        itemId = confirm.fragment.itemId,
                        contentType = "title",
                        content = title
                    )
                    WatermarkManager.getDatabase().wmContentHistoryDao().insertOrUpdate(entity)
                }
                if (content.isNotEmpty()) {
                    val entity = WmContentHistoryEntity(
                        watermarkKey = confirm.fragment.watermarkKey,
                        itemId = confirm.fragment.itemId,
                        contentType = "content",
                        content = content
                    )
                    WatermarkManager.getDatabase().wmContentHistoryDao().insertOrUpdate(entity)
                }
            }
        }

    }

    /**
     * Closes the sheet without calling the confirm listener.
     */
    private class CancelClickListener(val dialog: Dialog) : View.OnClickListener {
        override fun onClick(v: View) {
            dialog.dismiss()
        }
    }

    private fun initView() {
        val dialog = dialog ?: return
        // The first callback fills the field named by type from a chosen history entry and moves
        // the cursor to its end; the second shows the divider and history area only when the value
        // it receives is non-empty.
        val historyView = ContentHistoryView(requireActivity(), watermarkKey, itemId, itemConfig, { type, t ->
            try {
                when (type) {
                    "title" -> {
                        dialog.titleEt.setText(t)
                        dialog.titleEt.setSelection(dialog.titleEt.text.length)
                    }
                    "content" -> {
                        dialog.contentEt.setText(t)
                        dialog.contentEt.setSelection(dialog.contentEt.text.length)
                    }
                }
            } catch (ex: Throwable) {
                Logger.error("WatermarkItemTextEditDialog", ex)
            }
        }, {
            if (it.isEmpty()) {
                dialog.line?.visibility = View.GONE
                dialog.historyLayout?.visibility = View.GONE
            } else {
                dialog.line?.visibility = View.VISIBLE
                dialog.historyLayout?.visibility = View.VISIBLE
            }
        })
        dialog.historyLayout.addView(historyView.getView())
        dialog.titleEt.hint = itemConfig.titleHint ?: ""
        dialog.contentEt.hint = itemConfig.contentHint ?: ""
        // Defaults to the content field; it becomes the title field only when the title is
        // editable and the content is not.
        var currentEditText : EditText = dialog.contentEt
        if (itemConfig.titleEditable == true) {
            dialog.titleLabelTv.setText(R.string.wm_config_edit_title)
            // A title equal to its hint counts as a placeholder, so the field starts empty and the
            // hint shows instead.
            if (itemConfig.title != itemConfig.titleHint){
                dialog.titleEt.setText(itemConfig.title ?: "")
            } else {
                dialog.titleEt.setText("")
            }

            if (itemConfig.contentEditable == true) {
                dialog.contentLabelTv.setText(R.string.wm_config_edit_content)
                if (itemConfig.content != itemConfig.contentHint){
                    // Content that equals the generic "please input content" string also counts as
                    // a placeholder and starts empty.
                    if(itemConfig.content != dialog.context?.resources?.getString(R.string.wm_item_edit_please_input_content)){
                        dialog.contentEt.setText(itemConfig.content ?: "")
                    } else {
                        dialog.contentEt.setText("")
                    }
                } else {
                    dialog.contentEt.setText("")
                }
                historyView.switchContentType("content")
            } else {
                // Hides all of the content UI, and the title becomes both the focus target and the
                // history type.
                dialog.contentLabelTv.visibility = View.GONE
                dialog.contentEt.visibility = View.GONE
                dialog.contentClearIv.visibility = View.GONE
                dialog.contentContainer.visibility = View.GONE
                currentEditText = dialog.titleEt
                historyView.switchContentType("title")
            }
        } else {
            // With no editable title, the title UI is hidden and the content label shows the
            // item's title text; if the content is not editable either, no text or history type is
            // set here.
            dialog.titleLabelTv.visibility = View.GONE
            dialog.titleEt.visibility = View.GONE
            dialog.titleContainer.visibility = View.GONE
            dialog.titleClearIv.visibility = View.GONE
            if (itemConfig.contentEditable == true) {
                dialog.contentLabelTv.text = itemConfig.title ?: ""
                if (itemConfig.content != itemConfig.contentHint){
                    if(itemConfig.content != dialog.context?.resources?.getString(R.string.wm_item_edit_please_input_content)){
                        dialog.contentEt.setText(itemConfig.content ?: "")
                    } else {
                        dialog.contentEt.setText("")
                    }
                } else {
                    dialog.contentEt.setText("")
                }
                historyView.switchContentType("content")
            }
        }

        // The config's max length wins, and a null value falls back to the resource default.
        // Example: a titleMaxLength of 20 caps the title at 20 characters.
        val titleWordLength = itemConfig.titleMaxLength?.toInt() ?: dialog.context.resources.getInteger(R.integer.wm_item_edit_title_length)
        val contentWordLength = itemConfig.contentMaxLength?.toInt() ?: dialog.context.resources.getInteger(R.integer.wm_item_edit_content_length)
        Logger.info("WatermarkItemTextEdit", "titleMaxLength = $titleWordLength,contentMaxLength = $contentWordLength")
        // Replaces any existing filters on the field with this length filter alone.
        dialog.titleEt.filters = arrayOf(InputFilter.LengthFilter(titleWordLength))
        dialog.contentEt.filters = arrayOf(InputFilter.LengthFilter(contentWordLength))

        dialog.titleEt.isFocusable = true
        dialog.contentEt.isFocusable = true
        dialog.titleEt.isFocusableInTouchMode = true
        dialog.contentEt.isFocusableInTouchMode = true
        try {
            // Puts the cursor after any pre-filled text; a failure is logged and setup continues.
            currentEditText.setSelection(currentEditText.text.length)
        } catch (ex: Throwable) {
            Logger.error("WatermarkItemTextEditDialog", ex)
        }

        currentEditText.requestFocus()
        // These must be set before bindClearButton, which wraps the current focus listener; in the
        // reverse order the history switching would be lost.
        dialog.titleEt.onFocusChangeListener = TitleFocusListener(historyView)
        dialog.contentEt.onFocusChangeListener = ContentFocusListener(historyView)
        dialog.titleEt.setOnTouchListener(TitleTouchListener(dialog, historyView,this))
        dialog.contentEt.setOnTouchListener(ContentTouchListener(dialog, historyView,this))

        // 语音识别写入的输入框
        this.currentEditText = currentEditText
        // 绑定 EditText 的清除按钮
        bindClearButton(dialog.titleEt, dialog.titleClearIv)
        bindClearButton(dialog.contentEt, dialog.contentClearIv)
    }

    /**
     * Returns false so the EditText still handles the touch itself (focus, cursor, keyboard).
     * Every event updates the voice target, but the history type switches only on ACTION_DOWN.
     */
    private class TitleTouchListener(val dialog: Dialog, val historyView: ContentHistoryView,private val fragment: WatermarkItemTextEditDialog) : View.OnTouchListener {
        override fun onTouch(v: View?, event: MotionEvent?): Boolean {
            dialog.mainContainer2.setCurEditText(dialog.titleEt)
            fragment.currentEditText = dialog.titleEt
            if (event?.action == MotionEvent.ACTION_DOWN) {
                historyView.switchContentType("title")
            }
            return false
        }
    }

    /**
     * Mirror of TitleTouchListener for the content field, keeping the voice target and history
     * list on content.
     */
    private class ContentTouchListener(val dialog: Dialog, val historyView: ContentHistoryView,private val fragment : WatermarkItemTextEditDialog) : View.OnTouchListener {
        override fun onTouch(v: View?, event: MotionEvent?): Boolean {
            dialog.mainContainer2.setCurEditText(dialog.contentEt)
            fragment.currentEditText = dialog.contentEt
            if (event?.action == MotionEvent.ACTION_DOWN) {
                historyView.switchContentType("content")
            }
            return false
        }
    }

    /**
     * Keeps the history list in step when the title gains focus by means other than a touch.
     */
    private class TitleFocusListener(val historyView: ContentHistoryView) : View.OnFocusChangeListener {
        override fun onFocusChange(v: View, hasFocus: Boolean) {
            if (hasFocus) {
                historyView.switchContentType("title")
            }
        }
    }

    /**
     * Content counterpart of TitleFocusListener.
     */
    private class ContentFocusListener(val historyView: ContentHistoryView) : View.OnFocusChangeListener {
        override fun onFocusChange(v: View, hasFocus: Boolean) {
            if (hasFocus) {
                historyView.switchContentType("content")
            }
        }
    }

    /**
     * Every close path ends here, the buttons and a drag into collapse alike: the keyboard is
     * hidden for both fields and recognition stops before the sheet closes. Reading
     * voiceController here creates it if it does not exist yet.
     */
    override fun dismiss() {
        if (dialog?.titleEt != null) {
            KeyboardUtils.hideSoftInput(dialog?.titleEt)
        }
        if (dialog?.contentEt != null) {
            KeyboardUtils.hideSoftInput(dialog?.contentEt)
        }

        voiceController.stopRecognition()

        super.dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The button shows only while the field is visible, holds text and, after a focus change, has
     * focus.
     */
    private fun bindClearButton(editText: EditText, clearButton: ImageView) {
        // 初始化输入框和按钮的可见性
        clearButton.visibility = if (editText.text.isNullOrEmpty() || editText.visibility != View.VISIBLE) View.GONE else View.VISIBLE

        // 监听输入框的变化
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Tracks the text alone. Example: typing into an empty field shows the button, and
                // clearing the text hides it again.
                clearButton.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
            override fun afterTextChanged(s: Editable?) {}
        })

        // 点击清除按钮时清空输入框
        clearButton.setOnClickListener {
            editText.setText("")
        }

        // Chains to the listener already set, so the history type switching still runs; for that
        // reason this must run after the Title/ContentFocusListener assignments.
        val previousFocusListener = editText.onFocusChangeListener
        editText.setOnFocusChangeListener { v, hasFocus ->
            previousFocusListener?.onFocusChange(v, hasFocus)
            // On losing focus the button hides even when the field still holds text.
            clearButton.visibility = if (hasFocus && !editText.text.isNullOrEmpty()) View.VISIBLE else View.GONE
        }
    }
}
