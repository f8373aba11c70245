/*
 * A base Flutter host activity that takes NFC tag scans while it is in the foreground and reports
 * screenshots while it is visible. onResume turns on foreground dispatch so tag intents come back
 * to this same activity, and onPause turns it off again. NFC intents that arrive go through
 * onNewIntent to handleNewIntent and then handleTechIntent, which only log the tag and the first
 * NDEF record. onStart and onStop start and stop screenshot detection, whose listener passes each
 * captured path to Camera2Service for sharing.
 */
package com.ai.marki.team.flutter

import android.app.PendingIntent
import android.content.Intent
import android.content.IntentFilter
import android.nfc.NdefMessage
import android.nfc.NdefRecord
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.nfc.tech.IsoDep
import android.nfc.tech.MifareClassic
import android.nfc.tech.MifareUltralight
import android.nfc.tech.Ndef
import android.nfc.tech.NdefFormatable
import android.nfc.tech.NfcA
import android.nfc.tech.NfcB
import android.nfc.tech.NfcF
import android.nfc.tech.NfcV
import com.ai.marki.camera2.api.Camera2Service
import com.ai.marki.common.nfc.NfcClockInFailDialog
import com.ai.marki.common.nfc.NfcClockInSuccessDialog
import com.ai.marki.common.util.ScreenshotDetectionDelegate
import com.dralavo.log.TaggedLog
import io.flutter.embedding.android.FlutterActivity
import tv.athena.core.axis.Axis
import tv.athena.util.RuntimeInfo

open class BaseFlutterActivity : FlutterActivity() {

    private val clockInSuccessDialog by lazy { NfcClockInSuccessDialog() }
    private val clockInFailDialog by lazy { NfcClockInFailDialog() }
    /**
     * This is null on devices without NFC, which is why onResume and onPause use safe calls.
     */
    private val mNfcAdapter by lazy { NfcAdapter.getDefaultAdapter(this) }
    /**
     * The intent targets this activity's own runtime class with SINGLE_TOP, so a scan on a resumed
     * activity arrives in onNewIntent instead of starting a new instance. FLAG_MUTABLE lets the
     * system add the tag extras.
     */
    private val pendingIntent by lazy {
        PendingIntent.getActivity(
            this, 0,
            Intent(this, this::class.java).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP),
            PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
    }
    /**
     * These filters cover all three NFC dispatch actions, the same set that onNewIntent accepts.
     */
    private val mIntentFilters by lazy {
        arrayOf(
            IntentFilter(NfcAdapter.ACTION_NDEF_DISCOVERED),
            IntentFilter(NfcAdapter.ACTION_TECH_DISCOVERED),
            IntentFilter(NfcAdapter.ACTION_TAG_DISCOVERED)
        )
    }
    /**
     * Each inner array is its own tech list, so a tag matches if it supports any one of these
     * technologies.
     */
    private val mTechLists by lazy {
        arrayOf(
            arrayOf(IsoDep::class.java.name),
            arrayOf(Ndef::class.java.name),
            arrayOf(NdefFormatable::class.java.name),
            arrayOf(MifareClassic::class.java.name),
            arrayOf(MifareUltralight::class.java.name),
            arrayOf(NfcA::class.java.name),
            arrayOf(NfcB::class.java.name),
            arrayOf(NfcF::class.java.name),
            arrayOf(NfcV::class.java.name)
        )
    }

    /**
     * Created with the activity; detection runs only between onStart and onStop.
     */
    private val screenshotDetector: ScreenshotDetectionDelegate =
        ScreenshotDetectionDelegate(this,ScreenshotListener())

    /**
     * Logs the tag and NDEF extras, either of which may be null, then passes the intent to
     * handleTechIntent.
     */
    private fun handleNewIntent(intent: Intent) {
        var tag: Tag? = null
        val msgs: Array<android.os.Parcelable>?
        tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG)
        msgs = intent.getParcelableArrayExtra(NfcAdapter.EXTRA_NDEF_MESSAGES)
        TaggedLog.error( "BaseFlutterActivity","NewIntent intent.action " + intent.action)
        TaggedLog.error( "BaseFlutterActivity","NewIntent tag id:"+tag?.id)
        TaggedLog.error( "BaseFlutterActivity","NewIntent rawMsgs "+ msgs)
        handleTechIntent(intent)
    }


    private fun handleTechIntent(intent: Intent) {
        TaggedLog.error( "nfc","intent.action = " + intent.action)
        // Only TECH_DISCOVERED intents are examined further; NDEF and TAG actions stop after being
        // logged.
        if (NfcAdapter.ACTION_TECH_DISCOVERED == intent.action) {
            var ndefMessages = intent.getParcelableArrayExtra(NfcAdapter.EXTRA_NDEF_MESSAGES);
           var ndefMessage: NdefMessage? = null
            if (ndefMessages != null) {
                // An empty message array ends handling early.
                if (ndefMessages.isEmpty()) return
                ndefMessage = ndefMessages[0] as NdefMessage
                ndefMessage.toByteArray().size
            }
            // Only the first record of the first message is read. If there is no message or no
            // record, the exception that is thrown is caught and handling ends silently.
            try {
                val ndefRecord: NdefRecord = ndefMessage!!.records[0]
                TaggedLog.error( "nfc","ndefRecord = " + ndefRecord)
            } catch (e: Exception) {
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Intents that are not NFC intents, such as an ordinary relaunch of the single-top
        // activity, are ignored here.
        if (NfcAdapter.ACTION_NDEF_DISCOVERED == intent.action
            || NfcAdapter.ACTION_TECH_DISCOVERED == intent.action || NfcAdapter.ACTION_TAG_DISCOVERED == intent.action
        ) {
            handleNewIntent(intent)
        }
    }

    override fun onPause() {
        super.onPause()
        // Foreground dispatch has to be turned off before the activity leaves the foreground;
        // onResume registers it again.
        mNfcAdapter?.disableForegroundDispatch(this)
    }

    override fun onResume() {
        super.onResume()
        mNfcAdapter?.enableForegroundDispatch(this, pendingIntent, mIntentFilters, mTechLists)

    }


    override fun onStart() {
        super.onStart()
        screenshotDetector.startScreenshotDetection()
    }

    override fun onStop() {
        super.onStop()
        screenshotDetector.stopScreenshotDetection()
    }

    /**
     * Logs the screenshot path, then asks Camera2Service, if Axis has one registered, to share it
     * using the application context.
     */
    private class ScreenshotListener : ScreenshotDetectionDelegate.ScreenshotDetectionListener {
        override fun onScreenCaptured(path: String) {
            TaggedLog.info(ScreenshotListener::class.java.simpleName,"onScreenCaptured: path=$path.")
            Axis.getService(Camera2Service::class.java)?.shareScreenshot(RuntimeInfo.getAppContext(),path)
        }
    }

    companion object
}
