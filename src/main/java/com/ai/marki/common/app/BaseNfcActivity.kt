/*
 * Handles NFC tag taps while an activity built on this class is in the foreground. Foreground
 * dispatch is switched on in onResume and off in onPause, so taps come back through onNewIntent.
 * Each tap triggers a vibration and a log of the tag content, then the tag is resolved to tag
 * info. An invalid tag gives fail feedback. A valid tag gets a fresh action id and either a posted
 * clock-in record with the success page, or the inspection page when its point needs forced media
 * sync. NFCService is looked up from Axis at every use, and when it is absent each step that needs
 * it is skipped.
 */
package com.ai.marki.common.app

import session.UserSession
import android.app.PendingIntent
import android.content.Intent
import android.content.IntentFilter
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
import android.os.Parcelable

import androidx.lifecycle.lifecycleScope

import com.ai.marki.common.nfc.NfcClockInFailDialog
import com.ai.marki.common.nfc.NfcClockInSuccessDialog
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.NtpClient
import com.ai.marki.common.util.Router
import com.ai.marki.nfc.api.NFCService
import com.ai.marki.nfc.api.bean.NFCRecordRequest
import com.ai.marki.protobuf.RecordInsType
import com.dralavo.log.TaggedLog

import java.util.UUID

import kotlinx.coroutines.launch

import nfctag.NFCTagInfo

import tv.athena.core.axis.Axis
import tv.athena.util.RuntimeInfo

open class BaseNfcActivity : BaseAutoSizeActivity() {

    companion object {
        private const val TAG = "BaseNfcActivity"
    }

    private val clockInSuccessDialog by lazy {
        NfcClockInSuccessDialog()
    }

    private val clockInFailDialog by lazy {
        NfcClockInFailDialog()
    }

    /**
     * Null on devices without NFC, so every use goes through a safe call and dispatch becomes a
     * no-op there.
     */
    protected val mNfcAdapter: NfcAdapter? by lazy {
        NfcAdapter.getDefaultAdapter(this)
    }

