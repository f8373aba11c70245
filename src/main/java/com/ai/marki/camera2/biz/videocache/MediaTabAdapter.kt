/*
 * Supplies one ViewPager2 page per entry in mediaTypeList, so the page count equals the list size.
 */
package com.ai.marki.camera2.biz.videocache

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class MediaTabAdapter(val mediaTypeList: List<Int>, fragmentActivity: FragmentActivity) :
    FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount(): Int {
        return mediaTypeList.size
    }

    override fun createFragment(position: Int): Fragment {
        // Only the value from LocalExceptionMediaCacheManagerActivity.getVideoType() yields the
        // video list. Every other type, including unknown ones, gets the image list.
        return if (mediaTypeList[position] == LocalExceptionMediaCacheManagerActivity.getVideoType()) LocalVideoCacheFragment.newInstance() else LocalImageCacheFragment.newInstance()
    }
}
