/*
 * Holds a request message with a user message, a 64-bit team id and a repeated list of class
 * messages, and converts it to and from protocol buffer wire format. Field setters are private,
 * and the nested Builder calls copyOnWrite before each one, so a built message and the shared
 * default instance are not changed by later builder calls. writeTo and getSerializedSize emit
 * fields in field-number order and skip unset values. dynamicMethod serves the library's requests
 * for new instances, freezing, merging, stream parsing and the lazily created parser. Every static
 * parse method starts from DEFAULT_INSTANCE.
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

import java.io.IOException;
import java.util.Objects;

public final class BatchUpdateMaterialClassTReq extends
        GeneratedMessageLite<BatchUpdateMaterialClassTReq,
                BatchUpdateMaterialClassTReq.Builder> implements
        BatchUpdateMaterialClassTReqOrBuilder {
    /**
     * Starts list_ as the shared empty protobuf list, which is not modifiable, so every write path
     * must first copy it through ensureListIsMutable or the same check in stream parsing.
     */
    private BatchUpdateMaterialClassTReq() {
        list_ = emptyProtobufList();
    }

    private int bitField0_;
    public static final int USER_FIELD_NUMBER = 1;
    /**
     * Null means the user field is unset; hasUser, writeTo and getSerializedSize all test for null
     * rather than for a default value.
     */
    private UserId user_;

    /**
     * <pre>
     * 用户id
     * </pre>
     */
    @Override
    public boolean hasUser() {
        // Presence comes from the reference alone, so a user explicitly set to the default
        // instance still counts as present and is still written.
        return user_ != null;
    }

    /**
     * <pre>
     * 用户id
     * </pre>
     */
    @Override
    public UserId getUser() {
        // Never returns null: an unset field reads as the default UserId, so use hasUser to tell
        // an unset field from a set one.
        return user_ == null ? UserId.getDefaultInstance() : user_;
    }

    /**
     * <pre>
     * 用户id
     * </pre>
     */
    private void setUser(UserId value) {
        // Null is refused because null is reserved to mean unset; clearUser is the way to unset
        // the field.
        Objects.requireNonNull(value);
        user_ = value;

    }

    /**
     * <pre>
     * 用户id
     * </pre>
     */
    private void setUser(
            UserId.Builder builderForValue) {
        user_ = builderForValue.build();

    }

    /**
     * <pre>
     * 用户id
     * </pre>
     */
    private void mergeUser(UserId value) {
        // Merges field by field only when a non-default user is already present; otherwise the
        // incoming value simply replaces the field.
        if (user_ != null &&
                user_ != UserId.getDefaultInstance()) {
            // buildPartial keeps the merged result without an initialization check that could
            // throw.
            user_ =
                    UserId.newBuilder(user_).mergeFrom(value)
                            .buildPartial();
        } else {
            user_ = value;
        }

    }

    /**
     * <pre>
     * 用户id
     * </pre>
     */
    private void clearUser() {
        user_ = null;

    }

    public static final int TEAMID_FIELD_NUMBER = 2;
    /**
     * Zero doubles as unset: nothing else records presence, so a team id of 0 is not written and
     * reads back as 0.
     */
    private long teamId_;

    /**
     * <pre>
     *团队id
     * </pre>
     *
     * <code>int64 teamId = 2;</code>
     */
    @Override
    public long getTeamId() {
        return teamId_;
    }

    /**
     * <pre>
     *团队id
     * </pre>
     *
     * <code>int64 teamId = 2;</code>
     */
    private void setTeamId(long value) {

        teamId_ = value;
    }

    /**
     * <pre>
     *团队id
     * </pre>
     *
     * <code>int64 teamId = 2;</code>
     */
    private void clearTeamId() {

        // Clearing to 0 cannot be told apart from never setting the field, because writeTo skips
        // zero.
        teamId_ = 0L;
    }

    public static final int LIST_FIELD_NUMBER = 3;
    private Internal.ProtobufList<MarkiMaterialClass> list_;

    /**
     * <pre>
     / 分类
     * </pre>
     */
    @Override
    public java.util.List<MarkiMaterialClass> getListList() {
        // Returns the internal list itself, not a copy; once MAKE_IMMUTABLE has run, callers
        // cannot modify it through this view.
        return list_;
    }

    /**
     * Same list object as getListList, typed through the element read interface.
     */
    public java.util.List<? extends MarkiMaterialClassOrBuilder>
    getListOrBuilderList() {
        return list_;
    }

    /**
     * <pre>
     / 分类
     * </pre>
     */
    @Override
    public int getListCount() {
        return list_.size();
    }

    /**
     * <pre>
     / 分类
     * </pre>
     */
    @Override
    public MarkiMaterialClass getList(int index) {
        // Throws IndexOutOfBoundsException for an index outside 0 to getListCount() minus 1.
        return list_.get(index);
    }

    /**
     * <pre>
     / 分类
     * </pre>
     */
    public MarkiMaterialClassOrBuilder getListOrBuilder(
            int index) {
        return list_.get(index);
    }

    private void ensureListIsMutable() {
        // Copies only when the list is frozen, such as the shared empty list from the constructor
        // or a list frozen by MAKE_IMMUTABLE. Example: the first addList on a fresh message copies
        // the empty list, and the second add goes straight into that copy.
        if (!list_.isModifiable()) {
            list_ =
                    GeneratedMessageLite.mutableCopy(list_);
        }
    }

    /**
     * <pre>
     / 分类
     * </pre>
     */
    private void setList(
            int index, MarkiMaterialClass value) {
        // Null is refused before the copy, so a bad call leaves the list untouched.
        Objects.requireNonNull(value);
        ensureListIsMutable();
        list_.set(index, value);
    }

    /**
     * <pre>
     / 分类
     * </pre>
     */
    private void setList(
            int index, MarkiMaterialClass.Builder builderForValue) {
        ensureListIsMutable();
        // The builder argument is built at call time, so its later changes are not seen here.
        list_.set(index, builderForValue.build());
    }

    /**
     * <pre>
     / 分类
     * </pre>
     */
    private void addList(MarkiMaterialClass value) {
        Objects.requireNonNull(value);
        ensureListIsMutable();
        list_.add(value);
    }

    /**
     * <pre>
     / 分类
     * </pre>
     */
    private void addList(
            int index, MarkiMaterialClass value) {
        Objects.requireNonNull(value);
        ensureListIsMutable();
        // Inserts at index and shifts later elements right; an index equal to the count appends.
        list_.add(index, value);
    }

    /**
     * <pre>
     / 分类
     * </pre>
     */
    private void addList(
            MarkiMaterialClass.Builder builderForValue) {
        ensureListIsMutable();
        list_.add(builderForValue.build());
    }

    /**
     * <pre>
     / 分类
     * </pre>
     */
    private void addList(
            int index, MarkiMaterialClass.Builder builderForValue) {
        ensureListIsMutable();
        list_.add(index, builderForValue.build());
    }

    /**
     * <pre>
     / 分类
     * </pre>
     */
    private void addAllList(
            Iterable<? extends MarkiMaterialClass> values) {
        ensureListIsMutable();
        // Appends in iteration order after making the list modifiable.
        AbstractMessageLite.addAll(
                values, list_);
    }

    /**
     * <pre>
     / 分类
     * </pre>
     */
    private void clearList() {
        // Swaps in the shared empty list instead of clearing in place, so the next add copies
        // again.
        list_ = emptyProtobufList();
    }

    /**
     * <pre>
     / 分类
     * </pre>
     */
    private void removeList(int index) {
        ensureListIsMutable();
        // Shifts later elements left; an out-of-range index throws from the list.
        list_.remove(index);
    }

    /**
     * Writes the user as a length-delimited record if present, the team id as a varint only if
     * non-zero, then one record per list element; an empty message writes zero bytes.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        if (user_ != null) {
            output.writeMessage(1, getUser());
        }
        // Example: teamId 5 writes tag byte 16 and then varint 5, two bytes in all; a negative id
        // takes a ten-byte varint, eleven bytes in all.
        if (teamId_ != 0L) {
            output.writeInt64(2, teamId_);
        }
        // Each element gets its own field-3 record, so a list of n elements writes n records in
        // list order.
        for (int i = 0; i < list_.size(); i++) {
            output.writeMessage(3, list_.get(i));
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 marks a size not yet computed; the cached value stays right only because a message is
        // not changed once copyOnWrite has separated it from its builder.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        // Must sum the same fields under the same conditions as writeTo, or length prefixes
        // computed from this size will not match the written bytes.
        size = 0;
        if (user_ != null) {
            // Counts the tag, the length prefix and the user's own size; an explicitly set empty
            // user costs two bytes.
            size += CodedOutputStream
                    .computeMessageSize(1, getUser());
        }
        if (teamId_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(2, teamId_);
        }
        for (int i = 0; i < list_.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(3, list_.get(i));
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Parses one complete message starting from the default instance; malformed input raises
     * InvalidProtocolBufferException.
     */
    public static BatchUpdateMaterialClassTReq parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static BatchUpdateMaterialClassTReq parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BatchUpdateMaterialClassTReq parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static BatchUpdateMaterialClassTReq parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BatchUpdateMaterialClassTReq parseFrom(java.io.InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static BatchUpdateMaterialClassTReq parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can be
     * read in turn from one stream.
     */
    public static BatchUpdateMaterialClassTReq parseDelimitedFrom(java.io.InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static BatchUpdateMaterialClassTReq parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BatchUpdateMaterialClassTReq parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static BatchUpdateMaterialClassTReq parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * The builder starts as a copy of the empty default instance.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(BatchUpdateMaterialClassTReq prototype) {
        // Copies every set field of prototype into the new builder, with list entries appended.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Getters read the wrapped instance directly, while each mutator calls copyOnWrite first and
     * then delegates to the instance's private setter.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    BatchUpdateMaterialClassTReq, Builder> implements
            BatchUpdateMaterialClassTReqOrBuilder {
        // Construct using com.ai.marki.protobuf.BatchUpdateMaterialClassTReq.newBuilder()
        private Builder() {
            // Begins by wrapping the default instance; the first copyOnWrite replaces it with a
            // private mutable copy.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         * 用户id
         * </pre>
         */
        @Override
        public boolean hasUser() {
            return instance.hasUser();
        }

        /**
         * <pre>
         * 用户id
         * </pre>
         */
        @Override
        public UserId getUser() {
            return instance.getUser();
        }

        /**
         * <pre>
         * 用户id
         * </pre>
         */
        public Builder setUser(UserId value) {
            // copyOnWrite must come before every instance change; without it the shared default or
            // an already built message would be altered.
            copyOnWrite();
            instance.setUser(value);
            return this;
        }

        /**
         * <pre>
         * 用户id
         * </pre>
         */
        public Builder setUser(
                UserId.Builder builderForValue) {
            copyOnWrite();
            instance.setUser(builderForValue);
            return this;
        }

        /**
         * <pre>
         * 用户id
         * </pre>
         */
        public Builder mergeUser(UserId value) {
            // Delegates to the message's mergeUser, so an existing non-default user is merged
            // rather than replaced.
            copyOnWrite();
            instance.mergeUser(value);
            return this;
        }

        /**
         * <pre>
         * 用户id
         * </pre>
         */
        public Builder clearUser() {
            copyOnWrite();
            instance.clearUser();
            return this;
        }

        /**
         * <pre>
         *团队id
         * </pre>
         *
         * <code>int64 teamId = 2;</code>
         */
        @Override
        public long getTeamId() {
            return instance.getTeamId();
        }

        /**
         * <pre>
         *团队id
         * </pre>
         *
         * <code>int64 teamId = 2;</code>
         */
        public Builder setTeamId(long value) {
            copyOnWrite();
            instance.setTeamId(value);
            return this;
        }

        /**
         * <pre>
         *团队id
         * </pre>
         *
         * <code>int64 teamId = 2;</code>
         */
        public Builder clearTeamId() {
            copyOnWrite();
            instance.clearTeamId();
            return this;
        }

        /**
         * <pre>
         / 分类
         * </pre>
         */
        @Override
        public java.util.List<MarkiMaterialClass> getListList() {
            // Wrapped as unmodifiable so callers cannot change the builder's list without going
            // through copyOnWrite.
            return java.util.Collections.unmodifiableList(
                    instance.getListList());
        }

        /**
         * <pre>
         / 分类
         * </pre>
         */
        @Override
        public int getListCount() {
            return instance.getListCount();
        }/**
         * <pre>
         / 分类
         * </pre>
         */
        @Override
        public MarkiMaterialClass getList(int index) {
            return instance.getList(index);
        }

        /**
         * <pre>
         / 分类
         * </pre>
         */
        public Builder setList(
                int index, MarkiMaterialClass value) {
            copyOnWrite();
            instance.setList(index, value);
            return this;
        }

        /**
         * <pre>
         / 分类
         * </pre>
         */
        public Builder setList(
                int index, MarkiMaterialClass.Builder builderForValue) {
            copyOnWrite();
            instance.setList(index, builderForValue);
            return this;
        }

        /**
         * <pre>
         / 分类
         * </pre>
         */
        public Builder addList(MarkiMaterialClass value) {
            copyOnWrite();
            instance.addList(value);
            return this;
        }

        /**
         * <pre>
         / 分类
         * </pre>
         */
        public Builder addList(
                int index, MarkiMaterialClass value) {
            copyOnWrite();
            instance.addList(index, value);
            return this;
        }

        /**
         * <pre>
         / 分类
         * </pre>
         */
        public Builder addList(
                MarkiMaterialClass.Builder builderForValue) {
            copyOnWrite();
            instance.addList(builderForValue);
            return this;
        }

        /**
         * <pre>
         / 分类
         * </pre>
         */
        public Builder addList(
                int index, MarkiMaterialClass.Builder builderForValue) {
            copyOnWrite();
            instance.addList(index, builderForValue);
            return this;
        }

        /**
         * <pre>
         / 分类
         * </pre>
         */
        public Builder addAllList(
                Iterable<? extends MarkiMaterialClass> values) {
            copyOnWrite();
            instance.addAllList(values);
            return this;
        }

        /**
         * <pre>
         / 分类
         * </pre>
         */
        public Builder clearList() {
            copyOnWrite();
            instance.clearList();
            return this;
        }

        /**
         * <pre>
         / 分类
         * </pre>
         */
        public Builder removeList(int index) {
            copyOnWrite();
            instance.removeList(index);
            return this;
        }
    }

    /**
     * Single entry point the protobuf lite runtime calls for each operation; arg0 and arg1 mean
     * different things for each operation.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // Fresh mutable instance with an empty list, used as the target for parsing and
                // copying.
                return new BatchUpdateMaterialClassTReq();
            }
            case IS_INITIALIZED: {
                // Returns a non-null value unconditionally, since no field of this message is
                // checked for initialization.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Only the list needs freezing; user_ and teamId_ hold a message and a primitive.
                list_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                // arg1 is the other message whose fields the visitor combines with this one.
                Visitor visitor = (Visitor) arg0;
                BatchUpdateMaterialClassTReq other = (BatchUpdateMaterialClassTReq) arg1;
                user_ = visitor.visitMessage(user_, other.user_);
                // Presence is passed as non-zero, matching the rule that zero is unset, so merging
                // from a message whose id is 0 keeps this id.
                teamId_ = visitor.visitLong(teamId_ != 0L, teamId_,
                        other.teamId_ != 0L, other.teamId_);
                // For a merge, the other list's elements are appended to this list.
                list_ = visitor.visitList(list_, other.list_);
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
                    // Reads tags until the end of input or an end-group tag; fields may come in
                    // any order and may repeat.
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                // readTag returns 0 at the end of input.
                                done = true;
                                break;
                            // Tag 10 is field 1 with wire type 2: (1 << 3) | 2.
                            case 10: {
                                UserId.Builder subBuilder = null;
                                // When the user field appears more than once, the earlier value is
                                // merged with the newly read one rather than replaced.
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
                            // Tag 16 is field 2 as a varint: (2 << 3) | 0; a later occurrence
                            // overwrites an earlier one.
                            case 16: {
                                teamId_ = input.readInt64();
                                break;
                            }
                            // Tag 26 is field 3 with wire type 2: (3 << 3) | 2; each occurrence
                            // appends one element.
                            case 26: {
                                if (!list_.isModifiable()) {
                                    list_ = GeneratedMessageLite.mutableCopy(list_);
                                }
                                list_.add(input.readMessage(MarkiMaterialClass.parser(), extensionRegistry));
                                break;
                            }
                            default: {
                                // Unknown fields are skipped and not kept; skipField returns false
                                // for an end-group tag, which ends this message.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // dynamicMethod declares no checked exceptions, so parse errors are wrapped in
                    // RuntimeException with the partly read message attached.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // Other I/O errors are first turned into InvalidProtocolBufferException so the
                    // wrapped cause has one type.
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // fall through
            case GET_DEFAULT_INSTANCE: {
                // Reached both directly and by falling through after a completed parse, so a
                // stream merge also returns the default instance.
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<BatchUpdateMaterialClassTReq> parser = PARSER;
                // Creates the parser lazily with double-checked locking; PARSER is volatile, so
                // the second read under the lock sees another thread's write.
                if (parser == null) {
                    synchronized (BatchUpdateMaterialClassTReq.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER =
                                    parser =
                                            new DefaultInstanceBasedParser<BatchUpdateMaterialClassTReq>(
                                                    DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }


    private static final BatchUpdateMaterialClassTReq DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new BatchUpdateMaterialClassTReq();
        // Freezing the shared default makes its list unmodifiable, so builders and parsing copy it
        // before writing.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static BatchUpdateMaterialClassTReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<BatchUpdateMaterialClassTReq> PARSER;

    public static com.google.protobuf.Parser<BatchUpdateMaterialClassTReq> parser() {
        // Goes through the default instance, so the parser comes from the cached PARSER.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
