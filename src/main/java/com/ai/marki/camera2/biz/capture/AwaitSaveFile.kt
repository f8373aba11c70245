/*
 * Suspends the caller until the deferred completes, rethrowing any failure it completed with.
 */
package com.ai.marki.camera2.biz.capture

import kotlinx.coroutines.CompletableDeferred

suspend fun awaitSaveFile(deferred: CompletableDeferred<Unit>) = deferred.await()
