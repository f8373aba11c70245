/*
 * Reports wide-angle support and zoom limits for this device family through ISdkUtil, using a
 * camera client built from ExoCamera.appContext. Wide support, and with it a 0.6 minimum zoom,
 * needs the client's supported-mode map to hold a rear_wide entry whose value is a list that
 * contains photo_mode. Any null along the way counts as unsupported. Tele and burst are always
 * reported as unsupported, and the maximum ratio is fixed at 10.
 */
package com.galvolia.camera.util

import android.content.Context
import android.os.Build
import androidx.annotation.RequiresApi
import com.galvolia.camera.ExoCamera
import com.galvolia.glcore.utils.Logger2
import com.oplus.ocs.camera.CameraUnit

class OppoSdkUtil : ISdkUtil {

    companion object {
        private val tag = "OppoSdkUtil"
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun isSupportedWide(context: Context): Boolean {
        // The context parameter is ignored; the client is built from ExoCamera.appContext.
        val client = CameraUnit.getCameraClient(ExoCamera.appContext)
        // A null client leaves allType null, so supportWide is false and the method returns false.
        val allType = client?.allSupportCameraMode
        val wideType: List<*>?
        val supportWide = allType?.containsKey("rear_wide")?: false
        Logger2.logInfo(tag, "allType => $allType")
        Logger2.logInfo(tag, "support wide type => $supportWide, client is null=${allType == null}")
        if (supportWide) {
            // A rear_wide value that is not a List becomes null through the safe cast and is
            // treated as unsupported.
            wideType = allType?.get("rear_wide") as? List<*>
            val phoneType = wideType?.contains("photo_mode") ?: false
            Logger2.logInfo(tag, "support phone_mode => $phoneType, type is null=${wideType == null}")
            if (phoneType) {
                return true
            }
        }
        return false
    }

    override fun isSupportedTele(context: Context): Boolean {
        return false
    }

    override fun getMaxRatio(context: Context): Float {
        return 10f
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun getMinRatio(context: Context): Float {
        val client = CameraUnit.getCameraClient(ExoCamera.appContext)
        val allType = client?.allSupportCameraMode
        val wideType: List<*>?
        val supportWide = allType?.containsKey("rear_wide")?: false
        Logger2.logInfo(tag, "allType => $allType")
        Logger2.logInfo(tag, "support wide type => $supportWide, client is null=${allType == null}")
        if (supportWide) {
            wideType = allType?.get("rear_wide") as? List<*>
            val phoneType = wideType?.contains("photo_mode") ?: false
            Logger2.logInfo(tag, "support phone_mode => $phoneType, type is null=${wideType == null}")
            if (phoneType) {
                return 0.6f
            }
        }
        return 1f
    }

    override fun isSupportBurst(context: Context): Boolean {
        return false
    }

}
