package host

import android.os.Looper
import java.util.concurrent.TimeUnit
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * Waits up to [seconds] for [done], running the main looper meanwhile. Its clock keeps pace with the wall clock, no
 * faster: the app's limits on it (a still's 12 s in CaptureViewControl.captureImage) count the time a busy machine
 * takes, as on a phone.
 */
fun waitFor(seconds: Int, done: () -> Boolean) {
    val start = System.currentTimeMillis()
    var moved = 0L
    while (!done() && System.currentTimeMillis() < start + seconds * 1000L) {
        val now = System.currentTimeMillis() - start
        ShadowLooper.idleMainLooper(now - moved, TimeUnit.MILLISECONDS)
        moved = now
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
}
