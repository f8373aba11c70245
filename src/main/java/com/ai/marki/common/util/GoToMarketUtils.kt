package com.ai.marki.common.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens this app's page in an app store ("market://details?id=<package>").
 */
object GoToMarketUtils {

    private fun detailIntent(context: Context) =
        Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.packageName))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

    /** Opens the app's store page; throws ActivityNotFoundException when no store is installed. */
    @JvmStatic
    fun launchAppDetail(context: Context) {
        context.startActivity(detailIntent(context))
    }

    /** Opens the app's page in an installed store; false when there is none. */
    @JvmStatic
    fun launchAvailableStore(context: Context): Boolean {
        val intent = detailIntent(context)
        if (intent.resolveActivity(context.packageManager) == null) return false
        return try {
            context.startActivity(intent)
            true
        } catch (e: ActivityNotFoundException) {
            false
        }
    }
}
