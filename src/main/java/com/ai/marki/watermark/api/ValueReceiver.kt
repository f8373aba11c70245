package com.ai.marki.watermark.api

/**
 * 数据接收者
 */
interface ValueReceiver<T> {

    /**
     * 设置数据提供者
     */
    fun setProvider(provider: ValueProvider<T>)


    /**
     * 设置新的值
     */
    fun setValue(value: T)


    /**
     * 判断是否激活
     */
    fun isActive(): Boolean

}
