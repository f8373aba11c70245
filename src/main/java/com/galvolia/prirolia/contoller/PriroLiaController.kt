package com.galvolia.prirolia.contoller

import java.util.HashMap

/**
 * Process-wide registry of PriroLia by id. Every read and write locks priroLiaMap, so threads can
 * share it.
 */
object PriroLiaController {

    private val priroLiaMap = HashMap<Int, PriroLia>()

    fun addPriroLia(id: Int, priroLia: PriroLia) {
        synchronized(priroLiaMap) {
            // Adding an id that already exists replaces the earlier PriroLia.
            priroLiaMap[id] = priroLia
        }
    }

    fun getPriroLia(id: Int): PriroLia? {
        synchronized(priroLiaMap){
            return priroLiaMap[id]
        }
    }

    fun removePriroLia(id: Int): PriroLia? {
        synchronized(priroLiaMap){
            return priroLiaMap.remove(id)
        }
    }

}
