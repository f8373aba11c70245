/*
 * Shows a full-height bottom sheet for quick editing of the title and/or content text of one
 * watermark item, with clear buttons, length limits and a voice input panel. onCreateDialog builds
 * and expands the sheet. onActivityCreated then fills the fields from the first entry of
 * watermarkItemList, wires the cancel, full-edit and confirm buttons, and starts the voice
 * controller, in that order. The nested listener classes keep the dialog and this fragment and
 * reach into its private fields, chiefly curEditText, the field that voice input is aimed at.
 * Confirming writes the trimmed text back into the item's config, passes it to the listener keyed
 * by item id, and stores it as history on a background thread.
 */
package com.ai.marki.watermark.ui.config

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.common.base.kit.util.ScreenInfo
import com.ai.marki.common.util.ToastUtil
import com.dralavo.log.TaggedLog as Logger
import com.ai.marki.common.statistic.Statistics
import com.ai.marki.common.widget.BaseBottomSheetDialogFragment
import com.ai.marki.watermark.R
import com.ai.marki.watermark.WatermarkManager
import com.ai.marki.watermark.api.bean.ItemConfig
import com.ai.marki.watermark.api.bean.WatermarkCell
import com.ai.marki.watermark.api.bean.WatermarkExternalData
import com.ai.marki.watermark.api.bean.WatermarkItem
import com.ai.marki.watermark.core.db.WmContentHistoryEntity
import com.ai.marki.watermark.event.DestroyEvent
import com.ai.marki.watermark.voice.KeyBoardCheckListener
import com.ai.marki.watermark.voice.VoiceController
import com.effective.android.panel.view.content.CusContentContainer
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dralavo.commonutil.thread.TaskExecutor
import tv.athena.core.sly.Sly

/**
 * Bottom sheet that edits only the first entry of watermarkItemList, then hands the changed config
 * to confirmListener keyed by that entry's id. The defaults give the framework the no-argument
 * constructor it recreates the sheet with; a recreated sheet has no entry and no listener.
 */
