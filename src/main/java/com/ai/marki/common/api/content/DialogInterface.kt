/*
 * Declares a wrapper around an Android Dialog for showing, dismissing, visibility checks, cancel
 * settings and reaching the underlying Dialog.
 */
package com.ai.marki.common.api.content

import android.app.Dialog

interface DialogInterface {

    fun show()

    fun dismiss()

    fun isShowing(): Boolean

    fun getDialog(): Dialog

    fun setCancelable(flag: Boolean)

    fun setCanceledOnTouchOutside(cancel: Boolean)

}
