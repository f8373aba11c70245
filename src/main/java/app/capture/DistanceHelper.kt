/*
 * Turns recorded capture points into a route summary. filterCapturePoints drops points marked with
 * 360 and thins out the rest, and totalDistance sums the straight-line gaps between consecutive
 * coordinates using Baidu's DistanceUtil. chooseIconSize picks the larger size once the place
 * count, the distance or the photo count passes its limit. ScreenshotInfo filters first, then
 * converts to LatLng and measures.
 */
package app.capture

import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.utils.DistanceUtil

object DistanceHelper {


    fun totalDistance(capturePointList: List<LatLng>): Double {

        // Empty and single-point lists have no segments, so zero is returned without looping.
        if (capturePointList.size <= 1) {
            return 0.0
        }

        var distance = 0.0
        var previous = capturePointList.first()
        for (index in 1 until capturePointList.size) {
            val nextPoint = capturePointList[index]
            distance += DistanceUtil.getDistance(previous, nextPoint)
            previous = nextPoint
        }
        return distance
    }

    fun filterCapturePoints(capturePointList: List<CapturePoint>): List<CapturePoint> {

        val lastRealCapturePointList = mutableListOf<CapturePoint>()

        val validList = mutableListOf<CapturePoint>()

        // 经纬度为 360 表示无效坐标
        capturePointList.forEach {
            // A point is dropped if either coordinate is exactly 360.0, even when the other
            // coordinate is valid.
            if (!(it.latitude == 360.0) && !(it.longitude == 360.0)) {
                validList.add(it)
            }
        }

        if (validList.size <= 1) {
            lastRealCapturePointList.addAll(validList)
        } else {
            var previous = validList.first()
            lastRealCapturePointList.add(previous)
            for (index in 1 until validList.size) {
                val nextPoint = validList[index]
                // The distance is measured from the last kept point, not the previous raw one.
                // Samples drifting 4 m apart (0, 4, 8, 12 m) keep only 0 and 12, since 12 > 10.
                val distance = distanceBetween(previous, nextPoint)
                // 与上一个保留点相距超过 10 米才保留
                if (distance > 10) {
                    lastRealCapturePointList.add(nextPoint)
                    previous = nextPoint
                }
            }
        }

        return lastRealCapturePointList
    }

    fun distanceBetween(pos1: CapturePoint, pos2: CapturePoint): Double {
        return DistanceUtil.getDistance(pos1.toLatLng(), pos2.toLatLng())
    }

    fun isPlaceCountExceeded(numOfPlace: Int): Boolean {
        return numOfPlace > 9999
    }

    fun isDistanceExceeded(distance: Double): Boolean {
        // The distance is in metres, so the limit is 9,999,000 m; exactly 9,999,000 does not count
        // as exceeded.
        return distance > 9999 * 1000
    }

    fun isPhotoCountExceeded(numOfPhoto: Int): Boolean {
        return numOfPhoto > 9999
    }

    /**
     * For example, 10,000 places gives 64 whatever the other values are, while 9,999 places, 9,999
     * photos and 9,999 km stay at 45.
     */
    fun chooseIconSize(
        numOfPlace: Int,
        distance: Double,
        numOfPhoto: Int
    ): Float {
        return if (isPlaceCountExceeded(numOfPlace) || isDistanceExceeded(distance) || isPhotoCountExceeded(
                numOfPhoto
            )
        ) {
            64F
        } else {
            45f
        }
    }
}
