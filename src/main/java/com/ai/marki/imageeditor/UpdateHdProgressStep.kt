/*
 * Suspending activity extension that passes an HD progress step straight to dispatchHdProgress.
 */
package com.ai.marki.imageeditor

private suspend fun ImageEditorWatermarkActivity.updateHdProgressStep(step: Int) {
    dispatchHdProgress(step)
}
