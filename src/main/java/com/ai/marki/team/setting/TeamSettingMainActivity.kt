/*
 * Hosts the team settings fragment for one team and keeps the team id, name and caller's user type
 * across recreation. start passes the three values as extras, and initView reads them from the
 * saved bundle if one exists, otherwise from the intent. If the values are invalid it finishes; on
 * a fresh start it adds the settings fragment, and onSaveInstanceState writes the values back for
 * the next recreation.
 */
package com.ai.marki.team.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import com.ai.marki.common.app.BaseActivity
import com.ai.marki.common.widget.Toolbar

class TeamSettingMainActivity : BaseActivity() {

    override fun getLayoutId(): Int {
        return R.layout.team_setting_main_activity
    }

    private var teamId: Long? = null
    private var teamName: String? = null
    private var myUserType: Int? = null

    companion object {

        fun start(context: Context, teamId: Long, teamName: String, myUserType: Int) {
            val intent = Intent(context, TeamSettingMainActivity::class.java)
            intent.putExtra("ext_team_id", teamId)
            intent.putExtra("ext_team_name", teamName)
            intent.putExtra("ext_my_user_type", myUserType)
            context.startActivity(intent)
        }
    }

    override fun initView(toolbar: Toolbar?, savedInstanceState: Bundle?) {
        // When a saved bundle exists its values are always used, and getLong gives 0 for a missing
        // key, which the check below treats as invalid.
        teamId = savedInstanceState?.getLong("ext_team_id") ?: intent.getLongExtra("ext_team_id", 0)
        teamName = savedInstanceState?.getString("ext_team_name") ?: intent.getStringExtra("ext_team_name")
        // With no saved state and no extra, the user type defaults to 3.
        myUserType = savedInstanceState?.getInt("ext_my_user_type") ?: intent.getIntExtra("ext_my_user_type", 3)

        // A missing or non-positive team id or a missing name ends the activity before any
        // fragment is added.
        if (teamId == null || teamId!! <= 0 || teamName == null || myUserType == null) {
            finish()
            return
        }

        // With saved state the fragment manager restores the setting fragment itself.
        if (savedInstanceState != null) return
        val transaction = supportFragmentManager.b()
        // The fragment is created by TeamSettingMainFragment.factory from the three values and
        // tagged "frag_tag_setting_main" in setting_content_fl.
        transaction.a(R.id.setting_content_fl, TeamSettingMainFragment.factory.create(teamId!!, teamName!!, myUserType!!), "frag_tag_setting_main").b()
    }

    override fun createToolbar(inflater: LayoutInflater): Toolbar? {
        // This activity creates no toolbar.
        return null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Values are saved only when all three are set, matching what initView reads back.
        if (teamId != null && teamName != null && myUserType != null) {
            outState.putLong("ext_team_id", teamId!!)
            outState.putString("ext_team_name", teamName!!)
            outState.putInt("ext_my_user_type", myUserType!!)
        }
    }
}
