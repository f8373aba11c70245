/*
 * Reports a snapshot's integer state and a saved file path that may be null.
 */
package com.ai.marki.camera2.sdkapi.kit

interface IOriginalPreviewSnapshotListenerExt {
    fun onScreenSnapshot(state: Int, saveFilePath: String?)
}
