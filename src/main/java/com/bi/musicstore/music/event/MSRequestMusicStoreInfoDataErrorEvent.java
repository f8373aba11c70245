/*
 * Reports a failed data request as a SlyMessage, pairing an int type id with an error string; the
 * constructor takes the id first, and the getters return both fields unchanged.
 */
package com.bi.musicstore.music.event;

import tv.athena.core.sly.SlyMessage;

/**
 * 请求对应栏目的音乐数据错误
 *
 */
public final class MSRequestMusicStoreInfoDataErrorEvent implements SlyMessage {

    /**
     * 错误信息
     */
    public final String mError;

    /**
     * 栏目id
     */
    public final int mTypeId;

    public MSRequestMusicStoreInfoDataErrorEvent(int pTypeId, String pError) {
        this.mError = pError;
        this.mTypeId = pTypeId;
    }

    public String getError() {
        return mError;
    }

    public int getTypeId() {
        return mTypeId;
    }
}
