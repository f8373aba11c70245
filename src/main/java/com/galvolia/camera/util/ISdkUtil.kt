/*
 * Declares device capability queries for wide and tele support, burst support and maximum and
 * minimum ratio values, each taking a Context. The wide and minimum-ratio queries may throw
 * CameraAccessException.
 */
package com.galvolia.camera.util

import android.content.Context
import android.hardware.camera2.CameraAccessException

interface ISdkUtil {
    @Throws(CameraAccessException::class)
    fun isSupportedWide(context: Context): Boolean

    fun isSupportedTele(context: Context): Boolean

    fun isSupportBurst(context: Context): Boolean

    fun getMaxRatio(context: Context): Float

    @Throws(CameraAccessException::class)
    fun getMinRatio(context: Context): Float
}
