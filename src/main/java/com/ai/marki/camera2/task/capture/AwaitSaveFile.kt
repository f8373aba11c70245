/*
 * Suspends until the deferred completes, rethrowing any exception it was completed with.
 */
package com.ai.marki.camera2.task.capture

import kotlinx.coroutines.CompletableDeferred

internal suspend fun CompletableDeferred<Unit>.awaitSaveFile() {
    await()
}
