/*
 * One pickable behavior label, whose mutable isSelect flag picks the row style in the adapter.
 */
package com.ai.marki.feedback

data class LocationBehaviorBean(
    val behavior: String,
    var isSelect: Boolean
)
