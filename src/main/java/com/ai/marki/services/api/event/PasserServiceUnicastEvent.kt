package com.ai.marki.services.api.event

import tv.athena.core.sly.SlyMessage

/**
 * 当收到passer服务端单推消息
 * @param serverName 业务方发送时使用的服务名
 * @param funcName 业务方发送时使用的方法名
 * @param message 支撑业务方自定义的消息 byte[]
 */
class PasserServiceUnicastEvent(
    val serverName: String,
    val funcName: String,
    val message: ByteArray
) : SlyMessage {
    /**
     * The payload is left out, so logging this event never prints the message bytes.
     */
    override fun toString(): String {
        return "ServiceUnicastEvent(serverName='$serverName', funcName='$funcName')"
    }
}
