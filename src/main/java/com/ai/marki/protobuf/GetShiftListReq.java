/*
 * Holds a protobuf-lite request with three optional fields: a nested UserId as field 1, a team ID
 * as field 2 and a timestamp as field 3, the last two int64. Callers change values through
 * Builder, which copies its instance on first write and then calls the message's private setters.
 * The static parseFrom overloads hand bytes to the library, which calls dynamicMethod with
 * MERGE_FROM_STREAM to decode tags. writeTo and getSerializedSize encode only the fields that
 * differ from their defaults. One immutable DEFAULT_INSTANCE is the template for builders and
 * parsers, and the fallback for getUser.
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

public final class GetShiftListReq extends GeneratedMessageLite<GetShiftListReq, GetShiftListReq.Builder> implements GetShiftListReqOrBuilder {
    /**
     * Shared by every builder and parser as the prototype, so it must stay empty; the static block
     * freezes it with makeImmutable.
     */
    private static final GetShiftListReq DEFAULT_INSTANCE = new GetShiftListReq();
    /**
     * These numbers must match the wire tags decoded in MERGE_FROM_STREAM and the field numbers
     * passed to writeTo and the size methods.
     */
    public static final int TEAMID_FIELD_NUMBER = 2;
    public static final int TIMESTAMP_FIELD_NUMBER = 3;
    /**
     * Created lazily in GET_PARSER; volatile lets the double-checked locking there publish a fully
     * built parser to other threads.
     */
    private static volatile Parser<GetShiftListReq> PARSER = null;
    public static final int USER_FIELD_NUMBER = 1;
    /**
     * Zero is both the default and "not set": writeTo omits it, so a team ID of 0 cannot be told
     * apart from a missing one.
     */
    private long teamID_;
    private long timeStamp_;
    /**
     * Null means absent; hasUser checks this, while getUser hides it behind the default instance.
     */
    private UserId user_;

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<GetShiftListReq, Builder> implements GetShiftListReqOrBuilder {
        private Builder() {
            // The builder starts from the empty default; copyOnWrite clones it before the first
            // change, so the shared default is never modified.
            super(GetShiftListReq.DEFAULT_INSTANCE);
        }

        public Builder setUser(UserId.Builder builderForValue) {
            // Every mutator calls copyOnWrite first, so a message returned by an earlier build()
            // is not changed by later edits on this builder.
            copyOnWrite();
            ((GetShiftListReq) this.instance).setUser(builderForValue);
            return this;
        }

        public Builder clearUser() {
            copyOnWrite();
            ((GetShiftListReq) this.instance).clearUser();
            return this;
        }

        public boolean hasUser() {
            return ((GetShiftListReq) this.instance).hasUser();
        }

        public UserId getUser() {
            return ((GetShiftListReq) this.instance).getUser();
        }

        public Builder setUser(UserId value) {
            copyOnWrite();
            ((GetShiftListReq) this.instance).setUser(value);
            return this;
        }

        public Builder mergeUser(UserId value) {
            copyOnWrite();
            ((GetShiftListReq) this.instance).mergeUser(value);
            return this;
        }

        public Builder clearTeamID() {
            copyOnWrite();
            ((GetShiftListReq) this.instance).clearTeamID();
            return this;
        }

        public long getTeamID() {
            return ((GetShiftListReq) this.instance).getTeamID();
        }

        public Builder setTeamID(long value) {
            copyOnWrite();
            ((GetShiftListReq) this.instance).setTeamID(value);
            return this;
        }

        public Builder clearTimeStamp() {
            copyOnWrite();
            ((GetShiftListReq) this.instance).clearTimeStamp();
            return this;
        }

        public long getTimeStamp() {
            return ((GetShiftListReq) this.instance).getTimeStamp();
        }

        public Builder setTimeStamp(long value) {
            copyOnWrite();
            ((GetShiftListReq) this.instance).setTimeStamp(value);
            return this;
        }
    }

    private GetShiftListReq() {
    }

    public boolean hasUser() {
        return this.user_ != null;
    }

    public UserId getUser() {
        // Never returns null; use hasUser to tell an absent user from an empty one.
        return this.user_ == null ? UserId.getDefaultInstance() : this.user_;
    }

    private void setUser(UserId value) {
        // Null is rejected here; clearUser is the way to remove the user.
        Objects.requireNonNull(value);
        this.user_ = value;
    }

    private void setUser(UserId.Builder builderForValue) {
        // Stores a snapshot: later changes to the passed builder do not reach this message.
        this.user_ = (UserId) builderForValue.build();
    }

    private void mergeUser(UserId value) {
        // When no user is present, or it is the shared default, merging is just assignment.
        // Otherwise the library merge applies the fields set in value on top of a copy of the
        // current user, and buildPartial skips the initialization check.
        if (this.user_ == null || this.user_ == UserId.getDefaultInstance()) {
            this.user_ = value;
            return;
        }
        this.user_ = (UserId) UserId.newBuilder(this.user_).mergeFrom(value).buildPartial();
    }

    private void clearUser() {
        this.user_ = null;
    }

    public long getTeamID() {
        return this.teamID_;
    }

    private void setTeamID(long value) {
        this.teamID_ = value;
    }

    private void clearTeamID() {
        // Clearing to 0 has the same wire effect as never setting the field.
        this.teamID_ = 0;
    }

    public long getTimeStamp() {
        return this.timeStamp_;
    }

    private void setTimeStamp(long value) {
        this.timeStamp_ = value;
    }

    private void clearTimeStamp() {
        this.timeStamp_ = 0;
    }

    /**
     * Every parseFrom overload hands DEFAULT_INSTANCE to the library as the prototype; malformed
     * input raises InvalidProtocolBufferException.
     */
    public static GetShiftListReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (GetShiftListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetShiftListReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetShiftListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetShiftListReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (GetShiftListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetShiftListReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetShiftListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetShiftListReq parseFrom(InputStream input) throws IOException {
        return (GetShiftListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetShiftListReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GetShiftListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then that many bytes, so several messages can share
     * one stream.
     */
    public static GetShiftListReq parseDelimitedFrom(InputStream input) throws IOException {
        return (GetShiftListReq) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetShiftListReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GetShiftListReq) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetShiftListReq parseFrom(CodedInputStream input) throws IOException {
        return (GetShiftListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetShiftListReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GetShiftListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(GetShiftListReq prototype) {
        // Starts from an empty copy and merges prototype into it, so the prototype itself is not
        // changed.
        return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    public static GetShiftListReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<GetShiftListReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * The library calls this single entry point for creation, merging, stream parsing and parser
     * lookup; cases that break fall through to return DEFAULT_INSTANCE.
     */
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GetShiftListReq();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                Visitor visitor = (Visitor) arg0;
                GetShiftListReq other = (GetShiftListReq) arg1;
                // The visitor combines this message with other field by field; the booleans tell
                // it whether each side counts as set, here meaning nonzero.
                this.user_ = (UserId) visitor.visitMessage(this.user_, other.user_);
                this.teamID_ = visitor.visitLong(this.teamID_ != 0, this.teamID_, other.teamID_ != 0, other.teamID_);
                this.timeStamp_ = visitor.visitLong(this.timeStamp_ != 0, this.timeStamp_, other.timeStamp_ != 0, other.timeStamp_);
                MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // A tag is the field number shifted left by 3, OR'd with the wire type; 0
                        // signals the end of the input.
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            // Tag 10 is (1 << 3) | 2, field 1 length-delimited. If a user is
                            // already present, the newly read one is merged into it, so repeated
                            // field-1 records combine instead of replacing each other.
                            UserId.Builder subBuilder = this.user_ != null ? (UserId.Builder) this.user_.toBuilder() : null;
                            this.user_ = (UserId) input.readMessage(UserId.parser(), extensionRegistryLite);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.user_);
                                this.user_ = (UserId) subBuilder.buildPartial();
                            }
                        } else if (tag == 16) {
                            // Tag 16 is (2 << 3) | 0, a varint; when the field appears more than
                            // once, the last value wins.
                            this.teamID_ = input.readInt64();
                        } else if (tag == 24) {
                            // Tag 24 is (3 << 3) | 0, field 3 as a varint.
                            this.timeStamp_ = input.readInt64();
                        } else if (!input.skipField(tag)) {
                            // Unknown fields are skipped; skipField returns false on an end-group
                            // tag, which also ends this loop.
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The checked exception is wrapped with the partly filled message
                        // attached, so the fields decoded before the error stay reachable.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                // Falls out of the switch to the final return, which yields DEFAULT_INSTANCE.
                break;
            case GET_PARSER:
                // The first check avoids locking once the parser exists; the second, under the
                // class lock, stops two threads from each creating one.
                if (PARSER == null) {
                    synchronized (GetShiftListReq.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    static {
        // Runs at class load, before any builder or parser can use the default instance.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public void writeTo(CodedOutputStream output) throws IOException {
        // Fields are written in field-number order and defaults are omitted, so a message with
        // every field at its default encodes to zero bytes.
        if (this.user_ != null) {
            output.writeMessage(1, getUser());
        }
        if (this.teamID_ != 0) {
            output.writeInt64(2, this.teamID_);
        }
        if (this.timeStamp_ != 0) {
            output.writeInt64(3, this.timeStamp_);
        }
    }

    public int getSerializedSize() {
        // -1 marks "not yet computed"; the cached size is correct only while fields stay unchanged
        // after the first call.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        if (this.user_ != null) {
            // Each entry costs its tag plus its payload, e.g. teamID_ = 5 gives a 1-byte tag and a
            // 1-byte varint, so 2 bytes; a negative int64 always needs a 10-byte varint.
            size2 = 0 + CodedOutputStream.computeMessageSize(1, getUser());
        }
        if (this.teamID_ != 0) {
            size2 += CodedOutputStream.computeInt64Size(2, this.teamID_);
        }
        if (this.timeStamp_ != 0) {
            size2 += CodedOutputStream.computeInt64Size(3, this.timeStamp_);
        }
        this.memoizedSerializedSize = size2;
        return size2;
    }
}
