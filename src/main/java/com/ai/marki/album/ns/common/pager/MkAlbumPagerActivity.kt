/*
 * Pages through the album view model's media in a ViewPager2, starting at the item the caller
 * tapped, and acts on the current page: delete, share to a team, HD enhancement, and editing or
 * removing its watermark. initData starts a search from the intent's AlbumSearchCondition; each
 * successful load or delete calls showMedia, which copies the view model's items into the adapter
 * and keeps the user on the same media by key. The actions defined here read the page through
 * getMediaInfo, so they act on the item on screen. Flutter pages live in a container laid over the
 * content, and back presses, activity results and permission results are passed to
 * flutterLifecycle. Sly events refresh the list and the HD counts between initView and onDestroy.
 */
package com.ai.marki.album.ns.common.pager

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.ai.marki.album.R
import com.ai.marki.album.api.bean.MediaInfo
import com.ai.marki.album.bean.AlbumSearchCondition
import com.ai.marki.album.bean.PhotoClickedInfo
import com.ai.marki.album.event.PhotoDeleteEvent
import com.ai.marki.album.event.PhotoSelectErrorEvent
import com.ai.marki.album.ns.common.viewmodel.AbsMkAlbumViewModel
import com.ai.marki.album.ns.common.viewmodel.HDViewModel
import com.ai.marki.album.ns.common.viewmodel.MkAlbumViewModelFactory
import com.ai.marki.album.ns.common.viewmodel.ShareViewModel
import com.ai.marki.album.ui.activity.BaseImagePreviewActivity
import com.ai.marki.album.ui.activity.ShareTeamActivity
import com.ai.marki.camera2.api.CameraService
import com.ai.marki.common.api.event.FlutterFragmentShowEvent
import com.ai.marki.common.event.HideFlutterPageEvent
import com.ai.marki.common.util.LoadStatus
import com.ai.marki.common.util.NtpClient
import com.ai.marki.common.util.ToastUtil
import com.ai.marki.common.widget.Toolbar
import com.ai.marki.imageeditor.api.ImageEditReturnEvent
import com.ai.marki.team.api.TeamMainService
import com.ai.marki.team.flutter.api.TeamFlutterService
import com.ai.marki.user.api.event.LoginStatusChangeEvent
import com.ai.marki.user.api.event.UserInfoChangeEvent
import com.ai.marki.watermark.api.bean.WatermarkExternalData
import java.io.File
import kotlinx.coroutines.launch
import tv.athena.annotation.MessageBinding
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly

/**
 * Pages through the media of an album search or a watermark category, starting at the tapped
 * one: delete, share to the team, HD, and edit or remove the watermark of the current photo.
 */
class MkAlbumPagerActivity : BaseImagePreviewActivity() {
    private val dataSource by lazy { intent.getStringExtra(EXT_DATA_SOURCE) ?: "" }
    /**
     * A missing extra, or one of another type, gives null, and initData then closes the activity.
     */
    private val searchCondition by lazy { intent.getSerializableExtra(EXT_SEARCH_CONDITION) as? AlbumSearchCondition }
    /**
     * Used only to find the starting page, when no current media is known yet.
     */
    private val clickedPhotos by lazy { intent.getParcelableExtra<PhotoClickedInfo>(EXT_CLICKED_PHOTOS) }
    /**
     * This is the activity's own view model store, so the instance is separate from the list
     * screen's and has to run the search again.
     */
    private val albumViewModel by viewModels<AbsMkAlbumViewModel> { MkAlbumViewModelFactory(dataSource, application) }
    private val hdViewModel by viewModels<HDViewModel>()
    private val shareViewModel by viewModels<ShareViewModel>()
    private val adapter by lazy { MkAlbumPagerAdapter(this) }
    /**
     * Looked up again on every access rather than cached.
     */
    private val pager get() = findViewById<ViewPager2>(R.id.view_pager)

