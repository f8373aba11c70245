/*
 * Answers every capability query with false, whatever the mode name, context, capacity policy or
 * lens facing. Callers therefore see no tele, wide-angle or full focal-length support.
 */
package com.ai.marki.camera2.util

import android.content.Context
import com.ai.marki.camera2.sdkapi.kit.CameraFacingExt
import com.ai.marki.camera2.sdkapi.kit.ICameraSupport

class StubCameraSupport : ICameraSupport {

    override fun isSupportAllFocalLength(
        modeName: String,
        context: Context,
        capacityPolicy: Int
    ) = false

    override fun isSupportTele(
        context: Context,
        capacityPolicy: Int,
        lensFacing: CameraFacingExt
    ) = false

    override fun isSupportWideAngle(
        context: Context,
        capacityPolicy: Int,
        lensFacing: CameraFacingExt
    ) = false
}
