/*
 * Hosts a tabbed screen for one team, where each tab layout shows a fragment obtained from a
 * separate module service. Team id, name and user type are read lazily from the launching intent
 * and passed unchanged to whichever fragment factory a tab needs. initViews fills the tab map from
 * layout ids built from the tab names, and setupTabs tags each layout with its MainTabItem.
 * Clicks, initData and onNewIntent all go through switchTab, which keeps currentTab, the selected
 * views and the visible fragment in step.
 */
package com.ai.marki.team.main.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ai.marki.common.app.BaseActivity
import com.ai.marki.common.widget.Toolbar
import com.ai.marki.setting.api.TeamSettingService
import com.ai.marki.team.main.R
import com.ai.marki.team.member.api.TeamMemberService
import com.ai.marki.team.moment.api.TeamMomentService
import com.ai.marki.team.workbench.api.TeamWorkbenchService
import shared.common.base.core.statistic.StatisticReporter
import tv.athena.core.axis.Axis

/**
 * 我的Team页面，分为：moment、member、attendance、setting
 */
class TeamDetailActivity : BaseActivity(), View.OnClickListener {

    /**
     * Each extra is read on first access rather than during construction; missing extras fall back
     * to -1, null and 3.
     */
    private val teamIdLazy = lazy { intent.getLongExtra("teamId", -1L) }
    private val teamId: Long by teamIdLazy
    private val teamNameLazy = lazy { intent.getStringExtra("teamName") }
    private val teamName: String? by teamNameLazy
    private val userTypeLazy = lazy { intent.getIntExtra("myUserType", 3) }
    private val myUserType: Int by userTypeLazy

    companion object {
        /**
         * These names are both fragment tags and suffixes of the view ids looked up in initViews,
         * so each one needs a matching main_tab_<name> view.
         */
        private val tabNames = arrayOf("moment", "member", "attendance", "setting")

        fun start(context: Context, teamId: Long, teamName: String, myUserType: Int, tabName: String) {
            val intent = Intent(context, TeamDetailActivity::class.java)
            intent.putExtra("teamId", teamId)
            intent.putExtra("teamName", teamName)
            intent.putExtra("myUserType", myUserType)
            intent.putExtra("tab", tabName)
            context.startActivity(intent)
        }
    }

    /**
     * Equality and hash use both fields, so two items match only when name and layout are both
     * equal.
     */
    class MainTabItem(private val tab: String, private val layout: ViewGroup) {

        fun getLayout(): ViewGroup {
            return layout
        }

        fun getTab(): String {
            return tab
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is MainTabItem) return false

            if (tab != other.tab) return false
            if (layout != other.layout) return false

            return true
        }

        override fun hashCode(): Int {
            var result = tab.hashCode()
            result = 31 * result + layout.hashCode()
            return result
        }

        override fun toString(): String {
            return "MainTabItem(tab=$tab, layout=$layout)"
        }
    }

    private val tabs = hashMapOf<String, MainTabItem>()

    /**
     * Null until the first successful switchTab, so the first call has nothing to deselect.
     */
    private var currentTab: MainTabItem? = null

    override fun getLayoutId(): Int {
        return R.layout.team_detail_activity
    }

    override fun createToolbar(inflater: LayoutInflater): Toolbar? {
        return null
    }

    /**
     * Tagging each layout with its item lets onClick recover the tab name from the clicked view
     * alone.
     */
    override fun setupTabs(toolbar: Toolbar?) {
        tabs.values.forEach {
            it.getLayout().tag = it
            it.getLayout().setOnClickListener(this)
        }
    }

    override fun initViews(toolbar: Toolbar?, savedInstanceState: Bundle?) {
        window.navigationBarColor = resources.getColor(R.color.team_detail_tab_bg_color)
        tabNames.forEach {
            // The id is resolved by name at runtime, e.g. "member" looks up main_tab_member in
            // this package.
            val id = resources.getIdentifier("main_tab_$it", "id", packageName)
            tabs[it] = MainTabItem(it, findViewById(id))
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Falls back to the moment tab when the launch intent names none.
        val tab = intent.getStringExtra("tab") ?: "moment"
        switchTab(tab)
    }

    private fun switchTab(tab: String) {
        if (TextUtils.isEmpty(tab)) {
            return
        }
        // Unknown names return before any state changes, so the when below reaches else only for
        // "setting".
        val newTab = tabs[tab] ?: return
        // Re-selecting the current tab does nothing, avoiding a redundant transaction and a
        // duplicate click report.
        if (currentTab?.getTab() == tab) return
        setTabSelected(currentTab, false)
        setTabSelected(newTab, true)
        this.currentTab = newTab

        // Fragments are kept under their tab name, so each is built once and later reattached.
        val fragment = supportFragmentManager.findFragmentByTag(tab)
        val transaction = supportFragmentManager.beginTransaction()
        // Every fragment is detached first, so at most the one attached below stays shown in
        // main_content_fl.
        supportFragmentManager.fragments.forEach {
            transaction.detach(it)
        }
        if (fragment == null) {
            val fragment1 = when (tab) {
                "moment" -> {
                    Axis.getService(TeamMomentService::class.java)
                        ?.teamMomentFragment(teamId, teamName, myUserType)
                }
                "member" -> {
                    Axis.getService(TeamMemberService::class.java)
                        ?.newTeamMemberFragment(teamId, teamName, myUserType)
                }
                "attendance" -> {
                    Axis.getService(TeamWorkbenchService::class.java)
                        ?.newAttendanceFragment(teamId, teamName, myUserType)
                }
                else -> {
                    // from setting
                    Axis.getService(TeamSettingService::class.java)
                        ?.newTeamSettingFragment(teamId, teamName, myUserType)
                }
            }
            // If the service is not registered the factory yields null and nothing is added after
            // the detaches.
            fragment1?.let {
                transaction.add(R.id.main_content_fl, it, tab)
            }
        } else {
            transaction.attach(fragment)
        }
        transaction.commit()

        val color = if (tab == "moment") 0xFFF5F7FB.toInt() else -0x1
        window.statusBarColor = color

        // Each tab reports its own click event id; else covers setting.
        StatisticReporter.reporter.reportClick(
            when (tab) {
                "moment" -> {
                    "10550"
                }
                "member" -> {
                    "10551"
                }
                "attendance" -> {
                    "10552"
                }
                else -> {
                    "10553"
                }
            }
        )
    }

    override fun onClick(v: View?) {
        val mainTabItem = v?.tag
        if (mainTabItem is MainTabItem) {
            switchTab(mainTabItem.getTab())
        }
    }

    /**
     * Accepts null so switchTab can pass currentTab before any selection; the first two children
     * of the layout carry the selected state.
     */
    private fun setTabSelected(mainTabItem: MainTabItem?, isSelected: Boolean) {
        mainTabItem ?: return
        mainTabItem.getLayout().getChildAt(0).isSelected = isSelected
        mainTabItem.getLayout().getChildAt(1).isSelected = isSelected
    }

    /**
     * Only the tab extra of the new intent is used; without it the current tab stays.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        val tab = intent?.getStringExtra("tab")
        tab?.run {
            switchTab(this)
        }
    }
}
