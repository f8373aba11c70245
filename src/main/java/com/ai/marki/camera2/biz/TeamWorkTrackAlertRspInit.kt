/*
 * Supplies a new, initially empty LiveData for GetTrackAlertRsp replies on each invocation.
 */
package com.ai.marki.camera2.biz

import androidx.lifecycle.MutableLiveData
import com.ai.marki.protobuf.GetTrackAlertRsp

internal object TeamWorkTrackAlertRspInit : () -> MutableLiveData<GetTrackAlertRsp> {
    override fun invoke(): MutableLiveData<GetTrackAlertRsp> =
        MutableLiveData<GetTrackAlertRsp>()
}
