/*
 * Holds a protobuf lite request message with six fields: a nested UserId (field 1), three int64
 * values teamId, workerUid and workerTid (fields 2 to 4) and two int32 values type and source
 * (fields 5 and 6). The setters are private and are reached only through Builder, which calls
 * copyOnWrite before each change. writeTo and getSerializedSize encode only fields that are set or
 * non-zero. The static parseFrom methods hand input to the library with DEFAULT_INSTANCE as the
 * prototype, and the fields are read in dynamicMethod's MERGE_FROM_STREAM case.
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

public final class SetWorkOrderWorkerReq extends GeneratedMessageLite<SetWorkOrderWorkerReq, SetWorkOrderWorkerReq.Builder> implements SetWorkOrderWorkerReqOrBuilder {
    /**
     * These numbers match the tags used in writeTo and MERGE_FROM_STREAM; a wire tag is the field
     * number shifted left three bits plus the wire type, so source (6, varint type 0) gives tag
     * 48.
     */
    public static final int SOURCE_FIELD_NUMBER = 6;
    public static final int TEAMID_FIELD_NUMBER = 2;
    public static final int TYPE_FIELD_NUMBER = 5;
    public static final int USER_FIELD_NUMBER = 1;
    public static final int WORKERTID_FIELD_NUMBER = 4;
    public static final int WORKERUID_FIELD_NUMBER = 3;
    /**
     * Shared empty, immutable instance: getUser falls back to UserId's counterpart of it,
     * newBuilder copies from it, and the parse methods use it as their prototype.
     */
    private static final SetWorkOrderWorkerReq DEFAULT_INSTANCE;
    /**
     * volatile so that the double-checked lazy creation in GET_PARSER makes a fully built parser
     * visible to other threads.
     */
    private static volatile Parser<SetWorkOrderWorkerReq> PARSER = null;
    /**
     * Scalar fields use 0 as their unset value: a zero is never written, so setting 0 and clearing
     * produce the same bytes.
     */
    private int source_;
    private long teamId_;
    private int type_;
    /**
     * null means unset; hasUser reports this, and writeTo then leaves field 1 out.
     */
    private UserId user_;
    private long workerTid_;
    private long workerUid_;

    private SetWorkOrderWorkerReq() {
    }

    /**
     * Only the message field has presence; the scalar fields have no has method because 0 and
     * unset cannot be told apart.
     */
    public boolean hasUser() {
        return this.user_ != null;
    }

    public UserId getUser() {
        UserId userId = this.user_;
        // Never returns null, so calls can be chained without a check; use hasUser to tell an
        // unset user from an empty one.
        return userId == null ? UserId.getDefaultInstance() : userId;
    }

    private void setUser(UserId user) {
        // A null argument throws NullPointerException before any assignment, so user_ becomes null
        // only through clearUser.
        Objects.requireNonNull(user);
        this.user_ = user;
    }

    private void setUser(UserId.Builder builderForValue) {
        // Stores the result of build(), not the builder itself.
        this.user_ = (UserId) builderForValue.build();
    }

    private void mergeUser(UserId value) {
        UserId userId = this.user_;
        // When nothing, or only the default, is held, value simply replaces it with no merge work;
        // otherwise the set fields of value override the current ones and fields unset in value
        // are kept.
        if (userId == null || userId == UserId.getDefaultInstance()) {
            this.user_ = value;
            return;
        }
        // buildPartial skips the initialization check that build would make.
        this.user_ = (UserId) ((UserId.Builder) UserId.newBuilder(this.user_).mergeFrom(value)).buildPartial();
    }

    private void clearUser() {
        // After clearing, hasUser returns false and getUser returns the default UserId.
        this.user_ = null;
    }

    public long getTeamId() {
        return this.teamId_;
    }

    private void setTeamId(long value) {
        this.teamId_ = value;
    }

    private void clearTeamId() {
        this.teamId_ = 0;
    }

    public long getWorkerUid() {
        return this.workerUid_;
    }

    private void setWorkerUid(long value) {
        this.workerUid_ = value;
    }

    private void clearWorkerUid() {
        this.workerUid_ = 0;
    }

    public long getWorkerTid() {
        return this.workerTid_;
    }

    private void setWorkerTid(long value) {
        this.workerTid_ = value;
    }

    private void clearWorkerTid() {
        this.workerTid_ = 0;
    }

    public int getType() {
        return this.type_;
    }

    private void setType(int value) {
        this.type_ = value;
    }

    private void clearType() {
        this.type_ = 0;
    }

    public int getSource() {
        return this.source_;
    }

    private void setSource(int value) {
        this.source_ = value;
    }

    private void clearSource() {
        this.source_ = 0;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if (this.user_ != null) {
            output.writeMessage(1, getUser());
        }
        if (this.teamId_ != 0) {
            output.writeInt64(2, this.teamId_);
        }
        if (this.workerUid_ != 0) {
            output.writeInt64(3, this.workerUid_);
        }
        if (this.workerTid_ != 0) {
            output.writeInt64(4, this.workerTid_);
        }
        if (this.type_ != 0) {
            output.writeInt32(5, this.type_);
        }
        if (this.source_ != 0) {
            output.writeInt32(6, this.source_);
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 means not yet computed; after the first call the sum is cached, which holds because
        // changes go through Builder and copyOnWrite rather than altering this instance.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        if (this.user_ != null) {
            // Example: a user with no fields set costs 2 bytes: tag byte 10 plus a zero length
            // byte.
            size2 = 0 + CodedOutputStream.computeMessageSize(1, getUser());
        }
        if (this.teamId_ != 0) {
            // Example: teamId 300 costs 3 bytes, one tag byte plus a two-byte varint; any negative
            // int64 always takes a ten-byte varint, 11 bytes in all.
            size2 += CodedOutputStream.computeInt64Size(2, this.teamId_);
        }
        if (this.workerUid_ != 0) {
            size2 += CodedOutputStream.computeInt64Size(3, this.workerUid_);
        }
        if (this.workerTid_ != 0) {
            size2 += CodedOutputStream.computeInt64Size(4, this.workerTid_);
        }
        if (this.type_ != 0) {
            // A negative int32 is sign-extended, so it also takes ten varint bytes.
            size2 += CodedOutputStream.computeInt32Size(5, this.type_);
        }
        if (this.source_ != 0) {
            size2 += CodedOutputStream.computeInt32Size(6, this.source_);
        }
        this.memoizedSerializedSize = size2;
        return size2;
    }

    /**
     * Each parseFrom overload throws InvalidProtocolBufferException on malformed data; the
     * overloads taking an ExtensionRegistryLite pass it down to the nested UserId read.
     */
    public static SetWorkOrderWorkerReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (SetWorkOrderWorkerReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SetWorkOrderWorkerReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SetWorkOrderWorkerReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SetWorkOrderWorkerReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (SetWorkOrderWorkerReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SetWorkOrderWorkerReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SetWorkOrderWorkerReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SetWorkOrderWorkerReq parseFrom(InputStream input) throws IOException {
        return (SetWorkOrderWorkerReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SetWorkOrderWorkerReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (SetWorkOrderWorkerReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then only that many bytes, so several messages can sit back
     * to back on one stream.
     */
    public static SetWorkOrderWorkerReq parseDelimitedFrom(InputStream input) throws IOException {
        return (SetWorkOrderWorkerReq) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static SetWorkOrderWorkerReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (SetWorkOrderWorkerReq) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SetWorkOrderWorkerReq parseFrom(CodedInputStream input) throws IOException {
        return (SetWorkOrderWorkerReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SetWorkOrderWorkerReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (SetWorkOrderWorkerReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * The builder starts with all fields unset.
     */
    public static Builder newBuilder() {
        return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder());
    }

    public static Builder newBuilder(SetWorkOrderWorkerReq prototype) {
        // Starts empty and then copies every set field of prototype onto the builder.
        return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    /**
     * Each mutating method calls copyOnWrite first, so an instance already returned by build is
     * cloned before it is changed; getters read the current instance without copying.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<SetWorkOrderWorkerReq, Builder> implements SetWorkOrderWorkerReqOrBuilder {
        private Builder() {
            // Begins pointing at the shared default instance; the first copyOnWrite swaps in a
            // mutable copy.
            super(SetWorkOrderWorkerReq.DEFAULT_INSTANCE);
        }

        @Override // com.ai.marki.protobuf.SetWorkOrderWorkerReqOrBuilder
        public boolean hasUser() {
            return ((SetWorkOrderWorkerReq) this.instance).hasUser();
        }

        public Builder setUser(UserId value) {
            copyOnWrite();
            ((SetWorkOrderWorkerReq) this.instance).setUser(value);
            return this;
        }

        public Builder setUser(UserId.Builder builderForValue) {
            copyOnWrite();
            ((SetWorkOrderWorkerReq) this.instance).setUser(builderForValue);
            return this;
        }

        public Builder mergeUser(UserId value) {
            copyOnWrite();
            ((SetWorkOrderWorkerReq) this.instance).mergeUser(value);
            return this;
        }

        public Builder clearUser() {
            copyOnWrite();
            ((SetWorkOrderWorkerReq) this.instance).clearUser();
            return this;
        }

        @Override // com.ai.marki.protobuf.SetWorkOrderWorkerReqOrBuilder
        public UserId getUser() {
            return ((SetWorkOrderWorkerReq) this.instance).getUser();
        }

        @Override // com.ai.marki.protobuf.SetWorkOrderWorkerReqOrBuilder
        public long getTeamId() {
            return ((SetWorkOrderWorkerReq) this.instance).getTeamId();
        }

        public Builder setTeamId(long value) {
            copyOnWrite();
            ((SetWorkOrderWorkerReq) this.instance).setTeamId(value);
            return this;
        }

        public Builder clearTeamId() {
            copyOnWrite();
            ((SetWorkOrderWorkerReq) this.instance).clearTeamId();
            return this;
        }

        @Override // com.ai.marki.protobuf.SetWorkOrderWorkerReqOrBuilder
        public long getWorkerUid() {
            return ((SetWorkOrderWorkerReq) this.instance).getWorkerUid();
        }

        public Builder setWorkerUid(long value) {
            copyOnWrite();
            ((SetWorkOrderWorkerReq) this.instance).setWorkerUid(value);
            return this;
        }

        public Builder clearWorkerUid() {
            copyOnWrite();
            ((SetWorkOrderWorkerReq) this.instance).clearWorkerUid();
            return this;
        }

        @Override // com.ai.marki.protobuf.SetWorkOrderWorkerReqOrBuilder
        public long getWorkerTid() {
            return ((SetWorkOrderWorkerReq) this.instance).getWorkerTid();
        }

        public Builder setWorkerTid(long value) {
            copyOnWrite();
            ((SetWorkOrderWorkerReq) this.instance).setWorkerTid(value);
            return this;
        }

        public Builder clearWorkerTid() {
            copyOnWrite();
            ((SetWorkOrderWorkerReq) this.instance).clearWorkerTid();
            return this;
        }

        @Override // com.ai.marki.protobuf.SetWorkOrderWorkerReqOrBuilder
        public int getType() {
            return ((SetWorkOrderWorkerReq) this.instance).getType();
        }

        public Builder setType(int value) {
            copyOnWrite();
            ((SetWorkOrderWorkerReq) this.instance).setType(value);
            return this;
        }

        public Builder clearType() {
            copyOnWrite();
            ((SetWorkOrderWorkerReq) this.instance).clearType();
            return this;
        }

        @Override // com.ai.marki.protobuf.SetWorkOrderWorkerReqOrBuilder
        public int getSource() {
            return ((SetWorkOrderWorkerReq) this.instance).getSource();
        }

        public Builder setSource(int value) {
            copyOnWrite();
            ((SetWorkOrderWorkerReq) this.instance).setSource(value);
            return this;
        }

        public Builder clearSource() {
            copyOnWrite();
            ((SetWorkOrderWorkerReq) this.instance).clearSource();
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                // A fresh instance with every field unset, used as the target for parsing and
                // copying.
                return new SetWorkOrderWorkerReq();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                SetWorkOrderWorkerReq other = (SetWorkOrderWorkerReq) arg1;
                // For each scalar, the two booleans tell the visitor whether each side is
                // non-zero, so with the merge visitor a zero in other leaves this side's value
                // alone; visitMessage merges the two users.
                this.user_ = (UserId) visitor.visitMessage(this.user_, other.user_);
                this.teamId_ = visitor.visitLong(this.teamId_ != 0, this.teamId_, other.teamId_ != 0, other.teamId_);
                this.workerUid_ = visitor.visitLong(this.workerUid_ != 0, this.workerUid_, other.workerUid_ != 0, other.workerUid_);
                this.workerTid_ = visitor.visitLong(this.workerTid_ != 0, this.workerTid_, other.workerTid_ != 0, other.workerTid_);
                this.type_ = visitor.visitInt(this.type_ != 0, this.type_, other.type_ != 0, other.type_);
                this.source_ = visitor.visitInt(this.source_ != 0, this.source_, other.source_ != 0, other.source_);
                GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // readTag returns 0 at the end of input, which ends the loop.
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            // If a user was already read, because field 1 appears more than once,
                            // the earlier value is kept so the new one can be merged into it:
                            // later fields override, unset ones are kept.
                            UserId.Builder subBuilder = this.user_ != null ? (UserId.Builder) this.user_.toBuilder() : null;
                            this.user_ = (UserId) input.readMessage(UserId.parser(), extensionRegistryLite);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.user_);
                                this.user_ = (UserId) subBuilder.buildPartial();
                            }
                        } else if (tag == 16) {
                            // Scalars take the last value seen when a field repeats in the stream.
                            this.teamId_ = input.readInt64();
                        } else if (tag == 24) {
                            this.workerUid_ = input.readInt64();
                        } else if (tag == 32) {
                            this.workerTid_ = input.readInt64();
                        } else if (tag == 40) {
                            this.type_ = input.readInt32();
                        } else if (tag == 48) {
                            this.source_ = input.readInt32();
                        } else if (!input.skipField(tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod declares no checked exceptions, so errors are wrapped in
                        // RuntimeException with the partly filled message attached.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        // Other IO failures become InvalidProtocolBufferException with the same
                        // message, so callers see one exception type.
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    }
                }
                return DEFAULT_INSTANCE;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the lock is taken only while PARSER is still null, so
                // later calls skip synchronization.
                if (PARSER == null) {
                    synchronized (SetWorkOrderWorkerReq.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        // Built once at class load; makeImmutable marks it so that builders copy it before any
        // edit.
        SetWorkOrderWorkerReq defaultInstance = new SetWorkOrderWorkerReq();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.makeImmutable();
    }

    public static SetWorkOrderWorkerReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Returns the same lazily created PARSER held in the static field.
     */
    public static Parser<SetWorkOrderWorkerReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
