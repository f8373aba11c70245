package host

import android.view.Surface
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.GraphicsShadowPicker
import org.robolectric.shadows.ShadowNativeSurface
import org.robolectric.shadows.ShadowSurface
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector

/**
 * Host stand-in for the producer end of a buffer queue: under Robolectric's native graphics a surface made from a
 * SurfaceTexture, or an image reader's surface, has no native producer and reports itself invalid, so nothing (the
 * camera's preview request, for one) would draw into it. Here such a surface is valid, as on a phone; every other
 * surface is as Robolectric's. Registered in robolectric.properties (Robolectric's legacy graphics keep their own).
 */
@Implements(value = Surface::class, minSdk = 26, shadowPicker = ShadowHostSurface.Picker::class, isInAndroidSdk = false,
    callNativeMethodsByDefault = true)
class ShadowHostSurface : ShadowNativeSurface() {
    @RealObject
    private lateinit var surface: Surface

    @Implementation
    protected fun isValid(): Boolean = ShadowHostSurfaceTexture.sizeOf(surface) != null || ShadowHostImageReader.of(surface) != null ||
        reflector(SurfaceReflector::class.java, surface).isValid()

    @ForType(Surface::class)
    interface SurfaceReflector {
        @Direct
        fun isValid(): Boolean
    }

    class Picker : GraphicsShadowPicker<Any>(ShadowSurface::class.java, ShadowHostSurface::class.java)
}
