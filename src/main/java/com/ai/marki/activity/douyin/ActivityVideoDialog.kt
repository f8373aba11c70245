/*
 * Plays a bundled video in a dialog that cannot be cancelled, then hands over to the action
 * dialog. initView runs from onActivityCreated and registers the fragment with the activity
 * lifecycle. It also builds a VideoPlayer, registers the fragment as its play listener, and points
 * it at the asset and the layout's TextureView. onResume starts playback and onPause pauses it,
 * while position callbacks refresh a countdown in seconds. When playback completes or fails while
 * the dialog is showing, the ActivityService from Axis opens the action dialog with the same jump
 * link and this dialog dismisses itself. onDismiss notifies the host, releases the player and
 * removes the lifecycle observer.
 */
package com.ai.marki.activity.douyin

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView

import androidx.lifecycle.LifecycleObserver

import com.ai.marki.activity.ActivityService
import com.ai.marki.activity.R
import com.ai.marki.common.util.OnDialogDismissCallback
import com.ai.marki.common.widget.BaseDialogFragment
import com.google.android.exoplayer2.analytics.AnalyticsListener

import com.ai.marki.common.player.base.IPlayListener
import com.ai.marki.common.player.videoplayer.VideoPlayer
import com.ai.marki.common.statistic.StatisticManager
import com.dralavo.log.TaggedLog
import tv.athena.util.common.ScreenUtils
import tv.athena.util.common.SizeUtils

import tv.athena.core.axis.Axis

class ActivityVideoDialog : BaseDialogFragment(), IPlayListener, LifecycleObserver {

    /**
     * This points to a file in the app's assets; the lazy wrapper only defers a constant string.
     */
    private val videoUrl by lazy { "asset:///activity_dialog_video.mp4" }
    private val jumpLink by lazy {
        arguments?.getString(KEY_JUMP_LINK)
    }

    /**
     * The player stays null until initView runs, so every use goes through a safe call.
     */
    private var player: VideoPlayer? = null

    override fun onResume() {
        super.onResume()
        TaggedLog.debug(TAG, "onResume")
        // The comparison with false is true only when a player exists and is not playing, so a
        // null player skips the call.
        if (player?.isPlaying() == false) {
            player?.startPlay()
        }
    }

    override fun onPause() {
        super.onPause()
        TaggedLog.debug(TAG, "onPause")
        // Pausing needs a player that reports it is playing; a null player fails the check.
        if (player?.isPlaying() == true) {
            player?.pausePlay()
        }
    }

