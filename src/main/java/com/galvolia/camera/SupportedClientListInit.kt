/*
 * Builds the list of camera clients this device can use. The seven generic entries are always
 * present, and vendor clients are appended only when their support checks pass. Vendor checks run
 * in a fixed order and append in that order. If any check throws, the throw is logged and the
 * remaining checks are skipped, but entries already added are kept, so a list is always returned.
 */
package com.galvolia.camera

import android.os.Build
import com.galvolia.camera.capture.image.impl.HuaweiCameraClient
import com.galvolia.camera.capture.image.impl.oppo.OppoClient
import com.galvolia.camera.capture.image.impl.xiaomi.XiaomiClient
import com.galvolia.glcore.utils.Logger2

object SupportedClientListInit : () -> ArrayList<WhichClient> {
    override fun invoke(): ArrayList<WhichClient> {
        val items = arrayListOf(
            WhichClient.Default,
            WhichClient.CameraX,
            WhichClient.CameraxPano,
            WhichClient.Camera1,
            WhichClient.CameraXWide,
            WhichClient.CameraXTele,
            WhichClient.Camera2
        )
        // Everything inside this block can be cut short by a throwing check; entries appended
        // before the throw stay in the list.
        try {
            if (HuaweiCameraClient.isNormalModeSupported(ExoCamera.appContext)){
                items += WhichClient.Huawei
            }
            if (HuaweiCameraClient.isSuperNightSupported(ExoCamera.appContext)){
                items += WhichClient.HuaweiNight
            }
            // A single passing check adds three entries at once.
            if (OppoClient.isOppoClientSupported(ExoCamera.appContext)) {
                items += WhichClient.Oppo
                items += WhichClient.OppoWide
                items += WhichClient.OppoTele
            }
            // These two entries additionally require Android 9 (API 28) or later; the support
            // check is not called on older versions.
            if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) && XiaomiClient.isXiaomiClientSupported(
                    ExoCamera.appContext
                )
            ) {
                items += WhichClient.XiaomiWide
                items += WhichClient.XiaomiTele
            }
        }catch (t: Throwable){
            Logger2.error("ExoCamera", "supportedList fail", t)
        }
        // The final list is logged whether or not a check failed.
        Logger2.info("ExoCamera", "supportedClientList ${items.joinToString()}")
        return items
    }
}
