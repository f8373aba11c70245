package com.ai.marki.imgaiprocess

import android.graphics.Bitmap
import com.ai.prirolia.AiModuleInit
import com.ai.prirolia.CarPlateDetector
import com.ai.prirolia.PlateResult
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.io.File

// The plate recogniser's native engine (JNI) is not on this host: it loads a model whose four files exist, and finds in
// a photo the plate it is fed (plate), else none.
@Implements(CarPlateDetector::class)
class ShadowCarPlateDetector {
    companion object {
        @Volatile
        var plate: PlateResult? = null

        /** How many photos the engine was asked to read. */
        @Volatile
        var detections = 0
    }

    @Implementation
    fun nativeInit(): Long = 1L

    @Implementation
    fun nativeLoad(nativeHandle: Long, detParam: String, detBin: String, plateParam: String, plateBin: String): Int =
        if (listOf(detParam, detBin, plateParam, plateBin).all { File(it).isFile }) 0 else -1

    @Implementation
    fun nativeDetectBitmap(nativeHandle: Long, bitmap: Bitmap, scoreThreshold: Float): PlateResult? {
        detections++
        return plate
    }
}

// The AI module's native library (libai_model) is not on this host: its loader loads nothing.
@Implements(AiModuleInit::class)
class ShadowAiModuleInit {
    @Implementation
    fun init() {
    }
}
