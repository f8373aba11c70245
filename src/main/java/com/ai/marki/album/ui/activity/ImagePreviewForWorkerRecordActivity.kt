/*
 * Hosts a ViewPager2 of a worker record's media and routes user actions and bus events to three
 * view models. Media ids from the launching intent go to the preview view model, which loads the
 * list; on success the adapter gets a copy and the pager jumps to the requested index. HD output
 * and edited images are put at the front of the view model's list, and removals it reports refill
 * the adapter. The activity subscribes to the Sly bus in initView and unsubscribes in onDestroy,
 * and companion helpers turn a progress value from 0 to 100 into the fraction the progress view
 * takes.
 */
package com.ai.marki.album.ui.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.ai.marki.album.R
import com.ai.marki.album.api.bean.MediaInfo
import com.ai.marki.album.event.PhotoDeleteEvent
import com.ai.marki.album.event.PhotoSelectErrorEvent
import com.ai.marki.album.ns.common.viewmodel.HDViewModel
import com.ai.marki.album.ns.common.viewmodel.ShareViewModel
import com.ai.marki.album.ns.viewmodel.ImagePreviewForWorkerRecordViewModel
import com.ai.marki.album.ui.adapter.ImageAdapter
import com.ai.marki.album.util.HDExtend
import com.ai.marki.camera2.api.CameraService
import com.ai.marki.common.api.event.FlutterFragmentShowEvent
import com.ai.marki.common.event.HideFlutterPageEvent
import com.ai.marki.common.util.LoadStatus
import com.ai.marki.common.util.NtpClient
import com.ai.marki.common.util.ToastUtil
import com.ai.marki.common.widget.Toolbar
import com.ai.marki.imageeditor.api.ImageEditReturnEvent
import com.ai.marki.team.api.TeamMainService
import com.ai.marki.user.api.event.LoginStatusChangeEvent
import com.ai.marki.user.api.event.UserInfoChangeEvent
import com.ai.marki.watermark.api.bean.WatermarkExternalData
import kotlinx.coroutines.launch
import tv.athena.annotation.MessageBinding
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly

/**
 * Previews the photos of a worker record, given by their media ids: delete, share to the team,
 * edit or remove the watermark, and HD.
 */
class ImagePreviewForWorkerRecordActivity : BaseImagePreviewActivity() {
    private val previewViewModel: ImagePreviewForWorkerRecordViewModel by viewModels()
    internal val shareViewModel: ShareViewModel by viewModels()
    private val hdViewModel: HDViewModel by viewModels()
    private val imageAdapter by lazy { ImageAdapter(this) }
    /**
     * Looked up on every access rather than cached.
     */
    private val pager get() = findViewById<ViewPager2>(R.id.view_pager)

    fun getPreviewViewModelOf() = previewViewModel
    fun getShareViewModelOf() = shareViewModel
    fun getHdViewModelOf() = hdViewModel

    /**
     * The current media is the adapter item at the pager's current page.
     */
    override fun getMediaInfo(): MediaInfo? = imageAdapter.getMediaInfo(pager.currentItem)

    override fun initView(actionBar: Toolbar?, savedInstanceState: Bundle?) {
        super.initView(actionBar, savedInstanceState)
        actionBar?.visibility = View.GONE
        // Lets the @MessageBinding methods below receive events; paired with unSubscribe in
        // onDestroy.
        Sly.subscribe(this)
        pager.adapter = imageAdapter
        previewViewModel.loadStatus.observe(this) {
            if (it == LoadStatus.SUCCESS) {
                // The adapter gets a copy, so later changes to the view model's list reach it only
                // when set again.
                imageAdapter.setData(ArrayList(previewViewModel.mediaInfoList))
                // Applied on every successful load, including reloads after a PhotoDeleteEvent, so
                // the pager returns to the launch index (0 when absent).
                updateSelection(intent.getIntExtra(EXT_INDEX, 0))
            }
        }
        previewViewModel.removedPositionLiveData.observe(this) { imageAdapter.setData(ArrayList(previewViewModel.mediaInfoList)) }
        shareViewModel.shareToTeamProgressLiveData.observe(this) { setProgress(it) }
        shareViewModel.shareToTeamResultLiveData.observe(this) {
            hideProgress()
            // The photo message is shown when the current media is a photo or there is none, since
            // null also passes the != false check.
            if (it.status != LoadStatus.Status.SUCCESS) ToastUtil.showToastRes(if (getMediaInfo()?.isPhoto != false) R.string.album_photo_share_to_team_error else R.string.album_vide_share_to_team_error)
        }
        // Ids must be set before loadMediaList; a missing extra gives an empty list.
        previewViewModel.setMediaIdList(intent.getStringArrayListExtra(EXT_MEDIA_IDS) ?: ArrayList())
        previewViewModel.loadMediaList()
    }

    fun delete(v: View) {
        lifecycleScope.launch { deleteMedia(v) }
    }

    fun onShareTeamClick(v: View) {
        val media = getMediaInfo() ?: return
        // A missing team service is treated like no teams.
        val teams = Axis.getService(TeamMainService::class.java)?.getTeamList().orEmpty()
        // No team shows a toast, exactly one shares straight away with progress, and more than one
        // opens the team picker.
        when (teams.size) {
            0 -> ToastUtil.showToastRes(R.string.album_no_team)
            1 -> {
                showProgress(0f, InitLiveDataListener5Lambda(this))
                lifecycleScope.launch(block = toShareSingleTeamTask(teams, this, media))
            }
            else -> showUploadPermissionTip()
        }
    }

