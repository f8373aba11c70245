/*
 * Wraps a child BaseVideoPreviewFragment, found by tag in onViewCreated, and exposes it to the
 * editor through the EffectHolder interface. Almost every method forwards straight to that child
 * or to its BaseVideoView, so playerFragment must be set before any of them runs. Only the
 * operator, rotate and error-listener setters check it for null. A few methods add behaviour of
 * their own: seekTo narrows milliseconds to int, getVideoPosition reads the view's top-left
 * corner, setVolume sets video and music together, and setVideoPath ignores empty paths.
 * Destroying this fragment stops the child's playback.
 */
package com.ai.marki.videoeditor.edit;

import android.graphics.Point;
import android.graphics.RectF;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ai.marki.videoeditor.R;
import com.ai.marki.videoeditor.callback.EffectHolder;
import com.ai.marki.videoeditor.callback.MediaCallback;
import com.zalsaza.api.common.BaseVideoView;
import com.zalsaza.api.videorecord.IMediaInfoRequireListener;
import com.zalsaza.gpuimagefilter.filter.PlayerFilterSessionWrapper;
import com.zalsaza.mediaprocess.VideoFilter;
import com.zalsaza.svplayer.MediaPlayer;

import shared.app.core.videoeditor.util.VideoSize;

import tv.athena.klog.api.KLog;

public class VideoPreviewFragment extends VideoEditorBaseFragment implements EffectHolder {

    /**
     * The child that playback calls go to; null until onViewCreated looks it up, and still null if
     * no child carries the tag.
     */
    public BaseVideoPreviewFragment playerFragment;

    @Override
    public int getLayoutResId() {
        return R.layout.video_editor_video_preview_fragment;
    }

    @Override
    public int addAudioFileToPlay(String path, long startTimeMs, long endTimeMs, boolean mixBgMusic, long uid) {
        return playerFragment.addAudioFileToPlay(path, startTimeMs, endTimeMs, mixBgMusic, uid);
    }

    @Override
    public int addEffectAudioToPlay(int effectId, String[] effectAudioPath) {
        return playerFragment.addEffectAudioToPlay(effectId, effectAudioPath);
    }

    @Override
    public int addErasureAudioToPlay(int effectId) {
        return playerFragment.addErasureAudioToPlay(effectId);
    }

    @Override
    public int addMagicAudioToPlay(int effectId, String[] effectAudioPath) {
        return playerFragment.addMagicAudioToPlay(effectId, effectAudioPath);
    }

    @Override
    public void addVideoListener(MediaCallback callback) {
        playerFragment.addVideoListener(callback);
    }

    @Override
    public void disableMagicAudioCache() {
        playerFragment.disableMagicAudioCache();
    }

    @Override
    public String getAudioFilePath() {
        return playerFragment.getAudioFilePath();
    }

    @Override
    public int getCurrentVideoPosition() {
        // Read from the child's video view rather than from the child fragment itself.
        return playerFragment.getBaseVideoView().getCurrentVideoPostion();
    }

    @Override
    public RectF getCurrentVideoRect() {
        return playerFragment.getCurrentVideoRect();
    }

    @Override
    public int getDuration() {
        return playerFragment.getDuration();
    }

    @Override
    public VideoFilter getVideoFilter() {
        return playerFragment.getVideoFilter();
    }

    @Override
    public PlayerFilterSessionWrapper getVideoFilterWrapper() {
        return playerFragment.getVideoFilterWrapper();
    }

    @Override
    public Point getVideoPosition() {
        // The top-left corner of the video view in its parent's coordinates, in pixels.
        return new Point(playerFragment.getBaseVideoView().getLeft(), playerFragment.getBaseVideoView().getTop());
    }

    @Override
    public Pair<VideoSize, VideoSize> getVideoSize() {
        return playerFragment.getVideoSize();
    }

    @Override
    public boolean haveMicAudio() {
        return playerFragment.haveMicAudio();
    }

    @Override
    public boolean isPlaying() {
        return playerFragment.isPlaying();
    }

    public void onPlayerPrepared() {
        playerFragment.forceResume();
    }

    public void releasePlayer() {
        // Stops the child; onDestroy stops it again, so releasing before destruction leads to a
        // second stop call.
        playerFragment.stop();
    }

    public BaseVideoView getVideoView() {
        return playerFragment.getBaseVideoView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base class teardown has unsubscribed this fragment from Sly.
        playerFragment.stop();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Looked up in this fragment's child manager, so the tagged child must already be attached
        // when the view is created.
        playerFragment = (BaseVideoPreviewFragment) getChildFragmentManager().findFragmentByTag("base_video_preview_fragment");
    }

