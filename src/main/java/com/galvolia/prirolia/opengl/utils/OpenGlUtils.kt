package com.galvolia.prirolia.opengl.utils

import android.app.ActivityManager
import android.content.Context
import android.opengl.GLES20
import com.galvolia.prirolia.logger.loge

internal object OpenGlUtils {
    /**
     * 检查OpenGL错误并标记日志。
     *
     * @param op 操作名称  Checks for OpenGL errors and tag log. @param op Operation name
     */
    fun checkGlError(op: String) {
        var error: Int
        // glGetError returns one pending flag per call, so the loop drains them all. Otherwise
        // stale errors would be blamed on a later operation.
        while (GLES20.glGetError().also { error = it } != GLES20.GL_NO_ERROR) {
            loge(this@OpenGlUtils,"$op: glError ${Integer.toHexString(error)}")
        }
    }

    /**
     * 获取设备支持的OpenGL ES版本，获取失败时返回 -1。
     *
     * @param context  Returns the OpenGL ES version supported by the device, or -1 if it is unavailable.
     */
    fun checkSupportVersion(context: Context): Int {
        val am = context.getSystemService(Context.ACTIVITY_SERVICE)
        val info = (am as? ActivityManager)?.deviceConfigurationInfo
        return info?.reqGlEsVersion ?: -1
    }

    /**
     * 检查是否支持OpenGL ES2。  Check if OpenGL ES 2.0 is supported.
     *
     * @param context {@link Context} to check
     * @return true 是否支持OpenGL2.0 Supported OpenGL ES 2.0 or not
     */
    fun checkIsSupportOpenGL2(context: Context): Boolean {
        // 获取设备支持的OpenGL版本。 Get OpenGL version supported by the device.
        val reqGlEsVersion = checkSupportVersion(context)
        // -1 means the ActivityManager or its configuration info was unavailable.
        return if (reqGlEsVersion == -1) {
            false
        } else {
            // The major version is in the upper 16 bits and the minor in the lower, so 0x20000 is
            // 2.0 and 0x30001 is 3.1.
            reqGlEsVersion >= 0x20000
        }
    }
}