    fun onHdClick(v: View) {
        // HD applies only to photos that have a path.
        val media = getMediaInfo()?.takeIf { it.isPhoto } ?: return
        val path = media.path ?: return
        lifecycleScope.launch {
            showProgress(0f, InitLiveDataListener6Lambda(this@ImagePreviewForWorkerRecordActivity))
            val result = handleHdResultInfo(media, handleHdRealPath(path))
            hideProgress()
            // When HD produced a file, a copy of the media pointing at that file is put first in
            // the list.
            result?.file?.let { previewViewModel.insertToFirst(media.copy(uri = Uri.fromFile(it), path = it.absolutePath, name = it.name)) }
        }
    }

    fun toRemoveWatermark(v: View?) {
        val media = getMediaInfo()?.takeIf { it.isPhoto } ?: return
        val uri = media.uri ?: return
        // The second argument is true only when the call comes from a view click, that is when v
        // is not null.
        lifecycleScope.launch(block = toRemoveWatermarkTask(null, v != null, this, uri, media))
    }

    /** Opens the team picker for the current media, where the upload rules of each team are shown. */
    fun showUploadPermissionTip() {
        val media = getMediaInfo() ?: return
        val uri = media.uri ?: return
        // The picker's answer returns to this activity under REQ_TEAM_SHARE.
        ShareTeamActivity.startForResultFromActivity(this, arrayListOf(uri), REQ_TEAM_SHARE, media.isPhoto)
    }

    suspend fun loadWatermarkExternalData(uri: Uri, fromWatermarkEdit: Boolean): WatermarkExternalData? {
        // Returns null when the camera service is missing or yields no EXIF.
        val exif = Axis.getService(CameraService::class.java)?.getMediaExifSuspend(uri, true) ?: return null
        // Uses the EXIF time when it is positive, otherwise the current NTP time.
        return WatermarkExternalData(if (exif.time > 0) exif.time else NtpClient.now(), exif.location, 2, exif.watermarkKey)
    }

    fun updateSelection(position: Int) {
        // false jumps to the page without a scroll animation.
        pager.setCurrentItem(position, false)
        imageAdapter.selectItem(position)
    }

    @MessageBinding(scheduler = 0)
    fun onFlutterPageShowEvent(event: FlutterFragmentShowEvent) {
        // Playback pauses while a Flutter page is shown and resumes when it is hidden.
        imageAdapter.pausePlayback()
    }

    @MessageBinding(scheduler = 0)
    fun onHideFlutterPageEvent(event: HideFlutterPageEvent) {
        imageAdapter.resumePlayback()
    }

    @MessageBinding(scheduler = 1)
    fun onLoginStatusChangeEvent(event: LoginStatusChangeEvent) {
        hdViewModel.loadHDTimes()
    }

    @MessageBinding(scheduler = 1)
    fun onLoginStatusChangeEvent(event: UserInfoChangeEvent) {
        hdViewModel.loadHDTimes()
    }

    @MessageBinding(scheduler = 0)
    fun onPhotoSelectErrorEvent(event: PhotoSelectErrorEvent) {
        // Negative positions are ignored.
        if (event.position >= 0) lifecycleScope.launch { deleteMediaListItem(imageAdapter, event.position) }
    }

    @MessageBinding(scheduler = 0)
    fun onPhotoDeleteEvent(event: PhotoDeleteEvent) {
        // Reloads the whole list; the loadStatus observer then reselects the launch index.
        previewViewModel.loadMediaList()
    }

    @MessageBinding(scheduler = 0)
    fun onImageEditReturnEvent(event: ImageEditReturnEvent) {
        val path = event.path
        // Ignored when the edited file does not exist.
        val file = java.io.File(path).takeIf { it.exists() } ?: return
        // The edited file enters the list with id 0.
        previewViewModel.insertToFirst(MediaInfo(0, Uri.fromFile(file), file.absolutePath, file.name, file.length(), 0L, true))
    }

    override fun onDestroy() {
        // Unsubscribes before the adapter is released, so bus events stop reaching this activity
        // first.
        Sly.unSubscribe(this)
        imageAdapter.onDestroy()
        super.onDestroy()
    }

    companion object {
        private const val EXT_MEDIA_IDS = "ext_media_ids"
        private const val EXT_INDEX = "ext_index"
        private const val EXT_SHOW_NOTIFY = "ext_show_notify"
        private const val REQ_TEAM_SHARE = 1003

        fun start(context: Context, mediaIdList: ArrayList<String>, index: Int, showNotify: Boolean) {
            context.startActivity(
                Intent(context, ImagePreviewForWorkerRecordActivity::class.java)
                    .putStringArrayListExtra(EXT_MEDIA_IDS, mediaIdList)
                    .putExtra(EXT_INDEX, index)
                    .putExtra(EXT_SHOW_NOTIFY, showNotify)
                    .apply { if (context !is android.app.Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
            )
        }

        fun updateHdProgressOf(activity: ImagePreviewForWorkerRecordActivity, progress: Int) {
            // Turns a 0 to 100 value into a fraction: 50 becomes 0.5.
            activity.setProgress(progress / 100f, R.string.album_hd_progress)
        }

        fun updateWatermarkProgressOf(activity: ImagePreviewForWorkerRecordActivity, progress: Int) {
            activity.setProgress(progress / 100f, R.string.album_remove_watermark_progress)
        }
    }
}
