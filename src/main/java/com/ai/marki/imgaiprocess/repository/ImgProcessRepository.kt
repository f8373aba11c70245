/*
 * Submits captured images to remote AI recognition services and delivers each outcome to a
 * (Boolean, String?) callback on the Android main thread. A submit method uploads or links the
 * image and sends a request that returns a keyCode or token. It then hands off to a schedule
 * method, which runs the matching poll method on the RxJava io scheduler after a delay; the poll
 * method reschedules itself until it sees a terminal status. Submit calls use blocking Retrofit
 * execute(), so callers must run them off the main thread. Only the security-risk chain keeps
 * shared state (resultSent, queryStopped, activeRiskRequest, pollDisposable, recordStatusMap),
 * which stopSecurityRiskQuery and resetAll clear.
 */
package com.ai.marki.imgaiprocess.repository

import android.graphics.Bitmap
import android.graphics.RectF
import android.text.TextUtils
import app.objcount.ObjCountDataProvider
import app.scan.AiSecurityRiskResult
import com.ai.marki.common.net.NetCenter
import com.ai.marki.common.net.ProtocolType
import com.ai.marki.common.net.upload.Uploader
import com.ai.marki.common.util.BitmapUtils
import com.ai.marki.common.util.NtpClient
import com.ai.marki.common.util.ObjectConvertUtils.gson as sGson
import com.ai.marki.common.util.toJson as toJsonDefault
import com.ai.marki.imgaiprocess.api.AiCaptureType
import com.ai.marki.location.api.LocationService
import com.ai.marki.protobuf.AiCarLicenseRecognitionReq
import com.ai.marki.protobuf.AiResultGetReq
import com.ai.marki.protobuf.AiSecurityRiskIdentifyReq
import com.ai.marki.protobuf.AiStatus
import com.ai.marki.protobuf.FacadeOcrReq
import com.ai.marki.protobuf.FacadeOcrRsp
import com.ai.marki.protobuf.GetLicenseRecognizeLeftNumReq
import com.ai.marki.protobuf.GetLicenseRecognizeLeftNumRsp
import com.ai.marki.protobuf.HealthCodeOcrReq
import com.ai.marki.protobuf.ImageBase
import com.ai.marki.protobuf.LocationInf
import com.ai.marki.protobuf.ReportLicensePlateReq
import com.ai.marki.protobuf.ReportLicensePlateRsp
import com.ai.marki.team.flutter.api.TeamFlutterService
import com.ai.marki.venus.api.VenusService
import com.ai.marki.watermark.api.bean.WatermarkMeta
import com.dralavo.log.TaggedLog
import com.google.gson.JsonParser
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import retrofit2.Response
import session.UserSession
import tv.athena.core.axis.Axis
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import repository.BaseRepository

/**
 * AI识别请求仓库
 */
object ImgProcessRepository : BaseRepository() {

    private const val TAG = "ImgProcessRepository"

    /** JSON协议接口 */
    private val jsonServerApi: ServerApi = NetCenter.getRetrofit(ProtocolType.JSON).create(
        ServerApi::class.java
    )

    /** Protobuf协议接口 */
    private val pbServerApi: ServerPbApi = NetCenter.getRetrofit(ProtocolType.PB).create(
        ServerPbApi::class.java
    )

    /** 延时资源对象 */
    var pollDisposable: Disposable? = null

    /** 记录aiRecordId->当前状态 */
    private val recordStatusMap = ConcurrentHashMap<Long, Int>()

    /** 调用回调 */
    private fun invokeCallback(
        callback: (Boolean, String?) -> Unit, isSuccess: Boolean, data: String?
    ) {
        callback.invoke(isSuccess, data)
    }

