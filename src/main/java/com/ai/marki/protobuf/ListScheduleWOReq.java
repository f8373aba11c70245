/*
 * Holds a request message with five fields: a nested UserId message, team and index as 64-bit
 * integers, pageSize as a 32-bit integer, and scheduleId as a 64-bit integer. Callers change it
 * only through the nested Builder, which calls copyOnWrite and then one of the private setters on
 * its working instance. Parsing, merging and freezing go through dynamicMethod, which the
 * protobuf-lite base class calls with a MethodToInvoke code. DEFAULT_INSTANCE and the lazily
 * created PARSER are shared static state. getSerializedSize and writeTo both skip a null user_ and
 * every zero scalar, so a message with all defaults encodes to zero bytes.
 */
package com.ai.marki.protobuf;

import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

/**
 * Every setter and clear method on the message is private, so outside code changes a field only
 * through Builder.
 */
public final class ListScheduleWOReq extends
        com.google.protobuf.GeneratedMessageLite<
                ListScheduleWOReq, ListScheduleWOReq.Builder> implements
        ListScheduleWOReqOrBuilder {
    /**
     * All fields start as null or zero, which is the same state writeTo treats as unset.
     */
    private ListScheduleWOReq() {
    }

    public static final int USER_FIELD_NUMBER = 1;
    /**
     * Null means the field is absent; hasUser only checks for null.
     */
    private UserId user_;

    /**
     * <code>.UserId user = 1;</code>
     */
    @java.lang.Override
    public boolean hasUser() {
        return user_ != null;
    }

    /**
     * <code>.UserId user = 1;</code>
     */
    @java.lang.Override
    public UserId getUser() {
        // Returns the shared UserId default when the field is unset, so callers never get null;
        // only hasUser tells "unset" apart from "set to an empty UserId".
        return user_ == null ? UserId.getDefaultInstance() : user_;
    }

    /**
     * <code>.UserId user = 1;</code>
     */
    private void setUser(UserId value) {
        // A null value throws NullPointerException here; clearUser is the only way to unset the
        // field.
        Objects.requireNonNull(value);
        user_ = value;
    }

    /**
     * <code>.UserId user = 1;</code>
     */
    @SuppressWarnings("unused")
    private void setUser(
            UserId.Builder builderForValue) {
        // Builds the value at the moment of the call, so the field holds the message that build()
        // returns, not the builder.
        user_ = builderForValue.build();
    }

    /**
     * <code>.UserId user = 1;</code>
     */
    private void mergeUser(UserId value) {
        // If a non-default user is already stored, it builds a copy of it and merges value into
        // that copy with buildPartial; otherwise value simply replaces the field. For example,
        // with user_ null, after mergeUser(u) user_ is u itself.
        if (user_ != null &&
                user_ != UserId.getDefaultInstance()) {
            user_ =
                    UserId.newBuilder(user_).mergeFrom(value)
                            .buildPartial();
        } else {
            user_ = value;
        }
    }

    /**
     * <code>.UserId user = 1;</code>
     */
    @SuppressWarnings("unused")
    private void clearUser() {
        // After this, hasUser returns false and writeTo leaves field 1 out.
        user_ = null;
    }

    public static final int TEAM_FIELD_NUMBER = 2;
    /**
     * Zero is both the default and the "not present" marker, so a team of 0 is never written.
     */
    private long team_;

    /**
     * <code>int64 team = 2;</code>
     *
     * @return The team.
     */
    @java.lang.Override
    public long getTeam() {
        return team_;
    }

    /**
     * <code>int64 team = 2;</code>
     *
     * @param value The team to set.
     */
    private void setTeam(long value) {

        team_ = value;
    }

    /**
     * <code>int64 team = 2;</code>
     */
    @SuppressWarnings("unused")
    private void clearTeam() {

        team_ = 0L;
    }

    public static final int INDEX_FIELD_NUMBER = 3;
    private long index_;

    /**
     * <pre>
     *分页 下标
     * </pre>
     *
     * <code>int64 index = 3;</code>
     *
     * @return The index.
     */
    @java.lang.Override
    public long getIndex() {
        return index_;
    }

    /**
     * <pre>
     *分页 下标
     * </pre>
     *
     * <code>int64 index = 3;</code>
     *
     * @param value The index to set.
     */
    private void setIndex(long value) {

        index_ = value;
    }

    /**
     * <pre>
     *分页 下标
     * </pre>
     *
     * <code>int64 index = 3;</code>
     */
    @SuppressWarnings("unused")
    private void clearIndex() {

        index_ = 0L;
    }

    public static final int PAGESIZE_FIELD_NUMBER = 4;
    /**
     * Stored as int, so it is encoded as an int32; a negative value still takes ten varint bytes
     * on the wire.
     */
    private int pageSize_;

    /**
     * <pre>
     *分页 每页大小
     * </pre>
     *
     * <code>int32 pageSize = 4;</code>
     *
     * @return The pageSize.
     */
    @java.lang.Override
    public int getPageSize() {
        return pageSize_;
    }

    /**
     * <pre>
     *分页 每页大小
     * </pre>
     *
     * <code>int32 pageSize = 4;</code>
     *
     * @param value The pageSize to set.
     */
    private void setPageSize(int value) {

        pageSize_ = value;
    }

    /**
     * <pre>
     *分页 每页大小
     * </pre>
     *
     * <code>int32 pageSize = 4;</code>
     */
    @SuppressWarnings("unused")
    private void clearPageSize() {

        pageSize_ = 0;
    }

    public static final int SCHEDULEID_FIELD_NUMBER = 5;
    private long scheduleId_;

    /**
     * <pre>
     *排班规则id
     * </pre>
     *
     * <code>int64 scheduleId = 5;</code>
     *
     * @return The scheduleId.
     */
    @java.lang.Override
    public long getScheduleId() {
        return scheduleId_;
    }

    /**
     * <pre>
     *排班规则id
     * </pre>
     *
     * <code>int64 scheduleId = 5;</code>
     *
     * @param value The scheduleId to set.
     */
    private void setScheduleId(long value) {

        scheduleId_ = value;
    }

    /**
     * <pre>
     *排班规则id
     * </pre>
     *
     * <code>int64 scheduleId = 5;</code>
     */
    @SuppressWarnings("unused")
    private void clearScheduleId() {

        scheduleId_ = 0L;
    }

    /**
     * Each parseFrom overload hands DEFAULT_INSTANCE to the base class helper, which uses it as
     * the prototype for the new message and fills that message through the MERGE_FROM_STREAM case
     * below.
     */
    public static ListScheduleWOReq parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ListScheduleWOReq parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ListScheduleWOReq parseFrom(com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ListScheduleWOReq parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ListScheduleWOReq parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ListScheduleWOReq parseFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * The delimited forms first read a varint length prefix and then parse only that many bytes,
     * so several messages can follow each other in one stream.
     */
    public static ListScheduleWOReq parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ListScheduleWOReq
    parseDelimitedFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ListScheduleWOReq parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ListScheduleWOReq parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // The builder starts from the immutable default; its first mutation copies that instance
        // through copyOnWrite, so DEFAULT_INSTANCE itself is never changed.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(ListScheduleWOReq prototype) {
        // Merges the prototype into a fresh builder, so only the prototype's non-null and non-zero
        // fields are carried over.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Getters read the working instance directly, and each mutator copies it first, so a message
     * already returned by build() is not changed by later builder calls.
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    ListScheduleWOReq, Builder> implements
            ListScheduleWOReqOrBuilder {
        // Construct using ListScheduleWOReq.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * <code>.UserId user = 1;</code>
         */
        @java.lang.Override
        public boolean hasUser() {
            return instance.hasUser();
        }

        /**
         * <code>.UserId user = 1;</code>
         */
        @java.lang.Override
        public UserId getUser() {
            return instance.getUser();
        }

        /**
         * <code>.UserId user = 1;</code>
         */
        public Builder setUser(UserId value) {
            // copyOnWrite has to run before the private setter; without it, the write could land
            // on an instance that is already shared.
            copyOnWrite();
            instance.setUser(value);
            return this;
        }

        /**
         * <code>.UserId user = 1;</code>
         */
        public Builder setUser(
                UserId.Builder builderForValue) {
            copyOnWrite();
            instance.setUser(builderForValue);
            return this;
        }

        /**
         * <code>.UserId user = 1;</code>
         */
        public Builder mergeUser(UserId value) {
            copyOnWrite();
            instance.mergeUser(value);
            return this;
        }

        /**
         * <code>.UserId user = 1;</code>
         */
        public Builder clearUser() {
            copyOnWrite();
            instance.clearUser();
            return this;
        }

        /**
         * <code>int64 team = 2;</code>
         *
         * @return The team.
         */
        @java.lang.Override
        public long getTeam() {
            return instance.getTeam();
        }

        /**
         * <code>int64 team = 2;</code>
         *
         * @param value The team to set.
         * @return This builder for chaining.
         */
        public Builder setTeam(long value) {
            copyOnWrite();
            instance.setTeam(value);
            return this;
        }

        /**
         * <code>int64 team = 2;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearTeam() {
            copyOnWrite();
            instance.clearTeam();
            return this;
        }

        /**
         * <pre>
         *分页 下标
         * </pre>
         *
         * <code>int64 index = 3;</code>
         *
         * @return The index.
         */
        @java.lang.Override
        public long getIndex() {
            return instance.getIndex();
        }

        /**
         * <pre>
         *分页 下标
         * </pre>
         *
         * <code>int64 index = 3;</code>
         *
         * @param value The index to set.
         * @return This builder for chaining.
         */
        public Builder setIndex(long value) {
            copyOnWrite();
            instance.setIndex(value);
            return this;
        }

        /**
         * <pre>
         *分页 下标
         * </pre>
         *
         * <code>int64 index = 3;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearIndex() {
            copyOnWrite();
            instance.clearIndex();
            return this;
        }

        /**
         * <pre>
         *分页 每页大小
         * </pre>
         *
         * <code>int32 pageSize = 4;</code>
         *
         * @return The pageSize.
         */
        @java.lang.Override
        public int getPageSize() {
            return instance.getPageSize();
        }

        /**
         * <pre>
         *分页 每页大小
         * </pre>
         *
         * <code>int32 pageSize = 4;</code>
         *
         * @param value The pageSize to set.
         * @return This builder for chaining.
         */
        public Builder setPageSize(int value) {
            copyOnWrite();
            instance.setPageSize(value);
            return this;
        }

        /**
         * <pre>
         *分页 每页大小
         * </pre>
         *
         * <code>int32 pageSize = 4;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearPageSize() {
            copyOnWrite();
            instance.clearPageSize();
            return this;
        }

        /**
         * <pre>
         *排班规则id
         * </pre>
         *
         * <code>int64 scheduleId = 5;</code>
         *
         * @return The scheduleId.
         */
        @java.lang.Override
        public long getScheduleId() {
            return instance.getScheduleId();
        }

        /**
         * <pre>
         *排班规则id
         * </pre>
         *
         * <code>int64 scheduleId = 5;</code>
         *
         * @param value The scheduleId to set.
         * @return This builder for chaining.
         */
        public Builder setScheduleId(long value) {
            copyOnWrite();
            instance.setScheduleId(value);
            return this;
        }

        /**
         * <pre>
         *排班规则id
         * </pre>
         *
         * <code>int64 scheduleId = 5;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearScheduleId() {
            copyOnWrite();
            instance.clearScheduleId();
            return this;
        }
    }

    @java.lang.Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // Each case answers one request code from the base class; an unknown code falls past the
        // switch and throws.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ListScheduleWOReq();
            }
            case IS_INITIALIZED: {
                // Returns the same non-null value for every instance without checking any field.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Nothing is frozen here, because the only non-scalar field is the user_
                // reference, and that changes only through the private setters.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                ListScheduleWOReq other = (ListScheduleWOReq) arg1;
                // For the scalars, a field counts as present when it is non-zero. With the merge
                // visitor, this.team_ = 7 and other.team_ = 0 keeps 7, while other.team_ = 9 gives
                // 9, so merging a zero never clears a value.
                user_ = visitor.visitMessage(user_, other.user_);
                team_ = visitor.visitLong(team_ != 0L, team_,
                        other.team_ != 0L, other.team_);
                index_ = visitor.visitLong(index_ != 0L, index_,
                        other.index_ != 0L, other.index_);
                pageSize_ = visitor.visitInt(pageSize_ != 0, pageSize_,
                        other.pageSize_ != 0, other.pageSize_);
                scheduleId_ = visitor.visitLong(scheduleId_ != 0L, scheduleId_,
                        other.scheduleId_ != 0L, other.scheduleId_);
                if (visitor == MergeFromVisitor.INSTANCE) {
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
                        // A tag is the field number shifted left by three, ORed with the wire
                        // type. So 10 is field 1 length-delimited, and 16, 24, 32 and 40 are
                        // fields 2 to 5 as varints. A tag of 0 means the end of the input.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10: {
                                UserId.Builder subBuilder = null;
                                // If user_ already holds a value, a repeated field 1 in the stream
                                // is merged into it rather than replacing it, so the sub-fields of
                                // both occurrences combine.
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
                                // A scalar that appears more than once is simply overwritten, so
                                // the last occurrence wins.
                                team_ = input.readInt64();
                                break;
                            }
                            case 24: {
                                index_ = input.readInt64();
                                break;
                            }
                            case 32: {
                                pageSize_ = input.readInt32();
                                break;
                            }
                            case 40: {
                                scheduleId_ = input.readInt64();
                                break;
                            }
                            default: {
                                // Unknown tags are skipped, so input with extra fields still
                                // parses; skipField returning false ends the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // dynamicMethod declares no checked exceptions, so parse errors are wrapped in
                    // RuntimeException, with this partly filled message attached through
                    // setUnfinishedMessage.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    throw new RuntimeException(
                            new com.google.protobuf.InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // fall through
            case GET_DEFAULT_INSTANCE: {
                // A successful MERGE_FROM_STREAM also falls through to here; the parsed data stays
                // in this instance, and the returned value is just the default.
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the volatile PARSER field, so concurrent first calls
                // create only one parser.
                if (PARSER == null) {
                    synchronized (ListScheduleWOReq.class) {
                        if (PARSER == null) {
                            PARSER =
                                    new DefaultInstanceBasedParser<ListScheduleWOReq>(
                                            DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }

    private static final ListScheduleWOReq DEFAULT_INSTANCE;

    static {
        // The default is created once at class load and marked immutable before any code can hand
        // it out.
        ListScheduleWOReq defaultInstance = new ListScheduleWOReq();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.makeImmutable();
    }

    public static ListScheduleWOReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<ListScheduleWOReq> PARSER;

    public static com.google.protobuf.Parser<ListScheduleWOReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @java.lang.Override
    public int getSerializedSize() {
        // The computed size is cached in memoizedSerializedSize, where -1 marks "not yet
        // computed", so later calls return at once.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        // Each present field adds its tag size plus its value size. For example, team_ = 5 with
        // every other field unset gives 1 tag byte + 1 varint byte = 2, while team_ = -1 gives 1 +
        // 10 = 11.
        if (user_ != null) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(1, getUser());
        }
        if (team_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(2, team_);
        }
        if (index_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(3, index_);
        }
        if (pageSize_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(4, pageSize_);
        }
        if (scheduleId_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(5, scheduleId_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws IOException {
        // Writes the fields in field-number order with the same skip rules as getSerializedSize,
        // so the written length matches the cached size.
        if (user_ != null) {
            output.writeMessage(1, getUser());
        }
        if (team_ != 0) {
            output.writeInt64(2, team_);
        }
        if (index_ != 0) {
            output.writeInt64(3, index_);
        }
        if (pageSize_ != 0) {
            output.writeInt32(4, pageSize_);
        }
        if (scheduleId_ != 0) {
            output.writeInt64(5, scheduleId_);
        }
    }
}
