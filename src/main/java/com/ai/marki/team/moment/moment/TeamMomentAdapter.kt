/*
 * Binds each team moment to a list row showing the author's name and avatar, the location, the
 * optional last-shot time and distance, and a two-column grid of photo cells. convert calls
 * bindMomentInfo, which ends by calling bindPhotos, and then registers child views whose taps the
 * base adapter forwards. Photo cells are square and sized once from the screen width. Each cell's
 * view id is its index in the moment's photo list, so a photo tap reports that index and the row
 * position through the listener given to setOnMomentPhotoListener.
 */
package com.ai.marki.team.moment.moment

import android.view.View
import android.widget.GridLayout
import android.widget.ImageView

import com.ai.marki.common.api.wup.MK.Moment
import com.ai.marki.common.api.wup.MK.TeamMoment
import com.ai.marki.team.moment.R
import com.ai.marki.team.moment.bean.OnMomentPhotoListener
import com.ai.marki.team.moment.widget.TeamMomentPhotoInfoView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import base.app.shared.image.ImageLoader2
import base.app.shared.team.moment.format.ShotDistanceFormatter
import base.app.shared.team.moment.format.ShotTimeFormatter
import ext.kit.util.screen.DisplayUtils

import tv.athena.util.common.SizeUtils

class TeamMomentAdapter : BaseQuickAdapter<TeamMoment, BaseViewHolder>(R.layout.moment_list_item) {
    companion object {
        //一行两张图片
        private const val ITEM_PHOTO_COUNT = 2
    }

    /**
     * Stays null until setOnMomentPhotoListener is called, and photo taps do nothing until then.
     */
    private var photoListener: OnMomentPhotoListener? = null

    // 图片宽度一样
    private val photoHeight: Int by lazy {
        (DisplayUtils.getScreenWidth() - SizeUtils.a(144f)) / ITEM_PHOTO_COUNT
    }

    /**
     * The info must be bound before click registration, and this runs again for every recycled
     * holder.
     */
    override fun convert(helper: BaseViewHolder, item: TeamMoment) {
        bindMomentInfo(helper, item)
        bindClickListeners(helper)
    }

    private fun bindMomentInfo(holder: BaseViewHolder, moment: TeamMoment) {
        // Both formatters can return null, and a null value hides the matching label and value
        // below.
        val lastTimeText = ShotTimeFormatter.format(moment.tLastInfo.iLastSecond)
        val lastMileText = ShotDistanceFormatter.format(moment.tLastInfo.iLastMile)
        // An empty or null location name falls back to the fixed "no photographed location"
        // string.
        val locationText = if (moment.tLocation.sLocationName.isNullOrEmpty()) {
            mContext.getString(R.string.moment_no_photographed_location_tip)
        } else {
            moment.tLocation.sLocationName
        }

        holder.setText(R.id.nickNameTv, moment.tUserInfo.sNickname.trim())
                .setText(R.id.locationTv, locationText)
                .setText(R.id.photoShotTimeTv, lastTimeText ?: "")
                .setText(R.id.photoShotLocationTv, lastMileText ?: "")

        // In setGone the boolean means visible, so a time with no distance shows the info row and
        // time views and hides both distance views.
        holder.setGone(R.id.photoShotInfoLl, lastTimeText != null || lastMileText != null)
                .setGone(R.id.photoShotLocationTipTv, lastMileText != null)
                .setGone(R.id.photoShotLocationTv, lastMileText != null)
                .setGone(R.id.photoShotTimeTipTv, lastTimeText != null)
                .setGone(R.id.photoShotTimeTv, lastTimeText != null)

        val avatarView = holder.getView<ImageView>(R.id.avatarIv)
        ImageLoader2.with(avatarView)
                .loadRounded(avatarView, moment.tUserInfo.sIcon, 4f)

        bindPhotos(holder, moment.vMoment)
    }

    private fun bindPhotos(holder: BaseViewHolder, photos: List<Moment>?) {
        // A recycled holder may still hold cells from another moment, so the grid is cleared even
        // when there is nothing to add.
        if (photos.isNullOrEmpty()) {
            holder.getView<GridLayout>(R.id.photoContainerGv).removeAllViews()
            return
        }

        val gridLayout = holder.getView<GridLayout>(R.id.photoContainerGv)
        gridLayout.removeAllViews()
        gridLayout.columnCount = ITEM_PHOTO_COUNT
        photos.forEachIndexed { index, photo ->
            val rowIndex = index / ITEM_PHOTO_COUNT
            val colIndex = index % ITEM_PHOTO_COUNT
            val momentPhotoView = TeamMomentPhotoInfoView(mContext).apply {
                // The click handler later reads this id as the photo's index in the list.
                id = index
            }

            gridLayout.addView(momentPhotoView, createPhotoLayoutParams(rowIndex, colIndex))
            momentPhotoView.setMoment(photo)
        }

        val count = gridLayout.childCount
        // This value is captured at bind time and is the holder's layout position minus one, so
        // every cell in the row reports the same value.
        val position = holder.layoutPosition - 1

        for (i in 0 until count) {
            val childView = gridLayout.getChildAt(i)
            childView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    // view is the clicked cell, whose id was set to its photo index, so a tap on
                    // the third photo reports 2.
                    photoListener?.onMomentPhotoClick(position, view!!.id)
                }
            })
        }
    }

    private fun createPhotoLayoutParams(rowIndex: Int, colIndex: Int): GridLayout.LayoutParams {
        return GridLayout.LayoutParams().apply {
            // Only the second column gets a start margin, which puts the gap between the two
            // photos.
            if (colIndex % 2 != 0) {
                marginStart = SizeUtils.a(8f)
            }

            bottomMargin = SizeUtils.a(8f)
            // Width and height share one value, (screen width − SizeUtils.a(144f)) / 2, so every
            // cell is square.
            height = photoHeight
            width = photoHeight
        }
    }

    /**
     * These ids go to the base adapter's child-click handling, and photo cells are handled
     * separately by their own listeners.
     */
    private fun bindClickListeners(holder: BaseViewHolder) {
        holder.addOnClickListener(R.id.avatarIv)
                .addOnClickListener(R.id.nickNameTv)
                .addOnClickListener(R.id.mapContainerLl)
                .addOnClickListener(R.id.photoShotInfoLl)
    }

    fun setOnMomentPhotoListener(listener: OnMomentPhotoListener) {
        photoListener = listener
    }

}
