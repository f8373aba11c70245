/*
 * Opens a screen where the user can change this app's permissions, launched from a fragment so the
 * result returns to it under the given request code. start first tries a vendor-specific intent
 * chosen by matching the current ROM type, then falls back to the standard application details
 * page. It returns false only if both launches throw. Some builders query the package manager or
 * read a system property to choose between targets.
 */
package tv.athena.util.permissions.setting

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import android.text.TextUtils
import androidx.fragment.app.Fragment
import app.log.AppLogger
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import tv.athena.util.permissions.helper.RomType

internal class AppSettingPage(permissionFragment: Fragment) :
    ISettingPage {

    private val fragment = permissionFragment

    /**
     * The !! makes construction throw if the fragment has no context, so the fragment must be
     * attached when this is created.
     */
    val context = permissionFragment.context!!

    private val TAG = "permissions_SettingPage"

    override fun start(requestCode: Int): Boolean {
        // A null intent, or one whose launch throws, drops through to the details page below.
        val intent = resolveSettingIntent(context)
        if (intent != null) {
            try {
                fragment.startActivityForResult(intent, requestCode)
                return true
            } catch (e: Exception) {
                AppLogger.logError(TAG, "start11", e)
            }
        }
        // Fall back to the application details page.
        try {
            fragment.startActivityForResult(createAppDetailsIntent(context), requestCode)
            return true
        } catch (e: Exception) {
            AppLogger.logError(TAG, "start22", e)
        }
        // Can't open at all?
        return false

    }

    /**
     * Try to get an Intent that can jump to the setting interface for different manufacturers, or you can directly jump to the [Settings.ACTION_APPLICATION_DETAILS_SETTINGS]
     *
     * @param context jumps from other Context classes.
     *
     * @return returns Null to indicate that no matching Intent can be found, and you cannot directly jump to [Settings.ACTION_APPLICATION_DETAILS_SETTINGS]
     */
    private fun resolveSettingIntent(context: Context): Intent? {
        // The current ROM is compared with each RomType value in order; the first match picks the
        // builder, and no match yields null.
        return when (RomType.getCurrentRom()) {
            RomType.getSettingsRom() -> createSettingsIntent(context)
            RomType.getMiuiRom() -> createMiuiIntent(context)
            RomType.getSafeCenterRom() -> createSafeCenterIntent(context)
            RomType.getVivoRom() -> createVivoIntent(context)
            RomType.getDefaultSettingsRom() -> createDefaultSettingsIntent(context)
            else -> null
        }
    }

    private fun createSettingsIntent(context: Context): Intent {
        return createAppDetailsIntent(context)
    }

    /**
     * Returns the application details setting page.
     *
     * @param context jumps from other Context classes.
     *
     * @return [Settings.ACTION_APPLICATION_DETAILS_SETTINGS]
     */
    private fun createDefaultSettingsIntent(context: Context): Intent {
        return createAppDetailsIntent(context)
    }

    /**
     * Application setting page
     *
     * @return [Settings.ACTION_APPLICATION_DETAILS_SETTINGS]
     */
    private fun createAppDetailsIntent(context: Context): Intent {

        val intent =
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // The package-scheme URI carrying this app's package name tells the details screen which
        // app to show.
        intent.data = Uri.fromParts("package", context.packageName, null)
        return intent
    }

    private fun createSafeCenterIntent(context: Context): Intent {
        val intent = Intent()
        intent.putExtra("packageName", context.packageName)
        intent.component = ComponentName(
            "com.color.safecenter",
            "com.color.safecenter.permission.PermissionManagerActivity"
        )
        return intent
    }

    private fun getSystemProperty(propName: String): String {
        var reader: BufferedReader? = null
        try {
            // Reads the property by running the getprop command and keeps only the first line of
            // its output.
            val process = Runtime.getRuntime().exec("getprop $propName")
            reader = BufferedReader(InputStreamReader(process.inputStream), 1024)
            return reader.readLine()
        } catch (ex: IOException) {
            AppLogger.logError(TAG, "getSystemProperty", ex)
        } finally {
            reader?.let {
                try {
                    it.close()
                } catch (e: IOException) {
                    AppLogger.logError(TAG, "getSystemProperty", e)
                }

            }
        }
        // Reached only after an IOException, so callers get an empty string.
        return ""
    }

    /**
     * 是否可以处理 Intent
     */
    private fun canHandleIntent(context: Context, intent: Intent): Boolean {
        val packageManager = context.packageManager
        // An empty result means no installed activity matches the intent under MATCH_DEFAULT_ONLY.
        val activities = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
        return activities.isNotEmpty()
    }

    private fun createVivoIntent(context: Context): Intent {
        val intent = Intent()
        intent.putExtra("packagename", context.packageName)
        intent.component = ComponentName(
            "com.vivo.permissionmanager",
            "com.vivo.permissionmanager.activity.SoftPermissionDetailActivity"
        )
        // The first component is used only if it resolves. The second is returned unchecked, so a
        // missing target shows up as a launch failure that start catches before falling back.
        if (canHandleIntent(context, intent)) {
            return intent
        }
        intent.component = ComponentName(
            "com.iqoo.secure",
            "com.iqoo.secure.safeguard.SoftPermissionDetailActivity"
        )
        return intent
    }

    private fun createMiuiIntent(context: Context): Intent {
        val MIUI_OP = getSystemProperty(RomType.getMiuiVersionProperty())
        // A non-empty property that contains neither "7" nor "8" falls back to the details page.
        // An empty property, for example after a read failure, keeps the permission editor intent.
        if (!TextUtils.isEmpty(MIUI_OP)
            && !MIUI_OP.contains("7")
            && !MIUI_OP.contains("8")
        ) {
            return createAppDetailsIntent(context)
        }
        val intent = Intent("miui.intent.action.APP_PERM_EDITOR")
        intent.putExtra("extra_pkgname", context.packageName)
        return intent
    }
}
