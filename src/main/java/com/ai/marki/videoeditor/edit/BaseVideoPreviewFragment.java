/*
 * Hosts a video preview: it reads the video, background music, cover, layout mode and sync setting
 * from the fragment arguments, applies them to a BaseVideoView, and keeps play/pause state and the
 * on-screen controls in step. The atomic playing flag holds the play state. updatePlayState sets
 * it, refreshes the play button and operator overlay, and notifies every registered MediaCallback.
 * A self-reposting progressRunnable on the fragment handler reports position and duration every 30
 * ms while playing, and cuts playback back to zero once an optional loop length is reached. start
 * and resume act only after a user tap has set touchStarted; onPause and onResume save and restore
 * playback through forceResume.
 */
package com.ai.marki.videoeditor.edit;

import android.graphics.RectF;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ai.marki.common.widget.TranslucentRoundView;
import com.ai.marki.videoeditor.R;
import com.ai.marki.videoeditor.callback.MediaCallback;
import com.ai.marki.videoeditor.widget.VePlayButton;
import com.bumptech.glide.Glide;
import com.zalsaza.api.common.BaseVideoView;
import com.zalsaza.api.process.IFaceMeshAvatarListener;
import com.zalsaza.gpuimagefilter.filter.PlayerFilterSessionWrapper;
import com.zalsaza.mediaprocess.VideoFilter;
import com.zalsaza.svplayer.MediaPlayer;

import java.io.File;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import shared.app.core.videoeditor.util.VideoSize;
import com.dralavo.log.TaggedLog;

import tv.athena.klog.api.KLog;

public class BaseVideoPreviewFragment extends VideoEditorBaseFragment implements View.OnClickListener {
    private static final String TAG = "BaseVideoPreviewFragment";

    /**
     * 视频地址
     */
    public static final String DATA_INIT_VIDEO_PATH = "data_init_video_path";

    /**
     * 视频比例
     */
    public static final String DATA_INIT_VIDEO_RATE = "data_init_video_rate";

    /**
     * 音乐地址
     */
    public static final String DATA_INIT_MUSIC_PATH = "data_init_music_path";

    /**
     * 音乐比例
     */
    public static final String DATA_INIT_MUSIC_RATE = "data_init_music_rate";

    /**
     * 音乐开始时间
     */
    public static final String DATA_INIT_MUSIC_START_TIME = "data_init_music_start_time";

    /**
     * 初始化背景色
     */
    public static final String DATA_INIT_VIDEO_BACKGROUND = "data_init_video_background";

    /**
     * 初始化封面地址
     */
    public static final String DATA_INIT_COVER_PATH = "data_init_cover_path";

    /**
     * 初始化音乐布局模式
     */
    public static final String DATA_INIT_MUSIC_LAYOUT_MODE = "data_init_music_layout_mode";


    /**
     * 初始化视频Behavior
     */
    public static final String DATA_INIT_VIDEO_BEHAVIOR = "DATA_INIT_VIDEO_BEHAVIOR";

    public BaseVideoView videoView;
    /**
     * Listeners for prepare, render, seek, progress and play-state events. Adding the first one
     * starts the progress loop, and removing the last one cancels it. A callback added twice is
     * notified twice.
     */
    public List<MediaCallback> callbacks = new LinkedList<>();
    /**
     * When true, a completed video restarts instead of switching to the stopped state.
     */
    public boolean loopPlay;
    /**
     * Loop length in the units of getCurrentVideoPostion. Any value of zero or less, including the
     * default -1, disables the early loop.
     */
    public long loopDuration = -1;
    public VideoFilter videoFilter;
    public boolean rotateEnabled = true;
    /**
     * Set when a tap pauses playback, so the next forceResume leaves the video paused.
     */
    public boolean pausedByUser = false;
    /**
     * Becomes true on the first tap. It gates start and resume and hides startTips from then on.
     */
    public boolean touchStarted = false;
    /**
     * Set by onPause when the video was playing, and consumed by the next onResume.
     */
    public boolean resumeAfterPause;
    public boolean operatorHidden = false;
    public View operatorContainer;
    public VePlayButton playButton;
    public TextView startTips;
    public ImageView coverView;
    public FrameLayout container;
    public TranslucentRoundView maskView;

