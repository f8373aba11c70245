/*
 * Carries an error string for the navigation request as a SlyMessage; the final field is set once,
 * and getError returns it unchanged.
 */
package com.bi.musicstore.music.event;

import tv.athena.core.sly.SlyMessage;

/**
 * 导航栏错误
 */

public final class MSRequestMusicStoreNavInfoErrorEvent implements SlyMessage {

    /**
     * 错误信息
     */
    public final String mError;

    public MSRequestMusicStoreNavInfoErrorEvent(String pError) {
        this.mError = pError;
    }

    public String getError() {
        return mError;
    }
}
