/*
 * Holds a request with an optional UserId and a 64-bit UID, and converts it to and from the
 * protobuf wire format using the lite runtime. Callers build values through the nested Builder.
 * Its setters copy the wrapped instance before changing it and then call the private mutators
 * here, so a message returned by build is not altered afterwards. writeTo and getSerializedSize
 * apply the same skip rules, so the reported size matches the bytes written. The static parse
 * methods reach the stream case of dynamicMethod through the shared default instance.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.util.Objects;

public final class UserVIPCondReq extends
        GeneratedMessageLite<UserVIPCondReq, UserVIPCondReq.Builder> implements
        UserVIPCondReqOrBuilder {
    private UserVIPCondReq() {
    }
    public static final int USER_FIELD_NUMBER = 1;
    /**
     * Null means the user field is absent, and hasUser tests exactly this. writeTo omits field 1
     * only in that case, so an empty UserId that was set explicitly is still written.
     */
    private UserId user_;

    public boolean hasUser() {
        return user_ != null;
    }

    public UserId getUser() {
        // Never returns null: an absent user reads as the shared empty UserId, so callers must use
        // hasUser to tell absent from empty.
        return user_ == null ? UserId.getDefaultInstance() : user_;
    }

    private void setUser(UserId value) {
        Objects.requireNonNull(value);
        user_ = value;

    }

    private void setUser(
            UserId.Builder builderForValue) {
        // Builds the value at call time, so later changes to the passed builder do not reach this
        // message.
        user_ = builderForValue.build();

    }

    /**
     * Combines rather than replaces when a non-default user is already present. For example, if
     * the stored user has one field set and value sets another, the result carries both, and
     * fields set in both take value's. With no user or the default one, value is stored as it is.
     */
    private void mergeUser(UserId value) {
        if (user_ != null &&
                user_ != UserId.getDefaultInstance()) {
            user_ =
                    UserId.newBuilder(user_).mergeFrom(value).buildPartial();
        } else {
            user_ = value;
        }
    }

    private void clearUser() {  user_ = null;

    }

    public static final int UID_FIELD_NUMBER = 2;
    /**
     * Zero is both the unset and the default value, and writeTo skips it, so a receiver cannot
     * tell an explicit 0 from a missing UID.
     */
    private long uID_;

    public long getUID() {
        return uID_;
    }

    private void setUID(long value) {

        uID_ = value;
    }

    private void clearUID() {

        uID_ = 0L;
    }

    @java.lang.Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if (user_ != null) {
            output.writeMessage(1, getUser());
        }
        // Fields at their defaults are not written, so a fresh request serializes to zero bytes.
        if (uID_ != 0L) {
            output.writeInt64(2, uID_);
        }
    }

    @java.lang.Override
    public int getSerializedSize() {
        // The library's memoized field holds -1 until the size is first computed. Reusing the
        // cached value is valid because a built message does not change afterwards.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (user_ != null) {
            size += CodedOutputStream.computeMessageSize(1, getUser());
        }
        if (uID_ != 0L) {
            // Example: a uID_ of 150 costs one tag byte plus a two-byte varint, 3 bytes in all.
            // Any negative UID costs 11, because int64 negatives take ten varint bytes.
            size += CodedOutputStream.computeInt64Size(2, uID_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static UserVIPCondReq parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        // Each parse overload hands the shared default instance to the library as the template for
        // a new message; malformed input raises InvalidProtocolBufferException.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static UserVIPCondReq parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UserVIPCondReq parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static UserVIPCondReq parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UserVIPCondReq parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static UserVIPCondReq parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static UserVIPCondReq parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        // Reads a varint length prefix first and then only that many bytes, so several messages
        // can share one stream.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static UserVIPCondReq parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static UserVIPCondReq parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static UserVIPCondReq parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(UserVIPCondReq prototype) {
        // Starts from the empty default and merges prototype into it, so the builder holds a copy
        // and its changes never reach prototype.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Delegates every read to the wrapped instance and every write to the private mutators. It
     * calls copyOnWrite first, so messages already built from this builder stay unchanged.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    UserVIPCondReq, Builder> implements
            UserVIPCondReqOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        public boolean hasUser() {
            return instance.hasUser();
        }

        public UserId getUser() {
            return instance.getUser();
        }

        public Builder setUser(UserId value) {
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

        public long getUID() {
            return instance.getUID();
        }

        public Builder setUID(long value) {
            copyOnWrite();
            instance.setUID(value);
            return this;
        }

        public Builder clearUID() {
            copyOnWrite();
            instance.clearUID();
            return this;
        }

    }
    /**
     * Single entry point through which the lite runtime asks for instances, builders, merging,
     * parsing and the parser. Each case matches one MethodToInvoke value, and a value with no case
     * throws UnsupportedOperationException.
     */
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    @java.lang.Override
    public final java.lang.Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new UserVIPCondReq();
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
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                UserVIPCondReq other = (UserVIPCondReq) arg1;
                user_ = visitor.visitMessage(user_, other.user_);
                uID_ = visitor.visitLong(uID_ != 0L, uID_, other.uID_ != 0L, other.uID_);
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                // Read tags until the end of input; unknown fields are skipped
                while (!done) {
                    try {
                        // Each tag is the field number times eight plus the wire type. Field 1 as
                        // a length-delimited message gives 1*8+2 = 10, field 2 as a varint gives
                        // 2*8+0 = 16, and 0 marks the end of input.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10: {
                                UserId.Builder subBuilder = null;
                                // If field 1 appears more than once, or this instance already has
                                // a user, the new value is merged into the existing one rather
                                // than replacing it. A repeated UID simply keeps the last value
                                // read.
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
                                uID_ = input.readInt64();
                                break;
                            }
                            default: {
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod cannot throw checked exceptions, so parse errors are
                        // wrapped unchecked and carry this partly filled message. Plain IO errors
                        // are first turned into InvalidProtocolBufferException so they take the
                        // same shape.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            }
            // fall through
            case GET_DEFAULT_INSTANCE: {
                // The stream case falls through here. Parsing has already filled this instance in
                // place, so the default instance returned is not the parse result.
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the volatile PARSER field creates one parser lazily,
                // even when several threads ask at once.
                com.google.protobuf.Parser<UserVIPCondReq> parser = PARSER;
                if (parser == null) {
                    synchronized (UserVIPCondReq.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<UserVIPCondReq>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        throw new UnsupportedOperationException();
    }


    /**
     * Shared empty, immutable message from which every parse and every new builder starts, so it
     * must never be changed.
     */
    private static final UserVIPCondReq DEFAULT_INSTANCE;
    static {
        UserVIPCondReq defaultInstance = new UserVIPCondReq();
        DEFAULT_INSTANCE = defaultInstance;
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static UserVIPCondReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<UserVIPCondReq> PARSER;

    public static com.google.protobuf.Parser<UserVIPCondReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
