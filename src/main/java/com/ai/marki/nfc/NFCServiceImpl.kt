/*
 * Implements NFCService by handing almost every call to NFCUtils, NFCTagManager,
 * NFCRecordPublisher, QRCodeIdentRatePublisher or NFCPostResultManager, so behaviour and state
 * live in those objects and not here. The one piece of logic of its own is the force-sync media
 * flag. It asks the network first, within a 2000 ms limit, and stores any answer through
 * ImgProcessService. It then reads that service's cache and combines both answers, with the
 * network answer taking priority.
 */
package com.ai.marki.nfc

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import com.ai.marki.imgaiprocess.api.ImgProcessService
import com.ai.marki.nfc.api.NFCService
import com.ai.marki.nfc.api.bean.NFCRecordRequest
import com.ai.marki.nfc.api.bean.QRCodeIdentRateReportSwitch
import com.ai.marki.nfc.api.bean.QRCodeIdentRateRequest
import com.ai.marki.nfc.api.event.PostNFCRecordDetailStatusListener
import com.ai.marki.nfc.post.NFCRecordPublisher
import com.ai.marki.nfc.post.QRCodeIdentRatePublisher
import com.ai.marki.nfc.util.NFCPostResultManager
import com.ai.marki.nfc.util.NFCUtils
import com.ai.marki.protobuf.TeamInspectConfig
import com.dralavo.log.TaggedLog
import kotlinx.coroutines.withTimeout
import nfcpost.NfcPostStatus
import nfcpost.PostDetailStatus
import nfctag.NFCTagInfo
import tv.athena.annotation.ServiceRegister
import tv.athena.core.axis.Axis
import tv.athena.util.NetworkUtils
import tv.athena.util.RuntimeInfo

@ServiceRegister(serviceInterface = NFCService::class)
class NFCServiceImpl : NFCService {

    override fun toTestNFCActivity(context: Context) {
        NFCQuickReaderActivity.launch(context)
    }

    override fun isNFCEnable(context: Context): Boolean = NFCUtils.isNfcEnabled(context)

    override fun hasNFCService(context: Context): Boolean = NFCUtils.isNfcSupported(context)

    override fun reportHasNFCService(context: Context) {
        NFCUtils.reportNfcStatus(context)
    }

    override fun getNFCTagInfo(intent: Intent): NFCTagInfo {
        return NFCTagManager.parseNFCTag(intent)
    }

    override fun printNFCTagContent(intent: Intent) {
        NFCTagManager.printNFCTagContent(intent)
    }

    override fun postNFCRecord(request: NFCRecordRequest) {
        NFCRecordPublisher.multiPost(request)
    }

    override fun getPostStatus(): NfcPostStatus {
        return NFCRecordPublisher.getQueueStatus()
    }

    override fun retryPost() {
        NFCRecordPublisher.requestRetry()
    }

    override fun runAllCachedTask() {
        NFCRecordPublisher.requestRunCachedTasks()
    }

    override fun cancelAllTask() {
        NFCRecordPublisher.requestCancelAllFailTasks()
    }

    /**
     * Acts as getter and setter in one call: a null argument leaves the publisher's switch
     * untouched, a non-null one replaces it, and in both cases the switch now held by
     * QRCodeIdentRatePublisher is returned.
     */
    override fun qrCodeIdentRateReportSwitch(qrcirrs: QRCodeIdentRateReportSwitch?): QRCodeIdentRateReportSwitch {
        qrcirrs?.let { QRCodeIdentRatePublisher.reportSwitch = it }
        return QRCodeIdentRatePublisher.reportSwitch
    }

    override fun reportQRCodeIdentRate(request: QRCodeIdentRateRequest, bitmap: Bitmap) {
        QRCodeIdentRatePublisher.multiPost(request, bitmap)
    }

    override fun runAllCachedQRCodeIdentRateTask() {
        QRCodeIdentRatePublisher.requestRunAllCachedTask()
    }

    override fun getLiveImgUploadResult(actionId: String): Int {
        return NFCPostResultManager.getResultCode(actionId)
    }

