/*
 * Defines a protobuf-lite request message with two fields: a nested UserId as field 1 and a UTF-8
 * string as field 2. Its mutators are private, and only the nested Builder calls them, after
 * copyOnWrite, so a message that build has returned keeps its values. writeTo and
 * getSerializedSize emit only fields that differ from their defaults. The static parseFrom
 * overloads pass DEFAULT_INSTANCE to the runtime as the prototype, and the runtime does its
 * per-type work through dynamicMethod: creating instances, merging, and reading tags from a
 * stream.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.GeneratedMessageLite;

public final class AskLightPicReq extends
        GeneratedMessageLite<AskLightPicReq, AskLightPicReq.Builder> implements
        AskLightPicReqOrBuilder {
    private AskLightPicReq() {
    }

    /**
     * Wire field number of tId. Combined with wire type 2 (length-delimited), it gives the tag (1
     * << 3) | 2 = 10 that MERGE_FROM_STREAM matches.
     */
    public static final int TID_FIELD_NUMBER = 1;
    /**
     * Null means unset. hasTId tests for null rather than comparing with the default UserId, and
     * writeTo skips the field while it is null.
     */
    private UserId tId_;

    /**
     * 申请者ID
     */
    @java.lang.Override
    public boolean hasTId() {
        return tId_ != null;
    }

    /**
     * 申请者ID
     */
    @java.lang.Override
    public com.ai.marki.protobuf.UserId getTId() {
        // Never returns null. An unset field reads as the shared default UserId, so use hasTId to
        // tell an unset field from an empty UserId.
        return tId_ == null ? UserId.getDefaultInstance() : tId_;
    }

    /**
     * 申请者ID
     */
    private void setTId(com.ai.marki.protobuf.UserId value) {
        // A null value throws NullPointerException. Use clearTId to unset the field.
        java.util.Objects.requireNonNull(value);
        tId_ = value;
    }

    /**
     * 申请者ID
     */
    private void setTId(com.ai.marki.protobuf.UserId.Builder builderForValue) {
        // Stores the message built from the builder at this moment, not the builder itself.
        tId_ = builderForValue.build();
    }

    /**
     * 申请者ID
     */
    private void mergeTId(com.ai.marki.protobuf.UserId value) {
        // Merges field by field only when a real value is already held. If the field is unset or
        // holds the shared default instance, value simply replaces it. buildPartial skips the
        // required-field check.
        if (tId_ != null &&
                tId_ != com.ai.marki.protobuf.UserId.getDefaultInstance()) {
            tId_ =
                    com.ai.marki.protobuf.UserId.newBuilder(tId_).mergeFrom(value).buildPartial();
        } else {
            tId_ = value;
        }
    }

    /**
     * 申请者ID
     */
    private void clearTId() {
        // Back to null, so hasTId becomes false and getTId returns the default UserId again.
        tId_ = null;
    }

    /**
     * As a length-delimited field, number 2 gives the tag (2 << 3) | 2 = 18.
     */
    public static final int SPICURL_FIELD_NUMBER = 2;
    /**
     * Starts as the empty string, the proto3 default. writeTo omits the field while it is empty,
     * so an empty URL and an unset one look the same on the wire.
     */
    private String sPicUrl_ = "";

    /**
     * 照片地址
     * </pre>
     *
     * <code>string sPicUrl = 2;</code>
     */
    @java.lang.Override
    public java.lang.String getSPicUrl() {
        return sPicUrl_;
    }

    /**
     * <pre>
     * 照片地址
     * </pre>
     *
     * <code>string sPicUrl = 2;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getSPicUrlBytes() {
        // Encodes a new UTF-8 ByteString on every call; the bytes are not cached.
        return com.google.protobuf.ByteString.copyFromUtf8(sPicUrl_);
    }

    /**
     * <pre>
     * 照片地址
     * </pre>
     *
     * <code>string sPicUrl = 2;</code>
     */
    private void setSPicUrl(
            java.lang.String value) {
        // Null is rejected. To unset the field, call clearSPicUrl, which stores the empty default.
        java.util.Objects.requireNonNull(value);
        sPicUrl_ = value;
    }

    /**
     * <pre>
     * 照片地址
     * </pre>
     *
     * <code>string sPicUrl = 2;</code>
     */
    private void clearSPicUrl() {

        // Reads the value from the default instance, which is the empty string.
        sPicUrl_ = getDefaultInstance().getSPicUrl();
    }

    /**
     * <pre>
     * 照片地址
     * </pre>
     *
     * <code>string sPicUrl = 2;</code>
     */
    private void setSPicUrlBytes(
            com.google.protobuf.ByteString value) {
        java.util.Objects.requireNonNull(value);
        // Bytes that are not valid UTF-8 are rejected here, before decoding, so malformed input
        // never becomes the stored String.
        checkByteStringIsUtf8(value);
        sPicUrl_ = value.toStringUtf8();

    }

    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException {
        // Fields are written in field-number order, each only when set: tId when non-null, sPicUrl
        // when non-empty.
        if (tId_ != null) {
            output.writeMessage(1, getTId());
        }
        if (!sPicUrl_.isEmpty()) {
            output.writeString(2, getSPicUrl());
        }
    }

    @java.lang.Override
    public int getSerializedSize() {
        // A value of -1 means no size is cached yet. After the first computation, calls return the
        // stored value without walking the fields.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        // Uses the same conditions as writeTo, so the computed size matches the bytes writeTo
        // emits. Each term includes the tag and the length prefix.
        if (tId_ != null) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(1, getTId());
        }
        if (!sPicUrl_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(2, getSPicUrl());
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static AskLightPicReq parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        // Every parseFrom overload passes DEFAULT_INSTANCE to the runtime as the prototype. The
        // runtime creates a fresh instance from it and fills it through the MERGE_FROM_STREAM case
        // below.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AskLightPicReq parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AskLightPicReq parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AskLightPicReq parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AskLightPicReq parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static AskLightPicReq parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AskLightPicReq parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        // Reads a varint length prefix first, then exactly that many bytes as one message, so
        // several messages can share a stream.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static AskLightPicReq parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AskLightPicReq parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static AskLightPicReq parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Every builder starts from the immutable default instance, so a new builder reads all
        // fields as unset.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(AskLightPicReq prototype) {
        // Starts from the default and merges prototype into it: fields set in prototype are
        // copied, and unset ones stay unset.
        return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    /**
     * <pre>
     * 点亮订单照片
     * </pre>
     * <p>
     * Protobuf type {@code AskLightPicReq}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    AskLightPicReq, Builder> implements
            com.ai.marki.protobuf.AskLightPicReqOrBuilder {
        // Construct using com.ai.marki.protobuf.AskLightPicReq.newBuilder()
        private Builder() {
            // Reads go to the inherited instance. Each mutator below calls copyOnWrite before
            // changing that instance, so a message already returned by build is not affected by
            // later edits.
            super(DEFAULT_INSTANCE);
        }


        /**
         * 申请者ID
         */
        @java.lang.Override
        public boolean hasTId() {
            return instance.hasTId();
        }

        /**
         * 申请者ID
         */
        @java.lang.Override
        public com.ai.marki.protobuf.UserId getTId() {
            return instance.getTId();
        }

        /**
         * 申请者ID
         */
        public Builder setTId(com.ai.marki.protobuf.UserId value) {
            copyOnWrite();
            instance.setTId(value);
            return this;
        }

        /**
         * 申请者ID
         */
        public Builder setTId(
                com.ai.marki.protobuf.UserId.Builder builderForValue) {
            copyOnWrite();
            instance.setTId(builderForValue);
            return this;
        }

        /**
         * 申请者ID
         */
        public Builder mergeTId(com.ai.marki.protobuf.UserId value) {
            // Merges into any UserId already set instead of replacing it; the private mergeTId
            // handles the default-instance case.
            copyOnWrite();
            instance.mergeTId(value);
            return this;
        }

        /**
         * 申请者ID
         */
        public Builder clearTId() {
            copyOnWrite();
            instance.clearTId();
            return this;
        }

        /**
         * <pre>
         * 照片地址
         * </pre>
         *
         * <code>string sPicUrl = 2;</code>
         */
        @java.lang.Override
        public java.lang.String getSPicUrl() {
            return instance.getSPicUrl();
        }

        /**
         * <pre>
         * 照片地址
         * </pre>
         *
         * <code>string sPicUrl = 2;</code>
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getSPicUrlBytes() {
            return instance.getSPicUrlBytes();
        }

        /**
         * <pre>
         * 照片地址
         * </pre>
         *
         * <code>string sPicUrl = 2;</code>
         */
        public Builder setSPicUrl(
                java.lang.String value) {
            copyOnWrite();
            // A null value throws in the private setter, after copyOnWrite has already run.
            instance.setSPicUrl(value);
            return this;
        }

        /**
         * <pre>
         * 照片地址
         * </pre>
         *
         * <code>string sPicUrl = 2;</code>
         */
        public Builder clearSPicUrl() {
            copyOnWrite();
            instance.clearSPicUrl();
            return this;
        }

        /**
         * <pre>
         * 照片地址
         * </pre>
         *
         * <code>string sPicUrl = 2;</code>
         */
        public Builder setSPicUrlBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            // Invalid UTF-8 throws before the field is assigned, so the current URL stays as it
            // was.
            instance.setSPicUrlBytes(value);
            return this;
        }

        // @@protoc_insertion_point(builder_scope:AskLightPicReq)
    }

    /**
     * Single entry point for per-type work requested by the lite runtime. Each MethodToInvoke
     * value selects one case, and any value without a case ends in UnsupportedOperationException.
     */
    @java.lang.Override
    public final java.lang.Object dynamicMethod(
            MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // A new mutable instance with every field at its default, used as the target for
                // parsing and for builders.
                return new AskLightPicReq();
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
                AskLightPicReq other = (AskLightPicReq) arg1;
                // With a merge visitor, tId is combined with other.tId_. For sPicUrl the presence
                // flag is true only for a non-empty string, so an empty incoming string keeps the
                // current value.
                tId_ = visitor.visitMessage(tId_, other.tId_);
                sPicUrl_ = visitor.visitString(
                        !sPicUrl_.isEmpty(), sPicUrl_,
                        !other.sPicUrl_.isEmpty(), other.sPicUrl_);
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
                // Reads tags until the end of input, where readTag returns 0, or until skipField
                // reports an end-group tag.
                while (!done) {
                    try {
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else {
                            switch (tag) {
                                // Tag 10 is field 1 with wire type 2. If tId is already set, the
                                // UserId just read is merged into it rather than replacing it, so
                                // a field that appears twice in the stream combines both parts.
                                case 10: {
                                    com.ai.marki.protobuf.UserId.Builder subBuilder = null;
                                    if (tId_ != null) {
                                        subBuilder = tId_.toBuilder();
                                    }
                                    tId_ = input.readMessage(com.ai.marki.protobuf.UserId.parser(),
                                            extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(tId_);
                                        tId_ = subBuilder.buildPartial();
                                    }

                                    break;
                                }
                                case 18: {
                                    // Tag 18 is field 2 with wire type 2. Invalid UTF-8 makes the
                                    // read throw, and a later occurrence overwrites an earlier
                                    // one.
                                    java.lang.String s = input.readStringRequireUtf8();

                                    sPicUrl_ = s;
                                    break;
                                }
                                default: {
                                    // Unknown fields are skipped and not kept. skipField returns
                                    // false on an end-group tag, which stops the loop.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        }
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        // Parse errors are rethrown wrapped in RuntimeException, with the partly
                        // filled message attached. Plain IOExceptions are first turned into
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
            // The stream case has no return of its own; once its loop ends, control falls through
            // to here and returns DEFAULT_INSTANCE.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the class. PARSER is volatile, so at most one parser
                // is created and other threads see the finished object.
                if (PARSER == null) {
                    synchronized (AskLightPicReq.class) {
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

    // @@protoc_insertion_point(class_scope:AskLightPicReq)
    private static final AskLightPicReq DEFAULT_INSTANCE;

    static {
        // Created once at class load and made immutable. It supplies the field defaults, seeds
        // every builder and serves as the parsers' prototype.
        DEFAULT_INSTANCE = new AskLightPicReq();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static AskLightPicReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<AskLightPicReq> PARSER;

    public static com.google.protobuf.Parser<AskLightPicReq> parser() {
        // Obtained through getParserForType, which leads back to the GET_PARSER case of
        // dynamicMethod.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
