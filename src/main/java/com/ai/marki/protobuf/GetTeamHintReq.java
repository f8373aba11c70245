/*
 * Holds a request message whose one field is an optional nested UserId, and converts it to and
 * from the protocol buffers lite wire format. Reads go through hasUser and getUser. Writes go
 * through a Builder whose public setters copy the shared instance and then call the private
 * mutators here. Serialization emits field 1 only when user_ is set. Parsing runs in the
 * MERGE_FROM_STREAM branch of dynamicMethod, which the static parseFrom helpers reach through the
 * immutable DEFAULT_INSTANCE, and the parser is created once on demand and cached in the volatile
 * PARSER.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;

public final class GetTeamHintReq extends
        GeneratedMessageLite<GetTeamHintReq, GetTeamHintReq.Builder> implements
        GetTeamHintReqOrBuilder {
    private GetTeamHintReq() {
    }

    public static final int USER_FIELD_NUMBER = 1;
    /**
     * Null means the field is absent. getUser then returns UserId's default instance instead of
     * null, so hasUser is the only way to tell an unset user from an empty one.
     */
    private UserId user_;

    @Override
    public boolean hasUser() {
        return user_ != null;
    }

    @Override
    public UserId getUser() {
        return user_ == null ? UserId.getDefaultInstance() : user_;
    }

    /**
     * Private, so only the Builder can change a message. Null is refused here, so user_ becomes
     * null only by construction or clearUser.
     */
    private void setUser(UserId value) {
        if (value == null) {
            throw new NullPointerException();
        }
        user_ = value;
    }

    private void setUser(
            UserId.Builder builderForValue) {
        user_ = builderForValue.build();
    }

    /**
     * Merges field by field when user_ already holds a non-default value, and otherwise stores
     * value as it is. With user_ unset, mergeUser(v) stores v itself; with user_ = a, it stores a
     * copy of a overlaid with v's set fields. buildPartial skips the initialization check.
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

    private void clearUser() {
        user_ = null;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // An absent field is not written, so a request without a user serializes to zero bytes.
        if (user_ != null) {
            output.writeMessage(1, getUser());
        }
    }

    @Override
    public int getSerializedSize() {
        // A value other than -1 is a size cached by an earlier call. For a UserId whose own
        // encoding is 5 bytes, field 1 adds 1 tag byte, 1 length byte and the 5 bytes, giving 7.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (user_ != null) {
            size += CodedOutputStream.computeMessageSize(1, getUser());
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static GetTeamHintReq parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetTeamHintReq parseFrom(
            com.google.protobuf.ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetTeamHintReq parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetTeamHintReq parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetTeamHintReq parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetTeamHintReq parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetTeamHintReq parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetTeamHintReq parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetTeamHintReq parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetTeamHintReq parseFrom(
            com.google.protobuf.CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Starts from the shared immutable default; the builder copies it before its first change.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(GetTeamHintReq prototype) {
        // Copies the set fields of prototype onto a new builder based on the default instance.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    GetTeamHintReq, Builder> implements
            GetTeamHintReqOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        @Override
        public boolean hasUser() {
            return instance.hasUser();
        }

        @Override
        public UserId getUser() {
            return instance.getUser();
        }

        public Builder setUser(UserId value) {
            // copyOnWrite gives the builder its own copy before mutating, so messages already
            // returned by build() do not change.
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
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // Single entry point through which the lite runtime asks for new instances, builders,
        // merging, stream parsing and the parser. Any operation not listed reaches the
        // UnsupportedOperationException at the end.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GetTeamHintReq();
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
                GetTeamHintReq other = (GetTeamHintReq) arg1;
                // The visitor gets both the current and the other message's user_ and decides the
                // combined value.
                user_ = visitor.visitMessage(user_, other.user_);
                if (visitor == GeneratedMessageLite.MergeFromVisitor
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
                // Reads tags until tag 0, which marks the end of input, or until skipField returns
                // false for an end-group tag. Fields with unknown tags are skipped and not kept.
                while (!done) {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), a length-delimited
                            // nested message.
                            case 10: {
                                UserId.Builder subBuilder = null;
                                // When field 1 appears more than once, the earlier value is kept
                                // in subBuilder so the new one is merged onto it instead of
                                // replacing it.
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
                        }
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        // Parse errors leave this method as a RuntimeException with the partly
                        // filled message attached. Plain I/O errors are first turned into an
                        // InvalidProtocolBufferException with the same message text.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (java.io.IOException e) {
                        throw new RuntimeException(
                                new com.google.protobuf.InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            }
            // When the read loop ends, control falls through into this case, so MERGE_FROM_STREAM
            // returns the default instance.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the class object. Because PARSER is volatile, a thread
                // that sees it non-null also sees the fully built parser.
                if (PARSER == null) {
                    synchronized (GetTeamHintReq.class) {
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

    private static final GetTeamHintReq DEFAULT_INSTANCE;

    static {
        // Frozen once at class load; it backs getDefaultInstance, every parseFrom helper and every
        // new builder.
        DEFAULT_INSTANCE = new GetTeamHintReq();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static GetTeamHintReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<GetTeamHintReq> PARSER;

    public static com.google.protobuf.Parser<GetTeamHintReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
