/*
 * Talks to the service as the export page does. The binder from onBind is wrapped in a Messenger
 * and a result message is sent through it. Replies come back to the Messenger in replyTo, whose
 * handler on the main looper records each reply's what. Idling the main looper lets the service's
 * handling and the reply both run before the checks.
 */
package com.ai.marki.webview.service

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.Messenger
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import tv.athena.util.RuntimeInfo

// The Word export page hands its result to the export messenger service, which asks the page to close
// (10002) and shows a failed export as failed.
@RunWith(RobolectricTestRunner::class)
class PuzzleExportMessengerServiceTest {

    @Test
    fun failedExportIsShownAndThePageIsAskedToClose() {
        RuntimeInfo.sAppContext = RuntimeEnvironment.getApplication()
        val binder = Robolectric.buildService(PuzzleExportMessengerService::class.java).create().get().onBind(Intent())
        val replies = mutableListOf<Int>()
        // The result travels as what 10001, with the success flag and document type under the
        // bundle keys the service reads.
        val result = Message.obtain(null, 10001).apply {
            data = Bundle().apply {
                putBoolean("on_export_success", false)
                putString("on_export_docu_type", "docx")
            }
            replyTo = Messenger(Handler(Looper.getMainLooper()) { replies.add(it.what); true })
        }

        Messenger(binder).send(result)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(10002), replies)
        // A false success flag must produce exactly this toast text.
        assertEquals("导出失败，请稍后重试", ShadowToast.getTextOfLatestToast())
    }
}
