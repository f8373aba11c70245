package com.ai.marki.protobuf;

/**
 * Protobuf type {@code com.ai.marki.protobuf.GetRendererUpConfRsp}
 */
public final class GetRendererUpConfRsp extends
        com.google.protobuf.GeneratedMessageLite<
                GetRendererUpConfRsp, GetRendererUpConfRsp.Builder> implements
        // @@protoc_insertion_point(message_implements:com.ai.marki.protobuf.GetRendererUpConfRsp)
        GetRendererUpConfRspOrBuilder {
    /**
     * All strings start empty, never null. writeTo, getSerializedSize and the visitor call
     * isEmpty() with no null check, and the setters refuse null, so none of these fields is ever
     * null.
     */
    private GetRendererUpConfRsp() {
        msg_ = "";
        latestVer_ = "";
        url_ = "";
        desc_ = "";
        md5_ = "";
    }
    /**
     * Field numbers fix the wire tags, where tag = number << 3 | wire type. Changing any of them
     * breaks exchange with peers that use the same schema.
     */
    public static final int CODE_FIELD_NUMBER = 1;
    /**
     * Zero counts as unset. It is never written, and a parsed message without field 1 reads 0.
     */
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
     * <code>int32 code = 1;</code>
     * @param value The code to set.
     */
    private void setCode(int value) {

        // Only the Builder calls the private setters, and always after copyOnWrite, so a message
        // already returned by build() is not changed in place.
        code_ = value;
    }
    /**
     * <code>int32 code = 1;</code>
     */
    private void clearCode() {

        code_ = 0;
    }

    public static final int MSG_FIELD_NUMBER = 2;
    private java.lang.String msg_;
    /**
     * <code>string msg = 2;</code>
     * @return The msg.
     */
    @java.lang.Override
    public java.lang.String getMsg() {
        return msg_;
    }
    /**
     * <code>string msg = 2;</code>
     * @return The bytes for msg.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getMsgBytes() {
        // A new ByteString is encoded on every call and nothing is cached. For example, "é" gives
        // 2 bytes although the String length is 1.
        return com.google.protobuf.ByteString.copyFromUtf8(msg_);
    }
    /**
     * <code>string msg = 2;</code>
     * @param value The msg to set.
     */
    private void setMsg(
            java.lang.String value) {
        // Null is refused with NullPointerException. Use clearMsg to go back to the empty default.
        java.util.Objects.requireNonNull(value);

        msg_ = value;
    }
    /**
     * <code>string msg = 2;</code>
     */
    private void clearMsg() {

        // The default instance holds "", so this is the same as assigning the empty string.
        msg_ = getDefaultInstance().getMsg();
    }
    /**
     * <code>string msg = 2;</code>
     * @param value The bytes for msg to set.
     */
    private void setMsgBytes(
            com.google.protobuf.ByteString value) {
        java.util.Objects.requireNonNull(value);
        // Bytes that are not valid UTF-8 are refused before anything is stored, so the field only
        // ever holds decoded text.
        checkByteStringIsUtf8(value);
        msg_ = value.toStringUtf8();

    }

    public static final int LATESTVER_FIELD_NUMBER = 3;
    private java.lang.String latestVer_;
    /**
     * <code>string latestVer = 3;</code>
     * @return The latestVer.
     */
    @java.lang.Override
    public java.lang.String getLatestVer() {
        return latestVer_;
    }
    /**
     * <code>string latestVer = 3;</code>
     * @return The bytes for latestVer.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getLatestVerBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(latestVer_);
    }
    /**
     * <code>string latestVer = 3;</code>
     * @param value The latestVer to set.
     */
    private void setLatestVer(
            java.lang.String value) {
        // The same rules apply as for msg: null is refused, clearing restores "", and the Bytes
        // setter insists on valid UTF-8.
        java.util.Objects.requireNonNull(value);

        latestVer_ = value;
    }
    /**
     * <code>string latestVer = 3;</code>
     */
    private void clearLatestVer() {

        latestVer_ = getDefaultInstance().getLatestVer();
    }
    /**
     * <code>string latestVer = 3;</code>
     * @param value The bytes for latestVer to set.
     */
    private void setLatestVerBytes(
            com.google.protobuf.ByteString value) {
        java.util.Objects.requireNonNull(value);
        checkByteStringIsUtf8(value);
        latestVer_ = value.toStringUtf8();

    }

    public static final int URL_FIELD_NUMBER = 4;
    private java.lang.String url_;
    /**
     * <code>string url = 4;</code>
     * @return The url.
     */
    @java.lang.Override
    public java.lang.String getUrl() {
        return url_;
    }
    /**
     * <code>string url = 4;</code>
     * @return The bytes for url.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getUrlBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(url_);
    }
    /**
     * <code>string url = 4;</code>
     * @param value The url to set.
     */
    private void setUrl(
            java.lang.String value) {
        java.util.Objects.requireNonNull(value);

        url_ = value;
    }
    /**
     * <code>string url = 4;</code>
     */
    private void clearUrl() {

        url_ = getDefaultInstance().getUrl();
    }
    /**
     * <code>string url = 4;</code>
     * @param value The bytes for url to set.
     */
    private void setUrlBytes(
            com.google.protobuf.ByteString value) {
        java.util.Objects.requireNonNull(value);
        checkByteStringIsUtf8(value);
        url_ = value.toStringUtf8();

    }

    public static final int DESC_FIELD_NUMBER = 5;
    private java.lang.String desc_;
    /**
     * <code>string desc = 5;</code>
     * @return The desc.
     */
    @java.lang.Override
    public java.lang.String getDesc() {
        return desc_;
    }
    /**
     * <code>string desc = 5;</code>
     * @return The bytes for desc.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getDescBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(desc_);
    }
    /**
     * <code>string desc = 5;</code>
     * @param value The desc to set.
     */
    private void setDesc(
            java.lang.String value) {
        java.util.Objects.requireNonNull(value);

        desc_ = value;
    }
    /**
     * <code>string desc = 5;</code>
     */
    private void clearDesc() {

        desc_ = getDefaultInstance().getDesc();
    }
    /**
     * <code>string desc = 5;</code>
     * @param value The bytes for desc to set.
     */
    private void setDescBytes(
            com.google.protobuf.ByteString value) {
        java.util.Objects.requireNonNull(value);
        checkByteStringIsUtf8(value);
        desc_ = value.toStringUtf8();

    }

    public static final int MD5_FIELD_NUMBER = 6;
    private java.lang.String md5_;
    /**
     * <code>string md5 = 6;</code>
     * @return The md5.
     */
    @java.lang.Override
    public java.lang.String getMd5() {
        return md5_;
    }
    /**
     * <code>string md5 = 6;</code>
     * @return The bytes for md5.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getMd5Bytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(md5_);
    }
    /**
     * <code>string md5 = 6;</code>
     * @param value The md5 to set.
     */
    private void setMd5(
            java.lang.String value) {
        java.util.Objects.requireNonNull(value);

        md5_ = value;
    }
    /**
     * <code>string md5 = 6;</code>
     */
    private void clearMd5() {

        md5_ = getDefaultInstance().getMd5();
    }
    /**
     * <code>string md5 = 6;</code>
     * @param value The bytes for md5 to set.
     */
    private void setMd5Bytes(
            com.google.protobuf.ByteString value) {
        java.util.Objects.requireNonNull(value);
        checkByteStringIsUtf8(value);
        md5_ = value.toStringUtf8();

    }

    /**
     * Fields are written in field-number order, and only when they differ from their default. A
     * message with every field at 0 or "" therefore serializes to zero bytes. getSerializedSize
     * must test the same conditions, or the size will not match the bytes.
     */
    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException {
        if (code_ != 0) {
            // A negative code is sign-extended to 64 bits and takes 10 bytes. Values 0 to 127 take
            // 1 byte.
            output.writeInt32(1, code_);
        }
        // An empty string counts as unset, so an explicitly set "" is indistinguishable from a
        // missing field after a round trip.
        if (!msg_.isEmpty()) {
            output.writeString(2, getMsg());
        }
        if (!latestVer_.isEmpty()) {
            output.writeString(3, getLatestVer());
        }
        if (!url_.isEmpty()) {
            output.writeString(4, getUrl());
        }
        if (!desc_.isEmpty()) {
            output.writeString(5, getDesc());
        }
        if (!md5_.isEmpty()) {
            output.writeString(6, getMd5());
        }
    }

    @java.lang.Override
    public int getSerializedSize() {
        // -1 marks the size as not yet computed. Caching is valid because a built message is not
        // mutated afterwards.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        // Worked example: code = 1 and msg = "ok" give 2 bytes for field 1 (tag, value) plus 4 for
        // field 2 (tag, length, 2 text bytes), 6 in total.
        size = 0;
        if (code_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(1, code_);
        }
        if (!msg_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(2, getMsg());
        }
        if (!latestVer_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(3, getLatestVer());
        }
        if (!url_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(4, getUrl());
        }
        if (!desc_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(5, getDesc());
        }
        if (!md5_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(6, getMd5());
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Every parse overload fills a fresh message based on DEFAULT_INSTANCE. Malformed input, or
     * invalid UTF-8 in a string field, raises InvalidProtocolBufferException. Fields absent from
     * the input keep their defaults.
     */
    public static GetRendererUpConfRsp parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static GetRendererUpConfRsp parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetRendererUpConfRsp parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static GetRendererUpConfRsp parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetRendererUpConfRsp parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static GetRendererUpConfRsp parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * This expects a varint length before the message, as written by writeDelimitedTo, and reads
     * only that many bytes. It returns null if the stream is already at its end.
     */
    public static GetRendererUpConfRsp parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static GetRendererUpConfRsp parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GetRendererUpConfRsp parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static GetRendererUpConfRsp parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * The builder starts with every field at 0 or "".
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(GetRendererUpConfRsp prototype) {
        // Merging copies only the prototype's non-default fields. Onto a default builder, that
        // gives a message equal to the prototype.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code com.ai.marki.protobuf.GetRendererUpConfRsp}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    GetRendererUpConfRsp, Builder> implements
            // @@protoc_insertion_point(builder_implements:com.ai.marki.protobuf.GetRendererUpConfRsp)
            GetRendererUpConfRspOrBuilder {
        // Construct using com.ai.marki.protobuf.GetRendererUpConfRsp.newBuilder()
        private Builder() {
            // The builder starts from the shared default instance. copyOnWrite swaps in a private
            // copy before the first change, so the default itself is never written to.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>int32 code = 1;</code>
         * @return The code.
         */
        @java.lang.Override
        public int getCode() {
            // This reads the instance under construction, so it reflects every setter called so
            // far.
            return instance.getCode();
        }
        /**
         * <code>int32 code = 1;</code>
         * @param value The code to set.
         * @return This builder for chaining.
         */
        public Builder setCode(int value) {
            // copyOnWrite must run before the write. When the current instance is shared with a
            // message from build(), it gives the builder its own copy, so later builder changes do
            // not show through that message.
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
        public java.lang.String getMsg() {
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
                java.lang.String value) {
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
         * <code>string latestVer = 3;</code>
         * @return The latestVer.
         */
        @java.lang.Override
        public java.lang.String getLatestVer() {
            return instance.getLatestVer();
        }
        /**
         * <code>string latestVer = 3;</code>
         * @return The bytes for latestVer.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getLatestVerBytes() {
            return instance.getLatestVerBytes();
        }
        /**
         * <code>string latestVer = 3;</code>
         * @param value The latestVer to set.
         * @return This builder for chaining.
         */
        public Builder setLatestVer(
                java.lang.String value) {
            copyOnWrite();
            instance.setLatestVer(value);
            return this;
        }
        /**
         * <code>string latestVer = 3;</code>
         * @return This builder for chaining.
         */
        public Builder clearLatestVer() {
            copyOnWrite();
            instance.clearLatestVer();
            return this;
        }
        /**
         * <code>string latestVer = 3;</code>
         * @param value The bytes for latestVer to set.
         * @return This builder for chaining.
         */
        public Builder setLatestVerBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setLatestVerBytes(value);
            return this;
        }

        /**
         * <code>string url = 4;</code>
         * @return The url.
         */
        @java.lang.Override
        public java.lang.String getUrl() {
            return instance.getUrl();
        }
        /**
         * <code>string url = 4;</code>
         * @return The bytes for url.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getUrlBytes() {
            return instance.getUrlBytes();
        }
        /**
         * <code>string url = 4;</code>
         * @param value The url to set.
         * @return This builder for chaining.
         */
        public Builder setUrl(
                java.lang.String value) {
            copyOnWrite();
            instance.setUrl(value);
            return this;
        }
        /**
         * <code>string url = 4;</code>
         * @return This builder for chaining.
         */
        public Builder clearUrl() {
            copyOnWrite();
            instance.clearUrl();
            return this;
        }
        /**
         * <code>string url = 4;</code>
         * @param value The bytes for url to set.
         * @return This builder for chaining.
         */
        public Builder setUrlBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setUrlBytes(value);
            return this;
        }

        /**
         * <code>string desc = 5;</code>
         * @return The desc.
         */
        @java.lang.Override
        public java.lang.String getDesc() {
            return instance.getDesc();
        }
        /**
         * <code>string desc = 5;</code>
         * @return The bytes for desc.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getDescBytes() {
            return instance.getDescBytes();
        }
        /**
         * <code>string desc = 5;</code>
         * @param value The desc to set.
         * @return This builder for chaining.
         */
        public Builder setDesc(
                java.lang.String value) {
            copyOnWrite();
            instance.setDesc(value);
            return this;
        }
        /**
         * <code>string desc = 5;</code>
         * @return This builder for chaining.
         */
        public Builder clearDesc() {
            copyOnWrite();
            instance.clearDesc();
            return this;
        }
        /**
         * <code>string desc = 5;</code>
         * @param value The bytes for desc to set.
         * @return This builder for chaining.
         */
        public Builder setDescBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setDescBytes(value);
            return this;
        }

        /**
         * <code>string md5 = 6;</code>
         * @return The md5.
         */
        @java.lang.Override
        public java.lang.String getMd5() {
            return instance.getMd5();
        }
        /**
         * <code>string md5 = 6;</code>
         * @return The bytes for md5.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getMd5Bytes() {
            return instance.getMd5Bytes();
        }
        /**
         * <code>string md5 = 6;</code>
         * @param value The md5 to set.
         * @return This builder for chaining.
         */
        public Builder setMd5(
                java.lang.String value) {
            copyOnWrite();
            instance.setMd5(value);
            return this;
        }
        /**
         * <code>string md5 = 6;</code>
         * @return This builder for chaining.
         */
        public Builder clearMd5() {
            copyOnWrite();
            instance.clearMd5();
            return this;
        }
        /**
         * <code>string md5 = 6;</code>
         * @param value The bytes for md5 to set.
         * @return This builder for chaining.
         */
        public Builder setMd5Bytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setMd5Bytes(value);
            return this;
        }

        // @@protoc_insertion_point(builder_scope:com.ai.marki.protobuf.GetRendererUpConfRsp)
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
        // All lifecycle operations arrive through this one switch: creation, merging, parsing and
        // parser lookup.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GetRendererUpConfRsp();
            }
            // A non-null result reports the message as initialized. With no required fields there
            // is nothing to check.
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            // There are no repeated or map fields, so there is nothing to freeze and null is
            // enough.
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                // The visitor picks each field from both values and their presence flags, where
                // present means non-zero or non-empty. With the merge visitor, a present field in
                // other replaces this one and an absent one leaves it alone, so a merge can never
                // reset a field to its default.
                Visitor visitor = (Visitor) arg0;
                GetRendererUpConfRsp other = (GetRendererUpConfRsp) arg1;
                code_ = visitor.visitInt(code_ != 0, code_,
                        other.code_ != 0, other.code_);
                msg_ = visitor.visitString(!msg_.isEmpty(), msg_,
                        !other.msg_.isEmpty(), other.msg_);
                latestVer_ = visitor.visitString(!latestVer_.isEmpty(), latestVer_,
                        !other.latestVer_.isEmpty(), other.latestVer_);
                url_ = visitor.visitString(!url_.isEmpty(), url_,
                        !other.url_.isEmpty(), other.url_);
                desc_ = visitor.visitString(!desc_.isEmpty(), desc_,
                        !other.desc_.isEmpty(), other.desc_);
                md5_ = visitor.visitString(!md5_.isEmpty(), md5_,
                        !other.md5_.isEmpty(), other.md5_);
                if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
                        .INSTANCE) {
                    // no repeated or oneof fields to finish merging
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                com.google.protobuf.CodedInputStream input =
                        (com.google.protobuf.CodedInputStream) arg0;
                com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                        (com.google.protobuf.ExtensionRegistryLite) arg1;
                boolean done = false;
                try {
                    while (!done) {
                        // readTag returns 0 at the end of input, which ends the loop.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Tags are field number << 3 | wire type. So 8 = 1 << 3 | 0 (varint),
                            // and 18, 26, 34, 42 and 50 are fields 2 to 6 with type 2
                            // (length-delimited). A field repeated in the input overwrites the
                            // earlier value, so the last one wins.
                            case 8: {
                                code_ = input.readInt32();
                                break;
                            }
                            case 18: {
                                // Invalid UTF-8 fails the whole parse rather than storing a
                                // damaged string.
                                msg_ = input.readStringRequireUtf8();
                                break;
                            }
                            case 26: {
                                latestVer_ = input.readStringRequireUtf8();
                                break;
                            }
                            case 34: {
                                url_ = input.readStringRequireUtf8();
                                break;
                            }
                            case 42: {
                                desc_ = input.readStringRequireUtf8();
                                break;
                            }
                            case 50: {
                                md5_ = input.readStringRequireUtf8();
                                break;
                            }
                            default: {
                                // Unknown fields are skipped and dropped, so input carrying extra
                                // fields still parses. skipField returns false on an end-group
                                // tag, which ends this message.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // The checked exception is wrapped so it can pass through dynamicMethod. The
                    // partly filled message is attached, so the values read before the failure
                    // travel with the error.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (java.io.IOException e) {
                    // Other I/O errors become InvalidProtocolBufferException, so callers see a
                    // single error type.
                    throw new RuntimeException(
                            new com.google.protobuf.InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
                return DEFAULT_INSTANCE;
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // PARSER is created lazily. It is volatile, and the second read inside the lock
                // stops two threads from each installing their own parser.
                com.google.protobuf.Parser<GetRendererUpConfRsp> parser = PARSER;
                if (parser == null) {
                    synchronized (GetRendererUpConfRsp.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<GetRendererUpConfRsp>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }


    // @@protoc_insertion_point(class_scope:com.ai.marki.protobuf.GetRendererUpConfRsp)
    private static final GetRendererUpConfRsp DEFAULT_INSTANCE;
    static {
        // This runs before any parse or newBuilder call. Every builder and parse starts from this
        // shared instance, so makeImmutable marks it frozen.
        DEFAULT_INSTANCE = new GetRendererUpConfRsp();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static GetRendererUpConfRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<GetRendererUpConfRsp> PARSER;

    public static com.google.protobuf.Parser<GetRendererUpConfRsp> parser() {
        // This returns the PARSER created on first use under GET_PARSER.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
