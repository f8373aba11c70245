/*
 * Wraps one SimpleExoPlayer behind IPlayListener callbacks. Callers store the URI, TextureView,
 * looping, volume and a pending seek, and each initPlayer builds a fresh player from those
 * settings. The class registers itself as the player's AnalyticsListener and turns playback-state,
 * discontinuity, seek, error, first-frame and size events into listener calls. A main-thread
 * ticker reports the position. After releasePlayer, play, pause and seek calls do nothing until
 * initPlayer runs again.
 */
package com.ai.marki.common.player.videoplayer;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.view.TextureView;

import com.ai.marki.common.player.base.IPlayListener;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.video.VideoSize;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** One ExoPlayer for one video at a time: set the media and the display, then initPlayer; listeners hear its events. */
public class VideoPlayer implements AnalyticsListener {
    /**
     * Period of positionTicker: one second of playback gives about five onPlayPosition calls.
     */
    private static final long POSITION_INTERVAL_MS = 200;

    private final Context context;
    /**
     * Copy-on-write, so a listener may add or remove itself inside a callback without breaking the
     * loops over this list.
     */
    private final List<IPlayListener> listeners = new CopyOnWriteArrayList<>();
    /**
     * Main-looper handler, so the ticker and thus onPlayPosition run on the main thread whatever
     * thread calls initPlayer.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private SimpleExoPlayer player;
    private Uri uri;
    private TextureView display;
    private boolean looping;
    private float volume = 1f;
    /**
     * -1 means no seek. The value is kept across initPlayer calls, so each rebuilt player seeks to
     * the same point until resetPendingSeek changes it.
     */
    private long pendingSeek = -1;
    private boolean resumeOnStart;

    private final Runnable positionTicker = new Runnable() {
        @Override
        public void run() {
            if (isPlaying()) {
                long pos = getCurrentPosition();
                for (IPlayListener l : listeners) l.onPlayPosition(pos);
            }
            // Reposts itself every time, so it keeps running while paused (reporting nothing)
            // until releasePlayer removes it.
            handler.postDelayed(this, POSITION_INTERVAL_MS);
        }
    };

    public VideoPlayer(Context context) {
        // Keeps the application context, so the player holds no Activity beyond its life.
        this.context = context.getApplicationContext();
    }

