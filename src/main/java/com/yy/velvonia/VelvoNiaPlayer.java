/*
 * Plays a SkyTimeline onto an Android Surface. Control calls such as play, pause, setPlayRange and
 * setNumberOfLoops post work to a handler on the timeline's GL thread, which also creates the
 * native renderer, draws frames and destroys the renderer. Playback is a MSG_PLAYBACK message that
 * reposts itself: each pass renders a frame, advances the renderer by the wall-clock time since
 * the last frame, and reschedules itself at about 30 fps. A bound surface gates every GL message
 * except destroy. Listener events go through EventHandler, which runs on the thread that
 * constructed the player, so that thread must have a Looper.
 */
package com.yy.velvonia;

import android.opengl.GLES20;
import android.os.Handler;
import android.os.Message;
import android.util.Pair;
import android.view.Surface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.atomic.AtomicBoolean;

@SuppressWarnings({"unused", "WeakerAccess"})
public class VelvoNiaPlayer implements SkyTimeline.OnTimelineEventListener {
    private static final String TAG = "VelvoNiaPlayer";

    // Message codes for the GL-thread handler, handled by mCallback.
    private static final int MSG_CREATE_RENDER = 1;
    private static final int MSG_PLAYBACK = 2;
    private static final int MSG_RENDER_LAST_FRAME = 3;
    private static final int MSG_DESTORY_RENDER = 4;

    // Event codes for mEventHandler, whose handler only carries listener events.
    private static final int PLAYER_EVENT_STATE_CHANGED = 256; // Message.obj Pair<PlayState, PlayState>
    private static final int PLAYER_EVENT_PROGRESS_CHANGED = PLAYER_EVENT_STATE_CHANGED + 1;//Message.obj = Pair<currentTime, duration>
    private static final int PLAYER_EVENT_PLAY_COMPLETE = PLAYER_EVENT_STATE_CHANGED + 2;
    private static final int PLAYER_EVENT_RENDER_FINISH = PLAYER_EVENT_STATE_CHANGED + 3;

    // This rate is passed to the native renderer as its preferred rate, while loopInternal paces
    // frames with the integer 1000 / 30, which is 33 ms.
    private static final double kFrameRate = 30;

    private PlayState mPlayState = PlayState.Pause;

    private int mSurfaceWidth;
    private int mSurfaceHeight;
    private Surface mSurface;

    private int mLoopCount = 0;
    private int mLoopIndex = 0;             // 正在第几次循环
    private double mNotifyProgressTime = 0; // 距离上次回调progress的时间
    private long mLastRenderTime = 0;       // 上次渲染画面的时间戳，用于计算帧间隔

    // Holds 0 while no renderer exists; it is created and destroyed only inside mCallback on the
    // GL thread.
    private long mNativeRender = 0;

    // Mode 1 ends playback at the timeline's video duration; any other value uses getDuration.
    private int mDurationMode = 1;
    private boolean mAutoRedrawWhenTimelineChanged = true;
    // Atomic because it is set from caller threads and read on the GL thread.
    private AtomicBoolean mSurfaceBindFlag = new AtomicBoolean(false);

    private SkyTimeline mTimeline = null;

    //播放的时间范围
    private SkyTimeRange mPlayTimeRange = new SkyTimeRange(0, -1);

    // Null means no timeline is attached; otherwise this is the handler on the GL thread.
    private Handler mHandler = null;
    private EventHandler mEventHandler = new EventHandler();

    public OnPlayerListener onPlayerListener = null;

    public interface OnPlayerListener {
        void onPlayStateChanged(VelvoNiaPlayer player, PlayState oldState, PlayState newState);
        void onPlayProgress(VelvoNiaPlayer player, double current, double duration);
        void onPlayFinish(VelvoNiaPlayer player);
        void onRenderFrameFinish(VelvoNiaPlayer player);
    }

    public enum PlayState {
        Pause,
        Playback
    }

