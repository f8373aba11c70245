/*
 * Hosts the user profile screen in an activity, supplying its layout and toolbar title; start
 * launches it from any Context.
 */
package com.ai.marki.user.profile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ai.marki.common.app.BaseActivity
import com.ai.marki.common.widget.Toolbar
import com.ai.marki.user.R

class MyProfileActivity : BaseActivity() {

    override fun initView(actionBar: Toolbar?, savedInstanceState: Bundle?) {
        super.initView(actionBar, savedInstanceState)
        actionBar?.setTitle(R.string.user_profile_title)
    }

    override fun getLayoutId(): Int {
        return R.layout.user_activity_my_profile
    }

    companion object {
        fun start(context: Context) {
            // The Intent carries no extras.
            context.startActivity(Intent(context, MyProfileActivity::class.java))
        }
    }
}
