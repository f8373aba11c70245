/*
 * Shows locally cached exception media in a tab strip paired with a swipeable pager, with one tab
 * and one page per media type. shouldInitLayout builds the type list from CameraSupport.lensIndex,
 * and initView builds the pager adapter and the tab titles from that list. initToolbarExtras links
 * the two widgets, so swiping moves the selected tab and tapping a tab moves the pager. Both
 * widgets follow the same list order, image before video.
 */
package com.ai.marki.camera2.biz.videocache

import android.os.Bundle
import androidx.viewpager2.widget.ViewPager2
import com.ai.marki.camera2.R
import com.ai.marki.camera2.util.CameraSupport
import com.ai.marki.common.app.BaseActivity
import com.ai.marki.common.widget.Toolbar
import com.dralavo.log.TaggedLog
import com.dralavo.widget.slidetab.CommonTabLayout
import com.dralavo.widget.slidetab.CustomTabEntity
import com.dralavo.widget.slidetab.OnTabSelectListener
import com.dralavo.widget.slidetab.TabEntity

class LocalExceptionMediaCacheManagerActivity : BaseActivity() {

    companion object {
        private const val TAG = "LocalExceptionMediaCacheManagerActivity"

        // 异常音视频数据存储区域缓存值
        private const val IMAGE_TYPE = 1
        private const val VIDEO_TYPE = 2
        private const val BOTH_TYPE = 3

        /**
         * Lets other classes get the video type value, 2, without access to the private constants.
         */
        fun getVideoType(): Int {
            return VIDEO_TYPE
        }
    }

    lateinit var mPageAdapter: MediaTabAdapter
    private val mediaTypes = mutableListOf<Int>()

    override fun shouldInitLayout(): Boolean {
        // 根据实际需求创建tabLayout
        val mediaTypeValue = CameraSupport.lensIndex
        TaggedLog.info(TAG, "init: mediaTypeValue=$mediaTypeValue")

        // Value 3 yields two pages, image then video. Value 1 or 2 yields one page. Any other
        // value leaves the list empty, so no pages or tabs appear.
        if (mediaTypeValue == BOTH_TYPE) {
            mediaTypes.addAll(listOf(IMAGE_TYPE, VIDEO_TYPE))
        } else if (mediaTypeValue == IMAGE_TYPE) {
            mediaTypes.add(IMAGE_TYPE)
        } else if (mediaTypeValue == VIDEO_TYPE) {
            mediaTypes.add(VIDEO_TYPE)
        }

        return super.shouldInitLayout()
    }

    override fun initToolbarExtras(actionBar: Toolbar?) {
        super.initToolbarExtras(actionBar)

        findViewById<ViewPager2>(R.id.mediaViewPager).apply {
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Skips a page position that has no matching tab, such as before tab data is
                    // set, so currentTab is never given an index past the end.
                    if (this@LocalExceptionMediaCacheManagerActivity.findViewById<CommonTabLayout>(R.id.mediaTabLayout).tabCount <= position) return

                    this@LocalExceptionMediaCacheManagerActivity.findViewById<CommonTabLayout>(R.id.mediaTabLayout)
                        .currentTab = position
                }
            })
        }

        findViewById<CommonTabLayout>(R.id.mediaTabLayout)?.apply {
            setOnTabSelectListener(object : OnTabSelectListener {
                override fun onTabReselect(position: Int) {
                }

                override fun onTabSelect(position: Int) {
                    this@LocalExceptionMediaCacheManagerActivity.findViewById<ViewPager2>(R.id.mediaViewPager).currentItem = position
                }
            })
        }
    }

    override fun initView(actionBar: Toolbar?, savedInstanceState: Bundle?) {
        super.initView(actionBar, savedInstanceState)

        actionBar?.setTitle(R.string.camera2_local_cache_media)

        // Both the adapter and the tab titles come from mediaTypes, which is filled earlier in
        // shouldInitLayout, so page i and tab i refer to the same type.
        mPageAdapter = MediaTabAdapter(mediaTypes, this)
        findViewById<ViewPager2>(R.id.mediaViewPager).apply {
            adapter = this@LocalExceptionMediaCacheManagerActivity.mPageAdapter
            offscreenPageLimit = 1
        }

        val tabList = arrayListOf<CustomTabEntity>()
        // Titles are added in the same image-then-video order as mediaTypes, which keeps tab
        // positions equal to page positions.
        if (mediaTypes.contains(IMAGE_TYPE)) {
            tabList.add(TabEntity(getString(R.string.camera2_local_cache_image), 0, 0))
        }

        if (mediaTypes.contains(VIDEO_TYPE)) {
            tabList.add(TabEntity(getString(R.string.camera2_local_cache_video), 0, 0))
        }

        findViewById<CommonTabLayout>(R.id.mediaTabLayout).setTabData(tabList)
    }

    override fun getLayoutId(): Int {
        return R.layout.camera2_local_media_cache_manager_activity
    }
}
