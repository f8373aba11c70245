/*
 * Captures the generic list type so Gson can deserialize CaptureStandardTip arrays.
 */
package com.ai.marki.camera2.biz.watermark

import com.google.gson.reflect.TypeToken
import app.camera3.CaptureStandardTip

/**
 * Subclassing keeps the element type that erasure would drop.
 */
internal class CaptureStandardListToken : TypeToken<MutableList<CaptureStandardTip>>()
