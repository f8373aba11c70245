/*
 * Shows a team's settings screen (team name, numeric team code, a management entry and a quit
 * action) from arguments packed by the companion factory. onInitArgument reads teamId, teamName
 * and userType from those arguments and fills the views. onInitView wires the click handlers and
 * the invite menu, and observes quit results from the view model. Clicks go through onClick to
 * name editing, code copying, the management screen or the quit dialog, whose confirm button calls
 * viewModel.quitTeam. A userType of 3 blocks name editing and does not reveal the management row.
 */
package com.ai.marki.team.setting

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.ai.marki.common.base.BaseFragment
import com.ai.marki.common.dialog.ConfirmDialog
import com.ai.marki.common.widget.Toolbar
import com.ai.marki.team.moment.api.TeamMomentService
import com.ai.marki.team.setting.teammanage.TeamManageSettingActivity
import com.ai.marki.team.setting.viewmodel.TeamSettingViewModel
import sdk.base.util.toast.ToastUtils
import tv.athena.core.axis.Axis

class TeamSettingMainFragment : BaseFragment(), View.OnClickListener {
    /**
     * Created on first access, which happens in onInitView's observer or the quit dialog.
     */
    private val viewModel: TeamSettingViewModel by lazy {
        ViewModelProvider(this).get(TeamSettingViewModel::class.java)
    }
    private var teamId: Long? = null
    private var teamName: String? = null
    /**
     * Uses 3 as its default, the same value read when the argument is absent.
     */
    private var userType: Int? = 3
    override fun getLayoutId() = R.layout.team_setting_main_fragment

    /**
     * Copies whatever teamCodeTv currently shows, which is the team id set in onInitArgument.
     * Nothing happens when context is null.
     */
    fun copyTeamCode(context: Context?) {
        context?.run {
            val clip =
                getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clip.setText(requireView().findViewById<TextView>(R.id.teamCodeTv).text)
            ToastUtils.show(R.string.team_setting_has_copy)
        }
    }

    fun showQuitDialog(v: View) {
        // Types 1 and 2 get their own prompts. Any other value, null included, gets the member
        // prompt.
        val resId = when (userType) {
            1 -> R.string.team_setting_quit_admin_tips
            2 -> R.string.team_setting_quit_manager_tips
            else -> R.string.team_setting_quit_member_tips
        }
        ConfirmDialog(activity!!, true).title(resId)
            .cancel(R.string.common_cancel)
            .confirm(R.string.team_setting_str_quit)
            .onClick { dialog, which ->
                when (which) {
                    // Button 1 is confirm. quitTeam runs only when a team id is known, but the
                    // dialog closes either way; the outcome arrives through quitTeamLiveData.
                    1 -> {
                        teamId?.let {
                            viewModel.quitTeam(it)
                        }
                        dialog.dismiss()
                    }
                    0 -> dialog.dismiss()
                }
            }.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Example: returning with RESULT_OK under request 100 and "result_team_name"="New" sets
        // teamNameTv to "New", while an empty name is ignored. The teamName field keeps the
        // argument value, so later edits and invites pass the old name.
        data ?: return
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            data.getStringExtra("result_team_name")?.run {
                if (this.isNotEmpty())
                    requireView().findViewById<TextView>(R.id.teamNameTv).text = this
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.teamNameLayout -> {
                // Type 3 gets a toast and returns before any navigation.
                userType.takeIf { it == 3 }?.run {
                    ToastUtils.show(R.string.team_setting_cannot_modify_team_name)
                    return
                }
                context?.run {
                    // Both values must be present because enter takes non-null values. Request
                    // code 100 is the one onActivityResult matches.
                    if (teamId != null && teamName != null) {
                        TeamNameModifyActivity.enter(
                            this@TeamSettingMainFragment,
                            teamId!!,
                            teamName!!,
                            100
                        )
                    }
                }
            }
            R.id.teamCodeCopy -> copyTeamCode(context)
            R.id.teamManageLayout -> {
                context?.run {
                    // All three values are passed to the management screen, so the user's role
                    // travels with it.
                    if (teamId != null && teamName != null && userType != null) {
                        TeamManageSettingActivity.launcher.launch(
                            this, teamId!!, teamName!!, userType!!
                        )
                    }
                }
            }
            R.id.quitTeam -> v?.run { showQuitDialog(v) }
        }
    }

