package tv.athena.util

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

// The Application sets the runtime flags once through the builder; every caller reads the same
// values (e.g. PrivacySdKInit's RuntimeInfo.processName, the main-process check
// RuntimeInfo.isMainProcess).
@RunWith(RobolectricTestRunner::class)
class RuntimeInfoTest {

    @Test
    fun builderSetsFlagsSeenByAllCallers() {
        val app = RuntimeEnvironment.getApplication()
        RuntimeInfo.appContext(app).packageName(app.packageName).processName(app.packageName + ":pushservice")
            .debuggable(true).mainProcess(false)

        assertSame(app, RuntimeInfo.getAppContext())
        assertTrue(RuntimeInfo.processName!!.endsWith("pushservice"))
        assertEquals(app.packageName, RuntimeInfo.packageName)
        assertFalse(RuntimeInfo.isMainProcess)
        assertTrue(RuntimeInfo.isDebuggable)
    }
}
