/*
 * Hands a fixed list of fragments, already created, to a ViewPager2, one page per list entry.
 */
package com.ai.marki.album.ui.activity

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class ImageFragmentAdapter(
        activity: FragmentActivity,
        fragments: List<Fragment>
) : FragmentStateAdapter(activity) {

    private val fragments = fragments

    override fun getItemCount(): Int = fragments.size

    /**
     * Returns the stored instance rather than creating a new one; position must be below the list
     * size.
     */
    override fun createFragment(position: Int) = fragments[position]

}
