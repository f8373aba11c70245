/*
 * Carries a list of MusicStoreInfoData as a SlyMessage; only the reference is final, and no copy
 * is made, so getDataInfo returns the caller's own list object.
 */
package com.bi.musicstore.music.event;

import com.bi.musicstore.music.MusicStoreInfoData;

import java.util.List;

import tv.athena.core.sly.SlyMessage;

/**
 * 返回本地音乐列表数据
 *
 */
public final class MSRequestLocalMusicListEvent implements SlyMessage {

    /**
     * 音乐信息集合
     */
    public final List<MusicStoreInfoData> mDataInfo;

    public MSRequestLocalMusicListEvent(List<MusicStoreInfoData> pDataInfo) {
        this.mDataInfo = pDataInfo;
    }

    public List<MusicStoreInfoData> getDataInfo() {
        return mDataInfo;
    }
}
