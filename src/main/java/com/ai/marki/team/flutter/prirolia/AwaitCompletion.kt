/*
 * Suspends until the deferred completes, rethrowing its exception if it failed.
 */
package com.ai.marki.team.flutter.prirolia

import kotlinx.coroutines.CompletableDeferred

private suspend fun awaitCompletion(
    writeDeferred: CompletableDeferred<Unit>
) = writeDeferred.await()