    /**
     * This undoes what initView set up: the player is released and the fragment stops observing
     * the activity lifecycle.
     */
    override fun onDismiss(dialog: DialogInterface) {
        TaggedLog.debug(TAG, "onDismiss")
        super.onDismiss(dialog)
        activity?.let {
            if (it is OnDialogDismissCallback) {
                it.onDismiss(dialog)
            }
        }
        player?.releasePlayer()
        activity?.lifecycle?.removeObserver(this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        StatisticManager.reportShow("140325")
        initView()
        initData()
        TaggedLog.info(TAG, "show ad dialog, mVideoURL=$videoUrl")
    }

    private fun initData() {

    }

    private fun initView() {
        // This registration is paired with the removeObserver call in onDismiss.
        requireActivity().lifecycle.addObserver(this)

        player = VideoPlayer(requireActivity())
        player?.addPlayListener(this)
        // Looping is off so that playback ends and onPlayCompleted fires, which switches to the
        // action dialog.
        player?.setLooping(false)
        player?.setVolume(1f)
        player?.apply {
            setMediaInfo(videoUrl)
            // releasePlayer runs before the display is attached and the pending seek is reset, and
            // all of these come before initPlayer starts from the new setup.
            releasePlayer()
            val textureView = requireView().findViewById<TextureView>(R.id.video_texture)
            setDisPlay(textureView)
            resetPendingSeek(-1L)
            initPlayer()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Same window setup as the action dialog: no title, no cancelling by outside touch, and
        // the back key is swallowed.
        dialog?.let {
            it.requestWindowFeature(Window.FEATURE_NO_TITLE)
            it.setCanceledOnTouchOutside(false)
            it.setCancelable(false)
            it.setOnKeyListener(VideoBackKeyListener)
        }

        return inflater.inflate(R.layout.activity_video_dialog, container, false)
    }

    override fun onStart() {
        super.onStart()
        dialog?.let {
            it.window?.apply {
                setBackgroundDrawableResource(android.R.color.transparent)
                decorView?.setBackgroundResource(R.drawable.dialog_shape_radius_bg)
                val attributes = attributes
                attributes.gravity = Gravity.CENTER
                setAttributes(attributes)
                setWindowAnimations(R.style.ActivityDialogAnim)
                val screenWidth = ScreenUtils.getScreenWidth()
                // The width is the screen width minus 52 dp of combined side margin.
                val marginValue = screenWidth - SizeUtils.dp2px(52f)
                // Height is a fixed multiple of the width
                val heightValue = (marginValue * 1.8993506f).toInt()

                // For example, on a 1080 px wide screen where 52 dp is 156 px, the window is 924
                // px wide. It is 924 * 1.8993506 = 1754.99… px tall, truncated to 1754.
                setLayout(marginValue, heightValue)
            }
        }
    }

    // Consumes the back key so the dialog cannot be closed with it
    object VideoBackKeyListener : DialogInterface.OnKeyListener {
        override fun onKey(p0: DialogInterface?, keyCode: Int, p2: KeyEvent?): Boolean {
            // Only the back key is consumed; other keys return false.
            return keyCode == KeyEvent.KEYCODE_BACK
        }
    }

    override fun getDialogName() = "ActivityVideoDialog"

    override fun onTimelineChanged(eventTime: AnalyticsListener.EventTime?) {
    }

    override fun onPlayCompleted(eventTime: AnalyticsListener.EventTime?) {
        TaggedLog.debug(TAG, "onPlayCompleted")
        // This acts only while the dialog is showing, so a completion after dismissal does not
        // open another dialog. Without an activity, nothing happens and this dialog stays open.
        if (dialog?.isShowing == true) {
            val fragmentManager = activity?.supportFragmentManager
            fragmentManager?.let {
                // If Axis returns no service, the open call is skipped but this dialog is still
                // dismissed.
                Axis.getService(ActivityService::class.java)?.openActionDialog(it, jumpLink)
                dismiss()
            }
        }
    }

    override fun onPlayError(eventTime: AnalyticsListener.EventTime?, reason: String) {
        TaggedLog.debug(TAG, "onPlayError")
        // An error takes the same path as completion, so the action dialog still appears when the
        // video cannot play.
        if (dialog?.isShowing == true) {
            val fragmentManager = activity?.supportFragmentManager
            fragmentManager?.let {
                Axis.getService(ActivityService::class.java)?.openActionDialog(it, jumpLink)
                dismiss()
            }
        }
    }

    override fun onVideoSizeChanged(
        eventTime: AnalyticsListener.EventTime?,
        width: Int,
        height: Int,
        unappliedRotationDegrees: Int,
        pixelWidthHeightRatio: Float
    ) {
    }

    override fun onRenderedFirstFrame(eventTime: AnalyticsListener.EventTime?, surface: Surface?) {
        TaggedLog.debug(TAG, "onRenderedFirstFrame")
    }

    override fun onLoopingSingleEnd(eventTime: AnalyticsListener.EventTime?) {
    }

    override fun onLoopingEnd(eventTime: AnalyticsListener.EventTime?) {
    }

    override fun onSeekStarted(eventTime: AnalyticsListener.EventTime?) {
    }

    override fun onSeekCompleted(eventTime: AnalyticsListener.EventTime?, isPlaying: Boolean) {
    }

    override fun onSeekProcessed(eventTime: AnalyticsListener.EventTime?) {
    }

    override fun onLoadingSource(loadingStatue: IPlayListener.LoadingStatue) {
    }

    override fun onBufferingUpdate(bufferedPercent: Int?) {
        TaggedLog.debug(TAG, "percent = $bufferedPercent")
    }

    override fun onBufferStart(eventTime: AnalyticsListener.EventTime?, playWhenReady: Boolean) {
        TaggedLog.debug(TAG, "onBufferStart")
    }

    override fun onBufferEnd(eventTime: AnalyticsListener.EventTime?, playWhenReady: Boolean) {
        TaggedLog.debug(TAG, "onBufferEnd")
    }

    override fun onPlayPause() {
        TaggedLog.debug(TAG, "onPlayPause")
    }

    override fun onPlayNext(eventTime: AnalyticsListener.EventTime?) {
        TaggedLog.debug(TAG, "onPlayNext")
    }

    override fun onPlayResume() {
        TaggedLog.debug(TAG, "onPlayResume")
    }

    override fun onPlayPosition(position: Long) {
        // The passed position is ignored; updateCountdown reads the player's own current position.
        updateCountdown()
    }

    // Shows the remaining playback time in seconds
    private fun updateCountdown() {
        // The method returns early if there is no player.
        val position = player?.getCurrentPosition() ?: return
        view?.findViewById<TextView?>(R.id.playerTime)?.run {
            // The text is duration minus position, divided by 1000. With whole-number millisecond
            // values, 12,800 ms remaining shows as "(12s)" because the division drops the
            // fraction.
            text = String.format("(%ss)", player?.getDuration()?.minus(position)?.div(1000))
        }
    }

    companion object {
        private const val TAG = "ActivityVideoDialog"
        private const val KEY_JUMP_LINK = "jumpLink"
        /**
         * The link is stored in the arguments bundle, which the lazy jumpLink reads and passes on
         * to the action dialog.
         */
        fun newInstance(jumpLink: String?): ActivityVideoDialog {
            val activityVideoDialog = ActivityVideoDialog()
            val bundle = Bundle()
            bundle.putString(KEY_JUMP_LINK, jumpLink)
            activityVideoDialog.arguments = bundle

            return activityVideoDialog
        }
    }
}
