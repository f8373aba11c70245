/*
 * Reads inspection QR codes from a bitmap by running the HMS and ML Kit scanners in parallel and
 * publishes the chosen tag id, or a failure, through liveData. decodeInspectionQrcode drives the
 * scan: it collects the non-empty results of both scanners, picks one with pickMajorityQrcode, and
 * falls back to QRCodeAnalyseProvider's current data when neither scanner returns anything. The
 * other methods handle data around a scan: they cache point names and per-tag settings in
 * InspectionDB, fetch a tag's inspection config over the network, post scan records through
 * NFCService, and store a fail count in preferences. The lazily created pointDao is shared by the
 * point-name cache methods.
 */
package com.ai.marki.imgaiprocess.viewmodel

import session.UserSession
import android.content.Context
import android.graphics.Bitmap
import android.os.SystemClock
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.ai.marki.common.qrcode.QRCodeAnalyseProvider
import com.ai.marki.common.util.NtpClient
import com.ai.marki.imgaiprocess.api.InspectionQrcodeInfo
import com.ai.marki.nfc.api.NFCService
import com.ai.marki.nfc.api.bean.NFCRecordRequest
import com.ai.marki.nfc.api.bean.QRCodeIdentType
import com.ai.marki.protobuf.RecordInsType
import com.ai.marki.protobuf.TeamInspectConfig
import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import com.dralavo.arch.viewmodel.BaseViewModel
import com.dralavo.commonutil.util.PreferenceUtil
import com.dralavo.log.TaggedLog
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions
import com.huawei.hms.ml.scan.HmsScanBase
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import nfctag.NFCTagInfo
import tv.athena.core.axis.Axis
import tv.athena.util.NetworkUtils
import tv.athena.util.RuntimeInfo

class InspectionNFCViewModel : BaseViewModel() {

    /**
     * Receives one NFCQrcodeResult per decode: a success holding the tag id, or
     * NFCQrcodeResult(false). It is written with postValue because decoding runs on
     * Dispatchers.IO.
     */
    val liveData = MutableLiveData<NFCQrcodeResult>()
    /**
     * Set only by initInspectionFailCount; saveInspectionFailCount writes the preference but does
     * not change this field.
     */
    var failCount: Int = 0


    /**
     * HMS options limited to QR codes, with photo mode set because the input is a single still
     * bitmap rather than a camera stream.
     */
    private val photoScanOptions = HmsScanAnalyzerOptions.Creator()
        .setHmsScanTypes(HmsScanBase.QRCODE_SCAN_TYPE)
        .setPhotoMode(true)
        .create()

    private val barcodeOptions: BarcodeScannerOptions = BarcodeScannerOptions.Builder()
        .setBarcodeFormats(
            // restricted to QR codes
            Barcode.FORMAT_QR_CODE
        )
        .enableAllPotentialBarcodes()
        .build()
    /**
     * This client is created once per ViewModel and closed in onCleared, so it must not be used
     * after the ViewModel is cleared.
     */
    private val barcodeScanner: BarcodeScanner = BarcodeScanning.getClient(barcodeOptions)


    /**
     * Stores the sn-to-name pair through the shared pointDao, creating that DAO on first use. Any
     * exception is logged and swallowed, so callers get no sign that the write failed.
     */
    suspend fun cachePointName(sn: String, pointName: String) {
        try {
            if (pointDao == null) {
                pointDao = InspectionDB.database.getInspectionPointDao()
            }
            pointDao!!.insert(InspectionPoint(sn, pointName))
        } catch (e: Exception) {
            TaggedLog.error(TAG, "cachePointName Exception:${e}")
        }
    }

    /**
     * 挑多数，华为mlkit识别结果一样则选取
     */
    private fun pickMajorityQrcode(list: List<InspectionQrcodeInfo>): InspectionQrcodeInfo? {
        // This returns null only when neither scanner produced a result.
        if(list.isEmpty()) {
            return null
        }

        // 按 info 分组
        val grouped = list.groupBy { it.info }

        // 找出最大数量
        val maxCount = grouped.values.maxOfOrNull { it.size } ?: 0

        // 返回第一个数量等于 maxCount 的分组
        return grouped.values.firstOrNull { it.size == maxCount }?.first()
    }

