/*
 * Implements the music store service behind IMusicStoreCore. It fetches tab pages, navigation data
 * and search pages from MusicDataRepositoryImpl through subscribeOn/map/subscribe chains, and
 * posts each result or error as an event through Sly. It downloads tracks with
 * IFileTransferService, keeping progress and state on the same MusicStoreInfoData objects held in
 * mMusicCacheList. It scans MediaStore for local audio, grouped by a first-character index. It
 * drives one MediaPlayer whose calls are posted to mPlayerThread. updateMusicInfoState copies
 * download state from the cache onto freshly fetched items, so the cache is where per-item
 * download state lives.
 */
package com.bi.musicstore.music.core;

import a0.a.b0.g0.c_2;

import android.annotation.SuppressLint;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Pair;

import com.bi.musicstore.music.IMusicStoreClient.DownLoadState;
import com.bi.musicstore.music.IMusicStoreClient.PlayState;
import com.bi.musicstore.music.IMusicStoreCore;
import com.bi.musicstore.music.MusicListData;
import com.bi.musicstore.music.MusicPrepareEventArgs;
import com.bi.musicstore.music.MusicStoreInfoData;
import com.bi.musicstore.music.MusicStoreNavInfo;
import com.bi.musicstore.music.event.MSMusicStartingEvent;
import com.bi.musicstore.music.event.MSPlayMusicRefreshEvent;
import com.bi.musicstore.music.event.MSRefreshMuiscInfoStateEvent;
import com.bi.musicstore.music.event.MSRefreshMusicDownloadStateEvent;
import com.bi.musicstore.music.event.MSRequestLocalMusicListEvent;
import com.bi.musicstore.music.event.MSRequestMusicStoreInfoDataErrorEvent;
import com.bi.musicstore.music.event.MSRequestMusicStoreInfoDataEvent;
import com.bi.musicstore.music.event.MSRequestMusicStoreNavInfoErrorEvent;
import com.bi.musicstore.music.event.MSRequestMusicStoreNavInfoEvent;
import com.bi.musicstore.music.event.MSRequestMusicStoreSearchInfoErrorEvent;
import com.bi.musicstore.music.event.MSSearchMusicListEvent;
import com.bi.musicstore.music.repo.MusicDataRepositoryImpl;
import com.bi.musicstore.music.utils.ChineseCharToPinYin;
import com.bi.musicstore.music.utils.MusicStoreUtils;
import com.dralavo.commonutil.thread.TaskExecutor;
import com.zalsaza.common.MediaHandlerThread;
import com.zalsaza.toolbox.string.StringUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import m.c.g_2;
import m.c.r.a_2;

import org.jetbrains.annotations.NotNull;

import tv.athena.annotation.ServiceRegister;
import tv.athena.core.axis.Axis;
import tv.athena.core.sly.Sly;
import tv.athena.filetransfer.api.DownloadInfo;
import tv.athena.filetransfer.api.IFileTransferCallback;
import tv.athena.filetransfer.api.IFileTransferService;
import tv.athena.filetransfer.api.Prioritylevel;
import tv.athena.klog.api.KLog;
import tv.athena.util.FP;
import tv.athena.util.RuntimeInfo;
import tv.athena.util.common.FileUtils;

/**
 * Registered as the IMusicStoreCore service. playMusic registers this same instance as the
 * player's prepared, completion and error listener, which is why the class implements those three
 * MediaPlayer interfaces.
 */
@ServiceRegister(serviceInterface = IMusicStoreCore.class)
public class MusicStoreCoreImpl implements IMusicStoreCore, MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {

    /**
     * 100 * 1024 * 1024 = 104,857,600 bytes. musicFilter rejects local files larger than this. The
     * field is not final, so it can be reassigned at runtime.
     */
    public static long MAX_SIZE = 100 * 1024 * 1024;

    public static final String TAG = "MusicStoreCoreImpl";
    /**
     * Compared with Build.MODEL in getLocalMusicList. Rows on a device with this model are kept
     * even when their IS_MUSIC column is 0.
     */
    public static final String PHONE_NAME = "M5 Note";
    /**
     * The four ints below are the values held in playState. They are separate from the PlayState
     * values stored on each MusicStoreInfoData.
     */
    public static final int NORMAL_STATE = 0;// 空闲
    public static final int PLAYING_STATE = 1;// 播放中
    public static final int STOP_STATE = 2;// 停止
    public static final int PAUSE_STATE = 3;// 暂停
    /**
     * requestNavDataNew replaces this reference when it gets data back. hasCacheReqData requires
     * both this list and the home list to pass the FP.a check.
     */
    public List<MusicStoreNavInfo> mMusicStoreNavReqInfos;
    /**
     * Filled by freshCacheMusicReqData, and only from the first page of tab id 0.
     */
    public List<MusicStoreInfoData> mMusicStoreHomeReqInfos;
    /**
     * Holds downloaded and downloading items. addMusicToCache keeps at most one entry per id and
     * appends the newest at the end. getCacheMusicList and updateLastPlayState rely on that
     * insertion order. addMusicToCache and updateMusicInfoState lock on this set.
     */
    public LinkedHashSet<MusicStoreInfoData> mMusicCacheList;
    /**
     * A rescan in getLocalMusicList swaps in a new list. addUserTalkSongMusicToList prepends items
     * to whatever list is current at that moment.
     */
    public List<MusicStoreInfoData> mLocalMusicList;
    /**
     * Created lazily inside a task on mPlayerThread, and set back to null by releasePlayState.
     */
    public MediaPlayer mPlayer;
    public int playState = NORMAL_STATE;
    /**
     * 是否需要下载之后自动播放
     */
    public boolean mEnableAutoPlayAfterDownloaded = false;
    /**
     * A single slot. getUploadedMusicInfo returns it only when the requested id matches.
     */
    public MusicStoreInfoData mCacheUploadedMusic;
    /**
     * Only read and written through the getter and setter. The search requests take their key as a
     * parameter instead.
     */
    public String mMusicStoreSearchKey = "";

    /**
     * Reports mNeedClipMusic, which the constructor sets to false.
     */
    public boolean isNeedRealClip() {
        return mNeedClipMusic;
    }

