package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

public interface WorkOrderInfoOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <pre>
     * 工单id
     * </pre>
     *
     * <code>int64 id = 1;</code>
     *
     * @return The id.
     */
    long getId();

    /**
     * <pre>
     * 创建者id
     * </pre>
     *
     * <code>int64 Uid = 2;</code>
     *
     * @return The uid.
     */
    long getUid();

    /**
     * <pre>
     * 工单标题
     * </pre>
     *
     * <code>string content = 3;</code>
     *
     * @return The content.
     */
    String getContent();

    /**
     * <pre>
     * 工单标题
     * </pre>
     *
     * <code>string content = 3;</code>
     *
     * @return The bytes for content.
     */
    com.google.protobuf.ByteString
    getContentBytes();

    /**
     * <pre>
     *优化
     * </pre>
     *
     * <code>int64 workerUid = 4;</code>
     *
     * @return The workerUid.
     */
    long getWorkerUid();

    /**
     * <pre>
     * 图片
     * </pre>
     *
     * <code>repeated string images = 5;</code>
     *
     * @return A list containing the images.
     */
    java.util.List<String>
    getImagesList();

    /**
     * <pre>
     * 图片
     * </pre>
     *
     * <code>repeated string images = 5;</code>
     *
     * @return The count of images.
     */
    int getImagesCount();

    /**
     * <pre>
     * 图片
     * </pre>
     *
     * <code>repeated string images = 5;</code>
     *
     * @param index The index of the element to return.
     * @return The images at the given index.
     */
    String getImages(int index);

    /**
     * <pre>
     * 图片
     * </pre>
     *
     * <code>repeated string images = 5;</code>
     *
     * @param index The index of the value to return.
     * @return The bytes of the images at the given index.
     */
    com.google.protobuf.ByteString
    getImagesBytes(int index);

    /**
     * <pre>
     * 状态
     * </pre>
     *
     * <code>.marki.protobuf.EWorkOrderStatus status = 6;</code>
     *
     * @return The enum numeric value on the wire for status.
     */
    int getStatusValue();

    /**
     * <pre>
     * 状态
     * </pre>
     *
     * <code>.marki.protobuf.EWorkOrderStatus status = 6;</code>
     *
     * @return The status.
     */
    EWorkOrderStatus getStatus();

    /**
     * <pre>
     * 创建工单
     * </pre>
     *
     * <code>.marki.protobuf.UserBase creator = 7;</code>
     *
     * @return Whether the creator field is set.
     */
    boolean hasCreator();

    /**
     * <pre>
     * 创建工单
     * </pre>
     *
     * <code>.marki.protobuf.UserBase creator = 7;</code>
     *
     * @return The creator.
     */
    UserBase getCreator();

    /**
     * <pre>
     * 预览图
     * </pre>
     *
     * <code>string previewImg = 8;</code>
     *
     * @return The previewImg.
     */
    String getPreviewImg();

    /**
     * <pre>
     * 预览图
     * </pre>
     *
     * <code>string previewImg = 8;</code>
     *
     * @return The bytes for previewImg.
     */
    com.google.protobuf.ByteString
    getPreviewImgBytes();

    /**
     * <pre>
     * 创建时间
     * </pre>
     *
     * <code>int32 addTime = 9;</code>
     *
     * @return The addTime.
     */
    int getAddTime();

    /**
     * <pre>
     * 修改时间
     * </pre>
     *
     * <code>int64 updateTime = 10;</code>
     *
     * @return The updateTime.
     */
    long getUpdateTime();

    /**
     * <pre>
     * 开始时间
     * </pre>
     *
     * <code>int32 startTime = 11;</code>
     *
     * @return The startTime.
     */
    int getStartTime();

    /**
     * <pre>
     * 结束时间
     * </pre>
     *
     * <code>int32 endTime = 12;</code>
     *
     * @return The endTime.
     */
    int getEndTime();

    /**
     * <pre>
     * 提交时间
     * </pre>
     *
     * <code>int32 submitTime = 13;</code>
     *
     * @return The submitTime.
     */
    int getSubmitTime();

    /**
     * <pre>
     * 过期时间
     * </pre>
     *
     * <code>int32 expireTime = 14;</code>
     *
     * @return The expireTime.
     */
    int getExpireTime();

    /**
     * <pre>
     * 工单id
     * </pre>
     *
     * <code>string showId = 20;</code>
     *
     * @return The showId.
     */
    String getShowId();

    /**
     * <pre>
     * 工单id
     * </pre>
     *
     * <code>string showId = 20;</code>
     *
     * @return The bytes for showId.
     */
    com.google.protobuf.ByteString
    getShowIdBytes();

    /**
     * <pre>
     * 工单类型
     * </pre>
     *
     * <code>.marki.protobuf.EWorkOrderType workOrderType = 30;</code>
     *
     * @return The enum numeric value on the wire for workOrderType.
     */
    int getWorkOrderTypeValue();

    /**
     * <pre>
     * 工单类型
     * </pre>
     *
     * <code>.marki.protobuf.EWorkOrderType workOrderType = 30;</code>
     *
     * @return The workOrderType.
     */
    EWorkOrderType getWorkOrderType();

    /**
     * <pre>
     * 工单扩展信息
     * </pre>
     *
     * <code>string extendJson = 31;</code>
     *
     * @return The extendJson.
     */
    String getExtendJson();

    /**
     * <pre>
     * 工单扩展信息
     * </pre>
     *
     * <code>string extendJson = 31;</code>
     *
     * @return The bytes for extendJson.
     */
    com.google.protobuf.ByteString
    getExtendJsonBytes();

    /**
     * <pre>
     *数字追踪引导工单
     * </pre>
     *
     * <code>int64 digitalTrackUid = 32;</code>
     *
     * @return The digitalTrackUid.
     */
    long getDigitalTrackUid();

    /**
     * <pre>
     * 工人列表
     * </pre>
     *
     * <code>repeated .marki.protobuf.UserBase workerList = 38;</code>
     */
    java.util.List<UserBase>
    getWorkerListList();

    /**
     * <pre>
     * 工人列表
     * </pre>
     *
     * <code>repeated .marki.protobuf.UserBase workerList = 38;</code>
     */
    UserBase getWorkerList(int index);

    /**
     * <pre>
     * 工人列表
     * </pre>
     *
     * <code>repeated .marki.protobuf.UserBase workerList = 38;</code>
     */
    int getWorkerListCount();

    /**
     * <pre>
     * 数字化蹭建模量
     * </pre>
     *
     * <code>.marki.protobuf.WorkOrderExternalUser externalUser = 62;</code>
     *
     * @return Whether the externalUser field is set.
     */
    boolean hasExternalUser();

    /**
     * <pre>
     * 数字化蹭建模量
     * </pre>
     *
     * <code>.marki.protobuf.WorkOrderExternalUser externalUser = 62;</code>
     *
     * @return The externalUser.
     */
    WorkOrderExternalUser getExternalUser();

    /**
     * <pre>
     *  工人
     * </pre>
     *
     * <code>.marki.protobuf.UserBase worker = 63;</code>
     *
     * @return Whether the worker field is set.
     */
    boolean hasWorker();

    /**
     * <pre>
     *  工人
     * </pre>
     *
     * <code>.marki.protobuf.UserBase worker = 63;</code>
     *
     * @return The worker.
     */
    UserBase getWorker();

    /**
     * <pre>
     * 重定位，变更，提交工人队伍id
     * </pre>
     *
     * <code>int64 workerTeamId = 64;</code>
     *
     * @return The workerTeamId.
     */
    long getWorkerTeamId();

    /**
     * <pre>
     * 重定位，变更，提交工人队伍信息
     * </pre>
     *
     * <code>.marki.protobuf.TeamInfo workerTeamInfo = 65;</code>
     *
     * @return Whether the workerTeamInfo field is set.
     */
    boolean hasWorkerTeamInfo();

    /**
     * <pre>
     * 重定位，变更，提交工人队伍信息
     * </pre>
     *
     * <code>.marki.protobuf.TeamInfo workerTeamInfo = 65;</code>
     *
     * @return The workerTeamInfo.
     */
    TeamInfo getWorkerTeamInfo();

    /**
     * <pre>
     * 所属队伍信息
     * </pre>
     *
     * <code>.marki.protobuf.TeamInfo teamInfo = 66;</code>
     *
     * @return Whether the teamInfo field is set.
     */
    boolean hasTeamInfo();

    /**
     * <pre>
     * 所属队伍信息
     * </pre>
     *
     * <code>.marki.protobuf.TeamInfo teamInfo = 66;</code>
     *
     * @return The teamInfo.
     */
    TeamInfo getTeamInfo();

    /**
     * <pre>
     * 进度列表
     * </pre>
     *
     * <code>.marki.protobuf.WoItemProgressInfo woItems = 100;</code>
     *
     * @return Whether the woItems field is set.
     */
    boolean hasWoItems();

    /**
     * <pre>
     * 进度列表
     * </pre>
     *
     * <code>.marki.protobuf.WoItemProgressInfo woItems = 100;</code>
     *
     * @return The woItems.
     */
    WoItemProgressInfo getWoItems();

    /**
     * <pre>
     * 团队id
     * </pre>
     *
     * <code>int64 TeamID = 101;</code>
     *
     * @return The tEAMID.
     */
    long getTeamID();

    /**
     * <pre>
     * 工单结束位置
     * </pre>
     *
     * <code>.marki.protobuf.LocationInf T_location = 102;</code>
     *
     * @return Whether the tLocation field is set.
     */
    boolean hasTLocation();

    /**
     * <pre>
     * 工单结束位置
     * </pre>
     *
     * <code>.marki.protobuf.LocationInf T_location = 102;</code>
     *
     * @return The tLocation.
     */
    LocationInf getTLocation();

    /**
     * <pre>
     *  完成数量
     * </pre>
     *
     * <code>int64 handStatus = 103;</code>
     *
     * @return The handStatus.
     */
    long getHandStatus();

    /**
     * <pre>
     * 是否转派
     * </pre>
     *
     * <code>bool isHandBy = 104;</code>
     *
     * @return The isHandBy.
     */
    boolean getIsHandBy();

    /**
     * <pre>
     * 是否通知
     * </pre>
     *
     * <code>bool isInformUser = 105;</code>
     *
     * @return The isInformUser.
     */
    boolean getIsInformUser();

    /**
     * <pre>
     * 通知内容
     * </pre>
     *
     * <code>string informContent = 106;</code>
     *
     * @return The informContent.
     */
    String getInformContent();

    /**
     * <pre>
     * 通知内容
     * </pre>
     *
     * <code>string informContent = 106;</code>
     *
     * @return The bytes for informContent.
     */
    com.google.protobuf.ByteString
    getInformContentBytes();

    /**
     * <pre>
     * 已读人数
     * </pre>
     *
     * <code>int64 readStatus = 107;</code>
     *
     * @return The readStatus.
     */
    long getReadStatus();

    /**
     * <pre>
     * 已读内容
     * </pre>
     *
     * <code>string readContent = 108;</code>
     *
     * @return The readContent.
     */
    String getReadContent();

    /**
     * <pre>
     * 已读内容
     * </pre>
     *
     * <code>string readContent = 108;</code>
     *
     * @return The bytes for readContent.
     */
    com.google.protobuf.ByteString
    getReadContentBytes();

    /**
     * <pre>
     *提示应收13
     * </pre>
     *
     * <code>int64 shouldFeeToast = 109;</code>
     *
     * @return The shouldFeeToast.
     */
    long getShouldFeeToast();

    /**
     * <pre>
     *通告id
     * </pre>
     *
     * <code>int64 informStatus = 110;</code>
     *
     * @return The informStatus.
     */
    long getInformStatus();

    /**
     * <pre>
     * 是否能查看
     * </pre>
     *
     * <code>bool hasViewAuth = 111;</code>
     *
     * @return The hasViewAuth.
     */
    boolean getHasViewAuth();

    /**
     * <pre>
     * 添加媒体信息
     * </pre>
     *
     * <code>repeated .marki.protobuf.WorkMediumInfo media = 112;</code>
     */
    java.util.List<WorkMediumInfo>
    getMediaList();

    /**
     * <pre>
     * 添加媒体信息
     * </pre>
     *
     * <code>repeated .marki.protobuf.WorkMediumInfo media = 112;</code>
     */
    WorkMediumInfo getMedia(int index);

    /**
     * <pre>
     * 添加媒体信息
     * </pre>
     *
     * <code>repeated .marki.protobuf.WorkMediumInfo media = 112;</code>
     */
    int getMediaCount();

    /**
     * <pre>
     * 工单处理方式
     * </pre>
     *
     * <code>.marki.protobuf.EWorkOrderHandModel handModel = 114;</code>
     *
     * @return The enum numeric value on the wire for handModel.
     */
    int getHandModelValue();

    /**
     * <pre>
     * 工单处理方式
     * </pre>
     *
     * <code>.marki.protobuf.EWorkOrderHandModel handModel = 114;</code>
     *
     * @return The handModel.
     */
    EWorkOrderHandModel getHandModel();

    /**
     * <pre>
     * 是否 commonservice 提交
     * </pre>
     *
     * <code>int32 is_cs_manager_submit = 116;</code>
     *
     * @return The isCsManagerSubmit.
     */
    int getIsCsManagerSubmit();

    /**
     * <pre>
     *工单进度 tag
     * </pre>
     *
     * <code>repeated .marki.protobuf.WorkTag WoTagList = 117;</code>
     */
    java.util.List<WorkTag>
    getWoTagListList();

    /**
     * <pre>
     *工单进度 tag
     * </pre>
     *
     * <code>repeated .marki.protobuf.WorkTag WoTagList = 117;</code>
     */
    WorkTag getWoTagList(int index);

    /**
     * <pre>
     *工单进度 tag
     * </pre>
     *
     * <code>repeated .marki.protobuf.WorkTag WoTagList = 117;</code>
     */
    int getWoTagListCount();

    /**
     * <pre>
     * 构源评价列表
     * </pre>
     *
     * <code>repeated .marki.protobuf.WOEvaluation evaluation_list = 201;</code>
     */
    java.util.List<WOEvaluation>
    getEvaluationListList();

    /**
     * <pre>
     * 构源评价列表
     * </pre>
     *
     * <code>repeated .marki.protobuf.WOEvaluation evaluation_list = 201;</code>
     */
    WOEvaluation getEvaluationList(int index);

    /**
     * <pre>
     * 构源评价列表
     * </pre>
     *
     * <code>repeated .marki.protobuf.WOEvaluation evaluation_list = 201;</code>
     */
    int getEvaluationListCount();

    /**
     * <pre>
     * 附件列表
     * </pre>
     */
    java.util.List<AttachInfo>
    getAttachsList();

    /**
     * <pre>
     * 附件列表
     * </pre>
     */
    AttachInfo getAttachs(int index);

    /**
     * <pre>
     * 附件列表
     * </pre>
     */
    int getAttachsCount();

    /**
     * <pre>
     *      * 来源：2017：固定区域工单；2018：常规工单；2019：全域工单
     *     常规工单(2018,1)、全域(2019,1)、固定(2017,3000002):正常模式；不显示 align 之类的信息
     *     优化(2018,2):来源是优化工单需要特殊处理显示：比如自动 auto_align 之类的信息
     *
     * </pre>
     *
     * <code>int32 fromType = 300;</code>
     *
     * @return The fromType.
     */
    int getFromType();
}
