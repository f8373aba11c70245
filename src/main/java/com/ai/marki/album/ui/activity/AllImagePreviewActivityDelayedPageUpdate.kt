/*
 * Waits 500 ms, then runs the page update, which resets the adapter selection and moves the pager
 * to a valid page.
 */
package com.ai.marki.album.ui.activity

import com.ai.marki.album.ui.adapter.ImageAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class AllImagePreviewActivityDelayedPageUpdate (private val adapter: ImageAdapter, private val position: Int?, private val activity: AllImagePreviewActivity) {
    suspend operator fun invoke() {
        delay(500)
        // Switches to the main dispatcher because the update touches views.
        withContext(Dispatchers.Main) { AllImagePreviewActivityPageUpdate(adapter, position, activity).invoke() }
    }
}
