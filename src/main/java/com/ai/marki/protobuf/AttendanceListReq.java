/*
 * Holds a request made of a user reference, a team id, a start and end time, a shift id, two
 * repeated id lists, a page and a page size, and converts it to and from the protobuf wire format.
 * The message object has only private setters, so callers change fields through the nested
 * Builder, which copies its working instance before each edit and then forwards to those setters.
 * getSerializedSize and writeTo walk the fields in field-number order and skip each scalar that is
 * zero. dynamicMethod answers the runtime's requests for new instances, builders, merging,
 * freezing the lists and parsing a stream. Parsing accepts repeated ids written either one per key
 * or packed.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Changes happen only through the private setters below, which the Builder reaches after
 * copyOnWrite, so later builder calls edit a copy rather than an instance a caller already holds.
 */
public  final class AttendanceListReq extends
        GeneratedMessageLite<AttendanceListReq, AttendanceListReq.Builder> implements
        AttendanceListReqOrBuilder {
    /**
     * Both repeated fields start as the shared empty immutable list. The ensure...IsMutable
     * helpers and the parser swap in a private mutable copy on the first add, so an empty message
     * allocates no list of its own.
     */
    private AttendanceListReq() {
        uID_ = emptyLongList();
        teams_ = emptyLongList();
    }

    private int bitField0_;

    public static final int USER_FIELD_NUMBER = 1;
    /**
     * Null means absent: hasUser tests for null, getUser substitutes the default instance, and
     * serialization writes field 1 only when this is non-null. A set but empty UserId therefore
     * still goes on the wire, while a cleared one does not.
     */
    private UserId user_;
    /**
     * <code>.UserId User = 1;</code>
     */
    @java.lang.Override
    public boolean hasUser() {
        return user_ != null;
    }
    /**
     * <code>.UserId User = 1;</code>
     */
    @java.lang.Override
    public UserId getUser() {
        return user_ == null ? UserId.getDefaultInstance() : user_;
    }
    /**
     * <code>.UserId User = 1;</code>
     */
    private void setUser(UserId value) {
        // Null is rejected here because null is the marker for an absent field; clearUser is the
        // way to unset it.
        if (value == null) {
            throw new NullPointerException();
        }
        user_ = value;

    }
    /**
     * <code>.UserId User = 1;</code>
     */
    private void setUser(UserId.Builder builderForValue) {
        // The sub-message is built at call time, so later edits to the passed builder do not reach
        // this field.
        user_ = builderForValue.build();

    }
    /**
     * <code>.UserId User = 1;</code>
     */
    private void mergeUser(UserId value) {
        // When a non-default user is already present, the incoming fields are merged into a copy
        // of it with buildPartial, which skips the initialization check. Otherwise the incoming
        // message replaces it outright.
        if (user_ != null &&
                user_ != UserId.getDefaultInstance()) {
            user_ =
                    UserId.newBuilder(user_).mergeFrom(value).buildPartial();
        } else {
            user_ = value;
        }

    }
    /**
     * <code>.UserId User = 1;</code>
     */
    private void clearUser() {  user_ = null;

    }

    public static final int TEAMID_FIELD_NUMBER = 2;
    /**
     * Scalars use 0 as the unset value: getSerializedSize and writeTo omit a field holding 0, so
     * setting teamId to 0 looks on the wire the same as never setting it.
     */
    private long teamId_;
    @java.lang.Override
    public long getTeamId() {
        return teamId_;
    }
    private void setTeamId(long value) {

        teamId_ = value;
    }
    private void clearTeamId() {

        teamId_ = 0L;
    }

    public static final int STARTTIME_FIELD_NUMBER = 3;
    private long startTime_;
    /**
     * <code>int64 startTime = 3;</code>
     */
    @java.lang.Override
    public long getStartTime() {
        return startTime_;
    }
    /**
     * <code>int64 startTime = 3;</code>
     */
    private void setStartTime(long value) {

        startTime_ = value;
    }
    /**
     * <code>int64 startTime = 3;</code>
     */
    private void clearStartTime() {

        startTime_ = 0L;
    }

    public static final int ENDTIME_FIELD_NUMBER = 4;
    private long endTime_;
    /**
     * <code>int64 endTime = 4;</code>
     */
    @java.lang.Override
    public long getEndTime() {
        return endTime_;
    }
    /**
     * <code>int64 endTime = 4;</code>
     */
    private void setEndTime(long value) {

        endTime_ = value;
    }
    /**
     * <code>int64 endTime = 4;</code>
     */
    private void clearEndTime() {

        endTime_ = 0L;
    }

    public static final int UID_FIELD_NUMBER = 5;
    /**
     * Reads hand back this list itself. Once MAKE_IMMUTABLE has run, the list refuses changes,
     * which is why every mutator goes through ensureUIDIsMutable first.
     */
    private com.google.protobuf.Internal.LongList uID_;
    /**
     * <code>repeated int64 UID = 5;</code>
     */
    @java.lang.Override
    public java.util.List<Long>
    getUIDList() {
        return uID_;
    }
    /**
     * <code>repeated int64 UID = 5;</code>
     */
    @java.lang.Override
    public int getUIDCount() {
        return uID_.size();
    }
    /**
     * <code>repeated int64 UID = 5;</code>
     */
    @java.lang.Override
    public long getUID(int index) {
        // The index must lie between 0 and getUIDCount() - 1; outside that range the list's own
        // bounds check throws.
        return uID_.getLong(index);
    }
    private void ensureUIDIsMutable() {
        // The copy is swapped in only when the current list is frozen or is the shared empty one,
        // so a run of adds reuses one modifiable list.
        if (!uID_.isModifiable()) {
            uID_ =
                    mutableCopy(uID_);
        }
    }
    /**
     * <code>repeated int64 UID = 5;</code>
     */
    private void setUID(
            int index, long value) {
        ensureUIDIsMutable();
        // This replaces an existing element and does not append, so the index must already exist.
        uID_.setLong(index, value);
    }
    /**
     * <code>repeated int64 UID = 5;</code>
     */
    private void addUID(long value) {
        ensureUIDIsMutable();
        uID_.addLong(value);
    }
    /**
     * <code>repeated int64 UID = 5;</code>
     */
    private void addAllUID(
            Iterable<? extends Long> values) {
        ensureUIDIsMutable();
        // Appends the values in iteration order after any existing ones. Duplicates are kept,
        // because a repeated field is a plain sequence.
        com.google.protobuf.AbstractMessageLite.addAll(
                values, uID_);
    }
    /**
     * <code>repeated int64 UID = 5;</code>
     */
    private void clearUID() {
        // Swaps in the shared empty list rather than emptying the current one, which may be frozen
        // or still referenced elsewhere.
        uID_ = emptyLongList();
    }

    public static final int SHIFTID_FIELD_NUMBER = 6;
    private long shiftID_;
    /**
     * <code>int64 ShiftID = 6;</code>
     */
    @java.lang.Override
    public long getShiftID() {
        return shiftID_;
    }
    /**
     * <code>int64 ShiftID = 6;</code>
     */
    private void setShiftID(long value) {

        shiftID_ = value;
    }
    /**
     * <code>int64 ShiftID = 6;</code>
     */
    private void clearShiftID() {

        shiftID_ = 0L;
    }

    public static final int TEAMS_FIELD_NUMBER = 7;
    /**
     * Handled exactly like uID_: frozen by MAKE_IMMUTABLE, copied on first write, and written with
     * one key per element.
     */
    private com.google.protobuf.Internal.LongList teams_;
    /**
     * <code>repeated int64 Teams = 7;</code>
     */
    @java.lang.Override
    public java.util.List<Long>
    getTeamsList() {
        return teams_;
    }
    /**
     * <code>repeated int64 Teams = 7;</code>
     */
    @java.lang.Override
    public int getTeamsCount() {
        return teams_.size();
    }
    /**
     * <code>repeated int64 Teams = 7;</code>
     */
    @java.lang.Override
    public long getTeams(int index) {
        return teams_.getLong(index);
    }
    private void ensureTeamsIsMutable() {
        // Same copy-on-first-write rule as ensureUIDIsMutable, applied to the Teams list.
        if (!teams_.isModifiable()) {
            teams_ =
                    mutableCopy(teams_);
        }
    }
    /**
     * <code>repeated int64 Teams = 7;</code>
     */
    private void setTeams(
            int index, long value) {
        ensureTeamsIsMutable();
        teams_.setLong(index, value);
    }
    /**
     * <code>repeated int64 Teams = 7;</code>
     */
    private void addTeams(long value) {
        ensureTeamsIsMutable();
        teams_.addLong(value);
    }
    /**
     * <code>repeated int64 Teams = 7;</code>
     */
    private void addAllTeams(
            Iterable<? extends Long> values) {
        ensureTeamsIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, teams_);
    }
    /**
     * <code>repeated int64 Teams = 7;</code>
     */
    private void clearTeams() {
        // Replaces rather than empties the list, for the same reason as clearUID.
        teams_ = emptyLongList();
    }

    public static final int PAGE_FIELD_NUMBER = 8;
    /**
     * Stored as given. Nothing here checks that page or size is positive, and a value of 0 counts
     * as unset and is not serialized.
     */
    private long page_;
    /**
     * <pre>
     *页码
     * </pre>
     *
     * <code>int64 page = 8;</code>
     */
    @java.lang.Override
    public long getPage() {
        return page_;
    }
    /**
     * <pre>
     *页码
     * </pre>
     *
     * <code>int64 page = 8;</code>
     */
    private void setPage(long value) {

        page_ = value;
    }
    /**
     * <pre>
     *页码
     * </pre>
     *
     * <code>int64 page = 8;</code>
     */
    private void clearPage() {

        page_ = 0L;
    }

    public static final int SIZE_FIELD_NUMBER = 9;
    private long size_;
    /**
     * <pre>
     *每页size
     * </pre>
     *
     * <code>int64 size = 9;</code>
     */
    @java.lang.Override
    public long getSize() {
        return size_;
    }
    /**
     * <pre>
     *每页size
     * </pre>
     *
     * <code>int64 size = 9;</code>
     */
    private void setSize(long value) {

        size_ = value;
    }
    /**
     * <pre>
     *每页size
     * </pre>
     *
     * <code>int64 size = 9;</code>
     */
    private void clearSize() {

        size_ = 0L;
    }

    @java.lang.Override
    public int getSerializedSize() {
        // memoizedSerializedSize holds -1 until the first call, and after that the cached total is
        // returned. The cache stays valid because a handed-out instance is only edited through a
        // builder's copy.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (user_ != null) {
            // computeMessageSize counts the key byte, the length prefix and the sub-message's own
            // serialized bytes.
            size += CodedOutputStream.computeMessageSize(1, getUser());
        }
        if (teamId_ != 0L) {
            // computeInt64Size counts a one-byte key plus the varint. For example, teamId 300
            // needs two varint bytes, so this adds 3; any negative value takes the full ten varint
            // bytes.
            size += CodedOutputStream.computeInt64Size(2, teamId_);
        }
        if (startTime_ != 0L) {
            size += CodedOutputStream.computeInt64Size(3, startTime_);
        }
        if (endTime_ != 0L) {
            size += CodedOutputStream.computeInt64Size(4, endTime_);
        }
        {
            // Example: UIDs [1, 300] give a dataSize of 1 + 2 = 3, plus one key byte each, for 5
            // in total. The key for field 5 as a varint is (5 << 3) | 0 = 40, which fits in one
            // byte.
            int dataSize = 0;
            for (int i = 0; i < uID_.size(); i++) {
                // NoTag sizes only the value bytes. The keys are added separately because writeTo
                // emits each element with its own key.
                dataSize += CodedOutputStream.computeInt64SizeNoTag(uID_.getLong(i));
            }
            size += dataSize;
            // one tag byte per element
            size += 1 * getUIDList().size();
        }
        if (shiftID_ != 0L) {
            size += CodedOutputStream.computeInt64Size(6, shiftID_);
        }
        {
            // Same sum for Teams; its key (7 << 3) | 0 = 56 also fits in one byte, so the
            // per-element key count below holds.
            int dataSize = 0;
            for (int i = 0; i < teams_.size(); i++) {
                dataSize += CodedOutputStream.computeInt64SizeNoTag(teams_.getLong(i));
            }
            size += dataSize;
            // one tag byte per element
            size += 1 * getTeamsList().size();
        }
        if (page_ != 0L) {
            size += CodedOutputStream.computeInt64Size(8, page_);
        }
        if (size_ != 0L) {
            size += CodedOutputStream.computeInt64Size(9, size_);
        }
        // The cached value is what later calls, including the one at the top of writeTo, return
        // without recounting.
        memoizedSerializedSize = size;
        return size;
    }

    @java.lang.Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Computes and caches the size before writing. The writes below follow the same field
        // order and skip rules as getSerializedSize, so a change to one must be mirrored in the
        // other.
        getSerializedSize();
        if (user_ != null) {
            output.writeMessage(1, getUser());
        }
        if (teamId_ != 0L) {
            output.writeInt64(2, teamId_);
        }
        if (startTime_ != 0L) {
            output.writeInt64(3, startTime_);
        }
        if (endTime_ != 0L) {
            output.writeInt64(4, endTime_);
        }
        // Repeated values are written unpacked, one key per element, which matches case 40 in the
        // parser; an empty list writes nothing.
        for (int i = 0; i < uID_.size(); i++) {
            output.writeInt64(5, uID_.getLong(i));
        }
        if (shiftID_ != 0L) {
            output.writeInt64(6, shiftID_);
        }
        for (int i = 0; i < teams_.size(); i++) {
            output.writeInt64(7, teams_.getLong(i));
        }
        if (page_ != 0L) {
            output.writeInt64(8, page_);
        }
        if (size_ != 0L) {
            output.writeInt64(9, size_);
        }
    }

    /**
     * Each parseFrom overload hands DEFAULT_INSTANCE to the runtime as the template for a fresh
     * instance, which is filled through the MERGE_FROM_STREAM branch of dynamicMethod. Malformed
     * bytes surface as InvalidProtocolBufferException.
     */
    public static AttendanceListReq parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static AttendanceListReq parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AttendanceListReq parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static AttendanceListReq parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AttendanceListReq parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static AttendanceListReq parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix before the message body, so several messages can share one
     * stream.
     */
    public static AttendanceListReq parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static AttendanceListReq parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AttendanceListReq parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static AttendanceListReq parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts from the default instance, so every field begins unset and both lists begin empty.
     */
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(AttendanceListReq prototype) {
        // Copies the prototype's fields into a fresh builder; the prototype itself is left
        // unchanged.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Wraps a working instance. Each mutator calls copyOnWrite before forwarding, so a message
     * returned by an earlier build() is not changed by later calls on the same builder.
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    AttendanceListReq, Builder> implements
            AttendanceListReqOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>.UserId User = 1;</code>
         */
        @java.lang.Override
        public boolean hasUser() {
            return instance.hasUser();
        }
        /**
         * <code>.UserId User = 1;</code>
         */
        @java.lang.Override
        public UserId getUser() {
            return instance.getUser();
        }
        /**
         * <code>.UserId User = 1;</code>
         */
        public Builder setUser(UserId value) {
            copyOnWrite();
            // The null check in the private setter throws before anything is stored, so the
            // builder keeps its previous user on failure.
            instance.setUser(value);
            return this;
        }
        /**
         * <code>.UserId User = 1;</code>
         */
        public Builder setUser(
                UserId.Builder builderForValue) {
            copyOnWrite();
            instance.setUser(builderForValue);
            return this;
        }
        /**
         * <code>.UserId User = 1;</code>
         */
        public Builder mergeUser(UserId value) {
            copyOnWrite();
            // Follows the private mergeUser rule: it merges into a present non-default user, and
            // otherwise replaces it.
            instance.mergeUser(value);
            return this;
        }
        /**
         * <code>.UserId User = 1;</code>
         */
        public Builder clearUser() {  copyOnWrite();
            instance.clearUser();
            return this;
        }

        @java.lang.Override
        public long getTeamId() {
            return instance.getTeamId();
        }
        public Builder setTeamId(long value) {
            copyOnWrite();
            instance.setTeamId(value);
            return this;
        }
        public Builder clearTeamId() {
            copyOnWrite();
            instance.clearTeamId();
            return this;
        }

        /**
         * <code>int64 startTime = 3;</code>
         */
        @java.lang.Override
        public long getStartTime() {
            return instance.getStartTime();
        }
        /**
         * <code>int64 startTime = 3;</code>
         */
        public Builder setStartTime(long value) {
            copyOnWrite();
            instance.setStartTime(value);
            return this;
        }
        /**
         * <code>int64 startTime = 3;</code>
         */
        public Builder clearStartTime() {
            copyOnWrite();
            instance.clearStartTime();
            return this;
        }

        /**
         * <code>int64 endTime = 4;</code>
         */
        @java.lang.Override
        public long getEndTime() {
            return instance.getEndTime();
        }
        /**
         * <code>int64 endTime = 4;</code>
         */
        public Builder setEndTime(long value) {
            copyOnWrite();
            instance.setEndTime(value);
            return this;
        }
        /**
         * <code>int64 endTime = 4;</code>
         */
        public Builder clearEndTime() {
            copyOnWrite();
            instance.clearEndTime();
            return this;
        }

        /**
         * <code>repeated int64 UID = 5;</code>
         */
        @java.lang.Override
        public java.util.List<Long>
        getUIDList() {
            // Wrapped as unmodifiable so callers cannot bypass copyOnWrite by editing the working
            // instance's list directly.
            return java.util.Collections.unmodifiableList(
                    instance.getUIDList());
        }
        /**
         * <code>repeated int64 UID = 5;</code>
         */
        @java.lang.Override
        public int getUIDCount() {
            return instance.getUIDCount();
        }
        /**
         * <code>repeated int64 UID = 5;</code>
         */
        @java.lang.Override
        public long getUID(int index) {
            return instance.getUID(index);
        }
        /**
         * <code>repeated int64 UID = 5;</code>
         */
        public Builder setUID(
                int index, long value) {
            // The index must already exist in the list; use addUID to grow it.
            copyOnWrite();
            instance.setUID(index, value);
            return this;
        }
        /**
         * <code>repeated int64 UID = 5;</code>
         */
        public Builder addUID(long value) {
            copyOnWrite();
            instance.addUID(value);
            return this;
        }
        /**
         * <code>repeated int64 UID = 5;</code>
         */
        public Builder addAllUID(
                Iterable<? extends Long> values) {
            copyOnWrite();
            instance.addAllUID(values);
            return this;
        }
        /**
         * <code>repeated int64 UID = 5;</code>
         */
        public Builder clearUID() {
            copyOnWrite();
            instance.clearUID();
            return this;
        }

        /**
         * <code>int64 ShiftID = 6;</code>
         */
        @java.lang.Override
        public long getShiftID() {
            return instance.getShiftID();
        }
        /**
         * <code>int64 ShiftID = 6;</code>
         */
        public Builder setShiftID(long value) {
            copyOnWrite();
            instance.setShiftID(value);
            return this;
        }
        /**
         * <code>int64 ShiftID = 6;</code>
         */
        public Builder clearShiftID() {
            copyOnWrite();
            instance.clearShiftID();
            return this;
        }

        /**
         * <code>repeated int64 Teams = 7;</code>
         */
        @java.lang.Override
        public java.util.List<Long>
        getTeamsList() {
            // Wrapped for the same reason as getUIDList.
            return java.util.Collections.unmodifiableList(
                    instance.getTeamsList());
        }
        /**
         * <code>repeated int64 Teams = 7;</code>
         */
        @java.lang.Override
        public int getTeamsCount() {
            return instance.getTeamsCount();
        }
        /**
         * <code>repeated int64 Teams = 7;</code>
         */
        @java.lang.Override
        public long getTeams(int index) {
            return instance.getTeams(index);
        }
        /**
         * <code>repeated int64 Teams = 7;</code>
         */
        public Builder setTeams(
                int index, long value) {
            copyOnWrite();
            instance.setTeams(index, value);
            return this;
        }
        /**
         * <code>repeated int64 Teams = 7;</code>
         */
        public Builder addTeams(long value) {
            copyOnWrite();
            instance.addTeams(value);
            return this;
        }
        /**
         * <code>repeated int64 Teams = 7;</code>
         */
        public Builder addAllTeams(
                Iterable<? extends Long> values) {
            copyOnWrite();
            instance.addAllTeams(values);
            return this;
        }
        /**
         * <code>repeated int64 Teams = 7;</code>
         */
        public Builder clearTeams() {
            copyOnWrite();
            instance.clearTeams();
            return this;
        }

        /**
         * <pre>
         *页码
         * </pre>
         *
         * <code>int64 page = 8;</code>
         */
        @java.lang.Override
        public long getPage() {
            return instance.getPage();
        }
        /**
         * <pre>
         *页码
         * </pre>
         *
         * <code>int64 page = 8;</code>
         */
        public Builder setPage(long value) {
            copyOnWrite();
            instance.setPage(value);
            return this;
        }
        /**
         * <pre>
         *页码
         * </pre>
         *
         * <code>int64 page = 8;</code>
         */
        public Builder clearPage() {
            copyOnWrite();
            instance.clearPage();
            return this;
        }

        /**
         * <pre>
         *每页size
         * </pre>
         *
         * <code>int64 size = 9;</code>
         */
        @java.lang.Override
        public long getSize() {
            return instance.getSize();
        }
        /**
         * <pre>
         *每页size
         * </pre>
         *
         * <code>int64 size = 9;</code>
         */
        public Builder setSize(long value) {
            copyOnWrite();
            instance.setSize(value);
            return this;
        }
        /**
         * <pre>
         *每页size
         * </pre>
         *
         * <code>int64 size = 9;</code>
         */
        public Builder clearSize() {
            copyOnWrite();
            instance.clearSize();
            return this;
        }
    }

    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        // The single dispatch point the runtime calls for lifecycle steps. A constant that no case
        // handles leaves the switch and reaches the exception at the end.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // A fresh instance with empty lists, used as the target of parsing and of builder
                // copies.
                return new AttendanceListReq();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Freezes both lists so later mutators must copy them. Scalar and message fields
                // need no step, since only the private setters change them.
                uID_.makeImmutable();
                teams_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                // The visitor decides how each pair of fields combines. Scalars pass whether each
                // side is nonzero, because 0 means unset, while messages and lists are passed
                // whole.
                Visitor visitor = (Visitor) arg0;
                AttendanceListReq other = (AttendanceListReq) arg1;
                user_ = visitor.visitMessage(user_, other.user_);
                teamId_ = visitor.visitLong(teamId_ != 0L, teamId_,
                        other.teamId_ != 0L, other.teamId_);
                startTime_ = visitor.visitLong(startTime_ != 0L, startTime_,
                        other.startTime_ != 0L, other.startTime_);
                endTime_ = visitor.visitLong(endTime_ != 0L, endTime_,
                        other.endTime_ != 0L, other.endTime_);
                uID_= visitor.visitLongList(uID_, other.uID_);
                shiftID_ = visitor.visitLong(shiftID_ != 0L, shiftID_,
                        other.shiftID_ != 0L, other.shiftID_);
                teams_= visitor.visitLongList(teams_, other.teams_);
                page_ = visitor.visitLong(page_ != 0L, page_,
                        other.page_ != 0L, other.page_);
                size_ = visitor.visitLong(size_ != 0L, size_,
                        other.size_ != 0L, other.size_);
                // Only a merge carries over the other message's bits; other visitors leave
                // bitField0_ as it was.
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
                    boolean done = false;
                    while (!done) {
                        // Each tag is (field number << 3) | wire type. Tag 10 is field 1
                        // length-delimited, 16, 24 and 32 are fields 2 to 4 as varints, 48 is
                        // field 6, and 64 and 72 are fields 8 and 9.
                        int tag = input.readTag();
                        switch (tag) {
                            // Tag 0 means the input is exhausted.
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown fields are skipped and not kept. skipField returns false
                                // on an end-group tag, which also ends the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            case 10: {
                                UserId.Builder subBuilder = null;
                                // If User appears more than once, each later occurrence is merged
                                // into the earlier one rather than replacing it.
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
                            case 16: {

                                // A repeated occurrence of a scalar key simply overwrites, so the
                                // last value in the stream wins.
                                teamId_ = input.readInt64();
                                break;
                            }
                            case 24: {

                                startTime_ = input.readInt64();
                                break;
                            }
                            case 32: {

                                endTime_ = input.readInt64();
                                break;
                            }
                            case 40: {
                                // Case 40 is one unpacked UID. Both this case and the packed case
                                // 42 append, so the two forms can be mixed in one stream.
                                if (!uID_.isModifiable()) {
                                    uID_ =
                                            mutableCopy(uID_);
                                }
                                uID_.addLong(input.readInt64());
                                break;
                            }
                            case 42: {
                                // Case 42 is the packed form (5 << 3) | 2: a byte length followed
                                // by back-to-back varints. pushLimit confines the reads to that
                                // payload, and the copy is made only if the payload is non-empty.
                                // Example: a length of 3 holding varints 1 and 300 appends two
                                // values.
                                int length = input.readRawVarint32();
                                int limit = input.pushLimit(length);
                                if (!uID_.isModifiable() &&
                                        input.getBytesUntilLimit() > 0) {
                                    uID_ =
                                            mutableCopy(uID_);
                                }
                                while (input.getBytesUntilLimit() > 0) {
                                    uID_.addLong(input.readInt64());
                                }
                                // Restores the enclosing limit so that parsing continues with the
                                // next key after the packed payload.
                                input.popLimit(limit);
                                break;
                            }
                            case 48: {

                                shiftID_ = input.readInt64();
                                break;
                            }
                            case 56: {
                                // Case 56 is one unpacked Teams value; case 58, (7 << 3) | 2,
                                // reads the packed form in the same way as case 42.
                                if (!teams_.isModifiable()) {
                                    teams_ =
                                            mutableCopy(teams_);
                                }
                                teams_.addLong(input.readInt64());
                                break;
                            }
                            case 58: {
                                int length = input.readRawVarint32();
                                int limit = input.pushLimit(length);
                                if (!teams_.isModifiable() &&
                                        input.getBytesUntilLimit() > 0) {
                                    teams_ =
                                            mutableCopy(teams_);
                                }
                                while (input.getBytesUntilLimit() > 0) {
                                    teams_.addLong(input.readInt64());
                                }
                                input.popLimit(limit);
                                break;
                            }
                            case 64: {

                                page_ = input.readInt64();
                                break;
                            }
                            case 72: {

                                size_ = input.readInt64();
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // A parse failure carries the partially filled message in the exception and is
                    // rethrown wrapped in RuntimeException.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // Plain I/O errors are first turned into InvalidProtocolBufferException, so
                    // both kinds of failure leave this branch in the same form.
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // The stream branch has no return, so after a successful parse it falls through to
            // this case and returns the default instance.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: PARSER is volatile, so the parser is created once and
                // each thread sees it fully built.
                if (PARSER == null) {    synchronized (AttendanceListReq.class) {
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


    private static final AttendanceListReq DEFAULT_INSTANCE;
    static {
        // Created and frozen once when the class loads. It is the template for every parse and
        // newBuilder call, and it is what GET_DEFAULT_INSTANCE returns.
        DEFAULT_INSTANCE = new AttendanceListReq();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static AttendanceListReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<AttendanceListReq> PARSER;

    public static com.google.protobuf.Parser<AttendanceListReq> parser() {
        // Goes through the GET_PARSER branch, so every call returns the same lazily created
        // parser.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
