package com.ai.marki.protobuf;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.util.Objects;

/**
 * Immutable response message holding a result code, a message, a list of VisitDetail entries,
 * counters, optional customer info and paging data. All changes go through Builder; the private
 * mutators below are only reached through Builder methods, which call copyOnWrite first.
 */
public final  class GetVisitDetailListRsp extends
        com.google.protobuf.GeneratedMessageLite<
                GetVisitDetailListRsp, GetVisitDetailListRsp.Builder> implements
        GetVisitDetailListRspOrBuilder {
    /**
     * Strings start as "" and the list as the shared empty list, never null. writeTo and
     * getSerializedSize call isEmpty() and size() on them without null checks, so every setter
     * must keep them non-null.
     */
    private GetVisitDetailListRsp() {
        msg_ = "";
        list_ = emptyProtobufList();
        nextQuery_ = "";
    }
    private int bitField0_;
    /**
     * Field numbers are the wire identity of each field. Renumbering any constant here or a case
     * label in MERGE_FROM_STREAM stops this class from reading data written with the old numbers.
     */
    public static final int CODE_FIELD_NUMBER = 1;
    private int code_;
    /**
     * <pre>
     *结果编码
     * </pre>
     *
     * <code>int32 code = 1;</code>
     * @return The code.
     */
    @java.lang.Override
    public int getCode() {
        return code_;
    }
    /**
     * <pre>
     *结果编码
     * </pre>
     *
     * <code>int32 code = 1;</code>
     * @param value The code to set.
     */
    private void setCode(int value) {

        code_ = value;
    }
    /**
     * <pre>
     *结果编码
     * </pre>
     *
     * <code>int32 code = 1;</code>
     */
    private void clearCode() {

        code_ = 0;
    }

    public static final int MSG_FIELD_NUMBER = 2;
    private java.lang.String msg_;
    /**
     * <pre>
     *消息
     * </pre>
     *
     * <code>string msg = 2;</code>
     * @return The msg.
     */
    @java.lang.Override
    public java.lang.String getMsg() {
        return msg_;
    }
    /**
     * <pre>
     *消息
     * </pre>
     *
     * <code>string msg = 2;</code>
     * @return The bytes for msg.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getMsgBytes() {
        // Encodes the string again on every call and returns a new ByteString each time.
        return com.google.protobuf.ByteString.copyFromUtf8(msg_);
    }
    /**
     * <pre>
     *消息
     * </pre>
     *
     * <code>string msg = 2;</code>
     * @param value The msg to set.
     */
    private void setMsg(
            java.lang.String value) {
        // Rejects null so msg_ keeps its never-null rule; passing "" is the same as clearing the
        // field.
        Objects.requireNonNull(value);

        msg_ = value;
    }
    /**
     * <pre>
     *消息
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    private void clearMsg() {

        // The default instance's msg is "", from the constructor, so this leaves the field unset
        // on the wire.
        msg_ = getDefaultInstance().getMsg();
    }
    /**
     * <pre>
     *消息
     * </pre>
     *
     * <code>string msg = 2;</code>
     * @param value The bytes for msg to set.
     */
    private void setMsgBytes(
            com.google.protobuf.ByteString value) {
        Objects.requireNonNull(value);
        // Throws before msg_ is touched, so a failed call leaves the previous value in place.
        checkByteStringIsUtf8(value);
        msg_ = value.toStringUtf8();
    }

    public static final int LIST_FIELD_NUMBER = 3;
    private com.google.protobuf.Internal.ProtobufList<VisitDetail> list_;
    /**
     * <pre>
     *拜访列表
     * </pre>
     *
     * <code>repeated VisitDetail list = 3;</code>
     */
    @java.lang.Override
    public java.util.List<VisitDetail> getListList() {
        // Returns the internal list itself. After the message is frozen, writing through it
        // throws. The Builder version wraps it to stop callers from editing the builder's copy.
        return list_;
    }
    /**
     * <pre>
     *拜访列表
     * </pre>
     *
     * <code>repeated VisitDetail list = 3;</code>
     */
    public java.util.List<? extends VisitDetailOrBuilder>
    getListOrBuilderList() {
        return list_;
    }
    /**
     * <pre>
     *拜访列表
     * </pre>
     *
     * <code>repeated VisitDetail list = 3;</code>
     */
    @java.lang.Override
    public int getListCount() {
        return list_.size();
    }
    /**
     * <pre>
     *拜访列表
     * </pre>
     *
     * <code>repeated VisitDetail list = 3;</code>
     */
    @java.lang.Override
    public VisitDetail getList(int index) {
        return list_.get(index);
    }
    /**
     * <pre>
     *拜访列表
     * </pre>
     *
     * <code>repeated VisitDetail list = 3;</code>
     */
    public VisitDetailOrBuilder getListOrBuilder(
            int index) {
        return list_.get(index);
    }
    /**
     * Copy-on-first-write. The empty list from the constructor and any frozen list may be shared,
     * so every mutator must call this before changing list_.
     */
    private void ensureListIsMutable() {
        com.google.protobuf.Internal.ProtobufList<VisitDetail> tmp = list_;
        if (!tmp.isModifiable()) {
            list_ =
                    com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
        }
    }
    /**
     * <pre>
     *拜访列表
     * </pre>
     *
     * <code>repeated VisitDetail list = 3;</code>
     */
    private void setList(
            int index, VisitDetail value) {
        Objects.requireNonNull(value);
        ensureListIsMutable();
        list_.set(index, value);
    }
    /**
     * <pre>
     *拜访列表
     * </pre>
     *
     * <code>repeated VisitDetail list = 3;</code>
     */
    private void setList(
            int index, VisitDetail.Builder builderForValue) {
        ensureListIsMutable();
        // build() runs now; later changes to builderForValue do not reach the stored element.
        list_.set(index, builderForValue.build());
    }
    /**
     * <pre>
     *拜访列表
     * </pre>
     *
     * <code>repeated VisitDetail list = 3;</code>
     */
    private void addList(VisitDetail value) {
        Objects.requireNonNull(value);
        ensureListIsMutable();
        list_.add(value);
    }
    /**
     * <pre>
     *拜访列表
     * </pre>
     *
     * <code>repeated VisitDetail list = 3;</code>
     */
    private void addList(
            int index, VisitDetail value) {
        Objects.requireNonNull(value);
        ensureListIsMutable();
        list_.add(index, value);
    }
    /**
     * <pre>
     *拜访列表
     * </pre>
     *
     * <code>repeated VisitDetail list = 3;</code>
     */
    private void addList(
            VisitDetail.Builder builderForValue) {
        ensureListIsMutable();
        list_.add(builderForValue.build());
    }
    /**
     * <pre>
     *拜访列表
     * </pre>
     *
     * <code>repeated VisitDetail list = 3;</code>
     */
    private void addList(
            int index, VisitDetail.Builder builderForValue) {
        ensureListIsMutable();
        list_.add(index, builderForValue.build());
    }
    /**
     * <pre>
     *拜访列表
     * </pre>
     *
     * <code>repeated VisitDetail list = 3;</code>
     */
    private void addAllList(
            Iterable<? extends VisitDetail> values) {
        ensureListIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, list_);
    }
    /**
     * <pre>
     *拜访列表
     * </pre>
     *
     * <code>repeated VisitDetail list = 3;</code>
     */
    private void clearList() {
        // Swaps in the shared empty list rather than clearing in place, so a list handed out
        // earlier by getListList keeps its contents.
        list_ = emptyProtobufList();
    }
    /**
     * <pre>
     *拜访列表
     * </pre>
     *
     * <code>repeated VisitDetail list = 3;</code>
     */
    private void removeList(int index) {
        ensureListIsMutable();
        list_.remove(index);
    }

    public static final int VISITTIME_FIELD_NUMBER = 4;
    private long visitTime_;
    /**
     * <pre>
     *拜访总时长
     * </pre>
     *
     * <code>int64 visitTime = 4;</code>
     * @return The visitTime.
     */
    @java.lang.Override
    public long getVisitTime() {
        return visitTime_;
    }
    /**
     * <pre>
     *拜访总时长
     * </pre>
     *
     * <code>int64 visitTime = 4;</code>
     * @param value The visitTime to set.
     */
    private void setVisitTime(long value) {

        visitTime_ = value;
    }
    /**
     * <pre>
     *拜访总时长
     * </pre>
     *
     * <code>int64 visitTime = 4;</code>
     */
    private void clearVisitTime() {

        visitTime_ = 0L;
    }

    public static final int VISITORNUM_FIELD_NUMBER = 5;
    private long visitorNum_;
    /**
     * <pre>
     *陪同人数
     * </pre>
     *
     * <code>int64 visitorNum = 5;</code>
     * @return The visitorNum.
     */
    @java.lang.Override
    public long getVisitorNum() {
        return visitorNum_;
    }
    /**
     * <pre>
     *陪同人数
     * </pre>
     *
     * <code>int64 visitorNum = 5;</code>
     * @param value The visitorNum to set.
     */
    private void setVisitorNum(long value) {

        visitorNum_ = value;
    }
    /**
     * <pre>
     *陪同人数
     * </pre>
     *
     * <code>int64 visitorNum = 5;</code>
     */
    private void clearVisitorNum() {

        visitorNum_ = 0L;
    }

    public static final int VISITCUSTNUM_FIELD_NUMBER = 6;
    private long visitCustNum_;
    /**
     * <pre>
     *拜访人数
     * </pre>
     *
     * <code>int64 visitCustNum = 6;</code>
     * @return The visitCustNum.
     */
    @java.lang.Override
    public long getVisitCustNum() {
        return visitCustNum_;
    }
    /**
     * <pre>
     *拜访人数
     * </pre>
     *
     * <code>int64 visitCustNum = 6;</code>
     * @param value The visitCustNum to set.
     */
    private void setVisitCustNum(long value) {

        visitCustNum_ = value;
    }
    /**
     * <pre>
     *拜访人数
     * </pre>
     *
     * <code>int64 visitCustNum = 6;</code>
     */
    private void clearVisitCustNum() {

        visitCustNum_ = 0L;
    }

    public static final int PHOTONUM_FIELD_NUMBER = 7;
    private long photoNum_;
    /**
     * <pre>
     *上传照片数量
     * </pre>
     *
     * <code>int64 photoNum = 7;</code>
     * @return The photoNum.
     */
    @java.lang.Override
    public long getPhotoNum() {
        return photoNum_;
    }
    /**
     * <pre>
     *上传照片数量
     * </pre>
     *
     * <code>int64 photoNum = 7;</code>
     * @param value The photoNum to set.
     */
    private void setPhotoNum(long value) {

        photoNum_ = value;
    }
    /**
     * <pre>
     *上传照片数量
     * </pre>
     *
     * <code>int64 photoNum = 7;</code>
     */
    private void clearPhotoNum() {

        photoNum_ = 0L;
    }

    public static final int CUSTINFO_FIELD_NUMBER = 8;
    private CustInfo custInfo_;
    /**
     * <pre>
     *客户详情
     * </pre>
     *
     * <code>CustInfo custInfo = 8;</code>
     */
    @java.lang.Override
    public boolean hasCustInfo() {
        // Presence is tracked by null, not by a bit, so clearCustInfo and a never-set field look
        // the same.
        return custInfo_ != null;
    }
    /**
     * <pre>
     *客户详情
     * </pre>
     *
     * <code>CustInfo custInfo = 8;</code>
     */
    @java.lang.Override
    public CustInfo getCustInfo() {
        // Never returns null. When the field is unset it returns CustInfo's default instance, so
        // callers must use hasCustInfo to tell "unset" from "set to defaults".
        return custInfo_ == null ? CustInfo.getDefaultInstance() : custInfo_;
    }
    /**
     * <pre>
     *客户详情
     * </pre>
     *
     * <code>CustInfo custInfo = 8;</code>
     */
    private void setCustInfo(CustInfo value) {
        Objects.requireNonNull(value);
        custInfo_ = value;

    }
    /**
     * <pre>
     *客户详情
     * </pre>
     *
     * <code>CustInfo custInfo = 8;</code>
     */
    private void setCustInfo(
            CustInfo.Builder builderForValue) {
        custInfo_ = builderForValue.build();

    }
    /**
     * <pre>
     *客户详情
     * </pre>
     *
     * <code>CustInfo custInfo = 8;</code>
     */
    private void mergeCustInfo(CustInfo value) {
        // When there is no current value, or it is the default instance, value is stored as is.
        // Otherwise the fields set in value override the existing ones and all others are kept.
        if (custInfo_ != null &&
                custInfo_ != CustInfo.getDefaultInstance()) {
            custInfo_ =
                    CustInfo.newBuilder(custInfo_).mergeFrom(value).buildPartial();
        } else {
            custInfo_ = value;
        }

    }
    /**
     * <pre>
     *客户详情
     * </pre>
     *
     * <code>CustInfo custInfo = 8;</code>
     */
    private void clearCustInfo() {  custInfo_ = null;

    }

    public static final int NEXTQUERY_FIELD_NUMBER = 9;
    private java.lang.String nextQuery_;
    /**
     * <pre>
     *下次查询参数
     * </pre>
     *
     * <code>string nextQuery = 9;</code>
     * @return The nextQuery.
     */
    @java.lang.Override
    public java.lang.String getNextQuery() {
        return nextQuery_;
    }
    /**
     * <pre>
     *下次查询参数
     * </pre>
     *
     * <code>string nextQuery = 9;</code>
     * @return The bytes for nextQuery.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getNextQueryBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(nextQuery_);
    }
    /**
     * <pre>
     *下次查询参数
     * </pre>
     *
     * <code>string nextQuery = 9;</code>
     * @param value The nextQuery to set.
     */
    private void setNextQuery(
            java.lang.String value) {
        Objects.requireNonNull(value);

        nextQuery_ = value;
    }
    /**
     * <pre>
     *下次查询参数
     * </pre>
     *
     * <code>string nextQuery = 9;</code>
     */
    private void clearNextQuery() {

        nextQuery_ = getDefaultInstance().getNextQuery();
    }
    /**
     * <pre>
     *下次查询参数
     * </pre>
     *
     * <code>string nextQuery = 9;</code>
     * @param value The bytes for nextQuery to set.
     */
    private void setNextQueryBytes(
            com.google.protobuf.ByteString value) {
        Objects.requireNonNull(value);
        checkByteStringIsUtf8(value);
        nextQuery_ = value.toStringUtf8();
    }

    public static final int HASMORE_FIELD_NUMBER = 10;
    private boolean hasMore_;
    /**
     * <pre>
     *是否存在加载更多  true：存在；false：不存在
     * </pre>
     *
     * <code>bool hasMore = 10;</code>
     * @return The hasMore.
     */
    @java.lang.Override
    public boolean getHasMore() {
        return hasMore_;
    }
    /**
     * <pre>
     *是否存在加载更多  true：存在；false：不存在
     * </pre>
     *
     * <code>bool hasMore = 10;</code>
     * @param value The hasMore to set.
     */
    private void setHasMore(boolean value) {

        hasMore_ = value;
    }
    /**
     * <pre>
     *是否存在加载更多  true：存在；false：不存在
     * </pre>
     *
     * <code>bool hasMore = 10;</code>
     */
    private void clearHasMore() {

        hasMore_ = false;
    }

    public static final int TEAMCUSTDEL_FIELD_NUMBER = 11;
    private int teamCustDel_;
    /**
     * <pre>
     * 团队客户是否删除
     * </pre>
     *
     * <code>int32 teamCustDel = 11;</code>
     * @return The teamCustDel.
     */
    @java.lang.Override
    public int getTeamCustDel() {
        return teamCustDel_;
    }
    /**
     * <pre>
     * 团队客户是否删除
     * </pre>
     *
     * <code>int32 teamCustDel = 11;</code>
     * @param value The teamCustDel to set.
     */
    private void setTeamCustDel(int value) {

        teamCustDel_ = value;
    }
    /**
     * <pre>
     * 团队客户是否删除
     * </pre>
     *
     * <code>int32 teamCustDel = 11;</code>
     */
    private void clearTeamCustDel() {

        teamCustDel_ = 0;
    }

    /**
     * Writes only fields that differ from their default; zero numbers, empty strings, false and a
     * null custInfo produce no bytes. The skip conditions must match getSerializedSize exactly, or
     * the size computed beforehand and the bytes written disagree.
     */
    @java.lang.Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        if (code_ != 0) {
            output.writeInt32(1, code_);
        }
        if (!msg_.isEmpty()) {
            output.writeString(2, getMsg());
        }
        // Each element is written as its own field-3 record, so an empty list writes nothing and a
        // list of n entries writes n records.
        for (int i = 0; i < list_.size(); i++) {
            output.writeMessage(3, list_.get(i));
        }
        if (visitTime_ != 0L) {
            output.writeInt64(4, visitTime_);
        }
        if (visitorNum_ != 0L) {
            output.writeInt64(5, visitorNum_);
        }
        if (visitCustNum_ != 0L) {
            output.writeInt64(6, visitCustNum_);
        }
        if (photoNum_ != 0L) {
            output.writeInt64(7, photoNum_);
        }
        if (custInfo_ != null) {
            output.writeMessage(8, getCustInfo());
        }
        if (!nextQuery_.isEmpty()) {
            output.writeString(9, getNextQuery());
        }
        if (hasMore_) {
            output.writeBool(10, hasMore_);
        }
        if (teamCustDel_ != 0) {
            output.writeInt32(11, teamCustDel_);
        }
    }

    /**
     * Size in bytes of what writeTo produces. Example: code_ = 200 with every other field at its
     * default gives 1 tag byte + 2 varint bytes = 3. A negative int32 or int64 always takes 10
     * varint bytes.
     */
    @java.lang.Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        // -1 marks "not yet computed". The cached value stays correct only while this instance is
        // not changed after the first call; the private mutators are reached only through Builder,
        // which calls copyOnWrite first.
        if (size != -1) return size;

        size = 0;
        if (code_ != 0) {
            size += CodedOutputStream.computeInt32Size(1, code_);
        }
        if (!msg_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, getMsg());
        }
        for (int i = 0; i < list_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(3, list_.get(i));
        }
        if (visitTime_ != 0L) {
            size += CodedOutputStream.computeInt64Size(4, visitTime_);
        }
        if (visitorNum_ != 0L) {
            size += CodedOutputStream.computeInt64Size(5, visitorNum_);
        }
        if (visitCustNum_ != 0L) {
            size += CodedOutputStream.computeInt64Size(6, visitCustNum_);
        }
        if (photoNum_ != 0L) {
            size += CodedOutputStream.computeInt64Size(7, photoNum_);
        }
        if (custInfo_ != null) {
            size += CodedOutputStream.computeMessageSize(8, getCustInfo());
        }
        if (!nextQuery_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(9, getNextQuery());
        }
        if (hasMore_) {
            size += CodedOutputStream.computeBoolSize(10, hasMore_);
        }
        if (teamCustDel_ != 0) {
            size += CodedOutputStream.computeInt32Size(11, teamCustDel_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * All parseFrom overloads start from DEFAULT_INSTANCE and read the whole input as one message.
     * Input that is not a valid message throws InvalidProtocolBufferException.
     */
    public static GetVisitDetailListRsp parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static GetVisitDetailListRsp parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetVisitDetailListRsp parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static GetVisitDetailListRsp parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetVisitDetailListRsp parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static GetVisitDetailListRsp parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first and then only that many bytes, so several messages can be
     * read one after another from the same stream.
     */
    public static GetVisitDetailListRsp parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static GetVisitDetailListRsp parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GetVisitDetailListRsp parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static GetVisitDetailListRsp parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts from the default instance, so every field is at its default.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(GetVisitDetailListRsp prototype) {
        // Fields of prototype at their defaults stay default; the list entries from prototype are
        // appended.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Mutable front for building a GetVisitDetailListRsp. Getters read the current instance. Every
     * setter calls copyOnWrite first, so messages already returned by build() are never changed.
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    GetVisitDetailListRsp, Builder> implements
            GetVisitDetailListRspOrBuilder {
        // Construct using com.ai.marki.protobuf.GetVisitDetailListRsp.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         *结果编码
         * </pre>
         *
         * <code>int32 code = 1;</code>
         * @return The code.
         */
        @java.lang.Override
        public int getCode() {
            return instance.getCode();
        }
        /**
         * <pre>
         *结果编码
         * </pre>
         *
         * <code>int32 code = 1;</code>
         * @param value The code to set.
         */
        public Builder setCode(int value) {
            // Must come before the change, so the private setter writes into the builder's own
            // copy and not into a message that was already handed out.
            copyOnWrite();
            instance.setCode(value);
            return this;
        }
        /**
         * <pre>
         *结果编码
         * </pre>
         *
         * <code>int32 code = 1;</code>
         */
        public Builder clearCode() {
            copyOnWrite();
            instance.clearCode();
            return this;
        }

        /**
         * <pre>
         *消息
         * </pre>
         *
         * <code>string msg = 2;</code>
         * @return The msg.
         */
        @java.lang.Override
        public java.lang.String getMsg() {
            return instance.getMsg();
        }
        /**
         * <pre>
         *消息
         * </pre>
         *
         * <code>string msg = 2;</code>
         * @return The bytes for msg.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getMsgBytes() {
            return instance.getMsgBytes();
        }
        /**
         * <pre>
         *消息
         * </pre>
         *
         * <code>string msg = 2;</code>
         * @param value The msg to set.
         */
        public Builder setMsg(
                java.lang.String value) {
            copyOnWrite();
            instance.setMsg(value);
            return this;
        }
        /**
         * <pre>
         *消息
         * </pre>
         *
         * <code>string msg = 2;</code>
         */
        public Builder clearMsg() {
            copyOnWrite();
            instance.clearMsg();
            return this;
        }
        /**
         * <pre>
         *消息
         * </pre>
         *
         * <code>string msg = 2;</code>
         * @param value The bytes for msg to set.
         */
        public Builder setMsgBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setMsgBytes(value);
            return this;
        }

        /**
         * <pre>
         *拜访列表
         * </pre>
         *
         * <code>repeated VisitDetail list = 3;</code>
         */
        @java.lang.Override
        public java.util.List<VisitDetail> getListList() {
            // Wrapped so callers cannot change the builder's list directly. Changes must go
            // through the add, set and remove methods, which copy first.
            return java.util.Collections.unmodifiableList(
                    instance.getListList());
        }
        /**
         * <pre>
         *拜访列表
         * </pre>
         *
         * <code>repeated VisitDetail list = 3;</code>
         */
        @java.lang.Override
        public int getListCount() {
            return instance.getListCount();
        }/**
         * <pre>
         *拜访列表
         * </pre>
         *
         * <code>repeated VisitDetail list = 3;</code>
         */
        @java.lang.Override
        public VisitDetail getList(int index) {
            return instance.getList(index);
        }
        /**
         * <pre>
         *拜访列表
         * </pre>
         *
         * <code>repeated VisitDetail list = 3;</code>
         */
        public Builder setList(
                int index, VisitDetail value) {
            copyOnWrite();
            instance.setList(index, value);
            return this;
        }
        /**
         * <pre>
         *拜访列表
         * </pre>
         *
         * <code>repeated VisitDetail list = 3;</code>
         */
        public Builder setList(
                int index, VisitDetail.Builder builderForValue) {
            copyOnWrite();
            instance.setList(index, builderForValue);
            return this;
        }
        /**
         * <pre>
         *拜访列表
         * </pre>
         *
         * <code>repeated VisitDetail list = 3;</code>
         */
        public Builder addList(VisitDetail value) {
            copyOnWrite();
            instance.addList(value);
            return this;
        }
        /**
         * <pre>
         *拜访列表
         * </pre>
         *
         * <code>repeated VisitDetail list = 3;</code>
         */
        public Builder addList(
                int index, VisitDetail value) {
            copyOnWrite();
            instance.addList(index, value);
            return this;
        }
        /**
         * <pre>
         *拜访列表
         * </pre>
         *
         * <code>repeated VisitDetail list = 3;</code>
         */
        public Builder addList(
                VisitDetail.Builder builderForValue) {
            copyOnWrite();
            instance.addList(builderForValue);
            return this;
        }
        /**
         * <pre>
         *拜访列表
         * </pre>
         *
         * <code>repeated VisitDetail list = 3;</code>
         */
        public Builder addList(
                int index, VisitDetail.Builder builderForValue) {
            copyOnWrite();
            instance.addList(index, builderForValue);
            return this;
        }
        /**
         * <pre>
         *拜访列表
         * </pre>
         *
         * <code>repeated VisitDetail list = 3;</code>
         */
        public Builder addAllList(
                Iterable<? extends VisitDetail> values) {
            copyOnWrite();
            instance.addAllList(values);
            return this;
        }
        /**
         * <pre>
         *拜访列表
         * </pre>
         *
         * <code>repeated VisitDetail list = 3;</code>
         */
        public Builder clearList() {
            copyOnWrite();
            instance.clearList();
            return this;
        }
        /**
         * <pre>
         *拜访列表
         * </pre>
         *
         * <code>repeated VisitDetail list = 3;</code>
         */
        public Builder removeList(int index) {
            copyOnWrite();
            instance.removeList(index);
            return this;
        }

        /**
         * <pre>
         *拜访总时长
         * </pre>
         *
         * <code>int64 visitTime = 4;</code>
         * @return The visitTime.
         */
        @java.lang.Override
        public long getVisitTime() {
            return instance.getVisitTime();
        }
        /**
         * <pre>
         *拜访总时长
         * </pre>
         *
         * <code>int64 visitTime = 4;</code>
         * @param value The visitTime to set.
         */
        public Builder setVisitTime(long value) {
            copyOnWrite();
            instance.setVisitTime(value);
            return this;
        }
        /**
         * <pre>
         *拜访总时长
         * </pre>
         *
         * <code>int64 visitTime = 4;</code>
         */
        public Builder clearVisitTime() {
            copyOnWrite();
            instance.clearVisitTime();
            return this;
        }

        /**
         * <pre>
         *陪同人数
         * </pre>
         *
         * <code>int64 visitorNum = 5;</code>
         * @return The visitorNum.
         */
        @java.lang.Override
        public long getVisitorNum() {
            return instance.getVisitorNum();
        }
        /**
         * <pre>
         *陪同人数
         * </pre>
         *
         * <code>int64 visitorNum = 5;</code>
         * @param value The visitorNum to set.
         */
        public Builder setVisitorNum(long value) {
            copyOnWrite();
            instance.setVisitorNum(value);
            return this;
        }
        /**
         * <pre>
         *陪同人数
         * </pre>
         *
         * <code>int64 visitorNum = 5;</code>
         */
        public Builder clearVisitorNum() {
            copyOnWrite();
            instance.clearVisitorNum();
            return this;
        }

        /**
         * <pre>
         *拜访人数
         * </pre>
         *
         * <code>int64 visitCustNum = 6;</code>
         * @return The visitCustNum.
         */
        @java.lang.Override
        public long getVisitCustNum() {
            return instance.getVisitCustNum();
        }
        /**
         * <pre>
         *拜访人数
         * </pre>
         *
         * <code>int64 visitCustNum = 6;</code>
         * @param value The visitCustNum to set.
         */
        public Builder setVisitCustNum(long value) {
            copyOnWrite();
            instance.setVisitCustNum(value);
            return this;
        }
        /**
         * <pre>
         *拜访人数
         * </pre>
         *
         * <code>int64 visitCustNum = 6;</code>
         */
        public Builder clearVisitCustNum() {
            copyOnWrite();
            instance.clearVisitCustNum();
            return this;
        }

        /**
         * <pre>
         *上传照片数量
         * </pre>
         *
         * <code>int64 photoNum = 7;</code>
         * @return The photoNum.
         */
        @java.lang.Override
        public long getPhotoNum() {
            return instance.getPhotoNum();
        }
        /**
         * <pre>
         *上传照片数量
         * </pre>
         *
         * <code>int64 photoNum = 7;</code>
         * @param value The photoNum to set.
         */
        public Builder setPhotoNum(long value) {
            copyOnWrite();
            instance.setPhotoNum(value);
            return this;
        }
        /**
         * <pre>
         *上传照片数量
         * </pre>
         *
         * <code>int64 photoNum = 7;</code>
         */
        public Builder clearPhotoNum() {
            copyOnWrite();
            instance.clearPhotoNum();
            return this;
        }

        /**
         * <pre>
         *客户详情
         * </pre>
         *
         * <code>CustInfo custInfo = 8;</code>
         */
        @java.lang.Override
        public boolean hasCustInfo() {
            return instance.hasCustInfo();
        }
        /**
         * <pre>
         *客户详情
         * </pre>
         *
         * <code>CustInfo custInfo = 8;</code>
         */
        @java.lang.Override
        public CustInfo getCustInfo() {
            return instance.getCustInfo();
        }
        /**
         * <pre>
         *客户详情
         * </pre>
         *
         * <code>CustInfo custInfo = 8;</code>
         */
        public Builder setCustInfo(CustInfo value) {
            copyOnWrite();
            instance.setCustInfo(value);
            return this;
        }
        /**
         * <pre>
         *客户详情
         * </pre>
         *
         * <code>CustInfo custInfo = 8;</code>
         */
        public Builder setCustInfo(
                CustInfo.Builder builderForValue) {
            copyOnWrite();
            instance.setCustInfo(builderForValue);
            return this;
        }
        /**
         * <pre>
         *客户详情
         * </pre>
         *
         * <code>CustInfo custInfo = 8;</code>
         */
        public Builder mergeCustInfo(CustInfo value) {
            copyOnWrite();
            instance.mergeCustInfo(value);
            return this;
        }
        /**
         * <pre>
         *客户详情
         * </pre>
         *
         * <code>CustInfo custInfo = 8;</code>
         */
        public Builder clearCustInfo() {  copyOnWrite();
            instance.clearCustInfo();
            return this;
        }

        /**
         * <pre>
         *下次查询参数
         * </pre>
         *
         * <code>string nextQuery = 9;</code>
         * @return The nextQuery.
         */
        @java.lang.Override
        public java.lang.String getNextQuery() {
            return instance.getNextQuery();
        }
        /**
         * <pre>
         *下次查询参数
         * </pre>
         *
         * <code>string nextQuery = 9;</code>
         * @return The bytes for nextQuery.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getNextQueryBytes() {
            return instance.getNextQueryBytes();
        }
        /**
         * <pre>
         *下次查询参数
         * </pre>
         *
         * <code>string nextQuery = 9;</code>
         * @param value The nextQuery to set.
         */
        public Builder setNextQuery(
                java.lang.String value) {
            copyOnWrite();
            instance.setNextQuery(value);
            return this;
        }
        /**
         * <pre>
         *下次查询参数
         * </pre>
         *
         * <code>string nextQuery = 9;</code>
         */
        public Builder clearNextQuery() {
            copyOnWrite();
            instance.clearNextQuery();
            return this;
        }
        /**
         * <pre>
         *下次查询参数
         * </pre>
         *
         * <code>string nextQuery = 9;</code>
         * @param value The bytes for nextQuery to set.
         */
        public Builder setNextQueryBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setNextQueryBytes(value);
            return this;
        }

        /**
         * <pre>
         *是否存在加载更多  true：存在；false：不存在
         * </pre>
         *
         * <code>bool hasMore = 10;</code>
         * @return The hasMore.
         */
        @java.lang.Override
        public boolean getHasMore() {
            return instance.getHasMore();
        }
        /**
         * <pre>
         *是否存在加载更多  true：存在；false：不存在
         * </pre>
         *
         * <code>bool hasMore = 10;</code>
         * @param value The hasMore to set.
         */
        public Builder setHasMore(boolean value) {
            copyOnWrite();
            instance.setHasMore(value);
            return this;
        }
        /**
         * <pre>
         *是否存在加载更多  true：存在；false：不存在
         * </pre>
         *
         * <code>bool hasMore = 10;</code>
         */
        public Builder clearHasMore() {
            copyOnWrite();
            instance.clearHasMore();
            return this;
        }

        /**
         * <pre>
         * 团队客户是否删除
         * </pre>
         *
         * <code>int32 teamCustDel = 11;</code>
         * @return The teamCustDel.
         */
        @java.lang.Override
        public int getTeamCustDel() {
            return instance.getTeamCustDel();
        }
        /**
         * <pre>
         * 团队客户是否删除
         * </pre>
         *
         * <code>int32 teamCustDel = 11;</code>
         * @param value The teamCustDel to set.
         */
        public Builder setTeamCustDel(int value) {
            copyOnWrite();
            instance.setTeamCustDel(value);
            return this;
        }
        /**
         * <pre>
         * 团队客户是否删除
         * </pre>
         *
         * <code>int32 teamCustDel = 11;</code>
         */
        public Builder clearTeamCustDel() {
            copyOnWrite();
            instance.clearTeamCustDel();
            return this;
        }
    }
    /**
     * Single dispatch point that GeneratedMessageLite uses for instance creation, freezing,
     * merging, parsing and parser lookup. Any MethodToInvoke value not handled here throws
     * UnsupportedOperationException.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GetVisitDetailListRsp();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // list_ is the only mutable container in the message. Once it is frozen, later add
                // or set calls on it throw, which is why ensureListIsMutable copies before
                // writing.
                list_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                GetVisitDetailListRsp other = (GetVisitDetailListRsp) arg1;
                // Each scalar is passed with a "non-default" flag for both sides; a value at its
                // default (0, "" or false) counts as unset.
                code_ = visitor.visitInt(code_ != 0, code_,
                        other.code_ != 0, other.code_);
                msg_ = visitor.visitString(!msg_.isEmpty(), msg_,
                        !other.msg_.isEmpty(), other.msg_);
                list_ = visitor.visitList(list_, other.list_);
                visitTime_ = visitor.visitLong(visitTime_ != 0L, visitTime_,
                        other.visitTime_ != 0L, other.visitTime_);
                visitorNum_ = visitor.visitLong(visitorNum_ != 0L, visitorNum_,
                        other.visitorNum_ != 0L, other.visitorNum_);
                visitCustNum_ = visitor.visitLong(visitCustNum_ != 0L, visitCustNum_,
                        other.visitCustNum_ != 0L, other.visitCustNum_);
                photoNum_ = visitor.visitLong(photoNum_ != 0L, photoNum_,
                        other.photoNum_ != 0L, other.photoNum_);
                custInfo_ = visitor.visitMessage(custInfo_, other.custInfo_);
                nextQuery_ = visitor.visitString(!nextQuery_.isEmpty(), nextQuery_,
                        !other.nextQuery_.isEmpty(), other.nextQuery_);
                // For a bool, the value itself serves as the presence flag, so false on either
                // side is treated as unset.
                hasMore_ = visitor.visitBoolean(hasMore_, hasMore_,
                        other.hasMore_, other.hasMore_);
                teamCustDel_ = visitor.visitInt(teamCustDel_ != 0, teamCustDel_,
                        other.teamCustDel_ != 0, other.teamCustDel_);
                // bitField0_ is combined only when merging; other visitors leave it as it is.
                if (visitor == MergeFromVisitor.INSTANCE) {
                    bitField0_ |= other.bitField0_;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                try {
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            // readTag returns 0 at the end of input, which ends the loop normally.
                            case 0:
                                done = true;
                                break;
                            // Each tag is (field number << 3) | wire type. Here 8 = 1 << 3 | 0,
                            // which is field 1 (code) as a varint.
                            case 8: {
                                code_ = input.readInt32();
                                break;
                            }
                            // 18 = 2 << 3 | 2, which is field 2 (msg) as length-delimited. Bytes
                            // that are not valid UTF-8 raise InvalidProtocolBufferException.
                            case 18: {
                                msg_ = input.readStringRequireUtf8();
                                break;
                            }
                            // 26 = 3 << 3 | 2, which is field 3 (list). Each occurrence appends
                            // one element, so entries keep their wire order. The list is copied
                            // first if it is the frozen shared one.
                            case 26: {
                                if (!list_.isModifiable()) {
                                    list_ =
                                            com.google.protobuf.GeneratedMessageLite.mutableCopy(list_);
                                }
                                list_.add(
                                        input.readMessage(VisitDetail.parser(), extensionRegistry));
                                break;
                            }
                            // 32, 40, 48 and 56 are fields 4 to 7 with varint wire type (4 << 3 =
                            // 32, and so on). If a scalar appears more than once, the last value
                            // read wins.
                            case 32: {
                                visitTime_ = input.readInt64();
                                break;
                            }
                            case 40: {
                                visitorNum_ = input.readInt64();
                                break;
                            }
                            case 48: {
                                visitCustNum_ = input.readInt64();
                                break;
                            }
                            case 56: {
                                photoNum_ = input.readInt64();
                                break;
                            }
                            // 66 = 8 << 3 | 2, which is field 8 (custInfo). A second occurrence is
                            // merged field by field into the first rather than replacing it.
                            case 66: {
                                // Merge into an already present value instead of replacing it.
                                CustInfo.Builder subBuilder = null;
                                if (custInfo_ != null) {
                                    subBuilder = custInfo_.toBuilder();
                                }
                                custInfo_ = input.readMessage(CustInfo.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(custInfo_);
                                    custInfo_ = subBuilder.buildPartial();
                                }
                                break;
                            }
                            // 74 = 9 << 3 | 2, which is field 9 (nextQuery); 80 and 88 are fields
                            // 10 and 11 as varints.
                            case 74: {
                                nextQuery_ = input.readStringRequireUtf8();
                                break;
                            }
                            case 80: {
                                hasMore_ = input.readBool();
                                break;
                            }
                            case 88: {
                                teamCustDel_ = input.readInt32();
                                break;
                            }
                            // Unknown tags are skipped and not kept, so re-serialising drops them.
                            // skipField returns false on an end-group tag, which ends the loop the
                            // same way tag 0 does.
                            default: {
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // dynamicMethod declares no checked exceptions, so parse errors leave wrapped
                    // in RuntimeException. setUnfinishedMessage attaches whatever was read before
                    // the failure.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // Plain I/O errors are converted to InvalidProtocolBufferException, so callers
                    // see one exception type for every parse failure.
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // fall through
            case GET_DEFAULT_INSTANCE: {
                // Reached both directly and by falling through after MERGE_FROM_STREAM. The parsed
                // data lives in this instance; the return value is the default instance.
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked lazy creation. PARSER is volatile, so a thread that sees it
                // non-null also sees a fully constructed parser; the second read inside the lock
                // stops two threads from both creating one.
                com.google.protobuf.Parser<GetVisitDetailListRsp> parser = PARSER;
                if (parser == null) {
                    synchronized (GetVisitDetailListRsp.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<GetVisitDetailListRsp>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        throw new UnsupportedOperationException();
    }


    /**
     * Shared frozen instance. It is the starting point for newBuilder, the value returned by
     * getCustInfo-style defaults, and the template passed to every parseFrom.
     */
    private static final GetVisitDetailListRsp DEFAULT_INSTANCE;
    static {
        GetVisitDetailListRsp defaultInstance = new GetVisitDetailListRsp();
        DEFAULT_INSTANCE = defaultInstance;
        // Freezes the shared empty list so no caller can add to the default instance through it.
        defaultInstance.makeImmutable();
    }

    public static GetVisitDetailListRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<GetVisitDetailListRsp> PARSER;

    /**
     * Returns the same lazily created parser from GET_PARSER on every call.
     */
    public static com.google.protobuf.Parser<GetVisitDetailListRsp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
