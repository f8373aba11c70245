/*
 * Declares an empty internal singleton object with no members or state.
 */
package com.ai.marki.watermark

internal object WatermarkManagerHolder
