/*
 * Wraps one MusicStoreInfoData in a SlyMessage; the reference is final and set by the constructor,
 * and getMusic returns exactly what was passed, null included.
 */
package com.bi.musicstore.music.event;

import com.bi.musicstore.music.MusicStoreInfoData;

import tv.athena.core.sly.SlyMessage;

/**
 * 刷新音乐下载状态
 *
 */
public final class MSRefreshMusicDownloadStateEvent implements SlyMessage {

    /**
     * 更新的音乐信息
     */
    public final MusicStoreInfoData mMusic;

    public MSRefreshMusicDownloadStateEvent(MusicStoreInfoData pMusic) {
        this.mMusic = pMusic;
    }

    public MusicStoreInfoData getMusic() {
        return mMusic;
    }
}
