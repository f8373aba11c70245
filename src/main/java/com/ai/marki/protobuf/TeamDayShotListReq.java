/*
 * Holds a request with four fields (a nested UserId, a 64-bit team id and two 32-bit start and end
 * values) and converts it to and from the protobuf wire format using the lite runtime. Callers
 * cannot change a message directly: its setters are private, and every change goes through
 * Builder, which copies the wrapped instance before each write and then calls those setters.
 * Parsing starts in the static parseFrom overloads, which hand DEFAULT_INSTANCE to the runtime;
 * the runtime then calls dynamicMethod to create a fresh instance and fill it from the stream.
 * Zero scalars and a null user count as unset, so writing and sizing skip them.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

/**
 * Protobuf type {@code com.ai.marki.protobuf.TeamDayShotListReq}
 */
public  final class TeamDayShotListReq extends
        GeneratedMessageLite<TeamDayShotListReq, TeamDayShotListReq.Builder> implements
        TeamDayShotListReqOrBuilder {
    /**
     * Private so that instances come only from the static default, the parser or a Builder; all
     * fields start at null or zero, which is the empty message.
     */
    private TeamDayShotListReq() {
    }

    /**
     * These numbers match the tags used in writeTo, getSerializedSize and the stream parser;
     * changing one makes data encoded under the old number unreadable as this field.
     */
    public static final int USER_FIELD_NUMBER = 1;
    /**
     * Null means unset; this is the only field whose presence is tracked, which is why hasUser
     * exists and the scalars have no such method.
     */
    private UserId user_;

    /**
     * <pre>
     *用户信息
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    @Override
    public boolean hasUser() {
        return user_ != null;
    }
    /**
     * <pre>
     *用户信息
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    @Override
    public UserId getUser() {
        // Never returns null: an unset field reads as the shared empty UserId, so callers need
        // hasUser to tell unset from set-to-empty.
        return user_ == null ? UserId.getDefaultInstance() : user_;
    }
    /**
     * <pre>
     *用户信息
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    private void setUser(UserId value) {
        // Null is rejected because null is reserved to mean unset; clearUser is the way to unset
        // the field.
        if (value == null) {
            throw new NullPointerException();
        }
        user_ = value;

    }
    /**
     * <pre>
     *用户信息
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    private void setUser(
            UserId.Builder builderForValue) {
        // Takes a snapshot of the builder's current contents, so later changes to builderForValue
        // do not reach this message.
        user_ = builderForValue.build();

    }
    /**
     * <pre>
     *用户信息
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    private void mergeUser(UserId value) {
        // When a non-empty user is already present, value is merged field by field over it, and
        // fields set in value win; otherwise value simply replaces it. buildPartial skips the
        // completeness check on the merged result.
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
     *用户信息
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    private void clearUser() {
        user_ = null;
    }

    public static final int TEAMID_FIELD_NUMBER = 2;
    /**
     * Zero doubles as unset: with no hasTeamID, a team id of 0 cannot be told apart from a missing
     * one, and it is never serialized.
     */
    private long teamID_;
    /**
     * <pre>
     *团队ID
     * </pre>
     *
     * <code>int64 teamID = 2;</code>
     */
    @Override
    public long getTeamID() {
        return teamID_;
    }
    /**
     * <pre>
     *团队ID
     * </pre>
     *
     * <code>int64 teamID = 2;</code>
     */
    private void setTeamID(long value) {

        teamID_ = value;
    }
    /**
     * <pre>
     *团队ID
     * </pre>
     *
     * <code>int64 teamID = 2;</code>
     */
    private void clearTeamID() {

        teamID_ = 0L;
    }

    public static final int STARTTIME_FIELD_NUMBER = 3;
    /**
     * Like teamID, a zero here means absent on the wire, and the same holds for endTime below.
     */
    private int startTime_;
    /**
     * <pre>
     *开始时间
     * </pre>
     *
     * <code>int32 startTime = 3;</code>
     */
    @Override
    public int getStartTime() {
        return startTime_;
    }
    /**
     * <pre>
     *开始时间
     * </pre>
     *
     * <code>int32 startTime = 3;</code>
     */
    private void setStartTime(int value) {

        startTime_ = value;
    }
    /**
     * <pre>
     *开始时间
     * </pre>
     *
     * <code>int32 startTime = 3;</code>
     */
    private void clearStartTime() {

        startTime_ = 0;
    }

    public static final int ENDTIME_FIELD_NUMBER = 4;
    private int endTime_;
    /**
     * <pre>
     *结束时间
     * </pre>
     *
     * <code>int32 endTime = 4;</code>
     */
    @Override
    public int getEndTime() {
        return endTime_;
    }
    /**
     * <pre>
     *结束时间
     * </pre>
     *
     * <code>int32 endTime = 4;</code>
     */
    private void setEndTime(int value) {

        endTime_ = value;
    }
    /**
     * <pre>
     *结束时间
     * </pre>
     *
     * <code>int32 endTime = 4;</code>
     */
    private void clearEndTime() {

        endTime_ = 0;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fields are written in field-number order and only when non-default, so an empty request
        // encodes to zero bytes. For example, teamID 5 alone writes tag byte 16 and then varint 5,
        // two bytes in total.
        if (user_ != null) {
            output.writeMessage(1, getUser());
        }
        if (teamID_ != 0L) {
            output.writeInt64(2, teamID_);
        }
        // writeInt32 sign-extends negative values to ten-byte varints, so a negative start or end
        // value costs far more bytes than a small positive one.
        if (startTime_ != 0) {
            output.writeInt32(3, startTime_);
        }
        if (endTime_ != 0) {
            output.writeInt32(4, endTime_);
        }
    }

    @Override
    public int getSerializedSize() {
        // memoizedSerializedSize is -1 until the first call, and the result is cached after that;
        // the cache holds only because a built message does not change.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        // These conditions must mirror writeTo exactly, or the length prefix written for this
        // message when nested or delimited would not match its bytes.
        size = 0;
        if (user_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(1, getUser());
        }
        if (teamID_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(2, teamID_);
        }
        if (startTime_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(3, startTime_);
        }
        if (endTime_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(4, endTime_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static TeamDayShotListReq parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        // Every overload delegates to the runtime with DEFAULT_INSTANCE as the prototype;
        // malformed input surfaces as InvalidProtocolBufferException.
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static TeamDayShotListReq parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TeamDayShotListReq parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static TeamDayShotListReq parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TeamDayShotListReq parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static TeamDayShotListReq parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * A varint length prefix is read first and then exactly that many bytes, so several messages
     * can be read back to back from one stream.
     */
    public static TeamDayShotListReq parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input);
    }
    public static TeamDayShotListReq parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static TeamDayShotListReq parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static TeamDayShotListReq parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // The builder starts from a copy-on-write view of the empty default message.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(TeamDayShotListReq prototype) {
        // Every non-default field of prototype is copied onto a fresh builder; prototype itself is
        // left unchanged.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code com.ai.marki.protobuf.TeamDayShotListReq}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    TeamDayShotListReq, Builder> implements
            TeamDayShotListReqOrBuilder {
        // Construct using com.ai.marki.protobuf.TeamDayShotListReq.newBuilder()
        private Builder() {
            // At first the builder wraps DEFAULT_INSTANCE; copyOnWrite swaps in a private mutable
            // copy before the first change, so the shared default is never modified.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         *用户信息
         * </pre>
         *
         * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
         */
        @Override
        public boolean hasUser() {
            // Reads go straight to the wrapped instance and need no copy.
            return instance.hasUser();
        }
        /**
         * <pre>
         *用户信息
         * </pre>
         *
         * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
         */
        @Override
        public UserId getUser() {
            return instance.getUser();
        }
        /**
         * <pre>
         *用户信息
         * </pre>
         *
         * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
         */
        public Builder setUser(UserId value) {
            // copyOnWrite must run before the instance setter: if build has already handed out the
            // current instance, it is copied first, so the returned message does not change
            // afterwards.
            copyOnWrite();
            instance.setUser(value);
            return this;
        }
        /**
         * <pre>
         *用户信息
         * </pre>
         *
         * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
         */
        public Builder setUser(
                UserId.Builder builderForValue) {
            copyOnWrite();
            instance.setUser(builderForValue);
            return this;
        }
        /**
         * <pre>
         *用户信息
         * </pre>
         *
         * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
         */
        public Builder mergeUser(UserId value) {
            copyOnWrite();
            instance.mergeUser(value);
            return this;
        }
        /**
         * <pre>
         *用户信息
         * </pre>
         *
         * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
         */
        public Builder clearUser() {
            copyOnWrite();
            instance.clearUser();
            return this;
        }

        /**
         * <pre>
         *团队ID
         * </pre>
         *
         * <code>int64 teamID = 2;</code>
         */
        @Override
        public long getTeamID() {
            return instance.getTeamID();
        }
        /**
         * <pre>
         *团队ID
         * </pre>
         *
         * <code>int64 teamID = 2;</code>
         */
        public Builder setTeamID(long value) {
            // Any long is accepted, including 0, which afterwards cannot be told apart from
            // clearTeamID.
            copyOnWrite();
            instance.setTeamID(value);
            return this;
        }
        /**
         * <pre>
         *团队ID
         * </pre>
         *
         * <code>int64 teamID = 2;</code>
         */
        public Builder clearTeamID() {
            copyOnWrite();
            instance.clearTeamID();
            return this;
        }

        /**
         * <pre>
         *开始时间
         * </pre>
         *
         * <code>int32 startTime = 3;</code>
         */
        @Override
        public int getStartTime() {
            return instance.getStartTime();
        }
        /**
         * <pre>
         *开始时间
         * </pre>
         *
         * <code>int32 startTime = 3;</code>
         */
        public Builder setStartTime(int value) {
            copyOnWrite();
            instance.setStartTime(value);
            return this;
        }
        /**
         * <pre>
         *开始时间
         * </pre>
         *
         * <code>int32 startTime = 3;</code>
         */
        public Builder clearStartTime() {
            copyOnWrite();
            instance.clearStartTime();
            return this;
        }

        /**
         * <pre>
         *结束时间
         * </pre>
         *
         * <code>int32 endTime = 4;</code>
         */
        @Override
        public int getEndTime() {
            return instance.getEndTime();
        }
        /**
         * <pre>
         *结束时间
         * </pre>
         *
         * <code>int32 endTime = 4;</code>
         */
        public Builder setEndTime(int value) {
            copyOnWrite();
            instance.setEndTime(value);
            return this;
        }
        /**
         * <pre>
         *结束时间
         * </pre>
         *
         * <code>int32 endTime = 4;</code>
         */
        public Builder clearEndTime() {
            copyOnWrite();
            instance.clearEndTime();
            return this;
        }

    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // The lite runtime drives construction, merging and parsing through this one switch
        // instead of reflection; any operation not handled below ends in
        // UnsupportedOperationException.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // This is the empty target that parsing and copyOnWrite fill in.
                return new TeamDayShotListReq();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // There are no repeated or map fields to lock, so nothing needs freezing here.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                // For scalars the non-zero flags tell the visitor which side counts as set; with
                // the merging visitor, a non-zero value in other overrides this one, while a zero
                // in other leaves this one intact.
                Visitor visitor = (Visitor) arg0;
                TeamDayShotListReq other = (TeamDayShotListReq) arg1;
                user_ = visitor.visitMessage(user_, other.user_);
                teamID_ = visitor.visitLong(teamID_ != 0L, teamID_,
                        other.teamID_ != 0L, other.teamID_);
                startTime_ = visitor.visitInt(startTime_ != 0, startTime_,
                        other.startTime_ != 0, other.startTime_);
                endTime_ = visitor.visitInt(endTime_ != 0, endTime_,
                        other.endTime_ != 0, other.endTime_);
                if (visitor == MergeFromVisitor
                        .INSTANCE) {
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // A tag packs field number and wire type as (number << 3) | type: 10 is
                        // field 1, length-delimited, and 16, 24 and 32 are fields 2 to 4 as
                        // varints. readTag returns 0 at end of input, which ends the loop.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown fields are dropped and not written back out; skipField
                                // returns false on an end-group tag, which also stops parsing.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            case 10: {
                                // If a user is already present, its builder is captured before the
                                // read, so a later occurrence in the stream is merged into the
                                // earlier one instead of replacing it.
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
                            case 16: {

                                // A scalar read later simply overwrites an earlier one, so the
                                // last occurrence in the stream wins.
                                teamID_ = input.readInt64();
                                break;
                            }
                            case 24: {

                                startTime_ = input.readInt32();
                                break;
                            }
                            case 32: {

                                endTime_ = input.readInt32();
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The exception is wrapped in an unchecked one so it can leave
                        // dynamicMethod, and it carries the partly filled message via
                        // setUnfinishedMessage; plain I/O errors are first turned into
                        // InvalidProtocolBufferException.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    } finally {
                    }
                }
            }
            // This case is also reached by fallthrough from MERGE_FROM_STREAM once its loop
            // finishes, so a completed parse returns DEFAULT_INSTANCE here.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // PARSER is volatile, so a thread that sees it non-null also sees a fully built
                // parser; the lock lets only one thread create it when several race on first use.
                if (PARSER == null) {
                    synchronized (TeamDayShotListReq.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser(
                                    DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final TeamDayShotListReq DEFAULT_INSTANCE;
    static {
        // Built and frozen once at class load; getUser for an unset field, newBuilder and every
        // parse start from this object, so it must never be mutated.
        TeamDayShotListReq defaultInstance = new TeamDayShotListReq();
        DEFAULT_INSTANCE = defaultInstance;
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static TeamDayShotListReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<TeamDayShotListReq> PARSER;

    public static Parser<TeamDayShotListReq> parser() {
        // getParserForType ends up in the GET_PARSER branch above, so the parser is created lazily
        // on first use.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
