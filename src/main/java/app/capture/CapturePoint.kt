/*
 * One recorded location sample with its time and address, which converts to a Baidu map
 * coordinate.
 */
package app.capture

import com.baidu.mapapi.model.LatLng

data class CapturePoint(
    val time: Long,
    val latitude: Double,
    val longitude: Double,
    val address: String
) {

    fun toLatLng(): LatLng {
        return LatLng(latitude, longitude)
    }
}
