/*
 * Holds a request message with one optional nested UserId in field 1, built through its Builder
 * and encoded or decoded with the protobuf lite runtime. Callers get instances from newBuilder or
 * the parseFrom and parseDelimitedFrom methods, which all start from the shared immutable
 * DEFAULT_INSTANCE. The message's private setters are reached only through Builder, which calls
 * copyOnWrite before each change. The runtime drives parsing, merging, building and parser
 * creation through dynamicMethod, whose branches fill or return the same user_ field that writeTo
 * and getSerializedSize read. A null user_ means the field is unset, and getUser hides that by
 * returning the UserId default instance.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;

public final class HasVipInfoReq extends
        GeneratedMessageLite<HasVipInfoReq, HasVipInfoReq.Builder> implements
        HasVipInfoReqOrBuilder {
    private HasVipInfoReq() {
    }

    public static final int USER_FIELD_NUMBER = 1;
    /**
     * Null means field 1 is absent; hasUser reports exactly that, and writeTo and
     * getSerializedSize skip the field in that case.
     */
    private UserId user_;

    /**
     * <code>UserId user = 1;</code>
     */
    @java.lang.Override
    public boolean hasUser() {
        return user_ != null;
    }

    /**
     * <code>UserId user = 1;</code>
     */
    @java.lang.Override
    public UserId getUser() {
        // Never returns null, so only hasUser can tell an unset user from one that is set but
        // empty.
        return user_ == null ? UserId.getDefaultInstance() : user_;
    }

    /**
     * <code>UserId user = 1;</code>
     */
    private void setUser(UserId value) {
        // Null is rejected so that it stays reserved for "absent"; clearUser is the way to unset
        // the field.
        if (value == null) {
            throw new NullPointerException();
        }
        user_ = value;

    }

    /**
     * <code>UserId user = 1;</code>
     */
    private void setUser(
            UserId.Builder builderForValue) {
        // Stores the result of build() taken at call time, not the builder itself.
        user_ = builderForValue.build();

    }

    /**
     * <code>UserId user = 1;</code>
     */
    private void mergeUser(UserId value) {
        // Merges field by field only when a real value is already held; with user_ null or the
        // shared default, the argument simply replaces it. For example, merging into an unset
        // request just stores value, while merging into a set one combines both through UserId's
        // mergeFrom, with the set fields of value taking precedence.
        if (user_ != null &&
                user_ != UserId.getDefaultInstance()) {
            // buildPartial skips the initialization check that build would run.
            user_ =
                    UserId.newBuilder(user_).mergeFrom(value).buildPartial();
        } else {
            user_ = value;
        }

    }

    /**
     * <code>UserId user = 1;</code>
     */
    private void clearUser() {
        // Returns the field to absent: hasUser becomes false and getUser falls back to the default
        // instance.
        user_ = null;

    }

    @java.lang.Override
    public void writeTo(CodedOutputStream output)
            throws java.io.IOException {
        // Writes field 1 as a length-delimited message only when present, so an unset request
        // encodes to zero bytes.
        if (user_ != null) {
            output.writeMessage(1, getUser());
        }
    }

    @java.lang.Override
    public int getSerializedSize() {
        // memoizedSerializedSize holds -1 until it is computed; the cache stays valid because
        // Builder mutates a copy rather than a message it has already built.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (user_ != null) {
            // Counts one tag byte, the length varint and the UserId's own encoded size.
            size += CodedOutputStream.computeMessageSize(1, getUser());
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static HasVipInfoReq parseFrom(com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        // Each parseFrom overload hands DEFAULT_INSTANCE to the runtime as the prototype, so the
        // decoding work happens in dynamicMethod's MERGE_FROM_STREAM branch on a fresh instance.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HasVipInfoReq parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static HasVipInfoReq parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HasVipInfoReq parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static HasVipInfoReq parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static HasVipInfoReq parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static HasVipInfoReq parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        // Reads a varint length prefix first and then exactly that many bytes as one message, so
        // several messages can share one stream.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static HasVipInfoReq parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static HasVipInfoReq parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static HasVipInfoReq parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Starts from the empty default, so the user field begins unset.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(HasVipInfoReq prototype) {
        // Copies the prototype's fields into a fresh builder through mergeFrom; the prototype
        // itself is left unchanged.
        return (Builder) DEFAULT_INSTANCE.toBuilder()
                .mergeFrom(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    HasVipInfoReq, Builder> implements
            HasVipInfoReqOrBuilder {
        // Construct using com.ai.marki.protobuf.HasVipInfoReq.newBuilder()
        private Builder() {
            // The builder's instance starts as DEFAULT_INSTANCE, and copyOnWrite swaps in a
            // mutable copy before the first change.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>UserId user = 1;</code>
         */
        @java.lang.Override
        public boolean hasUser() {
            return instance.hasUser();
        }

        /**
         * <code>UserId user = 1;</code>
         */
        @java.lang.Override
        public UserId getUser() {
            return instance.getUser();
        }

        /**
         * <code>UserId user = 1;</code>
         */
        public Builder setUser(UserId value) {
            // copyOnWrite must run before the private setter so that neither the shared default
            // nor a message already returned by build is altered.
            copyOnWrite();
            instance.setUser(value);
            return this;
        }

        /**
         * <code>UserId user = 1;</code>
         */
        public Builder setUser(
                UserId.Builder builderForValue) {
            copyOnWrite();
            instance.setUser(builderForValue);
            return this;
        }

        /**
         * <code>UserId user = 1;</code>
         */
        public Builder mergeUser(UserId value) {
            copyOnWrite();
            instance.mergeUser(value);
            return this;
        }

        /**
         * <code>UserId user = 1;</code>
         */
        public Builder clearUser() {
            copyOnWrite();
            instance.clearUser();
            return this;
        }
    }

    @java.lang.Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // Supplies a blank mutable instance for the runtime to parse or merge into.
                return new HasVipInfoReq();
            }
            case IS_INITIALIZED: {
                // Returns a non-null value without inspecting user_, because this message places
                // no requirement on its field.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Nothing needs freezing, because the only field is a reference to a UserId
                // message.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                HasVipInfoReq other = (HasVipInfoReq) arg1;
                // The visitor decides how user_ combines with other.user_, for example by merging
                // the two during a mergeFrom.
                user_ = visitor.visitMessage(user_, other.user_);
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
                        // readTag returns 0 at the end of input, which ends the loop.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown fields are skipped; skipField returns false on an
                                // end-group tag, which also stops the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // Tag 10 is field 1 with wire type 2 (length-delimited): (1 << 3) | 2.
                            case 10: {
                                UserId.Builder subBuilder = null;
                                // If field 1 appears more than once, the later copy is merged into
                                // the earlier one instead of replacing it, as protobuf requires
                                // for singular message fields.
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
                        // Parse errors leave as unchecked exceptions that carry this partly filled
                        // message.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (java.io.IOException e) {
                        // Plain I/O errors are first wrapped as InvalidProtocolBufferException, so
                        // callers see one exception type.
                        throw new RuntimeException(
                                new com.google.protobuf.InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            }
            // MERGE_FROM_STREAM has no return, so it falls through to here once its loop ends and
            // yields the default instance.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the volatile PARSER creates at most one parser for the
                // class, even under concurrent first calls.
                if (PARSER == null) {
                    synchronized (HasVipInfoReq.class) {
                        if (PARSER == null) {
                            PARSER =
                                    new DefaultInstanceBasedParser<HasVipInfoReq>(
                                            DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final HasVipInfoReq DEFAULT_INSTANCE;

    static {
        // DEFAULT_INSTANCE is assigned before makeImmutable runs, and every builder and parse path
        // above starts from it.
        HasVipInfoReq defaultInstance = new HasVipInfoReq();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.makeImmutable();
    }

    public static HasVipInfoReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<HasVipInfoReq> PARSER;

    public static com.google.protobuf.Parser<HasVipInfoReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
