/*
 * Team management screen that shows the admin and member management entries according to the
 * caller's user type and routes taps to the matching screen. launch packs the team id, name and
 * user type into the intent, and initData reads them back and sets visibility. initListener wires
 * all three tappable views to the single onClick dispatcher.
 */
package com.ai.marki.team.setting.teammanage

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.ai.marki.common.app.BaseActivity
import com.ai.marki.common.widget.Toolbar
import com.ai.marki.team.setting.R
import com.ai.marki.team.setting.teammanage.viewmodel.AdminViewModel
import com.ai.marki.webview.api.WebViewService

import kotlinx.android.synthetic.main.team_setting_manage_setting_activity.*

import tv.athena.core.axis.Axis

class TeamManageSettingActivity : BaseActivity(), View.OnClickListener {

    private var teamId: Long? = null
    private var teamName: String? = null
    private var myUserType: Int? = null

    override fun initViews(toolbar: Toolbar?, bundle: Bundle?) {
        toolbar?.setTitle(getString(R.string.team_setting_team_management))
    }

    override fun getLayoutId() = R.layout.team_setting_manage_setting_activity

    override fun onClick(v: View?) {
        when (v?.id) {
            // Admin management needs only a positive team id; member management also needs a team
            // name, because MemberManageActivity.launch takes both.
            R.id.adminManageLayout -> if ((teamId ?: 0) > 0)
                AdminSettingActivity.start(this, teamId!!)
            R.id.memberManageLayout -> if ((teamId ?: 0) > 0 && teamName != null)
                MemberManageActivity.launch(this, teamId!!, teamName!!)
            // Opens a fixed help page through the web view service, and is skipped when getService
            // returns null.
            R.id.adminPermissionTip ->
                Axis.getService(WebViewService::class.java)?.openInternalPage(this, "https://page.example/et/topic?pageId=5e940cd3bdd0e9a7b2d71758")
        }
    }

    override fun initData(bundle: Bundle?) {
        intent?.let {
            teamId = it.getLongExtra("ext_team_id", 0L)
            teamName = intent.getStringExtra("ext_team_name")
            // Type 1 shows both management entries and type 2 shows only member management. Any
            // other value, including the default 3 used when the extra is missing, leaves both
            // entries as the layout defines them.
            myUserType = it.getIntExtra("ext_my_user_type", 3)
            when (myUserType) {
                1 -> {
                    adminManageLayout.visibility = View.VISIBLE
                    memberManageLayout.visibility = View.VISIBLE
                }
                2 -> {
                    memberManageLayout.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun initListener(toolbar: Toolbar?) {
        adminManageLayout.setOnClickListener(this)
        memberManageLayout.setOnClickListener(this)
        adminPermissionTip.setOnClickListener(this)
    }

    companion object Launcher {
        fun launch(context: Context, teamId: Long, teamName: String, myUserType: Int) {
            context.startActivity(Intent(context, TeamManageSettingActivity::class.java).apply {
                putExtra("ext_team_id", teamId)
                putExtra("ext_team_name", teamName)
                putExtra("ext_my_user_type", myUserType)
            })
        }
    }

    private val mViewModel: AdminViewModel by lazy {
        ViewModelProvider(this).get(AdminViewModel::class.java)
    }
}
