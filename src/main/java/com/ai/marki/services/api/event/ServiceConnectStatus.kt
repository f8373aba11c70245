/*
 * Connection states, each with an integer code. ServiceWorker maps each SDK ConnectStatus onto
 * these and falls back to UNKNOWN (-1) for any other value.
 */
package com.ai.marki.services.api.event

enum class ServiceConnectStatus(val status: Int) {
    /**
     * 未建立连接
     */
    INIT(0),

    /**
     * 正在连接
     */
    CONNECTING(1),

    /**
     * 连接超时
     */
    CONNECT_TIMEOUT(2),

    /**
     * 已连接
     */
    CONNECTED(3),

    /**
     * 由于服务端原因被断开
     */
    CLOSED(4),

    /**
     * 客户端主动断开
     */
    CLOSE(5),

    /**
     * 服务鉴权(bind)成功
     */
    BINDED(6),

    /**
     * 未知状态
     */
    UNKNOWN(-1);
}
