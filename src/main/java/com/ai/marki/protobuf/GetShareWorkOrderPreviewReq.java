/*
 * Holds a request with two fields in the protobuf lite runtime: a UserId under field 1 and a share
 * code string under field 2. Setters are private, so outside code changes values only through
 * Builder, which calls copyOnWrite before each setter runs. The static parseFrom overloads hand
 * DEFAULT_INSTANCE to the runtime. The runtime then calls back into dynamicMethod to create
 * instances, merge from a stream or get the shared parser. writeTo and getSerializedSize emit only
 * fields that differ from their defaults.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

public final class GetShareWorkOrderPreviewReq extends
        GeneratedMessageLite<GetShareWorkOrderPreviewReq, GetShareWorkOrderPreviewReq.Builder> implements
        GetShareWorkOrderPreviewReqOrBuilder {
    /**
     * Shared empty message, with shareCode_ set to "" and user_ null; newBuilder, parseFrom and
     * parser() all start from it.
     */
    private static final GetShareWorkOrderPreviewReq DEFAULT_INSTANCE;
    public static final int SHARECODE_FIELD_NUMBER = 2;
    /**
     * Created lazily in the GET_PARSER case of dynamicMethod; volatile so that the double-checked
     * lock there publishes a fully built parser to other threads.
     */
    private static volatile Parser<GetShareWorkOrderPreviewReq> PARSER = null;
    public static final int USER_FIELD_NUMBER = 1;
    /**
     * Never null: the constructor sets "" and every setter rejects null.
     */
    private String shareCode_;
    /**
     * Null means field 1 is absent; hasUser reports this, and getUser substitutes the UserId
     * default.
     */
    private UserId user_;

    private GetShareWorkOrderPreviewReq() {
        this.shareCode_ = "";
    }

    static {
        DEFAULT_INSTANCE = new GetShareWorkOrderPreviewReq();
        // Freezes the shared default so later merges or builders cannot alter it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public boolean hasUser() {
        return this.user_ != null;
    }

    public UserId getUser() {
        // Returns the default instead of null so callers can chain getters; only hasUser tells an
        // absent user from an empty one.
        if (this.user_ == null) {
            return UserId.getDefaultInstance();
        }
        return this.user_;
    }

    private void setUser(UserId value) {
        if (value != null) {
            this.user_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setUser(UserId.Builder builderForValue) {
        // The builder is built at call time, so later changes to builderForValue do not reach this
        // message.
        this.user_ = (UserId) builderForValue.build();
    }

    private void mergeUser(UserId value) {
        // With nothing set, or only the shared default, the incoming value is taken as is;
        // otherwise the set fields of value are merged over the current user.
        if (this.user_ == null || this.user_ == UserId.getDefaultInstance()) {
            this.user_ = value;
        } else {
            this.user_ = (UserId) ((UserId.Builder) UserId.newBuilder(this.user_).mergeFrom(value)).buildPartial();
        }
    }

    private void clearUser() {
        this.user_ = null;
    }

    public String getShareCode() {
        return this.shareCode_;
    }

    public ByteString getShareCodeBytes() {
        // Encodes to a fresh UTF-8 copy on every call; nothing is cached.
        return ByteString.copyFromUtf8(this.shareCode_);
    }

    private void setShareCode(String value) {
        if (value != null) {
            this.shareCode_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearShareCode() {
        // Resets to "", the value the default instance holds.
        this.shareCode_ = getDefaultInstance().getShareCode();
    }

    private void setShareCodeBytes(ByteString value) {
        if (value != null) {
            // Rejects bytes that are not valid UTF-8 before decoding, so the field always holds
            // text that encodes back to the same bytes.
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.shareCode_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    public static GetShareWorkOrderPreviewReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (GetShareWorkOrderPreviewReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetShareWorkOrderPreviewReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return (GetShareWorkOrderPreviewReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data,
                extensionRegistry);
    }

    public static GetShareWorkOrderPreviewReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (GetShareWorkOrderPreviewReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetShareWorkOrderPreviewReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return (GetShareWorkOrderPreviewReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data,
                extensionRegistry);
    }

    public static GetShareWorkOrderPreviewReq parseFrom(InputStream input) throws IOException {
        return (GetShareWorkOrderPreviewReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetShareWorkOrderPreviewReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return (GetShareWorkOrderPreviewReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input,
                extensionRegistry);
    }

    /**
     * Reads a varint length prefix first, then parses exactly that many bytes, so several messages
     * can share one stream.
     */
    public static GetShareWorkOrderPreviewReq parseDelimitedFrom(InputStream input) throws IOException {
        return (GetShareWorkOrderPreviewReq) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetShareWorkOrderPreviewReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return (GetShareWorkOrderPreviewReq) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetShareWorkOrderPreviewReq parseFrom(CodedInputStream input) throws IOException {
        return (GetShareWorkOrderPreviewReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetShareWorkOrderPreviewReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return (GetShareWorkOrderPreviewReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input,
                extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(GetShareWorkOrderPreviewReq prototype) {
        // Starts from the default and merges prototype into it, so the builder holds a copy of the
        // set fields of prototype.
        return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    /**
     * Wraps a mutable instance; each mutator calls copyOnWrite first so a message already returned
     * from build() is not changed afterwards.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<GetShareWorkOrderPreviewReq, Builder> implements
            GetShareWorkOrderPreviewReqOrBuilder {
        private Builder() {
            super(GetShareWorkOrderPreviewReq.DEFAULT_INSTANCE);
        }

        public boolean hasUser() {
            return instance.hasUser();
        }

        public UserId getUser() {
            return instance.getUser();
        }

        public Builder setUser(UserId value) {
            copyOnWrite();
            ((GetShareWorkOrderPreviewReq) instance).setUser(value);
            return this;
        }

        public Builder setUser(UserId.Builder builderForValue) {
            copyOnWrite();
            ((GetShareWorkOrderPreviewReq) instance).setUser(builderForValue);
            return this;
        }

        public Builder mergeUser(UserId value) {
            // Same merge rule as the private mergeUser: an unset user is replaced, a set one is
            // merged field by field.
            copyOnWrite();
            ((GetShareWorkOrderPreviewReq) instance).mergeUser(value);
            return this;
        }

        public Builder clearUser() {
            copyOnWrite();
            ((GetShareWorkOrderPreviewReq) instance).clearUser();
            return this;
        }

        public String getShareCode() {
            return instance.getShareCode();
        }

        public ByteString getShareCodeBytes() {
            return instance.getShareCodeBytes();
        }

        public Builder setShareCode(String value) {
            copyOnWrite();
            ((GetShareWorkOrderPreviewReq) instance).setShareCode(value);
            return this;
        }

        public Builder clearShareCode() {
            copyOnWrite();
            ((GetShareWorkOrderPreviewReq) instance).clearShareCode();
            return this;
        }

        public Builder setShareCodeBytes(ByteString value) {
            copyOnWrite();
            ((GetShareWorkOrderPreviewReq) instance).setShareCodeBytes(value);
            return this;
        }
    }

    public static GetShareWorkOrderPreviewReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<GetShareWorkOrderPreviewReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Single entry point the lite runtime calls for new instances, new builders, field-wise
     * merging, stream parsing, the default instance and the parser; any other operation throws.
     */
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GetShareWorkOrderPreviewReq();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                Visitor visitor = (Visitor) arg0;
                GetShareWorkOrderPreviewReq other = (GetShareWorkOrderPreviewReq) arg1;
                // visitString gets presence flags: a string counts as set only when non-empty, so
                // merging an empty other.shareCode_ leaves this value unchanged.
                this.user_ = (UserId) visitor.visitMessage(this.user_, other.user_);
                this.shareCode_ = visitor.visitString(!this.shareCode_.isEmpty(), this.shareCode_, true ^ other.shareCode_.isEmpty(), other.shareCode_);
                MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // readTag returns 0 at end of input, which ends the loop.
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            // Tag 10 is field 1 with wire type 2 (1 << 3 | 2 = 10), a
                            // length-delimited message.
                            UserId.Builder subBuilder;
                            // If a user is already set, it is kept in a builder so a repeated
                            // field-1 entry merges into it rather than replacing it.
                            if (this.user_ != null) {
                                subBuilder = (UserId.Builder) this.user_.toBuilder();
                            } else {
                                subBuilder = null;
                            }
                            this.user_ = (UserId) input.readMessage(UserId.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.user_);
                                this.user_ = (UserId) subBuilder.buildPartial();
                            }
                        } else if (tag == 18) {
                            // Tag 18 is field 2 with wire type 2 (2 << 3 | 2 = 18); invalid UTF-8
                            // throws, and a later occurrence replaces an earlier one.
                            this.shareCode_ = input.readStringRequireUtf8();
                        } else if (!input.skipField(tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Rethrown unchecked, with this partly filled message attached to the
                        // exception.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        // Other I/O errors become an InvalidProtocolBufferException with the same
                        // text, so callers see one exception type.
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                // Falls through to the final return of DEFAULT_INSTANCE.
                break;
            case GET_PARSER:
                // Double-checked locking: the lock is taken only while no parser exists yet.
                if (PARSER == null) {
                    synchronized (GetShareWorkOrderPreviewReq.class) {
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

    public void writeTo(CodedOutputStream output) throws IOException {
        // A set but empty UserId still writes field 1, with a zero length.
        if (this.user_ != null) {
            output.writeMessage(1, getUser());
        }
        // An empty share code is omitted because "" is the default and decodes back to it.
        if (!this.shareCode_.isEmpty()) {
            output.writeString(2, getShareCode());
        }
    }

    public int getSerializedSize() {
        // Cached size is reused on later calls; -1 marks a size not yet computed.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (this.user_ != null) {
            // The computed size includes the tag and the length prefix as well as the UserId
            // bytes.
            size = 0 + CodedOutputStream.computeMessageSize(1, getUser());
        }
        if (!this.shareCode_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, getShareCode());
        }
        this.memoizedSerializedSize = size;
        return size;
    }
}
