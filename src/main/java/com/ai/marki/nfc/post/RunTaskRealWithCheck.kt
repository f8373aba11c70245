/*
 * Runs one NFC inspection-record task and posts it to the server. First it decides whether a live
 * image is needed, either from the task's own field or from a server check limited to 15 s. If one
 * is needed and a path exists, it reads the EXIF location and uploads the photo. The image URL and
 * location must be ready before buildInspectionRouteReq runs. The response is then passed to the
 * publisher's success or failure path, and its bytes are stored in NFCPostResultManager. Every
 * path except cancellation ends by asking the publisher to run its pending tasks.
 */
package com.ai.marki.nfc.post

import android.os.Message

import com.ai.marki.camera2.api.CameraService
import com.ai.marki.nfc.api.bean.PostNFCRecordException
import com.ai.marki.nfc.api.event.PostNFCRecordStartEvent
import com.ai.marki.nfc.util.NFCPostResultManager
import com.ai.marki.protobuf.LocationInf
import com.ai.marki.protobuf.RecordInspectionRouterRsp
import com.dralavo.log.TaggedLog

import java.io.File

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withTimeoutOrNull

import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly

/**
 * 执行一条真实任务
 */
internal suspend fun runTaskRealWithCheck(task: PostNFCRecordTask) {
    // Stays empty when no upload happens or the upload returns null; the status chosen at the end
    // reads this.
    var imageUrl = ""
    var locationInf: LocationInf? = null
    try {
        Sly.postMessage(PostNFCRecordStartEvent(task.id))
        // Any value other than -1 is used as given, and only 1 counts as true; -1 falls back to
        // checkNeedLiveImg.
        val needLiveImg = if (task.needLiveImg != -1) {
            task.needLiveImg == 1
        } else try {
            // On timeout this is null, and the fallback becomes whether a photo path exists.
            val needLiveImg = withTimeoutOrNull(15 * 1000L) {
                task.checkNeedLiveImg()
            }
            needLiveImg ?: (task.liveImgPath.isNotEmpty()) // 未取到 needLiveImg 时，取决于是否有传图值
        } catch (e: java.lang.Exception) {
            TaggedLog.error("NFCRecordPublisher", e, "getInspectionConfig Exception:" + e.message)
            task.liveImgPath.isNotEmpty() // 兼容异常，取决于是否有传图值
        }
        // When a live image is needed but there is no path, nothing is uploaded and imageUrl stays
        // empty.
        if (needLiveImg && task.liveImgPath.isNotEmpty()) {
            // An EXIF read failure is caught here, so the upload below still runs, just without a
            // location.
            kotlin.runCatching {
                val path = task.liveImgPath
                val mediaExif = Axis.getService(CameraService::class.java)?.getMediaExifSuspend(File(path), true)
                val location = mediaExif?.location
                if (mediaExif != null && location != null && location.isVail()) {
                    locationInf = LocationInf.newBuilder().apply {
                        dLat = location.latitude
                        dLng = location.longitude
                        sLocationName = location.address
                        iState = 0
                    }.build()
                }
            }.onFailure {
                TaggedLog.warn("NFCRecordPublisher", it, "getMediaExifSuspend fail")
                locationInf = null
            }
            imageUrl = NFCRecordPublisher.uploadImage(task.liveImgPath) ?: ""
        }

        TaggedLog.info("NFCRecordPublisher", "NFCRecordPublisher imageUrl = $imageUrl, needLiveImg = $needLiveImg, liveImgPath = ${task.liveImgPath}")

        val req = NFCRecordPublisher.buildInspectionRouteReq(task.request, imageUrl, locationInf)

        TaggedLog.info("NFCRecordPublisher", "NFCRecordPublisher req: $req")

        val oldResult = NFCRecordPublisher.serverApi.postNFCRecord(req)
        TaggedLog.info("NFCRecordPublisher", "NFCRecordPublisher result code = ${oldResult?.code}" +
                ",msg = ${oldResult?.msg},noCheckList=${oldResult?.noCheckListList}")
        // A non-null response with code ≥ 0 counts as success, and the task goes to the handler as
        // message 4 rather than to requestPostSuccess.
        if (oldResult != null && oldResult.code >= 0) {
            TaggedLog.info("NFCRecordPublisher", "NFCRecordPublisher SUCCESS result = ${oldResult.msg}")
            val message = Message.obtain()
            message.what = 4
            message.obj = task
            NFCRecordPublisher.handler.sendMessage(message)
            // 删除用户已拍摄的人脸照
            if (task.liveImgPath.isNotEmpty()) {
                File(task.liveImgPath).apply {
                    if (exists()) {
                        delete()
                        TaggedLog.info("NFCRecordPublisher", "NFCRecordPublisher delete ${task.liveImgPath}")
                    }
                }
            }
        } else {
            TaggedLog.error("NFCRecordPublisher", "NFCRecordPublisher FAIL result = ${oldResult?.msg}")
            val e = PostNFCRecordException(
                oldResult?.code ?: -1, msg = oldResult?.msg
                    ?: "", subCode = ""
            )
            // A null response becomes code -1 here. Only code -130 is reported as success without
            // a retry, and the photo is deleted; every other code goes to requestPostFail.
            val isPass = e.code == -130
            if (isPass) {
                TaggedLog.warn("NFCRecordPublisher", "NFCRecordPublisher FAIL 不重试")
                NFCRecordPublisher.requestPostSuccess(task)
                // 删除用户已拍摄的人脸照
                if (task.liveImgPath.isNotEmpty()) {
                    File(task.liveImgPath).apply {
                        if (exists()) {
                            delete()
                            TaggedLog.info("NFCRecordPublisher", "NFCRecordPublisher delete ${task.liveImgPath}")
                        }
                    }
                }
            } else {
                NFCRecordPublisher.requestPostFail(task, e)
            }
        }

        // For example, needed and uploaded gives 1, needed with no URL gives 2, and not needed
        // gives 3.
        val status = if (needLiveImg) {
            if (imageUrl.isEmpty()) 2 else 1
        } else {
            3
        }
        NFCPostResultManager.addResult(task.request.actionId, oldResult?.toByteArray() ?: byteArrayOf(), status)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        TaggedLog.error("NFCRecordPublisher", "NFCRecordPublisher FAIL Throwable = ${e.message}")
        // Any other error counts as a failure with code -1. A synthetic response with code -99 and
        // status 3 is stored in its place.
        val taskException = PostNFCRecordException(-1, msg = e.message ?: "", subCode = "", cause = e)
        NFCRecordPublisher.requestPostFail(task, taskException)
        NFCPostResultManager.addResult(task.request.actionId, RecordInspectionRouterRsp.newBuilder().apply {
            code = -99
            msg = taskException.toString()
        }.build().toByteArray(), 3)
    }
    // Reached after success, failure or a caught error, so queued tasks keep moving.
    NFCRecordPublisher.requestRunPendingTasks()
}
