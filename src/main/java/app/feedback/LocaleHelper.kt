/*
 * Returns the country code of the first locale in the app context's current configuration, and
 * logs it before returning.
 */
package app.feedback

import android.content.res.Configuration
import java.util.Locale
import tv.athena.klog.api.KLog
import tv.athena.util.RuntimeInfo

object LocaleHelper {
    fun getCountry(): String{
        val resources = RuntimeInfo.sAppContext.getResources()
        val configuration = resources.getConfiguration()
        val locale = getPrimaryLocale(configuration)
        // An empty string is used when the configuration yields no primary locale.
        val country = locale?.country ?: ""
        KLog.i("FeedbackData.Builder", "country=$country")
        return country
    }

    fun getPrimaryLocale(configuration: Configuration): Locale? {
        return configuration.getLocales().get(0)
    }
}
