package com.ai.marki.watermark.api

/**
 * 数据提供者接口
 */
interface ValueProvider<T> {
    /**
     * 设置接收者
     */
    fun setReceiver(receiver: ValueReceiver<T>?)

    /**
     * 接收者状态变化回调
     */
    fun onActiveChanged(active: Boolean)
}
