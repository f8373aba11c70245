package com.ai.marki.common.util

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.os.Build
import com.ai.marki.common.statistic.StatisticManager
import java.util.TimeZone
import java.util.UUID
import tv.athena.util.RuntimeInfo

/**
 * What the app knows about itself: package, version, name and icon, distribution channel, the
 * install's device id, time zone, and whether privacy restrictions apply (the user has not yet
 * agreed to the privacy policy).
 */
object AboutApp {

    private const val PREFS = "about_app"
    private const val KEY_DEVICE_ID = "device_id"
    private const val META_CHANNEL = "CHANNEL"
    private const val DEFAULT_CHANNEL = "official"
    private const val CHANNEL_GOOGLE_PLAY = "googleplay"

    @JvmStatic
    val instance: AboutApp
        get() = this

    private val context: Context
        get() = RuntimeInfo.getAppContext()

    @JvmStatic
    fun getPackageName(): String = context.packageName

    @JvmStatic
    fun getVersionName(): String = try {
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    } catch (e: PackageManager.NameNotFoundException) {
        ""
    }

    @JvmStatic
    fun versionName(): String = getVersionName()

    @JvmStatic
    fun getVersion(): String = getVersionName()

    @JvmStatic
    fun getAppVersion(): String = getVersionName()

    @JvmStatic
    @Suppress("DEPRECATION")
    fun getVersionCode(): Long = try {
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) info.longVersionCode else info.versionCode.toLong()
    } catch (e: PackageManager.NameNotFoundException) {
        0L
    }

    /** The launcher icons and the app's name, set by the Application at start; the name falls back to the label. */
    var launcherLogo: Int = 0
    var launcherLogoRound: Int = 0
    @get:JvmName("appNameValue")
    var appName: String = ""
        get() = field.ifEmpty { context.applicationInfo.loadLabel(context.packageManager).toString() }

    @JvmStatic
    fun getAppName(): String = appName

    @JvmStatic
    fun getAppIcon(): Drawable = context.applicationInfo.loadIcon(context.packageManager)

    /** The distribution channel, from the manifest's CHANNEL meta-data ("official" without it). */
    @JvmStatic
    fun getChannel(): String = channelValue

    /** What the settings screen shows after the version: the build's channel. */
    @JvmStatic
    fun getBuildInfo(): String = getChannel()

    @JvmStatic
    fun channel(): String = getChannel()

    private val channelValue: String by lazy {
        try {
            context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
                .metaData?.get(META_CHANNEL)?.toString()?.takeIf { it.isNotEmpty() } ?: DEFAULT_CHANNEL
        } catch (e: Exception) {
            DEFAULT_CHANNEL
        }
    }

    /** Whether this is the Hong Kong build (a flavor of its own; see AboutAppFlavor). */
    @JvmStatic
    fun isHkBuild(): Boolean = AboutAppFlavor.getFlavor() == "hk"

    /** Whether this is the project (construction) build, a flavor of its own like the Hong Kong one. */
    @JvmStatic
    fun isProjectVersion(): Boolean = AboutAppFlavor.getFlavor() == "project"

    @JvmStatic
    fun isGooglePlay(): Boolean = getChannel().equals(CHANNEL_GOOGLE_PLAY, ignoreCase = true)

    @JvmStatic
    fun isDebugMode(): Boolean = (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0

    /** A random id made on first use and kept for the life of the install. */
    @JvmStatic
    fun getDeviceId(): String {
        val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        prefs.getString(KEY_DEVICE_ID, null)?.let { return it }
        synchronized(this) {
            return prefs.getString(KEY_DEVICE_ID, null) ?: UUID.randomUUID().toString().replace("-", "").also {
                prefs.edit().putString(KEY_DEVICE_ID, it).apply()
            }
        }
    }

    @JvmStatic
    fun getHdid(): String = getDeviceId()

    @JvmStatic
    fun getGuid(): String = getDeviceId()

    /** Until the user agrees to the privacy policy no identifiers are read or sent. */
    @JvmStatic
    fun isPrivacyRestricted(): Boolean = StatisticManager.needShowPrivacyDialog()

    @JvmStatic
    fun isRestrictedMode(): Boolean = isPrivacyRestricted()

    @JvmStatic
    fun isDeviceIdRestricted(): Boolean = isPrivacyRestricted()

    /** Offset of the device time zone from UTC, in seconds, now. */
    @JvmStatic
    fun getTimeZoneOffsetSec(): Int = TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 1000

    @JvmStatic
    fun getTimeZoneSeconds(): Int = getTimeZoneOffsetSec()

    /** Offset of the device time zone from UTC, in hours. */
    @JvmStatic
    fun getTimeZone(): Int = getTimeZoneOffsetSec() / 3600

    @JvmStatic
    fun getTimezone(): Int = getTimeZone()

    /** "package|version|channel", the app's identity in reports. */
    @JvmStatic
    fun getReportInfo(): String = "${getPackageName()}|${getVersionName()}|${getChannel()}"
}
