/*
 * Drives the music search list. It reads the query text, asks IMusicStoreCore for a first page or
 * more results, and renders the answers that come back as Sly events into a
 * MusicStoreInfoNewAdapter inside a SmartRefreshLayout. A click on search_back_img, the enter key,
 * pull-to-refresh and load-more all lead into requestMusicInfoList. The result or error event then
 * closes the loading dialog and finishes the refresh or load-more state. Download progress, play
 * state and play resets also arrive as events and are written into the adapter's items, with
 * visible rows redrawn in place. onDestroy ends the subscription, clears the search key and stops
 * any playing items.
 */
package com.bi.musicstore.music.ui;

import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bi.musicstore.R;
import com.bi.musicstore.music.IMusicStoreClient;
import com.bi.musicstore.music.IMusicStoreCore;
import com.bi.musicstore.music.MusicStatistic;
import com.bi.musicstore.music.MusicStoreInfoData;
import com.bi.musicstore.music.event.MSRefreshMuiscInfoStateEvent;
import com.bi.musicstore.music.event.MSRefreshMusicDownloadStateEvent;
import com.bi.musicstore.music.event.MSRequestMusicStoreSearchInfoErrorEvent;
import com.bi.musicstore.music.event.MSResetMusicPlayStateEvent;
import com.bi.musicstore.music.event.MSSearchMusicListEvent;
import com.bi.musicstore.music.ui.widget.EasyClearEditText;
import com.bi.musicstore.music.ui.widget.LoadingDialog;
import com.dralavo.commonutil.thread.TaskExecutor;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;
import java.util.Objects;

import lib.app.base.kit.util.ToastUtil;

import org.jetbrains.annotations.NotNull;

import tv.athena.annotation.MessageBinding;
import tv.athena.core.axis.Axis;
import tv.athena.core.sly.Sly;
import tv.athena.klog.api.KLog;
import tv.athena.util.FP;
import tv.athena.util.NetworkUtils;
import tv.athena.util.RuntimeInfo;
import tv.athena.util.common.KeyboardUtils;

/**
 * 搜索音乐界面
 **/
public class MusicStoreSearchFragment extends Fragment {
    public static final String TAG = "MusicStoreSearchFragment";

    public RecyclerView mListView;
    public MusicStoreInfoNewAdapter mAdapter;
    /**
     * Filled from the arguments written by newInstance and passed to the adapter in initViews;
     * onCreate runs before onViewCreated, so they are set by then.
     */
    public String formPath = "";
    public int videoDuring = 0;
    public EasyClearEditText mSearchInput;
    public View mRootView;
    /**
     * The last query read from the input, also reported with the search statistic when results
     * arrive.
     */
    public String mSearchStr;
    public LoadingDialog loading;
    public SmartRefreshLayout mSmartRefreshLayout;

    @NotNull
    public final IMusicStoreCore mCore = Objects.requireNonNull(Axis.Companion.getService(IMusicStoreCore.class));

    public boolean isLandscape;

    public static MusicStoreSearchFragment newInstance(String format,int duringtime) {
        MusicStoreSearchFragment fragment = new MusicStoreSearchFragment();
        Bundle argument = new Bundle();
        argument.putString("music_from_path",format);
        argument.putInt("record_duration",duringtime);
        fragment.setArguments(argument);
        return fragment;
    }

    private void hideIme() {
        KeyboardUtils.a(mSearchInput);
    }

    private void hideLoading() {
        if (loading != null) {
            loading.dismissAllowingStateLoss();
        }
    }

    /**
     * Only dismisses the dialog; the object stays for reuse by onLoading.
     */
    private void onLoaded() {
        if (loading != null) {
            hideLoading();
        }
    }

    /**
     * Dismissing first means a repeated call never stacks two dialogs. The dialog is built once
     * and shown again on later calls.
     */
    private void onLoading() {
        hideLoading();
        if (loading == null) {
            loading =
                    new LoadingDialog.Builder().canceledOnTouchOutside(true).build();
        }
        loading.show(getActivity());
    }

