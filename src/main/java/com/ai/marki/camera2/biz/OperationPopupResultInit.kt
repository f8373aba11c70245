/*
 * Supplies a new, initially empty LiveData of PopupResult on each call.
 */
package com.ai.marki.camera2.biz

import androidx.lifecycle.MutableLiveData

internal object OperationPopupResultInit : () -> MutableLiveData<PopupResult> {
    override fun invoke(): MutableLiveData<PopupResult> = MutableLiveData<PopupResult>()
}
