package com.ai.marki.team.flutter

import com.galvolia.prirolia.jni.WatermarkDataJNI
import com.galvolia.prirolia.jni.WatermarkData
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

// The native watermark-data reader (libprirolia) is not on this host: a photo here carries no embedded watermark data.
@Implements(WatermarkDataJNI::class)
class ShadowWatermarkDataJNI {
    @Implementation
    fun getWatermarkData(data: ByteArray): WatermarkData? = null
}
