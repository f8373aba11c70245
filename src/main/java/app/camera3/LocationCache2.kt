/*
 * Stores a longitude and latitude together with the time they were set, with value equality over
 * all three fields.
 */
package app.camera3

class LocationCache2 {

    var longitude: Double = 0.0
    var latitude: Double = 0.0
    var updateTime: Long = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LocationCache2) return false
        // compareTo keeps equals consistent with Double.hashCode: NaN equals NaN, while 0.0 and
        // -0.0 differ.
        if (longitude.compareTo(other.longitude) != 0) return false
        if (latitude.compareTo(other.latitude) != 0) return false
        return updateTime == other.updateTime
    }

    override fun hashCode(): Int {
        var result = longitude.hashCode()
        result = 31 * result + latitude.hashCode()
        result = 31 * result + updateTime.hashCode()
        return result
    }

    override fun toString(): String {
        return "LocationCache(longitude=$longitude, latitude=$latitude, updateTime=$updateTime)"
    }
}
