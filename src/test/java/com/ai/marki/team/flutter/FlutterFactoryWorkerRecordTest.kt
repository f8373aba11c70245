/*
 * Plays the Dart side of the worker-record channel on the main engine's executor, then checks two
 * readers of the same switch: the channel's own status query and the WorkerRecordService from
 * Axis. Each change must show up in both before the next change is made. The engine has to be
 * started before the channel can be reached, and the stored switch is cleared after every run.
 */
package com.ai.marki.team.flutter

import com.ai.marki.team.flutter.api.WorkerRecordService
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import com.dralavo.commonutil.util.PreferenceUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import tv.athena.core.axis.Axis
import tv.athena.util.RuntimeInfo

// FlutterFactory sets the channels on the main engine the team pages use; the worker-record
// switch the Dart side turns on is what the channel reports back and what the worker record service reads.
@RunWith(RobolectricTestRunner::class)
class FlutterFactoryWorkerRecordTest {

    /**
     * Invokes one method and returns whatever a success carried, without waiting, so it only sees
     * replies given before invokeFromDart returns; an error or not-implemented reply leaves null.
     */
    private fun call(messenger: BinaryMessenger, method: String, args: Any?): Any? {
        var answer: Any? = null
        val handled = messenger.invokeFromDart("com.ai.marki/workerRecord", MethodCall(method, args),
            object : MethodChannel.Result {
                override fun success(result: Any?) { answer = result }
                override fun error(errorCode: String?, errorMessage: String?, errorDetails: Any?) {}
                override fun notImplemented() {}
            })
        // False means no native handler was registered on the worker-record channel.
        assertTrue(handled)
        return answer
    }

    /**
     * Clears the stored switch so a value left by this test cannot reach another test's read.
     */
    @After
    fun unsetSwitch() = PreferenceUtil.remove2("ft_work_record_open")

    @Test
    fun workerRecordSwitchFromDartIsReadBack() {
        RuntimeInfo.sAppContext = RuntimeEnvironment.getApplication()
        FlutterFactory.initFlutter(0)
        val messenger = FlutterEngineCache.getInstance().get(FlutterFactory.MAIN_ENGINE_ID)!!.dartExecutor
        val service = Axis.getService(WorkerRecordService::class.java)!!

        call(messenger, "changedWorkerRecordStatus", mapOf("open" to true))
        // The status query must echo the switch just set, as a map with the single key open.
        assertEquals(mapOf("open" to true), call(messenger, "getWorkerRecordStatus", null))
        assertTrue(service.isWorkerRecordEnabled())

        call(messenger, "changedWorkerRecordStatus", mapOf("open" to false))
        assertEquals(mapOf("open" to false), call(messenger, "getWorkerRecordStatus", null))
        assertFalse(service.isWorkerRecordEnabled())
        FlutterFactory.deInit(0)
    }
}
