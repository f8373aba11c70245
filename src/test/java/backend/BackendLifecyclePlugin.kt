package backend

import com.dralavo.commonutil.util.PreferenceUtil
import host.ShadowOcrDetector
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin
import org.robolectric.shadows.ShadowStatFs

/**
 * Before each test's application starts, makes sure this JVM's backend stand-in runs and the app's
 * "business_base_url" property names it, so every app start in every test reaches it, and that it has answered what
 * an earlier test's app asked (listed in META-INF/services for Robolectric). Each run also gets a phone's storage:
 * Robolectric's StatFs reports no free space anywhere, so the camera refused every photo and video.
 * The OCR engine's stand-in (host.ShadowOcrDetector) starts each run with no text in front of the camera.
 */
class BackendLifecyclePlugin : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        BackendServer.shared()
        // The app an earlier test started may still await an answer (a config refresh, say) and store it in the app's
        // preferences, which are this test's from here on: it is answered and handled first.
        BackendServer.awaitQuiet(250, 3000)
        // The app's preference helper keeps the file it first opened; each test is a new install, so it opens this
        // test's application's file (not what an earlier test in this JVM left in its own).
        PreferenceUtil.prefs = null
        // The phone's storage: 64 GB (4 KB blocks), half of it free, for every folder; a test may register less.
        ShadowStatFs.registerStats("/", 16_777_216, 8_388_608, 8_388_608)
        // The OCR engine's stand-in has seen no text yet.
        ShadowOcrDetector.text = null
    }
}
