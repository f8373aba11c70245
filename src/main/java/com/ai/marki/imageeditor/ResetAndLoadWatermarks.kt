/*
 * Resets watermark state, then starts loadWatermarks(false) and returns that load's Job.
 */
package com.ai.marki.imageeditor

import kotlinx.coroutines.Job

fun ImageEditorWatermarkViewModel.reloadWatermarks(): Job {
    resetWatermarkState()

    return loadWatermarks(false)
}
