/*
 * Holds a team invitation request as an immutable protobuf-lite message: a nested UserId, a 64-bit
 * team id and a list of 64-bit user ids. Parsing, sizing and writing are spelled out here. The
 * static parseFrom methods pass DEFAULT_INSTANCE to the library, which calls back into
 * dynamicMethod to create an instance, fill it through MERGE_FROM_STREAM and freeze it through
 * MAKE_IMMUTABLE. Callers change values through Builder, which calls the private mutators below.
 * getSerializedSize caches its result, and writeTo emits the fields in the same order and under
 * the same conditions that the size counted.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.Objects;

/**
 * <pre>
 * 团队邀请请求
 * </pre>
 */
public final class InviteJoinTeamReq extends GeneratedMessageLite<InviteJoinTeamReq, InviteJoinTeamReq.Builder> implements InviteJoinTeamReqOrBuilder {
    /**
     * These field numbers match the tags the parser switches on. A tag is the field number shifted
     * left three bits plus the wire type, so field 1 as a length-delimited message is 1<<3|2 = 10.
     */
    public static final int USER_FIELD_NUMBER = 1;
    public static final int TEAMID_FIELD_NUMBER = 2;
    public static final int UIDLIST_FIELD_NUMBER = 3;

    /**
     * Shared empty prototype that every parse and newBuilder starts from. It is frozen in the
     * static block.
     */
    private static final InviteJoinTeamReq DEFAULT_INSTANCE = new InviteJoinTeamReq();
    /**
     * Created lazily in GET_PARSER. It is volatile so that the double-checked lock publishes a
     * fully built parser to other threads.
     */
    private static volatile Parser<InviteJoinTeamReq> PARSER;
    private int bitField0_;
    /**
     * Null means the field is unset. hasUser checks exactly this, and getUser then returns
     * UserId's default instance instead of null.
     */
    private UserId user_;
    /**
     * Zero doubles as unset: getSerializedSize and writeTo skip it, so a team id of 0 is never
     * written and reads back as 0.
     */
    private long teamId_;
    /**
     * Starts as the shared immutable empty list. ensureUidListIsMutable swaps in a modifiable copy
     * before the first change, so two messages never append to the same list.
     */
    private Internal.LongList uidList_ = emptyLongList();

    static {
        // Freezes the default's list, so a write through the shared default throws instead of
        // changing the state every new message starts from.
        DEFAULT_INSTANCE.makeImmutable();
    }

    private InviteJoinTeamReq() {
    }

