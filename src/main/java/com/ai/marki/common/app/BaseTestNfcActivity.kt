/*
 * Handles NFC tag scans while the activity is in the foreground and turns valid tags into clock-in
 * records. onResume enables foreground dispatch and onPause disables it, so while the activity is
 * resumed, tag intents arrive through onNewIntent. onNewIntent passes NFC actions to
 * handleNfcIntent, which asks NFCService for the tag info. A valid tag posts a record, then plays
 * the success sound and shows the success dialog; an invalid one plays the fail sound and shows
 * the fail dialog.
 */
package com.ai.marki.common.app

import session.UserSession
import android.app.PendingIntent
import android.content.Intent
import android.content.IntentFilter
import android.nfc.NfcAdapter
import android.nfc.tech.IsoDep
import android.nfc.tech.MifareClassic
import android.nfc.tech.MifareUltralight
import android.nfc.tech.Ndef
import android.nfc.tech.NdefFormatable
import android.nfc.tech.NfcA
import android.nfc.tech.NfcB
import android.nfc.tech.NfcF
import android.nfc.tech.NfcV

import androidx.appcompat.app.AppCompatActivity

import com.ai.marki.common.nfc.NfcClockInFailDialog
import com.ai.marki.common.nfc.NfcClockInSuccessDialog
import com.ai.marki.common.util.NtpClient
import com.ai.marki.nfc.api.NFCService
import com.ai.marki.nfc.api.bean.NFCRecordRequest
import com.ai.marki.protobuf.RecordInsType
import com.dralavo.log.TaggedLog

import nfctag.NFCTagInfo

import tv.athena.core.axis.Axis

open class BaseTestNfcActivity : AppCompatActivity() {

    val clockInSuccessDialog: NfcClockInSuccessDialog by lazy {
        NfcClockInSuccessDialog()
    }

    private val clockInFailDialog: NfcClockInFailDialog by lazy {
        NfcClockInFailDialog()
    }

    /**
     * Null on devices without NFC; every use goes through ?. so the activity still runs, just
     * without dispatch.
     */
    private val mNfcAdapter: NfcAdapter? by lazy {
        NfcAdapter.getDefaultAdapter(this)
    }

    /**
     * Targets the runtime subclass through javaClass with SINGLE_TOP, so a scan reaches this
     * instance's onNewIntent instead of starting a new activity; FLAG_MUTABLE lets the system add
     * the tag extras to the intent.
     */
    private val pendingIntent: PendingIntent by lazy {
        val intent = Intent(this, javaClass).apply {
            this.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        }
        PendingIntent.getActivity(
            this,
            0, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        )
    }

    private val mIntentFilters: Array<IntentFilter> by lazy {
        arrayOf(
            IntentFilter(NfcAdapter.ACTION_NDEF_DISCOVERED),
            IntentFilter(NfcAdapter.ACTION_TECH_DISCOVERED),
            IntentFilter(NfcAdapter.ACTION_TAG_DISCOVERED)
        )
    }

    /**
     * Each inner array is one alternative, and a tag matches if it has every tech in any one of
     * them, so any single listed tech is enough.
     */
    private val mTechLists: Array<Array<String>> by lazy {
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

    private fun showFailDialog() {
        Axis.getService(NFCService::class.java)?.playNFCRecordFailSound(this)
        // Checking isShowing keeps repeated bad scans from stacking dialogs, though the sound
        // still plays every time.
        if (!clockInFailDialog.isShowing) {
            clockInFailDialog.show(this)
        }
    }

    private fun handleValidTag(nfcTagInfo: NFCTagInfo) {
        val tagId = nfcTagInfo.tagId!!
        // The record is posted before any feedback, so the sound and dialog do not wait on the
        // service call.
        postNfcRecord(tagId)
        Axis.getService(NFCService::class.java)?.playNFCRecordSuccessSound(this)
        if (!clockInSuccessDialog.isShowing) {
            clockInSuccessDialog.show(this)
        }
    }

    private fun handleNfcIntent(intent: Intent) {
        // Without the service the intent is dropped silently, with no dialog or sound.
        val service = Axis.getService(NFCService::class.java) ?: return
        val nfcTagInfo = service.getNFCTagInfo(intent)
        TaggedLog.error("BaseNfcActivity", "NFCTagManager isValid = ${nfcTagInfo.isValid}")
        if (nfcTagInfo.isValid) {
            handleValidTag(nfcTagInfo)
        } else {
            showFailDialog()
        }
    }

    fun postNfcRecord(tagId: String) {
        val request = NFCRecordRequest.NFCRecordRequestBuilder().run {
            this.setTagId(tagId)
            this.setUserId(UserSession.currentUserId())
            // NtpClient time is used rather than the device clock, so the stamp does not depend on
            // local clock settings.
            this.setPostTime(NtpClient.currentTimeMillis())
            this.setRecordInsType(RecordInsType.DEFAULT_MARKI)
            build()
        }
        Axis.getService(NFCService::class.java)?.postNFCRecord(request)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        // Any other intent gets only the super call.
        if (intent?.action == NfcAdapter.ACTION_NDEF_DISCOVERED
            || intent?.action == NfcAdapter.ACTION_TECH_DISCOVERED
            || intent?.action == NfcAdapter.ACTION_TAG_DISCOVERED
        ) {

            Axis.getService(NFCService::class.java)?.printNFCTagContent(intent)
            handleNfcIntent(intent)
        }
    }

    override fun onPause() {
        super.onPause()
        // Must pair with the enable call in onResume, since foreground dispatch may only run while
        // the activity is resumed.
        mNfcAdapter?.disableForegroundDispatch(this)
    }

    override fun onResume() {
        super.onResume()
        mNfcAdapter?.enableForegroundDispatch(this, pendingIntent, mIntentFilters, mTechLists)
    }

    companion object {
    }
}
