/*
 * Carries one MusicStoreInfoData as a SlyMessage; the constructor sets the public final field
 * once, and getRefreshMusic returns the same reference, including null.
 */
package com.bi.musicstore.music.event;

import com.bi.musicstore.music.MusicStoreInfoData;

import tv.athena.core.sly.SlyMessage;

/**
 * 刷新音乐信息
 *
 */
public final class MSPlayMusicRefreshEvent implements SlyMessage {

    /**
     * 音乐信息
     */
    public final MusicStoreInfoData mRefreshMusic;

    public MSPlayMusicRefreshEvent(MusicStoreInfoData pRefreshMusic) {
        this.mRefreshMusic = pRefreshMusic;
    }

    public MusicStoreInfoData getRefreshMusic() {
        return mRefreshMusic;
    }
}
