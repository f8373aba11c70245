package com.ai.marki.protobuf;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.util.Objects;

/**
 * Immutable request message with eight fields, numbered 1 to 8. Instances change only through the
 * private setters, which the Builder calls on its own copy. The shared default instance is never
 * mutated.
 */
public final class UploadLogoReq extends
        com.google.protobuf.GeneratedMessageLite<
                UploadLogoReq, UploadLogoReq.Builder> implements
        UploadLogoReqOrBuilder {
    /**
     * Strings start empty and never hold null, because writeTo and getSerializedSize call
     * isEmpty() on them directly. A null user means "not set".
     */
    private UploadLogoReq() {
        user_ = null;
        logoUrl_ = "";
        coverUrl_ = "";
        previewUrl_ = "";
    }

    /**
     * Field numbers appear again in writeTo, in getSerializedSize and inside the parse tags (tag =
     * number << 3 | wire type). All of these must change together.
     */
    public static final int USER_FIELD_NUMBER = 1;
    private UserId user_;

    @Override
    public boolean hasUser() {
        // Only a null user counts as absent. A user explicitly set to the default UserId still
        // reports true.
        return user_ != null;
    }

    /**
     * <code>.UserId user = 1;</code>
     */
    @Override
    public UserId getUser() {
        // Never returns null; an unset user reads as the empty default UserId.
        return user_ == null ? UserId.getDefaultInstance() : user_;
    }

    /**
     * <code>.UserId user = 1;</code>
     */
    private void setUser(UserId value) {
        // Throws NullPointerException on null before the field is touched, so the field keeps its
        // old value.
        value.getClass();
        user_ = value;

    }

    /**
     * <code>.UserId user = 1;</code>
     */
    private void setUser(UserId.Builder builderForValue) {
        user_ = builderForValue.build();
    }

    /**
     * <code>.UserId user = 1;</code>
     */
    @SuppressWarnings("unused")
    private void mergeUser(UserId value) {
        // When the field is unset or holds the default instance, the incoming value replaces it
        // outright. Otherwise the fields of value are merged over the existing user, and
        // buildPartial skips any initialization check.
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
    private void clearUser() {
        user_ = null;
    }

    public static final int ORGANIZEID_FIELD_NUMBER = 2;
    private long organizeId_;
    /**
     * <code>int64 organizeId = 2;</code>
     * @return The organizeId.
     */
    @Override
    public long getOrganizeId() {
        return organizeId_;
    }
    /**
     * <code>int64 organizeId = 2;</code>
     * @param value The organizeId to set.
     */
    private void setOrganizeId(long value) {

        organizeId_ = value;
    }
    /**
     * <code>int64 organizeId = 2;</code>
     */
    private void clearOrganizeId() {

        organizeId_ = 0L;
    }

    public static final int LOGOURL_FIELD_NUMBER = 3;
    private String logoUrl_;
    /**
     * <code>string logoUrl = 3;</code>
     * @return The logoUrl.
     */
    @Override
    public String getLogoUrl() {
        return logoUrl_;
    }
    /**
     * <code>string logoUrl = 3;</code>
     * @return The bytes for logoUrl.
     */
    @Override
    public com.google.protobuf.ByteString
    getLogoUrlBytes() {
        // Encodes the string afresh on every call, so each call returns a new ByteString.
        return com.google.protobuf.ByteString.copyFromUtf8(logoUrl_);
    }
    /**
     * <code>string logoUrl = 3;</code>
     * @param value The logoUrl to set.
     */
    private void setLogoUrl(
            String value) {
        value.getClass();

        logoUrl_ = value;
    }
    /**
     * <code>string logoUrl = 3;</code>
     */
    private void clearLogoUrl() {

        // Resets to the default instance's value, the empty string assigned in the constructor, so
        // the field is no longer written.
        logoUrl_ = getDefaultInstance().getLogoUrl();
    }
    /**
     * <code>string logoUrl = 3;</code>
     * @param value The bytes for logoUrl to set.
     */
    private void setLogoUrlBytes(
            com.google.protobuf.ByteString value) {
        Objects.requireNonNull(value);
        // Bytes that are not valid UTF-8 are rejected before assignment, so the field keeps its
        // old value.
        checkByteStringIsUtf8(value);
        logoUrl_ = value.toStringUtf8();

    }

    public static final int COVERURL_FIELD_NUMBER = 4;
    private String coverUrl_;
    /**
     * <code>string coverUrl = 4;</code>
     * @return The coverUrl.
     */
    @Override
    public String getCoverUrl() {
        return coverUrl_;
    }
    /**
     * <code>string coverUrl = 4;</code>
     * @return The bytes for coverUrl.
     */
    @Override
    public com.google.protobuf.ByteString
    getCoverUrlBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(coverUrl_);
    }
    /**
     * <code>string coverUrl = 4;</code>
     * @param value The coverUrl to set.
     */
    private void setCoverUrl(
            String value) {
        value.getClass();

        coverUrl_ = value;
    }
    /**
     * <code>string coverUrl = 4;</code>
     */
    private void clearCoverUrl() {

        coverUrl_ = getDefaultInstance().getCoverUrl();
    }
    /**
     * <code>string coverUrl = 4;</code>
     * @param value The bytes for coverUrl to set.
     */
    private void setCoverUrlBytes(
            com.google.protobuf.ByteString value) {
        Objects.requireNonNull(value);
        checkByteStringIsUtf8(value);
        coverUrl_ = value.toStringUtf8();

    }

    public static final int PREVIEWURL_FIELD_NUMBER = 5;
    private String previewUrl_;
    /**
     * <code>string previewUrl = 5;</code>
     * @return The previewUrl.
     */
    @Override
    public String getPreviewUrl() {
        return previewUrl_;
    }
    /**
     * <code>string previewUrl = 5;</code>
     * @return The bytes for previewUrl.
     */
    @Override
    public com.google.protobuf.ByteString
    getPreviewUrlBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(previewUrl_);
    }
    /**
     * <code>string previewUrl = 5;</code>
     * @param value The previewUrl to set.
     */
    private void setPreviewUrl(
            String value) {
        value.getClass();

        previewUrl_ = value;
    }
    /**
     * <code>string previewUrl = 5;</code>
     */
    private void clearPreviewUrl() {

        previewUrl_ = getDefaultInstance().getPreviewUrl();
    }
    /**
     * <code>string previewUrl = 5;</code>
     * @param value The bytes for previewUrl to set.
     */
    private void setPreviewUrlBytes(
            com.google.protobuf.ByteString value) {
        Objects.requireNonNull(value);
        checkByteStringIsUtf8(value);
        previewUrl_ = value.toStringUtf8();

    }

    public static final int TYPE_FIELD_NUMBER = 6;
    private int type_;
    /**
     * <code>int32 type = 6;</code>
     * @return The type.
     */
    @Override
    public int getType() {
        return type_;
    }
    /**
     * <code>int32 type = 6;</code>
     * @param value The type to set.
     */
    private void setType(int value) {

        type_ = value;
    }
    /**
     * <code>int32 type = 6;</code>
     */
    private void clearType() {

        type_ = 0;
    }

    public static final int STATE_FIELD_NUMBER = 7;
    private int state_;
    /**
     * <code>int32 state = 7;</code>
     * @return The state.
     */
    @Override
    public int getState() {
        return state_;
    }
    /**
     * <code>int32 state = 7;</code>
     * @param value The state to set.
     */
    private void setState(int value) {

        state_ = value;
    }
    /**
     * <code>int32 state = 7;</code>
     */
    private void clearState() {

        state_ = 0;
    }

    public static final int TEAMID_FIELD_NUMBER = 8;
    private long teamId_;
    /**
     * <code>int64 teamId = 8;</code>
     * @return The teamId.
     */
    @Override
    public long getTeamId() {
        return teamId_;
    }
    /**
     * <code>int64 teamId = 8;</code>
     * @param value The teamId to set.
     */
    private void setTeamId(long value) {

        teamId_ = value;
    }
    /**
     * <code>int64 teamId = 8;</code>
     */
    private void clearTeamId() {

        teamId_ = 0L;
    }

    /**
     * Fields are written in ascending number order. Zero numbers and empty strings are skipped, so
     * a field holding its default cannot be told apart from an unset one after parsing. A user set
     * to the default UserId is still written, as an empty nested message.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if (user_ != null) {
            output.writeMessage(1, getUser());
        }
        if (organizeId_ != 0L) {
            output.writeInt64(2, organizeId_);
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
        if (type_ != 0) {
            output.writeInt32(6, type_);
        }
        if (state_ != 0) {
            output.writeInt32(7, state_);
        }
        if (teamId_ != 0L) {
            output.writeInt64(8, teamId_);
        }
    }

    /**
     * Every skip condition here must match writeTo exactly; otherwise the cached size disagrees
     * with the bytes actually written. Example: organizeId 5 alone gives 2 bytes, one tag byte
     * (16) and one varint byte.
     */
    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        // -1 means the size has not been computed yet
        if (size != -1) {
            return size;
        }

        size = 0;
        if (user_ != null) {
            size += CodedOutputStream.computeMessageSize(1, getUser());
        }
        if (organizeId_ != 0L) {
            size += CodedOutputStream.computeInt64Size(2, organizeId_);
        }
        if (!logoUrl_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(3, getLogoUrl());
        }
        if (!coverUrl_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(4, getCoverUrl());
        }
        if (!previewUrl_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(5, getPreviewUrl());
        }
        if (type_ != 0) {
            size += CodedOutputStream.computeInt32Size(6, type_);
        }
        if (state_ != 0) {
            size += CodedOutputStream.computeInt32Size(7, state_);
        }
        if (teamId_ != 0L) {
            size += CodedOutputStream.computeInt64Size(8, teamId_);
        }
        // The cached size is reused on later calls, so it stays correct only because a built
        // message is not modified afterwards.
        memoizedSerializedSize = size;
        return size;
    }

    public static UploadLogoReq parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static UploadLogoReq parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UploadLogoReq parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static UploadLogoReq parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UploadLogoReq parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static UploadLogoReq parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static UploadLogoReq parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static UploadLogoReq parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static UploadLogoReq parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static UploadLogoReq parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Every builder starts as a copy-on-write view of the shared default instance.
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(UploadLogoReq prototype) {
        // Fields of prototype that are non-zero, non-empty or present overwrite the fresh
        // builder's defaults. The prototype itself is not modified.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code UploadLogoReq}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    UploadLogoReq, Builder> implements
            UploadLogoReqOrBuilder {
        // Construct using com.ai.marki.protobuf.UploadLogoReq.newBuilder()
        private Builder() {
            // The builder shares DEFAULT_INSTANCE until its first mutation. Each setter calls
            // copyOnWrite() first, so the default instance is never written to.
            super(DEFAULT_INSTANCE);
        }


        @Override
        public boolean hasUser() {
            return instance.hasUser();
        }
        /**
         * <code>.UserId user = 1;</code>
         */
        @Override
        public UserId getUser() {
            return instance.getUser();
        }
        /**
         * <code>.UserId user = 1;</code>
         */
        public Builder setUser(UserId value) {
            // Copies the shared instance before the first change, so messages already built from
            // this builder stay unchanged.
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
        public Builder clearUser() {  copyOnWrite();
            instance.clearUser();
            return this;
        }

        /**
         * <code>int64 organizeId = 2;</code>
         * @return The organizeId.
         */
        @Override
        public long getOrganizeId() {
            return instance.getOrganizeId();
        }
        /**
         * <code>int64 organizeId = 2;</code>
         * @param value The organizeId to set.
         * @return This builder for chaining.
         */
        public Builder setOrganizeId(long value) {
            copyOnWrite();
            instance.setOrganizeId(value);
            return this;
        }
        /**
         * <code>int64 organizeId = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearOrganizeId() {
            copyOnWrite();
            instance.clearOrganizeId();
            return this;
        }

        /**
         * <code>string logoUrl = 3;</code>
         * @return The logoUrl.
         */
        @Override
        public String getLogoUrl() {
            return instance.getLogoUrl();
        }
        /**
         * <code>string logoUrl = 3;</code>
         * @return The bytes for logoUrl.
         */
        @Override
        public com.google.protobuf.ByteString
        getLogoUrlBytes() {
            return instance.getLogoUrlBytes();
        }
        /**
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
         * <code>string logoUrl = 3;</code>
         * @return This builder for chaining.
         */
        public Builder clearLogoUrl() {
            copyOnWrite();
            instance.clearLogoUrl();
            return this;
        }
        /**
         * <code>string logoUrl = 3;</code>
         * @param value The bytes for logoUrl to set.
         * @return This builder for chaining.
         */
        public Builder setLogoUrlBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setLogoUrlBytes(value);
            return this;
        }

        /**
         * <code>string coverUrl = 4;</code>
         * @return The coverUrl.
         */
        @Override
        public String getCoverUrl() {
            return instance.getCoverUrl();
        }
        /**
         * <code>string coverUrl = 4;</code>
         * @return The bytes for coverUrl.
         */
        @Override
        public com.google.protobuf.ByteString
        getCoverUrlBytes() {
            return instance.getCoverUrlBytes();
        }
        /**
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
         * <code>string coverUrl = 4;</code>
         * @return This builder for chaining.
         */
        public Builder clearCoverUrl() {
            copyOnWrite();
            instance.clearCoverUrl();
            return this;
        }
        /**
         * <code>string coverUrl = 4;</code>
         * @param value The bytes for coverUrl to set.
         * @return This builder for chaining.
         */
        public Builder setCoverUrlBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setCoverUrlBytes(value);
            return this;
        }

        /**
         * <code>string previewUrl = 5;</code>
         * @return The previewUrl.
         */
        @Override
        public String getPreviewUrl() {
            return instance.getPreviewUrl();
        }
        /**
         * <code>string previewUrl = 5;</code>
         * @return The bytes for previewUrl.
         */
        @Override
        public com.google.protobuf.ByteString
        getPreviewUrlBytes() {
            return instance.getPreviewUrlBytes();
        }
        /**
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
         * <code>string previewUrl = 5;</code>
         * @return This builder for chaining.
         */
        public Builder clearPreviewUrl() {
            copyOnWrite();
            instance.clearPreviewUrl();
            return this;
        }
        /**
         * <code>string previewUrl = 5;</code>
         * @param value The bytes for previewUrl to set.
         * @return This builder for chaining.
         */
        public Builder setPreviewUrlBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setPreviewUrlBytes(value);
            return this;
        }

        /**
         * <code>int32 type = 6;</code>
         * @return The type.
         */
        @Override
        public int getType() {
            return instance.getType();
        }
        /**
         * <code>int32 type = 6;</code>
         * @param value The type to set.
         * @return This builder for chaining.
         */
        public Builder setType(int value) {
            copyOnWrite();
            instance.setType(value);
            return this;
        }
        /**
         * <code>int32 type = 6;</code>
         * @return This builder for chaining.
         */
        public Builder clearType() {
            copyOnWrite();
            instance.clearType();
            return this;
        }

        /**
         * <code>int32 state = 7;</code>
         * @return The state.
         */
        @Override
        public int getState() {
            return instance.getState();
        }
        /**
         * <code>int32 state = 7;</code>
         * @param value The state to set.
         * @return This builder for chaining.
         */
        public Builder setState(int value) {
            copyOnWrite();
            instance.setState(value);
            return this;
        }
        /**
         * <code>int32 state = 7;</code>
         * @return This builder for chaining.
         */
        public Builder clearState() {
            copyOnWrite();
            instance.clearState();
            return this;
        }

        /**
         * <code>int64 teamId = 8;</code>
         * @return The teamId.
         */
        @Override
        public long getTeamId() {
            return instance.getTeamId();
        }
        /**
         * <code>int64 teamId = 8;</code>
         * @param value The teamId to set.
         * @return This builder for chaining.
         */
        public Builder setTeamId(long value) {
            copyOnWrite();
            instance.setTeamId(value);
            return this;
        }
        /**
         * <code>int64 teamId = 8;</code>
         * @return This builder for chaining.
         */
        public Builder clearTeamId() {
            copyOnWrite();
            instance.clearTeamId();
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
                return new UploadLogoReq();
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
                // Non-zero and non-empty are passed as the presence flags, so a zero or empty
                // value in other never counts as set. A merge through this visitor can therefore
                // not clear a field back to its default.
                Visitor visitor = (Visitor) arg0;
                UploadLogoReq other = (UploadLogoReq) arg1;
                // The message field uses null for absence, unlike the scalars below, which use
                // zero or empty.
                user_ = visitor.visitMessage(user_, other.user_);
                organizeId_ = visitor.visitLong(organizeId_ != 0L, organizeId_,
                        other.organizeId_ != 0L, other.organizeId_);
                logoUrl_ = visitor.visitString(!logoUrl_.isEmpty(), logoUrl_,
                        !other.logoUrl_.isEmpty(), other.logoUrl_);
                coverUrl_ = visitor.visitString(!coverUrl_.isEmpty(), coverUrl_,
                        !other.coverUrl_.isEmpty(), other.coverUrl_);
                previewUrl_ = visitor.visitString(!previewUrl_.isEmpty(), previewUrl_,
                        !other.previewUrl_.isEmpty(), other.previewUrl_);
                type_ = visitor.visitInt(type_ != 0, type_,
                        other.type_ != 0, other.type_);
                state_ = visitor.visitInt(state_ != 0, state_,
                        other.state_ != 0, other.state_);
                teamId_ = visitor.visitLong(teamId_ != 0L, teamId_,
                        other.teamId_ != 0L, other.teamId_);
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // A tag of 0 means end of input. Each other tag is field number << 3 |
                        // wire type.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Tag 10 = field 1 << 3 | 2 (length-delimited).
                            case 10: {
                                UserId.Builder subBuilder = null;
                                // If user appears more than once in the input, the later copy is
                                // merged into the earlier one rather than replacing it.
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
                            // Tag 16 = field 2 << 3 | 0 (varint). A repeated occurrence simply
                            // overwrites the earlier value.
                            case 16:
                                organizeId_ = input.readInt64();
                                break;
                            // Tags 26, 34 and 42 = fields 3, 4, 5 << 3 | 2. Text that is not valid
                            // UTF-8 fails the whole parse.
                            case 26:
                                logoUrl_ = input.readStringRequireUtf8();
                                break;
                            case 34:
                                coverUrl_ = input.readStringRequireUtf8();
                                break;
                            case 42:
                                previewUrl_ = input.readStringRequireUtf8();
                                break;
                            // Tags 48, 56 and 64 = fields 6, 7, 8 << 3 | 0 (varint).
                            case 48:
                                type_ = input.readInt32();
                                break;
                            case 56:
                                state_ = input.readInt32();
                                break;
                            case 64:
                                teamId_ = input.readInt64();
                                break;
                            // Unknown tags are skipped, not stored in any field. skipField returns
                            // false on an end-group tag, which also ends the loop.
                            default:
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The failure is rethrown wrapped, with this partially filled message attached
                    // so callers can inspect what was read before the error.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // Plain I/O errors are converted to InvalidProtocolBufferException so every
                    // parse failure surfaces the same way.
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // fall through
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Reads the volatile field once into a local, then checks again under the class
                // lock. Concurrent callers therefore create at most one parser, and every caller
                // gets the same one.
                com.google.protobuf.Parser<UploadLogoReq> parser = PARSER;
                if (parser == null) {
                    synchronized (UploadLogoReq.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<UploadLogoReq>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        // Any method kind not listed above is rejected.
        throw new UnsupportedOperationException();
    }


    private static final UploadLogoReq DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new UploadLogoReq();
        // Frozen immediately, because every builder and every clear...() call reads its defaults
        // from this instance.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static UploadLogoReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Kept volatile so the double-checked initialization in GET_PARSER publishes a fully
     * constructed parser to other threads.
     */
    private static volatile com.google.protobuf.Parser<UploadLogoReq> PARSER;

    public static com.google.protobuf.Parser<UploadLogoReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
