/*
 * Queues security-code reports for captured images, stores the queue in a key-value store, and
 * uploads it in batches. `report` first checks a remote switch, the code and the watermark
 * address. It then builds a `MomOcrInfo` from location, size ratios and parsed rectangles, and
 * hands it to `reportReal` on the app scope. `reportReal` appends under `reportLock`, saves the
 * queue when a new entry arrives, and sends a snapshot unless offline or a send is already
 * running. Success removes the sent entries and failure counts toward a retry limit. `init`
 * reloads the stored queue and subscribes to network events that trigger resends.
 */
package com.ai.marki.camera2.biz.capture

import com.ai.prirolia.ImageStego
import com.ai.marki.camera2.api.Camera2Service
import com.ai.marki.common.event.NetStatusChangeEvent
import com.ai.marki.common.net.NetCenter
import com.ai.marki.common.net.ProtocolType
import com.ai.marki.common.util.AppConfigCenter
import com.ai.marki.common.util.AppCoroutineScope
import com.ai.marki.location.api.LocationService
import com.ai.marki.location.api.bean.LocationFrom
import com.ai.marki.protobuf.MomOcrInfo
import com.ai.marki.protobuf.MomOcrReportReq
import com.ai.marki.protobuf.MomOcrReportRsp
import com.ai.marki.protobuf.POIProducer
import com.ai.marki.protobuf.WmContent
import com.ai.marki.protobuf.WmContentType
import com.galvolia.prirolia.jni.ItemRect
import com.ai.marki.watermark.api.WatermarkService
import com.ai.marki.watermark.api.bean.LocationAccurateResult
import com.dralavo.log.TaggedLog
import com.google.gson.Gson
import com.google.protobuf.ByteString
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import retrofit2.http.Body
import retrofit2.http.POST
import dbcache.KeyValueStore
import tv.athena.annotation.MessageBinding
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly
import tv.athena.util.NetworkUtils
import tv.athena.util.RuntimeInfo
import session.UserSession

object SecurityCodeReporter {

    private const val TAG = "SecurityCodeReporter"
    /**
     * Remote config key; a value of 0 makes `report` return -3 without queueing anything.
     */
    private const val IMAGE_STEGO_CFG = "image_stego_cfg"
    private const val DEFAULT_IMAGE_STEGO_CFG = 0
    /**
     * Key under which the whole pending queue is stored as one serialized `MomOcrReportReq`.
     */
    private const val DB_KEY_SECURITY_CODE_LIST = "security_code_list"

    private val serverApi = NetCenter.getRetrofit(ProtocolType.PB).create(ServerApi::class.java)

    /**
     * Set inside `reportLock` but cleared in a `finally` outside it, so it is volatile for reads
     * from other threads; it keeps at most one upload running at a time.
     */
    @Volatile
    private var reporting = false
    /**
     * Consecutive failed uploads, reset to 0 on success; `reportIfNeed` stops automatic retries at
     * 3, but network events still call `reportReal` directly.
     */
    private var retryCount = 0
    private val reportLock = Mutex()

    private val mDBCache: KeyValueStore by lazy {
        KeyValueStore.getInstance(RuntimeInfo.getAppContext())
    }

    /**
     * Guarded by `reportLock`; entries stay here until an upload that included them succeeds.
     */
    private val pendingReports = mutableListOf<MomOcrInfo>()

    /**
     * Loads the stored queue on the IO dispatcher, appends it under the lock, then tries one
     * upload.
     */
    fun init() {
        AppCoroutineScope.appScope.launch {
            val list = loadFromCache()
            reportLock.withLock { pendingReports += list }

            reportReal()
        }
        Sly.subscribe(this)
    }

    /**
     * Any class name other than the two listed maps to the default content type.
     */
    private fun mapContentType(className: String): WmContentType {
        return when (className) {
            "LocationView" -> WmContentType.WmContentTypeLocation
            "DateTimeView" -> WmContentType.WmContentTypeTime
            else -> WmContentType.WmContentTypeDefault
        }
    }

    @MessageBinding
    fun onNetStatusChangeEvent(event: NetStatusChangeEvent) {
        TaggedLog.info(TAG, "onNetStatusChangeEvent ${event.isConnected}")
        // Tries twice after reconnecting, 5 s and then 15 s after the event, giving the connection
        // time to settle.
        if (event.isConnected) {
            AppCoroutineScope.appScope.launch {
                delay(5_000)
                reportReal()
                delay(10_000)
                reportReal()
            }
        }
    }

