/*
 * When a dialog reports which equal to 1, sends the held activity to UserService's
 * login-or-fill-user-info flow with LoginFrom.ALBUM. Other values, or a missing UserService, do
 * nothing.
 */
package com.ai.marki.album.ui.dialog

import androidx.fragment.app.FragmentActivity
import com.ai.marki.common.api.content.DialogInterface
import com.ai.marki.user.api.UserService
import com.ai.marki.user.api.bean.LoginFrom
import tv.athena.core.axis.Axis

internal class CompleteNameDialogClickListener(
  private val activity: FragmentActivity
) : (DialogInterface, Int) -> Unit {
  override fun invoke(dialog: DialogInterface, which: Int) {
    if (1 == which) {
      Axis.getService(UserService::class.java)?.toLoginOrFillUserInfo(
        activity,
        null,
        LoginFrom.ALBUM
      )
    }
  }
}
