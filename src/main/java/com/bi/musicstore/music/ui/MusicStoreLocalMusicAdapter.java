/*
 * Binds a list of local tracks to rows that show a cover state, a name and a formatted duration.
 * The use button either sends the track straight through useMusic, or first crops it on a
 * background task behind a progress dialog. The shoot button stops a playing track and posts an
 * MSMusicClipResponseEvent over Sly; MusicStoreCategoryActivity handles that event while
 * subscribed. useMusic either launches the record screen or sets the hosting activity's result,
 * then finishes that activity. The owner must call onDestroy to drop any crop still running and
 * dismiss the dialog.
 */
package com.bi.musicstore.music.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bi.musicstore.R;
import com.bi.musicstore.music.IMusicStoreClient;
import com.bi.musicstore.music.IMusicStoreCore;
import com.bi.musicstore.music.MusicStatistic;
import com.bi.musicstore.music.MusicStoreInfoData;
import com.bi.musicstore.music.event.MSMusicClipResponseEvent;
import com.bi.musicstore.music.event.MSRefreshMuiscInfoStateEvent;
import com.bi.musicstore.music.ui.widget.CommonProgressDialog;
import com.bi.musicstore.music.utils.NoDoubleClickListener;
import com.zalsaza.toolbox.file.FileUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import app.base.sdk.common.util.ToastUtil;
import app.rx.helper.observable.CallableObservable;

import m.c.i.a_2;

import tv.athena.core.axis.Axis;
import tv.athena.core.sly.Sly;
import tv.athena.util.FP;

public class MusicStoreLocalMusicAdapter extends BaseAdapter {

    public final Context mContext;
    public final IMusicStoreCore mCore;
    public final LayoutInflater mInflater;
    public final List<MusicStoreInfoData> infoDataList = new ArrayList<>();
    public CommonProgressDialog mLoadingDialog;
    public final a_2 mDisposables = new a_2();
    public String mMusicFromPath;
    /**
     * Set only when the context is a MusicStoreActivity; otherwise it stays 0, and
     * interceptUserMusic never crops.
     */
    public int mClipTime;

    public MusicStoreLocalMusicAdapter(Context context) {
        mCore = Axis.Companion.getService(IMusicStoreCore.class);
        mInflater = LayoutInflater.from(context);
        this.mContext = context;
        if (context instanceof MusicStoreActivity) {
            mClipTime = ((MusicStoreActivity) context).getMusicDuration();
        }
    }

    public List<MusicStoreInfoData> getInfoDataList() {
        return infoDataList;
    }

    /**
     * Appends to the current rows, whereas setData(List) replaces them; both leave the list
     * untouched when FP.a returns true for the input.
     */
    public void addData(List<MusicStoreInfoData> datas) {
        if (!FP.a(datas)) {
            infoDataList.addAll(datas);
            notifyDataSetChanged();
        }
    }

    private void changeMusicInfoState(MusicStoreInfoData musicStoreInfoData) {
        for (MusicStoreInfoData o : infoDataList) {
            if (((MusicStoreInfoData) o).id == musicStoreInfoData.id) {//不用管
            } else {
                ((MusicStoreInfoData) o).playState = IMusicStoreClient.PlayState.NORMAL;
            }
        }
    }

    /**
     * Toggles PLAY to STOP; every other state, NORMAL included, becomes PLAY. The core's local and
     * cache copies are updated before the rows redraw, then playback follows the new state.
     */
    public void changeMusicPlayState(MusicStoreInfoData data) {
        if (IMusicStoreClient.PlayState.PLAY == data.playState) {
            data.playState = IMusicStoreClient.PlayState.STOP;
        } else {
            data.playState = IMusicStoreClient.PlayState.PLAY;
        }
        mCore.updateLocalMusicInfoPlayState(data);
        mCore.updateCacheMusicInfoPlayState(data);
        notifyDataSetChanged();
        mCore.playMusic(data.musicPath, data.playState == IMusicStoreClient.PlayState.PLAY);
        Sly.Companion.postMessage(new MSRefreshMuiscInfoStateEvent(true));
    }

