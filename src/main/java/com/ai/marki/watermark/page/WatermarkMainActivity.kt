/*
 * Shows the watermark picker: it slides in from below, offers official watermark types as tabs
 * kept in step with a ViewPager2, and shows the selected watermark's view in a container.
 * WatermarkMainViewModel does the work and pushes results through LiveData (the built view and the
 * type list) that bindListeners observes. Sly events for config changes, selection changes and
 * team list changes ask the view model to rebuild. Sly subscription runs from initViews to
 * onDestroy, and TemplateCache registration from 500 ms after each resume to onStop;
 * TemplateCache's location interval LiveData also triggers location requests.
 */
package com.ai.marki.watermark.page

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2

import com.ai.marki.common.widget.Toolbar
import com.ai.marki.watermark.R
import com.ai.marki.watermark.WatermarkManager
import com.ai.marki.watermark.api.IOnWatermarkChanged
import com.ai.marki.watermark.api.event.SelectedWatermarkChangeEvent
import com.ai.marki.watermark.api.event.WatermarkConfigChangeEvent
import com.ai.marki.watermark.core.bean.WatermarkType
import com.ai.marki.watermark.event.OnWatermarkMainActivityDestroyEvent
import com.ai.marki.watermark.event.OnWatermarkMainActivityResumedEvent
import com.ai.marki.watermark.event.TeamTemplateChangedByTeamListChangedEvent
import com.ai.marki.watermark.model.WatermarkMainViewModel
import com.alibaba.android.arouter.facade.annotation.Route
import com.dralavo.widget.slidetab.CustomTabEntity
import com.dralavo.widget.slidetab.OnTabSelectListener

import kotlinx.android.synthetic.main.watermark_main.*

import lib.app.base.template.TemplateCache
import lib.app.base.template.page.WatermarkPageAdapter
import lib.app.base.service.stat.StatisticReporter
import lib.app.base.service.util.ActivityUtils
import lib.ui.widget.tab.TabEntity

import io.reactivex.Observable

import java.util.concurrent.TimeUnit

import tv.athena.annotation.MessageBinding
import tv.athena.core.sly.Sly

@Route(path = "/watermark/main")
class WatermarkMainActivity : LocationBaseActivity(), IOnWatermarkChanged {

    /**
     * The container is hidden before finishing, then the window slides down; 0 leaves the screen
     * underneath without an enter animation.
     */
    override fun finish() {
        watermark_container.visibility = View.GONE
        super.finish()
        overridePendingTransition(0, R.anim.common_slide_out_down)
    }

    /**
     * Location update interval, taken from TemplateCache; the interval LiveData observed in
     * bindListeners calls requestLocationIfNeeded when it changes.
     */
    override fun getLocationInterval(): Long = TemplateCache.locationInterval()

    companion object {

        // initViews reads these two extras back with getLongExtra, which defaults to 0.
        fun start(context: Context, teamId: Long?, templateId: Long?) {
            val intent = Intent(context, WatermarkMainActivity::class.java)
            intent.putExtra("teamId", teamId)
            intent.putExtra("templateId", templateId)
            context.startActivity(intent)
        }

    }

    override fun getLayoutId() = R.layout.watermark_main

    private lateinit var pageAdapter: WatermarkPageAdapter
    private val tabEntities = arrayListOf<CustomTabEntity>()

