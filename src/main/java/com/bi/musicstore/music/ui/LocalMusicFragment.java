/*
 * Shows the local music list in a ListView, with a text view that doubles as loading and
 * empty-state indicator. onCreate subscribes to Sly and reads the source path that newInstance
 * stored in the arguments. onViewCreated builds the views, which shows the loading text, then
 * fills the adapter from IMusicStoreCore. Later, an MSRequestLocalMusicListEvent delivered through
 * the generated binder replaces the adapter data and either hides the loading text or shows the
 * no-data text. Tapping an item toggles its play state, and long-pressing a user recording offers
 * deletion. onDestroy unsubscribes and resets any item still playing.
 */
package com.bi.musicstore.music.ui;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.bi.musicstore.R;
import com.bi.musicstore.music.IMusicStoreClient;
import com.bi.musicstore.music.IMusicStoreCore;
import com.bi.musicstore.music.MusicStoreInfoData;
import com.bi.musicstore.music.event.MSRefreshMuiscInfoStateEvent;
import com.bi.musicstore.music.event.MSRequestLocalMusicListEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import tv.athena.annotation.MessageBinding;
import tv.athena.core.axis.Axis;
import tv.athena.core.sly.Sly;
import tv.athena.klog.api.KLog;
import tv.athena.util.common.FileUtils;

public class LocalMusicFragment extends Fragment {

    public static final String TAG = "LocalMusicFragment";
    /**
     * 配置的音乐文件长度
     */
    public static final long MUSIC_MAX_DURATION = Long.MAX_VALUE;
    /**
     * Both bounds are passed to mCore.getLocalMusicList, in initData and again in the delete
     * handler.
     */
    public static final long MUSIC_MIN_DURATION = 5000L;

    public static final String KEY_MUSIC_PATH = "key_music_path";
    /**
     * showLoading only makes this visible, showNoData swaps its text to the empty message, and
     * onLoaded hides it.
     */
    public TextView mLoadingView;
    /**
     * Updated only by setUserVisibleHint and false until then; refreshMusicInfoState resets play
     * states only while this is true.
     */
    public boolean visibleToUser;
    /**
     * Stays null when no arguments were set; it is read in onCreate and passed to the adapter in
     * initViews.
     */
    public String mMusicFromPath;

    public MusicStoreLocalMusicAdapter mLocalMusicAdapter;

    /**
     * Resolved when the fragment is constructed; requireNonNull throws NullPointerException if
     * Axis returns no IMusicStoreCore, so the fragment cannot be created without that service.
     */
    @NotNull
    public final IMusicStoreCore mCore = Objects.requireNonNull(Axis.Companion.getService(IMusicStoreCore.class));

    public LocalMusicFragment() {
    }

    /**
     * True only for the first initData call on this instance; it is cleared right after, so a view
     * recreated later passes false.
     */
    public boolean isFirstLoadData = true;

    /**
     * Each element becomes a new MusicStoreInfoData with every listed field assigned directly from
     * the source; null input yields an empty list rather than null.
     */
    private List<MusicStoreInfoData> convert(List<? extends MusicStoreInfoData> dataInfos) {
        List<MusicStoreInfoData> datas = new ArrayList<>();
        if (dataInfos == null) {
            return datas;
        }
        for (int index = 0; index < dataInfos.size(); index++) {
            MusicStoreInfoData data = new MusicStoreInfoData();
            data.id = dataInfos.get(index).id;
            data.name = dataInfos.get(index).name;
            data.singer = dataInfos.get(index).singer;
            data.musicUrl = dataInfos.get(index).musicUrl;
            data.musicSize = dataInfos.get(index).musicSize;
            data.musicMd5 = dataInfos.get(index).musicMd5;
            data.imgUrl = dataInfos.get(index).imgUrl;
            data.musicProgress = dataInfos.get(index).musicProgress;
            data.musicPath = dataInfos.get(index).musicPath;
            data.musicFunction = dataInfos.get(index).musicFunction;
            data.state = dataInfos.get(index).state;
            data.isSelected = dataInfos.get(index).isSelected;
            data.playState = dataInfos.get(index).playState;
            data.isDeleted = dataInfos.get(index).isDeleted;
            data.needToPublishMusicInfo = dataInfos.get(index).needToPublishMusicInfo;
            data.isFromLocal = dataInfos.get(index).isFromLocal;
            data.topicTag = dataInfos.get(index).topicTag;
            data.canPlayMusic = dataInfos.get(index).canPlayMusic;
            data.isUserRecord = dataInfos.get(index).isUserRecord;
            datas.add(data);
        }
        return datas;
    }