    /** 安全隐患结果轮询 */
    @Synchronized
    private fun pollSecurityRiskResult(
        request: AiResultGetReq, time: Long, aiCaptureType: AiCaptureType,
        callback: (Boolean, String?) -> Unit
    ) {
        // 检查是否已停止
        if (queryStopped || request !== activeRiskRequest) {
            // Each submitSecurityRisk installs a new activeRiskRequest, so a chain scheduled for
            // an older keyCode stops here through the identity check (!==), even if the new
            // request has equal content. stopSecurityRiskQuery sets queryStopped to the same
            // effect. The method is synchronized on the same monitor as the block in
            // submitSecurityRisk, and the lock is held across the blocking network call below, so
            // a new submission waits until a running poll returns.
            TaggedLog.info(TAG, "aiSecurityRiskResultGet stopped, skip polling")
            return
        }

        try {
            // Uses the same V3 endpoint as pollAiResultGetV3. The delay `time` passes through
            // every reschedule unchanged, so polls stay 100 ms apart.
            val response = pbServerApi.aiResultGetV3(request).execute()
            if (response.isSuccessful) {
                val rsp = response.body()
                TaggedLog.info(
                    TAG,
                    "aiSecurityRiskResultGet code ${rsp?.aiStatus?.name} aiRecordId: ${rsp?.aiRecordId} " +
                            "result ${rsp?.aiResult} or ${rsp?.aiExpand}"
                )
                // A successful HTTP reply with no body is treated as still pending and retried
                // after the same delay. The chain ends only on a terminal status, a non-success
                // reply, an exception or a stop.
                if (rsp == null) {
                    scheduleSecurityRiskPoll(request, time, aiCaptureType, callback)
                    return
                }
                // Maps the server status to the codes used in recordStatusMap and
                // updateSecurityRiskData: AiSDef becomes 0 and keeps polling, AiSSuccess becomes
                // 1, and any other status becomes 2. Both 1 and 2 end the chain.
                when (rsp.aiStatus) {
                    AiStatus.AiSDef -> {      // 正在识别
                        TaggedLog.warn(
                            TAG,
                            "aiSecurityRiskResultGet 继续识别结果，aiType: $aiCaptureType, " +
                                    "status: ${rsp.aiStatus.name}, aiResult: ${rsp.aiResult}"
                        )
                        // 记录状态为识别中
                        recordStatusMap[rsp.aiRecordId] = 0
                        // The first non-empty partial result goes through the callback once,
                        // guarded by resultSent, and later results go to Flutter. Example: polls
                        // returning "", "A", "AB" and then success "ABC" give Flutter("",0), then
                        // callback("A", status 0), then Flutter("AB",0), then Flutter("ABC",1).
                        // Within one chain the callback fires at most once, because every callback
                        // path either sets resultSent or ends polling.
                        if (!resultSent && rsp.aiResult.isNotEmpty()) {
                            resultSent = true
                            notifyResult(
                                callback,
                                true,
                                AiSecurityRiskResult(
                                    rsp.aiResult, rsp.aiRecordId, 0
                                ).toJsonDefault()
                            )
                        } else {
                            // 通知Flutter端更新数据
                            Axis.getService(TeamFlutterService::class.java)?.updateSecurityRiskData(
                                rsp.aiResult, 0
                            )
                        }
                        // 只有识别中才继续轮询
                        scheduleSecurityRiskPoll(
                            request,
                            time,
                            aiCaptureType,
                            callback
                        )
                    }
                    AiStatus.AiSSuccess -> {    // 识别成功
                        recordStatusMap[rsp.aiRecordId] = 1
                        // If a partial result already reached the callback, the final text goes
                        // only to Flutter. Otherwise the callback gets the final result with
                        // status 1, so every successful chain delivers exactly one callback.
                        if (resultSent) {
                            // 识别结果已发送 -> updateSecurityRiskData
                            Axis.getService(TeamFlutterService::class.java)?.updateSecurityRiskData(
                                rsp.aiResult, 1
                            )
                        } else {
                            // 识别结果未发送，兜底做一次result发送
                            resultSent = true
                            notifyResult(
                                callback,
                                true,
                                AiSecurityRiskResult(rsp.aiResult, rsp.aiRecordId, 1).toJsonDefault()
                            )
                        }
                        // 不再继续轮询
                    }
                    else -> {           // 识别异常
                        // An error status is recorded as 2. resultSent is not set on the failure
                        // path because polling ends here anyway.
                        recordStatusMap[rsp.aiRecordId] = 2
                        if (resultSent) {
                            // 识别异常 -> updateSecurityRiskData
                            Axis.getService(TeamFlutterService::class.java)?.updateSecurityRiskData(
                                rsp.aiResult, 2
                            )
                        } else {
                            // 识别结果未发送
                            notifyResult(callback, isSuccess = false, null)
                        }
                        TaggedLog.warn(
                            TAG,
                            "aiSecurityRiskResultGet 识别结果异常，aiType: $aiCaptureType," +
                                    " status: ${rsp.aiStatus.name}, msg: ${rsp.msg}"
                        )
                        // 不再继续轮询
                    }
                }
            } else {
                // A non-success HTTP reply carries no aiRecordId, so recordStatusMap is left
                // unchanged. Flutter gets an empty result with status 2 only if a result was
                // already sent; otherwise the callback gets a failure.
                if (resultSent) {
                    // 请求失败 -> updateSecurityRiskData
                    Axis.getService(TeamFlutterService::class.java)?.updateSecurityRiskData("", 2)
                } else {
                    // 识别结果未发送
                    notifyResult(callback, isSuccess = false, null)
                }
            }
        } catch (e: Exception) {
            // Any exception, including I/O failures from execute(), ends the chain the same way a
            // non-success reply does.
            TaggedLog.warn(TAG, e, "aiSecurityRiskResultGet fail")
            if (resultSent) {
                // 网络异常 -> updateSecurityRiskData
                Axis.getService(TeamFlutterService::class.java)?.updateSecurityRiskData("", 2)
            } else {
                // 识别结果未发送
                notifyResult(callback, isSuccess = false, null)
            }
        }
    }

