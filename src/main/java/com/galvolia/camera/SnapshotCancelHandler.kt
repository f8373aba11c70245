/*
 * A one-argument function that can be passed where a throwable handler is expected; the throwable
 * it receives is never read.
 */
package com.galvolia.camera

import kotlinx.coroutines.CancellableContinuation

/**
 * continuation 仍活跃时拍摄源帧快照
 */
internal class SnapshotCancelHandler(
    val continuation: CancellableContinuation<TakePictureResult>,
    val camera: ExoCamera,
    val mirror: Boolean,
    val callback: SnapshotResumeCallback,
) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        // Once the continuation is resumed or cancelled, nothing is done.
        if (continuation.isActive) {
            camera.takePictureSnapshot(ShotPoint.Source, null, mirror, callback)
        }
    }
}
