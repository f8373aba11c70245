/*
 * Builds permission requests; each call returns a new FragmentPermissionRequest bound to the given
 * activity.
 */
package tv.athena.util.permissions.request

import androidx.fragment.app.FragmentActivity

/**
 * 动态权限请求的工厂类
 */
internal object PermissionRequestFactory {

    fun createRequest(activity: FragmentActivity, mPermissions: Array<out String>): IPermissionRequest<List<String>> =
        FragmentPermissionRequest(activity, mPermissions)
}
