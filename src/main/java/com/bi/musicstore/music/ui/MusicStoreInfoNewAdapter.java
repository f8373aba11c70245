/*
 * Shows music store items in a RecyclerView and drives playing, downloading, clipping and using a
 * track from each row. Row clicks read their item from view tags, change its playState or state,
 * then redraw only the affected rows. A download started from a row is tracked in
 * mDownloadMusicInfo and mStartDownloadType until a MSRefreshMusicDownloadStateEvent with the same
 * id finishes or fails it. Events arrive through Sly, subscribed in each constructor, so onDestroy
 * must be called to unsubscribe and drop pending RxJava work. The hosting context must be an
 * Activity, and a FragmentActivity for the loading dialog.
 */
package com.bi.musicstore.music.ui;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.marki.feedback.api.FeedbackService;
import com.bi.musicstore.R;
import com.bi.musicstore.music.IMusicStoreClient;
import com.bi.musicstore.music.IMusicStoreCore;
import com.bi.musicstore.music.MusicPrepareEventArgs;
import com.bi.musicstore.music.MusicStatistic;
import com.bi.musicstore.music.MusicStoreInfoData;
import com.bi.musicstore.music.event.MSMusicClipResponseEvent;
import com.bi.musicstore.music.event.MSRefreshMusicDownloadStateEvent;
import com.bi.musicstore.music.repo.MusicBeatConfig;
import com.bi.musicstore.music.repo.MusicDataRepositoryImpl;
import com.bi.musicstore.music.ui.widget.CommonProgressDialog;
import com.bi.musicstore.music.ui.widget.LoadingDialog;
import com.bi.musicstore.music.utils.NoDoubleClickListener;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import core.app.base.kit.util.FastClickChecker;
import core.app.base.kit.util.ToastUtil;
import lib.rx.async.call.CallableObservable;

import m.c.i.a_2;

import tv.athena.annotation.MessageBinding;
import tv.athena.core.axis.Axis;
import tv.athena.core.sly.Sly;
import tv.athena.klog.api.KLog;
import tv.athena.util.FP;
import tv.athena.util.NetworkUtils;
import tv.athena.util.RuntimeInfo;
import tv.athena.util.common.FileUtils;

public class MusicStoreInfoNewAdapter extends RecyclerView.Adapter<MusicStoreInfoNewAdapter.ViewHolder> {

    public static final String TAG = "MusicStoreInfoNewAdapter";

    public LayoutInflater mInflater;
    /**
     * 播放准备ok
     */
    public static final String PAYLOAD_PLAYPREPAR = "play_prepare";
    /**
     * 收藏
     */
    public static final String PAYLOAD_COLLECTION = "collection";

    /**
     * Stored in mStartDownloadType to choose what refreshMusicDownloadState does on FINISH;
     * resetDownloadState writes 0, which matches neither value.
     */
    public static final int DOWNLOAD_BY_USE = 0x01; //下载后使用
    public static final int DOWNLOAD_BY_CLIP = 0x02; //下载后剪切

    public Context mContext;

    /**
     * Assigned once in each constructor and only mutated afterwards, so the list returned by
     * getDataList stays the live backing list.
     */
    public List<MusicStoreInfoData> mData;

    //在线播放的音乐数据,用于播放准备
    public MusicStoreInfoData mOnlinePlayData;
    /**
     * Item whose download a row click started; refresh events are matched against its id, and
     * resetDownloadState sets it back to null.
     */
    public MusicStoreInfoData mDownloadMusicInfo;
    public int mStartDownloadType;
    /**
     * Created lazily by showDownloadDialog and reused: resetDownloadState only hides it, while
     * useMusic and onDestroy dismiss it.
     */
    public CommonProgressDialog mLoadingDialog;

    /**
     * Compared with equals in useMusic to choose between opening the record screen and returning a
     * result, so it must not be null.
     */
    public String fromPath = "";

    /**
     * 当前可剪裁的长度
     */
    public int mClipTime = 0;

    // 使用Disposable来处理RxJava订阅关系的类，防止内存泄露
    public a_2 disposables = new a_2();
    // 是否是搜索结果
    public boolean isSearchResult;

    /**
     * 当前的tabId,用于上报数据
     */
    public int tabId = 0;

    /**
     * Reads fromPath and the clip time from MusicStoreActivity when the context is one; otherwise
     * they keep "" and 0. mData is created before subscribing so an early event finds a list.
     */
    public MusicStoreInfoNewAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
        mContext = context;

