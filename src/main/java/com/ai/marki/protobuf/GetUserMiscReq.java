/*
 * Holds a request message in the protobuf-lite runtime with one optional nested field, user (field
 * number 1, type UserId), and converts it to and from the protobuf binary format. Built messages
 * are not changed in place: the nested Builder copies its instance before each write and then
 * calls the private setters on that copy. The static parse methods and parser() all hand
 * DEFAULT_INSTANCE to the library, which calls back into dynamicMethod to create an instance and
 * merge stream data into it. The serialized size is cached after the first computation, and the
 * parser is created lazily, once.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;

public final class GetUserMiscReq extends
        GeneratedMessageLite<GetUserMiscReq, GetUserMiscReq.Builder> implements
        GetUserMiscReqOrBuilder {
    /**
     * Private, so instances come only from the static initializer, a Builder, parsing, or the
     * NEW_MUTABLE_INSTANCE case of dynamicMethod.
     */
    private GetUserMiscReq() {
    }

    /**
     * Must match the literal 1 in writeTo and getSerializedSize and the tag 10 in the parse loop;
     * changing one without the others breaks the wire format.
     */
    public static final int USER_FIELD_NUMBER = 1;
    /**
     * Null means the field is unset; setters never store null, and only clearUser or the initial
     * state leave it null.
     */
    private UserId user_;

    /**
     * <pre>
     *用户id
     * </pre>
     * <p>
     * <code>UserId user = 1;</code>
     */
    @Override
    public boolean hasUser() {
        // Presence depends only on the reference, so a user set to an empty UserId still counts as
        // present and is written out.
        return user_ != null;
    }

    /**
     * <pre>
     *用户id
     * </pre>
     * <p>
     * <code>UserId user = 1;</code>
     */
    @Override
    public UserId getUser() {
        // Never returns null: an unset field reads as the UserId default instance, so callers must
        // use hasUser to tell unset from empty.
        return user_ == null ? UserId.getDefaultInstance() : user_;
    }

    /**
     * <pre>
     *用户id
     * </pre>
     * <p>
     * <code>UserId user = 1;</code>
     */
    private void setUser(UserId value) {
        // Null is rejected; clearUser is the way to unset the field.
        if (value == null) {
            throw new NullPointerException();
        }
        user_ = value;

    }

    /**
     * <pre>
     *用户id
     * </pre>
     * <p>
     * <code>UserId user = 1;</code>
     */
    private void setUser(
            UserId.Builder builderForValue) {
        // The builder is built at call time, so later changes to builderForValue do not reach this
        // message.
        user_ = builderForValue.build();

    }

    /**
     * <pre>
     *用户id
     * </pre>
     * <p>
     * <code>UserId user = 1;</code>
     */
    private void mergeUser(UserId value) {
        // With an existing non-default value, the fields set in value are merged over it;
        // otherwise value simply replaces the reference.
        if (user_ != null &&
                user_ != UserId.getDefaultInstance()) {
            user_ =
                    UserId.newBuilder(user_).mergeFrom(value).buildPartial();
        } else {
            user_ = value;
        }

    }

    /**
     * <pre>
     *用户id
     * </pre>
     * <p>
     * <code>UserId user = 1;</code>
     */
    private void clearUser() {
        // After this, hasUser is false and getUser falls back to the default instance.
        user_ = null;

    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws java.io.IOException {
        // An unset field is omitted, so a message without user serializes to zero bytes.
        if (user_ != null) {
            output.writeMessage(1, getUser());
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 marks the size as not yet computed; the cache stays correct only because a built
        // message is not changed afterwards.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (user_ != null) {
            // Counts the tag, the length prefix and the nested message bytes.
            size += CodedOutputStream
                    .computeMessageSize(1, getUser());
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Each parseFrom overload passes DEFAULT_INSTANCE as the prototype; malformed input surfaces
     * as InvalidProtocolBufferException.
     */
    public static GetUserMiscReq parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static GetUserMiscReq parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetUserMiscReq parseFrom(
            byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static GetUserMiscReq parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetUserMiscReq parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static GetUserMiscReq parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first, so several messages can be read one after another from
     * the same stream.
     */
    public static GetUserMiscReq parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetUserMiscReq parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetUserMiscReq parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static GetUserMiscReq parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Starts from the empty default instance, so every field begins unset.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(GetUserMiscReq prototype) {
        // Copies only the fields set in prototype onto an empty builder.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Reads go straight to the wrapped instance; each write first calls copyOnWrite, so a message
     * already handed out by build is never changed.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    GetUserMiscReq, Builder> implements
            GetUserMiscReqOrBuilder {
        // Construct using com.ai.marki.protobuf.GetUserMiscReq.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         *用户id
         * </pre>
         * <p>
         * <code>UserId user = 1;</code>
         */
        @Override
        public boolean hasUser() {
            return instance.hasUser();
        }

        /**
         * <pre>
         *用户id
         * </pre>
         * <p>
         * <code>UserId user = 1;</code>
         */
        @Override
        public UserId getUser() {
            return instance.getUser();
        }

        /**
         * <pre>
         *用户id
         * </pre>
         * <p>
         * <code>UserId user = 1;</code>
         */
        public Builder setUser(UserId value) {
            // copyOnWrite must come before the instance mutation, or an already built message
            // would see the change.
            copyOnWrite();
            instance.setUser(value);
            return this;
        }

        /**
         * <pre>
         *用户id
         * </pre>
         * <p>
         * <code>UserId user = 1;</code>
         */
        public Builder setUser(
                UserId.Builder builderForValue) {
            copyOnWrite();
            instance.setUser(builderForValue);
            return this;
        }

        /**
         * <pre>
         *用户id
         * </pre>
         * <p>
         * <code>UserId user = 1;</code>
         */
        public Builder mergeUser(UserId value) {
            copyOnWrite();
            instance.mergeUser(value);
            return this;
        }

        /**
         * <pre>
         *用户id
         * </pre>
         * <p>
         * <code>UserId user = 1;</code>
         */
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
        // The library calls this with an operation code to create instances and builders, merge,
        // parse and obtain the parser.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GetUserMiscReq();
            }
            case IS_INITIALIZED: {
                // No field is checked; every message answers with the shared default instance.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                // The visitor decides how this user_ and other's user_ are combined, for example
                // by merging the other's value in.
                Visitor visitor = (Visitor) arg0;
                GetUserMiscReq other = (GetUserMiscReq) arg1;
                user_ = visitor.visitMessage(user_, other.user_);
                if (visitor == GeneratedMessageLite.MergeFromVisitor
                        .INSTANCE) {
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // A tag packs field number and wire type as number << 3 | type; tag 10 is
                        // (1 << 3) | 2, field 1 length-delimited, and 0 means end of input.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown fields are skipped; skipField returns false on an
                                // end-group tag, which ends the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            case 10: {
                                UserId.Builder subBuilder = null;
                                // If field 1 appears twice, the second occurrence is merged into
                                // the first rather than replacing it: a first copy setting one
                                // field and a second setting another yields both.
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
                    }
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // dynamicMethod declares no checked exceptions, so parse errors travel inside
                    // a RuntimeException, with the partly read message attached.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (java.io.IOException e) {
                    // Other I/O failures are turned into InvalidProtocolBufferException with the
                    // same text, so callers see one exception type.
                    throw new RuntimeException(
                            new com.google.protobuf.InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                } finally {
                }
            }
            case GET_DEFAULT_INSTANCE: {
                // MERGE_FROM_STREAM has no return and falls through to this case, so a merge
                // returns DEFAULT_INSTANCE; the parsed data lives in this, not in the returned
                // value.
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: the second null check inside the lock keeps two threads
                // from each creating a parser.
                if (PARSER == null) {
                    synchronized (GetUserMiscReq.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        // Reached for any operation code not handled above.
        throw new UnsupportedOperationException();
    }


    private static final GetUserMiscReq DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new GetUserMiscReq();
        // Frozen once here, so the shared empty message can be returned by getDefaultInstance and
        // used as the parse prototype.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static GetUserMiscReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Volatile so the double-checked locking in GET_PARSER publishes a fully built parser to other
     * threads.
     */
    private static volatile com.google.protobuf.Parser<GetUserMiscReq> PARSER;

    public static com.google.protobuf.Parser<GetUserMiscReq> parser() {
        // getParserForType ends in the GET_PARSER case of dynamicMethod, so the parser is created
        // on first use.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
