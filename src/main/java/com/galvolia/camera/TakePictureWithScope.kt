/*
 * Takes a picture on a scope the caller supplies by handing this camera, the snapshot flag, the
 * callback, the scope and the business context to createTakePictureJob.
 */
package com.galvolia.camera

import kotlinx.coroutines.CoroutineScope

/**
 * ğŸ“¸ æ‹ç…§ï¼ˆä½¿ç”¨æŒ‡å®šçš„ CoroutineScopeï¼‰
 */
internal suspend fun ExoCamera.takePictureWithScope(
    forceUseSnapshot: Boolean,
    callback: TakePictureCallback,
    bizContext: Map<String, Any>,
    scope: CoroutineScope
) {
    createTakePictureJob(this, forceUseSnapshot, callback, scope, bizContext)
}
