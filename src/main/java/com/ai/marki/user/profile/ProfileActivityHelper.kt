package com.ai.marki.user.profile

import android.app.Activity
import java.lang.ref.WeakReference

/** Keeps one profile-filling screen open: a newly shown one closes the one shown before it. */
object ProfileActivityHelper {
    private var current: WeakReference<Activity>? = null

    fun checkActivity(activity: Activity) {
        current?.get()?.takeIf { it !== activity && !it.isFinishing }?.finish()
        current = WeakReference(activity)
    }
}