    /**
     * Returns a fresh empty list on each call, so initData always passes an empty list to
     * addUserTalkSongMusicToList.
     */
    private List<MusicStoreInfoData> getTalkSongMusicList() {
        return new ArrayList<>();
    }

    private void initData() {
        // This list is shown at once; an MSRequestLocalMusicListEvent arriving later replaces it
        // through onRequestLocalMusicList.
        List<MusicStoreInfoData> musicData = mCore.getLocalMusicList(MUSIC_MIN_DURATION, MUSIC_MAX_DURATION, isFirstLoadData);
        isFirstLoadData = false;
        mCore.addUserTalkSongMusicToList(getTalkSongMusicList());
        mLocalMusicAdapter.setData(musicData);
    }

    /**
     * mLoadingView must be assigned before showLoading runs, and the adapter must exist before
     * initData calls setData.
     */
    private void initViews(View contentView) {
        ListView localMusicListView = contentView.findViewById(R.id.local_music_list);
        mLocalMusicAdapter = new MusicStoreLocalMusicAdapter(getContext());
        mLocalMusicAdapter.setMusicFromPath(mMusicFromPath);
        localMusicListView.setAdapter(mLocalMusicAdapter);
        mLoadingView = contentView.findViewById(R.id.loading_text);
        showLoading();
        localMusicListView.setOnItemClickListener((parent, view, position, id) -> {
            MusicStoreInfoData infoData = mLocalMusicAdapter.getItem(position);
            // getItem can return null, in which case the tap does nothing.
            if(infoData != null) {
                mLocalMusicAdapter.changeMusicPlayState(infoData);
            }
        });
        localMusicListView.setOnItemLongClickListener((parent, view, position, id) -> {
            MusicStoreInfoData infoData = mLocalMusicAdapter.getItem(position);
            // Returning true consumes the long press only for user recordings; any other item
            // returns false and the press is not handled here.
            if (infoData != null && infoData.isUserRecord) {
                showDeleteDialog(infoData);
                return true;
            }
            return false;
        });
    }

