/*
 * Shows a paged, pull-to-refresh list of music for one navigation category, identified by mTypeId.
 * newInstance packs the category, source path and clip duration into the arguments; onCreate reads
 * them back and subscribes to the Sly bus. The views are then set up, and the autoRefresh call in
 * initView sends the first request through mCore. Refresh and load-more requests go to the core
 * with a cursor, and replies come back as bus events, which are filtered by type id and either
 * replace or extend the adapter's list depending on shouldClear. Play-state events change items in
 * place and push them to the core's stores, and onDestroy unsubscribes and stops any item still
 * playing.
 */
package com.bi.musicstore.music.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bi.musicstore.R;
import com.bi.musicstore.music.IMusicStoreClient.PlayState;
import com.bi.musicstore.music.IMusicStoreCore;
import com.bi.musicstore.music.MusicStoreInfoData;
import com.bi.musicstore.music.MusicStoreNavInfo;
import com.bi.musicstore.music.event.MSRefreshMuiscInfoStateEvent;
import com.bi.musicstore.music.event.MSRequestMusicStoreInfoDataErrorEvent;
import com.bi.musicstore.music.event.MSRequestMusicStoreInfoDataEvent;
import com.bi.musicstore.music.event.MSResetMusicPlayStateEvent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import tv.athena.annotation.MessageBinding;
import tv.athena.core.axis.Axis;
import tv.athena.core.sly.Sly;
import tv.athena.klog.api.KLog;
import tv.athena.util.FP;

public class MusicStoreTypeFragment extends Fragment {

    /**
     * Log tag used by KLog in ensureDataClear.
     */
    public static String TAG = "MusicStoreTypeFragment";
    public static final String KEY_NAV_INFO = "key_nav_info";
    public MusicStoreInfoNewAdapter mBaseAdapter;
    public RecyclerView mRecyclerView;
    public SmartRefreshLayout mSmartRefreshLayout;

    public View mStatusContainer;
    public TextView mStatusTv;
    public ImageView mStatusImg;
    public TextView mTitleView;
    /**
     * Wall-clock milliseconds of the last pull refresh that got through the 3-second throttle; 0
     * lets the first refresh through.
     */
    public long lastRefreshTime = 0;
    //刷新的时候需要清空数据
    public boolean shouldClear = false;
    public MusicStoreNavInfo mNavInfo;
    /**
     * Copied from mNavInfo.id and stays 0 without nav info; response and error events with another
     * type id are ignored.
     */
    public int mTypeId;
    public String frompath = "";
    public int clipDuring = 0;
    /**
     * Set in onCreate and cleared by ensureDataClear after the first non-empty refreshed page, so
     * the play-state reset check runs about once per instance.
     */
    public boolean firstClearData = false;

    /**
     * Looked up from Axis in the constructor; requireNonNull makes construction throw if no
     * IMusicStoreCore service is registered.
     */
    @NotNull
    public final IMusicStoreCore mCore;

    /**
     * The keys written here must match the ones onCreate reads; path and duration are passed on to
     * the adapter in initView.
     */
    public static MusicStoreTypeFragment newInstance(final MusicStoreNavInfo navInfo, String path, int during) {
        final MusicStoreTypeFragment fragment = new MusicStoreTypeFragment();
        final Bundle bundle = new Bundle();
        bundle.putParcelable(KEY_NAV_INFO, navInfo);
        bundle.putString("music_from_path", path);
        bundle.putInt("record_duration", during);
        fragment.setArguments(bundle);
        return fragment;
    }