    /** 轮询Json结果 */
    private fun pollAiQuery(token: String, time: Long, callback: (Boolean, String?) -> Unit) {
        try {
            // JSON route used by the generic visual-recognition path of aiRequest. The server
            // chooses each next delay through nextCheck, which scheduleAiQuery reads as seconds.
            val response = jsonServerApi.aiQuery(token).execute()
            if (response.isSuccessful) {
                val rsp = response.body()
                // A missing body retries with the previous delay, not with a server-supplied one.
                if (rsp == null) {
                    scheduleAiQuery(token, time, callback)
                } else {
                    val data = rsp.data
                    // makeCode 0 means pending: the next poll waits data.nextCheck seconds. 1
                    // delivers data.result. Any other value is a failure.
                    when (data.makeCode) {
                        0 -> scheduleAiQuery(
                            token, data.nextCheck, callback
                        )
                        1 -> {
                            notifyResult(callback, true, data.result)
                        }
                        else -> {
                            notifyResult(callback, false, null)
                        }
                    }
                }
            } else {
                notifyResult(callback, false, null)
            }
        } catch (e: Exception) {
            TaggedLog.error(TAG, e, "aiQuery fail")
            notifyResult(callback, false, null)
        }
    }

    /**
     * 轮询结果
     */
    private fun pollAiResultGet(
        request: AiResultGetReq, time: Long, aiCaptureType: AiCaptureType,
        callback: (Boolean, String?) -> Unit
    ) {
        try {
            // Legacy endpoint used by submitHealthCodeOcr and aiStoreSubmit, which both pass a
            // fixed 1-second interval that never changes across polls.
            val response = pbServerApi.aiResultGet(request).execute()
            if (response.isSuccessful) {
                val rsp = response.body()
                TaggedLog.info(
                    TAG,
                    "aiResultGet code ${rsp?.aiStatus} result ${rsp?.aiResult} or ${rsp?.aiExpand}"
                )
                if (rsp == null) {
                    scheduleAiResultGet(request, time, aiCaptureType, callback)
                    return
                }
                when (rsp.aiStatus) {
                    AiStatus.AiSDef -> {        // 正在识别
                        scheduleAiResultGet(request, time, aiCaptureType, callback)
                    }
                    // The payload field depends on the capture type: health-code results come from
                    // aiExpand and store results from aiResult. Any other type is reported as a
                    // failure even though the server succeeded.
                    AiStatus.AiSSuccess -> {    // 识别成功
                        // 分路处理识别结果
                        when (aiCaptureType) {
                            // 防疫码识别
                            AiCaptureType.AI_HEALTH_CODE -> {
                                notifyResult(callback, true, rsp.aiExpand)
                            }
                            // 门店照识别
                            AiCaptureType.AI_STORE -> {
                                notifyResult(callback, true, rsp.aiResult)
                            }
                            else -> {
                                notifyResult(callback, isSuccess = false, null)
                            }
                        }
                    }
                    else -> {                   // 识别异常
                        TaggedLog.error(
                            TAG,
                            "识别结果异常，aiType: $aiCaptureType, status: ${rsp.aiStatus}, msg: ${rsp.msg}"
                        )
                        notifyResult(callback, isSuccess = false, null)
                    }
                }
            } else {
                notifyResult(callback, false, null)
            }
        } catch (e: Exception) {
            TaggedLog.error(TAG, e, "aiResultGet fail")
            notifyResult(callback, false, null)
        }
    }

