/*
 * ViewPager2 adapter whose page count follows a PriroLiaData list supplied through setData. Each
 * page is a GLPageFragment built only from its position and the processorId fixed at construction.
 * setData replaces the list, then notifies so that shared positions refresh and the difference is
 * inserted or removed.
 */
package com.ai.marki.imageeditor.glviewpager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.dralavo.log.TaggedLog

import java.util.ArrayList

class GLPageAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val processorId: Int
) : FragmentStateAdapter(
    fragmentManager,
    lifecycle
) {

    companion object {
        private const val TAG = "PageAdapter"
    }

    private val items: ArrayList<PriroLiaData> = ArrayList<PriroLiaData>()

    fun setData(dataList: ArrayList<PriroLiaData>) {
        // Both sizes are captured before clearing, since the notifications compare old and new
        // counts.
        val dataSize = dataList.size
        val curSize = items.size
        TaggedLog.info(
            TAG, "setData: " +
                    "[new list: $dataSize, old list: $curSize]"
        )
        items.clear()

        items.addAll(dataList)
        if (dataSize == curSize) {
            notifyItemRangeChanged(0, dataSize)
        } else if (dataSize < curSize) {
            notifyItemRangeChanged(0, dataSize)
            notifyItemRangeRemoved(dataSize, curSize - dataSize)
        } else {
            notifyItemRangeChanged(0, curSize)
            notifyItemRangeInserted(curSize, dataSize - curSize)
        }
    }

    override fun createFragment(position: Int): Fragment {
        return GLPageFragment.newInstance(position, processorId)
    }

    override fun getItemCount(): Int {
        return items.size
    }

}
