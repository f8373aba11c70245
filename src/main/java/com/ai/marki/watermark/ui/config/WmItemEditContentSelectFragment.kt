/*
 * Shows an editable list of choice strings for one watermark item and turns the edited list back
 * into an item config. The item arrives serialized in the fragment arguments, and its config seeds
 * both the adapter rows and the required flag. The adapter listener routes edit, remove, add and
 * required-toggle actions to confirm or input dialogs, which then change the adapter. buildConfig
 * reads the adapter's data and the required flag. It relies on initAdapter having already run,
 * because the adapter is a lateinit field.
 */
package com.ai.marki.watermark.ui.config

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.fragment.app.activityViewModels
import app.marki.lib.common.dialog.CommonDialog
import com.ai.marki.common.util.ToastUtil
import app.marki.lib.watermark.ui.widget.tip.RequiredTipDialog
import app.support.storage.prefs.SharedPrefs
import com.ai.marki.common.app.BaseFragment
import com.ai.marki.common.app.resString
import com.ai.marki.common.statistic.Statistics
import com.ai.marki.common.widget.Toolbar
import com.ai.marki.watermark.R
import com.ai.marki.watermark.api.ItemType
import com.ai.marki.watermark.api.bean.ItemConfig
import com.ai.marki.watermark.api.bean.Visibility
import com.ai.marki.watermark.bean.WatermarkItemEx
import com.ai.marki.watermark.event.CloseWmRequiredItemTipEvent
import com.ai.marki.watermark.event.WatermarkItemAddSelectItemSuccess
import kotlinx.android.synthetic.main.wm_item_edit_content_select_fragment.*
import tv.athena.core.sly.Sly
import tv.athena.util.RuntimeInfo

/**
 * item:可选内容
 */
class WmItemEditContentSelectFragment : BaseFragment() {

    private val watermarkItem by lazy {
        arguments?.getSerializable("extra_watermark_item") as? WatermarkItemEx
    }

    private val watermarkKey by lazy {
        arguments?.getString("extra_watermark_key") ?: ""
    }

    private val viewModel: WatermarkItemEditViewModel by activityViewModels()

    private lateinit var adapter: WmItemEditContentSelectAdapter

    override fun h() {
        Statistics.reportShow("110024")
    }

    /**
     * Starts from the item's config in initAdapter, then follows the adapter's required check.
     * buildConfig copies it into the new config.
     */
    private var required = false

    override fun a() = R.layout.wm_item_edit_content_select_fragment

    override fun a(toolBar: Toolbar?, rootView: View?, savedInstanceState: Bundle?) {
        initAdapter()
    }

    private fun initAdapter() {
        // With no item the adapter is never created. buildConfig still works then, because it only
        // touches the adapter for TEXT items and a null item never matches.
        if (watermarkItem == null) return
        required = watermarkItem?.config?.required ?: false
        val items = watermarkItem?.config?.contentItems
        // Both a null list and an empty list fall back to the default string array, so the adapter
        // always starts with some rows.
        if (items.isNullOrEmpty()) {
        val defaultItemList = resources.getStringArray(R.array.wm_item_select_content_default).toMutableList()
            adapter = WmItemEditContentSelectAdapter(requireContext(), defaultItemList, required)
        } else {
            adapter = WmItemEditContentSelectAdapter(requireContext(), items, required)
        }
        adapter.setDragEnable(false)
        adapter.setRemoveEnable(true)
        adapter.setEditItemListener(object : WmItemEditContentSelectAdapter.OnEditItemListener {
            override fun onItemClick(item: String) {

            }

            override fun onItemClickEdit(item: String, index: Int) {
                Statistics.reportClick("140202")
                showContentDialog(item, index)
            }

            override fun onItemRemove(item: String, index: Int) {
                Statistics.reportClick("140203")
                when {
                    // With itemCount 2 the removal is refused and a toast is shown. With 3 the
                    // user is asked to confirm first.
                    adapter.itemCount <= 2 -> ToastUtil.show(R.string.wm_item_edit_content_select_min)
                    else -> showDeleteConfirmDialog(index)
                }
            }

            override fun onAddItemClick() {
                Statistics.reportClick("140204")
                when {
                    // With itemCount 31 or more, adding is refused; below that the input dialog
                    // opens in add mode.
                    adapter.itemCount >= 31 -> ToastUtil.show(R.string.wm_item_edit_content_select_max)
                    else -> showContentDialog()
                }

            }

            override fun onContentRequiredCheck(isRequired: Boolean) {
                required = isRequired
                if (isRequired) {
                    // This fragment only reads this flag, which defaults to true, so the tip
                    // dialog appears each time until some other code stores false.
                    val shouldShowRequiredDialog = SharedPrefs.get(resString(RuntimeInfo.g, R.string.wm_sp_item_config_require_dlg), true)
                    if (shouldShowRequiredDialog) {
                        RequiredTipDialog(requireActivity()).show()
                    }

                    val showTipInWatermarkConfig =
                        SharedPrefs.get(resString(RuntimeInfo.g, R.string.wm_sp_item_config_require_tip), true)
                    // The event is posted once. Storing false right after means later checks skip
                    // both the post and the write.
                    if (showTipInWatermarkConfig) {
                        Sly.postMessage(CloseWmRequiredItemTipEvent())
                        SharedPrefs.put(resString(RuntimeInfo.g, R.string.wm_sp_item_config_require_tip), false)
                    }
                }
                Statistics.reportClick("110025", "key1", if (isRequired) "1" else "2")
            }
        })
        dragSortList.setAdapter(adapter)
    }