        if (mContext instanceof MusicStoreActivity) {
            // 由MusicStoreActivity 传递过来的
            fromPath = ((MusicStoreActivity) mContext).getMusicFromPath();
            //clip的时候，底部完成的可选时长
            mClipTime = ((MusicStoreActivity) mContext).getMusicDuration();
        }

        mData = new ArrayList<>();
        Sly.Companion.subscribe(this);
    }

    /**
     * Takes fromPath and clip time directly; like the other constructor it subscribes to Sly,
     * which onDestroy undoes.
     */
    public MusicStoreInfoNewAdapter(Context context, String fromPath, int clipTime) {
        mInflater = LayoutInflater.from(context);
        mContext = context;

        this.fromPath = fromPath;
        //clip的时候，底部完成的可选时长
        this.mClipTime = clipTime;

        mData = new ArrayList<>();
        Sly.Companion.subscribe(this);
    }

    public void setTabId(int tab) {
        this.tabId = tab;
    }

    /**
     * Disposes pending beat-config and crop subscriptions, unsubscribes from Sly and dismisses the
     * progress dialog; the host must call it when it goes away.
     */
    public void onDestroy() {
        disposables.dispose();
        Sly.Companion.unSubscribe(this);
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }

    /**
     * 检查网络是否连接，如果没有链接，给个提示
     *
     * @return 网络是否可用
     */
    public boolean checkNetToast() {
        // A false result always shows the network toast first, so callers only need to return
        // early.
        if (!NetworkUtils.l(mContext)) {
            String toast = mContext.getString(R.string.music_store_network_not_capable);
            ToastUtil.show(toast);
            return false;
        }
        return true;
    }

    /**
     * 清除数据
     */
    public void clearData() {
        // Clears and redraws only when FP.a returns false for mData.
        if (!FP.a(mData)) {
            mData.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * 清除全部的播放状态
     */
    public void clearPlayState() {
        // Resets every non-null item to NORMAL, then redraws all rows, since any of them may have
        // been showing its toolbar.
        if (mData != null) {
            for (MusicStoreInfoData data : mData) {
                if (data != null && data.playState != IMusicStoreClient.PlayState.NORMAL) {
                    data.playState = IMusicStoreClient.PlayState.NORMAL;
                }
            }
            notifyDataSetChanged();
        }
    }

    /**
     * 分页加载更多数据，包含搜索
     */
    public void setData(boolean isNeedClear, List<MusicStoreInfoData> dataList) {
        // A null list is ignored; isNeedClear replaces the items, otherwise the page is appended,
        // and both cases redraw the whole list.
        if (dataList != null) {
            if (isNeedClear) {
                mData.clear();
                mData.addAll(dataList);
            } else {
                mData.addAll(dataList);
            }
            notifyDataSetChanged();
        }
    }

    public void updateView(View view, MusicStoreInfoData info) {
        if (view == null) {
            return;
        }
        // The ViewHolder constructor tags its item view with itself, which lets this rebind a row
        // from its view; views without that tag are left alone.
        Object tag = view.getTag();
        if (tag instanceof ViewHolder) {
            ViewHolder holder = (ViewHolder) tag;
            setData(holder, info);
        }
    }

    public List<MusicStoreInfoData> getDataList() {
        return mData;
    }

    public boolean updateDownloadMusicState(ViewHolder holder, MusicStoreInfoData info) {
        // Toggles a row's download: a click while DOWNLOADING cancels it, sets progress to 0 and
        // returns false; any other state becomes DOWNLOADING and returns true so the caller starts
        // the download. Either way the core cache is updated and the row redrawn.
        if (IMusicStoreClient.DownLoadState.DOWNLOADING == info.state) {
            //取消下载
            info.state = IMusicStoreClient.DownLoadState.NORMAL;
            info.musicProgress = 0;
            Axis.Companion.getService(IMusicStoreCore.class).updateCacheMusicInfoState(info);
            setData(holder, info);
            return false;
        } else {
            info.state = IMusicStoreClient.DownLoadState.DOWNLOADING;
            Axis.Companion.getService(IMusicStoreCore.class).updateCacheMusicInfoState(info);
            setData(holder, info);
            return true;
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids follow the position, not the music id, so they shift when items are removed.
        return position;
    }

    @MessageBinding
    public void onMusicPrepareState(MusicPrepareEventArgs eventArgs) {
        // Any prepare state other than 2 sets every item's prepareState to 1, then redraws only
        // the item last started online, using the play_prepare payload.
        if (eventArgs.mPrepareState != 2) {
            for (MusicStoreInfoData data : mData) {
                data.prepareState = 1;
            }
            if (mOnlinePlayData != null) {
                notifyPlayPrepareChange(mOnlinePlayData.id);
            }
        }
    }

    @MessageBinding
    public void onMusicFavoriteEvent(MusicFavoriteEventArgs args) {
        // Only events with code 0 change anything. eventType 0 sets isCollected to 1 and 1 sets it
        // to 0; other types leave it but still refresh. The loop stops at the first item with the
        // id, and the whole list is redrawn.
        for (MusicStoreInfoData data : mData) {
            if (args.code == 0) {
                if (data.id == args.musicId) {
                    if (args.eventType == 0) {
                        data.isCollected = 1;
                    } else if (args.eventType == 1) {
                        data.isCollected = 0;
                    }
                    notifyDataSetChanged();
                    break;
                }
            }
        }
    }

    public void notifyPlayPrepareChange(long mediaId) {
        if (mData == null || mData.isEmpty()) return;

        // Count is read once and the loop breaks at the first match, so with duplicate ids only
        // the first row is updated.
        final int cnt = getItemCount();
        for (int i = 0; i < cnt; i++) {
            MusicStoreInfoData data = mData.get(i);
            if (data != null && mediaId == data.id) {
                data.prepareState = 1;
                notifyItemChanged(i, PAYLOAD_PLAYPREPAR);
                break;
            }
        }
    }

    /**
     * Sets isCollected on the first item with musicId and redraws that row with the collection
     * payload; no match does nothing.
     */
    public void notifyCollectChanged(long musicId, boolean isCollect) {
        if (mData == null || mData.isEmpty()) return;

        final int cnt = getItemCount();
        for (int i = 0; i < cnt; i++) {
            MusicStoreInfoData data = mData.get(i);
            if (data != null && musicId == data.id) {
                data.isCollected = isCollect ? 1 : 0;
                notifyItemChanged(i, PAYLOAD_COLLECTION);
                break;
            }
        }
    }

    /**
     * 移除一个数据
     */
    public void removeData(long mediaId) {
        if (mData == null || mData.isEmpty()) return;

        // cnt is fixed before the loop, so the break right after remove is what keeps get(i) from
        // running past the shortened list.
        final int cnt = getItemCount();
        for (int i = 0; i < cnt; i++) {
            MusicStoreInfoData data = mData.get(i);
            if (data != null && mediaId == data.id) {
                mData.remove(data);

                notifyDataSetChanged();
                break;
            }
        }
    }

    @MessageBinding
    public void refreshMusicDownloadState(MSRefreshMusicDownloadStateEvent event) {
        // Only events for the download this adapter started count. FINISH hands the file to use or
        // clip according to mStartDownloadType and then clears tracking; ERROR only clears it;
        // DOWNLOADING copies the tracked item's progress, not the event's, into the dialog.
        if (event.getMusic() != null && mDownloadMusicInfo != null && event.getMusic().id == mDownloadMusicInfo.id) {
            if (event.getMusic().state == IMusicStoreClient.DownLoadState.FINISH) {
                if (mStartDownloadType == DOWNLOAD_BY_USE) {
                    intecptUserMusict(event.getMusic());
                } else if (mStartDownloadType == DOWNLOAD_BY_CLIP) {
                    // Stops playback of the finished track before the clip event is posted;
                    // changePlayState flips PLAY to STOP.
                    if (IMusicStoreClient.PlayState.PLAY == event.getMusic().playState) {
                        changePlayState(event.getMusic(), false);
                    }
                    Sly.Companion.postMessage(new MSMusicClipResponseEvent(event.getMusic()));

                    Axis.Companion.getService(IMusicStoreCore.class).checkBeatConfig(event.getMusic());
                }

                resetDownloadState();
            } else if (event.getMusic().state == IMusicStoreClient.DownLoadState.ERROR) {
                resetDownloadState();
            } else if (event.getMusic().state == IMusicStoreClient.DownLoadState.DOWNLOADING) {
                if (mLoadingDialog != null) {
                    mLoadingDialog.setProgress(mDownloadMusicInfo.musicProgress);
                }
            }
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public MusicCoverContainerLayout musicContainer; //封面
        public TextView musicNameTv; //音乐名称
        public TextView musicProviderTv; //音乐提供者
        public TextView musicLyricIcon; // 音乐歌词角标
        public ImageView musicShoot; //音乐点歌
        public ImageView musicReport;
        public TextView musicDuration; //歌曲时长
        public TextView uploadSinger; //歌手信息
        public TextView musicAction; //操作
        public View contentView;
        public View musicBottom;  //底部选择

        /**
         * Setting the holder as its view's tag is what updateView relies on to find it again.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            musicContainer = itemView.findViewById(R.id.music_cover_container);
            musicNameTv = itemView.findViewById(R.id.music_name);
            musicProviderTv = itemView.findViewById(R.id.providedTv);
            musicLyricIcon = itemView.findViewById(R.id.music_lyric);
            musicShoot = itemView.findViewById(R.id.musicShoot);
            musicReport = itemView.findViewById(R.id.reportIv);
            musicAction = itemView.findViewById(R.id.musicAction);
            musicBottom = itemView.findViewById(R.id.musicBottom);
            musicDuration = itemView.findViewById(R.id.music_time);
            uploadSinger = itemView.findViewById(R.id.upload_music_singer_tv);
            contentView = itemView;
            itemView.setTag(this);
        }
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.layout_music_item_v2, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        onBindViewHolder(viewHolder, position, null);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int i, List<Object> payloads) {
        // Indexes mData with the holder's current adapter position rather than the passed index.
        final int position = holder.getAdapterPosition();
        MusicStoreInfoData info = mData.get(position);

        // A play_prepare payload updates the cover first, but the full bind below still runs.
        if (payloads.contains(PAYLOAD_PLAYPREPAR)) {
            if (holder.musicContainer != null) {
                holder.musicContainer.changeState(info.imgUrl, info.prepareState, info.playState);
            }
        }

        // Search results record their list position in the item; other lists store -1.
        if (isSearchResult) {
            info.position = position;
        } else {
            info.position = -1;
        }

        // Items are stored in view tags and every click handler reads them back from the clicked
        // view, so a recycled row acts on the item it was last bound to.
        holder.contentView.setTag(R.id.music_store_info_container_clicked, info);
        holder.musicShoot.setTag(info);
        holder.musicAction.setTag(info);

        setProviderNameTv(holder, info);
        //高亮搜索关键字,格式化时长
        holder.musicNameTv.setText(FastClickChecker.highlight(info.name,
                Axis.Companion.getService(IMusicStoreCore.class).getMusicStoreSearchKey()));
        holder.musicDuration.setText(formatDurationTimeText(info.musicDuration));

        if (TextUtils.isEmpty(info.lyricUrl)) {
            holder.musicLyricIcon.setVisibility(View.GONE);
        } else {
            holder.musicLyricIcon.setVisibility(View.VISIBLE);
        }
        setData(holder, info);

        // Opens feedback with type 4; mContext must be an Activity for this cast.
        holder.musicReport.setOnClickListener(view -> {
            FeedbackService serviceAPI = Axis.Companion.getService(FeedbackService.class);
            if (serviceAPI != null) {
                serviceAPI.toFeedback((Activity) mContext, 4);
            }
        });

        /*--------------------歌曲剪切-------------------------------*/
        holder.musicShoot.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                MusicStoreInfoData info = (MusicStoreInfoData) v.getTag();
                if (info == null) {
                    return;
                }

                KLog.i(TAG, "onNoDoubleClick : " + System.currentTimeMillis() + ",v : " + v);

                // Track already downloaded: stop it if playing, then post
                // MSMusicClipResponseEvent, first loading the beat config from disk when none is
                // cached and FP.a returns false for beatConfigPath.
                if (IMusicStoreClient.DownLoadState.FINISH == info.state
                        && FileUtils.e(info.musicPath)) {
                    if (IMusicStoreClient.PlayState.PLAY == info.playState) {
                        changePlayState(info, false);
                    }

                    if (MusicDataRepositoryImpl.instance().getMusicBeatConfigFromCache(info.id) == null
                            && !FP.a(info.beatConfigPath)) {

                        onLoading();
                        // Success and error end the same way, so the clip event is posted whether
                        // or not the config loaded.
                        Disposable disposable =
                                MusicDataRepositoryImpl.instance().getMusicBeatConfigFromDisk(info.id, info.beatConfigPath).subscribe(
                                        (MusicBeatConfig config) -> {
                                            onLoaded();
                                            Sly.Companion.postMessage(new MSMusicClipResponseEvent(info));
                                        },
                                        (Throwable error) -> {
                                            KLog.e(TAG, "getMusicBeatConfig ", error);
                                            onLoaded();
                                            Sly.Companion.postMessage(new MSMusicClipResponseEvent(info));
                                        });
                        // Kept in disposables so onDestroy can drop a load that is still running.
                        disposables.add(disposable);

                    } else {
                        Sly.Companion.postMessage(new MSMusicClipResponseEvent(info));
                    }
                } else {
                    // Not downloaded: needs network, then toggles the download. A started download
                    // is tracked as DOWNLOAD_BY_CLIP, and refreshMusicDownloadState posts the clip
                    // event on FINISH.
                    final boolean hasNet = checkNetToast();
                    if (!hasNet) {
                        return;
                    }

                    final boolean isDownload = updateDownloadMusicState(holder, info);
                    if (isDownload) {
                        Axis.Companion.getService(IMusicStoreCore.class).startDownloadMusic(info, false);
                        mDownloadMusicInfo = info;
                        mStartDownloadType = DOWNLOAD_BY_CLIP;
                        showDownloadDialog();
                    }
                }
                // Reported on every path past the null-tag and network checks, including a click
                // that only cancelled a download.
                MusicStatistic.cutMusicClick(fromPath, String.valueOf(tabId), String.valueOf(info.id));
            }
        });

        /*------------------------播放-------------------------------*/
        holder.contentView.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                MusicStoreInfoData info = (MusicStoreInfoData) v.getTag(R.id.music_store_info_container_clicked);
                if (info == null) {
                    return;
                }

                // Plays or stops when the item is playing, so stopping never needs network, when
                // FileUtils.e passes for musicPath, or when the network check passes. isOnLine is
                // true only when that musicPath check fails, which makes changePlayState use
                // musicUrl.
                if (IMusicStoreClient.PlayState.PLAY == info.playState || FileUtils.e(info.musicPath) || checkNetToast()) {
                    changePlayState(info, !FileUtils.e(info.musicPath));
                }
            }
        });

        /*-----------------------使用-----------------------------------*/
        holder.musicAction.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                MusicStoreInfoData info = (MusicStoreInfoData) v.getTag();
                if (info == null) {
                    return;
                }

                // Downloaded track: shows the progress dialog and uses it, cropping first if
                // needed. Otherwise starts a download tracked as DOWNLOAD_BY_USE, which
                // refreshMusicDownloadState completes.
                if (IMusicStoreClient.DownLoadState.FINISH == info.state
                        && FileUtils.e(info.musicPath)) {
                    showDownloadDialog();
                    intecptUserMusict(info);
                } else {
                    final boolean hasNet = checkNetToast();
                    if (!hasNet) {
                        return;
                    }

                    final boolean isDownload = updateDownloadMusicState(holder, info);
                    if (isDownload) {
                        Axis.Companion.getService(IMusicStoreCore.class).startDownloadMusic(info, false);
                        mDownloadMusicInfo = info;
                        mStartDownloadType = DOWNLOAD_BY_USE;
                        showDownloadDialog();
                    }
                }
                // Statistics are reported even when the click only cancelled a download.
                if (isSearchResult) {
                    MusicStatistic.useSearchMusicClick(fromPath, String.valueOf(info.id),
                            String.valueOf(tabId));
                } else {
                    MusicStatistic.useMusicClick(fromPath, String.valueOf(info.id),
                            String.valueOf(tabId));
                }
            }
        });
    }

    /**
     * 构建歌曲信息 歌手/author，显示歌手的是info中的singer
     */
    private void setProviderNameTv(@NonNull ViewHolder viewHolder, MusicStoreInfoData info) {
        // The provider line is formatted even when singer is empty, and is then hidden.
        String result = mContext.getResources().getString(R.string.music_store_music_provider, info.singer);
        viewHolder.musicProviderTv.setText(result);
        viewHolder.musicProviderTv.setVisibility(TextUtils.isEmpty(info.singer) ? View.GONE : View.VISIBLE);
    }

    /**
     * 格式化时长：mm:ss
     */
    private String formatDurationTimeText(int durationOfSecond) {
        // Splits seconds into mm:ss. For 130, min is 2 and 130 % 120 gives 10, so the result is
        // "02:10"; below 60, sec is the input itself. %02d pads but does not cap, so 6000 gives
        // "100:00".
        int min = durationOfSecond / 60;
        int sec = durationOfSecond;
        if (min > 0) {
            sec = durationOfSecond % (min * 60);
        }

        return String.format(Locale.US, "%02d:%02d", min, sec);
    }

    private void setData(ViewHolder viewHolder, MusicStoreInfoData info) {
        if (viewHolder == null || info == null) {
            return;
        }

        // 底部工具栏
        if (info.state != IMusicStoreClient.DownLoadState.DOWNLOADING) {
            if (IMusicStoreClient.PlayState.NORMAL == info.playState) {
                // 未播放，不显示 工具框
                viewHolder.musicBottom.setVisibility(View.GONE);
                viewHolder.musicShoot.setVisibility(View.GONE);
                viewHolder.musicReport.setVisibility(View.GONE);

                viewHolder.uploadSinger.setVisibility(View.GONE);

            } else if (IMusicStoreClient.PlayState.PLAY == info.playState) {
                // 全部打开
                viewHolder.musicBottom.setVisibility(View.VISIBLE);
                viewHolder.musicShoot.setVisibility(View.VISIBLE);
                viewHolder.musicReport.setVisibility(View.VISIBLE);

                // 歌手信息
                if (!TextUtils.isEmpty(info.authorName)) {
                    viewHolder.uploadSinger.setVisibility(View.VISIBLE);
                    String result = mContext.getString(R.string.music_store_upload_singer_name, info.authorName);
                    viewHolder.uploadSinger.setText(result);
                }

            } else if (IMusicStoreClient.PlayState.STOP == info.playState) {
                // 停止
                viewHolder.musicBottom.setVisibility(View.VISIBLE);
                viewHolder.musicShoot.setVisibility(View.VISIBLE);
                viewHolder.musicReport.setVisibility(View.VISIBLE);


                // 歌手信息
                if (!TextUtils.isEmpty(info.authorName)) {
                    viewHolder.uploadSinger.setVisibility(View.VISIBLE);
                    String result = mContext.getString(R.string.music_store_upload_singer_name, info.authorName);
                    viewHolder.uploadSinger.setText(result);
                }
            } else {
                viewHolder.musicBottom.setVisibility(View.GONE);
                viewHolder.musicShoot.setVisibility(View.GONE);
                viewHolder.musicReport.setVisibility(View.GONE);
                viewHolder.uploadSinger.setVisibility(View.GONE);
            }
        }

        //封面显示，包含 加载图片，加载播放按钮，加载点歌加载动画
        viewHolder.musicContainer.changeState(info.imgUrl, info.prepareState, info.playState);

        KLog.d(TAG, "info.state = " + info.state);
        //更新下载进度
        if (mDownloadMusicInfo != null && info.id == mDownloadMusicInfo.id) {
            if (IMusicStoreClient.DownLoadState.DOWNLOADING == info.state) {
                if (mLoadingDialog != null) {
                    KLog.d(TAG, "info.musicProgress = " + info.musicProgress);
                    mLoadingDialog.setProgress(info.musicProgress);
                }
            }
        }
    }

    //--------------------------- SomeTools Methods ---------------------------------//

    /**
     * 切换播放状态
     */
    private void changePlayState(MusicStoreInfoData musicStoreInfoData, boolean isOnLine) {
        // Toggles PLAY to STOP; NORMAL or STOP become PLAY, and only starting playback of a search
        // result is reported.
        if (IMusicStoreClient.PlayState.PLAY == musicStoreInfoData.playState) {
            musicStoreInfoData.playState = IMusicStoreClient.PlayState.STOP;
        } else {
            musicStoreInfoData.playState = IMusicStoreClient.PlayState.PLAY;

            if (isSearchResult) {
                MusicStatistic.playSearchMusicClick(fromPath,
                        String.valueOf(musicStoreInfoData.id));
            }
        }
        // The core cache gets the new play state before playMusic is called.
        Axis.Companion.getService(IMusicStoreCore.class).updateCacheMusicInfoPlayState(musicStoreInfoData);

        // Online play uses musicUrl and, when starting, sets prepareState to 2 and remembers the
        // item so onMusicPrepareState can redraw it. Local play uses musicPath and forgets any
        // online item.
        if (isOnLine) {
            Axis.Companion.getService(IMusicStoreCore.class).playMusic(musicStoreInfoData.musicUrl, musicStoreInfoData.playState == IMusicStoreClient.PlayState.PLAY);
            if (musicStoreInfoData.playState == IMusicStoreClient.PlayState.PLAY) {
                musicStoreInfoData.prepareState = 2;
                mOnlinePlayData = musicStoreInfoData;
            }
        } else {
            mOnlinePlayData = null;
            Axis.Companion.getService(IMusicStoreCore.class).playMusic(musicStoreInfoData.musicPath, musicStoreInfoData.playState == IMusicStoreClient.PlayState.PLAY);
        }
        Axis.Companion.getService(IMusicStoreCore.class).updateLocalMusicInfoPlayState(musicStoreInfoData);

        // Runs last so this row and the rows it resets are redrawn with their final states.
        changeMusicInfoState(musicStoreInfoData);
    }

    /**
     * 更新音乐信息播放状态
     */
    private void changeMusicInfoState(MusicStoreInfoData musicStoreInfoData) {
        // Keeps a single active row by resetting every other non-NORMAL item to NORMAL. With A
        // playing and B clicked, A becomes NORMAL and the list [A, B] is redrawn.
        List<MusicStoreInfoData> dataList = new ArrayList<>();
        for (MusicStoreInfoData data : mData) {
            if (data.id != musicStoreInfoData.id
                    && data.playState != IMusicStoreClient.PlayState.NORMAL) {
                data.playState = IMusicStoreClient.PlayState.NORMAL;
                dataList.add(data);
            }
        }
        dataList.add(musicStoreInfoData);
        notifyPlayStatusMusic(dataList);
    }

    /**
     * 刷新播放状态变化的条目
     */
    private void notifyPlayStatusMusic(List<MusicStoreInfoData> musicStoreInfoDataList) {
        if (FP.a(musicStoreInfoDataList)) {
            return;
        }

        // Each id is found by a linear scan and only its first matching row is redrawn, with no
        // payload, so the full bind runs.
        for (MusicStoreInfoData data : musicStoreInfoDataList) {
            long mediaId = data.id;

            final int cnt = getItemCount();
            for (int i = 0; i < cnt; i++) {
                MusicStoreInfoData musicStoreInfoData = mData.get(i);
                if (musicStoreInfoData != null && mediaId == musicStoreInfoData.id) {
                    notifyItemChanged(i);
                    break;
                }
            }
        }
    }

    private void intecptUserMusict(MusicStoreInfoData musicStoreInfoData) {
        // Crops from 0 to mClipTime when the core asks for a real clip and a clip time above 0 is
        // set; otherwise the whole file is used.
        if (Axis.Companion.getService(IMusicStoreCore.class).isNeedRealClip() && mClipTime > 0) {

            startCrop(musicStoreInfoData, musicStoreInfoData.musicPath, 0, mClipTime);
        } else {
            useMusic(musicStoreInfoData);
        }
    }

    /**
     * 开始音乐剪切
     */
    private void startCrop(MusicStoreInfoData info, String musicPath,
                           int startTime, int clipTime) {
        // The cropper call runs through CallableObservable on the given schedulers; its
        // subscription joins disposables on subscribe and leaves once a complete result or an
        // error arrives.
        CallableObservable.create(new MyMusicCropperCall(info, musicPath, startTime, clipTime)).subscribeOn(m.c.r.a_2.b())
                .observeOn(m.c.h.c.a_2.a())
                .subscribe(new Observer<MyMusicCropperCall.MusicCropperResult>() {

                    private Disposable disposable;

                    @Override
                    public void onSubscribe(Disposable d) {
                        this.disposable = d;
                        disposables.add(disposable);
                    }

                    @Override
                    public void onNext(MyMusicCropperCall.MusicCropperResult musicCropperResult) {
                        // Only a completed result is used, and only then is the subscription
                        // dropped; progress results keep the crop running.
                        if (musicCropperResult != null
                                && musicCropperResult.complete) {
                            useMusic(musicCropperResult.musicStoreInfoData);
                            disposables.remove(disposable);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed crop keeps the user on this screen: a toast is shown, and the
                        // progress dialog is reset to 0 and hidden rather than dismissed.
                        ToastUtil.show(R.string.music_store_crop_music_fail);
                        if (mLoadingDialog != null) {
                            mLoadingDialog.setProgress(0);
                            mLoadingDialog.hide();
                        }

                        disposables.remove(disposable);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 音乐使用
     */
    private void useMusic(MusicStoreInfoData musicStoreInfoData) {

        Axis.Companion.getService(IMusicStoreCore.class).checkBeatConfig(musicStoreInfoData);

        Intent intent = new Intent();
        intent.putExtra("music_info", musicStoreInfoData);

        intent.putExtra("music_start_time", 0);

        int musicDuration = Axis.Companion.getService(IMusicStoreCore.class).getDuration(musicStoreInfoData.musicPath);
        KLog.i(TAG, "musicDuration :" + musicDuration);

        // The start time is always 0, and the duration extra is getDuration divided by 1000 with
        // integer division, e.g. 30500 becomes 30.
        intent.putExtra("music_record_duration", musicDuration / 1000);

        // From the main or push entry the record screen is started with source_from "99"; from
        // anywhere else the intent becomes the hosting Activity's result. Either way the Activity
        // is finished below.
        if (fromPath.equals("music_from_main")
                || fromPath.equals("music_from_push")) {
            intent.setClassName(RuntimeInfo.getAppContext(), "com.bi.minivideo.main.camera.record.RecordActivity");
            intent.putExtra("source_from", "99");
            mContext.startActivity(intent);
        } else {
            ((Activity) mContext).setResult(Activity.RESULT_OK, intent);
        }
        // Dismissed before finish so the dialog does not outlive its Activity.
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
        ((Activity) mContext).finish();
    }

    /**
     * 显示下载进度弹窗
     */
    private void showDownloadDialog() {
        // Built on first need. When the Activity is destroyed or finishing, nothing is built or
        // shown, and a later call tries again.
        if (mLoadingDialog == null) {
            Activity activity = (Activity) mContext;
            if (activity == null
                    || activity.isDestroyed()
                    || activity.isFinishing()) {
                return;
            }

            mLoadingDialog = new CommonProgressDialog(activity);
            mLoadingDialog.setMessage(null);
            mLoadingDialog.setCanceledOnTouchOutside(false);
            mLoadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    KLog.d(TAG, "onCancel");
                    // Must run before resetDownloadState, which clears the mDownloadMusicInfo it
                    // reads; afterwards later refresh events for that item no longer match.
                    cancelDownloadState(mDownloadMusicInfo);
                    resetDownloadState();
                }
            });
        }
        mLoadingDialog.show();
    }

    /**
     * 取消下载状态
     */
    private void cancelDownloadState(MusicStoreInfoData info) {
        // Only a DOWNLOADING item is reverted; other states are left as they are.
        if (info == null) {
            return;
        }

        if (IMusicStoreClient.DownLoadState.DOWNLOADING == info.state) {
            info.state = IMusicStoreClient.DownLoadState.NORMAL;
            info.musicProgress = 0;
            Axis.Companion.getService(IMusicStoreCore.class).updateCacheMusicInfoState(info);
        }
    }

    /**
     * 重置下载为初始态
     */
    private void resetDownloadState() {
        // Clearing tracking makes refreshMusicDownloadState ignore further events; the dialog is
        // hidden, not dismissed, so showDownloadDialog can reuse it.
        mDownloadMusicInfo = null;
        mStartDownloadType = 0;

        if (mLoadingDialog != null) {
            mLoadingDialog.setProgress(0);
            mLoadingDialog.hide();
        }
    }

    public void onLoading() {
        // Dismisses a dialog already showing before showing it again, and builds it only once.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog
                    .Builder()
                    .canceledOnTouchOutside(false)
                    .showFullScreen(true)
                    .build();
        }
        // mContext must be a FragmentActivity here.
        loadingDialog.show((FragmentActivity) mContext);
    }

    /**
     * Dismisses only when the dialog has been built and is added; otherwise does nothing.
     */
    public synchronized void onLoaded() {
        if (loadingDialog == null) return;
        if (loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

    public LoadingDialog loadingDialog;

    public interface OnItemActionsListener {
        /**
         * 收藏
         */
        void onCollected(MusicStoreInfoData info);
    }

}
