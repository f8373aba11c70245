/*
 * Connects a Flutter MethodChannel named "com.ai.marki/nfcChannel" to the NFCService looked up
 * through Axis. Calls from Dart go through onMethodCall, which picks a handler by method name.
 * Each handler queries or drives the service, often through the current top activity, and answers
 * on the given result. Calls to Dart are sendDetectedNfc, isAtInspectionPoint (which suspends
 * until Dart replies) and onInsItemChange, which is fed by the Sly message bus this object
 * subscribes to at construction. setBinaryMessenger must run before any call to Dart, because
 * every such call reads the lateinit channel.
 */
package com.ai.marki.team.flutter.channel

import session.UserSession
import com.ai.marki.common.util.NtpClient
import com.ai.marki.common.util.TopActivityManager
import com.ai.marki.nfc.api.NFCService
import com.ai.marki.nfc.api.bean.InspectionItem
import com.ai.marki.nfc.api.bean.NFCImageBase
import com.ai.marki.nfc.api.bean.NFCMediaInfo
import com.ai.marki.nfc.api.bean.NFCRecordRequest
import com.ai.marki.protobuf.RecordInsType
import com.ai.marki.protobuf.RecordInspectionRouteV2Req
import com.ai.marki.services.api.bean.InsItemChangeEvent
import com.ai.marki.team.flutter.IFlutterChannel
import com.dralavo.log.TaggedLog
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import tv.athena.annotation.MessageBinding
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class NFCChannel : IFlutterChannel {

    companion object {
        private const val TAG = "NFCChannel"
    }

    /**
     * Subscribes at construction, before channel is set, so InsItemChangeEvent messages reach
     * onInsItemChange through NFCChannel$$SlyBinder.
     */
    init {
        Sly.subscribe(this)
    }

    /**
     * Assigned only in setBinaryMessenger; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var channel: MethodChannel

    private fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        // A null method name becomes "", which matches no branch; for any unmatched name no branch
        // touches result, so Dart receives no reply from this handler.
        when (call.method ?: "") {
            "hasNFCService" -> checkHasNfcService(result)
            "isNFCEnable" -> checkNfcEnable(result)
            "toNFCSetting" -> toNfcSetting(result)
            "postNFCRecordWithSceneImg" -> postNfcRecordWithSceneImg(result)
            "getNFCPostResult" -> {
                // Null arguments become "", while a non-String argument throws ClassCastException
                // here, outside any try block in this class.
                val actionId = (call.arguments ?: "") as String
                getNfcPostResult(result, actionId)
            }

            "getLiveImgUploadResult" -> {
                val actionId = (call.arguments ?: "") as String
                getLiveImgUploadResult(result, actionId)
            }

            "removeNFCPostResult" -> {
                val actionId = (call.arguments ?: "") as String
                removeNfcPostResult(result, actionId)
            }

            "recordInspectReqDirectly" -> {
                recordInspectReqDirectly(call, result)
            }
        }
    }

    /**
     * Suspends the caller until Dart answers "atInspectionPointManage"; InspectionPointResult
     * resumes the continuation exactly once, with true or false.
     */
    suspend fun isAtInspectionPoint(): Boolean {
        return suspendCoroutine { continuation ->
            channel.invokeMethod(
                "atInspectionPointManage",
                null,
                InspectionPointResult(continuation)
            )
        }
    }

    private class InspectionPointResult(private val continuation: Continuation<Boolean>) :
        MethodChannel.Result {
        override fun success(result: Any?) {
            TaggedLog.info(TAG, "atInspectionPointManage: $result")
            val secondTopActivityName =
                TopActivityManager.previousActivityClassName
            TaggedLog.info(TAG, "secondTopActivityName: $secondTopActivityName")
            // Both conditions are required: Dart must return the Boolean true and the previous
            // activity must be FlutterTeamActivity. For example, a reply of true while another
            // activity sits below the top still gives false, and so does a non-Boolean reply such
            // as the string "true".
            if (result == true && "com.ai.marki.team.flutter.FlutterTeamActivity" == secondTopActivityName) {
                continuation.resume(true)
            } else {
                continuation.resume(false)
            }

        }

        /**
         * Errors and a missing Dart handler resolve to false instead of throwing, so callers of
         * isAtInspectionPoint only ever see a Boolean.
         */
        override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
            TaggedLog.error(TAG, "atInspectionPointManage onError: $errorDetails")
            continuation.resume(false)
        }

        override fun notImplemented() {
            TaggedLog.error(TAG, "atInspectionPointManage notImplemented")
            continuation.resume(false)
        }

    }

    /**
     * Sends {"tagId": tagId} to Dart; the reply is only logged by NfcDetectedResult and is not
     * returned to the caller.
     */
    fun sendDetectedNfc(tagId: String) {
        val data = hashMapOf(
            "tagId" to tagId
        )
        channel.invokeMethod("detectedNfc", data, NfcDetectedResult())
    }

    private class NfcDetectedResult : MethodChannel.Result {
        override fun success(result: Any?) {
            TaggedLog.info(TAG, "detectedNfc: $result")
        }

        override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
            TaggedLog.error(TAG, "detectedNfc onError: $errorDetails")
        }

        override fun notImplemented() {
            TaggedLog.error(TAG, "detectedNfc notImplemented")
        }

    }

    /**
     * 检查当前机型是否具备NFC模块
     */
    private fun checkHasNfcService(result: MethodChannel.Result) {
        try {
            // Answers false when there is no top activity or no NFCService registered; an
            // exception from the service is reported as error code "-1".
            val hasNfcService: Boolean = TopActivityManager.topActivity?.run {
                Axis.getService(NFCService::class.java)?.hasNFCService(this) ?: false
            } ?: false
            result.success(hasNfcService)
        } catch (e: Exception) {
            result.error("-1", "hasNFCService Exception:${e.message}", null)
        }
    }

    /**
     * 检查当前是否已开启NFC
     */
    private fun checkNfcEnable(result: MethodChannel.Result) {
        try {
            // Same fallback as checkHasNfcService: a missing activity or service gives false, not
            // an error.
            val isNFCEnable: Boolean = TopActivityManager.topActivity?.run {
                Axis.getService(NFCService::class.java)?.isNFCEnable(this) ?: false
            } ?: false
            result.success(isNFCEnable)
        } catch (e: Exception) {
            result.error("-1", "isNFCEnable Exception:${e.message}", null)
        }
    }

    /**
     * Builds a request entirely from the fixed values below and posts it, ignoring any call
     * arguments.
     */
    private fun postNfcRecordWithSceneImg(result: MethodChannel.Result) {
        try {
            val sceneMediaList = arrayListOf(
                NFCMediaInfo(
                    2,
                    "/storage/emulated/0/DCIM/Camera/Marki_20240608_011244987.mp4"
                ),
                NFCMediaInfo(1, "/storage/emulated/0/DCIM/Camera/Marki_Edit_20240608_现场2.jpg"),
                NFCMediaInfo(1, "/storage/emulated/0/DCIM/Camera/Marki_Edit_20240608_现场3.jpg"),
                NFCMediaInfo(1, "/storage/emulated/0/DCIM/Camera/Marki_Edit_20240608_现场4.jpg")
            )
            // The items here are built with state 0, while those in abnormalInsItems below use
            // state 1.
            val normalInsItems = arrayListOf<InspectionItem>(
                InspectionItem(
                    1,
                    "巡检项1",
                    0,
                    "这里是备注1",
                    listOf(NFCImageBase(sCoverUrl = "/storage/emulated/0/DCIM/Camera/Marki_Edit_20240608_项目11.jpg"))
                )
            )
            val abnormalInsItems = arrayListOf(
                InspectionItem(
                    2,
                    "巡检项2",
                    1,
                    "这里是备注2",
                    listOf(
                        NFCImageBase(sCoverUrl = "/storage/emulated/0/DCIM/Camera/Marki_Edit_20240608_项目21.jpg"),
                        NFCImageBase(sCoverUrl = "/storage/emulated/0/DCIM/Camera/Marki_Edit_20240608_项目22.jpg")
                    )
                ),
                InspectionItem(
                    3, "巡检项3", 1, "这里是备注3",
                    listOf(
                        NFCImageBase(sCoverUrl = "/storage/emulated/0/DCIM/Camera/Marki_Edit_20240608_项目31.jpg"),
                        NFCImageBase(sCoverUrl = "/storage/emulated/0/DCIM/Camera/Marki_Edit_20240608_项目32.jpg"),
                        NFCImageBase(sCoverUrl = "/storage/emulated/0/DCIM/Camera/Marki_Edit_20240608_项目33.jpg")
                    )
                )
            )
            val request = NFCRecordRequest.NFCRecordRequestBuilder().apply {
                tagId = "1234"
                userId = UserSession.instance.getUserId()
                postTime = NtpClient.instance.getCurrentTime()
                recordInsType = RecordInsType.QRCODE
                actionId = "1234"
                needLiveImg = true
                liveImgPath = "http://xxx.jpg"
                this.sceneMediaList = sceneMediaList
                sceneMediaRequired = true
                this.normalInsItems = normalInsItems
                this.abnormalInsItems = abnormalInsItems
                signImg = "/storage/emulated/0/DCIM/Camera/Marki_Edit_20240608_签名.jpg"
            }.build()
            // If no NFCService is registered the post is skipped silently, but true is still
            // returned to Dart.
            Axis.getService(NFCService::class.java)?.postNFCRecord(request)
            result.success(true)
        } catch (e: Exception) {
            result.error("-1", "toNFCSetting Exception:${e.message}", null)
        }
    }

    private fun recordInspectReqDirectly(
        call: MethodCall,
        result: MethodChannel.Result
    ) {
        try {
            // The arguments must be a ByteArray holding a serialized RecordInspectionRouteV2Req;
            // anything else throws and is handled by the catch block.
            val data = call.arguments as ByteArray
            val inspectReq = RecordInspectionRouteV2Req.parseFrom(data)
            val normalInsItems = arrayListOf<InspectionItem>()
            // Entries of norInsItemIDList become normal items and entries of inspectionItems
            // become abnormal items; both copy the same fields, with image URLs reduced to cover
            // URLs only.
            inspectReq.norInsItemIDListList.forEach {
                normalInsItems.add(
                    InspectionItem(
                        id = it.id,
                        itemInfo = it.itemInfo,
                        state = it.state,
                        remark = it.remark,
                        imgUrlList = it.imgUrlList.map { img ->
                            NFCImageBase(sCoverUrl = img.sCoverUrl)
                        },
                        woIds = it.woIdsList
                    )
                )
            }
            val abnormalInsItems = arrayListOf<InspectionItem>()
            inspectReq.inspectionItemsList.forEach {
                abnormalInsItems.add(
                    InspectionItem(
                        id = it.id,
                        itemInfo = it.itemInfo,
                        state = it.state,
                        remark = it.remark,
                        imgUrlList = it.imgUrlList.map { img ->
                            NFCImageBase(sCoverUrl = img.sCoverUrl)
                        },
                        woIds = it.woIdsList
                    )
                )
            }
            val sceneMediaList = arrayListOf<NFCMediaInfo>()
            inspectReq.mediaListList.forEach {
                // Only the value 2 is kept; every other value is mapped to 1. For example,
                // mediaTypeValue 2 stays 2, while 0 or 3 both become 1.
                val type: Int = when (it.mediaTypeValue) {
                    2 -> 2
                    else -> 1
                }
                sceneMediaList.add(
                    NFCMediaInfo(
                        mediaType = type,
                        oriUrl = it.oriUrl,
                        coverUrl = it.coverUrl
                    )
                )
            }
            val request = NFCRecordRequest.NFCRecordRequestBuilder().apply {
                tagId = inspectReq.sn
                userId = UserSession.instance.getUserId()
                postTime = NtpClient.instance.getCurrentTime()
                recordInsType = inspectReq.recordType
                actionId = inspectReq.actionId
                // An empty liveImg string sets needLiveImg to false; any non-empty path sets it to
                // true and is passed along as liveImgPath.
                needLiveImg = inspectReq.liveImg.isNotEmpty()
                liveImgPath = inspectReq.liveImg
                this.sceneMediaList = sceneMediaList
                // Set to true for every request built here, whatever the incoming request
                // contains.
                sceneMediaRequired = true
                this.normalInsItems = normalInsItems
                this.abnormalInsItems = abnormalInsItems
                signImg = inspectReq.signImg
            }.build()
            TaggedLog.info(TAG, "recordInspectReqDirectly request: $request")
            Axis.getService(NFCService::class.java)?.postNFCRecord(request)
            // Returns true as soon as postNFCRecord returns; any outcome of the post is read later
            // through getNFCPostResult.
            result.success(true)
        } catch (e: Exception) {
            TaggedLog.error(TAG, "recordInspectReqDirectly error: $e")
            // Failures are reported through success with the value 0, not through error, so Dart
            // has to tell 0 apart from true.
            result.success(0)
        }
    }

    /**
     * 跳转到NFC设置
     */
    private fun toNfcSetting(result: MethodChannel.Result) {
        try {
            TopActivityManager.topActivity?.run {
                Axis.getService(NFCService::class.java)?.toNFCSetting(this)
            }
            // Answers true even when there is no top activity or no NFCService and nothing was
            // opened.
            result.success(true)
        } catch (e: Exception) {
            result.error("-1", "toNFCSetting Exception:${e.message}", null)
        }
    }

    /**
     * Invoked by NFCChannel$$SlyBinder on the thread that binder delivers on. assetID and teamID
     * are sent as strings, and changeType is passed as it is.
     */
    @MessageBinding
    fun onInsItemChange(event: InsItemChangeEvent) {
        val map = mapOf(
            "changeType" to event.changeType,
            "assetID" to event.assetID.toString(),
            "teamID" to event.teamID.toString()
        )

        TaggedLog.info(TAG, "onInsItemChange: $map")
        // Invoked without a result callback, so Dart's reply or failure is ignored.
        channel.invokeMethod("insItemChange", map)
    }

    /**
     * Each call replaces channel with a new MethodChannel on the given messenger and routes every
     * incoming call to onMethodCall. The channel name must match the one used on the Dart side.
     */
    override fun setBinaryMessenger(binaryMessenger: BinaryMessenger) {
        channel =
            MethodChannel(binaryMessenger, "com.ai.marki/nfcChannel").also { channel ->
                channel.setMethodCallHandler { call, result ->
                    onMethodCall(call, result)
                }
            }
    }

    private fun getLiveImgUploadResult(result: MethodChannel.Result, actionId: String) {
        val service = Axis.getService(NFCService::class.java)
        // Passes the service value straight to Dart, or null when no NFCService is registered.
        result.success(service?.getLiveImgUploadResult(actionId))
    }

    private fun getNfcPostResult(result: MethodChannel.Result, actionId: String) {
        val service = Axis.getService(NFCService::class.java)
        // Same pass-through as getLiveImgUploadResult, keyed by the actionId sent from Dart.
        result.success(service?.getNFCPostResult(actionId))
    }

    private fun removeNfcPostResult(result: MethodChannel.Result, actionId: String) {
        val service = Axis.getService(NFCService::class.java)
        // Sends back whatever removeNFCPostResult returns, or null when there is no service.
        result.success(service?.removeNFCPostResult(actionId))
    }

}
