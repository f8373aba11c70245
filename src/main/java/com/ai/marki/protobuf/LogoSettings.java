package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

/**
 * <pre>
 *水印策略
 * </pre>
 *
 * Protobuf type {@code com.ai.marki.protobuf.LogoSettings}
 */
public final class LogoSettings extends
        GeneratedMessageLite<LogoSettings, LogoSettings.Builder> implements
        LogoSettingsOrBuilder {
    /**
     * Strings start as "" rather than null. This lets writeTo, getSerializedSize and the merge
     * code call isEmpty without a null check, and the setters keep it so by rejecting null.
     */
    private LogoSettings() {
        logoUrl_ = "";
        coverUrl_ = "";
        previewUrl_ = "";
    }

    /**
     * These numbers must match the tags read in MERGE_FROM_STREAM. A tag is field number << 3 |
     * wire type, so field 1 read as a varint arrives as 8.
     */
    public static final int TYPE_FIELD_NUMBER = 1;
    private int type_;
    /**
     * <pre>
     *水印类型
     * </pre>
     *
     * <code>int32 type = 1;</code>
     * @return The type.
     */
    @Override
    public int getType() {
        return type_;
    }
    /**
     * <pre>
     *水印类型
     * </pre>
     *
     * <code>int32 type = 1;</code>
     * @param value The type to set.
     */
    private void setType(int value) {

        type_ = value;
    }
    /**
     * <pre>
     *水印类型
     * </pre>
     *
     * <code>int32 type = 1;</code>
     */
    private void clearType() {

        type_ = 0;
    }

    public static final int ISOPEN_FIELD_NUMBER = 2;
    private boolean isOpen_;
    /**
     * <pre>
     *是否展示水印
     * </pre>
     *
     * <code>bool isOpen = 2;</code>
     * @return The isOpen.
     */
    @Override
    public boolean getIsOpen() {
        return isOpen_;
    }
    /**
     * <pre>
     *是否展示水印
     * </pre>
     *
     * <code>bool isOpen = 2;</code>
     * @param value The isOpen to set.
     */
    private void setIsOpen(boolean value) {

        isOpen_ = value;
    }
    /**
     * <pre>
     *是否展示水印
     * </pre>
     *
     * <code>bool isOpen = 2;</code>
     */
    private void clearIsOpen() {

        isOpen_ = false;
    }

    public static final int LOGOURL_FIELD_NUMBER = 3;
    private String logoUrl_;
    /**
     * <pre>
     *logo 地址
     * </pre>
     *
     * <code>string logoUrl = 3;</code>
     * @return The logoUrl.
     */
    @Override
    public String getLogoUrl() {
        return logoUrl_;
    }
    /**
     * <pre>
     *logo 地址
     * </pre>
     *
     * <code>string logoUrl = 3;</code>
     * @return The bytes for logoUrl.
     */
    @Override
    public ByteString
    getLogoUrlBytes() {
        // The string is encoded again on every call; no byte form is cached.
        return ByteString.copyFromUtf8(logoUrl_);
    }
    /**
     * <pre>
     *logo 地址
     * </pre>
     *
     * <code>string logoUrl = 3;</code>
     * @param value The logoUrl to set.
     */
    private void setLogoUrl(
            String value) {
        // A null here would break the isEmpty checks used when serializing and merging, so it is
        // refused before the field changes.
        Objects.requireNonNull(value);

        logoUrl_ = value;
    }
    /**
     * <pre>
     *logo 地址
     * </pre>
     *
     * <code>string logoUrl = 3;</code>
     */
    private void clearLogoUrl() {

        // This resets the field to the default instance's value, the empty string, which writeTo
        // then leaves out.
        logoUrl_ = getDefaultInstance().getLogoUrl();
    }
    /**
     * <pre>
     *logo 地址
     * </pre>
     *
     * <code>string logoUrl = 3;</code>
     * @param value The bytes for logoUrl to set.
     */
    private void setLogoUrlBytes(
            ByteString value) {
        Objects.requireNonNull(value);
        // Bytes that are not valid UTF-8 are rejected before anything is stored, so the field
        // never holds a damaged string.
        checkByteStringIsUtf8(value);

        logoUrl_ = value.toStringUtf8();
    }

    public static final int COVERURL_FIELD_NUMBER = 4;
    private String coverUrl_;
    /**
     * <pre>
     *封面地址
     * </pre>
     *
     * <code>string coverUrl = 4;</code>
     * @return The coverUrl.
     */
    @Override
    public String getCoverUrl() {
        return coverUrl_;
    }
    /**
     * <pre>
     *封面地址
     * </pre>
     *
     * <code>string coverUrl = 4;</code>
     * @return The bytes for coverUrl.
     */
    @Override
    public ByteString
    getCoverUrlBytes() {
        return ByteString.copyFromUtf8(coverUrl_);
    }
    /**
     * <pre>
     *封面地址
     * </pre>
     *
     * <code>string coverUrl = 4;</code>
     * @param value The coverUrl to set.
     */
    private void setCoverUrl(
            String value) {
        Objects.requireNonNull(value);

        coverUrl_ = value;
    }
    /**
     * <pre>
     *封面地址
     * </pre>
     *
     * <code>string coverUrl = 4;</code>
     */
    private void clearCoverUrl() {

        coverUrl_ = getDefaultInstance().getCoverUrl();
    }
    /**
     * <pre>
     *封面地址
     * </pre>
     *
     * <code>string coverUrl = 4;</code>
     * @param value The bytes for coverUrl to set.
     */
    private void setCoverUrlBytes(
            ByteString value) {
        Objects.requireNonNull(value);
        checkByteStringIsUtf8(value);

        coverUrl_ = value.toStringUtf8();
    }

    public static final int PREVIEWURL_FIELD_NUMBER = 5;
    private String previewUrl_;
    /**
     * <pre>
     *预览图地址
     * </pre>
     *
     * <code>string previewUrl = 5;</code>
     * @return The previewUrl.
     */
    @Override
    public String getPreviewUrl() {
        return previewUrl_;
    }
    /**
     * <pre>
     *预览图地址
     * </pre>
     *
     * <code>string previewUrl = 5;</code>
     * @return The bytes for previewUrl.
     */
    @Override
    public ByteString
    getPreviewUrlBytes() {
        return ByteString.copyFromUtf8(previewUrl_);
    }
    /**
     * <pre>
     *预览图地址
     * </pre>
     *
     * <code>string previewUrl = 5;</code>
     * @param value The previewUrl to set.
     */
    private void setPreviewUrl(
            String value) {
        Objects.requireNonNull(value);

        previewUrl_ = value;
    }
    /**
     * <pre>
     *预览图地址
     * </pre>
     *
     * <code>string previewUrl = 5;</code>
     */
    private void clearPreviewUrl() {

        previewUrl_ = getDefaultInstance().getPreviewUrl();
    }
    /**
     * <pre>
     *预览图地址
     * </pre>
     *
     * <code>string previewUrl = 5;</code>
     * @param value The bytes for previewUrl to set.
     */
    private void setPreviewUrlBytes(
            ByteString value) {
        Objects.requireNonNull(value);
        checkByteStringIsUtf8(value);

        previewUrl_ = value.toStringUtf8();
    }

    public static final int PERMISSION_FIELD_NUMBER = 6;
    private boolean permission_;
    /**
     * <pre>
     *是否授权
     * </pre>
     *
     * <code>bool permission = 6;</code>
     * @return The permission.
     */
    @Override
    public boolean getPermission() {
        return permission_;
    }
    /**
     * <pre>
     *是否授权
     * </pre>
     *
     * <code>bool permission = 6;</code>
     * @param value The permission to set.
     */
    private void setPermission(boolean value) {

        permission_ = value;
    }
    /**
     * <pre>
     *是否授权
     * </pre>
     *
     * <code>bool permission = 6;</code>
     */
    private void clearPermission() {

        permission_ = false;
    }

    public static final int STATUS_FIELD_NUMBER = 7;
    private int status_;
    /**
     * <pre>
     *授权状态
     * </pre>
     *
     * <code>int32 status = 7;</code>
     * @return The status.
     */
    @Override
    public int getStatus() {
        return status_;
    }
    /**
     * <pre>
     *授权状态
     * </pre>
     *
     * <code>int32 status = 7;</code>
     * @param value The status to set.
     */
    private void setStatus(int value) {

        status_ = value;
    }
    /**
     * <pre>
     *授权状态
     * </pre>
     *
     * <code>int32 status = 7;</code>
     */
    private void clearStatus() {

        status_ = 0;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // A field equal to its default (0, false or "") is not written at all, and a reader that
        // finds it absent gets the same default back. These conditions must match
        // getSerializedSize exactly, or the computed size will not match the bytes written.
        if (type_ != 0) {
            output.writeInt32(1, type_);
        }
        if (isOpen_) {
            output.writeBool(2, isOpen_);
        }
        if (!logoUrl_.isEmpty()) {
            output.writeString(3, getLogoUrl());
        }
        if (!coverUrl_.isEmpty()) {
            output.writeString(4, getCoverUrl());
        }
        if (!previewUrl_.isEmpty()) {
            output.writeString(5, getPreviewUrl());
        }
        if (permission_) {
            output.writeBool(6, permission_);
        }
        if (status_ != 0) {
            output.writeInt32(7, status_);
        }
    }

    @Override
    public int getSerializedSize() {
        // A value of -1 means the size has not been computed yet. Once set, the size is reused, so
        // the message must not change after the first call.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (type_ != 0) {
            // For example, type 5 takes 2 bytes: 1 tag byte and 1 value byte. A negative type
            // takes 11 bytes, because a negative int32 is sign-extended to a 10-byte varint.
            size += CodedOutputStream.computeInt32Size(1, type_);
        }
        if (isOpen_) {
            size += CodedOutputStream.computeBoolSize(2, isOpen_);
        }
        if (!logoUrl_.isEmpty()) {
            // For example, "abc" takes 5 bytes: 1 tag byte, 1 length byte and 3 UTF-8 bytes.
            size += CodedOutputStream.computeStringSize(3, getLogoUrl());
        }
        if (!coverUrl_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(4, getCoverUrl());
        }
        if (!previewUrl_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(5, getPreviewUrl());
        }
        if (permission_) {
            size += CodedOutputStream.computeBoolSize(6, permission_);
        }
        if (status_ != 0) {
            size += CodedOutputStream.computeInt32Size(7, status_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static LogoSettings parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static LogoSettings parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static LogoSettings parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static LogoSettings parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static LogoSettings parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static LogoSettings parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static LogoSettings parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static LogoSettings parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static LogoSettings parseFrom(
            CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static LogoSettings parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Each new builder starts from a copy of the empty default instance.
     */
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(LogoSettings prototype) {
        // The prototype's non-default fields are merged onto a fresh builder, and the prototype
        // itself is not changed.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * <pre>
     *水印策略
     * </pre>
     *
     * Protobuf type {@code com.ai.marki.protobuf.LogoSettings}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    LogoSettings, Builder> implements
            LogoSettingsOrBuilder {
        // Construct using com.ai.marki.protobuf.LogoSettings.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         *水印类型
         * </pre>
         *
         * <code>int32 type = 1;</code>
         * @return The type.
         */
        @Override
        public int getType() {
            return instance.getType();
        }
        /**
         * <pre>
         *水印类型
         * </pre>
         *
         * <code>int32 type = 1;</code>
         * @param value The type to set.
         * @return This builder for chaining.
         */
        public Builder setType(int value) {
            // copyOnWrite must come first so that a message already returned by build() is never
            // altered by later setter calls.
            copyOnWrite();
            instance.setType(value);
            return this;
        }


        /**
         * <pre>
         *水印类型
         * </pre>
         *
         * <code>int32 type = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearType() {
            copyOnWrite();
            instance.clearType();
            return this;
        }

        /**
         * <pre>
         *是否展示水印
         * </pre>
         *
         * <code>bool isOpen = 2;</code>
         * @return The isOpen.
         */
        @Override
        public boolean getIsOpen() {
            return instance.getIsOpen();
        }
        /**
         * <pre>
         *是否展示水印
         * </pre>
         *
         * <code>bool isOpen = 2;</code>
         * @param value The isOpen to set.
         * @return This builder for chaining.
         */
        public Builder setIsOpen(boolean value) {
            copyOnWrite();
            instance.setIsOpen(value);
            return this;
        }


        /**
         * <pre>
         *是否展示水印
         * </pre>
         *
         * <code>bool isOpen = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearIsOpen() {
            copyOnWrite();
            instance.clearIsOpen();
            return this;
        }

        /**
         * <pre>
         *logo 地址
         * </pre>
         *
         * <code>string logoUrl = 3;</code>
         * @return The logoUrl.
         */
        @Override
        public String getLogoUrl() {
            return instance.getLogoUrl();
        }
        /**
         * <pre>
         *logo 地址
         * </pre>
         *
         * <code>string logoUrl = 3;</code>
         * @return The bytes for logoUrl.
         */
        @Override
        public ByteString
        getLogoUrlBytes() {
            return instance.getLogoUrlBytes();
        }
        /**
         * <pre>
         *logo 地址
         * </pre>
         *
         * <code>string logoUrl = 3;</code>
         * @param value The logoUrl to set.
         * @return This builder for chaining.
         */
        public Builder setLogoUrl(
                String value) {
            copyOnWrite();
            instance.setLogoUrl(value);
            return this;
        }
        /**
         * <pre>
         *logo 地址
         * </pre>
         *
         * <code>string logoUrl = 3;</code>
         * @return This builder for chaining.
         */
        public Builder clearLogoUrl() {
            copyOnWrite();
            instance.clearLogoUrl();
            return this;
        }
        /**
         * <pre>
         *logo 地址
         * </pre>
         *
         * <code>string logoUrl = 3;</code>
         * @param value The bytes for logoUrl to set.
         * @return This builder for chaining.
         */
        public Builder setLogoUrlBytes(
                ByteString value) {
            copyOnWrite();
            instance.setLogoUrlBytes(value);
            return this;
        }

        /**
         * <pre>
         *封面地址
         * </pre>
         *
         * <code>string coverUrl = 4;</code>
         * @return The coverUrl.
         */
        @Override
        public String getCoverUrl() {
            return instance.getCoverUrl();
        }
        /**
         * <pre>
         *封面地址
         * </pre>
         *
         * <code>string coverUrl = 4;</code>
         * @return The bytes for coverUrl.
         */
        @Override
        public ByteString
        getCoverUrlBytes() {
            return instance.getCoverUrlBytes();
        }
        /**
         * <pre>
         *封面地址
         * </pre>
         *
         * <code>string coverUrl = 4;</code>
         * @param value The coverUrl to set.
         * @return This builder for chaining.
         */
        public Builder setCoverUrl(
                String value) {
            copyOnWrite();
            instance.setCoverUrl(value);
            return this;
        }
        /**
         * <pre>
         *封面地址
         * </pre>
         *
         * <code>string coverUrl = 4;</code>
         * @return This builder for chaining.
         */
        public Builder clearCoverUrl() {
            copyOnWrite();
            instance.clearCoverUrl();
            return this;
        }
        /**
         * <pre>
         *封面地址
         * </pre>
         *
         * <code>string coverUrl = 4;</code>
         * @param value The bytes for coverUrl to set.
         * @return This builder for chaining.
         */
        public Builder setCoverUrlBytes(
                ByteString value) {
            copyOnWrite();
            instance.setCoverUrlBytes(value);
            return this;
        }

        /**
         * <pre>
         *预览图地址
         * </pre>
         *
         * <code>string previewUrl = 5;</code>
         * @return The previewUrl.
         */
        @Override
        public String getPreviewUrl() {
            return instance.getPreviewUrl();
        }
        /**
         * <pre>
         *预览图地址
         * </pre>
         *
         * <code>string previewUrl = 5;</code>
         * @return The bytes for previewUrl.
         */
        @Override
        public ByteString
        getPreviewUrlBytes() {
            return instance.getPreviewUrlBytes();
        }
        /**
         * <pre>
         *预览图地址
         * </pre>
         *
         * <code>string previewUrl = 5;</code>
         * @param value The previewUrl to set.
         * @return This builder for chaining.
         */
        public Builder setPreviewUrl(
                String value) {
            copyOnWrite();
            instance.setPreviewUrl(value);
            return this;
        }
        /**
         * <pre>
         *预览图地址
         * </pre>
         *
         * <code>string previewUrl = 5;</code>
         * @return This builder for chaining.
         */
        public Builder clearPreviewUrl() {
            copyOnWrite();
            instance.clearPreviewUrl();
            return this;
        }
        /**
         * <pre>
         *预览图地址
         * </pre>
         *
         * <code>string previewUrl = 5;</code>
         * @param value The bytes for previewUrl to set.
         * @return This builder for chaining.
         */
        public Builder setPreviewUrlBytes(
                ByteString value) {
            copyOnWrite();
            instance.setPreviewUrlBytes(value);
            return this;
        }

        /**
         * <pre>
         *是否授权
         * </pre>
         *
         * <code>bool permission = 6;</code>
         * @return The permission.
         */
        @Override
        public boolean getPermission() {
            return instance.getPermission();
        }
        /**
         * <pre>
         *是否授权
         * </pre>
         *
         * <code>bool permission = 6;</code>
         * @param value The permission to set.
         * @return This builder for chaining.
         */
        public Builder setPermission(boolean value) {
            copyOnWrite();
            instance.setPermission(value);
            return this;
        }


        /**
         * <pre>
         *是否授权
         * </pre>
         *
         * <code>bool permission = 6;</code>
         * @return This builder for chaining.
         */
        public Builder clearPermission() {
            copyOnWrite();
            instance.clearPermission();
            return this;
        }

        /**
         * <pre>
         *授权状态
         * </pre>
         *
         * <code>int32 status = 7;</code>
         * @return The status.
         */
        @Override
        public int getStatus() {
            return instance.getStatus();
        }
        /**
         * <pre>
         *授权状态
         * </pre>
         *
         * <code>int32 status = 7;</code>
         * @param value The status to set.
         * @return This builder for chaining.
         */
        public Builder setStatus(int value) {
            copyOnWrite();
            instance.setStatus(value);
            return this;
        }


        /**
         * <pre>
         *授权状态
         * </pre>
         *
         * <code>int32 status = 7;</code>
         * @return This builder for chaining.
         */
        public Builder clearStatus() {
            copyOnWrite();
            instance.clearStatus();
            return this;
        }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new LogoSettings();
            }
            case IS_INITIALIZED: {
                // Any non-null result counts as initialized. No field here is required, so this
                // check always passes.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // There are no repeated or map fields, so nothing needs freezing.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                LogoSettings other = (LogoSettings) arg1;
                // When merging, a field from other replaces ours only if it is not its default. A
                // merge therefore never resets a set value back to 0, false or "".
                type_ = visitor.visitInt(type_ != 0, type_,
                        other.type_ != 0, other.type_);
                // For booleans the value is its own presence flag, so a true here is not cleared
                // by a false in other.
                isOpen_ = visitor.visitBoolean(isOpen_, isOpen_,
                        other.isOpen_, other.isOpen_);
                logoUrl_ = visitor.visitString(!logoUrl_.isEmpty(), logoUrl_,
                        !other.logoUrl_.isEmpty(), other.logoUrl_);
                coverUrl_ = visitor.visitString(!coverUrl_.isEmpty(), coverUrl_,
                        !other.coverUrl_.isEmpty(), other.coverUrl_);
                previewUrl_ = visitor.visitString(!previewUrl_.isEmpty(), previewUrl_,
                        !other.previewUrl_.isEmpty(), other.previewUrl_);
                permission_ = visitor.visitBoolean(permission_, permission_,
                        other.permission_, other.permission_);
                status_ = visitor.visitInt(status_ != 0, status_,
                        other.status_ != 0, other.status_);
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // Tag 0 marks the end of input. Each case below is field number << 3 |
                        // wire type: 8 is field 1 as a varint, 26 is field 3 length-delimited (3
                        // << 3 | 2), and 56 is field 7 as a varint.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 8: {
                                type_ = input.readInt32();
                                break;
                            }
                            case 16: {
                                isOpen_ = input.readBool();
                                break;
                            }
                            case 26: {
                                // Invalid UTF-8 throws InvalidProtocolBufferException here instead
                                // of being stored.
                                logoUrl_ = input.readStringRequireUtf8();
                                break;
                            }
                            case 34: {
                                coverUrl_ = input.readStringRequireUtf8();
                                break;
                            }
                            case 42: {
                                previewUrl_ = input.readStringRequireUtf8();
                                break;
                            }
                            case 48: {
                                permission_ = input.readBool();
                                break;
                            }
                            case 56: {
                                status_ = input.readInt32();
                                break;
                            }
                            default: {
                                // Unknown fields are read past and dropped rather than kept, so
                                // serializing again loses them. skipField returns false on an
                                // end-group tag, which ends this message.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // A parse error leaves as an unchecked exception with this partly filled
                    // message attached, so the fields read before the failure can still be
                    // recovered from it.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // Plain I/O failures are rewrapped as the protobuf exception type, so callers
                    // only ever see one kind of failure.
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // fall through
            case GET_DEFAULT_INSTANCE: {
                // After a merge the parsed fields live in this instance. Control falls through to
                // here, and the value returned is the default instance.
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // The parser is created lazily with double-checked locking. PARSER is volatile and
                // read again under the lock, so concurrent first callers all share one parser.
                Parser<LogoSettings> parser = PARSER;
                if (parser == null) {
                    synchronized (LogoSettings.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<LogoSettings>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final LogoSettings DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new LogoSettings();
        // This single shared instance backs newBuilder, every parseFrom and the string clear
        // methods, so it is marked immutable before any of them can run.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static LogoSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<LogoSettings> PARSER;

    public static Parser<LogoSettings> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
