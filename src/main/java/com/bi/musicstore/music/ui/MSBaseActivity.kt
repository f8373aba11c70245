/*
 * Base activity for the music store screens. onCreate applies a no-title window and the theme from
 * MSServices before the framework builds the activity, and onDestroy stops MSAudioPlayer.
 * returnResult hands a chosen MusicItem back to the caller as a RESULT_OK intent and then
 * finishes.
 */
package com.bi.musicstore.music.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import com.bi.musicstore.R
import com.bi.musicstore.music.MSServices
import com.bi.musicstore.music.MusicItem
import com.bi.musicstore.music.player.MSAudioPlayer
import com.gyf.immersionbar.ImmersionBar

/**
 * Activity基类
 */
open class MSBaseActivity : AppCompatActivity() {

    private var immersionBar: ImmersionBar? = null

    private fun initStatusBar() {
        immersionBar = ImmersionBar.with(this).apply {
            statusBarDarkFont(true)
            fitsSystemWindows(true)
            statusBarColor(R.color.music_store_color_666)
            navigationBarColor(R.color.music_store_white)
            init()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Both the window feature request and setTheme must run before super.onCreate so that they
        // apply before any content or views are created.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setTheme(MSServices.getThemeRes())
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        immersionBar = null
        // Every screen built on this base stops shared playback whenever it is destroyed.
        MSAudioPlayer.stop()
    }

    /**
     * 返回结果给上一个页面
     */
    fun returnResult(
        music: MusicItem,
        musicStartTime: Int,
        musicDuration: Int,
    ) {
        val intent = Intent()
        intent.putExtra("music_info", music)
        // A negative value means the value is not set. For example, musicStartTime = -1 leaves out
        // music_start_time, so the receiver finds no such extra.
        if (musicStartTime >= 0) {
            intent.putExtra("music_start_time", musicStartTime)
        }
        if (musicDuration >= 0) {
            intent.putExtra("music_record_duration", musicDuration)
        }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }
}
