/*
 * Hosts a two-page screen with photos on page 0 and albums on page 1, in a ViewPager whose swiping
 * is turned off so only the two tab labels change pages. start passes the starting page and a
 * tab-visibility flag as intent extras, which are read lazily once. initView builds the pager and
 * paints the tab colors and icons for the starting page, and each tab click repaints them when it
 * switches. The view model's media list reloads on every resume and after a deletion. Results for
 * request code 1003 become a toast and a PhotoShareTeamEvent.
 */
package com.ai.marki.album.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.ai.marki.album.R
import com.ai.marki.album.bean.PhotoClickedInfo
import com.ai.marki.album.event.PhotoShareTeamEvent
import com.ai.marki.album.ui.fragment.MarkiAlbumFragment
import com.ai.marki.album.ui.fragment.MarkiPhotoFragment
import com.ai.marki.album.viewmodel.ImagePreviewViewModel
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.ToastUtil
import com.ai.marki.common.widget.Toolbar
import kotlinx.android.synthetic.main.album_image_handle_activity.*
import tv.athena.core.sly.Sly

/**
 * Implements the photo fragment's state listener so the tab bar can hide while photos are in
 * selection mode.
 */
@Deprecated("现在使用到是 MarkiAllImageActivity")
class ImageHandleActivity : BaseImageActivity(),
    MarkiPhotoFragment.OnStateChangedListener {

    companion object {
        /**
         * Launches for a result, so the caller's onActivityResult receives requestCode when this
         * screen finishes; pageIndex 1 opens on the album page.
         */
        fun start(activity: FragmentActivity, requestCode: Int, pageIndex: Int, showTab: Boolean) {
            val intent = Intent(activity, ImageHandleActivity::class.java)
            intent.putExtra("key_page_index", pageIndex)
            intent.putExtra("key_show_tab", showTab)
            activity.startActivityForResult(intent, requestCode)
        }
    }

    private val viewModel by viewModels<ImagePreviewViewModel>()

    /**
     * Defaults to true when the extra is absent, so tabs are shown unless the caller passes false.
     */
    private val showTab by lazy {
        intent.getBooleanExtra("key_show_tab", true)
    }

    /**
     * Defaults to 0, the photo page, when the extra is absent.
     */
    private val pageIndex by lazy {
        intent.getIntExtra("key_page_index", 0)
    }

    override fun getLayoutId(): Int {
        return R.layout.album_image_handle_activity
    }

    override fun toImagePreviewActivity(isInSelectedStatus: Boolean, clickedPhotos: PhotoClickedInfo) {
        ImagePreviewActivity.launch(
                this,
                clickedPhotos,
                isInSelectedStatus = isInSelectedStatus
        )
    }

    /**
     * Returns early when already on the photo page, so repeated taps do nothing; the color and
     * icon swap must stay the mirror of onAlbumTabClick and of initView.
     */
    private fun onPhotoTabClick(view: View) {
        if (vpContent.currentItem == 0) {
            return
        }
        vpContent.setCurrentItem(0)
        tabPhotoTv.setTextColor(
            resources.getColor(R.color.common_color_primary)
        )
        tabPhotoTv.setCompoundDrawablesWithIntrinsicBounds(
                null,
                getDrawable(R.drawable.svg_tab_photo_selected),
                null,
                null
        )
        tabAlbumTv.setTextColor(
                resources.getColor(R.color.common_blue_med_gray)
        )
        tabAlbumTv.setCompoundDrawablesWithIntrinsicBounds(
                null,
                getDrawable(R.drawable.svg_tab_album_unselect),
                null,
                null
        )
    }

    private fun onAlbumTabClick(view: View) {
        if (1 == vpContent.currentItem) {
            return
        }
        // Reported only on a real switch to albums, because the early return above skips taps on
        // the page already shown.
        StatisticManager.instance.reportClick("90407")
        vpContent.setCurrentItem(1)
        tabAlbumTv.setTextColor(
                resources.getColor(R.color.common_color_primary)
        )
        tabAlbumTv.setCompoundDrawablesWithIntrinsicBounds(
                null,
                getDrawable(R.drawable.svg_tab_album_selected),
                null,
                null
        )
        tabPhotoTv.setTextColor(
                resources.getColor(R.color.common_blue_med_gray)
        )
        tabPhotoTv.setCompoundDrawablesWithIntrinsicBounds(
                null,
                getDrawable(R.drawable.svg_tab_photo_unselect),
                null,
                null
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handles only request 1003 with an OK result and data; any other result goes to super and
        // nothing more.
        if (requestCode == 1003 && resultCode == Activity.RESULT_OK && data != null) {
            val deliverSucceed = data.getBooleanExtra("key_share_team_is_success", false)
            val deliverContactCount = data.getIntExtra("key_share_team_count", 0)
            val isPhoto = data.getBooleanExtra("key_share_media_is_photo", false)

            // For example, a success with a count of 3 for a photo formats 3 into the photo
            // success string; the video string is used when the photo flag is false or missing.
            if (deliverSucceed) {
                if (isPhoto) {
                    ToastUtil.showText(getString(R.string.album_sync_photo_to_count_group_success, deliverContactCount))
                } else {
                    ToastUtil.showText(getString(R.string.album_sync_video_to_count_group_success, deliverContactCount))
                }
            } else {
                // A failed delivery shows the generic network error, whatever the media type.
                ToastUtil.showToastRes(R.string.common_network_error)
            }

            // Posted after both success and failure, carrying the outcome flag for other
            // listeners.
            Sly.postMessage(PhotoShareTeamEvent(deliverSucceed))

        }
    }

    override fun onDeleteMediaSuccess() {
        // Checks the list as currently held, before any reload; when it is empty the screen closes
        // with RESULT_OK, otherwise the list is fetched again.
        if (viewModel.mediaList.isEmpty()) {
            setResult(Activity.RESULT_OK)
            finish()
        } else {
            viewModel.loadMediaList()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume makes changes made in the preview screen show up on return.
        viewModel.loadMediaList()
    }

    override fun onSelectedStateChanged(selected: Boolean) {
        // When tabs were hidden at start, selection changes must not make them visible again.
        if (!showTab) {
            return
        }
        tabGroup.visibility = if (selected) View.GONE else View.VISIBLE
    }

    override fun initToolbarExtras(actionBar: Toolbar?) {
        tabPhotoTv.setOnClickListener {
            onPhotoTabClick(it)
        }

        tabAlbumTv.setOnClickListener {
            onAlbumTabClick(it)
        }
    }

    override fun initView(actionBar: Toolbar?, savedInstanceState: Bundle?) {
        actionBar?.visibility = View.GONE

        vpContent.adapter = ImageFragmentAdapter(
                this, arrayListOf<Fragment>(
                MarkiPhotoFragment.newInstance(), MarkiAlbumFragment.newInstance()
        )
        )
        vpContent.setCurrentItem(pageIndex)
        // With only two pages, a limit of 1 keeps both fragments alive while the other page is
        // shown.
        vpContent.offscreenPageLimit = 1
        // Turning off user input means only the tab click handlers move between pages.
        vpContent.isUserInputEnabled = false
        if (showTab) {
            // Reads currentItem after it was set, so a pageIndex of 1 paints the album tab as
            // selected and the photo tab as unselected.
            val albumShown = vpContent.currentItem == 1
            tabPhotoTv.setTextColor(
                    resources.getColor(if (albumShown) R.color.common_blue_med_gray else R.color.common_color_primary)
            )
            tabPhotoTv.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    getDrawable(if (albumShown) R.drawable.svg_tab_photo_unselect else R.drawable.svg_tab_photo_selected),
                    null,
                    null
            )
            tabAlbumTv.setTextColor(
                    resources.getColor(if (albumShown) R.color.common_color_primary else R.color.common_blue_med_gray)
            )
            tabAlbumTv.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    getDrawable(if (albumShown) R.drawable.svg_tab_album_selected else R.drawable.svg_tab_album_unselect),
                    null,
                    null
            )
        } else {
            tabGroup.visibility = View.GONE
        }
    }
}