    /**
     * These getters expose the three view models to code outside the activity.
     */
    fun getAlbumViewModelOf() = albumViewModel
    fun getHdViewModelOf() = hdViewModel
    fun getShareViewModelOf() = shareViewModel

    /**
     * Every action reads the current media through this, so it works on the page the user sees.
     */
    override fun getMediaInfo(): MediaInfo? = adapter.getMediaInfo(pager.currentItem)

    override fun initView(actionBar: Toolbar?, savedInstanceState: Bundle?) {
        super.initView(actionBar, savedInstanceState)
        actionBar?.visibility = View.GONE
        Sly.subscribe(this)
        pager.adapter = adapter
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Swiping to a page updates the selection mark and the counter.
            override fun onPageSelected(position: Int) = select(position)
        })
        findViewById<View>(R.id.header_left_close)?.setOnClickListener { finish() }
        // The delete runs in lifecycleScope, so it is cancelled if the activity is destroyed.
        findViewById<View>(R.id.imageDeleteIv)?.setOnClickListener { lifecycleScope.launch { deleteMediaAsync(it) } }
        // The share button is made visible here before its listener is set.
        findViewById<View>(R.id.imageShareTeamIv)?.apply { visibility = View.VISIBLE }?.setOnClickListener { shareToTeam() }
        findViewById<View>(R.id.imageHdIv)?.setOnClickListener { handleHd() }
        findViewById<View>(R.id.imageEditWatermarkIv)?.setOnClickListener { toRemoveWatermark(it) }
        findViewById<View>(R.id.imageRmWatermarkIv)?.setOnClickListener { toRemoveWatermark(it) }
        // A finished load and a finished delete both rebuild the pages through showMedia.
        albumViewModel.loadStatusData.observe(this) { if (it.status == LoadStatus.Status.SUCCESS) showMedia() }
        albumViewModel.deleteStatusData.observe(this) { if (it.status == LoadStatus.Status.SUCCESS) showMedia() }
        // The Flutter pages (edit or remove the watermark) go into a full-screen container, hidden until one is shown.
        findViewById<ViewGroup>(android.R.id.content).addView(FrameLayout(this).apply { id = R.id.fragment_flutter; visibility = View.GONE },
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Without a search condition there is nothing to load, so the activity finishes.
        val condition = searchCondition ?: return finish()
        albumViewModel.loadResultData(condition.categoryId, condition.keyWords, condition.startTime, condition.endTime)
    }

    private fun showMedia() {
        // ArrayList copies the items, so later changes to the view model's list do not reach the
        // adapter until the next showMedia.
        val media = ArrayList(albumViewModel.mediaItems)
        // An empty result, for example after the last item is deleted, closes the pager.
        if (media.isEmpty()) return finish()
        // The media shown now wins, so a reload keeps the user on it; the key of the tapped photo
        // is used only when no current media is known.
        val keyId = getMediaInfo()?.keyId ?: clickedPhotos?.curClickedPhotoKeyId
        // Captured before the adapter's list is replaced.
        val oldPosition = pager.currentItem
        adapter.mediaList = media
        adapter.notifyDataSetChanged()
        // Jumps without animation to the index of the key when it is found; otherwise it keeps the
        // old index, clamped to the new end. For example, old position 5 with 4 items left
        // (lastIndex 3) lands on 3.
        pager.setCurrentItem(media.indexOfFirst { it.keyId == keyId }.takeIf { it >= 0 } ?: oldPosition.coerceAtMost(media.lastIndex), false)
        // select is called directly so the selection payload and the counter refresh even when the
        // position did not change.
        select(pager.currentItem)
    }

    private fun select(position: Int) {
        adapter.selectedPosition = position
        // The payload lets the adapter update only the selection of that item instead of rebinding
        // it fully.
        adapter.notifyItemChanged(position, PAYLOAD_SELECT)
        // The counter is one-based: position 0 of 12 items reads "1/12".
        findViewById<TextView>(R.id.header_left_title)?.text = "${position + 1}/${adapter.itemCount}"
    }

    private fun shareToTeam() {
        val media = getMediaInfo() ?: return
        // If the team service is missing, the list is empty and the user sees the no-team toast.
        val teams = Axis.getService(TeamMainService::class.java)?.getTeamList().orEmpty()
        // No team shows a toast, exactly one team shares directly, and two or more open the team
        // picker.
        when (teams.size) {
            0 -> ToastUtil.showToastRes(R.string.album_no_team)
            1 -> {
                // The progress dialog is shown before the coroutine starts, and its cancel action
                // goes through ShareCancelListener.
                showProgress(0f, ShareCancelListener(this))
                lifecycleScope.launch { toShareSingleTeam(teams, this@MkAlbumPagerActivity, media) }
            }
            else -> startShareTeam()
        }
    }

    /** Opens the team picker for the current media. */
    fun startShareTeam() {
        val media = getMediaInfo() ?: return
        // Media without a URI cannot be offered to the picker, so nothing opens.
        val uri = media.uri ?: return
        ShareTeamActivity.startForResultFromActivity(this, arrayListOf(uri), REQ_TEAM_SHARE, media.isPhoto)
    }

    private fun handleHd() {
        // Only photos with a path can be enhanced; for videos the button does nothing.
        val media = getMediaInfo()?.takeIf { it.isPhoto } ?: return
        val path = media.path ?: return
        lifecycleScope.launch {
            showProgress(0f, UploadCancelAction)
            // The request uses the resolved path, while the EXIF lookup and the result page use
            // the original path.
            val result = requestHdResult(media, resolveRealPath(path))
            hideProgress()
            val file = result?.file
            // With no result or no file, the error message is shown if there is one; otherwise the
            // failure is silent.
            if (file == null) {
                result?.errorMsg?.let { ToastUtil.showText(it) }
                return@launch
            }
            val exif = Axis.getService(CameraService::class.java)?.getMediaExifSuspend(File(path), true)
            // exif?.from in 0..4 is true only when from is not null and lies between 0 and 4; a
            // missing EXIF or a null from gives false.
            Axis.getService(TeamFlutterService::class.java)?.toImageHdResultPage(this@MkAlbumPagerActivity, path, file.absolutePath, exif?.from in 0..4, "preview")
        }
    }

    fun toRemoveWatermark(v: View?) {
        val media = getMediaInfo()?.takeIf { it.isPhoto } ?: return
        // Uses the media URI when there is one, else a file URI built from the path; with neither,
        // nothing happens.
        val uri = media.uri ?: Uri.fromFile(File(media.path ?: return))
        // The remove button maps to 1, the edit button to 2, and any other view to null. The next
        // call's flag is true only for a non-null view that is neither button.
        val jumpTo = when (v?.id) {
            R.id.imageRmWatermarkIv -> 1
            R.id.imageEditWatermarkIv -> 2
            else -> null
        }
        lifecycleScope.launch { toRemoveWatermark(jumpTo, jumpTo == null && v != null, this@MkAlbumPagerActivity, uri, media) }
    }

    /** The photo's own time and place when its EXIF has them, else now and no place. */
    suspend fun getExternalDataSuspend(uri: Uri, fromWatermarkEdit: Boolean): WatermarkExternalData {
        // A time of 0 or less counts as missing and is replaced by NtpClient.now(); the location
        // is kept only when isVailCoordinate accepts it.
        val exif = Axis.getService(CameraService::class.java)?.getMediaExifSuspend(uri, true)
        return WatermarkExternalData(
            exif?.time?.takeIf { it > 0 } ?: NtpClient.now(),
            exif?.location?.takeIf { it.isVailCoordinate() },
            2,
            exif?.watermarkKey
        )
    }

    /**
     * Progress from 0 to 100 is scaled to a fraction: 45 becomes 0.45.
     */
    fun forwardHdProgress(progress: Int) = setProgress(progress / 100f, R.string.album_hd_progress)

    fun forwardWatermarkProgress(progress: Int) = setProgress(progress / 100f, R.string.album_remove_watermark_progress)

    /**
     * A login change and a user-info change both reload the HD counts.
     */
    @MessageBinding(scheduler = 1)
    fun onLoginStatusChangeEvent(event: LoginStatusChangeEvent) = hdViewModel.loadHDTimes()

    @MessageBinding(scheduler = 1)
    fun onLoginStatusChangeEvent(event: UserInfoChangeEvent) = hdViewModel.loadHDTimes()

    @MessageBinding(scheduler = 0)
    fun onImageEditReturnEvent(event: ImageEditReturnEvent) {
        // A return path that does not name an existing file is ignored.
        val file = File(event.path).takeIf { it.exists() } ?: return
        // The edited image goes to the front of the view model's list, wrapped in a MediaInfo
        // built from the file's URI, path, name and size.
        albumViewModel.insertToFirst(MediaInfo(0, Uri.fromFile(file), file.absolutePath, file.name, file.length(), 0L, true))
    }

    @MessageBinding(scheduler = 0)
    fun onFlutterPageShowEvent(event: FlutterFragmentShowEvent) = adapter.player.pausePlay()

    @MessageBinding(scheduler = 0)
    fun onHideFlutterPageEvent(event: HideFlutterPageEvent) = adapter.onResume()

    /**
     * A delete elsewhere or a selection error makes the view model re-check its list.
     */
    @MessageBinding(scheduler = 0)
    fun onPhotoDeleteEvent(event: PhotoDeleteEvent) = albumViewModel.checkMediaList()

    @MessageBinding(scheduler = 0)
    fun onPhotoSelectErrorEvent(event: PhotoSelectErrorEvent) = albumViewModel.checkMediaList()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every activity result, including the team picker's, also goes to the Flutter pages.
        flutterLifecycle.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        flutterLifecycle.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onBackPressed() {
        // Flutter pages get the back press first.
        if (!flutterLifecycle.onBackPressed()) {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        Sly.unSubscribe(this)
        // The adapter is released before super.onDestroy, after the Sly subscription ends.
        adapter.onDestroy()
        super.onDestroy()
    }

    companion object {
        private const val EXT_CLICKED_PHOTOS = "ext_selected_photo"
        private const val EXT_IS_ACTIVE = "ext_is_active"
        private const val EXT_SEARCH_CONDITION = "key_search_condition"
        private const val EXT_IS_FROM_SEARCH = "ext_is_from_search"
        private const val EXT_DATA_SOURCE = "key_data_source"
        /**
         * Request code for the team picker started by startShareTeam.
         */
        private const val REQ_TEAM_SHARE = 1003
        /**
         * Payload passed to notifyItemChanged by select, so the adapter can tell a selection
         * update from a full rebind.
         */
        private const val PAYLOAD_SELECT = 6

        /**
         * Every argument travels as an intent extra; dataSource has no default and is the value
         * the view model factory receives.
         */
        fun start(
            context: Context,
            clickedPhotos: PhotoClickedInfo,
            isInSelectedStatus: Boolean = false,
            searchCondition: AlbumSearchCondition? = null,
            isFromSearch: Boolean = false,
            dataSource: String
        ) {
            context.startActivity(
                Intent(context, MkAlbumPagerActivity::class.java)
                    .putExtra(EXT_CLICKED_PHOTOS, clickedPhotos)
                    .putExtra(EXT_IS_ACTIVE, isInSelectedStatus)
                    .putExtra(EXT_SEARCH_CONDITION, searchCondition)
                    .putExtra(EXT_IS_FROM_SEARCH, isFromSearch)
                    .putExtra(EXT_DATA_SOURCE, dataSource)
            )
        }
    }
}
