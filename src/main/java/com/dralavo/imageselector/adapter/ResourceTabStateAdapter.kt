package com.dralavo.imageselector.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dralavo.imageselector.ResourceConfig
import com.dralavo.imageselector.ResourceTabSelectorFragment

/** The two pages of the tabbed selector: page 0 pictures (type 1), page 1 videos (type 2). */
class ResourceTabStateAdapter(activity: FragmentActivity, private val config: ResourceConfig) :
    FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment =
        ResourceTabSelectorFragment.newInstance(if (position == 0) 1 else 2, config)
}
