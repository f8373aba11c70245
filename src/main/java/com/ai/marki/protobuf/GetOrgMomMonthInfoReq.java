/*
 * Holds a request with an optional nested user, an organization id, a list of team ids and a
 * date-time value, and converts it to and from the protobuf wire format. Outside code changes
 * values only through the nested Builder, which calls copyOnWrite before it uses the private
 * setters on its own instance. Serialization runs getSerializedSize and then writeTo, skipping
 * zero scalars and a null user. Parsing enters the MERGE_FROM_STREAM branch of dynamicMethod
 * through the static parse helpers, which all start from DEFAULT_INSTANCE. DEFAULT_INSTANCE also
 * seeds new builders and the lazily created parser.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.util.Objects;

public final class GetOrgMomMonthInfoReq extends
        GeneratedMessageLite<
                GetOrgMomMonthInfoReq, GetOrgMomMonthInfoReq.Builder> implements
        GetOrgMomMonthInfoReqOrBuilder {
    /**
     * Starts with an empty list so the list getters never see null; the first in-place change
     * copies it into a modifiable list.
     */
    private GetOrgMomMonthInfoReq() {
        teamIDList_ = emptyLongList();
    }

    private int bitField0_;
    public static final int USER_FIELD_NUMBER = 1;
    /**
     * Null means the user is absent: hasUser tests for this, and getUser returns the default
     * UserId instead of null.
     */
    private UserId user_;
    /**
     * <code>UserId user = 1;</code>
     */
    @SuppressWarnings("ProtoFieldNullability")
    @java.lang.Override
    public boolean hasUser() {
        return user_ != null;
    }

    /**
     * <code>UserId user = 1;</code>
     */
    @SuppressWarnings("ProtoFieldNullability")
    @java.lang.Override
    public UserId getUser() {
        return user_ == null ? UserId.getDefaultInstance() : user_;
    }

    /**
     * <code>UserId user = 1;</code>
     */
    @SuppressWarnings({"GoodTime", "ProtoPresenceBuilder"})
    private void setUser(UserId value) {
        // A null value throws NullPointerException here, so removing the user has to go through
        // clearUser.
        Objects.requireNonNull(value);
        user_ = value;
    }

    /**
     * <code>UserId user = 1;</code>
     */
    @SuppressWarnings({"GoodTime", "ProtoPresenceBuilder"})
    private void setUser(UserId.Builder builderForValue) {
        // The builder is built at call time, so later edits to that builder do not reach this
        // message.
        user_ = builderForValue.build();
    }

    /**
     * <code>UserId user = 1;</code>
     */
    @SuppressWarnings({"GoodTime", "ProtoPresenceBuilder"})
    private void mergeUser(UserId value) {
        // If user_ is null or the shared default, value simply replaces it. Otherwise value is
        // laid over a copy of the current user, so a field set in value wins and a field unset in
        // value keeps its old content.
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
    @SuppressWarnings({"GoodTime", "ProtoPresenceBuilder"})
    private void clearUser() {
        // Back to null, so hasUser turns false and field 1 is no longer written.
        user_ = null;
    }

    public static final int ORGID_FIELD_NUMBER = 2;
    /**
     * Zero doubles as unset: writeTo and getSerializedSize skip it when it is 0, so a request with
     * orgID 0 encodes the same as one without it.
     */
    private long orgID_;
    /**
     * <code>int64 orgID = 2;</code>
     */
    @java.lang.Override
    public long getOrgID() {
        return orgID_;
    }
    /**
     * <code>int64 orgID = 2;</code>
     * @param value The orgID to set.
     */
    @SuppressWarnings("ProtoPresenceCheckedGetter")
    private void setOrgID(long value) {

        orgID_ = value;
    }
    /**
     * <code>int64 orgID = 2;</code>
     */
    @SuppressWarnings("ProtoPresenceBuilder")
    private void clearOrgID() {

        orgID_ = 0L;
    }

    public static final int TEAMIDLIST_FIELD_NUMBER = 3;
    /**
     * Never null, but it may be a locked list, so each in-place change first checks isModifiable
     * and copies when needed.
     */
    private Internal.LongList teamIDList_;
    /**
     * <code>repeated int64 teamIDList = 3;</code>
     * @return A list containing the teamIDList.
     */
    @java.lang.Override
    public java.util.List<java.lang.Long>
    getTeamIDListList() {
        // Returns the live list rather than a copy; the Builder wraps it as unmodifiable before
        // handing it out.
        return teamIDList_;
    }
    /**
     * <code>repeated int64 teamIDList = 3;</code>
     * @return The count of teamIDList.
     */
    public int getTeamIDListCount() {
        return teamIDList_.size();
    }
    /**
     * <code>repeated int64 teamIDList = 3;</code>
     *
     * @param index The index of the element to return.
     * @return The teamIDList at the given index.
     */
    @java.lang.Override
    public long getTeamIDList(int index) {
        // index must lie in 0 to getTeamIDListCount() - 1.
        return teamIDList_.getLong(index);
    }
    /**
     * Copies only when the list is locked, for example after makeImmutable, so a frozen list is
     * never changed in place.
     */
    private void ensureTeamIDListIsMutable() {
        Internal.LongList tmp = teamIDList_;
        if (!tmp.isModifiable()) {
            teamIDList_ =
                    com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    /**
     * <code>repeated int64 teamIDList = 3;</code>
     *
     * @param index The index to set the value at.
     * @param value The teamIDList to set.
     */
    @SuppressWarnings("ProtoPresenceCheckedGetter")
    private void setTeamIDList(
            int index, long value) {
        ensureTeamIDListIsMutable();
        // Overwrites an existing slot without growing the list, so index must already exist.
        teamIDList_.setLong(index, value);
    }
    /**
     * <code>repeated int64 teamIDList = 3;</code>
     *
     * @param value The teamIDList to add.
     */
    @SuppressWarnings("ProtoPresenceBuilder")
    private void addTeamIDList(long value) {
        ensureTeamIDListIsMutable();
        teamIDList_.addLong(value);
    }
    /**
     * <code>repeated int64 teamIDList = 3;</code>
     *
     * @param values The teamIDList to add.
     */
    @SuppressWarnings("ProtoPresenceBuilder")
    private void addAllTeamIDList(
            java.lang.Iterable<? extends java.lang.Long> values) {
        ensureTeamIDListIsMutable();
        // Appends the elements of values, in their order, after any ids already present.
        com.google.protobuf.AbstractMessageLite.addAll(
                values, teamIDList_);
    }
    /**
     * <code>repeated int64 teamIDList = 3;</code>
     */
    @SuppressWarnings({"ProtoFieldNumberSkip", "ProtoPresenceBuilder"})
    private void clearTeamIDList() {
        // Replaces the list instead of clearing it, which leaves a list shared with another
        // message untouched.
        teamIDList_ = emptyLongList();
    }

    public static final int DATETIME_FIELD_NUMBER = 4;
    /**
     * Follows the same zero-as-unset rule as orgID_.
     */
    private long dateTime_;
    /**
     * <code>int64 dateTime = 4;</code>
     */
    @java.lang.Override
    public long getDateTime() {
        return dateTime_;
    }
    /**
     * <code>int64 dateTime = 4;</code>
     * @param value The dateTime to set.
     */
    @SuppressWarnings("ProtoPresenceCheckedGetter")
    private void setDateTime(long value) {

        dateTime_ = value;
    }
    /**
     * <code>int64 dateTime = 4;</code>
     */
    @SuppressWarnings("ProtoPresenceBuilder")
    private void clearDateTime() {

        dateTime_ = 0L;
    }

    @java.lang.Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fills the memoized size for this message and, through computeMessageSize, for the nested
        // user, so the length prefix written for field 1 comes from the cache.
        getSerializedSize();
        // Fields are written in field-number order. Because an absent user and zero scalars are
        // left out, an all-default request writes no bytes.
        if (user_ != null) {
            output.writeMessage(1, getUser());
        }
        if (orgID_ != 0L) {
            output.writeInt64(2, orgID_);
        }
        // Repeated ids are written unpacked, one tag per element.
        for (int i = 0; i < teamIDList_.size(); i++) {
            // Each element gets tag 24 (field 3, varint type), zeros included; for example, ids 5
            // and 0 are written as 24 5 24 0.
            output.writeInt64(3, teamIDList_.getLong(i));
        }
        if (dateTime_ != 0L) {
            output.writeInt64(4, dateTime_);
        }
    }

    @java.lang.Override
    public int getSerializedSize() {
        // Any value other than -1 is returned as the cached size.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (user_ != null) {
            // computeMessageSize counts the tag, the length varint and the size of the user
            // itself.
            size += CodedOutputStream
                    .computeMessageSize(1, getUser());
        }
        if (orgID_ != 0L) {
            // For example, orgID 300 takes 1 tag byte plus 2 varint bytes, 3 in all. A negative
            // value takes 10 varint bytes plus the tag.
            size += CodedOutputStream
                    .computeInt64Size(2, orgID_);
        }
        {
            int dataSize = 0;
            for (int i = 0; i < teamIDList_.size(); i++) {
                // Sums the varint lengths only. For example, ids 1 and 200 give 1 + 2 = 3 data
                // bytes, and with one tag byte for each of the two ids the field takes 5 bytes.
                dataSize += CodedOutputStream
                        .computeInt64SizeNoTag(teamIDList_.getLong(i));
            }
            size += dataSize;
            // One tag byte per unpacked element.
            size += 1 * getTeamIDListList().size();
        }
        if (dateTime_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(4, dateTime_);
        }
        // Cached so that writeTo and later calls skip the recount.
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Each parseFrom overload passes DEFAULT_INSTANCE to the library, which creates a fresh
     * instance and fills it through the MERGE_FROM_STREAM branch below. Malformed input ends in
     * InvalidProtocolBufferException.
     */
    public static GetOrgMomMonthInfoReq parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static GetOrgMomMonthInfoReq parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetOrgMomMonthInfoReq parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static GetOrgMomMonthInfoReq parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetOrgMomMonthInfoReq parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static GetOrgMomMonthInfoReq parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first and then parses only that many bytes, so several messages
     * can follow each other in one stream.
     */
    public static GetOrgMomMonthInfoReq parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static GetOrgMomMonthInfoReq parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GetOrgMomMonthInfoReq parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static GetOrgMomMonthInfoReq parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * The new builder starts out viewing DEFAULT_INSTANCE; its first setter call makes a private
     * copy.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(GetOrgMomMonthInfoReq prototype) {
        // Normal merge rules apply: nonzero scalars and a set user from prototype overwrite, and
        // its team ids are appended.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code GetOrgMomMonthInfoReq}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    GetOrgMomMonthInfoReq, Builder> implements
            GetOrgMomMonthInfoReqOrBuilder {
        // Construct using com.ai.marki.protobuf.GetOrgMomMonthInfoReq.newBuilder()
        private Builder() {
            // The working instance starts as DEFAULT_INSTANCE and is copied before the first
            // change.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>UserId user = 1;</code>
         */
        @java.lang.Override
        public boolean hasUser() {
            return instance.hasUser();
        }
        /**
         * <code>UserId user = 1;</code>
         */
        @java.lang.Override
        public UserId getUser() {
            return instance.getUser();
        }
        /**
         * <code>UserId user = 1;</code>
         */
        public Builder setUser(UserId value) {
            // copyOnWrite must run before the private setter. Without it, the shared instance,
            // possibly DEFAULT_INSTANCE, would be changed for every holder.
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
        public Builder clearUser() {            copyOnWrite();
            instance.clearUser();
            return this;
        }

        /**
         * <code>int64 orgID = 2;</code>
         */
        @java.lang.Override
        public long getOrgID() {
            return instance.getOrgID();
        }
        /**
         * <code>int64 orgID = 2;</code>
         * @param value The orgID to set.
         */
        public Builder setOrgID(long value) {
            copyOnWrite();
            instance.setOrgID(value);
            return this;
        }
        /**
         * <code>int64 orgID = 2;</code>
         */
        public Builder clearOrgID() {            copyOnWrite();
            instance.clearOrgID();
            return this;
        }

        /**
         * <code>repeated int64 teamIDList = 3;</code>
         * @return A list containing the teamIDList.
         */
        @java.lang.Override
        public java.util.List<java.lang.Long>
        getTeamIDListList() {
            // Wrapped so that callers cannot change the list while bypassing copyOnWrite.
            return java.util.Collections.unmodifiableList(
                    instance.getTeamIDListList());
        }
        /**
         * <code>repeated int64 teamIDList = 3;</code>
         * @return The count of teamIDList.
         */
        @java.lang.Override
        public int getTeamIDListCount() {
            return instance.getTeamIDListCount();
        }/**
         * <code>repeated int64 teamIDList = 3;</code>
         *
         * @param index The index of the element to return.
         * @return The teamIDList at the given index.
         */
        @java.lang.Override
        public long getTeamIDList(int index) {
            return instance.getTeamIDList(index);
        }
        /**
         * <code>repeated int64 teamIDList = 3;</code>
         *
         * @param index The index to set the value at.
         * @param value The teamIDList to set.
         * @return This builder for chaining.
         */
        public Builder setTeamIDList(
                int index, long value) {
            copyOnWrite();
            instance.setTeamIDList(index, value);
            return this;
        }
        /**
         * <code>repeated int64 teamIDList = 3;</code>
         *
         * @param value The teamIDList to add.
         * @return This builder for chaining.
         */
        public Builder addTeamIDList(long value) {
            copyOnWrite();
            instance.addTeamIDList(value);
            return this;
        }
        /**
         * <code>repeated int64 teamIDList = 3;</code>
         *
         * @param values The teamIDList to add.
         * @return This builder for chaining.
         */
        public Builder addAllTeamIDList(
                java.lang.Iterable<? extends java.lang.Long> values) {
            copyOnWrite();
            instance.addAllTeamIDList(values);
            return this;
        }
        /**
         * <code>repeated int64 teamIDList = 3;</code>
         * @return This builder for chaining.
         */
        public Builder clearTeamIDList() {
            // Swaps in an empty list, so ids already in messages built earlier are kept.
            copyOnWrite();
            instance.clearTeamIDList();
            return this;
        }

        /**
         * <code>int64 dateTime = 4;</code>
         */
        @java.lang.Override
        public long getDateTime() {
            return instance.getDateTime();
        }
        /**
         * <code>int64 dateTime = 4;</code>
         * @param value The dateTime to set.
         */
        public Builder setDateTime(long value) {
            copyOnWrite();
            instance.setDateTime(value);
            return this;
        }
        /**
         * <code>int64 dateTime = 4;</code>
         */
        public Builder clearDateTime() {            copyOnWrite();
            instance.clearDateTime();
            return this;
        }

    }
    /**
     * Serves as the single entry the library uses for creating instances, freezing, merging,
     * parsing and looking up the parser. arg0 and arg1 mean different things for each method
     * value.
     */
    @java.lang.Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GetOrgMomMonthInfoReq();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // The team list is the only field changed in place, so it alone is frozen.
                teamIDList_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                GetOrgMomMonthInfoReq other = (GetOrgMomMonthInfoReq) arg1;
                // For each field, the visitor either merges other into this message or compares
                // the two. The nonzero tests tell visitLong whether each scalar counts as set, so
                // under merge a zero in other never overwrites a value here.
                user_ = visitor.visitMessage(user_, other.user_);
                orgID_ = visitor.visitLong(orgID_ != 0L, orgID_,
                        other.orgID_ != 0L, other.orgID_);
                // Under merge, the ids from other are appended after the existing ones.
                teamIDList_ = visitor.visitLongList(teamIDList_, other.teamIDList_);
                dateTime_ = visitor.visitLong(dateTime_ != 0L, dateTime_,
                        other.dateTime_ != 0L, other.dateTime_);
                if (visitor == MergeFromVisitor.INSTANCE) {
                    bitField0_ |= other.bitField0_;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    // Loops over tags until the end of input (tag 0) or until skipField refuses a
                    // tag.
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // 10 is field 1 with wire type 2 (1 << 3 | 2), a length-delimited
                            // message.
                            case 10: {
                                UserId.Builder subBuilder = null;
                                // If a user is already set, for example by an earlier field 1 in
                                // the same input, the new one is merged over it instead of
                                // replacing it.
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
                            // 16 is field 2 as a varint; a repeated occurrence overwrites, so the
                            // last value wins.
                            case 16: {
                                orgID_ = input.readInt64();
                                break;
                            }
                            // 24 is field 3 as a single unpacked varint, the form that writeTo
                            // produces.
                            case 24: {
                                if (!teamIDList_.isModifiable()) {
                                    teamIDList_ = GeneratedMessageLite.mutableCopy(teamIDList_);
                                }
                                teamIDList_.addLong(input.readInt64());
                                break;
                            }
                            case 26: {
                                // Packed encoding of the repeated ids.
                                int length = input.readRawVarint32();
                                // For tag 26 (field 3, wire type 2), pushLimit confines reads to
                                // length bytes, and popLimit restores the outer limit so the
                                // fields after the block still parse. Both the packed and unpacked
                                // forms append to the same list.
                                int limit = input.pushLimit(length);
                                // A zero-length block leaves a locked list uncopied.
                                if (!teamIDList_.isModifiable() && input.getBytesUntilLimit() > 0) {
                                    teamIDList_ = GeneratedMessageLite.mutableCopy(teamIDList_);
                                }
                                while (input.getBytesUntilLimit() > 0) {
                                    teamIDList_.addLong(input.readInt64());
                                }
                                input.popLimit(limit);
                                break;
                            }
                            // 32 is field 4 as a varint.
                            case 32: {
                                dateTime_ = input.readInt64();
                                break;
                            }
                            default: {
                                // Unknown fields are skipped and not kept. skipField returns false
                                // for an end-group tag, which ends this message.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The partly filled message travels inside the exception, which is wrapped
                    // because dynamicMethod declares no checked exceptions.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // Other I/O errors are first turned into InvalidProtocolBufferException, so a
                    // caller that unwraps them sees one exception type.
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
                break;
            }
            case GET_DEFAULT_INSTANCE: {
                // Breaks out of the switch to the DEFAULT_INSTANCE return below; MERGE_FROM_STREAM
                // also ends there.
                break;
            }
            case GET_PARSER: {
                // Double-checked locking: the volatile read avoids the lock once PARSER is set,
                // and the second read under the lock keeps two threads from each creating a
                // parser.
                com.google.protobuf.Parser<GetOrgMomMonthInfoReq> parser = PARSER;
                if (parser == null) {
                    synchronized (GetOrgMomMonthInfoReq.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<GetOrgMomMonthInfoReq>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                // Any other method value is unsupported.
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }


    private static final GetOrgMomMonthInfoReq DEFAULT_INSTANCE;
    static {
        // makeImmutable freezes the team list, so builders and parses that start from the default
        // must copy the list before adding to it.
        GetOrgMomMonthInfoReq defaultInstance = new GetOrgMomMonthInfoReq();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.makeImmutable();
    }

    public static GetOrgMomMonthInfoReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<GetOrgMomMonthInfoReq> PARSER;

    public static com.google.protobuf.Parser<GetOrgMomMonthInfoReq> parser() {
        // Goes through the GET_PARSER branch, so the parser is created on first use.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