    public void setNeedRealClip(boolean needClip) {
        this.mNeedClipMusic = needClip;
    }

    // 音频是否是用素材库
    public boolean mIsUseStoreMusic;

    public boolean isUseStoreMusic() {
        return mIsUseStoreMusic;
    }

    public void setUseStoreMusicState(boolean state) {
        mIsUseStoreMusic = state;
    }

    /**
     * Starts false from the constructor; changed only through setNeedRealClip.
     */
    public boolean mNeedClipMusic;

    /**
     * The last path handed to the player, or "" after releasePlayState. playMusic(boolean),
     * onCompletion and stopMusicByPath all read it.
     */
    public String mMusicPlayPath = "";

    /**
     * Every MediaPlayer create, reset, prepare, seek, volume, pause and release is posted here, so
     * these calls run one after another on one thread.
     */
    public MediaHandlerThread mPlayerThread;

    /**
     * The thread is started here so that tasks posted later can run. lastKey starts as "", so
     * requestMoreSearchMusic called before any search takes its empty-key branch.
     */
    public MusicStoreCoreImpl() {
        mMusicStoreNavReqInfos = new ArrayList<>();
        mMusicStoreHomeReqInfos = new ArrayList<>();
        mMusicCacheList = new LinkedHashSet<>();
        mLocalMusicList = new ArrayList<>();
        mNeedClipMusic = false;
        lastKey = "";

        mPlayerThread = new MediaHandlerThread("music_player");
        mPlayerThread.start();
    }

    private void firstGetCacheMusicRequestData() {
    }

    @Override
    public void getCachedMusic() {
        firstGetCacheMusicRequestData();
    }

    /**
     * A linear scan comparing musicUrl with equals; the first match wins. A null or empty url
     * returns null without scanning.
     */
    @Override
    public MusicStoreInfoData getCacheMusicInfo(String url) {
        if (!StringUtils.isNullOrEmpty(url)) {
            for (MusicStoreInfoData musicInfo : mMusicCacheList) {
                if (url.equals(musicInfo.musicUrl)) {
                    return musicInfo;
                }
            }
        }
        return null;
    }

    /**
     * Returns the live field, not a copy. requestNavDataNew later replaces the reference, so a
     * list returned earlier does not see new data.
     */
    @Override
    public List<MusicStoreNavInfo> getCacheNavReqData() {
        return mMusicStoreNavReqInfos;
    }

    /**
     * Returns the live list. freshCacheMusicReqData refills this same instance, so a caller
     * holding it sees updates.
     */
    @Override
    public List<MusicStoreInfoData> getCacheHomeMusicReqData() {
        return mMusicStoreHomeReqInfos;
    }

    /**
     * Collects FINISH entries and inserts each one at index 0, which reverses cache order so the
     * newest comes first. Example: cache A, B, C all finished gives C, B, A. The result is a new
     * list, empty when nothing is finished.
     */
    @Override
    public List<MusicStoreInfoData> getCacheMusicList() {
        List<MusicStoreInfoData> list = new ArrayList<>();
        if (!FP.a(mMusicCacheList)) {
            for (MusicStoreInfoData musicInfo : mMusicCacheList) {
                if (musicInfo.state == DownLoadState.FINISH) {
                    list.add(0, musicInfo);
                }
            }

            if (!FP.a(list)) {
                return list;
            }
        }
        return list;
    }

    /**
     * Both lists must pass the negated FP.a check. The nav list comes from requestNavDataNew and
     * the home list from the first page of tab 0.
     */
    @Override
    public boolean hasCacheReqData() {
        return !FP.a(mMusicStoreNavReqInfos) && !FP.a(mMusicStoreHomeReqInfos);
    }

    /**
     * Loads one page of tab id. Items are merged with cached download state through the
     * IMusicStoreCore service looked up via Axis before the event is posted, so subscribers see
     * local paths and progress. Any error, including one thrown inside map, posts an error event
     * carrying the tab id and an empty message.
     */
    @Override
    public void requestMusicInfoDataNew(final int id, Long cursor) {
        KLog.i(TAG, "requestMusicInfoData typeId=%d,nextId=%s",id, cursor);

        // A null cursor is sent to the repository as 0.
        MusicDataRepositoryImpl.instance().requestTabMusicListData(id, (cursor == null) ? 0 : cursor)
                .subscribeOn(a_2.b())
                .map(data -> {
                    List<MusicStoreInfoData> list = new ArrayList<>();
                    for (MusicListData.MusicInfoView item : data.musicInfoViews) {
                        // Copies the boolean isCollection onto the item as 1 or 0, because the
                        // event carries only biuMusicView.
                        item.biuMusicView.isCollected = item.isCollection ? 1 : 0;
                        list.add(item.biuMusicView);
                    }

                    return new MSRequestMusicStoreInfoDataEvent(list, id, data.nextCursor, data.isEnd);
                }).subscribe(musicStoreEvent -> {
                    if (musicStoreEvent != null) {
                        Axis.Companion.getService(IMusicStoreCore.class).updateMusicInfoState(musicStoreEvent.getDataInfo());
                        Sly.Companion.postMessage(musicStoreEvent);
                        // The check is on the original cursor argument. Passing an explicit 0 for
                        // tab 0 sends the same request, but it does not refresh the home list.
                        if (id == 0 && cursor == null) {
                            // 首次请求的列表，记录一下
                            freshCacheMusicReqData(musicStoreEvent.getDataInfo());
                        }
                    }
                }, throwable -> {
                    Sly.Companion.postMessage(new MSRequestMusicStoreInfoDataErrorEvent(id, ""));
                });
    }

    /**
     * Clears and refills the existing list instead of assigning a new one, so references returned
     * by getCacheHomeMusicReqData stay current.
     */
    private void freshCacheMusicReqData(List<MusicStoreInfoData> list) {
        mMusicStoreHomeReqInfos.clear();
        mMusicStoreHomeReqInfos.addAll(list);
    }

