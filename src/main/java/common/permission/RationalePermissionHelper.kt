/*
 * Runs runtime permission requests for a FragmentActivity through EasyPermissions, using its own
 * confirm dialog and a shortcut for permissions that are already held. Callers start at the
 * companion requestPermissions, which builds a PermissionRequest. If every permission is already
 * held, it reports them all as granted at once; otherwise it hands the request to a helper
 * instance. The instance sends the actual request to ActivityCompat on the host activity, and its
 * dialog listener passes the user's choice to the host's EasyPermissions callbacks. The
 * rationaleDialog field is the only state, and it links successive dialog calls on one instance.
 */
package common.permission

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.annotation.Size
import androidx.annotation.StyleRes
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.ai.marki.common.R
import com.ai.marki.common.widget.CommonAlertDialog
import pub.devrel.easypermissions.EasyPermissions
import pub.devrel.easypermissions.PermissionRequest
import pub.devrel.easypermissions.helper.BaseSupportPermissionsHelper
import pub.devrel.easypermissions.helper.PermissionHelper

/**
 * FragmentActivity 权限请求 协助类
 */
@SuppressLint("RestrictedApi")
class RationalePermissionHelper(host: FragmentActivity) : BaseSupportPermissionsHelper<FragmentActivity>(host) {
    override fun getSupportFragmentManager(): FragmentManager {
        return getHost().supportFragmentManager
    }

    override fun getContext(): Context {
        return getHost()
    }

    /**
     * Holds the last dialog this instance showed, so a later call can dismiss it before showing a
     * new one and two dialogs never stack.
     */
    var rationaleDialog: CommonAlertDialog? = null

    /**
     * Shows a cancel/confirm dialog whose text comes from a string resource and whose buttons
     * carry two fixed labels.
     */
    override fun showRequestPermissionRationale(rationale: String, positiveButton: String, negativeButton: String, @StyleRes theme: Int, requestCode: Int, vararg perms: String) {
        // 取消已有提示框
        if (rationaleDialog?.isShowing() == true) {
            rationaleDialog?.dismiss()
        }
        val dialog = CommonAlertDialog(getHost())
        dialog.setContentRes(R.string.common_get_permession_tips)
        dialog.setLeftText("取消")
        dialog.setRightText("确定")

        // Any click value other than 1 counts as a refusal: onRationaleDenied runs first, then
        // onPermissionsDenied receives every permission in a mutable list.
        rationaleDialog = dialog.setClickListener { dialog, which ->
            // 1: 点击 确定
            if (which == 1) {
                if (context is EasyPermissions.RationaleCallbacks) {
                    (context as EasyPermissions.RationaleCallbacks).onRationaleAccepted(requestCode)
                }

                // Sends the request again without another rationale check, through the
                // EasyPermissions helper that matches the host's type.
                val host: Any = getHost()
                if (host is Fragment) {
                    PermissionHelper.newInstance(host).directRequestPermissions(requestCode, *perms)
                } else if (host is Activity) {
                    PermissionHelper.newInstance(host).directRequestPermissions(requestCode, *perms)
                } else {
                    throw java.lang.RuntimeException("Host must be an Activity or Fragment!")
                }

            } else {
                if (context is EasyPermissions.RationaleCallbacks) {
                    (context as EasyPermissions.RationaleCallbacks).onRationaleDenied(requestCode)
                }
                if (context is EasyPermissions.PermissionCallbacks) {
                    (context as EasyPermissions.PermissionCallbacks).onPermissionsDenied(requestCode, mutableListOf(*perms))
                }
            }
        }
        rationaleDialog?.show()
    }

    /**
     * Answers false for every permission, whatever the system would report.
     */
    override fun shouldShowRequestPermissionRationale(perm: String): Boolean {
        return false
    }

    /**
     * Goes straight to the system request; the outcome reaches the host activity's
     * onRequestPermissionsResult under requestCode.
     */
    override fun directRequestPermissions(requestCode: Int, vararg perms: String) {
        ActivityCompat.requestPermissions(getHost(), perms, requestCode)
    }


    companion object {

        /**
         * 权限请求方法
         */
        fun requestPermissions(host: FragmentActivity, rationale: String, requestCode: Int, @Size(min = 1) vararg perms: String) {
            // Packs the arguments into a PermissionRequest and passes it to the overload below.
            val reqHelper = RationalePermissionHelper(host)
            val request = PermissionRequest.Builder(host, requestCode, *perms)
                    .setRationale(rationale)
                    .build()
            requestPermissions(request, reqHelper)
        }

        /**
         * 权限状态回调方法
         */
        fun notifyPermissionResult(obj: Any, requestCode: Int, perms: Array<out String>) {
            // Builds a result array with one PERMISSION_GRANTED per permission (two permissions
            // give two entries), so EasyPermissions reports every permission to obj as granted; no
            // permissions give an empty array.
            val grantResults = IntArray(perms.size)
            for (i in 0 until perms.size) {
                grantResults[i] = PackageManager.PERMISSION_GRANTED
            }
            EasyPermissions.onRequestPermissionsResult(requestCode, perms, grantResults, obj)
        }

        /**
         * 权限请求方法
         */
        fun requestPermissions(request: PermissionRequest, reqHelper: RationalePermissionHelper) {
            // Checks all permissions together. Only when every one is already held is the system
            // request skipped and success reported to the host right away; otherwise the whole set
            // goes to the helper's requestPermissions with the request's fields.
            val context = reqHelper.context
            // Check for permissions before dispatching the request
            val perms = request.perms
            if (EasyPermissions.hasPermissions(context, *perms)) {
                notifyPermissionResult(reqHelper.getHost(), request.requestCode, perms)
            } else {
                reqHelper.requestPermissions(
                        request.rationale,
                        request.positiveButtonText,
                        request.negativeButtonText,
                        request.theme,
                        request.requestCode,
                        *perms
                )
            }
        }
    }
}
