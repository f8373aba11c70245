/*
 * Binds a list of MusicStoreInfoData to music rows and drives preview play, download, clip and use
 * actions from them. A row click toggles playback through IMusicStoreCore and resets every other
 * row to NORMAL. The action and shoot buttons either act on a finished local file or start a
 * download, remembering it in mDownloadMusicInfo and mStartDownloadType. Download progress and
 * completion arrive as Sly messages in refreshMusicDownloadState, which finishes the pending use
 * or clip and then clears that state. The constructor subscribes to Sly, so onDestroy must be
 * called to unsubscribe and dispose pending Rx work.
 */
package com.bi.musicstore.music.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import common.base.app.kit.util.ToastUtil;
import common.base.app.kit.util.FastClickChecker;
import common.rx.core.call.CallableObservable;

import reactive.core.disposables.DisposableContainer;
import reactive.core.schedulers.IoSchedulers;
import reactive.core.android.schedulers.MainThreadSchedulers;

import org.jetbrains.annotations.NotNull;

import tv.athena.annotation.MessageBinding;
import tv.athena.core.axis.Axis;
import tv.athena.core.sly.Sly;
import tv.athena.klog.api.KLog;
import tv.athena.util.FP;
import tv.athena.util.NetworkUtils;
import tv.athena.util.RuntimeInfo;
import tv.athena.util.common.FileUtils;

public class MusicFeaturedAdapter extends BaseQuickAdapter<MusicStoreInfoData, BaseViewHolder> {

    /**
     * Payload tag for a partial rebind that only refreshes the cover container's prepare and play
     * state.
     */
    public static final String PAYLOAD_PLAYPARTION = "playprepar";

    /**
     * Stored in mStartDownloadType, so that a finished download can choose between using the music
     * and posting a clip request.
     */
    public static final int DOWNLOAD_BY_USE = 1;
    public static final int DOWNLOAD_BY_CLIP = 2;
    public static final String TAG = "MusicFeaturedAdapter";
    public Context mContext;
    /**
     * The item whose download was started from this adapter, or null when none is pending; only
     * download events with its id are handled.
     */
    public MusicStoreInfoData mDownloadMusicInfo;
    /**
     * Created lazily by showDownloadDialog; it shows download progress, and cancelling it clears
     * the pending download.
     */
    public CommonProgressDialog mLoadingDialog;
    /**
     * The item last started for online playback, kept so that a later prepare event can mark its
     * row; cleared when a local file is played.
     */
    public MusicStoreInfoData mOnlinePlayData;
    // 0 之前没有开始 ， 1使用  2截取
    public int mStartDownloadType;
    /**
     * Read from MusicStoreActivity; useMusic compares it to choose between opening the recording
     * screen and returning a result.
     */
    public String fromPath;
    /**
     * Passed to startCrop as the duration; a value of 0 or less skips cropping.
     */
    public int mClipTime;
    public int tabId = 0;
    /**
     * When true, bound rows store their position, and starting playback is reported as a search
     * click.
     */
    public boolean isSearchResult;

    public MusicFeaturedAdapter(Context context) {
        super(R.layout.layout_music_item_v2);
        mContext = context;
        if (mContext instanceof MusicStoreActivity) {
            fromPath = ((MusicStoreActivity) mContext).getMusicFromPath();
            mClipTime = ((MusicStoreActivity) mContext).getMusicDuration();
        }
        // Gives the adapter its own non-null list, which setData and the loops below mutate.
        mData = new ArrayList<>();

        // Registers the @MessageBinding methods; this must be paired with onDestroy.
        Sly.Companion.subscribe(this);
    }


    /**
     * Holds the beat-config and crop subscriptions so that onDestroy can dispose them.
     */
    public final DisposableContainer disposables = new DisposableContainer();
    /**
     * Resolved during construction because field initializers run before the constructor body;
     * requireNonNull throws there if the service is absent.
     */
    @NotNull
    public final IMusicStoreCore mCore =  Objects.requireNonNull(Axis.Companion.getService(IMusicStoreCore.class));

    /**
     * Full-screen dialog shown while a beat config loads from disk, separate from mLoadingDialog.
     */
    public LoadingDialog loadingDialog;

