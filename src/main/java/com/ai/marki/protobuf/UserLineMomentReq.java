/*
 * Represents a request message with a nested UserId, two 64-bit numbers and a 32-bit day, and
 * converts it to and from protobuf wire format. Callers build it through Builder, whose setters
 * call copyOnWrite and then the private mutators on the wrapped instance. The static parseFrom
 * overloads pass the shared immutable DEFAULT_INSTANCE to GeneratedMessageLite, which calls back
 * into dynamicMethod to create instances, read fields from a stream and get the parser.
 * getSerializedSize and writeTo must skip exactly the same fields, those that are null or zero, or
 * the size will not match the bytes written.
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
import java.util.Objects;

public final class UserLineMomentReq extends
        GeneratedMessageLite<UserLineMomentReq, UserLineMomentReq.Builder> implements
        UserLineMomentReqOrBuilder {

    /**
     * These are the wire field numbers, and they must agree with the tags in MERGE_FROM_STREAM.
     * For example, field 2 sent as a varint gives tag (2 << 3) | 0 = 16.
     */
    public static final int USER_FIELD_NUMBER = 1;
    public static final int TARGETUID_FIELD_NUMBER = 2;
    public static final int DAY_FIELD_NUMBER = 3;
    public static final int TEAMID_FIELD_NUMBER = 4;
    /**
     * This is the shared, immutable prototype that every parse, builder and getDefaultInstance
     * call starts from.
     */
    private static final UserLineMomentReq DEFAULT_INSTANCE;
    /**
     * The field is volatile so that the double-checked locking in GET_PARSER publishes a fully
     * built parser to other threads.
     */
    private static volatile Parser<UserLineMomentReq> PARSER;


    static {
        UserLineMomentReq defaultInstance = new UserLineMomentReq();
        DEFAULT_INSTANCE = defaultInstance;

        // Freezing the default instance keeps the shared prototype from being changed through any
        // reference.
        defaultInstance.makeImmutable();
    }

    /**
     * A null value means the user field is absent, while the three numeric fields treat 0 as
     * absent.
     */
    private UserId user_;
    private long targetUID_;
    private int day_;
    private long teamID_;

    private UserLineMomentReq() {
    }

    /**
     * Every parseFrom overload gives DEFAULT_INSTANCE to the library as the type to parse into and
     * throws InvalidProtocolBufferException on malformed bytes.
     */
    public static UserLineMomentReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserLineMomentReq parseFrom(ByteString data,
            ExtensionRegistryLite extensions)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensions);
    }

    public static UserLineMomentReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserLineMomentReq parseFrom(byte[] data, ExtensionRegistryLite extensions)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensions);
    }

    public static UserLineMomentReq parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserLineMomentReq parseFrom(InputStream input,
            ExtensionRegistryLite extensions)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensions);
    }

    public static UserLineMomentReq parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserLineMomentReq parseFrom(CodedInputStream input,
            ExtensionRegistryLite extensions)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensions);
    }

    /**
     * Reads a varint length prefix first and then exactly that many bytes, so several messages can
     * share one stream.
     */
    public static UserLineMomentReq parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static UserLineMomentReq parseDelimitedFrom(InputStream input,
            ExtensionRegistryLite extensions)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensions);
    }

    public static UserLineMomentReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<UserLineMomentReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Starts from the default instance and merges the prototype in, so set fields are copied and
     * zero or null fields stay at their defaults.
     */
    public static Builder newBuilder(UserLineMomentReq prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Rejects null here because clearUser is the way to remove the field.
     */
    private void setUser(UserId value) {
        Objects.requireNonNull(value);

        user_ = value;
    }

    private void setUser(UserId.Builder builderForValue) {
        user_ = builderForValue.build();
    }

    /**
     * Merges field by field only when a non-default user is already set. Otherwise, including when
     * user_ is null or equals the default instance, the argument simply replaces it.
     */
    private void mergeUser(UserId value) {
        if (user_ != null && user_ != UserId.getDefaultInstance()) {
            user_ = UserId.newBuilder(user_).mergeFrom(value).buildPartial();
        } else {
            user_ = value;
        }
    }

    /**
     * Setting user_ back to null makes hasUser false again and drops the field from the output.
     */
    private void clearUser() {
        user_ = null;
    }

    /**
     * A value of 0 is indistinguishable from unset, because serialization omits zero fields.
     */
    private void setTargetUID(long value) {
        targetUID_ = value;
    }

    private void clearTargetUID() {

        targetUID_ = 0L;
    }

    private void setDay(int value) {

        day_ = value;
    }

    private void clearDay() {

        day_ = 0;
    }

    private void setTeamID(long value) {

        teamID_ = value;
    }

    private void clearTeamID() {

        teamID_ = 0L;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new UserLineMomentReq();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                // Each field is combined with the other message through the visitor, which
                // receives for each number whether it is non-zero, meaning present.
                Visitor visitor = (Visitor) arg0;
                UserLineMomentReq other = (UserLineMomentReq) arg1;
                user_ = visitor.visitMessage(user_, other.user_);
                targetUID_ = visitor.visitLong(targetUID_ != 0L, targetUID_, other.targetUID_ != 0L,
                        other.targetUID_);
                day_ = visitor.visitInt(day_ != 0, day_, other.day_ != 0, other.day_);
                teamID_ = visitor.visitLong(teamID_ != 0L, teamID_, other.teamID_ != 0L, other.teamID_);
                MergeFromVisitor unused = MergeFromVisitor.INSTANCE;
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                UserId.Builder userBuilder = null;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        if (tag != 0) {
                            // Tag 10 is field 1 with wire type 2, a length-delimited message. If
                            // field 1 occurs again, the new value is merged into the existing user
                            // instead of replacing it, as protobuf requires.
                            if (tag == 10) {
                                userBuilder = (user_ != null) ?
                                        user_.toBuilder() : null;
                                user_ = input.readMessage(UserId.parser(), extensionRegistry);
                                if (userBuilder != null) {
                                    userBuilder.mergeFrom(user_);
                                    user_ = userBuilder.buildPartial();
                                    userBuilder = null;
                                }
                                continue;
                            } else if (tag == 16) {
                                // Tags 16, 24 and 32 are fields 2, 3 and 4 as varints, and a later
                                // occurrence overwrites an earlier one.
                                targetUID_ = input.readInt64();

                                continue;
                            } else if (tag == 24) {
                                day_ = input.readInt32();

                                continue;
                            } else if (tag == 32) {
                                teamID_ = input.readInt64();

                                continue;
                            }
                            // Unknown fields are skipped and dropped. skipField returns false at
                            // an end-group tag, which ends this message.
                            if (!input.skipField(tag)) {
                                done = true;
                                continue;
                            }

                            continue;
                        }
                        // A tag of 0 means the input has ended.
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        // Parse errors are wrapped in a RuntimeException that carries the partly
                        // filled message so the caller can recover what was read.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(e.getMessage())
                                        .setUnfinishedMessage(this));
                    }
                }
                break;
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // The first check avoids the lock once the parser exists. The second check, inside
                // the lock, stops two threads from each creating one.
                if (PARSER == null) {
                    synchronized (UserLineMomentReq.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
        return DEFAULT_INSTANCE;
    }

    @Override
    public boolean hasUser() {
        // This tells an absent user apart from an empty one, because getUser never returns null.
        return user_ != null;
    }

    @Override
    public UserId getUser() {
        return user_ == null ? UserId.getDefaultInstance() : user_;
    }

    @Override
    public long getTargetUID() {
        return targetUID_;
    }

    @Override
    public int getDay() {
        return day_;
    }

    @Override
    public long getTeamID() {
        return teamID_;
    }

    @Override
    public int getSerializedSize() {
        // -1 means the size has not been computed yet. Otherwise the cached value is returned
        // without walking the fields again.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        // For example, with only day_ = 5 set, the size is 1 tag byte plus 1 varint byte, or 2 in
        // all, and the other fields add nothing.
        size = 0;
        if (user_ != null) {
            size += CodedOutputStream.computeMessageSize(1, getUser());
        }
        if (targetUID_ != 0L) {
            size += CodedOutputStream.computeInt64Size(2, targetUID_);
        }
        if (day_ != 0) {
            size += CodedOutputStream.computeInt32Size(3, day_);
        }
        if (teamID_ != 0L) {
            size += CodedOutputStream.computeInt64Size(4, teamID_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fields are written in field-number order with the same null and zero checks as
        // getSerializedSize, so both agree on the byte count.
        if (user_ != null) {
            output.writeMessage(1, getUser());
        }
        if (targetUID_ != 0L) {
            output.writeInt64(2, targetUID_);
        }
        if (day_ != 0) {
            output.writeInt32(3, day_);
        }
        if (teamID_ != 0L) {
            output.writeInt64(4, teamID_);
        }
    }

    /**
     * The builder wraps a mutable instance and forwards reads and writes to it. build returns that
     * instance.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<UserLineMomentReq, Builder> implements
            UserLineMomentReqOrBuilder {

        // Construct using com.ai.marki.protobuf.UserLineMomentReq.newBuilder()
        private Builder() {
            // The builder starts from a copy of the default instance.
            super(DEFAULT_INSTANCE);
        }

        @Override
        public boolean hasUser() {
            return instance.hasUser();
        }

        public Builder setUser(UserId value) {
            // copyOnWrite runs before every change so that a message already returned by build is
            // not changed afterwards.
            copyOnWrite();
            instance.setUser(value);
            return this;
        }

        @Override
        public UserId getUser() {
            return instance.getUser();
        }

        /**
         * The builder is built at once, and the result is stored as the user value.
         */
        public Builder setUser(UserId.Builder builderForValue) {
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

        @Override
        public long getTargetUID() {
            return instance.getTargetUID();
        }

        public Builder setTargetUID(long value) {
            copyOnWrite();
            instance.setTargetUID(value);
            return this;
        }

        public Builder clearTargetUID() {
            copyOnWrite();
            instance.clearTargetUID();
            return this;
        }

        @Override
        public int getDay() {
            return instance.getDay();
        }

        public Builder setDay(int value) {
            copyOnWrite();
            instance.setDay(value);
            return this;
        }

        public Builder clearDay() {
            copyOnWrite();
            instance.clearDay();
            return this;
        }

        @Override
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
    }

}
