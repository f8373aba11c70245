/*
 * Lets the user edit one watermark item's title and content, then hands the result back to the
 * launching activity. start() passes a watermark key and a serialized item. setupToolbar shows the
 * title section, the content section or both, based on the item's raw config flags. The content
 * section hosts an input fragment and an option-list fragment on a segmented tab. Title history is
 * loaded through the view model, observed in initListeners and drawn as chips under the title
 * field. saveAndFinish reads the current tab, builds a new ItemConfig and returns it, while the
 * delete dialog returns a deletion flag instead.
 */
package com.ai.marki.watermark.ui.config

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.ai.marki.common.app.BaseActivity
import com.ai.marki.common.statistic.Statistics
import com.ai.marki.common.widget.Toolbar
import com.ai.marki.watermark.R
import com.ai.marki.watermark.api.ItemType
import com.ai.marki.watermark.api.bean.ItemConfig
import com.ai.marki.watermark.api.bean.Visibility
import com.ai.marki.watermark.bean.WatermarkItemEx
import com.ai.marki.watermark.core.db.WmContentHistoryEntity
import com.ai.marki.watermark.voice.KeyBoardCheckListener
import com.ai.marki.watermark.voice.VoiceController
import com.effective.android.panel.view.PanelSwitchLayout
import com.effective.android.panel.view.content.CusContentContainer
import com.effective.android.panel.view.panel.PanelContainer
import com.dralavo.commonutil.thread.TaskExecutor
import com.dralavo.widget.slidetab.SegmentTabLayout
import me.jessyan.autosize.utils.AutoSizeUtils
import com.ai.marki.common.util.ToastUtil
import app.shared.base.ui.dialog.CommonDialog
import tv.athena.util.RuntimeInfo
import tv.athena.util.common.KeyboardUtils

class WatermarkItemEditActivity : BaseActivity() {

    /**
     * Read lazily from the launching intent. The cast expects a WatermarkItemEx under
     * "watermarkItem", as start() provides, and first access throws if it is absent.
     */
    private val watermarkItem: WatermarkItemEx by lazy {
        intent.getSerializableExtra("watermarkItem") as WatermarkItemEx
    }
    /**
     * The non-null assertion makes first access throw if the intent carries no "watermarkKey".
     */
    private val watermarkKey by lazy { intent.getStringExtra("watermarkKey")!! }
    /**
     * Filled by setupContentField in tab order (index 0 input fragment, index 1 select fragment)
     * and handed to the tab layout, so tab indices line up with these fragments.
     */
    private val contentFragments = ArrayList<Fragment>()
    /**
     * Created on first use, so the tab layout and saveAndFinish work with the same fragment
     * instance.
     */
    private val contentInputFragment by lazy {
        WmItemEditContentInputFragment.newInstance(
            watermarkKey,
            watermarkItem
        )
    }
    private val contentSelectFragment by lazy {
        WmItemEditContentSelectFragment.newInstance(
            watermarkKey,
            watermarkItem
        )
    }

    private val viewModel: WatermarkItemEditViewModel by viewModels()

    /**
     * These stay null unless setupTitleField ran, so every use is null-checked. Without the title
     * section, saving copies no title and the history code returns early.
     */
    private var titleEdit: EditText? = null
    private var hiddenSwitch: CheckBox? = null
    private var historyLayout: View? = null
    private var historyInsideLayout: LinearLayout? = null
    private val historyMargin1 by lazy { AutoSizeUtils.dp2px(RuntimeInfo.getAppContext(), 12f) }
    private val historyMargin by lazy { AutoSizeUtils.dp2px(RuntimeInfo.getAppContext(), 8f) }
    /**
     * The field that voice input targets. setCurrentEditText updates it, and the VoiceController
     * lambda reads it on each call.
     */
    private var currentEditText: EditText? = null

    /**
     * Lazy because findViewById needs the layout to be inflated. Its first use is
     * setupKeyboardListener, at the end of setupToolbar. The trailing lambda returns whatever
     * currentEditText holds when the controller asks.
     */
    private val voiceController by lazy {
        val micView = findViewById<View>(R.id.checkController3)
        val panelSwitchLayout = findViewById<PanelSwitchLayout>(R.id.rootContainer3)
        val mainContainer = findViewById<CusContentContainer>(R.id.mainContainer3)
        val panelContainer = findViewById<PanelContainer>(R.id.panelContainer3)
        VoiceController(
            activity = this,
            micView = micView,
            panelSwitchLayout = panelSwitchLayout,
            mainContainer = mainContainer,
            panelContainer = panelContainer
        ) {
            currentEditText
        }
    }

