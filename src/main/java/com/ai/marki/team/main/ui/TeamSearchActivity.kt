/*
 * Opens a search screen whose content comes from its layout. The Launcher companion starts it from
 * any Context with an explicit intent.
 */
package com.ai.marki.team.main.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ai.marki.common.app.BaseActivity
import com.ai.marki.common.widget.Toolbar
import com.ai.marki.team.main.R

class TeamSearchActivity : BaseActivity() {

    override fun getLayoutId(): Int = R.layout.team_activity_team_search

    override fun initToolbar(toolbar: Toolbar?, savedInstanceState: Bundle?) {
        super.initToolbar(toolbar, savedInstanceState)
        // The search title is set after the base toolbar setup, so it replaces any title set
        // there.
        toolbar?.title = getString(R.string.team_title_search)
    }

    companion object Launcher {
        fun launch(context: Context) {
            val intent = Intent(context, TeamSearchActivity::class.java)
            context.startActivity(intent)
        }
    }
}
