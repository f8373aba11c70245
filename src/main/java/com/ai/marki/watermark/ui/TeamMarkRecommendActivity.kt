/*
 * Shows a team's recommended watermark templates with one tab per category, and the first tab is
 * an all-categories tab. initData observes the view model's team category LiveData, calls onResume
 * on it and shows loading. Each emission hides loading and rebuilds the ViewPager2 pages and tab
 * titles in showCategories. The toolbar's right text view opens TeamMarkChooseActivity for admins
 * or managers, and shows a toast for everyone else. A RESULT_OK from any launched activity closes
 * this screen.
 */
package com.ai.marki.watermark.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.ai.marki.common.app.BaseActivity
import com.ai.marki.common.statistic.Statistics
import com.ai.marki.common.widget.Toolbar
import com.ai.marki.watermark.R
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.android.synthetic.main.wm_team_mark_recommend.*
import com.ai.marki.common.util.ToastUtil
import tv.athena.core.sly.Sly

class TeamMarkRecommendActivity : BaseActivity() {

    companion object {
        const val KEY_TEAM_ID = "team_id"
        const val KEY_ADMIN_FLAG = "admin_flag"

        /**
         * Both extras are read lazily on first use. A missing team id becomes 0L and a missing
         * flag becomes false.
         */
        fun start(context: Activity, teamId: Long, isAdminOrManager: Boolean) {
            val intent = Intent()
            intent.setClass(context, TeamMarkRecommendActivity::class.java)
            intent.putExtra(KEY_ADMIN_FLAG, isAdminOrManager)
            intent.putExtra(KEY_TEAM_ID, teamId)
            context.startActivity(intent)
        }

        /**
         * Shared by every instance and replaced with the localized R.string.category_all in
         * initViews. The literal only holds until that runs.
         */
        var allCategoryName : String = "全部"
            private set
    }

    private lateinit var pageAdapter: TeamMarkRecommendPageAdapter
    private var tabMediator: TabLayoutMediator? = null

    private val isAdminOrManager: Boolean by lazy {
        intent.getBooleanExtra(KEY_ADMIN_FLAG, false)
    }

    private val teamId: Long by lazy {
        intent.getLongExtra(KEY_TEAM_ID, 0L)
    }

    private val viewModel: WatermarkMainViewModel by lazy {
        ViewModelProvider(this).get(
            WatermarkMainViewModel::class.java
        )
    }
    private val categories = ArrayList<String>()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any RESULT_OK closes this screen, whatever the requestCode is.
        if (resultCode == Activity.RESULT_OK) {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the Sly.subscribe call in initViews.
        Sly.unSubscribe(this)
    }

    private fun showCategories(categories: List<String>?) {
        // A null list shows the load-failed toast and an empty list shows the empty toast. Both
        // return early, so tabs from an earlier emission stay as they were.
        if (categories.isNullOrEmpty()) {
            val message = if (categories == null) {
                resources.getString(R.string.wm_load_watermark_failed)
            } else {
                resources.getString(R.string.wm_load_watermark_empty)
            }
            ToastUtil.show(message)
            return
        }
        this.categories.clear()
        // Position 0 is always the all tab. For categories [A, B] there are three tabs, and
        // position 1 shows A.
        this.categories.add(allCategoryName)
        this.categories.addAll(categories)
        pageAdapter.setCategories(this.categories)
        pageAdapter.setTeamId(teamId)
        viewPager.adapter = pageAdapter
        viewPager.offscreenPageLimit = 2
        // Detaching the previous mediator stops a repeated emission from leaving two mediators
        // attached to the same pager and tab layout.
        tabMediator?.detach()
        tabMediator = TabLayoutMediator(
            tabLayout,
            viewPager,
            TabLayoutMediator.TabConfigurationStrategy { tab, position ->
                tab.text = this.categories[position]
            }
        )
            .also { it.attach() }
    }

    override fun getLayoutId() = R.layout.wm_team_mark_recommend

    override fun initViews(toolbar: Toolbar?, savedInstanceState: Bundle?) {
        allCategoryName = getString(R.string.category_all)
        setupToolbar(toolbar)
        Sly.subscribe(this)
    }

    override fun addPageChangeListener(toolbar: Toolbar?) {
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // getOrNull with orEmpty reports an empty type instead of throwing when the
                // position is past the end of the list.
                categories.getOrNull(position).orEmpty().let { type ->
                    Statistics.instance.reportShow("30826", "key1", type)
                }
            }
        })
    }

    private fun setupToolbar(toolbar: Toolbar?) {
        toolbar?.title = getString(R.string.wm_choose_mark_template)
        toolbar?.addRightTextView(R.string.wm_new_project)
        toolbar?.rightTextView?.setOnClickListener {
            if (isAdminOrManager) {
                TeamMarkChooseActivity.launch(this@TeamMarkRecommendActivity, teamId)
                Statistics.instance.reportClick("30835")
            } else {
                ToastUtil.show(R.string.wm_only_admin_can_create_temp)
            }
        }
        // pageAdapter is lateinit and is assigned only here, so this must run before
        // showCategories uses it.
        pageAdapter = TeamMarkRecommendPageAdapter(this@TeamMarkRecommendActivity)
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        viewModel.teamCategoryLiveData.observe(this) {
            hideLoading()
            showCategories(it)
        }
        viewModel.onResume()
        showLoading()
    }
}
