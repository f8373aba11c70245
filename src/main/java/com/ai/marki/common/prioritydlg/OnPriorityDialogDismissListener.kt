/*
 * Dismissal callback, registered through IPriorityDialog.setPriorityDialogDismissListener; it
 * carries no data.
 */
package com.ai.marki.common.prioritydlg

interface OnPriorityDialogDismissListener {

    fun onDismiss()

}
