/*
 * Wraps the location service in an Observable that emits one Location. It uses the recent fix when
 * its coordinates are valid, and otherwise the result of a new locate call.
 */
package com.ai.marki.videoeditor.main

import com.ai.marki.location.api.LocationService
import com.ai.marki.location.api.bean.Location

import io.reactivex.Observable

import tv.athena.core.axis.Axis

class LocationObservable {

    fun createObservable(): Observable<Location> {
        return Observable.create { emitter ->
            try {
                // 有recent数据且坐标有效时，直接回调
                val recent = Axis.getService(LocationService::class.java)?.recent()
                if (recent?.isVailCoordinate() == true) {
                    emitter.onNext(recent)
                } else {
                    // 没有recent或无效时，发起新的定位
                    Axis.getService(LocationService::class.java)
                        ?.locate(2000L) { locationResult ->
                            if (locationResult.isSuccess()) {
                                // A failed or empty result, like any exception, emits
                                // Location(0.0, 0.0) instead of an error, so subscribers get a
                                // value once the service answers. The stream never completes.
                                emitter.onNext(locationResult.location ?: Location(0.0, 0.0))
                            } else {
                                emitter.onNext(Location(0.0, 0.0))
                            }
                        }
                }
            } catch (ex: Exception) {
                emitter.onNext(Location(0.0, 0.0))
            }
        }
    }

    companion object
}