    /**
     * Created lazily by cachePointName or getCachePointName and reused by both.
     */
    var pointDao: InspectionPointDao? = null
    /**
     * Returns the cached point name for sn. The result is null when nothing is cached or when the
     * DAO throws, since the exception is only logged.
     */
    suspend fun getCachePointName(sn: String): String? {
        var pointName: String? = null
        try {
            if (pointDao == null) {
                pointDao = InspectionDB.database.getInspectionPointDao()
            }
            val inspectionPoint = pointDao!!.getBySn(sn)
            pointName = inspectionPoint?.name
        } catch (e: Exception) {
            TaggedLog.error(TAG, "getCachePointName Exception:${e}")
        }
        return pointName
    }

    /**
     * Reads the forceSyncMedia flag that getInspectionInfoFromNet stored for tagId. The result is
     * null if none was stored or the read fails.
     */
    suspend fun getForceSyncMediaFromCache(tagId: String): Boolean? {
        var forceSyncMedia: Boolean? = null
        try {
            val inspectionPointDao = InspectionDB.database.getInspectionPointDao()
            forceSyncMedia = inspectionPointDao.getForceSyncMedia(tagId)
        } catch (e: Exception) {
            TaggedLog.error(
                TAG,
                e,
                "getForceSyncMediaFromCache Exception:${e}"
            )
        }

        return forceSyncMedia
    }

    /**
     * Returns null at once when there is no network, and also when the timeout expires or the
     * request throws. On success it caches syncLiveImg and forceSyncItemMedia under tagId, so
     * getNeedLiveImgFromCache and getForceSyncMediaFromCache can answer later without network.
     */
    suspend fun getInspectionInfoFromNet(tagId: String,timeOutMs: Long): TeamInspectConfig?{
        if(!NetworkUtils.isNetworkConnected(RuntimeInfo.sAppContext)){
            return null
        }
        return withTimeoutOrNull(timeOutMs) {
            try {
                val service = Axis.getService(NFCService::class.java)
                // This is null when NFCService is not registered with Axis; in that case nothing
                // is cached and null is returned.
                val teamInspectConfig = service?.getInspectionConfig(tagId)
                if (teamInspectConfig != null) {
                    InspectionDB.database.getInspectionPointDao()
                        .insertSyncLiveImg(
                            InspectionSyncInfo(
                                tagId,
                                teamInspectConfig.syncLiveImg
                            )
                        )
                    InspectionDB.database.getInspectionPointDao()
                        .insertForceSyncMedia(
                            InspectionForceSyncInfo(
                                tagId,
                                teamInspectConfig.forceSyncItemMedia
                            )
                        )
                }
                teamInspectConfig
            } catch (e: Exception) {
                TaggedLog.error(
                    TAG,
                    e,
                    "getInspectionInfoFromNet Exception:${e}"
                )
                null
            }
        }
    }

    /**
     * 从缓存获取是否需要直拍
     */
    suspend fun getNeedLiveImgFromCache(tagId: String): Boolean? {
        // Reads the syncLiveImg value cached by getInspectionInfoFromNet or getNeedLiveImgFromNet.
        // The result is null when none was stored or the read throws.
        var imgLive: Boolean? = null
        try {
            val inspectionPointDao = InspectionDB.database.getInspectionPointDao()
            imgLive = inspectionPointDao.getSyncLiveImg(tagId)
        } catch (e: Exception) {
            TaggedLog.error(
                TAG,
                e,
                "getNeedLiveImgFromCache Exception:${e}"
            )
        }

        return imgLive
    }

    /**
     * 从接口获取是否需要直拍
     */
    private suspend fun getNeedLiveImgFromNet(tagId: String): Boolean? {
        // Caches only syncLiveImg, not forceSyncItemMedia. Without a service or config it returns
        // null, and exceptions are logged and also give null.
        try {
            val service = Axis.getService(NFCService::class.java)
            val teamInspectConfig = service?.getInspectionConfig(tagId) ?: return null
            val imgLive = teamInspectConfig.syncLiveImg
            InspectionDB.database.getInspectionPointDao()
                .insertSyncLiveImg(InspectionSyncInfo(tagId, imgLive))
            return imgLive
        } catch (e: Exception) {
            TaggedLog.error(
                TAG,
                e,
                "getNeedLiveImgFromNet Exception:${e}"
            )
        }
        return null
    }

