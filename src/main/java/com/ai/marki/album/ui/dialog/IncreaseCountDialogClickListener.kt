/*
 * When a dialog reports which equal to 1, opens the online service page through OpenServerService
 * for the held activity, passing 7 and "incFixPic". Any other value, or a missing service, does
 * nothing.
 */
package com.ai.marki.album.ui.dialog

import androidx.fragment.app.FragmentActivity
import com.ai.marki.common.api.content.DialogInterface
import com.ai.marki.setting.api.OpenServerService
import tv.athena.core.axis.Axis

internal class IncreaseCountDialogClickListener(
  private val activity: FragmentActivity
) : (DialogInterface, Int) -> Unit {
  override fun invoke(dialog: DialogInterface, which: Int) {
    if (1 == which) {
      Axis.getService(OpenServerService::class.java)?.toOnlineServer(
        activity,
        7,
        "incFixPic"
      )
    }
  }
}
