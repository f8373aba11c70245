/*
 * Serves a fixed, prebuilt list of fragments to ViewPager2: the item count is the list size, and
 * each position returns its stored fragment.
 */
package com.ai.marki.album.ns.activity

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

internal class MarkiImageFragmentAdapter(
    activity: FragmentActivity,
    private val fragments: List<Fragment>
) : FragmentStateAdapter(activity) {

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount() = fragments.count()
}
