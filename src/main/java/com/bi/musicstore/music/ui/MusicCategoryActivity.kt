/*
 * Screen that shows one MusicCategory. start launches it for a result from an Activity or a
 * Fragment, with the category as an extra, and onCreate reads that extra back and hosts a
 * MusicCategoryFragment in fragment_container. The activity stays subscribed to Sly from onCreate
 * until onDestroy.
 */
package com.bi.musicstore.music.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.Fragment
import com.bi.musicstore.R
import com.bi.musicstore.music.MusicCategory
import java.security.InvalidParameterException
import tv.athena.core.sly.Sly

/**
 * 音乐分类页面
 */
class MusicCategoryActivity : MSBaseActivity() {

    companion object {
        const val TAG = "MusicSearchActivity"

        private const val EXTRA_CATEGORY = "musicstorecategoryactivity_extra_category"

        /**
         * A Fragment with no context makes the method return without launching anything. Any value
         * that is neither an Activity nor a Fragment, including null, throws
         * InvalidParameterException.
         */
        fun start(fragmentOrActivity: Any?, category: MusicCategory, requestCode: Int) {
            val context: Context = when (fragmentOrActivity) {
                is Activity -> fragmentOrActivity
                is Fragment -> fragmentOrActivity.context ?: return
                else -> throw InvalidParameterException("必须是Activity或者Fragment")
            }
            val intent = Intent(context, MusicCategoryActivity::class.java).apply {
                putExtra(EXTRA_CATEGORY, category)
            }
            // Starting from the Fragment itself delivers the result to that fragment's
            // onActivityResult.
            if (fragmentOrActivity is Activity) {
                fragmentOrActivity.startActivityForResult(intent, requestCode)
            } else {
                (fragmentOrActivity as Fragment).startActivityForResult(intent, requestCode)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is a process-wide AppCompat switch, not a per-activity setting.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        setContentView(R.layout.music_store_activity_category)
        Sly.subscribe(this)

        // The let block yields the category (or null), so the method throws if the intent is null
        // or carries no category.
        intent?.let {
            it.getParcelableExtra<MusicCategory>(EXTRA_CATEGORY)?.apply {
                val fragment = MusicCategoryFragment.newInstance(this)
                // After recreation, the restored fragment is already present under this tag, so no
                // second one is added and the freshly built instance is dropped.
                if (supportFragmentManager.findFragmentByTag(MusicCategoryFragment.TAG) == null) {
                    supportFragmentManager
                        .beginTransaction()
                        .add(
                            R.id.fragment_container,
                            fragment,
                            MusicCategoryFragment.TAG
                        )
                        .commitAllowingStateLoss()
                }
            }
        } ?: throw InvalidParameterException("category can not be null.")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the subscribe call in onCreate.
        Sly.unSubscribe(this)
    }
}
