package com.ai.marki.camera2.exoeffect

import android.os.Bundle
import com.ai.marki.camera2.api.ExoConfigData
import com.galvolia.camera.analysis.AnalysisInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// An effect filter reads its effect file, UI parameters and private messages from the config the
// preview sends, and finds the face/QR analysis result under the key the analyzer shares it with
// (effect id, filter name, model key).
@RunWith(RobolectricTestRunner::class)
class ExoFilterParameterTest {

    @Test
    fun configKeysAndAnalysisShareKey() {
        val private = mapOf("key_filter_init_count" to "{\"count\":2}")
        val bundle = Bundle().apply {
            putSerializable(
                "OF_CONFIG_KEY", ExoConfigData(
                    mapOf(
                        10000 to 7,
                        10005 to "OF_GPUFILTER_EFFECT",
                        10001 to "/data/effects/beauty/beauty.ofeffect",
                        10002 to mapOf("0:Intensity" to 0.5f),
                        10008 to "VENUS_FACE_DETECT_MODEL",
                        10011 to private
                    )
                )
            )
        }
        val parameter = ExoFilterParameter().apply { parseFromBundle(bundle) }

        assertEquals("/data/effects/beauty/beauty.ofeffect", parameter.effectPath)
        assertEquals(0.5f, parameter.uiConfig!!["0:Intensity"])
        assertEquals(private, parameter.privateConfig)
        val analysis = AnalysisInfo().apply {
            filterId = 7
            filterName = "OF_GPUFILTER_EFFECT"
            modelPathKey = "VENUS_FACE_DETECT_MODEL"
        }
        assertEquals(analysis.key(), parameter.generateKey())
    }
}
