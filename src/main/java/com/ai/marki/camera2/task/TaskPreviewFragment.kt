/*
 * Shows a just-captured photo or video for review and hands the outcome back to the calling
 * activity. The media path comes from the activity-scoped TaskMainViewModel's
 * showPreviewImagePage. initData loads that path into an image view, or builds a VideoPlayer the
 * first time a path arrives. The fragment registers itself as the player's listener, so playback
 * callbacks drive the play icons, the time label and the seek bar. Confirm gathers the file's
 * metadata, writes the media either to the caller's previewUri or to the shared gallery, then sets
 * the activity result and finishes. Give-up deletes the captured file and resets the preview in
 * the view model.
 */
package com.ai.marki.camera2.task

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.Surface
import android.view.View
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.ai.marki.album.api.AlbumService
import com.ai.marki.camera2.R
import com.ai.marki.camera2.api.CameraService
import com.ai.marki.camera2.task.viewmodel.TaskMainViewModel
import com.ai.marki.common.app.BaseFragment
import com.ai.marki.common.player.base.IPlayListener
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.TimeFormatUtils
import com.ai.marki.common.util.toJson
import com.ai.marki.common.widget.CommonAlertDialog
import com.ai.marki.common.widget.Toolbar
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.dralavo.log.TaggedLog
import com.galvolia.prirolia.utils.FileUtil
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import kotlinx.android.synthetic.main.fragment_task_preview.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.ai.marki.common.player.videoplayer.VideoPlayer
import tv.athena.core.axis.Axis

class TaskPreviewFragment : BaseFragment(), IPlayListener {
    companion object {
        private const val TAG = "TaskPreviewFragment"
        private const val ARG_MEDIA_TYPE = "media_type"

        /**
         * mediaType holds one of these two values; every branch checks it against them, and
         * initView treats anything that is not MEDIA_TYPE_VIDEO as image.
         */
        const val MEDIA_TYPE_IMAGE = 0
        const val MEDIA_TYPE_VIDEO = 1

        /**
         * Sets mediaType, which is kept in the fragment arguments. Any value other than MEDIA_TYPE_VIDEO gets the
         * image layout in initView.
         */
        fun newInstance(mt: Int): TaskPreviewFragment {
            val fragment = TaskPreviewFragment()
            fragment.mediaType = mt
            return fragment
        }
    }

    /**
     * The value is kept in the fragment arguments, so it survives recreation. The getter falls
     * back to MEDIA_TYPE_IMAGE when there are no arguments or the key is missing. The setter
     * creates the Bundle on first use.
     */
    var mediaType: Int
        get() = arguments?.getInt(ARG_MEDIA_TYPE, MEDIA_TYPE_IMAGE) ?: MEDIA_TYPE_IMAGE
        set(value) {
            val args = arguments ?: Bundle().also { arguments = it }
            args.putInt(ARG_MEDIA_TYPE, value)
        }
    /**
     * Shared with the host activity, which supplies both the media path and the optional target
     * previewUri.
     */
    private val viewModel: TaskMainViewModel by activityViewModels()
    /**
     * Built lazily on the first video path and left null in image mode, which is why every player
     * call here is null-safe.
     */
    private var videoPlayer: VideoPlayer? = null