    private fun showDeleteConfirmDialog(index: Int) {
        CommonDialog(
            requireActivity(),
            widthRatio = 0.85f
        ).apply {
            setContent(R.string.wm_item_edit_delete_tips)
            setContentGravity(Gravity.CENTER)
            setNegativeButton(R.string.common_cancel)
            setPositiveButton(R.string.common_delete)
            // Only the choice value 1 removes the row. Any other value leaves the list unchanged.
            setOnChoseListener { _, i ->
                if (i == 1) {
                    adapter.removeData(index)
                }
            }
        }.show()
    }

    /**
     * An empty value means add mode, and index is then unused. A non-empty value edits the row at
     * index.
     */
    private fun showContentDialog(value: String = "", index: Int = 0) {
        // Without an item, a blank ItemConfig is passed so the dialog can still open.
        val dialog = WmItemEditContentSelectDialog(requireActivity(), watermarkItem?.config
            ?: ItemConfig(), value)
        dialog.setOnSelectContentConfirmListener(
            object : OnSelectContentConfirmListener {
                override fun onContentConfirm(content: String) {
                    // Empty input is ignored in both modes.
                    if (content.isNotEmpty()) {
                        // The mode comes from the original value, not the new content. For
                        // example, editing "A" at index 3 to "B" calls setData("B", 3).
                        if (value.isEmpty()) {
                            adapter.addData(content)
                            Sly.postMessage(WatermarkItemAddSelectItemSuccess())
                        } else {
                            adapter.setData(content, index) //编辑
                        }
                    }
                }
            })
        dialog.show()
    }

    fun buildConfig(): ItemConfig {
        return ItemConfig().apply {
            // For any other item type the returned config keeps ItemConfig's defaults.
            if (watermarkItem?.itemType == ItemType.TEXT) {
                content = resources.getString(R.string.wm_item_edit_please_select)
                contentEditable = true
                // contentEditable was just set to true, so this report always sends "1".
                Statistics.reportResult("110019", mapOf(
                    "key1" to if (contentEditable == true) "1" else "2"
                ))
                contentItems = adapter.getData()
                visibility = Visibility.VISIBLE
                // The qualified this is needed because ItemConfig has its own required property,
                // which would otherwise shadow the fragment field.
                this.required = this@WmItemEditContentSelectFragment.required
                Statistics.reportResult("110026", hashMapOf(
                    "key1" to if (this.required == true) "1" else "2"
                    ,"key2" to if (contentEditable == true) "1" else "2"
                ))
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * These argument keys must match the ones read by the lazy properties, or the item
         * resolves to null and no list is built.
         */
        fun newInstance(watermarkKey: String, watermarkItem: WatermarkItemEx): WmItemEditContentSelectFragment {
            return WmItemEditContentSelectFragment().apply {
                arguments = Bundle().apply {
                    putString("extra_watermark_key", watermarkKey)
                    putSerializable("extra_watermark_item", watermarkItem)
                }
            }
        }
    }
}