    private val pendingIntent by lazy {
        // Targets the runtime subclass with SINGLE_TOP, so dispatched tags reach the running
        // instance through onNewIntent. FLAG_MUTABLE lets the system add the tag extras to the
        // intent.
        PendingIntent.getActivity(
            this, 0, Intent(this, this::class.java).addFlags(
                Intent.FLAG_ACTIVITY_SINGLE_TOP
            ), PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    /**
     * Covers the same three actions that onNewIntent checks; an intent with any other action is
     * ignored there.
     */
    protected val mIntentFilters: Array<IntentFilter> by lazy {
        arrayOf(
            IntentFilter(NfcAdapter.ACTION_NDEF_DISCOVERED),
            IntentFilter(NfcAdapter.ACTION_TECH_DISCOVERED),
            IntentFilter(NfcAdapter.ACTION_TAG_DISCOVERED)
        )
    }

    /**
     * Each inner array is one alternative, and a tag matches if it supports every tech in any one
     * of them. With single-entry arrays, a tag supporting any one listed tech is enough.
     */
    protected val mTechLists: Array<Array<String>> by lazy {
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

    override fun getLayoutId(): Int {
        return -1
    }

    /**
     * The dialog is shown only when not already visible, so repeated failed taps do not stack
     * dialogs. The sound and the statistic still fire on every call.
     */
    protected fun showClockInFail() {
        Axis.getService(NFCService::class.java)?.playNFCRecordFailSound(this@BaseNfcActivity)
        if (!clockInFailDialog.isShowing) {
            clockInFailDialog.show(this)
        }
        StatisticManager.instance.reportResult("100011", "key1", "5")
    }

    /**
     * Open for subclasses and never called in this class. It adds the ext_from_main flag to the
     * same intent before handing it to the reader activity.
     */
    open fun handleMainIntent(intent: Intent) {
        val tag: Tag? = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG)
        val rawMsgs: Array<Parcelable>? = intent.getParcelableArrayExtra(NfcAdapter.EXTRA_NDEF_MESSAGES)
        TaggedLog.info(TAG, "MainIntent intent.action ${intent.action}")
        TaggedLog.info(TAG, "MainIntent tag id:${tag?.id}")
        TaggedLog.info(TAG, "MainIntent rawMsgs $rawMsgs")
        intent.putExtra("ext_from_main", true)
        Axis.getService(NFCService::class.java)?.startNFCReaderActivity(this@BaseNfcActivity, intent)
    }

    private fun handleTagIntent(intent: Intent) {
        // If the service is missing or returns no tag info, the tap ends here with neither success
        // nor fail feedback.
        Axis.getService(NFCService::class.java)?.getNFCTagInfo(intent)?.let { nfcTagInfo ->
            TaggedLog.info(TAG, "NFCTagManager isValid = ${nfcTagInfo.isValid}")
            if (nfcTagInfo.isValid) {
                dealRecordSuccess(nfcTagInfo)
            } else {
                showClockInFail()
            }
        }
    }

    private fun postRecord(fTagId: String, fActionId: String) {
        val nfcRecordRequestBuilder = NFCRecordRequest.NFCRecordRequestBuilder()
        nfcRecordRequestBuilder.tagId = fTagId
        nfcRecordRequestBuilder.userId = UserSession.getUserId()
        nfcRecordRequestBuilder.postTime = NtpClient.instance.getCurrentTime()
        nfcRecordRequestBuilder.recordInsType = RecordInsType.DEFAULT_MARKI
        nfcRecordRequestBuilder.actionId = fActionId
        val request: NFCRecordRequest = nfcRecordRequestBuilder.build()
        Axis.getService(NFCService::class.java)?.postNFCRecord(request)
    }

    /**
     * Vibration and content logging happen before validity is known, so an invalid tag also
     * vibrates.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null &&
            (
                intent.action == NfcAdapter.ACTION_NDEF_DISCOVERED ||
                    intent.action == NfcAdapter.ACTION_TECH_DISCOVERED ||
                    intent.action == NfcAdapter.ACTION_TAG_DISCOVERED
                )
        ) {
            Axis.getService(NFCService::class.java)?.vibrate(this@BaseNfcActivity)
            Axis.getService(NFCService::class.java)?.printNFCTagContent(intent)
            handleTagIntent(intent)
        }
    }

    override fun onPause() {
        super.onPause()
        // Must pair with the enable in onResume, because dispatch may only be active while the
        // activity is resumed.
        mNfcAdapter?.disableForegroundDispatch(this)
    }

    override fun onResume() {
        super.onResume()
        mNfcAdapter?.enableForegroundDispatch(this, pendingIntent, mIntentFilters, mTechLists)
    }

    // Points with forced media sync open the inspection clock-in page; others are recorded right away.
    private fun dealRecordSuccess(nfcTagInfo: NFCTagInfo) {
        lifecycleScope.launch {
            // Throws inside the coroutine if valid tag info has a null tagId.
            val fTagId = nfcTagInfo.tagId!!
            val serviceForceSync = Axis.getService(NFCService::class.java)
            val appMarkiServiceForceSync =
                if (serviceForceSync != null) {
                    // A lookup failure or a non-true result counts as no forced sync, so the plain
                    // record path is taken.
                    try {
                        serviceForceSync.getMarkiNfcForceSyncItemMediaConfig(fTagId) == true
                    } catch (e: Exception) {
                        TaggedLog.error(TAG, e, "getMarkiNfcForceSyncItemMediaConfig error")
                        false
                    }
                } else {
                    false
                }
            // Gives an id such as "<uuid>_<sessionId>_<millis>". The same value goes into the
            // posted record and the navigation URI, so the two carry a matching id.
            val fActionId = UUID.randomUUID().toString() + "_" +
                RuntimeInfo.getAppSessionId() + "_" +
                System.currentTimeMillis()
            val uriMuster = if (appMarkiServiceForceSync) {
                "https://com.ai.marki?action=team_main/inspectionClockIn&pointSn=$fTagId&actionId=$fActionId&recordType=${RecordInsType.DEFAULT_MARKI.number}"
            } else {
                "https://com.ai.marki?action=team_main/nfcClockInSuccess&pointSn=$fTagId&actionId=$fActionId"
            }
            // In the forced-sync case this method posts no record and plays no success sound; only
            // the inspection page is opened.
            if (!appMarkiServiceForceSync) {
                postRecord(fTagId, fActionId)
                serviceForceSync?.playNFCRecordSuccessSound(this@BaseNfcActivity)
            }
            // Navigation and the success statistic run on both branches.
            Router.instance.navigateNative(this@BaseNfcActivity, uriMuster, false)
            StatisticManager.instance.reportResult("100011", "key1", "1")
        }
    }
}
