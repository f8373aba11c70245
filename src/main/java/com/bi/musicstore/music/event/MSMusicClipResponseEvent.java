/*
 * Carries one MusicStoreInfoData as a SlyMessage: the constructor stores it in a public final
 * field, and getMusicInfo returns that same reference, null included.
 */
package com.bi.musicstore.music.event;

import com.bi.musicstore.music.MusicStoreInfoData;

import tv.athena.core.sly.SlyMessage;

/**
 * 音乐剪辑响应事件
 *
 */
public final class MSMusicClipResponseEvent implements SlyMessage {

    /**
     * 点击剪辑的音乐信息
     */
    public final MusicStoreInfoData mMusicInfo;

    public MSMusicClipResponseEvent(MusicStoreInfoData pMusicInfo) {
        this.mMusicInfo = pMusicInfo;
    }

    public MusicStoreInfoData getMusicInfo() {
        return mMusicInfo;
    }
}
