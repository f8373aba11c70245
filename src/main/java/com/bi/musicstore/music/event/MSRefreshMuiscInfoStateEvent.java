/*
 * Carries a single boolean flag as a SlyMessage, fixed at construction and read back through the
 * public field or getIsRefressh.
 */
package com.bi.musicstore.music.event;

import tv.athena.core.sly.SlyMessage;

/**
 * 刷新音乐信息状态
 *
 */
public final class MSRefreshMuiscInfoStateEvent implements SlyMessage {

    /**
     * 是否刷新
     */
    public final boolean mIsRefresh;

    public MSRefreshMuiscInfoStateEvent(boolean pIsRefresh) {
        this.mIsRefresh = pIsRefresh;
    }

    public boolean getIsRefressh() {
        return mIsRefresh;
    }
}
