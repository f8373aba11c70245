/*
 * Declares the NFC feature contract that callers use, with NFCServiceImpl supplied by
 * NFCService$$AxisBinder. It covers several areas: checks for NFC hardware and whether NFC is on,
 * and opening NFC settings and reader screens. It also covers reading and printing tags, posting
 * NFC records with retry and status queries, QR code recognition-rate reporting with cached tasks,
 * sound and vibration feedback, and inspection configuration lookups. Post results are read and
 * removed by actionId. getPostDetailStatus without arguments and the two inspection configuration
 * methods suspend, so they need a coroutine.
 */
package com.ai.marki.nfc.api

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap

import com.ai.marki.nfc.api.bean.NFCRecordRequest
import com.ai.marki.nfc.api.bean.QRCodeIdentRateReportSwitch
import com.ai.marki.nfc.api.bean.QRCodeIdentRateRequest
import com.ai.marki.nfc.api.event.PostNFCRecordDetailStatusListener
import com.ai.marki.protobuf.TeamInspectConfig

import nfctag.NFCTagInfo

import nfcpost.NfcPostStatus
import nfcpost.PostDetailStatus

/**
 * Description: nfc api
 */
interface NFCService {

    /**
     * The companion is empty and named, so NFCService.Holder can serve as a receiver for extension
     * functions.
     */
    companion object Holder

    fun qrCodeIdentRateReportSwitch(reportSwitch: QRCodeIdentRateReportSwitch?): QRCodeIdentRateReportSwitch?

    fun reportQRCodeIdentRate(request : QRCodeIdentRateRequest,  bitmap: Bitmap )

    fun runAllCachedTask()

    fun runAllCachedQRCodeIdentRateTask()

    fun cancelAllTask()

    /**
     * 是否有NFC模块
     * @param context Context
     * @return Boolean
     */
    fun hasNFCService(context: Context): Boolean

    /**
     * 关闭/打开nfc设置
     * @param context
     */
    fun toNFCSetting(context:Context)

    fun toTestNFCActivity(context: Context)

    /**
     * 上传nfc记录
     *
     * @param request NFCRecordRequest
     */
    fun postNFCRecord(request: NFCRecordRequest)

    fun retryPost()

    fun getPostStatus(): NfcPostStatus

    /**
     * Callback form of the detail-status query; the suspend overload below returns the status
     * directly.
     */
    fun getPostDetailStatus(listener: PostNFCRecordDetailStatusListener)

    suspend fun getPostDetailStatus(): PostDetailStatus

    fun playNFCRecordSuccessSound(context: Context)

    fun playNFCRecordFailSound(context: Context)

    /**
     * 判断NFC是否打开
     * @param context Context
     * @return Boolean
     */
    fun isNFCEnable(context: Context):Boolean

    /**
     * 当用户打开的是NFCReadActivity时
     * 通过此方法将获取到的Intent发送给NFCReadActivity
     * @param intent
     */
    fun startNFCReaderActivity(context: Context, intent: Intent)

    /**
     * 快捷方式读取goods
     * @param context
     */
    fun startNFQuickCReaderActivity(context: Context)

    fun vibrate(context: Context)

    /**
     * 打印nfc数据
     * @param intent
     */
    fun printNFCTagContent(intent: Intent)


    fun getNFCTagInfo(intent: Intent): NFCTagInfo

    /**
     * 数据上报使用
     * @param context Context
     */
    fun reportHasNFCService(context: Context)

    /**
     * Reading and removing share the actionId key, so a caller can fetch the bytes and then drop
     * them.
     */
    fun getNFCPostResult(actionId: String): ByteArray

    fun removeNFCPostResult(actionId: String): Boolean

    fun getLiveImgUploadResult(actionId: String): Int

    /**
     * nfc 巡检，获取巡检配置
     * @param sn
     */
    suspend fun getInspectionConfig(sn: String): TeamInspectConfig?

    /**
     * nfc 巡检，问题扫描 强制同步图片开关配置
     * @param sn
     */
    suspend fun getMarkiNfcForceSyncItemMediaConfig(sn: String): Boolean?
}
