/*
 * Buffers values keyed by a (type, subType) pair until a consumer drains them; every method locks
 * on the instance, so writers and the draining reader can run on different threads.
 */
package com.galvolia.prirolia.datacenter

import kotlin.Pair

class DataCenterCache {

    /**
     * 数据类型 和 值 的集合
     * 下标一：DataType.x。二：添加的标记，用于处理 相同类型多次加入的问题
     * */
    private val data = HashMap<Pair<Int, String>, String>()

    @Synchronized
    fun save(
        type: Int,
        subType: String,
        value: String
    ) {
        data[Pair(type, subType)] = value
    }

    @Synchronized
    fun save(data: HashMap<Pair<Int, String>, String>) {
        this.data.putAll(data)
    }

    @Synchronized
    fun getData(): HashMap<Pair<Int, String>, String>? {
        var result: HashMap<Pair<Int, String>, String>? = if (data.isEmpty()) {
            null
        } else {
            val tempData = HashMap<Pair<Int, String>, String>()
            tempData.putAll(data)
            // The buffer is copied before it is cleared, so the caller keeps the values, each
            // value is handed out once, and an empty buffer yields null.
            data.clear()
            tempData
        }
        return result
    }

    @Synchronized
    fun release() {
        data.clear()
    }
}
