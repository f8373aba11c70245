/*
 * Declares the invite contract for sharing an app-download invite or a group-join invite, with
 * three mini-program type codes from 0 to 2.
 */
package com.ai.marki.share.api

import android.app.Activity
import androidx.lifecycle.LifecycleOwner

interface ShareInviteService {
    companion object {
        const val MINI_PROGRAM_TYPE_PRODUCT = 0
        const val MINI_PROGRAM_TYPE_TEST = 1
        const val MINI_PROGRAM_TYPE_PREVIEW = 2
    }

    /**
     * The where clause needs one object that is both an Activity and a LifecycleOwner.
     */
    fun <T> inviteDownloadApp(activity: T, content: InviteDownloadAppData) where T : Activity, T : LifecycleOwner
    fun <T> inviteJoinGroup(activity: T, content: InviteJoinGroupData) where T : Activity, T : LifecycleOwner
}
