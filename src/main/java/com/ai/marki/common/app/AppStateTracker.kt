/*
 * Tracks whether the app is in the foreground by counting started activities through a lifecycle
 * callback. A move from zero to one started activity means foreground and a move from one to zero
 * means background, unless the stop came from a configuration change. Each change calls the
 * listener and updates the shared state. Every return to the foreground after the first also sends
 * a statistics event with the session id.
 */
package com.ai.marki.common.app

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.ai.marki.common.event.AppState
import com.ai.marki.common.statistic.StatisticManager
import com.dralavo.log.TaggedLog
import tv.athena.util.RuntimeInfo

object AppStateTracker {
  private fun setState(newState: AppState) {
    state = newState
  }

  fun getState(): AppState {
    return state
  }

  /**
   * Reads BACKGROUND until the first activity start is seen.
   */
  private var state: AppState = AppState.BACKGROUND

  fun registerListener(application: Application, appStateChangeListener: AppStateChangeListener) {
    // Each call adds a separate tracker with its own count, so calling it twice doubles the
    // listener calls.
    val cb: Application.ActivityLifecycleCallbacks = ForegroundTracker(appStateChangeListener)
    application.registerActivityLifecycleCallbacks(cb)
  }

  interface AppStateChangeListener {
    fun appTurnIntoForeground()

    /**
     * 所有Activity进入onStop时候回调，App进入后台
     */
    fun appTurnIntoBackground()
  }

  /**
   * Logs every lifecycle event; subclasses call super to keep that logging.
   */
  open class ActivityCallbacks : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
      TaggedLog.info(TAG, "onActivityCreated, name = " + activity.componentName)
    }

    override fun onActivityStarted(activity: Activity) {
      TaggedLog.info(TAG, "onActivityStarted, name = " + activity.componentName)
    }

    override fun onActivityResumed(activity: Activity) {
      TaggedLog.info(TAG, "onActivityResumed, name = " + activity.componentName)
    }

    override fun onActivityPaused(activity: Activity) {
      TaggedLog.info(TAG, "onActivityPaused, name = " + activity.componentName)
    }

    override fun onActivityStopped(activity: Activity) {
      TaggedLog.info(TAG, "onActivityStopped, name = " + activity.componentName)
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
      TaggedLog.info(TAG, "onActivitySaveInstanceState, name = " + activity.componentName)
    }

    override fun onActivityDestroyed(activity: Activity) {
      TaggedLog.info(TAG, "onActivityDestroyed, name = " + activity.componentName)
    }
  }

  class ForegroundTracker(private val listener: AppStateChangeListener) : ActivityCallbacks() {
    /**
     * Activities started but not yet stopped.
     */
    private var activityCount = 0

    /**
     * Set only on stop and still in effect at the next start, so the recreated activity does not
     * raise a foreground event.
     */
    private var changingConfig = false

    var firstStart = true

    override fun onActivityStarted(activity: Activity) {
      super.onActivityStarted(activity)
      // After a configuration change the recreated activity replaces the one just stopped, so the
      // app has not left the foreground.
      if (activityCount == 0 && !changingConfig) {
        listener.appTurnIntoForeground()
        AppStateTracker.setState(AppState.FOREGROUND)
        TaggedLog.info(TAG, "进入前台")
        // The launch start is not reported; only later returns to the foreground are.
        if (!firstStart) {
          val params = mutableMapOf<String, String>(
            "key1" to "1",
            "key2" to RuntimeInfo.getAppSessionId(),
          )
          StatisticManager.instance.reportResult(
            "160036",
            params,
          )
        }
        firstStart = false
      }
      activityCount++
    }

    override fun onActivityStopped(activity: Activity) {
      super.onActivityStopped(activity)
      // An activity stopped for a configuration change is about to be recreated.
      changingConfig = activity.isChangingConfigurations
      activityCount--
      if (activityCount == 0 && !changingConfig) {
        listener.appTurnIntoBackground()
        AppStateTracker.setState(AppState.BACKGROUND)
        TaggedLog.info(TAG, "进入后台")
      }
    }
  }

  private const val TAG = "AppStateTracker"
}
