/*
 * Opens a system settings screen from a fragment, where the user can grant the app's permissions,
 * trying several intents in turn. Each opener starts its intent for a result and returns true if
 * starting did not throw; if it throws, the opener logs the error and returns false. start chains
 * the openers with ||, so the first one that launches ends the search. The result comes back to
 * the fragment's onActivityResult under the given requestCode.
 */
package permissions.setting

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.fragment.app.Fragment
import app.log.AppLogger
import tv.athena.util.permissions.helper.a_2
import tv.athena.util.permissions.setting.ISettingPage

class PermissionSettingPage(mFragment: Fragment) : ISettingPage {
    val fragment = mFragment
    /**
     * Read at construction, so a fragment without a context makes the constructor throw.
     */
    val context = fragment.context ?: throw java.lang.NullPointerException()
    val logTag = "permissions_MOverlaySettingPage"

    fun openAppDetailsSetting(requestCode: Int): Boolean {
        val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
        // The package-scheme URI selects this app's own details screen.
        intent.data = Uri.fromParts("package", context.getPackageName(), null)
        try {
            fragment.startActivityForResult(intent, requestCode)
            return true
        } catch (e: Exception) {
            AppLogger.logError(logTag, "appDetailsSetting", e)
            return false
        }

    }

    fun openOverlaySetting(requestCode: Int): Boolean {
        val intent = Intent(
                Settings.ACTION_MANAGE_OVERLAY_PERMISSION)
        intent.data = Uri.fromParts("package", context.getPackageName(), null)
        try {
            fragment.startActivityForResult(intent, requestCode)
            return true
        } catch (e: Exception) {
            AppLogger.logError(logTag, "defaultSetting", e)
            return false
        }

    }

    /**
     * Targets a vendor security screen by explicit component and passes the package as an extra
     * instead of a data URI; where that component is absent, it logs the error and returns false.
     */
    fun openMeizuSecurity(requestCode: Int): Boolean {
        val intent = Intent("com.meizu.safe.security.SHOW_APPSEC")
        intent.putExtra("packageName", context.getPackageName())
        intent.component = ComponentName("com.meizu.safe",
                "com.meizu.safe.security.AppSecActivity")
        try {
            fragment.startActivityForResult(intent, requestCode)
            return true
        } catch (e: Exception) {
            AppLogger.logError(logTag, "meiZuSetitng", e)
            return false
        }

    }

    override fun start(requestCode: Int): Boolean {
        val helper = a_2.h
        // When the a_2.h check passes, the vendor screen is tried first; both orders then fall
        // back to the overlay screen and after that to the app details screen.
        if (helper.b().contains(helper.c())) {
            return openMeizuSecurity(requestCode) || openOverlaySetting(requestCode) || openAppDetailsSetting(requestCode)
        } else {
            return openOverlaySetting(requestCode) || openAppDetailsSetting(requestCode)
        }
    }
}
