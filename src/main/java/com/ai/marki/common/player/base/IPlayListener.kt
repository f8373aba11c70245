/*
 * Declares the callbacks VideoPlayer forwards from ExoPlayer's analytics events. Loading START is
 * sent when initPlayer hands over the media, and END is sent each time the player reaches the
 * ready state. The buffering, seek, looping and completion callbacks follow ExoPlayer's playback
 * states and position-discontinuity reasons.
 */
package com.ai.marki.common.player.base

import android.view.Surface
import com.google.android.exoplayer2.analytics.AnalyticsListener

/** Callbacks of a VideoPlayer; each has an empty default so a listener overrides only what it needs. */
interface IPlayListener {
    enum class LoadingStatue { START, END }

    fun onLoadingSource(loadingStatue: LoadingStatue) {}
    fun onTimelineChanged(eventTime: AnalyticsListener.EventTime?) {}
    fun onRenderedFirstFrame(eventTime: AnalyticsListener.EventTime?, surface: Surface?) {}
    fun onVideoSizeChanged(
        eventTime: AnalyticsListener.EventTime?, width: Int, height: Int,
        unappliedRotationDegrees: Int, pixelWidthHeightRatio: Float
    ) {}
    fun onBufferStart(eventTime: AnalyticsListener.EventTime?, playWhenReady: Boolean) {}
    fun onBufferEnd(eventTime: AnalyticsListener.EventTime?, playWhenReady: Boolean) {}
    /**
     * percent is null once the player has been released; otherwise it is ExoPlayer's buffered
     * percentage, 0 to 100.
     */
    fun onBufferingUpdate(percent: Int?) {}
    fun onPlayPause() {}
    fun onPlayResume() {}
    /**
     * Sent about every 200 ms while playing, with the position in ms.
     */
    fun onPlayPosition(pos: Long) {}
    fun onPlayNext(eventTime: AnalyticsListener.EventTime?) {}
    fun onPlayCompleted(eventTime: AnalyticsListener.EventTime?) {}
    fun onPlayError(eventTime: AnalyticsListener.EventTime?, reason: String) {}
    /**
     * VideoPlayer sends this together with onLoopingSingleEnd, single first, on each automatic
     * transition such as a REPEAT_MODE_ONE restart.
     */
    fun onLoopingEnd(eventTime: AnalyticsListener.EventTime?) {}
    fun onLoopingSingleEnd(eventTime: AnalyticsListener.EventTime?) {}
    fun onSeekStarted(eventTime: AnalyticsListener.EventTime?) {}
    fun onSeekProcessed(eventTime: AnalyticsListener.EventTime?) {}
    fun onSeekCompleted(eventTime: AnalyticsListener.EventTime?, playWhenReady: Boolean) {}
}
