/*
 * Forwards messages handled on the given Looper to the renderer's pipeline, addressed to the
 * filter named PreviewFilter. Each message is sent with a fixed message code chosen by the range
 * of the incoming code.
 */
package com.ai.marki.imageeditor.glviewpager

import android.os.Handler
import android.os.Looper
import android.os.Message
import com.galvolia.glcore.filter.PipelineRenderer

/**
 * renderer is mutable and read on every message, so swapping or nulling it takes effect for the
 * next message; while it or its pipeline is null, messages are silently dropped.
 */
class PreviewHandler(looper: Looper, var renderer: PipelineRenderer?) : Handler(looper) {

    // Each range of message codes is forwarded to the pipeline's "PreviewFilter" as its own message
    override fun handleMessage(msg: Message) {
        // Codes 20000-20999 become 1, 21000-21999 become 3 and 22000-22999 become 12; any other
        // code is ignored.
        when (msg.what) {
            in 20000..20999 -> {
                // A fresh message is obtained instead of passing msg on, because the Looper
                // recycles msg once handleMessage returns.
                renderer?.pipeline?.sendMessage(
                    "PreviewFilter",
                    Message.obtain().apply {
                        what = 1
                        // Only this range carries obj across; for example what 20005 with arg1 7
                        // arrives as what 1, arg1 7 and the same obj.
                        obj = msg.obj
                        arg1 = msg.arg1
                    }
                )
            }

            in 21000..21999 -> {
                renderer?.pipeline?.sendMessage(
                    "PreviewFilter",
                    Message.obtain().apply {
                        what = 3
                        arg1 = msg.arg1
                    }
                )
            }

            in 22000..22999 -> {
                renderer?.pipeline?.sendMessage(
                    "PreviewFilter",
                    Message.obtain().apply {
                        what = 12
                        arg1 = msg.arg1
                    }
                )
            }
        }
    }

}
