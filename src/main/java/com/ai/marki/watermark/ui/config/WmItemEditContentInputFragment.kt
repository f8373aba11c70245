/*
 * Edits the text content of one watermark item. It reads the item and watermark key from the
 * fragment arguments, fills an input field and two checkboxes from the item's config, and builds a
 * fresh ItemConfig from those widgets on request. loadItemConfig runs applyConfig, then shows the
 * required tip and loads input history. The history list arrives through the activity-scoped view
 * model's contentHistories and is drawn by the host WatermarkItemEditActivity. A SharedPrefs flag
 * decides whether the required tip shows, and an event subscription, added in subscribeEvents and
 * removed in onDestroyView, lets other screens hide that tip.
 */
package com.ai.marki.watermark.ui.config

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import app.main.watermark.ui.config.widget.dialog.RequiredTipDialog
import app.util.ext.pref.SharedPrefs
import com.ai.marki.common.app.BaseFragment
import com.ai.marki.common.app.getResString
import com.ai.marki.common.statistic.Statistics
import com.ai.marki.common.widget.Toolbar
import com.ai.marki.watermark.R
import com.ai.marki.watermark.api.ItemType
import com.ai.marki.watermark.api.bean.ItemConfig
import com.ai.marki.watermark.api.bean.Visibility
import com.ai.marki.watermark.bean.WatermarkItemEx
import com.ai.marki.watermark.event.CloseWmRequiredItemTipEvent
import kotlinx.android.synthetic.main.wm_item_edit_content_input_fragment.*
import tv.athena.annotation.MessageBinding
import tv.athena.core.sly.Sly
import tv.athena.util.RuntimeInfo
import tv.athena.util.common.KeyboardUtils

class WmItemEditContentInputFragment : BaseFragment() {
    /**
     * Null when the argument is missing or not a WatermarkItemEx; every later use tolerates that,
     * and buildItemConfig then returns an ItemConfig with nothing set.
     */
    private val mWatermarkItem by lazy {
        arguments?.getSerializable("extra_watermark_item") as? WatermarkItemEx
    }

    /**
     * Falls back to an empty string and is passed unchanged to history loading.
     */
    private val mWatermarkKey by lazy {
        arguments?.getString("extra_watermark_key") ?: ""
    }

    /**
     * Scoped to the host activity, so histories loaded here land in the activity's view model.
     */
    private val mViewModel by activityViewModels<WatermarkItemEditViewModel>()

    /**
     * True only while applyConfig writes the required checkbox, so its listener skips the dialog,
     * the tip change and the click report for that programmatic change.
     */
    private var mApplyingConfig = false

    companion object {
        /**
         * These argument keys must match the ones the lazy readers above look up.
         */
        fun createInstance(watermarkKey: String, watermarkItem: WatermarkItemEx): WmItemEditContentInputFragment {
            return WmItemEditContentInputFragment().apply {
                arguments = Bundle().apply {
                    putString("extra_watermark_key", watermarkKey)
                    putSerializable("extra_watermark_item", watermarkItem)
                }
            }
        }
    }

    /**
     * Focuses the input through the host activity, and reports show event 110024 only when the
     * content is marked editable.
     */
    override fun reportContentShown() {
        contentEdit?.let {
            (activity as? WatermarkItemEditActivity)?.focusAndShowKeyboard(it)
        }
        if (contentCheckBox.isChecked) {
            Statistics.instance.reportShow("110024")
        }
    }

