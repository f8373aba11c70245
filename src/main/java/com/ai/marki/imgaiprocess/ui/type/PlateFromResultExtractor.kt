/*
 * Parses plate recognition JSON into the caller's ref and returns the first object's plate; null
 * input returns null and leaves the ref unchanged.
 */
package com.ai.marki.imgaiprocess.ui.type

import com.ai.marki.common.util.GsonUtils
import com.ai.marki.imgaiprocess.ui.PlateResult
import kotlin.jvm.internal.Ref

internal fun extractPlateFromResult(result: String?, plateResult: Ref.ObjectRef<PlateResult?>): String? {
    result ?: return null
    plateResult.element = GsonUtils.fromJson(result, PlateResult::class.java)
    return plateResult.element?.objects?.firstOrNull()?.plate
}
