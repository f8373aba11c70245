/*
 * Protobuf-lite request message holding an optional UserId submessage, a 64-bit team id and two
 * 32-bit time values, with one frozen default instance and a copy-on-write Builder. Builder
 * setters call copyOnWrite before delegating to the private setters, so changes land in a fresh
 * copy rather than the instance the builder started from. writeTo and getSerializedSize emit only
 * fields that differ from their defaults, and the size is cached in memoizedSerializedSize. The
 * static parseFrom overloads hand off to GeneratedMessageLite, which calls back into dynamicMethod
 * to create instances, merge them and read the stream.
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

public final class GetTimedWorkOrderStaticReq extends
        GeneratedMessageLite<GetTimedWorkOrderStaticReq, GetTimedWorkOrderStaticReq.Builder> implements GetTimedWorkOrderStaticReqOrBuilder {
    private GetTimedWorkOrderStaticReq() {
    }

    public static final int USER_FIELD_NUMBER = 1;
    private UserId user;

    @Override
    public boolean hasUser() {
        // A null user means unset, which differs from a user set to the default instance; the
        // numeric fields have no has-method, so zero and unset look the same.
        return user != null;
    }

    @Override
    public UserId getUser() {
        // Returns the default UserId instead of null when unset, so callers can read its fields
        // without a null check; use hasUser to tell the cases apart.
        return user == null ? UserId.getDefaultInstance() : user;
    }

    private void setUser(UserId value) {
        // Null is rejected here; clearing goes through clearUser instead.
        if (value == null) {
            throw new NullPointerException();
        }
        user = value;
    }

    private void setUser(UserId.Builder builderForValue) {
        // The builder is built at call time, so later changes to builderForValue do not reach this
        // message.
        user = builderForValue.build();
    }

    private void mergeUser(UserId value) {
        // A field-by-field merge happens only when a non-default user is already present;
        // otherwise value replaces it outright, e.g. an unset user simply becomes value.
        if (user != null &&
                user != UserId.getDefaultInstance()) {
            user =
                    UserId.newBuilder(user).mergeFrom(value).buildPartial();
        } else {
            user = value;
        }

    }

    private void clearUser() {
        // Back to null, so hasUser returns false and writeTo omits field 1.
        user = null;
    }

    public static final int TEAMID_FIELD_NUMBER = 2;
    private long teamId;

    @Override
    public long getTeamID() {
        return teamId;
    }

    private void setTeamID(long value) {

        teamId = value;
    }

    private void clearTeamID() {

        // Zero is the default, so after clearing, teamId is no longer written to the wire.
        teamId = 0L;
    }

    public static final int STARTTIME_FIELD_NUMBER = 3;
    private int startTime;

    @Override
    public int getStartTime() {
        return startTime;
    }

    private void setStartTime(int value) {

        startTime = value;
    }

    private void clearStartTime() {

        startTime = 0;
    }

    public static final int ENDTIME_FIELD_NUMBER = 4;
    private int endTime;

    @Override
    public int getEndTime() {
        return endTime;
    }

    private void setEndTime(int value) {

        endTime = value;
    }

    private void clearEndTime() {

        endTime = 0;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if (user != null) {
            output.writeMessage(1, getUser());
        }
        if (teamId != 0L) {
            output.writeInt64(2, teamId);
        }
        if (startTime != 0) {
            output.writeInt32(3, startTime);
        }
        if (endTime != 0) {
            output.writeInt32(4, endTime);
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 means not yet computed; once stored, the size is returned without looking at the
        // fields again.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        // These conditions must match writeTo exactly, or the reported size would disagree with
        // the bytes actually written.
        if (user != null) {
            size += CodedOutputStream.computeMessageSize(1, getUser());
        }
        if (teamId != 0L) {
            size += CodedOutputStream.computeInt64Size(2, teamId);
        }
        if (startTime != 0) {
            // The size counts the tag plus the varint; a negative int32 is sign-extended and takes
            // ten bytes.
            size += CodedOutputStream.computeInt32Size(3, startTime);
        }
        if (endTime != 0) {
            size += CodedOutputStream.computeInt32Size(4, endTime);
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static GetTimedWorkOrderStaticReq parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetTimedWorkOrderStaticReq parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetTimedWorkOrderStaticReq parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetTimedWorkOrderStaticReq parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetTimedWorkOrderStaticReq parseFrom(java.io.InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetTimedWorkOrderStaticReq parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetTimedWorkOrderStaticReq parseDelimitedFrom(java.io.InputStream input)
            throws IOException {
        // A varint length prefix is read first, then that many bytes are parsed as the message.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetTimedWorkOrderStaticReq parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetTimedWorkOrderStaticReq parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetTimedWorkOrderStaticReq parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Starts from the empty default instance; the first setter call makes a private mutable
        // copy through copyOnWrite.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(GetTimedWorkOrderStaticReq prototype) {
        // Copies the prototype's non-default fields into a fresh builder; fields at their defaults
        // stay at defaults.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    GetTimedWorkOrderStaticReq, Builder> implements
            GetTimedWorkOrderStaticReqOrBuilder {
        // Construct using GetTimedWorkOrderStaticReq.newBuilder()
        private Builder() {
            // The builder points at DEFAULT_INSTANCE until the first write, when copyOnWrite swaps
            // in a new mutable instance.
            super(DEFAULT_INSTANCE);
        }


        public boolean hasUser() {
            return instance.hasUser();
        }

        public UserId getUser() {
            return instance.getUser();
        }

        public Builder setUser(UserId value) {
            // copyOnWrite must run before the private setter so the instance the builder started
            // from is not altered.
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


        public int getStartTime() {
            return instance.getStartTime();
        }

        public Builder setStartTime(int value) {
            copyOnWrite();
            instance.setStartTime(value);
            return this;
        }

        public Builder clearStartTime() {
            copyOnWrite();
            instance.clearStartTime();
            return this;
        }


        public int getEndTime() {
            return instance.getEndTime();
        }

        public Builder setEndTime(int value) {
            copyOnWrite();
            instance.setEndTime(value);
            return this;
        }

        public Builder clearEndTime() {
            copyOnWrite();
            instance.clearEndTime();
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GetTimedWorkOrderStaticReq();
            }
            case IS_INITIALIZED: {
                // A non-null result reports the message as initialized; none of its fields is
                // required.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Nothing to freeze, since no field is a repeated list or a map.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                GetTimedWorkOrderStaticReq other = (GetTimedWorkOrderStaticReq) arg1;
                // The visitor combines this message with other field by field; the boolean
                // arguments say whether each numeric side is non-zero, so a merge keeps this value
                // when other's is zero.
                user = visitor.visitMessage(user, other.user);
                teamId = visitor.visitLong(teamId != 0L, teamId, other.teamId != 0L, other.teamId);
                startTime = visitor.visitInt(startTime != 0, startTime, other.startTime != 0, other.startTime);
                endTime = visitor.visitInt(endTime != 0, endTime, other.endTime != 0, other.endTime);
                if (visitor == MergeFromVisitor.INSTANCE) {
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // A tag is the field number shifted left by three plus the wire type: 10
                        // is field 1 length-delimited, while 16, 24 and 32 are fields 2 to 4 as
                        // varints; 0 marks end of input.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown fields are skipped and dropped; skipField returns false
                                // on an end-group tag, which ends this message.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            case 10: {
                                UserId.Builder subBuilder = null;
                                // A repeated field 1 in the stream is merged into the user already
                                // read rather than replacing it.
                                if (user != null) {
                                    subBuilder = user.toBuilder();
                                }
                                user = input.readMessage(UserId.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(user);
                                    user = subBuilder.buildPartial();
                                }

                                break;
                            }
                            case 16: {

                                // A scalar field that appears more than once in the stream keeps
                                // the last value read.
                                teamId = input.readInt64();
                                break;
                            }
                            case 24: {

                                startTime = input.readInt32();
                                break;
                            }
                            case 32: {

                                endTime = input.readInt32();
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // dynamicMethod cannot throw checked exceptions, so parse errors are wrapped
                    // in RuntimeException with the partly parsed message attached.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (java.io.IOException e) {
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // A finished stream merge falls through to this case; the parsed data lives in this
            // object, not in the returned default instance.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked lazy creation; because PARSER is volatile, a parser built by one
                // thread is seen complete by the others.
                if (PARSER == null) {
                    synchronized (GetTimedWorkOrderStaticReq.class) {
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


    private static final GetTimedWorkOrderStaticReq DEFAULT_INSTANCE;

    static {
        // The static initializer creates the default instance before any parse or builder call can
        // use it.
        DEFAULT_INSTANCE = new GetTimedWorkOrderStaticReq();
        // Frozen so it can be shared; all writes go through builders that copy it first.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static GetTimedWorkOrderStaticReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<GetTimedWorkOrderStaticReq> PARSER;

    public static Parser<GetTimedWorkOrderStaticReq> parser() {
        // getParserForType reaches the GET_PARSER case of dynamicMethod.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
