/*
 * Callback registered on an IPriorityDialog through setPriorityDialogDismissListener to hear about
 * dismissal.
 */
package com.ai.marki.common.api.content

interface OnPriorityDialogDismissListener {
    fun onDismiss()
}
