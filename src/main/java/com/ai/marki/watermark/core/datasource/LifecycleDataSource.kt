package com.ai.marki.watermark.core.datasource

/**
 * 可支持生命周期数据源
 */
abstract class LifecycleDataSource {

    /**
     * 生命周期开始
     */
    abstract fun start()

    /**
     * 生命周期结束
     */
    abstract fun stop()
}
