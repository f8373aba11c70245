/*
 * Holds a request with four fields: a nested UserId, a 64-bit team id, a select-all flag and a
 * repeated list of 64-bit member ids. It converts that request to and from the protobuf wire
 * format through the lite runtime. Callers fill values through the nested Builder, whose public
 * setters copy the wrapped instance on write and then call the message's private setters. Output
 * goes through getSerializedSize, which caches its result, and then writeTo. Input goes through
 * the static parseFrom overloads, and the runtime calls back into dynamicMethod to create
 * instances, merge stream data and freeze the list. A field holding its default value (null, 0,
 * false or an empty list) is never written.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class SetVisitorModMemReq extends
        GeneratedMessageLite<SetVisitorModMemReq,
                SetVisitorModMemReq.Builder> implements
        SetVisitorModMemReqOrBuilder {
    /**
     * Starts memList_ as the shared empty list so reads work on a fresh message; the first
     * mutation swaps in a modifiable copy through ensureMemListIsMutable.
     */
    private SetVisitorModMemReq() {
        memList_ = emptyLongList();
    }

    /**
     * Read and written only in the VISIT branch, where a merge ORs the other message's bits into
     * it.
     */
    private int bitField0_;
    public static final int USER_FIELD_NUMBER = 1;
    /**
     * Null means the user is unset: hasUser tests for null, and getUser substitutes UserId's
     * default instance so callers never receive null.
     */
    private UserId user_;

    /**
     * <code>UserId user = 1;</code>
     */
    @java.lang.Override
    public boolean hasUser() {
        return user_ != null;
    }

    /**
     * <code>UserId user = 1;</code>
     */
    @java.lang.Override
    public UserId getUser() {
        return user_ == null ? UserId.getDefaultInstance() : user_;
    }

    /**
     * <code>UserId user = 1;</code>
     */
    private void setUser(UserId value) {
        // Rejecting null keeps clearUser as the only way to make the field absent again.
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
        // Snapshots the builder's state at this moment, so later changes to builderForValue do not
        // reach user_; a null builder fails with NullPointerException on the call.
        user_ = builderForValue.build();
        
    }

    /**
     * <code>UserId user = 1;</code>
     */
    private void mergeUser(UserId value) {
        // A user that is unset or equal to the default instance is simply replaced by value.
        // Otherwise value is merged field by field into a copy of the current user, so fields set
        // only in the current user survive and scalar fields set in value win.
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
        user_ = null;
        
    }

    public static final int TEAMID_FIELD_NUMBER = 2;
    /**
     * Zero is both the default and the "not present" marker, so a team id of 0 is never serialized
     * and cannot be told apart from an unset one.
     */
    private long teamId_;

    /**
     * <code>int64 teamId = 2;</code>
     */
    @java.lang.Override
    public long getTeamId() {
        return teamId_;
    }

    /**
     * <code>int64 teamId = 2;</code>
     */
    private void setTeamId(long value) {

        teamId_ = value;
    }

    /**
     * <code>int64 teamId = 2;</code>
     */
    private void clearTeamId() {

        teamId_ = 0L;
    }

    public static final int SELECTALL_FIELD_NUMBER = 3;
    /**
     * False doubles as "not present", so only a true flag reaches the wire.
     */
    private boolean selectAll_;

    /**
     * <code>bool selectAll = 3;</code>
     */
    @java.lang.Override
    public boolean getSelectAll() {
        return selectAll_;
    }

    /**
     * <code>bool selectAll = 3;</code>
     */
    private void setSelectAll(boolean value) {

        selectAll_ = value;
    }

    /**
     * <code>bool selectAll = 3;</code>
     */
    private void clearSelectAll() {

        selectAll_ = false;
    }

    public static final int MEMLIST_FIELD_NUMBER = 4;
    /**
     * May hold a non-modifiable list: the shared empty list, or this list after MAKE_IMMUTABLE
     * froze it. Every write therefore goes through ensureMemListIsMutable or the matching check in
     * the stream parser.
     */
    private Internal.LongList memList_;

    /**
     * <pre>
     *人员列表
     * </pre>
     *
     * <code>repeated int64 memList = 4;</code>
     */
    @java.lang.Override
    public java.util.List<Long>
    getMemListList() {
        // Returns the internal list itself rather than a copy; the Builder's version wraps it in
        // an unmodifiable view.
        return memList_;
    }

    /**
     * <pre>
     *人员列表
     * </pre>
     *
     * <code>repeated int64 memList = 4;</code>
     */
    @java.lang.Override
    public int getMemListCount() {
        return memList_.size();
    }

    /**
     * <pre>
     *人员列表
     * </pre>
     *
     * <code>repeated int64 memList = 4;</code>
     */
    @java.lang.Override
    public long getMemList(int index) {
        // An index outside 0 to count minus one throws from the underlying list.
        return memList_.getLong(index);
    }

    /**
     * Copy-on-first-write: a frozen or shared list is replaced by a modifiable copy, so the
     * default instance and any built message that shared it stay unchanged.
     */
    private void ensureMemListIsMutable() {
        if (!memList_.isModifiable()) {
            memList_ =
                    GeneratedMessageLite.mutableCopy(memList_);
        }
    }

    /**
     * <pre>
     *人员列表
     * </pre>
     *
     * <code>repeated int64 memList = 4;</code>
     */
    private void setMemList(
            int index, long value) {
        ensureMemListIsMutable();
        memList_.setLong(index, value);
    }

    /**
     * <pre>
     *人员列表
     * </pre>
     *
     * <code>repeated int64 memList = 4;</code>
     */
    private void addMemList(long value) {
        ensureMemListIsMutable();
        memList_.addLong(value);
    }

    /**
     * <pre>
     *人员列表
     * </pre>
     *
     * <code>repeated int64 memList = 4;</code>
     */
    private void addAllMemList(
            Iterable<? extends Long> values) {
        ensureMemListIsMutable();
        // Appends the values in iteration order after any existing elements; it does not replace
        // them.
        com.google.protobuf.AbstractMessageLite.addAll(
                values, memList_);
    }

    /**
     * <pre>
     *人员列表
     * </pre>
     *
     * <code>repeated int64 memList = 4;</code>
     */
    private void clearMemList() {
        // Resets to the shared empty list instead of clearing in place, so a list that might be
        // shared is never modified.
        memList_ = emptyLongList();
    }

    @java.lang.Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Computing the size first fills the memoized size before bytes are written, including the
        // nested user whose length prefix writeMessage needs.
        getSerializedSize();
        if (user_ != null) {
            output.writeMessage(1, getUser());
        }
        if (teamId_ != 0L) {
            output.writeInt64(2, teamId_);
        }
        if (selectAll_) {
            output.writeBool(3, selectAll_);
        }
        // Each element gets its own tag 32 (field 4, varint type), one per value and not packed,
        // which matches the one-tag-byte-per-element count in getSerializedSize.
        for (int i = 0; i < memList_.size(); i++) {
            output.writeInt64(4, memList_.getLong(i));
        }
    }

    @java.lang.Override
    public int getSerializedSize() {
        // A value of -1 means the size has not been computed yet; any other value is returned from
        // the cache without recounting.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (user_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(1, getUser());
        }
        // Example: teamId 5 costs one tag byte plus one value byte, so 2 bytes. A negative id
        // always costs 10 value bytes, because int64 varints sign-extend.
        if (teamId_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(2, teamId_);
        }
        if (selectAll_) {
            size += CodedOutputStream
                    .computeBoolSize(3, selectAll_);
        }
        {
            // Example: memList [1, 300] gives a dataSize of 1 + 2 = 3 bytes (300 needs two varint
            // bytes). Adding one tag byte for each of the 2 elements gives 5.
            int dataSize = 0;
            for (int i = 0; i < memList_.size(); i++) {
                dataSize += CodedOutputStream
                        .computeInt64SizeNoTag(memList_.getLong(i));
            }
            size += dataSize;
            // one tag byte per element
            size += 1 * getMemListList().size();
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Every parseFrom overload hands DEFAULT_INSTANCE to the runtime as the prototype, and
     * malformed input surfaces as InvalidProtocolBufferException.
     */
    public static SetVisitorModMemReq parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static SetVisitorModMemReq parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SetVisitorModMemReq parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static SetVisitorModMemReq parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SetVisitorModMemReq parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static SetVisitorModMemReq parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then exactly that many bytes as one message, so
     * several messages can follow one another on a single stream.
     */
    public static SetVisitorModMemReq parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static SetVisitorModMemReq parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SetVisitorModMemReq parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static SetVisitorModMemReq parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Starts from the empty default instance; the builder copies it before the first change.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(SetVisitorModMemReq prototype) {
        // Only fields that are set in prototype (non-null user, nonzero teamId, true selectAll,
        // list elements) are merged onto the empty default.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Wraps a working instance of the message. Each mutator calls copyOnWrite first, so a message
     * already handed out by build is not altered by later builder calls.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    SetVisitorModMemReq, Builder> implements
            SetVisitorModMemReqOrBuilder {
        // Construct using com.ai.marki.protobuf.SetVisitorModMemReq.newBuilder()
        private Builder() {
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
            // Every mutator in this builder follows the same order: copyOnWrite, then the
            // message's private setter, then return this for chaining.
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
        public Builder clearUser() {
            copyOnWrite();
            instance.clearUser();
            return this;
        }

        /**
         * <code>int64 teamId = 2;</code>
         */
        @java.lang.Override
        public long getTeamId() {
            return instance.getTeamId();
        }

        /**
         * <code>int64 teamId = 2;</code>
         */
        public Builder setTeamId(long value) {
            copyOnWrite();
            instance.setTeamId(value);
            return this;
        }

        /**
         * <code>int64 teamId = 2;</code>
         */
        public Builder clearTeamId() {
            copyOnWrite();
            instance.clearTeamId();
            return this;
        }

        /**
         * <code>bool selectAll = 3;</code>
         */
        @java.lang.Override
        public boolean getSelectAll() {
            return instance.getSelectAll();
        }

        /**
         * <code>bool selectAll = 3;</code>
         */
        public Builder setSelectAll(boolean value) {
            copyOnWrite();
            instance.setSelectAll(value);
            return this;
        }

        /**
         * <code>bool selectAll = 3;</code>
         */
        public Builder clearSelectAll() {
            copyOnWrite();
            instance.clearSelectAll();
            return this;
        }

        /**
         * <pre>
         *人员列表
         * </pre>
         *
         * <code>repeated int64 memList = 4;</code>
         */
        @java.lang.Override
        public java.util.List<Long>
        getMemListList() {
            // The unmodifiable view stops callers from changing the list without going through
            // copyOnWrite.
            return java.util.Collections.unmodifiableList(
                    instance.getMemListList());
        }

        /**
         * <pre>
         *人员列表
         * </pre>
         *
         * <code>repeated int64 memList = 4;</code>
         */
        @java.lang.Override
        public int getMemListCount() {
            return instance.getMemListCount();
        }

        /**
         * <pre>
         *人员列表
         * </pre>
         *
         * <code>repeated int64 memList = 4;</code>
         */
        @java.lang.Override
        public long getMemList(int index) {
            return instance.getMemList(index);
        }

        /**
         * <pre>
         *人员列表
         * </pre>
         *
         * <code>repeated int64 memList = 4;</code>
         */
        public Builder setMemList(
                int index, long value) {
            // Replaces an existing element only; an index outside the current size throws instead
            // of growing the list.
            copyOnWrite();
            instance.setMemList(index, value);
            return this;
        }

        /**
         * <pre>
         *人员列表
         * </pre>
         *
         * <code>repeated int64 memList = 4;</code>
         */
        public Builder addMemList(long value) {
            copyOnWrite();
            instance.addMemList(value);
            return this;
        }

        /**
         * <pre>
         *人员列表
         * </pre>
         *
         * <code>repeated int64 memList = 4;</code>
         */
        public Builder addAllMemList(
                Iterable<? extends Long> values) {
            copyOnWrite();
            instance.addAllMemList(values);
            return this;
        }

        /**
         * <pre>
         *人员列表
         * </pre>
         *
         * <code>repeated int64 memList = 4;</code>
         */
        public Builder clearMemList() {
            copyOnWrite();
            instance.clearMemList();
            return this;
        }

    }

    @java.lang.Override
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        // The lite runtime calls this single dispatcher for construction, freezing, merging,
        // parsing and parser lookup.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new SetVisitorModMemReq();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Only the list needs freezing; the other fields are primitives or an immutable
                // UserId.
                memList_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                SetVisitorModMemReq other = (SetVisitorModMemReq) arg1;
                // Each visit call receives both current values. A merge visitor lets the other
                // message's set values win; visitMessage merges the two users.
                user_ = visitor.visitMessage(user_, other.user_);
                // Presence for teamId is "nonzero", so merging another message whose teamId is 0
                // keeps the current value.
                teamId_ = visitor.visitLong(teamId_ != 0L, teamId_,
                        other.teamId_ != 0L, other.teamId_);
                // The flag value serves as its own presence bit: merging another message's false
                // never overwrites a true.
                selectAll_ = visitor.visitBoolean(selectAll_, selectAll_,
                        other.selectAll_, other.selectAll_);
                memList_= visitor.visitLongList(memList_, other.memList_);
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
                    while (!done) {
                        // A tag is (field number << 3) | wire type; readTag returns 0 once the
                        // input is exhausted.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown fields are skipped and discarded. skipField returns
                                // false on an end-group tag, which also stops the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // Tag 10 is field 1 with wire type 2 (length-delimited). If user_ was
                            // already set, the newly read user is merged into it rather than
                            // replacing it, so a repeated occurrence accumulates.
                            case 10: {
                                UserId.Builder subBuilder = null;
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
                            // Tag 16 is field 2, varint; a later occurrence overwrites the earlier
                            // one.
                            case 16: {

                                teamId_ = input.readInt64();
                                break;
                            }
                            case 24: {

                                selectAll_ = input.readBool();
                                break;
                            }
                            // Tag 32 is field 4 as a single unpacked varint, one element per tag,
                            // matching what writeTo emits.
                            case 32: {
                                if (!memList_.isModifiable()) {
                                    memList_ =
                                            GeneratedMessageLite.mutableCopy(memList_);
                                }
                                memList_.addLong(input.readInt64());
                                break;
                            }
                            // Tag 34 is field 4 in packed form: a byte length followed by
                            // back-to-back varints. Example: bytes 34, 3, 1, 172, 2 give length 3
                            // and append 1 and 300.
                            case 34: {
                                int length = input.readRawVarint32();
                                int limit = input.pushLimit(length);
                                // A zero-length packed block leaves a frozen list uncopied,
                                // because there is nothing to append.
                                if (!memList_.isModifiable() && input.getBytesUntilLimit() > 0) {
                                    memList_ =
                                            GeneratedMessageLite.mutableCopy(memList_);
                                }
                                while (input.getBytesUntilLimit() > 0) {
                                    memList_.addLong(input.readInt64());
                                }
                                // Restores the outer limit so reading continues past the packed
                                // block.
                                input.popLimit(limit);
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The partly filled message is attached to the exception, and the whole thing
                    // is wrapped in RuntimeException because dispatch cannot throw checked
                    // exceptions.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // Plain I/O failures are converted into InvalidProtocolBufferException, so
                    // callers see one error type.
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
                // falls through to return DEFAULT_INSTANCE
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the volatile PARSER builds the parser at most once,
                // even when threads race.
                if (PARSER == null) {synchronized (SetVisitorModMemReq.class) {
                    if (PARSER == null) {
                        PARSER = new DefaultInstanceBasedParser<SetVisitorModMemReq>(
                                DEFAULT_INSTANCE);
                    }
                }
                }
                return PARSER;
            }
        }
        // Reached only for a method kind that no case handles.
        throw new UnsupportedOperationException();
    }


    private static final SetVisitorModMemReq DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new SetVisitorModMemReq();
        // Freezing the shared default makes its list non-modifiable, which forces builders and
        // setters to copy before writing.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static SetVisitorModMemReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<SetVisitorModMemReq> PARSER;

    public static com.google.protobuf.Parser<SetVisitorModMemReq> parser() {
        // Goes through GET_PARSER, so it returns the lazily created parser held in PARSER.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
