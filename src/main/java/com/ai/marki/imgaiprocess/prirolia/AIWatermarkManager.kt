/*
 * Keeps one shared map from integer id to PriroLiaFilter. addFilter stores a filter and then tells
 * the single listener on the main thread, while removeFilter and getFilter return null for an
 * unknown id. registerFilters ties type 10001 to the watermark filter class and its info class in
 * the filter center.
 */
package com.ai.marki.imgaiprocess.prirolia

import com.galvolia.prirolia.render.PriroLiaFilter
import com.zalsaza.gpuimagefilter.filter.FilterCenter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import lib.app.common.gpumark.filter.WatermarkFilterClass
import lib.app.common.gpumark.filter.WatermarkFilterInfo

/**
 * Process-wide registry of PriroLiaFilter instances keyed by id; every map access holds the lock on
 * filters.
 */
object AIWatermarkManager {

    /**
     * A plain HashMap, so it is safe to share only because each method synchronizes on it.
     */
    private val filters = HashMap<Int, PriroLiaFilter>()

    fun registerFilters() {
        FilterCenter.getInstance().registerFilterClsInfo(
            10001,
            WatermarkFilterClass::class.java, WatermarkFilterInfo::class.java
        )
    }

    interface Listener {
        fun onCreatedPriroLiaFilter(effectId: Int, priroLiaFilter: PriroLiaFilter)
    }

    /**
     * Only one listener is held, and setting it replaces the previous one. It is read when the
     * main-thread coroutine runs, not when addFilter is called.
     */
    var listener: Listener? = null

    fun addFilter(id: Int, priroLiaFilter: PriroLiaFilter) {
        synchronized(filters) {
            // A second filter with the same id replaces the first without notifying anyone.
            filters[id] = priroLiaFilter
        }
        // Each call builds a fresh scope tied to no lifecycle. The notification follows the map
        // update, so the listener can already getFilter(id).
        CoroutineScope(Dispatchers.Main).launch {
            listener?.onCreatedPriroLiaFilter(id, priroLiaFilter)
        }
    }

    fun removeFilter(id: Int): PriroLiaFilter? {
        synchronized(filters) {
            // Removal does not notify the listener.
            return filters.remove(id)
        }
    }

    fun getFilter(id: Int): PriroLiaFilter? {
        synchronized(filters) {
            return filters[id]
        }
    }
}
