/*
 * Supplies a new, initially empty LiveData for common notice events each time it is invoked.
 */
package com.ai.marki.camera2.biz

import androidx.lifecycle.MutableLiveData
import com.ai.marki.services.api.bean.NoticeCommonEvent

internal object NoticeCommonResultInit : () -> MutableLiveData<NoticeCommonEvent> {
    override fun invoke(): MutableLiveData<NoticeCommonEvent> =
        MutableLiveData<NoticeCommonEvent>()
}
