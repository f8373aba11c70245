/*
 * Wraps one screenshot's raw capture points and, at construction, derives the filtered points,
 * their LatLng list and the route length through DistanceHelper. The derived values are fixed once
 * built; only the Bitmap changes, and recycleBitmap releases it. Equality and hashing use only the
 * id and the raw list.
 */
package app.capture

import android.graphics.Bitmap
import android.util.Log
import com.baidu.mapapi.model.LatLng

class ScreenshotInfo(
    val screenshotId: Long,

    val orgCapturePointList: List<CapturePoint>
) {

    /**
     * 原始点的数量
     */
    val orgCapturePointCount = orgCapturePointList.size

    /**
     * Initialisers run in declaration order, so this block runs after orgCapturePointCount is set
     * but before capturePointList, latLngList and distance, and can log only raw sizes.
     */
    init {
        Log.i(
            "ScreenshotInfo",
            "orgCapturePointList id=$screenshotId, size: ${orgCapturePointList.size}, $orgCapturePointCount"
        )
    }

    /**
     * Checks the raw list, not the filtered one, so an invalid final sample returns false.
     */
    fun isLastPointValid(): Boolean {
        val lastPoint = orgCapturePointList.lastOrNull()
        if (lastPoint == null
            || lastPoint.latitude == 360.0
            || lastPoint.longitude == 360.0
        ) {
            return false
        }
        return true
    }

    /**
     * Each derived property reads the one declared above it, so their order must stay as written.
     */
    val capturePointList: List<CapturePoint> =
        DistanceHelper.filterCapturePoints(orgCapturePointList)

    val latLngList: List<LatLng> = capturePointList.map {
        it.toLatLng()
    }

    val distance: Double = DistanceHelper.totalDistance(latLngList)

    var bitmap: Bitmap? = null

    fun recycleBitmap() {
        bitmap?.let {
            if (!it.isRecycled) {
                it.recycle()
            }
        }

        // Clearing the field makes a repeated call do nothing.
        bitmap = null
    }

    override fun toString(): String {
        return "screenshotInfo={id=$screenshotId, orgCapturePointList=${orgCapturePointList.size}," +
                "realCapturePointList=${capturePointList.size}}"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScreenshotInfo) return false

        if (screenshotId != other.screenshotId) return false
        if (orgCapturePointList != other.orgCapturePointList) return false

        return true
    }

    override fun hashCode(): Int {
        var result = screenshotId.hashCode()
        result = 31 * result + orgCapturePointList.hashCode()
        return result
    }
}
