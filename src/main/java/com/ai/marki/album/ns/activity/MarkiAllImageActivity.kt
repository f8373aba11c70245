/*
 * Shows the device's media in a two-page pager, photos at index 0 and albums at index 1, switched
 * only by two tab views, and adds a hidden full-screen container for Flutter fragments. The
 * preview view model reloads the media list at start, after deletions and on resume when its
 * deletion flag is set. The activity finishes whenever storage permission is missing. The
 * launch-from value in the intent decides whether selection mode starts on, and lifecycle
 * callbacks and activity results are forwarded to one shared Flutter lifecycle owner.
 */
package com.ai.marki.album.ns.activity

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.ai.marki.album.R
import com.ai.marki.album.api.bean.LaunchAllPhotosFrom
import com.ai.marki.album.bean.PhotoClickedInfo
import com.ai.marki.album.event.PhotoShareTeamEvent
import com.ai.marki.album.ns.fragment.MarkiAllAlbumFragment
import com.ai.marki.album.ns.fragment.MarkiAllPhotoFragment
import com.ai.marki.album.ns.util.MarkiMediaUtils
import com.ai.marki.album.ns.viewmodel.MarkiAllImagePreviewViewModel
import com.ai.marki.album.ui.activity.BaseImageActivity
import com.ai.marki.album.viewmodel.ImageHandleViewModel
import com.ai.marki.common.FlutterLifeRecycleImp
import com.ai.marki.common.api.flutter.IFlutterLifeRecycle
import com.ai.marki.common.api.flutter.IFlutterLifeRecycleOwner
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.ToastUtil
import com.ai.marki.common.widget.Toolbar
import com.dralavo.imageselector.SelectionFlag
import com.dralavo.log.TaggedLog
import kotlinx.android.synthetic.main.album_image_handle_activity.*
import tv.athena.core.sly.Sly

class MarkiAllImageActivity : BaseImageActivity(), MarkiAllPhotoFragment.OnStateChangedListener, IFlutterLifeRecycleOwner {

    companion object {
        /**
         * Starts the screen for a result under requestCode; launchFrom is stored as
         * "key_launch_from" and read back in initData, defaulting to ALBUM_PREVIEW.
         */
        fun launch(
            activity: FragmentActivity,
            requestCode: Int,
            launchFrom: LaunchAllPhotosFrom = LaunchAllPhotosFrom.ALBUM_PREVIEW,
        ) {
            val intent = Intent(activity, MarkiAllImageActivity::class.java).apply {
                putExtra("key_launch_from", launchFrom)
            }
            activity.startActivityForResult(intent, requestCode)
        }
    }

    /**
     * Holds launchFrom, the photoDeleted flag checked in onResume, and the media list loading used
     * by every refresh path here.
     */
    private val previewViewModel: MarkiAllImagePreviewViewModel by viewModels()

    private val imageHandleViewModel: ImageHandleViewModel by viewModels()

    /**
     * Set in initView and kept so results for request 10010 can be handed to the photo page.
     */
    private var photoFragment: MarkiAllPhotoFragment? = null

    /**
     * Built on first access; every Flutter-related override below forwards to this single
     * instance.
     */
    private val flutterLifeRecycleOwner by lazy { FlutterLifeRecycleImp(this, false) }

