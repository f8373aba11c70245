/*
 * Holds one response message with a status code, a text message, an optional nested
 * InspectionRouteInfo, a long nextId and five int counters, and converts it to and from the
 * protobuf wire format using the lite runtime. Callers change values only through Builder, whose
 * setters copy the wrapped instance before calling the private setters, so a message already
 * handed out stays unchanged. Parsing goes through the static parseFrom methods into the
 * MERGE_FROM_STREAM branch of dynamicMethod, which reads tagged fields into a fresh instance.
 * Writing goes through writeTo, and getSerializedSize applies the same skip-if-zero rules. A
 * shared DEFAULT_INSTANCE backs the empty message, the builders and the cached parser.
 */
package com.ai.marki.protobuf;

import java.io.IOException;
import java.io.InputStream;

public final class GetInspectionRouteCheckInfoRsp extends
        com.google.protobuf.GeneratedMessageLite<
                GetInspectionRouteCheckInfoRsp, GetInspectionRouteCheckInfoRsp.Builder> implements
        GetInspectionRouteCheckInfoRspOrBuilder {

    /**
     * Shared empty message built once in the static block. newBuilder, the parseFrom methods and
     * the cached parser all start from it, so it is frozen with makeImmutable before any use.
     */
    private static final GetInspectionRouteCheckInfoRsp DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new GetInspectionRouteCheckInfoRsp();
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Field numbers as used on the wire. Each tag in MERGE_FROM_STREAM is the number shifted left
     * three bits plus the wire type, e.g. CODE 1 gives 1<<3|0 = 8 and MSG 2 gives 2<<3|2 = 18.
     */
    public static final int CODE_FIELD_NUMBER = 1;
    public static final int MSG_FIELD_NUMBER = 2;
    public static final int DATA_FIELD_NUMBER = 3;
    public static final int NEXTID_FIELD_NUMBER = 4;
    public static final int TOTAL_FIELD_NUMBER = 5;
    public static final int CHECKCOUNT_FIELD_NUMBER = 6;
    public static final int MISSCOUNT_FIELD_NUMBER = 7;
    public static final int OTHERSCOUNT_FIELD_NUMBER = 8;
    public static final int ITEMRECORDCOUNT_FIELD_NUMBER = 9;
    /**
     * Created lazily in GET_PARSER. It is volatile so that the double-checked lock publishes a
     * fully built parser to other threads.
     */
    private static volatile com.google.protobuf.Parser<GetInspectionRouteCheckInfoRsp> PARSER;
    private int code_;
    private String msg_;
    /**
     * Null means field 3 is absent. hasData tests this, and getData substitutes the default
     * InspectionRouteInfo so readers never see null.
     */
    private InspectionRouteInfo data_;
    private long nextId_;
    private int total_;
    private int checkCount_;
    private int missCount_;
    private int othersCount_;
    private int itemRecordCount_;

    private GetInspectionRouteCheckInfoRsp() {
        // msg_ needs a non-null starting value because writeTo, getSerializedSize and VISIT call
        // msg_.isEmpty() without a null check.
        msg_ = "";
    }

    public static GetInspectionRouteCheckInfoRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Returns the same lazily created parser that the GET_PARSER branch caches.
     */
    public static com.google.protobuf.Parser<GetInspectionRouteCheckInfoRsp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Copies every set field of prototype into a builder of the empty message and leaves the
     * prototype itself untouched.
     */
    public static Builder newBuilder(GetInspectionRouteCheckInfoRsp prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Each parseFrom overload delegates to the library with DEFAULT_INSTANCE as the type template.
     * The library parses into a new instance through dynamicMethod and throws
     * InvalidProtocolBufferException on malformed input.
     */
    public static GetInspectionRouteCheckInfoRsp parseFrom(
            InputStream input)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static GetInspectionRouteCheckInfoRsp parseFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetInspectionRouteCheckInfoRsp parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static GetInspectionRouteCheckInfoRsp parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetInspectionRouteCheckInfoRsp parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static GetInspectionRouteCheckInfoRsp parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetInspectionRouteCheckInfoRsp parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static GetInspectionRouteCheckInfoRsp parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then exactly that many bytes, so several messages can
     * be read one after another from one stream.
     */
    public static GetInspectionRouteCheckInfoRsp parseDelimitedFrom(
            InputStream input)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetInspectionRouteCheckInfoRsp parseDelimitedFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    @Override
    public int getCode() {
        return code_;
    }

    /**
     * Private, so only the Builder, after copyOnWrite, can change a field, which keeps built
     * messages unchangeable.
     */
    private void setCode(int value) {

        code_ = value;
    }

    private void clearCode() {

        code_ = 0;
    }

    @Override
    public String getMsg() {
        return msg_;
    }

    @Override
    public com.google.protobuf.ByteString
    getMsgBytes() {
        // Encodes afresh on each call, so every call allocates a new ByteString.
        return com.google.protobuf.ByteString.copyFromUtf8(msg_);
    }

    private void setMsg(
            String value) {
        // A null msg would break the isEmpty checks in writeTo and getSerializedSize, so it is
        // rejected here.
        if (value == null) {
            throw new NullPointerException();
        }

        msg_ = value;
    }

    private void clearMsg() {

        // Resets to the empty string that the private constructor gave the default instance.
        msg_ = getDefaultInstance().getMsg();
    }

    private void setMsgBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Rejects byte sequences that are not valid UTF-8 before decoding, which matches the
        // strict readStringRequireUtf8 used when parsing.
        checkByteStringIsUtf8(value);
        msg_ = value.toStringUtf8();

    }

    @Override
    public boolean hasData() {
        // True only after setData, a mergeData with a non-null value, or parsing field 3.
        // clearData makes it false again.
        return data_ != null;
    }

    @Override
    public InspectionRouteInfo getData() {
        // Never returns null: an absent field reads as the empty InspectionRouteInfo, so use
        // hasData to tell an absent value from an empty one.
        return data_ == null ? InspectionRouteInfo.getDefaultInstance() : data_;
    }

    private void setData(InspectionRouteInfo value) {
        if (value == null) {
            throw new NullPointerException();
        }
        data_ = value;

    }

    private void setData(
            InspectionRouteInfo.Builder builderForValue) {
        data_ = builderForValue.build();

    }

    /**
     * If no value or only the shared default is held, value replaces it outright. Otherwise value
     * is merged into the current message through InspectionRouteInfo's builder mergeFrom, and
     * buildPartial builds the result without an initialization check.
     */
    private void mergeData(InspectionRouteInfo value) {
        if (data_ != null &&
                data_ != InspectionRouteInfo.getDefaultInstance()) {
            data_ =
                    InspectionRouteInfo.newBuilder(data_).mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }

    }

    private void clearData() {
        // Setting null, rather than the default instance, makes hasData false and drops field 3
        // from both writeTo and getSerializedSize.
        data_ = null;

    }

    @Override
    public long getNextId() {
        return nextId_;
    }

    private void setNextId(long value) {

        nextId_ = value;
    }

    private void clearNextId() {

        nextId_ = 0L;
    }

    @Override
    public int getTotal() {
        return total_;
    }

    private void setTotal(int value) {

        total_ = value;
    }

    private void clearTotal() {

        total_ = 0;
    }

    @Override
    public int getCheckCount() {
        return checkCount_;
    }

    private void setCheckCount(int value) {

        checkCount_ = value;
    }

    private void clearCheckCount() {

        checkCount_ = 0;
    }

    @Override
    public int getMissCount() {
        return missCount_;
    }

    private void setMissCount(int value) {

        missCount_ = value;
    }

    private void clearMissCount() {

        missCount_ = 0;
    }

    @Override
    public int getOthersCount() {
        return othersCount_;
    }

    private void setOthersCount(int value) {

        othersCount_ = value;
    }

    private void clearOthersCount() {

        othersCount_ = 0;
    }

    @Override
    public int getItemRecordCount() {
        return itemRecordCount_;
    }

    private void setItemRecordCount(int value) {

        itemRecordCount_ = value;
    }

    private void clearItemRecordCount() {

        itemRecordCount_ = 0;
    }

    /**
     * Writes fields in field-number order and skips any scalar equal to 0 or an empty msg, so a
     * default value costs no bytes and reads back as the same default. data is written whenever it
     * is non-null, even when it is an empty InspectionRouteInfo.
     */
    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws IOException {
        if (code_ != 0) {
            output.writeInt32(1, code_);
        }
        if (!msg_.isEmpty()) {
            output.writeString(2, getMsg());
        }
        if (data_ != null) {
            output.writeMessage(3, getData());
        }
        if (nextId_ != 0L) {
            output.writeInt64(4, nextId_);
        }
        if (total_ != 0) {
            output.writeInt32(5, total_);
        }
        if (checkCount_ != 0) {
            output.writeInt32(6, checkCount_);
        }
        if (missCount_ != 0) {
            output.writeInt32(7, missCount_);
        }
        if (othersCount_ != 0) {
            output.writeInt32(8, othersCount_);
        }
        if (itemRecordCount_ != 0) {
            output.writeInt32(9, itemRecordCount_);
        }
    }

    /**
     * The result is cached in memoizedSerializedSize, where -1 means not yet computed. Each
     * condition below must match the one in writeTo, or the length prefix written for this message
     * as a nested or delimited value would disagree with its body.
     */
    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (code_ != 0) {
            // Counts a tag plus a varint. For a code of 150 this is 1 tag byte + 2 value bytes =
            // 3, and a negative int32 is sign-extended and takes 10 value bytes.
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(1, code_);
        }
        if (!msg_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(2, getMsg());
        }
        if (data_ != null) {
            // Counts the tag, the length prefix of the nested message and its body.
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(3, getData());
        }
        if (nextId_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(4, nextId_);
        }
        if (total_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(5, total_);
        }
        if (checkCount_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(6, checkCount_);
        }
        if (missCount_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(7, missCount_);
        }
        if (othersCount_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(8, othersCount_);
        }
        if (itemRecordCount_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(9, itemRecordCount_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Single dispatch point the lite runtime calls for construction, builders, merging, parsing,
     * default lookup and parser lookup. Any other MethodToInvoke throws
     * UnsupportedOperationException.
     */
    @Override
    public final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GetInspectionRouteCheckInfoRsp();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                // Merges other into this object field by field. For each field the visitor gets an
                // "is set" flag (non-zero or non-empty) for both sides and returns the value to
                // keep, and visitMessage combines the two nested messages.
                Visitor visitor = (Visitor) arg0;
                GetInspectionRouteCheckInfoRsp other = (GetInspectionRouteCheckInfoRsp) arg1;
                code_ = visitor.visitInt(code_ != 0, code_,
                        other.code_ != 0, other.code_);
                msg_ = visitor.visitString(!msg_.isEmpty(), msg_,
                        !other.msg_.isEmpty(), other.msg_);
                data_ = (InspectionRouteInfo) visitor.visitMessage(data_, other.data_);
                nextId_ = visitor.visitLong(nextId_ != 0L, nextId_,
                        other.nextId_ != 0L, other.nextId_);
                total_ = visitor.visitInt(total_ != 0, total_,
                        other.total_ != 0, other.total_);
                checkCount_ = visitor.visitInt(checkCount_ != 0, checkCount_,
                        other.checkCount_ != 0, other.checkCount_);
                missCount_ = visitor.visitInt(missCount_ != 0, missCount_,
                        other.missCount_ != 0, other.missCount_);
                othersCount_ = visitor.visitInt(othersCount_ != 0, othersCount_,
                        other.othersCount_ != 0, other.othersCount_);
                itemRecordCount_ = visitor.visitInt(itemRecordCount_ != 0, itemRecordCount_,
                        other.itemRecordCount_ != 0, other.itemRecordCount_);
                if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
                        .INSTANCE) {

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
                        // readTag returns 0 at the end of input, which ends the loop through case
                        // 0.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Tag 8 is field 1 with wire type 0 (varint), and 18 is field 2 with
                            // wire type 2 (length-delimited).
                            case 8: {
                                code_ = input.readInt32();
                                break;
                            }
                            case 18: {
                                // Invalid UTF-8 throws InvalidProtocolBufferException, which the
                                // catch below handles.
                                String s = input.readStringRequireUtf8();

                                msg_ = s;
                                break;
                            }
                            // If field 3 appears more than once, the earlier value is kept in
                            // subBuilder and the newly read message is merged over it instead of
                            // replacing it.
                            case 26: {
                                InspectionRouteInfo.Builder subBuilder = null;
                                if (data_ != null) {
                                    subBuilder = data_.toBuilder();
                                }
                                data_ = input.readMessage(InspectionRouteInfo.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(data_);
                                    data_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                            // 32 = 4<<3|0, which is field 4 read as a 64-bit varint. Tags 40
                            // through 72 follow the same pattern for fields 5 to 9.
                            case 32: {
                                nextId_ = input.readInt64();
                                break;
                            }
                            case 40: {
                                total_ = input.readInt32();
                                break;
                            }
                            case 48: {
                                checkCount_ = input.readInt32();
                                break;
                            }
                            case 56: {
                                missCount_ = input.readInt32();
                                break;
                            }
                            case 64: {
                                othersCount_ = input.readInt32();
                                break;
                            }
                            case 72: {
                                itemRecordCount_ = input.readInt32();
                                break;
                            }
                            default: {
                                // Unknown fields are skipped so that input carrying extra fields
                                // still parses. skipField returns false on an end-group tag, which
                                // also stops the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // The checked exception is wrapped so it can leave dynamicMethod, and the
                    // partly filled message is attached for callers that want what was read.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // Other I/O failures are turned into InvalidProtocolBufferException first, so
                    // callers see one exception type.
                    throw new RuntimeException(
                            new com.google.protobuf.InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // falls through: a finished stream merge returns the default instance
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: the unsynchronized check skips the lock once PARSER is
                // set, and the second check inside the lock stops two threads from each creating a
                // parser.
                if (PARSER == null) {
                    synchronized (GetInspectionRouteCheckInfoRsp.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(
                                    DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    /**
     * Mutable front for the message. It wraps one instance, and every setter calls copyOnWrite
     * first, so a message returned earlier from build is not changed by later setter calls.
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    GetInspectionRouteCheckInfoRsp, Builder> implements
            GetInspectionRouteCheckInfoRspOrBuilder {
        private Builder() {
            // Starts from DEFAULT_INSTANCE. copyOnWrite makes a writable copy before the first
            // change, so the shared default is never modified.
            super(DEFAULT_INSTANCE);
        }

        @Override
        public int getCode() {
            return instance.getCode();
        }

        /**
         * Setters return this so calls can be chained, e.g.
         * newBuilder().setCode(0).setTotal(5).build().
         */
        public Builder setCode(int value) {
            copyOnWrite();
            instance.setCode(value);
            return this;
        }

        public Builder clearCode() {
            copyOnWrite();
            instance.clearCode();
            return this;
        }

        @Override
        public String getMsg() {
            return instance.getMsg();
        }

        @Override
        public com.google.protobuf.ByteString
        getMsgBytes() {
            return instance.getMsgBytes();
        }

        public Builder setMsg(
                String value) {
            copyOnWrite();
            instance.setMsg(value);
            return this;
        }

        public Builder clearMsg() {
            copyOnWrite();
            instance.clearMsg();
            return this;
        }

        public Builder setMsgBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setMsgBytes(value);
            return this;
        }

        @Override
        public boolean hasData() {
            return instance.hasData();
        }

        @Override
        public InspectionRouteInfo getData() {
            return instance.getData();
        }

        public Builder setData(InspectionRouteInfo value) {
            copyOnWrite();
            instance.setData(value);
            return this;
        }

        public Builder setData(
                InspectionRouteInfo.Builder builderForValue) {
            copyOnWrite();
            // The passed builder is built at once, so later changes to it do not reach this
            // message.
            instance.setData(builderForValue);
            return this;
        }

        /**
         * Follows the replace-or-merge rule of the message's own mergeData.
         */
        public Builder mergeData(InspectionRouteInfo value) {
            copyOnWrite();
            instance.mergeData(value);
            return this;
        }

        public Builder clearData() {
            copyOnWrite();
            instance.clearData();
            return this;
        }

        @Override
        public long getNextId() {
            return instance.getNextId();
        }

        public Builder setNextId(long value) {
            copyOnWrite();
            instance.setNextId(value);
            return this;
        }

        public Builder clearNextId() {
            copyOnWrite();
            instance.clearNextId();
            return this;
        }

        @Override
        public int getTotal() {
            return instance.getTotal();
        }

        public Builder setTotal(int value) {
            copyOnWrite();
            instance.setTotal(value);
            return this;
        }

        public Builder clearTotal() {
            copyOnWrite();
            instance.clearTotal();
            return this;
        }

        @Override
        public int getCheckCount() {
            return instance.getCheckCount();
        }

        public Builder setCheckCount(int value) {
            copyOnWrite();
            instance.setCheckCount(value);
            return this;
        }

        public Builder clearCheckCount() {
            copyOnWrite();
            instance.clearCheckCount();
            return this;
        }

        @Override
        public int getMissCount() {
            return instance.getMissCount();
        }

        public Builder setMissCount(int value) {
            copyOnWrite();
            instance.setMissCount(value);
            return this;
        }

        public Builder clearMissCount() {
            copyOnWrite();
            instance.clearMissCount();
            return this;
        }

        @Override
        public int getOthersCount() {
            return instance.getOthersCount();
        }

        public Builder setOthersCount(int value) {
            copyOnWrite();
            instance.setOthersCount(value);
            return this;
        }

        public Builder clearOthersCount() {
            copyOnWrite();
            instance.clearOthersCount();
            return this;
        }

        @Override
        public int getItemRecordCount() {
            return instance.getItemRecordCount();
        }

        public Builder setItemRecordCount(int value) {
            copyOnWrite();
            instance.setItemRecordCount(value);
            return this;
        }

        public Builder clearItemRecordCount() {
            copyOnWrite();
            instance.clearItemRecordCount();
            return this;
        }
    }

}
