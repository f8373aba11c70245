/*
 * Defines a protobuf-lite request message that carries one optional nested UserId in field 1, with
 * presence tracked by a null reference. Callers fill it through the nested Builder, whose public
 * mutators copy the instance before they call the private setters, so a message already built does
 * not change. Encoding goes through writeTo and the memoized getSerializedSize. Decoding goes
 * through the static parse methods, which pass DEFAULT_INSTANCE to GeneratedMessageLite; the
 * library then calls dynamicMethod to create instances, merge them, read the stream and fetch the
 * parser.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

import java.io.IOException;

/**
 * Holds a single message field, and an unset user is stored as null rather than as the default
 * instance, so code that reads the field should use getUser, which never returns null.
 */
public final class GetFreeVipConditionReq extends
        GeneratedMessageLite<GetFreeVipConditionReq, GetFreeVipConditionReq.Builder> implements
        // @@protoc_insertion_point(message_implements:com.ai.marki.protobuf.GetFreeVipConditionReq)
        GetFreeVipConditionReqOrBuilder {
    /**
     * Leaves user_ null, so a new instance reports hasUser() as false and encodes to zero bytes.
     */
    private GetFreeVipConditionReq() {
    }

    /**
     * Wire field number of user; its tag on the wire is 1 << 3 | 2 = 10, the length-delimited case
     * matched in MERGE_FROM_STREAM.
     */
    public static final int USER_FIELD_NUMBER = 1;
    private UserId user_;

    /**
     * <pre>
     * 用户id
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    @Override
    public boolean hasUser() {
        // Presence is the null check alone: a user set explicitly to UserId.getDefaultInstance()
        // still counts as present and is written out as an empty nested message.
        return user_ != null;
    }

    /**
     * <pre>
     * 用户id
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    @Override
    public UserId getUser() {
        // Substitutes the shared empty UserId when the field is unset, so callers never get null,
        // but they cannot tell unset from empty without hasUser().
        return user_ == null ? UserId.getDefaultInstance() : user_;
    }

    /**
     * <pre>
     * 用户id
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    private void setUser(UserId value) {
        // Null is refused here; the field is cleared only through clearUser.
        if (value == null) {
            throw new NullPointerException();
        }
        user_ = value;

    }

    /**
     * <pre>
     * 用户id
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    private void setUser(
            UserId.Builder builderForValue) {
        // Builds the nested builder at call time, so later changes to builderForValue do not reach
        // this message.
        user_ = builderForValue.build();

    }

    /**
     * <pre>
     * 用户id
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    @SuppressWarnings("ReferenceEquality")
    private void mergeUser(UserId value) {
        // Merges only when a real value is already held: the existing user becomes a builder, the
        // set fields of value are combined into it, and buildPartial skips the initialization
        // check. The reference comparison treats the shared empty object like an unset field, so
        // that object is simply replaced.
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
     * 用户id
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    private void clearUser() {
        // Resets to null rather than to the default instance, so hasUser() turns false and writeTo
        // omits the field.
        user_ = null;
    }

    /**
     * Writes field 1 only when it is present; behind the null guard, getUser() returns the stored
     * user_ itself.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if (user_ != null) {
            output.writeMessage(1, getUser());
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 marks a size not yet computed; any other value is returned as is, which relies on the
        // message not changing after it has been sized.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (user_ != null) {
            // computeMessageSize counts the tag, the length varint and the nested bytes, so an
            // empty UserId gives 1 + 1 + 0 = 2.
            size += CodedOutputStream.computeMessageSize(1, getUser());
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static GetFreeVipConditionReq parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        // Parse overloads delegate to GeneratedMessageLite with DEFAULT_INSTANCE as the prototype,
        // and the work ends in the MERGE_FROM_STREAM case of dynamicMethod.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetFreeVipConditionReq parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetFreeVipConditionReq parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetFreeVipConditionReq parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetFreeVipConditionReq parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetFreeVipConditionReq parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetFreeVipConditionReq parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        // Reads a varint length prefix first and parses only that many bytes, so several messages
        // can share one stream.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetFreeVipConditionReq parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetFreeVipConditionReq parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetFreeVipConditionReq parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // toBuilder on the default instance gives a builder that starts from an empty message.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(GetFreeVipConditionReq prototype) {
        // Merges the set fields of prototype into a fresh builder, so the prototype itself is not
        // modified.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code com.ai.marki.protobuf.GetFreeVipConditionReq}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    GetFreeVipConditionReq, Builder> implements
            // @@protoc_insertion_point(builder_implements:com.ai.marki.protobuf.GetFreeVipConditionReq)
            GetFreeVipConditionReqOrBuilder {
        // Construct using com.ai.marki.protobuf.GetFreeVipConditionReq.newBuilder()
        private Builder() {
            // The builder starts out sharing DEFAULT_INSTANCE; copyOnWrite in each mutator swaps
            // in a private copy before the first write.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         * 用户id
         * </pre>
         *
         * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
         */
        @Override
        public boolean hasUser() {
            // Reads go straight to the current instance without copying.
            return instance.hasUser();
        }

        /**
         * <pre>
         * 用户id
         * </pre>
         *
         * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
         */
        @Override
        public UserId getUser() {
            return instance.getUser();
        }

        /**
         * <pre>
         * 用户id
         * </pre>
         *
         * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
         */
        public Builder setUser(UserId value) {
            // Copying first keeps a message already returned by build(), or the shared default
            // instance, from changing when the builder is reused.
            copyOnWrite();
            instance.setUser(value);
            return this;
        }

        /**
         * <pre>
         * 用户id
         * </pre>
         *
         * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
         */
        public Builder setUser(
                UserId.Builder builderForValue) {
            copyOnWrite();
            instance.setUser(builderForValue);
            return this;
        }

        /**
         * <pre>
         * 用户id
         * </pre>
         *
         * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
         */
        public Builder mergeUser(UserId value) {
            // Follows the merge rules of the instance's mergeUser: combine with an existing
            // non-default user, otherwise replace.
            copyOnWrite();
            instance.mergeUser(value);
            return this;
        }

        /**
         * <pre>
         * 用户id
         * </pre>
         *
         * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
         */
        public Builder clearUser() {
            copyOnWrite();
            instance.clearUser();
            return this;
        }

        // @@protoc_insertion_point(builder_scope:com.ai.marki.protobuf.GetFreeVipConditionReq)
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // Dispatch point that the GeneratedMessageLite base calls for creation, merging, parsing
        // and parser lookup; a method not listed here ends in UnsupportedOperationException.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GetFreeVipConditionReq();
            }
            case IS_INITIALIZED: {
                // A non-null result signals that the message is initialized; with no required
                // fields, that always holds.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // No repeated or map fields exist, so there is nothing to freeze.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                GetFreeVipConditionReq other = (GetFreeVipConditionReq) arg1;
                // The visitor decides the outcome: when merging it combines the user of other into
                // this one, and when checking equality it compares the two.
                user_ = visitor.visitMessage(user_, other.user_);
                if (visitor == MergeFromVisitor.INSTANCE) {
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // A tag packs field number and wire type as number << 3 | type, and 0
                        // means end of input.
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
                            case 10: {
                                UserId.Builder subBuilder = null;
                                if (user_ != null) {
                                    // If user is already set, a repeated field-1 entry is merged
                                    // onto it instead of replacing it, following the protobuf rule
                                    // for repeated occurrences of a message field.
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
                    // dynamicMethod declares no checked exceptions, so parse errors leave wrapped
                    // in RuntimeException with the partly filled message attached.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (java.io.IOException e) {
                    throw new RuntimeException(
                            new com.google.protobuf.InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                } finally {
                }
            }
            // The parse loop has no return of its own, so a finished MERGE_FROM_STREAM falls
            // through to this case and returns DEFAULT_INSTANCE.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // The outer check skips the lock once the parser exists; the inner check stops two
                // threads that both saw null from each creating one.
                if (PARSER == null) {
                    synchronized (GetFreeVipConditionReq.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<GetFreeVipConditionReq>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:com.ai.marki.protobuf.GetFreeVipConditionReq)
    private static final GetFreeVipConditionReq DEFAULT_INSTANCE;

    static {
        // The default instance is fully built and frozen before any parse or builder call can use
        // it.
        GetFreeVipConditionReq defaultInstance = new GetFreeVipConditionReq();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.makeImmutable();
    }

    public static GetFreeVipConditionReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Volatile, so the lock-free read in GET_PARSER sees a parser published by another thread.
     */
    private static volatile Parser<GetFreeVipConditionReq> PARSER;

    public static Parser<GetFreeVipConditionReq> parser() {
        // Goes through getParserForType, which reaches the GET_PARSER case above.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
