/*
 * Finds the windows tied to an activity from the global window lists that Window reads. It locates
 * the activity's own layout params through its decor view, then matches every params token against
 * the decor view's window token or that own token; null tokens also match.
 */
package com.ai.marki.common.gromore.window

import android.app.Activity
import android.view.View

object FloatingWindowManager {

    private val lifecycle: ActivityTracker by lazy {
        ActivityTracker()
    }

    /**
     * 当前页面悬浮窗数量是否大于1
     */
    fun hasSubWindows(activity: Activity): Boolean {
        val decorView = activity.window.decorView
        val windowToken = decorView.windowToken
        val views = Window.getViews().toList()
        // Views and params are parallel lists, so this index also picks the activity's own params;
        // -1 means the decor view is not in the list.
        val i = views.indexOf(decorView)
        if (i < 0) {
            return false
        }
        val params = Window.getLayoutParams()
        val activityWindowToken = params[i].token
        // The activity's own entry always matches activityWindowToken, so a count of 2 or more
        // means at least one other matching window.
        return params
            .map { it.token }
            .filter { it == windowToken || it == null || it == activityWindowToken }
            .size > 1
    }

    /**
     * 获取当前Activity的悬浮窗
     */
    fun getSubWindowViews(activity: Activity): List<View> {
        val decorView = activity.window.decorView
        val windowToken = decorView.windowToken
        val views = Window.getViews().toList()
        val i = views.indexOf(decorView)
        val result = mutableListOf<View>()
        if (i < 0) {
            return result
        }
        val layoutParams = Window.getLayoutParams()
        val activityWindowToken = layoutParams[i].token
        layoutParams.forEachIndexed { index, item ->
            val token = item.token
            // The index check leaves out the activity's own window.
            val isSubWindow =
                index != i && (token == windowToken || token == null || token == activityWindowToken)
            if (isSubWindow) result.add(views[index])
        }
        return result
    }
}
