/*
 * Suspends for 1.5 seconds, then shows the Flutter fragment built from json in the given manager.
 */
package com.ai.marki.team.flutter

import androidx.fragment.app.FragmentManager
import com.ai.marki.common.api.flutter.IFlutterLifeRecycle
import kotlinx.coroutines.delay

internal suspend fun toReceiveWatermarkPage(recycle:IFlutterLifeRecycle,manager:FragmentManager,json:String){
        // The delay is cancellable, so cancelling the calling coroutine here means the fragment is
        // never shown.
        delay(1500L)
        recycle.showFlutterFragment(manager,json)
}
