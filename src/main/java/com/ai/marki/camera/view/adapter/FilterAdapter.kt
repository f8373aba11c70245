/*
 * Binds a list of Filter items to rows that each show a circular thumbnail, a name and a check
 * mark, with the name colored by whether the filter is checked. Tapping the thumbnail of an
 * unchecked filter sends that filter's position in the list to the FilterSelectListener. Nothing
 * here changes isCheck, so the caller must update the flags and refresh the adapter for the
 * highlight to move.
 */
package com.ai.marki.camera.view.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.ai.marki.camera.R
import com.ai.marki.camera.bean.Filter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import base.app.core.image.ImageLoader2

class FilterAdapter(private val mFilterData: List<Filter>, private var listener: FilterSelectListener?) :
    BaseQuickAdapter<Filter, FilterAdapter.ViewHolder>(R.layout.camera_item_filter, mFilterData) {


    fun clearListener() {
        listener = null
    }

    /**
     * Runs for every bound row, so the click listener is replaced each time, and the check mark
     * and text color are always recomputed from isCheck, overwriting whatever a recycled view
     * still shows.
     */
    override fun convert(holder: ViewHolder, filter: Filter?) {
        if (filter == null) return
        val name = holder.filterName
        val icon = holder.filterEffect
        val checkFlag = holder.filterCheck

        name?.let {
            it.text = filter.name
        }
        icon?.let {

            it.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {

                    // A tap on the filter that is already checked is ignored, so reselecting the
                    // current filter never reaches the listener.
                    if(!filter.isCheck) {
                        // indexOf compares with equals, so if two entries compare equal the first
                        // one's position is reported.
                        listener?.onSelect(mFilterData.indexOf(filter))
                    }
                }

            })
        }
        ImageLoader2.with(mContext).loadCircle(
            holder.filterEffect,
            filter.thumb,
            R.drawable.camera_shape_filter_placeholder
        )
        checkFlag?.let {
            it.visibility = if(filter.isCheck) View.VISIBLE else View.GONE
        }
        val color = if(filter.isCheck) {
            Color.parseColor("#2E5BFF")
        } else {
            Color.parseColor("#232325")
        }
        name?.let {
            it.setTextColor(color);
        }

    }

    /**
     * Every view is looked up as nullable, so a layout that lacks one of these ids just leaves
     * that part of the row unbound.
     */
    class ViewHolder(view: View) : BaseViewHolder(view) {
        var filterEffect: ImageView? = view.findViewById(R.id.filter_effect)
        var filterCheck: ImageView? = view.findViewById(R.id.filter_check)
        var filterName: TextView? = view.findViewById(R.id.filter_name)
    }

    interface FilterSelectListener {
        fun onSelect(position: Int)
    }

}
