/*
 * Holds a request made of a nested UserId (field 1) and a 64-bit UID (field 2), and converts it to
 * and from the protobuf wire format through the protobuf-lite runtime. Callers cannot change a
 * message directly because every setter is private. Changes go through the nested Builder, which
 * copies its wrapped instance before each write and then calls those private setters. The runtime
 * drives creation, merging, parsing and parser lookup by calling dynamicMethod with a
 * MethodToInvoke value. writeTo and getSerializedSize must agree on which fields are left out, and
 * one frozen default instance backs every parse and builder factory.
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

public final class ActiveUserVIPReq extends GeneratedMessageLite<ActiveUserVIPReq, ActiveUserVIPReq.Builder> implements ActiveUserVIPReqOrBuilder {
    /**
     * Shared empty message that is frozen in the static block. It is returned by
     * getDefaultInstance and GET_DEFAULT_INSTANCE and serves as the template for every parse and
     * new builder.
     */
    private static final ActiveUserVIPReq DEFAULT_INSTANCE = new ActiveUserVIPReq();
    /**
     * writeTo and getSerializedSize use the same field numbers, 1 for user and 2 for UID. The
     * parse tags 10 and 16 are these numbers shifted left by three, with the wire type added.
     */
    public static final int UID_FIELD_NUMBER = 2;
    public static final int USER_FIELD_NUMBER = 1;
    /**
     * Created lazily in GET_PARSER; it is volatile so the double-checked lock there publishes a
     * fully built parser to other threads.
     */
    private static volatile Parser<ActiveUserVIPReq> PARSER;
    /**
     * Zero means unset: writeTo and getSerializedSize skip it, and VISIT treats it as absent.
     */
    private long uID_;
    /**
     * Null means the field is absent; getUser hides that by returning the UserId default instance.
     */
    private UserId user_;

    /**
     * Mutable front for the message. Each setter first calls copyOnWrite, so a message already
     * returned by build is left unchanged, and then delegates to the wrapped instance's private
     * setter. Getters read the wrapped instance directly.
     */
    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<ActiveUserVIPReq, Builder> implements ActiveUserVIPReqOrBuilder {
        public long getUID() {
            return ((ActiveUserVIPReq) this.instance).getUID();
        }

        public Builder setUID(long value) {
            copyOnWrite();
            ((ActiveUserVIPReq) this.instance).setUID(value);
            return this;
        }

        public Builder clearUID() {
            copyOnWrite();
            ((ActiveUserVIPReq) this.instance).clearUID();
            return this;
        }

        public boolean hasUser() {
            return ((ActiveUserVIPReq) this.instance).hasUser();
        }

        public UserId getUser() {
            return ((ActiveUserVIPReq) this.instance).getUser();
        }

        /**
         * A null value is refused by the private setter with a NullPointerException; use clearUser
         * to unset the field.
         */
        public Builder setUser(UserId value) {
            copyOnWrite();
            ((ActiveUserVIPReq) this.instance).setUser(value);
            return this;
        }

        /**
         * Stores the result of builderForValue.build(), so later changes to that builder do not
         * reach this message.
         */
        public Builder setUser(com.ai.marki.protobuf.UserId.Builder builderForValue) {
            copyOnWrite();
            ((ActiveUserVIPReq) this.instance).setUser(builderForValue);
            return this;
        }

        /**
         * Unlike setUser, this combines value with any UserId already present; the private
         * mergeUser holds the rules.
         */
        public Builder mergeUser(UserId value) {
            copyOnWrite();
            ((ActiveUserVIPReq) this.instance).mergeUser(value);
            return this;
        }

        public Builder clearUser() {
            copyOnWrite();
            ((ActiveUserVIPReq) this.instance).clearUser();
            return this;
        }

        /**
         * Private, so a builder always starts from the default instance via newBuilder, toBuilder
         * or NEW_BUILDER.
         */
        private Builder() {
            super(ActiveUserVIPReq.DEFAULT_INSTANCE);
        }
    }

    /**
     * Single entry point that the protobuf-lite runtime calls to work on this type. The meaning of
     * arg0 and arg1 depends on method.
     */
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ActiveUserVIPReq();
            // Any non-null result reports the message as initialized, and no field is checked
            // here.
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            // When merging, the visitor decides for each field which value to keep. For the long,
            // presence is given as non-zero, so a zero UID in other never overwrites this one's
            // UID.
            case VISIT:
                Visitor visitor = (Visitor) arg0;
                ActiveUserVIPReq other = (ActiveUserVIPReq) arg1;
                this.user_ = (UserId) visitor.visitMessage(this.user_, other.user_);
                this.uID_ = visitor.visitLong(this.uID_ != 0, this.uID_, other.uID_ != 0, other.uID_);
                MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                return this;
            // Fills fields in place while reading tags. The loop stops at the end of input (tag 0)
            // or at a tag that skipField will not skip.
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Tag 10 is field 1 with wire type 2, length-delimited (1 << 3 | 2).
                            // If a UserId is already present, the new one is merged into it, so
                            // two occurrences of field 1 combine instead of the last one winning.
                            case 10:
                                com.google.protobuf.GeneratedMessageLite.Builder subBuilder = null;
                                if (this.user_ != null) {
                                    subBuilder = (com.ai.marki.protobuf.UserId.Builder) this.user_.toBuilder();
                                }
                                this.user_ = (UserId) input.readMessage(UserId.parser(), extensionRegistryLite);
                                if (subBuilder == null) {
                                    break;
                                }
                                subBuilder.mergeFrom(this.user_);
                                this.user_ = (UserId) subBuilder.buildPartial();
                                break;
                            // Tag 16 is field 2 as a varint (2 << 3 | 0); a repeated occurrence
                            // simply overwrites the earlier value.
                            case 16:
                                this.uID_ = input.readInt64();
                                break;
                            // Unknown fields are skipped and not kept. When skipField returns
                            // false, for example on an end-group tag, the loop ends.
                            default:
                                if (input.skipField(tag)) {
                                    break;
                                }
                                done = true;
                                break;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            // Reached both directly and by falling out of the parse loop, so a finished
            // MERGE_FROM_STREAM also returns the default instance.
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            // Double-checked locking on the class object creates at most one parser, however many
            // threads ask at once.
            case GET_PARSER:
                if (PARSER == null) {
                    synchronized (ActiveUserVIPReq.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        // Freezes the shared default so that no code can change it through the runtime.
        DEFAULT_INSTANCE.makeImmutable();
    }

    private ActiveUserVIPReq() {
    }

    public long getUID() {
        return this.uID_;
    }

    private void setUID(long value) {
        this.uID_ = value;
    }

    private void clearUID() {
        this.uID_ = 0;
    }

    /**
     * Presence test: getUser alone cannot tell an absent user from an empty one.
     */
    public boolean hasUser() {
        return this.user_ != null;
    }

    public UserId getUser() {
        return this.user_ == null ? UserId.getDefaultInstance() : this.user_;
    }

    /**
     * Refusing null means user_ becomes null only through clearUser or in a fresh instance.
     */
    private void setUser(UserId value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.user_ = value;
    }

    private void setUser(com.ai.marki.protobuf.UserId.Builder builderForValue) {
        this.user_ = (UserId) builderForValue.build();
    }

    /**
     * If nothing or the shared default is stored, value is kept as it is. Otherwise a builder
     * seeded with the current user merges value in, and buildPartial skips the initialized check.
     * The default is compared by identity, so an equal but separate empty UserId takes the merge
     * path.
     */
    private void mergeUser(UserId value) {
        if (this.user_ == null || this.user_ == UserId.getDefaultInstance()) {
            this.user_ = value;
        } else {
            this.user_ = (UserId) ((com.ai.marki.protobuf.UserId.Builder) UserId.newBuilder(this.user_).mergeFrom(value)).buildPartial();
        }
    }

    private void clearUser() {
        this.user_ = null;
    }

    /**
     * Writes fields in ascending number order and leaves out a zero UID and an absent user, so an
     * empty request writes no bytes.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        if (this.user_ != null) {
            output.writeMessage(1, getUser());
        }
        if (this.uID_ != 0) {
            output.writeInt64(2, this.uID_);
        }
    }

    /**
     * The result is cached in memoizedSerializedSize, where -1 means not yet computed; the cache
     * holds because a built message never changes. Example: with no user and uID 5, the size is 1
     * tag byte plus 1 varint byte, which is 2. A negative uID takes 10 varint bytes, which gives
     * 11.
     */
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (this.user_ != null) {
            size = 0 + CodedOutputStream.computeMessageSize(1, getUser());
        }
        if (this.uID_ != 0) {
            size += CodedOutputStream.computeInt64Size(2, this.uID_);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    /**
     * Each parseFrom overload hands DEFAULT_INSTANCE to the library parse routine, which fills a
     * new instance through dynamicMethod. Malformed input surfaces as
     * InvalidProtocolBufferException.
     */
    public static ActiveUserVIPReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (ActiveUserVIPReq) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ActiveUserVIPReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ActiveUserVIPReq) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ActiveUserVIPReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (ActiveUserVIPReq) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ActiveUserVIPReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ActiveUserVIPReq) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ActiveUserVIPReq parseFrom(InputStream input) throws IOException {
        return (ActiveUserVIPReq) parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ActiveUserVIPReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (ActiveUserVIPReq) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then only that many bytes, so several messages can
     * follow one another in one stream.
     */
    public static ActiveUserVIPReq parseDelimitedFrom(InputStream input) throws IOException {
        return (ActiveUserVIPReq) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ActiveUserVIPReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (ActiveUserVIPReq) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ActiveUserVIPReq parseFrom(CodedInputStream input) throws IOException {
        return (ActiveUserVIPReq) parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ActiveUserVIPReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (ActiveUserVIPReq) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Copies the set fields of prototype into a fresh builder; prototype itself is not changed.
     */
    public static Builder newBuilder(ActiveUserVIPReq prototype) {
        return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    public static ActiveUserVIPReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Returns the same lazily created parser that GET_PARSER hands out.
     */
    public static Parser<ActiveUserVIPReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
