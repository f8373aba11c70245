package com.ai.marki.camera2.exoeffect

import com.dralavo.log.TaggedLog
import com.orangefilter.OrangeFilter

/**
 * Hands out OrangeFilter contexts to the effect filters and destroys each one once, on release.
 */
object OrangeContextManager {
    private val contexts = HashMap<Int, String>()

    /** A new context for [owner] (a name for the log); every call makes a fresh one. */
    @Synchronized
    fun createContext(owner: String): Int {
        val context = OrangeFilter.createContext()
        contexts[context] = owner
        TaggedLog.debug("OrangeContextManager", "createContext $context owner=$owner")
        return context
    }

    /** Destroys a context made here; an unknown or already released one is ignored. */
    @Synchronized
    fun releaseContext(context: Int) {
        if (contexts.remove(context) != null) {
            OrangeFilter.destroyContext(context)
        }
    }
}
