/*
 * Adapts a dialog click callback of type (DialogInterface, Int) -> Unit. invoke forwards to
 * onDialogClick, which opens the permission settings only when which equals 1 and ignores every
 * other value, without dismissing the dialog.
 */
package com.ai.marki.team.flutter.channel

import android.app.Activity
import com.ai.marki.common.api.content.DialogInterface
import common.permission.NotificationSettingsHelper

internal class PermissionDialogListener(
    private val activity: Activity
) : (DialogInterface, Int) -> Unit {
    fun onDialogClick(dialog: DialogInterface, which: Int) {
        if (which == 1) {
            NotificationSettingsHelper.openPermissionSettings(
                activity
            )
        }
    }

    override fun invoke(dialog: DialogInterface, which: Int) {
        onDialogClick(dialog, which)
    }
}
