/*
 * Hosts the music search screen. A caller starts it for a result with a record duration and a
 * source path, and it places a MusicStoreSearchFragment in its container. While alive it is
 * subscribed to Sly, so an MSMusicClipResponseEvent opens a MusicClipCompoent with this activity
 * passed as its listener. onMusicActionDone then puts the music, start time and duration into the
 * result Intent and finishes. The subscription and the status bar helper are released in
 * onDestroy.
 */
package com.bi.musicstore.music.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bi.musicstore.R;
import com.bi.musicstore.music.MusicStatistic;
import com.bi.musicstore.music.MusicStoreInfoData;
import com.bi.musicstore.music.OnMusicActionListener;
import com.bi.musicstore.music.event.MSMusicClipResponseEvent;

import lib.app.base.kit.util.FastClickChecker;
import lib.ui.statusbar.StatusBarHelper;

import tv.athena.annotation.MessageBinding;
import tv.athena.core.sly.Sly;
import tv.athena.klog.api.KLog;
import tv.athena.util.FP;

/**
 * 搜索界面
 *
 */

public class MusicStoreSearchActivity extends AppCompatActivity implements OnMusicActionListener {
    public static String TAG = "MusicStoreSearchActivity";
    /**
     * The default of 20 is also the fallback in onCreate when the launching Intent has no
     * record_duration extra.
     */
    public int mVideoClipDuration = 20;
    public StatusBarHelper mImmersionBar;
    public String fromPath = "";


    private void initStatusBar() {
        mImmersionBar = StatusBarHelper.with(this);
        mImmersionBar.statusBarDarkFont(true);
        mImmersionBar.fitsSystemWindows(true);
        mImmersionBar.navigationBarColor(R.color.ms_color_666);
        mImmersionBar.statusBarColor(R.color.white);
        // Half-transparent status bar below API 23
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            mImmersionBar.statusBarColor(R.color.ms_color_status_bar_half_transparent);
        }
        mImmersionBar.init();
    }

    /**
     * The extra keys written here must match the ones read in onCreate, and the caller gets the
     * result back under requestCode.
     */
    public static void launch(Activity activity,int requestCode,String fromPath,int recordDuring){
        Intent intent=new Intent(activity, MusicStoreSearchActivity.class);
        intent.putExtra("record_duration",recordDuring);
        intent.putExtra("music_from_path",fromPath);
        activity.startActivityForResult(intent,requestCode);
    }

    public int getVideoClipDuration() {
        return mVideoClipDuration;
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_music);
        initStatusBar();
        // Paired with unSubscribe in onDestroy, and needed before an MSMusicClipResponseEvent can
        // reach onMusicClipResponse.
        Sly.Companion.subscribe(this);

        final Intent extras = getIntent();
        mVideoClipDuration = extras.getIntExtra("record_duration", 20);
        // Becomes null when the extra is absent, replacing the empty default.
        fromPath = extras.getStringExtra("music_from_path");

        FragmentManager fragmentManager = getSupportFragmentManager();
        // After recreation the fragment manager already holds the fragment under its tag, so no
        // second one is added, and that case is only logged.
        MusicStoreSearchFragment fragment = (MusicStoreSearchFragment) fragmentManager.findFragmentByTag(MusicStoreSearchFragment.TAG);
        if (fragment == null) {
            fragment = MusicStoreSearchFragment.newInstance(fromPath,mVideoClipDuration);
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // commitAllowingStateLoss lets the add proceed even after state was saved, at the cost
            // of the transaction not being kept in that saved state.
            transaction.add(R.id.fragment_container,fragment,MusicStoreSearchFragment.TAG).commitAllowingStateLoss();
        } else {
            KLog.e(TAG,"find tag not empty onCreate");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Sly.Companion.unSubscribe(this);
        if (null != mImmersionBar) {
            mImmersionBar.destroy();
        }
    }

    @Override
    public void onMusicActionClose(MusicStoreInfoData musicInfoData, int from) {}


    @Override
    public void onMusicActionDone(MusicStoreInfoData data, int musicStartPos, int duration,int from) {
        Intent intent = new Intent();
        // The class is named by string only to fill the result Intent, which is handed to
        // setResult; nothing is started from here.
        intent.setClassName(this, "com.bi.minivideo.main.camera.record.RecordActivity");

        if (data != null) {
            intent.putExtra("music_info", data);
        }
        // Negative start positions and durations are left out instead of being passed on, so the
        // caller sees no key at all.
        if (musicStartPos >= 0) {
            intent.putExtra("music_start_time", musicStartPos);
        }
        if (duration >= 0) {
            intent.putExtra("music_record_duration", duration);
        }

        setResult(RESULT_OK, intent);

        // from and the music id are sent as strings, and a null data sends an empty id.
        MusicStatistic.cutSearchMusicClick(fromPath,from+"",data != null ? data.id+"" : "");
        finish();
    }


    @MessageBinding
    public void onMusicClipResponse(MSMusicClipResponseEvent event){
        // When FastClickChecker reports a fast click, the event is dropped before any dialog work.
        if (FastClickChecker.isFastClick()) {
            return;
        }

        MusicStoreInfoData data = event.getMusicInfo();
        // Events without music data are skipped, as are those whose musicPath FP.a returns true
        // for.
        if (data == null || FP.a(data.musicPath)) {
            return;
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        // The tag check keeps a single clip dialog on screen, because a second event finds the
        // first by its tag.
        if (fragmentManager.findFragmentByTag("MusicClipCompoent") == null) {
            // The clip length is the smaller of the record duration and the track length; for
            // example, 20 and 15 give 15.
            MusicClipCompoent musicclip = MusicClipCompoent.newInstance(data,
                    Math.min(mVideoClipDuration, data.musicDuration), this,true, 0);
            musicclip.show(getSupportFragmentManager(), "MusicClipCompoent");
        }

        KLog.i(TAG,"onMusicClipResponse path:%s",data.musicPath);
    }

}
