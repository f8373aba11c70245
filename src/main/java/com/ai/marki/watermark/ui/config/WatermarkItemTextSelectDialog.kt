/*
 * Shows a watermark item's content options as a vertical list in a bottom sheet, and hands the
 * chosen text to a confirm callback. newInstance stores the item in the arguments bundle, and
 * watermarkItem lazily reads it back. After onCreateView inflates the layout, onViewCreated builds
 * the title and list. onStart then fixes the sheet's height, expands it and wires the close
 * button. The callback is held only in a field, not in the arguments, so a recreated instance has
 * none until setOnConfirmListener is called again.
 */
package com.ai.marki.watermark.ui.config

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ai.marki.common.statistic.Statistics
import com.ai.marki.common.widget.BaseBottomSheetDialogFragment
import com.ai.marki.watermark.R
import com.ai.marki.watermark.bean.WatermarkItemEx
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import lib.util.ext.layout.DimensUtils

class WatermarkItemTextSelectDialog: BaseBottomSheetDialogFragment() {

    /**
     * Stays null until setOnConfirmListener is called; picking an option then still dismisses the
     * sheet but delivers no text.
     */
    private var onConfirm: ((String) -> Unit)? = null

    /**
     * Yields null when the arguments or the key are missing or hold another type; the title then
     * gets no suffix and the list is never bound.
     */
    val watermarkItem: WatermarkItemEx? by lazy {
        arguments?.getSerializable("extra_watermark_item") as? WatermarkItemEx
    }

    fun getSheetHeight(): Int {
        // The same pixel value serves as both sheet height and peek height, so the sheet opens at
        // one fixed size.
        return DimensUtils.dp2px(416.0f)
    }

    fun setupContent() {
        // The title is the localized prefix followed by the config's title, or by nothing when the
        // item, config or title is null.
        requireView().findViewById<TextView>(R.id.title).text = resources.getString(R.string.wm_item_edit_select) + "${watermarkItem?.config?.title ?: ""}"
        val contentItems = watermarkItem?.config?.contentItems
        // With a null or empty list, the RecyclerView gets neither layout manager nor adapter, so
        // the sheet shows only its title and close button.
        if (!contentItems.isNullOrEmpty()) {
            val layoutManager = LinearLayoutManager(context)
            layoutManager.orientation = RecyclerView.VERTICAL
            requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager = layoutManager
            val content = watermarkItem?.config?.content ?: ""
            val adapter = WatermarkItemTextSelectAdapter(contentItems, content)
            adapter.setOnItemChildClickListener { _, _, position ->
                val text = "${adapter.getItem(position)}"
                // The item is marked selected and reported before dismiss() is called, so the
                // callback runs while the fragment is still attached.
                adapter.setSelectedPosition(position)
                onConfirm?.invoke(text)
                Statistics.reportClick("140205")
                dismiss()
            }
            requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.wm_item_text_select_bottom_sheet_layout, container, false)
    }
    override fun onStart() {
        super.onStart()
        (dialog as BottomSheetDialog?)?.let {
            // If the material sheet container is not found, the height stays unchanged and the
            // close button is left unwired.
            val bottomSheet: FrameLayout? = it.delegate.findViewById(R.id.design_bottom_sheet)
            bottomSheet?.let { sheet ->
                val layoutParams = sheet.layoutParams as CoordinatorLayout.LayoutParams
                layoutParams.height = getSheetHeight()
                sheet.layoutParams = layoutParams
                val behavior: BottomSheetBehavior<FrameLayout> = BottomSheetBehavior.from(sheet)
                behavior.peekHeight = getSheetHeight()
                // Because peek height equals sheet height, the expanded state and the peeked state
                // have the same height.
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                // The listener is set again on every onStart, replacing the previous one.
                requireView().findViewById<ImageView>(R.id.close).setOnClickListener {
                    dismiss()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs here rather than earlier because setupContent needs requireView().
        setupContent()
    }

    fun setOnConfirmListener(onConfirm: (String) -> Unit) {
        this.onConfirm = onConfirm
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        fun newInstance(item: WatermarkItemEx): WatermarkItemTextSelectDialog {
            val frg = WatermarkItemTextSelectDialog()
            val bundle = Bundle()
            // This key must match the one read in watermarkItem.
            bundle.putSerializable("extra_watermark_item", item)
            frg.arguments = bundle
            return frg
        }
    }

}
