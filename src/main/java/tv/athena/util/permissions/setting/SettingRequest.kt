/*
 * Opens the app settings screen through the shared permissions fragment and, once the user comes
 * back, runs the stored return action after a 100 ms delay. fragmentActivity must be set before
 * start. onReturn should be called first so the action exists when the return arrives.
 */
package tv.athena.util.permissions.setting

import androidx.fragment.app.FragmentActivity
import tv.athena.util.permissions.helper.Action
import tv.athena.util.permissions.helper.PermissionHelper

class SettingRequest : IRequestSettingCallback, ISettingRequest {

    internal lateinit var fragmentActivity: FragmentActivity
    internal var returnAction: Action<Unit>? = null

    override fun start() {
        val manager = fragmentActivity.supportFragmentManager
        val fragment = PermissionHelper.getPermissionsFragment(manager)
        fragment.requestSetting(fragmentActivity, this)
    }


    override fun onFromSettingReturn() {

        PermissionHelper.getHandler().postDelayed({
            returnAction?.onAction(Unit)
        }, 100)

    }

    override fun onReturn(returnAction: Action<Unit>): ISettingRequest {
        this.returnAction = returnAction
        return this
    }
}
