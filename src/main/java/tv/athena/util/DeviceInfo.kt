package tv.athena.util

import android.os.Build
import java.util.Locale

/**
 * The device's locale, system version and model, as sent in request headers.
 */
object DeviceInfo {

    @JvmStatic
    fun getCountry(): String = Locale.getDefault().country

    @JvmStatic
    fun getLanguage(): String = Locale.getDefault().language

    @JvmStatic
    fun getSystemVersion(): String = Build.VERSION.RELEASE ?: ""

    @JvmStatic
    fun getMachine(): String = Build.MODEL ?: ""
}
