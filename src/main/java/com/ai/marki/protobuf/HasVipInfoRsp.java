/*
 * Holds a reply with an int32 code, a UTF-8 string msg and a boolean flag in fields 1 to 3,
 * encoded and decoded with the protobuf lite runtime. Instances come from newBuilder or the parse
 * methods, which all start from the immutable DEFAULT_INSTANCE. The private setters are reached
 * only through Builder, which calls copyOnWrite before each change. Fields carry no presence bit:
 * 0, an empty msg and false count as unset, so writeTo and getSerializedSize omit them and the
 * visitor in dynamicMethod treats them as absent when merging. dynamicMethod's MERGE_FROM_STREAM
 * branch reads the same three fields back by tag.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;

public final class HasVipInfoRsp extends
        GeneratedMessageLite<HasVipInfoRsp, HasVipInfoRsp.Builder> implements
        HasVipInfoRspOrBuilder {
    private HasVipInfoRsp() {
        // Starting msg_ at the empty string keeps it non-null, which the isEmpty calls in writeTo,
        // getSerializedSize and the visitor depend on.
        msg_ = "";
    }

    public static final int CODE_FIELD_NUMBER = 1;
    /**
     * Zero doubles as "unset" and is never written to the wire.
     */
    private int code_;

    /**
     * <code>int32 code = 1;</code>
     */
    @java.lang.Override
    public int getCode() {
        return code_;
    }

    /**
     * <code>int32 code = 1;</code>
     */
    private void setCode(int value) {

        code_ = value;
    }

    /**
     * <code>int32 code = 1;</code>
     */
    private void clearCode() {

        code_ = 0;
    }

    public static final int MSG_FIELD_NUMBER = 2;
    private String msg_;

    /**
     * <code>string msg = 2;</code>
     */
    @java.lang.Override
    public String getMsg() {
        return msg_;
    }

    /**
     * <code>string msg = 2;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getMsgBytes() {
        // Encodes msg_ to UTF-8 on every call, building a new ByteString each time.
        return com.google.protobuf.ByteString.copyFromUtf8(msg_);
    }

    /**
     * <code>string msg = 2;</code>
     */
    private void setMsg(
            String value) {
        // Null would break the isEmpty checks elsewhere in the class; clearMsg is the way to reset
        // the field.
        if (value == null) {
            throw new NullPointerException();
        }

        msg_ = value;
    }

    /**
     * <code>string msg = 2;</code>
     */
    private void clearMsg() {

        // Restores the value the constructor gives the default instance, so the field reads as
        // unset again.
        msg_ = getDefaultInstance().getMsg();
    }

    /**
     * <code>string msg = 2;</code>
     */
    private void setMsgBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Rejects bytes that are not valid UTF-8 before decoding, so bad input never reaches msg_
        // through this path.
        checkByteStringIsUtf8(value);
        msg_ = value.toStringUtf8();

    }

    public static final int HASVIPINFO_FIELD_NUMBER = 3;
    /**
     * False counts as unset; only true is ever sent.
     */
    private boolean hasVipInfo_;

    /**
     * <code>bool hasVipInfo = 3;</code>
     */
    @java.lang.Override
    public boolean getHasVipInfo() {
        return hasVipInfo_;
    }

    /**
     * <code>bool hasVipInfo = 3;</code>
     */
    private void setHasVipInfo(boolean value) {

        hasVipInfo_ = value;
    }

    /**
     * <code>bool hasVipInfo = 3;</code>
     */
    private void clearHasVipInfo() {

        hasVipInfo_ = false;
    }

    @java.lang.Override
    public void writeTo(CodedOutputStream output)
            throws java.io.IOException {
        // Skips each field that holds its default value. For example, code 5, msg "ok" and
        // hasVipInfo true encode as tag 8 with varint 5, then tag 18 with length 2 and the two
        // bytes, then tag 24 with 1: eight bytes in all.
        if (code_ != 0) {
            output.writeInt32(1, code_);
        }
        if (!msg_.isEmpty()) {
            output.writeString(2, getMsg());
        }
        if (hasVipInfo_) {
            output.writeBool(3, hasVipInfo_);
        }
    }

    @java.lang.Override
    public int getSerializedSize() {
        // The value -1 means the size has not been computed yet; because Builder copies before it
        // mutates, a built message does not change and the cached size stays valid.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (code_ != 0) {
            // A negative code still costs 11 bytes, since int32 values are sign-extended into a
            // 10-byte varint.
            size += CodedOutputStream.computeInt32Size(1, code_);
        }
        if (!msg_.isEmpty()) {
            // Counts the tag, the length varint and the UTF-8 byte length, which can exceed
            // msg_.length() for non-ASCII text.
            size += CodedOutputStream.computeStringSize(2, getMsg());
        }
        if (hasVipInfo_) {
            size += CodedOutputStream.computeBoolSize(3, hasVipInfo_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static HasVipInfoRsp parseFrom(com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        // Each overload parses into a fresh instance, using DEFAULT_INSTANCE as the prototype.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HasVipInfoRsp parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static HasVipInfoRsp parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HasVipInfoRsp parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static HasVipInfoRsp parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static HasVipInfoRsp parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static HasVipInfoRsp parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        // Expects a varint byte count before the message bytes.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static HasVipInfoRsp parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static HasVipInfoRsp parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static HasVipInfoRsp parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Starts from the empty default, with every field at its unset value.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(HasVipInfoRsp prototype) {
        // Copies the prototype's fields into a fresh builder; the prototype is not modified.
        return (Builder) DEFAULT_INSTANCE.toBuilder()
                .mergeFrom(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    HasVipInfoRsp, Builder> implements
            HasVipInfoRspOrBuilder {
        // Construct using com.ai.marki.protobuf.HasVipInfoRsp.newBuilder()
        private Builder() {
            // The instance begins as DEFAULT_INSTANCE and is swapped for a mutable copy on the
            // first change.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>int32 code = 1;</code>
         */
        @java.lang.Override
        public int getCode() {
            return instance.getCode();
        }

        /**
         * <code>int32 code = 1;</code>
         */
        public Builder setCode(int value) {
            // copyOnWrite must come before the private setter, or the shared default or an already
            // built message would be altered.
            copyOnWrite();
            instance.setCode(value);
            return this;
        }

        /**
         * <code>int32 code = 1;</code>
         */
        public Builder clearCode() {
            copyOnWrite();
            instance.clearCode();
            return this;
        }

        /**
         * <code>string msg = 2;</code>
         */
        @java.lang.Override
        public String getMsg() {
            return instance.getMsg();
        }

        /**
         * <code>string msg = 2;</code>
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getMsgBytes() {
            return instance.getMsgBytes();
        }

        /**
         * <code>string msg = 2;</code>
         */
        public Builder setMsg(
                String value) {
            copyOnWrite();
            instance.setMsg(value);
            return this;
        }

        /**
         * <code>string msg = 2;</code>
         */
        public Builder clearMsg() {
            copyOnWrite();
            instance.clearMsg();
            return this;
        }

        /**
         * <code>string msg = 2;</code>
         */
        public Builder setMsgBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            // The UTF-8 check runs inside the message's setMsgBytes, after copyOnWrite has already
            // made the copy.
            instance.setMsgBytes(value);
            return this;
        }

        /**
         * <code>bool hasVipInfo = 3;</code>
         */
        @java.lang.Override
        public boolean getHasVipInfo() {
            return instance.getHasVipInfo();
        }

        /**
         * <code>bool hasVipInfo = 3;</code>
         */
        public Builder setHasVipInfo(boolean value) {
            copyOnWrite();
            instance.setHasVipInfo(value);
            return this;
        }

        /**
         * <code>bool hasVipInfo = 3;</code>
         */
        public Builder clearHasVipInfo() {
            copyOnWrite();
            instance.clearHasVipInfo();
            return this;
        }
    }

    @java.lang.Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // Supplies a blank mutable instance for the runtime to parse or merge into.
                return new HasVipInfoRsp();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // All three fields hold immutable values, so there is nothing to freeze.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                HasVipInfoRsp other = (HasVipInfoRsp) arg1;
                // Each side's presence is judged by comparing it with its default value. During a
                // merge, a non-zero other.code_ replaces code_, while a zero one leaves code_
                // unchanged.
                code_ = visitor.visitInt(code_ != 0, code_,
                        other.code_ != 0, other.code_);
                msg_ = visitor.visitString(!msg_.isEmpty(), msg_,
                        !other.msg_.isEmpty(), other.msg_);
                // The flag value itself stands in for presence, so merging false over true keeps
                // true; a false value can never overwrite the field.
                hasVipInfo_ = visitor.visitBoolean(hasVipInfo_, hasVipInfo_, other.hasVipInfo_, other.hasVipInfo_);
                return this;
            }
            case MERGE_FROM_STREAM: {
                com.google.protobuf.CodedInputStream input =
                        (com.google.protobuf.CodedInputStream) arg0;
                com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                        (com.google.protobuf.ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // Tag 0 marks the end of input.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown fields are skipped; an end-group tag makes skipField
                                // return false and stops the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // Tag 8 is field 1 with wire type 0 (varint): (1 << 3) | 0.
                            case 8: {

                                code_ = input.readInt32();
                                break;
                            }
                            // Tag 18 is field 2 with wire type 2: (2 << 3) | 2.
                            // readStringRequireUtf8 throws on invalid UTF-8, which ends the parse
                            // through the catch below.
                            case 18: {
                                String s = input.readStringRequireUtf8();

                                msg_ = s;
                                break;
                            }
                            // Tag 24 is field 3 with wire type 0: (3 << 3) | 0. Like the other
                            // fields, a repeated occurrence overwrites the earlier one, so the
                            // last value on the wire wins.
                            case 24: {

                                hasVipInfo_ = input.readBool();
                                break;
                            }
                        }
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        // Parse errors leave as unchecked exceptions that carry this partly filled
                        // message.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (java.io.IOException e) {
                        // Plain I/O errors are wrapped as InvalidProtocolBufferException first, so
                        // callers see one exception type.
                        throw new RuntimeException(
                                new com.google.protobuf.InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            }
            // MERGE_FROM_STREAM has no return, so it falls through to here after its loop and
            // yields the default instance.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the volatile PARSER ensures at most one parser is
                // created, even when threads race on the first call.
                if (PARSER == null) {
                    synchronized (HasVipInfoRsp.class) {
                        if (PARSER == null) {
                            PARSER =
                                    new DefaultInstanceBasedParser<HasVipInfoRsp>(
                                            DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final HasVipInfoRsp DEFAULT_INSTANCE;

    static {
        // DEFAULT_INSTANCE is assigned before makeImmutable runs, and every builder and parse path
        // above starts from it.
        HasVipInfoRsp defaultInstance = new HasVipInfoRsp();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.makeImmutable();
    }

    public static HasVipInfoRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<HasVipInfoRsp> PARSER;

    public static com.google.protobuf.Parser<HasVipInfoRsp> parser() {
        // Goes through getParserForType into the GET_PARSER branch, so the first call creates the
        // shared parser.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
