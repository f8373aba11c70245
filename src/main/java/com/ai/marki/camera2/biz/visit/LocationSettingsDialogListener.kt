/*
 * Click handler for a dialog with a DialogInterface and a button index. Index 1 opens settings
 * through NotificationSettingsHelper for the stored activity. Any other index does nothing.
 */
package com.ai.marki.camera2.biz.visit

import android.app.Activity
import com.ai.marki.common.api.content.DialogInterface
import common.permission.NotificationSettingsHelper

class LocationSettingsDialogListener(private val activity: Activity) : Function2<DialogInterface, Int, Unit> {
    override fun invoke(dialog: DialogInterface, which: Int) {
        when (which) {
            // Only index 1 has an effect; other values, including negative ones, fall through to
            // the empty branch.
            1 -> {
                NotificationSettingsHelper.openSettings(activity)
            }
            else -> {
            }
        }
    }
}