    /**
     * The request is asynchronous. The return value is whatever the field holds when the chain is
     * set up, normally the previous result. The new data arrives in
     * MSRequestMusicStoreNavInfoEvent. When data fails the FP.a check, an error event with an
     * empty message is posted instead.
     */
    @Override
    public List<MusicStoreNavInfo> requestNavDataNew() {
        MusicDataRepositoryImpl.instance().requestNavData()
                .subscribeOn(a_2.b())
                .subscribe(data -> {
                    if (!FP.a(data)) {
                        mMusicStoreNavReqInfos = data;
                        Sly.Companion.postMessage(new MSRequestMusicStoreNavInfoEvent(data));
                    } else {
                        Sly.Companion.postMessage(new MSRequestMusicStoreNavInfoErrorEvent(""));
                    }
                }, throwable -> {
                    Sly.Companion.postMessage(new MSRequestMusicStoreNavInfoErrorEvent(throwable.getMessage()));
                });

        return mMusicStoreNavReqInfos;
    }

    /**
     * Starts a search from the beginning: the saved cursor is dropped and cursor -1 is sent.
     */
    @Override
    public void requestSearchMusicInfoDataNew(String key) {
        // Reset lastSearchCursor to null
        lastSearchCursor = null;
        requestSearchMusicInfoData2(key, -1);
    }

    /**
     * Pairs the key of the last answered search with its nextCursor. requestMoreSearchMusic uses
     * the cursor only while the key still equals lastKey.
     */
    public Pair<String, Long> lastSearchCursor;
    /**
     * Updated only when a search response is mapped. It is not updated when a search starts.
     */
    public String lastKey;

    @SuppressLint("CheckResult")
    private void requestSearchMusicInfoData2(String key, long cursor) {
        MusicDataRepositoryImpl.instance().requestSearchMusicListData(key, cursor)
                .subscribeOn(a_2.b())
                .map(data ->{
                    lastSearchCursor = new Pair<>(key, data.nextCursor);
                    lastKey = key;

                    List<MusicStoreInfoData> list = data.getMusicList();
                    return new MSSearchMusicListEvent(true, !data.isEnd, list);
                })
                .subscribe(musicStoreEvent -> {
                    if (musicStoreEvent != null) {
                        Axis.Companion.getService(IMusicStoreCore.class).updateMusicInfoState(musicStoreEvent.getMusicList());
                        Sly.Companion.postMessage(musicStoreEvent);
                    }
                },  throwable -> {
                    // 请求出错
                    Sly.Companion.postMessage(new MSRequestMusicStoreSearchInfoErrorEvent(throwable.getMessage()));
                });
    }

    /**
     * An empty lastKey starts a new search with that empty key. Otherwise it continues lastKey
     * from the saved cursor. Example: a search for "rock" answered with nextCursor 20 stores
     * ("rock", 20), so this call requests ("rock", 20). Between a new search and its response,
     * lastSearchCursor is null, so a call in that window requests the old lastKey with cursor 0.
     */
    @Override
    public void requestMoreSearchMusic() {
        if (TextUtils.isEmpty(lastKey)) {
            requestSearchMusicInfoDataNew(lastKey);
        } else {
            long cursor = 0;
            if (lastSearchCursor != null && lastSearchCursor.first.equals(lastKey)) {
                // Unboxes the Long cursor stored in the pair.
                cursor = lastSearchCursor.second;
            }
            requestSearchMusicInfoData2(lastKey, cursor);
        }
    }

    @Override
    public void saveCacheMusicAndNavReqData() {
        saveNavReqData();
        saveHomeMusicReqData();
    }

    private void saveNavReqData() {
    }

    private void saveHomeMusicReqData() {
    }

    /**
     * Dereferences musicInfo, so it must be non-null, and returns early when musicUrl is empty.
     * The target file name is taken from the URL, the path is resolved, and the item is marked
     * DOWNLOADING at 0 progress. The item is put into the cache before the transfer starts, so
     * cache lookups see it while progress arrives.
     */
    @Override
    public void startDownloadMusic(final MusicStoreInfoData musicInfo, final boolean autoPlay) {
        if (TextUtils.isEmpty(musicInfo.musicUrl)) {
            KLog.e(TAG, "startDownloadMusic musicInfo.musicUrl is null musicInfo: " + musicInfo);
            return;
        }

        // set music path
        String musicName;
        // Takes the text after the last '/'. A URL path ending in "/song" gives "song", which the
        // next check turns into "song.mp3". One ending in "/x.m4a" stays "x.m4a". A URL without
        // '/' falls back to the item name plus ".mp3".
        if (musicInfo.musicUrl.length() > 0 && musicInfo.musicUrl.lastIndexOf("/") != -1) {
            musicName = musicInfo.musicUrl.substring(musicInfo.musicUrl.lastIndexOf("/") + 1);
        } else {
            musicName = musicInfo.name + ".mp3";
        }

        if (!musicName.contains(".")) {
            musicName = musicName + ".mp3";
        }

        // If the directory cannot be created, the method returns before the state is changed or
        // the item is cached.
        try {
            musicInfo.musicPath = MusicStoreUtils.getVideoInfoDownloadDir("musicstore", musicName);
        } catch (Exception e) {
            KLog.e(TAG, "startDownloadMusic Can't create data dir", e);
            return;
        }
        musicInfo.musicProgress = 0;
        musicInfo.state = DownLoadState.DOWNLOADING;
        // Replaces any cached entry with the same id by this instance, so the download callbacks
        // update the object the cache holds.
        addMusicToCache(musicInfo);
        // The music is downloaded whether or not it has a beat config URL; this method fetches no
        // beat config.
        downloadMusic(musicInfo, autoPlay);
    }

