/*
 * Holds a request message with five fields: a nested user id, three strings, and an enum kept as
 * its raw number. It converts the message to and from the protocol buffer wire format through the
 * lite runtime. Readers get field values directly. Writers are private and are reached only
 * through the nested Builder, which copies its wrapped instance before each change. writeTo and
 * getSerializedSize skip every field still at its default. dynamicMethod is the single entry point
 * through which the runtime creates instances, builders and the parser, merges messages and
 * decodes a stream field by field. One immutable default instance, built when the class loads,
 * seeds the builders and the parser.
 */
package com.ai.marki.protobuf;

/**
 * Protobuf type {@code ShareWatermarkReq}
 */
public final class ShareWatermarkReq extends
        com.google.protobuf.GeneratedMessageLite<
                ShareWatermarkReq, ShareWatermarkReq.Builder> implements
        ShareWatermarkReqOrBuilder {
    /**
     * Strings start empty rather than null, so the isEmpty checks in writeTo, getSerializedSize
     * and the VISIT case never meet null. user_ stays null here, which means the user field is not
     * set.
     */
    private ShareWatermarkReq() {
        watermark_ = "";
        conf_ = "";
        imageUrl_ = "";
    }

    public static final int USER_FIELD_NUMBER = 1;
    /**
     * Null means the field is absent. hasUser reports exactly that, while getUser substitutes the
     * shared UserId default instance so callers never receive null.
     */
    private UserId user_;
    /**
     * <code>.UserId user = 1;</code>
     */
    public boolean hasUser() {
        return user_ != null;
    }
    /**
     * <code>.UserId user = 1;</code>
     */
    public UserId getUser() {
        return user_ == null ? UserId.getDefaultInstance() : user_;
    }
    /**
     * <code>.UserId user = 1;</code>
     */
    private void setUser(UserId value) {
        // The check runs before the assignment, so a rejected null leaves the previous user in
        // place.
        if (value == null) {
            throw new NullPointerException();
        }
        user_ = value;

    }
    /**
     * <code>.UserId user = 1;</code>
     */
    private void setUser(
            UserId.Builder builderForValue) {
        // The nested message is built at call time, so later changes to builderForValue do not
        // reach this field.
        user_ = builderForValue.build();

    }
    /**
     * <code>.UserId user = 1;</code>
     */
    private void mergeUser(UserId value) {
        // If a real user is already present, it is copied into a builder and value is merged in:
        // fields that value sets override the current ones, and the others keep their current
        // values. If user_ is null or is the shared default, value simply replaces it.
        if (user_ != null &&
                user_ != UserId.getDefaultInstance()) {
            user_ =
                    UserId.newBuilder(user_).mergeFrom(value).buildPartial();
        } else {
            user_ = value;
        }

    }
    /**
     * <code>.UserId user = 1;</code>
     */
    private void clearUser() {  user_ = null;

    }

    public static final int WATERMARK_FIELD_NUMBER = 2;
    private String watermark_;
    /**
     * <code>string watermark = 2;</code>
     */
    public String getWatermark() {
        return watermark_;
    }
    /**
     * <code>string watermark = 2;</code>
     */
    public com.google.protobuf.ByteString
    getWatermarkBytes() {
        // copyFromUtf8 encodes the string on every call, so each call returns a fresh ByteString.
        return com.google.protobuf.ByteString.copyFromUtf8(watermark_);
    }
    /**
     * <code>string watermark = 2;</code>
     */
    private void setWatermark(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        watermark_ = value;
    }
    /**
     * <code>string watermark = 2;</code>
     */
    private void clearWatermark() {

        // Resets to the default instance's value, which its constructor set to the empty string.
        // writeTo then omits the field.
        watermark_ = getDefaultInstance().getWatermark();
    }
    /**
     * <code>string watermark = 2;</code>
     */
    private void setWatermarkBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // checkByteStringIsUtf8 throws IllegalArgumentException for bytes that are not valid
        // UTF-8. The throw happens before the assignment, so watermark_ is left unchanged on bad
        // input.
        checkByteStringIsUtf8(value);
        watermark_ = value.toStringUtf8();

    }

    public static final int TYPE_FIELD_NUMBER = 3;
    private int type_;
    /**
     * <code>.WatermarkType type = 3;</code>
     */
    public int getTypeValue() {
        // Returns the stored number as is, even one that matches no WatermarkType constant.
        return type_;
    }
    /**
     * <code>.WatermarkType type = 3;</code>
     */
    public WatermarkType getType() {
        // forNumber returns null for a number with no constant, and that case is mapped to
        // UNRECOGNIZED. For example, a value of 99 stored through setTypeValue reads back as
        // UNRECOGNIZED here but as 99 from getTypeValue.
        WatermarkType result = WatermarkType.forNumber(type_);
        return result == null ? WatermarkType.UNRECOGNIZED : result;
    }
    /**
     * <code>.WatermarkType type = 3;</code>
     */
    private void setTypeValue(int value) {
        // No range check is made; any int is stored and is later serialized unchanged.
        type_ = value;
    }
    /**
     * <code>.WatermarkType type = 3;</code>
     */
    private void setType(WatermarkType value) {
        if (value == null) {
            throw new NullPointerException();
        }

        // Only defined constants reach this path, since their numbers come from getNumber.
        type_ = value.getNumber();
    }
    /**
     * <code>.WatermarkType type = 3;</code>
     */
    private void clearType() {
        // Zero is the value the VISIT case below treats as "not set".
        type_ = 0;
    }

    public static final int CONF_FIELD_NUMBER = 4;
    private String conf_;
    /**
     * <code>string conf = 4;</code>
     */
    public String getConf() {
        return conf_;
    }
    /**
     * <code>string conf = 4;</code>
     */
    public com.google.protobuf.ByteString
    getConfBytes() {
        // Like getWatermarkBytes, this encodes conf_ anew on each call.
        return com.google.protobuf.ByteString.copyFromUtf8(conf_);
    }
    /**
     * <code>string conf = 4;</code>
     */
    private void setConf(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        conf_ = value;
    }
    /**
     * <code>string conf = 4;</code>
     */
    private void clearConf() {

        conf_ = getDefaultInstance().getConf();
    }
    /**
     * <code>string conf = 4;</code>
     */
    private void setConfBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Invalid UTF-8 throws here, before conf_ is touched.
        checkByteStringIsUtf8(value);
        conf_ = value.toStringUtf8();

    }

    public static final int IMAGEURL_FIELD_NUMBER = 5;
    private String imageUrl_;
    /**
     * <code>string imageUrl = 5;</code>
     */
    public String getImageUrl() {
        return imageUrl_;
    }
    /**
     * <code>string imageUrl = 5;</code>
     */
    public com.google.protobuf.ByteString
    getImageUrlBytes() {
        // Encodes imageUrl_ anew on each call, so callers get a fresh ByteString each time.
        return com.google.protobuf.ByteString.copyFromUtf8(imageUrl_);
    }
    /**
     * <code>string imageUrl = 5;</code>
     */
    private void setImageUrl(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        imageUrl_ = value;
    }
    /**
     * <code>string imageUrl = 5;</code>
     */
    private void clearImageUrl() {

        imageUrl_ = getDefaultInstance().getImageUrl();
    }
    /**
     * <code>string imageUrl = 5;</code>
     */
    private void setImageUrlBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Invalid UTF-8 throws here, before imageUrl_ is touched.
        checkByteStringIsUtf8(value);
        imageUrl_ = value.toStringUtf8();

    }

    /**
     * Writes fields in ascending field-number order. A field is omitted when it is at its default:
     * a null user, an empty string, or a type equal to WT_UNKNOWN's number. A message with every
     * field at its default writes zero bytes.
     */
    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException {
        if (user_ != null) {
            output.writeMessage(1, getUser());
        }
        if (!watermark_.isEmpty()) {
            output.writeString(2, getWatermark());
        }
        if (type_ != WatermarkType.WT_UNKNOWN.getNumber()) {
            output.writeEnum(3, type_);
        }
        if (!conf_.isEmpty()) {
            output.writeString(4, getConf());
        }
        if (!imageUrl_.isEmpty()) {
            output.writeString(5, getImageUrl());
        }
    }

    @Override
    public int getSerializedSize() {
        // A value of -1 marks the size as not yet computed. After the first full pass, the sum is
        // cached and returned directly.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        // Each compute call counts the tag, any length prefix and the payload, under the same
        // conditions writeTo uses, so the total matches what writeTo emits. For example, watermark
        // "ab" alone gives 1 tag byte + 1 length byte + 2 payload bytes = 4.
        size = 0;
        if (user_ != null) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(1, getUser());
        }
        if (!watermark_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(2, getWatermark());
        }
        if (type_ != WatermarkType.WT_UNKNOWN.getNumber()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeEnumSize(3, type_);
        }
        if (!conf_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(4, getConf());
        }
        if (!imageUrl_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(5, getImageUrl());
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Each parseFrom overload hands its input to the lite runtime with DEFAULT_INSTANCE as the
     * template. The registry variants pass the extension registry through.
     */
    public static ShareWatermarkReq parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static ShareWatermarkReq parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ShareWatermarkReq parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static ShareWatermarkReq parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ShareWatermarkReq parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static ShareWatermarkReq parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first, then decodes a message from exactly that many following
     * bytes.
     */
    public static ShareWatermarkReq parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ShareWatermarkReq parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ShareWatermarkReq parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static ShareWatermarkReq parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts from the immutable default instance, so a fresh builder has every field at its
     * default.
     */
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(ShareWatermarkReq prototype) {
        // mergeFrom copies the prototype's set fields into the new builder's own instance.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code ShareWatermarkReq}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    ShareWatermarkReq, Builder> implements
            ShareWatermarkReqOrBuilder {
        // Construct using com.ai.marki.protobuf.ShareWatermarkReq.newBuilder()
        private Builder() {
            // The lite runtime obtains the builder's working instance from the default instance
            // through the NEW_MUTABLE_INSTANCE case of dynamicMethod.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>.UserId user = 1;</code>
         */
        public boolean hasUser() {
            // Getters read the wrapped instance directly and need no copy.
            return instance.hasUser();
        }
        /**
         * <code>.UserId user = 1;</code>
         */
        public UserId getUser() {
            return instance.getUser();
        }
        /**
         * <code>.UserId user = 1;</code>
         */
        public Builder setUser(UserId value) {
            // copyOnWrite runs before every mutation. It gives the builder its own copy when its
            // instance was already handed out by build, so earlier built messages are not altered.
            copyOnWrite();
            instance.setUser(value);
            return this;
        }
        /**
         * <code>.UserId user = 1;</code>
         */
        public Builder setUser(
                UserId.Builder builderForValue) {
            copyOnWrite();
            instance.setUser(builderForValue);
            return this;
        }
        /**
         * <code>.UserId user = 1;</code>
         */
        public Builder mergeUser(UserId value) {
            copyOnWrite();
            instance.mergeUser(value);
            return this;
        }
        /**
         * <code>.UserId user = 1;</code>
         */
        public Builder clearUser() {
            copyOnWrite();
            instance.clearUser();
            return this;
        }

        /**
         * <code>string watermark = 2;</code>
         */
        public String getWatermark() {
            return instance.getWatermark();
        }
        /**
         * <code>string watermark = 2;</code>
         */
        public com.google.protobuf.ByteString
        getWatermarkBytes() {
            return instance.getWatermarkBytes();
        }
        /**
         * <code>string watermark = 2;</code>
         */
        public Builder setWatermark(
                String value) {
            copyOnWrite();
            instance.setWatermark(value);
            return this;
        }
        /**
         * <code>string watermark = 2;</code>
         */
        public Builder clearWatermark() {
            copyOnWrite();
            instance.clearWatermark();
            return this;
        }
        /**
         * <code>string watermark = 2;</code>
         */
        public Builder setWatermarkBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setWatermarkBytes(value);
            return this;
        }

        /**
         * <code>.WatermarkType type = 3;</code>
         */
        public int getTypeValue() {
            return instance.getTypeValue();
        }
        /**
         * <code>.WatermarkType type = 3;</code>
         */
        public Builder setTypeValue(int value) {
            // Unlike setType, this accepts any int, including numbers the enum does not define.
            copyOnWrite();
            instance.setTypeValue(value);
            return this;
        }
        /**
         * <code>.WatermarkType type = 3;</code>
         */
        public WatermarkType getType() {
            return instance.getType();
        }
        /**
         * <code>.WatermarkType type = 3;</code>
         */
        public Builder setType(WatermarkType value) {
            copyOnWrite();
            instance.setType(value);
            return this;
        }
        /**
         * <code>.WatermarkType type = 3;</code>
         */
        public Builder clearType() {
            copyOnWrite();
            instance.clearType();
            return this;
        }

        /**
         * <code>string conf = 4;</code>
         */
        public String getConf() {
            return instance.getConf();
        }
        /**
         * <code>string conf = 4;</code>
         */
        public com.google.protobuf.ByteString
        getConfBytes() {
            return instance.getConfBytes();
        }
        /**
         * <code>string conf = 4;</code>
         */
        public Builder setConf(
                String value) {
            copyOnWrite();
            instance.setConf(value);
            return this;
        }
        /**
         * <code>string conf = 4;</code>
         */
        public Builder clearConf() {
            copyOnWrite();
            instance.clearConf();
            return this;
        }
        /**
         * <code>string conf = 4;</code>
         */
        public Builder setConfBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setConfBytes(value);
            return this;
        }

        /**
         * <code>string imageUrl = 5;</code>
         */
        public String getImageUrl() {
            return instance.getImageUrl();
        }
        /**
         * <code>string imageUrl = 5;</code>
         */
        public com.google.protobuf.ByteString
        getImageUrlBytes() {
            return instance.getImageUrlBytes();
        }
        /**
         * <code>string imageUrl = 5;</code>
         */
        public Builder setImageUrl(
                String value) {
            copyOnWrite();
            instance.setImageUrl(value);
            return this;
        }
        /**
         * <code>string imageUrl = 5;</code>
         */
        public Builder clearImageUrl() {
            copyOnWrite();
            instance.clearImageUrl();
            return this;
        }
        /**
         * <code>string imageUrl = 5;</code>
         */
        public Builder setImageUrlBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setImageUrlBytes(value);
            return this;
        }
    }
    /**
     * The lite runtime calls this with a MethodToInvoke value to create instances and builders,
     * merge, decode and fetch the parser. arg0 and arg1 mean different things in each case.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // Goes through the private constructor, so strings start empty and user is null.
                return new ShareWatermarkReq();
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
                // The visitor chooses each field's result from "is set" flags: strings count as
                // set when non-empty, and type counts as set when non-zero. The user field passes
                // both messages to visitMessage. The case returns this instance with the chosen
                // values stored.
                Visitor visitor = (Visitor) arg0;
                ShareWatermarkReq other = (ShareWatermarkReq) arg1;
                user_ = visitor.visitMessage(user_, other.user_);
                watermark_ = visitor.visitString(
                        !watermark_.isEmpty(), watermark_,
                        !other.watermark_.isEmpty(), other.watermark_);
                type_ = visitor.visitInt(type_ != 0, type_,
                        other.type_ != 0, other.type_);
                conf_ = visitor.visitString(
                        !conf_.isEmpty(), conf_,
                        !other.conf_.isEmpty(), other.conf_);
                imageUrl_ = visitor.visitString(
                        !imageUrl_.isEmpty(), imageUrl_,
                        !other.imageUrl_.isEmpty(), other.imageUrl_);
                com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
                        mergeVisitor = com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
                        .INSTANCE;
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
                        // readTag returns 0 at the end of input, which the case 0 branch uses to
                        // stop the loop.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown tags are skipped. skipField returns false on an
                                // end-group tag, which also ends the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // A tag is (field number << 3) | wire type. Here 10 = 1 << 3 | 2,
                            // meaning field 1, length-delimited.
                            case 10: {
                                UserId.Builder subBuilder = null;
                                // When user already holds a value, the newly read message is
                                // merged into a builder of it. If field 1 appears twice, fields
                                // set in the second occurrence override the first, and the rest
                                // are kept.
                                if (user_ != null) {
                                    subBuilder = user_.toBuilder();
                                }
                                user_ = input.readMessage(UserId.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(user_);
                                    user_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                            // 18 = 2 << 3 | 2. readStringRequireUtf8 throws
                            // InvalidProtocolBufferException on invalid UTF-8.
                            case 18: {
                                String s = input.readStringRequireUtf8();

                                watermark_ = s;
                                break;
                            }
                            // 24 = 3 << 3 | 0, a varint. The raw number is stored without lookup,
                            // so unknown numbers survive and later read as UNRECOGNIZED through
                            // getType.
                            case 24: {
                                int rawValue = input.readEnum();

                                type_ = rawValue;
                                break;
                            }
                            // 34 = 4 << 3 | 2, the conf string.
                            case 34: {
                                String s = input.readStringRequireUtf8();

                                conf_ = s;
                                break;
                            }
                            // 42 = 5 << 3 | 2, the imageUrl string. A later occurrence of any
                            // string field replaces the earlier value.
                            case 42: {
                                String s = input.readStringRequireUtf8();

                                imageUrl_ = s;
                                break;
                            }
                        }
                    }
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // Decoding errors leave as a RuntimeException. It wraps the protocol
                    // exception, which carries this partly filled message as its unfinished
                    // message.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (java.io.IOException e) {
                    // Other I/O errors are turned into InvalidProtocolBufferException with the
                    // same text, so the wrapper always holds one exception type.
                    throw new RuntimeException(
                            new com.google.protobuf.InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // Also reached by fall-through from MERGE_FROM_STREAM once its loop ends. The decoded
            // data lives in this instance, not in the returned default.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the volatile field means only one parser is ever
                // created, even under concurrent first calls.
                if (PARSER == null) {
                    synchronized (ShareWatermarkReq.class) {
                        if (PARSER == null) {
                            PARSER =
                                    new DefaultInstanceBasedParser<ShareWatermarkReq>(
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


    private static final ShareWatermarkReq DEFAULT_INSTANCE;
    static {
        // Built once at class load and then frozen. getDefaultInstance, the builders and every
        // parse call share this single object.
        DEFAULT_INSTANCE = new ShareWatermarkReq();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static ShareWatermarkReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * volatile lets a thread that sees a non-null value also see the fully constructed parser.
     */
    private static volatile com.google.protobuf.Parser<ShareWatermarkReq> PARSER;

    public static com.google.protobuf.Parser<ShareWatermarkReq> parser() {
        // getParserForType is answered by the GET_PARSER case of dynamicMethod, so this returns
        // the same lazily created parser every time.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
