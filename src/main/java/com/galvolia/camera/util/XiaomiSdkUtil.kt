/*
 * Reports wide-angle support for this device family through ISdkUtil and gives fixed answers for
 * tele, burst and the maximum ratio of 10.
 */
package com.galvolia.camera.util

import android.content.Context
import android.hardware.camera2.CameraAccessException
import android.os.Build
import com.galvolia.camera.capture.image.impl.xiaomi.XiaomiClient

class XiaomiSdkUtil : ISdkUtil {

    companion object

    @Throws(CameraAccessException::class)
    override fun isSupportedWide(context: Context): Boolean {
        // Below API level 28 (P), wide support is reported as false without asking XiaomiClient.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            XiaomiClient.isXiaomiClientSupported(context)
        } else {
            false
        }
    }

    override fun isSupportedTele(context: Context): Boolean {
        return false
    }

    override fun getMaxRatio(context: Context): Float {
        return 10f
    }

    @Throws(CameraAccessException::class)
    override fun getMinRatio(context: Context): Float {
        // May throw CameraAccessException from isSupportedWide. Returns 0.6 when wide is supported
        // and 1 otherwise.
        return if (isSupportedWide(context)) 0.6f else 1f
    }

    override fun isSupportBurst(context: Context): Boolean {
        return false
    }
}
