/*
 * Fetches music menus, tab lists and search results from the server, and loads beat configs from
 * local JSON files through a one-entry cache. Each network method builds a protobuf request
 * carrying the user value from userInfo, posts it through mServiceApi and maps the response with
 * NewMusicDataUtils. getMusicBeatConfig checks the cache under a lock and otherwise parses the
 * file in getMusicBeatConfigFromDisk, which replaces the cached entry.
 */
package com.bi.musicstore.music.repo;

import a0.a.b0.b0.b;

import android.annotation.SuppressLint;

import androidx.collection.LongSparseArray;

import com.ai.marki.protobuf.MusicListReq;
import com.ai.marki.protobuf.MusicListRsp;
import com.ai.marki.protobuf.MusicMenuReq;
import com.ai.marki.protobuf.MusicMenuRsp;
import com.ai.marki.protobuf.SearchMusicReq;
import com.ai.marki.protobuf.SearchMusicRsp;
import com.bi.musicstore.music.CollectResult;
import com.bi.musicstore.music.MusicInfoDataResult;
import com.bi.musicstore.music.MusicListData;
import com.bi.musicstore.music.MusicStoreNavInfo;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.FileNotFoundException;
import java.util.List;

import k.a.a.k.h.j_2;
import k.r.a.d.e;

import m.c.h.c.a_2;

import retrofit2.RetrofitService;
import retrofit2.http.POST;

import tv.athena.annotation.ServiceRegister;
import tv.athena.core.axis.Axis;
import tv.athena.klog.api.KLog;
import tv.athena.util.common.FileUtils;

/**
 * 音乐相关的数据仓库
 *
 */

@ServiceRegister(serviceInterface = MusicDataRepository.class)
public class MusicDataRepositoryImpl extends e implements MusicDataRepository {
    public static final String TAG = "MusicDataRepository";
    /**
     * 缓存卡点信息框,当前只会缓存一次，如果切换，就会清除之前的
     */
    public LongSparseArray<MusicBeatConfig> musicBeatConfigSparseArray = new LongSparseArray<>();

    public MusicServiceAPI mServiceApi = j_2.d().create(MusicServiceAPI.class);

    /**
     * The cast throws ClassCastException if the service Axis returns for MusicDataRepository is
     * some other implementation.
     */
    public static MusicDataRepositoryImpl instance() {
        return (MusicDataRepositoryImpl) Axis.Companion.getService(MusicDataRepository.class);
    }

    /**
     * Sends only the user field; the menu list in the response becomes a list of nav entries,
     * which is empty when the menu list is null.
     */
    @Override
    public m.c.e<List<MusicStoreNavInfo>> requestNavData() {
        k.a.a.k.k.a_2 userInfo = k.a.a.k.k.a_2.a;
        MusicMenuReq reqDto = MusicMenuReq.newBuilder()
                .setUser(userInfo.a(userInfo.c()))
                .build();
        return mServiceApi.getMusicMenu(reqDto).map(dto -> NewMusicDataUtils.covertMusicMenu2MusicStoreNavInfo(dto.getMenuList()));
    }

    /**
     * pTypeId and pNextCursor go into the request as type and next id; the mapped MusicListData
     * sets isEnd when the returned next id is negative.
     */
    @Override
    public m.c.e<MusicListData> requestTabMusicListData(int pTypeId, long pNextCursor) {
        k.a.a.k.k.a_2 userInfo = k.a.a.k.k.a_2.a;
        MusicListReq reqDto = MusicListReq.newBuilder()
                .setUser(userInfo.a(userInfo.c()))
                .setType(pTypeId)
                .setNextID(pNextCursor)
                .build();
        return mServiceApi.getMusicList(reqDto).map(dto -> NewMusicDataUtils.covertMusicListRsp2MusicListData(dto));
    }

    public m.c.e<CollectResult> requestFavMusicData(long pMusicId, int pType) {
        return m.c.e.empty();
    }

    public m.c.e<MusicInfoDataResult> requestMusicInfoData(long pMusicId) {
        return m.c.e.empty();
    }

    /**
     * Sends the user and the keyword; the converter always yields one final page, with nextCursor
     * -1 and isEnd true.
     */
    @Override
    public m.c.e<MusicListData> requestSearchMusicListData(String pKeyword, long pNextCursor) {
        k.a.a.k.k.a_2 userInfo = k.a.a.k.k.a_2.a;
        SearchMusicReq reqDto = SearchMusicReq.newBuilder()
                .setUser(userInfo.a(userInfo.c()))
                .setKeyword(pKeyword)
                .build();
        return mServiceApi.searchMusic(reqDto).map(dto -> NewMusicDataUtils.covertSearchMusicRsp2MusicListData(dto));
    }

