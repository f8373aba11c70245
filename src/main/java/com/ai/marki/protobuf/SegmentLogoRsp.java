/*
 * Defines an immutable protocol-buffer message with three fields: field 1 holds an int32 code,
 * field 2 a UTF-8 message string, and field 3 a UTF-8 logo URL. Instances come from Builder or the
 * static parse methods, and each starts from the shared DEFAULT_INSTANCE. The protobuf runtime
 * uses dynamicMethod for parsing, copying and parser lookup. Zero and empty values count as unset,
 * so writeTo and getSerializedSize skip them under identical conditions, keeping the reported size
 * equal to the bytes written.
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

public final class SegmentLogoRsp extends GeneratedMessageLite<SegmentLogoRsp, SegmentLogoRsp.Builder> implements SegmentLogoRspOrBuilder {
    public static final int CODE_FIELD_NUMBER = 1;
    public static final int MSG_FIELD_NUMBER = 2;
    public static final int LOGOURL_FIELD_NUMBER = 3;
    /**
     * Shared empty prototype, frozen by the static block. Parse methods, newBuilder, the Builder
     * constructor and the clear methods for both strings all depend on it.
     */
    private static final SegmentLogoRsp DEFAULT_INSTANCE = new SegmentLogoRsp();
    /**
     * Zero is both the default and the "unset" value. A code of 0 is never serialized, so it
     * cannot be told apart from a missing code.
     */
    private int code_;
    private String msg_;
    private String logoUrl_;
    /**
     * Created lazily in the GET_PARSER case. It is volatile so the double-checked locking
     * publishes the finished parser across threads.
     */
    private static volatile Parser<SegmentLogoRsp> PARSER;

    private SegmentLogoRsp() {
        // Both strings start empty, not null, so the isEmpty checks in writeTo and
        // getSerializedSize need no null guard.
        this.msg_ = "";
        this.logoUrl_ = "";
    }

    public int getCode() {
        return this.code_;
    }

    private void setCode(int value) {
        this.code_ = value;
    }

    private void clearCode() {
        // Restores the proto3 default of 0, which writeTo then omits.
        this.code_ = 0;
    }

    public String getMsg() {
        return this.msg_;
    }

    public ByteString getMsgBytes() {
        // Encodes the string again on every call, so each call returns a new ByteString.
        return ByteString.copyFromUtf8(this.msg_);
    }

    private void setMsg(String value) {
        Objects.requireNonNull(value);
        this.msg_ = value;
    }

    private void clearMsg() {
        // Reads the default instance's msg, which the constructor set to the empty string.
        this.msg_ = getDefaultInstance().getMsg();
    }

    private void setMsgBytes(ByteString value) {
        Objects.requireNonNull(value);
        // Throws on invalid UTF-8 before assigning, so a rejected value leaves msg unchanged.
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.msg_ = value.toStringUtf8();
    }

    public String getLogoUrl() {
        return this.logoUrl_;
    }

    public ByteString getLogoUrlBytes() {
        return ByteString.copyFromUtf8(this.logoUrl_);
    }

    private void setLogoUrl(String value) {
        Objects.requireNonNull(value);
        this.logoUrl_ = value;
    }

    private void clearLogoUrl() {
        // Resets to the empty string taken from the default instance.
        this.logoUrl_ = getDefaultInstance().getLogoUrl();
    }

    private void setLogoUrlBytes(ByteString value) {
        Objects.requireNonNull(value);
        // Validation comes before assignment, so invalid bytes never replace the current URL.
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.logoUrl_ = value.toStringUtf8();
    }

    public void writeTo(CodedOutputStream output) throws IOException {
        // Fields are written in ascending field-number order. Each write is guarded by the same
        // test that getSerializedSize uses.
        if (this.code_ != 0) {
            // Written as a varint. A negative code is sign-extended to 64 bits and takes 10 bytes.
            output.writeInt32(1, this.code_);
        }
        if (!this.msg_.isEmpty()) {
            output.writeString(2, getMsg());
        }
        // An empty URL is skipped, so a reader sees it as unset.
        if (!this.logoUrl_.isEmpty()) {
            output.writeString(3, getLogoUrl());
        }
    }

    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        // A cached value of -1 means the size has not been computed yet. The cache stays valid
        // only while the fields are unchanged after building.
        if (size != -1) {
            return size;
        }
        size = 0;
        if (this.code_ != 0) {
            // Example: code 5 takes 1 tag byte and 1 varint byte, adding 2. Code -1 adds 1 + 10 =
            // 11.
            size += CodedOutputStream.computeInt32Size(1, this.code_);
        }
        if (!this.msg_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, getMsg());
        }
        if (!this.logoUrl_.isEmpty()) {
            // Example: logoUrl "abc" adds 1 tag byte, 1 length byte and 3 data bytes, 5 in all.
            size += CodedOutputStream.computeStringSize(3, getLogoUrl());
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    public static SegmentLogoRsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (SegmentLogoRsp)parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SegmentLogoRsp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SegmentLogoRsp)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SegmentLogoRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (SegmentLogoRsp)parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SegmentLogoRsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SegmentLogoRsp)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SegmentLogoRsp parseFrom(InputStream input) throws IOException {
        return (SegmentLogoRsp)parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SegmentLogoRsp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (SegmentLogoRsp)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SegmentLogoRsp parseDelimitedFrom(InputStream input) throws IOException {
        return (SegmentLogoRsp)parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static SegmentLogoRsp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (SegmentLogoRsp)parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SegmentLogoRsp parseFrom(CodedInputStream input) throws IOException {
        return (SegmentLogoRsp)parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SegmentLogoRsp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (SegmentLogoRsp)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder)DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(SegmentLogoRsp prototype) {
        // Copies the prototype's fields onto a fresh builder, leaving the prototype untouched.
        return (Builder)((Builder)DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    /**
     * Single entry point the protobuf runtime calls for each operation, selected by method.
     */
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new SegmentLogoRsp();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                Visitor visitor = (Visitor)arg0;
                SegmentLogoRsp other = (SegmentLogoRsp)arg1;
                // VISIT merges other into this, one field at a time. The non-zero and non-empty
                // flags tell the visitor which side holds a set value.
                this.code_ = visitor.visitInt(this.code_ != 0, this.code_, other.code_ != 0, other.code_);
                this.msg_ = visitor.visitString(!this.msg_.isEmpty(), this.msg_, !other.msg_.isEmpty(), other.msg_);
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
                            // Tag 8 = (field 1 << 3) | wire type 0 (varint).
                            case 8:
                                this.code_ = input.readInt32();
                                break;
                            // Tag 18 = (field 2 << 3) | wire type 2 (length-delimited). Repeated
                            // occurrences overwrite, so the last one wins.
                            case 18:
                                this.msg_ = input.readStringRequireUtf8();
                                break;
                            // Tag 26 = (field 3 << 3) | wire type 2. The bytes must be valid
                            // UTF-8, or the read throws.
                            case 26:
                                this.logoUrl_ = input.readStringRequireUtf8();
                                break;
                            default:
                                // Unknown tags are skipped. skipField returns false on an
                                // end-group tag, which stops the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod declares no checked exceptions, so the parse error is
                        // wrapped, with the partial message attached.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Other I/O failures become InvalidProtocolBufferException first, so
                        // callers see one exception type that carries the partial message.
                        throw new RuntimeException((new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this));
                    }
                }
            // After the read loop ends, control falls through to here and returns the default
            // instance.
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the outer test avoids the lock once the parser exists,
                // and the inner test stops a second one being created.
                if (PARSER == null) {
                    synchronized(SegmentLogoRsp.class) {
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

    public static SegmentLogoRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<SegmentLogoRsp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Wraps a private message instance. Each mutator calls copyOnWrite first, so messages built
     * earlier stay unchanged.
     */
    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<SegmentLogoRsp, Builder> implements SegmentLogoRspOrBuilder {
        private Builder() {
            super(SegmentLogoRsp.DEFAULT_INSTANCE);
        }

        public int getCode() {
            return ((SegmentLogoRsp)this.instance).getCode();
        }

        public Builder setCode(int value) {
            // copyOnWrite must come before the change. Without it, a message already returned from
            // build could be altered.
            this.copyOnWrite();
            ((SegmentLogoRsp)this.instance).setCode(value);
            return this;
        }

        public Builder clearCode() {
            this.copyOnWrite();
            ((SegmentLogoRsp)this.instance).clearCode();
            return this;
        }

        public String getMsg() {
            return ((SegmentLogoRsp)this.instance).getMsg();
        }

        public ByteString getMsgBytes() {
            return ((SegmentLogoRsp)this.instance).getMsgBytes();
        }

        public Builder setMsg(String value) {
            this.copyOnWrite();
            ((SegmentLogoRsp)this.instance).setMsg(value);
            return this;
        }

        public Builder clearMsg() {
            this.copyOnWrite();
            ((SegmentLogoRsp)this.instance).clearMsg();
            return this;
        }

        public Builder setMsgBytes(ByteString value) {
            this.copyOnWrite();
            ((SegmentLogoRsp)this.instance).setMsgBytes(value);
            return this;
        }

        public String getLogoUrl() {
            return ((SegmentLogoRsp)this.instance).getLogoUrl();
        }

        public ByteString getLogoUrlBytes() {
            return ((SegmentLogoRsp)this.instance).getLogoUrlBytes();
        }

        public Builder setLogoUrl(String value) {
            this.copyOnWrite();
            ((SegmentLogoRsp)this.instance).setLogoUrl(value);
            return this;
        }

        public Builder clearLogoUrl() {
            this.copyOnWrite();
            ((SegmentLogoRsp)this.instance).clearLogoUrl();
            return this;
        }

        public Builder setLogoUrlBytes(ByteString value) {
            this.copyOnWrite();
            ((SegmentLogoRsp)this.instance).setLogoUrlBytes(value);
            return this;
        }
    }
}
