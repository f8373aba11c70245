package imagecompress

import com.fluttercandies.flutter_image_compress.handle.FormatHandler
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The image compressor finds its handler by the format index; a handler registered later for a format replaces the earlier one.
@RunWith(RobolectricTestRunner::class)
class FormatHandlerRegistryTest {

    private class Handler(override val type: Int) : FormatHandler

    @Test
    fun laterHandlerOfAFormatWins() {
        val png = Handler(1)
        val jpeg = Handler(0)
        val newerJpeg = Handler(0)
        listOf(png, jpeg, newerJpeg).forEach(FormatHandlerRegistry::registerHandler)
        assertSame(newerJpeg, FormatHandlerRegistry.getHandler(0))
        assertSame(png, FormatHandlerRegistry.getHandler(1))
        assertNull(FormatHandlerRegistry.getHandler(3))
    }
}
