/*
 * Checks the location prerequisites before the customer-selection dialog is shown, and asks for
 * whatever is missing. If the permission is absent it requests it and checks again, stopping if it
 * is still not granted. It then checks that the system location service is on, opening the
 * location settings screen and stopping if it is off. Only when both checks pass does it call
 * callShowCustomerSelectDialog, forwarding finishVisit.
 */
package com.ai.marki.camera2.biz.visit

import android.content.Intent
import android.provider.Settings
import androidx.fragment.app.FragmentActivity
import com.ai.marki.common.util.LocationPermissionUtil
import com.ai.marki.common.util.ToastUtil
import com.ai.marki.common.util.permission.PermissionDelegate
import com.ai.marki.common.util.permission.PermissionRequestType
import com.dralavo.log.TaggedLog

suspend fun CustomerVisitViewControl.dealLocationPermission(activity: FragmentActivity, finishVisit: Boolean) {
    val locationGranted = LocationPermissionUtil.hasLocationPermission()
    TaggedLog.i("CustomerVisitViewControl", "dealLocationPermission locationGranted=$locationGranted")
    if (!locationGranted) {
        // The request result is only logged; the decision below re-queries the actual permission
        // state instead of trusting this value.
        val requestResult =
            PermissionDelegate.requestPermissionAsync(activity, arrayOf(PermissionRequestType.LOCATION), false)
        TaggedLog.i("CustomerVisitViewControl", "dealLocationPermission requestResult=$requestResult")
        if (!LocationPermissionUtil.hasLocationPermission()) {
            handleLocationDenied(activity)
            return
        }
    }
    // Reached with permission granted, either from the start or after the request above.
    if (!LocationPermissionUtil.isLocationServiceEnabled()) {
        activity.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
        ToastUtil.showText("客户拜访需要开启定位权限")
        TaggedLog.i("CustomerVisitViewControl", "dealLocationPermission open location service")
        // Returns without showing the dialog, so the user must trigger this flow again after
        // turning the service on.
        return
    }
    callShowCustomerSelectDialog(finishVisit)
}
