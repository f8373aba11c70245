/*
 * Hosts the music search screen. On creation it sets its layout, subscribes itself to Sly and adds
 * a MusicSearchFragment to the container; it unsubscribes in onDestroy. The companion start
 * launches the screen for a result from either an activity or a fragment.
 */
package com.bi.musicstore.music.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.bi.musicstore.R
import tv.athena.core.sly.Sly
import java.security.InvalidParameterException

/**
 * 音乐搜素界面
 *
 */
class MusicSearchActivity : MSBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.music_store_activity_search)
        Sly.subscribe(this)
        val fm = supportFragmentManager
        // Looking up the tag first reuses a fragment restored after recreation instead of adding a
        // duplicate.
        var fragment = fm.findFragmentByTag("MusicStoreSearchFragment") as MusicSearchFragment?
        if (fragment == null) {
            fragment = MusicSearchFragment.newInstance()
            fm.beginTransaction().add(R.id.fragment_container, fragment, "MusicStoreSearchFragment").commitAllowingStateLoss()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        Sly.unSubscribe(this)
    }

    companion object {
        /**
         * Only an Activity or a Fragment is accepted; anything else, including null, throws
         * InvalidParameterException. A fragment with no context silently starts nothing. The
         * result is delivered to the caller's onActivityResult under requestCode.
         */
        fun start(fragmentOrActivity: Any?, requestCode: Int) {
            val context = if (fragmentOrActivity is Activity) {
                fragmentOrActivity as Context
            } else if (fragmentOrActivity is Fragment) {
                fragmentOrActivity.context
            } else {
                throw InvalidParameterException("必须是Activity或者Fragment")
            }
            context?.run {
                val intent = Intent(this, MusicSearchActivity::class.java)
                if (fragmentOrActivity is Activity) {
                    fragmentOrActivity.startActivityForResult(intent, requestCode)
                } else if (fragmentOrActivity is Fragment) {
                    fragmentOrActivity.startActivityForResult(intent, requestCode)
                }
            }
        }
    }
}
