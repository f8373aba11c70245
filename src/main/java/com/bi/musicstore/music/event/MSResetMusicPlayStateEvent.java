/*
 * Pairs a music id with an IMusicStoreClient.PlayState in a SlyMessage, naming which track and
 * which play state it refers to; both fields are final, and the getters return them as passed.
 */
package com.bi.musicstore.music.event;

import com.bi.musicstore.music.IMusicStoreClient;

import tv.athena.core.sly.SlyMessage;

/**
 * 重置音乐状态
 *
 */
public final class MSResetMusicPlayStateEvent implements SlyMessage {

    /**
     * 音乐id
     */
    public final long mMusicId;

    /**
     * 播放状态
     */
    public final IMusicStoreClient.PlayState mPlayState;

    public MSResetMusicPlayStateEvent(long pMusicId, IMusicStoreClient.PlayState pPlayState) {
        this.mMusicId = pMusicId;
        this.mPlayState = pPlayState;
    }

    public long getMusicId() {
        return mMusicId;
    }

    public IMusicStoreClient.PlayState getPlayState() {
        return mPlayState;
    }
}
