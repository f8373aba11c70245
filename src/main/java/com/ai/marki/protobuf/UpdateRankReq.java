/*
 * Holds a request message with an optional user identity and five numeric fields (team, group,
 * activity, score and rank uid), and converts it to and from the protocol buffers binary wire
 * format using the lite runtime. Callers cannot change an instance directly: the private setters
 * are reached only through the nested Builder, which copies the wrapped instance before each
 * change. Parsing starts at the static parseFrom overloads, which hand the shared default instance
 * to the runtime. The runtime then calls back into dynamicMethod to create instances, merge them
 * and read fields from a stream. Serialization goes through writeTo and getSerializedSize, which
 * both skip zero-valued scalars and an absent user.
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

public final class UpdateRankReq extends
        GeneratedMessageLite<UpdateRankReq, UpdateRankReq.Builder> implements
        UpdateRankReqOrBuilder {
    private UpdateRankReq() {
    }

    public static final int USER_FIELD_NUMBER = 1;
    /**
     * Presence of field 1 is tracked by null: null means unset, and both serialization paths test
     * this field rather than calling getUser.
     */
    private UserId user_;

    public boolean hasUser() {
        return user_ != null;
    }

    public UserId getUser() {
        // Never returns null; an unset user reads as the shared default UserId, so callers must
        // use hasUser to tell unset from empty.
        return user_ == null ? UserId.getDefaultInstance() : user_;
    }

    private void setUser(UserId value) {
        // Null is rejected here; returning the field to unset goes through clearUser instead.
        if (value == null) {
            throw new NullPointerException();
        }
        user_ = value;

    }

    private void setUser(UserId.Builder builderForValue) {
        // The builder is built at call time, so later edits to that builder do not reach this
        // message.
        user_ = builderForValue.build();

    }

    private void mergeUser(UserId value) {
        // Merges only into a real existing value. When the field is unset or holds the default
        // instance, the incoming value is stored as is. Otherwise the incoming value's set fields
        // are laid over a copy of the current one, and buildPartial skips the initialization
        // check.
        if (user_ != null &&
                user_ != UserId.getDefaultInstance()) {
            user_ =
                    UserId.newBuilder(user_).mergeFrom(value).buildPartial();
        } else {
            user_ = value;
        }

    }

    private void clearUser() {
        // Setting null returns the field to unset, so hasUser becomes false and writeTo omits
        // field 1.
        user_ = null;

    }

    public static final int TEAMID_FIELD_NUMBER = 2;
    /**
     * Scalars have no separate presence flag: 0 doubles as unset, is never written, and reads back
     * as 0 when absent from the input.
     */
    private long teamID_;

    public long getTeamID() {
        return teamID_;
    }

    private void setTeamID(long value) {

        teamID_ = value;
    }

    private void clearTeamID() {

        teamID_ = 0L;
    }

    public static final int GROUPID_FIELD_NUMBER = 3;
    private long groupID_;

    public long getGroupID() {
        return groupID_;
    }

    private void setGroupID(long value) {

        groupID_ = value;
    }

    private void clearGroupID() {

        groupID_ = 0L;
    }

    public static final int ACTIVITYID_FIELD_NUMBER = 4;
    private int activityID_;

    public int getActivityID() {
        return activityID_;
    }

    private void setActivityID(int value) {

        activityID_ = value;
    }

    private void clearActivityID() {

        activityID_ = 0;
    }

    public static final int SCORE_FIELD_NUMBER = 5;
    private int score_;

    public int getScore() {
        return score_;
    }

    private void setScore(int value) {

        score_ = value;
    }

    private void clearScore() {

        score_ = 0;
    }

    public static final int RANKUID_FIELD_NUMBER = 6;
    private long rankUid_;

    public long getRankUid() {
        return rankUid_;
    }

    private void setRankUid(long value) {

        rankUid_ = value;
    }

    private void clearRankUid() {

        rankUid_ = 0L;
    }

    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fields go out in ascending field number, and each scalar is skipped when zero. A message
        // with only teamID 5 writes just two bytes: tag 16, then 5.
        if (user_ != null) {
            output.writeMessage(1, getUser());
        }
        if (teamID_ != 0L) {
            output.writeInt64(2, teamID_);
        }
        if (groupID_ != 0L) {
            output.writeInt64(3, groupID_);
        }
        if (activityID_ != 0) {
            // writeInt32 sign-extends negatives to ten varint bytes, so an activityID or score of
            // -1 costs eleven bytes with its tag.
            output.writeInt32(4, activityID_);
        }
        if (score_ != 0) {
            output.writeInt32(5, score_);
        }
        if (rankUid_ != 0L) {
            output.writeInt64(6, rankUid_);
        }
    }

    public int getSerializedSize() {
        // -1 marks the size as not yet computed; after the first call the stored total is returned
        // without reading the fields again.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (user_ != null) {
            // computeMessageSize counts the tag, the length prefix and the nested UserId's own
            // size.
            size += CodedOutputStream
                    .computeMessageSize(1, getUser());
        }
        if (teamID_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(2, teamID_);
        }
        if (groupID_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(3, groupID_);
        }
        if (activityID_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(4, activityID_);
        }
        if (score_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(5, score_);
        }
        if (rankUid_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(6, rankUid_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static UpdateRankReq parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        // Each parseFrom overload hands the shared default instance to the runtime, which uses it
        // as the template for a new instance filled through dynamicMethod's stream case.
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static UpdateRankReq parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UpdateRankReq parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static UpdateRankReq parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UpdateRankReq parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static UpdateRankReq parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UpdateRankReq parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix first and then exactly that many bytes, so several messages
        // can be read one after another from one stream.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static UpdateRankReq parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UpdateRankReq parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static UpdateRankReq parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // The builder starts from the default instance, so every field begins unset or zero.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(UpdateRankReq prototype) {
        // Fields of the prototype that are set or nonzero are copied in through a merge.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    UpdateRankReq, Builder> implements
            UpdateRankReqOrBuilder {
        // Construct using com.ai.marki.protobuf.UpdateRankReq.newBuilder()
        private Builder() {
            // The builder wraps the default instance until its first change, when copyOnWrite
            // gives it a private copy.
            super(DEFAULT_INSTANCE);
        }


        public boolean hasUser() {
            return instance.hasUser();
        }

        public UserId getUser() {
            return instance.getUser();
        }

        public Builder setUser(UserId value) {
            // copyOnWrite must come before the change so that a message already returned by build
            // keeps its values; every setter and clear method below follows the same order.
            copyOnWrite();
            instance.setUser(value);
            return this;
        }

        public Builder setUser(
                UserId.Builder builderForValue) {
            copyOnWrite();
            instance.setUser(builderForValue);
            return this;
        }

        public Builder mergeUser(UserId value) {
            copyOnWrite();
            instance.mergeUser(value);
            return this;
        }

        public Builder clearUser() {
            copyOnWrite();
            instance.clearUser();
            return this;
        }

        public long getTeamID() {
            return instance.getTeamID();
        }

        public Builder setTeamID(long value) {
            copyOnWrite();
            instance.setTeamID(value);
            return this;
        }

        public Builder clearTeamID() {
            copyOnWrite();
            instance.clearTeamID();
            return this;
        }

        public long getGroupID() {
            return instance.getGroupID();
        }

        public Builder setGroupID(long value) {
            copyOnWrite();
            instance.setGroupID(value);
            return this;
        }

        public Builder clearGroupID() {
            copyOnWrite();
            instance.clearGroupID();
            return this;
        }

        public int getActivityID() {
            return instance.getActivityID();
        }

        public Builder setActivityID(int value) {
            copyOnWrite();
            instance.setActivityID(value);
            return this;
        }

        public Builder clearActivityID() {
            copyOnWrite();
            instance.clearActivityID();
            return this;
        }

        public int getScore() {
            return instance.getScore();
        }

        public Builder setScore(int value) {
            copyOnWrite();
            instance.setScore(value);
            return this;
        }

        public Builder clearScore() {
            copyOnWrite();
            instance.clearScore();
            return this;
        }

        public long getRankUid() {
            return instance.getRankUid();
        }

        public Builder setRankUid(long value) {
            copyOnWrite();
            instance.setRankUid(value);
            return this;
        }

        public Builder clearRankUid() {
            copyOnWrite();
            instance.clearRankUid();
            return this;
        }

    }

    @java.lang.Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new UpdateRankReq();
            }
            case IS_INITIALIZED: {
                // Returns a non-null object whatever the field values are, since the message has
                // no required fields to check.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Nothing needs freezing here because the message holds no lists or maps, only
                // scalars and a UserId reference.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                UpdateRankReq other = (UpdateRankReq) arg1;
                // For a merge visitor, the other side's scalar wins when its flag says it is
                // nonzero. With this teamID_ 7 and other teamID_ 0 the result stays 7, while other
                // teamID_ 3 gives 3. The user field is merged message-wise instead.
                user_ = visitor.visitMessage(user_, other.user_);
                teamID_ = visitor.visitLong(teamID_ != 0L, teamID_, other.teamID_ != 0L, other.teamID_);
                groupID_ = visitor.visitLong(groupID_ != 0L, groupID_, other.groupID_ != 0L, other.groupID_);
                activityID_ = visitor.visitInt(activityID_ != 0, activityID_, other.activityID_ != 0, other.activityID_);
                score_ = visitor.visitInt(score_ != 0, score_, other.score_ != 0, other.score_);
                rankUid_ = visitor.visitLong(rankUid_ != 0L, rankUid_, other.rankUid_ != 0L, other.rankUid_);
                if (visitor == MergeFromVisitor.INSTANCE) {

                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // A tag is the field number shifted left three bits plus the wire type. 10
                        // is field 1 with length-delimited type 2, and 16, 24, 32, 40 and 48 are
                        // fields 2 to 6 with varint type 0.
                        int tag = input.readTag();
                        switch (tag) {
                            // Tag 0 means the input is exhausted.
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown fields are skipped and dropped; skipField returns false
                                // on an end-group tag, which also ends this loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            case 10: {
                                UserId.Builder subBuilder = null;
                                // If field 1 appears more than once in the input, later copies are
                                // merged into the earlier one rather than replacing it.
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

                                // A scalar tag seen twice simply overwrites, so the last value in
                                // the input wins.
                                teamID_ = input.readInt64();
                                break;
                            }
                            case 24: {

                                groupID_ = input.readInt64();
                                break;
                            }
                            case 32: {

                                activityID_ = input.readInt32();
                                break;
                            }
                            case 40: {

                                score_ = input.readInt32();
                                break;
                            }
                            case 48: {

                                rankUid_ = input.readInt64();
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Errors leave the loop as unchecked exceptions that carry the partly read
                        // message, so a caller can see what was read before the failure.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Plain I/O failures are first recast as InvalidProtocolBufferException so
                        // both failure kinds reach the caller in one form.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    } finally {
                    }
                }
            }
            // A finished stream loop falls through into this case and returns the default
            // instance; the parsed data stays in this object.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the volatile field builds the parser at most once,
                // even when several threads ask at the same time.
                if (PARSER == null) {
                    synchronized (UpdateRankReq.class) {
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

    private static final UpdateRankReq DEFAULT_INSTANCE;

    static {
        // The default instance is made immutable once at class load and shared by every parse and
        // every new builder.
        DEFAULT_INSTANCE = new UpdateRankReq();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static UpdateRankReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<UpdateRankReq> PARSER;

    public static Parser<UpdateRankReq> parser() {
        // Asks the default instance for its parser, which reaches the GET_PARSER case above.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
