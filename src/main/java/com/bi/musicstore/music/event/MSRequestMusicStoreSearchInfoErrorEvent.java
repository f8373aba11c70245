/*
 * Carries an error string for a search request as a SlyMessage; the constructor sets it once, and
 * getError returns it as is.
 */
package com.bi.musicstore.music.event;

import tv.athena.core.sly.SlyMessage;

/**
 * 搜索数据错误
 *
 */
public final class MSRequestMusicStoreSearchInfoErrorEvent implements SlyMessage {

    /**
     * 错误信息
     */
    public final String mError;

    public MSRequestMusicStoreSearchInfoErrorEvent(String pError) {
        this.mError = pError;
    }

    public String getError() {
        return mError;
    }
}