    /**
     * Dropping focus also hides the history panel through the focus listener set in initViews.
     */
    override fun clearContentFocus() {
        contentEdit?.let {
            it.clearFocus()
            KeyboardUtils.a(it)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.wm_item_edit_content_input_fragment
    }

    override fun createToolbar(inflater: LayoutInflater): Toolbar? {
        return null
    }

    /**
     * Must stay paired with Sly.unSubscribe in onDestroyView.
     */
    override fun subscribeEvents(toolbar: Toolbar?, view: View?, savedInstanceState: Bundle?) {
        Sly.subscribe(this)
    }

    override fun initViews(toolbar: Toolbar?, view: View?) {
        mViewModel.contentHistories.observe(this, Observer { list ->
            if (activity is WatermarkItemEditActivity) {
                (activity as WatermarkItemEditActivity).showHistory(contentHistoryLayout,
                    contentHistoryInsideLayout,
                    contentEdit,
                    list)
            }
        })

        // Gaining focus reloads this item's history, using id 0 when the item is missing; losing
        // focus hides the history panel.
        contentEdit?.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                mViewModel.loadInputHistories(mWatermarkKey, mWatermarkItem?.id ?: 0, "content")
            } else {
                contentHistoryLayout?.visibility = View.GONE
            }
        }
        contentEdit?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The text is trimmed first, so whitespace-only text such as "  " hides the
                // allow-change group.
                val content = s?.toString()?.trim()
                if (content.isNullOrEmpty()) {
                    contentAllowChangeGroup.visibility = View.GONE
                } else {
                    contentAllowChangeGroup.visibility = View.VISIBLE
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
        // Unchecking hides the required group but leaves the required checkbox as it is;
        // buildItemConfig ANDs the two, so a hidden required state is never saved.
        contentCheckBox?.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                contentRequiredGroup.visibility = View.VISIBLE
            } else {
                contentRequiredGroup.visibility = View.GONE
            }
        }
        // A user check shows the tip dialog while its pref is true, which this code never clears.
        // On the first check it also hides the tip and clears the tip pref. Every user toggle
        // reports click 110025 with "1" for checked and "2" for unchecked.
        contentRequiredCheckBox?.setOnCheckedChangeListener { buttonView, isChecked ->
            if (mApplyingConfig) return@setOnCheckedChangeListener
            if (isChecked) {
                if (SharedPrefs.getBoolean(RuntimeInfo.getResString(R.string.wm_sp_item_config_require_dlg), true)) {
                    RequiredTipDialog(requireActivity()).show()
                }
                if (SharedPrefs.getBoolean(RuntimeInfo.getResString(R.string.wm_sp_item_config_require_tip), true)) {
                    itemRequireTip.visibility = View.GONE
                    SharedPrefs.putBoolean(RuntimeInfo.getResString(R.string.wm_sp_item_config_require_tip), false)
                }
            }
            Statistics.instance.reportClick("110025", "key1", if (isChecked) "1" else "2")
        }
        requireTipCloseIcon.setOnClickListener {
            itemRequireTip.visibility = View.GONE
            SharedPrefs.putBoolean(RuntimeInfo.getResString(R.string.wm_sp_item_config_require_tip), false)
        }
    }

    /**
     * Runs only when both config and rawConfig exist; applyConfig receives rawConfig but reads
     * only config.
     */
    override fun loadItemConfig(savedInstanceState: Bundle?) {
        mWatermarkItem?.config?.let {
            mWatermarkItem?.rawConfig?.let { rawConfig ->
                applyConfig(rawConfig, it)
                showRequireTip()

                mViewModel.loadInputHistories(mWatermarkKey, mWatermarkItem?.id ?: 0, "content")
            }
        }
    }

    private fun applyConfig(rawConfig: ItemConfig, config: ItemConfig) {
        if (activity is WatermarkItemEditActivity) {
            (activity as WatermarkItemEditActivity).bindClearButton(contentEdit, clearIv)
            // Returning false lets the touch still reach the EditText, so normal focus and cursor
            // handling continue.
            contentEdit.setOnTouchListener { view, motionEvent ->
                (activity as WatermarkItemEditActivity).setCurrentEditText(contentEdit)
                false
            }
        }
        // A null or empty contentHint falls back to the placeholder string.
        contentEdit.hint = if (config.contentHint.isNullOrEmpty()) resources.getString(R.string.wm_item_edit_please_input_content) else config.contentHint
        // Content equal to the hint or the placeholder text shows as an empty field
        if (config.content == config.contentHint || config.content == resources.getString(R.string.wm_item_edit_please_input_content)) {
            contentEdit.setText("")
        } else {
            contentEdit.setText(config.content ?: "")
        }
        // For example, a contentMaxLength of 20 limits input to 20 characters, and a null value
        // uses the integer resource instead. Assigning a new filters array replaces any filters
        // the field already had.
        val defaultContentLength = config.contentMaxLength?.toInt() ?: resources.getInteger(R.integer.wm_item_edit_content_length)
        contentEdit.filters = arrayOf(InputFilter.LengthFilter(defaultContentLength))
        contentCheckBox.isChecked = config.contentEditable == true
        // Visibility is set here as well because the checkbox listener does not fire when
        // isChecked keeps its old value.
        if (contentCheckBox.isChecked) {
            contentRequiredGroup.visibility = View.VISIBLE
        } else {
            contentRequiredGroup.visibility = View.GONE
        }
        // Setting isChecked fires the listener synchronously, so the flag must wrap the
        // assignment.
        mApplyingConfig = true
        contentRequiredCheckBox.isChecked = config.required == true
        mApplyingConfig = false
    }

    private fun showRequireTip() {
        if (SharedPrefs.getBoolean(RuntimeInfo.getResString(R.string.wm_sp_item_config_require_tip), true)) {
            itemRequireTip.visibility = View.VISIBLE
        }
    }

    /**
     * Only TEXT items get content, flags and visibility set; any other type returns a default
     * ItemConfig. Every TEXT call reports results 110019 and 110026.
     */
    fun buildItemConfig(): ItemConfig {
        return ItemConfig().apply {
            if (mWatermarkItem?.itemType == ItemType.TEXT) {
                contentEdit?.let { editText ->
                    // Empty input falls back to the placeholder text
                    content = if (editText.text?.toString().isNullOrEmpty()) {
                        resources.getString(R.string.wm_item_edit_please_input_content)
                    } else {
                        // Non-empty text is kept untrimmed, so "  a " is saved with its spaces,
                        // and whitespace-only text is saved as typed rather than as the
                        // placeholder.
                        editText.text?.toString() ?: ""
                    }
                }
                contentCheckBox?.let {
                    contentEditable = contentCheckBox?.isChecked ?: false
                    Statistics.instance.reportResult("110019", mapOf(
                        "key1" to if (contentEditable == true) "1" else "2"
                    ))
                }
                contentRequiredCheckBox?.let {
                    // Required only when both boxes are checked; for example, editable off with
                    // required on gives false.
                    required = (contentCheckBox?.isChecked ?: false) && (contentRequiredCheckBox?.isChecked ?: false)
                }
                visibility = Visibility.VISIBLE

                Statistics.instance.reportResult("110026", mapOf(
                    "key1" to if (required == true) "1" else "2",
                    "key2" to if (contentEditable == true) "1" else "2"
                ))
            }
        }
    }

    @MessageBinding(scheduler = 0)
    fun onCloseWmRequiredItemTipEvent(event: CloseWmRequiredItemTipEvent) {
        // Hides the tip without touching the pref, so showRequireTip shows it again on the next
        // config load while the pref is still true.
        if (itemRequireTip.visibility == View.VISIBLE) {
            itemRequireTip.visibility = View.GONE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Sly.unSubscribe(this)
    }

}
