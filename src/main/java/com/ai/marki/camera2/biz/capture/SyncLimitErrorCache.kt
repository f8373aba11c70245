/*
 * Keeps the last sync-limit error event in memory; saveEvent replaces it, clearEvent empties it.
 */
package com.ai.marki.camera2.biz.capture

import com.ai.marki.team.api.event.SyncLimitErrorEvent

object SyncLimitErrorCache {
    var event: SyncLimitErrorEvent? = null
        private set

    fun clearEvent() {
        event = null
    }

    fun saveEvent(event: SyncLimitErrorEvent) {
        this.event = event
    }
}