    /**
     * Splits musicPath into parent directory and file name for DownloadInfo, at middle priority.
     * Every callback mutates the shared musicInfo and posts a refresh event carrying it.
     */
    private void downloadMusic(final MusicStoreInfoData musicInfo,
                               final boolean autoPlay) {
        IFileTransferService mFileTransferService =
                Axis.Companion.getService(IFileTransferService.class);
        File file = new File(musicInfo.musicPath);

        mFileTransferService.downloadFile(new DownloadInfo(
                        musicInfo.musicUrl,
                        file.getParent(),
                        file.getName(),
                        false,
                        Prioritylevel.INSTANCE.getMIDDLE()),
                new IFileTransferCallback() {
                    // Pause and cancel change nothing, so the item stays DOWNLOADING until
                    // resetDownloadMusicState turns it to NORMAL.
                    @Override
                    public void onPaused() {

                    }

                    @Override
                    public void onCanceled() {

                    }

                    @Override
                    public void onComplete(@NotNull String localPath) {
                        KLog.i(TAG, "startDownloadMusic music download success!");
                        // localPath is not used; musicPath was already set in startDownloadMusic.
                        onResponseSuccess(musicInfo, autoPlay);
                    }

                    @Override
                    public void onFailure(int retCode, @NotNull String message) {
                        KLog.e(TAG, "startDownloadMusic onErrorResponse = %s(%d)", message, retCode);
                        // The entry stays in the cache in ERROR state. It is left out of
                        // getCacheMusicList and getDownloadedMusicInfo, which accept only FINISH.
                        musicInfo.state = DownLoadState.ERROR;
                        Sly.Companion.postMessage(new MSRefreshMusicDownloadStateEvent(musicInfo));
                    }

                    @Override
                    public void onProgressChange(int progress) {
                        // Each progress tick re-asserts DOWNLOADING and posts the raw progress
                        // value.
                        musicInfo.state = DownLoadState.DOWNLOADING;
                        KLog.d(TAG, "startDownloadMusic progress = %s", progress);
                        musicInfo.musicProgress = progress;
                        Sly.Companion.postMessage(new MSRefreshMusicDownloadStateEvent(musicInfo));
                    }
                }
        );
    }

    /**
     * Marks the item FINISH and posts the change. It auto-plays only when three things hold: the
     * global flag is on (false by default), the caller asked for autoPlay, and canAutoPlay agrees.
     * It then calls saveCachedMusic.
     */
    private void onResponseSuccess(MusicStoreInfoData musicInfo, boolean autoPlay) {
        musicInfo.state = DownLoadState.FINISH;

        Sly.Companion.postMessage(new MSRefreshMusicDownloadStateEvent(musicInfo));

        if (mEnableAutoPlayAfterDownloaded && autoPlay) {
            if (musicInfo.canAutoPlay()) {
                KLog.i(TAG, "onResponseSuccess music auto play : " + musicInfo.toString());
                updateLastPlayState(musicInfo);
            }
        }

        saveCachedMusic();
    }

    @Override
    public MusicStoreInfoData getUploadedMusicInfo(long musicId) {
        if (mCacheUploadedMusic != null && mCacheUploadedMusic.id == musicId) {
            return mCacheUploadedMusic;
        }
        return null;
    }

    /**
     * Lookup is by id. Removing the old entry and appending this one moves the item to the end of
     * the insertion order.
     */
    private void addMusicToCache(MusicStoreInfoData musicStoreInfoData) {
        // 添加到cache list中之前首先进行删除
        synchronized (mMusicCacheList) {
            if (!FP.a(mMusicCacheList)) {
                for (MusicStoreInfoData cache : mMusicCacheList) {
                    if (cache.id == musicStoreInfoData.id) {
                        // The break stops the for-each right after removal; continuing to iterate
                        // the modified LinkedHashSet would throw ConcurrentModificationException.
                        mMusicCacheList.remove(cache);
                        break;
                    }
                }
            }
            mMusicCacheList.add(musicStoreInfoData);
        }
    }

    /**
     * Searches only the list from the last scan. It returns null before any scan has finished or
     * when no id matches.
     */
    @Override
    public MusicStoreInfoData getLocalMusicInfo(long id) {
        if (!FP.a(mLocalMusicList)) {
            for (MusicStoreInfoData musicInfo : mLocalMusicList) {
                if (musicInfo.id == id) {
                    return musicInfo;
                }
            }
        }
        return null;
    }

    /**
     * Requires both FINISH state and a matching id, so an entry with that id still downloading
     * returns null.
     */
    @Override
    public MusicStoreInfoData getDownloadedMusicInfo(long id) {
        if (!FP.a(mMusicCacheList)) {
            KLog.i("peter", "mcacheMusicelsist=" + mMusicCacheList.size());
            for (MusicStoreInfoData musicInfo : mMusicCacheList) {
                if (musicInfo.state == DownLoadState.FINISH && musicInfo.id == id) {
                    return musicInfo;
                }
            }
        }
        return null;
    }

    /**
     * Null input is ignored. The repository is asked to parse a beat config only when
     * beatConfigPath is non-empty and either FileUtils.e on that path or FP.a on the URL holds.
     */
    @Override
    public void checkBeatConfig(MusicStoreInfoData musicInfo) {
        if (musicInfo == null) {
            return;
        }

        if ((FileUtils.e(musicInfo.beatConfigPath) ||
                FP.a(musicInfo.beatConfigUrl))
                && !TextUtils.isEmpty(musicInfo.beatConfigPath)) {
            MusicDataRepositoryImpl.instance().parseMusicBeatConfigToCache(musicInfo.id,
                    musicInfo.beatConfigPath);
        }
    }

    /**
     * Looks the item up by URL in the cache. When the cached copy is FINISH and its path passes
     * c_2.a, it copies path, FINISH and progress 100 onto the caller's object, then returns true.
     * The argument is mutated on success.
     */
    @Override
    public boolean musicIsCacheCompleted(MusicStoreInfoData musicData) {
        if (musicData == null || TextUtils.isEmpty(musicData.musicUrl)) {
            KLog.w(TAG, "musicIsCacheCompleted error : " + musicData);
            return false;
        }

        MusicStoreInfoData localData = getCacheMusicInfo(musicData.musicUrl);
        if (localData != null &&
                localData.state == DownLoadState.FINISH &&
                c_2.a(localData.musicPath)) {

            musicData.musicPath = localData.musicPath;
            musicData.state = DownLoadState.FINISH;
            musicData.musicProgress = 100;

            return true;
        }

        return false;
    }

