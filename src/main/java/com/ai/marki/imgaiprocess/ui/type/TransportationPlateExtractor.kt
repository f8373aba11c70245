/*
 * Parses plate recognition JSON and returns the first object's plate, or null for null input or no
 * objects.
 */
package com.ai.marki.imgaiprocess.ui.type

import com.ai.marki.common.util.GsonUtils
import com.ai.marki.imgaiprocess.ui.PlateResult

internal fun extractTransportationPlate(
    result: String?
): String? {
    result ?: return null
    return GsonUtils.fromJson(result, PlateResult::class.java).objects.firstOrNull()?.plate
}
