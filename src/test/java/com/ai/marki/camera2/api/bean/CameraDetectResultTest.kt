package com.ai.marki.camera2.api.bean

import android.graphics.PointF
import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The camera self-check hands its result back through a Parcel; mode, image and arrow points must survive it.
@RunWith(RobolectricTestRunner::class)
class CameraDetectResultTest {

    @Test
    fun survivesParcel() {
        val result = CameraDetectResult(
            CameraDetectMode.CAR_PLATE_MODE, byteArrayOf(1, 2, 3), 640, 480, 90,
            listOf(ResultPointBean("A12345", PointF(10f, 20f)))
        )
        val parcel = Parcel.obtain()
        result.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val back = CameraDetectResult.createFromParcel(parcel)
        parcel.recycle()

        assertEquals(result, back)
        assertEquals(20f, back.points[0].point.y)
    }
}
