/*
 * The upgrade feature's contract: init takes the Application and an app id, and check runs from an
 * Activity and returns a Boolean. Only context, auto and from have no defaults.
 */
package com.ai.marki.upgrade.api

import android.app.Activity
import android.app.Application

interface UpgradeService {

    fun check(
        context: Activity,
        auto: Boolean,
        upgradeType: UpgradeType = UpgradeType.DEFAULT,
        content: String = "",
        from: Int,
        watermarkId: String = "0",
        watermarkType: String = "1"
    ): Boolean

    fun init(application: Application, appId: String)

}
