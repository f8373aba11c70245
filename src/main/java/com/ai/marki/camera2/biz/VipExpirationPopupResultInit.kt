/*
 * Supplies a new, initially empty LiveData of VipExpirationPopupUiModel on each invocation.
 */
package com.ai.marki.camera2.biz

import androidx.lifecycle.MutableLiveData

internal object VipExpirationPopupResultInit : () -> MutableLiveData<VipExpirationPopupUiModel> {
    override fun invoke(): MutableLiveData<VipExpirationPopupUiModel> =
        MutableLiveData<VipExpirationPopupUiModel>()
}