    /**
     * With a path, a temporary MediaPlayer is prepared synchronously, its duration in milliseconds
     * is read, and the player is released in finally even if prepare throws. Without a path, it
     * reads the current player's duration on the caller's thread. Any Throwable, or the absence of
     * a player, yields 0.
     */
    @Override
    public int getDuration(String path) {
        try {
            if (!TextUtils.isEmpty(path)) {
                MediaPlayer mediaPlayer = new MediaPlayer();
                try {
                    mediaPlayer.setDataSource(path);
                    mediaPlayer.prepare();
                    return mediaPlayer.getDuration();
                } finally {
                    mediaPlayer.release();
                }
            }

            if (mPlayer != null) {
                return mPlayer.getDuration();
            }
        } catch (Throwable e) {
            KLog.e(TAG, "getDuration exception = " + e);
        }

        return 0;
    }

    /**
     * Derives the beat config file name like startDownloadMusic does: the text after the last '/',
     * or the item name plus ".rs". Failures are returned as a g_2 built with g_2.a around a
     * Throwable.
     */
    @Override
    public g_2<Boolean> startDownloadBeatConfig(MusicStoreInfoData musicInfo) {
        KLog.i(TAG, "startDownloadBeatConfig " + musicInfo);

        // Reached when the FP.a check on beatConfigUrl holds; nothing is resolved or cached in
        // that case.
        if (FP.a(musicInfo.beatConfigUrl)) {
            return g_2.a(new Throwable("musicInfo.beatConfigUrl is %s" + musicInfo.beatConfigUrl));
        }

        String beatConfigName = null;
        if (musicInfo.beatConfigUrl.length() > 0 && musicInfo.beatConfigUrl.lastIndexOf("/") != -1) {
            beatConfigName = musicInfo.beatConfigUrl.substring(musicInfo.beatConfigUrl.lastIndexOf("/") + 1, musicInfo.beatConfigUrl.length());
        } else {
            //name rs beat config
            beatConfigName = musicInfo.name + ".rs";
        }

        try {
            //download to cache dir
            musicInfo.beatConfigPath = MusicStoreUtils.getVideoInfoDownloadDir("beatConfig", beatConfigName);
        } catch (Exception e) {
            KLog.e(TAG, "startDownloadBeatConfig Can't create data dir", e);
            return g_2.a(new Throwable("Can't create data dir"));
        }
        // Re-adding replaces the cached entry with the same id, so the cache holds this instance
        // with its new beatConfigPath.
        addMusicToCache(musicInfo);

        return null;
    }

    @Override
    public String getMusicStoreSearchKey() {
        return mMusicStoreSearchKey;
    }

    @Override
    public void setMusicStoreSearchKey(String key) {
        this.mMusicStoreSearchKey = key;
    }

    /**
     * Uses forceReload false, so an existing non-empty list is reposted instead of rescanned.
     */
    @Override
    public List<MusicStoreInfoData> getLocalMusicList(long min, long max) {
        return getLocalMusicList(min, max, false);
    }