    public void addPlayListener(IPlayListener listener) {
        // Duplicates are ignored, so a listener hears each event once.
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void removePlayListener(IPlayListener listener) {
        listeners.remove(listener);
    }

    public void setMediaInfo(String path) {
        setMediaInfo(Uri.parse(path));
    }

    public void setMediaInfo(Uri uri) {
        this.uri = uri;
    }

    public void setDisPlay(TextureView display) {
        this.display = display;
        // Applied at once to a live player; initPlayer also applies it to each new one.
        if (player != null) player.setVideoTextureView(display);
    }

    /** The position (ms) initPlayer seeks to; a negative value starts from the beginning. */
    public void resetPendingSeek(long position) {
        pendingSeek = position;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
        if (player != null) player.setRepeatMode(looping ? Player.REPEAT_MODE_ONE : Player.REPEAT_MODE_OFF);
    }

    public void setVolume(float volume) {
        this.volume = volume;
        if (player != null) player.setVolume(volume);
    }

    public void initPlayer() {
        // Without media nothing is built, and any existing player is kept.
        if (uri == null) return;
        // Drops the previous player and ticker first, so only one player and one ticker exist at a
        // time.
        releasePlayer();
        player = new SimpleExoPlayer.Builder(context).build();
        player.addAnalyticsListener(this);
        // Reapplies the stored settings, because a newly built player starts with its defaults.
        setLooping(looping);
        setVolume(volume);
        if (display != null) player.setVideoTextureView(display);
        for (IPlayListener l : listeners) l.onLoadingSource(IPlayListener.LoadingStatue.START);
        player.setMediaItem(MediaItem.fromUri(uri));
        player.prepare();
        // Seeks after prepare: a pendingSeek of 5000 starts playback at 5 s.
        if (pendingSeek >= 0) player.seekTo(pendingSeek);
        handler.post(positionTicker);
    }

    public void releasePlayer() {
        handler.removeCallbacks(positionTicker);
        if (player == null) return;
        // Unregistered before release, so no events about the released player reach listeners.
        player.removeAnalyticsListener(this);
        player.release();
        player = null;
    }

    public void startPlay() {
        if (player == null) return;
        player.play();
        // onPlayResume is sent even if the player was already playing.
        for (IPlayListener l : listeners) l.onPlayResume();
    }

    public void pausePlay() {
        if (player == null) return;
        player.pause();
        for (IPlayListener l : listeners) l.onPlayPause();
    }

    public void seekTo(long position) {
        if (player != null) player.seekTo(position);
    }

    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    public long getCurrentPosition() {
        return player == null ? 0 : player.getCurrentPosition();
    }

    /** The media's length in ms, 0 before it is known. */
    public long getDuration() {
        // ExoPlayer reports a negative unset value until the duration is known; max clamps it to
        // 0.
        return player == null ? 0 : Math.max(0, player.getDuration());
    }

    /** Lifecycle: onStop pauses and remembers whether it was playing; onStart/onResume play again if so. */
    public void onStart() {
        onResume();
    }

    public void onResume() {
        if (resumeOnStart) {
            // Cleared before playing, so the onResume that follows onStart does not start playback
            // a second time.
            resumeOnStart = false;
            startPlay();
        }
    }

    public void onStop() {
        // Only a playing player sets the flag; a player already paused stays paused on return.
        if (isPlaying()) {
            resumeOnStart = true;
            pausePlay();
        }
    }

    @Override
    public void onTimelineChanged(EventTime eventTime, int reason) {
        for (IPlayListener l : listeners) l.onTimelineChanged(eventTime);
    }

    @Override
    public void onIsLoadingChanged(EventTime eventTime, boolean isLoading) {
        // Sent on every change of the loading state, both when loading starts and when it stops.
        for (IPlayListener l : listeners) l.onBufferingUpdate(player == null ? null : player.getBufferedPercentage());
    }

    @Override
    public void onPlaybackStateChanged(EventTime eventTime, int state) {
        // Read once per event, so every listener gets the same value.
        boolean playWhenReady = player != null && player.getPlayWhenReady();
        for (IPlayListener l : listeners) {
            if (state == Player.STATE_BUFFERING) l.onBufferStart(eventTime, playWhenReady);
            else if (state == Player.STATE_READY) {
                l.onBufferEnd(eventTime, playWhenReady);
                l.onLoadingSource(IPlayListener.LoadingStatue.END);
            } else if (state == Player.STATE_ENDED) l.onPlayCompleted(eventTime);
        }
    }

    @Override
    public void onPositionDiscontinuity(EventTime eventTime, Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
        boolean playWhenReady = player != null && player.getPlayWhenReady();
        for (IPlayListener l : listeners) {
            if (reason == Player.DISCONTINUITY_REASON_AUTO_TRANSITION) {
                l.onLoopingSingleEnd(eventTime);
                l.onLoopingEnd(eventTime);
            } else if (reason == Player.DISCONTINUITY_REASON_SEEK) {
                l.onSeekProcessed(eventTime);
                l.onSeekCompleted(eventTime, playWhenReady);
            }
        }
    }

    @Override
    public void onSeekStarted(EventTime eventTime) {
        for (IPlayListener l : listeners) l.onSeekStarted(eventTime);
    }

    @Override
    public void onPlayerError(EventTime eventTime, ExoPlaybackException error) {
        // String.valueOf turns a null message into the text "null", so reason is never null.
        String reason = String.valueOf(error.getMessage());
        for (IPlayListener l : listeners) l.onPlayError(eventTime, reason);
    }

    @Override
    public void onRenderedFirstFrame(EventTime eventTime, Object output, long renderTimeMs) {
        // Any output that is not a Surface is passed on as null.
        Surface surface = output instanceof Surface ? (Surface) output : null;
        for (IPlayListener l : listeners) l.onRenderedFirstFrame(eventTime, surface);
    }

    @Override
    public void onVideoSizeChanged(EventTime eventTime, VideoSize size) {
        for (IPlayListener l : listeners) {
            l.onVideoSizeChanged(eventTime, size.width, size.height, size.unappliedRotationDegrees, size.pixelWidthHeightRatio);
        }
    }
}
