package com.dralavo.imageselector.adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.dralavo.imageselector.ImageLoader
import com.dralavo.imageselector.LocalResource
import com.dralavo.imageselector.ResourceConfig
import com.dralavo.imageselector.filter.SelectableFilter

/**
 * The grid of one tab (fragmentType 1 images, 2 videos) of the tabbed selector. The selection is
 * not the adapter's own: it lives in the screen's view model, shared by both tabs, and is read
 * through [ItemSelectCallback]; the check label shows an item's place in that whole selection.
 */
class ResourceTabAdapter(
    context: Context,
    imageLoader: ImageLoader,
    filters: List<SelectableFilter>?,
    config: ResourceConfig,
    val fragmentType: Int,
    private val callback: ItemSelectCallback
) : ResourceAdapter(context, imageLoader, filters, config) {

    interface ItemSelectCallback {
        /** The selected resources of this tab's media type. */
        fun selectedLocalResource(): List<LocalResource>

        /** The item's index in the whole selection, -1 when it isn't selected. */
        fun indexFromSelected(item: LocalResource): Int
    }

    override fun indexOfSelected(resource: LocalResource): Int = callback.indexFromSelected(resource)

    override fun isPositionSelected(position: Int): Boolean =
        position in 0 until itemCount && indexOfSelected(getResource(position)) >= 0

    override fun getSelectedList(): ArrayList<LocalResource> = ArrayList(callback.selectedLocalResource())

    fun setRecyclerView(recyclerView: RecyclerView?) = attachRecyclerView(recyclerView)

    fun setData(data: List<LocalResource>?) = setResources(data)

    fun getData(): List<LocalResource> = resourceList

    fun getItem(position: Int): LocalResource = getResource(position)

    fun appendData(more: List<LocalResource>) {
        val start = resourceList.size
        resourceList.addAll(more)
        notifyItemRangeInserted(start, more.size)
    }

    /** Refreshes the check labels after a selection change, unless the grid is scrolling. */
    fun notifyIfNotScrolling() {
        if (recyclerView?.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
            return
        }
        if (!updateVisibleChecks()) {
            notifyDataSetChanged()
        }
    }
}
