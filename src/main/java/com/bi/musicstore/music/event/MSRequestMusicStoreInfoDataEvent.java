/*
 * Carries one page of MusicStoreInfoData for a type id, with the cursor for the next request and
 * an end flag, as a SlyMessage.
 */
package com.bi.musicstore.music.event;

import com.bi.musicstore.music.MusicStoreInfoData;

import java.util.List;

import tv.athena.core.sly.SlyMessage;

/**
 * 获取对应栏目的音乐数据
 *
 */

public final class MSRequestMusicStoreInfoDataEvent implements SlyMessage {

    /**
     * 是否最后一页
     */
    public final boolean isEnd;
    /**
     * 音乐信息集合
     */
    public final List<MusicStoreInfoData> mDataInfo;
    /**
     * 请求类型id
     */
    public final int mTypeId;
    /**
     * 下一页的游标
     */
    public long nextCursor;

    /**
     * This deprecated form derives isEnd from the cursor: any negative pNextPage marks the last
     * page, so -1 gives true while 0 or 20 give false.
     */
    @Deprecated
    public MSRequestMusicStoreInfoDataEvent(List<MusicStoreInfoData> pDataInfo, int pTypeId, long pNextPage) {
        this.mDataInfo = pDataInfo;
        this.mTypeId = pTypeId;
        this.nextCursor = pNextPage;
        this.isEnd = pNextPage < 0;
    }

    /**
     * Here isEnd is passed in, so it need not agree with the sign of nextCursor, which is also the
     * only field left non-final.
     */
    public MSRequestMusicStoreInfoDataEvent(List<MusicStoreInfoData> pDataInfo, int pTypeId, long nextCursor, boolean isEnd) {
        this.mDataInfo = pDataInfo;
        this.mTypeId = pTypeId;
        this.nextCursor = nextCursor;
        this.isEnd = isEnd;
    }

    public List<MusicStoreInfoData> getDataInfo() {
        return mDataInfo;
    }

    public long getNextCursor() {
        return nextCursor;
    }

    public int getTypeId() {
        return mTypeId;
    }
}
