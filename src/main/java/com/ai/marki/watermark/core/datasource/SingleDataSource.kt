/*
 * Builds a subclass's LiveData lazily on first access and returns that same instance from both
 * cachedLiveData and getLiveData afterwards.
 */
package com.ai.marki.watermark.core.datasource

import androidx.annotation.MainThread
import androidx.lifecycle.LiveData

/**
 * 单例数据源的抽象。
 */
abstract class SingleDataSource<Rsp> {

    private val lazyValue = lazy {
        createLiveData()
    }

    protected abstract fun createLiveData(): LiveData<Rsp>

    val cachedLiveData: LiveData<Rsp>
        get() = lazyValue.value

    @MainThread
    fun getLiveData(): LiveData<Rsp> {
        return cachedLiveData
    }

}
