/*
 * Turns activity start and stop callbacks into app foreground and background transitions, and uses
 * them to drive ServiceCore. A counter of started activities decides the transitions. A
 * configuration-change flag keeps an activity being recreated from looking like the app leaving
 * and re-entering. On entering the foreground, the heartbeat starts, and the service reconnects if
 * a network is up and the service is inactive. On entering the background, the heartbeat stops.
 * register must be called with the Application before any transitions are seen.
 */
package com.galvolia.passer.service

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.galvolia.passer.service.log.SvcLog as WorkSpace

object ServiceAppStateTracker {

    /**
     * Each call registers a separate tracker with its own count, so calling it twice would start
     * and stop the heartbeat twice per transition.
     */
    fun register(application: Application) {
        val activityLifecycleCallbacks = ForegroundTrackingCallbacks()
        application.registerActivityLifecycleCallbacks(activityLifecycleCallbacks)
    }

    /**
     * Stays false until the first activity starts after register; it is written only by
     * ForegroundTrackingCallbacks.
     */
    var foreground: Boolean = false

    interface AppStateChangeListener {
        fun appTurnIntoForeground()

        fun appTurnIntoBackground()
    }


    /**
     * Convenience class that implements all methods in the
     * [Application.ActivityLifecycleCallbacks] interface.
     */
    open class BaseActivityLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        }

        override fun onActivityStarted(activity: Activity) {
        }

        override fun onActivityResumed(activity: Activity) {
        }

        override fun onActivityPaused(activity: Activity) {
        }

        override fun onActivityStopped(activity: Activity) {
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        }

        override fun onActivityDestroyed(activity: Activity) {
        }
    }


    /**
     * Example: a rotation stops the activity with the flag set (count 1→0, no background event),
     * then the recreated activity starts (count 0→1, flag still set, no foreground event).
     */
    class ForegroundTrackingCallbacks(): ServiceAppStateTracker.BaseActivityLifecycleCallbacks() {
        // 引用计数，用于跟踪前台状态
        var startedCount = 0
        // Set while an activity stopped for a configuration change awaits its recreated instance.
        private var changingConfig = false
        override fun onActivityStarted(activity: Activity) {
            super.onActivityStarted(activity)
            startedCount++


            if (startedCount == 1 && !changingConfig) {
                WorkSpace.info("PasserService", "进入前台")
                //应用切换到前台
                foreground = true
                // The reconnect needs both an active network and an inactive service, but the
                // heartbeat starts even without a network.
                if (NetStatusObserver.checkActiveNetwork()) {
                    if (!ServiceCore.isServiceActive) {
                        WorkSpace.error("PasserService", "ProcessLifecycleOwner reconnect status = ${ServiceCore.connectStatus}")
                        ServiceCore.reconnect(true)
                    }
                }
                ServiceCore.startHeartBeat()
            }

        }


        override fun onActivityStopped(activity: Activity) {
            super.onActivityStopped(activity)
            // The flag is read from the activity being stopped before the count drops, so this
            // stop's own configuration change decides whether 0 means background; it stays set
            // until the next stop.
            changingConfig = activity.isChangingConfigurations
            startedCount--

            //应用切换到后台
            if (startedCount == 0 && !changingConfig) {
                WorkSpace.info("PasserService", "进入后台")
                foreground = false
                ServiceCore.stopHeartBeat()
            }

        }



    }




}
