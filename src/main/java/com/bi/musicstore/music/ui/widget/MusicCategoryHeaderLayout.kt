/*
 * Shows music categories as tappable icon-and-name views inside an ExpandableView, followed by a
 * fixed "more" view built once in the init block. Each setData call replaces the category list,
 * rebuilds one view per category and makes the header visible. Taps arrive from the ExpandableView
 * as positions and are mapped back to categories through the same list, so the list and the views
 * must stay in the same order.
 */
package com.bi.musicstore.music.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bi.musicstore.R
import com.bi.musicstore.music.MusicCategory
import com.bumptech.glide.Glide

class MusicCategoryHeaderLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    private lateinit var expandView: ExpandableView

    private var itemClickListener: ((MusicCategory) -> Unit)? = null

    init {
        inflate(context, R.layout.music_store_header_layout, this)
        initLayout()
    }

    /**
     * Assigned after the init block runs, so initLayout may touch this list only from callbacks
     * that fire later, as the click listener does.
     */
    private val items = arrayListOf<MusicCategory>()

    fun setOnItemClickListener(listener: ((MusicCategory) -> Unit)?) {
        itemClickListener = listener
    }

    private fun initLayout() {
        val moreView = inflate(context, R.layout.music_store_item_category, null)
        moreView.findViewById<TextView>(R.id.nameTv).setText(R.string.music_store_category_more)
        moreView.findViewById<ImageView>(R.id.iconIv).setImageResource(R.drawable.music_store_ic_category_more)
        expandView = findViewById(R.id.expand_view)
        expandView.replaceMoreView(moreView)
        expandView.setItemDuration(0)
        expandView.setOnItemClickListener(object : ExpandableView.OnItemClickListener {
            override fun onItemClick(view: View?, group: ViewGroup?, position: Int) {
                // Any position outside the list, negative or past the end, is dropped without
                // calling the listener.
                items.getOrNull(position)?.let { itemClickListener?.invoke(it) }
            }
        })
    }

    /**
     * Null data leaves an empty list, and the header is still made visible with only the "more"
     * view.
     */
    fun setData(data: List<MusicCategory>?) {
        items.clear()
        data?.let { items.addAll(data) }
        expandView.setItemViews(generateItemViews())
        visibility = VISIBLE
    }

    private fun generateItemViews(): List<View> {
        val views = ArrayList<View>()
        for (item in items) {
            val view = inflate(context, R.layout.music_store_item_category, null)
            val nameTv = view.findViewById<TextView>(R.id.nameTv)
            nameTv.text = item.name
            val iconIv = view.findViewById<ImageView>(R.id.iconIv)
            // The load is bound to the icon view, and the default category drawable shows until
            // the image arrives or if it fails.
            Glide.with(iconIv)
                .load(item.iconUrl)
                .placeholder(R.drawable.music_store_ic_music_category_default)
                .into(iconIv)
            views.add(view)
        }
        return views
    }

}
