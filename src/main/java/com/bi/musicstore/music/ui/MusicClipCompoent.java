/*
 * A bottom-sheet dialog fragment that lets the user choose where a fixed-length recording window
 * starts inside a music track. onCreateView reads the track info and record duration from the
 * arguments and measures the track with MediaMetadataRetriever. It then sets up MusicWaveLayout,
 * whose scroll callbacks update the start and end labels and seek playback through the
 * IMusicStoreCore service. On Done, the chosen offset is either reported straight to
 * OnMusicActionListener, or the track is cropped on the IO scheduler behind a progress dialog.
 * Every finishing path dismisses the dialog and drops the listener. Disposables and the loading
 * dialog are released in onDestroy.
 */
package com.bi.musicstore.music.ui;

import base.core.util.DimenUtil;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bi.musicstore.R;
import com.bi.musicstore.music.DialogDismissListener;
import com.bi.musicstore.music.IMusicStoreClient;
import com.bi.musicstore.music.IMusicStoreCore;
import com.bi.musicstore.music.MusicStoreInfoData;
import com.bi.musicstore.music.OnMusicActionListener;
import com.bi.musicstore.music.OnMusicClipListener;
import com.bi.musicstore.music.event.MSPlayMusicRefreshEvent;
import com.bi.musicstore.music.repo.MusicBeatConfig;
import com.bi.musicstore.music.repo.MusicDataRepositoryImpl;
import com.bi.musicstore.music.ui.widget.BaseDialogFragment;
import com.bi.musicstore.music.ui.widget.CommonProgressDialog;
import com.bi.musicstore.music.utils.NoDoubleClickListener;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import kit.app.android.ui.toast.ToastUtil;
import kit.rx.async.call.CallableObservable;

import rx.core.android.scheduler.MainScheduler;
import rx.core.schedulers.IoScheduler;

import base.core.util.file.FileUtil;

import tv.athena.annotation.MessageBinding;
import tv.athena.core.axis.Axis;
import tv.athena.klog.api.KLog;

public class MusicClipCompoent extends BaseDialogFragment implements OnMusicScrollListener {
    public static final String TAG = "MusicClipCompoent";
    public static final String CONSTANT_MUSIC_PATH = "constant_music_info";
    public static final String TAB_ID = "tab_id";
    public static final String NEED_BG = "need_bg";
    public static final String FROM_PATH = "from_path";

    public CommonProgressDialog mLoadingDialog;
    public String musicPath;
    public TextView mMusicStartTime;
    public TextView mMusicEndTime;
    public TextView mMusicText;
    public TextView mMusicName;
    public ImageView mMusicAction;
    public ImageView mMusicCancel;

    /**
     * Start of the clip inside the track, in milliseconds: it is passed to seekMusic and formatted
     * with position / 1000.
     */
    public int mMusicStartPosition;
    /**
     * Full track length in milliseconds, read from metadata; it stays 0 if the read fails.
     */
    public int mMusicDuration;
    /**
     * Length of the recording window in seconds; every comparison with millisecond values
     * multiplies it by 1000.
     */
    public int mRecordDuration;

    public MusicStoreInfoData mMusicInfo;
    public String mFormatString;
    public DialogDismissListener mDialogDismissListener;

    /**
     * Set once playback has been started, so a finished scroll seeks instead of starting playback
     * again.
     */
    public boolean hasPlayMusic;
    public MusicWaveLayout waveView;
    public OnMusicActionListener onMusicActionListener;
    public OnMusicClipListener mOnMusicClipListener;
    public Disposable defaultConfigDisposable;
    public Disposable mBeatConfigDisposable;
    public Disposable cropDisposable;


    /**
     * The record duration is stored under the literal key "record_duration", which onCreateView
     * reads back. The listener goes into a field, not the bundle, so it is not among the restored
     * arguments.
     */
    public static MusicClipCompoent newInstance(MusicStoreInfoData musicStoreViewInfo, int recordDuration, OnMusicActionListener onMusicActionListener, boolean needBg, int tabId) {
        // Generate a new MusicClipCompoent, set the initialization parameter
        Bundle args = new Bundle();
        args.putParcelable(CONSTANT_MUSIC_PATH, musicStoreViewInfo);
        args.putInt("record_duration", recordDuration);
        args.putBoolean(NEED_BG, needBg);
        args.putInt(TAB_ID, tabId);
        MusicClipCompoent fragment = new MusicClipCompoent();
        fragment.setArguments(args);
        fragment.setOnMusicActionListener(onMusicActionListener);
        return fragment;
    }