    /**
     * Hides the save button while the keyboard is up. Once neither keyboard nor panel is showing,
     * it shows the button again and hides the mic view.
     */
    private fun setupKeyboardListener() {
        voiceController.initVoicePanelLayout(this, false, false)
        voiceController.setKeyboardListener(object : KeyBoardCheckListener {
            override fun onKeyboard() {
                val saveBtn = findViewById<TextView>(R.id.saveBtn)
                saveBtn.isVisible = false
            }

            override fun onNone() {
                val saveBtn = findViewById<TextView>(R.id.saveBtn)
                saveBtn.isVisible = true
                val micView = findViewById<View>(R.id.checkController3)
                micView.isGone = true
            }

            override fun onPanel() {}
            override fun onKeyboardStateListener(
                recognizerAvailable: Boolean,
                recognizerToggleDtr: Int
            ) {
            }
        })
    }


    /**
     * Stops recognition before the superclass teardown runs.
     */
    override fun onDestroy() {
        voiceController.stopRecognition()
        super.onDestroy()
    }

    /**
     * Ids from 20000 to 30000 inclusive unlock title and content editing even when the raw flags
     * are off. For example, 25000 gives true and 30001 gives false.
     */
    private fun isIdInRange() = watermarkItem.id in 20000..30000

    /**
     * Builds the returned ItemConfig from the visible tab's fragment. Only TEXT items get title
     * and content copied, so any other type returns an empty ItemConfig.
     */
    private fun saveAndFinish() {
        titleEdit?.let { KeyboardUtils.a(it) }

        // Tab 0 asks the input fragment for its config; any other tab asks the select fragment.
        val config = if (findViewById<SegmentTabLayout>(R.id.editTypeTab).currentTab == 0) {
            contentInputFragment.buildItemConfig()
        } else {
            contentSelectFragment.buildConfig()
        }

        val newItemConfig = ItemConfig()
        if (watermarkItem.itemType == ItemType.TEXT) {
            titleEdit?.let {
                newItemConfig.title = it.text?.toString() ?: ""
            }
            hiddenSwitch?.let {
                newItemConfig.titleEditable = it.isChecked
                Statistics.reportResult(
                    "110018", mapOf(
                        "key1" to if (newItemConfig.titleEditable == true) "1" else "2"
                    )
                )
            }

            newItemConfig.content = config.content ?: ""
            newItemConfig.contentEditable = config.contentEditable ?: false
            // The option list is kept only on tab 1. Saving from tab 0 replaces any earlier
            // options with an empty list.
            newItemConfig.contentItems =
                if ((findViewById<SegmentTabLayout>(R.id.editTypeTab))?.currentTab == 1) {
                    config.contentItems
                } else {
                    mutableListOf()
                }

            // An empty title shows a toast and keeps the screen open, after the switch statistic
            // has already been reported. A null title, which occurs when the title section was
            // never shown, passes this check.
            if (newItemConfig.title?.isEmpty() == true) {
                ToastUtil.show(R.string.wm_item_title_empty_tips)
                return
            }
            newItemConfig.required = config.required ?: false
            newItemConfig.visibility = Visibility.VISIBLE // 默认
            newItemConfig.visibilityEditable =
                watermarkItem.config?.visibilityEditable
        }

        // History is recorded only from the input tab. takeIf turns an empty title or content into
        // null before the call.
        if ((findViewById<SegmentTabLayout>(R.id.editTypeTab))?.currentTab == 0) {
            viewModel.addInputHistory(
                watermarkKey,
                watermarkItem.id,
                newItemConfig.title?.takeIf { it.isNotEmpty() },
                newItemConfig.content?.takeIf { it.isNotEmpty() },
            )
        }

        // The caller reads "item_id" and "new_config" from the result.
        val retIntent = Intent()
        retIntent.putExtra("item_id", watermarkItem.id)
        retIntent.putExtra("new_config", newItemConfig)
        setResult(RESULT_OK, retIntent)
        finish()
    }

