/*
 * Holds one reply to a registration-records query as an immutable protobuf-lite message: a
 * response code and text, a list of RegistrationRecord entries, an IsCustomOption value, a list of
 * QRCodeOption entries, a paging cursor and a total count. Callers build instances through the
 * nested Builder. Each Builder setter first calls copyOnWrite and then calls the message's private
 * setter on the builder's working instance, so a message already handed out is never changed. The
 * static parse methods all hand the shared DEFAULT_INSTANCE to the library, which fills a new
 * instance through dynamicMethod with MERGE_FROM_STREAM, reading one tag at a time. writeTo and
 * getSerializedSize walk the same fields in the same order and skip the same default values, so
 * both must be changed together when a field is added or altered.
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

/**
 * <pre>
 * 登记明细查询结果
 * </pre>
 *
 * Protobuf type {@code com.ai.marki.protobuf.RegistrationRecordsRsp}
 */
public  final class RegistrationRecordsRsp extends
        GeneratedMessageLite<
                RegistrationRecordsRsp, RegistrationRecordsRsp.Builder> implements
        // @@protoc_insertion_point(message_implements:com.ai.marki.protobuf.RegistrationRecordsRsp)
        RegistrationRecordsRspOrBuilder {
    /**
     * Sets every field to its proto3 default. Msg becomes an empty string rather than null, so the
     * isEmpty() calls in writeTo and VISIT never meet null. Both repeated fields start as the
     * shared immutable empty list, which the ensure...IsMutable helpers copy before the first
     * write.
     */
    private RegistrationRecordsRsp() {
        msg_ = "";
        records_ = emptyProtobufList();
        option_ = emptyProtobufList();
    }

    private int bitField0_;
    /**
     * Each field number combines with a wire type to form the tag read in MERGE_FROM_STREAM: tag =
     * number * 8 + wire type. Code is a varint (type 0), so it arrives as tag 8.
     */
    public static final int CODE_FIELD_NUMBER = 1;
    private int code_;
    /**
     * <pre>
     * 响应码
     * </pre>
     *
     * <code>int32 Code = 1;</code>
     */
    public int getCode() {
        return code_;
    }
    /**
     * <pre>
     * 响应码
     * </pre>
     *
     * <code>int32 Code = 1;</code>
     */
    private void setCode(int value) {

        // This is private, like every mutator on the message: only Builder reaches it, after
        // copyOnWrite has given the builder an unshared instance.
        code_ = value;
    }
    /**
     * <pre>
     * 响应码
     * </pre>
     *
     * <code>int32 Code = 1;</code>
     */
    private void clearCode() {

        // Zero is the proto3 default, so a cleared code is left out of writeTo entirely and reads
        // back as 0.
        code_ = 0;
    }

    public static final int MSG_FIELD_NUMBER = 2;
    /**
     * Never null: the constructor sets it to "" and both setters reject null. writeTo and
     * getSerializedSize rely on this when they call isEmpty().
     */
    private String msg_;
    /**
     * <code>string Msg = 2;</code>
     */
    public String getMsg() {
        return msg_;
    }
    /**
     * <code>string Msg = 2;</code>
     */
    public ByteString
    getMsgBytes() {
        // Encodes the String to UTF-8 on every call and returns a new ByteString each time; the
        // field itself is stored only as a String.
        return ByteString.copyFromUtf8(msg_);
    }
    /**
     * <code>string Msg = 2;</code>
     */
    private void setMsg(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        msg_ = value;
    }
    /**
     * <code>string Msg = 2;</code>
     */
    private void clearMsg() {

        // Resets to the default instance's value, which the constructor set to the empty string.
        msg_ = getDefaultInstance().getMsg();
    }
    /**
     * <code>string Msg = 2;</code>
     */
    private void setMsgBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Rejects a byte string that is not valid UTF-8 before decoding it, so msg_ always holds
        // text that writeString can encode again.
        checkByteStringIsUtf8(value);
        msg_ = value.toStringUtf8();

    }

    public static final int RECORDS_FIELD_NUMBER = 3;
    /**
     * Holds either a shared immutable list (the empty default, or one frozen by MAKE_IMMUTABLE) or
     * a private modifiable copy. Every write goes through ensureRecordsIsMutable or the matching
     * check in MERGE_FROM_STREAM.
     */
    private Internal.ProtobufList<RegistrationRecord> records_;
    /**
     * <code>repeated .com.ai.marki.protobuf.RegistrationRecord records = 3;</code>
     */
    public java.util.List<RegistrationRecord> getRecordsList() {
        // Returns the backing list itself. On a built message that list has been frozen, so a
        // write through it fails instead of changing the message.
        return records_;
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.RegistrationRecord records = 3;</code>
     */
    public java.util.List<? extends RegistrationRecordOrBuilder>
    getRecordsOrBuilderList() {
        return records_;
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.RegistrationRecord records = 3;</code>
     */
    public int getRecordsCount() {
        return records_.size();
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.RegistrationRecord records = 3;</code>
     */
    public RegistrationRecord getRecords(int index) {
        // The index must lie between 0 and getRecordsCount() - 1.
        return records_.get(index);
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.RegistrationRecord records = 3;</code>
     */
    public RegistrationRecordOrBuilder getRecordsOrBuilder(
            int index) {
        return records_.get(index);
    }
    /**
     * Copies the list on the first write. If records_ is the shared empty list or a frozen one, it
     * is replaced by a modifiable copy, which leaves the default instance and any built message
     * sharing the old list untouched. Later calls find the copy modifiable and do nothing.
     */
    private void ensureRecordsIsMutable() {
        if (!records_.isModifiable()) {
            records_ =
                    GeneratedMessageLite.mutableCopy(records_);
        }
    }

    /**
     * <code>repeated .com.ai.marki.protobuf.RegistrationRecord records = 3;</code>
     */
    private void setRecords(
            int index, RegistrationRecord value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureRecordsIsMutable();
        records_.set(index, value);
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.RegistrationRecord records = 3;</code>
     */
    private void setRecords(
            int index, RegistrationRecord.Builder builderForValue) {
        // builderForValue is built at this moment, so later changes to that builder do not reach
        // the stored element. A null builder fails at the build() call, because there is no
        // explicit check.
        ensureRecordsIsMutable();
        records_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.RegistrationRecord records = 3;</code>
     */
    private void addRecords(RegistrationRecord value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureRecordsIsMutable();
        records_.add(value);
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.RegistrationRecord records = 3;</code>
     */
    private void addRecords(
            int index, RegistrationRecord value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureRecordsIsMutable();
        // The index may equal the current size, which appends at the end; a larger index throws.
        records_.add(index, value);
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.RegistrationRecord records = 3;</code>
     */
    private void addRecords(
            RegistrationRecord.Builder builderForValue) {
        ensureRecordsIsMutable();
        records_.add(builderForValue.build());
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.RegistrationRecord records = 3;</code>
     */
    private void addRecords(
            int index, RegistrationRecord.Builder builderForValue) {
        ensureRecordsIsMutable();
        records_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.RegistrationRecord records = 3;</code>
     */
    private void addAllRecords(
            Iterable<? extends RegistrationRecord> values) {
        ensureRecordsIsMutable();
        // Appends the values after the existing elements, in iteration order. The list is made
        // modifiable first so the helper can write into it.
        AbstractMessageLite.addAll(
                values, records_);
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.RegistrationRecord records = 3;</code>
     */
    private void clearRecords() {
        // Swaps in the shared empty list instead of clearing in place, so a list that another
        // message may share is never emptied under it.
        records_ = emptyProtobufList();
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.RegistrationRecord records = 3;</code>
     */
    private void removeRecords(int index) {
        ensureRecordsIsMutable();
        // Later elements shift down by one place; the index must lie between 0 and count - 1.
        records_.remove(index);
    }

    public static final int ISCUSTOMOPTION_FIELD_NUMBER = 4;
    /**
     * writeTo sends this only when it is non-zero, so 0 and an absent field read back the same.
     */
    private int isCustomOption_;
    /**
     * <code>int32 IsCustomOption = 4;</code>
     */
    public int getIsCustomOption() {
        return isCustomOption_;
    }
    /**
     * <code>int32 IsCustomOption = 4;</code>
     */
    private void setIsCustomOption(int value) {

        isCustomOption_ = value;
    }
    /**
     * <code>int32 IsCustomOption = 4;</code>
     */
    private void clearIsCustomOption() {

        isCustomOption_ = 0;
    }

    public static final int OPTION_FIELD_NUMBER = 5;
    /**
     * Follows the same sharing rules as records_, with ensureOptionIsMutable as its
     * copy-on-first-write guard.
     */
    private Internal.ProtobufList<QRCodeOption> option_;
    /**
     * <pre>
     * 二维码选项
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.QRCodeOption Option = 5;</code>
     */
    public java.util.List<QRCodeOption> getOptionList() {
        return option_;
    }
    /**
     * <pre>
     * 二维码选项
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.QRCodeOption Option = 5;</code>
     */
    public java.util.List<? extends QRCodeOptionOrBuilder>
    getOptionOrBuilderList() {
        return option_;
    }
    /**
     * <pre>
     * 二维码选项
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.QRCodeOption Option = 5;</code>
     */
    public int getOptionCount() {
        return option_.size();
    }
    /**
     * <pre>
     * 二维码选项
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.QRCodeOption Option = 5;</code>
     */
    public QRCodeOption getOption(int index) {
        return option_.get(index);
    }
    /**
     * <pre>
     * 二维码选项
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.QRCodeOption Option = 5;</code>
     */
    public QRCodeOptionOrBuilder getOptionOrBuilder(
            int index) {
        return option_.get(index);
    }
    /**
     * Same guard as ensureRecordsIsMutable, applied to option_.
     */
    private void ensureOptionIsMutable() {
        if (!option_.isModifiable()) {
            option_ =
                    GeneratedMessageLite.mutableCopy(option_);
        }
    }

    /**
     * <pre>
     * 二维码选项
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.QRCodeOption Option = 5;</code>
     */
    private void setOption(
            int index, QRCodeOption value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureOptionIsMutable();
        option_.set(index, value);
    }
    /**
     * <pre>
     * 二维码选项
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.QRCodeOption Option = 5;</code>
     */
    private void setOption(
            int index, QRCodeOption.Builder builderForValue) {
        ensureOptionIsMutable();
        // The builder is built at this call, so later edits to builderForValue do not change the
        // stored option.
        option_.set(index, builderForValue.build());
    }
    /**
     * <pre>
     * 二维码选项
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.QRCodeOption Option = 5;</code>
     */
    private void addOption(QRCodeOption value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureOptionIsMutable();
        option_.add(value);
    }
    /**
     * <pre>
     * 二维码选项
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.QRCodeOption Option = 5;</code>
     */
    private void addOption(
            int index, QRCodeOption value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureOptionIsMutable();
        option_.add(index, value);
    }
    /**
     * <pre>
     * 二维码选项
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.QRCodeOption Option = 5;</code>
     */
    private void addOption(
            QRCodeOption.Builder builderForValue) {
        ensureOptionIsMutable();
        option_.add(builderForValue.build());
    }
    /**
     * <pre>
     * 二维码选项
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.QRCodeOption Option = 5;</code>
     */
    private void addOption(
            int index, QRCodeOption.Builder builderForValue) {
        ensureOptionIsMutable();
        option_.add(index, builderForValue.build());
    }
    /**
     * <pre>
     * 二维码选项
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.QRCodeOption Option = 5;</code>
     */
    private void addAllOption(
            Iterable<? extends QRCodeOption> values) {
        ensureOptionIsMutable();
        AbstractMessageLite.addAll(
                values, option_);
    }
    /**
     * <pre>
     * 二维码选项
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.QRCodeOption Option = 5;</code>
     */
    private void clearOption() {
        // Replaces the list rather than clearing it, for the same reason as clearRecords.
        option_ = emptyProtobufList();
    }
    /**
     * <pre>
     * 二维码选项
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.QRCodeOption Option = 5;</code>
     */
    private void removeOption(int index) {
        ensureOptionIsMutable();
        option_.remove(index);
    }

    public static final int NEXTID_FIELD_NUMBER = 6;
    /**
     * Read with readInt64 under tag 48 (field 6, varint). 0 is both the default and the value an
     * absent field reads back as.
     */
    private long nextID_;
    /**
     * <pre>
     * 翻页用的游标
     * </pre>
     *
     * <code>int64 NextID = 6;</code>
     */
    public long getNextID() {
        return nextID_;
    }
    /**
     * <pre>
     * 翻页用的游标
     * </pre>
     *
     * <code>int64 NextID = 6;</code>
     */
    private void setNextID(long value) {

        nextID_ = value;
    }
    /**
     * <pre>
     * 翻页用的游标
     * </pre>
     *
     * <code>int64 NextID = 6;</code>
     */
    private void clearNextID() {

        nextID_ = 0L;
    }

    public static final int TOTAL_FIELD_NUMBER = 7;
    /**
     * Stored as given: nothing here ties total_ to the number of records this message holds.
     */
    private int total_;
    /**
     * <pre>
     * 总共含有的记录数
     * </pre>
     *
     * <code>int32 total = 7;</code>
     */
    public int getTotal() {
        return total_;
    }
    /**
     * <pre>
     * 总共含有的记录数
     * </pre>
     *
     * <code>int32 total = 7;</code>
     */
    private void setTotal(int value) {

        total_ = value;
    }
    /**
     * <pre>
     * 总共含有的记录数
     * </pre>
     *
     * <code>int32 total = 7;</code>
     */
    private void clearTotal() {

        total_ = 0;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Writes fields in ascending field-number order and leaves out any scalar or string at its
        // default, so an all-default message writes zero bytes. For example, code_ = 5 with
        // everything else at its default writes two bytes: tag 8, then varint 5.
        if (code_ != 0) {
            output.writeInt32(1, code_);
        }
        if (!msg_.isEmpty()) {
            output.writeString(2, getMsg());
        }
        // Each element is written as its own length-delimited entry with tag 26, in list order; an
        // empty list writes nothing.
        for (int i = 0; i < records_.size(); i++) {
            output.writeMessage(3, records_.get(i));
        }
        if (isCustomOption_ != 0) {
            output.writeInt32(4, isCustomOption_);
        }
        for (int i = 0; i < option_.size(); i++) {
            output.writeMessage(5, option_.get(i));
        }
        if (nextID_ != 0L) {
            output.writeInt64(6, nextID_);
        }
        if (total_ != 0) {
            output.writeInt32(7, total_);
        }
    }

    @Override
    public int getSerializedSize() {
        // memoizedSerializedSize holds -1 until a size is cached. Any other value is a size from
        // an earlier call, which stays valid only because a built message does not change.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        // Each branch must match the same branch in writeTo, because this total is used for buffer
        // sizes and length prefixes. For example, code_ = 5 adds 2 bytes and nextID_ = 300 adds 3
        // (one tag byte plus two varint bytes). code_ = -1 adds 11, because a negative int32 takes
        // ten varint bytes.
        if (code_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(1, code_);
        }
        if (!msg_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(2, getMsg());
        }
        // computeMessageSize counts the tag, the length prefix and the nested message's own size.
        for (int i = 0; i < records_.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(3, records_.get(i));
        }
        if (isCustomOption_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(4, isCustomOption_);
        }
        for (int i = 0; i < option_.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(5, option_.get(i));
        }
        if (nextID_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(6, nextID_);
        }
        if (total_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(7, total_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Parses one complete message from the bytes; malformed input surfaces as
     * InvalidProtocolBufferException. Unknown fields are skipped. A scalar that appears twice
     * keeps its last value, while list entries accumulate.
     */
    public static RegistrationRecordsRsp parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    /**
     * The registry is passed down to the nested readMessage calls; this message itself reads no
     * extensions.
     */
    public static RegistrationRecordsRsp parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RegistrationRecordsRsp parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static RegistrationRecordsRsp parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    /**
     * Treats the whole rest of the stream as one message; parseDelimitedFrom is the variant for
     * several messages in one stream.
     */
    public static RegistrationRecordsRsp parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static RegistrationRecordsRsp parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Expects a varint length prefix before the message bytes, so messages can be read back one
     * after another from one stream. Returns null when the stream is already at its end.
     */
    public static RegistrationRecordsRsp parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static RegistrationRecordsRsp parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads from the stream's current position until readTag returns 0 or an end-group tag stops
     * the loop in MERGE_FROM_STREAM.
     */
    public static RegistrationRecordsRsp parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static RegistrationRecordsRsp parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts from the immutable DEFAULT_INSTANCE, so a fresh builder reports all defaults until a
     * setter runs.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(RegistrationRecordsRsp prototype) {
        // Copies the prototype through a merge. Because the starting point is all defaults, every
        // non-default scalar and every list element of the prototype carries over.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * <pre>
     * 登记明细查询结果
     * </pre>
     *
     * Protobuf type {@code com.ai.marki.protobuf.RegistrationRecordsRsp}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    RegistrationRecordsRsp, Builder> implements
            // @@protoc_insertion_point(builder_implements:com.ai.marki.protobuf.RegistrationRecordsRsp)
            RegistrationRecordsRspOrBuilder {
        // Construct using com.ai.marki.protobuf.RegistrationRecordsRsp.newBuilder()
        private Builder() {
            // DEFAULT_INSTANCE is the builder's base, and the library obtains the working instance
            // from it through NEW_MUTABLE_INSTANCE.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         * 响应码
         * </pre>
         *
         * <code>int32 Code = 1;</code>
         */
        @Override
        public int getCode() {
            // Reads go straight to the working instance without copyOnWrite, since they change
            // nothing.
            return instance.getCode();
        }
        /**
         * <pre>
         * 响应码
         * </pre>
         *
         * <code>int32 Code = 1;</code>
         */
        public Builder setCode(int value) {
            // copyOnWrite must come first. After build(), the built message and this builder share
            // an instance, and copyOnWrite gives the builder its own copy before the private
            // setter changes a field.
            copyOnWrite();
            instance.setCode(value);
            return this;
        }
        /**
         * <pre>
         * 响应码
         * </pre>
         *
         * <code>int32 Code = 1;</code>
         */
        public Builder clearCode() {
            copyOnWrite();
            instance.clearCode();
            return this;
        }

        /**
         * <code>string Msg = 2;</code>
         */
        @Override
        public String getMsg() {
            return instance.getMsg();
        }
        /**
         * <code>string Msg = 2;</code>
         */
        @Override
        public ByteString
        getMsgBytes() {
            return instance.getMsgBytes();
        }
        /**
         * <code>string Msg = 2;</code>
         */
        public Builder setMsg(
                String value) {
            copyOnWrite();
            // A null value throws NullPointerException inside the message's setter, after the copy
            // has already been made.
            instance.setMsg(value);
            return this;
        }
        /**
         * <code>string Msg = 2;</code>
         */
        public Builder clearMsg() {
            copyOnWrite();
            instance.clearMsg();
            return this;
        }
        /**
         * <code>string Msg = 2;</code>
         */
        public Builder setMsgBytes(
                ByteString value) {
            copyOnWrite();
            instance.setMsgBytes(value);
            return this;
        }

        /**
         * <code>repeated .com.ai.marki.protobuf.RegistrationRecord records = 3;</code>
         */
        @Override
        public java.util.List<RegistrationRecord> getRecordsList() {
            // Wrapped read-only so callers cannot change the working list except through
            // copyOnWrite and the add, set and remove methods.
            return java.util.Collections.unmodifiableList(
                    instance.getRecordsList());
        }
        /**
         * <code>repeated .com.ai.marki.protobuf.RegistrationRecord records = 3;</code>
         */
        @Override
        public int getRecordsCount() {
            return instance.getRecordsCount();
        }/**
         * <code>repeated .com.ai.marki.protobuf.RegistrationRecord records = 3;</code>
         */
        @Override
        public RegistrationRecord getRecords(int index) {
            return instance.getRecords(index);
        }
        /**
         * <code>repeated .com.ai.marki.protobuf.RegistrationRecord records = 3;</code>
         */
        public Builder setRecords(
                int index, RegistrationRecord value) {
            copyOnWrite();
            instance.setRecords(index, value);
            return this;
        }
        /**
         * <code>repeated .com.ai.marki.protobuf.RegistrationRecord records = 3;</code>
         */
        public Builder setRecords(
                int index, RegistrationRecord.Builder builderForValue) {
            copyOnWrite();
            instance.setRecords(index, builderForValue);
            return this;
        }
        /**
         * <code>repeated .com.ai.marki.protobuf.RegistrationRecord records = 3;</code>
         */
        public Builder addRecords(RegistrationRecord value) {
            copyOnWrite();
            // Every list method here follows one pattern: copy the instance if it is shared,
            // delegate to the matching private method, and return this for chaining.
            instance.addRecords(value);
            return this;
        }
        /**
         * <code>repeated .com.ai.marki.protobuf.RegistrationRecord records = 3;</code>
         */
        public Builder addRecords(
                int index, RegistrationRecord value) {
            copyOnWrite();
            instance.addRecords(index, value);
            return this;
        }
        /**
         * <code>repeated .com.ai.marki.protobuf.RegistrationRecord records = 3;</code>
         */
        public Builder addRecords(
                RegistrationRecord.Builder builderForValue) {
            copyOnWrite();
            instance.addRecords(builderForValue);
            return this;
        }
        /**
         * <code>repeated .com.ai.marki.protobuf.RegistrationRecord records = 3;</code>
         */
        public Builder addRecords(
                int index, RegistrationRecord.Builder builderForValue) {
            copyOnWrite();
            instance.addRecords(index, builderForValue);
            return this;
        }
        /**
         * <code>repeated .com.ai.marki.protobuf.RegistrationRecord records = 3;</code>
         */
        public Builder addAllRecords(
                Iterable<? extends RegistrationRecord> values) {
            copyOnWrite();
            instance.addAllRecords(values);
            return this;
        }
        /**
         * <code>repeated .com.ai.marki.protobuf.RegistrationRecord records = 3;</code>
         */
        public Builder clearRecords() {
            copyOnWrite();
            instance.clearRecords();
            return this;
        }
        /**
         * <code>repeated .com.ai.marki.protobuf.RegistrationRecord records = 3;</code>
         */
        public Builder removeRecords(int index) {
            copyOnWrite();
            instance.removeRecords(index);
            return this;
        }

        /**
         * <code>int32 IsCustomOption = 4;</code>
         */
        @Override
        public int getIsCustomOption() {
            return instance.getIsCustomOption();
        }
        /**
         * <code>int32 IsCustomOption = 4;</code>
         */
        public Builder setIsCustomOption(int value) {
            copyOnWrite();
            instance.setIsCustomOption(value);
            return this;
        }
        /**
         * <code>int32 IsCustomOption = 4;</code>
         */
        public Builder clearIsCustomOption() {
            copyOnWrite();
            instance.clearIsCustomOption();
            return this;
        }

        /**
         * <pre>
         * 二维码选项
         * </pre>
         *
         * <code>repeated .com.ai.marki.protobuf.QRCodeOption Option = 5;</code>
         */
        @Override
        public java.util.List<QRCodeOption> getOptionList() {
            // Read-only for the same reason as getRecordsList.
            return java.util.Collections.unmodifiableList(
                    instance.getOptionList());
        }
        /**
         * <pre>
         * 二维码选项
         * </pre>
         *
         * <code>repeated .com.ai.marki.protobuf.QRCodeOption Option = 5;</code>
         */
        @Override
        public int getOptionCount() {
            return instance.getOptionCount();
        }/**
         * <pre>
         * 二维码选项
         * </pre>
         *
         * <code>repeated .com.ai.marki.protobuf.QRCodeOption Option = 5;</code>
         */
        @Override
        public QRCodeOption getOption(int index) {
            return instance.getOption(index);
        }
        /**
         * <pre>
         * 二维码选项
         * </pre>
         *
         * <code>repeated .com.ai.marki.protobuf.QRCodeOption Option = 5;</code>
         */
        public Builder setOption(
                int index, QRCodeOption value) {
            copyOnWrite();
            instance.setOption(index, value);
            return this;
        }
        /**
         * <pre>
         * 二维码选项
         * </pre>
         *
         * <code>repeated .com.ai.marki.protobuf.QRCodeOption Option = 5;</code>
         */
        public Builder setOption(
                int index, QRCodeOption.Builder builderForValue) {
            copyOnWrite();
            instance.setOption(index, builderForValue);
            return this;
        }
        /**
         * <pre>
         * 二维码选项
         * </pre>
         *
         * <code>repeated .com.ai.marki.protobuf.QRCodeOption Option = 5;</code>
         */
        public Builder addOption(QRCodeOption value) {
            copyOnWrite();
            instance.addOption(value);
            return this;
        }
        /**
         * <pre>
         * 二维码选项
         * </pre>
         *
         * <code>repeated .com.ai.marki.protobuf.QRCodeOption Option = 5;</code>
         */
        public Builder addOption(
                int index, QRCodeOption value) {
            copyOnWrite();
            instance.addOption(index, value);
            return this;
        }
        /**
         * <pre>
         * 二维码选项
         * </pre>
         *
         * <code>repeated .com.ai.marki.protobuf.QRCodeOption Option = 5;</code>
         */
        public Builder addOption(
                QRCodeOption.Builder builderForValue) {
            copyOnWrite();
            instance.addOption(builderForValue);
            return this;
        }
        /**
         * <pre>
         * 二维码选项
         * </pre>
         *
         * <code>repeated .com.ai.marki.protobuf.QRCodeOption Option = 5;</code>
         */
        public Builder addOption(
                int index, QRCodeOption.Builder builderForValue) {
            copyOnWrite();
            instance.addOption(index, builderForValue);
            return this;
        }
        /**
         * <pre>
         * 二维码选项
         * </pre>
         *
         * <code>repeated .com.ai.marki.protobuf.QRCodeOption Option = 5;</code>
         */
        public Builder addAllOption(
                Iterable<? extends QRCodeOption> values) {
            copyOnWrite();
            instance.addAllOption(values);
            return this;
        }
        /**
         * <pre>
         * 二维码选项
         * </pre>
         *
         * <code>repeated .com.ai.marki.protobuf.QRCodeOption Option = 5;</code>
         */
        public Builder clearOption() {
            copyOnWrite();
            instance.clearOption();
            return this;
        }
        /**
         * <pre>
         * 二维码选项
         * </pre>
         *
         * <code>repeated .com.ai.marki.protobuf.QRCodeOption Option = 5;</code>
         */
        public Builder removeOption(int index) {
            copyOnWrite();
            instance.removeOption(index);
            return this;
        }

        /**
         * <pre>
         * 翻页用的游标
         * </pre>
         *
         * <code>int64 NextID = 6;</code>
         */
        @Override
        public long getNextID() {
            return instance.getNextID();
        }
        /**
         * <pre>
         * 翻页用的游标
         * </pre>
         *
         * <code>int64 NextID = 6;</code>
         */
        public Builder setNextID(long value) {
            copyOnWrite();
            // Any long is accepted; 0 makes the field absent on the wire.
            instance.setNextID(value);
            return this;
        }
        /**
         * <pre>
         * 翻页用的游标
         * </pre>
         *
         * <code>int64 NextID = 6;</code>
         */
        public Builder clearNextID() {
            copyOnWrite();
            instance.clearNextID();
            return this;
        }

        /**
         * <pre>
         * 总共含有的记录数
         * </pre>
         *
         * <code>int32 total = 7;</code>
         */
        @Override
        public int getTotal() {
            return instance.getTotal();
        }
        /**
         * <pre>
         * 总共含有的记录数
         * </pre>
         *
         * <code>int32 total = 7;</code>
         */
        public Builder setTotal(int value) {
            copyOnWrite();
            instance.setTotal(value);
            return this;
        }
        /**
         * <pre>
         * 总共含有的记录数
         * </pre>
         *
         * <code>int32 total = 7;</code>
         */
        public Builder clearTotal() {
            copyOnWrite();
            instance.clearTotal();
            return this;
        }

        // @@protoc_insertion_point(builder_scope:com.ai.marki.protobuf.RegistrationRecordsRsp)
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // The protobuf-lite base class calls this single method for per-type work: creating
        // instances and builders, freezing, merging, parsing and supplying the parser. An
        // operation without a case ends at the throw at the bottom.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new RegistrationRecordsRsp();
            }
            case IS_INITIALIZED: {
                // Returns a non-null value, which the library reads as initialized; no field of
                // this message is checked.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Freezes both lists in place. After this, writes through getRecordsList or
                // getOptionList fail, and the ensure...IsMutable helpers copy a list before any
                // change. Scalars need no step, since only the private setters change them.
                records_.makeImmutable();
                option_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                RegistrationRecordsRsp other = (RegistrationRecordsRsp) arg1;
                // Walks every field with the given visitor. With MergeFromVisitor, a scalar or
                // string takes the other message's value only when that value is non-default, and
                // visitList appends the other message's elements. For example, code_ = 3 merged
                // with other.code_ = 0 stays 3, and merged with other.code_ = 7 becomes 7.
                code_ = visitor.visitInt(code_ != 0, code_,
                        other.code_ != 0, other.code_);
                msg_ = visitor.visitString(!msg_.isEmpty(), msg_,
                        !other.msg_.isEmpty(), other.msg_);
                records_= visitor.visitList(records_, other.records_);
                isCustomOption_ = visitor.visitInt(isCustomOption_ != 0, isCustomOption_,
                        other.isCustomOption_ != 0, other.isCustomOption_);
                option_= visitor.visitList(option_, other.option_);
                nextID_ = visitor.visitLong(nextID_ != 0L, nextID_,
                        other.nextID_ != 0L, other.nextID_);
                total_ = visitor.visitInt(total_ != 0, total_,
                        other.total_ != 0, other.total_);
                if (visitor == MergeFromVisitor
                        .INSTANCE) {
                    bitField0_ |= other.bitField0_;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry =
                        (ExtensionRegistryLite) arg1;
                // Reads tag after tag until readTag returns 0 at the end of input, or skipField
                // reports an end-group tag.
                boolean done = false;
                try {
                    while (!done) {
                        int tag = input.readTag();
                        // The default branch comes first here, but Java selects a case by its
                        // value, so known tags still reach their own cases. The tags map as
                        // follows: 8 is field 1 as a varint, 18 is field 2 as length-delimited, 26
                        // and 42 are the two lists, and 48 and 56 are fields 6 and 7 as varints.
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // An unknown field is read past and dropped, so data carrying
                                // extra fields parses without error but those fields are not kept.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            case 8: {

                                code_ = input.readInt32();
                                break;
                            }
                            case 18: {
                                // Invalid UTF-8 fails the parse here rather than being stored as a
                                // damaged string.
                                String s = input.readStringRequireUtf8();

                                msg_ = s;
                                break;
                            }
                            case 26: {
                                // Same copy-before-write check as ensureRecordsIsMutable, because
                                // a new instance still holds the shared empty list. Each tag-26
                                // entry appends one record, so entries accumulate in input order.
                                if (!records_.isModifiable()) {
                                    records_ =
                                            GeneratedMessageLite.mutableCopy(records_);
                                }
                                records_.add(
                                        input.readMessage(RegistrationRecord.parser(), extensionRegistry));
                                break;
                            }
                            case 32: {

                                isCustomOption_ = input.readInt32();
                                break;
                            }
                            case 42: {
                                // Same check for option_; each tag-42 entry appends one
                                // QRCodeOption.
                                if (!option_.isModifiable()) {
                                    option_ =
                                            GeneratedMessageLite.mutableCopy(option_);
                                }
                                option_.add(
                                        input.readMessage(QRCodeOption.parser(), extensionRegistry));
                                break;
                            }
                            case 48: {

                                nextID_ = input.readInt64();
                                break;
                            }
                            case 56: {

                                total_ = input.readInt32();
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // dynamicMethod declares no checked exceptions, so the parse error is wrapped
                    // in a RuntimeException, with this partly filled message attached through
                    // setUnfinishedMessage.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // Other I/O failures are first turned into the protobuf exception type,
                    // keeping only their message text, so callers see one kind of failure.
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // Reached both directly and by fall-through from MERGE_FROM_STREAM once its loop ends,
            // since that case has no return of its own.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked lazy creation. The volatile PARSER lets threads skip the lock
                // once it is set, and the second check inside the lock stops two threads from each
                // creating a parser.
                if (PARSER == null) {
                    synchronized (RegistrationRecordsRsp.class) {
                        if (PARSER == null) {
                            PARSER =
                                    new DefaultInstanceBasedParser<RegistrationRecordsRsp>(
                                            DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        // Any MethodToInvoke value without a case above ends here.
        throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:com.ai.marki.protobuf.RegistrationRecordsRsp)
    private static final RegistrationRecordsRsp DEFAULT_INSTANCE;
    static {
        // Created once when the class loads and then frozen, so the object that getDefaultInstance
        // returns, and that builders and parsers start from, cannot be changed.
        DEFAULT_INSTANCE = new RegistrationRecordsRsp();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static RegistrationRecordsRsp getDefaultInstance() {
        // Returns the shared all-default message, not a copy; clearMsg also reads its empty Msg.
        return DEFAULT_INSTANCE;
    }

    /**
     * Created lazily in GET_PARSER. Being volatile, a thread that sees it as non-null also sees
     * the parser fully built.
     */
    private static volatile Parser<RegistrationRecordsRsp> PARSER;

    public static Parser<RegistrationRecordsRsp> parser() {
        // Asks the default instance for its parser, which goes through GET_PARSER and creates
        // PARSER on first use.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
