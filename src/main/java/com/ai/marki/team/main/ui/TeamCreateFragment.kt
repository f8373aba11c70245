/*
 * Collects a team name and an industry, asks TeamCreateViewModel to create the team, and reacts to
 * the LoadStatus values it posts. The industry is picked on a separate selection page and comes
 * back through onActivityResult. The name field gets the keyboard once, shortly after the first
 * resume. On success the fragment may open the new team's detail page, depending on the extra set
 * by TeamCreateActivity.start, and then closes the activity.
 */
package com.ai.marki.team.main.ui

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.ai.marki.common.api.wup.MK.TeamInfo
import com.ai.marki.common.util.LoadStatus
import com.ai.marki.common.widget.Toolbar
import com.ai.marki.team.main.R
import com.ai.marki.team.main.api.TeamMainService
import com.google.android.material.button.MaterialButton
import com.dralavo.commonutil.thread.TaskExecutor
import lib.app.main.common.ui.BaseFragment
import lib.app.main.common.util.TeamInfoConverter
import lib.app.main.team.create.model.TeamCreateViewModel
import lib.kit.ui.util.KeyboardUtils
import platform.support.ui.toast.ToastUtils
import tv.athena.core.axis.Axis

class TeamCreateFragment : BaseFragment() {

    private val viewModel by activityViewModels<TeamCreateViewModel>()

    /**
     * Set on the first resume so that later resumes do not pop the keyboard up again.
     */
    private var focusRequested: Boolean = false

    override fun getLayoutId(): Int {
        return R.layout.team_fragment_team_create
    }

    private fun submitTeam() {
        val nameEt = requireView().findViewById<EditText>(R.id.teamNameEt)
        val teamName = nameEt.text.toString()
        // Blank or whitespace-only input is rejected with a toast. The name is checked before the
        // industry, so a missing name is reported first, and the untrimmed name is what gets sent.
        if (teamName.trim().isEmpty()) {
            val tips = getString(R.string.team_create_team_with_empty_name_tips)
            ToastUtils.show(tips)
            return
        }
        val industryTv = requireView().findViewById<TextView>(R.id.industryTypeTv)
        val industry = industryTv.text.toString()
        if (industry.trim().isEmpty()) {
            val tips = getString(R.string.team_create_team_with_empty_industry)
            ToastUtils.show(tips)
            return
        }

        viewModel.createTeam(teamName, industry)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // request code of the industry selection page
        if (requestCode == 8734) {
            // A null result leaves the current industry text unchanged.
            val i = IndustrySelectActivity.getSelectedIndustry(resultCode, data)
            if (i != null) {
                val industryTv = requireView().findViewById<TextView>(R.id.industryTypeTv)
                industryTv.text = i
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (!focusRequested) {
            focusRequested = true
            // The view may be destroyed before the 300 ms delay ends, so the null check skips the
            // keyboard call in that case.
            TaskExecutor.uiHandler().postDelayed({
                val v = view ?: return@postDelayed
                KeyboardUtils.showSoftInput(
                    v.findViewById<EditText>(R.id.teamNameEt).context,
                    v.findViewById<EditText>(R.id.teamNameEt)
                )
            }, 300)
        }
    }

    override fun initView(toolbar: Toolbar?, navContainer: View?) {
        requireView().findViewById<MaterialButton>(R.id.createNewTeamBtn).setOnClickListener {
            submitTeam()
        }

        requireView().findViewById<ConstraintLayout>(R.id.industryTypeLayout).setOnClickListener {
            // This must be the same request code that onActivityResult checks.
            IndustrySelectActivity.startForResult(this, 8734)
        }

        viewModel.statusLiveData.observe(this, Observer {
            if (it != null) {
                showStatus(it)
            }
        })
    }

    private fun showStatus(status: LoadStatus) {
        if (!isAdded) {
            return
        }

        // 0: created, 2: failed, 1 and 3: in progress, 4: loading dismissed
        when (status.state) {
            0 -> {
                hideLoading()
                val tips = status.reason
                ToastUtils.show(tips)
                val activity = activity
                if (activity != null) {
                    // getIntExtra yields -1 when the extra is absent, so only a start with
                    // pageFrom 121 skips the detail page; the activity is finished in either case.
                    val pageFrom = activity.intent?.getIntExtra("extra_pagefrom", -1)
                    if (pageFrom == null || pageFrom != 121) {
                        // The success data is taken as the created TeamInfo, whose id, name and
                        // converted form are passed to the detail page.
                        val teamInfo = status.data as TeamInfo
                        Axis.getService(TeamMainService::class.java)?.toTeamDetailActivity(
                            activity, teamInfo.lTeamId, teamInfo.sName,
                            TeamInfoConverter.convert(teamInfo)
                        )
                    }
                    activity.finish()
                }
            }
            2 -> {
                hideLoading()
                val tips = status.reason
                ToastUtils.show(tips)

            }
            1, 3 -> {
                showLoading()
            }
            // This state only hides the loading indicator, with no toast.
            4 -> {
                hideLoading()
            }
        }
    }

}