class WatermarkShortCutEditDialog(
    private val cell: WatermarkCell? = null,
    private val watermarkItemList: List<WatermarkItem> = emptyList(),
    private val externalData: WatermarkExternalData? = null,
) : BaseBottomSheetDialogFragment() {
    /**
     * Points at the same config object held by the first list entry, so confirming changes that
     * entry in place. It stays uninitialized when the list is empty or its config is null;
     * ConfirmClickListener checks for that case.
     */
    private lateinit var itemConfig: ItemConfig
    /**
     * Id of the edited entry, used as the only key of the map sent to the listener; stays 0 if
     * populateViews returns early.
     */
    private var itemId: Int = 0
    /**
     * The field that voice input targets. It is set to the initially focused field in
     * populateViews and is changed by the two touch listeners.
     */
    private var curEditText: EditText? = null
    private var confirmListener: OnShortCutContentConfirmListener? = null
    /**
     * Built on first access, which needs getDialog() to be non-null, so it must not be touched
     * before onCreateDialog has run. The lambda reads curEditText on each call, so later touch
     * changes are seen without rebuilding the controller.
     */
    private val voiceController by lazy {
        val root = getDialog()
        VoiceController(
            activity,
            root!!.findViewById<View>(R.id.checkController5),
            root.findViewById(R.id.rootContainer5),
            root.findViewById(R.id.mainContainer5),
            root.findViewById(R.id.panelContainer5),
            {
                curEditText
            }
        )
    }

    override fun dismiss() {
        super.dismiss()
    }

    /**
     * Order matters: populateViews sets curEditText and clears focus through bindClearButton, and
     * setupVoiceController then refocuses curEditText once the focus listeners exist.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        populateViews()
        bindButtons()
        setupVoiceController()
    }

    private class CancelClickListener(
        private val dialog: Dialog,
        private val fragment: WatermarkShortCutEditDialog
    ) : View.OnClickListener {
        /**
         * Reports the click with the cell key, or "" when there is no cell, then closes the sheet
         * without saving anything.
         */
        override fun onClick(v: View?) {
            // 关闭弹窗的点击
            val key = fragment.cell?.key?.key ?: ""
            Statistics.instance.reportClick("90418", mapOf("key1" to key))
            dialog.dismiss()
        }
    }

    private class EditClickListener(
        private val dialog: Dialog,
        private val fragment: WatermarkShortCutEditDialog
    ) : View.OnClickListener {
        /**
         * Opens the full edit screen for the same cell and external data, then closes this sheet;
         * edits typed here are not passed on.
         */
        override fun onClick(v: View?) {
            // 到完整编辑页面
            val key = fragment.cell?.key?.key ?: ""
            Statistics.instance.reportClick("90419", mapOf("key1" to key))
            WatermarkEditActivity.start(fragment.requireContext(), fragment.cell, false, fragment.externalData)
            dialog.dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The layout holds the title/content fields and the voice containers with ids ending in 5
        // that voiceController looks up.
        val dialog = BottomSheetDialog(requireContext(), R.style.common_Theme_NoWiredStrapInNavigationBar)
        dialog.setContentView(R.layout.wm_template_short_cut_edit_dialog)

        dialog.setCanceledOnTouchOutside(true)
        val params = dialog.window?.attributes
        params?.gravity = Gravity.BOTTOM
        params?.width = ViewGroup.LayoutParams.MATCH_PARENT
        dialog.window?.attributes = params
        // Using the full screen height as peek height, together with the EXPANDED state set in
        // setupBottomSheet, makes the sheet open fully.
        val peekHeight = ScreenInfo.instance.getScreenHeight()
        setupBottomSheet(peekHeight, dialog)
        return dialog
    }

    override fun onDestroyView() {
        // The DestroyEvent is posted and recognition stopped before super, while the view is still
        // attached.
        Sly.postMessage(DestroyEvent())
        voiceController.stopRecognition()
        super.onDestroyView()
    }

    private fun bindButtons() {
        val dialog = getDialog()

        // getDialog() is force-unwrapped; this runs only from onActivityCreated, after
        // onCreateDialog has supplied the dialog.
        dialog!!.findViewById<ImageView>(R.id.cancelIv).setOnClickListener(CancelClickListener(dialog, this))

        dialog.findViewById<TextView>(R.id.wm_edit_tv).setOnClickListener(EditClickListener(dialog, this))

        dialog.findViewById<TextView>(R.id.confirmTv).setOnClickListener(ConfirmClickListener(dialog, this))
    }

    private fun populateViews() {
        val cellKey = cell?.key?.key ?: ""
        // The show event is reported before the empty check, so it fires even when there is
        // nothing to edit.
        Statistics.instance.reportShow("90416", mapOf("key1" to cellKey))
        val dialog = getDialog()!!
        // With no entry or no config, the sheet stays as laid out, with no text, limits, focus or
        // clear-button logic bound.
        if (watermarkItemList.isEmpty()) return
        itemConfig = watermarkItemList.get(0).config ?: return
        itemId = watermarkItemList.get(0).id

        dialog.findViewById<EditText>(R.id.titleEt).hint = itemConfig.titleHint ?: ""
        dialog.findViewById<EditText>(R.id.contentEt).hint = itemConfig.contentHint ?: ""
        // Content is focused by default; it switches to the title only when the title is editable
        // and the content is not.
        var focusEdit = dialog.findViewById<EditText>(R.id.contentEt)
        // A null flag counts as false. Title editable and content editable shows both fields.
        // Title only hides the content block. Content only hides the title and uses item title as
        // the content label. If neither is editable, the title is hidden and nothing sets the
        // content text or label.
        if (itemConfig.titleEditable == true) {
            //显示标题
            dialog.findViewById<TextView>(R.id.titleLabelTv).setText(R.string.wm_config_edit_title)
            // A stored value equal to its hint is treated as unset, so the field is left empty and
            // the hint shows instead.
            if (itemConfig.title == itemConfig.titleHint) {// 是hint就置空
                dialog.findViewById<EditText>(R.id.titleEt).setText("")
            } else {
                dialog.findViewById<EditText>(R.id.titleEt).setText(itemConfig.title ?: "")
            }

            if (itemConfig.contentEditable == true) {
                //显示内容
                dialog.findViewById<TextView>(R.id.contentLabelTv).setText(R.string.wm_config_edit_content)
                if (itemConfig.content == itemConfig.contentHint) {// 是hint就置空
                    dialog.findViewById<EditText>(R.id.contentEt).setText("")
                } else {
                    dialog.findViewById<EditText>(R.id.contentEt).setText(itemConfig.content ?: "")
                }
            } else {
                //隐藏内容
                dialog.findViewById<TextView>(R.id.contentLabelTv).visibility = View.GONE
                dialog.findViewById<EditText>(R.id.contentEt).visibility = View.GONE
                dialog.findViewById<ImageView>(R.id.contentClearIv).visibility = View.GONE
                dialog.findViewById<FrameLayout>(R.id.contentContainer).visibility = View.GONE
                focusEdit = dialog.findViewById<EditText>(R.id.titleEt)
            }
        } else {
            //隐藏标题
            dialog.findViewById<TextView>(R.id.titleLabelTv).visibility = View.GONE
            dialog.findViewById<EditText>(R.id.titleEt).visibility = View.GONE
            dialog.findViewById<FrameLayout>(R.id.titleContainer).visibility = View.GONE
            dialog.findViewById<ImageView>(R.id.titleClearIv).visibility = View.GONE

            if (itemConfig.contentEditable == true) {
                //显示内容,标签使用itemConfig.title
                dialog.findViewById<TextView>(R.id.contentLabelTv).text = itemConfig.title ?: ""
                if (itemConfig.content == itemConfig.contentHint) {// 是hint就置空
                    dialog.findViewById<EditText>(R.id.contentEt).setText("")
                } else {
                    dialog.findViewById<EditText>(R.id.contentEt).setText(itemConfig.content ?: "")
                }
            }

        }

        // 输入长度控制
        val titleMaxLength = itemConfig.titleMaxLength?.toInt()
            ?: requireContext().resources.getInteger(com.ai.marki.watermark.R.integer.wm_item_edit_title_length)
        val contentMaxLength = itemConfig.contentMaxLength?.toInt()
            ?: requireContext().resources.getInteger(com.ai.marki.watermark.R.integer.wm_item_edit_content_length)

        Log.e(
            "WatermarkItemTextEdit",
            "titleMaxLength = $titleMaxLength,contentMaxLength = $contentMaxLength"
        )

        // 输入框获取焦点
        dialog.findViewById<EditText>(R.id.titleEt).isFocusable = true
        dialog.findViewById<EditText>(R.id.contentEt).isFocusable = true
        dialog.findViewById<EditText>(R.id.titleEt).isFocusableInTouchMode = true
        dialog.findViewById<EditText>(R.id.contentEt).isFocusableInTouchMode = true
        // Puts the cursor after any existing text in the focused field.
        focusEdit.setSelection(focusEdit.text.length)
        // Both fields get touch listeners so that tapping either one makes it the voice target.
        dialog.findViewById<EditText>(R.id.titleEt).setOnTouchListener(TitleTouchListener(dialog, this))
        dialog.findViewById<EditText>(R.id.contentEt).setOnTouchListener(ContentTouchListener(dialog, this))
        curEditText = focusEdit
        // The container is told about the focused field too, keeping it in step with curEditText.
        dialog.findViewById<CusContentContainer>(R.id.mainContainer5).setCurEditText(focusEdit)
        focusEdit.requestFocus()

        // 绑定清除逻辑（含长度监听）
        bindClearButton(dialog.findViewById<EditText>(R.id.titleEt), dialog.findViewById(R.id.titleClearIv), titleMaxLength)
        bindClearButton(dialog.findViewById<EditText>(R.id.contentEt), dialog.findViewById(R.id.contentClearIv), contentMaxLength)
    }

    private fun setupVoiceController() {
        // Initializes the voice panel layout with false as its second argument.
        voiceController.initVoicePanelLayout(activity, false)
        voiceController.setKeyboardListener(object : KeyBoardCheckListener {
            override fun onKeyboard() {
            }

            // Hides checkController5 when neither the keyboard nor the panel is showing.
            override fun onNone() {
                val dialog = getDialog()
                dialog!!.findViewById<View>(R.id.checkController5).visibility = View.GONE
            }

            override fun onPanel() {

            }

            override fun onKeyboardStateListener(show: Boolean, height: Int) {

            }

        })
        // Restores focus lost in bindClearButton; because FocusClearIconListener is now attached,
        // this also shows that field's clear icon.
        curEditText?.requestFocus()
    }

    private class TitleTouchListener(
        private val dialog: Dialog,
        private val fragment: WatermarkShortCutEditDialog
    ) : View.OnTouchListener {
        /**
         * Returning false lets the EditText keep its normal touch handling (focus, cursor), while
         * this listener only records the title field as current.
         */
        @SuppressLint("ClickableViewAccessibility")
        override fun onTouch(v: View?, event: MotionEvent?): Boolean {
            dialog.findViewById<CusContentContainer>(R.id.mainContainer5).setCurEditText(dialog.findViewById<EditText>(R.id.titleEt))
            fragment.curEditText = dialog.findViewById<EditText>(R.id.titleEt)
            return false
        }
    }

    private class ContentTouchListener(
        private val dialog: Dialog,
        private val fragment: WatermarkShortCutEditDialog
    ) : View.OnTouchListener {
        /**
         * Same as TitleTouchListener but records the content field as the voice target.
         */
        @SuppressLint("ClickableViewAccessibility")
        override fun onTouch(v: View?, event: MotionEvent?): Boolean {
            dialog.findViewById<CusContentContainer>(R.id.mainContainer5).setCurEditText(dialog.findViewById<EditText>(R.id.contentEt))
            fragment.curEditText = dialog.findViewById<EditText>(R.id.contentEt)
            return false
        }
    }


    private class ConfirmClickListener(
        private val dialog: Dialog,
        private val fragment: WatermarkShortCutEditDialog
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            // 确认的点击
            val key = fragment.cell?.key?.key ?: ""
            Statistics.instance.reportClick("90417", mapOf("key1" to key))
            // Without a listener the sheet just closes; the let block below is skipped and no
            // history is saved.
            if (fragment.confirmListener == null) {
                dialog.dismiss()
            }

            fragment.confirmListener?.let {
                val enteredTitle = dialog.findViewById<EditText>(R.id.titleEt).text.toString().trim()
                val enteredContent = dialog.findViewById<EditText>(R.id.contentEt).text.toString().trim()
                // Only visible fields are checked, in order title then content. A blank or
                // whitespace-only value shows one toast and keeps the sheet open.
                if (dialog.findViewById<EditText>(R.id.titleEt).visibility == View.VISIBLE && enteredTitle.isEmpty()) {
                    ToastUtil.showToastRes(R.string.wm_item_title_empty_tips)
                } else if (dialog.findViewById<EditText>(R.id.contentEt).visibility == View.VISIBLE && enteredContent.isEmpty()) {
                    ToastUtil.showToastRes(R.string.wm_item_content_empty_tips)
                } else {
                    // Guards against a confirm after populateViews returned early, which would
                    // otherwise throw on the uninitialized lateinit.
                    if (!fragment::itemConfig.isInitialized) {
                        dialog.dismiss()
                        return@let
                    }
                    // Only visible fields are written, so a hidden title or content keeps its
                    // previous config value.
                    if (dialog.findViewById<EditText>(R.id.titleEt).visibility == View.VISIBLE) {
                        fragment.itemConfig.title = enteredTitle
                    }
                    if (dialog.findViewById<EditText>(R.id.contentEt).visibility == View.VISIBLE) {
                        fragment.itemConfig.content = enteredContent
                    }
                    val itemConfigMap = mapOf(
                        fragment.itemId to fragment.itemConfig
                    )
                    // Receives a one-entry map, e.g. {itemId → itemConfig}, holding the
                    // already-changed config object.
                    it.onContentConfirm(fragment.cell, itemConfigMap)

                    // Runs the database write off the main thread; the dismiss below does not wait
                    // for it.
                    TaskExecutor.getBackgroundHandler().post(SaveHistoryTask(enteredTitle, enteredContent, this))
                    dialog.dismiss()
                }

            }

        }

        private class SaveHistoryTask(
            private val title: String,
            private val content: String,
            private val listener: ConfirmClickListener
        ) : Runnable {
            override fun run() {
                // Each non-empty value becomes one history row tagged "title" or "content", keyed
                // by the cell key ("" if there is no cell) and item id. Empty values are skipped,
                // so 0 to 2 rows are written.
                if (!title.isNullOrEmpty()) {
                    val entity = WmContentHistoryEntity(
                        listener.fragment.cell?.key?.key ?: "",
                        listener.fragment.itemId,
                        "title",
                        title
                    )
                    WatermarkManager.instance.getDatabase().wmContentHistoryDao().insertOrUpdate(entity)
                }
                if (!content.isNullOrEmpty()) {
                    val entity = WmContentHistoryEntity(
                        listener.fragment.cell?.key?.key ?: "",
                        listener.fragment.itemId,
                        "content",
                        content
                    )
                    WatermarkManager.instance.getDatabase().wmContentHistoryDao().insertOrUpdate(entity)
                }
            }
        }
    }

    private fun setupBottomSheet(peekHeight: Int, dialog: Dialog) {
        // Looks up the Material sheet container by its library id; if it is absent, the behavior
        // is left at its defaults.
        val bottomSheet =
            dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        if (bottomSheet != null) {
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.peekHeight = peekHeight
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
            // Hideable allows dragging down; the callback below treats a drop to COLLAPSED as a
            // close.
            behavior.setHideable(true)
            behavior.addBottomSheetCallback(object :
                BottomSheetBehavior.BottomSheetCallback() {
                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    Logger.debug(LOG_TAG, "onSlide :slideOffset $slideOffset")
                }

                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    Logger.debug(LOG_TAG, "onStateChanged newState : $newState")
                    // Collapsing is treated as closing the sheet, so the sheet never rests
                    // half-open.
                    if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                        dismiss()
                    }
                }
            })
        }
    }

    /**
     * Must be called before the user confirms; a recreated sheet has no listener and confirming
     * only closes it.
     */
    fun setConfirmListener(listener: OnShortCutContentConfirmListener) {
        this.confirmListener = listener
    }

    /**
     * 绑定清除按钮逻辑
     */
    private fun bindClearButton(
        editText: EditText,
        clearIcon: ImageView,
        maxLength: Int,
    ) {

        // 初始状态：根据内容和可见性设置图标
        clearIcon.visibility =
            if (editText.text.isNullOrEmpty() || editText.visibility != View.VISIBLE) {
                View.GONE
            } else {
                View.VISIBLE
            }

        // 监听文本变化
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // This shows the icon whenever there is text, even without focus; focus changes
                // then override it through FocusClearIconListener.
                clearIcon.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
            }

            override fun afterTextChanged(s: Editable?) {
                // 超过最大文字限制，文案提醒，去掉超过部分的文字
                val count = s?.toString()?.trim()?.length ?: 0
                if (count > maxLength) {
                    val hint = requireContext().getString(
                        R.string.common_input_exceed_tip, maxLength.toString()
                    )
                    ToastUtil.show(hint)
                    editText.setText(editText.text.subSequence(0, maxLength).toString())
                    editText.setSelection(maxLength)
                }
            }
        })

        // 点击清除按钮：清空文本
        clearIcon.setOnClickListener(ClearTextClickListener(editText))

        // 监听焦点变化：获得焦点时显示图标，失去焦点时隐藏图标
        editText.onFocusChangeListener = FocusClearIconListener(clearIcon)

        // 初始状态
        editText.clearFocus()
        clearIcon.visibility = View.GONE
    }

    companion object {
        private const val LOG_TAG = "WatermarkItemTextEditDialog"
    }
}
