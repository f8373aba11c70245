/*
 * Shows a two-page local media screen: a pager holding the photo page at index 0 and the album
 * page at index 1, switched only by two tab labels because swiping is turned off. The media list
 * in previewViewModel is reloaded at startup, after a deletion, when a fragment asks for a
 * refresh, and on resume while isDeleted is set. On restart, an active global SelectionFlag is
 * cleared along with the current selection. Results from the share-to-team screen become a text
 * message and a PhotoShareTeamEvent posted through Sly.
 */
package com.ai.marki.album.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.annotation.DrawableRes
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.ai.marki.album.R
import com.ai.marki.album.bean.PhotoClickedInfo
import com.ai.marki.album.event.PhotoShareTeamEvent
import com.ai.marki.album.ui.fragment.AllAlbumFragment
import com.ai.marki.album.ui.fragment.AllPhotoFragment
import com.ai.marki.album.viewmodel.AllImagePreviewViewModel
import com.ai.marki.album.viewmodel.ImageHandleViewModel
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.showText
import com.ai.marki.common.util.showToastRes
import com.ai.marki.common.widget.Toolbar
import com.dralavo.imageselector.SelectionFlag
import com.dralavo.log.TaggedLog
import kotlinx.android.synthetic.main.album_image_handle_activity.*
import tv.athena.core.sly.Sly

/**
 * 本地相册页，点击 tab 切换 [AllPhotoFragment]、[AllAlbumFragment]
 *
 * @FixMe 已废弃，新的为 [MarkiAllImageActivity]
 */
@Deprecated("已废弃，新的为 [MarkiAllImageActivity]")
class AllImageHandleActivity : BaseImageActivity(), AllPhotoFragment.OnStateChangedListener {
    companion object Launcher {
        /**
         * Opens this screen for a result with the caller's request code; RESULT_OK comes back only
         * from onDeleteMediaSuccess when the list is empty.
         */
        fun start(activity: FragmentActivity, requestCode: Int) =
            activity.startActivityForResult(
                Intent(activity, AllImageHandleActivity::class.java),
                requestCode
            )
    }

    /**
     * Holds the media list that every reload path below refreshes.
     */
    private val previewViewModel: AllImagePreviewViewModel by viewModels()

