/*
 * Checks permissions without asking the user and reports the outcome; context and mPermissions
 * must be set before start.
 */
package tv.athena.util.permissions.request

import android.content.Context
import tv.athena.util.permissions.helper.PermissionHelper

internal class MultiPermissionRequest : AbstractPermissionRequest<List<String>>() {

    lateinit var context: Context
    lateinit var mPermissions: Array<out String>

    override fun start() {
        val deniedTrue = PermissionHelper.getDeniedPermissions(context, *mPermissions)
        if (deniedTrue.isEmpty()) {
            val permissionList = mPermissions.asList()
            // If the granted action throws, denied is called with the same full list instead.
            try {
                granted?.onAction(permissionList)
            } catch (e: Exception) {
                denied?.onAction(permissionList)
            }
        } else {
            denied?.onAction(deniedTrue)
        }
    }
}
