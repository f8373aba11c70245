package com.ai.marki.common.util

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * 描述：AppCoroutineScope
 */
object AppCoroutineScope : CoroutineScope {
    /**
     * Evaluated on every access; the two elements are combined with plus.
     */
    override val coroutineContext: CoroutineContext
        get() = SupervisorJob() + Dispatchers.Main

    /** The scope itself, as the callers name it. */
    val appScope: CoroutineScope get() = this

    val scope: CoroutineScope get() = this
}

/** The app-wide scope as a top-level name. */
val appScope: CoroutineScope get() = AppCoroutineScope
