/*
 * Pages through materials with one MaterialPreviewFragment each, built from the material's preview
 * image and video. setMaterials replaces the whole list and bumps a generation counter that goes
 * into every item id. Together with POSITION_NONE, this makes the pager discard old pages instead
 * of reusing them. The primary page's fragment is recorded so callers can reach the visible
 * preview.
 */
package com.ai.marki.videoeditor.main

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.ai.marki.protobuf.Material

class MaterialPreviewPageAdapter(fm: FragmentManager) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val materials = mutableListOf<Material>()

    private var currentFragment: Fragment? = null

    private var generation = 0

    fun setMaterials(items: List<Material>) {
        materials.apply {
            clear()
            addAll(items)
        }
        generation++
        notifyDataSetChanged()
    }

    override fun getItemId(position: Int): Long {
        // Generation sits in the high 32 bits: generation 2 at position 3 gives
        // 0x0000000200000003. The fragment ids cached under the previous generation no longer
        // match, so fresh fragments are created.
        return (generation.toLong() shl 32) or position.toLong()
    }

    override fun getItemPosition(obj: Any): Int {
        // Every existing page is treated as removed on notifyDataSetChanged.
        return POSITION_NONE
    }

    override fun getCount(): Int {
        return materials.size
    }

    override fun getItem(position: Int): Fragment {
        val material = materials[position]
        return MaterialPreviewFragment.newInstance(material.previewImg, material.previewVideo)
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, obj: Any) {
        super.setPrimaryItem(container, position, obj)
        // The pager calls this with the visible page's fragment, so currentFragment follows
        // swipes.
        currentFragment = obj as Fragment
    }

    fun getCurrentPreviewFragment(): MaterialPreviewFragment? {
        return currentFragment as? MaterialPreviewFragment
    }
}
