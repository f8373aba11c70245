/*
 * Carries the list of MusicStoreNavInfo as a SlyMessage; the reference is final but the list is
 * not copied, so getNavInfo returns the caller's own list object.
 */
package com.bi.musicstore.music.event;

import com.bi.musicstore.music.MusicStoreNavInfo;

import java.util.List;

import tv.athena.core.sly.SlyMessage;

/**
 * 需要导航栏的列表
 */
public final class MSRequestMusicStoreNavInfoEvent implements SlyMessage {

    /**
     * 导航栏信息
     */
    public final List<MusicStoreNavInfo> mNavInfo;

    public MSRequestMusicStoreNavInfoEvent(List<MusicStoreNavInfo> pNavInfo) {
        this.mNavInfo = pNavInfo;
    }

    public List<MusicStoreNavInfo> getNavInfo() {
        return mNavInfo;
    }
}
