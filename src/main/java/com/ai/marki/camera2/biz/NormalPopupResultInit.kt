/*
 * Supplies a new, initially empty LiveData for PopupInfo values each time it is invoked.
 */
package com.ai.marki.camera2.biz

import androidx.lifecycle.MutableLiveData
import com.ai.marki.protobuf.PopupInfo

internal object NormalPopupResultInit : () -> MutableLiveData<PopupInfo> {
    override fun invoke(): MutableLiveData<PopupInfo> = MutableLiveData<PopupInfo>()
}
