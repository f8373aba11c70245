/*
 * Defines a protobuf-lite message holding an optional UserId, a repeated int64 list uId, a bool
 * bMapReturn and an int64 teamId. Outside code cannot change an instance directly: the nested
 * Builder calls copyOnWrite and then the private setters on its own working instance. writeTo and
 * getSerializedSize turn the fields into bytes, and the size is cached in the base class's
 * memoizedSerializedSize. Parsing, builder creation, merging and freezing all run through
 * dynamicMethod, which the base class calls with a MethodToInvoke. A frozen DEFAULT_INSTANCE,
 * built when the class loads, is the starting point for parsers and builders.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;

public final class UserInfoAndUnRegBatchReq extends
        GeneratedMessageLite<UserInfoAndUnRegBatchReq, UserInfoAndUnRegBatchReq.Builder> implements
        UserInfoAndUnRegBatchReqOrBuilder {
    /**
     * uId_ starts as the base class's empty list. Every write path below checks isModifiable and
     * copies before adding or setting, so that starting list is never changed through this
     * instance.
     */
    private UserInfoAndUnRegBatchReq() {
        uId_ = emptyLongList();
    }

    /**
     * Only the VISIT merge reads or writes this, where the other message's bits are ORed in.
     */
    private int bitField0_;

    public static final int USERID_FIELD_NUMBER = 1;
    /**
     * Null means unset. hasUserId tests that, while getUserId falls back to UserId's default
     * instance, so readers never receive null.
     */
    private UserId userId_;
    /**
     * <code>UserId userId = 1;</code>
     */
    public boolean hasUserId() {
        return userId_ != null;
    }
    /**
     * <code>UserId userId = 1;</code>
     */
    public UserId getUserId() {
        return userId_ == null ? UserId.getDefaultInstance() : userId_;
    }
    /**
     * <code>UserId userId = 1;</code>
     */
    private void setUserId(UserId value) {
        // Calling getClass() on a null value throws NullPointerException, which rejects null
        // before the field is assigned.
        value.getClass();
        userId_ = value;
    }
    /**
     * <code>UserId userId = 1;</code>
     */
    private void setUserId(
            UserId.Builder builderForValue) {
        // The builder is built at call time and the resulting message is stored, so later edits to
        // that builder do not reach this field.
        userId_ = builderForValue.build();
    }
    /**
     * <code>UserId userId = 1;</code>
     */
    private void mergeUserId(UserId value) {
        // If a non-default userId is already held, it is merged with value through a UserId
        // builder, and fields set in value win under protobuf merge rules. If the field is null or
        // the default instance, value simply replaces it.
        if (userId_ != null &&
                userId_ != UserId.getDefaultInstance()) {
            userId_ =
                    UserId.newBuilder(userId_).mergeFrom(value).buildPartial();
        } else {
            userId_ = value;
        }
    }
    /**
     * <code>UserId userId = 1;</code>
     */
    private void clearUserId() {  userId_ = null;
    }

    public static final int UID_FIELD_NUMBER = 2;
    private com.google.protobuf.Internal.LongList uId_;
    /**
     * <code>repeated int64 uId = 2;</code>
     */
    public java.util.List<Long>
    getUIdList() {
        return uId_;
    }
    /**
     * <code>repeated int64 uId = 2;</code>
     */
    public int getUIdCount() {
        return uId_.size();
    }
    /**
     * <code>repeated int64 uId = 2;</code>
     */
    public long getUId(int index) {
        return uId_.getLong(index);
    }
    /**
     * Copies the list before any element write when it is frozen, for example after MAKE_IMMUTABLE
     * or when it is still the shared empty list.
     */
    private void ensureUIdIsMutable() {
        if (!uId_.isModifiable()) {
            uId_ =
                    mutableCopy(uId_);
        }
    }
    /**
     * <code>repeated int64 uId = 2;</code>
     */
    private void setUId(
            int index, long value) {
        ensureUIdIsMutable();
        uId_.setLong(index, value);
    }
    /**
     * <code>repeated int64 uId = 2;</code>
     */
    private void addUId(long value) {
        ensureUIdIsMutable();
        uId_.addLong(value);
    }
    /**
     * <code>repeated int64 uId = 2;</code>
     */
    private void addAllUId(
            Iterable<? extends Long> values) {
        ensureUIdIsMutable();
        // Appends every element of values after the list has been made writable; the existing
        // elements are kept.
        com.google.protobuf.AbstractMessageLite.addAll(
                values, uId_);
    }
    /**
     * <code>repeated int64 uId = 2;</code>
     */
    private void clearUId() {
        // Swaps in the empty list instead of clearing the current one in place.
        uId_ = emptyLongList();
    }

    public static final int BMAPRETURN_FIELD_NUMBER = 3;
    private boolean bMapReturn_;
    /**
     * <code>bool bMapReturn = 3;</code>
     */
    public boolean getBMapReturn() {
        return bMapReturn_;
    }
    /**
     * <code>bool bMapReturn = 3;</code>
     */
    private void setBMapReturn(boolean value) {

        bMapReturn_ = value;
    }
    /**
     * <code>bool bMapReturn = 3;</code>
     */
    private void clearBMapReturn() {

        bMapReturn_ = false;
    }

    public static final int TEAMID_FIELD_NUMBER = 4;
    private long teamId_;
    /**
     * <code>int64 teamId = 4;</code>
     */
    public long getTeamId() {
        return teamId_;
    }
    /**
     * <code>int64 teamId = 4;</code>
     */
    private void setTeamId(long value) {

        teamId_ = value;
    }
    /**
     * <code>int64 teamId = 4;</code>
     */
    private void clearTeamId() {

        teamId_ = 0L;
    }

    @java.lang.Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Computes and caches the message size before any bytes are written; the returned value is
        // not used here.
        getSerializedSize();
        // Fields are written in field-number order. Each singular field is skipped at its default
        // (null, false or 0), which matches what getSerializedSize counts.
        if (userId_ != null) {
            output.writeMessage(1, getUserId());
        }
        // Each element gets its own tag 16, that is (2 << 3) | 0, in the unpacked form;
        // MERGE_FROM_STREAM accepts both this and the packed form.
        for (int i = 0; i < uId_.size(); i++) {
            output.writeInt64(2, uId_.getLong(i));
        }
        if (bMapReturn_) {
            output.writeBool(3, bMapReturn_);
        }
        if (teamId_ != 0L) {
            output.writeInt64(4, teamId_);
        }
    }

    @java.lang.Override
    public int getSerializedSize() {
        // -1 means not yet computed; any other value is returned straight from the cache.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (userId_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(1, getUserId());
        }
        {
            // Example: for uId [1, 300] the varint payloads take 1 and 2 bytes, so dataSize is 3,
            // and the two one-byte tags make the block 5 bytes. Any negative element takes 10
            // payload bytes.
            int dataSize = 0;
            for (int i = 0; i < uId_.size(); i++) {
                dataSize += CodedOutputStream
                        .computeInt64SizeNoTag(uId_.getLong(i));
            }
            size += dataSize;
            // one tag byte per element
            size += 1 * getUIdList().size();
        }
        if (bMapReturn_) {
            size += CodedOutputStream
                    .computeBoolSize(3, bMapReturn_);
        }
        if (teamId_ != 0L) {
            // Example: teamId 5 costs 2 bytes, one tag byte for field 4 and one varint byte.
            size += CodedOutputStream
                    .computeInt64Size(4, teamId_);
        }
        // Stores the total so later calls, including the one in writeTo, skip the recount.
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Each parseFrom overload hands DEFAULT_INSTANCE to a base-class helper, which parses through
     * dynamicMethod. Malformed input ends in InvalidProtocolBufferException or IOException.
     */
    public static UserInfoAndUnRegBatchReq parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static UserInfoAndUnRegBatchReq parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UserInfoAndUnRegBatchReq parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static UserInfoAndUnRegBatchReq parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UserInfoAndUnRegBatchReq parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static UserInfoAndUnRegBatchReq parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first, then parses exactly that many bytes as one message, so
     * several messages can sit one after another in a stream.
     */
    public static UserInfoAndUnRegBatchReq parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static UserInfoAndUnRegBatchReq parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static UserInfoAndUnRegBatchReq parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static UserInfoAndUnRegBatchReq parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // toBuilder on the default instance reaches NEW_BUILDER in dynamicMethod, so the builder
        // starts with every field at its default.
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(UserInfoAndUnRegBatchReq prototype) {
        // The prototype's set fields are merged into a fresh, empty builder.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Every mutator calls copyOnWrite before delegating to the private setter on instance, so a
     * message already returned by build() is not altered by later builder calls. Getters read
     * instance directly.
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    UserInfoAndUnRegBatchReq, Builder> implements
            UserInfoAndUnRegBatchReqOrBuilder {
        // Construct using com.ai.marki.protobuf.UserInfoAndUnRegBatchReq.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>UserId userId = 1;</code>
         */
        public boolean hasUserId() {
            return instance.hasUserId();
        }
        /**
         * <code>UserId userId = 1;</code>
         */
        public UserId getUserId() {
            return instance.getUserId();
        }
        /**
         * <code>UserId userId = 1;</code>
         */
        public Builder setUserId(UserId value) {
            copyOnWrite();
            instance.setUserId(value);
            return this;
        }
        /**
         * <code>UserId userId = 1;</code>
         */
        public Builder setUserId(
                UserId.Builder builderForValue) {
            copyOnWrite();
            instance.setUserId(builderForValue);
            return this;
        }
        /**
         * <code>UserId userId = 1;</code>
         */
        public Builder mergeUserId(UserId value) {
            copyOnWrite();
            instance.mergeUserId(value);
            return this;
        }
        /**
         * <code>UserId userId = 1;</code>
         */
        public Builder clearUserId() {
            copyOnWrite();
            instance.clearUserId();
            return this;
        }

        /**
         * <code>repeated int64 uId = 2;</code>
         */
        public java.util.List<Long>
        getUIdList() {
            // Wraps the list in an unmodifiable view, so callers cannot add elements without going
            // through copyOnWrite.
            return java.util.Collections.unmodifiableList(
                    instance.getUIdList());
        }
        /**
         * <code>repeated int64 uId = 2;</code>
         */
        public int getUIdCount() {
            return instance.getUIdCount();
        }
        /**
         * <code>repeated int64 uId = 2;</code>
         */
        public long getUId(int index) {
            return instance.getUId(index);
        }
        /**
         * <code>repeated int64 uId = 2;</code>
         */
        public Builder setUId(
                int index, long value) {
            copyOnWrite();
            instance.setUId(index, value);
            return this;
        }
        /**
         * <code>repeated int64 uId = 2;</code>
         */
        public Builder addUId(long value) {
            copyOnWrite();
            instance.addUId(value);
            return this;
        }
        /**
         * <code>repeated int64 uId = 2;</code>
         */
        public Builder addAllUId(
                Iterable<? extends Long> values) {
            copyOnWrite();
            instance.addAllUId(values);
            return this;
        }
        /**
         * <code>repeated int64 uId = 2;</code>
         */
        public Builder clearUId() {
            copyOnWrite();
            instance.clearUId();
            return this;
        }

        /**
         * <code>bool bMapReturn = 3;</code>
         */
        public boolean getBMapReturn() {
            return instance.getBMapReturn();
        }
        /**
         * <code>bool bMapReturn = 3;</code>
         */
        public Builder setBMapReturn(boolean value) {
            copyOnWrite();
            instance.setBMapReturn(value);
            return this;
        }
        /**
         * <code>bool bMapReturn = 3;</code>
         */
        public Builder clearBMapReturn() {
            copyOnWrite();
            instance.clearBMapReturn();
            return this;
        }

        /**
         * <code>int64 teamId = 4;</code>
         */
        public long getTeamId() {
            return instance.getTeamId();
        }
        /**
         * <code>int64 teamId = 4;</code>
         */
        public Builder setTeamId(long value) {
            copyOnWrite();
            instance.setTeamId(value);
            return this;
        }
        /**
         * <code>int64 teamId = 4;</code>
         */
        public Builder clearTeamId() {
            copyOnWrite();
            instance.clearTeamId();
            return this;
        }
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // The base class routes its generic operations here by MethodToInvoke; any unlisted
        // operation throws UnsupportedOperationException.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // Gives a new instance whose uId_ is the empty list set by the constructor.
                return new UserInfoAndUnRegBatchReq();
            }
            case IS_INITIALIZED: {
                // Returns a non-null value without checking any field; this message declares no
                // required fields.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // The list is the only mutable container here, so freezing it is enough to make
                // the instance read-only.
                uId_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                UserInfoAndUnRegBatchReq other = (UserInfoAndUnRegBatchReq) arg1;
                // Under a merge visitor, the other message's values are folded in field by field:
                // userId is merged, uId lists are joined, and the scalars below follow their
                // presence flags.
                userId_ = visitor.visitMessage(userId_, other.userId_);
                uId_= visitor.visitLongList(uId_, other.uId_);
                bMapReturn_ = visitor.visitBoolean(bMapReturn_, bMapReturn_, other.bMapReturn_, other.bMapReturn_);
                // For scalars, presence comes from the value itself: bMapReturn counts as set when
                // true and teamId when nonzero. Under a merge, a false or 0 in other therefore
                // leaves the current value in place.
                teamId_ = visitor.visitLong(teamId_ != 0L, teamId_, other.teamId_ != 0L, other.teamId_);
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
                        // readTag returns 0 at the end of the input, which ends the loop in case
                        // 0.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown tags are skipped. skipField returns false on an
                                // end-group tag, which also ends the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // Tag 10 is (1 << 3) | 2, field 1 as a length-delimited message.
                            case 10: {
                                UserId.Builder subBuilder = null;
                                // If userId was already read earlier in the stream, the new
                                // occurrence is merged into it rather than replacing it.
                                if (userId_ != null) {
                                    subBuilder = userId_.toBuilder();
                                }
                                userId_ = input.readMessage(UserId.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(userId_);
                                    userId_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                            case 16: {
                                // Tag 16 is one unpacked uId element, a varint with wire type 0.
                                if (!uId_.isModifiable()) {
                                    uId_ =
                                            mutableCopy(uId_);
                                }
                                uId_.addLong(input.readInt64());
                                break;
                            }
                            case 18: {
                                // Tag 18 is the packed form: a byte length, then varints until
                                // that many bytes are used. pushLimit stops reads at the end of
                                // the block.
                                int length = input.readRawVarint32();
                                int limit = input.pushLimit(length);
                                // The copy is made only when the block has bytes, so a zero-length
                                // packed block leaves the list as it is.
                                if (!uId_.isModifiable() &&
                                        input.getBytesUntilLimit() > 0) {
                                    uId_ =
                                            mutableCopy(uId_);
                                }
                                while (input.getBytesUntilLimit() > 0) {
                                    uId_.addLong(input.readInt64());
                                }
                                // Restores the outer limit, so tags after the packed block can
                                // still be read.
                                input.popLimit(limit);
                                break;
                            }
                            case 24: {

                                // Tag 24 is (3 << 3) | 0. A repeated occurrence overwrites the
                                // earlier one, and tag 32 for teamId acts the same way.
                                bMapReturn_ = input.readBool();
                                break;
                            }
                            case 32: {

                                teamId_ = input.readInt64();
                                break;
                            }
                        }
                    }
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // Parse failures are wrapped in RuntimeException with the partly parsed
                    // message attached. A plain IOException is first turned into
                    // InvalidProtocolBufferException carrying its message text.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (java.io.IOException e) {
                    throw new RuntimeException(
                            new com.google.protobuf.InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // MERGE_FROM_STREAM has no return, so after a parse finishes, execution continues into
            // this case and returns the default instance.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: PARSER is volatile, and the lock makes sure only one
                // parser is created even if threads race here.
                if (PARSER == null) {
                    synchronized (UserInfoAndUnRegBatchReq.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }


    private static final UserInfoAndUnRegBatchReq DEFAULT_INSTANCE;
    static {
        // The default instance is frozen at class load, so its empty list can be shared by
        // builders and by parsers.
        DEFAULT_INSTANCE = new UserInfoAndUnRegBatchReq();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static UserInfoAndUnRegBatchReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<UserInfoAndUnRegBatchReq> PARSER;

    public static com.google.protobuf.Parser<UserInfoAndUnRegBatchReq> parser() {
        // Reaches GET_PARSER through the base class, so the parser is created lazily on first use.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
