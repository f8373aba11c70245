/*
 * Receives filter messages as an integer event code plus optional string data.
 */
package com.ai.marki.camera2.sdkapi.kit

/**
 * 滤镜消息回调
 */
interface IExoFilterMessageCallback {
    fun onEvent(eventCode: Int, data: String?)
}
