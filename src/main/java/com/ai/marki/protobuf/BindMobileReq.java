/*
 * Defines an immutable protobuf-lite message whose only field is an optional UserId message at
 * field 1, plus a Builder that constructs it. The Builder wraps a message instance and calls
 * copyOnWrite before every change, then forwards to the private setters on that copy.
 * Serialization goes through writeTo and getSerializedSize, which emit field 1 only when tId_ is
 * non-null. Parsing goes through the static parseFrom overloads into GeneratedMessageLite, which
 * calls dynamicMethod with MERGE_FROM_STREAM to read tags. A single immutable default instance,
 * built in the static block, seeds every builder and parser.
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

public final class BindMobileReq extends GeneratedMessageLite<BindMobileReq, BindMobileReq.Builder> implements BindMobileReqOrBuilder {
    /**
     * Shared empty message whose tId_ stays null, so hasTId is false on it and getTId returns
     * UserId's default.
     */
    private static final BindMobileReq DEFAULT_INSTANCE;
    /**
     * Created lazily under GET_PARSER; volatile so a thread that sees it non-null also sees the
     * fully constructed parser.
     */
    private static volatile Parser<BindMobileReq> PARSER;
    public static final int TID_FIELD_NUMBER = 1;
    /**
     * Null means the field is absent; getTId hides the null by returning UserId's default instance
     * instead.
     */
    private UserId tId_;

    public static final class Builder extends GeneratedMessageLite.Builder<BindMobileReq, Builder> implements BindMobileReqOrBuilder {
        private Builder() {
            super(BindMobileReq.DEFAULT_INSTANCE);
        }

        @Override
        public boolean hasTId() {
            return ((BindMobileReq) this.instance).hasTId();
        }

        @Override
        public UserId getTId() {
            return ((BindMobileReq) this.instance).getTId();
        }

        public Builder setTId(UserId value) {
            copyOnWrite();
            ((BindMobileReq) this.instance).setTId(value);
            return this;
        }

        /**
         * Stores builderForValue.build() as it is at call time, so later edits to that builder do
         * not reach this message.
         */
        public Builder setTId(UserId.Builder builderForValue) {
            copyOnWrite();
            ((BindMobileReq) this.instance).setTId(builderForValue);
            return this;
        }

        /**
         * Combines value into any existing tId rather than replacing it; see the private mergeTId
         * for the exact rule.
         */
        public Builder mergeTId(UserId value) {
            copyOnWrite();
            ((BindMobileReq) this.instance).mergeTId(value);
            return this;
        }

        public Builder clearTId() {
            copyOnWrite();
            ((BindMobileReq) this.instance).clearTId();
            return this;
        }
    }

    private BindMobileReq() {
    }

    @Override
    public boolean hasTId() {
        // Presence is tracked by null alone, so a tId explicitly set to UserId's default instance
        // still reports true.
        return this.tId_ != null;
    }

    @Override
    public UserId getTId() {
        return this.tId_ == null ? UserId.getDefaultInstance() : this.tId_;
    }

    /**
     * Rejects null so that a null tId_ can only mean cleared or never set.
     */
    private void setTId(UserId value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.tId_ = value;
    }

    private void setTId(UserId.Builder builderForValue) {
        this.tId_ = builderForValue.build();
    }

    /**
     * With no tId, or only the default one, value is stored as is. Otherwise the current tId is
     * copied into a builder and value is merged over it, so fields value sets win and the rest
     * keep their old values. buildPartial skips the initialization check.
     */
    private void mergeTId(UserId value) {
        if (this.tId_ == null || this.tId_ == UserId.getDefaultInstance()) {
            this.tId_ = value;
        } else {
            this.tId_ = UserId.newBuilder(this.tId_).mergeFrom(value).buildPartial();
        }
    }

    private void clearTId() {
        this.tId_ = null;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // An absent field writes nothing, so an empty request serializes to zero bytes.
        if (this.tId_ != null) {
            output.writeMessage(1, getTId());
        }
    }

    @Override
    public int getSerializedSize() {
        // A value of -1 means the size is not yet computed; once computed it is cached. For
        // example, an unset tId caches 0.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (this.tId_ != null) {
            // computeMessageSize counts the tag byte, the length varint and UserId's own
            // serialized bytes.
            size = 0 + CodedOutputStream.computeMessageSize(1, getTId());
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    public static BindMobileReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (BindMobileReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BindMobileReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (BindMobileReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BindMobileReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (BindMobileReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BindMobileReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (BindMobileReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BindMobileReq parseFrom(InputStream input) throws IOException {
        return (BindMobileReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static BindMobileReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (BindMobileReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BindMobileReq parseDelimitedFrom(InputStream input) throws IOException {
        // Reads a varint length prefix first, then exactly that many bytes as the message.
        return (BindMobileReq) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static BindMobileReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (BindMobileReq) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BindMobileReq parseFrom(CodedInputStream input) throws IOException {
        return (BindMobileReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static BindMobileReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (BindMobileReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(BindMobileReq prototype) {
        // Starts from an empty builder and copies the prototype's fields into it.
        return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        // Dispatch point the protobuf runtime calls for instance creation, merging, parsing and
        // parser lookup.
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new BindMobileReq();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT: {
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                BindMobileReq other = (BindMobileReq) arg1;
                // Merges other's tId into this one using the rules of the visitor passed in arg0.
                this.tId_ = (UserId) visitor.visitMessage(this.tId_, other.tId_);
                GeneratedMessageLite.MergeFromVisitor mergeVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // Tag 0 marks end of input. Tag 10 is field 1 with wire type 2 (1 << 3 |
                        // 2), the length-delimited UserId.
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            // Merge into an already present tId instead of replacing it
                            UserId.Builder subBuilder = null;
                            if (this.tId_ != null) {
                                subBuilder = this.tId_.toBuilder();
                            }
                            // The freshly read message replaces tId_, then gets merged back over
                            // the saved builder below.
                            this.tId_ = input.readMessage(UserId.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.tId_);
                                this.tId_ = subBuilder.buildPartial();
                            }
                        } else if (!input.skipField(tag)) {
                            // skipField returns false on an end-group tag, which ends this
                            // message. Other unknown fields are skipped and parsing continues.
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Wraps the parse error with the partly filled message attached, so
                        // callers can inspect what was read.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Non-protobuf I/O failures are turned into InvalidProtocolBufferException
                        // before being wrapped the same way.
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            }
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                if (PARSER == null) {
                    synchronized (BindMobileReq.class) {
                        // Second null check inside the lock, so two racing threads still create
                        // only one parser.
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        // GET_DEFAULT_INSTANCE and a finished MERGE_FROM_STREAM both reach this return.
        return DEFAULT_INSTANCE;
    }

    static {
        DEFAULT_INSTANCE = new BindMobileReq();
        // Freezes the shared default so it cannot be changed through later merges.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static BindMobileReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<BindMobileReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
