/*
 * Implements ISdkUtil with fixed answers that ignore the context: no tele, wide or burst support,
 * and a ratio range from 1.0 to 10.0.
 */
package com.galvolia.camera.util

import android.content.Context

class DefaultSdkUtil : ISdkUtil {
    override fun isSupportedTele(context: Context): Boolean {
        return false
    }

    override fun isSupportedWide(context: Context): Boolean {
        return false
    }

    override fun isSupportBurst(context: Context): Boolean {
        return false
    }

    override fun getMinRatio(context: Context): Float {
        return 1.0F
    }

    override fun getMaxRatio(context: Context): Float {
        return 10.0F
    }

    companion object {
        private const val TAG = "DefaultSdkUtil"
    }

}
