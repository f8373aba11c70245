/*
 * Supplies ViewPager2 with one OfficialWatermarkFragment per watermark label, and every page
 * receives the same type string. Each page's identity is built from its position together with its
 * labId. getItemId, containsItem and the fragment tags in removeStaleFragments all derive from
 * that same id, so they stay consistent with each other.
 */
package com.ai.marki.watermark.ui

import android.annotation.SuppressLint
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ai.marki.watermark.bean.WatermarkLabelInfo

class OfficialWatermarkLabelPageAdapter(fragment: Fragment, private val type: String?) :
    FragmentStateAdapter(fragment) {

    private val labels: MutableList<WatermarkLabelInfo> = arrayListOf()

    @SuppressLint("NotifyDataSetChanged")
    fun setLabels(list: List<WatermarkLabelInfo>?) {
        labels.clear()
        list?.let {
            labels.addAll(it)
        }
        notifyDataSetChanged()
    }

    override fun createFragment(position: Int): Fragment {
        // A null type is passed to the fragment as an empty string.
        return OfficialWatermarkFragment.newInstance(type.orEmpty(), labels[position].labId)
    }

    override fun getItemCount(): Int = labels.size

    /**
     * For example, position 0 with a labId of 7 hashes the string "0:7". Replacing the labels
     * therefore changes the ids, which lets FragmentStateAdapter discard fragments whose ids no
     * longer exist.
     */
    override fun getItemId(position: Int): Long = "$position:${labels[position].labId}".hashCode().toLong()

    /**
     * Scans every current position and recomputes its id, so the cost grows with the number of
     * labels.
     */
    override fun containsItem(itemId: Long): Boolean = labels.indices.any { getItemId(it) == itemId }

    /**
     * 移除 ViewPager2 以 "f" + itemId 为 tag 添加到 FragmentManager 中的 Fragment
     */
    fun removeStaleFragments(supportFragmentManager: FragmentManager) {
        // Tags are rebuilt from the labels currently held, so only fragments belonging to that
        // list are found. commitAllowingStateLoss lets the removal go through even after state has
        // been saved.
        for (position: Int in 0 until itemCount) {
            val fragment =
                supportFragmentManager.findFragmentByTag("f${getItemId(position)}")
            if (fragment != null) {
                supportFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
            }
        }
    }
}
