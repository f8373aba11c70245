/*
 * Holds a protobuf-lite request with five fields (a nested UserId, a team id, an int open value,
 * and start and end strings) and converts it to and from the binary wire format. Callers change
 * values only through the nested Builder, whose setters copy-on-write and then call the private
 * mutators here. dynamicMethod is the single hook the protobuf runtime calls to create instances
 * and builders, merge, parse a stream and obtain the shared parser. Serialization skips any field
 * holding its default: a null message, zero, or an empty string.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.AbstractMessageLite;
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

public final class SetTeamPushReq extends GeneratedMessageLite<SetTeamPushReq, SetTeamPushReq.Builder> implements SetTeamPushReqOrBuilder {
    public static final int END_FIELD_NUMBER = 5;
    public static final int OPEN_FIELD_NUMBER = 3;
    /**
     * Created lazily in the GET_PARSER branch under the class lock; volatile so the double-checked
     * read publishes a fully built parser to other threads.
     */
    private static volatile Parser<SetTeamPushReq> PARSER = null;
    public static final int START_FIELD_NUMBER = 4;
    public static final int TEAMID_FIELD_NUMBER = 2;
    public static final int USER_FIELD_NUMBER = 1;

    /**
     * Shared empty message, frozen by the static block below, and used as the prototype for every
     * builder and parser of this type.
     */
    private static final SetTeamPushReq DEFAULT_INSTANCE = new SetTeamPushReq();
    private int open_;
    private long teamId_;
    /**
     * Null means the field is absent, which lets hasUser tell "unset" apart from "set to an empty
     * UserId"; getUser hides the null by returning the default instance.
     */
    private UserId user_;
    /**
     * Strings start as "" and the setters reject null, so these fields are never null; an empty
     * value counts as unset and is not written.
     */
    private String start_ = "";
    private String end_ = "";

    private SetTeamPushReq(){}

    private final void clearUser() {
        this.user_ = null;
    }

    private final void setUser(UserId user) {
        Objects.requireNonNull(user);
        this.user_ = user;
    }

    private final void setUser(UserId.Builder builder) {
        this.user_ = builder.build();
    }

    /**
     * With no current user, or when the current one is the shared default instance, the argument
     * simply replaces it; otherwise the argument's set fields are merged over the existing ones,
     * and buildPartial skips any required-field check.
     */
    private final void mergeUser(UserId userId) {
        if (this.user_ != null) {
            UserId userId2 = this.user_;
            // Reference comparison: only the shared default object itself takes the plain-replace
            // path, not an equal but separate empty UserId.
            if (userId2 != UserId.getDefaultInstance()) {
                this.user_ = UserId.newBuilder(this.user_).mergeFrom(userId).buildPartial();
                return;
            }
        }
        this.user_ = userId;
    }

    @Override
    public final UserId getUser() {
        UserId userId = this.user_;
        if (userId == null) {
            userId = UserId.getDefaultInstance();
        }
        return userId;
    }

    @Override
    public final boolean hasUser() {
        return this.user_ != null;
    }

    @Override
    public final long getTeamId() {
        return this.teamId_;
    }

    private final void clearTeamId() {
        this.teamId_ = 0;
    }

    private final void setTeamId(long value) {
        this.teamId_ = value;
    }

    @Override
    public final int getOpen() {
        return this.open_;
    }

    private final void clearOpen() {
        this.open_ = 0;
    }

    private final void setOpen(int value) {
        this.open_ = value;
    }

    @Override
    public final String getStart() {
        return this.start_;
    }

    @Override
    public final ByteString getStartBytes() {
        // Encodes the string on every call, so each call returns a new ByteString.
        return ByteString.copyFromUtf8(this.start_);
    }

    private final void clearStart() {
        // Resets to the default instance's value, which is the empty string, so the field is
        // dropped from serialization.
        this.start_ = getDefaultInstance().getStart();
    }

    private final void setStart(String value) {
        Objects.requireNonNull(value);
        this.start_ = value;
    }

    private final void setStartBytes(ByteString value) {
        Objects.requireNonNull(value);
        // Invalid UTF-8 throws before the assignment, leaving the previous value in place.
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.start_ = value.toStringUtf8();
    }

    @Override
    public final String getEnd() {
        return this.end_;
    }

    @Override
    public final ByteString getEndBytes() {
        return ByteString.copyFromUtf8(this.end_);
    }

    private final void clearEnd() {
        this.end_ = getDefaultInstance().getEnd();
    }

    private final void setEnd(String value) {
        Objects.requireNonNull(value);
        this.end_ = value;
    }

    private final void setEndBytes(ByteString value) {
        Objects.requireNonNull(value);
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.end_ = value.toStringUtf8();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg1, Object arg2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new SetTeamPushReq();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            // A scalar counts as present only when it is nonzero or nonempty; the visitor picks
            // which side's value each field keeps.
            case VISIT: {
                Visitor visitor = (Visitor) arg1;
                SetTeamPushReq other = (SetTeamPushReq) arg2;
                this.user_ = visitor.visitMessage(this.user_, other.user_);
                this.teamId_ = visitor.visitLong(this.teamId_ != 0, this.teamId_, other.teamId_ != 0, other.teamId_);
                this.open_ = visitor.visitInt(this.open_ != 0, this.open_, other.open_ != 0, other.open_);
                this.start_ = visitor.visitString(!this.start_.isEmpty(), this.start_, !other.start_.isEmpty(), other.start_);
                this.end_ = visitor.visitString(!this.end_.isEmpty(), this.end_, !other.end_.isEmpty(), other.end_);
                Visitor activeVisitor = MergeFromVisitor.INSTANCE;
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg1;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg2;
                boolean done = false;
                while (!done) {
                    try {
                        // readTag returns 0 at the end of input, which ends the loop.
                        int tag = input.readTag();
                        // Tags: field number << 3 | wire type
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            // Tag 10 is field 1 with wire type 2 (1<<3|2). When a user is already
                            // set, a repeated occurrence is merged into it instead of replacing
                            // it.
                            UserId.Builder userBuilder = this.user_ != null ? this.user_.toBuilder() : null;
                            this.user_ = input.readMessage(UserId.parser(), extensionRegistry);
                            if (userBuilder != null) {
                                userBuilder.mergeFrom(this.user_);
                                this.user_ = userBuilder.buildPartial();
                            }
                        } else if (tag == 16) {
                            // Tag 16 is field 2 as a varint (2<<3|0).
                            this.teamId_ = input.readInt64();
                        } else if (tag == 24) {
                            // Tag 24 is field 3 as a varint (3<<3|0).
                            this.open_ = input.readInt32();
                        } else if (tag == 34) {
                            // Tag 34 is field 4, length-delimited (4<<3|2); invalid UTF-8 raises
                            // InvalidProtocolBufferException.
                            this.start_ = input.readStringRequireUtf8();
                        } else if (tag == 42) {
                            // Tag 42 is field 5, length-delimited (5<<3|2).
                            this.end_ = input.readStringRequireUtf8();
                        } else if (!input.skipField(tag)) {
                            // Unknown fields are skipped; skipField returns false on an end-group
                            // tag, which also stops reading.
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Attaches this partly filled message so a caller can see what was read
                        // before the failure.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Plain I/O errors are converted to InvalidProtocolBufferException with
                        // the same message, so both failure kinds surface the same way.
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                return DEFAULT_INSTANCE;
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the unsynchronized check avoids taking the lock once the
                // parser exists.
                if (PARSER == null) {
                    synchronized (SetTeamPushReq.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<SetTeamPushReq>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public int getSerializedSize() {
        // A value of -1 means not yet computed; any other cached value is returned without
        // recomputing.
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        i = 0;
        if (this.user_ != null) {
            // computeMessageSize includes the tag byte and the length prefix. For example, teamId
            // 5 adds 2 bytes (tag plus a one-byte varint), while a negative open value takes 11
            // bytes because int32 varints are sign-extended to ten bytes.
            i = CodedOutputStream.computeMessageSize(1, getUser()) + 0;
        }
        if (this.teamId_ != 0) {
            i += CodedOutputStream.computeInt64Size(2, this.teamId_);
        }
        if (this.open_ != 0) {
            i += CodedOutputStream.computeInt32Size(3, this.open_);
        }
        if (!this.start_.isEmpty()) {
            i += CodedOutputStream.computeStringSize(4, getStart());
        }
        if (!this.end_.isEmpty()) {
            i += CodedOutputStream.computeStringSize(5, getEnd());
        }
        this.memoizedSerializedSize = i;
        return i;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // The presence checks must match getSerializedSize exactly, or the computed size would
        // differ from the bytes actually written.
        if (this.user_ != null) {
            output.writeMessage(1, getUser());
        }
        if (this.teamId_ != 0) {
            output.writeInt64(2, this.teamId_);
        }
        if (this.open_ != 0) {
            output.writeInt32(3, this.open_);
        }
        if (!this.start_.isEmpty()) {
            output.writeString(4, getStart());
        }
        if (!this.end_.isEmpty()) {
            output.writeString(5, getEnd());
        }
    }

    public static SetTeamPushReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<SetTeamPushReq> parser() {
        // Goes through the GET_PARSER branch of dynamicMethod, so every caller shares the one
        // lazily created parser.
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder() {
        // toBuilder on the default instance reaches the NEW_BUILDER branch and starts from empty
        // fields.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    static {
        // Runs after DEFAULT_INSTANCE is assigned above; moving the field below this block would
        // freeze a null.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static Builder newBuilder(SetTeamPushReq prototype) {
        // Copies the prototype's set fields into a fresh builder; the prototype itself is not
        // modified.
        return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    public static SetTeamPushReq parseFrom(InputStream input) throws IOException {
        return (SetTeamPushReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SetTeamPushReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (SetTeamPushReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SetTeamPushReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        // Expects a varint length prefix before the message bytes, so several messages can follow
        // each other in one stream.
        return (SetTeamPushReq) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SetTeamPushReq parseDelimitedFrom(InputStream input) throws IOException {
        return (SetTeamPushReq) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static SetTeamPushReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (SetTeamPushReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SetTeamPushReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SetTeamPushReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SetTeamPushReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (SetTeamPushReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SetTeamPushReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SetTeamPushReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SetTeamPushReq parseFrom(CodedInputStream input) throws IOException {
        return (SetTeamPushReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SetTeamPushReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (SetTeamPushReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Each mutator calls copyOnWrite first, so a message already returned by build() is not
     * changed by later edits to the builder.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<SetTeamPushReq, Builder> implements SetTeamPushReqOrBuilder {
        private Builder() {
            // Begins from the shared default instance; the first mutation copies it before
            // writing.
            super(DEFAULT_INSTANCE);
        }

        public Builder clearEnd() {
            copyOnWrite();
            instance.clearEnd();
            return this;
        }

        public Builder clearOpen() {
            copyOnWrite();
            instance.clearOpen();
            return this;
        }

        public Builder clearStart() {
            copyOnWrite();
            instance.clearStart();
            return this;
        }

        public Builder clearTeamId() {
            copyOnWrite();
            instance.clearTeamId();
            return this;
        }

        public Builder clearUser() {
            copyOnWrite();
            instance.clearUser();
            return this;
        }

        /**
         * Follows the merge rule of the message's own mergeUser: it replaces an absent or default
         * user and otherwise combines fields.
         */
        public Builder mergeUser(UserId value) {
            copyOnWrite();
            instance.mergeUser(value);
            return this;
        }

        public Builder setEnd(String value) {
            copyOnWrite();
            instance.setEnd(value);
            return this;
        }

        public Builder setEndBytes(ByteString value) {
            copyOnWrite();
            instance.setEndBytes(value);
            return this;
        }

        public Builder setOpen(int value) {
            copyOnWrite();
            instance.setOpen(value);
            return this;
        }

        public Builder setStart(String value) {
            copyOnWrite();
            instance.setStart(value);
            return this;
        }

        public Builder setStartBytes(ByteString value) {
            copyOnWrite();
            instance.setStartBytes(value);
            return this;
        }

        public Builder setTeamId(long value) {
            copyOnWrite();
            instance.setTeamId(value);
            return this;
        }

        public Builder setUser(UserId value) {
            copyOnWrite();
            instance.setUser(value);
            return this;
        }

        /**
         * Builds the UserId immediately, so later changes to the passed builder are not reflected
         * here.
         */
        public Builder setUser(UserId.Builder builderForValue) {
            copyOnWrite();
            instance.setUser(builderForValue);
            return this;
        }

        /**
         * Getters read the builder's current instance directly and reflect all edits made so far.
         */
        @Override
        public String getEnd() {
            return instance.getEnd();
        }

        @Override
        public ByteString getEndBytes() {
            return instance.getEndBytes();
        }

        @Override
        public int getOpen() {
            return instance.getOpen();
        }

        @Override
        public String getStart() {
            return instance.getStart();
        }

        @Override
        public ByteString getStartBytes() {
            return instance.getStartBytes();
        }

        @Override
        public long getTeamId() {
            return instance.getTeamId();
        }

        @Override
        public UserId getUser() {
            return instance.getUser();
        }

        @Override
        public boolean hasUser() {
            return instance.hasUser();
        }
    }
}