    /**
     * HMS检测二维码
     */
    private fun hmsDetectQRCode(context: Context, bitmap: Bitmap): InspectionQrcodeInfo {
        try {
            TaggedLog.info(
                TAG,
                "hmsDetectQRCode start"
            )
            // This is a blocking decode, which is why decodeInspectionQrcode calls it inside an IO
            // async block. Only the first scan with a non-empty original value is used.
            val hmsScans = ScanUtil.decodeWithBitmap(context, bitmap, photoScanOptions)
            return if (hmsScans != null && hmsScans.isNotEmpty() && hmsScans[0] != null && !TextUtils.isEmpty(
                    hmsScans[0].getOriginalValue()
                )
            ) {
                val result = hmsScans[0].getOriginalValue()
                val qrcodeInfo =
                    InspectionQrcodeDecoder.decodeInspectionQrcode(result)
                TaggedLog.warn(
                    TAG,
                    "hmsDetectQRCode result=$result,sn=${qrcodeInfo!!.info}"
                )
                qrcodeInfo!!
            } else {
                TaggedLog.info(
                    TAG,
                    "hmsDetectQRCode result empty"
                )
                InspectionQrcodeInfo.getNone()
            }
        } catch (e: java.lang.Exception) {
            TaggedLog.info(
                TAG,
                "hmsDetectQRCode Exception=${e.message}"
            )
            // Any exception is turned into the getNone() result. That result counts as "no
            // result", because the caller only keeps results whose info is non-empty.
            return InspectionQrcodeInfo.getNone()
        }
    }

    /**
     * GMS检测二维码
     */
    private suspend fun mlKitDetectQRCode(bitmap: Bitmap) : InspectionQrcodeInfo = suspendCancellableCoroutine{
        TaggedLog.info(
            TAG,
            "mlKitDetectQRCode start"
        )
        // A rotation of 0 is passed, so the bitmap is scanned exactly as given.
        val image = InputImage.fromBitmap(bitmap, 0)
        // Each listener path resumes the continuation exactly once. Success resumes with the first
        // barcode or getNone(), and failure or cancellation resumes with getNone(). The complete
        // listener only logs, so it never resumes twice.
        val result: Task<List<Barcode>> = barcodeScanner.process(image)
        result
            .addOnSuccessListener { barcodes ->
                // Task completed successfully
                if (barcodes.isNotEmpty()) {
                    val result = barcodes[0].rawValue ?: ""
                    val qrcodeInfo = InspectionQrcodeDecoder.decodeInspectionQrcode(result)
                    TaggedLog.warn(
                        TAG,
                        "mlKitDetectQRCode result=$result,sn=${qrcodeInfo!!.info}"
                    )
                    it.resume(qrcodeInfo!!)
                }
                else {
                    TaggedLog.info(
                        TAG,
                        "mlKitDetectQRCode result barcodes empty"
                    )
                    it.resume(InspectionQrcodeInfo.getNone())
                }
            }
            .addOnFailureListener { e ->
                // Task failed with an exception
                TaggedLog.error(
                    TAG,
                    e,"mlKitDetectQRCode result Exception=${e.message}"
                )
                it.resume(InspectionQrcodeInfo.getNone())
            }
            .addOnCompleteListener {
                TaggedLog.info(
                    TAG,
                    "mlKitDetectQRCode process complete"
                )
            }
            .addOnCanceledListener {
                TaggedLog.info(
                    TAG,
                    "mlKitDetectQRCode process cancel"
                )
                it.resume(InspectionQrcodeInfo.getNone())
            }

    }

    /**
     * 判断二维码内容，有效则发布扫描结果
     */
    private fun postDecodeNFCQrcodeResult(info: String) {
        // NFCTagInfo parses the decoded string. If the tag is not valid, nothing at all is posted,
        // so observers see neither success nor failure for that scan.
        val tagInfo = NFCTagInfo().apply {
            decode(info)
        }
        if (tagInfo.isValid) {
            val result = NFCQrcodeResult(true, tagInfo.tagId!!)
            TaggedLog.info(
                TAG,
                "postDecodeNFCQrcodeResult tagId=${tagInfo.tagId}"
            )
            liveData.postValue(result)
        }
    }

    /**
     * 巡检情况下，带着巡检计划ID和点位上报扫码记录
     */
    fun postNFCRecord(tagId: String, actionId: String,needLiveImg: Boolean? = null, liveImgPath: String? = null) {
        // Builds the record with the session user id, the NTP-corrected time and the QRCODE type.
        // If NFCService is not available the record is silently dropped.
        val nfcRecordRequest = NFCRecordRequest.NFCRecordRequestBuilder().apply {
            this.tagId = tagId
            userId = UserSession.getUserId()
            postTime = NtpClient.instance.getTime()
            recordInsType = RecordInsType.QRCODE
            this.actionId = actionId
            this.needLiveImg = needLiveImg
            this.liveImgPath = liveImgPath
        }.build()
        val service = Axis.getService(NFCService::class.java)
        service?.postNFCRecord(nfcRecordRequest)
    }