    override fun getLayoutResId(): Int = R.layout.fragment_task_preview

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Null paths are skipped. In video mode, initPlayer ignores any later path once a player
        // exists, so only the first path is played.
        viewModel.showPreviewImagePage.observe(viewLifecycleOwner) {
            if (it != null) {
                if (mediaType == MEDIA_TYPE_IMAGE) {
                    Glide.with(this).load(it).into(previewImageView)
                } else if (mediaType == MEDIA_TYPE_VIDEO) {
                    initPlayer(it)
                }
            }
        }
    }

    override fun initView(actionBar: Toolbar?, contentView: View?, savedInstanceState: Bundle?) {
        super.initView(actionBar, contentView, savedInstanceState)
        // The layout is chosen once from mediaType. In video mode both frames start at 9:16
        // (0.5625) until onVideoSizeChanged sets the real ratio.
        if (mediaType == MEDIA_TYPE_VIDEO) {
            previewImageView?.visibility = View.GONE
            seekbarAspectLayout?.visibility = View.VISIBLE
            centerPlayView?.visibility = View.VISIBLE
            aspect_frame_layout?.setAspectRatio(0.5625f)
            seekbarAspectLayout?.setAspectRatio(0.5625f)
        } else {
            seekbarAspectLayout?.visibility = View.GONE
            centerPlayView?.visibility = View.GONE
            previewImageView?.visibility = View.VISIBLE
        }
    }

    override fun initListeners(actionBar: Toolbar?, contentView: View?) {
        super.initListeners(actionBar, contentView)
        // Back and Redo both lead to the same give-up confirmation rather than leaving directly.
        imgBack.setOnClickListener {
            TaggedLog.info(TAG, "onClick: Back.")
            showGiveUpDialog()
        }

        tvReDo.setOnClickListener {
            TaggedLog.info(TAG, "onClick: Redo.")
            showGiveUpDialog()
        }

        tvConfirm.setOnClickListener {
            onConfirmClick()
        }

        // The playback controls are wired only in video mode; in image mode they stay hidden and
        // unbound.
        if (mediaType == MEDIA_TYPE_VIDEO) {
            smallPlayImage?.setOnClickListener {
                togglePlayback()
            }

            // The center button hides itself on either branch. It reappears only when the player
            // reports a pause through onPlayPause.
            centerPlayView?.setOnClickListener { view ->
                videoPlayer?.let { player ->
                    if (player.isPlaying()) {
                        view.visibility = View.INVISIBLE
                        player.pausePlay()
                    } else {
                        view.visibility = View.INVISIBLE
                        player.startPlay()
                    }
                }
            }

            progressSeekbar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    // Progress is in milliseconds, because onTimelineChanged sets max from
                    // durationMs. Only user drags seek the player. Programmatic updates from
                    // onPlayPosition also land here with fromUser false, so the label refreshes
                    // without seeking back. For example, progress 65000 shows a duration of 65
                    // seconds.
                    if (fromUser) {
                        seekTo(progress.toLong())
                    }
                    playerTime?.text = TimeFormatUtils.formatDuration(progress.toLong() / 1000)
                }

                // Dragging pauses playback. Releasing resumes it in stopSeek, which also calls
                // onPlayResume directly to restore the icons.
                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                    startSeek()
                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                    stopSeek()
                }

            })
        }
    }

    /**
     * Only starting playback reports the click statistic; pausing reports nothing.
     */
    private fun togglePlayback() {
        videoPlayer?.apply {
            if (isPlaying()) {
                pausePlay()
            } else {
                startPlay()
                StatisticManager.instance.reportClick("30820")
            }
        }
    }

    /**
     * Reads the capture metadata through CameraService, passing true only in image mode. When info
     * is missing, the strings become empty and time becomes 0. location is stored as JSON, or null
     * when absent. onConfirmClick copies these keys into the result intent as extras.
     */
    private suspend fun getImageMediaExifFromFile(mediaFile: File): Bundle {
        val bundle = Bundle()
        val info = Axis.getService(CameraService::class.java)?.getMediaExifSuspend(mediaFile, mediaType == MEDIA_TYPE_IMAGE)
        TaggedLog.info(TAG, "getImageMediaExifFromFile: info=${info?.toString()}")

        bundle.putString("watermark_name", info?.watermarkName ?: "")
        bundle.putString("watermark_key", info?.watermarkKey ?: "")
        bundle.putLong("time", info?.time ?: 0L)
        bundle.putString("mark_rects", info?.markRects ?: "")
        bundle.putString("location", info?.location?.toJson())

        return bundle
    }

    /**
     * The null check makes this run once. The fragment is registered as a listener before
     * initPlayer, so early callbacks already reach it. Looping keeps the preview repeating until
     * the user acts. The texture click is bound only after the player exists.
     */
    private fun initPlayer(url: String) {
        if (videoPlayer == null) {
            val player = VideoPlayer(requireContext())
            videoPlayer = player
            player.apply {
                addPlayListener(this@TaskPreviewFragment)
                setLooping(true)
                setVolume(1f)
                setMediaInfo(url)

                setDisPlay(video_texture)
                resetPendingSeek(-1)
                initPlayer()
            }

            bindVideoTextureClick()
        }
    }

    /**
     * With no path, the activity finishes as cancelled. Otherwise a main-thread coroutine reads
     * the metadata and then delivers the media. If previewUri is set, it copies the file there,
     * and a failed copy cancels instead of returning OK. If previewUri is null, it copies the file
     * to the gallery and returns the resulting content URI as the intent data.
     */
    private fun onConfirmClick() {
        TaggedLog.info(TAG, "onConfirmClick: invoke.")

        viewModel.showPreviewImagePage.value?.let { filePath ->
            lifecycleScope.launch(Dispatchers.Main) {
                TaggedLog.info(TAG, "onConfirmClick: uri=${viewModel.previewUri}")
                // The activity's own launching intent is reused as the result, so its existing
                // extras are returned along with the added ones.
                val returnIntent = activity?.intent
                val bundle = getImageMediaExifFromFile(File(filePath))
                returnIntent?.putExtras(bundle)

                val previewUri = viewModel.previewUri
                if (previewUri != null) {
                    if (!write2TargetFile(previewUri, filePath)) {
                        requireActivity().setResult(Activity.RESULT_CANCELED)
                        requireActivity().finish()
                        return@launch
                    }
                } else {
                    val dcimUri = write2DCIM(filePath)
                    returnIntent?.data = dcimUri
                }

                returnIntent?.apply {
                    // The mimeType extra follows mediaType alone: image mode reports image/jpg and
                    // every other value reports video/mp4.
                    if (mediaType == MEDIA_TYPE_IMAGE) {
                        putExtra("mimeType", "image/jpg")
                    } else {
                        putExtra("mimeType", "video/mp4")
                    }
                }
                requireActivity().setResult(Activity.RESULT_OK, returnIntent)
                requireActivity().finish()
            }
        } ?: run {
            TaggedLog.warn(TAG, "onConfirmClick: Confirm, Path is empty!!!")
            requireActivity().setResult(Activity.RESULT_CANCELED)
            requireActivity().finish()
        }
    }

    /**
     * Only which == 1 closes the preview and deletes the file; any other value leaves the preview
     * in place.
     */
    private fun showGiveUpDialog() {
        activity?.apply {
            val dialog = CommonAlertDialog(this, portraitWidthRatio = 0.85f)
            dialog.setTitleRes(R.string.camera2_giveup_capture)
            dialog.setTitleSize(18f)
            dialog.setLeftTextRes(R.string.common_cancel)
            dialog.setRightTextRes(R.string.common_give_up)
            dialog.setClickListener { _, which ->
                if (which == 1) {
                    closePreview()
                }
            }
            dialog.show()
        }
    }

    override fun onPause() {
        TaggedLog.info(TAG, "onPause: start")
        super.onPause()
        // The player is stopped both here and in onStop, so a pause followed by a stop calls
        // onStop on it twice. onResume restarts it.
        videoPlayer?.onStop()
    }

    override fun onStop() {
        TaggedLog.info(TAG, "onStop: start")
        super.onStop()
        videoPlayer?.onStop()
    }

    override fun onResume() {
        super.onResume()
        videoPlayer?.onResume()
    }

    override fun onDestroy() {
        TaggedLog.info(TAG, "onDestory: start")
        super.onDestroy()
        // The listener is removed before release so the player stops calling back into a destroyed
        // fragment.
        videoPlayer?.removePlayListener(this)
        videoPlayer?.releasePlayer()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun startSeek() {
        TaggedLog.warn(TAG, "startSeek")
        videoPlayer?.pausePlay()
    }

    private fun stopSeek() {
        TaggedLog.info(TAG, "stopSeek: invoke")
        videoPlayer?.startPlay()

        onPlayResume()
    }

    /**
     * Runs on IO. It copies the file into the gallery, looks up the asset id by path (image lookup
     * unless in video mode), and appends that id to the matching external content URI. For
     * example, image id 42 becomes the images media URI ending in /42. With no id, "0" is
     * appended.
     */
    private suspend fun write2DCIM(srcPath: String): Uri = withContext(Dispatchers.IO) {
        Axis.getService(AlbumService::class.java)?.copyImgToDCIM(requireContext(), srcPath)
        val asset = Axis.getService(AlbumService::class.java)?.getAssetIdByPath(requireContext(), srcPath, mediaType != MEDIA_TYPE_VIDEO)
        val baseUri = if (mediaType == MEDIA_TYPE_VIDEO) MediaStore.Video.Media.EXTERNAL_CONTENT_URI else MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        return@withContext Uri.withAppendedPath(baseUri, asset?.get("id")?.toString() ?: "0")
    }

    /**
     * Opens the caller's URI in "w" mode and copies the source into it; use closes the descriptor
     * afterwards. Any exception returns false, and the local file is then not deleted.
     */
    private suspend fun write2TargetFile(des: Uri, srcPath: String): Boolean =
        withContext(Dispatchers.IO) {
            var ret = false
            try {
                requireContext().contentResolver.openFileDescriptor(des, "w", null)?.use {
                    val outputStream = FileOutputStream(it.fileDescriptor)
                    FileUtil.copy(FileInputStream(srcPath), outputStream)
                }

                //本地文件也需要删除。
                Axis.getService(AlbumService::class.java)?.deleteMedia(requireContext(), srcPath)
                ret = true
            } catch (e: Exception) {
                e.printStackTrace()
                TaggedLog.error(TAG, "write2TargetFile, exception, $e")
            }

            ret
        }

    /**
     * Deletes the captured file on IO first, then resets the preview back on the main thread.
     */
    private fun closePreview() {
        lifecycleScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.IO) {
                viewModel.showPreviewImagePage.value?.apply {
                    Axis.getService(AlbumService::class.java)?.deleteMedia(requireContext(), this)
                }
            }

            viewModel.resetPreview()
        }
    }

    /**
     * Tapping the video surface gives the same toggle as centerPlayView and likewise hides the
     * center button on both branches.
     */
    private fun bindVideoTextureClick() {
        video_texture?.setOnClickListener {
            if (videoPlayer?.isPlaying() == true) {
                centerPlayView?.visibility = View.INVISIBLE
                videoPlayer?.pausePlay()
            } else {
                centerPlayView?.visibility = View.INVISIBLE
                videoPlayer?.startPlay()
            }
        }
    }

    private fun seekTo(position: Long) {
        videoPlayer?.seekTo(position)
    }

    override fun onBufferEnd(eventTime: AnalyticsListener.EventTime?, playWhenReady: Boolean) {
        TaggedLog.info(TAG, "onBufferEnd")
    }

    override fun onBufferStart(eventTime: AnalyticsListener.EventTime?, playWhenReady: Boolean) {
        TaggedLog.info(TAG, "onBufferStart")
    }

    override fun onBufferingUpdate(percent: Int?) {
        TaggedLog.info(TAG, "percent = $percent")
    }

    override fun onLoadingSource(loadingStatue: IPlayListener.LoadingStatue) {

    }

    override fun onLoopingEnd(eventTime: AnalyticsListener.EventTime?) {

    }

    override fun onLoopingSingleEnd(eventTime: AnalyticsListener.EventTime?) {
    }

    override fun onPlayCompleted(eventTime: AnalyticsListener.EventTime?) {
        TaggedLog.info(TAG, "onPlayCompleted")
    }

    override fun onPlayError(eventTime: AnalyticsListener.EventTime?, reason: String) {
    }

    override fun onPlayNext(eventTime: AnalyticsListener.EventTime?) {
        TaggedLog.info(TAG, "onPlayNext")
    }

    override fun onPlayPause() {
        TaggedLog.info(TAG, "onPlayPause: invoke")

        centerPlayView?.visibility = View.VISIBLE
        activity?.let {
            // The small button shows the start icon while paused; onPlayResume switches it back to
            // the pause icon.
            smallPlayImage?.setImageDrawable(ContextCompat.getDrawable(it, R.drawable.album_start))
        }
    }

    override fun onPlayPosition(pos: Long) {
        TaggedLog.verbose(TAG, "onPlayPosition: pos=$pos")
        // pos is in milliseconds, matching the seek bar range. Setting progress re-enters
        // onProgressChanged with fromUser false, which only updates the label.
        playerTime?.text = TimeFormatUtils.formatDuration(pos / 1000)
        progressSeekbar?.progress = pos.toInt()
    }

    override fun onPlayResume() {
        TaggedLog.info(TAG, "onPlayResume: invoke")

        centerPlayView?.visibility = View.INVISIBLE
        activity?.let {
            smallPlayImage?.setImageDrawable(ContextCompat.getDrawable(it, R.drawable.album_pause))
        }
    }

    override fun onRenderedFirstFrame(eventTime: AnalyticsListener.EventTime?, surface: Surface?) {
        TaggedLog.info(TAG, "onRenderedFirstFrame")
    }

    override fun onSeekCompleted(
        eventTime: AnalyticsListener.EventTime?,
        playWhenReady: Boolean
    ) {
    }

    override fun onSeekProcessed(eventTime: AnalyticsListener.EventTime?) {
    }

    override fun onSeekStarted(eventTime: AnalyticsListener.EventTime?) {
    }

    /**
     * Sums the duration of every timeline window to get the seek bar range in milliseconds. For
     * example, one 15000 ms window gives max 15000. A null eventTime yields 0 windows and max 0.
     * Progress restarts at 0.
     */
    override fun onTimelineChanged(eventTime: AnalyticsListener.EventTime?) {
        var time = 0
        val windowCount = eventTime?.timeline?.windowCount ?: 0
        val window = Timeline.Window()
        for (i in 0 until windowCount) {
            eventTime?.timeline?.getWindow(i, window)
            time += window.durationMs.toInt()
        }
        progressSeekbar?.max = time
        progressSeekbar?.progress = 0
        TaggedLog.info(TAG, "onTimelineChanged: time=$time")
    }

    /**
     * When the stream reports 90 or 270 degrees of unapplied rotation, width and height are
     * swapped. For example, 1920x1080 at 90 degrees becomes 1080x1920, giving a ratio of 0.5625.
     * Both frames get the same ratio so the seek bar area matches the video.
     */
    override fun onVideoSizeChanged(
        eventTime: AnalyticsListener.EventTime?,
        width: Int, height: Int,
        unappliedRotationDegrees: Int,
        pixelWidthHeightRatio: Float
    ) {
        var realWidth = width
        var realHeight = height
        if (unappliedRotationDegrees == 90 || unappliedRotationDegrees == 270) {
            realWidth = height
            realHeight = width
        }
        val ratio = 1f * realWidth / realHeight

        TaggedLog.info(TAG, "onVidoSizeChanged: realWidth=$realWidth, realHeight=$realHeight, ratio=$ratio")
        aspect_frame_layout.setAspectRatio(ratio)
        seekbarAspectLayout.setAspectRatio(ratio)
    }
}
