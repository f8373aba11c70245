/*
 * Defines an immutable protobuf-lite message carrying image metadata: two URL strings, a width, a
 * height and a size. Changes go through the nested Builder, which copies its instance before each
 * write and forwards to private setters on it. Serialization writes only fields that differ from
 * their zero or empty default, in field-number order, and caches the computed byte size. Parsing,
 * merging, default-instance lookup and parser creation are all routed through dynamicMethod, which
 * the protobuf-lite runtime invokes with a MethodToInvoke code.
 */
package com.ai.marki.protobuf;

/**
 * Protobuf type {@code ImageBase}
 */
public  final class ImageBase extends
        com.google.protobuf.GeneratedMessageLite<
                ImageBase, ImageBase.Builder> implements
        // @@protoc_insertion_point(message_implements:ImageBase)
        ImageBaseOrBuilder {
    /**
     * Both strings start as "" rather than null, so the isEmpty() checks in writeTo,
     * getSerializedSize and VISIT can run without a null check; the numeric fields keep Java's
     * default of zero.
     */
    private ImageBase() {
        sCoverUrl_ = "";
        sThumbnailUrl_ = "";
    }
    public static final int SCOVERURL_FIELD_NUMBER = 1;
    /**
     * Never null after construction, because both setters reject null and parsing assigns only
     * decoded strings.
     */
    private String sCoverUrl_;
    /**
     * <pre>
     * 图截图
     * </pre>
     *
     * <code>string sCoverUrl = 1;</code>
     */
    @Override
    public String getSCoverUrl() {
        return sCoverUrl_;
    }
    /**
     * <pre>
     * 图截图
     * </pre>
     *
     * <code>string sCoverUrl = 1;</code>
     */
    @Override
    public com.google.protobuf.ByteString
    getSCoverUrlBytes() {
        // Encodes the current string to UTF-8 on every call, so callers that need the bytes
        // repeatedly get a fresh ByteString each time rather than a cached one.
        return com.google.protobuf.ByteString.copyFromUtf8(sCoverUrl_);
    }
    /**
     * <pre>
     * 图截图
     * </pre>
     *
     * <code>string sCoverUrl = 1;</code>
     */
    private void setSCoverUrl(
            String value) {
        // Rejecting null here keeps the non-null rule that the isEmpty() calls elsewhere rely on;
        // the Builder calls this only after copyOnWrite.
        if (value == null) {
            throw new NullPointerException();
        }

        sCoverUrl_ = value;
    }
    /**
     * <pre>
     * 图截图
     * </pre>
     *
     * <code>string sCoverUrl = 1;</code>
     */
    private void clearSCoverUrl() {

        // The default instance holds "", so clearing makes the field empty and writeTo then omits
        // it.
        sCoverUrl_ = getDefaultInstance().getSCoverUrl();
    }
    /**
     * <pre>
     * 图截图
     * </pre>
     *
     * <code>string sCoverUrl = 1;</code>
     */
    private void setSCoverUrlBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Invalid UTF-8 is rejected with an exception before decoding, so the field keeps its
        // previous value when the bytes are bad.
        checkByteStringIsUtf8(value);
        sCoverUrl_ = value.toStringUtf8();

    }

    public static final int STHUMBNAILURL_FIELD_NUMBER = 2;
    private String sThumbnailUrl_;
    /**
     * <pre>
     * 缩略图
     * </pre>
     *
     * <code>string sThumbnailUrl = 2;</code>
     */
    @Override
    public String getSThumbnailUrl() {
        return sThumbnailUrl_;
    }
    /**
     * <pre>
     * 缩略图
     * </pre>
     *
     * <code>string sThumbnailUrl = 2;</code>
     */
    @Override
    public com.google.protobuf.ByteString
    getSThumbnailUrlBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(sThumbnailUrl_);
    }
    /**
     * <pre>
     * 缩略图
     * </pre>
     *
     * <code>string sThumbnailUrl = 2;</code>
     */
    private void setSThumbnailUrl(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        sThumbnailUrl_ = value;
    }
    /**
     * <pre>
     * 缩略图
     * </pre>
     *
     * <code>string sThumbnailUrl = 2;</code>
     */
    private void clearSThumbnailUrl() {

        // Same reset as the cover URL: the default value is "", so a cleared thumbnail is not
        // written.
        sThumbnailUrl_ = getDefaultInstance().getSThumbnailUrl();
    }
    /**
     * <pre>
     * 缩略图
     * </pre>
     *
     * <code>string sThumbnailUrl = 2;</code>
     */
    private void setSThumbnailUrlBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        sThumbnailUrl_ = value.toStringUtf8();

    }

    public static final int IWIDTH_FIELD_NUMBER = 3;
    private int iWidth_;
    /**
     * <pre>
     * 图片宽
     * </pre>
     *
     * <code>int32 iWidth = 3;</code>
     */
    @Override
    public int getIWidth() {
        return iWidth_;
    }
    /**
     * <pre>
     * 图片宽
     * </pre>
     *
     * <code>int32 iWidth = 3;</code>
     */
    private void setIWidth(int value) {

        iWidth_ = value;
    }
    /**
     * <pre>
     * 图片宽
     * </pre>
     *
     * <code>int32 iWidth = 3;</code>
     */
    private void clearIWidth() {

        // Zero is the proto3 default, so a cleared width is left out of the encoded output.
        iWidth_ = 0;
    }

    public static final int IHEIGHT_FIELD_NUMBER = 4;
    private int iHeight_;
    /**
     * <pre>
     * 图片高
     * </pre>
     *
     * <code>int32 iHeight = 4;</code>
     */
    @Override
    public int getIHeight() {
        return iHeight_;
    }
    /**
     * <pre>
     * 图片高
     * </pre>
     *
     * <code>int32 iHeight = 4;</code>
     */
    private void setIHeight(int value) {

        iHeight_ = value;
    }
    /**
     * <pre>
     * 图片高
     * </pre>
     *
     * <code>int32 iHeight = 4;</code>
     */
    private void clearIHeight() {

        // Zero also means "not written" for the height.
        iHeight_ = 0;
    }

    public static final int LSIZE_FIELD_NUMBER = 5;
    private long lSize_;
    /**
     * <pre>
     * 图片大小
     * </pre>
     *
     * <code>int64 lSize = 5;</code>
     */
    @Override
    public long getLSize() {
        return lSize_;
    }
    /**
     * <pre>
     * 图片大小
     * </pre>
     *
     * <code>int64 lSize = 5;</code>
     */
    private void setLSize(long value) {

        lSize_ = value;
    }
    /**
     * <pre>
     * 图片大小
     * </pre>
     *
     * <code>int64 lSize = 5;</code>
     */
    private void clearLSize() {

        // A size of 0L is skipped by writeTo and counted as zero bytes by getSerializedSize.
        lSize_ = 0L;
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException {
        // Each field is written only when it differs from its default, so a message with every
        // field at default encodes to zero bytes; a width of 0 therefore cannot be told apart from
        // an unset width after a round trip.
        if (!sCoverUrl_.isEmpty()) {
            output.writeString(1, getSCoverUrl());
        }
        if (!sThumbnailUrl_.isEmpty()) {
            output.writeString(2, getSThumbnailUrl());
        }
        if (iWidth_ != 0) {
            output.writeInt32(3, iWidth_);
        }
        if (iHeight_ != 0) {
            output.writeInt32(4, iHeight_);
        }
        if (lSize_ != 0L) {
            output.writeInt64(5, lSize_);
        }
    }

    @Override
    public int getSerializedSize() {
        // memoizedSerializedSize is -1 until the first computation; after that the stored total is
        // returned without recomputing.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (!sCoverUrl_.isEmpty()) {
            // computeStringSize counts tag, length prefix and UTF-8 bytes; for "abc" in field 1
            // that is 1 + 1 + 3 = 5 bytes.
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(1, getSCoverUrl());
        }
        if (!sThumbnailUrl_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(2, getSThumbnailUrl());
        }
        if (iWidth_ != 0) {
            // A varint tag plus a varint value: width 300 in field 3 costs 1 tag byte + 2 value
            // bytes = 3, while a negative width is sign-extended to a 10-byte varint, giving 11.
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(3, iWidth_);
        }
        if (iHeight_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(4, iHeight_);
        }
        if (lSize_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(5, lSize_);
        }
        // Stores the total so writeTo callers that ask for the size first do not pay for the field
        // walk twice.
        memoizedSerializedSize = size;
        return size;
    }

    public static ImageBase parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        // Every parseFrom overload passes DEFAULT_INSTANCE as the template; the runtime builds a
        // fresh mutable instance from it and fills it through the MERGE_FROM_STREAM branch below.
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static ImageBase parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ImageBase parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static ImageBase parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ImageBase parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static ImageBase parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ImageBase parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        // The delimited variants first read a varint length prefix and then parse exactly that
        // many bytes, so several messages can be read one after another from one stream.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ImageBase parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ImageBase parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static ImageBase parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Starts from the default instance, so a new builder begins with empty strings and zero
        // numbers.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(ImageBase prototype) {
        // Merges the prototype into the fresh builder, so only the prototype's non-default fields
        // are copied over the defaults.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code ImageBase}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    ImageBase, Builder> implements
            // @@protoc_insertion_point(builder_implements:ImageBase)
            ImageBaseOrBuilder {
        // Construct using com.ai.marki.protobuf.ImageBase.newBuilder()
        private Builder() {
            // The builder initially shares DEFAULT_INSTANCE; copyOnWrite replaces it with a
            // private copy before the first mutation, so the shared default is never changed.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         * 图截图
         * </pre>
         *
         * <code>string sCoverUrl = 1;</code>
         */
        @Override
        public String getSCoverUrl() {
            // Reads whatever the builder's current instance holds, including values set since the
            // last build.
            return instance.getSCoverUrl();
        }
        /**
         * <pre>
         * 图截图
         * </pre>
         *
         * <code>string sCoverUrl = 1;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getSCoverUrlBytes() {
            return instance.getSCoverUrlBytes();
        }
        /**
         * <pre>
         * 图截图
         * </pre>
         *
         * <code>string sCoverUrl = 1;</code>
         */
        public Builder setSCoverUrl(
                String value) {
            // copyOnWrite must come first: without it the setter would mutate a message that may
            // already have been returned from build() or be the shared default.
            copyOnWrite();
            instance.setSCoverUrl(value);
            return this;
        }
        /**
         * <pre>
         * 图截图
         * </pre>
         *
         * <code>string sCoverUrl = 1;</code>
         */
        public Builder clearSCoverUrl() {
            copyOnWrite();
            instance.clearSCoverUrl();
            return this;
        }
        /**
         * <pre>
         * 图截图
         * </pre>
         *
         * <code>string sCoverUrl = 1;</code>
         */
        public Builder setSCoverUrlBytes(
                com.google.protobuf.ByteString value) {
            // An invalid UTF-8 ByteString makes the instance setter throw after the copy, so the
            // builder keeps a copy whose field is unchanged.
            copyOnWrite();
            instance.setSCoverUrlBytes(value);
            return this;
        }

        /**
         * <pre>
         * 缩略图
         * </pre>
         *
         * <code>string sThumbnailUrl = 2;</code>
         */
        @Override
        public String getSThumbnailUrl() {
            return instance.getSThumbnailUrl();
        }
        /**
         * <pre>
         * 缩略图
         * </pre>
         *
         * <code>string sThumbnailUrl = 2;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getSThumbnailUrlBytes() {
            return instance.getSThumbnailUrlBytes();
        }
        /**
         * <pre>
         * 缩略图
         * </pre>
         *
         * <code>string sThumbnailUrl = 2;</code>
         */
        public Builder setSThumbnailUrl(
                String value) {
            copyOnWrite();
            instance.setSThumbnailUrl(value);
            return this;
        }
        /**
         * <pre>
         * 缩略图
         * </pre>
         *
         * <code>string sThumbnailUrl = 2;</code>
         */
        public Builder clearSThumbnailUrl() {
            copyOnWrite();
            instance.clearSThumbnailUrl();
            return this;
        }
        /**
         * <pre>
         * 缩略图
         * </pre>
         *
         * <code>string sThumbnailUrl = 2;</code>
         */
        public Builder setSThumbnailUrlBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setSThumbnailUrlBytes(value);
            return this;
        }

        /**
         * <pre>
         * 图片宽
         * </pre>
         *
         * <code>int32 iWidth = 3;</code>
         */
        @Override
        public int getIWidth() {
            return instance.getIWidth();
        }
        /**
         * <pre>
         * 图片宽
         * </pre>
         *
         * <code>int32 iWidth = 3;</code>
         */
        public Builder setIWidth(int value) {
            copyOnWrite();
            // Any int is accepted, including negatives; no range check is made on width, height or
            // size.
            instance.setIWidth(value);
            return this;
        }
        /**
         * <pre>
         * 图片宽
         * </pre>
         *
         * <code>int32 iWidth = 3;</code>
         */
        public Builder clearIWidth() {
            copyOnWrite();
            instance.clearIWidth();
            return this;
        }

        /**
         * <pre>
         * 图片高
         * </pre>
         *
         * <code>int32 iHeight = 4;</code>
         */
        @Override
        public int getIHeight() {
            return instance.getIHeight();
        }
        /**
         * <pre>
         * 图片高
         * </pre>
         *
         * <code>int32 iHeight = 4;</code>
         */
        public Builder setIHeight(int value) {
            copyOnWrite();
            instance.setIHeight(value);
            return this;
        }
        /**
         * <pre>
         * 图片高
         * </pre>
         *
         * <code>int32 iHeight = 4;</code>
         */
        public Builder clearIHeight() {
            copyOnWrite();
            instance.clearIHeight();
            return this;
        }

        /**
         * <pre>
         * 图片大小
         * </pre>
         *
         * <code>int64 lSize = 5;</code>
         */
        @Override
        public long getLSize() {
            return instance.getLSize();
        }
        /**
         * <pre>
         * 图片大小
         * </pre>
         *
         * <code>int64 lSize = 5;</code>
         */
        public Builder setLSize(long value) {
            copyOnWrite();
            instance.setLSize(value);
            return this;
        }
        /**
         * <pre>
         * 图片大小
         * </pre>
         *
         * <code>int64 lSize = 5;</code>
         */
        public Builder clearLSize() {
            copyOnWrite();
            instance.clearLSize();
            return this;
        }

        // @@protoc_insertion_point(builder_scope:ImageBase)
    }
    /**
     * The protobuf-lite runtime calls this single entry point with a MethodToInvoke code instead
     * of calling per-operation methods, and each case returns the object that operation expects.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ImageBase();
            }
            case IS_INITIALIZED: {
                // A non-null result tells the runtime the message is initialized; with no required
                // fields there is nothing to check.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // There are no repeated or nested message fields to freeze, so making the instance
                // immutable needs no work here.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                ImageBase other = (ImageBase) arg1;
                // For each field the visitor receives whether this side and the other side hold a
                // non-default value; under merging, a non-default value in other wins, so merging
                // width 0 into width 100 leaves 100, while merging 200 into 100 gives 200.
                sCoverUrl_ = visitor.visitString(
                        !sCoverUrl_.isEmpty(), sCoverUrl_,
                        !other.sCoverUrl_.isEmpty(), other.sCoverUrl_);
                sThumbnailUrl_ = visitor.visitString(
                        !sThumbnailUrl_.isEmpty(), sThumbnailUrl_,
                        !other.sThumbnailUrl_.isEmpty(), other.sThumbnailUrl_);
                iWidth_ = visitor.visitInt(iWidth_ != 0, iWidth_, other.iWidth_ != 0, other.iWidth_);
                iHeight_ = visitor.visitInt(iHeight_ != 0, iHeight_, other.iHeight_ != 0, other.iHeight_);
                lSize_ = visitor.visitLong(lSize_ != 0L, lSize_, other.lSize_ != 0L, other.lSize_);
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
                        // A tag packs field number and wire type as number << 3 | type: 10 is
                        // field 1 length-delimited, 18 field 2, and 24, 32, 40 are fields 3, 4, 5
                        // as varints; 0 marks the end of input.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unrecognized tags are skipped rather than rejected, so data with
                                // extra fields still parses; skipField returns false on an
                                // end-group tag, which also stops the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            case 10: {
                                // Decoding fails with InvalidProtocolBufferException on bad UTF-8;
                                // if a field appears more than once, the last occurrence
                                // overwrites earlier ones.
                                String s = input.readStringRequireUtf8();

                                sCoverUrl_ = s;
                                break;
                            }
                            case 18: {
                                String s = input.readStringRequireUtf8();

                                sThumbnailUrl_ = s;
                                break;
                            }
                            case 24: {

                                // A varint too large for 32 bits is truncated to its low 32 bits
                                // by readInt32.
                                iWidth_ = input.readInt32();
                                break;
                            }
                            case 32: {

                                iHeight_ = input.readInt32();
                                break;
                            }
                            case 40: {

                                lSize_ = input.readInt64();
                                break;
                            }
                        }
                    }
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // Parse errors leave the loop as an unchecked exception carrying this
                    // partially filled message, so the runtime can unwrap it and report what was
                    // read.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (java.io.IOException e) {
                    // Plain I/O failures are first turned into InvalidProtocolBufferException so
                    // that callers see one exception type with the unfinished message attached.
                    throw new RuntimeException(
                            new com.google.protobuf.InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // fall through
            case GET_DEFAULT_INSTANCE: {
                // A successful stream merge falls through to here; the parsed values live in this
                // instance, and the returned default instance is only a placeholder result.
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the volatile PARSER creates at most one parser; the
                // local copy avoids a second volatile read on the common path.
                com.google.protobuf.Parser<ImageBase> parser = PARSER;
                if (parser == null) {
                    synchronized (ImageBase.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<ImageBase>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        // Reached only for a MethodToInvoke value that no case above handles.
        throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:ImageBase)
    private static final ImageBase DEFAULT_INSTANCE;
    static {
        // The default instance is built once with empty strings and zeros and then marked
        // immutable; newBuilder, getDefaultInstance and every parser use it as their template.
        DEFAULT_INSTANCE = new ImageBase();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static ImageBase getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<ImageBase> PARSER;

    public static com.google.protobuf.Parser<ImageBase> parser() {
        // Goes through getParserForType, which reaches the GET_PARSER case, so callers get the
        // same lazily created shared parser.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
