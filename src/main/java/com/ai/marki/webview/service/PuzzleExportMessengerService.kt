/*
 * Receives export results from another component through a bound Messenger and passes them on to
 * the Flutter team service. A client binds, gets the binder from onBind and sends Messages that
 * ExportResultHandler dispatches by their `what` code. For code 10001 carrying a document type,
 * the handler reports the result, shows a success or failure toast and replies with code 10002
 * through the sender's replyTo. Code 10003 only forwards a lifecycle resume to the Flutter
 * service.
 */
package com.ai.marki.webview.service

import android.app.Service
import android.content.Intent
import android.os.Handler
import android.os.IBinder
import android.os.Message
import android.os.Messenger
import com.ai.marki.common.util.ToastUtil
import com.ai.marki.team.flutter.api.TeamFlutterService
import com.ai.marki.webview.R
import com.dralavo.log.TaggedLog
import tv.athena.core.axis.Axis

class PuzzleExportMessengerService : Service() {
    /**
     * There is one Messenger per service instance, and every client that binds sends into the same
     * handler.
     */
    private var messenger: Messenger = Messenger(ExportResultHandler())

    /**
     * The no-argument Handler() attaches to the looper of the thread that builds the service, so
     * messages are handled there one at a time.
     */
    class ExportResultHandler : Handler() {

        override fun handleMessage(msg: Message) {
            if (msg.what == 10001) {
                val isSuccess = msg.data.getBoolean("on_export_success")
                val docuType = msg.data.getString("on_export_docu_type")
                val exportPath = msg.data.getString("on_export_path")
                // A 10001 message without a document type is dropped silently, and no 10002 reply
                // is sent.
                if (docuType != null) {
                    TaggedLog.info("exportHtml", "onExportWordComplete handleMessage " + msg.data)
                    notifyExportComplete(
                        isSuccess,
                        docuType,
                        exportPath
                    )
                    // Ask the export activity to finish
                    val reply = Message.obtain(null, 10002)
                    // The sender must set replyTo. If it is null this line throws, after the
                    // Flutter callback and the toast have already run.
                    msg.replyTo.send(reply)
                }
            } else if (msg.what == 10003) {
                TaggedLog.info("exportHtml", "onExportWordComplete AppLifecycleState resume")
                Axis.getService(TeamFlutterService::class.java)?.sendLifecycleResume()
            }
        }

        // On failure, exportPath is replaced by an empty string. On success it is passed through
        // unchanged and may be null. The toast shows even when no TeamFlutterService is
        // registered, because the ?. skips only the callback.
        fun notifyExportComplete(isSuccess: Boolean, docuType: String, exportPath: String?) {
            TaggedLog.info("exportHtml", "onExportWordComplete onExportWordCompleteInternal")
            if (isSuccess) {
                Axis.getService(TeamFlutterService::class.java)?.onExportWordComplete(docuType, exportPath)
                ToastUtil.showToastRes(R.string.webview_export_word_success)
            } else {
                Axis.getService(TeamFlutterService::class.java)?.onExportWordComplete(docuType, "")
                ToastUtil.showToastRes(R.string.webview_export_word_failed)
            }
        }
    }

    companion object {}
    override fun onBind(intent: Intent): IBinder {
        TaggedLog.info("exportHtml", "onExportWordComplete onBind Service")
        return messenger.binder
    }
}
