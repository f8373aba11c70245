/*
 * Holds the request for fetching an attendance list as a protobuf-lite message: two repeated int64
 * id lists, int64 shift and time bounds, int32 offset, page size and query type, and one nested
 * UserId message. The outer class keeps the values in private fields and exposes only getters;
 * every change goes through the nested Builder, which calls copyOnWrite and then the private
 * setters on its working instance. Serialization runs through getSerializedSize, which caches its
 * total, and writeTo, which emits each non-default field in field-number order. Parsing, merging,
 * freezing and parser creation all dispatch through dynamicMethod, and DEFAULT_INSTANCE serves as
 * the shared empty prototype.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;

/**
 * Protobuf type {@code GetAttendanceListReq}
 */
public final class GetAttendanceListReq extends
        GeneratedMessageLite<GetAttendanceListReq, GetAttendanceListReq.Builder> implements
        GetAttendanceListReqOrBuilder {
    /**
     * Both lists start as the library's shared empty list rather than a fresh one, so an instance
     * that never gets ids allocates nothing; the first add replaces the shared list with a mutable
     * copy through ensureTeamIDsIsMutable or ensureUidsIsMutable.
     */
    private GetAttendanceListReq() {
        teamIDs_ = emptyLongList();
        uids_ = emptyLongList();
    }

    /**
     * Only the merge branch of dynamicMethod touches this, OR-ing in the other message's bits; the
     * code never reads or writes individual bits.
     */
    private int bitField0_;

    public static final int TEAMIDS_FIELD_NUMBER = 1;
    /**
     * May be the shared empty list, a list frozen by MAKE_IMMUTABLE, or a private mutable copy;
     * every mutator must call ensureTeamIDsIsMutable first because the first two kinds reject
     * writes.
     */
    private Internal.LongList teamIDs_;

    /**
     * <pre>
     * team_id列表
     * </pre>
     *
     * <code>repeated int64 teamIDs = 1;</code>
     */
    public java.util.List<Long>
    getTeamIDsList() {
        // Returns the internal list itself, not a copy, so on a built message it is the frozen
        // list and writing to it fails; the Builder's version wraps it in an unmodifiable view
        // instead.
        return teamIDs_;
    }

    /**
     * <pre>
     * team_id列表
     * </pre>
     *
     * <code>repeated int64 teamIDs = 1;</code>
     */
    public int getTeamIDsCount() {
        return teamIDs_.size();
    }

    /**
     * <pre>
     * team_id列表
     * </pre>
     *
     * <code>repeated int64 teamIDs = 1;</code>
     */
    public long getTeamIDs(int index) {
        // The index must lie in 0 to getTeamIDsCount() - 1; anything else fails as a list index
        // error, with no default value returned.
        return teamIDs_.getLong(index);
    }

    /**
     * Copies only when the current list refuses writes, so a run of adds on one instance copies
     * once and then appends in place; for example three addTeamIDs calls on a fresh instance copy
     * the shared empty list on the first call only.
     */
    private void ensureTeamIDsIsMutable() {
        if (!teamIDs_.isModifiable()) {
            teamIDs_ =
                    mutableCopy(teamIDs_);
        }
    }

    /**
     * <pre>
     * team_id列表
     * </pre>
     *
     * <code>repeated int64 teamIDs = 1;</code>
     */
    private void setTeamIDs(
            int index, long value) {
        // The mutability check must come before setLong, since the list inherited from the default
        // instance or a frozen message would reject the write.
        ensureTeamIDsIsMutable();
        teamIDs_.setLong(index, value);
    }

    /**
     * <pre>
     * team_id列表
     * </pre>
     *
     * <code>repeated int64 teamIDs = 1;</code>
     */
    private void addTeamIDs(long value) {
        ensureTeamIDsIsMutable();
        teamIDs_.addLong(value);
    }

    /**
     * <pre>
     * team_id列表
     * </pre>
     *
     * <code>repeated int64 teamIDs = 1;</code>
     */
    private void addAllTeamIDs(
            Iterable<? extends Long> values) {
        ensureTeamIDsIsMutable();
        // The library helper appends every element of the iterable onto the now-mutable list,
        // keeping any values already there and their order.
        com.google.protobuf.AbstractMessageLite.addAll(
                values, teamIDs_);
    }

    /**
     * <pre>
     * team_id列表
     * </pre>
     *
     * <code>repeated int64 teamIDs = 1;</code>
     */
    private void clearTeamIDs() {
        // Swaps in the shared empty list instead of clearing in place, so clearing never needs a
        // mutable copy and never alters a list that another message might share.
        teamIDs_ = emptyLongList();
    }

    public static final int UIDS_FIELD_NUMBER = 2;
    /**
     * Follows the same sharing and copy-before-write rules as teamIDs_, with its own
     * ensureUidsIsMutable check.
     */
    private Internal.LongList uids_;

    /**
     * <pre>
     * 用户uid列表
     * </pre>
     *
     * <code>repeated int64 uids = 2;</code>
     */
    public java.util.List<Long>
    getUidsList() {
        return uids_;
    }

    /**
     * <pre>
     * 用户uid列表
     * </pre>
     *
     * <code>repeated int64 uids = 2;</code>
     */
    public int getUidsCount() {
        return uids_.size();
    }

    /**
     * <pre>
     * 用户uid列表
     * </pre>
     *
     * <code>repeated int64 uids = 2;</code>
     */
    public long getUids(int index) {
        return uids_.getLong(index);
    }

    /**
     * Same copy-on-first-write rule as ensureTeamIDsIsMutable, applied to uids_.
     */
    private void ensureUidsIsMutable() {
        if (!uids_.isModifiable()) {
            uids_ =
                    mutableCopy(uids_);
        }
    }

    /**
     * <pre>
     * 用户uid列表
     * </pre>
     *
     * <code>repeated int64 uids = 2;</code>
     */
    private void setUids(
            int index, long value) {
        ensureUidsIsMutable();
        uids_.setLong(index, value);
    }

    /**
     * <pre>
     * 用户uid列表
     * </pre>
     *
     * <code>repeated int64 uids = 2;</code>
     */
    private void addUids(long value) {
        ensureUidsIsMutable();
        uids_.addLong(value);
    }

    /**
     * <pre>
     * 用户uid列表
     * </pre>
     *
     * <code>repeated int64 uids = 2;</code>
     */
    private void addAllUids(
            Iterable<? extends Long> values) {
        ensureUidsIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, uids_);
    }

    /**
     * <pre>
     * 用户uid列表
     * </pre>
     *
     * <code>repeated int64 uids = 2;</code>
     */
    private void clearUids() {
        // Replaces the list with the shared empty one, which also drops any private copy made
        // earlier.
        uids_ = emptyLongList();
    }

    public static final int SHIFTID_FIELD_NUMBER = 3;
    /**
     * Proto3 scalar with no presence bit: 0 doubles as unset, so writeTo and getSerializedSize
     * leave it off the wire and a reader cannot tell 0 from absent.
     */
    private long shiftID_;

    /**
     * <pre>
     * shift_id
     * </pre>
     *
     * <code>int64 shiftID = 3;</code>
     */
    public long getShiftID() {
        return shiftID_;
    }

    /**
     * <pre>
     * shift_id
     * </pre>
     *
     * <code>int64 shiftID = 3;</code>
     */
    private void setShiftID(long value) {

        // Setting 0 here gives exactly the same encoded bytes as calling clearShiftID.
        shiftID_ = value;
    }

    /**
     * <pre>
     * shift_id
     * </pre>
     *
     * <code>int64 shiftID = 3;</code>
     */
    private void clearShiftID() {

        shiftID_ = 0L;
    }

    public static final int TIMESTART_FIELD_NUMBER = 4;
    /**
     * Like shiftID_, a value of 0 is treated as absent when encoding and when merging.
     */
    private long timeStart_;

    /**
     * <pre>
     * 开始时间
     * </pre>
     *
     * <code>int64 timeStart = 4;</code>
     */
    public long getTimeStart() {
        return timeStart_;
    }

    /**
     * <pre>
     * 开始时间
     * </pre>
     *
     * <code>int64 timeStart = 4;</code>
     */
    private void setTimeStart(long value) {

        timeStart_ = value;
    }

    /**
     * <pre>
     * 开始时间
     * </pre>
     *
     * <code>int64 timeStart = 4;</code>
     */
    private void clearTimeStart() {

        timeStart_ = 0L;
    }

    public static final int TIMEEND_FIELD_NUMBER = 5;
    /**
     * Like timeStart_, only non-zero values are written or override another message's value on
     * merge.
     */
    private long timeEnd_;

    /**
     * <pre>
     * 结束时间
     * </pre>
     *
     * <code>int64 timeEnd = 5;</code>
     */
    public long getTimeEnd() {
        return timeEnd_;
    }

    /**
     * <pre>
     * 结束时间
     * </pre>
     *
     * <code>int64 timeEnd = 5;</code>
     */
    private void setTimeEnd(long value) {

        timeEnd_ = value;
    }

    /**
     * <pre>
     * 结束时间
     * </pre>
     *
     * <code>int64 timeEnd = 5;</code>
     */
    private void clearTimeEnd() {

        timeEnd_ = 0L;
    }

    public static final int OFFSET_FIELD_NUMBER = 6;
    /**
     * int32 field, but encoded as a varint of the sign-extended value, so a negative offset such
     * as -1 costs ten bytes on the wire rather than five.
     */
    private int offset_;

    /**
     * <pre>
     * 偏移量
     * </pre>
     *
     * <code>int32 offset = 6;</code>
     */
    public int getOffset() {
        return offset_;
    }

    /**
     * <pre>
     * 偏移量
     * </pre>
     *
     * <code>int32 offset = 6;</code>
     */
    private void setOffset(int value) {

        offset_ = value;
    }

    /**
     * <pre>
     * 偏移量
     * </pre>
     *
     * <code>int32 offset = 6;</code>
     */
    private void clearOffset() {

        offset_ = 0;
    }

    public static final int PAGESIZE_FIELD_NUMBER = 7;
    /**
     * Zero is indistinguishable from unset, so a receiver sees an explicit 0 and a missing page
     * size the same way.
     */
    private int pageSize_;

    /**
     * <pre>
     * 页大小
     * </pre>
     *
     * <code>int32 pageSize = 7;</code>
     */
    public int getPageSize() {
        return pageSize_;
    }

    /**
     * <pre>
     * 页大小
     * </pre>
     *
     * <code>int32 pageSize = 7;</code>
     */
    private void setPageSize(int value) {

        pageSize_ = value;
    }

    /**
     * <pre>
     * 页大小
     * </pre>
     *
     * <code>int32 pageSize = 7;</code>
     */
    private void clearPageSize() {

        pageSize_ = 0;
    }

    public static final int QUERYTYPE_FIELD_NUMBER = 8;
    /**
     * Stored as a plain int with no named constants in this class; like the other scalars, 0 is
     * dropped when encoding.
     */
    private int queryType_;

    /**
     * <code>int32 queryType = 8;</code>
     */
    public int getQueryType() {
        return queryType_;
    }

    /**
     * <code>int32 queryType = 8;</code>
     */
    private void setQueryType(int value) {

        queryType_ = value;
    }

    /**
     * <code>int32 queryType = 8;</code>
     */
    private void clearQueryType() {

        queryType_ = 0;
    }

    public static final int USER_FIELD_NUMBER = 9;
    /**
     * Null means the field is absent; this is the one field with real presence, reported by
     * hasUser.
     */
    private UserId user_;

    /**
     * <pre>
     * user
     * </pre>
     *
     * <code>UserId user = 9;</code>
     */
    public UserId getUser() {
        // Substitutes the UserId default instance for null so callers always get an object; use
        // hasUser to tell absent from an empty user.
        return user_ == null ? UserId.getDefaultInstance() : user_;
    }

    /**
     * <pre>
     * user
     * </pre>
     *
     * <code>UserId user = 9;</code>
     */
    public boolean hasUser() {
        return user_ != null;
    }

    /**
     * <pre>
     * user
     * </pre>
     *
     * <code>UserId user = 9;</code>
     */
    private void setUser(UserId value) {
        // Rejects null explicitly, because null is reserved to mean absent and clearing must go
        // through clearUser.
        if (value == null) {
            throw new NullPointerException();
        }
        user_ = value;

    }

    /**
     * <pre>
     * user
     * </pre>
     *
     * <code>UserId user = 9;</code>
     */
    private void setUser(
            UserId.Builder builderForValue) {
        // Builds the given builder at this moment, so later changes to that builder do not reach
        // this message.
        user_ = builderForValue.build();

    }

    /**
     * <pre>
     * user
     * </pre>
     *
     * <code>UserId user = 9;</code>
     */
    private void mergeUser(UserId value) {
        // When a real user is already stored, the incoming value is merged field by field into a
        // copy of it through a UserId builder, and buildPartial finishes it without an
        // initialization check; when none is stored, or only the default instance, the incoming
        // value simply replaces it.
        if (user_ != null &&
                user_ != UserId.getDefaultInstance()) {
            user_ =
                    UserId.newBuilder(user_).mergeFrom(value).buildPartial();
        } else {
            user_ = value;
        }

    }

    /**
     * <pre>
     * user
     * </pre>
     *
     * <code>UserId user = 9;</code>
     */
    private void clearUser() {
        // Going back to null makes hasUser false and removes field 9 from the encoded output.
        user_ = null;

    }

    /**
     * Writes fields in ascending field-number order and skips scalars that are 0 and a user that
     * is null, matching exactly the cases getSerializedSize counts.
     */
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Called for its side effect of caching sizes before any bytes go out; writeMessage for
        // the nested user needs that message's size for its length prefix.
        getSerializedSize();
        // Repeated ids are written unpacked, one tag and one varint per element, even though the
        // parser also accepts the packed form.
        for (int i = 0; i < teamIDs_.size(); i++) {
            output.writeInt64(1, teamIDs_.getLong(i));
        }
        for (int i = 0; i < uids_.size(); i++) {
            output.writeInt64(2, uids_.getLong(i));
        }
        // Default zero values are omitted, so an all-default request serializes to zero bytes.
        if (shiftID_ != 0L) {
            output.writeInt64(3, shiftID_);
        }
        if (timeStart_ != 0L) {
            output.writeInt64(4, timeStart_);
        }
        if (timeEnd_ != 0L) {
            output.writeInt64(5, timeEnd_);
        }
        if (offset_ != 0) {
            output.writeInt32(6, offset_);
        }
        if (pageSize_ != 0) {
            output.writeInt32(7, pageSize_);
        }
        if (queryType_ != 0) {
            output.writeInt32(8, queryType_);
        }
        if (user_ != null) {
            // writeMessage emits tag 74, then the nested message's byte length as a varint, then
            // its bytes.
            output.writeMessage(9, getUser());
        }
    }

    /**
     * Sums each encoded field's bytes and caches the total in memoizedSerializedSize, so the
     * arithmetic here must match writeTo field for field or the written output and the reported
     * size disagree.
     */
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        // -1 marks the cache as empty; any other value is returned without recounting, so the
        // count is done at most once per instance.
        if (size != -1) return size;

        size = 0;
        {
            // Counts only the varint bodies of the team ids; the tags are added separately below.
            int dataSize = 0;
            for (int i = 0; i < teamIDs_.size(); i++) {
                dataSize += com.google.protobuf.CodedOutputStream
                        .computeInt64SizeNoTag(teamIDs_.getLong(i));
            }
            // Example: teamIDs [5, 300] gives bodies of 1 and 2 bytes, so dataSize is 3, and the
            // next line adds 2 one-byte tags for 5 bytes in total.
            size += dataSize;
            // Each tag for field 1 with wire type 0 is 8, which fits in one byte, so the tag cost
            // is exactly one byte per element.
            size += 1 * getTeamIDsList().size();
        }
        {
            int dataSize = 0;
            for (int i = 0; i < uids_.size(); i++) {
                dataSize += com.google.protobuf.CodedOutputStream
                        .computeInt64SizeNoTag(uids_.getLong(i));
            }
            size += dataSize;
            // Field 2 tags are 16, also one byte each, matching the unpacked encoding used in
            // writeTo.
            size += 1 * getUidsList().size();
        }
        // computeInt64Size includes the one-byte tag, so shiftID 1 adds 2 bytes and a negative
        // shiftID adds 11.
        if (shiftID_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(3, shiftID_);
        }
        if (timeStart_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(4, timeStart_);
        }
        if (timeEnd_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(5, timeEnd_);
        }
        if (offset_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(6, offset_);
        }
        if (pageSize_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(7, pageSize_);
        }
        if (queryType_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(8, queryType_);
        }
        // computeMessageSize adds the tag, the length varint and the nested message's own size.
        if (user_ != null) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(9, getUser());
        }
        // The value is cached with no later invalidation here; the Builder's copyOnWrite keeps
        // mutation on a working instance rather than on a message whose size has already been
        // cached.
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Each parseFrom overload hands the input type and optional extension registry to the
     * library's parsing, which uses DEFAULT_INSTANCE as the prototype and ends in the
     * MERGE_FROM_STREAM branch below.
     */
    public static GetAttendanceListReq parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetAttendanceListReq parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetAttendanceListReq parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetAttendanceListReq parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetAttendanceListReq parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetAttendanceListReq parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * The delimited variants first read a varint byte count and then parse exactly that many
     * bytes, so several messages can be read one after another from a single stream.
     */
    public static GetAttendanceListReq parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetAttendanceListReq parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetAttendanceListReq parseFrom(
            CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetAttendanceListReq parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts from the empty default instance, so every field of the new builder holds its default
     * value.
     */
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(GetAttendanceListReq prototype) {
        // Copies the prototype's fields into a fresh builder through the merge visitor, so zero
        // scalars in the prototype leave the builder's defaults unchanged.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code GetAttendanceListReq}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    GetAttendanceListReq, Builder> implements
            GetAttendanceListReqOrBuilder {
        // Construct using com.ai.marki.protobuf.GetAttendanceListReq.newBuilder()
        private Builder() {
            // The builder's working instance begins from DEFAULT_INSTANCE; copyOnWrite replaces it
            // before the first change, so the shared default is never altered.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         * team_id列表
         * </pre>
         *
         * <code>repeated int64 teamIDs = 1;</code>
         */
        public java.util.List<Long>
        getTeamIDsList() {
            // Wraps the working list so callers of the builder cannot change ids behind
            // copyOnWrite; all changes must go through the add, set and clear methods.
            return java.util.Collections.unmodifiableList(
                    instance.getTeamIDsList());
        }

        /**
         * <pre>
         * team_id列表
         * </pre>
         *
         * <code>repeated int64 teamIDs = 1;</code>
         */
        public int getTeamIDsCount() {
            return instance.getTeamIDsCount();
        }

        /**
         * <pre>
         * team_id列表
         * </pre>
         *
         * <code>repeated int64 teamIDs = 1;</code>
         */
        public long getTeamIDs(int index) {
            return instance.getTeamIDs(index);
        }

        /**
         * <pre>
         * team_id列表
         * </pre>
         *
         * <code>repeated int64 teamIDs = 1;</code>
         */
        public Builder setTeamIDs(
                int index, long value) {
            // Each mutator calls copyOnWrite first so a message already built from this builder
            // keeps its old values; the private setter then changes only the builder's own
            // instance.
            copyOnWrite();
            instance.setTeamIDs(index, value);
            return this;
        }

        /**
         * <pre>
         * team_id列表
         * </pre>
         *
         * <code>repeated int64 teamIDs = 1;</code>
         */
        public Builder addTeamIDs(long value) {
            copyOnWrite();
            instance.addTeamIDs(value);
            return this;
        }

        /**
         * <pre>
         * team_id列表
         * </pre>
         *
         * <code>repeated int64 teamIDs = 1;</code>
         */
        public Builder addAllTeamIDs(
                Iterable<? extends Long> values) {
            copyOnWrite();
            instance.addAllTeamIDs(values);
            return this;
        }

        /**
         * <pre>
         * team_id列表
         * </pre>
         *
         * <code>repeated int64 teamIDs = 1;</code>
         */
        public Builder clearTeamIDs() {
            copyOnWrite();
            instance.clearTeamIDs();
            return this;
        }

        /**
         * <pre>
         * 用户uid列表
         * </pre>
         *
         * <code>repeated int64 uids = 2;</code>
         */
        public java.util.List<Long>
        getUidsList() {
            return java.util.Collections.unmodifiableList(
                    instance.getUidsList());
        }

        /**
         * <pre>
         * 用户uid列表
         * </pre>
         *
         * <code>repeated int64 uids = 2;</code>
         */
        public int getUidsCount() {
            return instance.getUidsCount();
        }

        /**
         * <pre>
         * 用户uid列表
         * </pre>
         *
         * <code>repeated int64 uids = 2;</code>
         */
        public long getUids(int index) {
            return instance.getUids(index);
        }

        /**
         * <pre>
         * 用户uid列表
         * </pre>
         *
         * <code>repeated int64 uids = 2;</code>
         */
        public Builder setUids(
                int index, long value) {
            copyOnWrite();
            instance.setUids(index, value);
            return this;
        }

        /**
         * <pre>
         * 用户uid列表
         * </pre>
         *
         * <code>repeated int64 uids = 2;</code>
         */
        public Builder addUids(long value) {
            copyOnWrite();
            instance.addUids(value);
            return this;
        }

        /**
         * <pre>
         * 用户uid列表
         * </pre>
         *
         * <code>repeated int64 uids = 2;</code>
         */
        public Builder addAllUids(
                Iterable<? extends Long> values) {
            copyOnWrite();
            instance.addAllUids(values);
            return this;
        }

        /**
         * <pre>
         * 用户uid列表
         * </pre>
         *
         * <code>repeated int64 uids = 2;</code>
         */
        public Builder clearUids() {
            copyOnWrite();
            instance.clearUids();
            return this;
        }

        /**
         * <pre>
         * shift_id
         * </pre>
         *
         * <code>int64 shiftID = 3;</code>
         */
        public long getShiftID() {
            return instance.getShiftID();
        }

        /**
         * <pre>
         * shift_id
         * </pre>
         *
         * <code>int64 shiftID = 3;</code>
         */
        public Builder setShiftID(long value) {
            copyOnWrite();
            instance.setShiftID(value);
            return this;
        }

        /**
         * <pre>
         * shift_id
         * </pre>
         *
         * <code>int64 shiftID = 3;</code>
         */
        public Builder clearShiftID() {
            copyOnWrite();
            instance.clearShiftID();
            return this;
        }

        /**
         * <pre>
         * 开始时间
         * </pre>
         *
         * <code>int64 timeStart = 4;</code>
         */
        public long getTimeStart() {
            return instance.getTimeStart();
        }

        /**
         * <pre>
         * 开始时间
         * </pre>
         *
         * <code>int64 timeStart = 4;</code>
         */
        public Builder setTimeStart(long value) {
            copyOnWrite();
            instance.setTimeStart(value);
            return this;
        }

        /**
         * <pre>
         * 开始时间
         * </pre>
         *
         * <code>int64 timeStart = 4;</code>
         */
        public Builder clearTimeStart() {
            copyOnWrite();
            instance.clearTimeStart();
            return this;
        }

        /**
         * <pre>
         * 结束时间
         * </pre>
         *
         * <code>int64 timeEnd = 5;</code>
         */
        public long getTimeEnd() {
            return instance.getTimeEnd();
        }

        /**
         * <pre>
         * 结束时间
         * </pre>
         *
         * <code>int64 timeEnd = 5;</code>
         */
        public Builder setTimeEnd(long value) {
            copyOnWrite();
            instance.setTimeEnd(value);
            return this;
        }

        /**
         * <pre>
         * 结束时间
         * </pre>
         *
         * <code>int64 timeEnd = 5;</code>
         */
        public Builder clearTimeEnd() {
            copyOnWrite();
            instance.clearTimeEnd();
            return this;
        }

        /**
         * <pre>
         * 偏移量
         * </pre>
         *
         * <code>int32 offset = 6;</code>
         */
        public int getOffset() {
            return instance.getOffset();
        }

        /**
         * <pre>
         * 偏移量
         * </pre>
         *
         * <code>int32 offset = 6;</code>
         */
        public Builder setOffset(int value) {
            copyOnWrite();
            instance.setOffset(value);
            return this;
        }

        /**
         * <pre>
         * 偏移量
         * </pre>
         *
         * <code>int32 offset = 6;</code>
         */
        public Builder clearOffset() {
            copyOnWrite();
            instance.clearOffset();
            return this;
        }

        /**
         * <pre>
         * 页大小
         * </pre>
         *
         * <code>int32 pageSize = 7;</code>
         */
        public int getPageSize() {
            return instance.getPageSize();
        }

        /**
         * <pre>
         * 页大小
         * </pre>
         *
         * <code>int32 pageSize = 7;</code>
         */
        public Builder setPageSize(int value) {
            copyOnWrite();
            instance.setPageSize(value);
            return this;
        }

        /**
         * <pre>
         * 页大小
         * </pre>
         *
         * <code>int32 pageSize = 7;</code>
         */
        public Builder clearPageSize() {
            copyOnWrite();
            instance.clearPageSize();
            return this;
        }

        /**
         * <code>int32 queryType = 8;</code>
         */
        public int getQueryType() {
            return instance.getQueryType();
        }

        /**
         * <code>int32 queryType = 8;</code>
         */
        public Builder setQueryType(int value) {
            copyOnWrite();
            instance.setQueryType(value);
            return this;
        }

        /**
         * <code>int32 queryType = 8;</code>
         */
        public Builder clearQueryType() {
            copyOnWrite();
            instance.clearQueryType();
            return this;
        }

        /**
         * <pre>
         * user
         * </pre>
         *
         * <code>UserId user = 9;</code>
         */
        public UserId getUser() {
            return instance.getUser();
        }

        /**
         * <pre>
         * user
         * </pre>
         *
         * <code>UserId user = 9;</code>
         */
        public boolean hasUser() {
            return instance.hasUser();
        }

        /**
         * <pre>
         * user
         * </pre>
         *
         * <code>UserId user = 9;</code>
         */
        public Builder setUser(UserId value) {
            copyOnWrite();
            instance.setUser(value);
            return this;
        }

        /**
         * <pre>
         * user
         * </pre>
         *
         * <code>UserId user = 9;</code>
         */
        public Builder setUser(
                UserId.Builder builderForValue) {
            copyOnWrite();
            instance.setUser(builderForValue);
            return this;
        }

        /**
         * <pre>
         * user
         * </pre>
         *
         * <code>UserId user = 9;</code>
         */
        public Builder mergeUser(UserId value) {
            copyOnWrite();
            instance.mergeUser(value);
            return this;
        }

        /**
         * <pre>
         * user
         * </pre>
         *
         * <code>UserId user = 9;</code>
         */
        public Builder clearUser() {
            copyOnWrite();
            instance.clearUser();
            return this;
        }
    }

    /**
     * Single entry point the protobuf-lite runtime calls for instance creation, freezing, merging,
     * parsing and parser lookup; an operation with no case here ends in
     * UnsupportedOperationException.
     */
    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GetAttendanceListReq();
            }
            case IS_INITIALIZED: {
                // The message has no required fields, so it returns the default instance without
                // checking any field.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Only the two lists need freezing; scalars and the user reference have no mutable
                // state of their own, and after this any list write forces a copy.
                teamIDs_.makeImmutable();
                uids_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                // Applies a visitor to each field pair of this message and other, which the
                // runtime uses for merging and comparison.
                Visitor visitor = (Visitor) arg0;
                GetAttendanceListReq other = (GetAttendanceListReq) arg1;
                teamIDs_ = visitor.visitLongList(teamIDs_,
                        other.teamIDs_);
                uids_ = visitor.visitLongList(uids_,
                        other.uids_);
                // The booleans tell the visitor whether each side holds a non-zero value; under
                // merging, for example, this shiftID 7 and other's 0 keep 7, while other's 9
                // replaces it.
                shiftID_ = visitor.visitLong(shiftID_ != 0L, shiftID_,
                        other.shiftID_ != 0L, other.shiftID_);
                timeStart_ = visitor.visitLong(timeStart_ != 0L, timeStart_,
                        other.timeStart_ != 0L, other.timeStart_);
                timeEnd_ = visitor.visitLong(timeEnd_ != 0L, timeEnd_,
                        other.timeEnd_ != 0L, other.timeEnd_);
                offset_ = visitor.visitInt(offset_ != 0, offset_,
                        other.offset_ != 0, other.offset_);
                pageSize_ = visitor.visitInt(pageSize_ != 0, pageSize_,
                        other.pageSize_ != 0, other.pageSize_);
                queryType_ = visitor.visitInt(queryType_ != 0, queryType_,
                        other.queryType_ != 0, other.queryType_);
                // The visitor decides how the nested user combines, such as keeping this one when
                // other's is null.
                user_ = (UserId) visitor.visitMessage(user_, other.user_);
                // Only a merge carries the other message's bits over; other visitors leave
                // bitField0_ unchanged.
                if (visitor == MergeFromVisitor
                        .INSTANCE) {
                    bitField0_ |= other.bitField0_;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                try {
                    while (!done) {
                        // readTag returns 0 at the end of input and otherwise the field number
                        // shifted left three bits OR-ed with the wire type.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown fields are skipped and dropped; skipField returns false
                                // on an end-group tag, which also ends this message.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // Tag 10 is field 1 with wire type 2, the packed form: one length
                            // prefix followed by a run of varints, accepted even though writeTo
                            // never emits it.
                            case 10: {
                                int length = input.readRawVarint32();
                                int limit = input.pushLimit(length);
                                // The check on remaining bytes avoids copying the list for an
                                // empty packed run.
                                if (!teamIDs_.isModifiable() && input.getBytesUntilLimit() > 0) {
                                    teamIDs_ =
                                            mutableCopy(teamIDs_);
                                }
                                // Reads values until the pushed limit is used up, so a packed run
                                // can never read past its own length into the next field.
                                while (input.getBytesUntilLimit() > 0) {
                                    teamIDs_.addLong(input.readInt64());
                                }
                                // Restores the outer limit so parsing goes on with the rest of the
                                // enclosing message.
                                input.popLimit(limit);
                                break;
                            }
                            // Tag 8 is field 1 with wire type 0, one unpacked value; each
                            // occurrence appends, so packed and unpacked runs in one input are
                            // combined in order.
                            case 8: {
                                if (!teamIDs_.isModifiable()) {
                                    teamIDs_ =
                                            mutableCopy(teamIDs_);
                                }
                                teamIDs_.addLong(input.readInt64());
                                break;
                            }
                            // Tag 18 is the packed form of field 2, handled with the same limit
                            // logic as field 1.
                            case 18: {
                                int length = input.readRawVarint32();
                                int limit = input.pushLimit(length);
                                if (!uids_.isModifiable() && input.getBytesUntilLimit() > 0) {
                                    uids_ =
                                            mutableCopy(uids_);
                                }
                                while (input.getBytesUntilLimit() > 0) {
                                    uids_.addLong(input.readInt64());
                                }
                                input.popLimit(limit);
                                break;
                            }
                            // Tag 16 is one unpacked uid; as with field 1, values append in the
                            // order they are read.
                            case 16: {
                                if (!uids_.isModifiable()) {
                                    uids_ =
                                            mutableCopy(uids_);
                                }
                                uids_.addLong(input.readInt64());
                                break;
                            }
                            // For scalars a repeated tag overwrites, so the last occurrence in the
                            // input wins.
                            case 24: {

                                shiftID_ = input.readInt64();
                                break;
                            }
                            case 32: {

                                timeStart_ = input.readInt64();
                                break;
                            }
                            case 40: {

                                timeEnd_ = input.readInt64();
                                break;
                            }
                            case 48: {

                                offset_ = input.readInt32();
                                break;
                            }
                            case 56: {

                                pageSize_ = input.readInt32();
                                break;
                            }
                            case 64: {

                                queryType_ = input.readInt32();
                                break;
                            }
                            // Tag 74 is field 9 with wire type 2, a length-prefixed UserId.
                            case 74: {
                                UserId.Builder subBuilder = null;
                                if (user_ != null) {
                                    subBuilder = user_.toBuilder();
                                }
                                user_ = input.readMessage(UserId.parser(), extensionRegistry);
                                // When a user was already present the new one is merged into it
                                // rather than replacing it, so field 9 split across several
                                // occurrences is combined as protobuf requires.
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(user_);
                                    user_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Errors leave the stream as a RuntimeException carrying this partly filled
                    // message, so fields read before the failure can still be inspected.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // Plain I/O errors are first turned into InvalidProtocolBufferException so
                    // callers see one exception type with the unfinished message attached.
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the volatile PARSER field creates at most one parser
                // even when threads race on first use.
                if (PARSER == null) {
                    synchronized (GetAttendanceListReq.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
        }
        throw new UnsupportedOperationException();
    }


    /**
     * Shared empty prototype behind getDefaultInstance, newBuilder and parsing; getUser and
     * mergeUser compare against UserId's own default by identity.
     */
    private static final GetAttendanceListReq DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new GetAttendanceListReq();
        // Freezing the default's lists means any instance that inherits them must copy before
        // writing, which the ensure methods and parse branches do.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static GetAttendanceListReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<GetAttendanceListReq> PARSER;

    /**
     * Returns the lazily created PARSER through the GET_PARSER branch of dynamicMethod.
     */
    public static com.google.protobuf.Parser<GetAttendanceListReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