    /**
     * Returns the result of NetworkUtils.l for the app context and shows a toast when it is false,
     * so callers can simply return on false.
     */
    public boolean checkNetToast() {
        boolean networkAvailable = NetworkUtils.l(RuntimeInfo.getAppContext());
        if (!networkAvailable) {
            ToastUtil.show(mContext.getString(R.string.music_store_network_not_capable));
        }
        return networkAvailable;
    }

    public List<MusicStoreInfoData> getDataList() {
        return mData;
    }

    @Override
    public int getItemCount() {
        // Counts data items only, without header or footer views.
        return mData.size();
    }

    @Override
    public long getItemId(int position) {
        // Uses the position as the id, so ids are not stable when items move.
        return position;
    }

    /**
     * Only a DOWNLOADING item changes: it goes back to NORMAL with zero progress and the core
     * cache is updated, so a cancelled dialog does not leave the row downloading.
     */
    private void cancelDownloadState(MusicStoreInfoData musicStoreInfoData) {
        if (musicStoreInfoData == null) {
            return;
        }

        if (IMusicStoreClient.DownLoadState.DOWNLOADING == musicStoreInfoData.state) {
            musicStoreInfoData.state = IMusicStoreClient.DownLoadState.NORMAL;
            musicStoreInfoData.musicProgress = 0;
            mCore.updateCacheMusicInfoState(musicStoreInfoData);
        }
    }

    /**
     * Every other row not in NORMAL is reset and collected, then the given item is added and all
     * of them are redrawn. Rows are compared by id, so a row sharing the given id keeps its state.
     */
    private void changeMusicInfoState(MusicStoreInfoData musicStoreInfoData) {
        List<MusicStoreInfoData> notifyData = new ArrayList<>();
        for (MusicStoreInfoData musicInfoData : mData) {
            if (musicInfoData.id != musicStoreInfoData.id) {
                if (musicInfoData.playState != IMusicStoreClient.PlayState.NORMAL) {
                    musicInfoData.playState = IMusicStoreClient.PlayState.NORMAL;
                    notifyData.add(musicInfoData);
                }
            }
        }
        notifyData.add(musicStoreInfoData);
        notifyPlayStatusMusic(notifyData);
    }

    /**
     * Toggles between PLAY and STOP, with any other state becoming PLAY, and pushes the result to
     * the core caches and player before resetting the other rows. Online play streams musicUrl,
     * sets prepareState 2 and remembers the item in mOnlinePlayData; local play uses musicPath and
     * clears mOnlinePlayData.
     */
    private void changePlayState(MusicStoreInfoData musicStoreInfo, boolean isOnline) {
        if (IMusicStoreClient.PlayState.PLAY == musicStoreInfo.playState) {
            musicStoreInfo.playState = IMusicStoreClient.PlayState.STOP;
        } else {
            musicStoreInfo.playState = IMusicStoreClient.PlayState.PLAY;
            if (isSearchResult){
                MusicStatistic.playSearchMusicClick(fromPath, String.valueOf(musicStoreInfo.id));
            }
        }

        mCore.updateCacheMusicInfoPlayState(musicStoreInfo);


        if (isOnline) {
            // The flag tells the core to play or stop, and it is taken from the state already
            // toggled above.
            mCore.playMusic(musicStoreInfo.musicUrl, IMusicStoreClient.PlayState.PLAY == musicStoreInfo.playState);
            if (musicStoreInfo.playState == IMusicStoreClient.PlayState.PLAY) {
                musicStoreInfo.prepareState = 2;
                mOnlinePlayData = musicStoreInfo;
            }
        } else {
            mOnlinePlayData = null;
            mCore.playMusic(musicStoreInfo.musicPath, IMusicStoreClient.PlayState.PLAY == musicStoreInfo.playState);
        }

        mCore.updateLocalMusicInfoPlayState(musicStoreInfo);

        changeMusicInfoState(musicStoreInfo);
    }


