/*
 * Declares the playback and editing contract for a video session: start, pause, resume, stop, seek
 * and loop controls, volume and speed, filter access, audio tracks and listener registration. The
 * add-audio methods return an int, while setAudioVolume and removeAudio take an int audio id.
 */
package com.ai.marki.videoeditor.callback;

import android.graphics.Point;
import android.graphics.RectF;
import android.util.Pair;

import com.zalsaza.api.videorecord.IMediaInfoRequireListener;
import com.zalsaza.gpuimagefilter.filter.PlayerFilterSessionWrapper;
import com.zalsaza.mediaprocess.VideoFilter;

import shared.app.core.videoeditor.util.VideoSize;

public interface EffectHolder {

    void start();

    void setLoopPlay(boolean isLoop);

    boolean isPlaying();

    void stop();

    void pause();

    void resume();

    void renderLastFrame();

    void startRepeatRender();

    void stopRepeatRender();

    void setVolume(float leftVolume, float rightVolume);

    /**
     * Sizes are passed as a pair of VideoSize values, and getVideoSize returns the same pair type.
     */
    void setVideoSize(Pair<VideoSize, VideoSize> size);

    Pair<VideoSize, VideoSize> getVideoSize();

    void setVideoVolume(float volume);

    void setBackgroundMusicVolume(float volume);

    void setSpeed(float speed);

    VideoFilter getVideoFilter();

    void setVideoFilter(VideoFilter videoFilter);

    PlayerFilterSessionWrapper getVideoFilterWrapper();

    int getDuration();

    RectF getCurrentVideoRect();

    Point getVideoPosition();

    int getCurrentVideoPosition();

    void setLoopDuration(long loopDuratoin);

    void seekTo(long playAt);

    int addEffectAudioToPlay(int effectId, String[] path);

    int addMagicAudioToPlay(int magicId, String[] path);

    int addErasureAudioToPlay(int magicId);

    void addVideoListener(MediaCallback listener);

    void removeVideoListener(MediaCallback listener);

    void setAudioVolume(int audioId, float volume);

    void removeAudio(int audioId);

    void stopPlayAudio(int assetId, int Magic);

    void removeAudio(int id, boolean magic);

    void setMediaInfoRequireListener(IMediaInfoRequireListener listener);

    void disableMagicAudioCache();

    String getAudioFilePath();

    /**
     * Start time, loop duration and start position are longs here, while getDuration and
     * getCurrentVideoPosition return int.
     */
    int addAudioFileToPlay(String musicFilePath, long startTime, long playLoopDuration, boolean isEffectMusicCanRepeat, long startPlayPos);

    boolean haveMicAudio();
}
