/*
 * SlyMessage holding a raw event string. The four companion constants are the values meant for it,
 * but the field accepts any string.
 */
package com.ai.marki.common.event

import tv.athena.core.sly.SlyMessage

class StartFragmentLifecycleEvent(val event: String) : SlyMessage{

    companion object {
        const val ON_START = "on_start"
        const val ON_STOP = "on_stop"
        const val ON_RESUME = "on_resume"
        const val ON_DESTROY = "on_destroy"
    }
}
