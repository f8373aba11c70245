package tv.athena.util

import android.content.Context
import android.content.pm.PackageManager

/**
 * The distribution channel, from the manifest meta-data "CHANNEL" ("" when there is none).
 */
object ChannelProvider {

    @JvmStatic
    fun getChannel(context: Context): String = try {
        context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            .metaData?.get("CHANNEL")?.toString() ?: ""
    } catch (e: PackageManager.NameNotFoundException) {
        ""
    }
}