    public MusicStoreTypeFragment() {
        mCore = Objects.requireNonNull(Axis.Companion.getService(IMusicStoreCore.class));
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subscribing here, before initView calls autoRefresh, means the response to the first
        // request can be received; onDestroy undoes it.
        Sly.Companion.subscribe(this);
        mCore.setEnableAutoPlayAfterDownloaded(true);
        final Bundle bundle = getArguments();
        // With no arguments, mTypeId stays 0 and frompath stays ""; with arguments but no path
        // key, getString gives null.
        if (bundle != null) {
            mNavInfo = bundle.getParcelable(KEY_NAV_INFO);
            if (mNavInfo != null) {
                mTypeId = mNavInfo.id;
            }
            frompath = bundle.getString("music_from_path");
            clipDuring = bundle.getInt("record_duration");
        }
        firstClearData = true;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_music_normatype, container, false);
    }

    @Override
    public void onViewCreated(@NotNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mTitleView = view.findViewById(R.id.titlebar_center);
        mStatusContainer = view.findViewById(R.id.status_container);
        mStatusTv = view.findViewById(R.id.status_tv);
        mStatusImg = view.findViewById(R.id.status_img);
        mStatusNoVideoImg = view.findViewById(R.id.status_novideo);
        mRecyclerView = view.findViewById(R.id.recycler_view);
        mSmartRefreshLayout = view.findViewById(R.id.smart_refresh_layout);
        // The title bar's back button hands off to the activity's back handling.
        view.findViewById(R.id.titlebar_left).setOnClickListener(v -> requireActivity().onBackPressed());
        // The status image is the retry control; showDataError makes it visible and
        // showVideosEmpty hides it.
        mStatusImg.setOnClickListener(v -> freshData());
        initView();
    }

    private void initView() {
        final LinearLayoutManager gridLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mBaseAdapter = new MusicStoreInfoNewAdapter(getContext(),frompath,clipDuring);
        mBaseAdapter.setTabId(mTypeId);
        mRecyclerView.setAdapter(mBaseAdapter);
        if (mNavInfo != null) {
            mTitleView.setText(mNavInfo.name);
        }
        mSmartRefreshLayout.setEnableAutoLoadMore(true);
        mSmartRefreshLayout.setEnableRefresh(true);
        mSmartRefreshLayout.setOnLoadMoreListener(refreshLayout -> loadMoreData());
        // Example: a refresh accepted at t=10000 ms followed by a pull at 12000 gives 2000 < 3000,
        // so the spinner is stopped with no request; a pull at 13000 gives 3000 and goes through.
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            //三秒内只能刷新一次
            if (System.currentTimeMillis() - lastRefreshTime < 3 * 1000) {
                mSmartRefreshLayout.finishRefresh();
                return;
            }

            lastRefreshTime = System.currentTimeMillis();
            freshData();
        });
        // Fires the refresh listener, and lastRefreshTime is still 0, so the first page is
        // requested through freshData.
        mSmartRefreshLayout.autoRefresh();
    }

    /**
     * Drops the cursor so the first page is fetched, and sets shouldClear so the reply replaces
     * the list instead of adding to it.
     */
    private void freshData() {
        shouldClear = true;
        nextCursor = null;
        mCore.requestMusicInfoDataNew(mTypeId, null);
    }

    /**
     * Continues from the cursor of the last reply; shouldClear false makes the adapter append.
     */
    private void loadMoreData() {
        shouldClear = false;
        mCore.requestMusicInfoDataNew(mTypeId, nextCursor);
    }

    /**
     * Null asks the core for the first page; each successful reply overwrites it with that reply's
     * cursor.
     */
    public Long nextCursor;

    /**
     * 接口请求回来的数据
     **/
    @MessageBinding
    public void onRequestMusicStoreInfoData(final MSRequestMusicStoreInfoDataEvent event) {
        final List<MusicStoreInfoData> dataInfo = event.getDataInfo();
        final int typeId = event.getTypeId();
        // Every subscribed instance receives this event, so replies for other categories are
        // skipped here.
        if (this.mTypeId != typeId) {
            return;
        }
        hideStatus();

        mSmartRefreshLayout.finishRefresh();
        // On the last page the footer switches to no-more-data; otherwise load-more is turned back
        // on for the next page.
        if (event.isEnd) {
            mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            mSmartRefreshLayout.setEnableLoadMore(true);
            mSmartRefreshLayout.finishLoadMore();
        }
        nextCursor = event.getNextCursor();

        // Only refresh replies are checked for stale play states.
        if (shouldClear){
            ensureDataClear(dataInfo);
        }

        mBaseAdapter.setData(shouldClear, dataInfo);
        // Checked after setData, so an empty state appears only when the adapter holds nothing at
        // all.
        if (mBaseAdapter.getItemCount() == 0) {
            showVideosEmpty();
        }
    }

    @MessageBinding
    public void onMusicStoreInfoDataError(final MSRequestMusicStoreInfoDataErrorEvent event) {
        final int typeId = event.getTypeId();
        if (this.mTypeId != typeId) {
            return;
        }
        mSmartRefreshLayout.finishRefresh();
        // With no adapter, or when FP.a holds for its list, the full error view with retry is
        // shown and load-more is stopped; otherwise the rows already shown stay and only the
        // load-more spinner ends.
        if (mBaseAdapter == null || FP.a(mBaseAdapter.getDataList())) {
            mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
            showDataError();
        } else {
            mSmartRefreshLayout.finishLoadMore();
        }
    }

    public ImageView mStatusNoVideoImg;

    /**
     * Runs on every matching successful reply, which clears any earlier error or empty view.
     */
    public void hideStatus() {
        mStatusContainer.setVisibility(View.GONE);
    }

    private void showDataError() {
        // Skipped while the fragment is not attached to an activity.
        if (!isAdded()) {
            return;
        }
        if (mStatusContainer != null) {
            mStatusContainer.setVisibility(View.VISIBLE);
        }
        if (mStatusImg != null) {
            mStatusImg.setVisibility(View.VISIBLE);
        }
        if (mStatusNoVideoImg != null) {
            mStatusNoVideoImg.setImageResource(R.drawable.bg_netfail_music);
            mStatusNoVideoImg.setVisibility(View.VISIBLE);
        }
        if (mStatusTv != null) {
            mStatusTv.setText(R.string.music_store_load_fail_and_retry);
        }

    }

    private void showVideosEmpty() {
        if (!isAdded()) {
            return;
        }
        if (mStatusContainer != null) {
            mStatusContainer.setVisibility(View.VISIBLE);
        }
        if (mStatusImg != null) {
            // The empty state hides the retry image and uses the empty-list drawable and text.
            mStatusImg.setVisibility(View.GONE);
        }
        if (mStatusNoVideoImg != null) {
            mStatusNoVideoImg.setImageResource(R.drawable.bg_null_music);
            mStatusNoVideoImg.setVisibility(View.VISIBLE);
        }
        if (mStatusTv != null) {
            mStatusTv.setText(R.string.music_store_search_no_data);
        }
    }


    /**
     * A musicId of 0 moves every item now in PLAY to the event's state; any other id changes only
     * items with that id. Every item is still written to both core stores and passed to
     * updateItem. Example: ids [5, 7] with event (7, NORMAL) sets only item 7, but writes both
     * items.
     */
    @MessageBinding
    public void resetMusicPlayState(MSResetMusicPlayStateEvent event) {
        final PlayState playState = event.getPlayState();
        if (mBaseAdapter == null || FP.a(mBaseAdapter.getDataList())) {
            return;
        }
        final long musicId = event.getMusicId();
        final List<MusicStoreInfoData> dataList = mBaseAdapter.getDataList();
        for (int i = 0; i < dataList.size(); i++) {
            final MusicStoreInfoData musicInfo = dataList.get(i);
            if (musicId == 0L) {
                if (musicInfo.playState == PlayState.PLAY) {
                    musicInfo.playState = playState;
                }
            } else {
                if (musicInfo.id == musicId) {
                    musicInfo.playState = playState;
                }
            }
            mCore.updateCacheMusicInfoPlayState(musicInfo);
            mCore.updateLocalMusicInfoPlayState(musicInfo);
            updateItem(i, musicInfo);
        }

    }

    /**
     * Depends on initView having installed a LinearLayoutManager; rows outside the visible range
     * are not touched here.
     */
    private void updateItem(int position, MusicStoreInfoData musicInfo) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
        //获取第一个可见view的位置
        int firstItemPosition = layoutManager.findFirstVisibleItemPosition();
        //获取最后一个可见view的位置
        int lastItemPosition = layoutManager.findLastVisibleItemPosition();
        if (position >= firstItemPosition && position <= lastItemPosition) {
            // 子 view 的下标相对于第一个可见项
            final View view = mRecyclerView.getChildAt(position - firstItemPosition);
            mBaseAdapter.updateView(view, musicInfo);
        }
    }

    /**
     * When isRefressh is true, every item is forced to NORMAL and written to the core cache one at
     * a time; when it is false, the whole list goes to the core in one call. Both paths end by
     * rebinding every row.
     */
    @MessageBinding(scheduler = 2)
    public void refreshMusicInfoState(MSRefreshMuiscInfoStateEvent event) {
        boolean isRefressh = event.getIsRefressh();
        if (mBaseAdapter != null) {
            if (isRefressh) {
                for (MusicStoreInfoData musicStoreInfoData:mBaseAdapter.getDataList()){
                    musicStoreInfoData.playState = PlayState.NORMAL;
                    mCore.updateCacheMusicInfoState(musicStoreInfoData);
                }
            } else {
                mCore.updateMusicInfoState(mBaseAdapter.getDataList());
            }
            mBaseAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Sly.Companion.unSubscribe(this);
        if (mBaseAdapter != null) {
            mBaseAdapter.onDestroy();
        }
        stopMusic();
    }

    /**
     * Each item still in PLAY is set to NORMAL and cached, and playback is stopped. A
     * refresh(true) event is posted, which makes any still-subscribed fragment set all of its
     * items to NORMAL.
     */
    private void stopMusic() {
        final List<MusicStoreInfoData> dataList = mBaseAdapter != null ? mBaseAdapter.getDataList() : null;
        if (dataList != null) {
            for (int i = 0; i < dataList.size(); i++) {
                final MusicStoreInfoData data = dataList.get(i);
                if (data.playState == PlayState.PLAY) {
                    data.playState = PlayState.NORMAL;
                    mCore.updateCacheMusicInfoPlayState(data);
                    mCore.stopMusic();
                    Sly.Companion.postMessage(new MSRefreshMuiscInfoStateEvent(true));
                }
            }
        }
    }


    /**
     * 首次刷新时，若有非正常播放状态的数据，先重置一次播放状态
     */
    private void ensureDataClear(List<MusicStoreInfoData> dataInfo) {
        // While FP.a holds for the page, firstClearData stays true, so the check is tried again on
        // the next refresh.
        if (FP.a(dataInfo) || !firstClearData){
            return;
        }

        for (MusicStoreInfoData musicStoreInfoData : dataInfo){
            // The first item not in NORMAL posts a reset with id 0, which sets every PLAY item to
            // NORMAL, plus a refresh(false); break keeps it to one pair per call.
            if (musicStoreInfoData.playState != PlayState.NORMAL){
                KLog.w(TAG, "playstaus is not normal" + musicStoreInfoData);
                Sly.Companion.postMessage(new MSResetMusicPlayStateEvent(0, PlayState.NORMAL));
                Sly.Companion.postMessage(new MSRefreshMuiscInfoStateEvent(false));
                break;
            }
        }
        // Cleared even when every item was NORMAL, so later refreshes skip this check.
        firstClearData = false;
    }
}
