/*
 * Startup task that wires app lifecycle tracking. It registers activity callbacks through
 * Camera2Service and process callbacks through CommonService. It then attaches an AppStateListener
 * to AppStateTracker, which posts an AppStateChangeEvent on each foreground or background switch
 * and updates the push and location services.
 */
package com.ai.marki.app

import android.app.Application
import com.ai.marki.camera2.api.Camera2Service
import com.ai.marki.common.api.CommonService
import com.ai.marki.common.app.AppStateTracker
import com.ai.marki.common.event.AppState
import com.ai.marki.common.event.AppStateChangeEvent
import com.ai.marki.location.api.LocationService
import com.ai.marki.push.api.PushService
import com.ai.marki.team.flutter.api.TeamFlutterService
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly

internal class InitAppStateTrackTask : InitTask("InitAppStateTrackTask", true) {
    override fun init(appContext: Application) {
        Axis.getService(Camera2Service::class.java)?.registerActivityLifecycleCallbacks(appContext)
        //监听App启动和退出的逻辑
        Axis.getService(CommonService::class.java)?.registerProcessLifecycleOwnerCallbacks()
        AppStateTracker.registerListener(appContext, AppStateListener(appContext))
    }

    /**
     * Keeps the Application so that the foreground path can pass it to clearAllPushes.
     */
    class AppStateListener(val application: Application) : AppStateTracker.AppStateChangeListener {
        /**
         * The Sly event is posted before any service call. Push then gets the foreground flag and
         * has its pushes cleared, location is notified with true, and TeamFlutterService.onBackApp
         * runs. Each service that is not registered is skipped.
         */
        override fun appTurnIntoForeground() {
            Sly.postMessage(AppStateChangeEvent(AppState.FOREGROUND))
            Axis.getService(PushService::class.java)?.let {
                it.setAppForegroundFlg(true)
            }
            //推送清空计数
            Axis.getService(PushService::class.java)?.clearAllPushes(application)
            Axis.getService(LocationService::class.java)?.let {
                it.notifyAppState(true)
            }
            Axis.getService(TeamFlutterService::class.java)?.onBackApp()
        }

        /**
         * Same as the foreground path but with false. It clears no pushes and makes no
         * TeamFlutterService call.
         */
        override fun appTurnIntoBackground() {
            Sly.postMessage(AppStateChangeEvent(AppState.BACKGROUND));
            Axis.getService(PushService::class.java)?.let {
                it.setAppForegroundFlg(false)
            }
            Axis.getService(LocationService::class.java)?.let {
                it.notifyAppState(false)
            }
        }

    }

}
