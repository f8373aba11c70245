/*
 * Handles a button press on a location dialog; as a (DialogInterface, Int) function it can be
 * passed directly as a click callback, and invoke forwards to onDialogClick.
 */
package com.ai.marki.team.flutter.channel

import android.app.Activity

import com.ai.marki.common.api.content.DialogInterface
import com.ai.marki.common.util.ToastUtil

import common.permission.NotificationSettingsHelper

class LocationDialogListener(private val activity: Activity) : (DialogInterface, Int) -> Unit {
    override fun invoke(dialog: DialogInterface, index: Int) {
        onDialogClick(dialog, index)
    }

    public fun onDialogClick(dialog: DialogInterface, index: Int) {
        // Index 1 opens the permission settings screen; any other index only shows a toast saying
        // precise location is off.
        if (index == 1) {
            NotificationSettingsHelper.openPermissionSettings(activity)
        } else {
            ToastUtil.showText("未开启精确定位，无法获取正确的位置信息")
        }
    }
}
