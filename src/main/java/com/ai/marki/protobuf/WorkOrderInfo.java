/*
 * Holds one work-order record as a protobuf-lite message with 43 numbered fields: scalars,
 * strings, enums kept as raw numbers, seven nested messages and six repeated lists. Values are
 * changed through the nested Builder, which copies its backing instance before every write and
 * then calls the private setters, clearers and list mutators declared next to each field. writeTo
 * and getSerializedSize walk the fields in number order and skip every zero, empty, false or null
 * value, so the two must stay in step. dynamicMethod answers the library's hooks for new
 * instances, builders, freezing, visitor merges, stream decoding, and the shared parser and
 * default instance.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

// 待办详情
public final class WorkOrderInfo extends
        com.google.protobuf.GeneratedMessageLite<
                WorkOrderInfo, WorkOrderInfo.Builder> implements
        WorkOrderInfoOrBuilder {
    /**
     * Gives every string field the empty string and every repeated field the library's shared
     * empty list, so their getters never return null. The seven nested message fields are left
     * null, which is how each has method tells an unset message from a set one. DEFAULT_INSTANCE
     * and every NEW_MUTABLE_INSTANCE start from here.
     */
    private WorkOrderInfo() {
        content_ = "";
        previewImg_ = "";
        // The shared empty list refuses changes, so the first add or set on images goes through
        // ensureImagesIsMutable, which swaps in a private copy before writing.
        images_ = emptyProtobufList();
        attachs_ = emptyProtobufList();
        workerList_ = emptyProtobufList();
        media_ = emptyProtobufList();
        showId_ = "";
        readContent_ = "";
        evaluationList_ = emptyProtobufList();
        informContent_ = "";
        woTagList_ = emptyProtobufList();
        extendJson_ = "";
    }

    private int bitField0_;
    private int bitField1_;
    /**
     * Field number 1 with the varint wire type gives the tag 1 << 3 | 0 = 8, which is the case
     * MERGE_FROM_STREAM matches for this field.
     */
    public static final int ID_FIELD_NUMBER = 1;
    /**
     * Zero doubles as unset. writeTo and getSerializedSize leave it out, and in a visitor merge a
     * non-zero id from the other message replaces this one while a zero there leaves this one
     * alone.
     */
    private long id_;

    /**
     * <pre>
     * 待办id
     * </pre>
     *
     * <code>int64 id = 1;</code>
     */
    @Override
    public long getId() {
        // An id that was never set and an id set to 0 read the same, because int64 fields here
        // carry no separate presence flag.
        return id_;
    }

    /**
     * <pre>
     * 待办id
     * </pre>
     *
     * <code>int64 id = 1;</code>
     */
    private void setId(long value) {

        // Takes any long without a range check; a negative id is still written, costing one tag
        // byte plus ten varint bytes.
        id_ = value;
    }

    /**
     * <pre>
     * 待办id
     * </pre>
     *
     * <code>int64 id = 1;</code>
     */
    private void clearId() {

        // Resetting to 0 also drops the field from the encoded form, because zero is never
        // written.
        id_ = 0L;
    }

    /**
     * Field 2 as a varint gives the tag 2 << 3 = 16.
     */
    public static final int TEAMID_FIELD_NUMBER = 2;
    /**
     * Follows the same zero-means-absent rule as id_, so a team id of 0 is never sent on the wire.
     */
    private long teamID_;

    /**
     * <pre>
     * 团队id
     * </pre>
     *
     * <code>int64 teamID = 2;</code>
     */
    @Override
    public long getTeamID() {
        return teamID_;
    }

    /**
     * <pre>
     * 团队id
     * </pre>
     *
     * <code>int64 teamID = 2;</code>
     */
    private void setTeamID(long value) {

        teamID_ = value;
    }

    /**
     * <pre>
     * 团队id
     * </pre>
     *
     * <code>int64 teamID = 2;</code>
     */
    private void clearTeamID() {

        teamID_ = 0L;
    }

    /**
     * Field 3 holds a nested message, wire type 2 for length-delimited data, so its tag is 3 << 3
     * | 2 = 26.
     */
    public static final int TEAMINFO_FIELD_NUMBER = 3;
    /**
     * Null is the only absent state. hasTeamInfo, writeTo and getSerializedSize all test for null,
     * so storing the TeamInfo default instance still counts as present and is written as a nested
     * entry.
     */
    private TeamInfo teamInfo_;

    /**
     * <pre>
     * 团队信息
     * </pre>
     *
     * <code>TeamInfo teamInfo = 3;</code>
     */
    @Override
    public boolean hasTeamInfo() {
        // Tells whether a value was stored, which getTeamInfo alone cannot show because it
        // substitutes a default for null.
        return teamInfo_ != null;
    }

    /**
     * <pre>
     * 团队信息
     * </pre>
     *
     * <code>TeamInfo teamInfo = 3;</code>
     */
    @Override
    public TeamInfo getTeamInfo() {
        // Never returns null; an absent field reads as TeamInfo's shared default, so callers that
        // must tell absent from empty should ask hasTeamInfo first.
        return teamInfo_ == null ? TeamInfo.getDefaultInstance() : teamInfo_;
    }

    /**
     * <pre>
     * 团队信息
     * </pre>
     *
     * <code>TeamInfo teamInfo = 3;</code>
     */
    private void setTeamInfo(TeamInfo value) {
        // The getClass call is there only to throw NullPointerException on a null argument before
        // the field is touched.
        value.getClass();
        teamInfo_ = value;

    }

    /**
     * <pre>
     * 团队信息
     * </pre>
     *
     * <code>TeamInfo teamInfo = 3;</code>
     */
    private void setTeamInfo(
            TeamInfo.Builder builderForValue) {
        // Stores the result of building the given builder at this moment; the builder object
        // itself is not kept by this message.
        teamInfo_ = builderForValue.build();

    }

    /**
     * <pre>
     * 团队信息
     * </pre>
     *
     * <code>TeamInfo teamInfo = 3;</code>
     */
    private void mergeTeamInfo(TeamInfo value) {
        // Merges field by field only when a real value is already held; a null field, or one
        // holding the shared default, is simply replaced by the incoming value. Example: a stored
        // team with one field set, merged with an incoming team with another field set, yields a
        // team holding both, the incoming values taking over where both are set. buildPartial
        // builds without the initialization check.
        if (teamInfo_ != null &&
                teamInfo_ != TeamInfo.getDefaultInstance()) {
            teamInfo_ =
                    TeamInfo.newBuilder(teamInfo_).mergeFrom(value).buildPartial();
        } else {
            teamInfo_ = value;
        }

    }

    /**
     * <pre>
     * 团队信息
     * </pre>
     *
     * <code>TeamInfo teamInfo = 3;</code>
     */
    private void clearTeamInfo() {
        // Back to null, so hasTeamInfo turns false and the field is left out of the encoding.
        teamInfo_ = null;

    }

    /**
     * Field 4 as a varint gives the tag 4 << 3 = 32.
     */
    public static final int UID_FIELD_NUMBER = 4;
    /**
     * Stored independently of creator_; nothing in this class keeps the id and the user message in
     * agreement, so callers set both when both are needed.
     */
    private long uid_;

    /**
     * <pre>
     * 创建人用户id
     * </pre>
     *
     * <code>int64 uid = 4;</code>
     */
    @Override
    public long getUid() {
        return uid_;
    }

    /**
     * <pre>
     * 创建人用户id
     * </pre>
     *
     * <code>int64 uid = 4;</code>
     */
    private void setUid(long value) {

        uid_ = value;
    }

    /**
     * <pre>
     * 创建人用户id
     * </pre>
     *
     * <code>int64 uid = 4;</code>
     */
    private void clearUid() {

        uid_ = 0L;
    }

    /**
     * Field 5 is a nested message, so its tag is 5 << 3 | 2 = 42.
     */
    public static final int CREATOR_FIELD_NUMBER = 5;
    /**
     * Uses the same UserBase type as worker_ and the entries of workerList_, yet each is stored,
     * merged and written on its own.
     */
    private UserBase creator_;

    /**
     * <pre>
     * 创建人用户信息
     * </pre>
     *
     * <code>UserBase creator = 5;</code>
     */
    @Override
    public boolean hasCreator() {
        // True for any stored creator, including a stored default instance.
        return creator_ != null;
    }

    /**
     * <pre>
     * 创建人用户信息
     * </pre>
     *
     * <code>UserBase creator = 5;</code>
     */
    @Override
    public UserBase getCreator() {
        // Falls back to UserBase's shared default when no creator is stored, so the result is
        // never null.
        return creator_ == null ? UserBase.getDefaultInstance() : creator_;
    }

    /**
     * <pre>
     * 创建人用户信息
     * </pre>
     *
     * <code>UserBase creator = 5;</code>
     */
    private void setCreator(UserBase value) {
        // Throws NullPointerException on a null creator; removing the creator is done with
        // clearCreator instead.
        value.getClass();
        creator_ = value;

    }

    /**
     * <pre>
     * 创建人用户信息
     * </pre>
     *
     * <code>UserBase creator = 5;</code>
     */
    private void setCreator(
            UserBase.Builder builderForValue) {
        // Only the built result is stored; the builder passed in is not referenced afterwards by
        // this message.
        creator_ = builderForValue.build();

    }

    /**
     * <pre>
     * 创建人用户信息
     * </pre>
     *
     * <code>UserBase creator = 5;</code>
     */
    private void mergeCreator(UserBase value) {
        // Same rule as mergeTeamInfo: a stored default instance is treated like null and replaced
        // outright instead of merged into.
        if (creator_ != null &&
                creator_ != UserBase.getDefaultInstance()) {
            creator_ =
                    UserBase.newBuilder(creator_).mergeFrom(value).buildPartial();
        } else {
            creator_ = value;
        }

    }

    /**
     * <pre>
     * 创建人用户信息
     * </pre>
     *
     * <code>UserBase creator = 5;</code>
     */
    private void clearCreator() {
        // Clearing to null rather than to the default instance is what makes hasCreator report
        // false again.
        creator_ = null;

    }

    /**
     * Field 6 as a varint gives the tag 6 << 3 = 48.
     */
    public static final int WORKERUID_FIELD_NUMBER = 6;
    /**
     * Stored independently of worker_ and workerList_; zero means absent and is not written.
     */
    private long workerUid_;

    /**
     * <pre>
     * 处理人用户id
     * </pre>
     *
     * <code>int64 workerUid = 6;</code>
     */
    @Override
    public long getWorkerUid() {
        return workerUid_;
    }

    /**
     * <pre>
     * 处理人用户id
     * </pre>
     *
     * <code>int64 workerUid = 6;</code>
     */
    private void setWorkerUid(long value) {

        // Any long is accepted; no check ties this id to the worker message or to the worker list.
        workerUid_ = value;
    }

    /**
     * <pre>
     * 处理人用户id
     * </pre>
     *
     * <code>int64 workerUid = 6;</code>
     */
    private void clearWorkerUid() {

        workerUid_ = 0L;
    }

    /**
     * Field 7 is a nested message, so its tag is 7 << 3 | 2 = 58.
     */
    public static final int WORKER_FIELD_NUMBER = 7;
    /**
     * Null when unset, like every nested message field in this class.
     */
    private UserBase worker_;

    /**
     * <pre>
     * 处理人用户信息
     * </pre>
     *
     * <code>UserBase worker = 7;</code>
     */
    @Override
    public boolean hasWorker() {
        // Reports presence by a null test, not by comparing against the default instance.
        return worker_ != null;
    }

    /**
     * <pre>
     * 处理人用户信息
     * </pre>
     *
     * <code>UserBase worker = 7;</code>
     */
    @Override
    public UserBase getWorker() {
        // Substitutes UserBase's default when unset so callers can read sub-fields without a null
        // check.
        return worker_ == null ? UserBase.getDefaultInstance() : worker_;
    }

    /**
     * <pre>
     * 处理人用户信息
     * </pre>
     *
     * <code>UserBase worker = 7;</code>
     */
    private void setWorker(UserBase value) {
        // Rejects null through getClass before assigning, leaving the old worker in place on
        // failure.
        value.getClass();
        worker_ = value;

    }

    /**
     * <pre>
     * 处理人用户信息
     * </pre>
     *
     * <code>UserBase worker = 7;</code>
     */
    private void setWorker(
            UserBase.Builder builderForValue) {
        worker_ = builderForValue.build();

    }

    /**
     * <pre>
     * 处理人用户信息
     * </pre>
     *
     * <code>UserBase worker = 7;</code>
     */
    private void mergeWorker(UserBase value) {
        // Merges into an existing non-default worker; when none is held, the incoming value
        // replaces the field as is.
        if (worker_ != null &&
                worker_ != UserBase.getDefaultInstance()) {
            worker_ =
                    UserBase.newBuilder(worker_).mergeFrom(value).buildPartial();
        } else {
            worker_ = value;
        }

    }

    /**
     * <pre>
     * 处理人用户信息
     * </pre>
     *
     * <code>UserBase worker = 7;</code>
     */
    private void clearWorker() {
        // Null again, so the field disappears from both writeTo and the size count.
        worker_ = null;

    }

    /**
     * Field 8 is a length-delimited string, so its tag is 8 << 3 | 2 = 66.
     */
    public static final int CONTENT_FIELD_NUMBER = 8;
    /**
     * Kept as a Java String and never null; it is turned into UTF-8 bytes only when serialized or
     * when getContentBytes is called.
     */
    private String content_;

    /**
     * <pre>
     * 描述
     * </pre>
     *
     * <code>string content = 8;</code>
     */
    @Override
    public String getContent() {
        // Returns the empty string when the description was never set, the same as when it was set
        // to empty.
        return content_;
    }

    /**
     * <pre>
     * 描述
     * </pre>
     *
     * <code>string content = 8;</code>
     */
    @Override
    public com.google.protobuf.ByteString
    getContentBytes() {
        // Encodes the string anew on each call, so a caller that needs the bytes several times
        // should keep the result.
        return com.google.protobuf.ByteString.copyFromUtf8(content_);
    }

    /**
     * <pre>
     * 描述
     * </pre>
     *
     * <code>string content = 8;</code>
     */
    private void setContent(
            String value) {
        // Null is refused with NullPointerException; the empty string is the way to send nothing,
        // since empty strings are never written.
        value.getClass();
        content_ = value;

    }

    /**
     * <pre>
     * 描述
     * </pre>
     *
     * <code>string content = 8;</code>
     */
    private void clearContent() {

        // Copies the value held by the default instance, which the constructor set to the empty
        // string, so the field stops being written.
        content_ = getDefaultInstance().getContent();
    }

    /**
     * <pre>
     * 描述
     * </pre>
     *
     * <code>string content = 8;</code>
     */
    private void setContentBytes(
            com.google.protobuf.ByteString value) {
        // Rejects bytes that are not valid UTF-8 before anything is stored, so a failed call
        // leaves the old content in place.
        checkByteStringIsUtf8(value);
        content_ = value.toStringUtf8();

    }

    /**
     * Field 9 as an int32 varint gives the tag 9 << 3 = 72.
     */
    public static final int STARTTIME_FIELD_NUMBER = 9;
    /**
     * A negative int32 is sign-extended to 64 bits on the wire; example: -1 costs one tag byte
     * plus ten value bytes, eleven in all.
     */
    private int startTime_;

    /**
     * <pre>
     * 起时时间
     * </pre>
     *
     * <code>int32 startTime = 9;</code>
     */
    @Override
    public int getStartTime() {
        return startTime_;
    }

    /**
     * <pre>
     * 起时时间
     * </pre>
     *
     * <code>int32 startTime = 9;</code>
     */
    private void setStartTime(int value) {

        // No ordering check against endTime_ is made here or anywhere else in this class.
        startTime_ = value;
    }

    /**
     * <pre>
     * 起时时间
     * </pre>
     *
     * <code>int32 startTime = 9;</code>
     */
    private void clearStartTime() {

        startTime_ = 0;
    }

    /**
     * Field 10 as an int32 varint gives the tag 10 << 3 = 80.
     */
    public static final int ENDTIME_FIELD_NUMBER = 10;
    /**
     * Zero means absent and is never written, so a real time of 0 cannot be told apart from unset
     * on the receiving side.
     */
    private int endTime_;

    /**
     * <pre>
     * 终点时间
     * </pre>
     *
     * <code>int32 endTime = 10;</code>
     */
    @Override
    public int getEndTime() {
        return endTime_;
    }

    /**
     * <pre>
     * 终点时间
     * </pre>
     *
     * <code>int32 endTime = 10;</code>
     */
    private void setEndTime(int value) {

        endTime_ = value;
    }

    /**
     * <pre>
     * 终点时间
     * </pre>
     *
     * <code>int32 endTime = 10;</code>
     */
    private void clearEndTime() {

        endTime_ = 0;
    }

    /**
     * Field 11 is an enum carried as a varint, so its tag is 11 << 3 = 88.
     */
    public static final int STATUS_FIELD_NUMBER = 11;
    /**
     * Holds the raw number rather than the constant, so a number with no matching constant
     * survives a decode and a re-encode unchanged.
     */
    private int status_;

    /**
     * <pre>
     * 状态
     * </pre>
     *
     * <code>EWorkOrderStatus status = 11;</code>
     */
    @Override
    public int getStatusValue() {
        // Returns the stored number as is, even when getStatus reports UNRECOGNIZED for it.
        return status_;
    }

    /**
     * <pre>
     * 状态
     * </pre>
     *
     * <code>EWorkOrderStatus status = 11;</code>
     */
    @Override
    public EWorkOrderStatus getStatus() {
        // forNumber returns null for numbers with no constant; that null becomes UNRECOGNIZED so
        // callers always get a constant back.
        EWorkOrderStatus result = EWorkOrderStatus.forNumber(status_);
        return result == null ? EWorkOrderStatus.UNRECOGNIZED : result;
    }

    /**
     * <pre>
     * 状态
     * </pre>
     *
     * <code>EWorkOrderStatus status = 11;</code>
     */
    private void setStatusValue(int value) {
        // Takes any int without checking it against EWorkOrderStatus; this is how values unknown
        // to this code can be stored and passed on.
        status_ = value;
    }

    /**
     * <pre>
     * 状态
     * </pre>
     *
     * <code>EWorkOrderStatus status = 11;</code>
     */
    private void setStatus(EWorkOrderStatus value) {
        // Stores the constant's wire number, which is the form every other method here reads and
        // writes.
        status_ = value.getNumber();

    }

    /**
     * <pre>
     * 状态
     * </pre>
     *
     * <code>EWorkOrderStatus status = 11;</code>
     */
    private void clearStatus() {

        status_ = 0;
    }

    /**
     * Field 12 as an int32 varint gives the tag 12 << 3 = 96.
     */
    public static final int ADDTIME_FIELD_NUMBER = 12;
    /**
     * Zero means absent and is skipped on write, like the other time fields.
     */
    private int addTime_;

    /**
     * <pre>
     * 添加时间
     * </pre>
     *
     * <code>int32 addTime = 12;</code>
     */
    @Override
    public int getAddTime() {
        return addTime_;
    }

    /**
     * <pre>
     * 添加时间
     * </pre>
     *
     * <code>int32 addTime = 12;</code>
     */
    private void setAddTime(int value) {

        addTime_ = value;
    }

    /**
     * <pre>
     * 添加时间
     * </pre>
     *
     * <code>int32 addTime = 12;</code>
     */
    private void clearAddTime() {

        addTime_ = 0;
    }

    /**
     * Field 13 is a string, so its tag is 13 << 3 | 2 = 106.
     */
    public static final int PREVIEWIMG_FIELD_NUMBER = 13;
    /**
     * Never null; the empty string stands for absent and is not written.
     */
    private String previewImg_;

    /**
     * <pre>
     *预览图片
     * </pre>
     *
     * <code>string previewImg = 13;</code>
     */
    @Override
    public String getPreviewImg() {
        return previewImg_;
    }

    /**
     * <pre>
     *预览图片
     * </pre>
     *
     * <code>string previewImg = 13;</code>
     */
    @Override
    public com.google.protobuf.ByteString
    getPreviewImgBytes() {
        // Builds a fresh ByteString on each call by encoding the stored string.
        return com.google.protobuf.ByteString.copyFromUtf8(previewImg_);
    }

    /**
     * <pre>
     *预览图片
     * </pre>
     *
     * <code>string previewImg = 13;</code>
     */
    private void setPreviewImg(
            String value) {
        // Null is rejected before the field changes.
        value.getClass();
        previewImg_ = value;

    }

    /**
     * <pre>
     *预览图片
     * </pre>
     *
     * <code>string previewImg = 13;</code>
     */
    private void clearPreviewImg() {

        // Falls back to the default instance's empty string, which removes the field from the
        // encoded output.
        previewImg_ = getDefaultInstance().getPreviewImg();
    }

    /**
     * <pre>
     *预览图片
     * </pre>
     *
     * <code>string previewImg = 13;</code>
     */
    private void setPreviewImgBytes(
            com.google.protobuf.ByteString value) {
        // The UTF-8 check runs first, so invalid bytes leave previewImg_ unchanged.
        checkByteStringIsUtf8(value);
        previewImg_ = value.toStringUtf8();

    }

    /**
     * Field 14 is a repeated string with tag 14 << 3 | 2 = 114; being below 128, each element's
     * tag takes a single byte.
     */
    public static final int IMAGES_FIELD_NUMBER = 14;
    /**
     * Elements keep their order and are written one entry each; duplicates and empty strings are
     * kept as separate entries.
     */
    private com.google.protobuf.Internal.ProtobufList<String> images_;

    /**
     * <pre>
     * 配图，可多图
     * </pre>
     *
     * <code>repeated string images = 14;</code>
     */
    @Override
    public java.util.List<String>
    getImagesList() {
        // Hands back the backing list itself, not a copy; the Builder's getImagesList wraps it
        // read-only, and once MAKE_IMMUTABLE has run the list refuses changes on its own.
        return images_;
    }

    /**
     * <pre>
     * 配图，可多图
     * </pre>
     *
     * <code>repeated string images = 14;</code>
     */
    @Override
    public int getImagesCount() {
        // Counts every element, empty strings included.
        return images_.size();
    }

    /**
     * <pre>
     * 配图，可多图
     * </pre>
     *
     * <code>repeated string images = 14;</code>
     */
    @Override
    public String getImages(int index) {
        // The index must lie between 0 and the count minus one, as for get on any java.util.List.
        return images_.get(index);
    }

    /**
     * <pre>
     * 配图，可多图
     * </pre>
     *
     * <code>repeated string images = 14;</code>
     */
    @Override
    public com.google.protobuf.ByteString
    getImagesBytes(int index) {
        // Encodes the chosen element to UTF-8 on each call.
        return com.google.protobuf.ByteString.copyFromUtf8(
                images_.get(index));
    }

    /**
     * Copy on first write for the list: a frozen list, such as the shared empty one or one frozen
     * by MAKE_IMMUTABLE, is swapped for a modifiable copy, while a list that is already modifiable
     * is reused, so a run of adds copies only once.
     */
    private void ensureImagesIsMutable() {
        com.google.protobuf.Internal.ProtobufList<String> tmp = images_;
        if (!tmp.isModifiable()) {
            images_ =
                    com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    /**
     * <pre>
     * 配图，可多图
     * </pre>
     *
     * <code>repeated string images = 14;</code>
     */
    private void setImages(
            int index, String value) {
        // The null check runs before the copy, so a null value throws without replacing the list;
        // the index must name an existing element.
        value.getClass();
        ensureImagesIsMutable();
        images_.set(index, value);

    }

    /**
     * <pre>
     * 配图，可多图
     * </pre>
     *
     * <code>repeated string images = 14;</code>
     */
    private void addImages(
            String value) {
        // Null is refused before the list is touched; otherwise the value goes to the end.
        value.getClass();
        ensureImagesIsMutable();
        images_.add(value);

    }

    /**
     * <pre>
     * 配图，可多图
     * </pre>
     *
     * <code>repeated string images = 14;</code>
     */
    private void addAllImages(
            Iterable<String> values) {
        // The list is made mutable first so the bulk add lands in this instance's own list and
        // never in a frozen or shared one.
        ensureImagesIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, images_);
    }

    /**
     * <pre>
     * 配图，可多图
     * </pre>
     *
     * <code>repeated string images = 14;</code>
     */
    private void clearImages() {
        // Replaces the list instead of emptying it, so a list object that another instance may
        // also hold is left alone.
        images_ = emptyProtobufList();

    }

    /**
     * <pre>
     * 配图，可多图
     * </pre>
     *
     * <code>repeated string images = 14;</code>
     */
    private void addImagesBytes(
            com.google.protobuf.ByteString value) {
        // Validation happens before the mutable copy, so invalid UTF-8 leaves the list exactly as
        // it was.
        checkByteStringIsUtf8(value);
        ensureImagesIsMutable();
        images_.add(value.toStringUtf8());

    }

    /**
     * Field 15 as an int32 varint gives the tag 15 << 3 = 120, the last field number whose tag
     * fits in one byte.
     */
    public static final int SUBMITTIME_FIELD_NUMBER = 15;
    /**
     * Zero means absent and is left out when writing.
     */
    private int submitTime_;

    /**
     * <pre>
     * 提报时间（任务受领时间）
     * </pre>
     *
     * <code>int32 submitTime = 15;</code>
     */
    @Override
    public int getSubmitTime() {
        return submitTime_;
    }

    /**
     * <pre>
     * 提报时间（任务受领时间）
     * </pre>
     *
     * <code>int32 submitTime = 15;</code>
     */
    private void setSubmitTime(int value) {

        submitTime_ = value;
    }

    /**
     * <pre>
     * 提报时间（任务受领时间）
     * </pre>
     *
     * <code>int32 submitTime = 15;</code>
     */
    private void clearSubmitTime() {

        submitTime_ = 0;
    }

    /**
     * Field 16 as an int32 varint gives the tag 16 << 3 = 128, the first tag that needs two varint
     * bytes, so this field costs at least three bytes whenever it is written.
     */
    public static final int EXPIRETIME_FIELD_NUMBER = 16;
    /**
     * Kept independent of startTime_ and endTime_; no comparison between them is made in this
     * class.
     */
    private int expireTime_;

    /**
     * <pre>
     * 失效时间
     * </pre>
     *
     * <code>int32 expireTime = 16;</code>
     */
    @Override
    public int getExpireTime() {
        return expireTime_;
    }

    /**
     * <pre>
     * 失效时间
     * </pre>
     *
     * <code>int32 expireTime = 16;</code>
     */
    private void setExpireTime(int value) {

        expireTime_ = value;
    }

    /**
     * <pre>
     * 失效时间
     * </pre>
     *
     * <code>int32 expireTime = 16;</code>
     */
    private void clearExpireTime() {

        expireTime_ = 0;
    }

    /**
     * Field 17 gives the tag 17 << 3 = 136, which takes two bytes.
     */
    public static final int FROMTYPE_FIELD_NUMBER = 17;
    /**
     * A plain int32 rather than an enum, so every value passes through with no mapping and no
     * UNRECOGNIZED fallback.
     */
    private int fromType_;

    /**
     * <pre>
     * 待办类型
     * </pre>
     *
     * <code>int32 fromType = 17;</code>
     */
    @Override
    public int getFromType() {
        return fromType_;
    }

    /**
     * <pre>
     * 待办类型
     * </pre>
     *
     * <code>int32 fromType = 17;</code>
     */
    private void setFromType(int value) {

        fromType_ = value;
    }

    /**
     * <pre>
     * 待办类型
     * </pre>
     *
     * <code>int32 fromType = 17;</code>
     */
    private void clearFromType() {

        fromType_ = 0;
    }

    /**
     * Field 18 is an enum varint, so its tag is 18 << 3 = 144.
     */
    public static final int WORKORDERTYPE_FIELD_NUMBER = 18;
    /**
     * Holds the raw enum number, kept even when EWorkOrderType has no constant for it.
     */
    private int workOrderType_;

    /**
     * <pre>
     * 工单类型
     * </pre>
     *
     * <code>EWorkOrderType workOrderType = 18;</code>
     */
    @Override
    public int getWorkOrderTypeValue() {
        // Returns that raw number, including one getWorkOrderType cannot map.
        return workOrderType_;
    }

    /**
     * <pre>
     * 工单类型
     * </pre>
     *
     * <code>EWorkOrderType workOrderType = 18;</code>
     */
    @Override
    public EWorkOrderType getWorkOrderType() {
        // Unknown numbers map to UNRECOGNIZED instead of null, while the stored number itself is
        // left as it was.
        EWorkOrderType result = EWorkOrderType.forNumber(workOrderType_);
        return result == null ? EWorkOrderType.UNRECOGNIZED : result;
    }

    /**
     * <pre>
     * 工单类型
     * </pre>
     *
     * <code>EWorkOrderType workOrderType = 18;</code>
     */
    private void setWorkOrderTypeValue(int value) {
        // No check against EWorkOrderType, so any int can be stored here.
        workOrderType_ = value;
    }

    /**
     * <pre>
     * 工单类型
     * </pre>
     *
     * <code>EWorkOrderType workOrderType = 18;</code>
     */
    private void setWorkOrderType(EWorkOrderType value) {
        // Stores the number of the given constant.
        workOrderType_ = value.getNumber();

    }

    /**
     * <pre>
     * 工单类型
     * </pre>
     *
     * <code>EWorkOrderType workOrderType = 18;</code>
     */
    private void clearWorkOrderType() {

        workOrderType_ = 0;
    }

    /**
     * Field 19 as a varint gives the tag 19 << 3 = 152.
     */
    public static final int WORKERTEAMID_FIELD_NUMBER = 19;
    /**
     * Zero is absent; stored separately from workerTeamInfo_ and not kept in agreement with it by
     * this class.
     */
    private long workerTeamId_;

    /**
     * <pre>
     * 处理人团队id
     * </pre>
     *
     * <code>int64 workerTeamId = 19;</code>
     */
    @Override
    public long getWorkerTeamId() {
        return workerTeamId_;
    }

    /**
     * <pre>
     * 处理人团队id
     * </pre>
     *
     * <code>int64 workerTeamId = 19;</code>
     */
    private void setWorkerTeamId(long value) {

        workerTeamId_ = value;
    }

    /**
     * <pre>
     * 处理人团队id
     * </pre>
     *
     * <code>int64 workerTeamId = 19;</code>
     */
    private void clearWorkerTeamId() {

        workerTeamId_ = 0L;
    }

    /**
     * Field 20 is a nested message, so its tag is 20 << 3 | 2 = 162, two bytes long.
     */
    public static final int WORKERTEAMINFO_FIELD_NUMBER = 20;
    /**
     * Same TeamInfo type as teamInfo_, but a separate field with its own null-means-absent state.
     */
    private TeamInfo workerTeamInfo_;

    /**
     * <pre>
     * 处理人团队信息
     * </pre>
     *
     * <code>TeamInfo workerTeamInfo = 20;</code>
     */
    @Override
    public boolean hasWorkerTeamInfo() {
        // True for any stored value, a stored default instance included.
        return workerTeamInfo_ != null;
    }

    /**
     * <pre>
     * 处理人团队信息
     * </pre>
     *
     * <code>TeamInfo workerTeamInfo = 20;</code>
     */
    @Override
    public TeamInfo getWorkerTeamInfo() {
        // Returns TeamInfo's default when unset, never null.
        return workerTeamInfo_ == null ? TeamInfo.getDefaultInstance() : workerTeamInfo_;
    }

    /**
     * <pre>
     * 处理人团队信息
     * </pre>
     *
     * <code>TeamInfo workerTeamInfo = 20;</code>
     */
    private void setWorkerTeamInfo(TeamInfo value) {
        // Null is rejected before assignment.
        value.getClass();
        workerTeamInfo_ = value;

    }

    /**
     * <pre>
     * 处理人团队信息
     * </pre>
     *
     * <code>TeamInfo workerTeamInfo = 20;</code>
     */
    private void setWorkerTeamInfo(
            TeamInfo.Builder builderForValue) {
        workerTeamInfo_ = builderForValue.build();

    }

    /**
     * <pre>
     * 处理人团队信息
     * </pre>
     *
     * <code>TeamInfo workerTeamInfo = 20;</code>
     */
    private void mergeWorkerTeamInfo(TeamInfo value) {
        // Merges only into a real, non-default value; otherwise the incoming value replaces the
        // field.
        if (workerTeamInfo_ != null &&
                workerTeamInfo_ != TeamInfo.getDefaultInstance()) {
            workerTeamInfo_ =
                    TeamInfo.newBuilder(workerTeamInfo_).mergeFrom(value).buildPartial();
        } else {
            workerTeamInfo_ = value;
        }

    }

    /**
     * <pre>
     * 处理人团队信息
     * </pre>
     *
     * <code>TeamInfo workerTeamInfo = 20;</code>
     */
    private void clearWorkerTeamInfo() {
        // Clearing to null makes hasWorkerTeamInfo false and removes the field from the encoding.
        workerTeamInfo_ = null;

    }

    /**
     * Field 21 is a nested message, so its tag is 21 << 3 | 2 = 170.
     */
    public static final int EXTERNALUSER_FIELD_NUMBER = 21;
    /**
     * Null when unset; written only while non-null.
     */
    private WorkOrderExternalUser externalUser_;

    /**
     * <pre>
     * 外部用户信息
     * </pre>
     *
     * <code>WorkOrderExternalUser externalUser = 21;</code>
     */
    @Override
    public boolean hasExternalUser() {
        return externalUser_ != null;
    }

    /**
     * <pre>
     * 外部用户信息
     * </pre>
     *
     * <code>WorkOrderExternalUser externalUser = 21;</code>
     */
    @Override
    public WorkOrderExternalUser getExternalUser() {
        // Substitutes the WorkOrderExternalUser default when nothing is stored.
        return externalUser_ == null ? WorkOrderExternalUser.getDefaultInstance() : externalUser_;
    }

    /**
     * <pre>
     * 外部用户信息
     * </pre>
     *
     * <code>WorkOrderExternalUser externalUser = 21;</code>
     */
    private void setExternalUser(WorkOrderExternalUser value) {
        // A null argument throws before externalUser_ changes.
        value.getClass();
        externalUser_ = value;

    }

    /**
     * <pre>
     * 外部用户信息
     * </pre>
     *
     * <code>WorkOrderExternalUser externalUser = 21;</code>
     */
    private void setExternalUser(
            WorkOrderExternalUser.Builder builderForValue) {
        externalUser_ = builderForValue.build();

    }

    /**
     * <pre>
     * 外部用户信息
     * </pre>
     *
     * <code>WorkOrderExternalUser externalUser = 21;</code>
     */
    private void mergeExternalUser(WorkOrderExternalUser value) {
        // Same merge rule as the other nested fields: a held default instance counts as empty and
        // is replaced rather than merged into.
        if (externalUser_ != null &&
                externalUser_ != WorkOrderExternalUser.getDefaultInstance()) {
            externalUser_ =
                    WorkOrderExternalUser.newBuilder(externalUser_).mergeFrom(value).buildPartial();
        } else {
            externalUser_ = value;
        }

    }

    /**
     * <pre>
     * 外部用户信息
     * </pre>
     *
     * <code>WorkOrderExternalUser externalUser = 21;</code>
     */
    private void clearExternalUser() {
        // Back to null, so hasExternalUser turns false.
        externalUser_ = null;

    }

    /**
     * Field 22 is an enum varint, so its tag is 22 << 3 = 176.
     */
    public static final int HANDMODEL_FIELD_NUMBER = 22;
    /**
     * Raw enum number, kept unchanged even when EWorkOrderHandModel has no constant for it.
     */
    private int handModel_;

    /**
     * <pre>
     * 处理模式
     * </pre>
     *
     * <code>EWorkOrderHandModel handModel = 22;</code>
     */
    @Override
    public int getHandModelValue() {
        // Returns the raw number without mapping.
        return handModel_;
    }

    /**
     * <pre>
     * 处理模式
     * </pre>
     *
     * <code>EWorkOrderHandModel handModel = 22;</code>
     */
    @Override
    public EWorkOrderHandModel getHandModel() {
        // Maps a number with no constant to UNRECOGNIZED rather than returning null.
        EWorkOrderHandModel result = EWorkOrderHandModel.forNumber(handModel_);
        return result == null ? EWorkOrderHandModel.UNRECOGNIZED : result;
    }

    /**
     * <pre>
     * 处理模式
     * </pre>
     *
     * <code>EWorkOrderHandModel handModel = 22;</code>
     */
    private void setHandModelValue(int value) {
        // Accepts any int with no check against the enum.
        handModel_ = value;
    }

    /**
     * <pre>
     * 处理模式
     * </pre>
     *
     * <code>EWorkOrderHandModel handModel = 22;</code>
     */
    private void setHandModel(EWorkOrderHandModel value) {
        // Stores the constant's number.
        handModel_ = value.getNumber();

    }

    /**
     * <pre>
     * 处理模式
     * </pre>
     *
     * <code>EWorkOrderHandModel handModel = 22;</code>
     */
    private void clearHandModel() {

        handModel_ = 0;
    }

    /**
     * Field 23 is a repeated message, so its tag is 23 << 3 | 2 = 186, two bytes long.
     */
    public static final int ATTACHS_FIELD_NUMBER = 23;
    /**
     * Each element is written as its own length-delimited entry, in list order, duplicates
     * included.
     */
    private com.google.protobuf.Internal.ProtobufList<AttachInfo> attachs_;

    /**
     * <pre>
     * 文档
     * </pre>
     *
     * <code>repeated AttachInfo attachs = 23;</code>
     */
    @Override
    public java.util.List<AttachInfo> getAttachsList() {
        // Returns the backing list rather than a copy.
        return attachs_;
    }

    /**
     * <pre>
     * 文档
     * </pre>
     *
     * <code>repeated AttachInfo attachs = 23;</code>
     */
    public java.util.List<? extends AttachInfoOrBuilder>
    getAttachsOrBuilderList() {
        // The same list object as getAttachsList, only typed to the read interface.
        return attachs_;
    }

    /**
     * <pre>
     * 文档
     * </pre>
     *
     * <code>repeated AttachInfo attachs = 23;</code>
     */
    @Override
    public int getAttachsCount() {
        return attachs_.size();
    }

    /**
     * <pre>
     * 文档
     * </pre>
     *
     * <code>repeated AttachInfo attachs = 23;</code>
     */
    @Override
    public AttachInfo getAttachs(int index) {
        // The index must name an existing element.
        return attachs_.get(index);
    }

    /**
     * <pre>
     * 文档
     * </pre>
     *
     * <code>repeated AttachInfo attachs = 23;</code>
     */
    public AttachInfoOrBuilder getAttachsOrBuilder(
            int index) {
        return attachs_.get(index);
    }

    /**
     * Copy on first write for attachs_: a frozen list is replaced by a modifiable copy, and an
     * already modifiable one is reused.
     */
    private void ensureAttachsIsMutable() {
        com.google.protobuf.Internal.ProtobufList<AttachInfo> tmp = attachs_;
        if (!tmp.isModifiable()) {
            attachs_ =
                    com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    /**
     * <pre>
     * 文档
     * </pre>
     *
     * <code>repeated AttachInfo attachs = 23;</code>
     */
    private void setAttachs(
            int index, AttachInfo value) {
        // The null check comes first, so a null value throws before any copy is made; set never
        // grows the list.
        value.getClass();
        ensureAttachsIsMutable();
        attachs_.set(index, value);
    }

    /**
     * <pre>
     * 文档
     * </pre>
     *
     * <code>repeated AttachInfo attachs = 23;</code>
     */
    private void setAttachs(
            int index, AttachInfo.Builder builderForValue) {
        // The built result replaces the element already at the index; the index must be below the
        // current count.
        ensureAttachsIsMutable();
        attachs_.set(index, builderForValue.build());
    }

    /**
     * <pre>
     * 文档
     * </pre>
     *
     * <code>repeated AttachInfo attachs = 23;</code>
     */
    private void addAttachs(AttachInfo value) {
        value.getClass();
        ensureAttachsIsMutable();
        // Appends after a null check and a copy on first write.
        attachs_.add(value);
    }

    /**
     * <pre>
     * 文档
     * </pre>
     *
     * <code>repeated AttachInfo attachs = 23;</code>
     */
    private void addAttachs(
            int index, AttachInfo value) {
        value.getClass();
        ensureAttachsIsMutable();
        // Inserts and shifts later elements up by one; an index equal to the count appends.
        attachs_.add(index, value);
    }

    /**
     * <pre>
     * 文档
     * </pre>
     *
     * <code>repeated AttachInfo attachs = 23;</code>
     */
    private void addAttachs(
            AttachInfo.Builder builderForValue) {
        ensureAttachsIsMutable();
        // Appends the built result of the builder.
        attachs_.add(builderForValue.build());
    }

    /**
     * <pre>
     * 文档
     * </pre>
     *
     * <code>repeated AttachInfo attachs = 23;</code>
     */
    private void addAttachs(
            int index, AttachInfo.Builder builderForValue) {
        ensureAttachsIsMutable();
        // Inserts the built result at the index, shifting later elements up.
        attachs_.add(index, builderForValue.build());
    }

    /**
     * <pre>
     * 文档
     * </pre>
     *
     * <code>repeated AttachInfo attachs = 23;</code>
     */
    private void addAllAttachs(
            Iterable<? extends AttachInfo> values) {
        ensureAttachsIsMutable();
        // Bulk add into this instance's own list, after making it mutable.
        com.google.protobuf.AbstractMessageLite.addAll(
                values, attachs_);
    }

    /**
     * <pre>
     * 文档
     * </pre>
     *
     * <code>repeated AttachInfo attachs = 23;</code>
     */
    private void clearAttachs() {
        // Swaps in the shared empty list rather than emptying the current one.
        attachs_ = emptyProtobufList();
    }

    /**
     * <pre>
     * 文档
     * </pre>
     *
     * <code>repeated AttachInfo attachs = 23;</code>
     */
    private void removeAttachs(int index) {
        ensureAttachsIsMutable();
        // Shifts later elements down; example: removing index 0 from three attachments moves the
        // former second and third to 0 and 1.
        attachs_.remove(index);
    }

    /**
     * Field 24 as an int64 varint gives the tag 24 << 3 = 192.
     */
    public static final int UPDATETIME_FIELD_NUMBER = 24;
    /**
     * Declared int64 while the other time fields are int32, so it can hold values beyond the int32
     * range; zero is absent.
     */
    private long updateTime_;

    /**
     * <pre>
     * 更新时间（修改）
     * </pre>
     *
     * <code>int64 updateTime = 24;</code>
     */
    @Override
    public long getUpdateTime() {
        return updateTime_;
    }

    /**
     * <pre>
     * 更新时间（修改）
     * </pre>
     *
     * <code>int64 updateTime = 24;</code>
     */
    private void setUpdateTime(long value) {

        updateTime_ = value;
    }

    /**
     * <pre>
     * 更新时间（修改）
     * </pre>
     *
     * <code>int64 updateTime = 24;</code>
     */
    private void clearUpdateTime() {

        updateTime_ = 0L;
    }

    /**
     * Field 25 is a repeated message, so its tag is 25 << 3 | 2 = 202.
     */
    public static final int WORKERLIST_FIELD_NUMBER = 25;
    /**
     * Elements keep their order and duplicates; this list is independent of worker_ and
     * workerUid_.
     */
    private com.google.protobuf.Internal.ProtobufList<UserBase> workerList_;

    /**
     * <pre>
     * 跟进人
     * </pre>
     *
     * <code>repeated UserBase workerList = 25;</code>
     */
    @Override
    public java.util.List<UserBase> getWorkerListList() {
        return workerList_;
    }

    /**
     * <pre>
     * 跟进人
     * </pre>
     *
     * <code>repeated UserBase workerList = 25;</code>
     */
    public java.util.List<? extends UserBaseOrBuilder>
    getWorkerListOrBuilderList() {
        // The same list as getWorkerListList, typed to the read interface.
        return workerList_;
    }

    /**
     * <pre>
     * 跟进人
     * </pre>
     *
     * <code>repeated UserBase workerList = 25;</code>
     */
    @Override
    public int getWorkerListCount() {
        return workerList_.size();
    }

    /**
     * <pre>
     * 跟进人
     * </pre>
     *
     * <code>repeated UserBase workerList = 25;</code>
     */
    @Override
    public UserBase getWorkerList(int index) {
        return workerList_.get(index);
    }

    /**
     * <pre>
     * 跟进人
     * </pre>
     *
     * <code>repeated UserBase workerList = 25;</code>
     */
    public UserBaseOrBuilder getWorkerListOrBuilder(
            int index) {
        return workerList_.get(index);
    }

    /**
     * Copy on first write for workerList_, so a frozen list is never changed in place.
     */
    private void ensureWorkerListIsMutable() {
        com.google.protobuf.Internal.ProtobufList<UserBase> tmp = workerList_;
        if (!tmp.isModifiable()) {
            workerList_ =
                    com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    /**
     * <pre>
     * 跟进人
     * </pre>
     *
     * <code>repeated UserBase workerList = 25;</code>
     */
    private void setWorkerList(
            int index, UserBase value) {
        value.getClass();
        ensureWorkerListIsMutable();
        // Null check before the copy; set replaces an existing element only.
        workerList_.set(index, value);
    }

    /**
     * <pre>
     * 跟进人
     * </pre>
     *
     * <code>repeated UserBase workerList = 25;</code>
     */
    private void setWorkerList(
            int index, UserBase.Builder builderForValue) {
        ensureWorkerListIsMutable();
        workerList_.set(index, builderForValue.build());
    }

    /**
     * <pre>
     * 跟进人
     * </pre>
     *
     * <code>repeated UserBase workerList = 25;</code>
     */
    private void addWorkerList(UserBase value) {
        value.getClass();
        ensureWorkerListIsMutable();
        // Appends to this instance's own list.
        workerList_.add(value);
    }

    /**
     * <pre>
     * 跟进人
     * </pre>
     *
     * <code>repeated UserBase workerList = 25;</code>
     */
    private void addWorkerList(
            int index, UserBase value) {
        value.getClass();
        ensureWorkerListIsMutable();
        // Inserts at the index and shifts later entries up; an index equal to the count appends.
        workerList_.add(index, value);
    }

    /**
     * <pre>
     * 跟进人
     * </pre>
     *
     * <code>repeated UserBase workerList = 25;</code>
     */
    private void addWorkerList(
            UserBase.Builder builderForValue) {
        ensureWorkerListIsMutable();
        // Appends the built result of the builder.
        workerList_.add(builderForValue.build());
    }

    /**
     * <pre>
     * 跟进人
     * </pre>
     *
     * <code>repeated UserBase workerList = 25;</code>
     */
    private void addWorkerList(
            int index, UserBase.Builder builderForValue) {
        ensureWorkerListIsMutable();
        workerList_.add(index, builderForValue.build());
    }

    /**
     * <pre>
     * 跟进人
     * </pre>
     *
     * <code>repeated UserBase workerList = 25;</code>
     */
    private void addAllWorkerList(
            Iterable<? extends UserBase> values) {
        ensureWorkerListIsMutable();
        // The list is made mutable before the bulk add.
        com.google.protobuf.AbstractMessageLite.addAll(
                values, workerList_);
    }

    /**
     * <pre>
     * 跟进人
     * </pre>
     *
     * <code>repeated UserBase workerList = 25;</code>
     */
    private void clearWorkerList() {
        // Replaces the list with the shared empty one.
        workerList_ = emptyProtobufList();
    }

    /**
     * <pre>
     * 跟进人
     * </pre>
     *
     * <code>repeated UserBase workerList = 25;</code>
     */
    private void removeWorkerList(int index) {
        ensureWorkerListIsMutable();
        // Shifts later entries down; example: removing index 1 from three workers leaves the first
        // and the former third at 0 and 1.
        workerList_.remove(index);
    }

    /**
     * Field 26 is a repeated message, so its tag is 26 << 3 | 2 = 210.
     */
    public static final int MEDIA_FIELD_NUMBER = 26;
    /**
     * Kept in order, one encoded entry per element.
     */
    private com.google.protobuf.Internal.ProtobufList<WorkMediumInfo> media_;

    /**
     * <pre>
     * 跟进图片小视频
     * </pre>
     *
     * <code>repeated WorkMediumInfo media = 26;</code>
     */
    @Override
    public java.util.List<WorkMediumInfo> getMediaList() {
        return media_;
    }

    /**
     * <pre>
     * 跟进图片小视频
     * </pre>
     *
     * <code>repeated WorkMediumInfo media = 26;</code>
     */
    public java.util.List<? extends WorkMediumInfoOrBuilder>
    getMediaOrBuilderList() {
        // The same list object as getMediaList, under the read interface type.
        return media_;
    }

    /**
     * <pre>
     * 跟进图片小视频
     * </pre>
     *
     * <code>repeated WorkMediumInfo media = 26;</code>
     */
    @Override
    public int getMediaCount() {
        return media_.size();
    }

    /**
     * <pre>
     * 跟进图片小视频
     * </pre>
     *
     * <code>repeated WorkMediumInfo media = 26;</code>
     */
    @Override
    public WorkMediumInfo getMedia(int index) {
        return media_.get(index);
    }

    /**
     * <pre>
     * 跟进图片小视频
     * </pre>
     *
     * <code>repeated WorkMediumInfo media = 26;</code>
     */
    public WorkMediumInfoOrBuilder getMediaOrBuilder(
            int index) {
        return media_.get(index);
    }

    /**
     * Copy on first write for media_.
     */
    private void ensureMediaIsMutable() {
        com.google.protobuf.Internal.ProtobufList<WorkMediumInfo> tmp = media_;
        if (!tmp.isModifiable()) {
            media_ =
                    com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    /**
     * <pre>
     * 跟进图片小视频
     * </pre>
     *
     * <code>repeated WorkMediumInfo media = 26;</code>
     */
    private void setMedia(
            int index, WorkMediumInfo value) {
        value.getClass();
        ensureMediaIsMutable();
        // Null check first, then the copy, then replacement of an existing element.
        media_.set(index, value);
    }

    /**
     * <pre>
     * 跟进图片小视频
     * </pre>
     *
     * <code>repeated WorkMediumInfo media = 26;</code>
     */
    private void setMedia(
            int index, WorkMediumInfo.Builder builderForValue) {
        ensureMediaIsMutable();
        media_.set(index, builderForValue.build());
    }

    /**
     * <pre>
     * 跟进图片小视频
     * </pre>
     *
     * <code>repeated WorkMediumInfo media = 26;</code>
     */
    private void addMedia(WorkMediumInfo value) {
        value.getClass();
        ensureMediaIsMutable();
        // Appends after a null check.
        media_.add(value);
    }

    /**
     * <pre>
     * 跟进图片小视频
     * </pre>
     *
     * <code>repeated WorkMediumInfo media = 26;</code>
     */
    private void addMedia(
            int index, WorkMediumInfo value) {
        value.getClass();
        ensureMediaIsMutable();
        // Inserts and shifts later elements up by one.
        media_.add(index, value);
    }

    /**
     * <pre>
     * 跟进图片小视频
     * </pre>
     *
     * <code>repeated WorkMediumInfo media = 26;</code>
     */
    private void addMedia(
            WorkMediumInfo.Builder builderForValue) {
        ensureMediaIsMutable();
        // Appends the builder's built result.
        media_.add(builderForValue.build());
    }

    /**
     * <pre>
     * 跟进图片小视频
     * </pre>
     *
     * <code>repeated WorkMediumInfo media = 26;</code>
     */
    private void addMedia(
            int index, WorkMediumInfo.Builder builderForValue) {
        ensureMediaIsMutable();
        media_.add(index, builderForValue.build());
    }

    /**
     * <pre>
     * 跟进图片小视频
     * </pre>
     *
     * <code>repeated WorkMediumInfo media = 26;</code>
     */
    private void addAllMedia(
            Iterable<? extends WorkMediumInfo> values) {
        ensureMediaIsMutable();
        // Bulk add into this instance's mutable list.
        com.google.protobuf.AbstractMessageLite.addAll(
                values, media_);
    }

    /**
     * <pre>
     * 跟进图片小视频
     * </pre>
     *
     * <code>repeated WorkMediumInfo media = 26;</code>
     */
    private void clearMedia() {
        // Swaps in the shared empty list.
        media_ = emptyProtobufList();
    }

    /**
     * <pre>
     * 跟进图片小视频
     * </pre>
     *
     * <code>repeated WorkMediumInfo media = 26;</code>
     */
    private void removeMedia(int index) {
        ensureMediaIsMutable();
        // Removes one element and shifts the rest down.
        media_.remove(index);
    }

    /**
     * Field 27 is a string, so its tag is 27 << 3 | 2 = 218, two bytes long.
     */
    public static final int SHOWID_FIELD_NUMBER = 27;
    /**
     * Never null; empty means absent and is not written.
     */
    private String showId_;

    /**
     * <pre>
     * 待办摘要id
     * </pre>
     *
     * <code>string showId = 27;</code>
     */
    @Override
    public String getShowId() {
        return showId_;
    }

    /**
     * <pre>
     * 待办摘要id
     * </pre>
     *
     * <code>string showId = 27;</code>
     */
    @Override
    public com.google.protobuf.ByteString
    getShowIdBytes() {
        // Encodes the stored string to a new ByteString on every call.
        return com.google.protobuf.ByteString.copyFromUtf8(showId_);
    }

    /**
     * <pre>
     * 待办摘要id
     * </pre>
     *
     * <code>string showId = 27;</code>
     */
    private void setShowId(
            String value) {
        value.getClass();
        // Stored only after the null check passes.
        showId_ = value;

    }

    /**
     * <pre>
     * 待办摘要id
     * </pre>
     *
     * <code>string showId = 27;</code>
     */
    private void clearShowId() {

        // Falls back to the default instance's empty string.
        showId_ = getDefaultInstance().getShowId();
    }

    /**
     * <pre>
     * 待办摘要id
     * </pre>
     *
     * <code>string showId = 27;</code>
     */
    private void setShowIdBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        // Rejects invalid UTF-8 before the field changes.
        showId_ = value.toStringUtf8();

    }

    /**
     * Field 28 is a string, so its tag is 28 << 3 | 2 = 226.
     */
    public static final int READCONTENT_FIELD_NUMBER = 28;
    /**
     * Never null; the empty string is the absent value.
     */
    private String readContent_;

    /**
     * <pre>
     * 已阅内容
     * </pre>
     *
     * <code>string readContent = 28;</code>
     */
    @Override
    public String getReadContent() {
        return readContent_;
    }

    /**
     * <pre>
     * 已阅内容
     * </pre>
     *
     * <code>string readContent = 28;</code>
     */
    @Override
    public com.google.protobuf.ByteString
    getReadContentBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(readContent_);
    }

    /**
     * <pre>
     * 已阅内容
     * </pre>
     *
     * <code>string readContent = 28;</code>
     */
    private void setReadContent(
            String value) {
        value.getClass();
        // Stored after the null check.
        readContent_ = value;

    }

    /**
     * <pre>
     * 已阅内容
     * </pre>
     *
     * <code>string readContent = 28;</code>
     */
    private void clearReadContent() {

        // Reset to the default instance's empty value, which removes it from the encoding.
        readContent_ = getDefaultInstance().getReadContent();
    }

    /**
     * <pre>
     * 已阅内容
     * </pre>
     *
     * <code>string readContent = 28;</code>
     */
    private void setReadContentBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        // Validated as UTF-8 before it replaces the old value.
        readContent_ = value.toStringUtf8();

    }

    /**
     * Field 29 as an int64 varint gives the tag 29 << 3 = 232.
     */
    public static final int READSTATUS_FIELD_NUMBER = 29;
    /**
     * A plain int64 with no enum mapping; zero is absent, and a negative value costs two tag bytes
     * plus ten value bytes.
     */
    private long readStatus_;

    /**
     * <pre>
     * 用户阅读状态
     * </pre>
     *
     * <code>int64 readStatus = 29;</code>
     */
    @Override
    public long getReadStatus() {
        return readStatus_;
    }

    /**
     * <pre>
     * 用户阅读状态
     * </pre>
     *
     * <code>int64 readStatus = 29;</code>
     */
    private void setReadStatus(long value) {

        readStatus_ = value;
    }

    /**
     * <pre>
     * 用户阅读状态
     * </pre>
     *
     * <code>int64 readStatus = 29;</code>
     */
    private void clearReadStatus() {

        readStatus_ = 0L;
    }

    /**
     * Field 30 is a repeated message, so its tag is 30 << 3 | 2 = 242.
     */
    public static final int EVALUATIONLIST_FIELD_NUMBER = 30;
    /**
     * One encoded entry per element, in list order.
     */
    private com.google.protobuf.Internal.ProtobufList<WOEvaluation> evaluationList_;

    /**
     * <pre>
     * 点评信息
     * </pre>
     *
     * <code>repeated WOEvaluation evaluationList = 30;</code>
     */
    @Override
    public java.util.List<WOEvaluation> getEvaluationListList() {
        return evaluationList_;
    }

    /**
     * <pre>
     * 点评信息
     * </pre>
     *
     * <code>repeated WOEvaluation evaluationList = 30;</code>
     */
    public java.util.List<? extends WOEvaluationOrBuilder>
    getEvaluationListOrBuilderList() {
        // The same list as getEvaluationListList, typed to the read interface.
        return evaluationList_;
    }

    /**
     * <pre>
     * 点评信息
     * </pre>
     *
     * <code>repeated WOEvaluation evaluationList = 30;</code>
     */
    @Override
    public int getEvaluationListCount() {
        return evaluationList_.size();
    }

    /**
     * <pre>
     * 点评信息
     * </pre>
     *
     * <code>repeated WOEvaluation evaluationList = 30;</code>
     */
    @Override
    public WOEvaluation getEvaluationList(int index) {
        return evaluationList_.get(index);
    }

    /**
     * <pre>
     * 点评信息
     * </pre>
     *
     * <code>repeated WOEvaluation evaluationList = 30;</code>
     */
    public WOEvaluationOrBuilder getEvaluationListOrBuilder(
            int index) {
        return evaluationList_.get(index);
    }

    /**
     * Copy on first write for evaluationList_.
     */
    private void ensureEvaluationListIsMutable() {
        com.google.protobuf.Internal.ProtobufList<WOEvaluation> tmp = evaluationList_;
        if (!tmp.isModifiable()) {
            evaluationList_ =
                    com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    /**
     * <pre>
     * 点评信息
     * </pre>
     *
     * <code>repeated WOEvaluation evaluationList = 30;</code>
     */
    private void setEvaluationList(
            int index, WOEvaluation value) {
        value.getClass();
        ensureEvaluationListIsMutable();
        // Replaces an existing element after the null check and the copy.
        evaluationList_.set(index, value);
    }

    /**
     * <pre>
     * 点评信息
     * </pre>
     *
     * <code>repeated WOEvaluation evaluationList = 30;</code>
     */
    private void setEvaluationList(
            int index, WOEvaluation.Builder builderForValue) {
        ensureEvaluationListIsMutable();
        evaluationList_.set(index, builderForValue.build());
    }

    /**
     * <pre>
     * 点评信息
     * </pre>
     *
     * <code>repeated WOEvaluation evaluationList = 30;</code>
     */
    private void addEvaluationList(WOEvaluation value) {
        value.getClass();
        ensureEvaluationListIsMutable();
        // Appends after the null check.
        evaluationList_.add(value);
    }

    /**
     * <pre>
     * 点评信息
     * </pre>
     *
     * <code>repeated WOEvaluation evaluationList = 30;</code>
     */
    private void addEvaluationList(
            int index, WOEvaluation value) {
        value.getClass();
        ensureEvaluationListIsMutable();
        // Inserts and shifts later elements up.
        evaluationList_.add(index, value);
    }

    /**
     * <pre>
     * 点评信息
     * </pre>
     *
     * <code>repeated WOEvaluation evaluationList = 30;</code>
     */
    private void addEvaluationList(
            WOEvaluation.Builder builderForValue) {
        ensureEvaluationListIsMutable();
        // Appends the built result.
        evaluationList_.add(builderForValue.build());
    }

    /**
     * <pre>
     * 点评信息
     * </pre>
     *
     * <code>repeated WOEvaluation evaluationList = 30;</code>
     */
    private void addEvaluationList(
            int index, WOEvaluation.Builder builderForValue) {
        ensureEvaluationListIsMutable();
        evaluationList_.add(index, builderForValue.build());
    }

    /**
     * <pre>
     * 点评信息
     * </pre>
     *
     * <code>repeated WOEvaluation evaluationList = 30;</code>
     */
    private void addAllEvaluationList(
            Iterable<? extends WOEvaluation> values) {
        ensureEvaluationListIsMutable();
        // Bulk add into the instance's own mutable list.
        com.google.protobuf.AbstractMessageLite.addAll(
                values, evaluationList_);
    }

    /**
     * <pre>
     * 点评信息
     * </pre>
     *
     * <code>repeated WOEvaluation evaluationList = 30;</code>
     */
    private void clearEvaluationList() {
        // Swaps in the shared empty list.
        evaluationList_ = emptyProtobufList();
    }

    /**
     * <pre>
     * 点评信息
     * </pre>
     *
     * <code>repeated WOEvaluation evaluationList = 30;</code>
     */
    private void removeEvaluationList(int index) {
        ensureEvaluationListIsMutable();
        // Removes one element; later ones shift down by one.
        evaluationList_.remove(index);
    }

    /**
     * Field 31 as an int64 varint gives the tag 31 << 3 = 248.
     */
    public static final int HANDSTATUS_FIELD_NUMBER = 31;
    /**
     * A plain number with no enum mapping; zero is absent.
     */
    private long handStatus_;

    /**
     * <pre>
     * 当前处理人 处理模式状态
     * </pre>
     *
     * <code>int64 handStatus = 31;</code>
     */
    @Override
    public long getHandStatus() {
        return handStatus_;
    }

    /**
     * <pre>
     * 当前处理人 处理模式状态
     * </pre>
     *
     * <code>int64 handStatus = 31;</code>
     */
    private void setHandStatus(long value) {

        handStatus_ = value;
    }

    /**
     * <pre>
     * 当前处理人 处理模式状态
     * </pre>
     *
     * <code>int64 handStatus = 31;</code>
     */
    private void clearHandStatus() {

        handStatus_ = 0L;
    }

    /**
     * Field 32 is a string, so its tag is 32 << 3 | 2 = 258.
     */
    public static final int INFORMCONTENT_FIELD_NUMBER = 32;
    /**
     * Never null; empty means absent.
     */
    private String informContent_;

    /**
     * <pre>
     * 通知内容
     * </pre>
     *
     * <code>string informContent = 32;</code>
     */
    @Override
    public String getInformContent() {
        return informContent_;
    }

    /**
     * <pre>
     * 通知内容
     * </pre>
     *
     * <code>string informContent = 32;</code>
     */
    @Override
    public com.google.protobuf.ByteString
    getInformContentBytes() {
        // Encodes to UTF-8 on each call.
        return com.google.protobuf.ByteString.copyFromUtf8(informContent_);
    }

    /**
     * <pre>
     * 通知内容
     * </pre>
     *
     * <code>string informContent = 32;</code>
     */
    private void setInformContent(
            String value) {
        value.getClass();
        // Stored after the null check.
        informContent_ = value;

    }

    /**
     * <pre>
     * 通知内容
     * </pre>
     *
     * <code>string informContent = 32;</code>
     */
    private void clearInformContent() {

        // Falls back to the default instance's empty string.
        informContent_ = getDefaultInstance().getInformContent();
    }

    /**
     * <pre>
     * 通知内容
     * </pre>
     *
     * <code>string informContent = 32;</code>
     */
    private void setInformContentBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        // UTF-8 is checked before the old value is replaced.
        informContent_ = value.toStringUtf8();

    }

    /**
     * Field 33 as an int64 varint gives the tag 33 << 3 = 264.
     */
    public static final int INFORMSTATUS_FIELD_NUMBER = 33;
    /**
     * Zero is absent; any other long is written as is.
     */
    private long informStatus_;

    /**
     * <pre>
     * 通知状态
     * </pre>
     *
     * <code>int64 informStatus = 33;</code>
     */
    @Override
    public long getInformStatus() {
        return informStatus_;
    }

    /**
     * <pre>
     * 通知状态
     * </pre>
     *
     * <code>int64 informStatus = 33;</code>
     */
    private void setInformStatus(long value) {

        informStatus_ = value;
    }

    /**
     * <pre>
     * 通知状态
     * </pre>
     *
     * <code>int64 informStatus = 33;</code>
     */
    private void clearInformStatus() {

        informStatus_ = 0L;
    }

    /**
     * Field 34 as an int64 varint gives the tag 34 << 3 = 272.
     */
    public static final int SHOULDFEETOAST_FIELD_NUMBER = 34;
    /**
     * Declared int64, so any non-zero value is written, not only 1; zero is absent.
     */
    private long shouldFeeToast_;

    /**
     * <pre>
     * 是否需要提示收费
     * </pre>
     *
     * <code>int64 shouldFeeToast = 34;</code>
     */
    @Override
    public long getShouldFeeToast() {
        return shouldFeeToast_;
    }

    /**
     * <pre>
     * 是否需要提示收费
     * </pre>
     *
     * <code>int64 shouldFeeToast = 34;</code>
     */
    private void setShouldFeeToast(long value) {

        shouldFeeToast_ = value;
    }

    /**
     * <pre>
     * 是否需要提示收费
     * </pre>
     *
     * <code>int64 shouldFeeToast = 34;</code>
     */
    private void clearShouldFeeToast() {

        shouldFeeToast_ = 0L;
    }

    /**
     * Field 35 is a repeated message, so its tag is 35 << 3 | 2 = 282.
     */
    public static final int WOTAGLIST_FIELD_NUMBER = 35;
    /**
     * Kept in order with duplicates, one entry each on the wire.
     */
    private com.google.protobuf.Internal.ProtobufList<WorkTag> woTagList_;

    /**
     * <pre>
     * 特殊标记
     * </pre>
     *
     * <code>repeated WorkTag woTagList = 35;</code>
     */
    @Override
    public java.util.List<WorkTag> getWoTagListList() {
        return woTagList_;
    }

    /**
     * <pre>
     * 特殊标记
     * </pre>
     *
     * <code>repeated WorkTag woTagList = 35;</code>
     */
    public java.util.List<? extends WorkTagOrBuilder>
    getWoTagListOrBuilderList() {
        // The same list object as getWoTagListList, under the read interface type.
        return woTagList_;
    }

    /**
     * <pre>
     * 特殊标记
     * </pre>
     *
     * <code>repeated WorkTag woTagList = 35;</code>
     */
    @Override
    public int getWoTagListCount() {
        return woTagList_.size();
    }

    /**
     * <pre>
     * 特殊标记
     * </pre>
     *
     * <code>repeated WorkTag woTagList = 35;</code>
     */
    @Override
    public WorkTag getWoTagList(int index) {
        return woTagList_.get(index);
    }

    /**
     * <pre>
     * 特殊标记
     * </pre>
     *
     * <code>repeated WorkTag woTagList = 35;</code>
     */
    public WorkTagOrBuilder getWoTagListOrBuilder(
            int index) {
        return woTagList_.get(index);
    }

    /**
     * Copy on first write for woTagList_.
     */
    private void ensureWoTagListIsMutable() {
        com.google.protobuf.Internal.ProtobufList<WorkTag> tmp = woTagList_;
        if (!tmp.isModifiable()) {
            woTagList_ =
                    com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    /**
     * <pre>
     * 特殊标记
     * </pre>
     *
     * <code>repeated WorkTag woTagList = 35;</code>
     */
    private void setWoTagList(
            int index, WorkTag value) {
        value.getClass();
        ensureWoTagListIsMutable();
        // Replaces an existing element after the null check and the copy.
        woTagList_.set(index, value);
    }

    /**
     * <pre>
     * 特殊标记
     * </pre>
     *
     * <code>repeated WorkTag woTagList = 35;</code>
     */
    private void setWoTagList(
            int index, WorkTag.Builder builderForValue) {
        ensureWoTagListIsMutable();
        woTagList_.set(index, builderForValue.build());
    }

    /**
     * <pre>
     * 特殊标记
     * </pre>
     *
     * <code>repeated WorkTag woTagList = 35;</code>
     */
    private void addWoTagList(WorkTag value) {
        value.getClass();
        ensureWoTagListIsMutable();
        // Appends after the null check.
        woTagList_.add(value);
    }

    /**
     * <pre>
     * 特殊标记
     * </pre>
     *
     * <code>repeated WorkTag woTagList = 35;</code>
     */
    private void addWoTagList(
            int index, WorkTag value) {
        value.getClass();
        ensureWoTagListIsMutable();
        // Inserts and shifts later elements up.
        woTagList_.add(index, value);
    }

    /**
     * <pre>
     * 特殊标记
     * </pre>
     *
     * <code>repeated WorkTag woTagList = 35;</code>
     */
    private void addWoTagList(
            WorkTag.Builder builderForValue) {
        ensureWoTagListIsMutable();
        // Appends the built result.
        woTagList_.add(builderForValue.build());
    }

    /**
     * <pre>
     * 特殊标记
     * </pre>
     *
     * <code>repeated WorkTag woTagList = 35;</code>
     */
    private void addWoTagList(
            int index, WorkTag.Builder builderForValue) {
        ensureWoTagListIsMutable();
        woTagList_.add(index, builderForValue.build());
    }

    /**
     * <pre>
     * 特殊标记
     * </pre>
     *
     * <code>repeated WorkTag woTagList = 35;</code>
     */
    private void addAllWoTagList(
            Iterable<? extends WorkTag> values) {
        ensureWoTagListIsMutable();
        // Bulk add into the instance's own mutable list.
        com.google.protobuf.AbstractMessageLite.addAll(
                values, woTagList_);
    }

    /**
     * <pre>
     * 特殊标记
     * </pre>
     *
     * <code>repeated WorkTag woTagList = 35;</code>
     */
    private void clearWoTagList() {
        // Swaps in the shared empty list.
        woTagList_ = emptyProtobufList();
    }

    /**
     * <pre>
     * 特殊标记
     * </pre>
     *
     * <code>repeated WorkTag woTagList = 35;</code>
     */
    private void removeWoTagList(int index) {
        ensureWoTagListIsMutable();
        // Removes one element and shifts the rest down.
        woTagList_.remove(index);
    }

    /**
     * Field 36 is a nested message, so its tag is 36 << 3 | 2 = 290.
     */
    public static final int WOITEMS_FIELD_NUMBER = 36;
    /**
     * Null when unset; written only while non-null.
     */
    private WoItemProgressInfo woItems_;

    /**
     * <pre>
     * 子属性
     * </pre>
     *
     * <code>WoItemProgressInfo woItems = 36;</code>
     */
    @Override
    public boolean hasWoItems() {
        return woItems_ != null;
    }

    /**
     * <pre>
     * 子属性
     * </pre>
     *
     * <code>WoItemProgressInfo woItems = 36;</code>
     */
    @Override
    public WoItemProgressInfo getWoItems() {
        // Returns the WoItemProgressInfo default when nothing is stored.
        return woItems_ == null ? WoItemProgressInfo.getDefaultInstance() : woItems_;
    }

    /**
     * <pre>
     * 子属性
     * </pre>
     *
     * <code>WoItemProgressInfo woItems = 36;</code>
     */
    private void setWoItems(WoItemProgressInfo value) {
        // A null argument throws before woItems_ changes.
        value.getClass();
        woItems_ = value;

    }

    /**
     * <pre>
     * 子属性
     * </pre>
     *
     * <code>WoItemProgressInfo woItems = 36;</code>
     */
    private void setWoItems(
            WoItemProgressInfo.Builder builderForValue) {
        woItems_ = builderForValue.build();

    }

    /**
     * <pre>
     * 子属性
     * </pre>
     *
     * <code>WoItemProgressInfo woItems = 36;</code>
     */
    private void mergeWoItems(WoItemProgressInfo value) {
        // Merges only into a real, non-default value; otherwise the incoming value replaces the
        // field.
        if (woItems_ != null &&
                woItems_ != WoItemProgressInfo.getDefaultInstance()) {
            woItems_ =
                    WoItemProgressInfo.newBuilder(woItems_).mergeFrom(value).buildPartial();
        } else {
            woItems_ = value;
        }

    }

    /**
     * <pre>
     * 子属性
     * </pre>
     *
     * <code>WoItemProgressInfo woItems = 36;</code>
     */
    private void clearWoItems() {
        // Back to null, so hasWoItems turns false.
        woItems_ = null;

    }

    /**
     * Field 37 is a nested message, so its tag is 37 << 3 | 2 = 298.
     */
    public static final int TLOCATION_FIELD_NUMBER = 37;
    /**
     * Null when unset; presence is tested by a null check.
     */
    private LocationInf tLocation_;

    /**
     * <pre>
     * 签到地址
     * </pre>
     *
     * <code>LocationInf tLocation = 37;</code>
     */
    @Override
    public boolean hasTLocation() {
        return tLocation_ != null;
    }

    /**
     * <pre>
     * 签到地址
     * </pre>
     *
     * <code>LocationInf tLocation = 37;</code>
     */
    @Override
    public LocationInf getTLocation() {
        // Returns the LocationInf default when unset, never null.
        return tLocation_ == null ? LocationInf.getDefaultInstance() : tLocation_;
    }

    /**
     * <pre>
     * 签到地址
     * </pre>
     *
     * <code>LocationInf tLocation = 37;</code>
     */
    private void setTLocation(LocationInf value) {
        // Null is rejected before assignment.
        value.getClass();
        tLocation_ = value;

    }

    /**
     * <pre>
     * 签到地址
     * </pre>
     *
     * <code>LocationInf tLocation = 37;</code>
     */
    private void setTLocation(
            LocationInf.Builder builderForValue) {
        tLocation_ = builderForValue.build();

    }

    /**
     * <pre>
     * 签到地址
     * </pre>
     *
     * <code>LocationInf tLocation = 37;</code>
     */
    private void mergeTLocation(LocationInf value) {
        // A stored default instance is treated like null and replaced outright; any other stored
        // location is merged with the incoming one.
        if (tLocation_ != null &&
                tLocation_ != LocationInf.getDefaultInstance()) {
            tLocation_ =
                    LocationInf.newBuilder(tLocation_).mergeFrom(value).buildPartial();
        } else {
            tLocation_ = value;
        }

    }

    /**
     * <pre>
     * 签到地址
     * </pre>
     *
     * <code>LocationInf tLocation = 37;</code>
     */
    private void clearTLocation() {
        // Clearing to null removes the field from the encoding.
        tLocation_ = null;

    }

    /**
     * Field 38 as an int32 varint gives the tag 38 << 3 = 304.
     */
    public static final int ISCSMANAGERSUBMIT_FIELD_NUMBER = 38;
    /**
     * An int32 despite the yes-or-no name, so values other than 0 and 1 pass through unchanged;
     * zero is absent.
     */
    private int isCsManagerSubmit_;

    /**
     * <pre>
     * 是否需要设备经理提交设备清单
     * </pre>
     *
     * <code>int32 isCsManagerSubmit = 38;</code>
     */
    @Override
    public int getIsCsManagerSubmit() {
        return isCsManagerSubmit_;
    }

    /**
     * <pre>
     * 是否需要设备经理提交设备清单
     * </pre>
     *
     * <code>int32 isCsManagerSubmit = 38;</code>
     */
    private void setIsCsManagerSubmit(int value) {

        isCsManagerSubmit_ = value;
    }

    /**
     * <pre>
     * 是否需要设备经理提交设备清单
     * </pre>
     *
     * <code>int32 isCsManagerSubmit = 38;</code>
     */
    private void clearIsCsManagerSubmit() {

        isCsManagerSubmit_ = 0;
    }

    /**
     * Field 39 is a string, so its tag is 39 << 3 | 2 = 314.
     */
    public static final int EXTENDJSON_FIELD_NUMBER = 39;
    /**
     * Stored and sent as plain text; nothing here parses it or checks it beyond UTF-8 validity.
     */
    private String extendJson_;

    /**
     * <pre>
     * 扩展字段
     * </pre>
     *
     * <code>string extendJson = 39;</code>
     */
    @Override
    public String getExtendJson() {
        return extendJson_;
    }

    /**
     * <pre>
     * 扩展字段
     * </pre>
     *
     * <code>string extendJson = 39;</code>
     */
    @Override
    public com.google.protobuf.ByteString
    getExtendJsonBytes() {
        // Encodes to a new ByteString on each call.
        return com.google.protobuf.ByteString.copyFromUtf8(extendJson_);
    }

    /**
     * <pre>
     * 扩展字段
     * </pre>
     *
     * <code>string extendJson = 39;</code>
     */
    private void setExtendJson(
            String value) {
        value.getClass();
        // Stored after the null check.
        extendJson_ = value;

    }

    /**
     * <pre>
     * 扩展字段
     * </pre>
     *
     * <code>string extendJson = 39;</code>
     */
    private void clearExtendJson() {

        // Falls back to the default instance's empty string.
        extendJson_ = getDefaultInstance().getExtendJson();
    }

    /**
     * <pre>
     * 扩展字段
     * </pre>
     *
     * <code>string extendJson = 39;</code>
     */
    private void setExtendJsonBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        // Rejects invalid UTF-8 before the field changes.
        extendJson_ = value.toStringUtf8();

    }

    /**
     * Field 40 as an int64 varint gives the tag 40 << 3 = 320.
     */
    public static final int DIGITALTRACKUID_FIELD_NUMBER = 40;
    /**
     * Zero is absent and never written.
     */
    private long digitalTrackUid_;

    /**
     * <pre>
     *数字足迹id
     * </pre>
     *
     * <code>int64 digitalTrackUid = 40;</code>
     */
    @Override
    public long getDigitalTrackUid() {
        return digitalTrackUid_;
    }

    /**
     * <pre>
     *数字足迹id
     * </pre>
     *
     * <code>int64 digitalTrackUid = 40;</code>
     */
    private void setDigitalTrackUid(long value) {

        digitalTrackUid_ = value;
    }

    /**
     * <pre>
     *数字足迹id
     * </pre>
     *
     * <code>int64 digitalTrackUid = 40;</code>
     */
    private void clearDigitalTrackUid() {

        digitalTrackUid_ = 0L;
    }

    /**
     * Field 41 as a bool varint gives the tag 41 << 3 = 328.
     */
    public static final int ISHANDBY_FIELD_NUMBER = 41;
    /**
     * false is the absent state: only true is written, costing two tag bytes plus one value byte.
     */
    private boolean isHandBy_;

    /**
     * <pre>
     *是否经办人
     * </pre>
     *
     * <code>bool isHandBy = 41;</code>
     */
    @Override
    public boolean getIsHandBy() {
        return isHandBy_;
    }

    /**
     * <pre>
     *是否经办人
     * </pre>
     *
     * <code>bool isHandBy = 41;</code>
     */
    private void setIsHandBy(boolean value) {

        isHandBy_ = value;
    }

    /**
     * <pre>
     *是否经办人
     * </pre>
     *
     * <code>bool isHandBy = 41;</code>
     */
    private void clearIsHandBy() {

        isHandBy_ = false;
    }

    /**
     * Field 42 as a bool varint gives the tag 42 << 3 = 336.
     */
    public static final int ISINFORMUSER_FIELD_NUMBER = 42;
    /**
     * Written only when true.
     */
    private boolean isInformUser_;

    /**
     * <pre>
     *是否通知给当前用户
     * </pre>
     *
     * <code>bool isInformUser = 42;</code>
     */
    @Override
    public boolean getIsInformUser() {
        return isInformUser_;
    }

    /**
     * <pre>
     *是否通知给当前用户
     * </pre>
     *
     * <code>bool isInformUser = 42;</code>
     */
    private void setIsInformUser(boolean value) {

        isInformUser_ = value;
    }

    /**
     * <pre>
     *是否通知给当前用户
     * </pre>
     *
     * <code>bool isInformUser = 42;</code>
     */
    private void clearIsInformUser() {

        isInformUser_ = false;
    }

    /**
     * Field 43 as a bool varint gives the tag 43 << 3 = 344, the highest field number here.
     */
    public static final int HASVIEWAUTH_FIELD_NUMBER = 43;
    /**
     * Written only when true; false and unset are the same.
     */
    private boolean hasViewAuth_;

    /**
     * <pre>
     *当前用户是否有待办的查看权限
     * </pre>
     *
     * <code>bool hasViewAuth = 43;</code>
     */
    @Override
    public boolean getHasViewAuth() {
        return hasViewAuth_;
    }

    /**
     * <pre>
     *当前用户是否有待办的查看权限
     * </pre>
     *
     * <code>bool hasViewAuth = 43;</code>
     */
    private void setHasViewAuth(boolean value) {

        hasViewAuth_ = value;
    }

    /**
     * <pre>
     *当前用户是否有待办的查看权限
     * </pre>
     *
     * <code>bool hasViewAuth = 43;</code>
     */
    private void clearHasViewAuth() {

        hasViewAuth_ = false;
    }

    /**
     * Writes fields in ascending number order, each only when it differs from its default:
     * non-zero numbers, non-empty strings, non-null messages, true booleans and every element of
     * the repeated lists. The checks must match getSerializedSize one for one, because the
     * library's toByteArray allocates exactly that many bytes before calling here.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // A negative id still passes this test and is written as a ten-byte varint.
        if (id_ != 0L) {
            output.writeInt64(1, id_);
        }
        if (teamID_ != 0L) {
            output.writeInt64(2, teamID_);
        }
        if (teamInfo_ != null) {
            // Writes tag 26, then the nested length, then the nested bytes; getTeamInfo returns
            // the stored value here since the null case was already excluded.
            output.writeMessage(3, getTeamInfo());
        }
        if (uid_ != 0L) {
            output.writeInt64(4, uid_);
        }
        if (creator_ != null) {
            output.writeMessage(5, getCreator());
        }
        if (workerUid_ != 0L) {
            output.writeInt64(6, workerUid_);
        }
        if (worker_ != null) {
            output.writeMessage(7, getWorker());
        }
        // An empty description is skipped entirely, so the reader sees the same empty string it
        // would for a missing field.
        if (!content_.isEmpty()) {
            output.writeString(8, getContent());
        }
        if (startTime_ != 0) {
            output.writeInt32(9, startTime_);
        }
        if (endTime_ != 0) {
            output.writeInt32(10, endTime_);
        }
        // Written only when the number differs from the number of the named default constant.
        if (status_ != EWorkOrderStatus.DEFAULT_WORK_ORDER_STATUS.getNumber()) {
            output.writeEnum(11, status_);
        }
        if (addTime_ != 0) {
            output.writeInt32(12, addTime_);
        }
        if (!previewImg_.isEmpty()) {
            output.writeString(13, getPreviewImg());
        }
        // One entry per element, empty strings included, so an empty element still round-trips.
        for (int i = 0; i < images_.size(); i++) {
            output.writeString(14, images_.get(i));
        }
        if (submitTime_ != 0) {
            output.writeInt32(15, submitTime_);
        }
        if (expireTime_ != 0) {
            output.writeInt32(16, expireTime_);
        }
        if (fromType_ != 0) {
            output.writeInt32(17, fromType_);
        }
        if (workOrderType_ != EWorkOrderType.DEFAULT_WO_TYPE.getNumber()) {
            output.writeEnum(18, workOrderType_);
        }
        if (workerTeamId_ != 0L) {
            output.writeInt64(19, workerTeamId_);
        }
        if (workerTeamInfo_ != null) {
            output.writeMessage(20, getWorkerTeamInfo());
        }
        if (externalUser_ != null) {
            output.writeMessage(21, getExternalUser());
        }
        if (handModel_ != EWorkOrderHandModel.NO_DEFINE_HANDLE_MODEL.getNumber()) {
            output.writeEnum(22, handModel_);
        }
        // Each attachment becomes a separate length-delimited entry with tag 186; nothing is
        // packed.
        for (int i = 0; i < attachs_.size(); i++) {
            output.writeMessage(23, attachs_.get(i));
        }
        if (updateTime_ != 0L) {
            output.writeInt64(24, updateTime_);
        }
        // Workers go out one entry each, in list order.
        for (int i = 0; i < workerList_.size(); i++) {
            output.writeMessage(25, workerList_.get(i));
        }
        for (int i = 0; i < media_.size(); i++) {
            output.writeMessage(26, media_.get(i));
        }
        if (!showId_.isEmpty()) {
            output.writeString(27, getShowId());
        }
        if (!readContent_.isEmpty()) {
            output.writeString(28, getReadContent());
        }
        if (readStatus_ != 0L) {
            output.writeInt64(29, readStatus_);
        }
        // One entry per evaluation, in list order.
        for (int i = 0; i < evaluationList_.size(); i++) {
            output.writeMessage(30, evaluationList_.get(i));
        }
        if (handStatus_ != 0L) {
            output.writeInt64(31, handStatus_);
        }
        if (!informContent_.isEmpty()) {
            output.writeString(32, getInformContent());
        }
        if (informStatus_ != 0L) {
            output.writeInt64(33, informStatus_);
        }
        if (shouldFeeToast_ != 0L) {
            output.writeInt64(34, shouldFeeToast_);
        }
        // One entry per tag element, in list order.
        for (int i = 0; i < woTagList_.size(); i++) {
            output.writeMessage(35, woTagList_.get(i));
        }
        if (woItems_ != null) {
            output.writeMessage(36, getWoItems());
        }
        if (tLocation_ != null) {
            output.writeMessage(37, getTLocation());
        }
        if (isCsManagerSubmit_ != 0) {
            output.writeInt32(38, isCsManagerSubmit_);
        }
        if (!extendJson_.isEmpty()) {
            output.writeString(39, getExtendJson());
        }
        if (digitalTrackUid_ != 0L) {
            output.writeInt64(40, digitalTrackUid_);
        }
        // A bool is written only when true, so the write always carries the value true.
        if (isHandBy_) {
            output.writeBool(41, isHandBy_);
        }
        if (isInformUser_) {
            output.writeBool(42, isInformUser_);
        }
        if (hasViewAuth_) {
            output.writeBool(43, hasViewAuth_);
        }
    }

    /**
     * Counts the encoded size with exactly the same skip rules as writeTo, then caches it.
     */
    @Override
    public int getSerializedSize() {
        // memoizedSerializedSize holds -1 until the first computation; after that the cached value
        // is returned as is, reflecting the fields as they were when first counted.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        // Example: id_ = 300 costs one tag byte plus a two-byte varint, three bytes.
        if (id_ != 0L) {
            size += CodedOutputStream.computeInt64Size(1, id_);
        }
        if (teamID_ != 0L) {
            size += CodedOutputStream.computeInt64Size(2, teamID_);
        }
        if (teamInfo_ != null) {
            // computeMessageSize counts the tag, the length prefix and the nested message's own
            // size; a nested size below 128 needs a one-byte length.
            size += CodedOutputStream.computeMessageSize(3, getTeamInfo());
        }
        if (uid_ != 0L) {
            size += CodedOutputStream.computeInt64Size(4, uid_);
        }
        if (creator_ != null) {
            size += CodedOutputStream.computeMessageSize(5, getCreator());
        }
        if (workerUid_ != 0L) {
            size += CodedOutputStream.computeInt64Size(6, workerUid_);
        }
        if (worker_ != null) {
            size += CodedOutputStream.computeMessageSize(7, getWorker());
        }
        // Example: content "hello" costs one tag byte, one length byte and five data bytes, seven
        // in all.
        if (!content_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(8, getContent());
        }
        if (startTime_ != 0) {
            size += CodedOutputStream.computeInt32Size(9, startTime_);
        }
        if (endTime_ != 0) {
            size += CodedOutputStream.computeInt32Size(10, endTime_);
        }
        // Example: a status number of 2 costs one tag byte plus one value byte.
        if (status_ != EWorkOrderStatus.DEFAULT_WORK_ORDER_STATUS.getNumber()) {
            size += CodedOutputStream.computeEnumSize(11, status_);
        }
        if (addTime_ != 0) {
            size += CodedOutputStream.computeInt32Size(12, addTime_);
        }
        if (!previewImg_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(13, getPreviewImg());
        }
        {
            // Element sizes are summed without tags, since computeStringSizeNoTag counts only the
            // length prefix and the UTF-8 bytes; the tags are added afterwards. Example: elements
            // "ab" and "c" give (1+2)+(1+1) = 5 data bytes plus 2 tag bytes, 7 in all.
            int dataSize = 0;
            for (int i = 0; i < images_.size(); i++) {
                dataSize += CodedOutputStream.computeStringSizeNoTag(images_.get(i));
            }
            size += dataSize;
            // one tag byte per image
            size += 1 * getImagesList().size();
        }
        if (submitTime_ != 0) {
            size += CodedOutputStream.computeInt32Size(15, submitTime_);
        }
        // Field 16 needs a two-byte tag; example: an expireTime of 100 costs 2 + 1 = 3 bytes.
        if (expireTime_ != 0) {
            size += CodedOutputStream.computeInt32Size(16, expireTime_);
        }
        if (fromType_ != 0) {
            size += CodedOutputStream.computeInt32Size(17, fromType_);
        }
        if (workOrderType_ != EWorkOrderType.DEFAULT_WO_TYPE.getNumber()) {
            size += CodedOutputStream.computeEnumSize(18, workOrderType_);
        }
        if (workerTeamId_ != 0L) {
            size += CodedOutputStream.computeInt64Size(19, workerTeamId_);
        }
        if (workerTeamInfo_ != null) {
            size += CodedOutputStream.computeMessageSize(20, getWorkerTeamInfo());
        }
        if (externalUser_ != null) {
            size += CodedOutputStream.computeMessageSize(21, getExternalUser());
        }
        if (handModel_ != EWorkOrderHandModel.NO_DEFINE_HANDLE_MODEL.getNumber()) {
            size += CodedOutputStream.computeEnumSize(22, handModel_);
        }
        // Example: three attachments of 10 bytes each cost 3 × (2 tag + 1 length + 10) = 39 bytes.
        for (int i = 0; i < attachs_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(23, attachs_.get(i));
        }
        if (updateTime_ != 0L) {
            size += CodedOutputStream.computeInt64Size(24, updateTime_);
        }
        for (int i = 0; i < workerList_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(25, workerList_.get(i));
        }
        for (int i = 0; i < media_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(26, media_.get(i));
        }
        if (!showId_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(27, getShowId());
        }
        if (!readContent_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(28, getReadContent());
        }
        if (readStatus_ != 0L) {
            size += CodedOutputStream.computeInt64Size(29, readStatus_);
        }
        // Each evaluation adds a two-byte tag, its length prefix and its own size.
        for (int i = 0; i < evaluationList_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(30, evaluationList_.get(i));
        }
        if (handStatus_ != 0L) {
            size += CodedOutputStream.computeInt64Size(31, handStatus_);
        }
        if (!informContent_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(32, getInformContent());
        }
        if (informStatus_ != 0L) {
            size += CodedOutputStream.computeInt64Size(33, informStatus_);
        }
        if (shouldFeeToast_ != 0L) {
            size += CodedOutputStream.computeInt64Size(34, shouldFeeToast_);
        }
        for (int i = 0; i < woTagList_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(35, woTagList_.get(i));
        }
        if (woItems_ != null) {
            size += CodedOutputStream.computeMessageSize(36, getWoItems());
        }
        if (tLocation_ != null) {
            size += CodedOutputStream.computeMessageSize(37, getTLocation());
        }
        if (isCsManagerSubmit_ != 0) {
            size += CodedOutputStream.computeInt32Size(38, isCsManagerSubmit_);
        }
        if (!extendJson_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(39, getExtendJson());
        }
        if (digitalTrackUid_ != 0L) {
            size += CodedOutputStream.computeInt64Size(40, digitalTrackUid_);
        }
        // A true flag here costs two tag bytes plus one value byte, three in all.
        if (isHandBy_) {
            size += CodedOutputStream.computeBoolSize(41, isHandBy_);
        }
        if (isInformUser_) {
            size += CodedOutputStream.computeBoolSize(42, isInformUser_);
        }
        if (hasViewAuth_) {
            size += CodedOutputStream.computeBoolSize(43, hasViewAuth_);
        }
        // Caches the total so the next call returns at once.
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Decodes one complete message from a ByteString; malformed data raises
     * InvalidProtocolBufferException.
     */
    public static WorkOrderInfo parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    /**
     * The registry is handed to the decoder for any extensions found while parsing.
     */
    public static WorkOrderInfo parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    /**
     * Decodes one message from the whole array; trailing or broken data raises
     * InvalidProtocolBufferException.
     */
    public static WorkOrderInfo parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static WorkOrderInfo parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    /**
     * Reads the stream through to its end as a single message, so the stream must hold exactly one
     * message.
     */
    public static WorkOrderInfo parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static WorkOrderInfo parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then exactly that many bytes, so several messages can
     * be read one after another from the same stream; at end of stream it returns null.
     */
    public static WorkOrderInfo parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static WorkOrderInfo parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads from a CodedInputStream the caller already positioned.
     */
    public static WorkOrderInfo parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static WorkOrderInfo parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts from the shared default instance; the first change made through the builder copies
     * it, so the default itself stays untouched.
     */
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * The builder starts from the default and merges prototype into it, so it ends up holding
     * every non-default value of prototype.
     */
    public static Builder newBuilder(WorkOrderInfo prototype) {
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * <pre>
     * 待办详情
     * </pre>
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    WorkOrderInfo, Builder> implements
            WorkOrderInfoOrBuilder {
        /**
         * Wraps DEFAULT_INSTANCE until the first change; copyOnWrite then swaps in a private
         * mutable copy, so the shared default is never altered.
         */
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         * 待办id
         * </pre>
         *
         * <code>int64 id = 1;</code>
         */
        @Override
        public long getId() {
            // Reads go straight to the current instance and need no copy.
            return instance.getId();
        }

        /**
         * <pre>
         * 待办id
         * </pre>
         *
         * <code>int64 id = 1;</code>
         */
        public Builder setId(long value) {
            // copyOnWrite must come before the instance call; without it the change could land in
            // a message already handed out by build().
            copyOnWrite();
            instance.setId(value);
            return this;
        }

        /**
         * <pre>
         * 待办id
         * </pre>
         *
         * <code>int64 id = 1;</code>
         */
        public Builder clearId() {
            // Clearing also goes through copyOnWrite, so an already built message keeps its id.
            copyOnWrite();
            instance.clearId();
            return this;
        }

        /**
         * <pre>
         * 团队id
         * </pre>
         *
         * <code>int64 teamID = 2;</code>
         */
        @Override
        public long getTeamID() {
            return instance.getTeamID();
        }

        /**
         * <pre>
         * 团队id
         * </pre>
         *
         * <code>int64 teamID = 2;</code>
         */
        public Builder setTeamID(long value) {
            copyOnWrite();
            instance.setTeamID(value);
            return this;
        }

        /**
         * <pre>
         * 团队id
         * </pre>
         *
         * <code>int64 teamID = 2;</code>
         */
        public Builder clearTeamID() {
            copyOnWrite();
            instance.clearTeamID();
            return this;
        }

        /**
         * <pre>
         * 团队信息
         * </pre>
         *
         * <code>TeamInfo teamInfo = 3;</code>
         */
        @Override
        public boolean hasTeamInfo() {
            return instance.hasTeamInfo();
        }

        /**
         * <pre>
         * 团队信息
         * </pre>
         *
         * <code>TeamInfo teamInfo = 3;</code>
         */
        @Override
        public TeamInfo getTeamInfo() {
            return instance.getTeamInfo();
        }

        /**
         * <pre>
         * 团队信息
         * </pre>
         *
         * <code>TeamInfo teamInfo = 3;</code>
         */
        public Builder setTeamInfo(TeamInfo value) {
            // A null value throws inside the instance setter after the copy has been made, leaving
            // the builder's values unchanged.
            copyOnWrite();
            instance.setTeamInfo(value);
            return this;
        }

        /**
         * <pre>
         * 团队信息
         * </pre>
         *
         * <code>TeamInfo teamInfo = 3;</code>
         */
        public Builder setTeamInfo(
                TeamInfo.Builder builderForValue) {
            copyOnWrite();
            // Delegates to the instance, which stores the built result of the given builder.
            instance.setTeamInfo(builderForValue);
            return this;
        }

        /**
         * <pre>
         * 团队信息
         * </pre>
         *
         * <code>TeamInfo teamInfo = 3;</code>
         */
        public Builder mergeTeamInfo(TeamInfo value) {
            // The merge runs on the builder's own copy, so a message built earlier keeps its old
            // team info.
            copyOnWrite();
            instance.mergeTeamInfo(value);
            return this;
        }

        /**
         * <pre>
         * 团队信息
         * </pre>
         *
         * <code>TeamInfo teamInfo = 3;</code>
         */
        public Builder clearTeamInfo() {
            // Resets the field to null in the builder's copy only.
            copyOnWrite();
            instance.clearTeamInfo();
            return this;
        }

        /**
         * <pre>
         * 创建人用户id
         * </pre>
         *
         * <code>int64 uid = 4;</code>
         */
        @Override
        public long getUid() {
            return instance.getUid();
        }

        /**
         * <pre>
         * 创建人用户id
         * </pre>
         *
         * <code>int64 uid = 4;</code>
         */
        public Builder setUid(long value) {
            copyOnWrite();
            instance.setUid(value);
            return this;
        }

        /**
         * <pre>
         * 创建人用户id
         * </pre>
         *
         * <code>int64 uid = 4;</code>
         */
        public Builder clearUid() {
            copyOnWrite();
            instance.clearUid();
            return this;
        }

        /**
         * <pre>
         * 创建人用户信息
         * </pre>
         *
         * <code>UserBase creator = 5;</code>
         */
        @Override
        public boolean hasCreator() {
            return instance.hasCreator();
        }

        /**
         * <pre>
         * 创建人用户信息
         * </pre>
         *
         * <code>UserBase creator = 5;</code>
         */
        @Override
        public UserBase getCreator() {
            return instance.getCreator();
        }

        /**
         * <pre>
         * 创建人用户信息
         * </pre>
         *
         * <code>UserBase creator = 5;</code>
         */
        public Builder setCreator(UserBase value) {
            copyOnWrite();
            instance.setCreator(value);
            return this;
        }

        /**
         * <pre>
         * 创建人用户信息
         * </pre>
         *
         * <code>UserBase creator = 5;</code>
         */
        public Builder setCreator(
                UserBase.Builder builderForValue) {
            copyOnWrite();
            instance.setCreator(builderForValue);
            return this;
        }

        /**
         * <pre>
         * 创建人用户信息
         * </pre>
         *
         * <code>UserBase creator = 5;</code>
         */
        public Builder mergeCreator(UserBase value) {
            copyOnWrite();
            instance.mergeCreator(value);
            return this;
        }

        /**
         * <pre>
         * 创建人用户信息
         * </pre>
         *
         * <code>UserBase creator = 5;</code>
         */
        public Builder clearCreator() {
            copyOnWrite();
            instance.clearCreator();
            return this;
        }

        /**
         * <pre>
         * 处理人用户id
         * </pre>
         *
         * <code>int64 workerUid = 6;</code>
         */
        @Override
        public long getWorkerUid() {
            return instance.getWorkerUid();
        }

        /**
         * <pre>
         * 处理人用户id
         * </pre>
         *
         * <code>int64 workerUid = 6;</code>
         */
        public Builder setWorkerUid(long value) {
            copyOnWrite();
            instance.setWorkerUid(value);
            return this;
        }

        /**
         * <pre>
         * 处理人用户id
         * </pre>
         *
         * <code>int64 workerUid = 6;</code>
         */
        public Builder clearWorkerUid() {
            copyOnWrite();
            instance.clearWorkerUid();
            return this;
        }

        /**
         * <pre>
         * 处理人用户信息
         * </pre>
         *
         * <code>UserBase worker = 7;</code>
         */
        @Override
        public boolean hasWorker() {
            return instance.hasWorker();
        }

        /**
         * <pre>
         * 处理人用户信息
         * </pre>
         *
         * <code>UserBase worker = 7;</code>
         */
        @Override
        public UserBase getWorker() {
            return instance.getWorker();
        }

        /**
         * <pre>
         * 处理人用户信息
         * </pre>
         *
         * <code>UserBase worker = 7;</code>
         */
        public Builder setWorker(UserBase value) {
            copyOnWrite();
            instance.setWorker(value);
            return this;
        }

        /**
         * <pre>
         * 处理人用户信息
         * </pre>
         *
         * <code>UserBase worker = 7;</code>
         */
        public Builder setWorker(
                UserBase.Builder builderForValue) {
            copyOnWrite();
            instance.setWorker(builderForValue);
            return this;
        }

        /**
         * <pre>
         * 处理人用户信息
         * </pre>
         *
         * <code>UserBase worker = 7;</code>
         */
        public Builder mergeWorker(UserBase value) {
            copyOnWrite();
            instance.mergeWorker(value);
            return this;
        }

        /**
         * <pre>
         * 处理人用户信息
         * </pre>
         *
         * <code>UserBase worker = 7;</code>
         */
        public Builder clearWorker() {
            copyOnWrite();
            instance.clearWorker();
            return this;
        }

        /**
         * <pre>
         * 描述
         * </pre>
         *
         * <code>string content = 8;</code>
         */
        @Override
        public String getContent() {
            return instance.getContent();
        }

        /**
         * <pre>
         * 描述
         * </pre>
         *
         * <code>string content = 8;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getContentBytes() {
            return instance.getContentBytes();
        }

        /**
         * <pre>
         * 描述
         * </pre>
         *
         * <code>string content = 8;</code>
         */
        public Builder setContent(
                String value) {
            // Copies first, then lets the instance reject a null string.
            copyOnWrite();
            instance.setContent(value);
            return this;
        }

        /**
         * <pre>
         * 描述
         * </pre>
         *
         * <code>string content = 8;</code>
         */
        public Builder clearContent() {
            copyOnWrite();
            instance.clearContent();
            return this;
        }

        /**
         * <pre>
         * 描述
         * </pre>
         *
         * <code>string content = 8;</code>
         */
        public Builder setContentBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            // Copies first; invalid UTF-8 then throws inside the instance without changing the
            // stored description.
            instance.setContentBytes(value);
            return this;
        }

        /**
         * <pre>
         * 起时时间
         * </pre>
         *
         * <code>int32 startTime = 9;</code>
         */
        @Override
        public int getStartTime() {
            return instance.getStartTime();
        }

        /**
         * <pre>
         * 起时时间
         * </pre>
         *
         * <code>int32 startTime = 9;</code>
         */
        public Builder setStartTime(int value) {
            copyOnWrite();
            instance.setStartTime(value);
            return this;
        }

        /**
         * <pre>
         * 起时时间
         * </pre>
         *
         * <code>int32 startTime = 9;</code>
         */
        public Builder clearStartTime() {
            copyOnWrite();
            instance.clearStartTime();
            return this;
        }

        /**
         * <pre>
         * 终点时间
         * </pre>
         *
         * <code>int32 endTime = 10;</code>
         */
        @Override
        public int getEndTime() {
            return instance.getEndTime();
        }

        /**
         * <pre>
         * 终点时间
         * </pre>
         *
         * <code>int32 endTime = 10;</code>
         */
        public Builder setEndTime(int value) {
            copyOnWrite();
            instance.setEndTime(value);
            return this;
        }

        /**
         * <pre>
         * 终点时间
         * </pre>
         *
         * <code>int32 endTime = 10;</code>
         */
        public Builder clearEndTime() {
            copyOnWrite();
            instance.clearEndTime();
            return this;
        }

        /**
         * <pre>
         * 状态
         * </pre>
         *
         * <code>EWorkOrderStatus status = 11;</code>
         */
        @Override
        public int getStatusValue() {
            return instance.getStatusValue();
        }

        /**
         * <pre>
         * 状态
         * </pre>
         *
         * <code>EWorkOrderStatus status = 11;</code>
         */
        public Builder setStatusValue(int value) {
            copyOnWrite();
            // Passes any int straight through, so numbers with no EWorkOrderStatus constant can be
            // set here.
            instance.setStatusValue(value);
            return this;
        }

        /**
         * <pre>
         * 状态
         * </pre>
         *
         * <code>EWorkOrderStatus status = 11;</code>
         */
        @Override
        public EWorkOrderStatus getStatus() {
            return instance.getStatus();
        }

        /**
         * <pre>
         * 状态
         * </pre>
         *
         * <code>EWorkOrderStatus status = 11;</code>
         */
        public Builder setStatus(EWorkOrderStatus value) {
            copyOnWrite();
            // Stores the constant's number in the builder's copy.
            instance.setStatus(value);
            return this;
        }

        /**
         * <pre>
         * 状态
         * </pre>
         *
         * <code>EWorkOrderStatus status = 11;</code>
         */
        public Builder clearStatus() {
            copyOnWrite();
            instance.clearStatus();
            return this;
        }

        /**
         * <pre>
         * 添加时间
         * </pre>
         *
         * <code>int32 addTime = 12;</code>
         */
        @Override
        public int getAddTime() {
            return instance.getAddTime();
        }

        /**
         * <pre>
         * 添加时间
         * </pre>
         *
         * <code>int32 addTime = 12;</code>
         */
        public Builder setAddTime(int value) {
            copyOnWrite();
            instance.setAddTime(value);
            return this;
        }

        /**
         * <pre>
         * 添加时间
         * </pre>
         *
         * <code>int32 addTime = 12;</code>
         */
        public Builder clearAddTime() {
            copyOnWrite();
            instance.clearAddTime();
            return this;
        }

        /**
         * <pre>
         *预览图片
         * </pre>
         *
         * <code>string previewImg = 13;</code>
         */
        @Override
        public String getPreviewImg() {
            return instance.getPreviewImg();
        }

        /**
         * <pre>
         *预览图片
         * </pre>
         *
         * <code>string previewImg = 13;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getPreviewImgBytes() {
            return instance.getPreviewImgBytes();
        }

        /**
         * <pre>
         *预览图片
         * </pre>
         *
         * <code>string previewImg = 13;</code>
         */
        public Builder setPreviewImg(
                String value) {
            copyOnWrite();
            instance.setPreviewImg(value);
            return this;
        }

        /**
         * <pre>
         *预览图片
         * </pre>
         *
         * <code>string previewImg = 13;</code>
         */
        public Builder clearPreviewImg() {
            copyOnWrite();
            instance.clearPreviewImg();
            return this;
        }

        /**
         * <pre>
         *预览图片
         * </pre>
         *
         * <code>string previewImg = 13;</code>
         */
        public Builder setPreviewImgBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setPreviewImgBytes(value);
            return this;
        }

        /**
         * <pre>
         * 配图，可多图
         * </pre>
         *
         * <code>repeated string images = 14;</code>
         */
        @Override
        public java.util.List<String>
        getImagesList() {
            // Wrapped read-only so callers cannot change the list without going through
            // copyOnWrite.
            return java.util.Collections.unmodifiableList(
                    instance.getImagesList());
        }

        /**
         * <pre>
         * 配图，可多图
         * </pre>
         *
         * <code>repeated string images = 14;</code>
         */
        @Override
        public int getImagesCount() {
            return instance.getImagesCount();
        }

        /**
         * <pre>
         * 配图，可多图
         * </pre>
         *
         * <code>repeated string images = 14;</code>
         */
        @Override
        public String getImages(int index) {
            return instance.getImages(index);
        }

        /**
         * <pre>
         * 配图，可多图
         * </pre>
         *
         * <code>repeated string images = 14;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getImagesBytes(int index) {
            return instance.getImagesBytes(index);
        }

        /**
         * <pre>
         * 配图，可多图
         * </pre>
         *
         * <code>repeated string images = 14;</code>
         */
        public Builder setImages(
                int index, String value) {
            copyOnWrite();
            // The index must name an existing image; the change lands in the builder's own copy.
            instance.setImages(index, value);
            return this;
        }

        /**
         * <pre>
         * 配图，可多图
         * </pre>
         *
         * <code>repeated string images = 14;</code>
         */
        public Builder addImages(
                String value) {
            copyOnWrite();
            // Appends to the builder's copy; a message built earlier keeps its list.
            instance.addImages(value);
            return this;
        }

        /**
         * <pre>
         * 配图，可多图
         * </pre>
         *
         * <code>repeated string images = 14;</code>
         */
        public Builder addAllImages(
                Iterable<String> values) {
            copyOnWrite();
            // Bulk add after copyOnWrite and the list's copy on first write.
            instance.addAllImages(values);
            return this;
        }

        /**
         * <pre>
         * 配图，可多图
         * </pre>
         *
         * <code>repeated string images = 14;</code>
         */
        public Builder clearImages() {
            copyOnWrite();
            // Swaps the builder's list for the shared empty one.
            instance.clearImages();
            return this;
        }

        /**
         * <pre>
         * 配图，可多图
         * </pre>
         *
         * <code>repeated string images = 14;</code>
         */
        public Builder addImagesBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            // UTF-8 is checked inside the instance before the image is appended.
            instance.addImagesBytes(value);
            return this;
        }

        /**
         * <pre>
         * 提报时间（任务受领时间）
         * </pre>
         *
         * <code>int32 submitTime = 15;</code>
         */
        @Override
        public int getSubmitTime() {
            return instance.getSubmitTime();
        }

        /**
         * <pre>
         * 提报时间（任务受领时间）
         * </pre>
         *
         * <code>int32 submitTime = 15;</code>
         */
        public Builder setSubmitTime(int value) {
            copyOnWrite();
            instance.setSubmitTime(value);
            return this;
        }

        /**
         * <pre>
         * 提报时间（任务受领时间）
         * </pre>
         *
         * <code>int32 submitTime = 15;</code>
         */
        public Builder clearSubmitTime() {
            copyOnWrite();
            instance.clearSubmitTime();
            return this;
        }

        /**
         * <pre>
         * 失效时间
         * </pre>
         *
         * <code>int32 expireTime = 16;</code>
         */
        @Override
        public int getExpireTime() {
            return instance.getExpireTime();
        }

        /**
         * <pre>
         * 失效时间
         * </pre>
         *
         * <code>int32 expireTime = 16;</code>
         */
        public Builder setExpireTime(int value) {
            copyOnWrite();
            instance.setExpireTime(value);
            return this;
        }

        /**
         * <pre>
         * 失效时间
         * </pre>
         *
         * <code>int32 expireTime = 16;</code>
         */
        public Builder clearExpireTime() {
            copyOnWrite();
            instance.clearExpireTime();
            return this;
        }

        /**
         * <pre>
         * 待办类型
         * </pre>
         *
         * <code>int32 fromType = 17;</code>
         */
        @Override
        public int getFromType() {
            return instance.getFromType();
        }

        /**
         * <pre>
         * 待办类型
         * </pre>
         *
         * <code>int32 fromType = 17;</code>
         */
        public Builder setFromType(int value) {
            copyOnWrite();
            instance.setFromType(value);
            return this;
        }

        /**
         * <pre>
         * 待办类型
         * </pre>
         *
         * <code>int32 fromType = 17;</code>
         */
        public Builder clearFromType() {
            copyOnWrite();
            instance.clearFromType();
            return this;
        }

        /**
         * <pre>
         * 工单类型
         * </pre>
         *
         * <code>EWorkOrderType workOrderType = 18;</code>
         */
        @Override
        public int getWorkOrderTypeValue() {
            return instance.getWorkOrderTypeValue();
        }

        /**
         * <pre>
         * 工单类型
         * </pre>
         *
         * <code>EWorkOrderType workOrderType = 18;</code>
         */
        public Builder setWorkOrderTypeValue(int value) {
            copyOnWrite();
            instance.setWorkOrderTypeValue(value);
            return this;
        }

        /**
         * <pre>
         * 工单类型
         * </pre>
         *
         * <code>EWorkOrderType workOrderType = 18;</code>
         */
        @Override
        public EWorkOrderType getWorkOrderType() {
            return instance.getWorkOrderType();
        }

        /**
         * <pre>
         * 工单类型
         * </pre>
         *
         * <code>EWorkOrderType workOrderType = 18;</code>
         */
        public Builder setWorkOrderType(EWorkOrderType value) {
            copyOnWrite();
            instance.setWorkOrderType(value);
            return this;
        }

        /**
         * <pre>
         * 工单类型
         * </pre>
         *
         * <code>EWorkOrderType workOrderType = 18;</code>
         */
        public Builder clearWorkOrderType() {
            copyOnWrite();
            instance.clearWorkOrderType();
            return this;
        }

        /**
         * <pre>
         * 处理人团队id
         * </pre>
         *
         * <code>int64 workerTeamId = 19;</code>
         */
        @Override
        public long getWorkerTeamId() {
            return instance.getWorkerTeamId();
        }

        /**
         * <pre>
         * 处理人团队id
         * </pre>
         *
         * <code>int64 workerTeamId = 19;</code>
         */
        public Builder setWorkerTeamId(long value) {
            copyOnWrite();
            instance.setWorkerTeamId(value);
            return this;
        }

        /**
         * <pre>
         * 处理人团队id
         * </pre>
         *
         * <code>int64 workerTeamId = 19;</code>
         */
        public Builder clearWorkerTeamId() {
            copyOnWrite();
            instance.clearWorkerTeamId();
            return this;
        }

        /**
         * <pre>
         * 处理人团队信息
         * </pre>
         *
         * <code>TeamInfo workerTeamInfo = 20;</code>
         */
        @Override
        public boolean hasWorkerTeamInfo() {
            return instance.hasWorkerTeamInfo();
        }

        /**
         * <pre>
         * 处理人团队信息
         * </pre>
         *
         * <code>TeamInfo workerTeamInfo = 20;</code>
         */
        @Override
        public TeamInfo getWorkerTeamInfo() {
            return instance.getWorkerTeamInfo();
        }

        /**
         * <pre>
         * 处理人团队信息
         * </pre>
         *
         * <code>TeamInfo workerTeamInfo = 20;</code>
         */
        public Builder setWorkerTeamInfo(TeamInfo value) {
            copyOnWrite();
            instance.setWorkerTeamInfo(value);
            return this;
        }

        /**
         * <pre>
         * 处理人团队信息
         * </pre>
         *
         * <code>TeamInfo workerTeamInfo = 20;</code>
         */
        public Builder setWorkerTeamInfo(
                TeamInfo.Builder builderForValue) {
            copyOnWrite();
            instance.setWorkerTeamInfo(builderForValue);
            return this;
        }

        /**
         * <pre>
         * 处理人团队信息
         * </pre>
         *
         * <code>TeamInfo workerTeamInfo = 20;</code>
         */
        public Builder mergeWorkerTeamInfo(TeamInfo value) {
            copyOnWrite();
            instance.mergeWorkerTeamInfo(value);
            return this;
        }

        /**
         * <pre>
         * 处理人团队信息
         * </pre>
         *
         * <code>TeamInfo workerTeamInfo = 20;</code>
         */
        public Builder clearWorkerTeamInfo() {
            copyOnWrite();
            instance.clearWorkerTeamInfo();
            return this;
        }

        /**
         * <pre>
         * 外部用户信息
         * </pre>
         *
         * <code>WorkOrderExternalUser externalUser = 21;</code>
         */
        @Override
        public boolean hasExternalUser() {
            return instance.hasExternalUser();
        }

        /**
         * <pre>
         * 外部用户信息
         * </pre>
         *
         * <code>WorkOrderExternalUser externalUser = 21;</code>
         */
        @Override
        public WorkOrderExternalUser getExternalUser() {
            return instance.getExternalUser();
        }

        /**
         * <pre>
         * 外部用户信息
         * </pre>
         *
         * <code>WorkOrderExternalUser externalUser = 21;</code>
         */
        public Builder setExternalUser(WorkOrderExternalUser value) {
            copyOnWrite();
            instance.setExternalUser(value);
            return this;
        }

        /**
         * <pre>
         * 外部用户信息
         * </pre>
         *
         * <code>WorkOrderExternalUser externalUser = 21;</code>
         */
        public Builder setExternalUser(
                WorkOrderExternalUser.Builder builderForValue) {
            copyOnWrite();
            instance.setExternalUser(builderForValue);
            return this;
        }

        /**
         * <pre>
         * 外部用户信息
         * </pre>
         *
         * <code>WorkOrderExternalUser externalUser = 21;</code>
         */
        public Builder mergeExternalUser(WorkOrderExternalUser value) {
            copyOnWrite();
            instance.mergeExternalUser(value);
            return this;
        }

        /**
         * <pre>
         * 外部用户信息
         * </pre>
         *
         * <code>WorkOrderExternalUser externalUser = 21;</code>
         */
        public Builder clearExternalUser() {
            copyOnWrite();
            instance.clearExternalUser();
            return this;
        }

        /**
         * <pre>
         * 处理模式
         * </pre>
         *
         * <code>EWorkOrderHandModel handModel = 22;</code>
         */
        @Override
        public int getHandModelValue() {
            return instance.getHandModelValue();
        }

        /**
         * <pre>
         * 处理模式
         * </pre>
         *
         * <code>EWorkOrderHandModel handModel = 22;</code>
         */
        public Builder setHandModelValue(int value) {
            copyOnWrite();
            instance.setHandModelValue(value);
            return this;
        }

        /**
         * <pre>
         * 处理模式
         * </pre>
         *
         * <code>EWorkOrderHandModel handModel = 22;</code>
         */
        @Override
        public EWorkOrderHandModel getHandModel() {
            return instance.getHandModel();
        }

        /**
         * <pre>
         * 处理模式
         * </pre>
         *
         * <code>EWorkOrderHandModel handModel = 22;</code>
         */
        public Builder setHandModel(EWorkOrderHandModel value) {
            copyOnWrite();
            instance.setHandModel(value);
            return this;
        }

        /**
         * <pre>
         * 处理模式
         * </pre>
         *
         * <code>EWorkOrderHandModel handModel = 22;</code>
         */
        public Builder clearHandModel() {
            copyOnWrite();
            instance.clearHandModel();
            return this;
        }

        /**
         * <pre>
         * 文档
         * </pre>
         *
         * <code>repeated AttachInfo attachs = 23;</code>
         */
        @Override
        public java.util.List<AttachInfo> getAttachsList() {
            // Read-only view, so attachments change only through the builder's add, set and remove
            // methods.
            return java.util.Collections.unmodifiableList(
                    instance.getAttachsList());
        }

        /**
         * <pre>
         * 文档
         * </pre>
         *
         * <code>repeated AttachInfo attachs = 23;</code>
         */
        @Override
        public int getAttachsCount() {
            return instance.getAttachsCount();
        }

        /**
         * <pre>
         * 文档
         * </pre>
         *
         * <code>repeated AttachInfo attachs = 23;</code>
         */
        @Override
        public AttachInfo getAttachs(int index) {
            return instance.getAttachs(index);
        }

        /**
         * <pre>
         * 文档
         * </pre>
         *
         * <code>repeated AttachInfo attachs = 23;</code>
         */
        public Builder setAttachs(
                int index, AttachInfo value) {
            copyOnWrite();
            // Replaces an existing attachment in the builder's copy.
            instance.setAttachs(index, value);
            return this;
        }

        /**
         * <pre>
         * 文档
         * </pre>
         *
         * <code>repeated AttachInfo attachs = 23;</code>
         */
        public Builder setAttachs(
                int index, AttachInfo.Builder builderForValue) {
            copyOnWrite();
            instance.setAttachs(index, builderForValue);
            return this;
        }

        /**
         * <pre>
         * 文档
         * </pre>
         *
         * <code>repeated AttachInfo attachs = 23;</code>
         */
        public Builder addAttachs(AttachInfo value) {
            copyOnWrite();
            instance.addAttachs(value);
            return this;
        }

        /**
         * <pre>
         * 文档
         * </pre>
         *
         * <code>repeated AttachInfo attachs = 23;</code>
         */
        public Builder addAttachs(
                int index, AttachInfo value) {
            copyOnWrite();
            // Inserts at the index in the builder's copy, shifting later elements up.
            instance.addAttachs(index, value);
            return this;
        }

        /**
         * <pre>
         * 文档
         * </pre>
         *
         * <code>repeated AttachInfo attachs = 23;</code>
         */
        public Builder addAttachs(
                AttachInfo.Builder builderForValue) {
            copyOnWrite();
            instance.addAttachs(builderForValue);
            return this;
        }

        /**
         * <pre>
         * 文档
         * </pre>
         *
         * <code>repeated AttachInfo attachs = 23;</code>
         */
        public Builder addAttachs(
                int index, AttachInfo.Builder builderForValue) {
            copyOnWrite();
            instance.addAttachs(index, builderForValue);
            return this;
        }

        /**
         * <pre>
         * 文档
         * </pre>
         *
         * <code>repeated AttachInfo attachs = 23;</code>
         */
        public Builder addAllAttachs(
                Iterable<? extends AttachInfo> values) {
            copyOnWrite();
            instance.addAllAttachs(values);
            return this;
        }

        /**
         * <pre>
         * 文档
         * </pre>
         *
         * <code>repeated AttachInfo attachs = 23;</code>
         */
        public Builder clearAttachs() {
            copyOnWrite();
            instance.clearAttachs();
            return this;
        }

        /**
         * <pre>
         * 文档
         * </pre>
         *
         * <code>repeated AttachInfo attachs = 23;</code>
         */
        public Builder removeAttachs(int index) {
            copyOnWrite();
            // Removal applies to the builder's copy only.
            instance.removeAttachs(index);
            return this;
        }

        /**
         * <pre>
         * 更新时间（修改）
         * </pre>
         *
         * <code>int64 updateTime = 24;</code>
         */
        @Override
        public long getUpdateTime() {
            return instance.getUpdateTime();
        }

        /**
         * <pre>
         * 更新时间（修改）
         * </pre>
         *
         * <code>int64 updateTime = 24;</code>
         */
        public Builder setUpdateTime(long value) {
            copyOnWrite();
            instance.setUpdateTime(value);
            return this;
        }

        /**
         * <pre>
         * 更新时间（修改）
         * </pre>
         *
         * <code>int64 updateTime = 24;</code>
         */
        public Builder clearUpdateTime() {
            copyOnWrite();
            instance.clearUpdateTime();
            return this;
        }

        /**
         * <pre>
         * 跟进人
         * </pre>
         *
         * <code>repeated UserBase workerList = 25;</code>
         */
        @Override
        public java.util.List<UserBase> getWorkerListList() {
            // Read-only view over the builder's current worker list.
            return java.util.Collections.unmodifiableList(
                    instance.getWorkerListList());
        }

        /**
         * <pre>
         * 跟进人
         * </pre>
         *
         * <code>repeated UserBase workerList = 25;</code>
         */
        @Override
        public int getWorkerListCount() {
            return instance.getWorkerListCount();
        }

        /**
         * <pre>
         * 跟进人
         * </pre>
         *
         * <code>repeated UserBase workerList = 25;</code>
         */
        @Override
        public UserBase getWorkerList(int index) {
            return instance.getWorkerList(index);
        }

        /**
         * <pre>
         * 跟进人
         * </pre>
         *
         * <code>repeated UserBase workerList = 25;</code>
         */
        public Builder setWorkerList(
                int index, UserBase value) {
            copyOnWrite();
            instance.setWorkerList(index, value);
            return this;
        }

        /**
         * <pre>
         * 跟进人
         * </pre>
         *
         * <code>repeated UserBase workerList = 25;</code>
         */
        public Builder setWorkerList(
                int index, UserBase.Builder builderForValue) {
            copyOnWrite();
            instance.setWorkerList(index, builderForValue);
            return this;
        }

        /**
         * <pre>
         * 跟进人
         * </pre>
         *
         * <code>repeated UserBase workerList = 25;</code>
         */
        public Builder addWorkerList(UserBase value) {
            copyOnWrite();
            instance.addWorkerList(value);
            return this;
        }

        /**
         * <pre>
         * 跟进人
         * </pre>
         *
         * <code>repeated UserBase workerList = 25;</code>
         */
        public Builder addWorkerList(
                int index, UserBase value) {
            copyOnWrite();
            instance.addWorkerList(index, value);
            return this;
        }

        /**
         * <pre>
         * 跟进人
         * </pre>
         *
         * <code>repeated UserBase workerList = 25;</code>
         */
        public Builder addWorkerList(
                UserBase.Builder builderForValue) {
            copyOnWrite();
            instance.addWorkerList(builderForValue);
            return this;
        }

        /**
         * <pre>
         * 跟进人
         * </pre>
         *
         * <code>repeated UserBase workerList = 25;</code>
         */
        public Builder addWorkerList(
                int index, UserBase.Builder builderForValue) {
            copyOnWrite();
            instance.addWorkerList(index, builderForValue);
            return this;
        }

        /**
         * <pre>
         * 跟进人
         * </pre>
         *
         * <code>repeated UserBase workerList = 25;</code>
         */
        public Builder addAllWorkerList(
                Iterable<? extends UserBase> values) {
            copyOnWrite();
            instance.addAllWorkerList(values);
            return this;
        }

        /**
         * <pre>
         * 跟进人
         * </pre>
         *
         * <code>repeated UserBase workerList = 25;</code>
         */
        public Builder clearWorkerList() {
            copyOnWrite();
            instance.clearWorkerList();
            return this;
        }

        /**
         * <pre>
         * 跟进人
         * </pre>
         *
         * <code>repeated UserBase workerList = 25;</code>
         */
        public Builder removeWorkerList(int index) {
            copyOnWrite();
            instance.removeWorkerList(index);
            return this;
        }

        /**
         * <pre>
         * 跟进图片小视频
         * </pre>
         *
         * <code>repeated WorkMediumInfo media = 26;</code>
         */
        @Override
        public java.util.List<WorkMediumInfo> getMediaList() {
            // Read-only view over the builder's current media list.
            return java.util.Collections.unmodifiableList(
                    instance.getMediaList());
        }

        /**
         * <pre>
         * 跟进图片小视频
         * </pre>
         *
         * <code>repeated WorkMediumInfo media = 26;</code>
         */
        @Override
        public int getMediaCount() {
            return instance.getMediaCount();
        }

        /**
         * <pre>
         * 跟进图片小视频
         * </pre>
         *
         * <code>repeated WorkMediumInfo media = 26;</code>
         */
        @Override
        public WorkMediumInfo getMedia(int index) {
            return instance.getMedia(index);
        }

        /**
         * <pre>
         * 跟进图片小视频
         * </pre>
         *
         * <code>repeated WorkMediumInfo media = 26;</code>
         */
        public Builder setMedia(
                int index, WorkMediumInfo value) {
            copyOnWrite();
            instance.setMedia(index, value);
            return this;
        }

        /**
         * <pre>
         * 跟进图片小视频
         * </pre>
         *
         * <code>repeated WorkMediumInfo media = 26;</code>
         */
        public Builder setMedia(
                int index, WorkMediumInfo.Builder builderForValue) {
            copyOnWrite();
            instance.setMedia(index, builderForValue);
            return this;
        }

        /**
         * <pre>
         * 跟进图片小视频
         * </pre>
         *
         * <code>repeated WorkMediumInfo media = 26;</code>
         */
        public Builder addMedia(WorkMediumInfo value) {
            copyOnWrite();
            instance.addMedia(value);
            return this;
        }

        /**
         * <pre>
         * 跟进图片小视频
         * </pre>
         *
         * <code>repeated WorkMediumInfo media = 26;</code>
         */
        public Builder addMedia(
                int index, WorkMediumInfo value) {
            copyOnWrite();
            instance.addMedia(index, value);
            return this;
        }

        /**
         * <pre>
         * 跟进图片小视频
         * </pre>
         *
         * <code>repeated WorkMediumInfo media = 26;</code>
         */
        public Builder addMedia(
                WorkMediumInfo.Builder builderForValue) {
            copyOnWrite();
            instance.addMedia(builderForValue);
            return this;
        }

        /**
         * <pre>
         * 跟进图片小视频
         * </pre>
         *
         * <code>repeated WorkMediumInfo media = 26;</code>
         */
        public Builder addMedia(
                int index, WorkMediumInfo.Builder builderForValue) {
            copyOnWrite();
            instance.addMedia(index, builderForValue);
            return this;
        }

        /**
         * <pre>
         * 跟进图片小视频
         * </pre>
         *
         * <code>repeated WorkMediumInfo media = 26;</code>
         */
        public Builder addAllMedia(
                Iterable<? extends WorkMediumInfo> values) {
            copyOnWrite();
            instance.addAllMedia(values);
            return this;
        }

        /**
         * <pre>
         * 跟进图片小视频
         * </pre>
         *
         * <code>repeated WorkMediumInfo media = 26;</code>
         */
        public Builder clearMedia() {
            copyOnWrite();
            instance.clearMedia();
            return this;
        }

        /**
         * <pre>
         * 跟进图片小视频
         * </pre>
         *
         * <code>repeated WorkMediumInfo media = 26;</code>
         */
        public Builder removeMedia(int index) {
            copyOnWrite();
            instance.removeMedia(index);
            return this;
        }

        /**
         * <pre>
         * 待办摘要id
         * </pre>
         *
         * <code>string showId = 27;</code>
         */
        @Override
        public String getShowId() {
            return instance.getShowId();
        }

        /**
         * <pre>
         * 待办摘要id
         * </pre>
         *
         * <code>string showId = 27;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getShowIdBytes() {
            return instance.getShowIdBytes();
        }

        /**
         * <pre>
         * 待办摘要id
         * </pre>
         *
         * <code>string showId = 27;</code>
         */
        public Builder setShowId(
                String value) {
            copyOnWrite();
            instance.setShowId(value);
            return this;
        }

        /**
         * <pre>
         * 待办摘要id
         * </pre>
         *
         * <code>string showId = 27;</code>
         */
        public Builder clearShowId() {
            copyOnWrite();
            instance.clearShowId();
            return this;
        }

        /**
         * <pre>
         * 待办摘要id
         * </pre>
         *
         * <code>string showId = 27;</code>
         */
        public Builder setShowIdBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setShowIdBytes(value);
            return this;
        }

        /**
         * <pre>
         * 已阅内容
         * </pre>
         *
         * <code>string readContent = 28;</code>
         */
        @Override
        public String getReadContent() {
            return instance.getReadContent();
        }

        /**
         * <pre>
         * 已阅内容
         * </pre>
         *
         * <code>string readContent = 28;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getReadContentBytes() {
            return instance.getReadContentBytes();
        }

        /**
         * <pre>
         * 已阅内容
         * </pre>
         *
         * <code>string readContent = 28;</code>
         */
        public Builder setReadContent(
                String value) {
            copyOnWrite();
            instance.setReadContent(value);
            return this;
        }

        /**
         * <pre>
         * 已阅内容
         * </pre>
         *
         * <code>string readContent = 28;</code>
         */
        public Builder clearReadContent() {
            copyOnWrite();
            instance.clearReadContent();
            return this;
        }

        /**
         * <pre>
         * 已阅内容
         * </pre>
         *
         * <code>string readContent = 28;</code>
         */
        public Builder setReadContentBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setReadContentBytes(value);
            return this;
        }

        /**
         * <pre>
         * 用户阅读状态
         * </pre>
         *
         * <code>int64 readStatus = 29;</code>
         */
        @Override
        public long getReadStatus() {
            return instance.getReadStatus();
        }

        /**
         * <pre>
         * 用户阅读状态
         * </pre>
         *
         * <code>int64 readStatus = 29;</code>
         */
        public Builder setReadStatus(long value) {
            copyOnWrite();
            instance.setReadStatus(value);
            return this;
        }

        /**
         * <pre>
         * 用户阅读状态
         * </pre>
         *
         * <code>int64 readStatus = 29;</code>
         */
        public Builder clearReadStatus() {
            copyOnWrite();
            instance.clearReadStatus();
            return this;
        }

        /**
         * <pre>
         * 点评信息
         * </pre>
         *
         * <code>repeated WOEvaluation evaluationList = 30;</code>
         */
        @Override
        public java.util.List<WOEvaluation> getEvaluationListList() {
            // Read-only view over the builder's current evaluation list.
            return java.util.Collections.unmodifiableList(
                    instance.getEvaluationListList());
        }

        /**
         * <pre>
         * 点评信息
         * </pre>
         *
         * <code>repeated WOEvaluation evaluationList = 30;</code>
         */
        @Override
        public int getEvaluationListCount() {
            return instance.getEvaluationListCount();
        }

        /**
         * <pre>
         * 点评信息
         * </pre>
         *
         * <code>repeated WOEvaluation evaluationList = 30;</code>
         */
        @Override
        public WOEvaluation getEvaluationList(int index) {
            return instance.getEvaluationList(index);
        }

        /**
         * <pre>
         * 点评信息
         * </pre>
         *
         * <code>repeated WOEvaluation evaluationList = 30;</code>
         */
        public Builder setEvaluationList(
                int index, WOEvaluation value) {
            copyOnWrite();
            instance.setEvaluationList(index, value);
            return this;
        }

        /**
         * <pre>
         * 点评信息
         * </pre>
         *
         * <code>repeated WOEvaluation evaluationList = 30;</code>
         */
        public Builder setEvaluationList(
                int index, WOEvaluation.Builder builderForValue) {
            copyOnWrite();
            instance.setEvaluationList(index, builderForValue);
            return this;
        }

        /**
         * <pre>
         * 点评信息
         * </pre>
         *
         * <code>repeated WOEvaluation evaluationList = 30;</code>
         */
        public Builder addEvaluationList(WOEvaluation value) {
            copyOnWrite();
            instance.addEvaluationList(value);
            return this;
        }

        /**
         * <pre>
         * 点评信息
         * </pre>
         *
         * <code>repeated WOEvaluation evaluationList = 30;</code>
         */
        public Builder addEvaluationList(
                int index, WOEvaluation value) {
            copyOnWrite();
            instance.addEvaluationList(index, value);
            return this;
        }

        /**
         * <pre>
         * 点评信息
         * </pre>
         *
         * <code>repeated WOEvaluation evaluationList = 30;</code>
         */
        public Builder addEvaluationList(
                WOEvaluation.Builder builderForValue) {
            copyOnWrite();
            instance.addEvaluationList(builderForValue);
            return this;
        }

        /**
         * <pre>
         * 点评信息
         * </pre>
         *
         * <code>repeated WOEvaluation evaluationList = 30;</code>
         */
        public Builder addEvaluationList(
                int index, WOEvaluation.Builder builderForValue) {
            copyOnWrite();
            instance.addEvaluationList(index, builderForValue);
            return this;
        }

        /**
         * <pre>
         * 点评信息
         * </pre>
         *
         * <code>repeated WOEvaluation evaluationList = 30;</code>
         */
        public Builder addAllEvaluationList(
                Iterable<? extends WOEvaluation> values) {
            copyOnWrite();
            instance.addAllEvaluationList(values);
            return this;
        }

        /**
         * <pre>
         * 点评信息
         * </pre>
         *
         * <code>repeated WOEvaluation evaluationList = 30;</code>
         */
        public Builder clearEvaluationList() {
            copyOnWrite();
            instance.clearEvaluationList();
            return this;
        }

        /**
         * <pre>
         * 点评信息
         * </pre>
         *
         * <code>repeated WOEvaluation evaluationList = 30;</code>
         */
        public Builder removeEvaluationList(int index) {
            copyOnWrite();
            instance.removeEvaluationList(index);
            return this;
        }

        /**
         * <pre>
         * 当前处理人 处理模式状态
         * </pre>
         *
         * <code>int64 handStatus = 31;</code>
         */
        @Override
        public long getHandStatus() {
            return instance.getHandStatus();
        }

        /**
         * <pre>
         * 当前处理人 处理模式状态
         * </pre>
         *
         * <code>int64 handStatus = 31;</code>
         */
        public Builder setHandStatus(long value) {
            copyOnWrite();
            instance.setHandStatus(value);
            return this;
        }

        /**
         * <pre>
         * 当前处理人 处理模式状态
         * </pre>
         *
         * <code>int64 handStatus = 31;</code>
         */
        public Builder clearHandStatus() {
            copyOnWrite();
            instance.clearHandStatus();
            return this;
        }

        /**
         * <pre>
         * 通知内容
         * </pre>
         *
         * <code>string informContent = 32;</code>
         */
        @Override
        public String getInformContent() {
            return instance.getInformContent();
        }

        /**
         * <pre>
         * 通知内容
         * </pre>
         *
         * <code>string informContent = 32;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getInformContentBytes() {
            return instance.getInformContentBytes();
        }

        /**
         * <pre>
         * 通知内容
         * </pre>
         *
         * <code>string informContent = 32;</code>
         */
        public Builder setInformContent(
                String value) {
            copyOnWrite();
            instance.setInformContent(value);
            return this;
        }

        /**
         * <pre>
         * 通知内容
         * </pre>
         *
         * <code>string informContent = 32;</code>
         */
        public Builder clearInformContent() {
            copyOnWrite();
            instance.clearInformContent();
            return this;
        }

        /**
         * <pre>
         * 通知内容
         * </pre>
         *
         * <code>string informContent = 32;</code>
         */
        public Builder setInformContentBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setInformContentBytes(value);
            return this;
        }

        /**
         * <pre>
         * 通知状态
         * </pre>
         *
         * <code>int64 informStatus = 33;</code>
         */
        @Override
        public long getInformStatus() {
            return instance.getInformStatus();
        }

        /**
         * <pre>
         * 通知状态
         * </pre>
         *
         * <code>int64 informStatus = 33;</code>
         */
        public Builder setInformStatus(long value) {
            copyOnWrite();
            instance.setInformStatus(value);
            return this;
        }

        /**
         * <pre>
         * 通知状态
         * </pre>
         *
         * <code>int64 informStatus = 33;</code>
         */
        public Builder clearInformStatus() {
            copyOnWrite();
            instance.clearInformStatus();
            return this;
        }

        /**
         * <pre>
         * 是否需要提示收费
         * </pre>
         *
         * <code>int64 shouldFeeToast = 34;</code>
         */
        @Override
        public long getShouldFeeToast() {
            return instance.getShouldFeeToast();
        }

        /**
         * <pre>
         * 是否需要提示收费
         * </pre>
         *
         * <code>int64 shouldFeeToast = 34;</code>
         */
        public Builder setShouldFeeToast(long value) {
            copyOnWrite();
            instance.setShouldFeeToast(value);
            return this;
        }

        /**
         * <pre>
         * 是否需要提示收费
         * </pre>
         *
         * <code>int64 shouldFeeToast = 34;</code>
         */
        public Builder clearShouldFeeToast() {
            copyOnWrite();
            instance.clearShouldFeeToast();
            return this;
        }

        /**
         * <pre>
         * 特殊标记
         * </pre>
         *
         * <code>repeated WorkTag woTagList = 35;</code>
         */
        @Override
        public java.util.List<WorkTag> getWoTagListList() {
            // Read-only view over the builder's current tag list.
            return java.util.Collections.unmodifiableList(
                    instance.getWoTagListList());
        }

        /**
         * <pre>
         * 特殊标记
         * </pre>
         *
         * <code>repeated WorkTag woTagList = 35;</code>
         */
        @Override
        public int getWoTagListCount() {
            return instance.getWoTagListCount();
        }

        /**
         * <pre>
         * 特殊标记
         * </pre>
         *
         * <code>repeated WorkTag woTagList = 35;</code>
         */
        @Override
        public WorkTag getWoTagList(int index) {
            return instance.getWoTagList(index);
        }

        /**
         * <pre>
         * 特殊标记
         * </pre>
         *
         * <code>repeated WorkTag woTagList = 35;</code>
         */
        public Builder setWoTagList(
                int index, WorkTag value) {
            copyOnWrite();
            instance.setWoTagList(index, value);
            return this;
        }

        /**
         * <pre>
         * 特殊标记
         * </pre>
         *
         * <code>repeated WorkTag woTagList = 35;</code>
         */
        public Builder setWoTagList(
                int index, WorkTag.Builder builderForValue) {
            copyOnWrite();
            instance.setWoTagList(index, builderForValue);
            return this;
        }

        /**
         * <pre>
         * 特殊标记
         * </pre>
         *
         * <code>repeated WorkTag woTagList = 35;</code>
         */
        public Builder addWoTagList(WorkTag value) {
            copyOnWrite();
            instance.addWoTagList(value);
            return this;
        }

        /**
         * <pre>
         * 特殊标记
         * </pre>
         *
         * <code>repeated WorkTag woTagList = 35;</code>
         */
        public Builder addWoTagList(
                int index, WorkTag value) {
            copyOnWrite();
            instance.addWoTagList(index, value);
            return this;
        }

        /**
         * <pre>
         * 特殊标记
         * </pre>
         *
         * <code>repeated WorkTag woTagList = 35;</code>
         */
        public Builder addWoTagList(
                WorkTag.Builder builderForValue) {
            copyOnWrite();
            instance.addWoTagList(builderForValue);
            return this;
        }

        /**
         * <pre>
         * 特殊标记
         * </pre>
         *
         * <code>repeated WorkTag woTagList = 35;</code>
         */
        public Builder addWoTagList(
                int index, WorkTag.Builder builderForValue) {
            copyOnWrite();
            instance.addWoTagList(index, builderForValue);
            return this;
        }

        /**
         * <pre>
         * 特殊标记
         * </pre>
         *
         * <code>repeated WorkTag woTagList = 35;</code>
         */
        public Builder addAllWoTagList(
                Iterable<? extends WorkTag> values) {
            copyOnWrite();
            instance.addAllWoTagList(values);
            return this;
        }

        /**
         * <pre>
         * 特殊标记
         * </pre>
         *
         * <code>repeated WorkTag woTagList = 35;</code>
         */
        public Builder clearWoTagList() {
            copyOnWrite();
            instance.clearWoTagList();
            return this;
        }

        /**
         * <pre>
         * 特殊标记
         * </pre>
         *
         * <code>repeated WorkTag woTagList = 35;</code>
         */
        public Builder removeWoTagList(int index) {
            copyOnWrite();
            instance.removeWoTagList(index);
            return this;
        }

        /**
         * <pre>
         * 子属性
         * </pre>
         *
         * <code>WoItemProgressInfo woItems = 36;</code>
         */
        @Override
        public boolean hasWoItems() {
            return instance.hasWoItems();
        }

        /**
         * <pre>
         * 子属性
         * </pre>
         *
         * <code>WoItemProgressInfo woItems = 36;</code>
         */
        @Override
        public WoItemProgressInfo getWoItems() {
            return instance.getWoItems();
        }

        /**
         * <pre>
         * 子属性
         * </pre>
         *
         * <code>WoItemProgressInfo woItems = 36;</code>
         */
        public Builder setWoItems(WoItemProgressInfo value) {
            copyOnWrite();
            // Copies first, then stores the value or throws on null.
            instance.setWoItems(value);
            return this;
        }

        /**
         * <pre>
         * 子属性
         * </pre>
         *
         * <code>WoItemProgressInfo woItems = 36;</code>
         */
        public Builder setWoItems(
                WoItemProgressInfo.Builder builderForValue) {
            copyOnWrite();
            instance.setWoItems(builderForValue);
            return this;
        }

        /**
         * <pre>
         * 子属性
         * </pre>
         *
         * <code>WoItemProgressInfo woItems = 36;</code>
         */
        public Builder mergeWoItems(WoItemProgressInfo value) {
            copyOnWrite();
            instance.mergeWoItems(value);
            return this;
        }

        /**
         * <pre>
         * 子属性
         * </pre>
         *
         * <code>WoItemProgressInfo woItems = 36;</code>
         */
        public Builder clearWoItems() {
            copyOnWrite();
            instance.clearWoItems();
            return this;
        }

        /**
         * <pre>
         * 签到地址
         * </pre>
         *
         * <code>LocationInf tLocation = 37;</code>
         */
        @Override
        public boolean hasTLocation() {
            return instance.hasTLocation();
        }

        /**
         * <pre>
         * 签到地址
         * </pre>
         *
         * <code>LocationInf tLocation = 37;</code>
         */
        @Override
        public LocationInf getTLocation() {
            return instance.getTLocation();
        }

        /**
         * <pre>
         * 签到地址
         * </pre>
         *
         * <code>LocationInf tLocation = 37;</code>
         */
        public Builder setTLocation(LocationInf value) {
            copyOnWrite();
            // Copies first, then stores the location or throws on null.
            instance.setTLocation(value);
            return this;
        }

        /**
         * <pre>
         * 签到地址
         * </pre>
         *
         * <code>LocationInf tLocation = 37;</code>
         */
        public Builder setTLocation(
                LocationInf.Builder builderForValue) {
            copyOnWrite();
            instance.setTLocation(builderForValue);
            return this;
        }

        /**
         * <pre>
         * 签到地址
         * </pre>
         *
         * <code>LocationInf tLocation = 37;</code>
         */
        public Builder mergeTLocation(LocationInf value) {
            copyOnWrite();
            // Merges into the builder's copy; a held default instance is replaced rather than
            // merged.
            instance.mergeTLocation(value);
            return this;
        }

        /**
         * <pre>
         * 签到地址
         * </pre>
         *
         * <code>LocationInf tLocation = 37;</code>
         */
        public Builder clearTLocation() {
            copyOnWrite();
            instance.clearTLocation();
            return this;
        }

        /**
         * <pre>
         * 是否需要设备经理提交设备清单
         * </pre>
         *
         * <code>int32 isCsManagerSubmit = 38;</code>
         */
        @Override
        public int getIsCsManagerSubmit() {
            return instance.getIsCsManagerSubmit();
        }

        /**
         * <pre>
         * 是否需要设备经理提交设备清单
         * </pre>
         *
         * <code>int32 isCsManagerSubmit = 38;</code>
         */
        public Builder setIsCsManagerSubmit(int value) {
            copyOnWrite();
            instance.setIsCsManagerSubmit(value);
            return this;
        }

        /**
         * <pre>
         * 是否需要设备经理提交设备清单
         * </pre>
         *
         * <code>int32 isCsManagerSubmit = 38;</code>
         */
        public Builder clearIsCsManagerSubmit() {
            copyOnWrite();
            instance.clearIsCsManagerSubmit();
            return this;
        }

        /**
         * <pre>
         * 扩展字段
         * </pre>
         *
         * <code>string extendJson = 39;</code>
         */
        @Override
        public String getExtendJson() {
            return instance.getExtendJson();
        }

        /**
         * <pre>
         * 扩展字段
         * </pre>
         *
         * <code>string extendJson = 39;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getExtendJsonBytes() {
            return instance.getExtendJsonBytes();
        }

        /**
         * <pre>
         * 扩展字段
         * </pre>
         *
         * <code>string extendJson = 39;</code>
         */
        public Builder setExtendJson(
                String value) {
            copyOnWrite();
            instance.setExtendJson(value);
            return this;
        }

        /**
         * <pre>
         * 扩展字段
         * </pre>
         *
         * <code>string extendJson = 39;</code>
         */
        public Builder clearExtendJson() {
            copyOnWrite();
            instance.clearExtendJson();
            return this;
        }

        /**
         * <pre>
         * 扩展字段
         * </pre>
         *
         * <code>string extendJson = 39;</code>
         */
        public Builder setExtendJsonBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setExtendJsonBytes(value);
            return this;
        }

        /**
         * <pre>
         *数字足迹id
         * </pre>
         *
         * <code>int64 digitalTrackUid = 40;</code>
         */
        @Override
        public long getDigitalTrackUid() {
            return instance.getDigitalTrackUid();
        }

        /**
         * <pre>
         *数字足迹id
         * </pre>
         *
         * <code>int64 digitalTrackUid = 40;</code>
         */
        public Builder setDigitalTrackUid(long value) {
            copyOnWrite();
            instance.setDigitalTrackUid(value);
            return this;
        }

        /**
         * <pre>
         *数字足迹id
         * </pre>
         *
         * <code>int64 digitalTrackUid = 40;</code>
         */
        public Builder clearDigitalTrackUid() {
            copyOnWrite();
            instance.clearDigitalTrackUid();
            return this;
        }

        /**
         * <pre>
         *是否经办人
         * </pre>
         *
         * <code>bool isHandBy = 41;</code>
         */
        @Override
        public boolean getIsHandBy() {
            return instance.getIsHandBy();
        }

        /**
         * <pre>
         *是否经办人
         * </pre>
         *
         * <code>bool isHandBy = 41;</code>
         */
        public Builder setIsHandBy(boolean value) {
            copyOnWrite();
            // Stores the flag; false leaves the field out of the encoding.
            instance.setIsHandBy(value);
            return this;
        }

        /**
         * <pre>
         *是否经办人
         * </pre>
         *
         * <code>bool isHandBy = 41;</code>
         */
        public Builder clearIsHandBy() {
            copyOnWrite();
            instance.clearIsHandBy();
            return this;
        }

        /**
         * <pre>
         *是否通知给当前用户
         * </pre>
         *
         * <code>bool isInformUser = 42;</code>
         */
        @Override
        public boolean getIsInformUser() {
            return instance.getIsInformUser();
        }

        /**
         * <pre>
         *是否通知给当前用户
         * </pre>
         *
         * <code>bool isInformUser = 42;</code>
         */
        public Builder setIsInformUser(boolean value) {
            copyOnWrite();
            instance.setIsInformUser(value);
            return this;
        }

        /**
         * <pre>
         *是否通知给当前用户
         * </pre>
         *
         * <code>bool isInformUser = 42;</code>
         */
        public Builder clearIsInformUser() {
            copyOnWrite();
            instance.clearIsInformUser();
            return this;
        }

        /**
         * <pre>
         *当前用户是否有待办的查看权限
         * </pre>
         *
         * <code>bool hasViewAuth = 43;</code>
         */
        @Override
        public boolean getHasViewAuth() {
            return instance.getHasViewAuth();
        }

        /**
         * <pre>
         *当前用户是否有待办的查看权限
         * </pre>
         *
         * <code>bool hasViewAuth = 43;</code>
         */
        public Builder setHasViewAuth(boolean value) {
            copyOnWrite();
            // Stores the flag in the builder's copy.
            instance.setHasViewAuth(value);
            return this;
        }

        /**
         * <pre>
         *当前用户是否有待办的查看权限
         * </pre>
         *
         * <code>bool hasViewAuth = 43;</code>
         */
        public Builder clearHasViewAuth() {
            copyOnWrite();
            // Resets to false, the absent state.
            instance.clearHasViewAuth();
            return this;
        }
    }

    /**
     * One switch serving the library's hooks; each case either returns a fresh object, freezes
     * state, merges or decodes into this instance, or hands out the shared default or parser.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // A fresh instance with all defaults, used by the library as the target for
                // parsing and for builder copies.
                return new WorkOrderInfo();
            }
            case IS_INITIALIZED: {
                // A non-null result is read by the library as initialized; no field here is
                // required, so there is nothing to check.
                return DEFAULT_INSTANCE;
            }
            // Freezes the six repeated lists so later changes go through the ensure...IsMutable
            // copies; strings are immutable by nature and numbers need no freezing.
            case MAKE_IMMUTABLE: {
                images_.makeImmutable();
                attachs_.makeImmutable();
                workerList_.makeImmutable();
                media_.makeImmutable();
                evaluationList_.makeImmutable();
                woTagList_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                // A new builder wrapping DEFAULT_INSTANCE until its first change.
                return new Builder();
            }
            // Runs a visitor over every field paired with the same field of other. When merging, a
            // scalar or string from other replaces this one only when other's is non-default,
            // nested messages are combined, and lists are joined. Example: this id_ 5 with other
            // id_ 0 stays 5; with other id_ 7 it becomes 7.
            case VISIT: {
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                WorkOrderInfo other = (WorkOrderInfo) arg1;
                id_ = visitor.visitLong(id_ != 0L, id_,
                        other.id_ != 0L, other.id_);
                teamID_ = visitor.visitLong(teamID_ != 0L, teamID_,
                        other.teamID_ != 0L, other.teamID_);
                teamInfo_ = visitor.visitMessage(teamInfo_, other.teamInfo_);
                uid_ = visitor.visitLong(uid_ != 0L, uid_,
                        other.uid_ != 0L, other.uid_);
                creator_ = visitor.visitMessage(creator_, other.creator_);
                workerUid_ = visitor.visitLong(workerUid_ != 0L, workerUid_,
                        other.workerUid_ != 0L, other.workerUid_);
                worker_ = visitor.visitMessage(worker_, other.worker_);
                content_ = visitor.visitString(!content_.isEmpty(), content_,
                        !other.content_.isEmpty(), other.content_);
                startTime_ = visitor.visitInt(startTime_ != 0, startTime_,
                        other.startTime_ != 0, other.startTime_);
                endTime_ = visitor.visitInt(endTime_ != 0, endTime_,
                        other.endTime_ != 0, other.endTime_);
                // The has test for status_ is a plain non-zero check on the raw number.
                status_ = visitor.visitInt(status_ != 0, status_,
                        other.status_ != 0, other.status_);
                addTime_ = visitor.visitInt(addTime_ != 0, addTime_,
                        other.addTime_ != 0, other.addTime_);
                previewImg_ = visitor.visitString(!previewImg_.isEmpty(), previewImg_,
                        !other.previewImg_.isEmpty(), other.previewImg_);
                // Lists are handed to the visitor whole; for a merge, other's elements follow this
                // one's.
                images_ = visitor.visitList(images_, other.images_);
                submitTime_ = visitor.visitInt(submitTime_ != 0, submitTime_,
                        other.submitTime_ != 0, other.submitTime_);
                expireTime_ = visitor.visitInt(expireTime_ != 0, expireTime_,
                        other.expireTime_ != 0, other.expireTime_);
                fromType_ = visitor.visitInt(fromType_ != 0, fromType_,
                        other.fromType_ != 0, other.fromType_);
                workOrderType_ = visitor.visitInt(workOrderType_ != 0, workOrderType_,
                        other.workOrderType_ != 0, other.workOrderType_);
                workerTeamId_ = visitor.visitLong(workerTeamId_ != 0L, workerTeamId_,
                        other.workerTeamId_ != 0L, other.workerTeamId_);
                workerTeamInfo_ = visitor.visitMessage(workerTeamInfo_, other.workerTeamInfo_);
                externalUser_ = visitor.visitMessage(externalUser_, other.externalUser_);
                handModel_ = visitor.visitInt(handModel_ != 0, handModel_,
                        other.handModel_ != 0, other.handModel_);
                attachs_ = visitor.visitList(attachs_, other.attachs_);
                updateTime_ = visitor.visitLong(updateTime_ != 0L, updateTime_,
                        other.updateTime_ != 0L, other.updateTime_);
                workerList_ = visitor.visitList(workerList_, other.workerList_);
                media_ = visitor.visitList(media_, other.media_);
                showId_ = visitor.visitString(!showId_.isEmpty(), showId_,
                        !other.showId_.isEmpty(), other.showId_);
                readContent_ = visitor.visitString(!readContent_.isEmpty(), readContent_,
                        !other.readContent_.isEmpty(), other.readContent_);
                readStatus_ = visitor.visitLong(readStatus_ != 0L, readStatus_,
                        other.readStatus_ != 0L, other.readStatus_);
                evaluationList_ = visitor.visitList(evaluationList_, other.evaluationList_);
                handStatus_ = visitor.visitLong(handStatus_ != 0L, handStatus_,
                        other.handStatus_ != 0L, other.handStatus_);
                informContent_ = visitor.visitString(!informContent_.isEmpty(), informContent_,
                        !other.informContent_.isEmpty(), other.informContent_);
                informStatus_ = visitor.visitLong(informStatus_ != 0L, informStatus_,
                        other.informStatus_ != 0L, other.informStatus_);
                shouldFeeToast_ = visitor.visitLong(shouldFeeToast_ != 0L, shouldFeeToast_,
                        other.shouldFeeToast_ != 0L, other.shouldFeeToast_);
                woTagList_ = visitor.visitList(woTagList_, other.woTagList_);
                woItems_ = visitor.visitMessage(woItems_, other.woItems_);
                tLocation_ = visitor.visitMessage(tLocation_, other.tLocation_);
                isCsManagerSubmit_ = visitor.visitInt(isCsManagerSubmit_ != 0, isCsManagerSubmit_,
                        other.isCsManagerSubmit_ != 0, other.isCsManagerSubmit_);
                extendJson_ = visitor.visitString(!extendJson_.isEmpty(), extendJson_,
                        !other.extendJson_.isEmpty(), other.extendJson_);
                digitalTrackUid_ = visitor.visitLong(digitalTrackUid_ != 0L, digitalTrackUid_,
                        other.digitalTrackUid_ != 0L, other.digitalTrackUid_);
                // The boolean serves as its own has flag, so a false in other never clears a true
                // here.
                isHandBy_ = visitor.visitBoolean(isHandBy_, isHandBy_,
                        other.isHandBy_, other.isHandBy_);
                isInformUser_ = visitor.visitBoolean(isInformUser_, isInformUser_,
                        other.isInformUser_, other.isInformUser_);
                hasViewAuth_ = visitor.visitBoolean(hasViewAuth_, hasViewAuth_,
                        other.hasViewAuth_, other.hasViewAuth_);
                // Only the merge visitor ORs other's presence bits into this one; any other
                // visitor leaves them as they are.
                if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    bitField0_ |= other.bitField0_;
                    bitField1_ |= other.bitField1_;
                }
                return this;
            }
            // Decodes fields into this instance, tag by tag, until the input ends or an end-group
            // tag is met.
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // Each tag is field number << 3 | wire type; example: 8 is field 1 as a
                        // varint and 26 is field 3 length-delimited.
                        int tag = input.readTag();
                        switch (tag) {
                            // readTag returns 0 at the end of the input, which ends the loop.
                            case 0:
                                done = true;
                                break;
                            case 8:
                                // A later entry for the same scalar field overwrites an earlier
                                // one, so the last one wins.
                                id_ = input.readInt64();
                                break;
                            case 16:
                                teamID_ = input.readInt64();
                                break;
                            // When teamInfo_ already holds a value, the newly read message is
                            // merged into it instead of replacing it, so one nested field split
                            // over two entries in the input ends up combined.
                            case 26: {
                                TeamInfo.Builder subBuilder = null;
                                if (teamInfo_ != null) {
                                    subBuilder = teamInfo_.toBuilder();
                                }
                                teamInfo_ = input.readMessage(TeamInfo.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(teamInfo_);
                                    teamInfo_ = subBuilder.buildPartial();
                                }
                                break;
                            }
                            case 32:
                                uid_ = input.readInt64();
                                break;
                            case 42: {
                                UserBase.Builder subBuilder = null;
                                if (creator_ != null) {
                                    subBuilder = creator_.toBuilder();
                                }
                                creator_ = input.readMessage(UserBase.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(creator_);
                                    creator_ = subBuilder.buildPartial();
                                }
                                break;
                            }
                            case 48:
                                workerUid_ = input.readInt64();
                                break;
                            case 58: {
                                UserBase.Builder subBuilder = null;
                                if (worker_ != null) {
                                    subBuilder = worker_.toBuilder();
                                }
                                worker_ = input.readMessage(UserBase.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(worker_);
                                    worker_ = subBuilder.buildPartial();
                                }
                                break;
                            }
                            case 66:
                                // readStringRequireUtf8 rejects invalid UTF-8 with
                                // InvalidProtocolBufferException.
                                content_ = input.readStringRequireUtf8();
                                break;
                            case 72:
                                startTime_ = input.readInt32();
                                break;
                            case 80:
                                endTime_ = input.readInt32();
                                break;
                            case 88:
                                // readEnum returns the raw number with no check against
                                // EWorkOrderStatus, which keeps unknown values.
                                status_ = input.readEnum();
                                break;
                            case 96:
                                addTime_ = input.readInt32();
                                break;
                            case 106:
                                previewImg_ = input.readStringRequireUtf8();
                                break;
                            case 114: {
                                // Each entry read adds one element; the list is copied only when
                                // it is still frozen.
                                String s = input.readStringRequireUtf8();
                                if (!images_.isModifiable()) {
                                    images_ = GeneratedMessageLite.mutableCopy(images_);
                                }
                                images_.add(s);
                                break;
                            }
                            case 120:
                                submitTime_ = input.readInt32();
                                break;
                            case 128:
                                expireTime_ = input.readInt32();
                                break;
                            case 136:
                                fromType_ = input.readInt32();
                                break;
                            case 144:
                                workOrderType_ = input.readEnum();
                                break;
                            case 152:
                                workerTeamId_ = input.readInt64();
                                break;
                            case 162: {
                                TeamInfo.Builder subBuilder = null;
                                if (workerTeamInfo_ != null) {
                                    subBuilder = workerTeamInfo_.toBuilder();
                                }
                                workerTeamInfo_ = input.readMessage(TeamInfo.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(workerTeamInfo_);
                                    workerTeamInfo_ = subBuilder.buildPartial();
                                }
                                break;
                            }
                            case 170: {
                                WorkOrderExternalUser.Builder subBuilder = null;
                                if (externalUser_ != null) {
                                    subBuilder = externalUser_.toBuilder();
                                }
                                externalUser_ = input.readMessage(WorkOrderExternalUser.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(externalUser_);
                                    externalUser_ = subBuilder.buildPartial();
                                }
                                break;
                            }
                            case 176:
                                handModel_ = input.readEnum();
                                break;
                            case 186: {
                                if (!attachs_.isModifiable()) {
                                    attachs_ = GeneratedMessageLite.mutableCopy(attachs_);
                                }
                                // Each tag-186 entry is parsed as one AttachInfo and appended.
                                attachs_.add(input.readMessage(AttachInfo.parser(), extensionRegistry));
                                break;
                            }
                            case 192:
                                updateTime_ = input.readInt64();
                                break;
                            case 202: {
                                if (!workerList_.isModifiable()) {
                                    workerList_ = GeneratedMessageLite.mutableCopy(workerList_);
                                }
                                workerList_.add(input.readMessage(UserBase.parser(), extensionRegistry));
                                break;
                            }
                            case 210: {
                                if (!media_.isModifiable()) {
                                    media_ = GeneratedMessageLite.mutableCopy(media_);
                                }
                                media_.add(input.readMessage(WorkMediumInfo.parser(), extensionRegistry));
                                break;
                            }
                            case 218:
                                showId_ = input.readStringRequireUtf8();
                                break;
                            case 226:
                                readContent_ = input.readStringRequireUtf8();
                                break;
                            case 232:
                                readStatus_ = input.readInt64();
                                break;
                            case 242: {
                                if (!evaluationList_.isModifiable()) {
                                    evaluationList_ = GeneratedMessageLite.mutableCopy(evaluationList_);
                                }
                                evaluationList_.add(input.readMessage(WOEvaluation.parser(), extensionRegistry));
                                break;
                            }
                            case 248:
                                handStatus_ = input.readInt64();
                                break;
                            case 258:
                                informContent_ = input.readStringRequireUtf8();
                                break;
                            case 264:
                                informStatus_ = input.readInt64();
                                break;
                            case 272:
                                shouldFeeToast_ = input.readInt64();
                                break;
                            case 282: {
                                if (!woTagList_.isModifiable()) {
                                    woTagList_ = GeneratedMessageLite.mutableCopy(woTagList_);
                                }
                                woTagList_.add(input.readMessage(WorkTag.parser(), extensionRegistry));
                                break;
                            }
                            case 290: {
                                WoItemProgressInfo.Builder subBuilder = null;
                                if (woItems_ != null) {
                                    subBuilder = woItems_.toBuilder();
                                }
                                woItems_ = input.readMessage(WoItemProgressInfo.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(woItems_);
                                    woItems_ = subBuilder.buildPartial();
                                }
                                break;
                            }
                            case 298: {
                                LocationInf.Builder subBuilder = null;
                                if (tLocation_ != null) {
                                    subBuilder = tLocation_.toBuilder();
                                }
                                tLocation_ = input.readMessage(LocationInf.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(tLocation_);
                                    tLocation_ = subBuilder.buildPartial();
                                }
                                break;
                            }
                            case 304:
                                isCsManagerSubmit_ = input.readInt32();
                                break;
                            case 314:
                                extendJson_ = input.readStringRequireUtf8();
                                break;
                            case 320:
                                digitalTrackUid_ = input.readInt64();
                                break;
                            case 328:
                                isHandBy_ = input.readBool();
                                break;
                            case 336:
                                isInformUser_ = input.readBool();
                                break;
                            case 344:
                                hasViewAuth_ = input.readBool();
                                break;
                            // Unknown tags are skipped and not kept, so re-encoding drops them;
                            // skipField returns false only on an end-group tag, which ends this
                            // message.
                            default:
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Rethrown inside a RuntimeException with the partly filled message attached,
                    // so what was read before the failure can still be inspected.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // Plain I/O errors get the same wrapping, first converted into an
                    // InvalidProtocolBufferException carrying the I/O message.
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // fall through
            case GET_DEFAULT_INSTANCE: {
                // Also reached by falling through from a stream merge; the merged values stay in
                // this instance, not in the returned default.
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // The volatile field is read once; the lock is taken only when no parser exists
                // yet, and the value is read again under it so that concurrent first calls create
                // a single parser.
                com.google.protobuf.Parser<WorkOrderInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (WorkOrderInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<WorkOrderInfo>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                // Every later call gets the same parser object.
                return parser;
            }
        }
        // Reached for any MethodToInvoke value with no case above.
        throw new UnsupportedOperationException();
    }


    /**
     * The single shared default; clear methods of string fields read their empty values from it.
     */
    private static final WorkOrderInfo DEFAULT_INSTANCE;

    static {
        // Built through the private constructor, so every string is empty, every list is the
        // shared empty list and every nested message is null.
        WorkOrderInfo defaultInstance = new WorkOrderInfo();
        DEFAULT_INSTANCE = defaultInstance;
        // Freezes the default's lists before any caller can reach it, so no builder or parser can
        // change the shared instance.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static WorkOrderInfo getDefaultInstance() {
        // Always the same frozen instance, created once when the class loads.
        return DEFAULT_INSTANCE;
    }

    /**
     * volatile so a parser created under the lock is seen fully built by threads that skip the
     * lock.
     */
    private static volatile com.google.protobuf.Parser<WorkOrderInfo> PARSER;

    public static com.google.protobuf.Parser<WorkOrderInfo> parser() {
        // Goes through getParserForType, which ends in the GET_PARSER case and its lazy creation.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