    public static LocalMusicFragment newInstance(String fromPath) {
        LocalMusicFragment fragment = new LocalMusicFragment();
        Bundle bundle = new Bundle();
        // onCreate reads the path back under the same key.
        bundle.putString(KEY_MUSIC_PATH, fromPath);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void showDeleteDialog(MusicStoreInfoData infoData) {
        Activity activity = getActivity();
        // No dialog is built when the activity is gone, finishing or destroyed.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.Theme_AppCompat_Light_Dialog_Alert);
        builder.setMessage(R.string.music_store_confirm_deletion_msg);
        builder.setNegativeButton(R.string.music_store_no_thanks, null);
        builder.setPositiveButton(R.string.music_store_confirm_delete, (dialog, which) -> {
            // The delete flow posts DeleteLocalMusicInfoEventArgs, removes the item from the
            // adapter and redraws it, and removes it from the list returned by the core. It then
            // calls playMusic with false, as onDestroy does for items reset from PLAY, and passes
            // the path to FileUtils.a, logging its boolean result. Any Throwable is logged and
            // skips the remaining steps.
            try {
                Sly.Companion.postMessage(new DeleteLocalMusicInfoEventArgs(infoData));
                mLocalMusicAdapter.getInfoDataList().remove(infoData);
                mLocalMusicAdapter.notifyDataSetChanged();
                List<MusicStoreInfoData> musicData = mCore.getLocalMusicList(MUSIC_MIN_DURATION, MUSIC_MAX_DURATION);
                musicData.remove(infoData);
                mCore.playMusic(infoData.musicPath, false);
                boolean deleteRet = FileUtils.a(infoData.musicPath);
                KLog.i(TAG, "delete file ret =" + deleteRet);
            } catch (Throwable th) {
                KLog.e(TAG, "ex=" + th);
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    private void showNoData(){
        mLoadingView.setVisibility(View.VISIBLE);
        mLoadingView.setText(R.string.music_store_local_no_data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unSubscribe in onDestroy. Events can therefore arrive before the view
        // exists, which is why the handlers check for a null adapter or loading view.
        Sly.Companion.subscribe(this);
        if (getArguments() != null) {
            mMusicFromPath = getArguments().getString(KEY_MUSIC_PATH);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_local_music_store, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Sly.Companion.unSubscribe(this);
        if (mLocalMusicAdapter != null) {
            // Every item still in PLAY is set to NORMAL, and playMusic is called with false for
            // its path.
            for (MusicStoreInfoData dataInfo : mLocalMusicAdapter.getInfoDataList()) {
                if (dataInfo.playState == IMusicStoreClient.PlayState.PLAY) {
                    dataInfo.playState = IMusicStoreClient.PlayState.NORMAL;
                    mCore.playMusic(dataInfo.musicPath, false);
                }
            }
        }
        if (mLocalMusicAdapter != null) {
            mLocalMusicAdapter.onDestroy();
        }
    }

    public synchronized void onLoaded() {
        // Covers an event that arrives before initViews has assigned the view.
        if (mLoadingView == null) {
            return;
        }
        mLoadingView.setVisibility(View.GONE);
    }

    @MessageBinding
    public void onRequestLocalMusicList(MSRequestLocalMusicListEvent event) {
        // Drops the event when the fragment is not attached to an activity, so views and context
        // are not touched.
        if (isDetached() || !isAdded()) {
            Log.w(TAG, "onRequestLocalMusicList: isDetached");
            return;
        }

        List<MusicStoreInfoData> musicDatas = event.getDataInfo();
        onLoaded();
        if (mLocalMusicAdapter != null) {
            mLocalMusicAdapter.setData(musicDatas);
            // onLoaded has just hidden the loading view; with zero rows, showNoData makes it
            // visible again with the empty text.
            if (mLocalMusicAdapter.getCount() == 0) {
                showNoData();
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
        initData();
    }

    @MessageBinding(scheduler = 2)
    public void refreshMusicInfoState(MSRefreshMuiscInfoStateEvent event) {
        // Only isDetached is checked here, unlike the isAdded check in onRequestLocalMusicList.
        if (isDetached()) {
            Log.w(TAG, "refreshMusicInfoState: isDetached");
            return;
        }

        boolean isLocalToRefresh = event.getIsRefressh();
        KLog.i(TAG, "refreshMusicInfoState isLocal = %b, visibleToUser = %b", isLocalToRefresh, visibleToUser);
        // All three conditions must hold. For example, an event whose flag is true leaves play
        // states untouched even while the fragment is visible.
        if (visibleToUser && mLocalMusicAdapter != null && !isLocalToRefresh) {
            for (MusicStoreInfoData data : mLocalMusicAdapter.getInfoDataList()) {
                data.playState = IMusicStoreClient.PlayState.NORMAL;
            }
            mLocalMusicAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        visibleToUser = isVisibleToUser;
    }

    public void showLoading() {
        // Requires initViews to have assigned mLoadingView first.
        mLoadingView.setVisibility(View.VISIBLE);
    }

}
