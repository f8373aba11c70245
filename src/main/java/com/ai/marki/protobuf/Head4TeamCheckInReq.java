/*
 * Holds a request message with a user identifier (field 1), a team ID (field 2) and a day number
 * (field 3), built on the protobuf lite runtime. The private setters are called only from the
 * nested Builder, which runs copyOnWrite before each change. Parsing goes through the static
 * helpers and dynamicMethod, all seeded from the shared DEFAULT_INSTANCE. writeTo and
 * getSerializedSize emit only fields that are set or non-zero, so a zero team ID or day is never
 * written and reads back as zero.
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

public final class Head4TeamCheckInReq extends
        GeneratedMessageLite<Head4TeamCheckInReq, Head4TeamCheckInReq.Builder> implements
        Head4TeamCheckInReqOrBuilder {
    /**
     * Shared empty message created in the static block. Every parse helper and newBuilder starts
     * from it, so it must exist before any of them runs.
     */
    private static final Head4TeamCheckInReq DEFAULT_INSTANCE;
    public static final int DAY_FIELD_NUMBER = 3;
    /**
     * Built lazily under the class lock in GET_PARSER. The volatile keyword lets the
     * double-checked null test see a fully constructed parser.
     */
    private static volatile Parser<Head4TeamCheckInReq> PARSER = null;
    public static final int TEAMID_FIELD_NUMBER = 2;
    public static final int USER_FIELD_NUMBER = 1;
    private int day_;
    private long teamID_;
    /**
     * Null means the user field is unset: getUser then returns UserId's default instance and
     * hasUser returns false.
     */
    private UserId user_;

    private Head4TeamCheckInReq() {
    }

    private void clearDay() {
        this.day_ = 0;
    }

    private void clearTeamID() {
        this.teamID_ = 0L;
    }

    private void clearUser() {
        this.user_ = null;
    }

    public static Head4TeamCheckInReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Replaces the user outright when none is set or it is the default instance. Otherwise it
     * merges field by field, so fields set in value override the current ones and the rest are
     * kept.
     */
    private void mergeUser(UserId value) {
        UserId userId = this.user_;
        if (userId == null || userId == UserId.getDefaultInstance()) {
            this.user_ = (UserId) value;
        } else {
            this.user_ = (UserId) UserId.newBuilder(this.user_).mergeFrom(value)
                    .buildPartial();
        }
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Head4TeamCheckInReq parseDelimitedFrom(InputStream input) throws IOException {
        return (Head4TeamCheckInReq) parseDelimitedFrom(
                DEFAULT_INSTANCE, (InputStream) input);
    }

    public static Head4TeamCheckInReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (Head4TeamCheckInReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, (ByteString) data);
    }

    private void setDay(int value) {
        this.day_ = value;
    }

    private void setTeamID(long value) {
        this.teamID_ = value;
    }

    /**
     * Null is rejected with NullPointerException; clearUser is the way to unset the field.
     */
    private void setUser(UserId value) {
        if (value != null) {
            this.user_ = (UserId) value;
            return;
        }
        throw new NullPointerException();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        // z records whether this message's day is present, meaning non-zero; it becomes false only
        // when day_ is 0.
        boolean z = true;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Head4TeamCheckInReq();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                Visitor visitor = (Visitor) arg0;
                Head4TeamCheckInReq other = (Head4TeamCheckInReq) arg1;
                // Presence for the user is null versus non-null, while the two scalar fields below
                // count as present only when non-zero.
                this.user_ = (UserId) visitor.visitMessage(this.user_, other.user_);
                this.teamID_ = visitor.visitLong(this.teamID_ != 0, this.teamID_, other.teamID_ != 0, other.teamID_);
                if (this.day_ == 0) {
                    z = false;
                }
                this.day_ = visitor.visitInt(z, this.day_, other.day_ != 0, other.day_);
                MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // readTag returns 0 at the end of input, which ends the loop.
                        int tag = input.readTag();
                        if (tag != 0) {
                            // A tag is the field number shifted left three bits plus the wire
                            // type. 10 is field 1 length-delimited, 16 is field 2 varint, and 24
                            // is field 3 varint.
                            if (tag != 10) {
                                if (tag != 16) {
                                    if (tag != 24) {
                                        // Unknown tags are skipped and not kept. A false result,
                                        // which marks an end-group tag, stops reading.
                                        if (!input.skipField(tag)) {
                                            break;
                                        }
                                    } else {
                                        this.day_ = input.readInt32();
                                    }
                                } else {
                                    this.teamID_ = input.readInt64();
                                }
                            } else {
                                // When a user is already set, its value is kept in a builder so a
                                // repeated field 1 in the same stream merges into the earlier data
                                // instead of replacing it.
                                UserId.Builder subBuilder = this.user_ != null ? (UserId.Builder) this.user_.toBuilder() : null;
                                this.user_ = (UserId) input.readMessage(UserId.parser(), extensionRegistryLite);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.user_);
                                    this.user_ = (UserId) subBuilder.buildPartial();
                                }
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Parse errors leave the loop as unchecked exceptions that carry the
                        // partly filled message.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        // Other I/O failures are rewrapped the same way, with the cause's message
                        // kept.
                        RuntimeException runtimeException = new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                        throw runtimeException;
                    }
                }
                return DEFAULT_INSTANCE;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking ensures only one parser is created even under concurrent
                // first calls.
                if (PARSER == null) {
                    synchronized (Head4TeamCheckInReq.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public int getDay() {
        return this.day_;
    }

    @Override
    public long getTeamID() {
        return this.teamID_;
    }

    @Override
    public UserId getUser() {
        UserId userId = this.user_;
        return userId == null ? UserId.getDefaultInstance() : userId;
    }

    @Override
    public boolean hasUser() {
        return this.user_ != null;
    }

    @Override
    public int getSerializedSize() {
        // A stored value other than -1 is reused without recomputing, which relies on the message
        // not changing after its size is first computed.
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        int size = 0;
        // Example: with the user unset, teamID_ = 5 and day_ = 0, only field 2 counts, giving one
        // tag byte plus one varint byte, so the size is 2.
        if (this.user_ != null) {
            size = 0 + CodedOutputStream.computeMessageSize(1, getUser());
        }
        long j = this.teamID_;
        if (j != 0) {
            size += CodedOutputStream.computeInt64Size(2, j);
        }
        int i2 = this.day_;
        if (i2 != 0) {
            size += CodedOutputStream.computeInt32Size(3, i2);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fields are written in field-number order and skipped under the same conditions
        // getSerializedSize uses, so the byte count matches the size computed there.
        if (this.user_ != null) {
            output.writeMessage(1, getUser());
        }
        long j = this.teamID_;
        if (j != 0) {
            output.writeInt64(2, j);
        }
        int i = this.day_;
        if (i != 0) {
            output.writeInt32(3, i);
        }
    }

    /**
     * Starts from the empty default and merges the prototype in, so the builder begins with a copy
     * of its values.
     */
    public static Builder newBuilder(Head4TeamCheckInReq prototype) {
        return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    static {
        Head4TeamCheckInReq head4TeamCheckInReq = new Head4TeamCheckInReq();
        DEFAULT_INSTANCE = head4TeamCheckInReq;
        // Freezes the shared default so the builders and parsers that start from it cannot change
        // it.
        head4TeamCheckInReq.makeImmutable();
    }

    public static Head4TeamCheckInReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Head4TeamCheckInReq) parseDelimitedFrom(
                DEFAULT_INSTANCE, (InputStream) input, extensionRegistry);
    }

    public static Head4TeamCheckInReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Head4TeamCheckInReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, (ByteString) data, extensionRegistry);
    }

    public static Parser<Head4TeamCheckInReq> parser() {
        // Returns the lazily built parser from the GET_PARSER branch.
        return DEFAULT_INSTANCE.getParserForType();
    }
    public static Head4TeamCheckInReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (Head4TeamCheckInReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, (byte[]) data);
    }

    public static Head4TeamCheckInReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Head4TeamCheckInReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Head4TeamCheckInReq parseFrom(InputStream input) throws IOException {
        return (Head4TeamCheckInReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Head4TeamCheckInReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Head4TeamCheckInReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Head4TeamCheckInReq parseFrom(CodedInputStream input) throws IOException {
        return (Head4TeamCheckInReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Head4TeamCheckInReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Head4TeamCheckInReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    private void setUser(UserId.Builder builderForValue) {
        // build() is called on the given builder, and the result is stored as the user.
        this.user_ = (UserId) builderForValue.build();
    }

    /**
     * Wraps a private Head4TeamCheckInReq instance. Each mutator runs copyOnWrite first so a
     * message already handed out by build() is not changed, then calls the matching private method
     * on the instance.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<Head4TeamCheckInReq, Builder> implements Head4TeamCheckInReqOrBuilder {
        public Builder clearDay() {
            // Must precede the change; without it, edits after a build() would show up in the
            // message already returned.
            copyOnWrite();
            ((Head4TeamCheckInReq) this.instance).clearDay();
            return this;
        }

        public Builder clearTeamID() {
            copyOnWrite();
            ((Head4TeamCheckInReq) this.instance).clearTeamID();
            return this;
        }

        public Builder clearUser() {
            copyOnWrite();
            ((Head4TeamCheckInReq) this.instance).clearUser();
            return this;
        }

        public Builder mergeUser(UserId value) {
            copyOnWrite();
            ((Head4TeamCheckInReq) this.instance).mergeUser(value);
            return this;
        }

        public Builder setDay(int value) {
            copyOnWrite();
            ((Head4TeamCheckInReq) this.instance).setDay(value);
            return this;
        }

        public Builder setTeamID(long value) {
            copyOnWrite();
            ((Head4TeamCheckInReq) this.instance).setTeamID(value);
            return this;
        }

        public Builder setUser(UserId value) {
            copyOnWrite();
            ((Head4TeamCheckInReq) this.instance).setUser(value);
            return this;
        }

        private Builder() {
            super(Head4TeamCheckInReq.DEFAULT_INSTANCE);
        }

        public Builder setUser(UserId.Builder builderForValue) {
            copyOnWrite();
            ((Head4TeamCheckInReq) this.instance).setUser(builderForValue);
            return this;
        }

        @Override
        public int getDay() {
            // Reads come straight from the builder's current instance, so they reflect every
            // change made so far.
            return ((Head4TeamCheckInReq) this.instance).getDay();
        }

        @Override
        public long getTeamID() {
            return ((Head4TeamCheckInReq) this.instance).getTeamID();
        }

        @Override
        public UserId getUser() {
            return ((Head4TeamCheckInReq) this.instance).getUser();
        }

        @Override
        public boolean hasUser() {
            return ((Head4TeamCheckInReq) this.instance).hasUser();
        }
    }
}
