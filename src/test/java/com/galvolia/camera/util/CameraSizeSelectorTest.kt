package com.galvolia.camera.util

import android.util.Size
import org.robolectric.RuntimeEnvironment
import com.galvolia.camera.AspectRatio2
import com.galvolia.camera.ExoCamera
import com.galvolia.camera.WhichClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Size choice for a 16:9 shot on a 4:3 sensor: the photo is cut from the full 4:3 frame (the widest
// original field), and the preview runs at the sensor's 4:3 with the same 16:9 cut, so both see one field.
@RunWith(RobolectricTestRunner::class)
class CameraSizeSelectorTest {

    @Test
    fun sixteenByNineIsCutFromTheFullSensorFrameForPhotoAndPreview() {
        ExoCamera.init(RuntimeEnvironment.getApplication(), null)
        val selector = CameraSizeSelector()
        // Sizes as the sensor reports them (landscape); the selector turns them upright.
        selector.setSupportedSizes(
            WhichClient.Camera2,
            listOf(Size(1920, 1440), Size(1920, 1080)),
            listOf(Size(4000, 2250), Size(4000, 3000))
        )
        selector.setTargetSize(AspectRatio2.sixteenByNine(), null)

        val picture = selector.getPictureCandidate()!!
        assertEquals(Size(3000, 4000), picture.originalSize)
        assertEquals(Size(2250, 4000), picture.cropSize)
        val preview = selector.getPreviewCandidate()!!
        assertEquals(Size(1440, 1920), preview.originalSize)
        assertEquals(Size(1080, 1920), preview.cropSize)
        assertEquals(picture.cropField, preview.cropField)
    }
}
