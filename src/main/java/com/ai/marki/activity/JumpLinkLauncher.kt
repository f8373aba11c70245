package com.ai.marki.activity

import android.app.Activity
import com.ai.marki.common.util.Router

/** Follows a promotion's link through the app's router; an absent link goes nowhere. */
object JumpLinkLauncher {

    fun launch(activity: Activity, link: String?) {
        if (!link.isNullOrEmpty()) Router.navigate(activity, link)
    }
}
