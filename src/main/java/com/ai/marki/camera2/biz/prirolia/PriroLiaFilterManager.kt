/*
 * Keeps a registry of PriroLiaFilter instances keyed by effect id and tracks which one is current,
 * with every map access done under a lock on the map itself. addFilter stores a filter, optionally
 * marks it current, and tells the listener on the main thread; removeFilter optionally clears the
 * current id; getCurrentSnapShot reads the current filter's snapshot. registerFilterClasses is a
 * separate setup call that registers the mark filter classes with FilterCenter.
 */
package com.ai.marki.camera2.biz.prirolia

import app.base.core.camera.render.filter.MarkFilterClass
import app.base.core.camera.render.filter.MarkFilterInfoClass
import com.galvolia.prirolia.datacenter.DataCenterSnapShot
import com.galvolia.prirolia.render.PriroLiaFilter
import com.zalsaza.gpuimagefilter.filter.FilterCenter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object PriroLiaFilterManager {

    private val filters = HashMap<Int, PriroLiaFilter>()

    /**
     * -1 means no current filter; only calls whose scrollDetector flag is true change it, and
     * removeFilter resets it to -1 whatever id it removes.
     */
    private var currentFilterId: Int = -1

    var listener: Listener? = null

    /*
     * 初始化注册
     */
    fun registerFilterClasses() {
        FilterCenter.getInstance().registerFilterClsInfo(10000,
                MarkFilterClass::class.java,
                MarkFilterInfoClass::class.java)
    }

    fun getFilter(effectId: Int): PriroLiaFilter? {
        var f: PriroLiaFilter? = null
        synchronized(filters) {
            f = filters[effectId]
        }
        return f
    }

    fun addFilter(effectId: Int, filter: PriroLiaFilter, scrollDetector: Boolean) {
        synchronized(filters) {
            filters[effectId] = filter
        }
        if (scrollDetector) {
            currentFilterId = effectId
        }
        // listener is read when the coroutine runs, not when addFilter is called, and a null
        // listener means nothing is sent.
        CoroutineScope(Dispatchers.Main).launch {
            listener?.onCreatedPriroLiaFilter(effectId, filter)
        }
    }

    fun removeFilter(id: Int, scrollDetector: Boolean): PriroLiaFilter? {
        if (scrollDetector) {
            currentFilterId = -1
        }
        synchronized(filters) {
            return filters.remove(id)
        }
    }

    /**
     * Returns null when no filter is current (id -1) or when the current id is no longer in the
     * map.
     */
    fun getCurrentSnapShot(): DataCenterSnapShot? {
        synchronized(filters){
            var markFilter = filters[currentFilterId]
            return markFilter?.snapShot
        }
    }

    interface Listener {
        fun onCreatedPriroLiaFilter(effectId: Int, filter: PriroLiaFilter)
    }
}