    /**
     * Play state read by isPlaying, the progress loop, the player listener and onResume.
     */
    public AtomicBoolean playing = new AtomicBoolean(false);

    public boolean clickDisabled = false;

    @Override
    public int getLayoutResId() {
        return R.layout.video_editor_base_video_preview_fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        videoView = view.findViewById(R.id.preview_video);
        // Only a true value is applied here, so the flag must be set before the view is created to
        // take effect now; setRotateEnabled handles later changes.
        if (rotateEnabled) {
            videoView.enableRotate(rotateEnabled);
            videoView.setRotateDirection(true);
        }
        coverView = view.findViewById(R.id.preview_cover);
        maskView = view.findViewById(R.id.maskView);
        // The root view is cast to FrameLayout, so the layout's root must be one; setVideoSize
        // resizes it.
        container = (FrameLayout) view;
        operatorContainer = view.findViewById(R.id.operator_container);
        playButton = view.findViewById(R.id.start);
        startTips = view.findViewById(R.id.start_tips);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Default background, kept when there are no arguments or the key is absent.
        int backgroundColor = 0xff141414;
        Bundle data = getArguments();
        // Without arguments no video is set and nothing starts, but the background colour and
        // click listeners below are still applied.
        if (data != null) {
            backgroundColor = data.getInt(DATA_INIT_VIDEO_BACKGROUND, backgroundColor);
            setVideoPath(data.getString(DATA_INIT_VIDEO_PATH));
            // Missing rates and start time read as 0.0f and 0 through the Bundle defaults, and a
            // missing music path reads as null.
            VideoFilter videoFilter = new VideoFilter(getContext());
            videoFilter.setBackgroundMusic(
                    data.getString(DATA_INIT_MUSIC_PATH),
                    data.getFloat(DATA_INIT_VIDEO_RATE),
                    data.getFloat(DATA_INIT_MUSIC_RATE),
                    data.getInt(DATA_INIT_MUSIC_START_TIME));
            setVideoFilter(videoFilter);
            loadCover(data.getString(DATA_INIT_COVER_PATH));
            // Layout mode falls back to 1 when the argument is absent.
            int musicLayoutMode = data.getInt(DATA_INIT_MUSIC_LAYOUT_MODE, 1);
            setLayoutMode(musicLayoutMode);
            setSyncBehavior(data.getInt(DATA_INIT_VIDEO_BEHAVIOR));
            // Because touchStarted is still false on a fresh fragment, this call normally does
            // nothing and only the cover stays visible until the first tap.
            start();
        }
        videoView.setBackGroundColor(backgroundColor);
        coverView.setBackgroundColor(backgroundColor);
        videoView.setOnClickListener(this);
        // Forwards the avatar render-start event to every registered callback.
        videoView.setFaceMeshAvatarCallBack(new IFaceMeshAvatarListener() {
            @Override
            public void onRenderStart() {
                for (MediaCallback callback : callbacks) {
                    callback.faceMeshAvatarLoaded();
                }
            }
        });
        coverView.setOnClickListener(this);
        operatorContainer.setOnClickListener(this);
    }

