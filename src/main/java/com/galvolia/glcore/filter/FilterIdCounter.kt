/*
 * Holds one process-wide atomic integer counter that starts at zero.
 */
package com.galvolia.glcore.filter

import java.util.concurrent.atomic.AtomicInteger

internal object FilterIdCounter {
    val counter = AtomicInteger(0)
}