    /**
     * Persists the count only; call initInspectionFailCount to reload it into failCount.
     */
    fun saveInspectionFailCount(count: Int) {
        PreferenceUtil.putInt(SP_KEY_INSPECTION_FAIL_TIME, count)
    }

    fun initInspectionFailCount() {
        // Defaults to 0 when no value has been saved yet.
        val failCount = PreferenceUtil.getInt(SP_KEY_INSPECTION_FAIL_TIME, 0)
        TaggedLog.info(TAG, "initInspectionFailCount: count = $failCount")
        this.failCount = failCount
    }

    /**
     * 华为、mlkit并行识别二维码，取识别结果中出现最多者；
     * 均无结果时尝试使用扫码缓存数据
     */
    suspend fun decodeInspectionQrcode(context: Context, bitmap: Bitmap) {
        // The whole decode, including the LiveData posts, runs on the IO dispatcher, which is why
        // postValue is used throughout.
        withContext(Dispatchers.IO) {
            val time1 = SystemClock.elapsedRealtime()
            try {
                //识别二维码
                val taskHmsDetect = async(Dispatchers.IO) {
                    hmsDetectQRCode(context,bitmap)
                }
                val taskMlKitDetect = async(Dispatchers.IO) {
                    mlKitDetectQRCode(bitmap)
                }
                val resultHms = taskHmsDetect.await()
                val resultMlKit = taskMlKitDetect.await()
                //找出华为、mlkit结果一致的情况，取共同出现最多值
                val list = ArrayList<InspectionQrcodeInfo>()
                // This list records which engines produced a result, but nothing below reads it.
                val qrcodeIdentTypeList = ArrayList<QRCodeIdentType>()
                if(resultHms.info.isNotEmpty()) {
                    list.add(resultHms)
                    qrcodeIdentTypeList.add(QRCodeIdentType.HMS)
                }
                if(resultMlKit.info.isNotEmpty()) {
                    list.add(resultMlKit)
                    qrcodeIdentTypeList.add(QRCodeIdentType.MLKit)
                }
                //取华为、mlkit结果相同的作为最终二维码结果集
                val result = pickMajorityQrcode(list)
                TaggedLog.info(TAG,"decodeInspectionQrcode infoResult=${result}")
                // With a non-empty result, the cache fallback below is skipped even if
                // postDecodeNFCQrcodeResult rejects the tag as invalid.
                if(result != null && result.info.isNotEmpty()) {
                    postDecodeNFCQrcodeResult(result!!.info)
                }
                else {
                    // This fallback uses whatever QR data QRCodeAnalyseProvider currently holds.
                    // It is used only if that data decodes to a valid inspection code; otherwise a
                    // failure result is posted.
                    val qrcodeData = QRCodeAnalyseProvider.currentData
                    if(qrcodeData.value.isNotEmpty()) {
                        TaggedLog.info(TAG,"decodeInspectionQrcode use QRCode cache data:$qrcodeData")
                        val result = InspectionQrcodeDecoder.decodeInspectionQrcode(qrcodeData.value)
                        if(result.isValid()) {
                            postDecodeNFCQrcodeResult(result.info)
                            // The early return skips the failure post below, so exactly one result
                            // is posted on this path.
                            return@withContext
                        }
                    }
                    liveData.postValue(NFCQrcodeResult(false))
                }
            } catch (e: java.lang.Exception) {
                // Any exception from either await or the decoding posts a failure result, so
                // observers still get an answer.
                liveData.postValue(NFCQrcodeResult(false))
                TaggedLog.error(TAG,"decodeInspectionQrcode Error ${e.message}")
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Closes the ML Kit scanner, releasing its resources when the ViewModel is cleared.
        barcodeScanner.close()
    }

    companion object {
        private const val TAG = "InspectionNFCViewModel"
        /**
         * The preferences key shared by saveInspectionFailCount and initInspectionFailCount.
         */
        private const val SP_KEY_INSPECTION_FAIL_TIME = "SP_KEY_INSPECTION_FAIL_TIME"
    }


}
