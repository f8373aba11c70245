package com.bi.musicstore.music.repo;

import com.bi.musicstore.music.MusicListData;
import com.bi.musicstore.music.MusicStoreNavInfo;

import java.util.List;

import m.c.e;

import tv.athena.annotation.ProguardKeepClass;

@ProguardKeepClass
public interface MusicDataRepository {

    /**
     * 获取导航数据
     *
     * @return 导航列表数据
     */
    e<List<MusicStoreNavInfo>> requestNavData();

    /**
     * 获取对应栏目的音乐数据
     *
     * @param pTypeId     类型
     * @param pNextCursor 从哪个位置开始
     * @return 对应的音乐数据列表
     */
    e<MusicListData> requestTabMusicListData(int pTypeId, long pNextCursor);

    /**
     * 搜索音乐数据
     *
     * @param pKeyword    搜索关键字
     * @param pNextCursor 从哪个位置开始
     * @return 搜索的音乐数据列表
     */
    e<MusicListData> requestSearchMusicListData(String pKeyword, long pNextCursor);

    /**
     * 获取音乐卡点信息
     *
     * @param musicId 音乐Id
     * @param absolutePath 本地文件绝对路径
     *
     * @return e<MusicBeatConfig>
     */
    e<MusicBeatConfig> getMusicBeatConfig(long musicId, String absolutePath);

    /**
     * Synchronous lookup with no disk read; returns null when this id is not cached.
     */
    MusicBeatConfig getMusicBeatConfigFromCache(long musicId);

    /**
     * Always reads and parses the file, skipping the cache, then stores the result as the only
     * cached entry.
     */
    e<MusicBeatConfig> getMusicBeatConfigFromDisk(long musicId, String absolutePath);

}
