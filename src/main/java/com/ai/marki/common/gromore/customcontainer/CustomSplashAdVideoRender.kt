/*
 * A TextureView that plays one video through VideoPlayer, muted and not looping, and registers
 * itself as that player's IPlayListener. Most player events are only logged. Error, completion,
 * resume and position are passed on to an optional CustomSplashAdVideoStatusListener. The expected
 * order of calls is setMediaInfo, which rebuilds the player on this view's surface, then
 * startPlay. stopPlay stops playback, and detaching the view from its window releases the player.
 */
package com.ai.marki.common.gromore.customcontainer

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.Surface
import android.view.TextureView
import app.media.VideoSurface
import com.ai.marki.common.player.base.IPlayListener
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.dralavo.log.TaggedLog
import openSession.VideoPlayer

class CustomSplashAdVideoRender : TextureView,IPlayListener {
    /**
     * The property initializer runs after the TextureView superconstructor and before any
     * constructor body, so the View's context is already set and every constructor body can use
     * the player.
     */
    private val exoPlayer =VideoPlayer(context);
    /**
     * Stays null until setVideoStatusListener is called, and events that arrive before then are
     * only logged.
     */
    private var videoStatusListener:CustomSplashAdVideoStatusListener?=null
    /**
     * All three constructors repeat the same setup: register as listener, turn looping off and set
     * volume 0F so playback starts silent.
     */
    constructor(context: Context):super(context) {
        exoPlayer.addPlayListener(this)
        exoPlayer.setLooping(false)
        exoPlayer.setVolume(0F)
    }
    constructor(context: Context, attributes: AttributeSet):super(context, attributes) {
        exoPlayer.addPlayListener(this)
        exoPlayer.setLooping(false)
        exoPlayer.setVolume(0F)
    }
    constructor(context: Context, attributes: AttributeSet,defStyleAttr:Int):super(context, attributes, defStyleAttr) {
        exoPlayer.addPlayListener(this)
        exoPlayer.setLooping(false)
        exoPlayer.setVolume(0F)
    }
    /**
     * Passes the value straight to the player; the constructors start it at 0F.
     */
    fun setVolume(volume: Float) {
        exoPlayer.setVolume(volume)
    }
    /**
     * Call this before startPlay. The uri is set first, then any existing player is released, a
     * new VideoSurface wrapping this view is bound, the pending seek is reset with -1, and the
     * player is initialized last.
     */
    fun setMediaInfo(uri: Uri){
        exoPlayer.setMediaInfo(uri)
        exoPlayer.releasePlayer()
        exoPlayer.setDisPlay(VideoSurface(this))
        exoPlayer.resetPendingSeek(-1)
        exoPlayer.initPlayer()
    }
    fun startPlay(){
        exoPlayer.startPlay()
    }

    /**
     * Only stops playback; the player is released on detach or by the next setMediaInfo.
     */
    fun stopPlay(){
        exoPlayer.onStop()
    }

    /**
     * After the view is reattached, setMediaInfo has to run again, since that is where initPlayer
     * is called.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        exoPlayer.releasePlayer()
    }

    /**
     * After this call nothing reaches videoStatusListener, although the field itself stays set.
     */
    fun removePlayListener(){
        exoPlayer.removePlayListener(this)
    }

    override fun onRenderedFirstFrame(eventTime: AnalyticsListener.EventTime?, surface: Surface?) {
        TaggedLog.i(TAG,"onRenderedFirstFrame eventTime=${eventTime?.timeline}")
    }

    override fun onBufferStart(eventTime: AnalyticsListener.EventTime?, playWhenReady: Boolean) {
        TaggedLog.i(TAG,"onBufferStart eventTime=${eventTime?.timeline},playWhenReady=${playWhenReady}")
    }

    override fun onBufferEnd(eventTime: AnalyticsListener.EventTime?, playWhenReady: Boolean) {
        TaggedLog.i(TAG,"onBufferEnd eventTime=${eventTime?.timeline},playWhenReady=${playWhenReady}")
    }

    override fun onLoadingSource(loadingStatue: IPlayListener.LoadingStatue) {
        TaggedLog.i(TAG,"onLoadingSource loadingStatue=${loadingStatue.name}")
    }

    /**
     * Logged at error level, and the reason string is forwarded unchanged.
     */
    override fun onPlayError(eventTime: AnalyticsListener.EventTime?, reason: String) {
        TaggedLog.e(TAG,"onPlayError eventTime=${eventTime?.timeline},reason=${reason}")
        videoStatusListener?.onPlayError(
            reason
        )
    }

    override fun onPlayCompleted(eventTime: AnalyticsListener.EventTime?) {
        TaggedLog.i(TAG,"onPlayCompleted eventTime=${eventTime?.timeline}")
        videoStatusListener?.onPlayCompleted()
    }

    override fun onPlayResume() {
        TaggedLog.i(TAG,"onPlayResume")
        videoStatusListener?.onPlayResume()
    }



    override fun onPlayNext(eventTime: AnalyticsListener.EventTime?) {
        TaggedLog.i(TAG,"onPlayNext eventTime=${eventTime?.timeline}")
    }

    /**
     * Seek and looping callbacks are empty; looping is turned off in every constructor.
     */
    override fun onSeekStarted(eventTime: AnalyticsListener.EventTime?) {
    }

    override fun onSeekProcessed(eventTime: AnalyticsListener.EventTime?) {
    }

    override fun onSeekCompleted(
        eventTime: AnalyticsListener.EventTime?,
        playWhenReady: Boolean
    ) {
    }

    override fun onPlayPause() {
        TaggedLog.i(TAG,"onPlayPause")
    }

    override fun onLoopingEnd(eventTime: AnalyticsListener.EventTime?) {
    }

    override fun onLoopingSingleEnd(eventTime: AnalyticsListener.EventTime?) {
    }

    override fun onTimelineChanged(eventTime: AnalyticsListener.EventTime?) {
        TaggedLog.i(TAG,"onTimelineChanged eventTime=${eventTime?.timeline}")
    }

    override fun onVideoSizeChanged(
        eventTime: AnalyticsListener.EventTime?,
        width: Int,
        height: Int,
        unappliedRotationDegrees: Int,
        pixelWidthHeightRatio: Float
    ) {
        TaggedLog.i(TAG,"onVideoSizeChanged eventTime=${eventTime?.timeline},width=${width}" +
                ",height=${height},unappliedRotationDegrees=${unappliedRotationDegrees}" +
                ",pixelWidthHeightRatio=${pixelWidthHeightRatio}")
    }

    /**
     * Every position update is both logged and forwarded.
     */
    override fun onPlayPosition(pos: Long) {
        TaggedLog.i(TAG,"onPlayPosition pos=${pos}")
        videoStatusListener?.onPlayPosition(pos)
    }

    override fun onBufferingUpdate(percent: Int?) {
        TaggedLog.i(TAG,"onBufferingUpdate percent=${percent}")
    }

    /**
     * Holds a single listener, so a later call replaces the earlier one.
     */
    fun setVideoStatusListener(listener: CustomSplashAdVideoStatusListener){
        this.videoStatusListener=listener
    }

    companion object{
        private const val  TAG ="CustomSplashAdRender"
    }
}
