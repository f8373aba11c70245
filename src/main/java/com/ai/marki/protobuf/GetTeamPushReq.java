/*
 * Holds a protobuf-lite request message with two fields, a nested UserId at field 1 and a 64-bit
 * teamId at field 2, and converts it to and from the wire format. Callers change fields only
 * through Builder, whose setters call copyOnWrite and then the private setters on the wrapped
 * instance. The static parseFrom overloads hand DEFAULT_INSTANCE to GeneratedMessageLite, which
 * drives dynamicMethod to create and fill a message. writeTo and getSerializedSize must agree on
 * which fields are emitted: each skips an unset user and a teamId of zero. The shared immutable
 * DEFAULT_INSTANCE, built in the static block, seeds new builders, the parser and the fallback
 * returned by getUser.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.util.Objects;

/**
 * Protobuf type {@code GetTeamPushReq}
 */
public final class GetTeamPushReq extends
        GeneratedMessageLite<GetTeamPushReq, GetTeamPushReq.Builder> implements
        GetTeamPushReqOrBuilder {
    /**
     * Empty message shared by every caller; builders, the parser and the getUser fallback all
     * start from it, so it must not be mutated after the static block.
     */
    private static final GetTeamPushReq DEFAULT_INSTANCE;
    public static final int USER_FIELD_NUMBER = 1;
    /**
     * Null means the field is unset; hasUser tests exactly that, while getUser substitutes the
     * default UserId so callers never receive null.
     */
    private UserId user_;
    public static final int TEAMID_FIELD_NUMBER = 2;
    /**
     * Zero doubles as unset: a teamId of 0 is not written by writeTo and reads back as 0.
     */
    private long teamId_;
    /**
     * Created lazily in GET_PARSER; volatile so the double-checked lock there publishes a fully
     * built parser to other threads.
     */
    private static volatile com.google.protobuf.Parser<GetTeamPushReq> PARSER;

    private GetTeamPushReq() {
    }

    /**
     * <code>.UserId user = 1;</code>
     */
    @Override
    public boolean hasUser() {
        return user_ != null;
    }

    /**
     * <code>.UserId user = 1;</code>
     */
    @Override
    public UserId getUser() {
        return user_ == null ? UserId.getDefaultInstance() : user_;
    }

    /**
     * <code>.UserId user = 1;</code>
     */
    private void setUser(UserId value) {
        // Rejects null, so the unset state is reached only through clearUser.
        Objects.requireNonNull(value);
        user_ = value;

    }

    /**
     * <code>.UserId user = 1;</code>
     */
    private void setUser(
            UserId.Builder builderForValue) {
        // The nested message is built at call time, so later edits to builderForValue do not reach
        // this field.
        user_ = builderForValue.build();

    }

    /**
     * <code>.UserId user = 1;</code>
     */
    private void mergeUser(UserId value) {
        // Merges field by field only when a real value is already held; if the field is unset or
        // holds the shared default, the incoming message is taken as is.
        if (user_ != null &&
                user_ != UserId.getDefaultInstance()) {
            user_ =
                    UserId.newBuilder(user_).mergeFrom(value).buildPartial();
        } else {
            user_ = value;
        }

    }

    /**
     * <code>.UserId user = 1;</code>
     */
    private void clearUser() {
        user_ = null;

    }

    /**
     * <code>int64 teamId = 2;</code>
     */
    @Override
    public long getTeamId() {
        return teamId_;
    }

    /**
     * <code>int64 teamId = 2;</code>
     */
    private void setTeamId(long value) {

        teamId_ = value;
    }

    /**
     * <code>int64 teamId = 2;</code>
     */
    private void clearTeamId() {

        teamId_ = 0L;
    }

    /**
     * Fields are written in ascending field-number order with defaults omitted, matching the sum
     * in getSerializedSize; for example teamId 5 with no user yields tag byte 16 then varint 5,
     * two bytes in all.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if (user_ != null) {
            output.writeMessage(1, getUser());
        }
        if (teamId_ != 0L) {
            output.writeInt64(2, teamId_);
        }
    }

    @Override
    public int getSerializedSize() {
        // A value of -1 means not yet computed; the size is cached once found.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (user_ != null) {
            size += CodedOutputStream.computeMessageSize(1, getUser());
        }
        if (teamId_ != 0L) {
            size += CodedOutputStream.computeInt64Size(2, teamId_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Each parseFrom overload passes DEFAULT_INSTANCE as the prototype, so parsing ends up in the
     * MERGE_FROM_STREAM case of dynamicMethod.
     */
    public static GetTeamPushReq parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetTeamPushReq parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetTeamPushReq parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetTeamPushReq parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetTeamPushReq parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetTeamPushReq parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Delimited variants read a varint length prefix and then parse exactly that many bytes, so
     * several messages can follow one another in a stream.
     */
    public static GetTeamPushReq parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetTeamPushReq parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetTeamPushReq parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetTeamPushReq parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // toBuilder on the default instance reaches the NEW_BUILDER case of dynamicMethod.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(GetTeamPushReq prototype) {
        // Starts from the empty default and merges in the prototype's set fields; the prototype
        // itself is not changed.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code GetTeamPushReq}
     */
    public static final class Builder extends
                                       GeneratedMessageLite.Builder<
                                               GetTeamPushReq, Builder> implements
                                       GetTeamPushReqOrBuilder {
        // Construct using GetTeamPushReq.newBuilder()
        private Builder() {
            // The inherited instance field holds the message this builder mutates; every setter
            // below works on it.
            super(DEFAULT_INSTANCE);
        }

        /**
         * <code>.UserId user = 1;</code>
         */
        @Override
        public boolean hasUser() {
            return instance.hasUser();
        }

        /**
         * <code>.UserId user = 1;</code>
         */
        @Override
        public UserId getUser() {
            return instance.getUser();
        }

        /**
         * <code>.UserId user = 1;</code>
         */
        public Builder setUser(UserId value) {
            // copyOnWrite swaps in a fresh copy if instance was already handed out by build, so
            // messages built earlier stay unchanged.
            copyOnWrite();
            instance.setUser(value);
            return this;
        }

        /**
         * <code>.UserId user = 1;</code>
         */
        public Builder setUser(
                UserId.Builder builderForValue) {
            copyOnWrite();
            instance.setUser(builderForValue);
            return this;
        }

        /**
         * <code>.UserId user = 1;</code>
         */
        public Builder mergeUser(UserId value) {
            copyOnWrite();
            instance.mergeUser(value);
            return this;
        }

        /**
         * <code>.UserId user = 1;</code>
         */
        public Builder clearUser() {
            copyOnWrite();
            instance.clearUser();
            return this;
        }

        /**
         * <code>int64 teamId = 2;</code>
         */
        @Override
        public long getTeamId() {
            return instance.getTeamId();
        }

        /**
         * <code>int64 teamId = 2;</code>
         */
        public Builder setTeamId(long value) {
            copyOnWrite();
            instance.setTeamId(value);
            return this;
        }

        /**
         * <code>int64 teamId = 2;</code>
         */
        public Builder clearTeamId() {
            copyOnWrite();
            instance.clearTeamId();
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        // Single dispatch point the lite runtime calls for creation, merging, parsing and parser
        // lookup; a method kind with no case reaches the exception at the end.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GetTeamPushReq();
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
                Visitor visitor = (Visitor) arg0;
                GetTeamPushReq other = (GetTeamPushReq) arg1;
                // For teamId the visitor receives presence flags computed as value != 0, so when
                // merging, a zero teamId in other does not overwrite a nonzero one here.
                user_ = visitor.visitMessage(user_, other.user_);
                teamId_ = visitor.visitLong(teamId_ != 0L, teamId_,
                                            other.teamId_ != 0L, other.teamId_);
                if (visitor == MergeFromVisitor
                        .INSTANCE) {
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                com.google.protobuf.CodedInputStream input =
                        (com.google.protobuf.CodedInputStream) arg0;
                com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                        (com.google.protobuf.ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // readTag returns 0 at end of input, which ends the loop.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown tags are skipped and not kept; skipField returns false
                                // on an end-group tag, which also ends this message.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // Tag 10 is field 1 with wire type 2 (1 << 3 | 2 = 10), a
                            // length-delimited UserId.
                            case 10: {
                                UserId.Builder subBuilder = null;
                                if (user_ != null) {
                                    subBuilder = user_.toBuilder();
                                }
                                user_ =
                                        input.readMessage(
                                                UserId.parser(),
                                                extensionRegistry);
                                // If user was already set by an earlier occurrence of field 1, the
                                // new value is merged into it rather than replacing it.
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(user_);
                                    user_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                            // Tag 16 is field 2 with varint wire type 0 (2 << 3 | 0 = 16); a
                            // repeated occurrence overwrites, so the last one wins.
                            case 16: {

                                teamId_ = input.readInt64();
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partially filled message is attached before wrapping, so the caller
                        // can see what had been read when parsing failed.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Plain I/O errors are turned into InvalidProtocolBufferException first,
                        // so both failure paths carry the same exception type inside the
                        // RuntimeException.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(e.getMessage())
                                        .setUnfinishedMessage(this));
                    }
                }
                // fall through: parsing finished, the default instance is returned
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                if (PARSER == null) {
                    synchronized (GetTeamPushReq.class) {
                        // Checked again inside the lock so two threads racing here create only one
                        // parser.
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }

    static {
        // makeImmutable runs the MAKE_IMMUTABLE case, which has nothing to freeze for these two
        // fields and returns null.
        DEFAULT_INSTANCE = new GetTeamPushReq();
        DEFAULT_INSTANCE
                .makeImmutable();
    }

    public static GetTeamPushReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<GetTeamPushReq> parser() {
        // getParserForType goes through GET_PARSER, so the parser is created on the first call.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
