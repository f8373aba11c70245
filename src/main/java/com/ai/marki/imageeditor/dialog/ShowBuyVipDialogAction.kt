/*
 * Dialog click handler that, for button index 1, opens the VIP page through TeamFlutterService
 * with the activity and the string "20".
 */
package com.ai.marki.imageeditor.dialog

import androidx.fragment.app.FragmentActivity

import com.ai.marki.common.api.content.DialogInterface
import com.ai.marki.team.flutter.api.TeamFlutterService

import tv.athena.core.axis.Axis

internal class ShowBuyVipDialogAction(
    private val activity: FragmentActivity,
) : Function2<DialogInterface, Int, Unit> {
    override fun invoke(dialog: DialogInterface, which: Int) {
        // Any other index, or a null service lookup, does nothing.
        when (which) {
            1 -> {
                // 跳转充值页面
                Axis.getService(TeamFlutterService::class.java)?.toVipFlutter(activity, "20")
            }
        }
    }
}
