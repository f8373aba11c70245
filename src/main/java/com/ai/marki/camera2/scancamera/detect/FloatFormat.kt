/*
 * Rounds to one decimal by formatting with "%.1f" and parsing back, so 2.46f gives 2.5f;
 * Locale.ROOT keeps the separator a dot, which toFloat can parse.
 */
package com.ai.marki.camera2.scancamera.detect

import java.util.Locale

fun Float.roundToOneDecimal(): Float {
     return String.format(Locale.ROOT, "%.1f", this).toFloat()
}