    /**
     * Button index 1 confirms the deletion and finishes with "is_custom_item_delete" set. Any
     * other button only reports a cancel.
     */
    private fun showDeleteDialog() {
        val dialog = CommonDialog(this)
        dialog.setContentText(R.string.wm_item_edit_delete_tips)
        dialog.setOnButtonClick { iDialog, which ->
            if (which == 1) {
                reportDeleteChoice(false)
                KeyboardUtils.e(this)
                dialog.dismiss()

                val retIntent = Intent()
                retIntent.putExtra("item_id", watermarkItem.id)
                retIntent.putExtra("is_custom_item_delete", true)
                setResult(RESULT_OK, retIntent)
                finish()
            } else {
                reportDeleteChoice(true)
            }
        }
        dialog.show()
    }

    /**
     * key2 is "1" when the dialog was cancelled and "2" when the deletion was confirmed.
     */
    private fun reportDeleteChoice(isCancel: Boolean) {
        Statistics.reportResult(
            "110023", mapOf(
                "key1" to "2",
                "key2" to if (isCancel) "1" else "2"
            )
        )
    }

    /**
     * Returns true only for TEXT items that have a raw config with title or content editable, or
     * with an id in the range. For example, a TEXT item with both flags null and id 15000 gives
     * false.
     */
    override fun isCustomEditable(): Boolean {
        val watermarkItem = watermarkItem
        val itemType = watermarkItem.itemType
        val config = watermarkItem.rawConfig ?: return false
        val titleEditable = config.titleEditable ?: false
        val contentEditable = config.contentEditable ?: false

        if (config != null && (titleEditable || contentEditable || isIdInRange()) && itemType == ItemType.TEXT) return true
        return false
    }

    override fun getLayoutId() = R.layout.wm_item_edit_activity

    override fun setupToolbar(toolbar: Toolbar?, savedInstanceState: Bundle?) {
        toolbar?.title = getString(R.string.wm_mark_setting)
        toolbar?.setNavigationIcon(R.drawable.common_actionbar_close_icon)
        // Only items with an id above 10000 get the delete action.
        if (watermarkItem.id > 10000) {
            toolbar?.addRightTextView("删除选项")?.apply {
                setTextColor(0xFFF74C34.toInt())
                setOnClickListener { showDeleteDialog() }
            }

            Statistics.reportShow("110022", "key1", "2")
        }

        val watermarkItem = watermarkItem
        // config supplies the displayed values and rawConfig the editable flags. If either is null
        // the method returns here, which also skips setupKeyboardListener.
        val config = watermarkItem.config ?: return
        val editableConfig = watermarkItem.rawConfig ?: return

        // 标题
        if (editableConfig.titleEditable == true || isIdInRange()) {
            setupTitleField(config)
        }
        // 内容
        if (editableConfig.contentEditable == true || isIdInRange()) {
            setupContentField(editableConfig, config)
        }

        // Title focus is taken only when content editing is explicitly false, since null leaves
        // focus alone. It also needs titleEdit, which exists only if the title section was set up
        // above.
        if (editableConfig.contentEditable == false) {
            titleEdit?.let {
                focusAndShowKeyboard(it)
            }
        }
        setupKeyboardListener()
    }

    /**
     * Marks the field as the voice target, puts the caret at the end and requests focus. It then
     * hands the field to KeyboardUtils.b after a 300 ms delay.
     */
    fun focusAndShowKeyboard(focusView: EditText) {
        setCurrentEditText(focusView)
        focusView.setSelection(focusView.text.length)
        focusView.requestFocus()

        TaskExecutor.c().postDelayed({
            KeyboardUtils.b(focusView)
        }, 300)
    }