    /**
     * Every overload passes DEFAULT_INSTANCE as the prototype. The library derives a fresh
     * instance from it, merges the input and returns the frozen result, throwing
     * InvalidProtocolBufferException on malformed bytes.
     */
    public static InviteJoinTeamReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static InviteJoinTeamReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static InviteJoinTeamReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static InviteJoinTeamReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static InviteJoinTeamReq parseFrom(InputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static InviteJoinTeamReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then exactly that many bytes, so several messages can
     * be read one after another from one stream.
     */
    public static InviteJoinTeamReq parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static InviteJoinTeamReq parseDelimitedFrom(
            InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static InviteJoinTeamReq parseFrom(CodedInputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static InviteJoinTeamReq parseFrom(
            CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Returns a Builder for an empty message, derived from the shared default.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(InviteJoinTeamReq prototype) {
        // Starts from the empty default and merges the prototype in through the VISIT case. The
        // result carries the prototype's user, its team id if non-zero, and all its ids.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static InviteJoinTeamReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<InviteJoinTeamReq> parser() {
        // Goes through dynamicMethod's GET_PARSER, which creates the shared parser on first use.
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * <pre>
     * 请求用户id
     * </pre>
     * <p>
     * <code>UserId user = 1;</code>
     */
    @Override
    public boolean hasUser() {
        return user_ != null;
    }

    /**
     * <pre>
     * 请求用户id
     * </pre>
     * <p>
     * <code>UserId user = 1;</code>
     */
    @Override
    public UserId getUser() {
        // Never returns null, so callers must use hasUser to tell an unset user from one whose
        // fields are all defaults.
        return user_ == null ? UserId.getDefaultInstance() : user_;
    }

    private void setUser(UserId value) {
        // Rejects null with NullPointerException; clearUser is the way to unset the field.
        Objects.requireNonNull(value);
        user_ = value;

    }

    private void setUser(UserId.Builder builderForValue) {
        // Builds the given builder at once, so later changes to that builder do not reach this
        // message.
        user_ = builderForValue.build();
    }

    private void mergeUser(UserId value) {
        // Merges field by field only when a real user is already present. If the field is unset or
        // holds the shared default, the incoming value is stored as is, which saves a copy.
        if (user_ != null && user_ != UserId.getDefaultInstance()) {
            user_ = UserId.newBuilder(user_).mergeFrom(value).buildPartial();
        } else {
            user_ = value;
        }

    }

    private void clearUser() {
        // Back to null, so hasUser turns false and the user no longer counts toward the serialized
        // size.
        user_ = null;
    }

    /**
     * <pre>
     * 团队id
     * </pre>
     * <p>
     * <code>int64 teamId = 2;</code>
     *
     * @return The teamId.
     */
    @Override
    public long getTeamId() {
        return teamId_;
    }

    private void setTeamId(long value) {

        teamId_ = value;
    }

    private void clearTeamId() {

        teamId_ = 0L;
    }

    /**
     * <code>repeated int64 uidList = 3;</code>
     *
     * @return A list containing the uidList.
     */
    @Override
    public java.util.List<Long>
    getUidListList() {
        // Returns the backing list itself, not a copy. On a built message it has been frozen by
        // MAKE_IMMUTABLE, and Builder wraps it in an unmodifiable view.
        return uidList_;
    }

    /**
     * <code>repeated int64 uidList = 3;</code>
     *
     * @return The count of uidList.
     */
    @Override
    public int getUidListCount() {
        return uidList_.size();
    }

    /**
     * <code>repeated int64 uidList = 3;</code>
     *
     * @param index The index of the element to return.
     * @return The uidList at the given index.
     */
    @Override
    public long getUidList(int index) {
        // Throws IndexOutOfBoundsException for an index outside 0 to count minus 1.
        return uidList_.getLong(index);
    }

    private void ensureUidListIsMutable() {
        Internal.LongList tmp = uidList_;
        // A list is not modifiable when it is the shared empty list or was frozen. mutableCopy
        // puts its current elements into a new growable list.
        if (!tmp.isModifiable()) {
            uidList_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    /**
     * <code>repeated int64 uidList = 3;</code>
     *
     * @param index The index to set the value at.
     * @param value The uidList to set.
     */
    private void setUidList(
            int index, long value) {
        ensureUidListIsMutable();
        // Replaces an existing element only; the index must already be in range, so this never
        // grows the list.
        uidList_.setLong(index, value);
    }

    /**
     * <code>repeated int64 uidList = 3;</code>
     *
     * @param value The uidList to add.
     */
    private void addUidList(long value) {
        ensureUidListIsMutable();
        uidList_.addLong(value);
    }

    /**
     * <code>repeated int64 uidList = 3;</code>
     *
     * @param values The uidList to add.
     */
    private void addAllUidList(
            Iterable<? extends Long> values) {
        ensureUidListIsMutable();
        // Appends in iteration order and rejects null elements with NullPointerException.
        AbstractMessageLite.addAll(
                values, uidList_);
    }

    /**
     * <code>repeated int64 uidList = 3;</code>
     */
    private void clearUidList() {
        // Swaps in the shared empty list rather than clearing in place, so a list already handed
        // out through getUidListList keeps its elements.
        uidList_ = emptyLongList();
    }

    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // This is the single entry point the protobuf-lite runtime calls for type-specific work. A
        // case not listed falls through to UnsupportedOperationException.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new InviteJoinTeamReq();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Only the list needs freezing; the other fields are a long and a built UserId.
                uidList_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                InviteJoinTeamReq other = (InviteJoinTeamReq) arg1;
                // While merging, the visitor merges or replaces the user and appends the other
                // message's ids after this list's. The presence flags given to visitLong are just
                // "non-zero", so a zero team id in the other message leaves this one in place.
                user_ = visitor.visitMessage(user_, other.user_);
                teamId_ = visitor.visitLong(teamId_ != 0L, teamId_,
                        other.teamId_ != 0L, other.teamId_);
                uidList_ = visitor.visitLongList(uidList_, other.uidList_);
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
                        // readTag returns 0 at end of input, which ends the loop.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10: {
                                UserId.Builder subBuilder = null;
                                // If a user was already read, the new one is merged into it, so a
                                // user split across several occurrences in the stream comes out
                                // combined.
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
                                // A later occurrence of tag 16 overwrites an earlier one: the last
                                // value wins.
                                teamId_ = input.readInt64();
                                break;
                            }
                            case 24: {
                                // Unpacked form, one id per tag. The list is copied out of its
                                // shared or frozen state on first use.
                                if (!uidList_.isModifiable()) {
                                    uidList_ = GeneratedMessageLite.mutableCopy(uidList_);
                                }
                                uidList_.addLong(input.readInt64());
                                break;
                            }
                            case 26: {
                                // packed encoding of uidList
                                int limit = input.pushLimit(input.readRawVarint32());
                                // Skipping the copy for an empty run avoids allocating a list that
                                // would stay empty.
                                if (!uidList_.isModifiable() && input.getBytesUntilLimit() > 0) {
                                    uidList_ = GeneratedMessageLite.mutableCopy(uidList_);
                                }
                                while (input.getBytesUntilLimit() > 0) {
                                    uidList_.addLong(input.readInt64());
                                }
                                // Restores the enclosing limit so reading resumes at the next tag.
                                input.popLimit(limit);
                                break;
                            }
                            default: {
                                // Unknown fields are read past and dropped. skipField returns
                                // false on an end-group tag, which also stops the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // dynamicMethod cannot throw checked exceptions, so parse errors travel
                    // wrapped in RuntimeException, carrying the partly filled message.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // Plain I/O failures are turned into the same InvalidProtocolBufferException
                    // form before wrapping.
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
                return DEFAULT_INSTANCE;
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Reads the volatile field once into a local and locks only while it is still
                // null. It checks again inside the lock, so two threads never install two parsers.
                Parser<InviteJoinTeamReq> parser = PARSER;
                if (parser == null) {
                    synchronized (InviteJoinTeamReq.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER =
                                    parser =
                                            new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
        }
        throw new UnsupportedOperationException();
    }

    @Override
    public int getSerializedSize() {
        // -1 marks a size not yet computed. The first call fills the cache and later calls reuse
        // it.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (user_ != null) {
            // Counts the tag, the length prefix and the nested message's own size.
            size += CodedOutputStream.computeMessageSize(1, getUser());
        }
        if (teamId_ != 0L) {
            size += CodedOutputStream.computeInt64Size(2, teamId_);
        }
        {
            // Ids are written unpacked, one tag each. The total is the sum of each id's varint
            // size plus one tag byte per id: ids 5 and 300 give 1 + 2 data bytes plus 2 tag bytes,
            // 5 in all. A negative id takes 10 data bytes.
            int dataSize = 0;
            for (int i = 0; i < uidList_.size(); i++) {
                dataSize += CodedOutputStream
                        .computeInt64SizeNoTag(uidList_.getLong(i));
            }
            size += dataSize;
            // Tag 24 fits in one byte, hence the factor of 1.
            size += 1 * getUidListList().size();
        }
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fills the size cache up front, including the nested user's size, which writeMessage
        // writes as its length prefix.
        getSerializedSize();
        if (user_ != null) {
            output.writeMessage(1, getUser());
        }
        if (teamId_ != 0L) {
            output.writeInt64(2, teamId_);
        }
        // Each id is written with its own field-3 tag, matching the per-id tag byte counted in
        // getSerializedSize. The parser accepts both this form and the packed form.
        for (int i = 0; i < uidList_.size(); i++) {
            output.writeInt64(3, uidList_.getLong(i));
        }
    }

    /**
     * <pre>
     * 团队邀请请求
     * </pre>
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<InviteJoinTeamReq, Builder> implements
            InviteJoinTeamReqOrBuilder {
        // Construct using com.ai.marki.protobuf.InviteJoinTeamReq.newBuilder()
        private Builder() {
            // Starts from DEFAULT_INSTANCE, from which the library derives this builder's working
            // instance.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         * 请求用户id
         * </pre>
         * <p>
         * <code>UserId user = 1;</code>
         */
        @Override
        public boolean hasUser() {
            return instance.hasUser();
        }

        /**
         * <pre>
         * 请求用户id
         * </pre>
         * <p>
         * <code>UserId user = 1;</code>
         */
        @Override
        public UserId getUser() {
            return instance.getUser();
        }

        /**
         * <pre>
         * 请求用户id
         * </pre>
         * <p>
         * <code>UserId user = 1;</code>
         */
        public Builder setUser(UserId value) {
            // copyOnWrite runs before every change, copying the working instance if build already
            // returned it, so that built message keeps its values. Each setter returns this for
            // chaining.
            copyOnWrite();
            instance.setUser(value);
            return this;
        }

        /**
         * <pre>
         * 请求用户id
         * </pre>
         * <p>
         * <code>UserId user = 1;</code>
         */
        public Builder setUser(
                UserId.Builder builderForValue) {
            copyOnWrite();
            instance.setUser(builderForValue);
            return this;
        }

        /**
         * <pre>
         * 请求用户id
         * </pre>
         * <p>
         * <code>UserId user = 1;</code>
         */
        public Builder mergeUser(UserId value) {
            copyOnWrite();
            instance.mergeUser(value);
            return this;
        }

        /**
         * <pre>
         * 请求用户id
         * </pre>
         * <p>
         * <code>UserId user = 1;</code>
         */
        public Builder clearUser() {
            copyOnWrite();
            instance.clearUser();
            return this;
        }

        /**
         * <pre>
         * 团队id
         * </pre>
         * <p>
         * <code>int64 teamId = 2;</code>
         *
         * @return The teamId.
         */
        @Override
        public long getTeamId() {
            return instance.getTeamId();
        }

        /**
         * <pre>
         * 团队id
         * </pre>
         * <p>
         * <code>int64 teamId = 2;</code>
         *
         * @param value The teamId to set.
         * @return This builder for chaining.
         */
        public Builder setTeamId(long value) {
            copyOnWrite();
            instance.setTeamId(value);
            return this;
        }

        /**
         * <pre>
         * 团队id
         * </pre>
         * <p>
         * <code>int64 teamId = 2;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearTeamId() {
            copyOnWrite();
            instance.clearTeamId();
            return this;
        }

        /**
         * <code>repeated int64 uidList = 3;</code>
         *
         * @return A list containing the uidList.
         */
        @Override
        public java.util.List<Long>
        getUidListList() {
            // Wrapped so callers cannot change the list directly and bypass copyOnWrite.
            return Collections.unmodifiableList(
                    instance.getUidListList());
        }

        /**
         * <code>repeated int64 uidList = 3;</code>
         *
         * @return The count of uidList.
         */
        @Override
        public int getUidListCount() {
            return instance.getUidListCount();
        }

        /**
         * <code>repeated int64 uidList = 3;</code>
         *
         * @param index The index of the element to return.
         * @return The uidList at the given index.
         */
        @Override
        public long getUidList(int index) {
            return instance.getUidList(index);
        }

        /**
         * <code>repeated int64 uidList = 3;</code>
         *
         * @param index The index to set the value at.
         * @param value The uidList to set.
         * @return This builder for chaining.
         */
        public Builder setUidList(
                int index, long value) {
            copyOnWrite();
            instance.setUidList(index, value);
            return this;
        }

        /**
         * <code>repeated int64 uidList = 3;</code>
         *
         * @param value The uidList to add.
         * @return This builder for chaining.
         */
        public Builder addUidList(long value) {
            copyOnWrite();
            instance.addUidList(value);
            return this;
        }

        /**
         * <code>repeated int64 uidList = 3;</code>
         *
         * @param values The uidList to add.
         * @return This builder for chaining.
         */
        public Builder addAllUidList(
                Iterable<? extends Long> values) {
            copyOnWrite();
            instance.addAllUidList(values);
            return this;
        }

        /**
         * <code>repeated int64 uidList = 3;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearUidList() {
            copyOnWrite();
            instance.clearUidList();
            return this;
        }
    }
}
