/*
 * Groups CropCandidate items by their cropField value in a map ordered from largest to smallest
 * key. Each group is a sorted set that uses CropCandidate's own ordering, and getAllItems and
 * logAll walk the groups in key order.
 */
package com.galvolia.camera.util

import com.galvolia.glcore.utils.Logger2
import java.util.SortedSet

class SizeMap {
    val ratios: Set<Float> get() = mMap.keys

    fun addItem(item: CropCandidate) {
        val ratio = item.cropField
        // An item that compares equal to one already in its group is not added again.
        mMap.getOrPut(ratio) {
            sortedSetOf()
        }.add(item)
    }

    private val mMap = sortedMapOf<Float, SortedSet<CropCandidate>>(
        Comparator { v1, v2 ->
            return@Comparator when {
                v1 > v2 -> -1
                v1 < v2 -> 1
                else -> 0
            }
        }
    )

    fun logAll() {
        ratios.forEach { ratio ->
            getItemsForRatio(ratio).forEach {
                Logger2.log("CameraSizeSelector",it.toString())
            }
        }
    }

    fun getAllItems(): List<CropCandidate> {
        val result = mutableListOf<CropCandidate>()
        ratios.forEach { ratio ->
            getItemsForRatio(ratio).forEach {
                result.add(it)
            }
        }
        return result
    }

    fun getItemsForRatio(field: Float): Set<CropCandidate> {
        // An unknown ratio yields an empty set rather than null.
        return mMap[field]?: emptySet()
    }
}
