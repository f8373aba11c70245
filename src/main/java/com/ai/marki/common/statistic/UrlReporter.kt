package com.ai.marki.common.statistic

import com.ai.marki.common.util.Router

/** Reports the in-app links the app is opened with (the launcher's "action" extra). */
object UrlReporter {

    /** The event carries the link's route: its "action" parameter, else the link itself. */
    fun reportUrlOpen(url: String) {
        val route = Router.parseQueryParams(url)["action"]?.toString() ?: url
        StatisticManager.report("UrlOpen", route)
    }
}
