package host

import com.yy.velvonia.SkyAudioParams
import com.yy.velvonia.SkyTimeline
import com.yy.velvonia.SkyVideoParams
import com.yy.velvonia.VelvoNiaPlayer
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.util.concurrent.atomic.AtomicLong

// The video engine's native library (libskycore, JNI) is not on this host: loading it loads nothing; a native
// timeline is an address handed out in turn, holds no tracks (its durations are 0) and its current time is where the
// last seek put it; a player's renderer is an address handed out in turn and draws nothing.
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

    @Volatile
    private var currentTime = 0.0

    @Implementation
    protected fun native_seekTo(nativeAddress: Long, timestamp: Double) {
        currentTime = timestamp
    }

    @Implementation
    protected fun native_getCurrentTime(nativeAddress: Long): Double = currentTime

    @Implementation
    protected fun native_getDuration(nativeAddress: Long): Double = 0.0

    @Implementation
    protected fun native_getVideoDuration(nativeAddress: Long): Double = 0.0

    companion object {
        val nextAddress = AtomicLong(0x7000_0000L)
    }
}

@Implements(VelvoNiaPlayer::class)
class ShadowVelvoNiaPlayer {
    @Implementation
    protected fun native_createRenderer(timeline: Long, preferredFPS: Double, playStatus: Int): Long =
        ShadowSkyTimeline.nextAddress.incrementAndGet()

    @Implementation
    protected fun native_destoryRenderer(render: Long) {
    }

    @Implementation
    protected fun native_renderFrame(render: Long, width: Int, height: Int, deltaTime: Double) {
    }

    @Implementation
    protected fun native_renderSetState(render: Long, playStatus: Int) {
    }
}