    /**
     * Copies the current bundle and stores the path in place of the track info, so record
     * duration, tab id, background flag and source path are kept. A null or empty path leaves the
     * arguments untouched.
     */
    public void resetMusic(String musicPath) {
        if (TextUtils.isEmpty(musicPath)) {
            return;
        }
        final Bundle args = getArguments() == null ? new Bundle() : new Bundle(getArguments());
        args.putString(CONSTANT_MUSIC_PATH, musicPath);
        this.setArguments(args);
    }

    /**
     * Same as the other factory, additionally storing the path the clip was opened from.
     */
    public static MusicClipCompoent newInstance(MusicStoreInfoData musicStoreViewInfo, int recordDuration, OnMusicActionListener onMusicActionListener, boolean needBg, int tabId, String fromPath) {
        // Generate a new MusicClipCompoent, set the initialization parameter
        Bundle args = new Bundle();
        args.putParcelable(CONSTANT_MUSIC_PATH, musicStoreViewInfo);
        args.putInt("record_duration", recordDuration);
        args.putBoolean(NEED_BG, needBg);
        args.putInt(TAB_ID, tabId);
        args.putString(FROM_PATH, fromPath);
        MusicClipCompoent fragment = new MusicClipCompoent();
        fragment.setArguments(args);
        fragment.setOnMusicActionListener(onMusicActionListener);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // If resetMusic stored a plain path string under this key, getParcelable returns null and
        // the else branch below reads the string instead.
        mMusicInfo = getArguments().getParcelable(CONSTANT_MUSIC_PATH);
        mRecordDuration = getArguments().getInt("record_duration");
        if (mMusicInfo != null) {
            musicPath = mMusicInfo.musicPath;
            KLog.i(TAG, "mMusicInfo [" + mMusicInfo.toString() + "], mRecordDuration [" + mRecordDuration + "]");
        } else {
            musicPath = getArguments().getString(CONSTANT_MUSIC_PATH);
        }
        View rootView = inflater.inflate(R.layout.layout_music_clip_dialog, container, false);
        mMusicStartTime = rootView.findViewById(R.id.music_clip_start_time);
        mMusicEndTime = rootView.findViewById(R.id.music_clip_end_time);
        mMusicAction = rootView.findViewById(R.id.music_clip_action);
        mMusicText = rootView.findViewById(R.id.music_clip_text);
        mMusicName = rootView.findViewById(R.id.music_clip_name);
        mMusicCancel = rootView.findViewById(R.id.music_clip_cancel);

        waveView = rootView.findViewById(R.id.music_wave_layout);
        waveView.setOnMusicScrollListener(this);
        waveView.setCutMusicDuring(mRecordDuration);
        waveView.setOnePageWidth(DimenUtil.getScreenWidth(getContext()));

        mMusicAction.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // The duration reported is the whole track in seconds, not the clip length; for
                // example, 183500 ms becomes 183.
                int musicDuration = 0;
                // clearEnv nulls the listener after the first completed action, so a later Done
                // tap does nothing.
                if (onMusicActionListener != null) {
                    KLog.i(TAG, "MusicClipComponent Done click %s", mMusicInfo);
                    musicDuration = mMusicDuration / 1000;
                    Axis.Companion.getService(IMusicStoreCore.class).stopMusicByPath(musicPath);
                    // When the core asks for a real clip, the file is cut first and the listener
                    // gets the cropped track's info from the result. Otherwise it gets the
                    // original info plus the start offset.
                    boolean need_crop = Axis.Companion.getService(IMusicStoreCore.class).isNeedRealClip();
                    if (need_crop) {
                        startCrop(musicPath, mMusicStartPosition, mRecordDuration);
                    } else {
                        int tabId = getArguments().getInt(TAB_ID, 0);
                        if (onMusicActionListener != null) {
                            onMusicActionListener.onMusicActionDone(mMusicInfo, mMusicStartPosition, musicDuration, tabId);
                        }
                        if (isAdded()) {
                            hide();
                        }
                        clearEnv();
                    }
                }
            }
        });
        mMusicCancel.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                KLog.i(TAG, "MusicClipComponent cancel click %s", mMusicInfo);
                // Playback is stopped before dismissing so the track does not keep playing after
                // the sheet closes.
                Axis.Companion.getService(IMusicStoreCore.class).stopMusicByPath(musicPath);
                hide();
                if (onMusicActionListener != null) {
                    onMusicActionListener.onMusicActionClose(mMusicInfo, mMusicDuration / 1000);
                }
                clearEnv();
            }
        });

        // The UI must be initialised before initMusicData, because the wave view needs the track
        // duration before it starts or scrolls.
        initMusicUI(true);
        Axis.Companion.getService(IMusicStoreCore.class).checkBeatConfig(mMusicInfo);
        initMusicData();
        return rootView;
    }

    @Override
    public void onResume() {
        waveView.resume();
        super.onResume();
        setImmersiveSticky();
    }

    @Override
    public void onStop() {
        super.onStop();
        waveView.stop(true);
    }

    @Override
    public void onDestroy() {
        // Each disposable is cancelled here so that a crop or config load finishing after
        // destruction cannot touch the released views.
        if (mBeatConfigDisposable != null) {
            if (!mBeatConfigDisposable.isDisposed()) {
                mBeatConfigDisposable.dispose();
                mBeatConfigDisposable = null;
            }
        }
        if (defaultConfigDisposable != null) {
            if (!defaultConfigDisposable.isDisposed()) {
                defaultConfigDisposable.dispose();
                defaultConfigDisposable = null;
            }
        }
        if (cropDisposable != null) {
            if (!cropDisposable.isDisposed()) {
                cropDisposable.dispose();
                cropDisposable = null;
            }
        }
        // The loading dialog belongs to the activity, not this fragment's dialog, so it has to be
        // dismissed here explicitly.
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
        waveView.onDeatroy();
        // Drops the listener in case the fragment is destroyed without Done or Cancel having run.
        clearEnv();
        super.onDestroy();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        // Touch-outside cancelling is turned off in onCreateDialog, so this stops playback mainly
        // on back-key cancellation.
        Axis.Companion.getService(IMusicStoreCore.class).stopMusicByPath(musicPath);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, android.R.style.Theme_Light_NoTitleBar);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Without this, a tap on the dimmed area would close the sheet without Cancel running its
        // callback.
        dialog.setCanceledOnTouchOutside(false);//touching outside does not cancel
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setWindowAnimations(R.style.DialogAnimation);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND); // Set the dimmed area to dim
        // The window is full width, 172 dp tall and pinned to the bottom of the screen.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, (int) DimenUtil.dipToPx(172f, getContext()));
        dialog.getWindow().setGravity(Gravity.BOTTOM);

        // Not focusable until the dialog is started
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        setImmersiveSticky();
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            // A missing flag counts as true, so the screen behind is dimmed to 0.7 unless a caller
            // passes needBg = false.
            boolean needBg = getArguments().getBoolean(NEED_BG, true);
            WindowManager.LayoutParams params = window.getAttributes();
            if (needBg) {
                params.dimAmount = 0.7f;
            } else {
                params.dimAmount = 0f;
            }
            window.setAttributes(params);
            // This clears the not-focusable flag set in onCreateDialog, once the window attributes
            // are in place.
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (mDialogDismissListener != null) {
            mDialogDismissListener.onDisMiss();
        }
    }

    @Override
    public void onMusicScrollDone(int startMusicPosition, int startPosition) {
        KLog.i(TAG, " onMusicStartPosition startMusicPosition : " + startMusicPosition
                + ", startPosition : " + startPosition);
        // Only the first scroll that finishes starts playback; later ones only seek the running
        // track.
        if (!hasPlayMusic) {
            Axis.Companion.getService(IMusicStoreCore.class).playMusic(musicPath, true);
            hasPlayMusic = true;
        }
        Axis.Companion.getService(IMusicStoreCore.class).seekMusic(startMusicPosition);
        // startPosition comes from the wave view and is handed straight back to it. The track
        // itself is seeked using startMusicPosition.
        waveView.start(startPosition);
        if (mOnMusicClipListener != null) {
            mOnMusicClipListener.onMusicStart();
        }
    }

    @Override
    public void onMusicScrolling(int startMusicPosition) {
        // For example, a 65000 ms start with a 15-second window shows 1 min 5 s as the start and 1
        // min 20 s (80000 ms) as the end.
        mMusicStartPosition = startMusicPosition;
        mMusicStartTime.setText(formatTimeText(startMusicPosition));
        mMusicEndTime.setText(formatTimeText(startMusicPosition + mRecordDuration * 1000));
    }

    private void initMusicData() {
        // With no track info (path-only arguments), no beat data is loaded and playback is not
        // auto-started.
        if (mMusicInfo == null) {
            return;
        }
        // The beat config comes only from the repository cache, keyed by track id. Both branches
        // carry on to initStartMusic; without a cached config the wave view simply gets null beat
        // data.
        MusicBeatConfig config = MusicDataRepositoryImpl.instance().getMusicBeatConfigFromCache(mMusicInfo.id);
        if (config != null) {
            KLog.d(TAG, "MusicBeatConfig id %s name %s has beat config", mMusicInfo.id, mMusicInfo.name);
            waveView.setBeatData(config.mPcmInfos);
            initStartMusic();
        } else {
            KLog.w(TAG, "MusicBeatConfig id %s name %s no beat config", mMusicInfo.id, mMusicInfo.name);
            waveView.setBeatData(null);
            initStartMusic();
        }

    }

    private void initStartMusic() {
        // A start offset set in advance through setmMusicStartTime makes the wave view scroll to
        // that time. Otherwise playback starts from 0 with the wave at its first position.
        if (mMusicStartPosition > 0) {
            waveView.scorollToByTime(mMusicStartPosition);
        } else {
            Axis.Companion.getService(IMusicStoreCore.class).playMusic(musicPath, true);
            hasPlayMusic = true;
            waveView.start(0);
        }
    }

    private void startCrop(final String path, final int startPosition, final int cutDuration) {
        // The crop runs on the IO scheduler and its callbacks are delivered on the main thread.
        // This lets them update the progress dialog and dismiss the fragment.
        CallableObservable.fromCall(new MyMusicCropperCall(mMusicInfo, path, startPosition, cutDuration))
                .subscribeOn(IoScheduler.io())
                .observeOn(MainScheduler.mainThread())
                .subscribe(new Observer<MyMusicCropperCall.MusicCropperResult>() {
                    @Override
                    public void onError(Throwable e) {
                        // On failure the listener gets no callback. It is still dropped, and the
                        // sheet is dismissed.
                        ToastUtil.showToast(R.string.music_store_crop_music_fail);
                        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                            mLoadingDialog.hide();
                        }

                        if (isAdded()) {
                            hide();
                        }
                        clearEnv();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription is kept so onDestroy can cancel an unfinished crop. The
                        // progress dialog appears as soon as the work is subscribed.
                        cropDisposable = d;
                        showDownloadDialog();
                    }

                    @Override
                    public void onNext(MyMusicCropperCall.MusicCropperResult d) {
                        // Intermediate results carry progress as a fraction; for example, 0.42
                        // becomes 42 on the dialog. A null result is ignored.
                        if (d != null && !d.complete) {

                            if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                                mLoadingDialog.setProgress((int) (d.curProgress * 100));
                            }
                        } else {
                            // Completion is handled here rather than in onComplete, which does
                            // nothing. The completed result supplies the cropped track info.
                            if (d != null && d.complete) {
                                hideProgress();
                                int tabId = getArguments().getInt(TAB_ID, 0);
                                int musicDuration = mMusicDuration / 1000;
                                if (onMusicActionListener != null) {
                                    onMusicActionListener.onMusicActionDone(d.musicStoreInfoData, mMusicStartPosition, musicDuration, tabId);
                                }
                                if (isAdded()) {
                                    hide();
                                }
                                clearEnv();
                            }
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    public void setDialogDismissListener(DialogDismissListener dismissListener) {
        mDialogDismissListener = dismissListener;
    }

    private void hide() {
        try {
            // Allowing state loss lets the async crop callbacks close the dialog even after the
            // host has saved its state. Any exception is only printed.
            dismissAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setmMusicStartTime(int mMusicStartPosition) {
        // This must be called before the view is created, because initStartMusic reads it only
        // once, at creation.
        this.mMusicStartPosition = mMusicStartPosition;
    }

    private void clearEnv() {
        // Once the listener is null, further Done, Cancel or crop callbacks report nothing.
        if (onMusicActionListener != null) {
            KLog.i(TAG, "onDestory onMusicActionListener");
            onMusicActionListener = null;
        }
    }

    private String formatTimeText(int position) {
        // The format string is loaded once, while the fragment is attached, and cached for later
        // calls.
        if (isAdded()) {
            if (TextUtils.isEmpty(mFormatString)) {
                mFormatString = getResources().getString(R.string.music_store_duration);
            }
        }

        // Splits milliseconds into minutes and seconds. For 125000 ms, sec is 125 and min is 2, so
        // sec becomes 125 % 120 = 5, formatted as 2 and 5.
        int sec = position / 1000;
        int min = sec / 60;
        if (min > 0) {
            sec = sec % (min * 60);
        }
        return String.format(mFormatString, min, sec);
    }

    public void setOnMusicActionListener(OnMusicActionListener onMusicActionListener) {
        this.onMusicActionListener = onMusicActionListener;
    }

    public void setOnMusicClipListener(OnMusicClipListener onMusicClipListener) {
        this.mOnMusicClipListener = onMusicClipListener;
    }

    public void setImmersiveSticky() {
        // Full-screen flags are set on the dialog window, and the system UI is hidden through the
        // decor view's visibility flags. This runs from onCreateDialog and again from onResume.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // 需要设置Flags
                int uiOption = View.SYSTEM_UI_FLAG_VISIBLE;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    uiOption |= 0x00001000;
                } else {
                    uiOption |= View.SYSTEM_UI_FLAG_LOW_PROFILE;
                }
                uiOption |= View.SYSTEM_UI_FLAG_FULLSCREEN;
                uiOption |= View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
                uiOption |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
                uiOption |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
                uiOption |= View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
                uiOption |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
                getDialog().getWindow().getDecorView().setSystemUiVisibility(uiOption);
            }


        }
    }

    private void initMusicUI(boolean firstInit) {
        // A refresh stops the wave view before the new duration is applied. The first init skips
        // this because nothing has started yet.
        if (!firstInit) {
            waveView.stop(false);
        }
        try {
            // The retriever is released in finally even when parsing fails. Any error is only
            // logged, so mMusicDuration keeps its previous value.
            MediaMetadataRetriever mmr = new MediaMetadataRetriever();
            try {
                mmr.setDataSource(musicPath);
                String duration = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                mMusicDuration = Integer.parseInt(duration);
            } finally {
                mmr.release();
            }
        } catch (Exception e) {
            KLog.e(TAG, "initMusicUI error=" + e.toString());
        }
        mMusicStartTime.setText(formatTimeText(0));
        mMusicEndTime.setText(formatTimeText(mRecordDuration * 1000));
        // For example, a 10000 ms track with a 15-second window gives 10000 < 15000, so the text
        // says the window cannot be scrolled.
        if (mMusicDuration < mRecordDuration * 1000) {
            mMusicText.setText(getResources().getString(R.string.music_store_clip_refused_scrolled));
        } else {
            mMusicText.setText(getResources().getString(R.string.music_store_clip_can_scrolled));
        }
        waveView.setMusicDurtion(mMusicDuration);
    }

    @MessageBinding(scheduler = 2)
    public void playMusicRefresh(MSPlayMusicRefreshEvent event) {
        MusicStoreInfoData musicStoreInfoData = event.getRefreshMusic();
        if (musicStoreInfoData != null) {
            // The refresh applies only to a finished download whose file exists on disk. The new
            // info and path replace the old ones, and the UI is rebuilt without reloading beat
            // data.
            if (musicStoreInfoData.state == IMusicStoreClient.DownLoadState.FINISH && FileUtil.exists(musicStoreInfoData.musicPath)) {
                KLog.i(TAG, "playMusicRefresh : " + musicStoreInfoData.toString());
                mMusicInfo = musicStoreInfoData;
                musicPath = musicStoreInfoData.musicPath;
                initMusicUI(false);
            }
        }
    }

    private void showDownloadDialog() {
        // The dialog is created lazily and reused for later crops. If the activity is gone, it
        // stays null and progress updates are skipped.
        if (mLoadingDialog == null) {
            Activity activity = getActivity();
            if (activity == null) {
                return;
            }
            if (activity.isDestroyed() || activity.isFinishing()) {
                return;
            }

            mLoadingDialog = new CommonProgressDialog(activity);
            mLoadingDialog.setMessage(null);
            mLoadingDialog.setCanceledOnTouchOutside(false);
        }
        mLoadingDialog.show();
    }

    private void hideProgress() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            // Progress is reset before hiding so a reused dialog starts again from 0. It is
            // hidden, not dismissed, because onDestroy dismisses it.
            mLoadingDialog.setProgress(0);
            mLoadingDialog.hide();
        }
    }
}
