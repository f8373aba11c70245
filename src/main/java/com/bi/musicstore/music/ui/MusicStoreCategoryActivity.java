/*
 * Hosts a MusicStoreTypeFragment for one navigation category and returns the chosen track to the
 * caller as an activity result. launch writes the extras that onCreate reads back. While the
 * activity lives it is subscribed to Sly, so an MSMusicClipResponseEvent opens a MusicClipCompoent
 * dialog. That dialog reports back through onMusicActionDone, which sets the result and finishes.
 */
package com.bi.musicstore.music.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;

import com.bi.musicstore.R;
import com.bi.musicstore.music.MusicStoreInfoData;
import com.bi.musicstore.music.MusicStoreNavInfo;
import com.bi.musicstore.music.OnMusicActionListener;
import com.bi.musicstore.music.event.MSMusicClipResponseEvent;

import app.base.sdk.common.util.FastClickChecker;
import k.s.a.e;

import tv.athena.annotation.MessageBinding;
import tv.athena.core.sly.Sly;
import tv.athena.klog.api.KLog;

public class MusicStoreCategoryActivity extends AppCompatActivity implements OnMusicActionListener {

    public static String TAG = "MusicStoreSearchActivity";
    /**
     * Clip length limit passed in as record_duration; the fallback is 20 both here and when the
     * extra is missing.
     */
    public int mVideoClipDuration = 20;
    public e mImmersionBar;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        Sly.Companion.subscribe(this);
        setContentView(R.layout.activity_category_music);
        initStatusBar();
        Intent intent = getIntent();
        mVideoClipDuration = intent.getIntExtra("record_duration", 20);
        // The fragment is always built, but it is added only when no fragment with its tag exists,
        // so a recreated activity keeps the restored one instead of stacking a second.
        MusicStoreTypeFragment fragment = MusicStoreTypeFragment.newInstance((MusicStoreNavInfo) intent.getParcelableExtra("nav_id"),  intent.getStringExtra("music_from_path"), mVideoClipDuration);
        if (getSupportFragmentManager().findFragmentByTag(MusicStoreTypeFragment.TAG) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, fragment, MusicStoreTypeFragment.TAG).commitAllowingStateLoss();
        } else {
            KLog.e(TAG , "find tag not empty onCreate");
        }
    }
    private void initStatusBar() {
        mImmersionBar = e.b(this);
        mImmersionBar.d(true);
        mImmersionBar.a(true);
        mImmersionBar.c(R.color.ms_color_666);
        mImmersionBar.i(R.color.white);
        if (Build.VERSION.SDK_INT < 23) {
            mImmersionBar.i(R.color.ms_color_status_bar_half_transparent);
        }
        mImmersionBar.b();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the subscribe in onCreate, so the binder no longer delivers events to a
        // destroyed activity.
        mImmersionBar.a();
        Sly.Companion.unSubscribe(this);
    }

    @Override
    public void onMusicActionDone(MusicStoreInfoData musicInfoData, int startTime, int duration, int pageSource) {
        Intent intent = new Intent();
        // The intent is only handed to setResult, so the class name travels with the result and
        // does not start that activity here.
        intent.setClassName(this, "com.bi.minivideo.main.camera.record.RecordActivity");
        if (musicInfoData != null) {
            intent.putExtra("music_info", musicInfoData);
        }
        // Negative start times and durations are left out of the result, so the receiver sees the
        // extra as absent.
        if (startTime >= 0) {
            intent.putExtra("music_start_time", startTime);
        }
        if (duration >= 0) {
            intent.putExtra("music_record_duration", duration);
        }
        setResult(RESULT_OK, intent);
        this.finish();
    }


    @Override
    public void onMusicActionClose(MusicStoreInfoData musicInfoData, int pageSource) {

    }

    @MessageBinding
    public void onMusicClipResponse(MSMusicClipResponseEvent clipResponseEvent){
        // A call counted as a fast click drops the event entirely, dialog and log included.
        if(FastClickChecker.isFastClick()){
            return;
        }
        MusicStoreInfoData musicInfoData = clipResponseEvent.getMusicInfo();
        if(musicInfoData == null || TextUtils.isEmpty(musicInfoData.musicPath)){
            return;
        }
        // The tag lookup keeps a second event from opening another clip dialog while one is shown.
        // The clip length is the smaller of the two durations, e.g. a limit of 20 and a track
        // value of 35 gives 20. This activity is passed as the listener, so the dialog's result
        // reaches onMusicActionDone.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("MusicClipCompoent");
        if(fragment == null){
            MusicClipCompoent.newInstance(musicInfoData,
                    Math.min(mVideoClipDuration,musicInfoData.musicDuration),
                    this,
                    true, 0).show(getSupportFragmentManager(),"MusicClipCompoent");
        }
        KLog.i(TAG,"onMusicClipResponse path:%s",musicInfoData.musicPath);

    }
    /**
     * Starts the activity for a result under requestCode; the extra keys must match the ones
     * onCreate reads.
     */
    public static void launch(Activity activity, int requestCode, String musicFromPath, int musicDuration, MusicStoreNavInfo musicNavInfo) {
        Intent launcher = new Intent(activity, MusicStoreCategoryActivity.class);
        launcher.putExtra("record_duration", musicDuration);
        launcher.putExtra("music_from_path", musicFromPath);
        launcher.putExtra("nav_id", musicNavInfo);
        activity.startActivityForResult(launcher, requestCode);
    }
}
