/*
 * Carries one NFC inspection record submission. The constructor is private, so instances come only
 * from the nested builder, whose properties a caller sets in any order before calling build().
 */
package com.ai.marki.nfc.api.bean

import androidx.annotation.Keep
import com.ai.marki.protobuf.RecordInsType
import com.ai.marki.protobuf.UserId

/**
 * 提交NFC巡检数据的请求bean
 */
@Keep
data class NFCRecordRequest private constructor(
    val tagId: String,
    /**
     * 提交日志请求的用户
     */
    val userId: UserId,
    /**
     * 提交记录的实际打卡时间
     */
    val postTime: Long,
    val recordInsType: RecordInsType,
    /**
     * 任务 ID
     */
    val actionId: String,
    /**
     * 标记是否需要打卡拍照
     */
    var needLiveImg: Boolean? = null,
    /**
     * 拍照图片的本地路径
     */
    var liveImgPath: String? = null,
    /**
     * 任务现场媒体信息列表
     */
    val sceneMediaList: List<NFCMediaInfo>? = null,
    /**
     * 标记现场媒体是否必须要有
     */
    val sceneMediaRequired: Boolean = false,
    /**
     * 正常巡检点列表
     */
    val normalInsItems: MutableList<InspectionItem>? = null,
    /**
     * 异常巡检点列表
     */
    val abnormalInsItems: MutableList<InspectionItem>? = null,
    var signImg: String? = null,

    ) {

    /**
     * The builder's defaults give a request with empty tag and task IDs, zero post time, the
     * default user and the DEFAULT_MARKI type, while every optional field stays null or false.
     */
    class NFCRecordRequestBuilder() {
        var tagId = ""
        /**
         * This is a protobuf default instance rather than null, so userId is never null even when
         * it is left unset.
         */
        var userId: UserId = UserId.getDefaultInstance()
        var postTime = 0L
        var recordInsType: RecordInsType = RecordInsType.DEFAULT_MARKI
        var actionId = ""
        var needLiveImg: Boolean? = null
        var liveImgPath: String? = null
        var sceneMediaList: List<NFCMediaInfo>? = null
        var sceneMediaRequired = false
        var normalInsItems: MutableList<InspectionItem>? = null
        var abnormalInsItems: MutableList<InspectionItem>? = null
        var signImg: String? = null

        /**
         * The arguments are positional and must follow the constructor's parameter order, because
         * swapping same-typed neighbours such as normalInsItems and abnormalInsItems would still
         * compile.
         */
        fun build() = NFCRecordRequest(
            tagId,
            userId,
            postTime,
            recordInsType,
            actionId,
            needLiveImg,
            liveImgPath,
            sceneMediaList,
            sceneMediaRequired,
            normalInsItems,
            abnormalInsItems,
            signImg
        )
    }
}
