/*
 * TeamMembers is a protobuf-lite message holding one int64 team id and a repeated list of int64
 * member ids, plus a Builder that changes it. Parsing enters through the static parseFrom methods.
 * These hand DEFAULT_INSTANCE to GeneratedMessageLite, which reaches dynamicMethod, and its
 * MERGE_FROM_STREAM case reads tags into teamId_ and members_. Serialization runs the other way:
 * writeTo emits the same fields, and getSerializedSize caches its result in
 * memoizedSerializedSize. Builder setters call copyOnWrite before the private setters, so a
 * message already built is not changed by later builder calls.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Protobuf type {@code TeamMembers}
 */
public  final class TeamMembers extends
        GeneratedMessageLite<TeamMembers, TeamMembers.Builder> implements
        TeamMembersOrBuilder {
    /**
     * Members start as the shared empty long list rather than null, so getters work on a fresh
     * message; that shared list cannot be written, which is why every mutator first goes through
     * ensureMembersIsMutable.
     */
    private TeamMembers() {
        members_ = emptyLongList();
    }
    private int bitField0_;
    public static final int TEAMID_FIELD_NUMBER = 1;
    /**
     * Zero doubles as "unset": writeTo and getSerializedSize skip the field when it is 0, and
     * merging treats 0 as absent.
     */
    private long teamId_;
    /**
     * <code>int64 teamId = 1;</code>
     * @return The teamId.
     */
    @Override
    public long getTeamId() {
        return teamId_;
    }
    /**
     * <code>int64 teamId = 1;</code>
     * @param value The teamId to set.
     */
    private void setTeamId(long value) {

        teamId_ = value;
    }
    /**
     * <code>int64 teamId = 1;</code>
     */
    private void clearTeamId() {

        // After clearing, the message encodes exactly like one whose team id was never set,
        // because zero is omitted on the wire.
        teamId_ = 0L;
    }

    /**
     * Tags follow from field number and wire type as (number << 3) | type: teamId is (1 << 3) | 0
     * = 8, a single member is (2 << 3) | 0 = 16, and a packed block of members is (2 << 3) | 2 =
     * 18.
     */
    public static final int MEMBERS_FIELD_NUMBER = 2;
    private Internal.LongList members_;
    /**
     * <code>repeated int64 members = 2;</code>
     * @return A list containing the members.
     */
    @Override
    public java.util.List<Long>
    getMembersList() {
        // Returns the internal list itself, not a copy; the Builder's version wraps it in an
        // unmodifiable view.
        return members_;
    }
    /**
     * <code>repeated int64 members = 2;</code>
     * @return The count of members.
     */
    @Override
    public int getMembersCount() {
        return members_.size();
    }
    /**
     * <code>repeated int64 members = 2;</code>
     * @param index The index of the element to return.
     * @return The members at the given index.
     */
    @Override
    public long getMembers(int index) {
        // The index must lie from 0 to getMembersCount() minus one, or the list lookup fails.
        return members_.getLong(index);
    }
    /**
     * The list may be the shared empty list or one frozen by MAKE_IMMUTABLE, so it is swapped for
     * a modifiable copy before any write and the shared or frozen list is never touched.
     */
    private void ensureMembersIsMutable() {

        if (!members_.isModifiable()) {
            members_ = GeneratedMessageLite.mutableCopy(members_);
        }
    }
    /**
     * <code>repeated int64 members = 2;</code>
     * @param index The index to set the value at.
     * @param value The members to set.
     */
    private void setMembers(
            int index, long value) {
        ensureMembersIsMutable();
        // Replaces an existing element only; the index must already exist, so this cannot grow the
        // list.
        members_.setLong(index, value);
    }
    /**
     * <code>repeated int64 members = 2;</code>
     * @param value The members to add.
     */
    private void addMembers(long value) {
        ensureMembersIsMutable();
        members_.addLong(value);
    }
    /**
     * <code>repeated int64 members = 2;</code>
     * @param values The members to add.
     */
    private void addAllMembers(
            Iterable<? extends Long> values) {
        ensureMembersIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, members_);
    }
    /**
     * <code>repeated int64 members = 2;</code>
     */
    private void clearMembers() {
        // Swaps in the empty list instead of clearing in place, so a list that another message
        // still shares is not emptied.
        members_ = emptyLongList();
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException {
        // Computes and caches the size before any bytes are written; the returned value is not
        // used here.
        getSerializedSize();
        if (teamId_ != 0L) {
            output.writeInt64(1, teamId_);
        }
        // Members are written unpacked, one tag 16 per element. For members [5, 300] that gives
        // tag plus 1 byte for 5 and tag plus 2 bytes for 300, 5 bytes in all, matching
        // getSerializedSize.
        for (int i = 0; i < members_.size(); i++) {
            output.writeInt64(2, members_.getLong(i));
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 marks "not yet computed"; once stored, the cached size is returned without looking at
        // the fields again.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (teamId_ != 0L) {
            // Includes the one-byte tag, so teamId 7 costs 2 bytes, while any negative int64 takes
            // a full 10-byte varint plus the tag.
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(1, teamId_);
        }
        {
            int dataSize = 0;
            for (int i = 0; i < members_.size(); i++) {
                dataSize += com.google.protobuf.CodedOutputStream
                        .computeInt64SizeNoTag(members_.getLong(i));
            }
            size += dataSize;
            // Adds one tag byte per element, since tag 16 fits in a single varint byte; three
            // members add 3 here on top of their value bytes.
            size += 1 * getMembersList().size();
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Each parseFrom overload gives DEFAULT_INSTANCE to GeneratedMessageLite, which builds a new
     * message and fills it through MERGE_FROM_STREAM, throwing InvalidProtocolBufferException on
     * malformed data.
     */
    public static TeamMembers parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static TeamMembers parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TeamMembers parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static TeamMembers parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TeamMembers parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static TeamMembers parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first and parses only that many bytes, so several messages can
     * follow one another on one stream.
     */
    public static TeamMembers parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static TeamMembers parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static TeamMembers parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static TeamMembers parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts from the default instance, so the builder begins with teamId 0 and no members.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Merging copies a nonzero teamId from the prototype and appends its members to the builder's
     * empty list.
     */
    public static Builder newBuilder(TeamMembers prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code TeamMembers}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    TeamMembers, Builder> implements
            TeamMembersOrBuilder {
        // Construct using com.ai.marki.protobuf.TeamMembers.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * <code>int64 teamId = 1;</code>
         * @return The teamId.
         */
        @Override
        public long getTeamId() {
            return instance.getTeamId();
        }
        /**
         * <code>int64 teamId = 1;</code>
         * @param value The teamId to set.
         * @return This builder for chaining.
         */
        public Builder setTeamId(long value) {
            // copyOnWrite gives the builder a private mutable instance before the change, so
            // messages returned earlier by build are not altered.
            copyOnWrite();
            instance.setTeamId(value);
            return this;
        }
        /**
         * <code>int64 teamId = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearTeamId() {
            copyOnWrite();
            instance.clearTeamId();
            return this;
        }

        /**
         * <code>repeated int64 members = 2;</code>
         * @return A list containing the members.
         */
        @Override
        public java.util.List<Long>
        getMembersList() {
            // Wrapped so callers cannot edit the builder's list directly and skip copyOnWrite.
            return java.util.Collections.unmodifiableList(
                    instance.getMembersList());
        }
        /**
         * <code>repeated int64 members = 2;</code>
         * @return The count of members.
         */
        @Override
        public int getMembersCount() {
            return instance.getMembersCount();
        }
        /**
         * <code>repeated int64 members = 2;</code>
         * @param index The index of the element to return.
         * @return The members at the given index.
         */
        @Override
        public long getMembers(int index) {
            return instance.getMembers(index);
        }
        /**
         * <code>repeated int64 members = 2;</code>
         * @param index The index to set the value at.
         * @param value The members to set.
         * @return This builder for chaining.
         */
        public Builder setMembers(
                int index, long value) {
            copyOnWrite();
            instance.setMembers(index, value);
            return this;
        }
        /**
         * <code>repeated int64 members = 2;</code>
         * @param value The members to add.
         * @return This builder for chaining.
         */
        public Builder addMembers(long value) {
            // Appends at the end; duplicates are kept, since the list does no de-duplication.
            copyOnWrite();
            instance.addMembers(value);
            return this;
        }
        /**
         * <code>repeated int64 members = 2;</code>
         * @param values The members to add.
         * @return This builder for chaining.
         */
        public Builder addAllMembers(
                Iterable<? extends Long> values) {
            copyOnWrite();
            instance.addAllMembers(values);
            return this;
        }
        /**
         * <code>repeated int64 members = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearMembers() {
            copyOnWrite();
            instance.clearMembers();
            return this;
        }
    }
    /**
     * Single dispatch point through which GeneratedMessageLite asks for instances, builders,
     * merging, parsing and the parser.
     */
    @SuppressWarnings("unchecked")
    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new TeamMembers();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Freezes the member list; later mutators notice it is not modifiable and work on
                // a copy.
                members_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                TeamMembers other = (TeamMembers) arg1;
                // With the merge visitor the other side's value wins only when it is present
                // (nonzero), and member lists are concatenated. Merging {teamId 3, members [1]}
                // with {teamId 0, members [2]} yields teamId 3 and members [1, 2].
                teamId_ = visitor.visitLong(teamId_ != 0L, teamId_,
                        other.teamId_ != 0L, other.teamId_);
                members_ = visitor.visitLongList(members_, other.members_);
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
                    while (!done) {
                        // readTag returns 0 at the end of input, which ends the loop through case
                        // 0.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 8: {
                                teamId_ = input.readInt64();
                                break;
                            }
                            case 16: {
                                // A single unpacked element arrives under tag 16; copying first
                                // keeps a shared or frozen list unchanged.
                                if (!members_.isModifiable()) {
                                    members_ = GeneratedMessageLite.mutableCopy(members_);
                                }
                                members_.addLong(input.readInt64());
                                break;
                            }
                            case 18: {
                                // packed encoding of the members list
                                int limit = input.pushLimit(input.readRawVarint32());
                                // Copies only when the block actually has bytes, so an empty
                                // packed block leaves the shared list in place.
                                if (!members_.isModifiable() && input.getBytesUntilLimit() > 0) {
                                    members_ = GeneratedMessageLite.mutableCopy(members_);
                                }
                                while (input.getBytesUntilLimit() > 0) {
                                    members_.addLong(input.readInt64());
                                }
                                input.popLimit(limit);
                                break;
                            }
                            default: {
                                // Unknown fields are skipped; skipField returns false on an
                                // end-group tag, which also stops reading.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The partially filled message is attached to the exception before it is
                    // rethrown unchecked.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(e.getMessage())
                                    .setUnfinishedMessage(this));
                }
            }
            // fall through
            case GET_DEFAULT_INSTANCE: {
                // Reached both on request and after a completed stream merge; in the merge case
                // the parsed fields live on this, and the return value is the default instance.
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking builds the parser once, lazily; the second read inside
                // the lock stops two threads from each creating one.
                com.google.protobuf.Parser<TeamMembers> parser = PARSER;
                if (parser == null) {
                    synchronized (TeamMembers.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<TeamMembers>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        // Any MethodToInvoke value not handled above is rejected.
        throw new UnsupportedOperationException();
    }


    private static final TeamMembers DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new TeamMembers();
        // Freezing the default instance keeps its member list from being changed through the
        // shared object.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static TeamMembers getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * volatile lets the parser written inside the lock be seen whole by threads that read it
     * without locking.
     */
    private static volatile com.google.protobuf.Parser<TeamMembers> PARSER;

    public static com.google.protobuf.Parser<TeamMembers> parser() {
        // getParserForType goes through dynamicMethod with GET_PARSER, so this returns the same
        // lazily created PARSER.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
