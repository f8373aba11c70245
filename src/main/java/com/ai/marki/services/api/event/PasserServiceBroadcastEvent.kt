package com.ai.marki.services.api.event

import tv.athena.core.sly.SlyMessage

/**
 * 当收到passer服务端广播消息
 * @param groupType 订阅组类型
 * @param groupId 订阅组ID
 * @param serverName 业务方发送时使用的服务名
 * @param funcName 业务方发送时使用的方法名
 * @param message 支撑业务方自定义的消息 byte[]
 */
class PasserServiceBroadcastEvent(
    val groupType: Long,
    val groupId: Long,
    val serverName: String,
    val funcName: String,
    val message: ByteArray
) : SlyMessage {
    /**
     * Leaves out message so logs carry no payload bytes; a ByteArray would only print as an
     * identity string anyway.
     */
    override fun toString(): String {
        return "ServiceBroadcastEvent(groupType=$groupType, groupId=$groupId, serverName='$serverName', funcName='$funcName')"
    }
}
