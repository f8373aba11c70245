/*
 * Suspending activity extension that responds to a login status change by reloading login state.
 */
package com.ai.marki.imageeditor

private suspend fun ImageEditorWatermarkActivity.onLoginStatusChanged() {
    reloadLoginState()
}