    public void loadCover(String coverFile) {
        // Null, empty and whitespace-only paths are skipped, and the cover keeps its current
        // image.
        if (coverFile != null && !coverFile.trim().isEmpty()) {
            try {
                Glide.with(this)
                        .load(coverFile)
                        .centerCrop()
                        .into(coverView);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only taps on the video, the cover or the operator overlay toggle playback, and none do
        // while clickDisabled is set.
        if (!clickDisabled && (id == R.id.preview_video || id == R.id.preview_cover || id == R.id.operator_container)) {
            // Marking the first tap lets the gated resume below actually start playback.
            touchStarted = true;
            if (isPlaying()) {
                pausedByUser = true;
                pause();
            } else {
                pausedByUser = false;
                resume();
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
        KLog.i(TAG, "onPause");
        // Remembers that the video was playing so onResume can restart it.
        if (isPlaying()) {
            resumeAfterPause = true;
            pause();
        }
        // Cancels every pending handler task, including the progress loop and a delayed cover
        // hide.
        getHandler().removeCallbacksAndMessages(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        KLog.i(TAG, "onResume");
        if (resumeAfterPause) {
            // forceResume ignores touchStarted, so playback that was running before the pause
            // restarts even without a tap.
            forceResume();
            resumeAfterPause = false;
        }
        // The delayed cover hide may have been cancelled in onPause, so a still-visible cover is
        // hidden here and its drawable released.
        if (playing.get() && coverView.getVisibility() == View.VISIBLE) {
            coverView.setVisibility(View.INVISIBLE);
            coverView.setImageDrawable(null);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        KLog.i(TAG, "onDestroy");
        // Stops the progress loop before the player is torn down, so no tick reads from a stopped
        // view.
        if (progressRunnable != null) {
            getHandler().removeCallbacks(progressRunnable);
        }
        if (videoView != null) {
            videoView.stopPlayback();
            // Listeners are cleared so player events after destruction reach no fragment code.
            videoView.setOnRenderStartListener(null);
            videoView.setMediaPlayerListener(null);
        }

        if (coverView != null) {
            coverView.setImageBitmap(null);
        }
        getHandler().removeCallbacksAndMessages(null);
    }

    public void setVideoPath(String videoPath) {
        // An empty or null path is only logged: no source is set, no listeners are attached, and
        // the cover state stays as it is.
        if (TextUtils.isEmpty(videoPath)) {
            KLog.e(TAG, "setVideoPath videoPath is empty","");
        } else {
            File videoFile = new File(videoPath);

            // Example: for "/a/b/clip.mp4" the model directory checked is "/a/b/model/of_face",
            // and it is passed to the view only if it exists.
            File modelDir = new File(videoFile.getParent() + File.separator + "model" + File.separator + "of_face");
            if (modelDir.exists()) {
                videoView.setOFModelPath(modelDir.getPath());
            }
            videoView.setVideoPath(videoPath);

            // Each call replaces the previous listener. The message codes are the ones named in
            // each log line.
            videoView.setMediaPlayerListener(msg -> {
                switch (msg.what) {
                    // Prepared: each callback gets onPrepared.
                    case 3:
                        KLog.i(TAG, "MediaPlayerListener.MSG_PLAY_PREPARED");
                        for (MediaCallback callback : callbacks) {
                            callback.onPrepared();
                        }
                        break;
                    case 1:
                        KLog.i(TAG, "MediaPlayerListener.MSG_PLAY_BUFFERING_START");
                        break;
                    case 7:
                        KLog.i(TAG, "MediaPlayerListener.MSG_PLAY_PLAYING");
                        break;
                    case 2:
                        KLog.i(TAG, "MediaPlayerListener.MSG_PLAY_BUFFERING_END");
                        break;
                    case 5:
                        KLog.i(TAG, "MediaPlayerListener.MSG_PLAY_BUFFERING_UPDATE");
                        break;
                    // Error: the flag is cleared at once, while the view and callback update is
                    // posted to the handler instead of run inline.
                    case -1:
                        KLog.i(TAG, "MediaPlayerListener.MSG_PLAY_ERROR");
                        if (playing.get()) {
                            playing.set(false);
                        }
                        getHandler().post(() -> updatePlayState(false));
                        break;
                    case 4:
                        KLog.i(TAG, "MediaPlayerListener.MSG_PLAY_COMPLETED");
                        // Completion restarts the progress loop. If the state is still playing,
                        // the video either loops from the player or switches to the stopped state.
                        startProgressLoop();
                        if (playing.get()) {
                            if (loopPlay) {
                                videoView.start();
                            } else {
                                updatePlayState(false);
                            }
                        }
                        break;
                    case 6:
                        // Seek completion is forwarded to every callback.
                        KLog.i(TAG, "MediaPlayerListener.MSG_PLAY_SEEK_COMPLETED");
                        for (MediaCallback callback : callbacks) {
                            callback.onSeekCompleted();
                        }
                        break;
                }
            });

            videoView.setOnRenderStartListener(mediaPlayer -> {
                KLog.i(TAG, "onRenderStart");
                // The cover is hidden 80 ms after the first frame renders. onPause or onDestroy
                // cancel this pending hide with the handler's other tasks.
                getHandler().postDelayed(() -> coverView.setVisibility(View.INVISIBLE), 80L);
                for (MediaCallback callback : callbacks) {
                    callback.onRenderStart();
                }
            });
            // While not playing, the cover stays shown over the new source until playback begins.
            if (!playing.get()) {
                coverView.setVisibility(View.VISIBLE);
            }
        }
    }

    public void setVideoFilter(VideoFilter videoFilter) {
        // The filter goes to the view first and is then kept for getVideoFilter.
        videoView.setVFilters(videoFilter);
        this.videoFilter = videoFilter;
    }

    public VideoFilter getVideoFilter() {
        return videoFilter;
    }

    public PlayerFilterSessionWrapper getVideoFilterWrapper() {
        return videoView.getPlayerFilterSessionWrapper();
    }

    public void addVideoListener(MediaCallback callback) {
        if (callback == null) {
            return;
        }
        // A null callback is ignored. Only the empty-to-non-empty change starts the loop, so later
        // listeners join the running loop.
        boolean startHandler = callbacks.isEmpty();
        callbacks.add(callback);
        if (startHandler) {
            startProgressLoop();
        }
    }

    public void removeVideoListener(MediaCallback callback) {
        this.callbacks.remove(callback);
        if (callbacks.isEmpty()) {
            getHandler().removeCallbacks(progressRunnable);
        }
    }

    public Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            // The loop stops rescheduling itself when not playing. updatePlayState(true) or a
            // completion event starts it again.
            if (!isPlaying()) {
                KLog.i(TAG, "onProgress but not playing");
                return;
            }
            int currentVideoPostion = videoView.getCurrentVideoPostion();
            int duration = videoView.getDuration();
            for (MediaCallback callback : callbacks) {
                callback.onProgress(currentVideoPostion, duration);
            }
            // Example: with loopPlay on and loopDuration 5000, a position of 5010 pauses, seeks to
            // 0 and starts again, so only the first 5000 units repeat.
            if (loopPlay && loopDuration > 0 && currentVideoPostion >= loopDuration) {
                videoView.pause();
                videoView.seekTo(0);
                videoView.start();
            }
            // Reposting every 30 ms keeps the progress ticks running while playback continues.
            getHandler().postDelayed(this, 30L);
        }
    };

    public final void startProgressLoop() {
        // Removing first ensures only one chain of the runnable is ever pending, however often
        // this is called.
        getHandler().removeCallbacks(progressRunnable);
        getHandler().postDelayed(progressRunnable, 30L);
    }

    public boolean isPlaying() {
        return playing.get();
    }

    /**
     * The flag is set before the loop starts because progressRunnable returns at once when
     * isPlaying is false.
     */
    public final void updatePlayState(boolean playing) {
        this.playing.set(playing);
        updatePlayViews(playing);
        if (playing) {
            for (MediaCallback callback : callbacks) {
                callback.onStartPlay();
            }
            startProgressLoop();
        } else {
            for (MediaCallback callback : callbacks) {
                callback.onStopPlay();
            }
        }
    }

    public final void updatePlayViews(boolean playing) {
        // While playing, the play button shows its playing state and the overlay is hidden. When
        // paused, the overlay returns, and startTips shows only until the first tap. With
        // operatorHidden set, the overlay and tips are left untouched.
        if (playing) {
            playButton.play();
            if (!operatorHidden) {
                operatorContainer.setVisibility(View.INVISIBLE);
            }
        } else {
            playButton.pause();
            if (!operatorHidden) {
                operatorContainer.setVisibility(View.VISIBLE);
                if (touchStarted) {
                    startTips.setVisibility(View.INVISIBLE);
                } else {
                    startTips.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    public void start() {
        // Does nothing before the first tap. Otherwise it restarts from position 0, unlike resume,
        // which continues from the current position.
        if (touchStarted) {
            coverView.setVisibility(View.INVISIBLE);
            KLog.i(TAG, "start");
            videoView.seekTo(0);
            videoView.start();
            updatePlayState(true);
        }
    }

    public void forceStart() {
        KLog.i(TAG, "forceStart");
        // Same as start but without the touchStarted gate.
        coverView.setVisibility(View.INVISIBLE);
        videoView.seekTo(0);
        videoView.start();
        updatePlayState(true);
    }

    public void resume() {
        if (touchStarted) {
            coverView.setVisibility(View.INVISIBLE);
            KLog.i(TAG, "resume");
            // If the player throws, the exception is printed and the play state is left unchanged.
            try {
                videoView.start();
                updatePlayState(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void forceResume() {
        KLog.i(TAG, "forceResume");
        try {
            // A user pause wins over lifecycle resumption. The flag is then cleared, so the
            // following forceResume plays.
            if (!pausedByUser) {
                videoView.start();
                updatePlayState(true);
            }
            pausedByUser = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void pause() {
        KLog.i(TAG, "pause");
        videoView.pause();
        updatePlayState(false);
    }

    public void stop() {
        KLog.i(TAG, "stop");
        pause();
        // pause always clears the flag, so the cover is shown again after every stop.
        if (!playing.get()) {
            coverView.setVisibility(View.VISIBLE);
        }
    }

    public void seekTo(long time) {
        KLog.i(TAG, "seekTo time:" + time);
        // The long is narrowed to int, so values beyond Integer.MAX_VALUE wrap around.
        videoView.seekTo((int) time);
    }

    public void setLoopDuration(long duration) {
        KLog.i(TAG, "setLoopDuration duration:" + duration);
        // Read by the progress loop on its next 30 ms tick; values of zero or less turn the early
        // loop off.
        loopDuration = duration;
    }

    public void setLoopPlay(boolean loop) {
        KLog.i(TAG, "setLoopPlay loop:" + loop);
        loopPlay = loop;
    }

    public boolean haveMicAudio() {
        return videoView.haveMicAudio();
    }

    public void disableMagicAudioCache() {
        videoView.disableMagicAudioCache();
    }

    public RectF getCurrentVideoRect() {
        return videoView.getCurrentVideoRect();
    }

    public int addEffectAudioToPlay(int fadeinduration, String[] effectsounds) {
        return videoView.addEffectAudioToPlay(fadeinduration, effectsounds);
    }

    public int addMagicAudioToPlay(int fadeinduration, String[] magicspounds) {
        return videoView.addMagicAudioToPlay(fadeinduration, magicspounds);
    }

    public int addErasureAudioToPlay(int fadeinduration) {
        return videoView.addErasureAudioToPlay(fadeinduration);
    }

    /**
     * Adds an audio file to the playback.
     *
     * @param audiofile     the audio to play
     * @param loop          loop playback or not
     * @param fadeoutMillis fade-out duration in milliseconds
     */
    public int addAudioFileToPlay(String audiofile, long srcostime, long entime, boolean loop, long fadeoutMillis) {
        return videoView.addAudioFileToPlay(audiofile, srcostime, entime, loop, fadeoutMillis);
    }

    public String getAudioFilePath() {
        return videoView.getAudioFilePath();
    }

    public void setAudioVolume(int uniquekey, float pvolume) {
        videoView.setAudioVolume(uniquekey, pvolume);
    }

    public void stopPlayAudio(int uniquekey, int fadeOutMillis) {
        videoView.stopPlayAudio(uniquekey, fadeOutMillis);
    }

    public void removeAudio(int key, boolean stop) {
        videoView.removeAudio(key, stop);
    }

    public void removeAudio(int effectType) {
        videoView.removeAudio(effectType);
    }

    public void startRepeatRender() {
        KLog.i(TAG, "startRepeatRender");
        videoView.startRepeatRender();
    }

    public void stopRepeatRender() {
        KLog.i(TAG, "stopRepeatRender");
        videoView.stopRepeatRender();
    }

    public int getDuration() {
        KLog.i(TAG, "getDuration");
        return videoView.getDuration();
    }

    public void setRotateEnabled(boolean enabled) {
        KLog.i(TAG, "setRotateEnabled:" + enabled);
        this.rotateEnabled = enabled;
        // Before the view exists only the field is stored, and onViewCreated applies it if true.
        if (this.videoView != null) {
            videoView.enableRotate(enabled);
        }
    }

    /**
     * pair first: videoview size, second: container view size
     */
    public Pair<VideoSize, VideoSize> getVideoSize() {
        int videoWidth = videoView.getVideoWidth();
        int videoHeight = videoView.getVideoHeight();
        VideoSize videoSize = new VideoSize(videoWidth, videoHeight);
        // The container's measured width is paired with its laid-out height.
        VideoSize containerSize = new VideoSize(container.getMeasuredWidth(), container.getHeight());
        TaggedLog.info(TAG, "getVideoSize videoSize: " + videoSize.toString() + ", containerSize:" + containerSize.toString());
        return new Pair<>(videoSize, containerSize);
    }

    public void setVideoSize(Pair<VideoSize, VideoSize> size) {
        // A null pair is ignored.
        if (size == null) {
            return;
        }
        VideoSize videoSize = size.first;
        VideoSize containerSize = size.second;
        KLog.i(TAG, "setVideoSize videoSize: " + videoSize.toString() + ", containerSize:" + containerSize.toString());
        if (container != null) {
            ViewGroup.LayoutParams params = container.getLayoutParams();

            // The container takes the second size exactly; the video is then fitted inside it,
            // keeping its aspect ratio.
            params.height = containerSize.getHeight();
            params.width = containerSize.getWidth();
            container.setLayoutParams(params);

            float wxr = (float) containerSize.getWidth() / (float) videoSize.getWidth();
            float hxr = (float) containerSize.getHeight() / (float) videoSize.getHeight();
            // The smaller scale keeps the video inside both edges. Example: a 1280x720 video in a
            // 1080x1920 container gives wxr 0.84375 and hxr about 2.67, so the video is laid out
            // at 1080x607.
            float ratio = Math.min(wxr, hxr);
            int finalWidth = (int) (videoSize.getWidth() * ratio);
            int finalHeight = (int) (videoSize.getHeight() * ratio);

            videoView.updateVideoLayout(1, finalWidth, finalHeight);
        }
    }

    public BaseVideoView getBaseVideoView() {
        return videoView;
    }

    /**
     * 设置蒙版的显示或者隐藏
     */
    public void setMaskVisibility(int visible) {
        maskView.setVisibility(visible);
    }

    public void setLayoutMode(int layoutMode) {
        videoView.setLayoutMode(layoutMode);
    }

    /**
     * 性能优化，避免重复设置View的visibility
     */
    public void setOperatorHidden(boolean operatorHidden) {
        this.operatorHidden = operatorHidden;
        // Passing false only clears the flag. The overlay becomes visible again on the next
        // play-state update.
        if (operatorHidden) {
            operatorContainer.setVisibility(View.GONE);
        }
    }

    public void setClickDisabled(boolean disabled) {
        clickDisabled = disabled;
    }

    public void setSyncBehavior(int syncBehavior) {
        KLog.i(TAG, "setAVSyncBehavior");
        videoView.setAVSyncBehavior(syncBehavior);
    }


    public void setOnErrorListener(MediaPlayer.OnErrorListener onErrorListener){
        // Calls made before the view is created are ignored, not stored.
        if(videoView != null){
            videoView.setOnErrorListener(onErrorListener);
        }

    }
}