    /**
     * 轮询结果 -- V3接口
     */
    private fun pollAiResultGetV3(
        request: AiResultGetReq, time: Long, aiCaptureType: AiCaptureType,
        callback: (Boolean, String?) -> Unit
    ) {
        try {
            // V3 endpoint reached from submitCarLicenseRecognition with a fixed 1-second interval.
            // Only AI_OTHER_LICENSE_PLATE turns a server success into a callback success.
            val response = pbServerApi.aiResultGetV3(request).execute()
            if (response.isSuccessful) {
                val rsp = response.body()
                TaggedLog.info(
                    TAG,
                    "aiResultGetV3 code ${rsp?.aiStatus?.name} result ${rsp?.aiResult} or ${rsp?.aiExpand}"
                )
                if (rsp == null) {
                    scheduleAiResultGetV3(request, time, aiCaptureType, callback)
                    return
                }
                when (rsp.aiStatus) {
                    AiStatus.AiSDef -> {        // 正在识别
                        scheduleAiResultGetV3(request, time, aiCaptureType, callback)
                    }
                    AiStatus.AiSSuccess -> {    // 识别成功
                        // 分路处理识别结果
                        when (aiCaptureType) {
                            // 其他车牌型识别
                            AiCaptureType.AI_OTHER_LICENSE_PLATE -> {
                                notifyResult(callback, true, rsp.aiResult)
                            }
                            else -> {
                                notifyResult(callback, isSuccess = false, null)
                                TaggedLog.warn(
                                    TAG,
                                    "aiResultGetV3 识别结果异常2，aiType: $aiCaptureType, status: ${rsp.aiStatus.name}, msg: ${rsp.msg}"
                                )
                            }
                        }
                    }
                    else -> {                   // 识别异常
                        TaggedLog.warn(
                            TAG,
                            "aiResultGetV3 识别结果异常，aiType: $aiCaptureType, status: ${rsp.aiStatus.name}, msg: ${rsp.msg}"
                        )
                        notifyResult(callback, isSuccess = false, null)
                    }
                }
            } else {
                notifyResult(callback, false, null)
            }
        } catch (e: Exception) {
            TaggedLog.warn(TAG, e, "aiResultGetV3 fail")
            notifyResult(callback, false, null)
        }
    }

    // 防重发标志，防止重复触发result回调
    private var resultSent = false
    // 已停止标志，防止异步轮询问题
    @Volatile
    private var queryStopped = false
    // 当前安全隐患轮询请求，只有该请求的轮询链继续执行
    private var activeRiskRequest: AiResultGetReq? = null

    /** 提交安全隐患环节 */
    fun submitSecurityRisk(
        url: String,
        callback: (Boolean, String?) -> Unit
    ) {
        // 拼接请求数据
        val request = AiSecurityRiskIdentifyReq.newBuilder()
            .setUser(UserSession.getUser())
            .addImgList(
                ImageBase.newBuilder()
                    .setSCoverUrl(url)
                    .build()
            )
            .build()

        // 执行请求并获取rsp
        val response = pbServerApi.aiSecurityRiskIdentifyStream(request).execute()

        // 打印并确定结果
        TaggedLog.info(TAG, "aiSecurityRiskSubmit keyCode ${response.body()?.keyCode}")

        // 处理回包
        if (response.isSuccessful && response.body()?.code == 0) {
            // 提取keyCode
            val keyCode = response.body()?.keyCode ?: run {
                // Reports failure without starting a chain, and leaves the previous chain's flags
                // and activeRiskRequest untouched.
                notifyResult(callback, false, null)
                return
            }
            // 启动轮询逻辑(拼接request请求)
            val pollRequest = AiResultGetReq.newBuilder()
                .setUser(UserSession.getUser())
                .setKeyCode(keyCode)
                .build()

            // Runs on the same monitor as the synchronized pollSecurityRiskResult. Resetting the
            // flags, swapping activeRiskRequest and disposing the pending poll therefore cannot
            // interleave with a running poll. An older chain that wakes later finds a different
            // activeRiskRequest and stops. The first poll fires after 100 ms, and so does each
            // later one, because scheduleSecurityRiskPoll reads the value as milliseconds.
            synchronized(this) {
                resultSent = false
                queryStopped = false
                activeRiskRequest = pollRequest

                // 取消之前可能存在的轮询
                pollDisposable?.dispose()

                // 发起轮询逻辑
                scheduleSecurityRiskPoll(
                    pollRequest, 100, AiCaptureType.AI_SECURITY_RISK, callback
                )
            }
        } else {
            // Covers both a non-success HTTP reply and a body whose code is not 0; no poll chain
            // starts.
            notifyResult(callback, false, null)
        }
    }

    /** 提交防疫码识别请求 */
    fun submitHealthCodeOcr(url: String, callback: (Boolean, String?) -> Unit) {
        // 拼接request
        val request = HealthCodeOcrReq.newBuilder()
            .setUser(UserSession.getUser())
            .setImgUrl(url)
            .build()

        // 发起请求并解析结果
        val response = pbServerApi.healthCodeOcr(request).execute()

        // 打印log和keyCode
        TaggedLog.info(TAG, "aiStoreSubmit keyCode ${response.body()?.keyCode}")

        // 判断处理请求结果
        if (response.isSuccessful && response.body()?.code == 0) {
            // 提取keyCode，无结果则提前结束
            val keyCode = response.body()?.keyCode ?: run {
                // Only a null keyCode reaches this branch. A successful submit goes on to the
                // legacy result endpoint, polled every second.
                notifyResult(callback, false, null)
                return
            }
            // 有结果，启动轮询逻辑
            // 拼结request
            val requestResult = AiResultGetReq.newBuilder()
                .setUser(UserSession.getUser())
                .setKeyCode(keyCode)
                .build()
            // 发起轮询
            scheduleAiResultGet(
                requestResult,
                1,
                AiCaptureType.AI_HEALTH_CODE,
                callback
            )
        } else {
            // 无结果，直接end
            notifyResult(callback, false, null)
        }
    }

