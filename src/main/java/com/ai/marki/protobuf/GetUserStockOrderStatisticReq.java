/*
 * Holds a request message made of an optional nested user message, two 64-bit numbers, a repeated
 * list of 64-bit ids, a string cursor, a 32-bit page size and a 64-bit team id, on top of the
 * protobuf-lite runtime. Instances are built through the nested Builder, whose public setters call
 * copyOnWrite and then the message's private setters. writeTo and getSerializedSize emit only
 * fields that differ from their defaults. Parsing enters dynamicMethod's MERGE_FROM_STREAM branch,
 * which reads tags and fills fields. A shared immutable default instance serves as the parse
 * prototype and the builder's starting point.
 */
package com.ai.marki.protobuf;

/**
 * Protobuf type {@code com.ai.marki.protobuf.GetUserStockOrderStatisticReq}
 */
public final class GetUserStockOrderStatisticReq extends
        com.google.protobuf.GeneratedMessageLite<
                GetUserStockOrderStatisticReq, GetUserStockOrderStatisticReq.Builder> implements
        // @@protoc_insertion_point(message_implements:com.ai.marki.protobuf.GetUserStockOrderStatisticReq)
        GetUserStockOrderStatisticReqOrBuilder {
    /**
     * Starts every field at its default: the id list is the shared empty list, so the first add
     * copies it, and the cursor string is empty; the other fields keep Java's zero and null
     * values.
     */
    private GetUserStockOrderStatisticReq() {
        applyUids_ = emptyLongList();
        nextIndex_ = "";
    }
    private int bitField0_;
    public static final int USER_FIELD_NUMBER = 1;
    /**
     * Null means the field is absent; this reference is the only presence marker, since the scalar
     * fields below treat zero as absent.
     */
    private UserId user_;
    /**
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */

    public boolean hasUser() {
        // Unlike the scalar fields, the nested message has a has-method, because a null reference
        // can be told apart from a message whose own fields are all empty.
        return user_ != null;
    }
    /**
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */

    public UserId getUser() {
        // Never returns null: an absent user reads as the shared default UserId, so callers can
        // chain getters without checking hasUser first.
        return user_ == null ? UserId.getDefaultInstance() : user_;
    }
    /**
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    private void setUser(UserId value) {
        // Null is rejected here; clearUser is the way to remove the field.
        if (value == null) {
            throw new NullPointerException();
        }
        user_ = value;

    }
    /**
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    private void setUser(
            UserId.Builder builderForValue) {
        // Builds the given builder once, so later edits to builderForValue do not reach this
        // field.
        user_ = builderForValue.build();

    }
    /**
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    @SuppressWarnings("ReferenceEquality")
    private void mergeUser(UserId value) {
        // Merges field by field only when a real, non-default user is already present; otherwise
        // the incoming value simply replaces it. For example, an existing user with only one field
        // set, merged with a value that sets a different field, ends up carrying both fields.
        if (user_ != null &&
                user_ != UserId.getDefaultInstance()) {
            user_ =
                    UserId.newBuilder(user_).mergeFrom(value).buildPartial();
        } else {
            user_ = value;
        }

    }
    /**
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    private void clearUser() {  user_ = null;

    }

    public static final int STARTTIME_FIELD_NUMBER = 2;
    private long startTime_;
    /**
     * <code>int64 startTime = 2;</code>
     */

    public long getStartTime() {
        return startTime_;
    }
    /**
     * <code>int64 startTime = 2;</code>
     */
    private void setStartTime(long value) {

        startTime_ = value;
    }
    /**
     * <code>int64 startTime = 2;</code>
     */
    private void clearStartTime() {

        startTime_ = 0L;
    }

    public static final int ENDTIME_FIELD_NUMBER = 3;
    private long endTime_;
    /**
     * <code>int64 endTime = 3;</code>
     */

    public long getEndTime() {
        return endTime_;
    }
    /**
     * <code>int64 endTime = 3;</code>
     */
    private void setEndTime(long value) {

        endTime_ = value;
    }
    /**
     * <code>int64 endTime = 3;</code>
     */
    private void clearEndTime() {

        endTime_ = 0L;
    }

    public static final int APPLYUIDS_FIELD_NUMBER = 4;
    /**
     * Can be a frozen list, as the shared empty list or after MAKE_IMMUTABLE, so every mutation
     * goes through ensureApplyUidsIsMutable first.
     */
    private com.google.protobuf.Internal.LongList applyUids_;
    /**
     * <code>repeated int64 applyUids = 4;</code>
     */
    @Override

    public java.util.List<Long>
    getApplyUidsList() {
        // Returns the backing list itself; the Builder wraps it as unmodifiable before handing it
        // out.
        return applyUids_;
    }
    /**
     * <code>repeated int64 applyUids = 4;</code>
     */
    @Override

    public int getApplyUidsCount() {
        return applyUids_.size();
    }
    /**
     * <code>repeated int64 applyUids = 4;</code>
     */
    @Override

    public long getApplyUids(int index) {
        // Reads the primitive long without boxing; an index outside 0..count-1 throws from the
        // list.
        return applyUids_.getLong(index);
    }
    private void ensureApplyUidsIsMutable() {
        // Copies only when the list is frozen, so a run of adds on an already mutable list copies
        // once at most.
        if (!applyUids_.isModifiable()) {
            applyUids_ =
                    com.google.protobuf.GeneratedMessageLite.mutableCopy(applyUids_);
        }
    }
    /**
     * <code>repeated int64 applyUids = 4;</code>
     */
    private void setApplyUids(
            int index, long value) {
        // Replaces an existing slot only; index must be below getApplyUidsCount or the list
        // throws.
        ensureApplyUidsIsMutable();
        applyUids_.setLong(index, value);
    }
    /**
     * <code>repeated int64 applyUids = 4;</code>
     */
    private void addApplyUids(long value) {
        ensureApplyUidsIsMutable();
        applyUids_.addLong(value);
    }
    /**
     * <code>repeated int64 applyUids = 4;</code>
     */
    private void addAllApplyUids(
            Iterable<? extends Long> values) {
        ensureApplyUidsIsMutable();
        // Appends every element of values to the now mutable list.
        com.google.protobuf.AbstractMessageLite.addAll(
                values, applyUids_);
    }
    /**
     * <code>repeated int64 applyUids = 4;</code>
     */
    private void clearApplyUids() {
        // Points back at the shared empty list instead of clearing in place, so a frozen list
        // reachable from other messages is never modified.
        applyUids_ = emptyLongList();
    }

    public static final int NEXTINDEX_FIELD_NUMBER = 5;
    private String nextIndex_;
    /**
     * <code>string nextIndex = 5;</code>
     */
    @Override

    public String getNextIndex() {
        return nextIndex_;
    }
    /**
     * <code>string nextIndex = 5;</code>
     */
    @Override

    public com.google.protobuf.ByteString
    getNextIndexBytes() {
        // Encodes a new UTF-8 ByteString on each call; nothing is cached.
        return com.google.protobuf.ByteString.copyFromUtf8(nextIndex_);
    }
    /**
     * <code>string nextIndex = 5;</code>
     */
    private void setNextIndex(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        nextIndex_ = value;
    }
    /**
     * <code>string nextIndex = 5;</code>
     */
    private void clearNextIndex() {

        // Resets to the default instance's value, which is the same value the constructor assigns.
        nextIndex_ = getDefaultInstance().getNextIndex();
    }
    /**
     * <code>string nextIndex = 5;</code>
     */
    private void setNextIndexBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Rejects bytes that are not valid UTF-8 before assigning, so nextIndex_ never holds a
        // string decoded from malformed bytes.
        checkByteStringIsUtf8(value);
        nextIndex_ = value.toStringUtf8();

    }

    public static final int PAGESIZE_FIELD_NUMBER = 6;
    private int pageSize_;
    /**
     * <code>int32 pageSize = 6;</code>
     */
    @Override

    public int getPageSize() {
        return pageSize_;
    }
    /**
     * <code>int32 pageSize = 6;</code>
     */
    private void setPageSize(int value) {

        pageSize_ = value;
    }
    /**
     * <code>int32 pageSize = 6;</code>
     */
    private void clearPageSize() {

        pageSize_ = 0;
    }

    public static final int TEAMID_FIELD_NUMBER = 7;
    private long teamId_;
    /**
     * <code>int64 teamId = 7;</code>
     */

    public long getTeamId() {
        return teamId_;
    }
    /**
     * <code>int64 teamId = 7;</code>
     */
    private void setTeamId(long value) {

        teamId_ = value;
    }
    /**
     * <code>int64 teamId = 7;</code>
     */
    private void clearTeamId() {

        teamId_ = 0L;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException {
        // Computes and caches sizes before writing, so the nested user message's length prefix is
        // known when writeMessage emits it.
        getSerializedSize();
        // Each scalar below is written only when non-zero or non-empty, so a value explicitly set
        // to 0 is not written at all.
        if (user_ != null) {
            output.writeMessage(1, getUser());
        }
        if (startTime_ != 0L) {
            output.writeInt64(2, startTime_);
        }
        if (endTime_ != 0L) {
            output.writeInt64(3, endTime_);
        }
        // Writes each id with its own tag (unpacked); an empty list writes nothing.
        for (int i = 0; i < applyUids_.size(); i++) {
            output.writeInt64(4, applyUids_.getLong(i));
        }
        if (!nextIndex_.isEmpty()) {
            output.writeString(5, getNextIndex());
        }
        if (pageSize_ != 0) {
            output.writeInt32(6, pageSize_);
        }
        if (teamId_ != 0L) {
            output.writeInt64(7, teamId_);
        }
    }

    public int getSerializedSize() {
        // memoizedSerializedSize holds -1 until the first computation; after that the cached total
        // is returned at once.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (user_ != null) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(1, getUser());
        }
        if (startTime_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(2, startTime_);
        }
        if (endTime_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(3, endTime_);
        }
        {
            // Sums the varint length of each id without tags. For ids 1 and 300 that is 1 + 2 = 3
            // bytes; the two one-byte tags added next bring field 4 to 5 bytes. A negative id
            // always takes 10 bytes.
            int dataSize = 0;
            for (int i = 0; i < applyUids_.size(); i++) {
                dataSize += com.google.protobuf.CodedOutputStream
                        .computeInt64SizeNoTag(applyUids_.getLong(i));
            }
            size += dataSize;
            // one tag byte per unpacked element
            size += 1 * getApplyUidsList().size();
        }
        if (!nextIndex_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(5, getNextIndex());
        }
        if (pageSize_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(6, pageSize_);
        }
        if (teamId_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(7, teamId_);
        }
        // Caches the result that writeTo's leading call and later calls reuse.
        memoizedSerializedSize = size;
        return size;
    }

    public static GetUserStockOrderStatisticReq parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        // Each parseFrom overload passes DEFAULT_INSTANCE as the prototype to the runtime, which
        // builds a fresh instance and runs MERGE_FROM_STREAM on it; malformed input surfaces as
        // InvalidProtocolBufferException.
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static GetUserStockOrderStatisticReq parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetUserStockOrderStatisticReq parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static GetUserStockOrderStatisticReq parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetUserStockOrderStatisticReq parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static GetUserStockOrderStatisticReq parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GetUserStockOrderStatisticReq parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        // Reads a varint length prefix first and then that many bytes as one message, so several
        // messages can share one stream.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static GetUserStockOrderStatisticReq parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GetUserStockOrderStatisticReq parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static GetUserStockOrderStatisticReq parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Starts from the empty default instance; the first setter's copyOnWrite gives the builder
        // its own copy to change.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(GetUserStockOrderStatisticReq prototype) {
        // Copies every non-default field of prototype into the new builder through the VISIT merge
        // path.
        return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code com.ai.marki.protobuf.GetUserStockOrderStatisticReq}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    GetUserStockOrderStatisticReq, Builder> implements
            // @@protoc_insertion_point(builder_implements:com.ai.marki.protobuf.GetUserStockOrderStatisticReq)
            com.ai.marki.protobuf.GetUserStockOrderStatisticReqOrBuilder {
        // Construct using com.ai.marki.protobuf.GetUserStockOrderStatisticReq.newBuilder()
        private Builder() {
            // The builder begins with the shared default as its instance and copies it before any
            // change.
            super(DEFAULT_INSTANCE);
        }

        /**
         * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
         */
        @Override
        public boolean hasUser() {
            return instance.hasUser();
        }
        /**
         * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
         */
        @Override
        public UserId getUser() {
            return instance.getUser();
        }
        /**
         * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
         */
        public Builder setUser(UserId value) {
            // Every mutating Builder method calls copyOnWrite before touching instance, so a
            // message already returned by build is not changed by later setter calls.
            copyOnWrite();
            instance.setUser(value);
            return this;
        }
        /**
         * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
         */
        public Builder setUser(
                UserId.Builder builderForValue) {
            copyOnWrite();
            instance.setUser(builderForValue);
            return this;
        }
        /**
         * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
         */
        public Builder mergeUser(UserId value) {
            copyOnWrite();
            instance.mergeUser(value);
            return this;
        }
        /**
         * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
         */
        public Builder clearUser() {  copyOnWrite();
            instance.clearUser();
            return this;
        }

        /**
         * <code>int64 startTime = 2;</code>
         */

        public long getStartTime() {
            return instance.getStartTime();
        }
        /**
         * <code>int64 startTime = 2;</code>
         */
        public Builder setStartTime(long value) {
            copyOnWrite();
            instance.setStartTime(value);
            return this;
        }
        /**
         * <code>int64 startTime = 2;</code>
         */
        public Builder clearStartTime() {  copyOnWrite();
            instance.clearStartTime();
            return this;
        }

        /**
         * <code>int64 endTime = 3;</code>
         */

        public long getEndTime() {
            return instance.getEndTime();
        }
        /**
         * <code>int64 endTime = 3;</code>
         */
        public Builder setEndTime(long value) {
            copyOnWrite();
            instance.setEndTime(value);
            return this;
        }
        /**
         * <code>int64 endTime = 3;</code>
         */
        public Builder clearEndTime() {  copyOnWrite();
            instance.clearEndTime();
            return this;
        }

        /**
         * <code>repeated int64 applyUids = 4;</code>
         */
        @Override
        public java.util.List<Long>
        getApplyUidsList() {
            // Wrapped so callers cannot add to the instance's list directly and skip copyOnWrite.
            return java.util.Collections.unmodifiableList(
                    instance.getApplyUidsList());
        }
        /**
         * <code>repeated int64 applyUids = 4;</code>
         */
        @Override
        public int getApplyUidsCount() {
            return instance.getApplyUidsCount();
        }/**
         * <code>repeated int64 applyUids = 4;</code>
         */
        @Override
        public long getApplyUids(int index) {
            return instance.getApplyUids(index);
        }
        /**
         * <code>repeated int64 applyUids = 4;</code>
         */
        public Builder setApplyUids(
                int index, long value) {
            copyOnWrite();
            instance.setApplyUids(index, value);
            return this;
        }
        /**
         * <code>repeated int64 applyUids = 4;</code>
         */
        public Builder addApplyUids(long value) {
            copyOnWrite();
            instance.addApplyUids(value);
            return this;
        }
        /**
         * <code>repeated int64 applyUids = 4;</code>
         */
        public Builder addAllApplyUids(
                Iterable<? extends Long> values) {
            copyOnWrite();
            instance.addAllApplyUids(values);
            return this;
        }
        /**
         * <code>repeated int64 applyUids = 4;</code>
         */
        public Builder clearApplyUids() {  copyOnWrite();
            instance.clearApplyUids();
            return this;
        }

        /**
         * <code>string nextIndex = 5;</code>
         */
        @Override
        public String getNextIndex() {
            return instance.getNextIndex();
        }
        /**
         * <code>string nextIndex = 5;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getNextIndexBytes() {
            return instance.getNextIndexBytes();
        }
        /**
         * <code>string nextIndex = 5;</code>
         */
        public Builder setNextIndex(
                String value) {
            copyOnWrite();
            instance.setNextIndex(value);
            return this;
        }
        /**
         * <code>string nextIndex = 5;</code>
         */
        public Builder clearNextIndex() {  copyOnWrite();
            instance.clearNextIndex();
            return this;
        }
        /**
         * <code>string nextIndex = 5;</code>
         */
        public Builder setNextIndexBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setNextIndexBytes(value);
            return this;
        }

        /**
         * <code>int32 pageSize = 6;</code>
         */
        @Override
        public int getPageSize() {
            return instance.getPageSize();
        }
        /**
         * <code>int32 pageSize = 6;</code>
         */
        public Builder setPageSize(int value) {
            copyOnWrite();
            instance.setPageSize(value);
            return this;
        }
        /**
         * <code>int32 pageSize = 6;</code>
         */
        public Builder clearPageSize() {  copyOnWrite();
            instance.clearPageSize();
            return this;
        }

        /**
         * <code>int64 teamId = 7;</code>
         */

        public long getTeamId() {
            return instance.getTeamId();
        }
        /**
         * <code>int64 teamId = 7;</code>
         */
        public Builder setTeamId(long value) {
            copyOnWrite();
            instance.setTeamId(value);
            return this;
        }
        /**
         * <code>int64 teamId = 7;</code>
         */
        public Builder clearTeamId() {  copyOnWrite();
            instance.clearTeamId();
            return this;
        }

        // @@protoc_insertion_point(builder_scope:com.ai.marki.protobuf.GetUserStockOrderStatisticReq)
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // The runtime calls this single dispatcher for creation, freezing, merging, parsing and
        // parser lookup; any MethodToInvoke not listed falls to the UnsupportedOperationException
        // at the end.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // Yields a fresh, mutable, all-default instance, used by the runtime as a parse
                // target or a copy target.
                return new GetUserStockOrderStatisticReq();
            }
            case IS_INITIALIZED: {
                // Returns a non-null value without checking anything; no field here is inspected
                // for initialization.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Freezes the id list, the only mutable container here; later changes must copy it
                // first via ensureApplyUidsIsMutable.
                applyUids_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                // arg1 is the message being visited; each scalar passes a has-flag equal to "not
                // default", so with the merge visitor a zero, empty or null field in other leaves
                // this one unchanged.
                Visitor visitor = (Visitor) arg0;
                GetUserStockOrderStatisticReq other = (GetUserStockOrderStatisticReq) arg1;
                user_ = visitor.visitMessage(user_, other.user_);
                // The time, page size and team id fields follow one pattern: for example, merging
                // other.startTime_ = 5 into 0 yields 5, while merging 0 into 7 keeps 7.
                startTime_ = visitor.visitLong(startTime_ != 0L, startTime_,
                        other.startTime_ != 0L, other.startTime_);
                endTime_ = visitor.visitLong(endTime_ != 0L, endTime_,
                        other.endTime_ != 0L, other.endTime_);
                // With the merge visitor the ids of other are appended after this message's ids
                // rather than replacing them.
                applyUids_= visitor.visitLongList(applyUids_, other.applyUids_);
                nextIndex_ = visitor.visitString(!nextIndex_.isEmpty(), nextIndex_,
                        !other.nextIndex_.isEmpty(), other.nextIndex_);
                pageSize_ = visitor.visitInt(pageSize_ != 0, pageSize_,
                        other.pageSize_ != 0, other.pageSize_);
                teamId_ = visitor.visitLong(teamId_ != 0L, teamId_,
                        other.teamId_ != 0L, other.teamId_);
                // The bit mask is combined only when merging; other visitors leave it alone.
                if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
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
                    // Loops until tag 0 (end of input) or a tag skipField will not consume; each
                    // tag is field number shifted left by 3, OR-ed with the wire type.
                    boolean done = false;
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown fields are skipped and dropped, not kept; a false
                                // return, for a tag that closes a group, ends the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // Tag 10 is field 1 with wire type 2 (1 << 3 | 2). If the user field
                            // appears twice, the second copy is merged into the first, so later
                            // fields win and fields set only earlier survive.
                            case 10: {
                                com.ai.marki.protobuf.UserId.Builder subBuilder = null;
                                if (user_ != null) {
                                    subBuilder = user_.toBuilder();
                                }
                                user_ = input.readMessage(com.ai.marki.protobuf.UserId.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(user_);
                                    user_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                            case 16: {

                                // Tag 16 is field 2 as a varint; if the field repeats, the last
                                // value read wins, and the same holds for tags 24, 48 and 56.
                                startTime_ = input.readInt64();
                                break;
                            }
                            case 24: {

                                endTime_ = input.readInt64();
                                break;
                            }
                            // Tag 32 (4 << 3 | 0) is one unpacked id; the list is copied first if
                            // it is still frozen.
                            case 32: {
                                if (!applyUids_.isModifiable()) {
                                    applyUids_ =
                                            com.google.protobuf.GeneratedMessageLite.mutableCopy(applyUids_);
                                }
                                applyUids_.addLong(input.readInt64());
                                break;
                            }
                            // Tag 34 (4 << 3 | 2) is the packed form: a byte length followed by
                            // back-to-back varints. Both forms append to the same list, so a
                            // stream that mixes them keeps every id in arrival order.
                            case 34: {
                                int length = input.readRawVarint32();
                                // Limits reads to the packed run so the loop below stops exactly
                                // at its end.
                                int limit = input.pushLimit(length);
                                // Copies the frozen list only when the run has data, so an empty
                                // packed run causes no copy.
                                if (!applyUids_.isModifiable() &&
                                        input.getBytesUntilLimit() > 0) {
                                    applyUids_ =
                                            com.google.protobuf.GeneratedMessageLite.mutableCopy(applyUids_);
                                }
                                while (input.getBytesUntilLimit() > 0) {
                                    applyUids_.addLong(input.readInt64());
                                }
                                // Restores the outer limit saved by pushLimit so parsing continues
                                // with the rest of the message.
                                input.popLimit(limit);
                                break;
                            }
                            case 42: {
                                // Fails on invalid UTF-8 rather than storing replacement
                                // characters.
                                String s = input.readStringRequireUtf8();

                                nextIndex_ = s;
                                break;
                            }
                            case 48: {

                                pageSize_ = input.readInt32();
                                break;
                            }
                            case 56: {

                                teamId_ = input.readInt64();
                                break;
                            }
                        }
                    }
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // Wraps the parse error in an unchecked exception with this partly filled
                    // instance attached, since dynamicMethod declares no checked exceptions.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (java.io.IOException e) {
                    // Converts a plain I/O failure into the protobuf exception type, carrying its
                    // message and the partial instance.
                    throw new RuntimeException(
                            new com.google.protobuf.InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // MERGE_FROM_STREAM has no return of its own and falls through to here, so a completed
            // parse returns the default instance; the parsed data stays in this instance.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {

                // Double-checked locking on the volatile PARSER creates one parser even when
                // threads race on the first call.
                if (PARSER == null) {    synchronized (GetUserStockOrderStatisticReq.class) {
                    if (PARSER == null) {
                        PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                    }
                }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:com.ai.marki.protobuf.GetUserStockOrderStatisticReq)
    private static final GetUserStockOrderStatisticReq DEFAULT_INSTANCE;

    static {
        // Built before any other use of the class, so parseFrom, newBuilder and the Builder
        // constructor always find a non-null prototype.
        DEFAULT_INSTANCE = new GetUserStockOrderStatisticReq();
        // Freezing the shared default protects it from changes through any reference, since
        // builders and parses copy from it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static GetUserStockOrderStatisticReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<GetUserStockOrderStatisticReq> PARSER;

    public static com.google.protobuf.Parser<GetUserStockOrderStatisticReq> parser() {
        // Goes through dynamicMethod's GET_PARSER branch, which creates the shared parser lazily
        // on first call.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
