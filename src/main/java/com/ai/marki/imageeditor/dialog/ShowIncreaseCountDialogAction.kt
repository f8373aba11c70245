/*
 * Dialog click handler that, for button index 1, opens the online server page through
 * OpenServerService with 7 and "incFixPic".
 */
package com.ai.marki.imageeditor.dialog

import androidx.fragment.app.FragmentActivity

import com.ai.marki.common.api.content.DialogInterface
import com.ai.marki.setting.api.OpenServerService

import tv.athena.core.axis.Axis

internal class ShowIncreaseCountDialogAction(
    private val activity: FragmentActivity,
) : Function2<DialogInterface, Int, Unit> {
    override fun invoke(dialog: DialogInterface, which: Int) {
        // Other indices, or a null service, are ignored.
        when(which){
            1 -> {
                Axis.getService(OpenServerService::class.java)
                    ?.toOnlineServer(activity, 7, "incFixPic")
            }
        }
    }
}
