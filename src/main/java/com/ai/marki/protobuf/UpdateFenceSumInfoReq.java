/*
 * Defines an immutable protobuf-lite request message with six fields: a user, a momID, a postTime,
 * a repeated list of team IDs, an opType and a location. Callers build it through the nested
 * Builder, whose setters copy the wrapped instance before changing it and then call the private
 * setters here. writeTo and getSerializedSize encode the fields in field-number order and skip
 * zero and unset values. Parsing goes through the static parseFrom methods into dynamicMethod,
 * whose MERGE_FROM_STREAM case dispatches on wire tags. One shared DEFAULT_INSTANCE is the
 * prototype for builders and parsers and is what getters return for unset message fields.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;

/**
 * Instances are only created through newBuilder, the parse methods or dynamicMethod, because the
 * constructor is private.
 */
public  final class UpdateFenceSumInfoReq extends
        GeneratedMessageLite<UpdateFenceSumInfoReq, UpdateFenceSumInfoReq.Builder> implements
        UpdateFenceSumInfoReqOrBuilder {
    /**
     * Starts teamIDs_ on the shared immutable empty list, so the first write copies it through
     * ensureTeamIDsIsMutable; the other fields start at 0 or null.
     */
    private UpdateFenceSumInfoReq() {
        teamIDs_ = emptyLongList();
    }
    /**
     * Only touched in the VISIT case, where the other message's bits are OR-ed in during a merge.
     */
    private int bitField0_;
    public static final int USER_FIELD_NUMBER = 1;
    /**
     * Null means the field is unset: hasUser tests for null and getUser substitutes the default
     * instance.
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
        // Returns the default UserId when the field is unset, so the result is never null and
        // callers should use hasUser to tell unset from empty.
        return user_ == null ? UserId.getDefaultInstance() : user_;
    }
    /**
     * <code>UserId user = 1;</code>
     */
    private void setUser(UserId value) {
        // Null is rejected here; clearUser is the way to unset the field.
        if (value == null) {
            throw new NullPointerException();
        }
        user_ = value;

    }
    /**
     * <code>UserId user = 1;</code>
     */
    private void setUser(
            UserId.Builder builderForValue) {
        // Stores the message built from the builder at the moment of this call.
        user_ = builderForValue.build();

    }
    /**
     * <code>UserId user = 1;</code>
     */
    private void mergeUser(UserId value) {
        // Combines fields only when a non-default value is already present; when the field is null
        // or the default instance, the incoming value simply replaces it.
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
    private void clearUser() {  user_ = null;

    }

    public static final int MOMID_FIELD_NUMBER = 2;
    /**
     * No has-method exists for this field, so 0 means both "unset" and "zero", and writeTo omits
     * it.
     */
    private long momID_;
    /**
     * <code>int64 momID = 2;</code>
     */
    @Override
    public long getMomID() {
        return momID_;
    }
    /**
     * <code>int64 momID = 2;</code>
     */
    private void setMomID(long value) {

        momID_ = value;
    }
    /**
     * <code>int64 momID = 2;</code>
     */
    private void clearMomID() {

        momID_ = 0L;
    }

    public static final int POSTTIME_FIELD_NUMBER = 3;
    /**
     * As with momID_, 0 is the default: it is not written and cannot be told apart from an absent
     * field.
     */
    private int postTime_;
    /**
     * <code>int32 postTime = 3;</code>
     */
    @Override
    public int getPostTime() {
        return postTime_;
    }
    /**
     * <code>int32 postTime = 3;</code>
     */
    private void setPostTime(int value) {

        postTime_ = value;
    }
    /**
     * <code>int32 postTime = 3;</code>
     */
    private void clearPostTime() {

        postTime_ = 0;
    }

    public static final int TEAMIDS_FIELD_NUMBER = 4;
    /**
     * Holds either the shared immutable empty list or a list frozen by MAKE_IMMUTABLE, so every
     * write must go through ensureTeamIDsIsMutable or an equivalent copy.
     */
    private Internal.LongList teamIDs_;
    /**
     * <pre>
     * 圈子
     * </pre>
     *
     * <code>repeated int64 teamIDs = 4;</code>
     */
    @Override
    public java.util.List<Long>
    getTeamIDsList() {
        // Hands out the backing list itself; the Builder wraps it in an unmodifiable view before
        // exposing it.
        return teamIDs_;
    }
    /**
     * <pre>
     * 圈子
     * </pre>
     *
     * <code>repeated int64 teamIDs = 4;</code>
     */
    @Override
    public int getTeamIDsCount() {
        return teamIDs_.size();
    }
    /**
     * <pre>
     * 圈子
     * </pre>
     *
     * <code>repeated int64 teamIDs = 4;</code>
     */
    @Override
    public long getTeamIDs(int index) {
        return teamIDs_.getLong(index);
    }
    /**
     * Replaces a frozen list with a mutable copy before the first write, so the shared empty list
     * and lists of already built messages are never changed.
     */
    private void ensureTeamIDsIsMutable() {
        if (!teamIDs_.isModifiable()) {
            teamIDs_ =
                    mutableCopy(teamIDs_);
        }
    }
    /**
     * <pre>
     * 圈子
     * </pre>
     *
     * <code>repeated int64 teamIDs = 4;</code>
     */
    private void setTeamIDs(
            int index, long value) {
        ensureTeamIDsIsMutable();
        // The index must already exist in the list; this replaces an element and does not grow the
        // list.
        teamIDs_.setLong(index, value);
    }
    /**
     * <pre>
     * 圈子
     * </pre>
     *
     * <code>repeated int64 teamIDs = 4;</code>
     */
    private void addTeamIDs(long value) {
        ensureTeamIDsIsMutable();
        teamIDs_.addLong(value);
    }
    /**
     * <pre>
     * 圈子
     * </pre>
     *
     * <code>repeated int64 teamIDs = 4;</code>
     */
    private void addAllTeamIDs(
            Iterable<? extends Long> values) {
        ensureTeamIDsIsMutable();
        // Appends each value in iteration order after making the list mutable.
        com.google.protobuf.AbstractMessageLite.addAll(
                values, teamIDs_);
    }
    /**
     * <pre>
     * 圈子
     * </pre>
     *
     * <code>repeated int64 teamIDs = 4;</code>
     */
    private void clearTeamIDs() {
        // Swaps in the shared empty list instead of emptying the current list in place, so a list
        // obtained earlier from a getter is not altered.
        teamIDs_ = emptyLongList();
    }

    public static final int OPTYPE_FIELD_NUMBER = 5;
    /**
     * Zero is the default and is omitted on the wire, like the other scalar fields.
     */
    private int opType_;
    /**
     * <code>int32 opType = 5;</code>
     */
    @Override
    public int getOpType() {
        return opType_;
    }
    /**
     * <code>int32 opType = 5;</code>
     */
    private void setOpType(int value) {

        opType_ = value;
    }
    /**
     * <code>int32 opType = 5;</code>
     */
    private void clearOpType() {

        opType_ = 0;
    }

    public static final int LOCATION_FIELD_NUMBER = 6;
    /**
     * Same null-means-unset rule as user_: hasLocation tests for null and getLocation falls back
     * to the default instance.
     */
    private LocationInf location_;
    /**
     * <code>LocationInf location = 6;</code>
     */
    @Override
    public boolean hasLocation() {
        return location_ != null;
    }
    /**
     * <code>LocationInf location = 6;</code>
     */
    @Override
    public LocationInf getLocation() {
        return location_ == null ? LocationInf.getDefaultInstance() : location_;
    }
    /**
     * <code>LocationInf location = 6;</code>
     */
    private void setLocation(LocationInf value) {
        if (value == null) {
            throw new NullPointerException();
        }
        location_ = value;

    }
    /**
     * <code>LocationInf location = 6;</code>
     */
    private void setLocation(
            LocationInf.Builder builderForValue) {
        location_ = builderForValue.build();

    }
    /**
     * <code>LocationInf location = 6;</code>
     */
    private void mergeLocation(LocationInf value) {
        // Merges into an existing non-default location and otherwise replaces it, mirroring
        // mergeUser.
        if (location_ != null &&
                location_ != LocationInf.getDefaultInstance()) {
            location_ =
                    LocationInf.newBuilder(location_).mergeFrom(value).buildPartial();
        } else {
            location_ = value;
        }

    }
    /**
     * <code>LocationInf location = 6;</code>
     */
    private void clearLocation() {  location_ = null;

    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException {
        // Sizes are computed first so that this message and the nested messages have their sizes
        // memoized before writeMessage writes the length prefixes.
        getSerializedSize();
        // Fields are written in field-number order; a null message and a zero scalar are skipped,
        // which matches the checks in getSerializedSize.
        if (user_ != null) {
            output.writeMessage(1, getUser());
        }
        if (momID_ != 0L) {
            output.writeInt64(2, momID_);
        }
        if (postTime_ != 0) {
            output.writeInt32(3, postTime_);
        }
        // Each element gets its own field 4 tag, so a list of n values writes n tags and n
        // varints.
        for (int i = 0; i < teamIDs_.size(); i++) {
            output.writeInt64(4, teamIDs_.getLong(i));
        }
        if (opType_ != 0) {
            output.writeInt32(5, opType_);
        }
        if (location_ != null) {
            output.writeMessage(6, getLocation());
        }
    }

    @Override
    public int getSerializedSize() {
        // A value of -1 means not yet computed; after the first call the cached size is returned,
        // which relies on the message not changing once built.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (user_ != null) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(1, getUser());
        }
        if (momID_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(2, momID_);
        }
        if (postTime_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(3, postTime_);
        }
        {
            // Varint bytes of every element, for example teamIDs [5, 300] gives 1 + 2 = 3 bytes,
            // and adding one tag byte per element makes 5 in total; a negative value takes 10
            // bytes.
            int dataSize = 0;
            for (int i = 0; i < teamIDs_.size(); i++) {
                dataSize += com.google.protobuf.CodedOutputStream
                        .computeInt64SizeNoTag(teamIDs_.getLong(i));
            }
            size += dataSize;
            // teamIDs are written unpacked: one tag byte per element
            size += 1 * getTeamIDsList().size();
        }
        if (opType_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(5, opType_);
        }
        if (location_ != null) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(6, getLocation());
        }
        // Caches the total so writeTo and repeated calls skip recomputation.
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Each parseFrom overload delegates to the library with DEFAULT_INSTANCE as the prototype,
     * which reaches MERGE_FROM_STREAM in dynamicMethod and throws InvalidProtocolBufferException
     * on malformed input.
     */
    public static UpdateFenceSumInfoReq parseFrom(com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static UpdateFenceSumInfoReq parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UpdateFenceSumInfoReq parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static UpdateFenceSumInfoReq parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UpdateFenceSumInfoReq parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static UpdateFenceSumInfoReq parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Expects a varint length prefix before the message bytes, so several messages can be read one
     * after another from one stream.
     */
    public static UpdateFenceSumInfoReq parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static UpdateFenceSumInfoReq parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static UpdateFenceSumInfoReq parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static UpdateFenceSumInfoReq parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Starts from the empty default instance, so every field begins unset or zero.
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(UpdateFenceSumInfoReq prototype) {
        // Copies the prototype's fields into a new builder through mergeFrom, leaving the
        // prototype unchanged.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Wraps a mutable copy of the message in the inherited instance field; reads go straight to
     * it, and every mutator first calls copyOnWrite.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    UpdateFenceSumInfoReq, Builder> implements
            UpdateFenceSumInfoReqOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>UserId user = 1;</code>
         */
        @Override
        public boolean hasUser() {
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
            // copyOnWrite gives the builder its own copy before the change, so a message already
            // returned by build is not altered by later setter calls.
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
            instance.setUser(builderForValue);
            return this;
        }
        /**
         * <code>UserId user = 1;</code>
         */
        public Builder mergeUser(UserId value) {
            copyOnWrite();
            instance.mergeUser(value);
            return this;
        }
        /**
         * <code>UserId user = 1;</code>
         */
        public Builder clearUser() {  copyOnWrite();
            instance.clearUser();
            return this;
        }

        /**
         * <code>int64 momID = 2;</code>
         */
        @Override
        public long getMomID() {
            return instance.getMomID();
        }
        /**
         * <code>int64 momID = 2;</code>
         */
        public Builder setMomID(long value) {
            copyOnWrite();
            instance.setMomID(value);
            return this;
        }
        /**
         * <code>int64 momID = 2;</code>
         */
        public Builder clearMomID() {
            copyOnWrite();
            instance.clearMomID();
            return this;
        }

        /**
         * <code>int32 postTime = 3;</code>
         */
        @Override
        public int getPostTime() {
            return instance.getPostTime();
        }
        /**
         * <code>int32 postTime = 3;</code>
         */
        public Builder setPostTime(int value) {
            copyOnWrite();
            instance.setPostTime(value);
            return this;
        }
        /**
         * <code>int32 postTime = 3;</code>
         */
        public Builder clearPostTime() {
            copyOnWrite();
            instance.clearPostTime();
            return this;
        }

        /**
         * <pre>
         * 圈子
         * </pre>
         *
         * <code>repeated int64 teamIDs = 4;</code>
         */
        @Override
        public java.util.List<Long>
        getTeamIDsList() {
            // Wraps the list so callers cannot change the builder's data except through the
            // setters, which copy first.
            return java.util.Collections.unmodifiableList(
                    instance.getTeamIDsList());
        }
        /**
         * <pre>
         * 圈子
         * </pre>
         *
         * <code>repeated int64 teamIDs = 4;</code>
         */
        @Override
        public int getTeamIDsCount() {
            return instance.getTeamIDsCount();
        }
        /**
         * <pre>
         * 圈子
         * </pre>
         *
         * <code>repeated int64 teamIDs = 4;</code>
         */
        @Override
        public long getTeamIDs(int index) {
            return instance.getTeamIDs(index);
        }
        /**
         * <pre>
         * 圈子
         * </pre>
         *
         * <code>repeated int64 teamIDs = 4;</code>
         */
        public Builder setTeamIDs(
                int index, long value) {
            copyOnWrite();
            // Throws when index is outside the current list, after the instance has already been
            // copied.
            instance.setTeamIDs(index, value);
            return this;
        }
        /**
         * <pre>
         * 圈子
         * </pre>
         *
         * <code>repeated int64 teamIDs = 4;</code>
         */
        public Builder addTeamIDs(long value) {
            copyOnWrite();
            instance.addTeamIDs(value);
            return this;
        }
        /**
         * <pre>
         * 圈子
         * </pre>
         *
         * <code>repeated int64 teamIDs = 4;</code>
         */
        public Builder addAllTeamIDs(
                Iterable<? extends Long> values) {
            copyOnWrite();
            instance.addAllTeamIDs(values);
            return this;
        }
        /**
         * <pre>
         * 圈子
         * </pre>
         *
         * <code>repeated int64 teamIDs = 4;</code>
         */
        public Builder clearTeamIDs() {
            copyOnWrite();
            instance.clearTeamIDs();
            return this;
        }

        /**
         * <code>int32 opType = 5;</code>
         */
        @Override
        public int getOpType() {
            return instance.getOpType();
        }
        /**
         * <code>int32 opType = 5;</code>
         */
        public Builder setOpType(int value) {
            copyOnWrite();
            instance.setOpType(value);
            return this;
        }
        /**
         * <code>int32 opType = 5;</code>
         */
        public Builder clearOpType() {
            copyOnWrite();
            instance.clearOpType();
            return this;
        }

        /**
         * <code>LocationInf location = 6;</code>
         */
        @Override
        public boolean hasLocation() {
            return instance.hasLocation();
        }
        /**
         * <code>LocationInf location = 6;</code>
         */
        @Override
        public LocationInf getLocation() {
            return instance.getLocation();
        }
        /**
         * <code>LocationInf location = 6;</code>
         */
        public Builder setLocation(LocationInf value) {
            copyOnWrite();
            instance.setLocation(value);
            return this;
        }
        /**
         * <code>LocationInf location = 6;</code>
         */
        public Builder setLocation(
                LocationInf.Builder builderForValue) {
            copyOnWrite();
            instance.setLocation(builderForValue);
            return this;
        }
        /**
         * <code>LocationInf location = 6;</code>
         */
        public Builder mergeLocation(LocationInf value) {
            copyOnWrite();
            instance.mergeLocation(value);
            return this;
        }
        /**
         * <code>LocationInf location = 6;</code>
         */
        public Builder clearLocation() {  copyOnWrite();
            instance.clearLocation();
            return this;
        }

    }
    /**
     * Central dispatcher through which the library's generic code creates instances, builders and
     * parsers, merges messages and reads streams for this type.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new UpdateFenceSumInfoReq();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Freezes only the team list; the other fields can only change through private
                // setters, which only the Builder reaches after copying.
                teamIDs_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                // Walks each field together with the other message's value; the boolean arguments
                // tell the visitor whether each scalar is non-zero, which is how a merge keeps
                // this value when the other one is 0.
                Visitor visitor = (Visitor) arg0;
                UpdateFenceSumInfoReq other = (UpdateFenceSumInfoReq) arg1;
                user_ = visitor.visitMessage(user_, other.user_);
                momID_ = visitor.visitLong(momID_ != 0L, momID_,
                        other.momID_ != 0L, other.momID_);
                postTime_ = visitor.visitInt(postTime_ != 0, postTime_,
                        other.postTime_ != 0, other.postTime_);
                teamIDs_= visitor.visitLongList(teamIDs_, other.teamIDs_);
                opType_ = visitor.visitInt(opType_ != 0, opType_,
                        other.opType_ != 0, other.opType_);
                location_ = visitor.visitMessage(location_, other.location_);
                // Bits are combined only when merging, not for other kinds of visitors.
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
                boolean done = false;
                try {
                    while (!done) {
                        // readTag returns 0 at the end of input, which ends the loop through case
                        // 0.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown fields are skipped; skipField returns false on an
                                // end-group tag, which also ends the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // Tag 10 is field 1 shifted left by 3, combined with wire type 2, a
                            // length-delimited message.
                            case 10: {
                                UserId.Builder subBuilder = null;
                                if (user_ != null) {
                                    subBuilder = user_.toBuilder();
                                }
                                user_ = input.readMessage(
                                        UserId.parser(), extensionRegistry);
                                // When the field was already present, the newly read message is
                                // merged into the old value, so repeated occurrences of field 1
                                // combine instead of replacing one another.
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(user_);
                                    user_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                            // Tag 16 is field 2 with wire type 0, a varint; a later occurrence
                            // overwrites an earlier one.
                            case 16: {

                                momID_ = input.readInt64();
                                break;
                            }
                            case 24: {

                                postTime_ = input.readInt32();
                                break;
                            }
                            // Tag 32 is field 4 as a single varint, so each unpacked element
                            // arrives with its own tag.
                            case 32: {
                                if (!teamIDs_.isModifiable()) {
                                    teamIDs_ =
                                            mutableCopy(teamIDs_);
                                }
                                teamIDs_.addLong(input.readInt64());
                                break;
                            }
                            // Tag 34 is field 4 in packed form, one length followed by varints;
                            // for example a length of 3 holding bytes for 5 and 300 adds both
                            // values.
                            case 34: {
                                int length = input.readRawVarint32();
                                // The pushed limit keeps the loop below inside the packed block,
                                // and popLimit restores the outer limit afterwards.
                                int limit = input.pushLimit(length);
                                // Copies the list only when the block has data, so an empty packed
                                // block leaves the shared list untouched.
                                if (!teamIDs_.isModifiable() &&
                                        input.getBytesUntilLimit() > 0) {
                                    teamIDs_ =
                                            mutableCopy(teamIDs_);
                                }
                                while (input.getBytesUntilLimit() > 0) {
                                    teamIDs_.addLong(input.readInt64());
                                }
                                input.popLimit(limit);
                                break;
                            }
                            // Tag 40 is field 5 with wire type 0.
                            case 40: {

                                opType_ = input.readInt32();
                                break;
                            }
                            // Tag 50 is field 6 with wire type 2, read and merged the same way as
                            // the user field.
                            case 50: {
                                LocationInf.Builder subBuilder = null;
                                if (location_ != null) {
                                    subBuilder = location_.toBuilder();
                                }
                                location_ = input.readMessage(
                                        LocationInf.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(location_);
                                    location_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                        }
                    }
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // Attaches the partly read message to the exception and rethrows it unchecked;
                    // other IOExceptions are first wrapped as InvalidProtocolBufferException.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (java.io.IOException e) {
                    throw new RuntimeException(
                            new com.google.protobuf.InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // MERGE_FROM_STREAM has no return statement of its own, so when its loop ends control
            // falls into this case and returns the default instance, with the parsed data left in
            // this object.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the volatile PARSER creates the parser at most once
                // even when threads race on the first call.
                if (PARSER == null) {    synchronized (UpdateFenceSumInfoReq.class) {
                    if (PARSER == null) {
                        PARSER = new DefaultInstanceBasedParser<UpdateFenceSumInfoReq>(
                                DEFAULT_INSTANCE);
                    }
                }
                }
                return PARSER;
            }}
        // Reached for any method kind that no case returns for.
        throw new UnsupportedOperationException();
    }


    /**
     * Shared empty prototype used by newBuilder, the parse methods and the getters of unset
     * message fields.
     */
    private static final UpdateFenceSumInfoReq DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new UpdateFenceSumInfoReq();
        // Freezes the shared empty team list so that no instance built from this prototype can
        // change it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static UpdateFenceSumInfoReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<UpdateFenceSumInfoReq> PARSER;

    public static com.google.protobuf.Parser<UpdateFenceSumInfoReq> parser() {
        // Goes through getParserForType, which reaches the GET_PARSER case and creates PARSER
        // lazily.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
