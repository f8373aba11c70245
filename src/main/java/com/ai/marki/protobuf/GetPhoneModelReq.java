/*
 * Holds a one-field request message carrying a single text desc in the protobuf lite runtime and
 * converts it to and from the wire format. The static parse methods pass DEFAULT_INSTANCE to the
 * library, which calls back into dynamicMethod to create and fill an instance; writeTo and
 * getSerializedSize serialize. The nested Builder sets desc, copying the instance before each
 * change. An empty desc is not written, so such a message encodes as zero bytes.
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

public final class GetPhoneModelReq extends
        GeneratedMessageLite<GetPhoneModelReq, GetPhoneModelReq.Builder> implements
        GetPhoneModelReqOrBuilder {

    /**
     * Wire field number of desc; tag 10 in MERGE_FROM_STREAM and the 1 in writeTo and
     * getSerializedSize are derived from it.
     */
    public static final int DESC_FIELD_NUMBER = 1;
    /**
     * Frozen prototype shared by parsing, builders and clearDesc.
     */
    private static final GetPhoneModelReq DEFAULT_INSTANCE;
    /**
     * Filled lazily under a class lock in GET_PARSER; volatile so other threads see a complete
     * parser.
     */
    private static volatile Parser<GetPhoneModelReq> PARSER;

    static {
        GetPhoneModelReq light = new GetPhoneModelReq();
        DEFAULT_INSTANCE = light;
        light.makeImmutable();
    }

    /**
     * Never null: starts as "" and setters reject null, so the isEmpty checks below cannot fail.
     */
    private String desc_ = "";

    private GetPhoneModelReq() {
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static GetPhoneModelReq parseDelimitedFrom(InputStream input) throws IOException {
        return (GetPhoneModelReq) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetPhoneModelReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (GetPhoneModelReq) parseFrom(DEFAULT_INSTANCE, data);
    }

    private void setDesc(String value) {
        if (value == null) {
            throw new NullPointerException();
        } else {
            this.desc_ = value;
        }
    }

    /**
     * Invalid UTF-8 makes checkByteStringIsUtf8 throw before desc_ is assigned.
     */
    private void setDescBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        } else {
            checkByteStringIsUtf8(value);
            this.desc_ = value.toStringUtf8();
        }
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GetPhoneModelReq();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            // The visitor decides from both values and their non-empty flags what desc_ becomes.
            case VISIT:
                Visitor visitor = (Visitor) arg0;
                GetPhoneModelReq other = (GetPhoneModelReq) arg1;
                this.desc_ = visitor.visitString(!this.desc_.isEmpty(), this.desc_, !other.desc_.isEmpty(), other.desc_);
                MergeFromVisitor mergeVisitor = MergeFromVisitor.INSTANCE;
                return this;
            // Consumes the input tag by tag into this instance until tag 0 or an end-group tag.
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;

                while (true) {
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            if (tag != 0) {
                                // 10 = field 1 with wire type 2 (length-delimited): (1 << 3) | 2.
                                if (tag == 10) {
                                    this.desc_ = input.readStringRequireUtf8();
                                } else if (!input.skipField(tag)) {
                                    // Unknown fields are skipped and dropped; skipField returns
                                    // false only at an end-group tag, which ends this message.
                                    done = true;
                                }
                            } else {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Checked parse errors are wrapped because dynamicMethod declares
                            // none; the partly read message rides along on the exception.
                            RuntimeException exception = new RuntimeException(e.setUnfinishedMessage(this));
                            throw exception;
                        } catch (IOException e) {
                            RuntimeException exception = new RuntimeException((new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this));
                            throw exception;
                        }
                    }

                    // The parsed value is in this; the return value of this operation is the
                    // default instance.
                    return DEFAULT_INSTANCE;
                }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked so only one parser is ever installed even under concurrent first
                // calls.
                if (PARSER == null) {
                    synchronized (GetPhoneModelReq.class) {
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

    public String getDesc() {
        return this.desc_;
    }

    public int getSerializedSize() {
        // -1 marks the size as not yet computed; afterwards the cached value is returned.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        } else {
            int total = 0;
            if (!this.desc_.isEmpty()) {
                // Example: desc "abc" gives 1 tag byte + 1 length byte + 3 = 5 bytes.
                total = 0 + CodedOutputStream.computeStringSize(1, this.getDesc());
            }

            this.memoizedSerializedSize = total;
            return total;
        }
    }

    /**
     * Builds a new UTF-8 ByteString on every call.
     */
    public ByteString getDescBytes() {
        return ByteString.copyFromUtf8(this.desc_);
    }

    public void writeTo(CodedOutputStream output) throws IOException {
        // Skipping the empty string keeps the output in step with getSerializedSize.
        if (!this.desc_.isEmpty()) {
            output.writeString(1, this.getDesc());
        }

    }

    /**
     * Merges the prototype into a fresh builder, so only its non-empty desc carries over.
     */
    public static Builder newBuilder(GetPhoneModelReq prototype) {
        return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    public static GetPhoneModelReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GetPhoneModelReq) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetPhoneModelReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetPhoneModelReq) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetPhoneModelReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (GetPhoneModelReq) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetPhoneModelReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetPhoneModelReq) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetPhoneModelReq parseFrom(InputStream input) throws IOException {
        return (GetPhoneModelReq) parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetPhoneModelReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GetPhoneModelReq) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetPhoneModelReq parseFrom(CodedInputStream input) throws IOException {
        return (GetPhoneModelReq) parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetPhoneModelReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GetPhoneModelReq) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    private void clearDesc() {
        // Resets to the default instance's desc, the empty string.
        this.desc_ = getDefaultInstance().getDesc();
    }

    public static GetPhoneModelReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<GetPhoneModelReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<GetPhoneModelReq, Builder> implements
            GetPhoneModelReqOrBuilder {

        private Builder() {
            super(GetPhoneModelReq.DEFAULT_INSTANCE);
        }

        public Builder clearDesc() {
            // Copy before mutating so a message previously built from this builder keeps its
            // value.
            this.copyOnWrite();
            ((GetPhoneModelReq) this.instance).clearDesc();
            return this;
        }

        public String getDesc() {
            return ((GetPhoneModelReq) this.instance).getDesc();
        }

        public ByteString getDescBytes() {
            return ((GetPhoneModelReq) this.instance).getDescBytes();
        }

        public Builder setDesc(String value) {
            this.copyOnWrite();
            ((GetPhoneModelReq) this.instance).setDesc(value);
            return this;
        }

        public Builder setDescBytes(ByteString value) {
            this.copyOnWrite();
            ((GetPhoneModelReq) this.instance).setDescBytes(value);
            return this;
        }
    }
}
