/*
 * Singleton factory whose invoke returns a new, empty MutableLiveData for InviteRoomRsp on every
 * call.
 */
package com.ai.marki.camera2.biz

import androidx.lifecycle.MutableLiveData
import com.ai.marki.common.api.bean.InviteRoomRsp

internal object InviteInterRoomLiveDataFactory : () -> MutableLiveData<InviteRoomRsp> {
    override fun invoke(): MutableLiveData<InviteRoomRsp> = MutableLiveData()
}