    /**
     * Assigned in initFragmentContainer during initView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var fragmentContainer: FrameLayout

    override fun initToolbarExtras(toolBar: Toolbar?) {
        // Each tab returns early when its page is already shown, so colors, icons and the
        // statistic are only touched on a real switch.
        tabPhotoTv.setOnClickListener {
            if (vpContent.currentItem == 0) {
                return@setOnClickListener
            }
            vpContent.currentItem = 0
            tabPhotoTv.setTextColor(getColorCompat(R.color.common_color_primary))
            tabPhotoTv.setTabIcon(R.drawable.svg_tab_photo_selected)
            tabAlbumTv.setTextColor(getColorCompat(R.color.common_blue_med_gray))
            tabAlbumTv.setTabIcon(R.drawable.svg_tab_album_unselect)
        }

        tabAlbumTv.setOnClickListener {
            if (1 == vpContent.currentItem) {
                return@setOnClickListener
            }
            // Reported only when moving from the photo page to the album page, not on repeated
            // taps.
            StatisticManager.reportClick("90407")
            vpContent.currentItem = 1
            tabAlbumTv.setTextColor(getColorCompat(R.color.common_color_primary))
            tabAlbumTv.setTabIcon(R.drawable.svg_tab_album_selected)
            tabPhotoTv.setTextColor(getColorCompat(R.color.common_blue_med_gray))
            tabPhotoTv.setTabIcon(R.drawable.svg_tab_photo_unselect)
        }
    }

    override fun getLayoutId() = R.layout.album_image_handle_activity

    override fun initView(toolBar: Toolbar?, savedInstanceState: Bundle?) {
        toolBar?.visibility = View.GONE
        photoFragment = MarkiAllPhotoFragment.create2()
        // Fragment order must match the tab listeners: index 0 is the photo page and index 1 is
        // the album page.
        vpContent.adapter = MarkiImageFragmentAdapter(
            this@MarkiAllImageActivity,
            arrayListOf<Fragment>(photoFragment!!, MarkiAllAlbumFragment.newInstance())
        )
        vpContent.currentItem = 0
        // Keeps the neighbouring page alive, so switching tabs does not recreate either fragment.
        vpContent.offscreenPageLimit = 1
        // Swiping is disabled, so only tab clicks change pages and the tab styling never drifts
        // from the shown page.
        vpContent.isUserInputEnabled = false
        tabPhotoTv.setTextColor(getColorCompat(R.color.common_color_primary))
        tabPhotoTv.setTabIcon(R.drawable.svg_tab_photo_selected)
        tabAlbumTv.setTextColor(getColorCompat(R.color.common_blue_med_gray))
        tabAlbumTv.setTabIcon(R.drawable.svg_tab_album_unselect)

        initFragmentContainer()
    }

    /**
     * 初始化 Flutter 的容器
     */
    fun initFragmentContainer() {
        // The container starts GONE and gets a fixed id so fragment transactions can target it.
        fragmentContainer = FrameLayout(this).apply {
            visibility = View.GONE
            id = R.id.fragment_flutter
        }
        val contentView = findViewById<ViewGroup>(android.R.id.content)
        // Added straight to the window content view, so it sits on top of the layout and fills the
        // screen when made visible.
        contentView.addView(fragmentContainer, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /**
     * Shows the given drawable above the tab text.
     */
    fun TextView.setTabIcon(@DrawableRes resId: Int) {
        val drawable: Drawable? = getDrawableCompat(resId)
        if (drawable != null) {
            // setCompoundDrawables draws using the drawable's own bounds, so they must be set
            // first; a null drawable simply clears the top icon.
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        }
        setCompoundDrawables(null, drawable, null, null)
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Checked before reading the intent; without permission the screen closes and no media
        // load is started.
        if (!MarkiMediaUtils.hasStoragePermission(this)) {
            finish()
            return
        }
        try {
            // The safe cast yields null for a missing or wrong-typed extra, which falls back to
            // ALBUM_PREVIEW; any exception here is only logged and loading still runs.
            val launchFrom = intent.getSerializableExtra("key_launch_from") as? LaunchAllPhotosFrom
                ?: LaunchAllPhotosFrom.ALBUM_PREVIEW
            previewViewModel.launchFrom = launchFrom
            // Multi-share launches enter selection mode at once.
            if (launchFrom == LaunchAllPhotosFrom.ALBUM_EDIT_SELECTOR_MULTI_SHARE) {
                imageHandleViewModel.setInSelectStatus(true)
            }
            TaggedLog.i("MarkiAllImageActivity", "launchFrom: ${previewViewModel.launchFrom}")
        } catch (e: Throwable) {
            TaggedLog.e("MarkiAllImageActivity", e, "获取 intent 数据异常")
        }
        previewViewModel.loadMediaList()
    }

    override fun onDeleteMediaSuccess() {
        previewViewModel.loadMediaList()
    }

    override fun onShouldRefreshData() {
        previewViewModel.loadMediaList()
    }

    override fun onSelectedStateChanged(selected: Boolean) {
        // The tab bar is hidden while photos are being selected.
        tabGroup.visibility = if (selected) View.GONE else View.VISIBLE
    }

    override fun toImagePreviewActivity(isInSelectedStatus: Boolean, clickedPhotos: PhotoClickedInfo) {
        MarkiAllImagePreviewActivity.start(
            this,
            clickedPhotos,
            isInSelectedStatus = isInSelectedStatus
        )
    }

    override fun onResume() {
        super.onResume()
        TaggedLog.i("AllImageHandleActivity", "onResume: shouldRefreshData=${previewViewModel.photoDeleted}")
        // Permission is checked again because it can be revoked while the screen is in the
        // background.
        if (!MarkiMediaUtils.hasStoragePermission(this)) {
            finish()
            return
        }
        if (previewViewModel.photoDeleted) {
            previewViewModel.loadMediaList()
        }
    }

    override fun onRestart() {
        super.onRestart()
        // When the global selection flag is set, selections are cleared and the flag is reset so
        // this runs once. Selection mode is left on only for multi-share launches.
        if (SelectionFlag.isEnabled) {
            imageHandleViewModel.deleteAllSelectedPhotos()
            if (previewViewModel.launchFrom != LaunchAllPhotosFrom.ALBUM_EDIT_SELECTOR_MULTI_SHARE) {
                imageHandleViewModel.setInSelectStatus(false)
            }
            SelectionFlag.isEnabled = false
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Missing extras default to false and 0, so a result without "key_share_team_is_success"
        // shows the network error toast. The event is posted for both outcomes.
        if (requestCode == 1003 && resultCode == Activity.RESULT_OK && data != null) {
            val isSuccess = data.getBooleanExtra("key_share_team_is_success", false)
            val selectedCount = data.getIntExtra("key_share_team_count", 0)
            val isPhoto = data.getBooleanExtra("key_share_media_is_photo", false)
            if (isSuccess) {
                if (isPhoto) {
                    ToastUtil.showText(getString(R.string.album_sync_photo_to_count_group_success, selectedCount))
                } else {
                    ToastUtil.showText(getString(R.string.album_sync_video_to_count_group_success, selectedCount))
                }
            } else {
                ToastUtil.showToastRes(R.string.common_network_error)
            }
            Sly.postMessage(PhotoShareTeamEvent(isSuccess))
        } else if (requestCode == 10010) {
            photoFragment?.onActivityResult(requestCode, resultCode, intent)
        }

        // Every result, including those handled above, also reaches the Flutter owner.
        flutterLifeRecycleOwner.onActivityResult(requestCode, resultCode, data)

    }

    override val flutterLifecycle: IFlutterLifeRecycle get() {
        return flutterLifeRecycleOwner
    }

    override fun onBackPressed() {
        // The Flutter owner gets first chance at back presses; the default handling runs only when
        // it returns false.
        if (!flutterLifeRecycleOwner.onBackPressed()) {
            super.onBackPressed()
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Forwarded after the activity's own teardown has run.
        flutterLifeRecycleOwner.onDestroy()
    }


    override fun onPostResume() {
        super.onPostResume()
        // Forwarded after the base resume completes.
        flutterLifeRecycleOwner.onPostResume()

    }


    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        // Memory trim levels are passed through unchanged.
        flutterLifeRecycleOwner.onTrimMemory(level)
    }


    override fun onUserLeaveHint() {
        // Lets the Flutter side know the user is leaving the screen.
        super.onUserLeaveHint()
        flutterLifeRecycleOwner.onUserLeaveHint()
    }

}
