package com.ai.marki.location

import com.ai.marki.location.api.bean.AddressStyle

/**
 * 激活状态变化的监听
 */
interface LocationLiveDataChangeListener {
    /**
     * 主动被激活后，需要更新数据
     */
    fun active(addressStyle: AddressStyle)

    /**
     * 失去激活状态
     */
    fun inactive(addressStyle: AddressStyle)
}
