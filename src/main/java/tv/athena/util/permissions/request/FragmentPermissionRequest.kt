/*
 * Runs a runtime permission request through a helper fragment. start removes permissions that are
 * already granted, shows the rationale when the helper reports any, and execute passes the rest to
 * the fragment with this object as listener. The result arrives in onRequestPermissionsResult,
 * which defers sorting it into the granted or denied action. start must run before cancel or
 * execute, since both read the denied array it sets.
 */
package tv.athena.util.permissions.request

import android.content.pm.PackageManager
import androidx.fragment.app.FragmentActivity
import tv.athena.util.permissions.helper.PermissionHelper

internal class FragmentPermissionRequest(private val fragmentActivity: FragmentActivity, private val mPermissions: Array<out String>) : AbstractPermissionRequest<List<String>>(), IRequestExecutor, IPermissionRequestListener {

    private var mDeniedPermissions: Array<out String>? = null

    override fun start() {
        mDeniedPermissions = PermissionHelper.getDeniedPermissions(fragmentActivity, *mPermissions).toTypedArray()

        if (mDeniedPermissions!!.isNotEmpty()) {

            val permissionList = PermissionHelper.getRationalePermissions(fragmentActivity, *mDeniedPermissions!!)
            if (permissionList.isEmpty()) {
                // No rationale to show, request directly.
                execute()
            } else {
                // Rationale.
                nonNullRationale.showRationale(fragmentActivity, permissionList, this)
            }
        } else {
            // Nothing is left to ask for, so granted receives the full original list without any
            // system prompt.
            granted?.onAction(mPermissions.asList())
        }
    }

    override fun cancel() {
        denied?.onAction(mDeniedPermissions!!.asList())
    }

    override fun execute() {
        val manager = fragmentActivity.supportFragmentManager
        val fragment = PermissionHelper.getPermissionsFragment(manager)
        fragment.requestPermissions(mDeniedPermissions!!, this)
    }

    override fun onRequestPermissionsResult(
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Handling waits 100 ms on the helper's handler instead of running inside the callback
        // itself.
        PermissionHelper.getHandler().postDelayed({
            handleRequestResult(
                permissions,
                grantResults
            )
        }, 100)
    }

    private fun handleRequestResult(
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Results are paired with permissions by index: permissions [A, B] with results [GRANTED,
        // DENIED] give [B] and reach denied, while empty arrays give an empty list and reach
        // granted.
        val deniedList = grantResults.indices
            .filter { grantResults[it] == PackageManager.PERMISSION_DENIED }
            .mapTo(ArrayList()) { permissions[it] }

        if (deniedList.isEmpty()) {
            granted?.onAction(permissions.asList())
        } else {
            denied?.onAction(deniedList)
        }
    }
}
