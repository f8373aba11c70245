/*
 * Wraps one MusicStoreNavInfo in a SlyMessage; the public final field is set once by the
 * constructor, and getMusicNavInfo returns it unchanged.
 */
package com.bi.musicstore.music.event;

import com.bi.musicstore.music.MusicStoreNavInfo;

import tv.athena.core.sly.SlyMessage;

/**
 * 打开指定类型的音乐tab
 *
 */
public final class MSOpenMusicTabEvent implements SlyMessage {

    public final MusicStoreNavInfo mMusicInfo;

    public MSOpenMusicTabEvent(MusicStoreNavInfo pMusicInfo) {
        this.mMusicInfo = pMusicInfo;
    }

    public MusicStoreNavInfo getMusicNavInfo() {
        return mMusicInfo;
    }
}
