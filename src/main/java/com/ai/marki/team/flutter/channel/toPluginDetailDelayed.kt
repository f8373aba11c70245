/*
 * After a 500 ms pause, has the team Flutter service open plugin detail for urlStr, and does
 * nothing without that service.
 */
package com.ai.marki.team.flutter.channel

import android.app.Activity
import com.ai.marki.team.flutter.api.TeamFlutterService
import kotlinx.coroutines.delay
import tv.athena.core.axis.Axis

suspend fun toPluginDetailDelayed(
    activity: Activity,
    urlStr: String,
) {
    delay(500)
    Axis.getService(TeamFlutterService::class.java)?.toPluginDetail(activity, urlStr)
}
