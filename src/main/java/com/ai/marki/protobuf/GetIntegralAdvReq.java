/*
 * Defines a lite protobuf message with two fields: an optional UserId submessage (field 1) and a
 * signed 64-bit place value (field 2). The message's setters are private, so changes go through
 * the nested Builder, which calls copyOnWrite before each mutation. writeTo and getSerializedSize
 * emit only fields that differ from their defaults, and the size is cached after the first
 * computation. Parsing goes through the static parseFrom overloads into GeneratedMessageLite,
 * which calls back into dynamicMethod to create instances, merge instances and read wire tags.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;

/**
 * Protobuf type {@code GetIntegralAdvReq}
 */
public  final class GetIntegralAdvReq extends
        GeneratedMessageLite<GetIntegralAdvReq, GetIntegralAdvReq.Builder> implements
        // @@protoc_insertion_point(message_implements:GetIntegralAdvReq)
        GetIntegralAdvReqOrBuilder {
    /**
     * Private so that instances come only from dynamicMethod, the static initializer or parsing.
     * Both fields start at their defaults: user_ is null and place_ is 0.
     */
    private GetIntegralAdvReq() {
    }

    public static final int USER_FIELD_NUMBER = 1;
    /**
     * Null means the field is absent. Presence is tracked only by this reference, and there is no
     * separate bit field.
     */
    private UserId user_;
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
        // Never returns null. When the field is absent, callers get the UserId default instance,
        // and hasUser reports false.
        return user_ == null ? UserId.getDefaultInstance() : user_;
    }
    /**
     * <code>.UserId user = 1;</code>
     */
    private void setUser(UserId value) {
        // Rejects null explicitly. Use clearUser to unset the field instead.
        if (value == null) {
            throw new NullPointerException();
        }

        user_ = value;

    }
    /**
     * <code>.UserId user = 1;</code>
     */
    @SuppressWarnings("unused")
    private void setUser(
            UserId.Builder builderForValue) {
        // Builds the submessage immediately, so later changes to builderForValue do not reach this
        // message.
        user_ = builderForValue.build();

    }
    /**
     * <code>.UserId user = 1;</code>
     */
    private void mergeUser(UserId value) {
        // Merges field by field only when a real, non-default value is already present. For
        // example, if user_ already has some fields set and value sets others, the result keeps
        // both, and value wins where both set a field. Otherwise value simply replaces user_.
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

    public static final int PLACE_FIELD_NUMBER = 2;
    private long place_;
    /**
     * <code>int64 place = 2;</code>
     */
    @Override
    public long getPlace() {
        return place_;
    }
    /**
     * <code>int64 place = 2;</code>
     */
    private void setPlace(long value) {
        place_ = value;

    }
    /**
     * <code>int64 place = 2;</code>
     */
    private void clearPlace() {

        // Zero is the proto3 default, so after this call the field is not written by writeTo.
        place_ = 0L;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws java.io.IOException {
        // A null user_ is skipped. A present but empty UserId is still written, as a zero-length
        // submessage.
        if (user_ != null) {
            output.writeMessage(1, getUser());
        }
        // Zero is omitted on the wire. A reader sees 0 either way, so absence and zero cannot be
        // told apart.
        if (place_ != 0L) {
            output.writeInt64(2, place_);
        }
    }

    @Override
    public int getSerializedSize() {
        // A value of -1 means the size has not been computed yet. Any other value is returned as
        // is. This is only correct as long as the fields do not change after the first call.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (user_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(1, getUser());
        }
        if (place_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(2, place_);
        }
        // Worked example with user_ null and place_ = 5: one tag byte plus one varint byte gives
        // 2. A negative place such as -1 needs a 10-byte varint, which gives 11.
        memoizedSerializedSize = size;
        return size;
    }

    public static GetIntegralAdvReq parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        // Each parseFrom overload hands the shared DEFAULT_INSTANCE to the library as the template
        // for the new message. Malformed input raises InvalidProtocolBufferException.
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static GetIntegralAdvReq parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetIntegralAdvReq parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static GetIntegralAdvReq parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetIntegralAdvReq parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static GetIntegralAdvReq parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GetIntegralAdvReq parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        // Reads a varint length prefix first, then exactly that many bytes as one message. This
        // lets several messages share one stream.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static GetIntegralAdvReq parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GetIntegralAdvReq parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static GetIntegralAdvReq parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Every builder starts from the immutable default instance, and copyOnWrite replaces it
        // with a private copy before the first change.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(GetIntegralAdvReq prototype) {
        // Starts from the defaults and merges the prototype in, so fields left at their defaults
        // in the prototype stay at their defaults here.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code GetIntegralAdvReq}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    GetIntegralAdvReq, Builder> implements
            // @@protoc_insertion_point(builder_implements:GetIntegralAdvReq)
            GetIntegralAdvReqOrBuilder {
        // Construct using com.ai.marki.protobuf.GetIntegralAdvReq.newBuilder()
        private Builder() {
            // Passing DEFAULT_INSTANCE tells the base builder which message type to copy when
            // copyOnWrite runs.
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
            // copyOnWrite must run before the instance is touched. Without it, the shared default
            // or a message already returned by build could be changed.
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
         * <code>int64 place = 2;</code>
         */
        @Override
        public long getPlace() {
            return instance.getPlace();
        }
        /**
         * <code>int64 place = 2;</code>
         */
        public Builder setPlace(long value) {
            copyOnWrite();
            instance.setPlace(value);
            return this;
        }
        /**
         * <code>int64 place = 2;</code>
         */
        public Builder clearPlace() {
            copyOnWrite();
            instance.clearPlace();
            return this;
        }

        // @@protoc_insertion_point(builder_scope:GetIntegralAdvReq)
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // This is the single hook the lite runtime uses for construction, merging, parsing and
        // parser lookup. Any operation not handled here throws UnsupportedOperationException.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // Creates the blank mutable target used by parsing and by copyOnWrite.
                return new GetIntegralAdvReq();
            }
            case IS_INITIALIZED: {
                // There are no required fields to check, so the same non-null default is returned
                // for every call.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // There are no repeated or map fields to freeze, so nothing needs to be done.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                // arg0 is the visitor and arg1 is the other message. The result is written back
                // into this instance's fields.
                Visitor visitor = (Visitor) arg0;
                GetIntegralAdvReq other = (GetIntegralAdvReq) arg1;
                user_ = visitor.visitMessage(user_, other.user_);
                // The booleans tell the visitor whether each side holds a non-default value. For
                // merging, the other value is taken only when it is non-zero.
                place_ = visitor.visitLong(place_ != 0L,
                        place_,
                        other.place_ != 0L,
                        other.place_);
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
                try {
                    boolean done = false;
                    while (!done) {
                        // readTag combines the field number and the wire type as (field << 3) |
                        // type.
                        int tag = input.readTag();
                        switch (tag) {
                            // readTag returns 0 at the end of the input, which stops the loop.
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown tags are skipped. A false result, as on an end-group
                                // tag, ends the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // Tag 10 is field 1 with wire type 2 (length-delimited): 1 << 3 | 2 =
                            // 10.
                            case 10: {
                                UserId.Builder subBuilder = null;
                                if (user_ != null) {
                                    subBuilder = user_.toBuilder();
                                }
                                // The parsed UserId first replaces user_. If an earlier occurrence
                                // existed, it is merged back in below.
                                user_ = input.readMessage(
                                        UserId.parser(), extensionRegistry);
                                // Repeated occurrences of field 1 in one stream are merged, not
                                // overwritten, by applying the new value on top of the previous
                                // one.
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(user_);
                                    user_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                            // Tag 16 is field 2 with wire type 0 (varint): 2 << 3 | 0 = 16. A
                            // later occurrence overwrites an earlier one.
                            case 16: {

                                place_ = input.readInt64();
                                break;
                            }
                        }
                    }
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // Parse errors are wrapped unchecked, with this partially filled message
                    // attached for inspection.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // Plain I/O failures are converted to a protobuf parse exception, so callers
                    // see one exception type.
                    throw new RuntimeException(
                            new com.google.protobuf.InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // After MERGE_FROM_STREAM finishes, control falls through to here and returns the
            // default instance.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                if (PARSER == null) {    synchronized (GetIntegralAdvReq.class) {
                    if (PARSER == null) {
                        // Double-checked locking creates the parser once. The field is volatile so
                        // other threads see the fully built parser.
                        PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                    }
                }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:GetIntegralAdvReq)
    private static final GetIntegralAdvReq DEFAULT_INSTANCE;
    static {
        // makeImmutable runs before any use, so the shared default instance cannot be changed
        // afterwards.
        DEFAULT_INSTANCE = new GetIntegralAdvReq();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static GetIntegralAdvReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Lazily set by the GET_PARSER branch of dynamicMethod. It stays null until the first parser
     * request.
     */
    private static volatile com.google.protobuf.Parser<GetIntegralAdvReq> PARSER;

    public static com.google.protobuf.Parser<GetIntegralAdvReq> parser() {
        // Goes through the library, which reaches the GET_PARSER branch and so the single cached
        // parser.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
