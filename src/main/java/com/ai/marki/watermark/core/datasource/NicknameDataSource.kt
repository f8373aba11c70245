/*
 * Singleton source whose createLiveData builds a new NicknameLiveData.
 */
package com.ai.marki.watermark.core.datasource

import androidx.lifecycle.LiveData

/**
 * 这里的数据源是单例式的
 */
object NicknameDataSource : SingleDataSource<String>() {
    override fun createLiveData(): LiveData<String> = NicknameLiveData()
}