    /**
     * Takes milliseconds and fills the format string with minutes and leftover seconds. For 125000
     * ms: totalTime 125, minute 2, and 125 % 120 gives 5 seconds. Under a minute, the seconds are
     * the whole total.
     */
    private String formatTimeText(int time) {
        int totalTime = time / 1000;
        String formatTime = "";
        String res = mContext.getResources().getString(R.string.music_store_duration);
        int minute = (totalTime / 60);
        if (minute > 0) {
            formatTime = String.format(res, minute, totalTime % (minute * 60));
        } else {
            formatTime = String.format(res, minute, totalTime);
        }
        return formatTime;
    }

    @Override
    public int getCount() {
        return infoDataList.size();
    }

    @Override
    public MusicStoreInfoData getItem(int position) {
        return infoDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled view without a holder tag is inflated afresh rather than cast.
        if (convertView == null || convertView.getTag() == null) {
            convertView = mInflater.inflate(R.layout.layout_music_item_v2, parent, false);
            holder = new ViewHolder();
            holder.musicContainer = convertView.findViewById(R.id.music_cover_container);
            holder.musicAction = convertView.findViewById(R.id.musicAction);
            holder.name = convertView.findViewById(R.id.music_name);
            holder.singer = convertView.findViewById(R.id.music_singer);
            holder.musicShoot = convertView.findViewById(R.id.musicShoot);
            holder.musicDuration = convertView.findViewById(R.id.music_time);

            holder.providerTv = convertView.findViewById(R.id.providedTv);
            holder.musicBottom = convertView.findViewById(R.id.musicBottom);
            holder.convertView = convertView;
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final MusicStoreInfoData music = infoDataList.get(position);

        // Listeners are set again on every bind because recycled rows move between positions, and
        // each must capture this position's track.
        holder.musicAction.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                interceptUserMusic(music);
            }
        });
        holder.name.setText(music.name);

        holder.musicDuration.setText(formatTimeText(music.musicDuration));


        holder.providerTv.setVisibility(View.GONE);
        holder.singer.setVisibility(View.GONE);

        holder.musicShoot.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // A track that is playing and whose file passes checkFile is toggled to STOP
                // first. The event is posted either way.
                if (IMusicStoreClient.PlayState.PLAY == music.playState && FileUtils.checkFile(music.musicPath)) {
                    changeMusicPlayState(music);
                }
                Sly.Companion.postMessage(new MSMusicClipResponseEvent(music));
            }
        });
        setData(holder, music);
        return convertView;
    }

    private void interceptUserMusic(MusicStoreInfoData music) {
        // Cropping runs only when the core asks for a real clip and a positive clip length is
        // known; it always starts at 0 and runs for mClipTime.
        if (mCore.isNeedRealClip() && mClipTime > 0) {
            showDownloadDialog();
            startCrop(music, music.musicPath, 0, mClipTime);
        } else {
            useMusic(music);
        }
    }

    private void showDownloadDialog() {
        if (mLoadingDialog == null) {
            // The context must be an Activity for this cast. If it is finishing or destroyed, no
            // dialog is made, but the crop still runs, and its callbacks check the dialog for
            // null.
            Activity activity = (Activity) mContext;
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
            mLoadingDialog = new CommonProgressDialog(activity);
            mLoadingDialog.setMessage(mContext.getString(R.string.music_store_loading));
            mLoadingDialog.setCanceledOnTouchOutside(false);
        }
        mLoadingDialog.show();
    }

    @SuppressLint("CheckResult")
    private void startCrop(MusicStoreInfoData info, String oriPath, int startTime, int duration) {
        // MyMusicCropperCall emits progress results and then a complete one; every subscription is
        // tracked in mDisposables, so onDestroy can dispose it.
        CallableObservable.create(new MyMusicCropperCall(info, oriPath, startTime, duration))
                .subscribeOn(m.c.r.a_2.b())
                .observeOn(m.c.h.c.a_2.a())
                .subscribe(new Observer<MyMusicCropperCall.MusicCropperResult>() {

                    private Disposable disposable;

                    @Override
                    public void onSubscribe(Disposable d) {
                        this.disposable = d;
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(MyMusicCropperCall.MusicCropperResult responses) {
                        // Progress is a fraction scaled to percent, e.g. curProgress 0.42 shows
                        // 42.
                        if (responses != null && !responses.complete) {
                            if (null != mLoadingDialog && mLoadingDialog.isShowing()) {
                                mLoadingDialog.setProgress((int) (responses.curProgress * 100));
                            }
                        } else {
                            // A complete result dismisses the dialog and hands the cropped track,
                            // not the original, to useMusic.
                            if (responses != null && responses.complete) {
                                if (null != mLoadingDialog && mLoadingDialog.isShowing()) {
                                    mLoadingDialog.dismiss();
                                }
                                useMusic(responses.musicStoreInfoData);
                            }
                            // Reached for both a complete result and a null one, so the
                            // subscription is released in either case.
                            mDisposables.remove(disposable);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any crop failure shows the same toast, hides the dialog and releases the
                        // subscription; the track is not used.
                        ToastUtil.show("unsupported format.");
                        if (null != mLoadingDialog) {
                            mLoadingDialog.hide();
                        }
                        mDisposables.remove(disposable);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void useMusic(MusicStoreInfoData music) {
        // Playback is stopped with an empty path before the screen is left.
        mCore.playMusic("", false);
        music.isFromLocal = true;
        Intent intent = new Intent();
        intent.putExtra("music_info", music);
        intent.putExtra("music_start_time", 0);
        // getDuration's value is divided by 1000, e.g. 95000 becomes 95; the start time is always
        // 0 because cropped tracks begin at 0.
        intent.putExtra("music_record_duration", mCore.getDuration(music.musicPath) / 1000);
        if (mContext instanceof Activity) {
            // Entry from main or push has no caller waiting for a result, so the record screen is
            // started directly. Any other path returns the track as the result. Either way the
            // activity finishes.
            if (mMusicFromPath != null && (mMusicFromPath.equals("music_from_main") || mMusicFromPath.equals("music_from_push"))) {
                intent.setClassName(mContext, "com.bi.minivideo.main.camera.record.RecordActivity");
                intent.putExtra("source_from", "99");
                mContext.startActivity(intent);
                ((Activity) mContext).finish();
            } else {
                ((Activity) mContext).setResult(Activity.RESULT_OK, intent);
                ((Activity) mContext).finish();
            }
        }
        // Logged even when the context is not an Activity and nothing was started.
        MusicStatistic.localMusicUseClick(mMusicFromPath, music.name);
    }

    public void setMusicFromPath(String musicFromPath) {
        this.mMusicFromPath = musicFromPath;
    }


    /**
     * Disposes every pending crop subscription and dismisses the dialog.
     */
    public void onDestroy() {
        mDisposables.dispose();
        if (null != mLoadingDialog) {
            mLoadingDialog.dismiss();
        }
    }

    public void setData(ViewHolder holder, MusicStoreInfoData data) {
        // The bottom bar and shoot button show only for PLAY or STOP; the cover's prepareState and
        // playState go on to changeState.
        if (data.playState == IMusicStoreClient.PlayState.PLAY
                || data.playState == IMusicStoreClient.PlayState.STOP) {
            holder.musicBottom.setVisibility(View.VISIBLE);
            holder.musicShoot.setVisibility(View.VISIBLE);
        } else {
            holder.musicBottom.setVisibility(View.GONE);
            holder.musicShoot.setVisibility(View.GONE);
        }
        holder.musicContainer.changeState(data.imgUrl, data.prepareState, data.playState);
    }

    /**
     * Unlike addData, this clears first, so the list holds exactly the new items.
     */
    public void setData(List<MusicStoreInfoData> musicStoreInfoDatas) {
        if (!FP.a(musicStoreInfoDatas)) {
            infoDataList.clear();
            infoDataList.addAll(musicStoreInfoDatas);
            notifyDataSetChanged();
        }
    }

    public static class ViewHolder {

        public MusicCoverContainerLayout musicContainer;
        public TextView name;
        public TextView singer;
        public TextView musicDuration;
        public TextView providerTv;
        public TextView musicAction;
        public ImageView musicShoot;

        public View musicBottom;
        public View convertView;
    }

}
