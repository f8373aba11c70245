/*
 * Holds a request made of an optional UserId and an ordered list of 64-bit team ids, and converts
 * it to and from the protobuf wire format. Field setters are private and are reached through the
 * nested Builder, which calls copyOnWrite before each change so that a message already built keeps
 * its values. The protobuf-lite runtime drives parsing, merging, freezing and parser creation by
 * calling dynamicMethod with an operation code. A frozen default instance, created once when the
 * class loads, is the template for new builders, for parsing and for the parser.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.util.Objects;

/**
 * Protobuf type {@code com.ai.marki.protobuf.GetMultiTeamShiftReq}
 */
public final class GetMultiTeamShiftReq extends
        com.google.protobuf.GeneratedMessageLite<
                GetMultiTeamShiftReq, GetMultiTeamShiftReq.Builder> implements
        GetMultiTeamShiftReqOrBuilder {
    /**
     * teams_ starts as the library's empty list, which cannot be modified, so ensureTeamsIsMutable
     * makes a copy before the first element is written.
     */
    private GetMultiTeamShiftReq() {
        teams_ = emptyLongList();
    }

    private int bitField0_;

    /**
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    private com.ai.marki.protobuf.UserId user_;

    public static final int USER_FIELD_NUMBER = 1;

    /**
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    @Override
    public boolean hasUser() {
        // getUser hides null behind the default instance, so this null check is the only way to
        // tell an absent user from an empty one.
        return user_ != null;
    }

    /**
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    @Override
    public com.ai.marki.protobuf.UserId getUser() {
        return user_ == null ? com.ai.marki.protobuf.UserId.getDefaultInstance() : user_;
    }

    /**
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    private void setUser(com.ai.marki.protobuf.UserId value) {
        // A null value throws NullPointerException here; use clearUser to unset the field instead.
        Objects.requireNonNull(value);
        user_ = value;

    }

    /**
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    private void setUser(com.ai.marki.protobuf.UserId.Builder builderForValue) {
        // The builder is built at call time, so later edits to that builder do not reach this
        // message.
        user_ = builderForValue.build();

    }

    /**
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    private void mergeUser(com.ai.marki.protobuf.UserId value) {
        // A null or default current user is simply replaced by value; otherwise value's set fields
        // are merged over a copy of the current user, and the copy is stored without an
        // initialization check.
        if (user_ != null &&
                user_ != com.ai.marki.protobuf.UserId.getDefaultInstance()) {
            user_ =
                    com.ai.marki.protobuf.UserId.newBuilder(user_).mergeFrom(value).buildPartial();
        } else {
            user_ = value;
        }

    }

    /**
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    private void clearUser() {
        // After this, hasUser is false and writeTo leaves out field 1.
        user_ = null;
    }

    public static final int TEAMS_FIELD_NUMBER = 2;

    /**
     * Values of field 2 in insertion order; this may be the frozen empty list, so every mutator
     * goes through ensureTeamsIsMutable first.
     */
    private com.google.protobuf.Internal.LongList teams_;

    /**
     * <code>repeated int64 teams = 2;</code>
     */
    @Override
    public java.util.List<Long>
    getTeamsList() {
        // Returns the internal list itself, not a copy.
        return teams_;
    }

    /**
     * <code>repeated int64 teams = 2;</code>
     */
    @Override
    public int getTeamsCount() {
        return teams_.size();
    }

    /**
     * <code>repeated int64 teams = 2;</code>
     */
    @Override
    public long getTeams(int index) {
        // An index outside 0 to count minus 1 makes the list throw.
        return teams_.getLong(index);
    }

    /**
     * Copies at most once per frozen list; the copy is modifiable, so later calls skip the copy.
     */
    private void ensureTeamsIsMutable() {
        if (!teams_.isModifiable()) {
            teams_ =
                    com.google.protobuf.GeneratedMessageLite.mutableCopy(teams_);
        }
    }

    /**
     * <code>repeated int64 teams = 2;</code>
     */
    private void setTeams(
            int index, long value) {
        ensureTeamsIsMutable();
        // Replaces an existing element only; the list does not grow, so index must already be
        // below the count.
        teams_.setLong(index, value);
    }

    /**
     * <code>repeated int64 teams = 2;</code>
     */
    private void addTeams(long value) {
        ensureTeamsIsMutable();
        teams_.addLong(value);
    }

    /**
     * <code>repeated int64 teams = 2;</code>
     */
    private void addAllTeams(
            Iterable<? extends Long> values) {
        ensureTeamsIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, teams_);
    }

    /**
     * <code>repeated int64 teams = 2;</code>
     */
    private void clearTeams() {
        // Assigns a new empty list rather than clearing in place, so a list shared with another
        // message is left unchanged.
        teams_ = emptyLongList();
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Computes and caches the size before writing; the returned value is not used here.
        getSerializedSize();
        // Field 1 is written only when set; each team is then written as its own tag-2 varint, the
        // unpacked form that getSerializedSize counts.
        if (user_ != null) {
            output.writeMessage(1, getUser());
        }
        for (int i = 0; i < teams_.size(); i++) {
            output.writeInt64(2, teams_.getLong(i));
        }
    }

    @Override
    public int getSerializedSize() {
        // A value of -1 means not yet computed; after the first call the cached total is returned
        // directly.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (user_ != null) {
            // Covers the tag, the length prefix and the nested UserId bytes.
            size += CodedOutputStream.computeMessageSize(1, getUser());
        }
        int dataSize = 0;
        for (int i = 0; i < teams_.size(); i++) {
            // Varint lengths are summed, e.g. teams 5 and 300 give 1 + 2 = 3 data bytes, plus 2
            // tag bytes from the next step, for 5; a negative id takes 10 bytes.
            dataSize += CodedOutputStream.computeInt64SizeNoTag(teams_.getLong(i));
        }
        size += dataSize;
        // one tag byte per element (unpacked encoding)
        size += 1 * getTeamsList().size();
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * All parseFrom overloads pass DEFAULT_INSTANCE to the library as the template and report
     * malformed input with InvalidProtocolBufferException.
     */
    public static GetMultiTeamShiftReq parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static GetMultiTeamShiftReq parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetMultiTeamShiftReq parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static GetMultiTeamShiftReq parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetMultiTeamShiftReq parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static GetMultiTeamShiftReq parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix, then parses exactly that many bytes as one message.
     */
    public static GetMultiTeamShiftReq parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetMultiTeamShiftReq parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetMultiTeamShiftReq parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static GetMultiTeamShiftReq parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // The builder starts from a copy of the empty default instance.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(GetMultiTeamShiftReq prototype) {
        // The prototype is merged over the default, so its user is copied when present and its
        // teams are appended in order.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code com.ai.marki.protobuf.GetMultiTeamShiftReq}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    GetMultiTeamShiftReq, Builder> implements
            com.ai.marki.protobuf.GetMultiTeamShiftReqOrBuilder {
        // Construct using com.ai.marki.protobuf.GetMultiTeamShiftReq.newBuilder()
        private Builder() {
            // The builder's instance starts as DEFAULT_INSTANCE; the first copyOnWrite swaps it
            // for a private mutable copy.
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
        public com.ai.marki.protobuf.UserId getUser() {
            return instance.getUser();
        }

        /**
         * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
         */
        public Builder setUser(com.ai.marki.protobuf.UserId value) {
            // copyOnWrite runs before each change so the instance is private to this builder and
            // earlier build results keep their values.
            copyOnWrite();
            instance.setUser(value);
            return this;
        }

        /**
         * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
         */
        public Builder setUser(
                com.ai.marki.protobuf.UserId.Builder builderForValue) {
            copyOnWrite();
            instance.setUser(builderForValue);
            return this;
        }

        /**
         * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
         */
        public Builder mergeUser(com.ai.marki.protobuf.UserId value) {
            copyOnWrite();
            instance.mergeUser(value);
            return this;
        }

        /**
         * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
         */
        public Builder clearUser() {
            copyOnWrite();
            instance.clearUser();
            return this;
        }

        /**
         * <code>repeated int64 teams = 2;</code>
         */
        @Override
        public java.util.List<Long>
        getTeamsList() {
            // Wrapped so callers cannot edit the list without going through copyOnWrite.
            return java.util.Collections.unmodifiableList(
                    instance.getTeamsList());
        }

        /**
         * <code>repeated int64 teams = 2;</code>
         */
        @Override
        public int getTeamsCount() {
            return instance.getTeamsCount();
        }

        /**
         * <code>repeated int64 teams = 2;</code>
         */
        @Override
        public long getTeams(int index) {
            return instance.getTeams(index);
        }

        /**
         * <code>repeated int64 teams = 2;</code>
         */
        public Builder setTeams(
                int index, long value) {
            copyOnWrite();
            instance.setTeams(index, value);
            return this;
        }

        /**
         * <code>repeated int64 teams = 2;</code>
         */
        public Builder addTeams(long value) {
            copyOnWrite();
            instance.addTeams(value);
            return this;
        }

        /**
         * <code>repeated int64 teams = 2;</code>
         */
        public Builder addAllTeams(
                Iterable<? extends Long> values) {
            copyOnWrite();
            instance.addAllTeams(values);
            return this;
        }

        /**
         * <code>repeated int64 teams = 2;</code>
         */
        public Builder clearTeams() {
            copyOnWrite();
            instance.clearTeams();
            return this;
        }
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // The runtime calls this with an operation code; arg0 and arg1 carry per-operation inputs
        // such as a visitor or a stream.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GetMultiTeamShiftReq();
            }
            case IS_INITIALIZED: {
                // No field is checked here, so the result does not depend on the message contents.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Only the teams list is frozen here; user_ holds a UserId message, not a list.
                teams_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                GetMultiTeamShiftReq other = (GetMultiTeamShiftReq) arg1;
                // The visitor decides how each field pair is combined; for a merge, other's user
                // is merged in and its teams are appended.
                user_ = visitor.visitMessage(user_, other.user_);
                teams_ = visitor.visitLongList(teams_, other.teams_);
                if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    bitField0_ |= other.bitField0_;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // readTag returns 0 at the end of input, which ends the loop.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // A tag is the field number times 8 plus the wire type, so 10 is field
                            // 1 in length-delimited form.
                            case 10: {
                                com.ai.marki.protobuf.UserId.Builder subBuilder = null;
                                if (user_ != null) {
                                    // If user was already read, the newly read copy is merged over
                                    // the old one, so repeated occurrences combine instead of
                                    // replacing.
                                    subBuilder = user_.toBuilder();
                                }
                                user_ = input.readMessage(com.ai.marki.protobuf.UserId.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(user_);
                                    user_ = subBuilder.buildPartial();
                                }
                                break;
                            }
                            // 16 is field 2 as a single varint, one team per tag.
                            case 16: {
                                ensureTeamsIsMutable();
                                teams_.addLong(input.readInt64());
                                break;
                            }
                            case 18: {
                                // packed encoding of the repeated teams field
                                int limit = input.pushLimit(input.readRawVarint32());
                                // A packed block of length 0 adds nothing, so the list is copied
                                // only when bytes remain.
                                if (!teams_.isModifiable() && input.getBytesUntilLimit() > 0) {
                                    teams_ = GeneratedMessageLite.mutableCopy(teams_);
                                }
                                while (input.getBytesUntilLimit() > 0) {
                                    teams_.addLong(input.readInt64());
                                }
                                input.popLimit(limit);
                                break;
                            }
                            default: {
                                // skipField returns false on an end-group tag, which also stops
                                // reading.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partly filled message is attached to the exception so callers can
                        // inspect what was read before the failure.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the volatile PARSER field creates at most one parser
                // even when several threads arrive together.
                com.google.protobuf.Parser<GetMultiTeamShiftReq> parser = PARSER;
                if (parser == null) {
                    synchronized (GetMultiTeamShiftReq.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER =
                                    parser = new DefaultInstanceBasedParser<GetMultiTeamShiftReq>(
                                            DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
            default:
                throw new UnsupportedOperationException();
        }
        // Reached only after MERGE_FROM_STREAM breaks out of the switch.
        return DEFAULT_INSTANCE;
    }


    private static final GetMultiTeamShiftReq DEFAULT_INSTANCE;

    static {
        // Frozen at class load, so the shared default never changes and can safely back every
        // getter fallback.
        DEFAULT_INSTANCE = new GetMultiTeamShiftReq();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static GetMultiTeamShiftReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<GetMultiTeamShiftReq> PARSER;

    public static com.google.protobuf.Parser<GetMultiTeamShiftReq> parser() {
        // Returns the single PARSER instance, creating it on first use through the GET_PARSER
        // branch.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
