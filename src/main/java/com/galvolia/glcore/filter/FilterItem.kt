/*
 * Pairs a pipeline node with its id, optional name and two sort keys.
 */
package com.galvolia.glcore.filter

data class FilterItem(
    val id: String,
    val filter: PipelineNode,
    val name: String?,
    val order: Int,
    val addOrder: Int
) : Comparable<FilterItem> {
    override fun compareTo(other: FilterItem): Int {
        return if (this.order == other.order) {
            // Equal order falls back to addOrder, so order 1/addOrder 5 sorts before order
            // 1/addOrder 7.
            this.addOrder - other.addOrder
        } else {
            this.order - other.order
        }
    }
}
