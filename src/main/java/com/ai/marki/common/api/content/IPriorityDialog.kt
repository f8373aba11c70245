/*
 * Declares a dialog that IDialogQueue can build and show. It reports its name and whether it is
 * showing, and it shows itself given a nullable Activity and FragmentManager. A listener can be
 * registered to hear when it is dismissed.
 */
package com.ai.marki.common.api.content

import android.app.Activity
import androidx.fragment.app.FragmentManager

interface IPriorityDialog {

    fun dialogName(): String

    fun isDialogShowing(): Boolean

    fun dismissDialog()

    fun showDialog(
        activity: Activity?,
        manager: FragmentManager?
    )

    fun setPriorityDialogDismissListener(listener: OnPriorityDialogDismissListener)

}
