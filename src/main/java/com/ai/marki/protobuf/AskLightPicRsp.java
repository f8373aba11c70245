/*
 * Defines a protobuf-lite response message that carries an int32 result code as field 1 and two
 * UTF-8 strings, a description as field 2 and an error code as field 3. Its mutators are private
 * and are reached only through the nested Builder, which calls copyOnWrite before each change so
 * that messages returned by build keep their values. writeTo and getSerializedSize leave out any
 * field at its default, which is 0 for the int and empty for the strings. Parsing goes through the
 * static parseFrom overloads, which pass DEFAULT_INSTANCE to the runtime; the runtime then calls
 * dynamicMethod to create instances, merge them and read tags.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.GeneratedMessageLite;

public final class AskLightPicRsp extends
        GeneratedMessageLite<AskLightPicRsp, AskLightPicRsp.Builder> implements
        AskLightPicRspOrBuilder {
    private AskLightPicRsp() {
    }

    /**
     * Field 1 with varint wire type 0 gives the tag (1 << 3) | 0 = 8 matched in MERGE_FROM_STREAM.
     */
    public static final int IRET_FIELD_NUMBER = 1;
    /**
     * Defaults to 0. Because writeTo skips zero, a result code of 0 is never put on the wire, and
     * a reader gets it back as the default.
     */
    private int iRet_;

    /**
     * 点亮返回码
     * </pre>
     *
     * <code>int32 iRet = 1;</code>
     */
    @java.lang.Override
    public int getIRet() {
        return iRet_;
    }

    /**
     * 点亮返回码
     * </pre>
     *
     * <code>int32 iRet = 1;</code>
     */
    private void setIRet(int value) {

        // Any int is accepted. Negative values are stored as is but take ten varint bytes on the
        // wire, since int32 is sign-extended to 64 bits.
        iRet_ = value;
    }

    /**
     * <pre>
     * 点亮返回码
     * </pre>
     *
     * <code>int32 iRet = 1;</code>
     */
    private void clearIRet() {

        // Zero is both the cleared value and the default, so after a clear the field is left out
        // when serialized.
        iRet_ = 0;
    }


    /**
     * As a length-delimited field, number 2 gives the tag (2 << 3) | 2 = 18.
     */
    public static final int SMSG_FIELD_NUMBER = 2;
    /**
     * Starts empty. An empty description is omitted by writeTo and is indistinguishable from an
     * unset one after a round trip.
     */
    private String sMsg_ = "";

    /**
     * <pre>
     * 点亮返回描述
     * </pre>
     *
     * <code>string sMsg = 2;</code>
     */
    @java.lang.Override
    public java.lang.String getSMsg() {
        return sMsg_;
    }

    /**
     * <pre>
     * 点亮返回描述
     * </pre>
     *
     * <code>string sMsg = 2;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getSMsgBytes() {
        // Encodes a new UTF-8 ByteString on every call; nothing is cached.
        return com.google.protobuf.ByteString.copyFromUtf8(sMsg_);
    }

    /**
     * <pre>
     * 点亮返回描述
     * </pre>
     *
     * <code>string sMsg = 2;</code>
     */
    private void setSMsg(
            java.lang.String value) {
        // Null throws NullPointerException. Use clearSMsg to get back to the empty default.
        java.util.Objects.requireNonNull(value);
        sMsg_ = value;
    }

    /**
     * <pre>
     * 点亮返回描述
     * </pre>
     *
     * <code>string sMsg = 2;</code>
     */
    private void clearSMsg() {

        // Takes the value from the default instance, which is the empty string.
        sMsg_ = getDefaultInstance().getSMsg();
    }

    /**
     * <pre>
     * 点亮返回描述
     * </pre>
     *
     * <code>string sMsg = 2;</code>
     */
    private void setSMsgBytes(
            com.google.protobuf.ByteString value) {
        java.util.Objects.requireNonNull(value);
        // Bytes that are not valid UTF-8 are rejected before decoding, so no malformed text
        // reaches sMsg_.
        checkByteStringIsUtf8(value);
        sMsg_ = value.toStringUtf8();

    }

    /**
     * As a length-delimited field, number 3 gives the tag (3 << 3) | 2 = 26.
     */
    public static final int SCODE_FIELD_NUMBER = 3;
    /**
     * Starts empty. Like sMsg, it is written only when non-empty.
     */
    private String sCode_ = "";

    /**
     * <pre>
     * 错误码
     * </pre>
     *
     * <code>string sCode = 3;</code>
     */
    @java.lang.Override
    public java.lang.String getSCode() {
        return sCode_;
    }

    /**
     * <pre>
     * 错误码
     * </pre>
     *
     * <code>string sCode = 3;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getSCodeBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(sCode_);
    }

    /**
     * <pre>
     * 错误码
     * </pre>
     *
     * <code>string sCode = 3;</code>
     */
    private void setSCode(
            java.lang.String value) {
        java.util.Objects.requireNonNull(value);
        // Null was rejected on the line above, so sCode_ never holds null and the isEmpty checks
        // in writeTo and VISIT cannot fail on it.
        sCode_ = value;
    }

    /**
     * <pre>
     * 错误码
     * </pre>
     *
     * <code>string sCode = 3;</code>
     */
    private void clearSCode() {

        // Resets to the default instance's value, the empty string.
        sCode_ = getDefaultInstance().getSCode();
    }

    /**
     * <pre>
     * 错误码
     * </pre>
     *
     * <code>string sCode = 3;</code>
     */
    private void setSCodeBytes(
            com.google.protobuf.ByteString value) {
        java.util.Objects.requireNonNull(value);
        // Invalid UTF-8 throws here, before sCode_ is assigned, so the current value stays.
        checkByteStringIsUtf8(value);
        sCode_ = value.toStringUtf8();

    }

    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException {
        // Fields go out in number order, each only when it differs from its default. For example,
        // iRet = 0 with sMsg = "ok" and an empty sCode writes only tag 18 and its string.
        if (iRet_ != 0) {
            output.writeInt32(1, iRet_);
        }
        if (!sMsg_.isEmpty()) {
            output.writeString(2, getSMsg());
        }
        if (!sCode_.isEmpty()) {
            output.writeString(3, getSCode());
        }
    }

    @java.lang.Override
    public int getSerializedSize() {
        // A value of -1 means no size is cached yet. Once computed, the size is stored and
        // returned without walking the fields again.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (iRet_ != 0) {
            // Follows the same skip rules as writeTo. For iRet = -1 this adds 11 bytes: one for
            // tag 8 and ten for the sign-extended varint.
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(1, iRet_);
        }
        if (!sMsg_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(2, getSMsg());
        }
        if (!sCode_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(3, getSCode());
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static AskLightPicRsp parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        // Each parseFrom overload gives DEFAULT_INSTANCE to the runtime as the prototype. The
        // runtime fills a new instance through the MERGE_FROM_STREAM case.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AskLightPicRsp parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AskLightPicRsp parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AskLightPicRsp parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AskLightPicRsp parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static AskLightPicRsp parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AskLightPicRsp parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        // Reads a varint length first, then that many bytes as one message, so several responses
        // can be read one after another from the same stream.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static AskLightPicRsp parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AskLightPicRsp parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static AskLightPicRsp parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Every builder starts from the immutable default, with iRet 0 and both strings empty.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(AskLightPicRsp prototype) {
        // Starts from the default and merges prototype in. Under proto3 merging, zero or empty
        // fields in prototype leave the builder's defaults as they are.
        return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    /**
     * <pre>
     * 点亮返回
     * </pre>
     * <p>
     * Protobuf type {@code AskLightPicRsp}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    AskLightPicRsp, Builder> implements
            com.ai.marki.protobuf.AskLightPicRspOrBuilder {
        // Construct using com.ai.marki.protobuf.AskLightPicRsp.newBuilder()
        private Builder() {
            // Reads delegate to the inherited instance. Every mutator below calls copyOnWrite
            // first, so a message already returned by build does not change when this builder is
            // edited later.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         * 点亮返回码
         * </pre>
         *
         * <code>int32 iRet = 1;</code>
         */
        @java.lang.Override
        public int getIRet() {
            return instance.getIRet();
        }

        /**
         * <pre>
         * 点亮返回码
         * </pre>
         *
         * <code>int32 iRet = 1;</code>
         */
        public Builder setIRet(int value) {
            copyOnWrite();
            // Stores value even when it is 0, but a 0 is then omitted from the serialized form.
            instance.setIRet(value);
            return this;
        }

        /**
         * <pre>
         * 点亮返回码
         * </pre>
         *
         * <code>int32 iRet = 1;</code>
         */
        public Builder clearIRet() {
            copyOnWrite();
            instance.clearIRet();
            return this;
        }

        /**
         * <pre>
         * 点亮返回描述
         * </pre>
         *
         * <code>string sMsg = 2;</code>
         */
        @java.lang.Override
        public java.lang.String getSMsg() {
            return instance.getSMsg();
        }

        /**
         * <pre>
         * 点亮返回描述
         * </pre>
         *
         * <code>string sMsg = 2;</code>
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getSMsgBytes() {
            return instance.getSMsgBytes();
        }

        /**
         * <pre>
         * 点亮返回描述
         * </pre>
         *
         * <code>string sMsg = 2;</code>
         */
        public Builder setSMsg(
                java.lang.String value) {
            copyOnWrite();
            // A null value throws in the private setter, after copyOnWrite has already run.
            instance.setSMsg(value);
            return this;
        }

        /**
         * <pre>
         * 点亮返回描述
         * </pre>
         *
         * <code>string sMsg = 2;</code>
         */
        public Builder clearSMsg() {
            copyOnWrite();
            instance.clearSMsg();
            return this;
        }

        /**
         * <pre>
         * 点亮返回描述
         * </pre>
         *
         * <code>string sMsg = 2;</code>
         */
        public Builder setSMsgBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            // Invalid UTF-8 throws before sMsg_ is assigned, leaving the description unchanged.
            instance.setSMsgBytes(value);
            return this;
        }

        /**
         * <pre>
         * 错误码
         * </pre>
         *
         * <code>string sCode = 3;</code>
         */
        @java.lang.Override
        public java.lang.String getSCode() {
            return instance.getSCode();
        }

        /**
         * <pre>
         * 错误码
         * </pre>
         *
         * <code>string sCode = 3;</code>
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getSCodeBytes() {
            return instance.getSCodeBytes();
        }

        /**
         * <pre>
         * 错误码
         * </pre>
         *
         * <code>string sCode = 3;</code>
         */
        public Builder setSCode(
                java.lang.String value) {
            copyOnWrite();
            instance.setSCode(value);
            return this;
        }

        /**
         * <pre>
         * 错误码
         * </pre>
         *
         * <code>string sCode = 3;</code>
         */
        public Builder clearSCode() {
            copyOnWrite();
            instance.clearSCode();
            return this;
        }

        /**
         * <pre>
         * 错误码
         * </pre>
         *
         * <code>string sCode = 3;</code>
         */
        public Builder setSCodeBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            // Invalid UTF-8 throws before sCode_ is assigned, leaving the error code unchanged.
            instance.setSCodeBytes(value);
            return this;
        }

        // @@protoc_insertion_point(builder_scope:AskLightPicRsp)
    }

    /**
     * Entry point the lite runtime calls for per-type work. Each MethodToInvoke value picks one
     * case, and any value without a case reaches the UnsupportedOperationException at the end.
     */
    @java.lang.Override
    public final java.lang.Object dynamicMethod(
            MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // A new mutable instance with all fields at their defaults, filled in by parsing
                // or by a builder.
                return new AskLightPicRsp();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                return null;
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                AskLightPicRsp other = (AskLightPicRsp) arg1;
                // Presence for iRet means non-zero. With a merge visitor, an incoming iRet of 0
                // keeps the current value, while a non-zero one, such as 5, replaces it.
                iRet_ = visitor.visitInt(iRet_ != 0, iRet_, other.iRet_ != 0, other.iRet_);
                // Presence for the strings means non-empty, so an empty incoming sMsg or sCode
                // leaves the current text in place during a merge.
                sMsg_ = visitor.visitString(
                        !sMsg_.isEmpty(), sMsg_,
                        !other.sMsg_.isEmpty(), other.sMsg_);
                sCode_ = visitor.visitString(
                        !sCode_.isEmpty(), sCode_,
                        !other.sCode_.isEmpty(), other.sCode_);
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
                boolean done = false;
                // Reads tags until readTag returns 0 at the end of input, or until skipField meets
                // an end-group tag.
                while (!done) {
                    try {
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else {
                            switch (tag) {
                                case 8: {

                                    // Tag 8 is field 1 as a varint. A later occurrence of the same
                                    // tag overwrites the earlier value.
                                    iRet_ = input.readInt32();
                                    break;
                                }
                                case 18: {
                                    // Tag 18 is field 2 with wire type 2. The read fails on
                                    // invalid UTF-8, and a later occurrence replaces an earlier
                                    // one.
                                    java.lang.String s = input.readStringRequireUtf8();

                                    sMsg_ = s;
                                    break;
                                }
                                case 26: {
                                    // Tag 26 is field 3 with wire type 2, handled the same way as
                                    // sMsg.
                                    java.lang.String s = input.readStringRequireUtf8();

                                    sCode_ = s;
                                    break;
                                }
                                default: {
                                    // Unknown fields are skipped and not kept. skipField returns
                                    // false on an end-group tag, which ends the loop.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        }
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        // Parse errors are rethrown inside RuntimeException with the partly filled
                        // message attached. Other IOExceptions are first turned into
                        // InvalidProtocolBufferException.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (java.io.IOException e) {
                        throw new RuntimeException(
                                new com.google.protobuf.InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    } finally {
                    }
                }
            }
            // The stream case ends without a return, so after its loop it falls through here and
            // returns DEFAULT_INSTANCE.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the class. PARSER is volatile, so at most one parser
                // is built and every thread sees it fully constructed.
                if (PARSER == null) {
                    synchronized (AskLightPicRsp.class) {
                        if (PARSER == null) {
                            PARSER =
                                    new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(
                                            DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }

    // @@protoc_insertion_point(class_scope:AskLightPicRsp)
    private static final AskLightPicRsp DEFAULT_INSTANCE;

    static {
        // Built once at class load and made immutable. It provides the getters' defaults, seeds
        // new builders and acts as the parsers' prototype.
        DEFAULT_INSTANCE = new AskLightPicRsp();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static AskLightPicRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<AskLightPicRsp> PARSER;

    public static com.google.protobuf.Parser<AskLightPicRsp> parser() {
        // Goes through getParserForType, which reaches the GET_PARSER case of dynamicMethod.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
