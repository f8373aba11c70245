/*
 * Serves a fixed, caller-supplied list of fragments to a ViewPager, where only the visible page is
 * resumed. `getFragment` and `updateImageUri` both check that the index is in range, cast the
 * entry to `ImageEditorWatermarkFragment` and require it to be attached before acting. In any
 * other case they log the reason and return null or do nothing.
 */
package com.ai.marki.imageeditor.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.ai.marki.imageeditor.ImageEditorWatermarkFragment

import com.dralavo.log.TaggedLog

class ImageEditorFragmentAdapter(fm: FragmentManager, private val fragments: List<Fragment>) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Returns null in three cases: an out-of-range index (logged), an entry that is not an
     * `ImageEditorWatermarkFragment` (not logged), or one that is not attached (logged).
     */
    fun getFragment(index: Int): ImageEditorWatermarkFragment? {
        val size = fragments.size
        if (index in 0 until size) {
            val fragment = fragments[index] as? ImageEditorWatermarkFragment
            if (fragment != null) {
                if (fragment.isFragmentAttached()) {
                    return fragment
                } else {
                    TaggedLog.info(TAG, "getFragment fragment[$index] isFragmentAttached == false")
                }
            }
        } else {
            TaggedLog.info(TAG, "getFragment outOfIndex index = $index, size = ${fragments.size} ")
        }
        return null
    }

    /**
     * Re-initialises the edit view of the attached fragment at the index. If the entry is the
     * wrong type or detached, the log shows the fragment as null or its attached state.
     */
    fun updateImageUri(index: Int) {
        val size = fragments.size
        if (index in 0 until size) {
            val fragment = fragments[index] as? ImageEditorWatermarkFragment
            if (fragment != null && fragment.isFragmentAttached()) {
                (fragments[index] as? ImageEditorWatermarkFragment)?.initEditView()
            } else {
                TaggedLog.info(TAG, "updateImageUri fragment[$index] = $fragment,isFragmentAttached == ${fragment?.isFragmentAttached()}")
            }
        } else {
            TaggedLog.info(TAG, "updateImageUri outOfIndex index = $index, size = ${fragments.size} ")
        }
    }

    override fun getCount() = fragments.size

    /**
     * Returns the same instance from the list rather than creating one, so the position must be
     * within `getCount()`.
     */
    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    companion object {
        private const val TAG = "ImageEditorFragmentAdapter"
    }

}
