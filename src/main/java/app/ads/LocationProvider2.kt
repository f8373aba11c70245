package app.ads

import com.ai.marki.location.api.LocationService
import com.ai.marki.setting.api.SettingService
import com.dralavo.log.TaggedLog
import com.qumeng.advlib.core.IQLocation
import tv.athena.core.axis.Axis

/**
 * Supplies coordinates to the ad SDK only while the personalization flag is on, reading the most
 * recent fix from LocationService through Axis. Each getter looks up the services and calls
 * recent() on its own, so latitude and longitude come from two separate reads.
 */
class LocationProvider2: IQLocation {
    override fun getLatitude(): Double{
        // 0.0 is returned when the flag is off, either service is missing, no recent fix exists,
        // or the lookup throws. Exceptions are logged and not rethrown.
        var latitude = 0.0
        try {
            val settingService = Axis.getService(SettingService::class.java)
            //判断用户是否开启个性化服务
            if (settingService?.isIndividuationADOpened == true) {
                val locationService = Axis.getService(LocationService::class.java)
               val gps = locationService?.recent()
                    latitude = gps?.latitude ?: 0.0
            }
        } catch (e: Exception) {
            TaggedLog.e("PangleAdInitializer", "setPrivacyConfig getTTLocation Exception " + e.message)
        }
        return latitude
    }

    override fun getLongitude(): Double {
        var longitude = 0.0
        try {
            val settingService = Axis.getService(SettingService::class.java)
            //判断用户是否开启个性化服务
            if (settingService?.isIndividuationADOpened == true) {
                val locationService = Axis.getService(LocationService::class.java)
                val gps = locationService?.recent()
                longitude = gps?.longitude ?: 0.0
            }
        } catch (e: Exception) {
            TaggedLog.e("PangleAdInitializer", "setPrivacyConfig getTTLocation Exception " + e.message)
        }
        return longitude
    }

    override fun getType(): Int {
        return 2
    }
}
