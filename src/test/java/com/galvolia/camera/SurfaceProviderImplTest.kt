package com.galvolia.camera

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The preview surface handed to the camera engine: a callback added after the surface exists is
// given it at once with its size, and is told when it goes.
@RunWith(RobolectricTestRunner::class)
class SurfaceProviderImplTest {

    @Test
    fun lateCallbackGetsTheCurrentSurfaceAndItsEnd() {
        val provider = SurfaceProviderImpl()
        val surface = Any()
        provider.onSurfaceCreated(surface, 1080, 1920)

        val events = mutableListOf<String>()
        provider.addCallback(object : SurfaceProvider.Callback {
            override fun onSurfaceCreated(surface: Any, width: Int, height: Int) { events.add("created ${width}x$height") }
            override fun onSurfaceSizeChanged(surface: Any, width: Int, height: Int) { events.add("size ${width}x$height") }
            override fun onSurfaceDestroyed(surface: Any) { events.add("destroyed") }
        })
        provider.onSurfaceDestroyed(surface)

        assertEquals(listOf("created 1080x1920", "size 1080x1920", "destroyed"), events)
        assertEquals(null, provider.getSurface())
    }
}
