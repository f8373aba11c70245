package com.yy.velvonia;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import androidx.annotation.NonNull;

/**
 * An effect timeline player with GUI management.
 */
public class SkyEditPlayerView extends SurfaceView implements SurfaceHolder.Callback, SkyAppStateListener {
    private static final String TAG = SkyEditPlayerView.class.getSimpleName();

    /**
     * Public listener fields. Null means nobody is notified. They are read when each event fires.
     */
    public OnProgressListener onProgressListener = null;
    public OnPlayStateListener onPlayStateListener = null;
    public OnCompletionListener onCompletionListener = null;
    public OnSurfaceHolderCallback onSurfaceHolderCallback = null;

    /**
     * Set to null by destroy(). Only the lifecycle and surface callbacks check for null, so the
     * other methods must not be called after destroy().
     */
    private VelvoNiaPlayer mPlayer = new VelvoNiaPlayer();
    /**
     * Set in surfaceCreated() and cleared at the end of surfaceDestroyed(). While it is null,
     * surfaceChanged() does not touch the player.
     */
    private SurfaceHolder mSurfaceHolder = null;

    /**
     * True only when onPause() stopped playback that was running, so onResume() never starts
     * playback the user paused.
     */
    private boolean mIsPausedForBackground = false;

    public SkyEditPlayerView(Context context) {
        this(context, null);
    }

    public SkyEditPlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SkyEditPlayerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The view registers for its own holder events to hand the surface to the player.
        getHolder().addCallback(this);
    }

    public SkyEditPlayerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        getHolder().addCallback(this);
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

    public double getCurrentTime() {
        return mPlayer.getCurrentTime();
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
    // JNI Library
    ///////////////////////////////////////////////////////////////////////////

    static {
        // Loads skycore directly rather than through NativeLibraryLoader.load(), so this block
        // does not create the OrangeFilter context.
        System.loadLibrary("skycore");
    }

    ///////////////////////////////////////////////////////////////////////////
    // Player surface callback
    ///////////////////////////////////////////////////////////////////////////

    @Override
    public void surfaceChanged(SurfaceHolder holader, int format, int width, int height) {
        SkyLog.info(TAG, "surfaceChanged");
        if (mSurfaceHolder != null) {
            // The surface is taken from the stored holder. If surfaceCreated() has not run, the
            // player gets nothing.
            Surface surface = mSurfaceHolder.getSurface();
            if (mPlayer != null)
                mPlayer.surfaceChanged(surface, width, height);
        }

        // The outside callback runs after the player has the new surface and size.
        if (onSurfaceHolderCallback != null) {
            onSurfaceHolderCallback.surfaceChanged(holader, format, width, height);
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        SkyLog.info(TAG, "surfaceDestroyed");
        // The player gives up the surface first, then the outside callback runs, and the holder is
        // cleared last.
        if (mPlayer != null)
            mPlayer.surfaceDestroyed();
        if (onSurfaceHolderCallback != null) {
            onSurfaceHolderCallback.surfaceDestroyed(holder);
        }

        mSurfaceHolder = null;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        SkyLog.info(TAG, "surfaceCreated");
        // Only the holder is stored here. The player first gets the surface in surfaceChanged(),
        // which Android calls at least once after creation.
        mSurfaceHolder = holder;
        if (onSurfaceHolderCallback != null) {
            onSurfaceHolderCallback.surfaceCreated(holder);
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // Internal listeners for all the player callback.
    ///////////////////////////////////////////////////////////////////////////

    private VelvoNiaPlayer.OnPlayerListener mOnPlayerListener = new VelvoNiaPlayer.OnPlayerListener() {
        @Override
        public void onPlayFinish(VelvoNiaPlayer player) {
            if (onCompletionListener != null)
                onCompletionListener.onCompletion(SkyEditPlayerView.this);
        }

        @Override
        public void onPlayProgress(VelvoNiaPlayer player, double progress, double duration) {
            if (onProgressListener != null)
                onProgressListener.onProgress(progress, duration);
        }

        @Override
        public void onRenderFrameFinish(VelvoNiaPlayer player) {
        }

        @Override
        public void onPlayStateChanged(VelvoNiaPlayer player, VelvoNiaPlayer.PlayState state, VelvoNiaPlayer.PlayState newState) {
            if(onPlayStateListener != null) {
                // Every state except Playback is reported as Pause. The previous state is not
                // passed on.
                PlayState playState = PlayState.Pause;

                if(newState == VelvoNiaPlayer.PlayState.Playback)
                    playState = PlayState.Playback;
                onPlayStateListener.onPlayStateChanged(SkyEditPlayerView.this, playState);
            }
        }
    };

    ///////////////////////////////////////////////////////////////////////////
    // Definitions
    ///////////////////////////////////////////////////////////////////////////

    /**
     * The state that used to express whether the player is playing or not.
     */
    public enum PlayState {
        /**
         * The player is pause.
         */
        Pause,

        /**
         * The player is playing.
         */
        Playback,
    }

    /**
     * The callback that received when the play progresses.
     */
    public interface OnProgressListener {
        /**
         * Callback of the play progress.
         *
         * @param progress Current time, in seconds.
         * @param duration Total time of the progrss, in seconds.
         */
        void onProgress(double progress, double duration);
    }

    /**
     * The callback that received when the play state changes.
     */
    public interface OnPlayStateListener {
        /**
         * Callback of the play state.
         *
         * @param player The player producing the event.
         * @param newState The new play state.
         */
        void onPlayStateChanged(SkyEditPlayerView player, PlayState newState);
    }

    /**
     * The callback that received when the player reachs the end of the timeline.
     */
    public interface OnCompletionListener {
        /**
         * Called when the timeline is fully played.
         *
         * @param player The player reaching the end of the timeline.
         */
        void onCompletion(SkyEditPlayerView player);
    }

    /**
     * The callback that received when the holder of the surface changes.
     */
    public interface OnSurfaceHolderCallback {
        /**
         * Called when the surface is created.
         *
         * @param holder Surface's holder.
         */
        void surfaceCreated(SurfaceHolder holder);

        /**
         * Called when the surface changes.
         *
         * @param holder Surface's holder.
         */
        void surfaceChanged(SurfaceHolder holder, int format, int width, int height);

        /**
         * Called when the surface is destroyed.
         *
         * @param holder Surface's holder.
         */
        void surfaceDestroyed(SurfaceHolder holder);
    }
}
