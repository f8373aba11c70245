/*
 * Holds a request message with one optional UserId field, number 1, and converts it to and from
 * the protobuf binary wire format through the lite runtime. Callers build instances with the
 * nested Builder. The Builder copies its wrapped instance before each write and then calls the
 * message's private setters, so a message that has already been built does not change. The static
 * parseFrom overloads hand the bytes to the runtime, and the runtime calls back into dynamicMethod
 * to create instances, read tags and fetch the parser. Presence of the field is tracked by whether
 * user_ is null, and the field is serialized only when it is present.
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

public final class GetUserInfoWithHonorReq extends
        GeneratedMessageLite<GetUserInfoWithHonorReq, GetUserInfoWithHonorReq.Builder> implements
        GetUserInfoWithHonorReqOrBuilder {
    /**
     * Shared, frozen empty message created in the static block; builders start from it and parse
     * calls use it as the type template.
     */
    private static final GetUserInfoWithHonorReq DEFAULT_INSTANCE;
    public static final int USER_FIELD_NUMBER = 1;
    /**
     * Created lazily on the first GET_PARSER request; volatile so the double-checked locking there
     * publishes a fully built parser to other threads.
     */
    private static volatile Parser<GetUserInfoWithHonorReq> PARSER;
    /**
     * Null means unset; getUser hides this by returning UserId's default instance, so only hasUser
     * tells an empty value from a missing one.
     */
    private UserId user_;

    /**
     * Every mutator calls copyOnWrite before delegating, so writes land on the builder's own copy
     * and never on DEFAULT_INSTANCE or a message already returned by build.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<GetUserInfoWithHonorReq, Builder> implements
            GetUserInfoWithHonorReqOrBuilder {
        private Builder() {
            super(GetUserInfoWithHonorReq.DEFAULT_INSTANCE);
        }

        public UserId getUser() {
            return ((GetUserInfoWithHonorReq) this.instance).getUser();
        }

        public boolean hasUser() {
            return ((GetUserInfoWithHonorReq) this.instance).hasUser();
        }

        public Builder setUser(UserId value) {
            copyOnWrite();
            ((GetUserInfoWithHonorReq) this.instance).setUser(value);
            return this;
        }

        public Builder setUser(UserId.Builder builderForValue) {
            copyOnWrite();
            ((GetUserInfoWithHonorReq) this.instance).setUser(builderForValue);
            return this;
        }

        public Builder mergeUser(UserId value) {
            copyOnWrite();
            ((GetUserInfoWithHonorReq) this.instance).mergeUser(value);
            return this;
        }

        public Builder clearUser() {
            copyOnWrite();
            ((GetUserInfoWithHonorReq) this.instance).clearUser();
            return this;
        }
    }

    private GetUserInfoWithHonorReq() {
    }

    public UserId getUser() {
        UserId userId = this.user_;
        return userId == null ? UserId.getDefaultInstance() : userId;
    }

    /**
     * Null is rejected with a NullPointerException; clearUser is the way to unset the field.
     */
    private void setUser(UserId value) {
        Objects.requireNonNull(value);
        this.user_ = value;
    }

    private void setUser(UserId.Builder builderForValue) {
        // build() takes a snapshot, so later changes to that builder do not reach this message.
        this.user_ = (UserId) builderForValue.build();
    }

    /**
     * An unset or shared-default value is replaced outright by the argument; otherwise the two are
     * merged with the argument's set fields winning, and buildPartial skips the initialization
     * check.
     */
    private void mergeUser(UserId value) {
        UserId userId = this.user_;
        if (userId == null || userId == UserId.getDefaultInstance()) {
            this.user_ = value;
        } else {
            this.user_ = (UserId) ((UserId.Builder) UserId.newBuilder(this.user_).mergeFrom(value)).buildPartial();
        }
    }

    private void clearUser() {
        this.user_ = null;
    }

    public boolean hasUser() {
        return this.user_ != null;
    }

    /**
     * Each parse overload passes DEFAULT_INSTANCE as a template; the runtime makes a fresh
     * instance and fills it through the MERGE_FROM_STREAM case below.
     */
    public static GetUserInfoWithHonorReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (GetUserInfoWithHonorReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetUserInfoWithHonorReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetUserInfoWithHonorReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetUserInfoWithHonorReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (GetUserInfoWithHonorReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetUserInfoWithHonorReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetUserInfoWithHonorReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetUserInfoWithHonorReq parseFrom(InputStream input) throws IOException {
        return (GetUserInfoWithHonorReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetUserInfoWithHonorReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GetUserInfoWithHonorReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes as one message, so several
     * messages can follow each other in one stream.
     */
    public static GetUserInfoWithHonorReq parseDelimitedFrom(InputStream input) throws IOException {
        return (GetUserInfoWithHonorReq) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetUserInfoWithHonorReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GetUserInfoWithHonorReq) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetUserInfoWithHonorReq parseFrom(CodedInputStream input) throws IOException {
        return (GetUserInfoWithHonorReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetUserInfoWithHonorReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GetUserInfoWithHonorReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Starts from the empty default and merges the prototype in, so the builder holds the
     * prototype's set field.
     */
    public static Builder newBuilder(GetUserInfoWithHonorReq prototype) {
        return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        boolean done = false;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GetUserInfoWithHonorReq();
            case NEW_BUILDER:
                return new Builder();
            // A non-null result is read as initialized, so this message always passes that check.
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                while (!done) {
                    try {
                        // A tag is field number times 8 plus wire type; 10 is field 1 (1*8) with
                        // wire type 2, length-delimited. readTag returns 0 at end of input.
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            // An existing value becomes a builder first, so a repeated field 1 is
                            // merged onto it instead of replacing it.
                            UserId.Builder userBuilder = null;
                            if (this.user_ != null) {
                                userBuilder = (UserId.Builder) this.user_.toBuilder();
                            }
                            this.user_ = (UserId) input.readMessage(UserId.parser(), extensionRegistry);
                            if (userBuilder != null) {
                                userBuilder.mergeFrom(this.user_);
                                this.user_ = (UserId) userBuilder.buildPartial();
                            }
                        } else if (!input.skipField(tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod declares no checked exceptions, so parse errors are
                        // wrapped, carrying the partly filled message.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            case VISIT:
                Visitor visitor = (Visitor) arg0;
                this.user_ = (UserId) visitor.visitMessage(this.user_, ((GetUserInfoWithHonorReq) arg1).user_);
                return this;
            case MAKE_IMMUTABLE:
                return null;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // The outer check avoids locking after the first call; the inner check stops two
                // threads from each creating a parser.
                if (PARSER == null) {
                    synchronized (GetUserInfoWithHonorReq.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    public int getSerializedSize() {
        // memoizedSerializedSize is -1 until computed; the cache holds because the private setters
        // run only on a builder's fresh copy.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (this.user_ != null) {
            // One tag byte, a varint length and the UserId's own size; a set but empty UserId
            // still costs 2 bytes, tag 10 and length 0.
            size = 0 + CodedOutputStream.computeMessageSize(1, getUser());
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    public void writeTo(CodedOutputStream output) throws IOException {
        if (this.user_ != null) {
            output.writeMessage(1, getUser());
        }
    }

    public static GetUserInfoWithHonorReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<GetUserInfoWithHonorReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        // Built once at class load and frozen, so builders must copy it before writing.
        GetUserInfoWithHonorReq defaultInstance = new GetUserInfoWithHonorReq();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.makeImmutable();
    }
}
