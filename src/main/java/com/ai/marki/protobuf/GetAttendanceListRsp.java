/*
 * Holds a response message with five fields: an int32 code, a string msg, an int32 newOffset, an
 * int32 total and a string data. The message runs on the protobuf lite runtime and is converted to
 * and from the protobuf wire format. Instances change only through the nested Builder, whose
 * setters call copyOnWrite before reaching the private setters on its wrapped instance. Parsing
 * passes from the static parseFrom methods into the runtime, which calls dynamicMethod with
 * MERGE_FROM_STREAM to fill a fresh instance. writeTo and getSerializedSize emit only fields that
 * differ from their defaults. One immutable DEFAULT_INSTANCE seeds builders, the parser and the
 * clear methods for strings.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.util.Objects;

/**
 * Protobuf type {@code GetAttendanceListRsp}
 */
public final class GetAttendanceListRsp extends
        com.google.protobuf.GeneratedMessageLite<
                GetAttendanceListRsp, GetAttendanceListRsp.Builder> implements
        GetAttendanceListRspOrBuilder {
    /**
     * Both strings start as "" and not null because writeTo, getSerializedSize and the VISIT merge
     * call isEmpty on them directly, so a null here would throw during serialization or merging.
     */
    private GetAttendanceListRsp() {
        msg_ = "";
        data_ = "";
    }

    /**
     * Each field number must agree with the tag handled in writeTo, getSerializedSize and
     * MERGE_FROM_STREAM; changing one without the others breaks compatibility with the wire
     * format.
     */
    public static final int CODE_FIELD_NUMBER = 1;
    private int code_;
    /**
     * <code>int32 code = 1;</code>
     * @return The code.
     */
    @java.lang.Override
    public int getCode() {
        return code_;
    }

    /**
     * Private, so only the Builder can reach it, and only after copyOnWrite; a value of 0 is
     * treated as unset and is not written.
     */
    private void setCode(int value) {

        code_ = value;
    }

    /**
     * Resetting to 0 makes writeTo skip the field, so the encoded message is the same as one where
     * code was never set.
     */
    private void clearCode() {

        code_ = 0;
    }

    public static final int MSG_FIELD_NUMBER = 2;
    private String msg_;
    /**
     * <code>string msg = 2;</code>
     * @return The msg.
     */
    @java.lang.Override
    public String getMsg() {
        return msg_;
    }
    /**
     * <code>string msg = 2;</code>
     * @return The bytes for msg.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getMsgBytes() {
        // Builds a new UTF-8 ByteString from msg_ on every call, so callers that need the bytes
        // more than once should keep the result.
        return com.google.protobuf.ByteString.copyFromUtf8(msg_);
    }
    /**
     * <code>string msg = 2;</code>
     * @param value The msg to set.
     */
    private void setMsg(
            String value) {
        // Rejects null with a NullPointerException, because later isEmpty checks in writeTo and
        // getSerializedSize assume a non-null string.
        Objects.requireNonNull(value);

        msg_ = value;
    }
    /**
     * <code>string msg = 2;</code>
     */
    private void clearMsg() {

        // The default instance's msg is the "" set in the constructor, so this amounts to
        // assigning the empty string.
        msg_ = getDefaultInstance().getMsg();
    }
    /**
     * <code>string msg = 2;</code>
     * @param value The bytes for msg to set.
     */
    private void setMsgBytes(
            com.google.protobuf.ByteString value) {
        Objects.requireNonNull(value);
        // Throws when the bytes are not valid UTF-8, so msg_ only holds text that
        // readStringRequireUtf8 would also accept when parsing.
        checkByteStringIsUtf8(value);

        msg_ = value.toStringUtf8();
    }

    /**
     * Field 3 is a varint, so on the wire its tag is 3 << 3 | 0 = 24.
     */
    public static final int NEWOFFSET_FIELD_NUMBER = 3;
    private int newOffset_;
    /**
     * <code>int32 newOffset = 3;</code>
     * @return The newOffset.
     */
    @java.lang.Override
    public int getNewOffset() {
        return newOffset_;
    }

    private void setNewOffset(int value) {

        newOffset_ = value;
    }

    private void clearNewOffset() {

        newOffset_ = 0;
    }

    /**
     * Field 4 is a varint, so its wire tag is 4 << 3 | 0 = 32.
     */
    public static final int TOTAL_FIELD_NUMBER = 4;
    private int total_;
    /**
     * <code>int32 total = 4;</code>
     * @return The total.
     */
    @java.lang.Override
    public int getTotal() {
        return total_;
    }

    private void setTotal(int value) {

        total_ = value;
    }

    private void clearTotal() {

        total_ = 0;
    }

    /**
     * Field 5 is length-delimited, so its wire tag is 5 << 3 | 2 = 42, the value matched in
     * MERGE_FROM_STREAM.
     */
    public static final int DATA_FIELD_NUMBER = 5;
    private String data_;
    /**
     * <code>string data = 5;</code>
     * @return The data.
     */
    @java.lang.Override
    public String getData() {
        return data_;
    }
    /**
     * <code>string data = 5;</code>
     * @return The bytes for data.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getDataBytes() {
        // Like getMsgBytes, this encodes data_ again on each call.
        return com.google.protobuf.ByteString.copyFromUtf8(data_);
    }
    /**
     * <code>string data = 5;</code>
     * @param value The data to set.
     */
    private void setData(
            String value) {
        // Null is refused for the same reason as in setMsg: isEmpty is called on data_ during
        // serialization.
        Objects.requireNonNull(value);

        data_ = value;
    }
    /**
     * <code>string data = 5;</code>
     */
    private void clearData() {

        // Resets to the default instance's "" so the field drops out of the encoded output.
        data_ = getDefaultInstance().getData();
    }
    /**
     * <code>string data = 5;</code>
     * @param value The bytes for data to set.
     */
    private void setDataBytes(
            com.google.protobuf.ByteString value) {
        Objects.requireNonNull(value);
        // Requires valid UTF-8 for the same reason as in setMsgBytes, keeping data_ consistent
        // with what the parser accepts.
        checkByteStringIsUtf8(value);

        data_ = value.toStringUtf8();
    }

    /**
     * Writes fields in ascending field-number order and skips each field at its default, so an
     * all-default message writes zero bytes. For example, code 0 with msg "ok" writes only tag
     * byte 18, length byte 2, and the two bytes of "ok".
     */
    @java.lang.Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if (code_ != 0) {
            output.writeInt32(1, code_);
        }
        if (!msg_.isEmpty()) {
            output.writeString(2, getMsg());
        }
        if (newOffset_ != 0) {
            output.writeInt32(3, newOffset_);
        }
        if (total_ != 0) {
            output.writeInt32(4, total_);
        }
        if (!data_.isEmpty()) {
            output.writeString(5, getData());
        }
    }

    @java.lang.Override
    public int getSerializedSize() {
        // memoizedSerializedSize is -1 until first computed; the cache holds because a built
        // message is not changed afterwards, as the Builder mutates a copy.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        // These conditions must match writeTo exactly so the computed size equals the bytes
        // actually written. For example, code 5 costs 2 bytes (one tag byte, one varint byte),
        // while a negative code costs 11 because an int32 negative is sign-extended to a ten-byte
        // varint.
        if (code_ != 0) {
            size += CodedOutputStream.computeInt32Size(1, code_);
        }
        if (!msg_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, getMsg());
        }
        if (newOffset_ != 0) {
            size += CodedOutputStream.computeInt32Size(3, newOffset_);
        }
        if (total_ != 0) {
            size += CodedOutputStream.computeInt32Size(4, total_);
        }
        if (!data_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(5, getData());
        }
        // Saved so later calls, including those made while writing length-prefixed output, return
        // without recounting.
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Each parseFrom overload passes DEFAULT_INSTANCE as the prototype to the runtime, which
     * creates a fresh instance and fills it through dynamicMethod; the registry variants accept an
     * ExtensionRegistryLite, but this message's parsing loop does not use it.
     */
    public static GetAttendanceListRsp parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static GetAttendanceListRsp parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetAttendanceListRsp parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static GetAttendanceListRsp parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetAttendanceListRsp parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static GetAttendanceListRsp parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can be
     * read one after another from a single stream.
     */
    public static GetAttendanceListRsp parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static GetAttendanceListRsp parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GetAttendanceListRsp parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static GetAttendanceListRsp parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Starts from the empty default instance, and copyOnWrite copies it before the first
        // change, so the shared default is never changed.
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(GetAttendanceListRsp prototype) {
        // Merges the prototype into a copy of the default, so each field that is non-zero or
        // non-empty in the prototype is taken over.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code GetAttendanceListRsp}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    GetAttendanceListRsp, Builder> implements
            GetAttendanceListRspOrBuilder {
        // Construct using com.ai.marki.protobuf.GetAttendanceListRsp.newBuilder()
        private Builder() {
            // The builder wraps DEFAULT_INSTANCE as its instance until the first write; every
            // getter reads through that instance.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>int32 code = 1;</code>
         * @return The code.
         */
        @java.lang.Override
        public int getCode() {
            return instance.getCode();
        }
        /**
         * <code>int32 code = 1;</code>
         * @param value The code to set.
         * @return This builder for chaining.
         */
        public Builder setCode(int value) {
            // copyOnWrite gives the builder its own mutable copy before the change, so messages
            // already built from this builder and the default instance keep their values.
            copyOnWrite();
            instance.setCode(value);
            return this;
        }
        /**
         * <code>int32 code = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearCode() {
            copyOnWrite();
            instance.clearCode();
            return this;
        }

        /**
         * <code>string msg = 2;</code>
         * @return The msg.
         */
        @java.lang.Override
        public String getMsg() {
            return instance.getMsg();
        }
        /**
         * <code>string msg = 2;</code>
         * @return The bytes for msg.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getMsgBytes() {
            return instance.getMsgBytes();
        }
        /**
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
         * <code>string msg = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearMsg() {
            copyOnWrite();
            instance.clearMsg();
            return this;
        }
        /**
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
         * <code>int32 newOffset = 3;</code>
         * @return The newOffset.
         */
        @java.lang.Override
        public int getNewOffset() {
            return instance.getNewOffset();
        }
        /**
         * <code>int32 newOffset = 3;</code>
         * @param value The newOffset to set.
         * @return This builder for chaining.
         */
        public Builder setNewOffset(int value) {
            copyOnWrite();
            instance.setNewOffset(value);
            return this;
        }
        /**
         * <code>int32 newOffset = 3;</code>
         * @return This builder for chaining.
         */
        public Builder clearNewOffset() {
            copyOnWrite();
            instance.clearNewOffset();
            return this;
        }

        /**
         * <code>int32 total = 4;</code>
         * @return The total.
         */
        @java.lang.Override
        public int getTotal() {
            return instance.getTotal();
        }
        /**
         * <code>int32 total = 4;</code>
         * @param value The total to set.
         * @return This builder for chaining.
         */
        public Builder setTotal(int value) {
            copyOnWrite();
            instance.setTotal(value);
            return this;
        }
        /**
         * <code>int32 total = 4;</code>
         * @return This builder for chaining.
         */
        public Builder clearTotal() {
            copyOnWrite();
            instance.clearTotal();
            return this;
        }

        /**
         * <code>string data = 5;</code>
         * @return The data.
         */
        @java.lang.Override
        public String getData() {
            return instance.getData();
        }
        /**
         * <code>string data = 5;</code>
         * @return The bytes for data.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getDataBytes() {
            return instance.getDataBytes();
        }
        /**
         * <code>string data = 5;</code>
         * @param value The data to set.
         * @return This builder for chaining.
         */
        public Builder setData(
                String value) {
            copyOnWrite();
            instance.setData(value);
            return this;
        }
        /**
         * <code>string data = 5;</code>
         * @return This builder for chaining.
         */
        public Builder clearData() {
            copyOnWrite();
            instance.clearData();
            return this;
        }
        /**
         * <code>string data = 5;</code>
         * @param value The bytes for data to set.
         * @return This builder for chaining.
         */
        public Builder setDataBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setDataBytes(value);
            return this;
        }
    }
    /**
     * Single entry point the lite runtime uses for creating instances and builders, merging,
     * parsing and obtaining the parser; the meaning of arg0 and arg1 depends on the method.
     */
    @java.lang.Override
    public final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // A fresh instance with empty strings and zero ints, used by the runtime as the
                // target for parsing and for builder copies.
                return new GetAttendanceListRsp();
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
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                GetAttendanceListRsp other = (GetAttendanceListRsp) arg1;
                // Merges other into this message one field at a time; the booleans tell the
                // visitor whether each side is set, which for these fields means non-zero or
                // non-empty. Under a merge, a set value in other replaces this one, and an unset
                // one leaves this value unchanged.
                code_ = visitor.visitInt(code_ != 0, code_, other.code_ != 0, other.code_);
                msg_ = visitor.visitString(!msg_.isEmpty(), msg_, !other.msg_.isEmpty(), other.msg_);
                newOffset_ = visitor.visitInt(newOffset_ != 0, newOffset_, other.newOffset_ != 0, other.newOffset_);
                total_ = visitor.visitInt(total_ != 0, total_, other.total_ != 0, other.total_);
                data_ = visitor.visitString(!data_.isEmpty(), data_, !other.data_.isEmpty(), other.data_);
                GeneratedMessageLite.MergeFromVisitor mergeVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                // Reads tag after tag until readTag returns 0 at the end of input; a field that
                // appears twice overwrites its earlier value, so the last one read wins.
                while (!done) {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // A tag is the field number shifted left by three, combined with the
                            // wire type: 8 = 1 << 3 | 0, a varint for code, and 18 = 2 << 3 | 2, a
                            // length-delimited string for msg.
                            case 8:
                                code_ = input.readInt32();
                                break;
                            case 18:
                                msg_ = input.readStringRequireUtf8();
                                break;
                            case 24:
                                newOffset_ = input.readInt32();
                                break;
                            case 32:
                                total_ = input.readInt32();
                                break;
                            case 42:
                                data_ = input.readStringRequireUtf8();
                                break;
                            default:
                                // unknown fields are skipped; stop when they cannot be
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // setUnfinishedMessage attaches this partly filled message to the
                        // exception, so whatever was read before the error can still be inspected.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // Leaving the switch returns DEFAULT_INSTANCE from the end of the method; the
                // parsed values live in this instance, not in the return value.
                break;
            }
            case GET_DEFAULT_INSTANCE: {
                break;
            }
            case GET_PARSER: {
                // Double-checked locking: the outer check avoids taking the lock once PARSER
                // exists, and the inner check stops two threads that race on the first call from
                // each creating a parser.
                if (PARSER == null) {
                    synchronized (GetAttendanceListRsp.class) {
                        if (PARSER == null) {
                            PARSER =
                                    new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(
                                            DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }


    /**
     * Created during class initialization and then made immutable, so getDefaultInstance,
     * newBuilder and the clear methods all share one read-only empty message.
     */
    private static final GetAttendanceListRsp DEFAULT_INSTANCE = new GetAttendanceListRsp();
    static {
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static GetAttendanceListRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * volatile so a thread that sees a non-null PARSER outside the lock also sees it fully built.
     */
    private static volatile Parser<GetAttendanceListRsp> PARSER;

    public static com.google.protobuf.Parser<GetAttendanceListRsp> parser() {
        // Goes through dynamicMethod with GET_PARSER, so it returns the same lazily created parser
        // that the runtime uses.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
