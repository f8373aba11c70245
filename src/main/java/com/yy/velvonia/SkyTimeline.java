/*
 * Wraps a native video-editing timeline, addressed by the handle in mNativeAddress, and runs
 * GL-bound work on a dedicated maximum-priority SkyPlayerGLThread. The constructor starts that
 * thread, builds a Handler on its looper and creates the native timeline through that handler.
 * Most edit and query methods then call native directly on the caller's thread. Snapshots, export
 * start and resume, and teardown are posted to the handler instead. mTaskLock guards the single
 * current export task, which the GL thread and callers share. Listeners are held weakly and are
 * called from notifyNeedsDisplay.
 */
package com.yy.velvonia;

import android.os.Handler;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yy.velvonia.glcore.core.EglCore;
import com.yy.velvonia.task.SkyExportTask;
import com.yy.velvonia.utils.HandlerUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public class SkyTimeline extends SkyObject {

    static {
        // Runs in the static initializer, so the load happens before any instance exists or any
        // native_ method here is called.
        NativeLibraryLoader.load();
    }

    public SkyTimeline(@NonNull String cacheDirectory) {
        // Delegates with default-constructed SkyAudioParams and SkyVideoParams.
        this(cacheDirectory, new SkyAudioParams(), new SkyVideoParams());
    }

    public SkyTimeline(@NonNull String cacheDirectory, @NonNull SkyAudioParams audioParams, @NonNull SkyVideoParams videoParams) {
        mCacheDirectory = cacheDirectory;
        // The thread is started and initialised before the Handler is built from its looper, so
        // every later post to mHandler runs on this thread.
        mGlThread = new SkyPlayerGLThread("PlayerThread");
        Log.e(TAG, "glThread priority up to Thread.MAX_PRIORITY)");
        mGlThread.setPriority(Thread.MAX_PRIORITY);
        mGlThread.start();
        mGlThread.init();

        mHandler = new Handler(mGlThread.getLooper());
        // Creation goes through the GL thread's handler, so the native timeline is built on the
        // thread that owns the EglCore it receives, after makeNoSurface has been called on it; the
        // returned handle lands in mNativeAddress.
        HandlerUtils.postRunnableAndWaitFinish(mHandler, new Runnable() {
            @Override
            public void run() {
                EglCore glContext = mGlThread.getGlContext();
                glContext.makeNoSurface();
                mNativeAddress = native_createTimeLine(cacheDirectory, audioParams, videoParams, glContext);
            }
        });
    }

    @NonNull
    public String getCacheDirectory() { return mCacheDirectory; }

    //timeline
    @NonNull
    public SkyAudioTrack appendAudioTrack() {
        // When native returns null, a new SkyAudioTrack from its no-arg constructor is returned,
        // so callers never get null; the other @NonNull getters below follow the same pattern with
        // empty arrays or default objects.
        SkyAudioTrack audioTrack = (SkyAudioTrack) native_appendAudioTrack(mNativeAddress);
        return (audioTrack == null ? new SkyAudioTrack() : audioTrack);
    }
    @NonNull
    public SkyVideoTrack appendVideoTrack() {
        SkyVideoTrack videoTrack = (SkyVideoTrack) native_appendVideoTrack(mNativeAddress);
        return (videoTrack == null ? new SkyVideoTrack() : videoTrack);
    }
    @Nullable
    public SkyClip findClipByName(@NonNull String name) {
        // The finders pass native's result through unchanged, so null reaches the caller whenever
        // native yields it.
        return (SkyClip) native_findClipByName(mNativeAddress, name);
    }
    @Nullable
    public SkyEffect findEffectByName(@NonNull String name) {
        return (SkyEffect) native_findEffectByName(mNativeAddress, name);
    }
    @Nullable
    public SkyObject findObjectByName(@NonNull String name) {
        return native_findObjectByName(mNativeAddress, name);
    }
    @Nullable
    public SkyTrack findTrackByName(@NonNull String name) {
        return (SkyTrack) native_findTrackByName(mNativeAddress, name);
    }
    @Nullable
    public SkyTransition findTransitionByName(@NonNull String name) {
        return (SkyTransition) native_findTransitionByName(mNativeAddress, name);
    }
    @NonNull
    public SkyAudioParams getAudioParams() {
        SkyAudioParams audioParams = (SkyAudioParams) native_getAudioParams(mNativeAddress);
        return (audioParams == null ? new SkyAudioParams() : audioParams);
    }
    public double getAudioDuration() {
        return native_getAudioDuration(mNativeAddress);
    }

    public double getCurrentTime() {
        return native_getCurrentTime(mNativeAddress);
    }
    public double getDuration() { // 获取全局 Timeline 的视频时长
        return native_getDuration(mNativeAddress);
    }
    @NonNull
    public SkyEffect[] getEffects() {
        SkyEffect[] effects = (SkyEffect[])native_getEffects(mNativeAddress);
        return (effects == null ? new SkyEffect[0] : effects);
    }
    @Nullable
    public SkyTrack getTrackAt(int index) {
        return (SkyTrack) native_getTrackAt(mNativeAddress, index);
    }
    @NonNull
    public SkyTrack[] getTracks() {
        SkyTrack[] tracks = (SkyTrack[])native_getTracks(mNativeAddress);
        return (tracks == null ? new SkyTrack[0] : tracks);
    }

    public double getVideoDuration() {
        return native_getVideoDuration(mNativeAddress);
    }
    @NonNull
    public SkyVideoParams getVideoParams() {
        SkyVideoParams videoParams = (SkyVideoParams) native_getVideoParams(mNativeAddress);
        return (videoParams == null ? new SkyVideoParams() : videoParams);
    }

    public void glMakeCurrent() {
        // Both GL helpers act on the GL thread's window surface but run on the calling thread;
        // nothing is posted to the handler.
        mGlThread.getWindowSurface().makeCurrent();
    }

    public void glSwapBuffers() {
        mGlThread.getWindowSurface().swapBuffers();
    }

    public boolean moveTrack(@NonNull SkyTrack track, int index) {
        // Native receives the track's own handle, not the Java object, and the boolean is native's
        // result as is.
        return native_moveTrack(mNativeAddress, track.getNativeAddress(), index);
    }

    public int numberOfTracks() {
        return native_numberOfTracks(mNativeAddress);
    }
    @Nullable
    public SkyAudioDecoder openAudioDecoder(@NonNull SkyResource resource) {
        return (SkyAudioDecoder)native_openAudioDecoder(mNativeAddress, resource);
    }
    @Nullable
    public SkyVideoDecoder openVideoDecoder(@NonNull SkyResource resource) {
        return (SkyVideoDecoder)native_openVideoDecoder(mNativeAddress, resource);
    }
    public void removeTrack(@NonNull SkyTrack track) {
        native_removeTrack(mNativeAddress, track.getNativeAddress());
    }
    public void seekTo(double timestamp) {
        native_seekTo(mNativeAddress, timestamp);
    }

    public void setVideoParams(@NonNull SkyVideoParams videoParams) {
        native_setVideoParams(mNativeAddress, videoParams);
    }

    public void snapCurrentVideoAsync(SkySnapCallback callback) {
        // The snapshot and the callback both run on the GL thread after any work already queued,
        // not on the caller's thread; a snapshot still queued when destory runs is dropped with
        // the other pending callbacks.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                SkyVideoFrame frame = native_snapCurrentVideo(mNativeAddress);
                callback.onResult(frame);
            }
        });
    }

    public void snapVideoAtTimeAsync(double timestamp, SkySnapCallback callback) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                SkyVideoFrame frame = native_snapVideoAtTime(mNativeAddress, timestamp);
                callback.onResult(frame);
            }
        });
    }

    @Nullable
    public SkyEffect addEffect(@NonNull SkyEffectDescriptor descriptor) {
        return (SkyEffect)native_addEffect(mNativeAddress, descriptor);
    }

    public int numberOfEffects() {
        return native_numberOfEffects(mNativeAddress);
    }

    // Json
    public boolean loadFromJson(@NonNull String json) {
        // An empty array means no media directories are passed to native; the single-directory
        // overload wraps its argument in a one-element array.
        return loadFromJson(json, new String[0]);
    }
    public boolean loadFromJson(@NonNull String json, @NonNull String mediaDir) {
        return loadFromJson(json, new String[]{mediaDir});
    }
    public boolean loadFromJson(@NonNull String json, @NonNull String[] mediaDirs) {
        return native_loadFromJson(mNativeAddress, json, mediaDirs);
    }

    @NonNull
    public String saveToJson() {
        // Same directory handling as loadFromJson: none, one wrapped, or the array as given.
        return saveToJson(new String[0]);
    }
    @NonNull
    public String saveToJson(@NonNull String mediaDir) {
        return saveToJson(new String[]{mediaDir});
    }
    @NonNull
    public String saveToJson(@NonNull String[] mediaDirs) {
        String json = (String)native_saveToJson(mNativeAddress, mediaDirs);
        // A null result from native is returned as an empty string.
        return (json == null ? "" : json);
    }

    //Export
    public void exportVideoAsync(@NonNull String path, @NonNull SkyEncodingParams encodingParams, @NonNull SkyEncodingCallback encodingCallback) {
        // Runs on the GL thread and allows only one export at a time: if mCurrentExportTask is
        // already set, this request returns without starting anything and without touching
        // encodingCallback.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                SkyExportTask task = null;
                // 创建任务前确认是否已经有导出任务正在进行中
                synchronized (mTaskLock) {
                    if (mCurrentExportTask != null) {
                        return;
                    }
                    // The task is registered under the lock before start, so tryPauseExportTask on
                    // another thread can find it while start runs outside the lock.
                    task = new SkyExportTask(mNativeAddress);
                    mCurrentExportTask = task;

                }
                task.start(path, encodingParams, encodingCallback);

                // Only Success or Error ends the task here; any other state leaves it registered
                // so resumeCurrentExportTask can continue it later.
                int taskState = task.getState();
                if (taskState == SkyExportTask.TaskState_Success
                    || taskState == SkyExportTask.TaskState_Error) {
                    synchronized (mTaskLock) {
                        task.destory();
                        mCurrentExportTask = null;
                    }
                }
            }
        });
    }

    public void tryPauseExportTask() {
        // Runs on the caller's thread under mTaskLock and does nothing when no export is
        // registered.
        synchronized (mTaskLock) {
            SkyExportTask task = getCurrentExportTask();
            if (task != null) {
                task.pause();
            }
        }
    }

    public void tryResumeExportTask() {
        resumeCurrentExportTask();
    }

    //player
    public void addListener(@NonNull OnTimelineEventListener listener) {
        // Registration does not keep the listener alive, and adding the same listener twice yields
        // two entries.
        playerDelegate.add(new WeakReference<OnTimelineEventListener>(listener));
    }
    public void removeListener(@NonNull OnTimelineEventListener listener) {
        // Matches by identity and removes only the first matching entry.
        for (int i = 0; i < playerDelegate.size(); i++) {
            if (playerDelegate.get(i).get() == listener) {
                playerDelegate.remove(i);
                break;
            }
        }
    }

    public void notifyNeedsDisplay() {
        // Entries whose listener has been collected are skipped; the callbacks run on whichever
        // thread calls this.
        for (WeakReference<OnTimelineEventListener> listener : playerDelegate) {
            OnTimelineEventListener target = listener.get();
            if (target != null) {
                target.timelineNeedsDisplay();
            }
        }
    }

    /**
     * Receives the redraw requests sent by notifyNeedsDisplay.
     */
    public interface OnTimelineEventListener {

        void timelineNeedsDisplay();

    }

    private native long native_createTimeLine(String cacheDirectory, SkyAudioParams audioParams, SkyVideoParams videoParams, Object eglContext);

    private native void native_destory(long nativeAddress);

    private native boolean native_moveTrack(long nativeAddress, long track, int toIndex);

    private native int native_numberOfTracks(long nativeAddress);

    private native void native_removeTrack(long nativeAddress, long track);

    private native void native_seekTo(long nativeAddress, double timestamp);

    private native void native_setVideoParams(long nativeAddress, SkyVideoParams videoParams);

    private native SkyTrack native_appendAudioTrack(long nativeAddress);

    private native SkyTrack native_appendVideoTrack(long nativeAddress);

    private native SkyClip native_findClipByName(long nativeAddress, String name);

    private native SkyEffect native_findEffectByName(long nativeAddress, String name);

    private native SkyObject native_findObjectByName(long nativeAddress, String name);

    private native SkyTrack native_findTrackByName(long nativeAddress, String name);

    private native SkyTransition native_findTransitionByName(long nativeAddress, String name);

    private native SkyAudioParams native_getAudioParams(long nativeAddress);

    private native double native_getAudioDuration(long nativeAddress);

    private native double native_getCurrentTime(long nativeAddress);

    private native double native_getDuration(long nativeAddress);

    private native SkyEffect[] native_getEffects(long nativeAddress);

    private native SkyTrack native_getTrackAt(long nativeAddress, int index);

    private native SkyTrack[] native_getTracks(long nativeAddress);

    private native double native_getVideoDuration(long nativeAddress);

    private native SkyVideoParams native_getVideoParams(long nativeAddress);

    private native SkyAudioDecoder native_openAudioDecoder(long nativeAddress, SkyResource resource);

    private native SkyVideoDecoder native_openVideoDecoder(long nativeAddress, SkyResource resource);

    private native SkyVideoFrame native_snapCurrentVideo(long nativeAddress);

    private native SkyVideoFrame native_snapVideoAtTime(long nativeAddress, double timestamp);



    private native SkyEffect native_addEffect(long nativeAddress, SkyEffectDescriptor descriptor);

    private native int native_numberOfEffects(long nativeAddress);

    private native boolean native_loadFromJson(long nativeAddress, String json, String[] mediaDirs);

    private native String native_saveToJson(long nativeAddress, String[] mediaDirs);

    public void resumeCurrentExportTask() {
        // Posted to the GL thread; the task is read under the lock but resumed outside it, and, as
        // in exportVideoAsync, it is destroyed and cleared only once it reaches Success or Error.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                SkyExportTask task = null;
                // 查找当前任务是否正在进行中
                synchronized (mTaskLock) {
                     task = getCurrentExportTask();
                }
                if (task == null) {
                    return;
                }
                task.resume();
                int taskState = task.getState();
                if (taskState == SkyExportTask.TaskState_Success
                    || taskState == SkyExportTask.TaskState_Error) {
                    synchronized (mTaskLock) {
                        task.destory();
                        mCurrentExportTask = null;
                    }
                }
            }
        });
    }

    /**
     * The export in progress, or null; every write to it happens under mTaskLock.
     */
    private SkyExportTask mCurrentExportTask;

    private final Object mTaskLock = new Object();
    private String mCacheDirectory;
    private SkyPlayerGLThread mGlThread;

    private Handler mHandler = null;
    private static final String TAG = SkyTimeline.class.getSimpleName();
    private AtomicBoolean mIsReady = new AtomicBoolean(false);

    /**
     * Weak references to listeners, in registration order.
     */
    private ArrayList<WeakReference<OnTimelineEventListener>> playerDelegate = new ArrayList<>();

    /**
     * Reads the field without taking mTaskLock.
     */
    public SkyExportTask getCurrentExportTask() { return mCurrentExportTask; }
    public SkyPlayerGLThread getGlThread() {
        return mGlThread;
    }

    public void destory() {
        // Teardown is asynchronous: after the null checks, pending work is cleared and two
        // runnables then run in order on the GL thread.
        if (mHandler == null) {
            return;
        }

        if (mGlThread == null) {
            return;
        }

        // Drops snapshots, exports and resumes that were queued but not yet started.
        mHandler.removeCallbacksAndMessages(null);
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // First runnable: the export task is destroyed before the native timeline whose
                // handle it was built from, and then the handle is zeroed.
                mGlThread.getGlContext().makeNoSurface();
                synchronized (mTaskLock) {
                    if (mCurrentExportTask != null) {
                        mCurrentExportTask.destory();
                        mCurrentExportTask = null;
                    }
                }
                native_destory(mNativeAddress);
                mNativeAddress = 0L;
            }
        });

        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // Second runnable: quitSafely stops the looper, the thread is released and both
                // fields become null, so a later destory returns at the null checks.
                mGlThread.getLooper().quitSafely();
                mGlThread.release();
                mGlThread = null;
                mHandler = null;
            }
        });
    }

}
