/*
 * Dialog click handler that, for button index 1, sends the user to login or to fill in user info,
 * tagged with the ALBUM login source.
 */
package com.ai.marki.imageeditor.dialog

import androidx.fragment.app.FragmentActivity

import com.ai.marki.common.api.content.DialogInterface
import com.ai.marki.user.api.UserService
import com.ai.marki.user.api.bean.LoginFrom

import tv.athena.core.axis.Axis

internal class ShowCompleteNameDialogAction(
    private val activity: FragmentActivity
) : Function2<DialogInterface, Int, Unit> {
    override fun invoke(dialog: DialogInterface, which: Int) {

        when (which) {
            1 -> {
                // Null is passed as the second argument as is; a missing UserService turns the
                // click into a no-op.
                Axis.getService(UserService::class.java)?.toLoginOrFillUserInfo(
                    activity,
                    null,
                    LoginFrom.ALBUM
                )
            }
        }
    }
}
