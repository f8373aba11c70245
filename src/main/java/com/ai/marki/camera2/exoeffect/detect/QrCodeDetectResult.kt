/*
 * Pairs a content string with its RectCountDataArr in one immutable value.
 */
package com.ai.marki.camera2.exoeffect.detect

data class QrCodeDetectResult(val content: String, val rectData: RectCountDataArr)
