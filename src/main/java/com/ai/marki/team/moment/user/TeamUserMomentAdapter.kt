/*
 * Binds each DayPhoto row. The row shows the date as "dd/MM yyyy", the photo count, and a
 * three-column grid with one TeamUserMomentPhotoInfoView per Moment. The grid is cleared and
 * rebuilt on every bind, which suits recycled views. A tap on a photo calls the listener with the
 * row's layout position and the photo's index. The "more" view is registered for the adapter's
 * child-click callback.
 */
package com.ai.marki.team.moment.user

import android.widget.GridLayout
import com.ai.marki.common.api.wup.MK.DayPhoto
import com.ai.marki.common.api.wup.MK.Moment
import com.ai.marki.team.moment.R
import com.ai.marki.team.moment.bean.OnMomentPhotoListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ai.marki.common.util.DisplayUtils
import com.ai.marki.team.moment.util.DateFormatter
import tv.athena.util.common.SizeUtils

class TeamUserMomentAdapter : BaseQuickAdapter<DayPhoto, BaseViewHolder>(R.layout.moment_user_moment_list_item) {

    private val photoHeight by lazy {
        (DisplayUtils.getScreenWidth() - SizeUtils.dp2px(144f)) / 3
    }

    /**
     * Stays null until setListener is called, so photo taps before then are ignored.
     */
    private var listener: OnMomentPhotoListener? = null

    private fun bind(helper: BaseViewHolder, photo: DayPhoto) {
        helper.setText(R.id.dateTv, DateFormatter.format(photo.iTimeStamp, "dd/MM yyyy"))
                .setText(R.id.photoNumTv, photo.iPhotoNum.toString())
        bindMoments(helper, photo.vMoment)
    }

    override fun convert(helper: BaseViewHolder, item: DayPhoto) {
        bind(helper, item)
        bindMoreClick(helper)
    }

    /**
     * A null or empty list leaves the grid empty.
     */
    private fun bindMoments(helper: BaseViewHolder, momentList: List<Moment>?) {
        if (momentList != null && momentList.isNotEmpty()) {
            val container = helper.getView<GridLayout>(R.id.photoContainerGv)
            // Removes views left over from a previous binding of this recycled holder before new
            // ones are added.
            container.removeAllViews()
            val columnCount = 3
            container.columnCount = columnCount
            val photoCount = momentList.size
            for (index in 0 until photoCount) {
                // For example, index 4 gives row 1 and column 1.
                val row = index / columnCount // 第几行
                val column = index % columnCount // 第几列
                val momentPhotoInfoView = TeamUserMomentPhotoInfoView(mContext)
                // The id is set to the list index, so the click handler below recovers which
                // Moment was tapped from it.id.
                momentPhotoInfoView.id = index
                container.addView(momentPhotoInfoView, buildPhotoParams(row, column))
                momentPhotoInfoView.setMoment(momentList[index]) // 绑定数据
            }

            val count = container.childCount
            // Captured once when the row is bound, and shared by every photo click in this row.
            val finalPosition = helper.layoutPosition
            for (position in 0 until count) {
                container.getChildAt(position).setOnClickListener {
                    listener?.onMomentPhotoClick(finalPosition, it.id)
                }
            }
        } else {
            helper.getView<GridLayout>(R.id.photoContainerGv).removeAllViews()
        }
    }

    private fun buildPhotoParams(row: Int, column: Int): GridLayout.LayoutParams {
        return GridLayout.LayoutParams().apply {
            // 每一个View的大小
            if (column % 3 != 0) {
                marginStart = SizeUtils.dp2px(8f).toInt()
            }
            bottomMargin = SizeUtils.dp2px(8f).toInt()
            // Every cell is a fixed 72dp square.
            height = SizeUtils.dp2px(72f).toInt()
            width = SizeUtils.dp2px(72f).toInt()
        }
    }

    private fun bindMoreClick(helper: BaseViewHolder) {
        // Routes moreTv taps to the adapter's child-click listener rather than to a direct
        // listener.
        helper.addOnClickListener(R.id.moreTv)
    }

    fun setListener(listener: OnMomentPhotoListener) {
        this.listener = listener
    }
}
