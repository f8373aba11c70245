/*
 * Defines an immutable protocol-buffer message with two fields: field 1 holds an optional nested
 * UserId, and field 2 holds a UTF-8 string for the logo URL. Instances are created through Builder
 * or the static parse methods, and each of these starts from the shared DEFAULT_INSTANCE. The
 * protobuf runtime reaches dynamicMethod for parsing, copying and parser lookup. writeTo and
 * getSerializedSize apply the same presence rules, so the size they report matches the bytes they
 * write.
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
import java.util.Objects;

public final class SegmentLogoReq extends GeneratedMessageLite<SegmentLogoReq, SegmentLogoReq.Builder> implements SegmentLogoReqOrBuilder {
    public static final int USER_FIELD_NUMBER = 1;
    public static final int LOGOURL_FIELD_NUMBER = 2;
    /**
     * Shared empty prototype, frozen by the static block below. Every parse method, newBuilder and
     * Builder constructor starts from it, and getUser, clearLogoUrl and the GET_DEFAULT_INSTANCE
     * case return or read it.
     */
    private static final SegmentLogoReq DEFAULT_INSTANCE = new SegmentLogoReq();
    /**
     * A null value marks field 1 as absent. hasUser, writeTo and getSerializedSize all test this
     * reference rather than comparing contents.
     */
    private UserId user_;
    private String logoUrl_;
    /**
     * Created lazily in the GET_PARSER case. It is volatile so the double-checked locking there
     * publishes a fully built parser to other threads.
     */
    private static volatile Parser<SegmentLogoReq> PARSER;

    private SegmentLogoReq() {
        // Starts as the empty string, never null, so writeTo and getSerializedSize can call
        // isEmpty directly. An empty value is treated as unset and is not written.
        this.logoUrl_ = "";
    }

    public boolean hasUser() {
        return this.user_ != null;
    }

    public UserId getUser() {
        // Never returns null. When the field is absent, the caller gets UserId's default instance,
        // so hasUser is the only way to tell "unset" from "set to an empty user".
        return this.user_ == null ? UserId.getDefaultInstance() : this.user_;
    }

    private void setUser(UserId value) {
        Objects.requireNonNull(value);
        this.user_ = value;
    }

    private void setUser(UserId.Builder builderForValue) {
        // Takes a snapshot by building at call time. Changes made to the builder afterwards are
        // not seen by this message.
        this.user_ = (UserId)builderForValue.build();
    }

    private void mergeUser(UserId value) {
        // If a non-default user is already stored, the incoming fields are merged into a copy of
        // it. Otherwise the value simply replaces it. buildPartial lets the merge result through
        // without an initialization check.
        if (this.user_ != null && this.user_ != UserId.getDefaultInstance()) {
            this.user_ = (UserId)((UserId.Builder)UserId.newBuilder(this.user_).mergeFrom(value)).buildPartial();
        } else {
            this.user_ = value;
        }

    }

    private void clearUser() {
        this.user_ = null;
    }

    public String getLogoUrl() {
        return this.logoUrl_;
    }

    public ByteString getLogoUrlBytes() {
        // Encodes the string again on every call, so each call returns a new ByteString.
        return ByteString.copyFromUtf8(this.logoUrl_);
    }

    private void setLogoUrl(String value) {
        Objects.requireNonNull(value);
        this.logoUrl_ = value;
    }

    private void clearLogoUrl() {
        // Resets to the default instance's value, which the constructor set to the empty string.
        this.logoUrl_ = getDefaultInstance().getLogoUrl();
    }

    private void setLogoUrlBytes(ByteString value) {
        Objects.requireNonNull(value);
        // Throws on invalid UTF-8 before assigning, so a rejected value leaves the field
        // unchanged.
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.logoUrl_ = value.toStringUtf8();
    }

    public void writeTo(CodedOutputStream output) throws IOException {
        // Fields are written in ascending field-number order, and the same conditions as
        // getSerializedSize decide which fields are skipped.
        if (this.user_ != null) {
            output.writeMessage(1, getUser());
        }
        // An empty URL writes nothing, so on the wire an empty URL and an unset one look the same.
        if (!this.logoUrl_.isEmpty()) {
            output.writeString(2, getLogoUrl());
        }
    }

    public int getSerializedSize() {
        // A cached value of -1 means the size has not been computed yet. Caching is sound only
        // while the fields stay unchanged after the message is built.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (this.user_ != null) {
            size += CodedOutputStream.computeMessageSize(1, getUser());
        }
        if (!this.logoUrl_.isEmpty()) {
            // Example: logoUrl "abc" costs 1 tag byte, 1 length byte and 3 data bytes, so it adds
            // 5.
            size += CodedOutputStream.computeStringSize(2, getLogoUrl());
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    public static SegmentLogoReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (SegmentLogoReq)parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SegmentLogoReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SegmentLogoReq)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SegmentLogoReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (SegmentLogoReq)parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SegmentLogoReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SegmentLogoReq)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SegmentLogoReq parseFrom(InputStream input) throws IOException {
        return (SegmentLogoReq)parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SegmentLogoReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (SegmentLogoReq)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SegmentLogoReq parseDelimitedFrom(InputStream input) throws IOException {
        return (SegmentLogoReq)parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static SegmentLogoReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (SegmentLogoReq)parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SegmentLogoReq parseFrom(CodedInputStream input) throws IOException {
        return (SegmentLogoReq)parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SegmentLogoReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (SegmentLogoReq)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder)DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(SegmentLogoReq prototype) {
        // Copies the prototype's fields onto a fresh builder, so changes to that builder never
        // touch the prototype.
        return (Builder)((Builder)DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    /**
     * Single entry point the protobuf runtime calls for each operation, chosen by the method
     * argument.
     */
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new SegmentLogoReq();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                Visitor visitor = (Visitor)arg0;
                SegmentLogoReq other = (SegmentLogoReq)arg1;
                // VISIT merges other into this. The nested message is visited as a whole, and the
                // string is taken from whichever side the visitor chooses based on the non-empty
                // flags.
                this.user_ = (UserId)visitor.visitMessage(this.user_, other.user_);
                this.logoUrl_ = visitor.visitString(!this.logoUrl_.isEmpty(), this.logoUrl_, !other.logoUrl_.isEmpty(), other.logoUrl_);
                MergeFromVisitor mergeVisitor = MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream)arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite)arg1;
                boolean done = false;

                while(!done) {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Tag 10 = (field 1 << 3) | wire type 2 (length-delimited).
                            case 10:
                                UserId.Builder subBuilder = null;
                                // Keeps the user read earlier, so a second occurrence of field 1
                                // in the stream is merged into the first rather than replacing it.
                                if (this.user_ != null) {
                                    subBuilder = (UserId.Builder)this.user_.toBuilder();
                                }

                                this.user_ = (UserId)input.readMessage(UserId.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.user_);
                                    this.user_ = (UserId)subBuilder.buildPartial();
                                }
                                break;
                            // Tag 18 = (field 2 << 3) | wire type 2. If the field appears more
                            // than once, the last occurrence wins.
                            case 18:
                                this.logoUrl_ = input.readStringRequireUtf8();
                                break;
                            default:
                                // Unknown tags are skipped. skipField returns false on an
                                // end-group tag, and that ends this message.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod declares no checked exceptions, so the parse error is
                        // wrapped, with the partly filled message attached to it.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Other I/O failures are first turned into InvalidProtocolBufferException,
                        // so callers see a single exception type that carries the partial message.
                        throw new RuntimeException((new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this));
                    }
                }
            // Once the read loop ends, control falls through to here and returns the default
            // instance.
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the unsynchronized test skips the lock once the parser
                // exists, and the second test stops two threads from each creating one.
                if (PARSER == null) {
                    synchronized(SegmentLogoReq.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }

                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        // Freezes the shared prototype once, when the class loads.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static SegmentLogoReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<SegmentLogoReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Holds a private instance of the message. Each setter first calls copyOnWrite, so messages
     * already built from this builder are not changed by later edits.
     */
    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<SegmentLogoReq, Builder> implements SegmentLogoReqOrBuilder {
        private Builder() {
            super(SegmentLogoReq.DEFAULT_INSTANCE);
        }

        public boolean hasUser() {
            return ((SegmentLogoReq)this.instance).hasUser();
        }

        public UserId getUser() {
            return ((SegmentLogoReq)this.instance).getUser();
        }

        public Builder setUser(UserId value) {
            // Must come before the mutation. Without it, the change could alter an instance
            // already returned from build.
            this.copyOnWrite();
            ((SegmentLogoReq)this.instance).setUser(value);
            return this;
        }

        public Builder setUser(UserId.Builder builderForValue) {
            this.copyOnWrite();
            ((SegmentLogoReq)this.instance).setUser(builderForValue);
            return this;
        }

        public Builder mergeUser(UserId value) {
            this.copyOnWrite();
            ((SegmentLogoReq)this.instance).mergeUser(value);
            return this;
        }

        public Builder clearUser() {
            this.copyOnWrite();
            ((SegmentLogoReq)this.instance).clearUser();
            return this;
        }

        public String getLogoUrl() {
            return ((SegmentLogoReq)this.instance).getLogoUrl();
        }

        public ByteString getLogoUrlBytes() {
            return ((SegmentLogoReq)this.instance).getLogoUrlBytes();
        }

        public Builder setLogoUrl(String value) {
            this.copyOnWrite();
            ((SegmentLogoReq)this.instance).setLogoUrl(value);
            return this;
        }

        public Builder clearLogoUrl() {
            this.copyOnWrite();
            ((SegmentLogoReq)this.instance).clearLogoUrl();
            return this;
        }

        public Builder setLogoUrlBytes(ByteString value) {
            this.copyOnWrite();
            ((SegmentLogoReq)this.instance).setLogoUrlBytes(value);
            return this;
        }
    }
}
