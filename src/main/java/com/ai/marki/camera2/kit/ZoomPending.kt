/*
 * Enumerates four pending-zoom choices, Min, Default, Max and Last, with no behaviour of their
 * own.
 */
package com.ai.marki.camera2.kit

enum class ZoomPending {
    Min,
    Default,
    Max,
    Last
}