    /**
     * The scan runs in the Runnable given to TaskExecutor.a. This method returns whatever
     * mLocalMusicList holds at return time. Callers get the scanned list through
     * MSRequestLocalMusicListEvent.
     */
    @Override
    public List<MusicStoreInfoData> getLocalMusicList(final long min, final long max, final boolean forceReload) {
        TaskExecutor.a(new Runnable() {
            @Override
            public void run() {
                // Rescans when forced or when the list is empty. When the query returns a null
                // cursor, no event is posted at all.
                if (forceReload || mLocalMusicList.size() == 0) {
                    // All columns are queried, sorted by title ascending. That sort fixes the
                    // order of items inside each index bucket.
                    Cursor cursor = RuntimeInfo.getAppContext().getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, null, null, "title asc");

                    if (cursor != null) {
                        String model = Build.MODEL;
                        // TreeMap orders buckets by char value. '&' (38) comes before digits
                        // (48–57), which come before lowercase letters (97–122).
                        Map<Character, Set<MusicStoreInfoData>> maps = new TreeMap<Character, Set<MusicStoreInfoData>>();


                        while (cursor.moveToNext()) {
                            MusicStoreInfoData musicInfo = new MusicStoreInfoData();
                            long id = cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media._ID));
                            String title = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.TITLE));
                            String artist = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.ARTIST));
                            String musicPath = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DATA));
                            long musicDuration = cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media.DURATION));
                            //获取到专辑id
                            int albumId = cursor.getInt(cursor.getColumnIndex(MediaStore.Audio.Media.ALBUM_ID));
                            //Album
                            String albumUri = getAlbumArt(albumId);
                            // Drops files under the store's own download directory and rows
                            // outside the duration window. The window is abs(min + 200) to abs(max
                            // + 200). Example: min 3000 and max 600000 keep durations from 3200 to
                            // 600200 ms.
                            if (musicPath.contains(MusicStoreUtils.getMusicStoreDir()) ||
                                    musicDuration < Math.abs(min + 200) || musicDuration > Math.abs(max + 200)) {
                                KLog.i(TAG, "filter musicPath[" + musicPath + "] " + "musicDuration [" + musicDuration + "]");
                                continue;
                            }

                            int type = cursor.getInt(cursor.getColumnIndex(MediaStore.Audio.Media.IS_MUSIC));
                            musicInfo.id = id;
                            musicInfo.name = title;
                            musicInfo.singer = artist;
                            musicInfo.musicPath = musicPath;
                            musicInfo.imgUrl = "file://" + albumUri;
                            musicInfo.isLocalMusic = 1;
                            // MediaStore DURATION is in milliseconds and is narrowed to int here.
                            musicInfo.musicDuration = (int) musicDuration;

                            // Rows are kept when IS_MUSIC is non-zero or the device model equals
                            // PHONE_NAME. The file must also pass FileUtils.e and musicFilter,
                            // which checks size and extension.
                            if (type != 0 || PHONE_NAME.equals(model)) {
                                //M5_Note的type有问题
                                if (FileUtils.e(musicPath) && musicFilter(musicPath)) {
                                    // Items are bucketed by getIndex. LinkedHashSet keeps the
                                    // title order from the query inside each bucket.
                                    Character first = getIndex(musicInfo.name);
                                    if (maps.get(first) != null) {
                                        maps.get(first).add(musicInfo);
                                    } else {
                                        Set<MusicStoreInfoData> set = new LinkedHashSet<MusicStoreInfoData>();
                                        set.add(musicInfo);
                                        maps.put(first, set);
                                    }
                                }
                            }

                        }

                        cursor.close();

                        // Flattens the buckets in key order, so the final list is grouped by index
                        // character and sorted by title within each group.
                        List<MusicStoreInfoData> list = new ArrayList<>();

                        Iterator<Set<MusicStoreInfoData>> iterator = maps.values().iterator();
                        Set<MusicStoreInfoData> setTemp;
                        while (iterator.hasNext()) {
                            setTemp = iterator.next();
                            for (MusicStoreInfoData item : setTemp) {
                                list.add(item);
                            }
                        }

                        // Assigns a new list, so items added earlier by addUserTalkSongMusicToList
                        // are not carried over, and lists returned before keep their old contents.
                        mLocalMusicList = list;

                        Sly.Companion.postMessage(new MSRequestLocalMusicListEvent(mLocalMusicList));
                    }


                } else {
                    Sly.Companion.postMessage(new MSRequestLocalMusicListEvent(mLocalMusicList));
                }


            }
        }, 0);
        return mLocalMusicList;
    }


    /**
     * Returns the index character from the first character of str. Empty input gives '&'. A CJK
     * ideograph in U+4E00–U+9FA5 gives the first character of getAlphabet. Other letters are
     * lowercased, digits are returned as they are, and anything else gives '&'. Examples: "Hello"
     * gives 'h', "7 Rings" gives '7', "#tag" gives '&'.
     */
    private char getIndex(String str) {
        if (TextUtils.isEmpty(str)) {
            return '&';
        }

        str = str.substring(0, 1);

        // The CJK test runs before isLetter because those ideographs also count as letters but
        // need the pinyin lookup.
        if (str.matches("[\\u4e00-\\u9fa5]+")) {
            return getAlphabet(str).charAt(0);
        }
        if (Character.isLetter(str.charAt(0))) {
            return Character.toLowerCase(str.charAt(0));
        }

        if (Character.isDigit(str.charAt(0))) {
            return str.charAt(0);
        }

        return '&';
    }

    /**
     * @param str 汉字
     * @return   首字母
     */
    private String getAlphabet(String str) {
        return ChineseCharToPinYin.getFirstLetter(str);
    }

    /**
     * 检查音乐文件大小和格式
     *
     * @param path 音乐文件路径
     * @return boolean
     */
    public static boolean musicFilter(String path) {

        if (path != null && path.length() > 0) {
            File file = new File(path);

            if (file.length() > MAX_SIZE) {
                return false;
            }

            path = path.toLowerCase();
            return path.endsWith(".mp3") || path.endsWith(".wav") || path.endsWith(".aac") || path.endsWith(".m4a");
        }

        return false;
    }

    /**
     * 根据专辑id获取uri
     *
     * @param albumId 专辑id
     * @return String
     */
    private String getAlbumArt(int albumId) {
        String mUriAlbums = "content://media/external/audio/albums";
        String[] projection = new String[]{"album_art"};
        Cursor cur = RuntimeInfo.getAppContext().getContentResolver().query(
                Uri.parse(mUriAlbums + "/" + Integer.toString(albumId)),
                projection, null, null, null);
        String album_art = null;
        if (cur != null && cur.getCount() > 0 && cur.getColumnCount() > 0) {
            cur.moveToNext();
            album_art = cur.getString(0);
        }
        if (cur != null) {
            cur.close();
        }
        return album_art;
    }

    /**
     * Copies five fields from the argument onto the cached entry with the same id, stopping at the
     * first match. This is the opposite direction from updateMusicInfoState, and it takes no lock.
     */
    @Override
    public void updateCacheMusicInfoState(MusicStoreInfoData musicInfo) {
        for (MusicStoreInfoData info : mMusicCacheList) {
            if (musicInfo.id == info.id) {
                info.musicProgress = musicInfo.musicProgress;
                info.state = musicInfo.state;
                info.playState = musicInfo.playState;
                info.isSelected = musicInfo.isSelected;
                info.isDeleted = musicInfo.isDeleted;
                break;
            }
        }
    }

    /**
     * Copies from the cache onto the argument. Path, progress, download state and play state move
     * only when both musicMd5 values match and are non-null. Example: a server item with a changed
     * md5 keeps its own not-downloaded state. isSelected is copied whenever the id matches.
     */
    @Override
    public void updateMusicInfoState(MusicStoreInfoData musicInfo) {
        if (musicInfo == null) {
            return;
        }

        synchronized (mMusicCacheList) {
            for (MusicStoreInfoData info : mMusicCacheList) {
                if (musicInfo.id == info.id) {
                    if (musicInfo.musicMd5 != null && musicInfo.musicMd5.equals(info.musicMd5)) {
                        musicInfo.musicProgress = info.musicProgress;
                        musicInfo.musicPath = info.musicPath;
                        musicInfo.state = info.state;
                        musicInfo.playState = info.playState;
                    }

                    if (musicInfo.beatConfigMd5 != null && musicInfo.beatConfigMd5.equals(info.beatConfigMd5)) {
                        musicInfo.beatConfigPath = info.beatConfigPath;
                    }

                    musicInfo.isSelected = info.isSelected;
                    break;
                }
            }
        }
    }

    /**
     * A null or empty list is logged and ignored; otherwise each item is merged in turn.
     */
    @Override
    public void updateMusicInfoState(List<MusicStoreInfoData> infoDatas) {
        if (infoDatas == null || infoDatas.isEmpty()) {
            KLog.i(TAG, "updateMusicInfoState infoDatas=null");
            return;
        }

        for (MusicStoreInfoData info : infoDatas) {
            updateMusicInfoState(info);
        }
    }

    /**
     * Local items are reset first, then downloaded ones.
     */
    @Override
    public void resetCachedMusicState() {
        resetLocalMusicState();
        resetDownloadMusicState();
    }

    /**
     * Overwrites the single slot that getUploadedMusicInfo reads.
     */
    @Override
    public void updateCacheUploadedMusic(MusicStoreInfoData musicInfo) {
        mCacheUploadedMusic = musicInfo;
    }

    /**
     * Finished items get NORMAL play state. Items still DOWNLOADING get NORMAL download state, so
     * transfers interrupted without a callback no longer look in progress. ERROR entries are left
     * as they are.
     */
    private void resetDownloadMusicState() {
        if (!FP.a(mMusicCacheList)) {
            List<MusicStoreInfoData> list = new ArrayList<>();
            for (MusicStoreInfoData musicInfo : mMusicCacheList) {
                if (DownLoadState.FINISH == musicInfo.state) {
                    musicInfo.playState = PlayState.NORMAL;
                    list.add(musicInfo);
                } else if (DownLoadState.DOWNLOADING == musicInfo.state) {
                    musicInfo.state = DownLoadState.NORMAL;
                }
            }
            if (!FP.a(list)) {
            }
        }
    }

    /**
     * Sets the play state of every scanned local item back to NORMAL.
     */
    private void resetLocalMusicState() {
        if (!FP.a(mLocalMusicList)) {
            for (MusicStoreInfoData musicInfo : mLocalMusicList) {
                musicInfo.playState = PlayState.NORMAL;
            }
        }
    }

    /**
     * Updates every cache entry with the matching id, without breaking early. A null argument
     * matches nothing.
     */
    @Override
    public void updateCacheMusicInfoPlayState(MusicStoreInfoData musicInfo) {
        for (MusicStoreInfoData info : mMusicCacheList) {
            if (musicInfo != null && musicInfo.id == info.id) {
                info.playState = musicInfo.playState;
            }
        }
    }

    /**
     * The matching item gets the argument's play state and every other local item is reset to
     * NORMAL. A null argument resets them all.
     */
    @Override
    public void updateLocalMusicInfoPlayState(MusicStoreInfoData musicInfo) {
        for (MusicStoreInfoData info : mLocalMusicList) {
            if (musicInfo != null && musicInfo.id == info.id) {
                info.playState = musicInfo.playState;
            } else {
                info.playState = PlayState.NORMAL;
            }
        }
    }

    /**
     * Removes entries equal to the given ones, then inserts the whole list at index 0 in its given
     * order.
     */
    @Override
    public void addUserTalkSongMusicToList(List<MusicStoreInfoData> list) {
        for (MusicStoreInfoData data : list) {
            mLocalMusicList.remove(data);
        }
        mLocalMusicList.addAll(0, list);
    }

    /**
     * Caches the item (replacing any entry with the same id) and then runs saveCachedMusic.
     */
    @Override
    public void addCachedMusic(MusicStoreInfoData data) {
        addMusicToCache(data);
        saveCachedMusic();
    }

    /**
     * Passes autoPlay true. Playback after the download still also requires
     * mEnableAutoPlayAfterDownloaded.
     */
    @Override
    public void startDownloadMusic(final MusicStoreInfoData musicInfo) {
        startDownloadMusic(musicInfo, true);
    }

    @Override
    public void setEnableAutoPlayAfterDownloaded(boolean enable) {
        KLog.i(TAG, "setEnableAutoPlayAfterDownloaded: %b", enable);
        mEnableAutoPlayAfterDownloaded = enable;
    }

    /**
     * Starts playback once prepared. If playState is PAUSE_STATE at this point, the player is
     * paused right after starting and the state is kept. Otherwise a starting event and
     * MusicPrepareEventArgs(3) are posted.
     */
    @Override
    public void onPrepared(MediaPlayer mp) {
        if (mPlayer != null) {
            KLog.i(TAG, "onPrepared : " + playState + ",pauseMusic : ");
            mPlayer.start();

            if (playState == PAUSE_STATE) {
                KLog.w(TAG, "playState == PAUSE_STATE pause music.");
                mPlayer.pause();
                playState = PAUSE_STATE;
            } else {
                Sly.Companion.postMessage(new MSMusicStartingEvent());
                Sly.Companion.postMessage(new MusicPrepareEventArgs(3));
            }
        }
    }



    /**
     * Loops the track: while PLAYING_STATE, the same path is reset and prepared again. A paused or
     * stopped state does not restart.
     */
    @Override
    public void onCompletion(MediaPlayer mp) {
        if (playState == PLAYING_STATE) {
            playMusic(mMusicPlayPath, true);
        }
    }

    /**
     * Posts MusicPrepareEventArgs(4). Returning true marks the error as handled, so MediaPlayer
     * does not go on to call onCompletion.
     */
    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {

        KLog.e(TAG, "play music path : " + mMusicPlayPath + ", error what : " + what + ", extra : " + extra);
        Sly.Companion.postMessage(new MusicPrepareEventArgs(4));

        return true;
    }

    /**
     * Replays or stops using the last path. When that path is "" and play is true, playMusic
     * returns without doing anything.
     */
    @Override
    public void playMusic(boolean play) {
        playMusic(mMusicPlayPath, play);
    }

    @Override
    public void playMusic(String path, boolean play) {
        boolean isLocalSource = false;

        if (play) {
            if (TextUtils.isEmpty(path)) {
                return;
            }

            Uri url = Uri.parse(path);
            String scheme = url.getScheme();

            if (scheme == null) {
                if (FileUtils.e(path)) {
                    //localpath
                    isLocalSource = true;
                } else {
                    return;
                }
            }
        }

        try {
            KLog.d(TAG, String.format(" isPlay = %s, path = %s, mPlayer = %s",play, path, mPlayer));
            if (play) {
                final boolean localSource = isLocalSource;
                // The player is created on the player thread so that creation, reset and prepare
                // stay ordered with release tasks posted earlier.
                mPlayerThread.postRunning(() -> {
                    try {
                        if (mPlayer == null) {
                            mPlayer = new MediaPlayer();
                            mPlayer.setOnPreparedListener(MusicStoreCoreImpl.this);
                            mPlayer.setOnCompletionListener(MusicStoreCoreImpl.this);
                            mPlayer.setOnErrorListener(MusicStoreCoreImpl.this);
                        }
                        mMusicPlayPath = path;

                        try {
                            // reset returns a used player to the idle state, where setDataSource
                            // is allowed. Failures here are only printed.
                            mPlayer.reset();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        mPlayer.setDataSource(path);
                        if (localSource) {
                            // Local files are prepared synchronously on the player thread. Sources
                            // with a scheme use prepareAsync, so the thread is not held while the
                            // source loads.
                            mPlayer.prepare();
                        } else {
                            mPlayer.prepareAsync();
                        }

                        playState = PLAYING_STATE;
                    } catch (Throwable e) {
                        KLog.e(TAG, "playMusic exception = " + e);
                    }
                });
            } else {
                // releasePlayState is only posted, while STOP_STATE is set at once on the caller's
                // thread. When the release task runs later, it sets NORMAL_STATE.
                releasePlayState();
                playState = STOP_STATE;
            }
        } catch (Throwable e) {
            KLog.e(TAG, "playMusic exception = " + e);
        }
    }

    @Override
    public void stopMusic() {
        playMusic(false);
    }

    /**
     * Stops only when playing and the path matches. mMusicPlayPath is assigned inside the posted
     * task, so a path whose task has not run yet does not match.
     */
    @Override
    public void stopMusicByPath(String musicPath) {
        if (playState == PLAYING_STATE && mMusicPlayPath.equals(musicPath)) {
            playMusic(false);
        }
    }

    /**
     * On the player thread, stops the player (an IllegalStateException from stop is logged),
     * releases it and clears it. The next playMusic then builds a fresh player.
     */
    @Override
    public void releasePlayState() {
        mPlayerThread.postRunning(() -> {
            if (mPlayer != null) {
                try {
                    mPlayer.stop();
                } catch (IllegalStateException e) {
                    KLog.e(TAG, "releasePlayState stop exception = " + e);
                }
                mPlayer.release();
                mPlayer = null;
            }
            mMusicPlayPath = "";
            playState = NORMAL_STATE;
        });
    }

    /**
     * Returns the position in milliseconds, read on the caller's thread. It is 0 without a player
     * or on any Throwable.
     */
    @Override
    public int getCurDuration() {
        try {
            if (mPlayer != null) {
                return mPlayer.getCurrentPosition();
            }
        } catch (Throwable e) {
            KLog.e(TAG, "getDuration exception = " + e);
        }

        return 0;
    }

    /**
     * Negative positions are ignored. A seek also calls start, so it resumes a paused player
     * without changing playState.
     */
    @Override
    public void seekMusic(int msec) {
        try {
            mPlayerThread.postRunning(() -> {
                if (mPlayer != null) {
                    if (msec >= 0) {
                        mPlayer.seekTo(msec);
                        mPlayer.start();
                    }
                }
            });
        } catch (Throwable e) {
            KLog.e(TAG, "getDuration exception = " + e);
        }
    }

    /**
     * Posted to the player thread; it has no effect while no player exists.
     */
    @Override
    public void setVolume(float left, float right) {
        mPlayerThread.postRunning(() -> {
            if (mPlayer != null) {
                mPlayer.setVolume(left, right);
            }
        });
    }

    /**
     * restore true moves PAUSE to PLAYING and starts the player. restore false moves PLAYING to
     * PAUSE and pauses it. Other states are left unchanged, but start or pause is still called.
     * Nothing happens without a player.
     */
    @Override
    public void restorePlayMusic(boolean restore) {
        mPlayerThread.postRunning(() -> {
            if (mPlayer != null) {
                KLog.i(TAG, "restorePlayMusic : " + restore);
                if (restore) {
                    if (playState == PAUSE_STATE) {
                        playState = PLAYING_STATE;
                    }
                    mPlayer.start();
                } else {
                    KLog.i(TAG, "restorePlayMusic : " + playState);
                    if (playState == PLAYING_STATE) {
                        playState = PAUSE_STATE;
                    }
                    mPlayer.pause();
                }
            }
        });
    }

    /**
     * Copies the cache into a list in insertion order and finds musicInfo with indexOf. It plays
     * the item when it is the last entry, or when the entry at its position is not DOWNLOADING. An
     * item missing from a non-empty cache has index -1, matches no loop step, and is not played.
     * With an empty cache, both index and size - 1 are -1, so it plays.
     */
    public void updateLastPlayState(MusicStoreInfoData musicInfo) {
        int index;
        ArrayList<MusicStoreInfoData> list = new ArrayList<MusicStoreInfoData>(mMusicCacheList);
        index = list.indexOf(musicInfo);

        int length = list.size() - 1;
        if (index == length) {
            setPlayState(musicInfo);
        } else {
            for (int i = length; i >= 0; i--) {
                MusicStoreInfoData musicStoreInfoData = list.get(i);
                if (DownLoadState.DOWNLOADING != musicStoreInfoData.state && index == i) {
                    setPlayState(musicInfo);
                    break;
                }
            }
        }
    }

    /**
     * Marks the item PLAY and stops the current track, then queues the new path. Both go through
     * mPlayerThread, so the release runs before the new player is created. The cache play state is
     * synced, then refresh events are posted.
     */
    private void setPlayState(final MusicStoreInfoData musicInfo) {
        musicInfo.playState = PlayState.PLAY;
        playMusic("", false);
        playMusic(musicInfo.musicPath, true);

        updateCacheMusicInfoPlayState(musicInfo);

        Sly.Companion.postMessage(new MSPlayMusicRefreshEvent(musicInfo));
        Sly.Companion.postMessage(new MSRefreshMuiscInfoStateEvent(false));
    }

    /**
     * Gathers FINISH entries in cache order. The list stays null when the FP.a check on the cache
     * holds.
     */
    @Override
    public void saveCachedMusic() {
        List<MusicStoreInfoData> list = null;
        if (!FP.a(mMusicCacheList)) {
            list = new ArrayList<>();

            for (MusicStoreInfoData info : mMusicCacheList) {
                if (DownLoadState.FINISH == info.state) {
                    list.add(info);
                }
            }
        }
        if (!FP.a(list)) {
        }
    }

}
