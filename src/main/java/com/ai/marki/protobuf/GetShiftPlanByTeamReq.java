/*
 * Holds one shift-plan query by team: a requesting user message, a team id, a list of user ids,
 * and a begin and end time, all 64-bit integers apart from the user. Callers build it through the
 * nested Builder, which copies the working instance before each change and then calls the private
 * setters. dynamicMethod is the single dispatch point that the protobuf lite base class calls for
 * creating instances, freezing, merging, stream parsing and parser lookup. writeTo and
 * getSerializedSize encode the fields, skipping zero scalars and an absent user, and the parseFrom
 * methods decode them back through DEFAULT_INSTANCE.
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

/**
 * Messages returned by build() or parseFrom are meant to be read-only; within this class the
 * private setters are called only from Builder methods, after copyOnWrite has given the builder
 * its own instance.
 */
public final class GetShiftPlanByTeamReq extends
        GeneratedMessageLite<GetShiftPlanByTeamReq,
                GetShiftPlanByTeamReq.Builder> implements
        // @@protoc_insertion_point(message_implements:GetShiftPlanByTeamReq)
        GetShiftPlanByTeamReqOrBuilder {
    /**
     * Starts with the shared empty immutable long list, so the first add or set goes through
     * ensureUidsIsMutable and copies it; the other fields keep their Java defaults of null and 0.
     */
    private GetShiftPlanByTeamReq() {
        uids_ = emptyLongList();
    }

    /**
     * Each field number is shifted left by three and ORed with a wire type to form the tags
     * matched in MERGE_FROM_STREAM, e.g. field 1 as a length-delimited message gives 1<<3|2 = 10.
     */
    public static final int USER_FIELD_NUMBER = 1;
    /**
     * Null means the user was never set; this is the only field whose presence is tracked
     * separately from its value.
     */
    private UserId user_;

    /**
     * <pre>
     *请求用户
     * </pre>
     *
     * <code>.UserId user = 1;</code>
     */
    public boolean hasUser() {
        // Presence is only the null check, so a user explicitly set to an empty UserId still
        // reports true.
        return user_ != null;
    }

    /**
     * <pre>
     *请求用户
     * </pre>
     *
     * <code>.UserId user = 1;</code>
     */
    public UserId getUser() {
        // Never returns null: an unset user reads as the empty UserId default, which is why
        // hasUser is needed to tell the two cases apart.
        return user_ == null ? UserId.getDefaultInstance() : user_;
    }

    /**
     * <pre>
     *请求用户
     * </pre>
     *
     * <code>.UserId user = 1;</code>
     */
    private void setUser(UserId value) {
        // Null is rejected here; clearUser is the way to unset the field.
        if (value == null) {
            throw new NullPointerException();
        }
        user_ = value;
        
    }

    /**
     * <pre>
     *请求用户
     * </pre>
     *
     * <code>.UserId user = 1;</code>
     */
    private void setUser(
            UserId.Builder builderForValue) {
        // Builds the nested message at call time, so later changes to builderForValue do not reach
        // this message.
        user_ = builderForValue.build();
        
    }

    /**
     * <pre>
     *请求用户
     * </pre>
     *
     * <code>.UserId user = 1;</code>
     */
    private void mergeUser(UserId value) {
        // When nothing real is stored yet (null or the default instance) the incoming value is
        // taken as it is; otherwise its set fields are layered over the current user, and
        // buildPartial skips the initialization check.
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
     *请求用户
     * </pre>
     *
     * <code>.UserId user = 1;</code>
     */
    private void clearUser() {
        // Back to null, so hasUser becomes false and writeTo omits field 1.
        user_ = null;
        
    }

    public static final int SEARCHTEAMID_FIELD_NUMBER = 2;
    /**
     * Zero doubles as "not set": writeTo and getSerializedSize skip it and the VISIT merge treats
     * it as absent, so setting 0 cannot be told apart from clearing.
     */
    private long searchTeamId_;

    /**
     * <pre>
     *目标组id
     * </pre>
     *
     * <code>int64 searchTeamId = 2;</code>
     */
    public long getSearchTeamId() {
        return searchTeamId_;
    }

    /**
     * <pre>
     *目标组id
     * </pre>
     *
     * <code>int64 searchTeamId = 2;</code>
     */
    private void setSearchTeamId(long value) {

        searchTeamId_ = value;

    }

    /**
     * <pre>
     *目标组id
     * </pre>
     *
     * <code>int64 searchTeamId = 2;</code>
     */
    private void clearSearchTeamId() {

        searchTeamId_ = 0L;

    }

    public static final int UIDS_FIELD_NUMBER = 3;
    private Internal.LongList uids_;

    /**
     * <pre>
     *目标用户id s
     * </pre>
     *
     * <code>repeated int64 uids = 3;</code>
     */
    public java.util.List<Long>
    getUidsList() {
        // Returns the live list without wrapping it; after MAKE_IMMUTABLE it rejects changes, but
        // on a builder's working instance it can still change.
        return uids_;
    }

    /**
     * <pre>
     *目标用户id s
     * </pre>
     *
     * <code>repeated int64 uids = 3;</code>
     */
    public int getUidsCount() {
        return uids_.size();
    }

    /**
     * <pre>
     *目标用户id s
     * </pre>
     *
     * <code>repeated int64 uids = 3;</code>
     */
    public long getUids(int index) {
        // The index must lie in 0..getUidsCount()-1; the list rejects anything else.
        return uids_.getLong(index);
    }

    /**
     * <pre>
     *目标用户id s
     * </pre>
     *
     * <code>repeated int64 uids = 3;</code>
     */
    private void ensureUidsIsMutable() {
        // Lists that are frozen or are the shared empty list are not modifiable, so every mutator
        // copies first and leaves the original list untouched.
        if (!uids_.isModifiable()) {
            uids_ =
                    GeneratedMessageLite.mutableCopy(uids_);
        }
    }


    /**
     * <pre>
     *目标用户id s
     * </pre>
     *
     * <code>repeated int64 uids = 3;</code>
     */
    private void setUids(
            int index, long value) {
        ensureUidsIsMutable();
        uids_.setLong(index, value);
    }

    /**
     * <pre>
     *目标用户id s
     * </pre>
     *
     * <code>repeated int64 uids = 3;</code>
     */
    private void addUids(long value) {
        ensureUidsIsMutable();
        uids_.addLong(value);
    }

    /**
     * <pre>
     *目标用户id s
     * </pre>
     *
     * <code>repeated int64 uids = 3;</code>
     */
    private void addAllUids(
            Iterable<? extends Long> values) {
        ensureUidsIsMutable();
        // Appends in iteration order after any existing ids; duplicates are kept, since the list
        // does no de-duplication.
        AbstractMessageLite.addAll(values, uids_);
    }

    /**
     * <pre>
     *目标用户id s
     * </pre>
     *
     * <code>repeated int64 uids = 3;</code>
     */
    private void clearUids() {
        // Swaps in the empty list instead of emptying in place, so a list object already returned
        // from getUidsList keeps its elements.
        uids_ = emptyLongList();
    }

    public static final int BEGINTIME_FIELD_NUMBER = 4;
    /**
     * Same zero-means-absent rule as searchTeamId_: 0 is never written and reads back as 0.
     */
    private long beginTime_;

    /**
     * <pre>
     *班次查询区间
     * </pre>
     *
     * <code>int64 beginTime = 4;</code>
     */
    public long getBeginTime() {
        return beginTime_;
    }

    /**
     * <pre>
     *班次查询区间
     * </pre>
     *
     * <code>int64 beginTime = 4;</code>
     */
    private void setBeginTime(long value) {

        beginTime_ = value;

    }

    /**
     * <pre>
     *班次查询区间
     * </pre>
     *
     * <code>int64 beginTime = 4;</code>
     */
    private void clearBeginTime() {

        beginTime_ = 0L;

    }

    public static final int ENDTIME_FIELD_NUMBER = 5;
    /**
     * Same zero-means-absent rule as beginTime_; this class checks no ordering between the two
     * times.
     */
    private long endTime_;

    /**
     * <code>int64 endTime = 5;</code>
     */
    public long getEndTime() {
        return endTime_;
    }

    /**
     * <code>int64 endTime = 5;</code>
     */
    private void setEndTime(long value) {

        endTime_ = value;

    }

    /**
     * <code>int64 endTime = 5;</code>
     */
    private void clearEndTime() {

        endTime_ = 0L;

    }

    /**
     * Each parseFrom overload hands DEFAULT_INSTANCE to the base class as the prototype to parse
     * into, and malformed bytes surface as InvalidProtocolBufferException.
     */
    public static GetShiftPlanByTeamReq parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static GetShiftPlanByTeamReq parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetShiftPlanByTeamReq parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static GetShiftPlanByTeamReq parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetShiftPlanByTeamReq parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static GetShiftPlanByTeamReq parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then exactly that many bytes, so several messages can
     * sit back to back in one stream.
     */
    @SuppressWarnings("unused")
    public static GetShiftPlanByTeamReq parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    @SuppressWarnings("unused")
    public static GetShiftPlanByTeamReq parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetShiftPlanByTeamReq parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static GetShiftPlanByTeamReq parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Each call returns a fresh builder whose instance starts as the empty default.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(GetShiftPlanByTeamReq prototype) {
        // Copies the prototype's fields onto an empty builder; by the VISIT rules its zero scalars
        // count as absent and its uids are appended to the empty list.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code GetShiftPlanByTeamReq}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    GetShiftPlanByTeamReq, Builder> implements
            // @@protoc_insertion_point(builder_implements:GetShiftPlanByTeamReq)
            GetShiftPlanByTeamReqOrBuilder {
        // Construct using GetShiftPlanByTeamReq.newBuilder()
        private Builder() {
            // The default instance is the starting template; copyOnWrite replaces it with a
            // private copy before the first change.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         *请求用户
         * </pre>
         *
         * <code>.UserId user = 1;</code>
         */
        public boolean hasUser() {
            return instance.hasUser();
        }

        /**
         * <pre>
         *请求用户
         * </pre>
         *
         * <code>.UserId user = 1;</code>
         */
        public UserId getUser() {
            return instance.getUser();
        }

        /**
         * <pre>
         *请求用户
         * </pre>
         *
         * <code>.UserId user = 1;</code>
         */
        public Builder setUser(UserId value) {
            // copyOnWrite runs before each mutation so that a message already returned by build()
            // keeps its values when this builder is reused.
            copyOnWrite();
            instance.setUser(value);
            return this;
        }

        /**
         * <pre>
         *请求用户
         * </pre>
         *
         * <code>.UserId user = 1;</code>
         */
        public Builder setUser(
                UserId.Builder builderForValue) {
            copyOnWrite();
            instance.setUser(builderForValue);
            return this;
        }

        /**
         * <pre>
         *请求用户
         * </pre>
         *
         * <code>.UserId user = 1;</code>
         */
        public Builder mergeUser(UserId value) {
            copyOnWrite();
            instance.mergeUser(value);
            return this;
        }

        /**
         * <pre>
         *请求用户
         * </pre>
         *
         * <code>.UserId user = 1;</code>
         */
        public Builder clearUser() {
            copyOnWrite();
            instance.clearUser();
            return this;
        }

        /**
         * <pre>
         *目标组id
         * </pre>
         *
         * <code>int64 searchTeamId = 2;</code>
         */
        public long getSearchTeamId() {
            return instance.getSearchTeamId();
        }

        /**
         * <pre>
         *目标组id
         * </pre>
         *
         * <code>int64 searchTeamId = 2;</code>
         */
        public Builder setSearchTeamId(long value) {
            copyOnWrite();
            instance.setSearchTeamId(value);
            return this;
        }

        /**
         * <pre>
         *目标组id
         * </pre>
         *
         * <code>int64 searchTeamId = 2;</code>
         */
        public Builder clearSearchTeamId() {
            copyOnWrite();
            instance.clearSearchTeamId();
            return this;
        }

        /**
         * <pre>
         *目标用户id s
         * </pre>
         *
         * <code>repeated int64 uids = 3;</code>
         */
        public java.util.List<Long>
        getUidsList() {
            // Wrapped because the builder's instance list can still change; the view follows later
            // builder changes but cannot be modified through it.
            return java.util.Collections.unmodifiableList(
                    instance.getUidsList());
        }

        /**
         * <pre>
         *目标用户id s
         * </pre>
         *
         * <code>repeated int64 uids = 3;</code>
         */
        public int getUidsCount() {
            return instance.getUidsCount();
        }

        /**
         * <pre>
         *目标用户id s
         * </pre>
         *
         * <code>repeated int64 uids = 3;</code>
         */
        public long getUids(int index) {
            return instance.getUids(index);
        }

        /**
         * <pre>
         *目标用户id s
         * </pre>
         *
         * <code>repeated int64 uids = 3;</code>
         */
        public Builder setUids(
                int index, long value) {
            // Like the message-level setter, the index must already exist; use addUids to grow the
            // list.
            copyOnWrite();
            instance.setUids(index, value);
            return this;
        }

        /**
         * <pre>
         *目标用户id s
         * </pre>
         *
         * <code>repeated int64 uids = 3;</code>
         */
        public Builder addUids(long value) {
            copyOnWrite();
            instance.addUids(value);
            return this;
        }

        /**
         * <pre>
         *目标用户id s
         * </pre>
         *
         * <code>repeated int64 uids = 3;</code>
         */
        public Builder addAllUids(
                Iterable<? extends Long> values) {
            copyOnWrite();
            instance.addAllUids(values);
            return this;
        }

        /**
         * <pre>
         *目标用户id s
         * </pre>
         *
         * <code>repeated int64 uids = 3;</code>
         */
        public Builder clearUids() {
            copyOnWrite();
            instance.clearUids();
            return this;
        }

        /**
         * <pre>
         *班次查询区间
         * </pre>
         *
         * <code>int64 beginTime = 4;</code>
         */
        public long getBeginTime() {
            return instance.getBeginTime();
        }

        /**
         * <pre>
         *班次查询区间
         * </pre>
         *
         * <code>int64 beginTime = 4;</code>
         */
        public Builder setBeginTime(long value) {
            copyOnWrite();
            instance.setBeginTime(value);
            return this;
        }

        /**
         * <pre>
         *班次查询区间
         * </pre>
         *
         * <code>int64 beginTime = 4;</code>
         */
        public Builder clearBeginTime() {
            copyOnWrite();
            instance.clearBeginTime();
            return this;
        }

        /**
         * <code>int64 endTime = 5;</code>
         */
        public long getEndTime() {
            return instance.getEndTime();
        }

        /**
         * <code>int64 endTime = 5;</code>
         */
        public Builder setEndTime(long value) {
            copyOnWrite();
            instance.setEndTime(value);
            return this;
        }

        /**
         * <code>int64 endTime = 5;</code>
         */
        public Builder clearEndTime() {
            copyOnWrite();
            instance.clearEndTime();
            return this;
        }

        // @@protoc_insertion_point(builder_scope:GetShiftPlanByTeamReq)
    }

    /**
     * The base class drives creation, freezing, merging, parsing and parser lookup through this
     * switch instead of separate overrides; any operation not listed ends in
     * UnsupportedOperationException.
     */
    @SuppressWarnings("unchecked")
    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // A blank mutable instance, used as a builder's working copy and as the target
                // when parsing.
                return new GetShiftPlanByTeamReq();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Only the uids list needs freezing here; the scalar fields are plain values and
                // the user field holds its own message.
                uids_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                GetShiftPlanByTeamReq other = (GetShiftPlanByTeamReq) arg1;
                // Combines this message's fields with other's; under a merge visitor the user
                // messages are merged field by field.
                user_ = visitor.visitMessage(user_, other.user_);
                // Presence of each scalar is judged by a nonzero value, e.g. merging
                // other.searchTeamId_ = 7 into 0 gives 7, while merging 0 into 7 keeps 7.
                searchTeamId_ = visitor.visitLong(searchTeamId_ != 0L, searchTeamId_,
                        other.searchTeamId_ != 0L, other.searchTeamId_);
                // For a merge, other's ids are appended after this list's ids, so merging [1,2]
                // with [2,3] gives [1,2,2,3].
                uids_ = visitor.visitLongList(uids_, other.uids_);
                beginTime_ = visitor.visitLong(beginTime_ != 0L, beginTime_,
                        other.beginTime_ != 0L, other.beginTime_);
                endTime_ = visitor.visitLong(endTime_ != 0L, endTime_,
                        other.endTime_ != 0L, other.endTime_);
                if (visitor == MergeFromVisitor
                        .INSTANCE) {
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
                        // A tag of 0 means the input is used up; any tag this switch does not list
                        // falls to default and is skipped.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // skipField returns false on an end-group tag, which also ends
                                // this message.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            case 10: {
                                UserId.Builder subBuilder = null;
                                // When the user field appears more than once in the input, the new
                                // message is merged over the earlier one rather than replacing it.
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
                            // Tag 16 is field 2 as a varint (2<<3|0); a later occurrence
                            // overwrites an earlier one, and the same holds for tags 32 and 40.
                            case 16: {

                                searchTeamId_ = input.readInt64();
                                break;
                            }
                            // Tag 24 is one unpacked id (3<<3|0); each occurrence appends a single
                            // value.
                            case 24: {
                                if (!uids_.isModifiable()) {
                                    uids_ =
                                            GeneratedMessageLite.mutableCopy(uids_);
                                }
                                uids_.addLong(input.readInt64());
                                break;
                            }
                            // Tag 26 is the packed form (3<<3|2): a byte length followed by
                            // back-to-back varints, so both encodings of field 3 are accepted.
                            case 26: {
                                int length = input.readRawVarint32();
                                // Limits reads to the packed block so the loop stops at its end,
                                // e.g. a length of 3 holding varints 5 and 300 yields two ids.
                                int limit = input.pushLimit(length);
                                // Copies only when the block holds data, so an empty packed block
                                // leaves the frozen or shared list alone.
                                if (!uids_.isModifiable() &&
                                        input.getBytesUntilLimit() > 0) {
                                    uids_ =
                                            GeneratedMessageLite.mutableCopy(uids_);
                                }
                                while (input.getBytesUntilLimit() > 0) {
                                    uids_.addLong(input.readInt64());
                                }
                                // Restores the outer limit so the remaining fields are read
                                // normally.
                                input.popLimit(limit);
                                break;
                            }
                            case 32: {

                                beginTime_ = input.readInt64();
                                break;
                            }
                            case 40: {

                                endTime_ = input.readInt64();
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Checked parse errors are rethrown unchecked, with the partly filled message
                    // attached to the InvalidProtocolBufferException.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // Plain I/O failures are converted to InvalidProtocolBufferException first, so
                    // callers see a single exception type carrying the partial message.
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Lazy creation with double-checked locking; PARSER is volatile so a thread that
                // sees it non-null also sees it fully built.
                if (PARSER == null) {
                    synchronized (GetShiftPlanByTeamReq.class) {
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

    /**
     * The shared empty message behind getUser-style defaults, parsing and new builders; it must
     * stay unchanged.
     */
    private static final GetShiftPlanByTeamReq DEFAULT_INSTANCE =
            new GetShiftPlanByTeamReq();

    public static GetShiftPlanByTeamReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<GetShiftPlanByTeamReq> PARSER;

    public static Parser<GetShiftPlanByTeamReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        // Frozen at class load so its empty uids list can never be modified through the shared
        // instance.
        DEFAULT_INSTANCE.makeImmutable();
    }


    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Computes and caches the size before any bytes are written.
        getSerializedSize();
        // Fields go out in field-number order, with an absent user and zero scalars left out
        // entirely.
        if (user_ != null) {
            output.writeMessage(1, getUser());
        }
        if (searchTeamId_ != 0L) {
            output.writeInt64(2, searchTeamId_);
        }
        // Ids are written unpacked, one tag 24 per element, with no length prefix, and duplicates
        // are kept.
        for (int i = 0; i < uids_.size(); i++) {
            output.writeInt64(3, uids_.getLong(i));
        }
        if (beginTime_ != 0L) {
            output.writeInt64(4, beginTime_);
        }
        if (endTime_ != 0L) {
            output.writeInt64(5, endTime_);
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 marks a size not yet computed; any other value is returned from the cache without
        // looking at the fields again.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (user_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(1, getUser());
        }
        if (searchTeamId_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(2, searchTeamId_);
        }
        {
            int dataSize = 0;
            // Sums only the varint bytes of the ids: 300 takes 2 bytes, 5 takes 1, and a negative
            // id takes 10.
            for (int i = 0; i < uids_.size(); i++) {
                dataSize += CodedOutputStream
                        .computeInt64SizeNoTag(uids_.getLong(i));
            }
            size += dataSize;
            // Adds one tag byte per element, matching the unpacked writing in writeTo; e.g. ids
            // [5, 300] give 3 data bytes plus 2 tag bytes = 5.
            size += 1 * getUidsList().size();
        }
        if (beginTime_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(4, beginTime_);
        }
        if (endTime_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(5, endTime_);
        }
        // Cached for later calls, including the one writeTo makes before writing.
        memoizedSerializedSize = size;
        return size;
    }

    private int bitField0_;

}
