/*
 * Capability queries for all focal lengths, telephoto and wide angle, each taking a Context and
 * capacityPolicy; lens checks default to back.
 */
package com.ai.marki.camera2.sdkapi.kit

import android.content.Context

interface ICameraSupport {

    fun isSupportAllFocalLength(modeName: String, context: Context, capacityPolicy: Int): Boolean

    fun isSupportTele(context: Context, capacityPolicy: Int, lensFacing: CameraFacingExt = CameraFacingExt.FacingBack): Boolean

    fun isSupportWideAngle(context: Context, capacityPolicy: Int, lensFacing: CameraFacingExt = CameraFacingExt.FacingBack): Boolean

}
