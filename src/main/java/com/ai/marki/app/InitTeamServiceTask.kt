/*
 * Start-up task, not flagged for the main thread, that makes TeamMomentService run all its cached
 * tasks.
 */
package com.ai.marki.app

import android.app.Application
import com.ai.marki.team.api.TeamMainService
import com.ai.marki.team.api.TeamMomentService
import tv.athena.core.axis.Axis

internal class InitTeamServiceTask : InitTask("InitTeamServiceTask", false) {

    override fun init(appContext: Application) {
        Axis.getService(TeamMomentService::class.java)?.runAllCachedTask()
        // The returned service is discarded; only the lookup happens.
        Axis.getService(TeamMainService::class.java)
    }
}
