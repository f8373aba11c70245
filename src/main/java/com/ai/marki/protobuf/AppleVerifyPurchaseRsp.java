/*
 * Holds a response message with an int code and a text msg and converts it to and from the
 * protobuf wire format. Callers read through getters and change values only through Builder, whose
 * setters call copyOnWrite and then the private setters on the wrapped instance. writeTo and the
 * cached getSerializedSize skip a zero code and an empty msg. Parsing runs from the static
 * parseFrom overloads into the MERGE_FROM_STREAM branch of dynamicMethod. A shared default
 * instance, frozen in the static block, backs builders and the parser.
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

public final class AppleVerifyPurchaseRsp extends GeneratedMessageLite<AppleVerifyPurchaseRsp, AppleVerifyPurchaseRsp.Builder> implements AppleVerifyPurchaseRspOrBuilder {
    public static final int CODE_FIELD_NUMBER = 1;
    /**
     * Shared empty message used as the prototype for builders and the parser; it must not change
     * after the static block freezes it.
     */
    private static final AppleVerifyPurchaseRsp DEFAULT_INSTANCE = new AppleVerifyPurchaseRsp();
    public static final int MSG_FIELD_NUMBER = 2;
    /**
     * Created lazily by the first GET_PARSER request; volatile so the double-checked locking there
     * hands other threads a fully built parser.
     */
    private static volatile Parser<AppleVerifyPurchaseRsp> PARSER;
    /**
     * Zero doubles as unset: it is never written and reads back as zero when field 1 is absent.
     */
    private int code_;
    private String msg_ = "";

    private AppleVerifyPurchaseRsp() {
    }

    public static AppleVerifyPurchaseRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<AppleVerifyPurchaseRsp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override // com.ai.marki.protobuf.AppleVerifyPurchaseRspOrBuilder
    public int getCode() {
        return this.code_;
    }

    private void setCode(int value) {
        this.code_ = value;
    }

    private void clearCode() {
        this.code_ = 0;
    }

    @Override // com.ai.marki.protobuf.AppleVerifyPurchaseRspOrBuilder
    public String getMsg() {
        return this.msg_;
    }

    @Override // com.ai.marki.protobuf.AppleVerifyPurchaseRspOrBuilder
    public ByteString getMsgBytes() {
        // Encodes the string again on every call, returning a new ByteString of its UTF-8 bytes
        // each time.
        return ByteString.copyFromUtf8(this.msg_);
    }

    private void setMsg(String value) {
        Objects.requireNonNull(value);
        this.msg_ = value;
    }

    private void clearMsg() {
        // Resets to the default instance's msg, the empty string, since that instance is never
        // changed.
        this.msg_ = getDefaultInstance().getMsg();
    }

    private void setMsgBytes(ByteString value) {
        Objects.requireNonNull(value);
        // Bytes that are not valid UTF-8 are rejected with an IllegalArgumentException, so msg_
        // only ever holds decodable text.
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.msg_ = value.toStringUtf8();
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fields go out in field-number order and only when not default, so a zero code with an
        // empty msg writes nothing; getSerializedSize must use the same conditions.
        int i = this.code_;
        if (i != 0) {
            output.writeInt32(1, i);
        }
        if (!this.msg_.isEmpty()) {
            output.writeString(2, getMsg());
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 marks the size as not yet computed; caching the first result relies on a built
        // message not changing.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        int i = this.code_;
        if (i != 0) {
            // A code of 5 costs 2 bytes (tag plus one varint byte); a negative code is
            // sign-extended to a ten-byte varint, so it costs 11 bytes.
            size2 = 0 + CodedOutputStream.computeInt32Size(1, i);
        }
        if (!this.msg_.isEmpty()) {
            // A msg of "ok" costs 4 bytes: tag, length and two data bytes.
            size2 += CodedOutputStream.computeStringSize(2, getMsg());
        }
        this.memoizedSerializedSize = size2;
        return size2;
    }

    public static AppleVerifyPurchaseRsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
        // Each overload hands the default instance to the base class, which makes a mutable copy
        // and fills it through MERGE_FROM_STREAM.
        return (AppleVerifyPurchaseRsp) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AppleVerifyPurchaseRsp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (AppleVerifyPurchaseRsp) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AppleVerifyPurchaseRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (AppleVerifyPurchaseRsp) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AppleVerifyPurchaseRsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (AppleVerifyPurchaseRsp) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AppleVerifyPurchaseRsp parseFrom(InputStream input) throws IOException {
        return (AppleVerifyPurchaseRsp) parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AppleVerifyPurchaseRsp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (AppleVerifyPurchaseRsp) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AppleVerifyPurchaseRsp parseDelimitedFrom(InputStream input) throws IOException {
        // Reads a varint length prefix and then exactly that many bytes, so several responses can
        // share one stream.
        return (AppleVerifyPurchaseRsp) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static AppleVerifyPurchaseRsp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (AppleVerifyPurchaseRsp) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AppleVerifyPurchaseRsp parseFrom(CodedInputStream input) throws IOException {
        return (AppleVerifyPurchaseRsp) parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AppleVerifyPurchaseRsp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (AppleVerifyPurchaseRsp) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(AppleVerifyPurchaseRsp prototype) {
        // Starts from an empty builder and merges the prototype in, so only its non-default fields
        // are carried over.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Getters read the wrapped instance directly; each setter first calls copyOnWrite so a message
     * already returned by build is copied rather than altered.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<AppleVerifyPurchaseRsp, Builder> implements AppleVerifyPurchaseRspOrBuilder {
        private Builder() {
            super(AppleVerifyPurchaseRsp.DEFAULT_INSTANCE);
        }

        @Override // com.ai.marki.protobuf.AppleVerifyPurchaseRspOrBuilder
        public int getCode() {
            return ((AppleVerifyPurchaseRsp) this.instance).getCode();
        }

        public Builder setCode(int value) {
            copyOnWrite();
            ((AppleVerifyPurchaseRsp) this.instance).setCode(value);
            return this;
        }

        public Builder clearCode() {
            copyOnWrite();
            ((AppleVerifyPurchaseRsp) this.instance).clearCode();
            return this;
        }

        @Override // com.ai.marki.protobuf.AppleVerifyPurchaseRspOrBuilder
        public String getMsg() {
            return ((AppleVerifyPurchaseRsp) this.instance).getMsg();
        }

        @Override // com.ai.marki.protobuf.AppleVerifyPurchaseRspOrBuilder
        public ByteString getMsgBytes() {
            return ((AppleVerifyPurchaseRsp) this.instance).getMsgBytes();
        }

        public Builder setMsg(String value) {
            copyOnWrite();
            ((AppleVerifyPurchaseRsp) this.instance).setMsg(value);
            return this;
        }

        public Builder clearMsg() {
            copyOnWrite();
            ((AppleVerifyPurchaseRsp) this.instance).clearMsg();
            return this;
        }

        public Builder setMsgBytes(ByteString value) {
            copyOnWrite();
            ((AppleVerifyPurchaseRsp) this.instance).setMsgBytes(value);
            return this;
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new AppleVerifyPurchaseRsp();
            case IS_INITIALIZED:
                // A non-null answer reports the message as initialized; with no required fields
                // the check passes every time.
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // The message holds no lists or maps, so there is nothing extra to freeze.
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                AppleVerifyPurchaseRsp other = (AppleVerifyPurchaseRsp) arg1;
                // Presence is taken as a non-zero code and a non-empty msg on each side, so a
                // merging visitor can keep this side's value wherever the other side holds the
                // default.
                int i = this.code_;
                boolean z = i != 0;
                int i2 = other.code_;
                this.code_ = visitor.visitInt(z, i, i2 != 0, i2);
                this.msg_ = visitor.visitString(!this.msg_.isEmpty(), this.msg_, !other.msg_.isEmpty(), other.msg_);
                GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // Tag 8 is field 1 as a varint (1*8+0), 18 is field 2 length-delimited
                        // (2*8+2), and 0 means the input has ended.
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            // readInt32 keeps the low 32 bits of the varint, so the ten-byte form
                            // of a negative code comes back as the same negative number.
                            this.code_ = input.readInt32();
                        } else if (tag == 18) {
                            this.msg_ = input.readStringRequireUtf8();
                        } else if (!input.skipField(tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Parse errors leave as an unchecked exception whose cause is an
                        // InvalidProtocolBufferException holding the partly filled message.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        // Plain I/O errors become InvalidProtocolBufferException with the same
                        // text, so callers see one failure type.
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // The unlocked test keeps later calls cheap; the test repeated under the lock
                // ensures only one parser is created.
                if (PARSER == null) {
                    synchronized (AppleVerifyPurchaseRsp.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        // Stream merging and default-instance requests both end here with the shared default
        // instance.
        return DEFAULT_INSTANCE;
    }

    static {
        // Freezes the shared default instance when the class loads, before builders or the parser
        // use it.
        DEFAULT_INSTANCE.makeImmutable();
    }
}
