/*
 * Publishes a PersonMomentRequest as an image moment. publish checks the login, the media file and
 * its type, then compresses and uploads the image and passes the uploaded URL to buildSyncRequest.
 * The request that builds goes out through the lazily built moment API. Each failing step returns
 * its own negative code and stops, and on success the server's response code is returned
 * unchanged.
 */
package com.ai.marki.team.moment.post

import com.ai.marki.common.net.NetCenter
import com.ai.marki.common.net.ProtocolType
import com.ai.marki.common.net.upload.Uploader
import com.ai.marki.common.util.LocationPermissionUtil
import com.ai.marki.common.util.toJson
import com.ai.marki.protobuf.EMomentType
import com.ai.marki.protobuf.LocationInf
import com.ai.marki.protobuf.MediaInfo
import com.ai.marki.protobuf.SyncPersonMomReq
import com.ai.marki.protobuf.UserMomInfo
import com.ai.marki.team.api.bean.MarkExt
import com.ai.marki.team.api.bean.MarkLoc
import com.ai.marki.team.api.bean.PersonMomentRequest
import com.dralavo.log.TaggedLog
import session.UserSession
import java.io.File

object PersonMomentPublisher {

    /**
     * Created on first use from the protobuf Retrofit instance, then reused by every later call.
     */
    val momentServerApi by lazy {
        NetCenter.getRetrofit(ProtocolType.PB)
            .create(MomentServerApi2::class.java)
    }

    /**
     * One uploaded URL serves as both cover and original. The LocationInf values are copied into
     * the MarkLoc inside the JSON extension, so both always agree.
     */
    fun buildSyncRequest(request: PersonMomentRequest, imageUrl: String): SyncPersonMomReq {
        val mediaInfo = MediaInfo.newBuilder().apply {
            coverUrl = imageUrl
            oriUrl = imageUrl
            mediaType = EMomentType.E_MOMENT_IMAGE
        }.build()

        // 检查定位权限
        val isLocationAvailable = LocationPermissionUtil.hasLocationPermission()
        
        // With permission granted, a missing request location still gives zero coordinates and an
        // empty name, but keeps request.locationStatus as the state.
        val locationInf = if (isLocationAvailable) {
            LocationInf.newBuilder().apply {
                setDLat(request.location?.latitude ?: 0.0)
                setDLng(request.location?.longitude ?: 0.0)
                setSLocationName(request.location?.address ?: "")
                setIState(request.locationStatus)
            }.build()
        } else {
            // 定位权限未开启时，传最小参数给后端
            LocationInf.newBuilder().apply {
                setDLat(0.0)  // 纬度为0
                setDLng(0.0)  // 经度为0
                setSLocationName("")  // 位置名称为空字符串
                setIState(-99)  // 位置状态设为-99表示权限未开启
            }.build()
        }

        // MarkLoc takes longitude before latitude.
        val markLoc = MarkLoc(locationInf.dLng, locationInf.dLat, locationInf.sLocationName)
        val markExt = MarkExt(request.media.extendInfo, markLoc)
        val userMomInfo = UserMomInfo.newBuilder().apply {
            urlInfo = mediaInfo
            loc = locationInf
            markiContent = request.media.markInfo.meta
            markiId = request.media.markInfo.key
            markiExt = toJson(markExt)
        }.build()
        return SyncPersonMomReq.newBuilder().apply {
            user = UserSession.getUser()
            setMediaInfo(userMomInfo)
        }.build()
    }

    /**
     * The checks run before compression, so an invalid request causes no compression or upload.
     */
    suspend fun publish(request: PersonMomentRequest): Int {
        if (!UserSession.isLoggedIn()) {
            TaggedLog.info("PersonMomentPublisher", "未登录")
            return -10086
        }
        val file = File(request.media.mediaPath)
        if (!file.exists()) {
            TaggedLog.info("PersonMomentPublisher", "多媒体文件不存在 ${file.absolutePath}")
            return -10087
        }
        if (request.media.type != 1) {
            TaggedLog.info("PersonMomentPublisher", "多媒体文件只能是图片")
            return -10088
        }

        // The return inside getOrElse exits publish itself, not just the lambda.
        val compressedPath = runCatching {
            ImagePreprocessor.compress(request.media.mediaPath, request.media.watermarkData)
        }.getOrElse {
            TaggedLog.error("PersonMomentPublisher", it, "图片压缩异常")
            return -10089
        }

        val imageUrl = kotlin.run {
            val uploadResult = runCatching {
                Uploader.uploadFile(compressedPath)
            }
            if (uploadResult.isSuccess) {
                // A successful upload with a null result or null url is treated like a failed
                // upload.
                uploadResult.getOrNull()?.url ?: return -10090
            } else {
                TaggedLog.error("PersonMomentPublisher", uploadResult.exceptionOrNull(), "图片上传异常")
                return -10090
            }
        }

        // Exceptions from building, sending or reading the request all map to one code.
        return runCatching {
            val req = buildSyncRequest(request, imageUrl)
            TaggedLog.info("PersonMomentPublisher", "syncPersonMom req=$req")
            val rsp = momentServerApi.syncPersonMom(req)
            TaggedLog.info("PersonMomentPublisher", "syncPersonMom rsp code=${rsp.code} msg=${rsp.msg}")
            rsp.code
        }.getOrElse {
            TaggedLog.error("PersonMomentPublisher", it, "syncPersonMom fail")
            -10091
        }
    }
}
