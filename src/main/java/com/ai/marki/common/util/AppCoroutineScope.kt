package com.ai.marki.common.util

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.n2_2
import kotlinx.coroutines.t0

/**
 * 描述：AppCoroutineScope
 */
object AppCoroutineScope : CoroutineScope {
    /**
     * Evaluated on every access; the two elements are combined with plus.
     */
    override val coroutineContext: CoroutineContext
        get() = n2_2.b() + t0.c()
}