    override fun getNFCPostResult(actionId: String): ByteArray {
        return NFCPostResultManager.getResult(actionId)
    }

    /**
     * Returns true whatever removeResult did, so the result says nothing about whether an entry
     * for actionId existed.
     */
    override fun removeNFCPostResult(actionId: String): Boolean {
        NFCPostResultManager.removeResult(actionId)
        return true
    }

    override fun playNFCRecordSuccessSound(context: Context) {
    }

    override fun playNFCRecordFailSound(context: Context) {
    }

    override fun vibrate(context: Context) {
        NFCUtils.vibrate(context)
    }

    override fun toNFCSetting(context: Context) {
        NFCUtils.openNfcSettings(context)
    }

    override fun startNFCReaderActivity(context: Context, intent: Intent) {
        NFCReaderActivity.startActivity(context, intent)
    }

    /**
     * Opens the same screen as toTestNFCActivity.
     */
    override fun startNFQuickCReaderActivity(context: Context) {
        NFCQuickReaderActivity.launch(context)
    }

    override suspend fun getInspectionConfig(sn: String): TeamInspectConfig? {
        return NFCRecordPublisher.getInspectionConfig(sn)
    }

//region 强同步媒体配置
    override suspend fun getMarkiNfcForceSyncItemMediaConfig(sn: String): Boolean {
        // The network lookup is awaited before the cache is read, so an answer just fetched has
        // already been handed to cacheForceSyncMedia by the time the cache is queried.
        val fromNet = getMarkiNfcForceSyncMediaFromNet(sn = sn, timeout = 2000)
        val fromCache = getMarkiNfcForceSyncMediaFromCache(sn)

        TaggedLog.info(TAG, "getMarkiNfcForceSyncItemMediaConfig, net=$fromNet, cache=$fromCache")

        // The network answer wins; the cached one is only used when the network gave none
        return fromNet == true || (fromNet == null && fromCache == true)
    }

    /**
     * Returns null when the network is unavailable, when the request fails or when the publisher
     * has no value. A null here tells the caller to fall back to the cache.
     */
    suspend fun getMarkiNfcForceSyncMediaFromNet(sn: String, timeout: Long): Boolean? {
        // Skips the request entirely while offline, so no part of the timeout is spent waiting.
        if (!NetworkUtils.isNetworkAvailable(RuntimeInfo.getAppContext())) return null
        return withTimeout(timeout) {
            return@withTimeout try {
                val storeStatus = NFCRecordPublisher.getMarkiNfcForceSyncItemMediaConfig(sn)
                // Only a non-null answer is cached, and the value is returned even when
                // ImgProcessService is not registered.
                storeStatus?.also { _ ->
                    Axis.getService(ImgProcessService::class.java)?.cacheForceSyncMedia(sn, storeStatus)
                }
            } catch (e: Exception) {
                // Failures of the request are logged and mapped to null so the caller can still
                // use the cached value.
                TaggedLog.error(TAG, e, "getMarkiNfcForceSyncMediaFromNet error")
                null
            }
        }
    }

    /**
     * Yields null when ImgProcessService is not registered, when it has no entry or when the read
     * throws.
     */
    private suspend fun getMarkiNfcForceSyncMediaFromCache(sn: String): Boolean? {
        return try {
            Axis.getService(ImgProcessService::class.java)?.getForceSyncMediaFromCache(sn)
        } catch (e: Exception) {
            TaggedLog.error(TAG, e, "getMarkiNfcForceSyncMediaFromCache error")
            null
        }
    }
    //endregion 强同步媒体配置

    override suspend fun getPostDetailStatus(): PostDetailStatus {
        return NFCRecordPublisher.getDetailStatus()
    }

    /**
     * This listener-based overload is the callback counterpart of the suspending
     * getPostDetailStatus above.
     */
    override fun getPostDetailStatus(listener: PostNFCRecordDetailStatusListener) {
        NFCRecordPublisher.postDetailStatus(listener)
    }

    companion object {
        private const val TAG = "NFCServiceImpl"
    }
}
