// A stand-in for the maker's media SDK (zalsaza, native; not in the tree): the player behind BaseVideoView and its listener types.
package com.zalsaza.svplayer;

public class MediaPlayer {
    public interface OnErrorListener {
        boolean onError(MediaPlayer mp, int what, int extra);
    }

    public interface OnRenderStartListener {
        void onRenderStart(MediaPlayer mp);
    }
}
