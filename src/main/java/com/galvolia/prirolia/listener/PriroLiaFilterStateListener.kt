package com.galvolia.prirolia.listener

import com.galvolia.prirolia.render.PriroLiaFilter

/**
 * Every callback gets a nullable filter, so implementations must handle null alongside the id.
 */
interface PriroLiaFilterStateListener {

    /**
     * 滤镜添加回调
     *
     * @param id 滤镜 id
     * @param priroLiaFilter 添加的滤镜
     */
    fun onAdd(id: Int, priroLiaFilter: PriroLiaFilter?)

    /**
     * 移除滤镜回调
     *
     * @param id 滤镜 id
     * @param priroLiaFilter 被移除的滤镜
     */
    fun onRemove(id: Int, priroLiaFilter: PriroLiaFilter?)

    /**
     * 修改滤镜配置回调
     *
     * @param id 滤镜 id
     * @param priroLiaFilter 被修改配置的滤镜
     */
    fun onUpdateConfig(id: Int, priroLiaFilter: PriroLiaFilter?)
}
