/*
 * Shows LocationRegion entries in a vertical list inside a bottom sheet and forwards row taps and
 * the cancel button to OnItemClickListener. Construction must inflate and set the content, create
 * and attach the adapter, then bind listeners. Binding needs the lateinit adapter, so it has to
 * come after initRecyclerView. setOptionList replaces the whole list.
 */
package com.ai.marki.location.search

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ai.marki.location.R
import com.ai.marki.location.api.bean.LocationRegion
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.bottomsheet.BottomSheetDialog

class LocationRegionDialog(context: Context) : BottomSheetDialog(context) {

    private var onItemClickListener: OnItemClickListener? = null

    /**
     * Assigned in initRecyclerView during init; any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: RegionAdapter

    init{
        setupView()
    }

    private fun setupView() {
        // Inflated with a null parent. After setContentView the sheet's container is the parent,
        // and its background is then made transparent.
        val view = LayoutInflater.from(context).inflate(R.layout.location_region_dialog, null)
        setContentView(view)
        (view.parent as ViewGroup).setBackgroundResource(android.R.color.transparent)
        initRecyclerView()
        bindListeners()
    }

    private fun bindListeners() {
        // The tapped row index selects the item from adapter.data. Without a listener the tap is
        // ignored, and unlike cancel, an item tap does not dismiss the dialog.
        adapter.setOnItemClickListener { adapter, view, i ->
            val item = adapter.data[i] as LocationRegion
            onItemClickListener?.clickItem(this, i, item)
        }
        // Cancel notifies the listener first, then dismisses. The !! throws if the layout has no
        // cancelTv.
        findViewById<TextView>(R.id.cancelTv)!!.setOnClickListener {
            onItemClickListener?.clickCancelButton(this)
            dismiss()
        }
    }

    private fun initRecyclerView() {
        adapter = RegionAdapter()
        findViewById<RecyclerView>(R.id.regionRv)!!.apply {
            layoutManager = LinearLayoutManager(this@LocationRegionDialog.context, LinearLayoutManager.VERTICAL, false)
            // Qualified because inside apply a bare adapter would refer to the RecyclerView's own
            // property.
            adapter = this@LocationRegionDialog.adapter
        }
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        onItemClickListener = listener
    }

    fun setOptionList(list: List<LocationRegion>) {
        adapter.setNewData(list)
    }

    class RegionAdapter : BaseQuickAdapter<LocationRegion, BaseViewHolder>(R.layout.location_region_list_item) {

        override fun convert(helper: BaseViewHolder, item: LocationRegion?) {
            // A null item shows empty text.
            helper.setText(R.id.contentTv, item?.region ?: "")
        }
    }
}