    /**
     * Returns the cached config wrapped by just when it is present, and otherwise uses the disk
     * path; both branches end in observeOn(a_2.a()).
     */
    @Override
    public m.c.e<MusicBeatConfig> getMusicBeatConfig(long musicId, String absolutePath) {

        MusicBeatConfig beatConfig;
        // LongSparseArray is not thread-safe, so reads take the same lock as the write in
        // getMusicBeatConfigFromDisk.
        synchronized (musicBeatConfigSparseArray) {
            beatConfig = musicBeatConfigSparseArray.get(musicId);
        }
        if (beatConfig != null) {
            return m.c.e.just(beatConfig).observeOn(a_2.a());
        }

        return getMusicBeatConfigFromDisk(musicId, absolutePath);
    }

    /**
     * Returns null when musicId is not cached, which covers any id other than the last one parsed,
     * since each parse clears the cache first.
     */
    @Override
    public MusicBeatConfig getMusicBeatConfigFromCache(long musicId) {
        synchronized (musicBeatConfigSparseArray) {
            return musicBeatConfigSparseArray.get(musicId);
        }
    }

    /**
     * The lambda given to create checks the file, reads it as a string, parses beatList and
     * pcmList into a MusicBeatConfig, caches it, then emits it and completes.
     */
    @Override
    public m.c.e<MusicBeatConfig> getMusicBeatConfigFromDisk(long musicId, String absolutePath) {
        KLog.d(TAG, "getMusicBeatConfigFromDisk musicId %s, path %s", musicId, absolutePath);
        m.c.e<MusicBeatConfig> observable = m.c.e.create(emitter -> {
            if (FileUtils.e(absolutePath)) {
                long startReadFileTime = System.currentTimeMillis();
                String musicJsonStr = b.c(absolutePath);
                KLog.d(TAG, "getMusicBeatConfigFromDisk read File cost %s, path %s", System.currentTimeMillis() - startReadFileTime, absolutePath);
                long startMillis = System.currentTimeMillis();
                JsonParser parser = new JsonParser();
                JsonObject jsonObject = parser.parse(musicJsonStr).getAsJsonObject();
                List<BeatInfo> beatInfos = com.zalsaza.toolbox.json.JsonParser.parseJsonList(jsonObject.getAsJsonArray("beatList"), BeatInfo.class);
                List<PcmInfo> pcmInfos = com.zalsaza.toolbox.json.JsonParser.parseJsonList(jsonObject.getAsJsonArray("pcmList"), PcmInfo.class);
                MusicBeatConfig musicBeatConfig = new MusicBeatConfig(beatInfos, pcmInfos);
                KLog.d(TAG, "getMusicBeatConfigFromDisk cost %s, path %s", System.currentTimeMillis() - startMillis, absolutePath);
                // Clearing before the put keeps only one entry: parsing id 1 and then id 2 leaves
                // only id 2, so a later cache lookup for 1 returns null.
                synchronized (musicBeatConfigSparseArray) {
                    musicBeatConfigSparseArray.clear();
                    musicBeatConfigSparseArray.put(musicId, musicBeatConfig);
                }

                emitter.onNext(musicBeatConfig);
                emitter.onComplete();
            } else {
                // When the FileUtils.e check fails, subscribers get a FileNotFoundException naming
                // the path, and nothing is cached.
                emitter.onError(new FileNotFoundException("File not found: " + absolutePath));
            }
        });
        return observable.subscribeOn(m.c.r.a_2.b()).observeOn(a_2.a());
    }

    /**
     * Runs the load only for its caching side effect: the subscription is dropped, results are
     * only logged, and on a cache hit no file is read.
     */
    @SuppressLint("CheckResult")
    public void parseMusicBeatConfigToCache(long musicId, String absolutePath) {
       getMusicBeatConfig(musicId, absolutePath)
               .subscribe(musicBeatConfig -> {
                   KLog.i(TAG, "parseMusicBeatConfigToCache musicId %s, path %s success", musicId, absolutePath);
               }, throwable -> {
                   KLog.e(TAG, "parseMusicBeatConfigToCache", throwable);
               });
    }

    /**
     * Declares the three POST endpoints called through mServiceApi, each taking a protobuf request
     * and yielding its matching response type.
     */
    @RetrofitService
    public interface MusicServiceAPI {

        @POST("/mk/getMusicMenu")
        m.c.e<MusicMenuRsp> getMusicMenu(MusicMenuReq pBody);

        @POST("/mk/getMusicList")
        m.c.e<MusicListRsp> getMusicList(MusicListReq pBody);

        @POST("/mk/searchMusic")
        m.c.e<SearchMusicRsp> searchMusic(SearchMusicReq pBody);
    }

}
