/*
 * Logs into the radio room named by the config's roomId. It then copies the config's name and
 * inviter, the entry flag and the source onto the reply data, and posts the reply to the view
 * model.
 */
package com.ai.marki.camera2.biz

import com.ai.marki.camera2.repository.RadioInviteRepository
import com.ai.marki.common.api.bean.RadioInviteConfig
import com.dralavo.log.TaggedLog

/**
 * 请求接口加入房间
 * @param[isDirectlyInRoom] 是否直接进入房间
 */
internal suspend fun processRadioInviteEvent(
    radioInviteConfig: RadioInviteConfig,
    viewModel: MainViewModel,
    isDirectlyInRoom: Boolean,
    from: Int,
) {
    try {
        val rsp = RadioInviteRepository.loginRadioRoom(
            radioInviteConfig.roomId
        )
        // A reply with null data is still posted, unchanged.
        rsp.data?.let {
            it.name = radioInviteConfig.name
            it.inviterUid = radioInviteConfig.inviterUid
            it.isDirectlyInRoom = isDirectlyInRoom
            it.from = from
        }
        viewModel.inviteInterRoomResult.postValue(rsp)
    } catch (e: Exception) {
        TaggedLog.error("MainViewModel", e, "loginRoom fail exception")
    }
}
