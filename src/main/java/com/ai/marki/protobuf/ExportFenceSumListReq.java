/*
 * Holds a request message with an optional nested UserId, two text fields, two 64-bit integers and
 * a repeated list of 64-bit integers, and converts it to and from the protobuf wire format.
 * Callers cannot change a message directly: its private setters are reached only through the
 * nested Builder, which calls copyOnWrite before each change and returns itself for chaining. The
 * static parseFrom methods hand input to GeneratedMessageLite, which creates a fresh instance and
 * fills it through the MERGE_FROM_STREAM branch of dynamicMethod. Serialization runs
 * getSerializedSize, which caches its total, and then writeTo, which emits only the fields that
 * differ from their defaults.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;

/**
 * Protobuf type {@code ExportFenceSumListReq}
 */
public final class ExportFenceSumListReq extends
        GeneratedMessageLite<ExportFenceSumListReq, ExportFenceSumListReq.Builder> implements
        ExportFenceSumListReqOrBuilder {
    /**
     * Starts both strings as "" and the list as the shared empty list, so no getter returns null.
     * A field left at one of these defaults counts as unset and is left off the wire.
     */
    private ExportFenceSumListReq() {
        formatStartDate_ = "";
        formatEndDate_ = "";
        mems_ = emptyLongList();
    }

    private int bitField0_;

    /**
     * <code>UserId user = 1;</code>
     */
    public static final int USER_FIELD_NUMBER = 1;
    /**
     * Null means the field is unset. hasUser tests exactly this, and getUser substitutes the
     * UserId default instance, so readers never receive null.
     */
    private UserId user_;

    /**
     * <code>UserId user = 1;</code>
     */
    @Override
    public boolean hasUser() {
        return user_ != null;
    }

    /**
     * <code>UserId user = 1;</code>
     */
    @Override
    public UserId getUser() {
        return user_ == null ? UserId.getDefaultInstance() : user_;
    }

    /**
     * <code>UserId user = 1;</code>
     */
    private void setUser(UserId value) {
        // getClass throws NullPointerException on a null argument before the field is touched, so
        // null can only be stored through clearUser.
        value.getClass();
        user_ = value;

    }

    /**
     * <code>UserId user = 1;</code>
     */
    private void setUser(
            UserId.Builder builderForValue) {
        // Stores the result of build on the given builder, so this field holds a built UserId
        // message rather than the builder itself.
        user_ = builderForValue.build();
    }

    /**
     * <code>UserId user = 1;</code>
     */
    @SuppressWarnings("ReferenceEquality")
    private void mergeUser(UserId value) {
        // Merges only into a real, non-default value. The identity comparison with the default
        // instance is deliberate, hence the suppression. If a user is already present, its fields
        // are combined with value's, and value's set fields win under protobuf merge rules. If the
        // field is unset or holds the default instance, value simply replaces it.
        if (user_ != null &&
                user_ != UserId.getDefaultInstance()) {
            user_ =
                    UserId.newBuilder(user_).mergeFrom(value).buildPartial();
        } else {
            user_ = value;
        }

    }

    /**
     * <code>UserId user = 1;</code>
     */
    private void clearUser() {
        // Stores null, not the default instance, so hasUser turns false and writeTo skips field 1.
        user_ = null;

    }

    /**
     * <code>string formatStartDate = 2;</code>
     */
    public static final int FORMATSTARTDATE_FIELD_NUMBER = 2;
    /**
     * Never null, because the constructor sets "" and both setters reject null. The empty string
     * is treated as unset and is not serialized.
     */
    private String formatStartDate_;
    /**
     * <code>string formatStartDate = 2;</code>
     */
    @Override
    public String getFormatStartDate() {
        return formatStartDate_;
    }
    /**
     * <code>string formatStartDate = 2;</code>
     */
    @Override
    public com.google.protobuf.ByteString
    getFormatStartDateBytes() {
        // Encodes a new UTF-8 ByteString from the stored String on every call. The encoded form is
        // not cached.
        return com.google.protobuf.ByteString.copyFromUtf8(formatStartDate_);
    }
    /**
     * <code>string formatStartDate = 2;</code>
     */
    private void setFormatStartDate(
            String value) {
        // getClass throws NullPointerException on null, which keeps formatStartDate_ non-null as
        // writeTo and getSerializedSize require.
        value.getClass();

        formatStartDate_ = value;
    }
    /**
     * <code>string formatStartDate = 2;</code>
     */
    private void clearFormatStartDate() {

        // The default instance holds "" from the constructor, so this empties the field and drops
        // it from the serialized output.
        formatStartDate_ = getDefaultInstance().getFormatStartDate();
    }
    /**
     * <code>string formatStartDate = 2;</code>
     */
    private void setFormatStartDateBytes(
            com.google.protobuf.ByteString value) {
        value.getClass();
        // Throws before assignment if the bytes are not valid UTF-8, so the field is left
        // unchanged on bad input. Protobuf string fields must be UTF-8.
        AbstractMessageLite.checkByteStringIsUtf8(value);
        formatStartDate_ = value.toStringUtf8();

    }

    /**
     * <code>string formatEndDate = 3;</code>
     */
    public static final int FORMATENDDATE_FIELD_NUMBER = 3;
    /**
     * Follows the same rules as formatStartDate_: never null, and the empty string means unset and
     * is not written.
     */
    private String formatEndDate_;
    /**
     * <code>string formatEndDate = 3;</code>
     */
    @Override
    public String getFormatEndDate() {
        return formatEndDate_;
    }
    /**
     * <code>string formatEndDate = 3;</code>
     */
    @Override
    public com.google.protobuf.ByteString
    getFormatEndDateBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(formatEndDate_);
    }
    /**
     * <code>string formatEndDate = 3;</code>
     */
    private void setFormatEndDate(
            String value) {
        // Null is rejected here by the getClass call, just as in setFormatStartDate.
        value.getClass();

        formatEndDate_ = value;
    }
    /**
     * <code>string formatEndDate = 3;</code>
     */
    private void clearFormatEndDate() {

        formatEndDate_ = getDefaultInstance().getFormatEndDate();
    }
    /**
     * <code>string formatEndDate = 3;</code>
     */
    private void setFormatEndDateBytes(
            com.google.protobuf.ByteString value) {
        value.getClass();
        // Invalid UTF-8 throws before formatEndDate_ changes.
        AbstractMessageLite.checkByteStringIsUtf8(value);
        formatEndDate_ = value.toStringUtf8();

    }

    /**
     * <code>int64 teamID = 4;</code>
     */
    public static final int TEAMID_FIELD_NUMBER = 4;
    /**
     * Zero is the default and is never written, so an explicit teamID of 0 cannot be told apart
     * from an unset one after a round trip.
     */
    private long teamID_;
    /**
     * <code>int64 teamID = 4;</code>
     */
    @Override
    public long getTeamID() {
        return teamID_;
    }
    /**
     * <code>int64 teamID = 4;</code>
     */
    private void setTeamID(long value) {

        teamID_ = value;
    }
    /**
     * <code>int64 teamID = 4;</code>
     */
    private void clearTeamID() {

        teamID_ = 0L;
    }

    /**
     * <code>int64 fenceID = 5;</code>
     */
    public static final int FENCEID_FIELD_NUMBER = 5;
    /**
     * Like teamID_, a value of 0 is treated as unset and omitted from the wire.
     */
    private long fenceID_;
    /**
     * <code>int64 fenceID = 5;</code>
     */
    @Override
    public long getFenceID() {
        return fenceID_;
    }
    /**
     * <code>int64 fenceID = 5;</code>
     */
    private void setFenceID(long value) {

        fenceID_ = value;
    }
    /**
     * <code>int64 fenceID = 5;</code>
     */
    private void clearFenceID() {

        fenceID_ = 0L;
    }

    public static final int MEMS_FIELD_NUMBER = 6;
    /**
     * May be the shared immutable empty list or a list frozen by MAKE_IMMUTABLE. Every mutator
     * must therefore call ensureMemsIsMutable first.
     */
    private Internal.LongList mems_;
    /**
     * <pre>
     * 成员列表
     * </pre>
     *
     * <code>repeated int64 mems = 6;</code>
     */
    @Override
    public java.util.List<Long>
    getMemsList() {
        // Returns the internal list itself, not a copy. The Builder wraps it as unmodifiable
        // before exposing it.
        return mems_;
    }
    /**
     * <pre>
     * 成员列表
     * </pre>
     *
     * <code>repeated int64 mems = 6;</code>
     */
    @Override
    public int getMemsCount() {
        return mems_.size();
    }
    /**
     * <pre>
     * 成员列表
     * </pre>
     *
     * <code>repeated int64 mems = 6;</code>
     */
    @Override
    public long getMems(int index) {
        // An index outside 0 to getMemsCount()-1 makes the underlying list throw instead of
        // returning a default.
        return mems_.getLong(index);
    }
    private void ensureMemsIsMutable() {
        // Replaces a frozen or shared list with a private mutable copy only once. Later additions
        // find it modifiable and reuse it, so the copy cost is paid on the first change only.
        if (!mems_.isModifiable()) {
            mems_ =
                    GeneratedMessageLite.mutableCopy(mems_);
        }
    }
    /**
     * <pre>
     * 成员列表
     * </pre>
     *
     * <code>repeated int64 mems = 6;</code>
     */
    private void setMems(
            int index, long value) {
        ensureMemsIsMutable();
        // Replaces an existing element and does not grow the list, so index must already be in
        // range.
        mems_.setLong(index, value);
    }
    /**
     * <pre>
     * 成员列表
     * </pre>
     *
     * <code>repeated int64 mems = 6;</code>
     */
    private void addMems(long value) {
        ensureMemsIsMutable();
        mems_.addLong(value);
    }
    /**
     * <pre>
     * 成员列表
     * </pre>
     *
     * <code>repeated int64 mems = 6;</code>
     */
    private void addAllMems(
            Iterable<? extends Long> values) {
        ensureMemsIsMutable();
        // Appends values in iteration order after existing elements. It does not replace them;
        // clearMems must run first for that.
        AbstractMessageLite.addAll(
                values, mems_);
    }
    /**
     * <pre>
     * 成员列表
     * </pre>
     *
     * <code>repeated int64 mems = 6;</code>
     */
    private void clearMems() {
        // Swaps in the shared empty list instead of clearing in place, so a list that may be
        // shared with another instance is never altered.
        mems_ = emptyLongList();
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException {
        // Computes the sizes up front and caches them. The nested UserId has its size cached too,
        // which writeMessage needs for the length prefix it writes before the message body.
        getSerializedSize();
        // Fields are written in field-number order, and each only when it is non-default. These
        // tests must stay identical to the ones in getSerializedSize, or the cached size will not
        // match the bytes written.
        if (user_ != null) {
            output.writeMessage(1, getUser());
        }
        if (!formatStartDate_.isEmpty()) {
            output.writeString(2, getFormatStartDate());
        }
        if (!formatEndDate_.isEmpty()) {
            output.writeString(3, getFormatEndDate());
        }
        if (teamID_ != 0L) {
            output.writeInt64(4, teamID_);
        }
        if (fenceID_ != 0L) {
            output.writeInt64(5, fenceID_);
        }
        // Writes each element with its own tag (unpacked form), so n values produce n tag-value
        // pairs. The parser accepts both this form and the packed form.
        for (int i = 0; i < mems_.size(); i++) {
            output.writeInt64(6, mems_.getLong(i));
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 means not yet computed. Once set, the cached total is returned without recounting, so
        // it assumes the message does not change after the first call.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (user_ != null) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(1, getUser());
        }
        if (!formatStartDate_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(2, getFormatStartDate());
        }
        if (!formatEndDate_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(3, getFormatEndDate());
        }
        if (teamID_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(4, teamID_);
        }
        if (fenceID_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(5, fenceID_);
        }
        {
            int dataSize = 0;
            // Each value costs its varint length. For example, mems [1, 300] gives 1 + 2 = 3 data
            // bytes. The line below adds one tag byte each, because tag 48 fits in a single byte,
            // for a total of 5 bytes.
            for (int i = 0; i < mems_.size(); i++) {
                dataSize += com.google.protobuf.CodedOutputStream
                        .computeInt64SizeNoTag(mems_.getLong(i));
            }
            size += dataSize;
            // one tag byte per unpacked element
            size += 1 * getMemsList().size();
        }
        // Stores the total so the call from writeTo, and later calls, return immediately.
        memoizedSerializedSize = size;
        return size;
    }

    public static ExportFenceSumListReq parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        // Every parseFrom overload passes DEFAULT_INSTANCE as the prototype. GeneratedMessageLite
        // builds a new instance from it and fills it through MERGE_FROM_STREAM, throwing
        // InvalidProtocolBufferException on malformed input.
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static ExportFenceSumListReq parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ExportFenceSumListReq parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static ExportFenceSumListReq parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ExportFenceSumListReq parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static ExportFenceSumListReq parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ExportFenceSumListReq parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        // Reads a varint length prefix and then exactly that many bytes, so several messages
        // written one after another can be read back from one stream.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ExportFenceSumListReq parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ExportFenceSumListReq parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static ExportFenceSumListReq parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Each builder starts from the immutable default instance. The prototype overload then
        // merges the prototype's non-default fields on top.
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(ExportFenceSumListReq prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code ExportFenceSumListReq}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    ExportFenceSumListReq, Builder> implements
            ExportFenceSumListReqOrBuilder {
        // Construct using com.ai.marki.protobuf.ExportFenceSumListReq.newBuilder()
        private Builder() {
            // Wraps the default instance at first. copyOnWrite swaps in a private mutable copy
            // before the first change, so the shared default is never altered.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>UserId user = 1;</code>
         */
        @Override
        public boolean hasUser() {
            // Reads go straight to the wrapped instance and need no copy.
            return instance.hasUser();
        }
        /**
         * <code>UserId user = 1;</code>
         */
        @Override
        public UserId getUser() {
            return instance.getUser();
        }
        /**
         * <code>UserId user = 1;</code>
         */
        public Builder setUser(UserId value) {
            // copyOnWrite must come before every mutation of instance. Without it, the change
            // could land on the shared default instance or on a message already returned by build.
            copyOnWrite();
            instance.setUser(value);
            return this;
        }
        /**
         * <code>UserId user = 1;</code>
         */
        public Builder setUser(
                UserId.Builder builderForValue) {
            copyOnWrite();
            // Delegates to the private setter, which stores builderForValue.build().
            instance.setUser(builderForValue);
            return this;
        }
        /**
         * <code>UserId user = 1;</code>
         */
        public Builder mergeUser(UserId value) {
            copyOnWrite();
            // Follows the merge-or-replace logic of the private mergeUser, applied to this
            // builder's own copy.
            instance.mergeUser(value);
            return this;
        }
        /**
         * <code>UserId user = 1;</code>
         */
        public Builder clearUser() {
            copyOnWrite();
            instance.clearUser();
            return this;
        }

        /**
         * <code>string formatStartDate = 2;</code>
         */
        @Override
        public String getFormatStartDate() {
            return instance.getFormatStartDate();
        }
        /**
         * <code>string formatStartDate = 2;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getFormatStartDateBytes() {
            return instance.getFormatStartDateBytes();
        }
        /**
         * <code>string formatStartDate = 2;</code>
         */
        public Builder setFormatStartDate(
                String value) {
            copyOnWrite();
            instance.setFormatStartDate(value);
            return this;
        }
        /**
         * <code>string formatStartDate = 2;</code>
         */
        public Builder clearFormatStartDate() {
            copyOnWrite();
            instance.clearFormatStartDate();
            return this;
        }
        /**
         * <code>string formatStartDate = 2;</code>
         */
        public Builder setFormatStartDateBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            // Any UTF-8 failure comes from the private setter, which throws before changing the
            // field.
            instance.setFormatStartDateBytes(value);
            return this;
        }

        /**
         * <code>string formatEndDate = 3;</code>
         */
        @Override
        public String getFormatEndDate() {
            return instance.getFormatEndDate();
        }
        /**
         * <code>string formatEndDate = 3;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getFormatEndDateBytes() {
            return instance.getFormatEndDateBytes();
        }
        /**
         * <code>string formatEndDate = 3;</code>
         */
        public Builder setFormatEndDate(
                String value) {
            copyOnWrite();
            instance.setFormatEndDate(value);
            return this;
        }
        /**
         * <code>string formatEndDate = 3;</code>
         */
        public Builder clearFormatEndDate() {
            copyOnWrite();
            instance.clearFormatEndDate();
            return this;
        }
        /**
         * <code>string formatEndDate = 3;</code>
         */
        public Builder setFormatEndDateBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setFormatEndDateBytes(value);
            return this;
        }

        /**
         * <code>int64 teamID = 4;</code>
         */
        @Override
        public long getTeamID() {
            return instance.getTeamID();
        }
        /**
         * <code>int64 teamID = 4;</code>
         */
        public Builder setTeamID(long value) {
            copyOnWrite();
            instance.setTeamID(value);
            return this;
        }
        /**
         * <code>int64 teamID = 4;</code>
         */
        public Builder clearTeamID() {
            copyOnWrite();
            instance.clearTeamID();
            return this;
        }

        /**
         * <code>int64 fenceID = 5;</code>
         */
        @Override
        public long getFenceID() {
            return instance.getFenceID();
        }
        /**
         * <code>int64 fenceID = 5;</code>
         */
        public Builder setFenceID(long value) {
            copyOnWrite();
            instance.setFenceID(value);
            return this;
        }
        /**
         * <code>int64 fenceID = 5;</code>
         */
        public Builder clearFenceID() {
            copyOnWrite();
            instance.clearFenceID();
            return this;
        }

        /**
         * <pre>
         * 成员列表
         * </pre>
         *
         * <code>repeated int64 mems = 6;</code>
         */
        @Override
        public java.util.List<Long>
        getMemsList() {
            // Wrapped as unmodifiable so callers cannot change the list without going through
            // copyOnWrite.
            return java.util.Collections.unmodifiableList(
                    instance.getMemsList());
        }
        /**
         * <pre>
         * 成员列表
         * </pre>
         *
         * <code>repeated int64 mems = 6;</code>
         */
        @Override
        public int getMemsCount() {
            return instance.getMemsCount();
        }/**
         * <pre>
         * 成员列表
         * </pre>
         *
         * <code>repeated int64 mems = 6;</code>
         */
        @Override
        public long getMems(int index) {
            return instance.getMems(index);
        }
        /**
         * <pre>
         * 成员列表
         * </pre>
         *
         * <code>repeated int64 mems = 6;</code>
         */
        public Builder setMems(
                int index, long value) {
            copyOnWrite();
            // The private setMems copies a frozen list first, then replaces the element at index.
            instance.setMems(index, value);
            return this;
        }
        /**
         * <pre>
         * 成员列表
         * </pre>
         *
         * <code>repeated int64 mems = 6;</code>
         */
        public Builder addMems(long value) {
            copyOnWrite();
            instance.addMems(value);
            return this;
        }
        /**
         * <pre>
         * 成员列表
         * </pre>
         *
         * <code>repeated int64 mems = 6;</code>
         */
        public Builder addAllMems(
                Iterable<? extends Long> values) {
            copyOnWrite();
            // Goes through ensureMemsIsMutable in the private method, so values are appended to a
            // private copy.
            instance.addAllMems(values);
            return this;
        }
        /**
         * <pre>
         * 成员列表
         * </pre>
         *
         * <code>repeated int64 mems = 6;</code>
         */
        public Builder clearMems() {
            copyOnWrite();
            instance.clearMems();
            return this;
        }

    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // Single entry point that GeneratedMessageLite uses for creation, freezing, merging,
        // parsing and parser lookup. Each case is selected by the MethodToInvoke value.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // Returns a blank instance with the constructor's defaults. Parsing and
                // copyOnWrite fill instances created this way.
                return new ExportFenceSumListReq();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Freezes the list so later mutators must copy it. The other fields are replaced
                // by assignment, never changed in place.
                mems_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                // arg1 is the message being visited against. The visitor decides each field's
                // resulting value from both sides.
                Visitor visitor = (Visitor) arg0;
                ExportFenceSumListReq other = (ExportFenceSumListReq) arg1;
                user_ = visitor.visitMessage(user_, other.user_);
                // Presence is passed as a flag per field, computed as non-empty for strings and
                // non-zero for longs, so a default value counts as unset to the visitor.
                formatStartDate_ = visitor.visitString(
                        !formatStartDate_.isEmpty(), formatStartDate_,
                        !other.formatStartDate_.isEmpty(), other.formatStartDate_);
                formatEndDate_ = visitor.visitString(
                        !formatEndDate_.isEmpty(), formatEndDate_,
                        !other.formatEndDate_.isEmpty(), other.formatEndDate_);
                teamID_ = visitor.visitLong(teamID_ != 0L, teamID_,
                        other.teamID_ != 0L, other.teamID_);
                fenceID_ = visitor.visitLong(fenceID_ != 0L, fenceID_,
                        other.fenceID_ != 0L, other.fenceID_);
                // Lists are handed to the visitor whole, and the result is stored back in mems_.
                mems_ = visitor.visitLongList(mems_, other.mems_);
                if (visitor == MergeFromVisitor
                        .INSTANCE) {
                    bitField0_ |= other.bitField0_;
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
                    // Reads tag after tag until readTag returns 0, which signals the end of the
                    // input.
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // 10 is field 1 shifted left by 3, combined with wire type 2
                            // (length-delimited).
                            case 10: {
                                UserId.Builder subBuilder = null;
                                // If field 1 appears more than once in the input, the later
                                // occurrence is merged into the earlier one rather than replacing
                                // it, matching protobuf rules for repeated singular messages.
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
                            case 18: {
                                // Throws InvalidProtocolBufferException on invalid UTF-8, which
                                // the catch below wraps.
                                String s = input.readStringRequireUtf8();

                                formatStartDate_ = s;
                                break;
                            }
                            case 26: {
                                String s = input.readStringRequireUtf8();

                                formatEndDate_ = s;
                                break;
                            }
                            // 32 is field 4 shifted left by 3 with wire type 0 (varint). A later
                            // occurrence overwrites an earlier one.
                            case 32: {

                                teamID_ = input.readInt64();
                                break;
                            }
                            case 40: {

                                fenceID_ = input.readInt64();
                                break;
                            }
                            // 48 is field 6 with wire type 0: one unpacked element, appended after
                            // copying a frozen list.
                            case 48: {
                                if (!mems_.isModifiable()) {
                                    mems_ =
                                            mutableCopy(mems_);
                                }
                                mems_.addLong(input.readInt64());
                                break;
                            }
                            // 50 is field 6 with wire type 2: a packed run. For example, a length
                            // of 3 followed by varints 1 and 300 (one byte plus two bytes) appends
                            // 1 and then 300.
                            case 50: {
                                int length = input.readRawVarint32();
                                // The limit confines reads to the packed payload. popLimit
                                // restores the outer limit so parsing resumes after the run.
                                int limit = input.pushLimit(length);
                                // Copies only if at least one value will be read, so an empty
                                // packed run leaves the shared list alone.
                                if (!mems_.isModifiable() && input.getBytesUntilLimit() > 0) {
                                    mems_ =
                                            mutableCopy(mems_);
                                }
                                while (input.getBytesUntilLimit() > 0) {
                                    mems_.addLong(input.readInt64());
                                }
                                input.popLimit(limit);
                                break;
                            }
                            default: {
                                // Unknown fields are skipped and not kept. skipField returns false
                                // on an end-group tag, which also ends the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // dynamicMethod cannot throw checked exceptions, so the error is wrapped
                    // unchecked with the partly filled message attached.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (java.io.IOException e) {
                    // Other I/O failures are converted to InvalidProtocolBufferException so
                    // callers see one exception type.
                    throw new RuntimeException(
                            new com.google.protobuf.InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // MERGE_FROM_STREAM has no return after its loop, so a successful parse falls through
            // to this case, as the fallthrough suppression allows.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: PARSER is volatile, so a parser built by one thread is
                // fully visible to others, and the lock is taken only while PARSER is still null.
                if (PARSER == null) {    synchronized (ExportFenceSumListReq.class) {
                    if (PARSER == null) {
                        PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                    }
                }
                }
                return PARSER;
            }
        }
        // Reached for any MethodToInvoke value this switch does not handle.
        throw new UnsupportedOperationException();
    }


    private static final ExportFenceSumListReq DEFAULT_INSTANCE;
    static {
        // Built and frozen once at class load. Builders, parsers and the clear methods all read
        // their defaults from this instance.
        DEFAULT_INSTANCE = new ExportFenceSumListReq();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static ExportFenceSumListReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<ExportFenceSumListReq> PARSER;

    public static Parser<ExportFenceSumListReq> parser() {
        // Goes through getParserForType, which reaches the GET_PARSER case and returns the lazily
        // created shared parser.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