    /**
     * Expects a JSON array of `ItemRect`; null or empty input yields an empty list.
     */
    private fun parseItemRectList(itemRectList: String?): List<WmContent> {
        if (itemRectList.isNullOrEmpty()) {
            return emptyList()
        }
        // 解析失败时返回已解析出的部分
        val list = mutableListOf<WmContent>()
        try {
            val itemRectInfoList = Gson().fromJson(itemRectList, Array<ItemRect>::class.java)
            itemRectInfoList.forEach {
                list.add(
                    WmContent.newBuilder().apply {
                        // `Locale.US` keeps a dot as the decimal separator on every device, e.g.
                        // 0.5 becomes "0.500000".
                        x = String.format(Locale.US, "%.6f", it.x)
                        y = String.format(Locale.US, "%.6f", it.y)
                        width = String.format(Locale.US, "%.6f", it.w)
                        height = String.format(Locale.US, "%.6f", it.h)
                        format = it.format ?: ""
                        contentType = mapContentType(it.name ?: "")
                    }.build()
                )
            }
        } catch (th: Throwable) {
            TaggedLog.error(TAG, th, "parseItemRectList fail")
        }
        return list
    }

    /**
     * Returns -3 when disabled or the stego helper has timed out, -1 for an empty code, -2 for an
     * invalid watermark address, and 0 once queued; 0 does not mean the upload succeeded.
     */
    suspend fun report(
        securityCode: String,
        locationAccurate: LocationAccurateResult?,
        width: Int,
        height: Int,
        featureCode: ByteArray?,
        iw: Int,
        ih: Int,
        itemRectList: String?,
        watermarkMeta: String?
    ): Int {
        val enable = AppConfigCenter.getIntAsync(
            IMAGE_STEGO_CFG, DEFAULT_IMAGE_STEGO_CFG
        )
        if (enable == 0 || ImageStegoHelper.isTimeout()) {
            // 灰度关了，不汇报
            TaggedLog.info(TAG, "reportSecurityCode fail, imageStegoCfg=$enable")
            return -3
        }
        if (securityCode.isEmpty()) {
            // 安全码为空，不汇报
            return -1
        }

        // 检查 metadata 是否包含无效的地址，如果包含则不上报
        val watermarkService = Axis.getService(WatermarkService::class.java)
        if (watermarkService?.isWatermarkMetaHasInvalidAddress(watermarkMeta) == true) {
            TaggedLog.warn(TAG, "reportSecurityCode fail, invalid address")
            return -2
        }

        val locationService = Axis.getService(LocationService::class.java)

        // 先从场景里拿，场景里没有再从相机服务里拿
        val locationScene = locationService?.getScene()
        // Shadows the parameter with its `accurate` field, which selects the observable in the
        // scene.
        val locationAccurate = locationAccurate?.accurate
        val regionLevel = locationScene?.regionLevel
        // A scene-derived location is used only when both the accuracy and the scene are present;
        // otherwise the camera service's recent location is the fallback.
        val regionLocation = if (locationAccurate != null && locationScene != null) {
            locationScene.observable(locationAccurate)?.value
        } else {
            null
        }
        val locationInfo = regionLocation
            ?: Axis.getService(Camera2Service::class.java)?.getRecentLocationWithWatermark()

        // 优先使用场景中的定位地址，如果没有则使用快速定位的地址。
        val regionAddress = if (regionLevel != null) locationInfo?.getRegionAddress(regionLevel) ?: "" else ""
        val fastAddress = locationInfo?.getTeamLocNameAddress(locationInfo.address) ?: ""
        // Uses the region address if non-empty, else the fast address, else an empty string.
        val location = regionAddress.ifEmpty { fastAddress.ifEmpty { "" } }

        // 转换用的缩放比例
        val zoomScale = if (iw <= 0 || width <= 0) 1f else width.toFloat() / iw
        val innerHeight = if (height <= 0) 1f else ih * zoomScale / height

        val srvPlaceId = locationInfo?.srvPlaceId ?: ""
        // With no server place id, the producer follows the current location client. Otherwise a
        // category starting with "bd:" (any case) means Baidu, and anything else means Tencent.
        val poiProducer = if (srvPlaceId.isEmpty()) {
            // 如果服务端没有给 placeId，就表示使用客户端获取到的 poi，则需要识别这个 poi 是哪个
            when (Axis.getService(LocationService::class.java)?.getCurrClient()) {
                LocationFrom.BAIDU -> POIProducer.POIProducerBaidu
                LocationFrom.TENCENT -> POIProducer.POIProducerTencent
                else -> POIProducer.POIProducerDefault
            }
        } else if (locationInfo?.srvCategory?.startsWith("bd:", true) == true) {
            POIProducer.POIProducerBaidu
        } else {
            POIProducer.POIProducerTencent
        }
        val imageStego = ImageStego
        TaggedLog.info(
            TAG,
            "will report " +
                "latlng=${locationInfo?.latitude}|${locationInfo?.longitude} " +
                "address=$location " +
                "code=$securityCode, " +
                "feature=${featureCode?.size}, " +
                "width=$width, height=$height " +
                "iw=$iw, ih=$ih, itemRectList=$itemRectList, " +
                "placeId=${locationInfo?.srvPlaceId}, category=${locationInfo?.srvCategory}, producer=$poiProducer, " +
                "resolution=${imageStego.getResolution()}"
        )
        // Without a location, lat/lng are 0.0; without a feature code, phash is empty. innerWidth
        // is always "1.0", since only the height ratio is computed.
        val momOcrReport = MomOcrInfo.newBuilder().apply {
            lat = locationInfo?.latitude ?: 0.0
            lng = locationInfo?.longitude ?: 0.0
            iWidth = width
            iHeight = height
            innerWidth = 1f.toString()
            this.innerHeight = innerHeight.toString()
            this.location = location
            this.phash = featureCode?.let { ByteString.copyFrom(it) } ?: ByteString.EMPTY
            ocrCode = securityCode
            this.placeId = srvPlaceId
            this.poiProducer = poiProducer
            addAllContentList(parseItemRectList(itemRectList))
            logoSize = imageStego.getResolution()
        }.build()
        // Launched on the app scope so `report` returns without waiting for the network.
        AppCoroutineScope.appScope.launch {
            reportReal(momOcrReport)
        }
        return 0
    }

