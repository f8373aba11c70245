/*
 * Converts protobuf responses into the app's music beans. Menu entries become MusicStoreNavInfo;
 * list and search responses become MusicListData, whose items each pass through
 * covertMusic2MusicStoreInfoData and are wrapped in a MusicInfoView with false. Null input lists
 * give empty results rather than null.
 */
package com.bi.musicstore.music.repo;

import com.ai.marki.protobuf.Music;
import com.ai.marki.protobuf.MusicListRsp;
import com.ai.marki.protobuf.MusicMenu;
import com.ai.marki.protobuf.SearchMusicRsp;
import com.bi.musicstore.music.MusicListData;
import com.bi.musicstore.music.MusicStoreInfoData;
import com.bi.musicstore.music.MusicStoreNavInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 将protobuf数据转换为bean数据
 *
 */
public class NewMusicDataUtils {
    /**
     * 转换musicMenu
     */
    public static List<MusicStoreNavInfo> covertMusicMenu2MusicStoreNavInfo(List<MusicMenu> musicMenuList) {
        // Returns a new list in every case, empty when musicMenuList is null.
        List<MusicStoreNavInfo> musicStoreNavInfoList = new ArrayList<>();
        if (musicMenuList != null) {
            for (MusicMenu musicMenu : musicMenuList) {
                musicStoreNavInfoList.add(new MusicStoreNavInfo(musicMenu.getType(), musicMenu.getName(), musicMenu.getIcon()));
            }
        }
        return musicStoreNavInfoList;
    }

    /**
     * 转换MusicListRsp
     */
    public static MusicListData covertMusicListRsp2MusicListData(MusicListRsp responseBean) {
        MusicListData musicScoreListData = new MusicListData();
        // The next id is copied as the cursor and also drives isEnd: a negative id such as -1
        // means no further page, while 0 or 30 means more remain.
        musicScoreListData.nextCursor = responseBean.getNextID();
        musicScoreListData.musicInfoViews = covertMusicList2MusicInfoViewList(responseBean.getMusicList());
        musicScoreListData.isEnd = responseBean.getNextID() < 0;
        return musicScoreListData;
    }

    public static List<MusicListData.MusicInfoView> covertMusicList2MusicInfoViewList(List<Music> musicList) {
        List<MusicListData.MusicInfoView> subList = new ArrayList<>();
        if (musicList != null) {
            for (Music music : musicList) {
                // Every item starts with the false flag; a null Music element yields a
                // MusicInfoView holding null, because the item converter returns null for it.
                subList.add(new MusicListData.MusicInfoView(false, covertMusic2MusicStoreInfoData(music)));
            }
        }
        return subList;
    }

    /**
     * Copies field by field; the spectrum URL and MD5 become beatConfigUrl and beatConfigMd5, and
     * getPicUrl feeds imgUrl.
     */
    public static MusicStoreInfoData covertMusic2MusicStoreInfoData(Music music) {
        if (music == null) {
            return null;
        }
        MusicStoreInfoData musicInfo = new MusicStoreInfoData();
        musicInfo.id = music.getId();
        musicInfo.name = music.getName();
        musicInfo.singer = music.getSinger();
        musicInfo.musicUrl = music.getMusicUrl();
        musicInfo.musicSize = music.getSize();
        musicInfo.musicMd5 = music.getMd5();
        musicInfo.imgUrl = music.getPicUrl();
        musicInfo.musicDuration = music.getDuration();
        musicInfo.beatConfigUrl = music.getSpectrum();
        musicInfo.beatConfigMd5 = music.getSpectrumMD5();
        musicInfo.lyricUrl = music.getLyricUrl();
        return musicInfo;
    }

    /**
     * 将搜索返回类型转换成通用返回类型
     */
    public static MusicListData covertSearchMusicRsp2MusicListData(SearchMusicRsp responseBean) {
        MusicListData musicScoreListData = new MusicListData();
        // Search results form a single page: the cursor is fixed at -1 and isEnd at true, whatever
        // the response holds.
        musicScoreListData.nextCursor = -1;
        musicScoreListData.musicInfoViews = covertMusicList2MusicInfoViewList(responseBean.getMusicList());
        musicScoreListData.isEnd = true;
        return musicScoreListData;
    }

}
