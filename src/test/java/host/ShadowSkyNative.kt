package host

import com.yy.velvonia.SkyAudioParams
import com.yy.velvonia.SkyTimeline
import com.yy.velvonia.SkyVideoParams
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.util.concurrent.atomic.AtomicLong

// The video engine's native library (libskycore, JNI) is not on this host: loading it loads nothing, and a native
// timeline is an address handed out in turn.
@Implements(className = "com.yy.velvonia.NativeLibraryLoader")
class ShadowSkyLibraryLoader {
    companion object {
        @JvmStatic
        @Implementation
        fun load() {
        }
    }
}

@Implements(SkyTimeline::class)
class ShadowSkyTimeline {
    @Implementation
    protected fun native_createTimeLine(
        cacheDirectory: String, audioParams: SkyAudioParams, videoParams: SkyVideoParams, eglContext: Any?
    ): Long = nextAddress.incrementAndGet()

    @Implementation
    protected fun native_destory(nativeAddress: Long) {
    }

    companion object {
        private val nextAddress = AtomicLong(0x7000_0000L)
    }
}