    /**
     * Formats seconds as mm:ss. With m = time / 60 and m at least 1, time % (60 * m) equals time -
     * 60m; for example, 125 gives m = 2 and 125 % 120 = 5, so "02:05". Below 60 the seconds print
     * as they are, so 45 gives "00:45".
     */
    private String formatDurationTimeText(int time) {
        int premature = 60;
        String currSecondText;
        int numberMinute = time / premature;
        if (numberMinute > 0) {
            currSecondText = String.format(Locale.US, "%02d:%02d", numberMinute, time % (premature * numberMinute));
        } else {
            currSecondText = String.format(Locale.US, "%02d:%02d", numberMinute, time);
        }
        return currSecondText;
    }

    /**
     * When the core requires a real clip and a positive clip time is known, the file is cropped
     * from 0 for mClipTime and used after cropping completes; otherwise it is used as it is.
     */
    private void interceptUserMusic(MusicStoreInfoData musicStoreInfo) {
        if (mCore.isNeedRealClip()) {
            if (mClipTime > 0) {
                startCrop(musicStoreInfo, musicStoreInfo.musicPath, 0, mClipTime);
                return;
            }
        }

        useMusic(musicStoreInfo);
    }

    /**
     * Returns early when FP.a is true for the list. For each given item it scans all rows for the
     * same id and notifies every match, offset by the header count because adapter positions
     * include header views.
     */
    private void notifyPlayStatusMusic(List<MusicStoreInfoData> musicStoreInfoDatas) {

        if (FP.a(musicStoreInfoDatas)) {
            return;
        }

        for (MusicStoreInfoData musicStoreInfoData : musicStoreInfoDatas) {
            long id = musicStoreInfoData.id;
            int itemCount = getItemCount();
            for (int i = 0; i < itemCount; i++) {
                MusicStoreInfoData storeInfoData = mData.get(i);
                if (storeInfoData != null && id == storeInfoData.id) {
                    try {
                        notifyItemChanged(i + getHeaderLayoutCount());
                    } catch (Exception exp) {
                        exp.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Reads the item from the keyed tag, because the view's plain tag holds the ViewHolder.
     */
    private void onItemClick(View v) {
        MusicStoreInfoData item = (MusicStoreInfoData) v.getTag(R.id.music_store_info_container_clicked);
        if (item == null) {
            return;
        }
        // Only starting playback is checked: when FileUtils.e is false for the path, the network
        // must be available. Stopping always proceeds.
        if (IMusicStoreClient.PlayState.PLAY != item.playState) {
            if (!FileUtils.e(item.musicPath)) {
                // 网络无法使用 并且本地无文件时候 不可以点击
                if (!checkNetToast()) {
                    return;
                }
            }
        }

        // FileUtils.e being false for the path selects online playback from musicUrl; true selects
        // the local musicPath.
        changePlayState(item, !FileUtils.e(item.musicPath));
    }

    /**
     * If the download is finished and FileUtils.e is true for the path, this shows the dialog and
     * uses the music at once. Otherwise, with network, it toggles the download; only a newly
     * started download is recorded as a use download for refreshMusicDownloadState to complete. A
     * click on a row that is already downloading cancels it instead.
     */
    private void onMusicActionClick(View v, @NonNull ViewHolder holder) {
        MusicStoreInfoData item = (MusicStoreInfoData) v.getTag();
        if (item == null) {
            return;
        }

        if (IMusicStoreClient.DownLoadState.FINISH == item.state && FileUtils.e(item.musicPath)) {
            showDownloadDialog();
            interceptUserMusic(item);
        } else {// 判断网络
            if (!checkNetToast()) {
                return;
            }

            if (updateDownloadMusicState(holder, item)) {
                boolean isCrop = false;
                mCore.startDownloadMusic(item, isCrop);
                mDownloadMusicInfo = item;
                mStartDownloadType = DOWNLOAD_BY_USE;
                showDownloadDialog();
            }
        }

        // Reported for every item click, including cancelling clicks; it is not reached when the
        // network check fails.
        MusicStatistic.useMusicClick(fromPath,String.valueOf(item.id), String.valueOf(tabId));
    }

    /**
     * Mirrors onMusicActionClick for clipping. For a local file it stops playback and posts
     * MSMusicClipResponseEvent, first loading the beat config from disk when it is not cached and
     * a path exists. Otherwise it starts a download typed as a clip.
     */
    private void onMusicShootClick(View v, @NonNull ViewHolder holder) {
        MusicStoreInfoData item = (MusicStoreInfoData) v.getTag();
        if (item == null) {
            return;
        }
        KLog.i(TAG, "onNoDoubleClick : " + System.currentTimeMillis() + ",v : " + v);

        if (IMusicStoreClient.DownLoadState.FINISH == item.state && FileUtils.e(item.musicPath)) {// 有网络or没网络 有文件
            if (IMusicStoreClient.PlayState.PLAY == item.playState) {
                changePlayState(item, false);
            }

            MusicBeatConfig beatConfig = MusicDataRepositoryImpl.instance().getMusicBeatConfigFromCache(item.id);
            // A cached config, or no config path, posts the event at once. The disk load posts it
            // on both success and error, so a failed load still posts the event.
            if (beatConfig == null && !TextUtils.isEmpty(item.beatConfigPath)) {
                onLoading();
                Disposable subscribe = MusicDataRepositoryImpl
                        .instance()
                        .getMusicBeatConfigFromDisk(item.id, item.beatConfigPath)
                        .subscribe(musicBeatConfig -> {
                            onLoaded();
                            Sly.Companion.postMessage(new MSMusicClipResponseEvent(item));
                        }, throwable -> {
                            KLog.e(TAG, "getMusicBeatConfig ", throwable);
                            onLoaded();
                            Sly.Companion.postMessage(new MSMusicClipResponseEvent(item));
                        });
                // Kept so that onDestroy can cancel the disk load.
                disposables.add(subscribe);
            } else {
                Sly.Companion.postMessage(new MSMusicClipResponseEvent(item));
            }
        } else {// 判断网络
            if (!checkNetToast()) { // 判断网络并提示
                return;
            }

            if (updateDownloadMusicState(holder, item)) {
                boolean isCrop = false;
                mCore.startDownloadMusic(item, isCrop);
                mDownloadMusicInfo = item;
                mStartDownloadType = DOWNLOAD_BY_CLIP;
                showDownloadDialog();
            }
        }

        MusicStatistic.cutMusicClick(fromPath,String.valueOf(tabId), String.valueOf(item.id));
    }

    /**
     * Does nothing unless the holder's checked views exist. A downloading row keeps its current
     * visibility. Otherwise the bottom bar, shoot and report views show for PLAY and STOP and hide
     * for NORMAL or any other state. The uploader text is set only when authorName is non-empty.
     */
    private void refreshData(ViewHolder holder, MusicStoreInfoData item) {
        if (holder != null && item != null && holder.isInit()) {
            if (item.state != IMusicStoreClient.DownLoadState.DOWNLOADING) {
                if (IMusicStoreClient.PlayState.NORMAL == item.playState) {
                    holder.musicBottom.setVisibility(View.GONE);
                    holder.musicShoot.setVisibility(View.GONE);
                    holder.musicReport.setVisibility(View.GONE);
                    holder.uploadSinger.setVisibility(View.GONE);
                } else if (IMusicStoreClient.PlayState.PLAY == item.playState) {
                    holder.musicBottom.setVisibility(View.VISIBLE);
                    holder.musicShoot.setVisibility(View.VISIBLE);
                    holder.musicReport.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(item.authorName)) {
                        holder.uploadSinger.setVisibility(View.VISIBLE);
                        String value = mContext.getString(R.string.music_store_upload_singer_name, item.authorName);
                        holder.uploadSinger.setText(value);
                    }
                } else if (IMusicStoreClient.PlayState.STOP == item.playState) {
                    holder.musicBottom.setVisibility(View.VISIBLE);
                    holder.musicShoot.setVisibility(View.VISIBLE);
                    holder.musicReport.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(item.authorName)) {
                        holder.uploadSinger.setVisibility(View.VISIBLE);
                        String value = mContext.getString(R.string.music_store_upload_singer_name, item.authorName);
                        holder.uploadSinger.setText(value);
                    }
                } else {
                    holder.musicBottom.setVisibility(View.GONE);
                    holder.musicShoot.setVisibility(View.GONE);
                    holder.musicReport.setVisibility(View.GONE);
                    holder.uploadSinger.setVisibility(View.GONE);
                }
            }


            // The cover is updated even while the row is downloading.
            holder.musicContainer.changeState(item.imgUrl, item.prepareState, item.playState);

            // Copies progress into the dialog only for the row this adapter is downloading.
            if (mDownloadMusicInfo != null && item.id == mDownloadMusicInfo.id && IMusicStoreClient.DownLoadState.DOWNLOADING == item.state) {
                if (mLoadingDialog != null) {
                    mLoadingDialog.setProgress(item.musicProgress);
                }
            }
        }
    }

    /**
     * Clears the pending download so later download events are ignored, and hides the dialog with
     * its progress reset for the next use.
     */
    private void resetDownloadState() {
        mDownloadMusicInfo = null;
        mStartDownloadType = 0;
        if (mLoadingDialog != null) {
            mLoadingDialog.setProgress(0);
            mLoadingDialog.hide();
        }
    }

    private void setProviderNameTv(@NonNull ViewHolder holder, MusicStoreInfoData musicStoreInfo) {
        holder.musicProviderTv.setText(mContext.getResources().getString(R.string.music_store_music_provider, musicStoreInfo.singer));
        // Hidden when singer is empty; the formatted text is set either way.
        holder.musicProviderTv.setVisibility(TextUtils.isEmpty(musicStoreInfo.singer) ? View.GONE : View.VISIBLE);
    }

    /**
     * Builds the dialog once per adapter, and mContext must be an Activity here. If the activity
     * is finishing or destroyed before the first creation, nothing is shown.
     */
    private void showDownloadDialog() {
        if (mLoadingDialog == null){
            Activity activity = (Activity) mContext;
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }

            mLoadingDialog = new CommonProgressDialog(activity);
            mLoadingDialog.setMessage(mContext.getString(R.string.music_store_loading));
            mLoadingDialog.setCanceledOnTouchOutside(false);
            // Cancelling reverts the pending row to NORMAL and forgets it, so a later FINISH event
            // for that row does nothing.
            mLoadingDialog.setOnCancelListener(dialogInterface -> {
                KLog.d(TAG,"onCancel");
                cancelDownloadState(mDownloadMusicInfo);
                resetDownloadState();
            });
        }

        mLoadingDialog.show();
    }


    /**
     * Runs the crop call on an IO thread and handles the result on the main thread. Only a
     * non-null result with complete set leads to useMusic; any other result leaves the dialog as
     * it is.
     */
    private void startCrop(MusicStoreInfoData musicStoreInfoData, String path, int crop_start, int crop_duration) {
        MyMusicCropperCall call = new MyMusicCropperCall(musicStoreInfoData, path, crop_start, crop_duration);
        disposables.add(CallableObservable
                .fromCallable(call)
                .subscribeOn(IoSchedulers.io())
                .observeOn(MainThreadSchedulers.mainThread()).subscribe(result -> {
                    if (result != null && result.complete) {
                        useMusic(result.musicStoreInfoData);
                    }
                }, e -> {
                    // On failure the user sees a toast, and the progress dialog is reset and
                    // hidden.
                    ToastUtil.show(R.string.music_store_crop_music_fail);
                    if (mLoadingDialog != null) {
                        mLoadingDialog.setProgress(0);
                        mLoadingDialog.hide();
                    }
                }));
    }

    /**
     * Sends the item, a start time of 0 and mCore.getDuration divided by 1000 (for example, 95000
     * becomes 95). It then either starts the recording activity by class name or sets RESULT_OK
     * for the caller, and in both cases finishes the activity.
     */
    private void useMusic(MusicStoreInfoData musicStoreInfo) {
        mCore.checkBeatConfig(musicStoreInfo);

        Intent intent = new Intent();
        intent.putExtra("music_info", musicStoreInfo);
        intent.putExtra("music_start_time", 0);
        intent.putExtra("music_record_duration", mCore.getDuration(musicStoreInfo.musicPath) / 1000);

        // fromPath must be non-null here; only these two source values open the recording screen.
        if (fromPath.equals("music_from_main") || fromPath.equals("music_from_push")) {
            intent.setClassName(RuntimeInfo.getAppContext(), "com.bi.minivideo.main.camera.record.RecordActivity");
            intent.putExtra("source_from", "99");
            mContext.startActivity(intent);
        } else {
            ((Activity) mContext).setResult(Activity.RESULT_OK, intent);
        }

        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
        ((Activity) mContext).finish();
    }

    /**
     * 接受音乐下载状态
     *
     * @param musicStoreInfoDataMSRefreshMusicDownloadStateEvent
     */
    @MessageBinding
    public void refreshMusicDownloadState(MSRefreshMusicDownloadStateEvent musicStoreInfoDataMSRefreshMusicDownloadStateEvent) {
        // Only events about the download started here are handled; with nothing pending, every
        // event is dropped.
        if (musicStoreInfoDataMSRefreshMusicDownloadStateEvent.getMusic() == null || mDownloadMusicInfo == null) {
            return;
        }

        if (musicStoreInfoDataMSRefreshMusicDownloadStateEvent.getMusic().id == mDownloadMusicInfo.id) {
            // FINISH completes the action chosen when the download began and then clears the
            // pending state; ERROR only clears it; DOWNLOADING updates a visible dialog.
            if (musicStoreInfoDataMSRefreshMusicDownloadStateEvent.getMusic().state == IMusicStoreClient.DownLoadState.FINISH) {
                if (mStartDownloadType == DOWNLOAD_BY_USE) {
                    interceptUserMusic(musicStoreInfoDataMSRefreshMusicDownloadStateEvent.getMusic());
                } else if (mStartDownloadType == DOWNLOAD_BY_CLIP) {
                    if (IMusicStoreClient.PlayState.PLAY == musicStoreInfoDataMSRefreshMusicDownloadStateEvent.getMusic().playState) {
                        changePlayState(musicStoreInfoDataMSRefreshMusicDownloadStateEvent.getMusic(), false);
                    }
                    Sly.Companion.postMessage(new MSMusicClipResponseEvent(musicStoreInfoDataMSRefreshMusicDownloadStateEvent.getMusic()));
                    mCore.checkBeatConfig(musicStoreInfoDataMSRefreshMusicDownloadStateEvent.getMusic());
                }
                resetDownloadState();
            } else if (musicStoreInfoDataMSRefreshMusicDownloadStateEvent.getMusic().state == IMusicStoreClient.DownLoadState.ERROR) {
                resetDownloadState();
            } else if (musicStoreInfoDataMSRefreshMusicDownloadStateEvent.getMusic().state == IMusicStoreClient.DownLoadState.DOWNLOADING) {
                if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                    // Progress is read from mDownloadMusicInfo, the adapter's own item, not from
                    // the event's music.
                    mLoadingDialog.setProgress(mDownloadMusicInfo.musicProgress);
                }
            }
        }
    }

    /**
     * A null list is ignored. isRefresh replaces the content; otherwise the data is appended.
     * Either way every row is rebound.
     */
    public void setData(boolean isRefresh, List<MusicStoreInfoData> data) {
        if (data != null) {
            if (isRefresh) {
                mData.clear();
            }
            mData.addAll(data);

            notifyDataSetChanged();
        }
    }

    public void setTabId(int tabId) {
        this.tabId = tabId;
    }

    /**
     * Toggles the download state and redraws the row. DOWNLOADING becomes NORMAL with zero
     * progress and returns false; anything else becomes DOWNLOADING and returns true, which
     * callers take as the signal to start downloading.
     */
    public boolean updateDownloadMusicState(ViewHolder holder, MusicStoreInfoData musicStoreInfo) {
        if (IMusicStoreClient.DownLoadState.DOWNLOADING == musicStoreInfo.state) {
            musicStoreInfo.state = IMusicStoreClient.DownLoadState.NORMAL;
            musicStoreInfo.musicProgress = 0;

            mCore.updateCacheMusicInfoState(musicStoreInfo);
            refreshData(holder, musicStoreInfo);
        } else {
            musicStoreInfo.state = IMusicStoreClient.DownLoadState.DOWNLOADING;
            mCore.updateCacheMusicInfoState(musicStoreInfo);
            refreshData(holder, musicStoreInfo);
            return true;
        }
        return false;
    }

    /**
     * Redraws a row from outside when the view's tag holds a ViewHolder; a null or untagged view
     * is skipped.
     */
    public void updateView(View view, MusicStoreInfoData musicStoreInfoData) {
        if (view == null) {
            return;
        }

        if (view.getTag() instanceof ViewHolder) {
            ViewHolder holder = (ViewHolder) view.getTag();
            refreshData(holder, musicStoreInfoData);
        }
    }

    /**
     * Reuses the ViewHolder kept in the item view's tag, creating and storing one on first bind.
     */
    @Override
    public void convert(BaseViewHolder helper, MusicStoreInfoData item) {
        final int position = helper.getAdapterPosition();
        View itemView = helper.getConvertView();
        ViewHolder holder;
        if (itemView.getTag() instanceof ViewHolder) {
            holder = (ViewHolder) itemView.getTag();
        } else {
            holder = new ViewHolder(itemView);
            itemView.setTag(holder);
        }
        onMyBindViewHolder(holder, position, item);
    }

    /**
     * The PLAYPARTION payload only refreshes the cover, finding the item by adapter position minus
     * the header count. Without it, the full bind runs through the base class and convert.
     */
    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (payloads.contains(PAYLOAD_PLAYPARTION)) {
            final int position2 = holder.getAdapterPosition();
            View itemView2 = holder.getConvertView();
            ViewHolder holder2;
            if (itemView2.getTag() instanceof ViewHolder) {
                holder2 = (ViewHolder) itemView2.getTag();
            } else {
                holder2 = new ViewHolder(itemView2);
                itemView2.setTag(holder2);
            }
            MusicStoreInfoData musicStoreInfoData = mData.get(position2 - getHeaderLayoutCount());
            if (musicStoreInfoData != null) {
                holder2.musicContainer.changeState(musicStoreInfoData.imgUrl, musicStoreInfoData.prepareState, musicStoreInfoData.playState);
            }
        } else {
            super.onBindViewHolder(holder, position, payloads);
        }

    }