    private Handler.Callback mCallback = new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            // Every GL message except MSG_DESTORY_RENDER is dropped while no surface is bound.
            if (!mSurfaceBindFlag.get() && msg.what != MSG_DESTORY_RENDER) return false;
            switch (msg.what) {
                case MSG_CREATE_RENDER:
                    // The renderer is created only once, and it starts in the player's current
                    // play state.
                    if (mNativeRender == 0) {
                        mNativeRender = native_createRenderer(mTimeline.getNativeAddress(), kFrameRate,
                                pauseNativeState(mPlayState));
                    }
                    SkyLog.debug(TAG, "render created");
                    break;

                case MSG_PLAYBACK:
                    loopInternal();
                    break;

                case MSG_RENDER_LAST_FRAME:
                    handleMsgRenderLastFrame();
                    break;

                case MSG_DESTORY_RENDER:
                    if (0 != mNativeRender) {
                        native_destoryRenderer(mNativeRender);
                        mNativeRender = 0;
                    }

                    SkyLog.debug(TAG, "render destoryed");
                    break;
            }

            return false;
        }
    };

    public VelvoNiaPlayer() {

    }

    // --------------------  public function --------------------
    public void attachTimeline(final SkyTimeline timeline, @Nullable final OnPlayerListener listener) {
        // A live handler means a timeline is still attached or a detach is pending. The request is
        // posted behind any queued detach runnable, and it takes effect only if that runnable has
        // already cleared mTimeline; otherwise it does nothing.
        if (null != mHandler) {
            SkyLog.info(TAG, "attachTimeline delay, mHandler.message is not empty");

            // post when destoryed
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (null == mTimeline) {
                        attachTimeline(timeline, listener);
                    }
                }
            });
        } else {
            mTimeline = timeline;
            onPlayerListener = listener;

            mTimeline.addListener(this);

            // 共享Timeline的GL线程
            mHandler = new Handler(mTimeline.getGlThread().getLooper(), mCallback);

            // Binds at once if surfaceChanged already delivered a surface.
            bindSurface();

            SkyLog.info(TAG, "attachTimeline complate");
        }
    }

    /**
     * 销毁播放器：清空消息并解绑Surface
     */
    public void destroy() {
        SkyLog.info(TAG, "destroy player");

        if (null != mHandler) {
            // Clears every pending message and posted runnable, including queued play or pause
            // work. unbindSurface then queues MSG_DESTORY_RENDER after the clear, so the renderer
            // is still destroyed.
            mHandler.removeCallbacksAndMessages(null);

            mTimeline.removeListener(this);

            unbindSurface();

            mHandler = null;
        }
    }

    public void detachTimeline() {
        if (null == mTimeline || null == mHandler) return;

        // Unbinding first queues the destroy message ahead of the runnable below, so the renderer
        // is gone before the fields are cleared.
        unbindSurface();

        mTimeline.removeListener(this);

        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mTimeline = null;
                onPlayerListener = null;
                mHandler = null;

                SkyLog.info(TAG, "detachTimeline complate");
            }
        });
    }

    public double getCurrentTime() {
        return mTimeline.getCurrentTime();
    }

    public boolean getAutoRedrawWhenTimelineChanged() {
        return mAutoRedrawWhenTimelineChanged;
    }

    public synchronized boolean isPlaying() {
        return mPlayState == PlayState.Playback;
    }

    public void pause() {
        if (null == mHandler) return;

        mHandler.post(new Runnable() {
            @Override
            public void run() {
                synchronized (this) {
                    // Already paused, so no state-change event is sent.
                    if (mPlayState == PlayState.Pause) return;
                }

                setPlayState(PlayState.Pause);
            }
        });

    }

    public void play() {
        if (null == mHandler) return;

        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // Resetting the frame clock makes the first frame's delta start at play time, not
                // at the last paused frame.
                mNotifyProgressTime = 0.0;

                mLastRenderTime = System.currentTimeMillis();
                setPlayState(PlayState.Playback);

                // Without a bound surface the loop is not started here; bindSurface starts it later
                // if the state is Playback. A pending loop message is replaced so only one loop runs.
                if (null != mHandler && mSurfaceBindFlag.get()) {
                    mHandler.removeMessages(MSG_PLAYBACK);
                    notifyPlayBack(0);
                }
            }
        });
    }

    public void redrawLastFrame() {
        // An explicit redraw skips the pending-message check but is still ignored during playback.
        notifyRenderLastFrame(false);
    }

    public void reset() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // mPlayState is written directly here, so unlike setPlayState no event is sent and
                // the native renderer's state is unchanged. The seek below runs on the caller's
                // thread before this runnable does.
                mLoopIndex = 0;
                mPlayState = PlayState.Pause;
            }
        });

        seek(mPlayTimeRange.beginTime, true);
    }

    public void seek(double time) {
        seek(time, true);
    }

    /**
     * @param newSurface 新的Surface，交给GL线程绑定
     */
    public void surfaceChanged(Surface newSurface, int w, int h) {
        mSurfaceWidth = w;
        mSurfaceHeight = h;
        // The size is stored on the caller's thread and is read by the next frame on the GL
        // thread.
        mSurface = newSurface;

        bindSurface();
    }

    public void surfaceDestroyed() {
        // Unbinding happens before the surface is dropped, so the destroy message is queued while
        // the reference is still set.
        unbindSurface();

        mSurface = null;
    }

    public void surfaceSizeChanged(int w, int h) {
        mSurfaceWidth = w;
        // Only the size is stored, and the next rendered frame uses it.
        mSurfaceHeight = h;
    }

    @Override
    public void timelineNeedsDisplay() {
        // The redraw goes through the pending-message check, so several timeline changes in a row
        // produce one redraw.
        if (mSurfaceBindFlag.get() && mAutoRedrawWhenTimelineChanged) {
            notifyRenderLastFrame(true);
        }
    }

    public void setAutoRedrawWhenTimelineChanged(boolean autoRedrawWhenTimelineChanged) {
        mAutoRedrawWhenTimelineChanged = autoRedrawWhenTimelineChanged;
    }

    public void setDurationMode(int mode) {
        mDurationMode = mode;
    }

    public void setNumberOfLoops(final int frequency) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // Zero or less loops forever; N above zero plays the range N times.
                mLoopCount = frequency;
            }
        });
    }

    public void setPlayRange(final SkyTimeRange timeRange) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // The object is stored by reference, and loopInternal may reset its beginTime to
                // 0.
                mPlayTimeRange = timeRange;
            }
        });
    }
    // --------------------  public function end --------------------

    private void bindSurface() {
        // Binding needs both a timeline and a surface, so whichever of attachTimeline and
        // surfaceChanged comes second performs it.
        if (null == mTimeline) {
            SkyLog.error(TAG, "timeline is not initialization");
            return;
        }

        if (null == mSurface) {
            SkyLog.warn(TAG, "surface is empty");
            return;
        }

        // The flag is set before messages are queued, so mCallback accepts the create and render
        // messages.
        mSurfaceBindFlag.set(true);

        // 如果有导出任务在进行，应当先打断
        mTimeline.tryPauseExportTask();

        mTimeline.getGlThread().setSurface(mSurface);

        // Messages run in order, so the renderer exists by the time the first frame is drawn.
        mHandler.sendEmptyMessage(MSG_CREATE_RENDER);
        mHandler.sendEmptyMessage(MSG_RENDER_LAST_FRAME);

        // Restarts the loop after a rebind, with a fresh frame clock so the delta leaves out the
        // unbound time.
        if (mPlayState == PlayState.Playback) {
            mLastRenderTime = System.currentTimeMillis();
            notifyPlayBack(0);
        }

        mTimeline.resumeCurrentExportTask();

        SkyLog.info(TAG, "bindSurface complate");
    }

    private boolean isGLThread(){
        return Thread.currentThread().getId() == mTimeline.getGlThread().getId();
    }

    private void handleMsgRenderLastFrame() {
        if (0 == mNativeRender) return;

        // 绘制最后一帧, 不需要推进时间来更新渲染状态

        mTimeline.glMakeCurrent();
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        // A delta of 0 redraws the current state without advancing time.
        native_renderFrame(mNativeRender, mSurfaceWidth, mSurfaceHeight, 0);
        mTimeline.glSwapBuffers();

        notifyRenderFrameFinish();
    }

    private void loopInternal() {
        synchronized (this) {
            if (mPlayState == PlayState.Pause) return;
        }

        /**
         *  当前最大的播放内容
         *  取文件真实时长的最小值，以防止当前使用的媒体文件的时长变短时，当前播放的时长超出了录视频的时长
         */
        double maxDuration = (mDurationMode == 1) ? mTimeline.getVideoDuration() : mTimeline.getDuration();
        // An endTime of -1 gives min(-1, 10) = -1, which the check below turns into 10. An endTime
        // of 12 with a maximum of 10 gives 10.
        double rangeEndTime = Math.min(mPlayTimeRange.endTime, maxDuration);

        if (rangeEndTime < 0) {
            rangeEndTime = maxDuration;
        }

        // The 1e-6 s margin counts a time such as 9.9999995 as the end of a 10 s range.
        boolean isEndTime = ((mTimeline.getCurrentTime() + 0.000001) >= rangeEndTime);

        if (isEndTime) {
            // With no loop count the range restarts on every pass and sends a completion event
            // each time, but never pauses.
            if (mLoopCount <= 0) {
                seek(mPlayTimeRange.beginTime, false);
                notifyPlayCompletion();

            } else {
                // With mLoopCount 2, the first end moves mLoopIndex from 0 to 1 and restarts; at
                // the second end 1 < 1 fails, so playback pauses after two passes.
                if (mLoopIndex < (mLoopCount - 1)) {
                    ++mLoopIndex;

                    seek(mPlayTimeRange.beginTime, false);
                    notifyPlayCompletion();
                } else {
                    // The final pass pauses, reports its last progress and completion, and returns
                    // without rendering or rescheduling, which ends the loop.
                    setPlayState(PlayState.Pause);

                    notifyProgressChanged(mTimeline.getCurrentTime(), maxDuration);
                    notifyPlayCompletion();
                    mNotifyProgressTime = 0;

                    return;
                }
            }
        }

        // begin and end are equal here, so delta is the time since the last frame started.
        long begin = System.currentTimeMillis();
        long end = begin;

        long lastRenderTime = mLastRenderTime;

        // Converts milliseconds to seconds, so 40 ms gives 0.04.
        double delta = (end - lastRenderTime) * .001;

        //渲染到当前Surface
        if (0 != mNativeRender) {
            mTimeline.glMakeCurrent();
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);

            native_renderFrame(mNativeRender, mSurfaceWidth, mSurfaceHeight, delta);

            mTimeline.glSwapBuffers();
            notifyRenderFrameFinish();
        }

        mNotifyProgressTime += delta;

        // Progress is reported about every 0.16 s, which is roughly every fifth 33 ms frame.
        if (mNotifyProgressTime >= 0.16) {
            mNotifyProgressTime = 0;
            notifyProgressChanged(mTimeline.getCurrentTime(), maxDuration);
        }

        //当资源发生了变化
        if (mPlayTimeRange.beginTime > maxDuration) {
            // This changes the shared range object passed to setPlayRange.
            mPlayTimeRange.beginTime = 0;
        }

        // Storing this frame's start time makes the next delta measure from one frame start to the
        // next.
        mLastRenderTime = end;

        end = System.currentTimeMillis();

        //强行达到所需的频率
        boolean more13 = (end - begin) < (1000 / 30);

        // A 10 ms frame waits 23 ms; a frame of 40 ms waits 0 and runs the next pass at once.
        long stepMS = more13 ? ((1000 / 30) - (end - begin)) : 0;

        notifyPlayBack(stepMS);
    }

    private int pauseNativeState(PlayState playState) {
        // The native renderer takes 0 for paused and 1 for playing.
        if (playState == PlayState.Pause)
            return 0;
        else if (playState == PlayState.Playback)
            return 1;

        return 0;
    }

    private void notifyPlayBack(long delay) {
        // Once the player is detached no further loop is scheduled.
        if (null != mHandler)
            mHandler.sendEmptyMessageDelayed(MSG_PLAYBACK, delay);
    }

    public void unbindSurface() {
        if (mHandler != null) {
            // Clearing the flag first makes mCallback drop GL messages that are already queued.
            // MSG_DESTORY_RENDER passes anyway and is queued between the export pause and resume
            // calls.
            mSurfaceBindFlag.set(false);
            mHandler.removeMessages(MSG_PLAYBACK);
            mHandler.removeMessages(MSG_RENDER_LAST_FRAME);
            mTimeline.tryPauseExportTask();
            mHandler.sendEmptyMessage(MSG_DESTORY_RENDER);
            mTimeline.resumeCurrentExportTask();
        }

        SkyLog.info(TAG, "unbindSurface complate");
    }

    private void notifyRenderLastFrame(boolean isAuto) {
        // Automatic redraws merge: if a redraw is already pending, no second one is queued.
        if (isAuto && mHandler.hasMessages(MSG_RENDER_LAST_FRAME))
            return;

        // During playback the loop draws frames anyway.
        if (isPlaying()) return;

        mHandler.sendEmptyMessage(MSG_RENDER_LAST_FRAME);
    }

    private void notifyPlayCompletion() {
        mEventHandler.sendEmptyMessage(PLAYER_EVENT_PLAY_COMPLETE);
    }

    private void notifyRenderFrameFinish() {
        mEventHandler.sendEmptyMessage(PLAYER_EVENT_RENDER_FINISH);
    }

    private void notifyProgressChanged(double current, double duration) {
        Message message = mEventHandler.obtainMessage();
        message.what = PLAYER_EVENT_PROGRESS_CHANGED;
        message.obj = new Pair<>(current, duration);
        mEventHandler.sendMessage(message);
    }

    private synchronized void setPlayState(PlayState ps) {
        SkyLog.info(TAG, "setPlayState:" + ps);

        if (mPlayState != ps) {
            Message message = mEventHandler.obtainMessage();
            message.what = PLAYER_EVENT_STATE_CHANGED;
            // The pair is built before mPlayState changes, so it carries the old and the new
            // state.
            message.obj = new Pair<>(mPlayState, ps);
            mEventHandler.sendMessage(message);

            mPlayState = ps;

            // With no renderer yet, MSG_CREATE_RENDER passes the current state when it creates
            // one.
            if (0 != mNativeRender) {
                native_renderSetState(mNativeRender, pauseNativeState(ps));
            }
        }
    }

    public void seek(double time, boolean isNeedRenderLastFrame) {
        if (null == mTimeline) return;

        SkyLog.info(TAG, "seek:" + time);

        // The seek is applied to the timeline on the calling thread, not posted to the GL thread.
        mTimeline.seekTo(time);

        if (isNeedRenderLastFrame && mSurfaceBindFlag.get()) {
            notifyRenderLastFrame(true);
        }
    }

    // The no-argument Handler constructor binds to the constructing thread's looper, so listener
    // callbacks run on that thread.
    public class EventHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            // The listener is read once per event; a null listener drops the event.
            final OnPlayerListener listener = onPlayerListener;
            if (null == listener) return;

            switch (msg.what) {
                case PLAYER_EVENT_STATE_CHANGED: {
                    Pair<PlayState, PlayState> states = (Pair<PlayState, PlayState>) msg.obj;
                    listener.onPlayStateChanged(VelvoNiaPlayer.this, states.first, states.second);
                } break;

                case PLAYER_EVENT_PROGRESS_CHANGED: {
                    Pair<Double, Double> pair = (Pair<Double, Double>) msg.obj;
                    listener.onPlayProgress(VelvoNiaPlayer.this, pair.first, pair.second);
                } break;

                case PLAYER_EVENT_PLAY_COMPLETE: {
                    listener.onPlayFinish(VelvoNiaPlayer.this);
                } break;

                case PLAYER_EVENT_RENDER_FINISH: {
                    listener.onRenderFrameFinish(VelvoNiaPlayer.this);
                } break;

                default:
                    break;
            }
        }
    }

    // Returns the handle stored in mNativeRender, with 0 handled as no renderer.
    private native long native_createRenderer(long timeline, double preferredFPS, int playStatus);

    // native 调用 GL 时需要在app层绑定GL环境，例如 eglMakeCurrent
    private native void native_destoryRenderer(long render);
    // deltaTime in seconds tells the renderer how far to advance, and 0 redraws without advancing.
    private native void native_renderFrame(long render, int width, int height, double deltaTime);
    private native void native_renderSetState(long render, int playStatus);
}
