/*
 * Forwards an "action" extra to the right screen, then finishes at once with no transition, so it
 * never shows on screen itself. If the previous screen was a Flutter activity, the action is
 * pushed there as a route. Otherwise any open Flutter stack is reset to its root and the camera
 * activity opens with the action.
 */
package com.ai.marki.camera2.suspend

import android.os.Bundle
import com.ai.marki.camera2.api.CameraService
import com.ai.marki.common.app.BaseActivity
import com.ai.marki.common.util.TopActivityManager
import com.ai.marki.team.flutter.api.RouteFlutterToRootEvent
import com.ai.marki.team.flutter.api.RoutePushPageToFlutter
import com.ai.marki.team.flutter.api.TeamFlutterService
import com.dralavo.log.TaggedLog
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly
import tv.athena.util.RuntimeInfo

class IntercomActivity : BaseActivity() {
    override fun getLayoutId() = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        openTargetPage()
        // Zero animations here and in finish suppress both the enter and exit transitions.
        overridePendingTransition(0, 0)
        finish()
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(0, 0)
    }

    fun openTargetPage() {
        intent.getStringExtra("action").also { action ->
            TaggedLog.d("navigationInternal", "url: $action")
            // With a missing or empty action nothing is opened, but onCreate still finishes the
            // activity.
            if (action.isNullOrEmpty()) return
            val flutterService = Axis.getService(TeamFlutterService::class.java)
            if (flutterService != null && flutterService.isFlutterActivity(TopActivityManager.previousActivityClassName)) {
                // The route is pushed only while ChatSuspendManager reports not being in a room.
                if (!ChatSuspendManager.isInRoom()) {
                    Sly.postMessage(RoutePushPageToFlutter(action))
                }
            } else {
                if (Axis.getService(TeamFlutterService::class.java)?.getFlutterActivity() != null) {
                    Sly.postMessage(RouteFlutterToRootEvent())
                }
                // Started from the application context, because this activity finishes right away.
                Axis.getService(CameraService::class.java)?.apply {
                    this.toCameraActivity(RuntimeInfo.getAppContext(), action)
                }
            }
        }
    }
}