    /**
     * Sets prepareState 1 on every row with this id and sends a payload update, so only the cover
     * is redrawn.
     */
    public void notifyPlayPrepareChange(long musicId) {
        if (mData == null || mData.isEmpty()) {
            return;
        }

        int itemCount = getItemCount();
        for (int i = 0; i < itemCount; i++) {
            MusicStoreInfoData musicStoreInfoData = mData.get(i);
            if (musicStoreInfoData != null && musicId == musicStoreInfoData.id) {
                musicStoreInfoData.prepareState = 1;
                try {
                    notifyItemChanged(i + getHeaderLayoutCount(), PAYLOAD_PLAYPARTION);
                } catch (Exception e) {
                    KLog.e(TAG, "fresh fail");
                    e.printStackTrace();
                }
            }
        }
    }

    public void onDestroy() {
        disposables.dispose();
        Sly.Companion.unSubscribe(this);
    }

    /**
     * Does nothing when no dialog was created or when it is not currently added.
     */
    public synchronized void onLoaded() {
        if (loadingDialog == null) {
            return;
        }
        if (loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Dismisses any current instance before showing again; the dialog is built once and reused,
     * and mContext must be a FragmentActivity.
     */
    public void onLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog.Builder()
                    .canceledOnTouchOutside(false)
                    .showFullScreen(true)
                    .build();
        }
        loadingDialog.show((FragmentActivity) mContext);
    }