    /**
     * Rebuilds the chip row from scratch on every call. The row is hidden when the list is empty
     * or the field has no focus, so results arriving after focus moved away stay hidden.
     */
    fun showHistory(
        historyLayout: View?,
        historyInsideLayout: LinearLayout?,
        editText: EditText?,
        histories: List<WmContentHistoryEntity>,
    ) {
        if (historyLayout == null || historyInsideLayout == null || editText == null) return

        historyInsideLayout.removeAllViews()
        if (histories.isEmpty() || !editText.hasFocus()) {
            historyLayout.visibility = View.GONE
            return
        } else {
            historyLayout.visibility = View.VISIBLE
        }
        val inflater = LayoutInflater.from(this)
        histories.forEachIndexed { index, it ->
            val itemView = inflater.inflate(R.layout.wm_history_content_item, null)
            val tvText = itemView.findViewById<TextView>(R.id.wm_history_text)
            tvText.text = it.content
            tvText.tag = it
            // Tapping a chip replaces the field's text with that entry and refocuses the field.
            tvText.setOnClickListener { v ->
                val itemTag = v?.tag as WmContentHistoryEntity
                editText.setText(itemTag.content)
                // focus
                focusAndShowKeyboard(editText)
            }
            val iv = itemView.findViewById<ImageView>(R.id.wm_history_iv)
            iv.tag = it
            // Asks the view model to delete the entry. The row is redrawn only through the
            // titleHistories observer.
            iv.setOnClickListener { v ->
                val itemTag = v?.tag as WmContentHistoryEntity
                viewModel.deleteInputHistory(watermarkKey, watermarkItem.id, itemTag)
            }

            val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            // The first chip has no leading margin and each later chip gets 8 dp, so chips sit 8
            // dp apart.
            params.marginStart = if (index == 0) 0 else historyMargin
            params.marginEnd = if (index == histories.size - 1) 0 else 0

            historyInsideLayout.addView(itemView, params)
        }
    }

    override fun initListeners(toolbar: Toolbar?) {
        // Every emission of titleHistories redraws the row beneath the title field.
        viewModel.titleHistories.observe(this) {
            showHistory(historyLayout, historyInsideLayout, titleEdit, it)
        }
        titleEdit?.let {
            // setOnFocusChangeListener replaces the existing listener, so the one installed by
            // bindClearButton is captured and called first to keep the clear button updating.
            val clearFocusListener = it.onFocusChangeListener
            it.setOnFocusChangeListener { v, hasFocus ->
                clearFocusListener?.onFocusChange(v, hasFocus)
                if (hasFocus) {
                    viewModel.loadInputHistories(
                        watermarkKey,
                        watermarkItem.id,
                        TITLE_HISTORY_KEY
                    )
                } else {
                    historyLayout?.isGone = true
                }
            }

            // Returning false lets the touch still reach the EditText's own handling.
            it.setOnTouchListener { v, event ->
                setCurrentEditText(it)
                false
            }
        }

        findViewById<TextView>(R.id.saveBtn).setOnClickListener { saveAndFinish() }

    }

    /**
     * Points the content container and the voice lambda at the same field.
     */
    fun setCurrentEditText(editText: EditText) {
        val mainContainer = findViewById<CusContentContainer>(R.id.mainContainer3)
        mainContainer.setCurEditText(editText)
        currentEditText = editText
    }

    /**
     * Loads title history at startup. showHistory keeps the row hidden until the title field has
     * focus.
     */
    override fun initData(savedInstanceState: Bundle?) {
        viewModel.loadInputHistories(watermarkKey, watermarkItem.id, TITLE_HISTORY_KEY)
    }