    /** 提交门店环节 */
    suspend fun aiStoreSubmit(
        bitmap: Bitmap,
        bitmapPath: File,
        callback: (Boolean, String?) -> Unit
    ) {
        // 压缩Bitmap至宽720后保存
        if (bitmap.width > 720) {
            // Scales down by 720 / width, keeping the aspect ratio. Example: a 1440×960 bitmap
            // gets factor 0.5 and is saved as 720×480.
            BitmapUtils.saveJpeg(
                bitmapPath,
                BitmapUtils.scaleAndRecycle(bitmap, 720f / bitmap.width)
            )
        } else {
            // Bitmaps 720 px wide or narrower are saved as they are; the image is never scaled up.
            BitmapUtils.saveJpeg(bitmapPath, bitmap)
        }

        // 上传图片
        val uploadResult = try {
            // Uploads the JPEG just written, so the save above must finish first. An exception
            // becomes null, which gives one shared failure path.
            Uploader.uploadFile(bitmapPath.absolutePath)
        } catch (e: Exception) {
            TaggedLog.error(TAG, e, "upload image fail.[${bitmapPath.absolutePath}]")
            null
        }
        val url = uploadResult?.url
        // A null URL comes either from a failed upload or from a result without a URL; both report
        // failure and skip the OCR request.
        if (null == url) {
            TaggedLog.info(
                TAG,
                "upload result url is null. $uploadResult,[${bitmapPath.absolutePath}]"
            )
            notifyResult(callback, isSuccess = false, null)
            return
        } else {
            TaggedLog.info(
                TAG,
                "upload image success.$uploadResult,[${bitmapPath.absolutePath}]"
            )
        }

        // 拼结request
        val facadeOcrReq = FacadeOcrReq.newBuilder()
            .setUser(UserSession.getUser())
            .setImgUrl(url)
            .build()
        TaggedLog.info(TAG, "aiStoreSubmit facadeOcrReq ${facadeOcrReq.imgUrl}")

        // 发起请求并解析结果
        val response: Response<FacadeOcrRsp> = pbServerApi.aiStoreSubmit(facadeOcrReq).execute()

        // 解析请求结果，打印log和keyCode
        TaggedLog.info(
            TAG, "aiStoreSubmit keyCode ${response.body()?.keyCode} " +
                    "facadeOcrReq ${facadeOcrReq.imgUrl}"
        )

        // 判断处理请求结果
        if (response.isSuccessful && response.body()?.code == 0) {
            // 提取keyCode，无结果则提前结束
            val keyCode = response.body()?.keyCode ?: run {
                notifyResult(callback, false, null)
                return
            }
            // 有结果，启动轮询逻辑
            // 拼结request
            val requestResult = AiResultGetReq.newBuilder()
                .setUser(UserSession.getUser())
                .setKeyCode(keyCode)
                .build()
            // 发起轮询
            scheduleAiResultGet(
                requestResult,
                1,
                AiCaptureType.AI_STORE,
                callback
            )
        } else {
            // 无结果，直接end
            notifyResult(callback, false, null)
        }
    }

    /** 提交其他车牌识别环节 */
    fun submitCarLicenseRecognition(
        url: String,
        callback: (Boolean, String?) -> Unit
    ) {
        // 拼接请求数据
        val request = AiCarLicenseRecognitionReq.newBuilder()
            .setUser(UserSession.getUser())
            .setImgUrl(url)
            .build()

        // 执行请求并获取rsp
        val response = pbServerApi.aiCarLicenseRecognition(request).execute()

        // 打印并确定结果
        TaggedLog.info(TAG, "aiOtherLicensePlateSubmit keyCode ${response.body()?.keyCode}")

        // 处理回包
        if (response.isSuccessful && response.body()?.code == 0) {
            // 提取keyCode
            val keyCode = response.body()?.keyCode ?: run {
                // A successful submit continues to the V3 result endpoint, polled every second; a
                // null keyCode fails here.
                notifyResult(callback, false, null)
                return
            }
            // 启动轮询逻辑
            // 拼结request
            val requestResult = AiResultGetReq.newBuilder()
                .setUser(UserSession.getUser())
                .setKeyCode(keyCode)
                .build()

            // 发起轮询
            scheduleAiResultGetV3(requestResult, 1, AiCaptureType.AI_OTHER_LICENSE_PLATE, callback)
        } else {
            // 无结果，直接end
            notifyResult(callback, false, null)
        }
    }

