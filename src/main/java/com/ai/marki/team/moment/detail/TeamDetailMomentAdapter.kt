/*
 * Binds TeamMoment rows for the moment list. convert fills the author, location and time or
 * distance texts, loads the avatar, and lays out the photos in a two-column grid of square cells.
 * It also registers the map container as a child click. Photo taps go to the single
 * OnMomentPhotoListener set through setPhotoListener, with the row position and the photo index.
 */
package com.ai.marki.team.moment.detail

import android.widget.GridLayout
import android.widget.ImageView
import com.ai.marki.common.api.wup.MK.Moment
import com.ai.marki.common.api.wup.MK.TeamMoment
import com.ai.marki.team.moment.R
import com.ai.marki.team.moment.bean.OnMomentPhotoListener
import com.ai.marki.team.moment.widget.TeamMomentPhotoInfoView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ai.marki.common.util.DisplayUtils
import com.ai.marki.imageloader.ImageLoaders
import com.ai.marki.team.moment.util.LastMileFormatter
import com.ai.marki.team.moment.util.LastTimeFormatter
import tv.athena.util.common.SizeUtils

class TeamDetailMomentAdapter :
    BaseQuickAdapter<TeamMoment, BaseViewHolder>(R.layout.moment_list_item) {

    /**
     * Starts as null, so photo taps are ignored until setPhotoListener is called.
     */
    private var photoListener: OnMomentPhotoListener? = null

    /**
     * Computed once per adapter. With a 1080 px screen at density 3, 144 dp is 432 px, so the
     * value is (1080 - 432) / 2 = 324 px, used for both width and height.
     */
    private val photoHeight: Int by lazy {
        (DisplayUtils.getScreenWidth() - SizeUtils.dp2Px(144f)) / 2
    }

    override fun convert(helper: BaseViewHolder, item: TeamMoment) {
        bindMomentInfo(helper, item)
        bindMapClick(helper)
    }

    private fun bindMomentInfo(helper: BaseViewHolder, item: TeamMoment) {
        val photoPassTime = LastTimeFormatter.format(item.tLastInfo.iLastSecond)
        val photoPassMile = LastMileFormatter.format(item.tLastInfo.iLastMile)
        val locationName = item.tLocation.sLocationName
        // An empty or null location name shows a placeholder tip instead.
        val yesLocationName =
            if (locationName.isNullOrEmpty()) mContext.getString(R.string.moment_no_photographed_location_tip) else locationName
        helper
            .setText(R.id.nickNameTv, item.tUserInfo.sNickname)
            .setText(R.id.locationTv, yesLocationName)
            .setText(R.id.photoShotTimeTv, photoPassTime ?: "")
            .setText(R.id.photoShotLocationTv, photoPassMile ?: "")
            .setGone(R.id.photoShotInfoLl, photoPassTime != null || photoPassMile != null)
            .setGone(R.id.photoShotLocationTipTv, photoPassMile != null)
            .setGone(R.id.photoShotLocationTv, photoPassMile != null)
            .setGone(R.id.photoShotTimeTipTv, photoPassTime != null)
            .setGone(R.id.photoShotTimeTv, photoPassTime != null)
        val avatar = helper.getView<ImageView>(R.id.avatarIv)
        ImageLoaders.forView(avatar).loadRounded(
            avatar,
            item.tUserInfo.sIcon,
            4f
        )
        bindPhotos(helper, item.vMoment)
    }

    private fun bindPhotos(helper: BaseViewHolder, photos: List<Moment>?) {
        // Holders are recycled, so the grid is cleared even when there are no photos, which
        // removes photos left from an earlier row.
        if (photos == null || photos.isEmpty()) {
            helper.getView<GridLayout>(R.id.photoContainerGv).removeAllViews()
            return
        }
        val photoContainer = helper.getView<GridLayout>(R.id.photoContainerGv)
        photoContainer.removeAllViews()
        photoContainer.columnCount = 2
        for (i in 0 until photos.size) {
            // For example, index 3 goes to row 1, column 1.
            val rowIndex = i / 2
            val columnIndex = i % 2
            // The view id is set to the photo's index so the click handler can report which photo
            // was tapped.
            val photo = TeamMomentPhotoInfoView(mContext).apply { id = i }
            photoContainer.addView(photo, createPhotoLayoutParams(rowIndex, columnIndex))
            photo.setMoment(photos[i])
        }
        // 照片点击
        val photoContainerChildCount = photoContainer.childCount
        // Captured when the row is bound, then passed as the first listener argument, with the
        // tapped view's id as the second.
        val childPosition = helper.layoutPosition
        for (j in 0 until photoContainerChildCount) {
            photoContainer.getChildAt(j).setOnClickListener {
                photoListener?.onMomentPhotoClick(
                    childPosition,
                    it.id
                )
            }
        }
    }

    private fun createPhotoLayoutParams(rowIndex: Int, columnIndex: Int): GridLayout.LayoutParams {
        val params = GridLayout.LayoutParams()
        // Only right-column cells get a start margin, which puts an 8 dp gap between the columns.
        if (columnIndex % 2 != 0) {
            params.marginStart = SizeUtils.dp2Px(8f)
        }
        params.bottomMargin = SizeUtils.dp2Px(8f)
        params.height = photoHeight
        params.width = photoHeight
        return params
    }

    private fun bindMapClick(helper: BaseViewHolder) {
        // Clicks on the map container reach the adapter's child click listener, not this adapter.
        helper.addOnClickListener(R.id.mapContainerLl)
    }

    fun setPhotoListener(listener: OnMomentPhotoListener) {
        // Replaces any earlier listener; only one is kept.
        photoListener = listener
    }

    companion object

}
