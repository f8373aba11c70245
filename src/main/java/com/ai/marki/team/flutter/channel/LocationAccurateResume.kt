/*
 * Bridges a callback to a coroutine: invoking the function passes the location result to the
 * stored continuation, resuming the suspended caller with it.
 */
package com.ai.marki.team.flutter.channel

import com.ai.marki.watermark.api.bean.LocationAccurateResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class LocationAccurateResume(
    private val con: Continuation<LocationAccurateResult>
) : Function1<LocationAccurateResult, Unit> {
    override fun invoke(t: LocationAccurateResult) {
        con.resume(t)
    }
}
