// A stand-in for the maker's media SDK (zalsaza, native; not in the tree): the preview player view. It decodes and draws nothing: it
// checks the file, reads its size and duration where Android can, reports prepared (what=3) or error (-1), renders its first frame
// on start, keeps the play position by the clock and reports completion (4) at the end; filters and mixed audio are kept, not played.
package com.zalsaza.api.common;

import android.content.Context;
import android.graphics.RectF;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.zalsaza.api.process.IFaceMeshAvatarListener;
import com.zalsaza.api.videorecord.IMediaInfoRequireListener;
import com.zalsaza.gpuimagefilter.filter.PlayerFilterSessionWrapper;
import com.zalsaza.mediaprocess.VideoFilter;
import com.zalsaza.svplayer.MediaPlayer;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

public class BaseVideoView extends FrameLayout {
    public interface MediaPlayerListener {
        void notify(Message msg);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final PlayerFilterSessionWrapper filterSession = new PlayerFilterSessionWrapper();
    private final Map<Integer, String> audios = new LinkedHashMap<>();
    private final MediaPlayer player = new MediaPlayer();
    private MediaPlayerListener mediaPlayerListener;
    private MediaPlayer.OnRenderStartListener renderStartListener;
    private MediaPlayer.OnErrorListener errorListener;
    private String videoPath;
    private VideoFilter videoFilter;
    private int videoWidth;
    private int videoHeight;
    private int duration;
    private int position;
    private long startedAt;
    private boolean playing;
    private boolean rendered;
    private int nextAudioId = 1;
    public float videoVolume = 1f;
    public float backgroundMusicVolume = 1f;
    public float playbackSpeed = 1f;

    public BaseVideoView(Context context) {
        super(context);
    }

    public BaseVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVideoPath(String path) {
        videoPath = path;
        playing = false;
        rendered = false;
        position = 0;
        File file = path == null ? null : new File(path);
        if (file == null || !file.isFile()) {
            post(-1);
            handler.post(() -> {
                if (errorListener != null) errorListener.onError(player, -1, 0);
            });
            return;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            duration = parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            videoWidth = parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            videoHeight = parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
        } catch (RuntimeException e) {
            duration = 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
        post(3);
    }

    private static int parse(String value) {
        try {
            return value == null ? 0 : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Tells the listener set when the message is delivered (the player's events come after the call that causes them). */
    private void post(int what) {
        handler.post(() -> {
            MediaPlayerListener listener = mediaPlayerListener;
            if (listener == null) return;
            Message msg = Message.obtain();
            msg.what = what;
            listener.notify(msg);
        });
    }

    public void start() {
        if (videoPath == null || playing) return;
        if (duration > 0 && position >= duration) position = 0;
        playing = true;
        startedAt = SystemClock.elapsedRealtime();
        post(7);
        if (!rendered) {
            rendered = true;
            handler.post(() -> {
                MediaPlayer.OnRenderStartListener listener = renderStartListener;
                if (listener != null) listener.onRenderStart(player);
            });
        }
        if (duration > 0) {
            handler.postDelayed(this::complete, (long) ((duration - position) / playbackSpeed));
        }
    }

    private void complete() {
        if (!playing) return;
        position = duration;
        playing = false;
        post(4);
    }

    public void pause() {
        if (!playing) return;
        position = getCurrentVideoPostion();
        playing = false;
        handler.removeCallbacksAndMessages(null);
    }

    public void stopPlayback() {
        playing = false;
        position = 0;
        handler.removeCallbacksAndMessages(null);
    }

    public void seekTo(int ms) {
        boolean wasPlaying = playing;
        pause();
        position = Math.max(0, duration > 0 ? Math.min(ms, duration) : ms);
        post(6);
        if (wasPlaying) start();
    }

    public int getCurrentVideoPostion() {
        if (!playing) return position;
        int now = position + (int) ((SystemClock.elapsedRealtime() - startedAt) * playbackSpeed);
        return duration > 0 ? Math.min(now, duration) : now;
    }

    public int getDuration() {
        return duration;
    }

    public int getVideoWidth() {
        return videoWidth;
    }

    public int getVideoHeight() {
        return videoHeight;
    }

    public RectF getCurrentVideoRect() {
        return new RectF(getLeft(), getTop(), getRight(), getBottom());
    }

    public void setMediaPlayerListener(MediaPlayerListener listener) {
        mediaPlayerListener = listener;
    }

    public void setOnRenderStartListener(MediaPlayer.OnRenderStartListener listener) {
        renderStartListener = listener;
    }

    public void setOnErrorListener(MediaPlayer.OnErrorListener listener) {
        errorListener = listener;
    }

    public void setFaceMeshAvatarCallBack(IFaceMeshAvatarListener listener) {
    }

    public void setMediaInfoRequireListener(IMediaInfoRequireListener listener) {
    }

    public void setVFilters(VideoFilter filter) {
        videoFilter = filter;
    }

    public VideoFilter getVFilters() {
        return videoFilter;
    }

    public PlayerFilterSessionWrapper getPlayerFilterSessionWrapper() {
        return filterSession;
    }

    public void enableRotate(boolean enable) {
    }

    public void setRotateDirection(boolean clockwise) {
    }

    public void setBackGroundColor(int color) {
        setBackgroundColor(color);
    }

    public void setOFModelPath(String path) {
    }

    public void setLayoutMode(int mode) {
    }

    public void setAVSyncBehavior(int behavior) {
    }

    public void updateVideoLayout(int mode, int width, int height) {
    }

    public void renderLastFrame() {
    }

    public void startRepeatRender() {
    }

    public void stopRepeatRender() {
    }

    public boolean haveMicAudio() {
        return false;
    }

    public void disableMagicAudioCache() {
    }

    public void setVideoVolume(float volume) {
        videoVolume = volume;
    }

    public void setBackgroundMusicVolume(float volume) {
        backgroundMusicVolume = volume;
    }

    public void setPlaybackSpeed(float speed) {
        playbackSpeed = speed <= 0 ? 1f : speed;
    }

    private synchronized int addAudio(String path) {
        int id = nextAudioId++;
        audios.put(id, path);
        return id;
    }

    public int addEffectAudioToPlay(int fadeIn, String[] paths) {
        return addAudio(paths != null && paths.length > 0 ? paths[0] : null);
    }

    public int addMagicAudioToPlay(int fadeIn, String[] paths) {
        return addAudio(paths != null && paths.length > 0 ? paths[0] : null);
    }

    public int addErasureAudioToPlay(int fadeIn) {
        return addAudio(null);
    }

    public int addAudioFileToPlay(String path, long startMs, long endMs, boolean loop, long fadeOutMs) {
        return addAudio(path);
    }

    /** The last added audio file's path, or null. */
    public synchronized String getAudioFilePath() {
        String last = null;
        for (String path : audios.values()) if (path != null) last = path;
        return last;
    }

    public void setAudioVolume(int id, float volume) {
    }

    public void stopPlayAudio(int id, int fadeOutMs) {
    }

    public synchronized void removeAudio(int id, boolean stop) {
        audios.remove(id);
    }

    public synchronized void removeAudio(int id) {
        audios.remove(id);
    }
}