    /**
     * Only request code 100 with result code 122 is handled; the returned template id, -1 when
     * absent, drives a rebuild of the team template list.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100) {
            if (resultCode == 122) {
                val templateId = data?.getLongExtra("ext_template_id", -1)
                viewModel.rebuildTeamTemplateList(templateId)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Slide-in from the bottom, matched by the slide-out in finish.
        overridePendingTransition(R.anim.common_slide_in_up, 0)
    }

    override fun onDestroy() {
        // Sly delivery to this activity stops before the destroy event is posted to other
        // subscribers.
        Sly.unSubscribe(this)
        Sly.postMessage(OnWatermarkMainActivityDestroyEvent())
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // When the view model starts team creation instead, TemplateCache registration and the
        // resumed event are both skipped for this resume.
        if (viewModel.dispatchToCreateTeamIfNeeded(this)) {
            return
        }

        // Registration waits 500 ms and is skipped if the activity is no longer alive by then;
        // onStop unregisters.
        Observable.timer(500, TimeUnit.MILLISECONDS)
            .subscribe {
                if (ActivityUtils.isAlive(this@WatermarkMainActivity)) {
                    TemplateCache.register(this@WatermarkMainActivity, this)
                }
            }
        Sly.postMessage(OnWatermarkMainActivityResumedEvent())
    }

    @MessageBinding(scheduler = 0)
    fun onWatermarkConfigChangeEvent(
        event: WatermarkConfigChangeEvent
    ) {
        // The built view arrives through createWatermarkViewResult, which replaces the container
        // contents.
        viewModel.createWatermarkView(this)
    }

    @MessageBinding
    fun onTeamTemplateChangedEvent(
        event: TeamTemplateChangedByTeamListChangedEvent
    ) {
        //更新团队列表
        viewModel.buildTeamData()
    }

    @MessageBinding(scheduler = 0)
    fun onSelectedWatermarkChangeEvent(
        event: SelectedWatermarkChangeEvent
    ) {
        // -1 is the id DisableWatermarkClickListener sets, so the container is emptied instead of
        // rebuilt.
        if (event.watermarkId != -1L) {
            viewModel.createWatermarkView(this)
        } else {
            watermark_container.removeAllViews()
        }
    }

    override fun onStop() {
        super.onStop()
        //俺们在resume时启动，在stop时停止
        TemplateCache.unregister(this)
    }

    override fun onGroupWatermarkUpdated() {
        // Do nothing.
    }

    override fun onWatermarkChanged() {
        ActivityUtils.isAlive(this)
    }

    override fun onWatermarkUpdated() {
        // Do nothing.
    }

    override fun initViews(toolbar: Toolbar?, savedInstanceState: Bundle?) {
        // Paired with Sly.unSubscribe in onDestroy.
        Sly.subscribe(this)
        // Saved state takes precedence over the launch extras.
        val teamId =
            savedInstanceState?.getLong("teamId")
                ?: intent.getLongExtra("teamId", 0L)

        val templateId =
            savedInstanceState?.getLong("templateId")
                ?: intent.getLongExtra("templateId", 0L)

        pageAdapter = WatermarkPageAdapter(this)
        viewPager.adapter = pageAdapter
        // Up to two pages on each side of the current one stay built offscreen.
        viewPager.offscreenPageLimit = 2

    }

    override fun bindListeners(toolbar: Toolbar?) {
        // Tapping the area around the panel closes the picker.
        watermark_background.setOnClickListener { finish() }

        imv_disable_watermark.setOnClickListener(DisableWatermarkClickListener)

        TemplateCache.getLocationIntervalLiveData().observe(this, Observer{
            requestLocationIfNeeded()
        })

        // Each result replaces what the container shows; a null result leaves it empty.
        viewModel.createWatermarkViewResult.observe(this, Observer {
            watermark_container.removeAllViews()
            it?.let { _ ->
                watermark_container.addView(it)
            }
        })

        // Rebuilds tabs and pages from the same list, so tab positions match page positions; then
        // opens page 1 when the current type is LIFE and page 0 otherwise.
        viewModel.officialWatermarkTypeList.observe(this, Observer {
            tabEntities.clear()
            for (item in it) {
                tabEntities.add(TabEntity(item.name, 0, 0))
            }
            tabLayout.setTabData(tabEntities)
            pageAdapter.setData(it)
            if (WatermarkManager.instance.currentWatermarkType() == WatermarkType.LIFE.value) {
                viewPager.setCurrentItem(1)
            } else {
                viewPager.setCurrentItem(0)
            }
        })
        // Swiping a page moves the tab strip, and selecting a tab moves the pager, keeping both on
        // the same index.
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                tabLayout.currentTab = position
            }
        })
        tabLayout.setOnTabSelectListener(object : OnTabSelectListener{
            override fun onTabSelect(position: Int) {
                viewPager.setCurrentItem(position)
            }

            override fun onTabReselect(position: Int) {

            }

        })
    }

    /**
     * Both requests answer through the LiveData observers registered in bindListeners.
     */
    override fun loadData(savedInstanceState: Bundle?) {
        viewModel.createWatermarkView(this)
        viewModel.getOfficialWatermarkList()
    }

    /**
     * Sets the selection to -1, the id onSelectedWatermarkChangeEvent treats as no watermark, and
     * reports a click statistic.
     */
    object DisableWatermarkClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            WatermarkManager.instance.setSelectedWatermarkId(-1L)
            StatisticReporter.instance.reportClick("40051")
        }
    }

    override fun createToolbar(inflater: LayoutInflater): Toolbar? {
        return null
    }

    /**
     * The view model is created on first use and scoped to this activity.
     */
    private val viewModelLazy = lazy { ViewModelProvider(this)[WatermarkMainViewModel::class.java] }
    private val viewModel: WatermarkMainViewModel by viewModelLazy
}
