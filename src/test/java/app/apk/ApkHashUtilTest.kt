package app.apk

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

// The installed package's hash is the MD5 of its APK; an unreadable APK gives an empty hash, not an error.
@RunWith(RobolectricTestRunner::class)
class ApkHashUtilTest {

    @Test
    fun hashIsTheApksMd5() {
        val app = RuntimeEnvironment.getApplication()
        val apk = File(app.cacheDir, "base.apk").apply { writeText("abc") }
        app.applicationInfo.sourceDir = apk.path
        assertEquals("900150983cd24fb0d6963f7d28e17f72", ApkHashUtil.safeApkHash(app))

        apk.delete()
        assertEquals("", ApkHashUtil.safeApkHash(app))
    }
}
