package com.ai.marki.app

import android.app.Application
import com.ai.marki.common.app.AppConstant
import com.ai.marki.services.api.PasserService
import com.ai.marki.user.api.UserService
import tv.athena.core.axis.Axis

internal class InitUserServiceTask : InitTask("InitUserServiceTask", true) {

    override fun init(appContext: Application) {
        // Main-thread task; passes AppConstant.appId, skipped when Axis returns no UserService.
        Axis.getService(UserService::class.java)?.init(AppConstant.appId)
        // The long connection starts with it; once connected it binds to the signed-in account.
        Axis.getService(PasserService::class.java)?.init(AppConstant.appId)
    }
}
