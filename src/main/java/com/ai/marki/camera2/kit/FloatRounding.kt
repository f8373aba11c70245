/*
 * Rounds to one decimal by formatting with a dot separator, then parsing the result.
 */
package com.ai.marki.camera2.kit

import java.util.Locale

internal fun Float.roundToOneDecimal(): Float {
    return String.format(Locale.US, "%.1f", this).toFloat()
}
