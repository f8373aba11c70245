/*
 * Hosts the team creation screen with its own layout and toolbar title; start launches it and
 * records where it was opened from.
 */
package com.ai.marki.team.main.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ai.marki.common.app.BaseActivity
import com.ai.marki.common.widget.Toolbar
import com.ai.marki.team.main.R

class TeamCreateActivity : BaseActivity() {

    companion object {
        fun start(context: Context, pageFrom:Int = -1) {
            val intent = Intent(context, TeamCreateActivity::class.java)
            // The key and the default of -1 must match what TeamCreateFragment reads when it
            // decides whether to open the new team's page.
            intent.putExtra("extra_pagefrom", pageFrom)
            context.startActivity(intent)
        }
    }

    override fun initToolbar(toolbar: Toolbar?, savedInstanceState: Bundle?) {
        toolbar?.setTitle(R.string.team_create_a_new_team_title)

    }

    override fun getLayoutId(): Int {
        return R.layout.team_activity_team_create
    }
}
