/*
 * Holds a response made of an int32 code, a string msg and a nested TeamMoment, and converts it to
 * and from the protobuf lite wire format. Outside code cannot change an instance: every setter is
 * private, and changes go through the nested Builder, which calls copyOnWrite before delegating.
 * writeTo and getSerializedSize emit only fields that differ from their default: non-zero code,
 * non-empty msg, non-null moment. Parsing, merging, builder creation and parser lookup are
 * dispatched through dynamicMethod, with one immutable DEFAULT_INSTANCE as the template and as the
 * empty value.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.GeneratedMessageLite;

public final class MomentDetailRsp extends
        GeneratedMessageLite<MomentDetailRsp, MomentDetailRsp.Builder> implements
        MomentDetailRspOrBuilder {
    /**
     * msg_ starts as the empty string, not null; writeTo, getSerializedSize and VISIT call isEmpty
     * on it and on other.msg_ without a null check.
     */
    private MomentDetailRsp() {
        msg_ = "";
    }
    public static final int CODE_FIELD_NUMBER = 1;
    /**
     * Zero doubles as unset: a code of 0 is never written and reads back as 0.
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
    /**
     * Never null: the constructor sets it to empty, setters reject null, and parsing stores only
     * strings read from the stream.
     */
    private java.lang.String msg_;
    /**
     * <pre>
     *信息
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    @java.lang.Override
    public java.lang.String getMsg() {
        return msg_;
    }
    /**
     * <pre>
     *信息
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getMsgBytes() {
        // Encodes the stored String as UTF-8 on every call, returning a new copy each time rather
        // than a cached value.
        return com.google.protobuf.ByteString.copyFromUtf8(msg_);
    }
    /**
     * <pre>
     *信息
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    private void setMsg(
            java.lang.String value) {
        // Null is rejected; clearMsg is the way to reset the field to empty.
        if (value == null) {
            throw new NullPointerException();
        }

        msg_ = value;
    }
    /**
     * <pre>
     *信息
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    private void setMsgBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Bytes that are not valid UTF-8 make this throw before msg_ changes, keeping msg_
        // decodable and writable as a proto3 string.
        checkByteStringIsUtf8(value);
        msg_ = value.toStringUtf8();

    }
    /**
     * <pre>
     *信息
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    private void clearMsg() {

        // Takes the default instance's msg, which the constructor set to the empty string, so the
        // cleared field is no longer written.
        msg_ = getDefaultInstance().getMsg();
    }

    public static final int MOMENT_FIELD_NUMBER = 3;
    /**
     * Null means unset; presence is tracked only for this message field, not for code or msg.
     */
    private com.ai.marki.protobuf.TeamMoment moment_;
    /**
     * <pre>
     *动态详情
     * </pre>
     *
     * <code>TeamMoment moment = 3;</code>
     */
    @java.lang.Override
    public boolean hasMoment() {
        return moment_ != null;
    }
    /**
     * <pre>
     *动态详情
     * </pre>
     *
     * <code>TeamMoment moment = 3;</code>
     */
    @java.lang.Override
    public com.ai.marki.protobuf.TeamMoment getMoment() {
        // Never returns null: when unset it returns the shared default TeamMoment, so only
        // hasMoment can tell unset from empty.
        return moment_ == null ? com.ai.marki.protobuf.TeamMoment.getDefaultInstance() : moment_;
    }
    /**
     * <pre>
     *动态详情
     * </pre>
     *
     * <code>TeamMoment moment = 3;</code>
     */
    private void setMoment(com.ai.marki.protobuf.TeamMoment value) {
        // Null is rejected; clearMoment is the way to unset the field.
        if (value == null) {
            throw new NullPointerException();
        }
        moment_ = value;

    }
    /**
     * <pre>
     *动态详情
     * </pre>
     *
     * <code>TeamMoment moment = 3;</code>
     */
    private void setMoment(com.ai.marki.protobuf.TeamMoment.Builder builderForValue) {
        // Stores the result of build on the given builder, not the builder itself.
        moment_ = builderForValue.build();

    }
    /**
     * <pre>
     *动态详情
     * </pre>
     *
     * <code>TeamMoment moment = 3;</code>
     */
    private void mergeMoment(com.ai.marki.protobuf.TeamMoment value) {
        // If moment_ is null or the shared default instance, value replaces it outright. Otherwise
        // the old value is copied into a TeamMoment builder and value is merged on top, so fields
        // set in value win and the rest keep their old content; buildPartial skips the
        // initialization check.
        if (moment_ != null &&
                moment_ != com.ai.marki.protobuf.TeamMoment.getDefaultInstance()) {
            moment_ = com.ai.marki.protobuf.TeamMoment.newBuilder(moment_).mergeFrom(value).buildPartial();
        } else {
            moment_ = value;
        }

    }
    /**
     * <pre>
     *动态详情
     * </pre>
     *
     * <code>TeamMoment moment = 3;</code>
     */
    private void clearMoment() {
        // Back to null, so hasMoment turns false and the field is omitted from the encoding.
        moment_ = null;

    }

    /**
     * Fields go out in ascending number, each only when not default. With code 0, msg "ok" and no
     * moment, the output is tag byte 18, length 2, then the two UTF-8 bytes, four bytes in all.
     */
    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException {
        if (code_ != 0) {
            output.writeInt32(1, code_);
        }
        // An explicitly set empty msg is indistinguishable from an unset one: neither is written.
        if (!msg_.isEmpty()) {
            output.writeString(2, getMsg());
        }
        if (moment_ != null) {
            output.writeMessage(3, getMoment());
        }
    }

    @java.lang.Override
    public int getSerializedSize() {
        // memoizedSerializedSize holds -1 until the first call; later calls return the cached
        // total without recounting.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        // Must test the same conditions as writeTo. computeInt32Size counts the tag plus a varint:
        // code 200 adds 3 bytes, and a negative code adds 11, since negative int32 values are
        // sign-extended to a ten-byte varint.
        if (code_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(1, code_);
        }
        // Counts tag, length prefix and UTF-8 byte length, not the String's char count, so
        // non-ASCII text adds more bytes than characters.
        if (!msg_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(2, getMsg());
        }
        // A present moment is counted even when it is empty, as tag plus a zero length, two bytes.
        if (moment_ != null) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(3, getMoment());
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Each parseFrom overload hands DEFAULT_INSTANCE to the library as the template and throws
     * InvalidProtocolBufferException on malformed input.
     */
    public static com.ai.marki.protobuf.MomentDetailRsp parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static com.ai.marki.protobuf.MomentDetailRsp parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.ai.marki.protobuf.MomentDetailRsp parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static com.ai.marki.protobuf.MomentDetailRsp parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.ai.marki.protobuf.MomentDetailRsp parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static com.ai.marki.protobuf.MomentDetailRsp parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Delimited variants first read a varint length prefix and parse exactly that many bytes, so
     * several responses can be read from one stream.
     */
    public static com.ai.marki.protobuf.MomentDetailRsp parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.ai.marki.protobuf.MomentDetailRsp parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.ai.marki.protobuf.MomentDetailRsp parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static com.ai.marki.protobuf.MomentDetailRsp parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Copies each non-default field of prototype into a fresh builder, under the same merge rules
     * as the VISIT case.
     */
    public static Builder newBuilder(com.ai.marki.protobuf.MomentDetailRsp prototype) {
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Getters read the builder's current instance; setters call copyOnWrite first so a message
     * already returned by build is left untouched, then run the private setter, including its null
     * and UTF-8 checks.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    com.ai.marki.protobuf.MomentDetailRsp, Builder> implements
            com.ai.marki.protobuf.MomentDetailRspOrBuilder {
        // Construct using com.ai.marki.protobuf.MomentDetailRsp.newBuilder()
        private Builder() {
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
            // copyOnWrite must come first; without it the change would reach a message that build
            // may already have handed out.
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
         * <pre>
         *信息
         * </pre>
         *
         * <code>string msg = 2;</code>
         */
        @java.lang.Override
        public java.lang.String getMsg() {
            return instance.getMsg();
        }
        /**
         * <pre>
         *信息
         * </pre>
         *
         * <code>string msg = 2;</code>
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getMsgBytes() {
            return instance.getMsgBytes();
        }
        /**
         * <pre>
         *信息
         * </pre>
         *
         * <code>string msg = 2;</code>
         */
        public Builder setMsg(
                java.lang.String value) {
            copyOnWrite();
            instance.setMsg(value);
            return this;
        }
        /**
         * <pre>
         *信息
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
         *信息
         * </pre>
         *
         * <code>string msg = 2;</code>
         */
        public Builder setMsgBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setMsgBytes(value);
            return this;
        }

        /**
         * <pre>
         *动态详情
         * </pre>
         *
         * <code>TeamMoment moment = 3;</code>
         */
        @java.lang.Override
        public boolean hasMoment() {
            return instance.hasMoment();
        }
        /**
         * <pre>
         *动态详情
         * </pre>
         *
         * <code>TeamMoment moment = 3;</code>
         */
        @java.lang.Override
        public com.ai.marki.protobuf.TeamMoment getMoment() {
            return instance.getMoment();
        }
        /**
         * <pre>
         *动态详情
         * </pre>
         *
         * <code>TeamMoment moment = 3;</code>
         */
        public Builder setMoment(com.ai.marki.protobuf.TeamMoment value) {
            copyOnWrite();
            instance.setMoment(value);
            return this;
        }
        /**
         * <pre>
         *动态详情
         * </pre>
         *
         * <code>TeamMoment moment = 3;</code>
         */
        public Builder setMoment(
                com.ai.marki.protobuf.TeamMoment.Builder builderForValue) {
            copyOnWrite();
            instance.setMoment(builderForValue);
            return this;
        }
        /**
         * <pre>
         *动态详情
         * </pre>
         *
         * <code>TeamMoment moment = 3;</code>
         */
        public Builder mergeMoment(com.ai.marki.protobuf.TeamMoment value) {
            copyOnWrite();
            instance.mergeMoment(value);
            return this;
        }
        /**
         * <pre>
         *动态详情
         * </pre>
         *
         * <code>TeamMoment moment = 3;</code>
         */
        public Builder clearMoment() {
            copyOnWrite();
            instance.clearMoment();
            return this;
        }
    }
    /**
     * Lifecycle operations of the base class arrive here by MethodToInvoke; any value without a
     * case ends in UnsupportedOperationException.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new com.ai.marki.protobuf.MomentDetailRsp();
            }
            // A non-null result reports the message as initialized; no field is required, so
            // nothing is checked.
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            // There are no repeated or map fields, so nothing needs freezing.
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            // Used for merging and comparing: per field the visitor picks between this and other
            // and the result is stored here. code counts as present when non-zero and msg when
            // non-empty, so during a merge msg "a" against other's "" stays "a", while other's "b"
            // replaces it; moment goes through visitMessage so two present values can be combined.
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                com.ai.marki.protobuf.MomentDetailRsp other = (com.ai.marki.protobuf.MomentDetailRsp) arg1;
                code_ = visitor.visitInt(code_ != 0, code_,
                        other.code_ != 0, other.code_);
                msg_ = visitor.visitString(!msg_.isEmpty(), msg_,
                        !other.msg_.isEmpty(), other.msg_);
                moment_ = visitor.visitMessage(moment_, other.moment_);
                if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
                        .INSTANCE) {
                }
                return this;
            }
            // Reads fields into this mutable instance until end of input or an end-group tag; a
            // later code or msg overwrites an earlier one.
            case MERGE_FROM_STREAM: {
                com.google.protobuf.CodedInputStream input =
                        (com.google.protobuf.CodedInputStream) arg0;
                com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                        (com.google.protobuf.ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // A tag is (number << 3) | wireType: code is 8 (field 1, varint), msg 18
                        // (field 2, length-delimited), moment 26 (field 3, length-delimited); 0
                        // means the input has ended.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown fields are skipped and dropped; skipField returns false
                                // on an end-group tag, which also ends this message.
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
                                // Invalid UTF-8 makes this read fail with
                                // InvalidProtocolBufferException, so msg_ never holds undecodable
                                // text.
                                java.lang.String s = input.readStringRequireUtf8();

                                msg_ = s;
                                break;
                            }
                            case 26: {
                                // A second moment record in the input is merged into a builder of
                                // the first, so both combine field by field instead of the later
                                // one replacing the earlier.
                                TeamMoment.Builder subBuilder = null;
                                if (moment_ != null) {
                                    subBuilder = moment_.toBuilder();
                                }
                                moment_ = input.readMessage(TeamMoment.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(moment_);
                                    moment_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                        }
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        // dynamicMethod declares no checked exceptions, so errors leave wrapped in
                        // RuntimeException, with the partly filled instance attached.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (java.io.IOException e) {
                        throw new RuntimeException(
                                new com.google.protobuf.InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    } finally {
                    }
                }
                // falls through to return the default instance
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // PARSER is volatile and checked again under the class lock, so the parser is
                // created at most once and other threads see it fully built.
                if (PARSER == null) {
                    synchronized (com.ai.marki.protobuf.MomentDetailRsp.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<com.ai.marki.protobuf.MomentDetailRsp>(
                                    DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }


    /**
     * Shared empty message: template for parsing and builders, and the source of clearMsg's empty
     * value and of unset getters' fallbacks.
     */
    private static final com.ai.marki.protobuf.MomentDetailRsp DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new MomentDetailRsp();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.ai.marki.protobuf.MomentDetailRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<MomentDetailRsp> PARSER;

    /**
     * Goes through getParserForType into the GET_PARSER case, so it returns the same lazily
     * created PARSER.
     */
    public static com.google.protobuf.Parser<MomentDetailRsp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