    /** 提交识别请求 */
    suspend fun aiRequest(
        bitmap: Bitmap, bitmapPath: File, aiType: Int, aiParams: String,
        aiSubType: String?, cropRect: RectF?, callback: (Boolean, String?) -> Unit,
        afterUploadCallback: ((String) -> Unit)?
    ) {
        // Dispatches on aiType: 1 is generic visual recognition with sub-routes, 4 is store
        // recognition, 2 is local object counting, and anything else fails. Branch 2 and the else
        // branch invoke the callback directly on the calling thread, not through notifyResult.
        when (aiType) {
            // 视觉识别点，走特殊逻辑
            1 -> {
                // 只有视觉识别点才裁切bitmap：检查是否需要裁切
                val shouldCrop =
                    cropRect != null && cropRect.left >= 0f && cropRect.top >= 0f && cropRect.right <= 1f && cropRect.bottom <= 1f &&
                            cropRect.left < cropRect.right && cropRect.top < cropRect.bottom

                // Cropping needs a normalized rectangle inside 0..1 with positive width and
                // height. The repeated null check lets the compiler treat cropRect as non-null.
                // Example: a rect of (0.25, 0.1, 0.75, 0.6) on a 2000×1000 bitmap gives x=500,
                // y=100 and a 1000×500 crop; toInt truncates fractions.
                val finalBitmap = if (cropRect != null && shouldCrop) {
                    val x = (cropRect.left * bitmap.width).toInt()
                    val y = (cropRect.top * bitmap.height).toInt()
                    val width = ((cropRect.right - cropRect.left) * bitmap.width).toInt()
                    val height = ((cropRect.bottom - cropRect.top) * bitmap.height).toInt()

                    TaggedLog.info(
                        TAG,
                        "aiRequest cropRect: $cropRect, bitmap size: ${bitmap.width}x${bitmap.height}, cropped size: ${width}x${height}"
                    )
                    Bitmap.createBitmap(bitmap, x, y, width, height)
                } else {
                    bitmap
                }

                // 压缩bitmap,宽上限1080
                val finalBitmap2 = if (finalBitmap.width > 1080) {
                    // Caps the width at 1080. Example: a 2160-wide crop gets factor 0.5 and
                    // becomes 1080 wide, while a 1000-wide crop is kept as it is. Both branches
                    // save at JPEG quality 95. finalBitmap2 is the bitmap whose size is later sent
                    // to the server.
                    val resizedBitmap = BitmapUtils.scaleAndRecycle(finalBitmap, 1080f / finalBitmap.width)
                    BitmapUtils.saveJpegWithQuality(bitmapPath, resizedBitmap, 95)
                    resizedBitmap
                } else {
                    // 即使宽度未超过上限，也使用95%质量保存
                    BitmapUtils.saveJpegWithQuality(bitmapPath, finalBitmap, 95)
                    finalBitmap
                }

                // 上传图片
                var url: String
                // Same upload pattern as aiStoreSubmit: an exception or a missing URL ends in a
                // single failure callback.
                val uploadResult = try {
                    Uploader.uploadFile(bitmapPath.absolutePath)
                } catch (e: Exception) {
                    TaggedLog.error(TAG, e, "upload image fail.[${bitmapPath.absolutePath}]")
                    null
                }
                url = uploadResult?.url ?: run {
                    TaggedLog.info(
                        TAG, "upload result url is null. $uploadResult,[${bitmapPath.absolutePath}]"
                    )
                    notifyResult(callback, isSuccess = false, null)
                    return
                }
                TaggedLog.info(TAG, "upload image success.$uploadResult,[${bitmapPath.absolutePath}]")
                // Receives the URL before any recognition starts and runs on the calling thread,
                // even if a later step fails.
                afterUploadCallback?.invoke(url)

                // 1. 如果水印子项包含代表防疫码的字符串，优先走防疫码ocr识别流程
                if (aiParams.contains(AiCaptureType.AI_HEALTH_CODE.subType)) {
                    TaggedLog.info(TAG, "ai 水印是防疫识别水印，走特殊逻辑")
                    submitHealthCodeOcr(url, callback)
                } else
                // 2. 如果水印子项包含代表安全隐患的字符串，走安全隐患的ocr识别流程
                    if (aiParams.contains(AiCaptureType.AI_SECURITY_RISK.subType)) {
                        TaggedLog.info(TAG, "ai 水印是安全隐患水印，走特殊逻辑")
                        submitSecurityRisk(url, callback)
                    } else
                    //其他车牌识别流程
                    //3. 如果场景识别的 aiSubType 是其他车牌识别的 Type，走其他车牌识别的 ocr 流程
                    if (aiSubType == AiCaptureType.AI_OTHER_LICENSE_PLATE.subType) {
                        TaggedLog.info(TAG, "ai 其它车牌识别水印，走特殊逻辑")
                        submitCarLicenseRecognition(url, callback)
                    } else {
                        // 拼接请求数据 (使用最终bitmap的尺寸，考虑压缩后的尺寸)
                        val subJson = sGson.toJson(
                            AiSubmitRequestExtend(
                                finalBitmap2.width,
                                finalBitmap2.height
                            )
                        )
                        // Sends the upload URL, aiParams unchanged, and subJson holding the
                        // uploaded image's final size after crop and scale, for example 1080×540.
                        val request = AiSubmitRequest(url, aiParams, subJson)
                        // 执行请求并获取rsp
                        val response = jsonServerApi.aiSubmit(request).execute()
                        // 判断请求结果
                        if (response.isSuccessful) {
                            val bean = response.body()
                            val data = bean?.data
                            // 提取token
                            val token = data?.token
                            // Missing data or token is a failure. Otherwise the server's
                            // nextCheck, in seconds, sets the delay before the first poll.
                            if (data == null || token == null) {
                                notifyResult(callback, isSuccess = false, null)
                                return
                            }
                            // 轮询结果
                            scheduleAiQuery(token, data.nextCheck, callback)
                        } else {
                            notifyResult(callback, isSuccess = false, null)
                        }
                    }
            }
            // 门店识别点，走特殊逻辑
            4 -> {
                // The store path ignores cropRect, aiParams and afterUploadCallback, and does its
                // own 720-px resize and upload.
                aiStoreSubmit(bitmap, bitmapPath, callback)
            }

            // 盘点识别点，走特殊逻辑
            2 -> {
                // 提取出模型名称
                val extendAi = JsonParser().parse(aiParams)
                // aiParams must parse to a JSON object with a "model" key. Gson throws on
                // malformed JSON, and nothing here catches it, so it propagates to the caller.
                if (!extendAi.isJsonObject || !extendAi.asJsonObject.has("model")) {
                    callback.invoke(false, null)
                    return
                }
                // 走Venus获取模型
                val jsonObject = extendAi.asJsonObject
                // Model files come from VenusService by the model key. A missing service or an
                // empty list reports failure.
                val modelKey = jsonObject.get("model").asString
                val modelFiles: MutableList<String> = ArrayList()
                // 从Venus获取模型文件
                val list = Axis.getService(VenusService::class.java)
                    ?.getModelFiles(modelKey)
                list?.forEach {
                    modelFiles.add(it.absolutePath)
                }
                if (modelFiles.isNotEmpty()) {
                    // 开始盘点
                    val count = ObjCountDataProvider.recognizeObjCount(
                        modelFiles.toTypedArray(),
                        bitmap
                    )
                    // Runs counting synchronously on the calling thread with the original,
                    // uncropped bitmap, and passes the count's string form to the callback.
                    val content = count.toString()
                    if (!TextUtils.isEmpty(content)) {
                        callback.invoke(true, content)
                    }
                } else {
                    callback.invoke(false, null)
                }
            }
            else -> {
                // Any aiType other than 1, 2 or 4 fails at once.
                callback.invoke(false, null)
            }
        }
    }

