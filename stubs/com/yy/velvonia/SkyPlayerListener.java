// A stand-in for the maker's native video engine (velvonia, libskycore: not in the tree): the listeners of a player view.
package com.yy.velvonia;

public final class SkyPlayerListener {
    public enum PlayState {
        Pause,
        Playback
    }

    public interface OnProgressListener {
        void onProgress(double progress, double duration);
    }

    public interface OnPlayStateListener {
        void onPlayStateChanged(Object playerView, PlayState state);
    }

    public interface OnCompletionListener {
        void onCompletion(Object playerView);
    }
}