    override fun onCreateToolbar(inflater: LayoutInflater): Toolbar? {
        // Inflated without a parent, and the cast yields null if the root is not a Toolbar.
        return inflater.inflate(R.layout.common_toolbar, null) as? Toolbar
    }

    override fun onInitToolbar(toolbar: Toolbar?, root: View?, savedInstanceState: Bundle?) {
        toolbar?.title = context?.getString(R.string.team_setting_main_title)
        toolbar?.inflateMenu(R.menu.common_menu_invite_member)
        toolbar?.setNavigationOnClickListener {
            activity?.finish()
        }
    }

    override fun onInitArgument(bundle: Bundle?) {
        arguments?.apply {
            // getLong returns 0 when the key is missing, so teamId is set whenever arguments
            // exist. The check below keeps 0 from showing as a code.
            teamId = getLong("args_team_id")
            teamName = getString("args_team_name")
            userType = getInt(
                "args_my_user_type",
                3
            )
        }
        // The team code shown and copied is the team id itself.
        teamId?.takeIf { it > 0 }?.apply {
            requireView().findViewById<TextView>(R.id.teamCodeTv).text = this.toString()
        }
        teamName?.apply {
            requireView().findViewById<TextView>(R.id.teamNameTv).text = this
        }
        // Any type other than 3, including 1 and 2, reveals the management row.
        if (userType != 3) {
            requireView().findViewById<View>(R.id.teamManageLayout).visibility = View.VISIBLE
        }
    }

    override fun onInitView(toolbar: Toolbar?, root: View?) {
        requireView().findViewById<View>(R.id.teamNameLayout).setOnClickListener(this)
        requireView().findViewById<View>(R.id.teamCodeCopy).setOnClickListener(this)
        requireView().findViewById<View>(R.id.teamManageLayout).setOnClickListener(this)
        requireView().findViewById<View>(R.id.quitTeam).setOnClickListener(this)
        toolbar?.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.inviteItem -> {
                    context?.run {
                        if (teamId != null && teamName != null) {
                            // If Axis returns no service, nothing is sent, but the item still
                            // reports the click as handled by returning true.
                            Axis.getService(TeamMomentService::class.java)?.run {
                                invite(requireActivity(), teamName!!, teamId!!)
                            }
                        }
                    }
                    true
                }
                else -> false
            }
        }
        // A null result means failure. Code 0 or above shows success and closes the activity. A
        // negative code shows the server's sMsg when present, otherwise the generic failure text.
        viewModel.quitTeamLiveData.observe(this) {
            if (it == null) {
                ToastUtils.show(R.string.team_setting_unsuccessfully_quit)
            } else {
                if (it.code >= 0) {
                    ToastUtils.show(R.string.team_setting_successfully_quit)
                    activity?.finish()
                } else {
                    if (it.data?.sMsg != null) {
                        ToastUtils.show(it.data?.sMsg!!)
                    } else {
                        ToastUtils.show(R.string.team_setting_unsuccessfully_quit)
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object Factory {
        /**
         * The keys must match those read in onInitArgument, and userType 3 there means the
         * restricted role.
         */
        fun create(teamId: Long, teamName: String, userType: Int) =
            TeamSettingMainFragment().run {
                arguments = Bundle().apply {
                    putLong("args_team_id", teamId)
                    putString("args_team_name", teamName)
                    putInt("args_my_user_type", userType)
                }
                this
            }
    }

}
