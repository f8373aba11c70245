/*
 * Holds the default filter id, exposed both as a constant and through a getter.
 */
package com.ai.marki.camera2.biz.config

/**
 * 配置默认值管理类
 */
object ConfigDefaults {
    const val DEFAULT_FILTER_ID = 1

    fun getDefaultFilterId(): Int {
        return DEFAULT_FILTER_ID
    }
}
