/*
 * Holds a protobuf-lite response with a status code, message text, a repeated list of
 * StockTakeReceipt entries, a lastId and a hasMore flag. The message's own setters are private, so
 * callers change values only through the nested Builder, which calls copyOnWrite before forwarding
 * each edit to its working instance. Serialization goes through writeTo and getSerializedSize,
 * which both skip fields at their default value. Parsing enters through the static parseFrom
 * overloads and ends in the MERGE_FROM_STREAM branch of dynamicMethod. A frozen DEFAULT_INSTANCE
 * backs parsing, builders and clearMsg, and a lazily created PARSER is shared across threads.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.Objects;

public final class GetStockTakeReceiptListRsp extends
        GeneratedMessageLite<GetStockTakeReceiptListRsp,
                GetStockTakeReceiptListRsp.Builder> implements
        GetStockTakeReceiptListRspOrBuilder {
    /**
     * Starts msg_ at the empty string and list_ at the shared empty list so neither is ever null;
     * writeTo, getSerializedSize and VISIT call msg_.isEmpty() and list_.size() without null
     * checks.
     */
    private GetStockTakeReceiptListRsp() {
        msg_ = "";
        list_ = emptyProtobufList();
    }

    private int bitField0_;
    /**
     * Wire field numbers; writeTo, getSerializedSize and the parse tags in dynamicMethod must all
     * use these same numbers.
     */
    public static final int CODE_FIELD_NUMBER = 1;
    /**
     * Zero is the proto3 default, so a zero code is never written and a missing field 1 reads back
     * as zero.
     */
    private int code_;
    /**
     * <pre>
     *错误码(为0正常，非0代表失败)
     * </pre>
     *
     * <code>int32 code = 1;</code>
     */
    public int getCode() {
        return code_;
    }
    /**
     * <pre>
     *错误码(为0正常，非0代表失败)
     * </pre>
     *
     * <code>int32 code = 1;</code>
     */
    private void setCode(int value) {

        code_ = value;
    }
    /**
     * <pre>
     *错误码(为0正常，非0代表失败)
     * </pre>
     *
     * <code>int32 code = 1;</code>
     */
    private void clearCode() {

        // With code_ at zero, writeTo omits field 1 entirely.
        code_ = 0;
    }

    public static final int MSG_FIELD_NUMBER = 2;
    /**
     * Never null: the constructor sets it to empty and both setters reject null; an empty value
     * means field 2 is left off the wire.
     */
    private String msg_;
    /**
     * <pre>
     *错误的msg 成功的msg
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    public String getMsg() {
        return msg_;
    }
    /**
     * <pre>
     *错误的msg 成功的msg
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    public ByteString
    getMsgBytes() {
        // Builds a fresh UTF-8 ByteString from msg_ on each call rather than caching one.
        return ByteString.copyFromUtf8(msg_);
    }
    /**
     * <pre>
     *错误的msg 成功的msg
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    private void setMsg(
            String value) {
        // Rejects null before storing so msg_ keeps its non-null rule.
        Objects.requireNonNull(value);

        msg_ = value;
    }
    /**
     * <pre>
     *错误的msg 成功的msg
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    private void clearMsg() {

        // Resets to the default instance's value, which is the empty string set in the
        // constructor.
        msg_ = getDefaultInstance().getMsg();
    }
    /**
     * <pre>
     *错误的msg 成功的msg
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    private void setMsgBytes(
            ByteString value) {
        Objects.requireNonNull(value);
        // Rejects byte strings that are not valid UTF-8 before decoding, so the stored text
        // encodes back to the same bytes in writeTo.
        checkByteStringIsUtf8(value);

        msg_ = value.toStringUtf8();
    }

    public static final int LIST_FIELD_NUMBER = 3;
    /**
     * May be the shared empty list or a list frozen by MAKE_IMMUTABLE; every mutator below goes
     * through ensureListIsMutable before writing.
     */
    private Internal.ProtobufList<StockTakeReceipt> list_;
    /**
     * <pre>
     *单据列表
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.StockTakeReceipt list = 3;</code>
     */
    public java.util.List<StockTakeReceipt> getListList() {
        // Returns the backing list itself; the Builder wraps it in an unmodifiable view before
        // handing it out.
        return list_;
    }
    /**
     * <pre>
     *单据列表
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.StockTakeReceipt list = 3;</code>
     */
    public java.util.List<? extends StockTakeReceiptOrBuilder>
    getListOrBuilderList() {
        // Same backing list, typed through the OrBuilder interface that StockTakeReceipt
        // implements, so no conversion is needed.
        return list_;
    }
    /**
     * <pre>
     *单据列表
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.StockTakeReceipt list = 3;</code>
     */
    public int getListCount() {
        return list_.size();
    }
    /**
     * <pre>
     *单据列表
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.StockTakeReceipt list = 3;</code>
     */
    public StockTakeReceipt getList(int index) {
        // Throws IndexOutOfBoundsException for an index outside 0 to count minus one.
        return list_.get(index);
    }
    /**
     * <pre>
     *单据列表
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.StockTakeReceipt list = 3;</code>
     */
    public StockTakeReceiptOrBuilder getListOrBuilder(
            int index) {
        return list_.get(index);
    }
    /**
     * Copy on first write: if list_ is frozen, it is replaced by a modifiable copy, so holders of
     * the old frozen list never see the change.
     */
    private void ensureListIsMutable() {
        if (!list_.isModifiable()) {
            list_ =
                    GeneratedMessageLite.mutableCopy(list_);
        }
    }
    /**
     * <pre>
     *单据列表
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.StockTakeReceipt list = 3;</code>
     */
    private void setList(
            int index, StockTakeReceipt value) {
        Objects.requireNonNull(value);
        ensureListIsMutable();
        // List.set needs an existing index, so this can replace an element but never grow the
        // list; growing goes through addList.
        list_.set(index, value);
    }
    /**
     * <pre>
     *单据列表
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.StockTakeReceipt list = 3;</code>
     */
    private void setList(
            int index, StockTakeReceipt.Builder builderForValue) {
        ensureListIsMutable();
        list_.set(index, builderForValue.build());
    }
    /**
     * <pre>
     *单据列表
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.StockTakeReceipt list = 3;</code>
     */
    private void addList(StockTakeReceipt value) {
        Objects.requireNonNull(value);
        ensureListIsMutable();
        list_.add(value);
    }
    /**
     * <pre>
     *单据列表
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.StockTakeReceipt list = 3;</code>
     */
    private void addList(
            int index, StockTakeReceipt value) {
        Objects.requireNonNull(value);
        ensureListIsMutable();
        // Inserts at index and shifts later elements right; an index equal to the count appends.
        list_.add(index, value);
    }
    /**
     * <pre>
     *单据列表
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.StockTakeReceipt list = 3;</code>
     */
    private void addList(
            StockTakeReceipt.Builder builderForValue) {
        ensureListIsMutable();
        list_.add(builderForValue.build());
    }
    /**
     * <pre>
     *单据列表
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.StockTakeReceipt list = 3;</code>
     */
    private void addList(
            int index, StockTakeReceipt.Builder builderForValue) {
        ensureListIsMutable();
        list_.add(index, builderForValue.build());
    }
    /**
     * <pre>
     *单据列表
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.StockTakeReceipt list = 3;</code>
     */
    private void addAllList(
            Iterable<? extends StockTakeReceipt> values) {
        ensureListIsMutable();
        // AbstractMessageLite.addAll appends each element of values in iteration order and rejects
        // null elements.
        AbstractMessageLite.addAll(
                values, list_);
    }
    /**
     * <pre>
     *单据列表
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.StockTakeReceipt list = 3;</code>
     */
    private void clearList() {
        // Points at the shared empty list instead of clearing in place, so a frozen list is never
        // mutated.
        list_ = emptyProtobufList();
    }
    /**
     * <pre>
     *单据列表
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.StockTakeReceipt list = 3;</code>
     */
    private void removeList(int index) {
        ensureListIsMutable();
        // Removes the element at index and shifts later elements left.
        list_.remove(index);
    }

    public static final int LASTID_FIELD_NUMBER = 4;
    /**
     * Zero is the default and is left off the wire.
     */
    private long lastId_;
    /**
     * <pre>
     *最后的id
     * </pre>
     *
     * <code>int64 lastId = 4;</code>
     */
    public long getLastId() {
        return lastId_;
    }
    /**
     * <pre>
     *最后的id
     * </pre>
     *
     * <code>int64 lastId = 4;</code>
     */
    private void setLastId(long value) {

        lastId_ = value;
    }
    /**
     * <pre>
     *最后的id
     * </pre>
     *
     * <code>int64 lastId = 4;</code>
     */
    private void clearLastId() {

        lastId_ = 0L;
    }

    public static final int HASMORE_FIELD_NUMBER = 5;
    /**
     * False is the default and is not written; only true produces field 5.
     */
    private boolean hasMore_;
    /**
     * <pre>
     *是否还有更多历史单据 true 有 false没有
     * </pre>
     *
     * <code>bool hasMore = 5;</code>
     */
    public boolean getHasMore() {
        return hasMore_;
    }
    /**
     * <pre>
     *是否还有更多历史单据 true 有 false没有
     * </pre>
     *
     * <code>bool hasMore = 5;</code>
     */
    private void setHasMore(boolean value) {

        hasMore_ = value;
    }
    /**
     * <pre>
     *是否还有更多历史单据 true 有 false没有
     * </pre>
     *
     * <code>bool hasMore = 5;</code>
     */
    private void clearHasMore() {

        hasMore_ = false;
    }

    /**
     * Writes fields in ascending field-number order and skips each scalar or string at its default
     * value; the skip conditions must match getSerializedSize exactly or the computed size will
     * not match the bytes written.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        if (code_ != 0) {
            output.writeInt32(1, code_);
        }
        if (!msg_.isEmpty()) {
            output.writeString(2, getMsg());
        }
        for (int i = 0; i < list_.size(); i++) {
            // Each list element is written as its own length-prefixed field 3 record, so an empty
            // list writes nothing and three elements write three records.
            output.writeMessage(3, list_.get(i));
        }
        if (lastId_ != 0L) {
            output.writeInt64(4, lastId_);
        }
        if (hasMore_) {
            output.writeBool(5, hasMore_);
        }
    }

    /**
     * Sums the encoded size with the same skip rules as writeTo and stores it in
     * memoizedSerializedSize; for example code 5 alone gives 2 bytes, one tag byte for field 1
     * plus one varint byte for 5.
     */
    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        // A value other than -1 is the size stored by an earlier call, returned without
        // recounting.
        if (size != -1) {
            return size;
        }

        size = 0;
        if (code_ != 0) {
            // A negative code costs ten bytes, since int32 values are sign-extended to a 64-bit
            // varint on the wire.
            size += CodedOutputStream
                    .computeInt32Size(1, code_);
        }
        if (!msg_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(2, getMsg());
        }
        for (int i = 0; i < list_.size(); i++) {
            // Message size includes the element's own length prefix as well as its tag.
            size += CodedOutputStream
                    .computeMessageSize(3, list_.get(i));
        }
        if (lastId_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(4, lastId_);
        }
        if (hasMore_) {
            size += CodedOutputStream
                    .computeBoolSize(5, hasMore_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Each parseFrom overload hands DEFAULT_INSTANCE to the library, which creates a new instance
     * and fills it through the MERGE_FROM_STREAM branch; malformed input raises
     * InvalidProtocolBufferException.
     */
    public static GetStockTakeReceiptListRsp parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    /**
     * The registry is passed on to the nested StockTakeReceipt reads in MERGE_FROM_STREAM.
     */
    public static GetStockTakeReceiptListRsp parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetStockTakeReceiptListRsp parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static GetStockTakeReceiptListRsp parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    /**
     * Reads until the stream ends, so the stream must hold this one message and nothing after it.
     */
    public static GetStockTakeReceiptListRsp parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static GetStockTakeReceiptListRsp parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then just that many bytes, so several messages can be read
     * from one stream in turn; returns null if the stream is already at its end.
     */
    public static GetStockTakeReceiptListRsp parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static GetStockTakeReceiptListRsp parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GetStockTakeReceiptListRsp parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static GetStockTakeReceiptListRsp parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts a builder whose fields all hold defaults.
     */
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(GetStockTakeReceiptListRsp prototype) {
        // Merges prototype into a default builder: code, msg and lastId are taken where
        // prototype's are non-default, hasMore where it is true, and its list is appended.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Wraps a working instance of the message; each mutator calls copyOnWrite and then forwards to
     * the matching private setter on that instance.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    GetStockTakeReceiptListRsp, Builder> implements
            GetStockTakeReceiptListRspOrBuilder {
        // Construct using com.ai.marki.protobuf.GetStockTakeReceiptListRsp.newBuilder()
        private Builder() {
            // Passes DEFAULT_INSTANCE so the library can create the builder's working message from
            // it.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         *错误码(为0正常，非0代表失败)
         * </pre>
         *
         * <code>int32 code = 1;</code>
         */
        public int getCode() {
            return instance.getCode();
        }
        /**
         * <pre>
         *错误码(为0正常，非0代表失败)
         * </pre>
         *
         * <code>int32 code = 1;</code>
         */
        public Builder setCode(int value) {
            // copyOnWrite must run before the private setter, otherwise a message already returned
            // by build() could be changed in place.
            copyOnWrite();
            instance.setCode(value);
            return this;
        }
        /**
         * <pre>
         *错误码(为0正常，非0代表失败)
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
         *错误的msg 成功的msg
         * </pre>
         *
         * <code>string msg = 2;</code>
         */
        public String getMsg() {
            return instance.getMsg();
        }
        /**
         * <pre>
         *错误的msg 成功的msg
         * </pre>
         *
         * <code>string msg = 2;</code>
         */
        public ByteString
        getMsgBytes() {
            return instance.getMsgBytes();
        }
        /**
         * <pre>
         *错误的msg 成功的msg
         * </pre>
         *
         * <code>string msg = 2;</code>
         */
        public Builder setMsg(
                String value) {
            copyOnWrite();
            // Null is rejected inside the message's setter, after copyOnWrite has already run.
            instance.setMsg(value);
            return this;
        }
        /**
         * <pre>
         *错误的msg 成功的msg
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
         *错误的msg 成功的msg
         * </pre>
         *
         * <code>string msg = 2;</code>
         */
        public Builder setMsgBytes(
                ByteString value) {
            copyOnWrite();
            instance.setMsgBytes(value);
            return this;
        }

        /**
         * <pre>
         *单据列表
         * </pre>
         *
         * <code>repeated .com.ai.marki.protobuf.StockTakeReceipt list = 3;</code>
         */
        public java.util.List<StockTakeReceipt> getListList() {
            // Read-only view, so callers cannot edit the instance's list directly and skip
            // copyOnWrite.
            return Collections.unmodifiableList(
                    instance.getListList());
        }
        /**
         * <pre>
         *单据列表
         * </pre>
         *
         * <code>repeated .com.ai.marki.protobuf.StockTakeReceipt list = 3;</code>
         */
        public int getListCount() {
            return instance.getListCount();
        }
        /**
         * <pre>
         *单据列表
         * </pre>
         *
         * <code>repeated .com.ai.marki.protobuf.StockTakeReceipt list = 3;</code>
         */
        public StockTakeReceipt getList(int index) {
            return instance.getList(index);
        }
        /**
         * <pre>
         *单据列表
         * </pre>
         *
         * <code>repeated .com.ai.marki.protobuf.StockTakeReceipt list = 3;</code>
         */
        public Builder setList(
                int index, StockTakeReceipt value) {
            copyOnWrite();
            instance.setList(index, value);
            return this;
        }
        /**
         * <pre>
         *单据列表
         * </pre>
         *
         * <code>repeated .com.ai.marki.protobuf.StockTakeReceipt list = 3;</code>
         */
        public Builder setList(
                int index, StockTakeReceipt.Builder builderForValue) {
            copyOnWrite();
            // The builder is turned into a message by build() inside the instance's setList.
            instance.setList(index, builderForValue);
            return this;
        }
        /**
         * <pre>
         *单据列表
         * </pre>
         *
         * <code>repeated .com.ai.marki.protobuf.StockTakeReceipt list = 3;</code>
         */
        public Builder addList(StockTakeReceipt value) {
            copyOnWrite();
            instance.addList(value);
            return this;
        }
        /**
         * <pre>
         *单据列表
         * </pre>
         *
         * <code>repeated .com.ai.marki.protobuf.StockTakeReceipt list = 3;</code>
         */
        public Builder addList(
                int index, StockTakeReceipt value) {
            copyOnWrite();
            instance.addList(index, value);
            return this;
        }
        /**
         * <pre>
         *单据列表
         * </pre>
         *
         * <code>repeated .com.ai.marki.protobuf.StockTakeReceipt list = 3;</code>
         */
        public Builder addList(
                StockTakeReceipt.Builder builderForValue) {
            copyOnWrite();
            // Same as the message overload, except the element is built from builderForValue
            // before it is stored.
            instance.addList(builderForValue);
            return this;
        }
        /**
         * <pre>
         *单据列表
         * </pre>
         *
         * <code>repeated .com.ai.marki.protobuf.StockTakeReceipt list = 3;</code>
         */
        public Builder addList(
                int index, StockTakeReceipt.Builder builderForValue) {
            copyOnWrite();
            instance.addList(index, builderForValue);
            return this;
        }
        /**
         * <pre>
         *单据列表
         * </pre>
         *
         * <code>repeated .com.ai.marki.protobuf.StockTakeReceipt list = 3;</code>
         */
        public Builder addAllList(
                Iterable<? extends StockTakeReceipt> values) {
            copyOnWrite();
            instance.addAllList(values);
            return this;
        }
        /**
         * <pre>
         *单据列表
         * </pre>
         *
         * <code>repeated .com.ai.marki.protobuf.StockTakeReceipt list = 3;</code>
         */
        public Builder clearList() {
            copyOnWrite();
            instance.clearList();
            return this;
        }
        /**
         * <pre>
         *单据列表
         * </pre>
         *
         * <code>repeated .com.ai.marki.protobuf.StockTakeReceipt list = 3;</code>
         */
        public Builder removeList(int index) {
            copyOnWrite();
            // Out-of-range indexes throw from the underlying list after copyOnWrite has run.
            instance.removeList(index);
            return this;
        }

        /**
         * <pre>
         *最后的id
         * </pre>
         *
         * <code>int64 lastId = 4;</code>
         */
        public long getLastId() {
            return instance.getLastId();
        }
        /**
         * <pre>
         *最后的id
         * </pre>
         *
         * <code>int64 lastId = 4;</code>
         */
        public Builder setLastId(long value) {
            copyOnWrite();
            instance.setLastId(value);
            return this;
        }
        /**
         * <pre>
         *最后的id
         * </pre>
         *
         * <code>int64 lastId = 4;</code>
         */
        public Builder clearLastId() {
            copyOnWrite();
            instance.clearLastId();
            return this;
        }

        /**
         * <pre>
         *是否还有更多历史单据 true 有 false没有
         * </pre>
         *
         * <code>bool hasMore = 5;</code>
         */
        public boolean getHasMore() {
            return instance.getHasMore();
        }
        /**
         * <pre>
         *是否还有更多历史单据 true 有 false没有
         * </pre>
         *
         * <code>bool hasMore = 5;</code>
         */
        public Builder setHasMore(boolean value) {
            copyOnWrite();
            instance.setHasMore(value);
            return this;
        }
        /**
         * <pre>
         *是否还有更多历史单据 true 有 false没有
         * </pre>
         *
         * <code>bool hasMore = 5;</code>
         */
        public Builder clearHasMore() {
            copyOnWrite();
            instance.clearHasMore();
            return this;
        }
    }
    /**
     * Single entry point the protobuf-lite runtime calls for per-type work: making instances and
     * builders, freezing, merging, parsing and providing the parser.
     */
    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GetStockTakeReceiptListRsp();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Freezes list_ so later writes must go through the copy in ensureListIsMutable;
                // the scalar fields need no freezing.
                list_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                GetStockTakeReceiptListRsp other = (GetStockTakeReceiptListRsp) arg1;
                // Each visit call gets a presence flag, meaning non-default, for both sides; under
                // merge the other value wins when present, so merging code 0 with other code 7
                // gives 7, while 7 with 0 keeps 7.
                code_ = visitor.visitInt(code_ != 0, code_,
                        other.code_ != 0, other.code_);
                msg_ = visitor.visitString(!msg_.isEmpty(), msg_,
                        !other.msg_.isEmpty(), other.msg_);
                // Under merge the lists are concatenated, this message's elements first.
                list_ = visitor.visitList(list_, other.list_);
                lastId_ = visitor.visitLong(lastId_ != 0L, lastId_,
                        other.lastId_ != 0L, other.lastId_);
                // A bool has no separate presence, so the value serves as its own flag: a merge
                // can turn false into true but never true into false.
                hasMore_ = visitor.visitBoolean(hasMore_, hasMore_,
                        other.hasMore_, other.hasMore_);
                if (visitor == MergeFromVisitor
                        .INSTANCE) {
                    bitField0_ |= other.bitField0_;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                // Loops over tags until tag 0, the end of input, or a tag that skipField refuses.
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        // Tag is field number shifted left by 3 OR wire type: 8 is field 1 varint,
                        // 18 field 2 length-delimited, 26 field 3 length-delimited, 32 field 4
                        // varint, 40 field 5 varint.
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 8: {

                                // A repeated scalar tag overwrites the earlier value, so the last
                                // occurrence wins.
                                code_ = input.readInt32();
                                break;
                            }
                            case 18: {
                                // Invalid UTF-8 fails the parse here instead of being stored.
                                String s = input.readStringRequireUtf8();

                                msg_ = s;
                                break;
                            }
                            case 26: {
                                // Same copy step as ensureListIsMutable, since list_ may still be
                                // the frozen empty list.
                                if (!list_.isModifiable()) {
                                    list_ =
                                            GeneratedMessageLite.mutableCopy(list_);
                                }
                                list_.add(
                                        input.readMessage(StockTakeReceipt.parser(), extensionRegistry));
                                break;
                            }
                            case 32: {

                                lastId_ = input.readInt64();
                                break;
                            }
                            case 40: {

                                hasMore_ = input.readBool();
                                break;
                            }
                            default: {
                                // Unknown field numbers are skipped and dropped, not kept on the
                                // message.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Wrapped in RuntimeException with the partly filled message attached; the
                        // library's parseFrom unwraps it back into InvalidProtocolBufferException.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Plain IO failures are converted into InvalidProtocolBufferException
                        // carrying the same text and partial message.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    } finally {
                    }
                }
            }
            // fall through
            case GET_DEFAULT_INSTANCE: {
                // MERGE_FROM_STREAM falls into this case once its loop ends, so it also returns
                // DEFAULT_INSTANCE.
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: the volatile PARSER makes a parser created under the
                // lock visible to other threads, and the second null check stops two threads from
                // each creating one.
                if (PARSER == null) {    synchronized (GetStockTakeReceiptListRsp.class) {
                    if (PARSER == null) {
                        PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                    }
                }
                }
                return PARSER;
            }
            default:
                // Any method kind not handled above is rejected.
                throw new UnsupportedOperationException();
        }
    }


    /**
     * Created once at class load and frozen; parsing, newBuilder and clearMsg rely on it holding
     * only defaults.
     */
    private static final GetStockTakeReceiptListRsp DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new GetStockTakeReceiptListRsp();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static GetStockTakeReceiptListRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<GetStockTakeReceiptListRsp> PARSER;

    public static Parser<GetStockTakeReceiptListRsp> parser() {
        // Reaches the GET_PARSER branch through the runtime, so every call returns the same lazily
        // created parser.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