    /**
     * Reveals the title section and stores its views in fields that saving, history and the
     * keyboard code read.
     */
    private fun setupTitleField(config: ItemConfig) {
        val titleLayout = findViewById<View>(R.id.titleLayout)
        titleLayout.isVisible = true
        val title = titleLayout.findViewById<TextView>(R.id.wmHint)
        val titleEt = titleLayout.findViewById<EditText>(R.id.wmTitleEt)
        val hiddenSwitch = titleLayout.findViewById<CheckBox>(R.id.wmHiddenSwitch)
        val clearIv = titleLayout.findViewById<ImageView>(R.id.clearIv)
        this.titleEdit = titleEt
        this.hiddenSwitch = hiddenSwitch
        historyLayout = titleLayout.findViewById(R.id.historyLayout)
        historyInsideLayout = titleLayout.findViewById(R.id.historyInsideLayout)
        bindClearButton(titleEt, clearIv)

        // 标题
        title.setText(R.string.wm_config_edit_title)
        // A title equal to its hint is shown as empty so the hint appears instead. For example,
        // title "Name" with hint "Name" shows a blank field with "Name" as the hint.
        if (config.title == config.titleHint) {
            titleEt.setText("")
        } else {
            titleEt.setText(config.title ?: "")
        }
        titleEt.hint = config.titleHint ?: ""
        val titleLength = config.titleMaxLength
            ?: resources.getInteger(R.integer.wm_item_edit_title_length)
        titleEt.filters = arrayOf(InputFilter.LengthFilter(titleLength.toInt()))
        // The switch is stored as the tag so the watcher can reach it. Clearing the text to empty
        // or whitespace turns the switch on.
        titleEt.tag = hiddenSwitch
        titleEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val textString = s.toString()
                if (textString.trim().isEmpty()) {
                    (titleEt.tag as CheckBox).isChecked = true
                }
            }
        })
        // The text was set before the watcher was added, so the initial value never forces the
        // switch. The switch then takes its state from the config.
        hiddenSwitch.isChecked = config.titleEditable == true
    }

    /**
     * Registers the two fragments and chooses the starting tab from the config's option list.
     */
    private fun setupContentField(editableConfig: ItemConfig, config: ItemConfig) {
        val contentLayout = findViewById<View>(R.id.contentLayout)
        contentLayout.isVisible = true
        val title = contentLayout.findViewById<TextView>(R.id.wmHint)
        val tabLayout = contentLayout.findViewById<SegmentTabLayout>(R.id.editTypeTab)
        presetTabTitles.forEachIndexed { index, s ->
            if (index == 0) {
                contentFragments.add(contentInputFragment)
            } else {
                contentFragments.add(contentSelectFragment)
            }
        }
        tabLayout?.setTabData(presetTabTitles, this, R.id.content_edit_fl, contentFragments)

        // For example, a config with two contentItems opens on tab 1 (options), and an empty or
        // null list opens on tab 0.
        if (config.contentItems?.isNotEmpty() == true) {
            tabLayout?.currentTab = 1
        } else {
            tabLayout?.currentTab = 0
        }

        // 内容
        if (editableConfig.titleEditable == true) {
            title.setText(R.string.wm_config_edit_content)
        } else {
            val editHint = config.title ?: getString(R.string.wm_config_edit_content)
            title.text = editHint
        }
    }

    /**
     * 绑定清除文本按钮
     */
    fun bindClearButton(et: EditText, clearIv: ImageView) {
        // 焦点变化时刷新按钮
        val previousFocusListener = et.onFocusChangeListener
        // Chains to any earlier focus listener, then shows the clear button only while the field
        // is focused and non-empty.
        et.setOnFocusChangeListener { v, hasFocus ->
            previousFocusListener?.onFocusChange(v, hasFocus)
            val isEmpty = et.text.isNullOrEmpty()
            clearIv.visibility = if (hasFocus && !isEmpty) View.VISIBLE else View.GONE
        }

        // 文本改变时刷新按钮
        et.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // Shows or hides the button on every text change, without checking focus.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                clearIv.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // 清除按钮点击事件
        clearIv.setOnClickListener {
            et.setText("") // 清空输入框内容
        }

        // 初始化按钮状态
        clearIv.visibility = View.GONE
        // Posted so the check runs after pending layout and focus changes. Starting as GONE keeps
        // the button hidden until then.
        et.post {
            val isEmpty = et.text.isNullOrEmpty()
            clearIv.visibility = if (et.hasFocus() && !isEmpty) View.VISIBLE else View.GONE
        }
    }

    companion object {
        private const val TITLE_HISTORY_KEY = "title"

        /**
         * The array order matches the contentFragments indices and the currentTab checks, where
         * index 0 means input and 1 means options.
         */
        @JvmField
        val presetTabTitles = arrayOf("预设内容", "预设选项")

        /**
         * Start this Activity
         * @param activity the triggering activity
         * @param watermarkKey the watermark key
         * @param watermarkItem water mark item
         * @param requestCode request code used in request to this activity
         */
        fun start(
            activity: FragmentActivity, watermarkKey: String, watermarkItem: WatermarkItemEx, requestCode: Int
        ): Boolean {
            // Always returns true. The edited config or delete flag reaches the caller's activity
            // result under requestCode.
            val intent = Intent(activity, WatermarkItemEditActivity::class.java)
            intent.putExtra("watermarkKey", watermarkKey)
            intent.putExtra("watermarkItem", watermarkItem)
            activity.startActivityForResult(intent, requestCode)
            return true
        }
    }
}
