/*
 * ViewPager2 adapter for the main watermark tabs. The team type gets a TeamWatermarkFragment, and
 * every other type gets an OfficialWatermarkLabelFragment built with its type. setTypes replaces
 * the tab list, and clearFragments removes the adapter's fragments from a FragmentManager by tag.
 */
package com.ai.marki.watermark.ui

import android.annotation.SuppressLint
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ai.marki.watermark.bean.WatermarkTypeBean
import com.ai.marki.watermark.core.bean.WatermarkType

class WatermarkMainPageAdapter(
    fragment: Fragment
) : FragmentStateAdapter(fragment) {

    private val types = arrayListOf<WatermarkTypeBean>()

    @SuppressLint("NotifyDataSetChanged")
    fun setTypes(list: List<WatermarkTypeBean>?) {
        types.clear()
        // A null list leaves no tabs.
        list?.let { types.addAll(it) }
        notifyDataSetChanged()
    }

    override fun createFragment(position: Int): Fragment {
        val type = types[position].type
        return if (type == WatermarkType.TEAM.value) {
            TeamWatermarkFragment.newInstance()
        } else {
            OfficialWatermarkLabelFragment.newInstance(type)
        }
    }

    override fun getItemCount(): Int = types.size

    // FragmentStateAdapter tags its fragments "f" + item id
    fun clearFragments(supportFragmentManager: FragmentManager) {
        // Ids with no fragment under their tag are skipped. commitAllowingStateLoss lets the
        // removal run even after the state has been saved.
        for (i in 0..types.size) {
            supportFragmentManager.findFragmentByTag("f${getItemId(i)}")?.let {
                supportFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
            }
        }
    }
}