    @Override
    public void pause() {
        playerFragment.pause();
    }

    @Override
    public void removeAudio(int audioMixEntryId) {
        playerFragment.removeAudio(audioMixEntryId);
    }

    @Override
    public void removeVideoListener(MediaCallback callback) {
        playerFragment.removeVideoListener(callback);
    }

    @Override
    public void renderLastFrame() {
        playerFragment.getBaseVideoView().renderLastFrame();
    }

    @Override
    public void resume() {
        playerFragment.resume();
    }

    @Override
    public void seekTo(long msec) {
        // The long is narrowed by a plain cast; values within int range pass through unchanged.
        playerFragment.seekTo((int) msec);
    }

    @Override
    public void setAudioVolume(int audioMixEntryId, float volume) {
        playerFragment.setAudioVolume(audioMixEntryId, volume);
    }

    @Override
    public void setBackgroundMusicVolume(float volume) {
        // Set on the video view directly instead of through the child fragment.
        playerFragment.getBaseVideoView().setBackgroundMusicVolume(volume);
    }

    @Override
    public void setLoopDuration(long ms) {
        playerFragment.setLoopDuration(ms);
    }

    @Override
    public void setLoopPlay(boolean enable) {
        playerFragment.setLoopPlay(enable);
    }


    @Override
    public void setMediaInfoRequireListener(IMediaInfoRequireListener listener) {
        playerFragment.getBaseVideoView().setMediaInfoRequireListener(listener);
    }

    @Override
    public void setSpeed(float speed) {
        playerFragment.getBaseVideoView().setPlaybackSpeed(speed);
    }

    @Override
    public void setVideoFilter(VideoFilter filter) {
        playerFragment.setVideoFilter(filter);
    }

    @Override
    public void setVideoSize(Pair<VideoSize, VideoSize> pair) {
        playerFragment.setVideoSize(pair);
    }

    @Override
    public void setVideoVolume(float volume) {
        playerFragment.getBaseVideoView().setVideoVolume(volume);
    }

    @Override
    public void setVolume(float videoVolume, float audioVolume) {
        // Sets the original video track and the background music volume in one call, video first.
        playerFragment.getBaseVideoView().setVideoVolume(videoVolume);
        playerFragment.getBaseVideoView().setBackgroundMusicVolume(audioVolume);
    }

    @Override
    public void start() {
        playerFragment.start();
    }

    @Override
    public void startRepeatRender() {
        playerFragment.startRepeatRender();
    }

    @Override
    public void stop() {
        playerFragment.stop();
    }

    @Override
    public void stopPlayAudio(int audioMixEntryId, int trimMs) {
        playerFragment.stopPlayAudio(audioMixEntryId, trimMs);
    }

    @Override
    public void stopRepeatRender() {
        playerFragment.stopRepeatRender();
    }

    /**
     * Passes mergePcm through to the child, unlike the one-argument overload.
     */
    @Override
    public void removeAudio(int audioMixEntryId, boolean mergePcm) {
        playerFragment.removeAudio(audioMixEntryId, mergePcm);
    }

    public void setPlayerIndex(int playerIndex) {
        // The player index is passed to the child as its mask visibility setting.
        playerFragment.setMaskVisibility(playerIndex);
    }

    public void setOperatorHiddenOf(boolean enable) {
        // Null-checked so it can be called before the child is found or when the child is absent.
        if (playerFragment != null) {
            playerFragment.setOperatorHidden(enable);
        }
    }

    public void setRotateEnabledOf(boolean enable) {
        if (playerFragment != null) {
            playerFragment.setRotateEnabled(enable);
        }
    }

    public void setMusicPath(String musicPath) {
        // The music plays from its start, at the filter's current volumes.
        VideoFilter filter = playerFragment.getVideoFilter();
        // The filter comes from the child, so this fails if the child or its filter is missing.
        filter.setBackgroundMusic(musicPath, filter.videoVolume, filter.musicVolume, 0);
    }

    public void setVideoPath(String videoPath) {
        // Null or empty paths are logged and ignored, leaving the child untouched.
        if (TextUtils.isEmpty(videoPath)) {
            KLog.w("VideoPreviewFragment", "videoPath is empty");
            return;
        }

        KLog.i("VideoPreviewFragment", "videoPath : " + videoPath);
        playerFragment.setVideoPath(videoPath);
    }

    public void setErrorListener(MediaPlayer.OnErrorListener listener) {
        // Null-checked like the operator and rotate setters.
        if (playerFragment != null) {
            playerFragment.setOnErrorListener(listener);
        }
    }
}