    private val imageHandleViewModel: ImageHandleViewModel by viewModels()

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Loads the media once, after the base class has set up its data.
        previewViewModel.loadMediaList(true)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a result for request code 1003 that is RESULT_OK and has data is handled; all
        // others are ignored here.
        if (requestCode == 1003 && resultCode == RESULT_OK && data != null) {
            // Missing extras fall back to failure, a count of 0 and a video message.
            val isSuccess = data.getBooleanExtra("key_share_team_is_success", false)
            val shareTeamCount = data.getIntExtra("key_share_team_count", 0)
            val isPhoto = data.getBooleanExtra("key_share_media_is_photo", false)
            if (isSuccess) {
                if (isPhoto) {
                    getString(R.string.album_sync_photo_to_count_group_success, shareTeamCount).showText()
                } else {
                    getString(R.string.album_sync_video_to_count_group_success, shareTeamCount).showText()
                }
            } else {
                R.string.common_network_error.showToastRes()
            }
            // Posted on both success and failure, carrying the same flag used to pick the message.
            Sly.postMessage(PhotoShareTeamEvent(isSuccess))
        }
    }

    override fun onDeleteMediaSuccess() {
        // The list is checked as it stands before any reload; an empty list closes the screen with
        // RESULT_OK.
        if (previewViewModel.mediaList.isEmpty()) {
            setResult(RESULT_OK)
            finish()
        } else {
            previewViewModel.loadMediaList(true)
        }
    }

    override fun onRestart() {
        super.onRestart()
        // Leaving selection mode here means the screen comes back from another activity with
        // nothing selected and the flag reset for everyone.
        if (SelectionFlag.isEnabled) {
            imageHandleViewModel.deleteAllSelectedPhotos()
            imageHandleViewModel.setInSelectStatus(false)
            SelectionFlag.setEnabled(false)
        }
    }

    override fun onResume() {
        super.onResume()
        TaggedLog.i("AllImageHandleActivity", "onResume: shouldRefreshData=${previewViewModel.isDeleted}")
        // Reloads only when isDeleted is set; this method does not clear it.
        if (previewViewModel.isDeleted) {
            previewViewModel.loadMediaList(true)
        }
    }

    override fun getLayoutId(): Int = R.layout.album_image_handle_activity

    override fun toImagePreviewActivity(
        isInSelectedStatus: Boolean,
        clickedPhotos: PhotoClickedInfo
    ) = AllImagePreviewActivity.start(
        this,
        clickedPhotos,
        isInSelectedStatus = isInSelectedStatus
    )

    override fun onShouldRefreshData() {
        previewViewModel.loadMediaList(true)
    }

    override fun onSelectedStateChanged(selected: Boolean) {
        // The tab bar is hidden while fragments are in selection state, so pages cannot be
        // switched mid-selection.
        tabGroup.isVisible = !selected
    }

    override fun initView(actionBar: Toolbar?, savedInstanceState: Bundle?) {
        actionBar?.isVisible = false
        // List order fixes page indexes: 0 is photos and 1 is albums, which the tab handlers rely
        // on.
        vpContent.adapter = ImageFragmentAdapter(
            this,
            ArrayList<Fragment>().apply {
                add(AllPhotoFragment.newInstance())
                add(AllAlbumFragment.get())
            }
        )
        vpContent.currentItem = 0
        vpContent.offscreenPageLimit = 1
        // Swiping is off, so the tab handlers are the only way to change pages and keep the tab
        // styling in step.
        vpContent.isUserInputEnabled = false
        // Starting styles match page 0.
        tabPhotoTv.setTextColor(getColorCompat(R.color.common_color_primary))
        setTabIcon(tabPhotoTv, R.drawable.svg_tab_photo_selected)
        tabAlbumTv.setTextColor(getColorCompat(R.color.common_blue_med_gray))
        setTabIcon(tabAlbumTv, R.drawable.svg_tab_album_unselect)
    }

    override fun initToolbarExtras(actionBar: Toolbar?) {
        tabPhotoTv.setOnClickListener(::onPhotoTabClicked)
        tabAlbumTv.setOnClickListener(::onAlbumTabClicked)
    }

    private fun onPhotoTabClicked(view: View) {
        // Returning early on the current page skips restyling the tabs again.
        if (vpContent.currentItem == 0) {
            return
        }
        vpContent.currentItem = 0
        tabPhotoTv.setTextColor(getColorCompat(R.color.common_color_primary))
        setTabIcon(tabPhotoTv, R.drawable.svg_tab_photo_selected)
        tabAlbumTv.setTextColor(getColorCompat(R.color.common_blue_med_gray))
        setTabIcon(tabAlbumTv, R.drawable.svg_tab_album_unselect)
    }

    private fun onAlbumTabClicked(view: View) {
        // Returning early also stops a repeated click report while already on albums.
        if (1 == vpContent.currentItem) {
            return
        }
        StatisticManager.reportClick("90407")
        vpContent.currentItem = 1
        tabAlbumTv.setTextColor(getColorCompat(R.color.common_color_primary))
        setTabIcon(tabAlbumTv, R.drawable.svg_tab_album_selected)
        tabPhotoTv.setTextColor(getColorCompat(R.color.common_blue_med_gray))
        setTabIcon(tabPhotoTv, R.drawable.svg_tab_photo_unselect)
    }

    private fun setTabIcon(textView: TextView, @DrawableRes resId: Int) {
        val drawable = getDrawableCompat(resId)
        // setCompoundDrawables draws nothing without bounds, so the drawable's minimum size is
        // used; a null drawable removes the icon.
        drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        // Sets only the top icon and clears the start, end and bottom drawables.
        textView.setCompoundDrawables(null, drawable, null, null)
    }
}
