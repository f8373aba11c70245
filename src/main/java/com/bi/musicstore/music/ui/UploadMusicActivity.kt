/*
 * The activity lets the user pick background music for a recording and returns the choice to its
 * caller. It hosts two fragments in one container: the uploaded-music list is shown first, and
 * onClickUpload swaps in the local-music picker, which back press swaps out again. While the
 * activity exists it is subscribed to Sly, so each MSMusicClipResponseEvent reaches
 * onMusicClipResponse. That method opens a clip dialog with this activity as listener. The
 * dialog's onMusicActionDone then sets the result and finishes. The clip limit comes from the
 * launch extra "record_duration".
 */
package com.bi.musicstore.music.ui

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.bi.musicstore.R
import com.bi.musicstore.music.MusicStoreInfoData
import com.bi.musicstore.music.OnMusicActionListener
import com.bi.musicstore.music.event.MSMusicClipResponseEvent
import com.bi.musicstore.music.ui.widget.BaseDialogFragment
import common.util.FastClickChecker
import k.s.a.e
import tv.athena.annotation.MessageBinding
import tv.athena.core.sly.Sly
import tv.athena.klog.api.KLog

/**
 * <p> 背景音乐上传界面
 */
class UploadMusicActivity : AppCompatActivity(), OnUploadViewListener, OnMusicActionListener {
    /**
     * Clip length limit in seconds. onCreate overwrites it from the launch extra, and
     * onMusicClipResponse uses it as the upper bound for the clip dialog.
     */
    private var mVideoClipDuration = 20 //默认可以裁剪为 20 s
    private lateinit var mUploadedFragment: Fragment
    private lateinit var mLocalFragment: Fragment
    var mImmersionBar: e? = null

    val videoDuring: Int
        get() = mVideoClipDuration

    companion object {
        /**
         * Starts the activity for a result, which onMusicActionDone delivers. The extra key must
         * match the one read in onCreate.
         */
        fun launch(context: Activity, requestCode: Int, minClipDuration: Int) {
            val intent = Intent(context, UploadMusicActivity::class.java)
            intent.putExtra("record_duration", minClipDuration)
            context.startActivityForResult(intent, requestCode)
        }
    }

    /**
     * The local picker is always created new. The uploaded list is looked up by tag first, because
     * after recreation the fragment manager restores it, and adding a fresh one would put a second
     * copy in the container.
     */
    private fun initFragments() {
        mLocalFragment = LocalMusicSelectFragment.newInstance()
        (supportFragmentManager.findFragmentByTag("UploadedMusicFragment") as? UploadedMusicFragment)?.let {
            mUploadedFragment = it
        } ?: let {
            mUploadedFragment = UploadedMusicFragment.newInstance()
            // commitAllowingStateLoss does not throw when state is already saved, but the
            // transaction can then be lost.
            supportFragmentManager.beginTransaction().add(R.id.fragment_container, mUploadedFragment, "UploadedMusicFragment").commitAllowingStateLoss()
        }
    }

    private fun initStatusBar() {
        val helper: e = e.b(this)
        helper.d(true)
        helper.a(true)
        helper.i(R.color.white)
        helper.c(R.color.ms_color_666)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            helper.i(R.color.ms_color_status_bar_half_transparent)
        }
        mImmersionBar = helper
        mImmersionBar?.b()
    }

    /**
     * When the local picker is shown, back returns to the uploaded list instead of leaving. A
     * press that FastClickChecker reports as fast finishes the activity.
     */
    override fun onBackPressed() {
        if (mLocalFragment.isAdded) {
            if (FastClickChecker.isFastClick()) {
                finish()
                return
            }
            supportFragmentManager.beginTransaction().replace(R.id.fragment_container, mUploadedFragment, "UploadedMusicFragment").commitAllowingStateLoss()
        } else {
            finish()
        }
    }

    /**
     * 点击"选择本地歌曲按钮"
     */
    override fun onClickUpload() {
        if (FastClickChecker.isFastClick()) {
            //快速点击,不处理
            return
        }
        val fm: FragmentManager = supportFragmentManager
        // The added and tag checks skip the replace when the picker is already present.
        if (!mLocalFragment.isAdded && fm.findFragmentByTag("LocalMusicSelectFragment") == null) {
            fm.beginTransaction().replace(R.id.fragment_container, mLocalFragment, "LocalMusicSelectFragment").commitAllowingStateLoss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_upload_music)
        // Paired with unSubscribe in onDestroy, so the activity receives Sly messages only between
        // these two calls.
        Sly.Companion.subscribe(this)
        // Falls back to 20 seconds when the caller passed no extra.
        mVideoClipDuration = intent.getIntExtra("record_duration", 20)
        initStatusBar()
        initFragments()
    }

    override fun onDestroy() {
        super.onDestroy()
        Sly.Companion.unSubscribe(this)
        mImmersionBar?.a()
    }

    // 用完音乐，执行的动作，完成音乐选择
    override fun onMusicActionDone(music: MusicStoreInfoData?, musicStartTime: Int, musicDuration: Int, tabId: Int) {
        val intent = Intent()
        // Only names a class on the result intent. Nothing is started here, because the intent
        // goes to setResult.
        intent.setClassName(this, "com.bi.minivideo.main.camera.record.RecordActivity")
        if (null != music) {
            intent.putExtra("music_info", music)
        }
        if (musicStartTime >= 0) {
            intent.putExtra("music_start_time", musicStartTime)
        }
        if (musicDuration >= 0) {
            intent.putExtra("music_record_duration", musicDuration)
        }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    // 取消音乐裁剪过程
    override fun onMusicActionClose(music: MusicStoreInfoData?, musicDuration: Int) {
    }

    /**
     * 点击本地歌曲
     */
    @MessageBinding
    fun onMusicClipResponse(args: MSMusicClipResponseEvent) {
        // Reached through the Sly binder. Events that FastClickChecker reports as fast are
        // dropped.
        if (FastClickChecker.isFastClick()) {
            //快速点击,不处理
            return
        }
        val musicInfoData = args.musicInfo
        // Events without a non-empty path are ignored and not logged.
        if (null != musicInfoData && null != musicInfoData.musicPath && musicInfoData.musicPath.isNotEmpty()) {
            var musicClipComponent: BaseDialogFragment
            // The tag check keeps at most one clip dialog open at a time.
            if (supportFragmentManager.findFragmentByTag("MusicClipCompoent") == null) {
                // musicDuration is divided by 1000 with truncation, then capped by the limit. With
                // a limit of 20: 12,500 gives 12, 90,000 gives 20, and anything under 1000 gives
                // 0.
                val mMusicCutDuration = Math.min(mVideoClipDuration, (musicInfoData.musicDuration / 1000).toInt())
                // Passing this as listener routes the dialog's done and close callbacks back to
                // this activity.
                musicClipComponent = MusicClipCompoent.newInstance(musicInfoData, mMusicCutDuration, this, true, 0)
                musicClipComponent.show(supportFragmentManager, "MusicClipCompoent")
            }
            KLog.i(TAG, "onMusicClipResponse path:%s", musicInfoData.musicPath)
        }
    }
}