    /** 整理并回调结果 */
    private fun notifyResult(
        callback: (Boolean, String?) -> Unit,
        isSuccess: Boolean,
        data: String?
    ) {
        // 切换至主线程执行
        AndroidSchedulers.mainThread().scheduleDirect {
            // Posts to the main thread so that callbacks fired from io-scheduler poll threads
            // reach the caller on the UI thread.
            invokeCallback(callback, isSuccess, data)
        }
    }

    /** 延迟查询结果 */
    private fun scheduleAiQuery(token: String, time: Long, callback: (Boolean, String?) -> Unit) {
        // The delay is in seconds. The token and callback are carried through every reschedule,
        // and the returned Disposable is discarded, so this chain cannot be cancelled.
        Schedulers.io().scheduleDirect({ pollAiQuery(token, time, callback) },
            time, TimeUnit.SECONDS)
    }

    /** 延迟获取安全隐患结果 */
    private fun scheduleSecurityRiskPoll(
        request: AiResultGetReq, time: Long, aiCaptureType: AiCaptureType,
        callback: (Boolean, String?) -> Unit
    ) {
        // Only the security-risk chain stores its Disposable. Each reschedule overwrites
        // pollDisposable, so disposing it cancels the next pending poll. The delay here is in
        // milliseconds, unlike the other schedule methods.
        pollDisposable = Schedulers.io().scheduleDirect({
            pollSecurityRiskResult(request, time, aiCaptureType, callback)
        }, time, TimeUnit.MILLISECONDS)
    }

    /** 延迟获取结果 -- 旧接口 */
    private fun scheduleAiResultGet(
        request: AiResultGetReq,
        time: Long,
        aiCaptureType: AiCaptureType,
        callback: (Boolean, String?) -> Unit
    ) {
        // The delay is in seconds; the chain cannot be cancelled because the Disposable is
        // discarded.
        Schedulers.io().scheduleDirect({
            pollAiResultGet(request, time, aiCaptureType, callback)
        }, time, TimeUnit.SECONDS)
    }

