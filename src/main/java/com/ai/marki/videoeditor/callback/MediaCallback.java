/*
 * Playback event listener, added and removed through EffectHolder's addVideoListener and
 * removeVideoListener.
 */
package com.ai.marki.videoeditor.callback;

public interface MediaCallback {


    void onPrepared();

    void onStartPlay();

    void onStopPlay();

    void onProgress(long progress, long duration);

    void onRenderStart();

    void onSeekCompleted();

    void faceMeshAvatarLoaded();
}