    /**
     * Only events with code 0 change rows: eventType 0 sets isCollected to 1, eventType 1 sets it
     * to 0, and other types leave it unchanged. The whole list is rebound once per matching row.
     */
    @MessageBinding
    public void onMusicFavoriteEvent(MusicFavoriteEventArgs eventArgs) {

        for (MusicStoreInfoData data : mData) {
            if (eventArgs.code == 0 && data.id == eventArgs.musicId) {
                if (eventArgs.eventType == 0) {
                    data.isCollected = 1;
                } else if (eventArgs.eventType == 1) {
                    data.isCollected = 0;
                }
                notifyDataSetChanged();
            }
        }

    }

    /**
     * Any prepare state other than 2 sets prepareState 1 on every row, then refreshes only the
     * cover of the online-playing row.
     */
    @MessageBinding
    public void onMusicPrepareState(MusicPrepareEventArgs arg) {
        if (2 != arg.mPrepareState) {
            for (MusicStoreInfoData featuredItem : mData) {
                featuredItem.prepareState = 1;
            }
            if (mOnlinePlayData != null) {
                notifyPlayPrepareChange(mOnlinePlayData.id);
            }
        }
    }

    /**
     * Stores the item on the row's views for the click handlers, then fills in the texts and
     * state. Listeners are replaced on every bind, and they read the item from the view tags at
     * click time.
     */
    public void onMyBindViewHolder(@NonNull ViewHolder holder, int position, MusicStoreInfoData musicStoreInfo) {
        if (isSearchResult){
            // The position is kept only for search results; other rows get -1.
            musicStoreInfo.position = position;
        } else {
            musicStoreInfo.position = -1;
        }
        // A keyed tag is needed because contentView is the item view, whose plain tag is the
        // ViewHolder.
        holder.contentView.setTag(R.id.music_store_info_container_clicked, musicStoreInfo);
        holder.musicShoot.setTag(musicStoreInfo);
        holder.musicAction.setTag(musicStoreInfo);
        setProviderNameTv(holder, musicStoreInfo);
        // Highlights the core's current search key within the name.
        holder.musicNameTv.setText(FastClickChecker.highlight(musicStoreInfo.name,mCore.getMusicStoreSearchKey()));

        // 音乐总时长
        holder.musicDuration.setText(formatDurationTimeText(musicStoreInfo.musicDuration));

        // 是否有音乐lyric
        if (TextUtils.isEmpty(musicStoreInfo.lyricUrl)) {
            holder.musicLyricIcon.setVisibility(View.GONE);
        } else {
            holder.musicLyricIcon.setVisibility(View.VISIBLE);
        }

        // !!! 上层刷新
        refreshData(holder, musicStoreInfo);

        holder.musicReport.setOnClickListener(v ->{
            // mContext must be an Activity for this cast.
            Axis.Companion.getService(FeedbackService.class).toFeedback((Activity)mContext, 3);
        });
        holder.musicShoot.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                onMusicShootClick(v, holder);
            }
        });

        holder.musicAction.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                onMusicActionClick(v, holder);
            }
        });

        // 放在最后一个方法里
        holder.contentView.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                onItemClick(v);
            }
        });

    }

    /**
     * Finds the row's child views once and stores itself as the item view's plain tag, which
     * convert, updateView and onBindViewHolder read back.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        // 封面
        public MusicCoverContainerLayout musicContainer;
        // 歌曲名
        public TextView musicNameTv;
        // 提供者
        public TextView musicProviderTv;
        // 有歌词显示
        public TextView musicLyricIcon;
        // 拍摄按钮，相当于单独的下载字段
        public ImageView musicShoot;
        // 选中使用+下载
        public TextView musicAction;
        // 举报－＋声音剪辑  底部父布局
        public View musicBottom;
        // 音乐时长
        public TextView musicDuration;
        //音乐上传者
        public TextView uploadSinger;
        //举报音乐
        public ImageView musicReport;
        //根view
        public View contentView;

        public ViewHolder(View itemView) {
            super(itemView);
            musicContainer = itemView.findViewById(R.id.music_cover_container);
            musicNameTv = itemView.findViewById(R.id.music_name);
            musicProviderTv = itemView.findViewById(R.id.providedTv);
            musicLyricIcon = itemView.findViewById(R.id.music_lyric);
            musicShoot = itemView.findViewById(R.id.musicShoot);
            musicReport = itemView.findViewById(R.id.reportIv);
            musicAction = itemView.findViewById(R.id.musicAction);
            musicBottom =itemView.findViewById(R.id.musicBottom);
            musicDuration = itemView.findViewById(R.id.music_time);
            uploadSinger = itemView.findViewById(R.id.upload_music_singer_tv);
            contentView = itemView;
            itemView.setTag(this);
        }

        /**
         * musicProviderTv, musicLyricIcon and musicReport are not part of this check.
         */
        public boolean isInit(){
            return musicContainer != null
                    && musicNameTv != null
                    && musicShoot != null
                    && musicAction != null
                    && musicBottom!= null
                    && musicDuration != null
                    && uploadSinger != null
                    && contentView !=null;
        }
    }
}
