/*
 * Supplies the settings page for a permission fragment, always a PermissionSettingPage that wraps
 * that fragment.
 */
package permissions.setting

import androidx.fragment.app.Fragment
import tv.athena.util.permissions.setting.ISettingPage

object SettingPageFactory {

    /**
     * create Setting Page
     */
    fun createSettingPage(permissionFragment: Fragment): ISettingPage {

        return PermissionSettingPage(permissionFragment)
    }

}
