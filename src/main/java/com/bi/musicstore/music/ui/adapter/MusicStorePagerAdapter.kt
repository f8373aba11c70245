/*
 * Supplies a pager with two fixed tabs, local music first and featured music second, both titled
 * from string resources. Fragments are built on first request and cached by position, so later
 * requests return the same instance. Only the visible fragment is resumed.
 */
package com.bi.musicstore.music.ui.adapter

import android.content.Context
import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.bi.musicstore.R
import com.bi.musicstore.music.MusicCategory
import com.bi.musicstore.music.ui.MusicFeaturedFragment
import com.bi.musicstore.music.ui.MusicLocalFragment

class MusicStorePagerAdapter(ctx: Context, fm: FragmentManager) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private val localCat: MusicCategory =
        MusicCategory(0, ctx.getString(R.string.music_store_local_music_tab_name), "")
    private val featuredCat: MusicCategory =
        MusicCategory(0, ctx.getString(R.string.music_store_default_music_tab_name), "")

    private val menuList: ArrayList<MusicCategory> = ArrayList()
    /**
     * Cache of built fragments keyed by position; getItem checks it before building a new one.
     */
    private val fragments = SparseArray<Fragment>()

    init {
        // The list order sets the tab order: position 0 is local and position 1 is featured.
        menuList.add(0, localCat)
        menuList.add(1, featuredCat)
    }

    override fun getItem(position: Int): Fragment {
        if (fragments[position] != null) return fragments[position]
        val musicCategory = menuList[position]
        val fragment = when (musicCategory) {
            localCat -> MusicLocalFragment.newInstance()
            featuredCat -> MusicFeaturedFragment.newInstance(musicCategory)
            else -> {
                // The fallback fragment is returned without being cached.
                return Fragment()
            }
        }
        fragments.put(position, fragment)
        return fragment
    }

    override fun getCount(): Int {
        return menuList.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return menuList[position].name
    }

    /**
     * Returns a copy, so callers cannot change the adapter's tabs.
     */
    fun getData(): ArrayList<MusicCategory> {
        return ArrayList(menuList)
    }
}
