/*
 * Holds a protobuf-lite message with four fields: a nested UserId at field 1, an int64 fenceID at
 * field 2, a repeated int64 list mems at field 3 and an int64 teamID at field 4. It converts the
 * message to and from the protobuf wire format. Only private setters change the fields; the nested
 * Builder reaches them through its instance after copyOnWrite. The static parseFrom methods hand
 * DEFAULT_INSTANCE to the library, which calls back into dynamicMethod to create, fill from the
 * stream and freeze instances. writeTo calls getSerializedSize first, so the size is cached in
 * memoizedSerializedSize before any bytes are written.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.GeneratedMessageLite;

public final class AddFenceMemReq extends
        GeneratedMessageLite<AddFenceMemReq, AddFenceMemReq.Builder> implements
        AddFenceMemReqOrBuilder {
    /**
     * The constructor is private, so instances come only from the static factories, the Builder or
     * dynamicMethod; mems starts as the library's empty long list, which setters copy before
     * writing to it.
     */
    private AddFenceMemReq() {
        mems_ = emptyLongList();
    }
    private int bitField0_;
    public static final int USER_FIELD_NUMBER = 1;
    /**
     * Null means the user field is absent, and hasUser reports exactly that; there is no separate
     * presence bit for it.
     */
    private UserId user_;
    /**
     * <pre>
     *添加用户
     * </pre>
     *
     * <code>optional .com.ai.marki.protobuf.UserId user = 1;</code>
     */
    @Override
    public boolean hasUser() {
        return user_ != null;
    }
    /**
     * <pre>
     *添加用户
     * </pre>
     *
     * <code>optional .com.ai.marki.protobuf.UserId user = 1;</code>
     */
    @Override
    public UserId getUser() {
        // Returns the shared default UserId rather than null when the field is absent, so callers
        // can read sub-fields without a null check but must use hasUser to tell absent from empty.
        return user_ == null ? UserId.getDefaultInstance() : user_;
    }
    /**
     * <pre>
     *添加用户
     * </pre>
     *
     * <code>optional .com.ai.marki.protobuf.UserId user = 1;</code>
     */
    private void setUser(UserId value) {
        // A null argument throws here; use clearUser to remove the field.
        if (value == null) {
            throw new NullPointerException();
        }
        user_ = value;
    }
    /**
     * <pre>
     *添加用户
     * </pre>
     *
     * <code>optional .com.ai.marki.protobuf.UserId user = 1;</code>
     */
    private void setUser(
            UserId.Builder builderForValue) {
        // The builder's value is captured at this moment, so later changes to that builder do not
        // reach this message.
        user_ = builderForValue.build();
    }
    /**
     * <pre>
     *添加用户
     * </pre>
     *
     * <code>optional .com.ai.marki.protobuf.UserId user = 1;</code>
     */
    private void mergeUser(UserId value) {
        // Merges only when a real, non-default user is already present; the default instance is
        // treated like absence so that merging onto it does not build a needless copy.
        if (user_ != null &&
                user_ != UserId.getDefaultInstance()) {
            // Fields set in value overwrite those of the current user and unset ones keep their
            // old values; buildPartial does not reject an incomplete result.
            user_ =
                    UserId.newBuilder(user_).mergeFrom(value).buildPartial();
        } else {
            // With no current user, the incoming value is stored as is, making merge behave like
            // set.
            user_ = value;
        }
    }
    /**
     * <pre>
     *添加用户
     * </pre>
     *
     * <code>optional .com.ai.marki.protobuf.UserId user = 1;</code>
     */
    private void clearUser() {  user_ = null;
    }

    public static final int FENCEID_FIELD_NUMBER = 2;
    /**
     * Zero doubles as "unset": writeTo skips it and parsing leaves it at 0, so a fenceID of 0
     * cannot be told apart from a missing one.
     */
    private long fenceID_;
    /**
     * <pre>
     *电子围栏doneID
     * </pre>
     *
     * <code>optional int64 fenceID = 2;</code>
     */
    @Override
    public long getFenceID() {
        return fenceID_;
    }
    /**
     * <pre>
     *电子围栏doneID
     * </pre>
     *
     * <code>optional int64 fenceID = 2;</code>
     */
    private void setFenceID(long value) {

        fenceID_ = value;
    }
    /**
     * <pre>
     *电子围栏doneID
     * </pre>
     *
     * <code>optional int64 fenceID = 2;</code>
     */
    private void clearFenceID() {

        fenceID_ = 0L;
    }

    public static final int MEMS_FIELD_NUMBER = 3;
    /**
     * May hold an immutable list (the shared empty list or one frozen by MAKE_IMMUTABLE), so every
     * mutator copies it first via ensureMemsIsMutable.
     */
    private com.google.protobuf.Internal.LongList mems_;
    /**
     * <pre>
     * uId List
     * </pre>
     *
     * <code>repeated int64 mems = 3;</code>
     */
    @Override
    public java.util.List<Long>
    getMemsList() {
        // Returns the internal list itself, not a copy; on a frozen message the list refuses
        // changes, while the Builder wraps it as unmodifiable.
        return mems_;
    }
    /**
     * <pre>
     * uId List
     * </pre>
     *
     * <code>repeated int64 mems = 3;</code>
     */
    @Override
    public int getMemsCount() {
        return mems_.size();
    }
    /**
     * <pre>
     * uId List
     * </pre>
     *
     * <code>repeated int64 mems = 3;</code>
     */
    @Override
    public long getMems(int index) {
        // An index outside 0..getMemsCount()-1 throws from the list rather than returning a
        // default.
        return mems_.getLong(index);
    }
    /**
     * <pre>
     * uId List
     * </pre>
     *
     * <code>repeated int64 mems = 3;</code>
     */
    private void ensureMemsIsMutable() {
        // Copies only when the current list is frozen, so repeated adds on an already private list
        // do not copy again.
        if (!mems_.isModifiable()) {
            mems_ =
                    com.google.protobuf.GeneratedMessageLite.mutableCopy(mems_);
        }
    }
    /**
     * <pre>
     * uId List
     * </pre>
     *
     * <code>repeated int64 mems = 3;</code>
     */
    private void setMems(
            int index, long value) {
        // setMems replaces an existing slot only; it does not grow the list, so the index must
        // already be valid.
        ensureMemsIsMutable();
        mems_.setLong(index, value);
    }
    /**
     * <pre>
     * uId List
     * </pre>
     *
     * <code>repeated int64 mems = 3;</code>
     */
    private void addMems(long value) {
        ensureMemsIsMutable();
        mems_.addLong(value);
    }
    /**
     * <pre>
     * uId List
     * </pre>
     *
     * <code>repeated int64 mems = 3;</code>
     */
    private void addAllMems(
            Iterable<? extends Long> values) {
        ensureMemsIsMutable();
        // Appends every element of values in order; the list has been made mutable just above.
        com.google.protobuf.AbstractMessageLite.addAll(
                values, mems_);
    }
    /**
     * <pre>
     * uId List
     * </pre>
     *
     * <code>repeated int64 mems = 3;</code>
     */
    private void clearMems() {
        // Assigns a fresh empty list instead of clearing in place, so a frozen list shared with
        // another instance is never touched.
        mems_ = emptyLongList();
    }

    public static final int TEAMID_FIELD_NUMBER = 4;
    /**
     * Same zero-as-unset rule as fenceID: a teamID of 0 is not written.
     */
    private long teamID_;
    /**
     * <pre>
     *团队ID
     * </pre>
     *
     * <code>optional int64 teamID = 4;</code>
     */
    @Override
    public long getTeamID() {
        return teamID_;
    }
    /**
     * <pre>
     *团队ID
     * </pre>
     *
     * <code>optional int64 teamID = 4;</code>
     */
    private void setTeamID(long value) {

        teamID_ = value;
    }
    /**
     * <pre>
     *团队ID
     * </pre>
     *
     * <code>optional int64 teamID = 4;</code>
     */
    private void clearTeamID() {

        teamID_ = 0L;
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException {
        // Called for its side effect of filling memoizedSerializedSize before any bytes are
        // written.
        getSerializedSize();
        if (user_ != null) {
            output.writeMessage(1, getUser());
        }
        // Fields are written in ascending field number order; each zero scalar and absent user is
        // omitted.
        if (fenceID_ != 0L) {
            output.writeInt64(2, fenceID_);
        }
        // mems are written one tag per element, not packed
        for (int i = 0; i < mems_.size(); i++) {
            output.writeInt64(3, mems_.getLong(i));
        }
        if (teamID_ != 0L) {
            output.writeInt64(4, teamID_);
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 marks "not computed yet"; any other value is the cached result from an earlier call.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        // computeMessageSize counts the tag, the length prefix and the nested message body.
        if (user_ != null) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(1, getUser());
        }
        if (fenceID_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(2, fenceID_);
        }
        {
            // Each mems element costs its varint length plus one tag byte. For example, mems [1,
            // 300] gives dataSize 1 + 2 = 3, plus 2 tag bytes, for 5 bytes in total; a negative
            // value takes 10 bytes.
            int dataSize = 0;
            for (int i = 0; i < mems_.size(); i++) {
                dataSize += com.google.protobuf.CodedOutputStream
                        .computeInt64SizeNoTag(mems_.getLong(i));
            }
            size += dataSize;
            // One byte per element is enough because the tag for field 3 with varint wire type is
            // 24, which fits in a single varint byte.
            size += 1 * getMemsList().size();
        }
        if (teamID_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(4, teamID_);
        }
        // Caching is sound only because a message is not changed after it is built; a setter run
        // on this instance later would leave the stale size in place.
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Each parseFrom variant delegates to the library with DEFAULT_INSTANCE as the template;
     * malformed input surfaces as InvalidProtocolBufferException.
     */
    public static AddFenceMemReq parseFrom(com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static AddFenceMemReq parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AddFenceMemReq parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static AddFenceMemReq parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AddFenceMemReq parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static AddFenceMemReq parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AddFenceMemReq parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        // Reads a varint length prefix first and then exactly that many bytes, so several messages
        // can be read one after another from one stream.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static AddFenceMemReq parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AddFenceMemReq parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static AddFenceMemReq parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Starts from the frozen default instance; copyOnWrite gives the Builder its own copy
        // before the first change.
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(AddFenceMemReq prototype) {
        // Copies the prototype by merging it into an empty builder, so set fields come over and
        // scalar fields equal to 0 stay 0.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    /**
     * Protobuf type {@code com.ai.marki.protobuf.AddFenceMemReq}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    AddFenceMemReq, Builder> implements
            // @@protoc_insertion_point(builder_implements:com.ai.marki.protobuf.AddFenceMemReq)
            AddFenceMemReqOrBuilder {
        // Construct using com.ai.marki.protobuf.AddFenceMemReq.newBuilder()
        private Builder() {
            // The Builder keeps its working message in instance, which the library creates from
            // DEFAULT_INSTANCE.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         *添加用户
         * </pre>
         *
         * <code>optional .com.ai.marki.protobuf.UserId user = 1;</code>
         */
        @Override
        public boolean hasUser() {
            // Reads go straight to instance without copying, since they do not change it.
            return instance.hasUser();
        }
        /**
         * <pre>
         *添加用户
         * </pre>
         *
         * <code>optional .com.ai.marki.protobuf.UserId user = 1;</code>
         */
        @Override
        public UserId getUser() {
            return instance.getUser();
        }
        /**
         * <pre>
         *添加用户
         * </pre>
         *
         * <code>optional .com.ai.marki.protobuf.UserId user = 1;</code>
         */
        public Builder setUser(UserId value) {
            // copyOnWrite makes instance private to this builder before the change, so messages
            // built earlier keep their values.
            copyOnWrite();
            instance.setUser(value);
            return this;
        }
        /**
         * <pre>
         *添加用户
         * </pre>
         *
         * <code>optional .com.ai.marki.protobuf.UserId user = 1;</code>
         */
        public Builder setUser(
                UserId.Builder builderForValue) {
            copyOnWrite();
            instance.setUser(builderForValue);
            return this;
        }
        /**
         * <pre>
         *添加用户
         * </pre>
         *
         * <code>optional .com.ai.marki.protobuf.UserId user = 1;</code>
         */
        public Builder mergeUser(UserId value) {
            copyOnWrite();
            instance.mergeUser(value);
            return this;
        }
        /**
         * <pre>
         *添加用户
         * </pre>
         *
         * <code>optional .com.ai.marki.protobuf.UserId user = 1;</code>
         */
        public Builder clearUser() {  copyOnWrite();
            instance.clearUser();
            return this;
        }

        /**
         * <pre>
         *电子围栏doneID
         * </pre>
         *
         * <code>optional int64 fenceID = 2;</code>
         */
        @Override
        public long getFenceID() {
            return instance.getFenceID();
        }
        /**
         * <pre>
         *电子围栏doneID
         * </pre>
         *
         * <code>optional int64 fenceID = 2;</code>
         */
        public Builder setFenceID(long value) {
            copyOnWrite();
            instance.setFenceID(value);
            return this;
        }
        /**
         * <pre>
         *电子围栏doneID
         * </pre>
         *
         * <code>optional int64 fenceID = 2;</code>
         */
        public Builder clearFenceID() {  copyOnWrite();
            instance.clearFenceID();
            return this;
        }

        /**
         * <pre>
         * uId List
         * </pre>
         *
         * <code>repeated int64 mems = 3;</code>
         */
        @Override
        public java.util.List<Long>
        getMemsList() {
            // Wrapped as unmodifiable so callers cannot change the builder's list while bypassing
            // copyOnWrite; use the setters instead.
            return java.util.Collections.unmodifiableList(
                    instance.getMemsList());
        }
        /**
         * <pre>
         * uId List
         * </pre>
         *
         * <code>repeated int64 mems = 3;</code>
         */
        @Override
        public int getMemsCount() {
            return instance.getMemsCount();
        }/**
         * <pre>
         * uId List
         * </pre>
         *
         * <code>repeated int64 mems = 3;</code>
         */
        @Override
        public long getMems(int index) {
            return instance.getMems(index);
        }
        /**
         * <pre>
         * uId List
         * </pre>
         *
         * <code>repeated int64 mems = 3;</code>
         */
        public Builder setMems(
                int index, long value) {
            // copyOnWrite runs before ensureMemsIsMutable inside the message, so the write lands
            // on a private list of a private instance.
            copyOnWrite();
            instance.setMems(index, value);
            return this;
        }
        /**
         * <pre>
         * uId List
         * </pre>
         *
         * <code>repeated int64 mems = 3;</code>
         */
        public Builder addMems(long value) {
            copyOnWrite();
            instance.addMems(value);
            return this;
        }
        /**
         * <pre>
         * uId List
         * </pre>
         *
         * <code>repeated int64 mems = 3;</code>
         */
        public Builder addAllMems(
                Iterable<? extends Long> values) {
            copyOnWrite();
            instance.addAllMems(values);
            return this;
        }
        /**
         * <pre>
         * uId List
         * </pre>
         *
         * <code>repeated int64 mems = 3;</code>
         */
        public Builder clearMems() {  copyOnWrite();
            instance.clearMems();
            return this;
        }

        /**
         * <pre>
         *团队ID
         * </pre>
         *
         * <code>optional int64 teamID = 4;</code>
         */
        @Override
        public long getTeamID() {
            return instance.getTeamID();
        }
        /**
         * <pre>
         *团队ID
         * </pre>
         *
         * <code>optional int64 teamID = 4;</code>
         */
        public Builder setTeamID(long value) {
            copyOnWrite();
            instance.setTeamID(value);
            return this;
        }
        /**
         * <pre>
         *团队ID
         * </pre>
         *
         * <code>optional int64 teamID = 4;</code>
         */
        public Builder clearTeamID() {  copyOnWrite();
            instance.clearTeamID();
            return this;
        }

        // @@protoc_insertion_point(builder_scope:com.ai.marki.protobuf.AddFenceMemReq)
    }
    /**
     * The library dispatches its internal operations here by MethodToInvoke: creating, freezing,
     * merging, parsing and parser lookup.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new AddFenceMemReq();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Freezing touches only mems because the other fields are immutable values; after
                // this, list writes go through a copy.
                mems_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                AddFenceMemReq other = (AddFenceMemReq) arg1;
                // A visitor combines each field of other into this one; for the two longs, the
                // presence flags passed are simply "value is not 0".
                user_ = visitor.visitMessage(user_, other.user_);
                fenceID_ = visitor.visitLong(fenceID_ != 0L, fenceID_,
                        other.fenceID_ != 0L, other.fenceID_);
                mems_= visitor.visitLongList(mems_, other.mems_);
                teamID_ = visitor.visitLong(teamID_ != 0L, teamID_,
                        other.teamID_ != 0L, other.teamID_);
                // Presence bits are OR-ed in only for a plain merge; other visitors leave
                // bitField0_ as it is.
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
                // Reads tag by tag until the end of input or an end-group tag; each tag packs the
                // field number and wire type as (field << 3) | type.
                boolean done = false;
                try {
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            // Tag 0 means the input is exhausted, which ends the loop normally.
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown fields are skipped and dropped, not kept; skipField
                                // returns false on an end-group tag, which also stops the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // Tag 10 is field 1 with length-delimited type (1 << 3 | 2).
                            case 10: {
                                UserId.Builder subBuilder = null;
                                if (user_ != null) {
                                    subBuilder = user_.toBuilder();
                                }
                                // If a user was already present, the newly read one is merged onto
                                // it below, so several user records in one stream combine instead
                                // of the last one winning.
                                user_ = input.readMessage(UserId.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(user_);
                                    user_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                            // Tag 16 is field 2 as a varint; a repeated occurrence overwrites the
                            // earlier value.
                            case 16: {

                                fenceID_ = input.readInt64();
                                break;
                            }
                            case 24: {
                                // Tag 24 is one unpacked mems element; the list is copied first if
                                // it is still the frozen empty default.
                                if (!mems_.isModifiable()) {
                                    mems_ =
                                            com.google.protobuf.GeneratedMessageLite.mutableCopy(mems_);
                                }
                                mems_.addLong(input.readInt64());
                                break;
                            }
                            case 26: {
                                // packed form of mems
                                int length = input.readRawVarint32();
                                // Tag 26 is the packed form of field 3: a byte length, then
                                // back-to-back varints. For example, bytes 26, 2, 1, 2 add the
                                // values 1 and 2.
                                int limit = input.pushLimit(length);
                                // The copy is skipped for a zero-length packed run, so an empty
                                // run does not allocate a list.
                                if (!mems_.isModifiable() &&
                                        input.getBytesUntilLimit() > 0) {
                                    mems_ =
                                            com.google.protobuf.GeneratedMessageLite.mutableCopy(mems_);
                                }
                                // The limit set above stops this loop at the end of the packed
                                // run, not at the end of the whole input.
                                while (input.getBytesUntilLimit() > 0) {
                                    mems_.addLong(input.readInt64());
                                }
                                // Restores the outer limit so that parsing of the following fields
                                // continues correctly.
                                input.popLimit(limit);
                                break;
                            }
                            // Tag 32 is field 4 as a varint.
                            case 32: {

                                teamID_ = input.readInt64();
                                break;
                            }
                        }
                    }
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // The partly filled message is attached to the exception, so a caller can
                    // inspect what was read before the error.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (java.io.IOException e) {
                    // Plain I/O errors are turned into InvalidProtocolBufferException so that
                    // callers see a single exception type.
                    throw new RuntimeException(
                            new com.google.protobuf.InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // A finished stream merge has no return of its own and falls through to here,
            // returning DEFAULT_INSTANCE.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the volatile PARSER ensures only one parser is
                // created, even if several threads ask at the same time.
                if (PARSER == null) {    synchronized (AddFenceMemReq.class) {
                    if (PARSER == null) {
                        PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                    }
                }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:com.ai.marki.protobuf.AddFenceMemReq)
    private static final AddFenceMemReq DEFAULT_INSTANCE;
    static {
        // The default instance is built once, when the class loads.
        DEFAULT_INSTANCE = new AddFenceMemReq();
        // Freezing makes the default instance's mems list immutable, so the empty default that
        // every builder and parse starts from cannot be altered.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static AddFenceMemReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Volatile, so a thread that sees a non-null PARSER also sees it fully constructed.
     */
    private static volatile com.google.protobuf.Parser<AddFenceMemReq> PARSER;

    public static com.google.protobuf.Parser<AddFenceMemReq> parser() {
        // Goes through GET_PARSER in dynamicMethod, which creates the parser lazily on first use.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
