/*
 * Handles a dialog button tap by opening the VIP page through TeamFlutterService for the held
 * activity. It acts only when which equals 1 and ignores every other value.
 */
package com.ai.marki.album.ui.dialog

import androidx.fragment.app.FragmentActivity
import com.ai.marki.common.api.content.DialogInterface
import com.ai.marki.team.flutter.api.TeamFlutterService
import tv.athena.core.axis.Axis

internal class BuyVipDialogClickListener(
  private val activity: FragmentActivity
) : (DialogInterface, Int) -> Unit {
  override fun invoke(dialog: DialogInterface, which: Int) {
    if (1 == which) {
      Axis.getService(TeamFlutterService::class.java)?.toVipFlutter(activity, "20")
    }
  }
}
