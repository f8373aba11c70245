/*
 * Turns the JSON viewfinder info in the fragment arguments into a plate crop rectangle; null when
 * arguments, the key or its value are missing or empty.
 */
package com.ai.marki.imgaiprocess.ui

import android.graphics.RectF
import com.ai.marki.common.util.GsonUtils
import com.galvolia.prirolia.jni.CarPlateViewfinderInfo

internal class CarPlateCropRectProvider(private val fragment: AiCaptureResultFragment) : () -> RectF? {
    override fun invoke(): RectF? {
        val arguments = fragment.arguments ?: return null
        val carViewfinderInfo = arguments.getString("KEY_CAR_PLATE_VIEWFINDER_INFO") ?: return null
        if (carViewfinderInfo.isEmpty()) return null
        val info = GsonUtils.fromJson(carViewfinderInfo, CarPlateViewfinderInfo::class.java)
        // Example: x=10, y=20, w=100, h=30 gives RectF(10, 20, 110, 50).
        return RectF(info.x, info.y, info.x + info.w, info.y + info.h)
    }
}