    /** 延迟获取结果 -- 新接口 */
    private fun scheduleAiResultGetV3(
        request: AiResultGetReq,
        time: Long,
        aiCaptureType: AiCaptureType,
        callback: (Boolean, String?) -> Unit
    ) {
        // Same as scheduleAiResultGet, but for the V3 endpoint.
        Schedulers.io().scheduleDirect({
            pollAiResultGetV3(request, time, aiCaptureType, callback)
        }, time, TimeUnit.SECONDS)
    }

    /** 请求查询剩余次数 */
    fun getLicenseRecognizeLeftNum(): GetLicenseRecognizeLeftNumRsp? {
        // 拼接请求
        val request = GetLicenseRecognizeLeftNumReq.newBuilder()
            .setUser(UserSession.getUser())
            .build()
        // A non-success reply and an exception both give null, so callers cannot tell them apart.
        return try {
            // 执行请求，获取结果
            val response = pbServerApi.getLicenseRecognizeLeftNum(request).execute()
            when {
                // 成功，返回
                response.isSuccessful -> {
                    // The body itself may be null even on a successful reply.
                    response.body()
                }
                // 异常，null
                else -> {
                    null
                }
            }
        } catch (e: Exception) {
            TaggedLog.error(TAG, e, "getLicenseRecognizeLeftNum fail, $e")
            null
        }
    }

    /**
     * Builds a license-plate report from the current or most recent location, the watermark
     * metadata and NTP time, and returns the suspend protobuf API's response.
     */
    suspend fun reportCarPlate(
        teams: List<Long>,
        imageUrl: String,
        watermarkMeta: WatermarkMeta,
        carPlate: String
    ): ReportLicensePlateRsp? {
        // Throws if LocationService is not registered.
        val locationService = Axis.getService(LocationService::class.java)!!
        // With no location fix, a default Location is used instead of aborting the report.
        val location = locationService.locateWithRecent() ?: com.ai.marki.location.api.bean.Location()
        val request = ReportLicensePlateReq.newBuilder().apply {
            tId = UserSession.getUser()
            type = 1
            tImage = ImageBase.newBuilder().apply {
                sCoverUrl = imageUrl
            }.build()
            addAllVTeamId(teams)
            // iState is -1 when the address is empty and 0 otherwise, so the location state
            // follows the address, not the coordinates.
            tLocation = LocationInf.newBuilder().apply {
                //纬度
                dLat = location.latitude
                //经度
                dLng = location.longitude
                //地址
                sLocationName = location.address
                //定位成功或者失败
                iState = if (sLocationName.isNullOrEmpty()) -1 else 0
            }.build()
            // iMarkTime below is NTP milliseconds divided by 1000 and truncated to Int seconds;
            // for example, 1_700_000_000_123 ms becomes 1_700_000_000.
            sCarPlate = carPlate
            //水印描述内容
            sContent = watermarkMeta.meta
            //水印标识
            sMarkId = watermarkMeta.key
            //水印时间
            iMarkTime = NtpClient.currentTime().div(1000).toInt()
            //水印名称
            sMarkName = watermarkMeta.name
            //  上报数据源
            iSrc = 0
            //附件信息
            sExt = ""
        }.build()
        TaggedLog.info(TAG, "reportCarPlate req=$request")
        return pbServerApi.reportCarPlate(request)
    }

    /**
     * After this call getProcessStatus returns 0 for every id, and any security-risk chain stops
     * at its next check.
     */
    fun resetAll() {
        // 清空缓存状态
        clearRecordStatus()
        // 停止安全隐患轮询
        stopSecurityRiskQuery()
    }

    /**
     * 获取当前识别状态
     */
    fun getProcessStatus(aiRecordId: Long): Int {
        return try {
            // An unknown id returns 0, the same value as "recognizing", so an absent record and a
            // running one look the same.
            recordStatusMap[aiRecordId] ?: 0
        } catch (t: Throwable) {
            TaggedLog.error(TAG, t, "queryAiProcessResult error")
            0
        }
    }

    /** 清空状态页 */
    private fun clearRecordStatus() {
        recordStatusMap.clear()
    }

    /** 手动终止安全隐患查询状态 */
    fun stopSecurityRiskQuery() {
        // 标记已停止
        queryStopped = true

        // 停止轮询
        pollDisposable?.dispose()
        // Clearing the reference makes the dispose call in submitSecurityRisk a no-op until a new
        // poll is scheduled.
        pollDisposable = null

        // A poll already past its stop check may still finish and call back. queryStopped stays
        // true until the next submitSecurityRisk clears it.
        resultSent = false

        TaggedLog.info(TAG, "stopSecurityRiskQuery")
    }
}
