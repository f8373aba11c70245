/*
 * Hosts TeamMemberMainFragment for one team. start packs the team id, name and the viewer's user
 * type into Intent extras under fixed keys. initView reads them back, preferring a saved-state
 * bundle, and closes the screen if they are invalid. onSaveInstanceState writes the same keys so a
 * recreated activity reads the same values.
 */
package com.ai.marki.team.member

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater

import com.ai.marki.common.app.BaseActivity
import com.ai.marki.common.widget.Toolbar

/**
 * 团队成员
 */

class TeamMemberMainActivity : BaseActivity() {

    companion object {

        fun start(context: Context, teamId: Long, teamName: String, myUserType: Int) {

            val intent = Intent(context, TeamMemberMainActivity::class.java).apply {

                putExtra("ext_team_id", teamId)

                putExtra("ext_team_name", teamName)

                putExtra("ext_my_user_type", myUserType)
            }

            context.startActivity(intent)
        }
    }


    var teamId: Long? = null
    var teamName: String? = null
    var myUserType: Int? = null


    override fun getLayoutResId(): Int = R.layout.activity_team_member_main


    override fun createToolbar(inflater: LayoutInflater): Toolbar? {

        return null
    }


    override fun initView(toolbar: Toolbar?, bundle: Bundle?) {

        // A saved bundle wins over the intent, and getLong gives 0 for a missing key. The intent
        // default is also 0, so in practice teamId is a number and a missing id comes out as 0.
        teamId = bundle?.getLong("ext_team_id") ?: intent.getLongExtra("ext_team_id", 0L)

        teamName = bundle?.getString("ext_team_name") ?: intent.getStringExtra("ext_team_name")

        // Without a saved bundle, a missing user type defaults to 3. With a saved bundle, a
        // missing key gives 0.
        myUserType = bundle?.getInt("ext_my_user_type") ?: intent.getIntExtra("ext_my_user_type", 3)



        // An id of 0 or below, or a missing team name, closes the activity before any fragment is
        // created.
        if (teamId == null || (teamId ?: 0L) <= 0L || teamName == null || myUserType == null) {

            finish()

            return


        }

        supportFragmentManager.beginTransaction().run {

            val fragment =
                TeamMemberMainFragment.newInstance(teamId!!, teamName!!, myUserType!!)

            a(R.id.team_member_content_fl, fragment, "frag_tag_team_member_main")

            b()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {

        super.onSaveInstanceState(outState)

        // State is saved only when all three values are set, which keeps the keys consistent for
        // initView on recreation.
        if (teamId != null && teamName != null && myUserType != null) {

            outState.putLong("ext_team_id", teamId ?: 0L)
            outState.putString("ext_team_name", teamName)
            outState.putInt("ext_my_user_type", myUserType ?: 0)
        }
    }
}
