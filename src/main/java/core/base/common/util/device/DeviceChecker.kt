package core.base.common.util.device

import android.content.Context
import android.telephony.TelephonyManager
import java.util.Locale

/**
 * Whether the device is used outside mainland China: the SIM's country when there is one, else the
 * system locale's.
 */
object DeviceChecker {
    fun isOverseas(context: Context): Boolean {
        val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        val country = tm?.simCountryIso?.takeIf { it.isNotEmpty() } ?: Locale.getDefault().country
        return !country.equals("cn", ignoreCase = true)
    }
}
