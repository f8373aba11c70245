/*
 * Passes the HD progress value, together with this activity, to the companion's
 * updateHdProgressOf.
 */
package com.ai.marki.album.ui.activity

private suspend fun ImagePreviewForWorkerRecordActivity.updateHdProgressOnMain(progress: Int) {
    ImagePreviewForWorkerRecordActivity.updateHdProgressOf(this, progress)
}
