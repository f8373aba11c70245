/*
 * ViewPager2 adapter that builds one TeamMarkRecommendFragment per category name, passing the
 * current team id.
 */
package com.ai.marki.watermark.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class TeamMarkRecommendPageAdapter(fragmentActivity: FragmentActivity) :
    FragmentStateAdapter(fragmentActivity) {
    private val typeList: ArrayList<String> = arrayListOf()
    /**
     * A change made through setTeamId reaches only fragments created after it.
     */
    private var teamId: Long = 0

    fun setCategories(list: List<String>) {
        typeList.clear()
        typeList.addAll(list)
        notifyDataSetChanged()
    }

    override fun createFragment(position: Int): Fragment {
        return TeamMarkRecommendFragment.create(typeList[position], teamId)
    }

    override fun getItemCount(): Int = typeList.size

    /**
     * The id mixes position and name, so a replaced category list gives new ids, and containsItem
     * lets FragmentStateAdapter drop the old pages.
     */
    override fun getItemId(position: Int): Long = "$position:${typeList[position]}".hashCode().toLong()

    override fun containsItem(itemId: Long): Boolean = typeList.indices.any { getItemId(it) == itemId }

    fun setTeamId(id: Long) {
        teamId = id
    }
}
