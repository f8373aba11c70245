package com.yy.velvonia;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;

import androidx.annotation.NonNull;

/**
 * An effect timeline player with GUI management.
 */
public class SkyEditPlayerTextureView extends TextureView implements TextureView.SurfaceTextureListener, SkyAppStateListener {
    private static final String TAG = SkyEditPlayerTextureView.class.getSimpleName();

    /**
     * Public listener fields. Null means nobody is notified. They are read when each event fires,
     * so they can be replaced at any time.
     */
    public SkyPlayerListener.OnProgressListener onProgressListener = null;
    public SkyPlayerListener.OnPlayStateListener onPlayStateListener = null;
    public SkyPlayerListener.OnCompletionListener onCompletionListener = null;

    /**
     * Set to null by destroy(). Only the lifecycle and surface callbacks check for null, so the
     * other methods must not be called after destroy().
     */
    private VelvoNiaPlayer mPlayer = new VelvoNiaPlayer();

    /**
     * True only when onPause() stopped playback that was running, so onResume() never starts
     * playback the user paused.
     */
    private boolean mIsPausedForBackground = false;

    /**
     * The Surface last handed to the player and the SurfaceTexture it wraps. They are released
     * once the player has been given a newer Surface.
     */
    private Surface mSurface = null;
    private SurfaceTexture mSurfaceTexture = null;

    public SkyEditPlayerTextureView(Context context) {
        this(context, null);
    }

    public SkyEditPlayerTextureView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SkyEditPlayerTextureView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The view listens to its own SurfaceTexture events to hand the surface to the player.
        setSurfaceTextureListener(this);
    }

    public SkyEditPlayerTextureView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setSurfaceTextureListener(this);
    }

    /**
     * Attach a player to the timeline.
     *
     * @param timeline A timeline.
     */
    public void attachTimeline(@NonNull SkyTimeline timeline) {
        // The player reports to the internal listener below, which forwards events to the public
        // listener fields.
        mPlayer.attachTimeline(timeline, mOnPlayerListener);
    }

    /**
     * Detach the current timeline from the player if exists.
     */
    public void detachTimeline() {
        mPlayer.detachTimeline();
    }

    /**
     * Start timeline playback.
     */
    public void play() {
        mPlayer.play();
    }

    /**
     * Pause timeline playback.
     */
    public void pause() {
        mPlayer.pause();
    }

    /**
     * Seek to a time.
     *
     * @param seconds The time that be reached, in seconds.
     * @param isAccurate Whether to seek accurately.
     */
    public void seek(double seconds, boolean isAccurate) {
        mPlayer.seek(seconds, isAccurate);
    }

    public void seek(double seconds) {
        // With no flag given, the seek is accurate.
        seek(seconds, true);
    }

    /**
     * Set the range of the timeline that need to be played.
     *
     * @param range The play time range.
     */
    public void setPlayRange(@NonNull SkyTimeRange range) {
        mPlayer.setPlayRange(range);
    }

    /**
     * Set the loop number for timeline playback.
     *
     * @param loops The loop number.
     */
    public void setNumberOfLoops(int loops) {
        mPlayer.setNumberOfLoops(loops);
    }

    public double getCurrentTime() {
        return mPlayer.getCurrentTime();
    }

    /**
     * Get whether the player is playing or not.
     *
     * @return The player is playing or not.
     */
    public boolean isPlaying() {
        return mPlayer.isPlaying();
    }

    /**
     * Reset the player.
     */
    public void reset() {
        mPlayer.reset();
    }

    /**
     * Destroy the player.
     */
    public void destroy() {
        mPlayer.destroy();
        mPlayer = null;
    }

    @Override
    public void onResume() {
        // Resumes only playback that onPause() stopped.
        if (mPlayer != null && mIsPausedForBackground) {
            mPlayer.play();
            mIsPausedForBackground = false;
        }
    }

    @Override
    public void onPause() {
        // A player that is already paused is left alone, so onResume() will not start it.
        if (mPlayer != null && mPlayer.isPlaying()) {
            mPlayer.pause();
            mIsPausedForBackground = true;
        }
    }

    @Override
    public void onDestroy() {

    }

    ///////////////////////////////////////////////////////////////////////////
    // SurfaceTexture callback
    ///////////////////////////////////////////////////////////////////////////

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        SkyLog.info(TAG, "onSurfaceTextureAvailable");
        if (surface != null) {
            // A new Surface wraps the SurfaceTexture each time it becomes available. It is released
            // if the player was destroyed.
            Surface newSurface = new Surface(surface);
            if (mPlayer != null) {
                mPlayer.surfaceChanged(newSurface, width, height);
                releasePreviousSurface(surface);
                mSurface = newSurface;
                mSurfaceTexture = surface;
            } else {
                newSurface.release();
            }
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        SkyLog.info(TAG, "onSurfaceTextureSizeChanged, " + width + ", " + height);
        if (mPlayer != null) {
            // Only the size is passed on. The player keeps the Surface from the last available
            // event.
            mPlayer.surfaceSizeChanged(width, height);
        }
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Returning false tells TextureView not to release the SurfaceTexture. The player gives
        // up the surface, and gets a new one from the next available event.
        if (mPlayer != null) {
            mPlayer.surfaceDestroyed();
        }
        return false;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) { }

    private void releasePreviousSurface(SurfaceTexture current) {
        if (mSurface != null) {
            mSurface.release();
            mSurface = null;
        }
        if (mSurfaceTexture != null && mSurfaceTexture != current) {
            mSurfaceTexture.release();
        }
        mSurfaceTexture = null;
    }

    ///////////////////////////////////////////////////////////////////////////
    // Internal listeners for all the player callback.
    ///////////////////////////////////////////////////////////////////////////

    private VelvoNiaPlayer.OnPlayerListener mOnPlayerListener = new VelvoNiaPlayer.OnPlayerListener() {
        @Override
        public void onPlayFinish(VelvoNiaPlayer player) {
            if (SkyEditPlayerTextureView.this.onCompletionListener != null)
                SkyEditPlayerTextureView.this.onCompletionListener.onCompletion(SkyEditPlayerTextureView.this);
        }

        @Override
        public void onPlayProgress(VelvoNiaPlayer player, double progress, double duration) {
            if (SkyEditPlayerTextureView.this.onProgressListener != null)
                SkyEditPlayerTextureView.this.onProgressListener.onProgress(progress, duration);
        }

        @Override
        public void onRenderFrameFinish(VelvoNiaPlayer player) {
        }

        @Override
        public void onPlayStateChanged(VelvoNiaPlayer player, VelvoNiaPlayer.PlayState state, VelvoNiaPlayer.PlayState newState) {
            if(onPlayStateListener != null) {
                // Every state except Playback is reported as Pause. The previous state is not
                // passed on.
                SkyPlayerListener.PlayState playState = SkyPlayerListener.PlayState.Pause;

                if(newState == VelvoNiaPlayer.PlayState.Playback)
                    playState = SkyPlayerListener.PlayState.Playback;
                onPlayStateListener.onPlayStateChanged(SkyEditPlayerTextureView.this, playState);
            }
        }
    };
}