    private void hideStatus() {

    }

    private void showNoData(String msg) {
        ToastUtil.showText(msg);
    }

    /**
     * For each item in PLAY state, this sets the item to NORMAL, records that in the core cache
     * and calls playMusic with a false flag, because the state was just changed. Finished
     * downloads pass the local path, and all others pass the URL. One refresh event is posted for
     * each stopped item.
     */
    private void stopMusic() {
        List<MusicStoreInfoData> list = mAdapter.getDataList();
        for (MusicStoreInfoData info : list) {
            if(info.playState == IMusicStoreClient.PlayState.PLAY){
                info.playState = IMusicStoreClient.PlayState.NORMAL;
                mCore.updateCacheMusicInfoPlayState(info);
                if (info.state == IMusicStoreClient.DownLoadState.FINISH) {
                    mCore.playMusic(info.musicPath,info.playState == IMusicStoreClient.PlayState.PLAY);
                } else {
                    mCore.playMusic(info.musicUrl,info.playState == IMusicStoreClient.PlayState.PLAY);
                }
                Sly.Companion.postMessage(new MSRefreshMuiscInfoStateEvent(true));
            }
        }
    }

    /**
     * Only rows on screen are redrawn, by taking the child at position minus the first visible
     * position. For example, first visible 3 and position 5 give child 2. Items off screen are
     * bound normally when they scroll in.
     */
    private void updateItem(int position, MusicStoreInfoData data) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) mListView.getLayoutManager();
        //获取第一个可见view的位置
        int firstItemPosition = layoutManager.findFirstVisibleItemPosition();
        //获取最后一个可见view的位置
        int lastItemPosition = layoutManager.findLastVisibleItemPosition();
        if (position >= firstItemPosition && position <= lastItemPosition) {
            View itemView = mListView.getChildAt(position - firstItemPosition);
            mAdapter.updateView(itemView, data);
        }
    }

    /**
     * Runs through TaskExecutor.d from the click and enter handlers. It shows loading for
     * non-empty text and then starts a new search with isKeyboard true, so onLoading runs twice;
     * onLoading's own dismiss keeps that to one dialog.
     */
    public final Runnable startSearchRunnable = new Runnable() {
        @Override
        public void run() {
            if (!checkNetToast()) {
                return;
            }
            mSearchStr = mSearchInput.getText().toString();
            if (!TextUtils.isEmpty(mSearchStr)) {
                onLoading();
            }
            requestMusicInfoList(true, true);
            hideIme();
        }
    };

    /**
     * Returns the network state and shows the toast only while the fragment still has a context.
     */
    public boolean checkNetToast() {
        boolean isAvailable = NetworkUtils.l(RuntimeInfo.getAppContext());
        if (!isAvailable) {
            if (getContext() != null) {
                ToastUtil.showTextRes(R.string.music_store_network_not_capable);
            }
        }
        return isAvailable;
    }

    public void initViews() {
        mRootView.findViewById(R.id.search_back_img).setOnClickListener(view -> {
            hideIme();
            if (isAdded()) {
                TaskExecutor.d(startSearchRunnable);
            }
        });

        mRootView.findViewById(R.id.titlebar_left).setOnClickListener(view -> {
            hideIme();
            if (isAdded()) {
                requireActivity().onBackPressed();
            }
        });

        mSearchInput = mRootView.findViewById(R.id.search_input);
        mSearchInput.setSmartIconClickListener(EasyClearEditText.getDefaultSmartIconClickListener());
        // Only the enter key is consumed, and the search runs on its down event so the up event
        // does not search again. Editor actions without a key event return false, though hideIme
        // runs for every call.
        mSearchInput.setOnEditorActionListener((v, actionId, event) -> {
            hideIme();
            if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    TaskExecutor.d(startSearchRunnable);
                }
                return true;
            }
            return false;
        });

        mListView = (RecyclerView) mRootView.findViewById(R.id.MusicSearchList);
        mListView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));

        mAdapter = new MusicStoreInfoNewAdapter(getActivity(), formPath, videoDuring);
        mAdapter.isSearchResult = true; // 是搜索的结果
        mListView.setAdapter(mAdapter);

        mSmartRefreshLayout = (SmartRefreshLayout) mRootView.findViewById(R.id.smart_refresh_layout);
        mSmartRefreshLayout.setEnableLoadMore(true);
        // Pull-to-refresh stops any playing item before asking for a fresh first page, and
        // isKeyboard false means no loading dialog.
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            stopMusic();
            requestMusicInfoList(true, false);
        });
        // Load-more asks the core for the next page of the stored key.
        mSmartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            requestMusicInfoList(false, false);
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Sly.Companion.subscribe(this);

        Bundle bundle = getArguments();
        // bundle is the object fetched just above. A missing key gives null for the path and 0 for
        // the duration, while no arguments at all keep the field defaults.
        if (getArguments() != null) {
            formPath = bundle.getString("music_from_path");
            videoDuring = bundle.getInt("record_duration");
        }

        mCore.setEnableAutoPlayAfterDownloaded(true);
        isLandscape = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_musicstore_search, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Sly.Companion.unSubscribe(this);
        if(mAdapter != null){
            mAdapter.onDestroy();
        }
        // Resets the key stored by requestMusicInfoList before the items are stopped.
        mCore.setMusicStoreSearchKey("");
        hideIme();
        stopMusic();
    }


    @MessageBinding
    public void onRequestMusicStoreSearchInfoError(MSRequestMusicStoreSearchInfoErrorEvent event) {
        onLoaded();
        hideStatus();
        // The empty-result toast appears only when nothing is listed, so results already shown
        // stay after an error. Both refresh and load-more are finished because the failing request
        // could have been either.
        if (mAdapter.getItemCount() == 0) {
            showNoData(getString(R.string.music_store_search_no_data));
        }
        mSmartRefreshLayout.finishRefresh(true);
        mSmartRefreshLayout.finishLoadMore(true);
    }

    @MessageBinding
    public void onRequestMusicStoreSearchInfo(MSSearchMusicListEvent event) {
        // Events can arrive after detach, and then the adapter and views are left alone.
        if (!isAdded()) {
            return;
        }

        List<MusicStoreInfoData> musicList = event.getMusicList();

        onLoaded();
        hideStatus();

        KLog.i(TAG,"zhangge-musicstore onRequestMusicStoreSearchInfo ");
        MusicStatistic.searchMusic(mSearchStr, musicList!=null&&musicList.size()>0);
        // event.isFirst() is passed to setData and also selects below which refresh state gets
        // finished.
        mAdapter.setData(event.isFirst(), musicList);

        if (mAdapter.getItemCount() == 0) {
            // 显示没有数据
            showNoData(getString(R.string.music_store_search_no_data));
        }

        // A first page finishes refresh and, when nothing more exists, also closes load-more with
        // the no-more-data flag. A later page either finishes load-more normally or marks that no
        // more data exists.
        if (event.isFirst()) {
            mSmartRefreshLayout.finishRefresh(true);
            if (!event.getHasMore()) {
                mSmartRefreshLayout.finishLoadMore(0, true, true);
            }
        } else {
            if (event.getHasMore()) {
                mSmartRefreshLayout.finishLoadMore();
            } else { // no more data
                mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
        hideIme();

        // Any playback in the core is stopped after each result page.
        mCore.stopMusic();
    }

    @Override
    public void onResume() {
        super.onResume();
        mSearchInput.requestFocus();
        // With no adapter or with a list FP.a returns true for, KeyboardUtils.b is scheduled on
        // the input through TaskExecutor.a; the delayed task checks mSearchInput again before
        // using it.
        if (mAdapter == null || FP.a(mAdapter.getDataList())) {
            TaskExecutor.a(() -> {
                if (mSearchInput != null) {
                    KeyboardUtils.b(mSearchInput);
                }
            }, 500);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRootView = view;
        initViews();
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Overrides text the EditText restored in super, so a recreated view starts with an empty
        // input.
        mSearchInput.setText("");
    }

    /**
     * Ignored unless the fragment is resumed. The first adapter item with the same id gets the
     * event's state, path and progress and is redrawn if visible; unmatched ids change nothing.
     */
    @MessageBinding(scheduler = 2)
    public void refreshMusicDownloadState(MSRefreshMusicDownloadStateEvent event) {
        MusicStoreInfoData info = event.getMusic();
        if (!isResumed()) {
            return;
        }

        List<MusicStoreInfoData> list = mAdapter.getDataList();
        for (int i = 0; i < list.size(); i++) {
            MusicStoreInfoData data = list.get(i);
            if (info.id == data.id) {
                data.state = info.state;
                data.musicPath = info.musicPath;
                data.musicProgress = info.musicProgress;
                updateItem(i, data);
                break;
            }
        }
    }

    @MessageBinding(scheduler = 2)
    public void refreshMusicInfoState(MSRefreshMuiscInfoStateEvent event) {
        // With the refresh flag, which stopMusic posts as true, every item is reset to NORMAL and
        // written to the core cache. Otherwise the core updates the state of the whole list, and
        // in both cases every row is rebound.
        if(mAdapter != null){
            if (event.getIsRefressh()) {
                List<MusicStoreInfoData> list = mAdapter.getDataList();
                for(MusicStoreInfoData info : list){
                    info.playState = IMusicStoreClient.PlayState.NORMAL;
                    mCore.updateCacheMusicInfoState(info);
                }
            } else {
                mCore.updateMusicInfoState(mAdapter.getDataList());
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * isSearch true starts a new query with the current text, while false pages further;
     * isKeyboard only decides whether a loading dialog appears. When offline, load-more is
     * finished as failed and a new search just returns.
     */
    public void requestMusicInfoList(boolean isSearch, boolean isKeyboard) {
        if (!checkNetToast()) {
            if (!isSearch) {
                mSmartRefreshLayout.finishLoadMore(false);
            }
            return;
        }
        mSearchStr = mSearchInput.getText().toString();

        // 改变后按搜索关键字的情况 先判断是否
        if (TextUtils.isEmpty(mSearchStr)) {
            // With empty text, a new search clears the list and ends refresh after 100 ms.
            // Load-more is just finished.
            if (isSearch) {
                mAdapter.clearData();
                showNoData(getString(R.string.music_store_search_no_data));
                mSmartRefreshLayout.finishRefresh(100);
            } else {
                mSmartRefreshLayout.finishLoadMore();
            }
            return;
        }

        if (isKeyboard) {
            onLoading();
        }

        // 搜索的时候
        if (isSearch) {
            // The key is stored in the core before the request and is reset in onDestroy.
            mCore.setMusicStoreSearchKey(mSearchStr);
            mCore.requestSearchMusicInfoDataNew(mSearchStr);
        } else {
            mCore.requestMoreSearchMusic();
        }
    }

    @MessageBinding
    public void resetMusicPlayState(MSResetMusicPlayStateEvent event){
        // An id of 0 applies the new state only to items now playing, and any other id sets it on
        // the items with that id. Every visible row is redrawn, whether it matched or not.
        long id = event.getMusicId();
        IMusicStoreClient.PlayState state = event.getPlayState();
        if (mAdapter != null && !FP.a(mAdapter.getDataList())) {
            List<MusicStoreInfoData> list = mAdapter.getDataList();
            for (int i = 0; i < list.size(); i++) {
                MusicStoreInfoData info = list.get(i);
                if (id == 0) { // 暂停或停止全部声音
                    if (info.playState == IMusicStoreClient.PlayState.PLAY) {
                        info.playState = state;
                    }
                } else {
                    if (info.id == id) {
                        info.playState = state;
                    }
                }
                updateItem(i, info);
            }
        }
    }
}
