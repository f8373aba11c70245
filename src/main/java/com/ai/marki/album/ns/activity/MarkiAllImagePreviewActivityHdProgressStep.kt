/*
 * Shows the given HD progress value by forwarding it unchanged to showHdProgress.
 */
package com.ai.marki.album.ns.activity

internal fun MarkiAllImagePreviewActivity.hdProgressStep(progress: Int) {
    showHdProgress(progress)
}