    /**
     * Schedules another attempt 2 s later while entries remain and fewer than 3 consecutive
     * failures have occurred.
     */
    private suspend fun reportIfNeed() {
        if (pendingReports.isEmpty() || retryCount >= 3) {
            return
        }
        delay(2_000)
        reportReal()
    }

    /**
     * Adds an optional new entry, then uploads a snapshot of the whole queue. Network I/O runs
     * outside the lock, so `report` calls can keep appending during an upload.
     */
    private suspend fun reportReal(momOcrInfo: MomOcrInfo? = null) = withContext(Dispatchers.Default) {
        val list = reportLock.withLock {
            if (momOcrInfo != null) {
                pendingReports += momOcrInfo
            }

            if (pendingReports.isEmpty()) {
                return@withContext
            }

            val snapshot = pendingReports.toList()
            // Saved only when a new entry was added, so a crash before upload does not lose it;
            // calls without an entry leave the stored copy unchanged.
            if (momOcrInfo != null) {
                saveToCache(snapshot)
            }

            // Offline or busy: the entries stay queued (and stored) for a later call.
            if (!NetworkUtils.isNetworkAvailable(RuntimeInfo.getAppContext()) || reporting) {
                return@withContext
            }
            // Claimed inside the lock, so two callers cannot both pass the check above.
            reporting = true
            snapshot
        }
        try {
            if (reportToServer(list)) {
                reportLock.withLock {
                    retryCount = 0
                    // Removes only entries equal to those in the snapshot; entries queued during
                    // the upload remain and are re-stored.
                    pendingReports.removeAll(list)
                    saveToCache(pendingReports.toList())
                }
            } else {
                reportLock.withLock { retryCount++ }
            }
        } finally {
            // Cleared even if the upload throws, otherwise no later upload could start.
            reporting = false
        }

        // Runs after the lock is released, so the delayed retry does not block other callers.
        reportIfNeed()
    }

    /**
     * Success means a response code ≥ 0; exceptions are logged and treated as failure.
     */
    private suspend fun reportToServer(momOcrInfoList: List<MomOcrInfo>): Boolean {
        val momOcrReportReq = MomOcrReportReq.newBuilder().apply {
            user = UserSession.getUser()
            addAllOcrList(momOcrInfoList)
        }.build()
        try {
            val result = serverApi.momOcrReport(momOcrReportReq)
            TaggedLog.info(TAG, "momOcrReport res code=${result.code} msg=${result.msg}")
            return result.code >= 0
        } catch (th: Throwable) {
            TaggedLog.error(TAG, th, "momOcrReport fail")
        }
        return false
    }

    /**
     * Missing bytes, empty bytes and parse errors all yield an empty list.
     */
    private suspend fun loadFromCache(): List<MomOcrInfo> = withContext(Dispatchers.IO) {
        return@withContext try {
            mDBCache.getBytes(
                DB_KEY_SECURITY_CODE_LIST
            )?.run {
                if (isEmpty()) {
                    return@run emptyList<MomOcrInfo>()
                }
                MomOcrReportReq.parseFrom(this)?.ocrListList ?: emptyList<MomOcrInfo>()
            } ?: emptyList()
        } catch (th: Throwable) {
            TaggedLog.error(TAG, th, "loadFromCache fail")
            emptyList()
        }
    }

    /**
     * Overwrites the stored queue with exactly this list; write errors are only logged.
     */
    private suspend fun saveToCache(momOcrInfoList: List<MomOcrInfo>) = withContext(Dispatchers.IO) {
        try {
            val momOcrReportReq = MomOcrReportReq.newBuilder().apply {
                addAllOcrList(momOcrInfoList)
            }.build().toByteArray()
            mDBCache.putBytes(DB_KEY_SECURITY_CODE_LIST, momOcrReportReq)
        } catch (th: Throwable) {
            TaggedLog.error(TAG, th, "saveToCache fail")
        }
    }

    /**
     * Retrofit endpoint posting the protobuf request built by `reportToServer`.
     */
    interface ServerApi {
        @POST("/mkg/AIInfo/momOcrReport")
        suspend fun momOcrReport(@Body req: MomOcrReportReq): MomOcrReportRsp
    }
}
