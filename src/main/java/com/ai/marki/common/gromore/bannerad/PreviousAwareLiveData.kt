package com.ai.marki.common.gromore.bannerad

import androidx.lifecycle.MutableLiveData

/**
 * 自定义的 LiveData，保存上一次的值
 * @param T 数据类型
 */
class PreviousAwareLiveData<T : Any?> : MutableLiveData<T>() {

    // 保存上一次的值
    var previousValue: T? = null
        private set  // 只允许内部修改

    /**
     * postValue also ends up here, so posted values update previousValue too.
     */
    override fun setValue(value: T?) {
        // 1. 先保存当前值为前一个值
        val current = getValue()
        previousValue = current

        // 2. 设置新值，并通知观察者
        super.setValue(value)
    }
}
