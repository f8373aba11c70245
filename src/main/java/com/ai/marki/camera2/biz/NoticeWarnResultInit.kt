/*
 * Supplies a new, initially empty LiveData for notice warning events on each invocation.
 */
package com.ai.marki.camera2.biz

import androidx.lifecycle.MutableLiveData
import com.ai.marki.services.api.bean.NoticeWarnEvent

internal object NoticeWarnResultInit : () -> MutableLiveData<NoticeWarnEvent> {
    override fun invoke(): MutableLiveData<NoticeWarnEvent> = MutableLiveData<NoticeWarnEvent>()
}
