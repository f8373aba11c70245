package com.ai.marki.protobuf;

import com.google.protobuf.GeneratedMessageLite;

import java.util.Objects;

/**
 * Immutable response message built on the protobuf lite runtime. Its fields are code, msg, a
 * repeated list of UserStockOrder, a nextIndex page cursor, a hasMore flag, and two int64 totals.
 * Instances change only through Builder, which copies before each write.
 */
public final class GetUserStockOrderStatisticRsp extends
        GeneratedMessageLite<GetUserStockOrderStatisticRsp,
                GetUserStockOrderStatisticRsp.Builder> implements
        // @@protoc_insertion_point(message_implements:GetUserStockOrderStatisticRsp)
        GetUserStockOrderStatisticRspOrBuilder {
    private int bitField0_;
    /**
     * Strings start as "" and the list as the shared empty list, so no field is ever null. writeTo
     * and getSerializedSize call isEmpty and size on them without null checks.
     */
    private GetUserStockOrderStatisticRsp() {
        msg_ = "";
        list_ = emptyProtobufList();
        nextIndex_ = "";
    }
    public static final int CODE_FIELD_NUMBER = 1;
    private int code_;
    /**
     * <pre>
     *错误码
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
     *错误码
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
     *错误码
     * </pre>
     *
     * <code>int32 code = 1;</code>
     */
    private void clearCode() {

        code_ = 0;
    }

    public static final int MSG_FIELD_NUMBER = 2;
    private String msg_;
    /**
     * <pre>
     *错误信息，用来补充错误吗的描述
     * </pre>
     *
     * <code>string msg = 2;</code>
     * @return The msg.
     */
    @java.lang.Override
    public String getMsg() {
        return msg_;
    }
    /**
     * <pre>
     *错误信息，用来补充错误吗的描述
     * </pre>
     *
     * <code>string msg = 2;</code>
     * @return The bytes for msg.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getMsgBytes() {
        // Encodes a new UTF-8 ByteString on every call. For example, "é" gives 2 bytes. Cache the
        // result rather than calling this in a loop.
        return com.google.protobuf.ByteString.copyFromUtf8(msg_);
    }
    /**
     * <pre>
     *错误信息，用来补充错误吗的描述
     * </pre>
     *
     * <code>string msg = 2;</code>
     * @param value The msg to set.
     */
    private void setMsg(
            String value) {
        // Keeps msg_ non-null. A null would otherwise fail later, inside writeTo or
        // getSerializedSize, far from the caller.
        Objects.requireNonNull(value);

        msg_ = value;
    }
    /**
     * <pre>
     *错误信息，用来补充错误吗的描述
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    private void clearMsg() {

        // Resets to the default instance's value, which the constructor set. This makes the field
        // compare as unset, so writeTo skips it.
        msg_ = getDefaultInstance().getMsg();
    }
    /**
     * <pre>
     *错误信息，用来补充错误吗的描述
     * </pre>
     *
     * <code>string msg = 2;</code>
     * @param value The bytes for msg to set.
     */
    private void setMsgBytes(
            com.google.protobuf.ByteString value) {
        Objects.requireNonNull(value);
        // Rejects bytes that are not valid UTF-8 before they are stored. The field then always
        // round-trips, and the parser, which reads it with readStringRequireUtf8, accepts it.
        checkByteStringIsUtf8(value);

        msg_ = value.toStringUtf8();
    }

    public static final int LIST_FIELD_NUMBER = 3;
    private com.google.protobuf.Internal.ProtobufList<UserStockOrder> list_;
    /**
     * <code>repeated .UserStockOrder list = 3;</code>
     */
    @java.lang.Override
    public java.util.List<UserStockOrder> getListList() {
        // Returns the live internal list, not a copy. Once the message is made immutable, the list
        // rejects changes.
        return list_;
    }
    /**
     * <code>repeated .UserStockOrder list = 3;</code>
     */
    public java.util.List<? extends UserStockOrderOrBuilder> 
    getListOrBuilderList() {
        return list_;
    }
    /**
     * <code>repeated .UserStockOrder list = 3;</code>
     */
    @java.lang.Override
    public int getListCount() {
        return list_.size();
    }
    /**
     * <code>repeated .UserStockOrder list = 3;</code>
     */
    @java.lang.Override
    public UserStockOrder getList(int index) {
        return list_.get(index);
    }
    /**
     * <code>repeated .UserStockOrder list = 3;</code>
     */
    public UserStockOrderOrBuilder getListOrBuilder(
            int index) {
        return list_.get(index);
    }
    /**
     * list_ may be the shared empty list or a list frozen by makeImmutable. Every in-place change
     * must pass through here first, or it throws or alters a shared list.
     */
    private void ensureListIsMutable() {
        if (!list_.isModifiable()) {
            list_ =
                    com.google.protobuf.GeneratedMessageLite.mutableCopy(list_);
        }
    }

    /**
     * <code>repeated .UserStockOrder list = 3;</code>
     */
    private void setList(
            int index, UserStockOrder value) {
        // Forces a NullPointerException for a null value before the list is copied or touched, so
        // a failed call leaves the message unchanged.
        value.getClass();
        ensureListIsMutable();
        list_.set(index, value);
    }
    /**
     * <code>repeated .UserStockOrder list = 3;</code>
     */
    private void setList(
            int index, UserStockOrder.Builder builderForValue) {
        ensureListIsMutable();
        // The builder is built at this point, so later edits to builderForValue do not reach the
        // stored element.
        list_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated .UserStockOrder list = 3;</code>
     */
    private void addList(UserStockOrder value) {
        value.getClass();
        ensureListIsMutable();
        list_.add(value);
    }
    /**
     * <code>repeated .UserStockOrder list = 3;</code>
     */
    private void addList(
            int index, UserStockOrder value) {
        value.getClass();
        ensureListIsMutable();
        list_.add(index, value);
    }
    /**
     * <code>repeated .UserStockOrder list = 3;</code>
     */
    private void addList(
            UserStockOrder.Builder builderForValue) {
        ensureListIsMutable();
        list_.add(builderForValue.build());
    }
    /**
     * <code>repeated .UserStockOrder list = 3;</code>
     */
    private void addList(
            int index, UserStockOrder.Builder builderForValue) {
        ensureListIsMutable();
        list_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated .UserStockOrder list = 3;</code>
     */
    private void addAllList(
            Iterable<? extends UserStockOrder> values) {
        ensureListIsMutable();
        // The list is made mutable first because addAll writes straight into list_.
        com.google.protobuf.AbstractMessageLite.addAll(
                values, list_);
    }
    /**
     * <code>repeated .UserStockOrder list = 3;</code>
     */
    private void clearList() {
        // Swaps in the shared empty list instead of clearing in place, since the current list may
        // be frozen.
        list_ = emptyProtobufList();
    }
    /**
     * <code>repeated .UserStockOrder list = 3;</code>
     */
    private void removeList(int index) {
        ensureListIsMutable();
        list_.remove(index);
    }

    public static final int NEXTINDEX_FIELD_NUMBER = 4;
    private String nextIndex_;
    /**
     * <pre>
     *下一页，返回的是 index 值
     * </pre>
     *
     * <code>string nextIndex = 4;</code>
     * @return The nextIndex.
     */
    @java.lang.Override
    public String getNextIndex() {
        return nextIndex_;
    }
    /**
     * <pre>
     *下一页，返回的是 index 值
     * </pre>
     *
     * <code>string nextIndex = 4;</code>
     * @return The bytes for nextIndex.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getNextIndexBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(nextIndex_);
    }
    /**
     * <pre>
     *下一页，返回的是 index 值
     * </pre>
     *
     * <code>string nextIndex = 4;</code>
     * @param value The nextIndex to set.
     */
    private void setNextIndex(
            String value) {
        Objects.requireNonNull(value);

        nextIndex_ = value;
    }
    /**
     * <pre>
     *下一页，返回的是 index 值
     * </pre>
     *
     * <code>string nextIndex = 4;</code>
     */
    private void clearNextIndex() {

        nextIndex_ = getDefaultInstance().getNextIndex();
    }
    /**
     * <pre>
     *下一页，返回的是 index 值
     * </pre>
     *
     * <code>string nextIndex = 4;</code>
     * @param value The bytes for nextIndex to set.
     */
    private void setNextIndexBytes(
            com.google.protobuf.ByteString value) {
        Objects.requireNonNull(value);
        checkByteStringIsUtf8(value);

        nextIndex_ = value.toStringUtf8();
    }

    public static final int HASMORE_FIELD_NUMBER = 5;
    private boolean hasMore_;
    /**
     * <pre>
     *是否还有更多
     * </pre>
     *
     * <code>bool hasMore = 5;</code>
     * @return The hasMore.
     */
    @java.lang.Override
    public boolean getHasMore() {
        return hasMore_;
    }
    /**
     * <pre>
     *是否还有更多
     * </pre>
     *
     * <code>bool hasMore = 5;</code>
     * @param value The hasMore to set.
     */
    private void setHasMore(boolean value) {

        hasMore_ = value;
    }
    /**
     * <pre>
     *是否还有更多
     * </pre>
     *
     * <code>bool hasMore = 5;</code>
     */
    private void clearHasMore() {

        hasMore_ = false;
    }

    public static final int TOTALINAMOUNT_FIELD_NUMBER = 6;
    private long totalInAmount_;
    /**
     * <pre>
     *有多少\$属于买入\$的
     * </pre>
     *
     * <code>int64 totalInAmount = 6;</code>
     * @return The totalInAmount.
     */
    @java.lang.Override
    public long getTotalInAmount() {
        return totalInAmount_;
    }
    /**
     * <pre>
     *有多少\$属于买入\$的
     * </pre>
     *
     * <code>int64 totalInAmount = 6;</code>
     * @param value The totalInAmount to set.
     */
    private void setTotalInAmount(long value) {

        totalInAmount_ = value;
    }
    /**
     * <pre>
     *有多少\$属于买入\$的
     * </pre>
     *
     * <code>int64 totalInAmount = 6;</code>
     */
    private void clearTotalInAmount() {

        totalInAmount_ = 0L;
    }

    public static final int TOTALOUTAMOUNT_FIELD_NUMBER = 7;
    private long totalOutAmount_;
    /**
     * <pre>
     *有多少\$属于卖出\$的
     * </pre>
     *
     * <code>int64 totalOutAmount = 7;</code>
     * @return The totalOutAmount.
     */
    @java.lang.Override
    public long getTotalOutAmount() {
        return totalOutAmount_;
    }
    /**
     * <pre>
     *有多少\$属于卖出\$的
     * </pre>
     *
     * <code>int64 totalOutAmount = 7;</code>
     * @param value The totalOutAmount to set.
     */
    private void setTotalOutAmount(long value) {

        totalOutAmount_ = value;
    }
    /**
     * <pre>
     *有多少\$属于卖出\$的
     * </pre>
     *
     * <code>int64 totalOutAmount = 7;</code>
     */
    private void clearTotalOutAmount() {

        totalOutAmount_ = 0L;
    }

    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException {
        // Fields holding their default (0, "", false, empty list) are not written. A reader cannot
        // tell them apart from fields that were never set. The order and conditions here must
        // match getSerializedSize exactly.
        if (code_ != 0) {
            output.writeInt32(1, code_);
        }
        if (!msg_.isEmpty()) {
            output.writeString(2, getMsg());
        }
        // Each element becomes its own length-delimited entry with field number 3, so element
        // order is kept on the wire.
        for (int i = 0; i < list_.size(); i++) {
            output.writeMessage(3, list_.get(i));
        }
        if (!nextIndex_.isEmpty()) {
            output.writeString(4, getNextIndex());
        }
        if (hasMore_) {
            output.writeBool(5, hasMore_);
        }
        // int64 uses plain varints, so negatives cost the full width. For example, -1 in field 6
        // takes 1 tag byte plus 10 value bytes, 11 in all.
        if (totalInAmount_ != 0L) {
            output.writeInt64(6, totalInAmount_);
        }
        if (totalOutAmount_ != 0L) {
            output.writeInt64(7, totalOutAmount_);
        }
    }

    @java.lang.Override
    public int getSerializedSize() {
        // -1 means not yet computed. The cached size stays valid only because a built message's
        // fields never change.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        // Each condition mirrors writeTo. If they differ, the cached size disagrees with the bytes
        // written, and length-prefixed output breaks.
        if (code_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(1, code_);
        }
        if (!msg_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(2, getMsg());
        }
        for (int i = 0; i < list_.size(); i++) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(3, list_.get(i));
        }
        if (!nextIndex_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(4, getNextIndex());
        }
        if (hasMore_) {
            size += com.google.protobuf.CodedOutputStream
                    .computeBoolSize(5, hasMore_);
        }
        if (totalInAmount_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(6, totalInAmount_);
        }
        if (totalOutAmount_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(7, totalOutAmount_);
        }
        // Caches the result for later calls, including the length prefix of delimited writes.
        memoizedSerializedSize = size;
        return size;
    }

    public static GetUserStockOrderStatisticRsp parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        // Every parseFrom variant parses into a fresh copy based on DEFAULT_INSTANCE, so the
        // default instance itself is never changed.
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static GetUserStockOrderStatisticRsp parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetUserStockOrderStatisticRsp parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static GetUserStockOrderStatisticRsp parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetUserStockOrderStatisticRsp parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static GetUserStockOrderStatisticRsp parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first and then exactly that many bytes. This suits several
     * messages written back to back on one stream.
     */
    public static GetUserStockOrderStatisticRsp parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static GetUserStockOrderStatisticRsp parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GetUserStockOrderStatisticRsp parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static GetUserStockOrderStatisticRsp parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Starts from the empty default instance. The first write copies it, so the default
        // instance is not altered.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(GetUserStockOrderStatisticRsp prototype) {
        // Copies the prototype's set fields into a fresh builder and appends its list, leaving the
        // prototype untouched.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code GetUserStockOrderStatisticRsp}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    GetUserStockOrderStatisticRsp, Builder> implements
            // @@protoc_insertion_point(builder_implements:GetUserStockOrderStatisticRsp)
            GetUserStockOrderStatisticRspOrBuilder {
        // Construct using com.ai.marki.protobuf.GetUserStockOrderStatisticRsp.newBuilder()
        private Builder() {
            // The builder wraps an instance taken from DEFAULT_INSTANCE. copyOnWrite gives it its
            // own copy before the first change.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         *错误码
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
         *错误码
         * </pre>
         *
         * <code>int32 code = 1;</code>
         * @param value The code to set.
         * @return This builder for chaining.
         */
        public Builder setCode(int value) {
            // Copies the wrapped instance before changing it, so a message already returned by
            // build() keeps its values.
            copyOnWrite();
            instance.setCode(value);
            return this;
        }
        /**
         * <pre>
         *错误码
         * </pre>
         *
         * <code>int32 code = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearCode() {
            copyOnWrite();
            instance.clearCode();
            return this;
        }

        /**
         * <pre>
         *错误信息，用来补充错误吗的描述
         * </pre>
         *
         * <code>string msg = 2;</code>
         * @return The msg.
         */
        @java.lang.Override
        public String getMsg() {
            return instance.getMsg();
        }
        /**
         * <pre>
         *错误信息，用来补充错误吗的描述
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
         *错误信息，用来补充错误吗的描述
         * </pre>
         *
         * <code>string msg = 2;</code>
         * @param value The msg to set.
         * @return This builder for chaining.
         */
        public Builder setMsg(
                String value) {
            copyOnWrite();
            instance.setMsg(value);
            return this;
        }
        /**
         * <pre>
         *错误信息，用来补充错误吗的描述
         * </pre>
         *
         * <code>string msg = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearMsg() {
            copyOnWrite();
            instance.clearMsg();
            return this;
        }
        /**
         * <pre>
         *错误信息，用来补充错误吗的描述
         * </pre>
         *
         * <code>string msg = 2;</code>
         * @param value The bytes for msg to set.
         * @return This builder for chaining.
         */
        public Builder setMsgBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setMsgBytes(value);
            return this;
        }

        /**
         * <code>repeated .UserStockOrder list = 3;</code>
         */
        @java.lang.Override
        public java.util.List<UserStockOrder> getListList() {
            // A read-only view, so callers cannot change the list around copyOnWrite and affect a
            // message already built.
            return java.util.Collections.unmodifiableList(
                    instance.getListList());
        }
        /**
         * <code>repeated .UserStockOrder list = 3;</code>
         */
        @java.lang.Override
        public int getListCount() {
            return instance.getListCount();
        }/**
         * <code>repeated .UserStockOrder list = 3;</code>
         */
        @java.lang.Override
        public UserStockOrder getList(int index) {
            return instance.getList(index);
        }
        /**
         * <code>repeated .UserStockOrder list = 3;</code>
         */
        public Builder setList(
                int index, UserStockOrder value) {
            copyOnWrite();
            instance.setList(index, value);
            return this;
        }
        /**
         * <code>repeated .UserStockOrder list = 3;</code>
         */
        public Builder setList(
                int index, UserStockOrder.Builder builderForValue) {
            copyOnWrite();
            instance.setList(index, builderForValue);
            return this;
        }
        /**
         * <code>repeated .UserStockOrder list = 3;</code>
         */
        public Builder addList(UserStockOrder value) {
            copyOnWrite();
            instance.addList(value);
            return this;
        }
        /**
         * <code>repeated .UserStockOrder list = 3;</code>
         */
        public Builder addList(
                int index, UserStockOrder value) {
            copyOnWrite();
            instance.addList(index, value);
            return this;
        }
        /**
         * <code>repeated .UserStockOrder list = 3;</code>
         */
        public Builder addList(
                UserStockOrder.Builder builderForValue) {
            copyOnWrite();
            instance.addList(builderForValue);
            return this;
        }
        /**
         * <code>repeated .UserStockOrder list = 3;</code>
         */
        public Builder addList(
                int index, UserStockOrder.Builder builderForValue) {
            copyOnWrite();
            instance.addList(index, builderForValue);
            return this;
        }
        /**
         * <code>repeated .UserStockOrder list = 3;</code>
         */
        public Builder addAllList(
                Iterable<? extends UserStockOrder> values) {
            copyOnWrite();
            instance.addAllList(values);
            return this;
        }
        /**
         * <code>repeated .UserStockOrder list = 3;</code>
         */
        public Builder clearList() {
            copyOnWrite();
            instance.clearList();
            return this;
        }
        /**
         * <code>repeated .UserStockOrder list = 3;</code>
         */
        public Builder removeList(int index) {
            copyOnWrite();
            instance.removeList(index);
            return this;
        }

        /**
         * <pre>
         *下一页，返回的是 index 值
         * </pre>
         *
         * <code>string nextIndex = 4;</code>
         * @return The nextIndex.
         */
        @java.lang.Override
        public String getNextIndex() {
            return instance.getNextIndex();
        }
        /**
         * <pre>
         *下一页，返回的是 index 值
         * </pre>
         *
         * <code>string nextIndex = 4;</code>
         * @return The bytes for nextIndex.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getNextIndexBytes() {
            return instance.getNextIndexBytes();
        }
        /**
         * <pre>
         *下一页，返回的是 index 值
         * </pre>
         *
         * <code>string nextIndex = 4;</code>
         * @param value The nextIndex to set.
         * @return This builder for chaining.
         */
        public Builder setNextIndex(
                String value) {
            copyOnWrite();
            instance.setNextIndex(value);
            return this;
        }
        /**
         * <pre>
         *下一页，返回的是 index 值
         * </pre>
         *
         * <code>string nextIndex = 4;</code>
         * @return This builder for chaining.
         */
        public Builder clearNextIndex() {
            copyOnWrite();
            instance.clearNextIndex();
            return this;
        }
        /**
         * <pre>
         *下一页，返回的是 index 值
         * </pre>
         *
         * <code>string nextIndex = 4;</code>
         * @param value The bytes for nextIndex to set.
         * @return This builder for chaining.
         */
        public Builder setNextIndexBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setNextIndexBytes(value);
            return this;
        }

        /**
         * <pre>
         *是否还有更多
         * </pre>
         *
         * <code>bool hasMore = 5;</code>
         * @return The hasMore.
         */
        @java.lang.Override
        public boolean getHasMore() {
            return instance.getHasMore();
        }
        /**
         * <pre>
         *是否还有更多
         * </pre>
         *
         * <code>bool hasMore = 5;</code>
         * @param value The hasMore to set.
         * @return This builder for chaining.
         */
        public Builder setHasMore(boolean value) {
            copyOnWrite();
            instance.setHasMore(value);
            return this;
        }
        /**
         * <pre>
         *是否还有更多
         * </pre>
         *
         * <code>bool hasMore = 5;</code>
         * @return This builder for chaining.
         */
        public Builder clearHasMore() {
            copyOnWrite();
            instance.clearHasMore();
            return this;
        }

        /**
         * <pre>
         *有多少\$属于买入\$的
         * </pre>
         *
         * <code>int64 totalInAmount = 6;</code>
         * @return The totalInAmount.
         */
        @java.lang.Override
        public long getTotalInAmount() {
            return instance.getTotalInAmount();
        }
        /**
         * <pre>
         *有多少\$属于买入\$的
         * </pre>
         *
         * <code>int64 totalInAmount = 6;</code>
         * @param value The totalInAmount to set.
         * @return This builder for chaining.
         */
        public Builder setTotalInAmount(long value) {
            copyOnWrite();
            instance.setTotalInAmount(value);
            return this;
        }
        /**
         * <pre>
         *有多少\$属于买入\$的
         * </pre>
         *
         * <code>int64 totalInAmount = 6;</code>
         * @return This builder for chaining.
         */
        public Builder clearTotalInAmount() {
            copyOnWrite();
            instance.clearTotalInAmount();
            return this;
        }

        /**
         * <pre>
         *有多少\$属于卖出\$的
         * </pre>
         *
         * <code>int64 totalOutAmount = 7;</code>
         * @return The totalOutAmount.
         */
        @java.lang.Override
        public long getTotalOutAmount() {
            return instance.getTotalOutAmount();
        }
        /**
         * <pre>
         *有多少\$属于卖出\$的
         * </pre>
         *
         * <code>int64 totalOutAmount = 7;</code>
         * @param value The totalOutAmount to set.
         * @return This builder for chaining.
         */
        public Builder setTotalOutAmount(long value) {
            copyOnWrite();
            instance.setTotalOutAmount(value);
            return this;
        }
        /**
         * <pre>
         *有多少\$属于卖出\$的
         * </pre>
         *
         * <code>int64 totalOutAmount = 7;</code>
         * @return This builder for chaining.
         */
        public Builder clearTotalOutAmount() {
            copyOnWrite();
            instance.clearTotalOutAmount();
            return this;
        }

        // @@protoc_insertion_point(builder_scope:GetUserStockOrderStatisticRsp)
    }
    /**
     * The single entry point the lite runtime calls for creation, merging, parsing, freezing and
     * parser lookup of this type.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GetUserStockOrderStatisticRsp();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Only the list needs freezing; the other fields are immutable values. After this,
                // every list change must go through a mutable copy.
                list_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                GetUserStockOrderStatisticRsp other = (GetUserStockOrderStatisticRsp) arg1;
                // For a merge, each scalar in other replaces this one only when other's is
                // non-default. A zero, empty or false value in other never erases a value here.
                code_ = visitor.visitInt(code_ != 0, code_,
                        other.code_ != 0, other.code_);
                msg_ = visitor.visitString(!msg_.isEmpty(), msg_,
                        !other.msg_.isEmpty(), other.msg_);
                // In a merge, other's elements are appended after the existing ones, not swapped
                // in.
                list_ = visitor.visitList(list_, other.list_);
                nextIndex_ = visitor.visitString(!nextIndex_.isEmpty(), nextIndex_,
                        !other.nextIndex_.isEmpty(), other.nextIndex_);
                hasMore_ = visitor.visitBoolean(hasMore_, hasMore_,
                        other.hasMore_, other.hasMore_);
                totalInAmount_ = visitor.visitLong(totalInAmount_ != 0L, totalInAmount_,
                        other.totalInAmount_ != 0L, other.totalInAmount_);
                totalOutAmount_ = visitor.visitLong(totalOutAmount_ != 0L, totalOutAmount_,
                        other.totalOutAmount_ != 0L, other.totalOutAmount_);
                // Presence bits are combined only for a plain merge, not for other visitors.
                if (visitor == MergeFromVisitor.INSTANCE) {
                    bitField0_ |= other.bitField0_;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                com.google.protobuf.CodedInputStream input =
                        (com.google.protobuf.CodedInputStream) arg0;
                com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                        (com.google.protobuf.ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // A tag packs field number and wire type as (number << 3) | type. For
                        // example, field 3, length-delimited (type 2), gives 3 << 3 | 2 = 26.
                        int tag = input.readTag();
                        switch (tag) {
                            // 0 marks end of input, which ends the loop.
                            case 0:
                                done = true;
                                break;
                            // Field 1, varint: 1 << 3 | 0 = 8.
                            case 8: {
                                code_ = input.readInt32();
                                break;
                            }
                            // Field 2, length-delimited: 2 << 3 | 2 = 18. Invalid UTF-8 fails the
                            // parse here.
                            case 18: {
                                msg_ = input.readStringRequireUtf8();
                                break;
                            }
                            // Field 3: 3 << 3 | 2 = 26. Each occurrence appends one element, so
                            // repeated entries build the list in wire order.
                            case 26: {
                                // The list may be the shared empty list or a frozen one, so it is
                                // copied before the first append.
                                if (!list_.isModifiable()) {
                                    list_ =
                                            com.google.protobuf.GeneratedMessageLite.mutableCopy(list_);
                                }
                                list_.add(
                                        input.readMessage(UserStockOrder.parser(), extensionRegistry));
                                break;
                            }
                            // Field 4: 4 << 3 | 2 = 34. A later occurrence of a singular field
                            // replaces the earlier one.
                            case 34: {
                                nextIndex_ = input.readStringRequireUtf8();
                                break;
                            }
                            // Field 5, varint: 5 << 3 | 0 = 40.
                            case 40: {
                                hasMore_ = input.readBool();
                                break;
                            }
                            // Field 6, varint: 6 << 3 | 0 = 48.
                            case 48: {
                                totalInAmount_ = input.readInt64();
                                break;
                            }
                            // Field 7, varint: 7 << 3 | 0 = 56.
                            case 56: {
                                totalOutAmount_ = input.readInt64();
                                break;
                            }
                            default: {
                                // Unknown fields are skipped, not kept, so they are lost when the
                                // message is written again. A false result means an end-group tag,
                                // which stops reading.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // Wraps the failure unchecked, with the partly filled message attached, so the
                    // caller can see what was read before the error.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (java.io.IOException e) {
                    // Plain I/O errors are turned into InvalidProtocolBufferException, so callers
                    // handle one kind of parse failure.
                    throw new RuntimeException(
                            new com.google.protobuf.InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // fall through
            case GET_DEFAULT_INSTANCE: {
                // A successful stream merge also arrives here. The parsed values stay in this
                // instance; only the return value is the default.
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked creation of one parser. PARSER is volatile so other threads see
                // it fully built.
                com.google.protobuf.Parser<GetUserStockOrderStatisticRsp> parser = PARSER;
                if (parser == null) {
                    synchronized (GetUserStockOrderStatisticRsp.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<GetUserStockOrderStatisticRsp>(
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


    // @@protoc_insertion_point(class_scope:GetUserStockOrderStatisticRsp)
    private static final GetUserStockOrderStatisticRsp DEFAULT_INSTANCE;
    static {
        // DEFAULT_INSTANCE is assigned before it is frozen, so code that refers back to it during
        // freezing finds it set.
        GetUserStockOrderStatisticRsp defaultInstance = new GetUserStockOrderStatisticRsp();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.makeImmutable();
    }

    /**
     * Shared and frozen; to change values, use newBuilder instead.
     */
    public static GetUserStockOrderStatisticRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<GetUserStockOrderStatisticRsp> PARSER;

    /**
     * Returns the single parser created lazily in dynamicMethod.
     */
    public static com.google.protobuf.Parser<GetUserStockOrderStatisticRsp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
