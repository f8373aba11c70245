/*
 * Holds a two-field protobuf-lite message: an int code (field 1) and a UTF-8 string msg (field 2).
 * Reading goes through the static parseFrom overloads, which hand DEFAULT_INSTANCE to
 * GeneratedMessageLite; that in turn calls dynamicMethod to create a fresh instance and fill it
 * from the stream. Writing uses writeTo and getSerializedSize, which both leave out fields that
 * hold their default of zero or empty. Values are set only through Builder, whose setters first
 * copy the instance and then call the private setters.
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

/**
 * Field presence follows proto3 scalar rules: a code of 0 and an empty msg count as not set and
 * are never written.
 */
public final class BatchAddPointRsp extends GeneratedMessageLite<BatchAddPointRsp, BatchAddPointRsp.Builder> implements BatchAddPointRspOrBuilder {
    public static final int CODE_FIELD_NUMBER = 1;
    /**
     * Shared template for builders and parsers; the static block makes it immutable before any
     * caller can reach it.
     */
    private static final BatchAddPointRsp DEFAULT_INSTANCE = new BatchAddPointRsp();
    public static final int MSG_FIELD_NUMBER = 2;
    /**
     * Built lazily under the class lock in GET_PARSER; volatile so a thread that sees it non-null
     * also sees it fully built.
     */
    private static volatile Parser<BatchAddPointRsp> PARSER;
    private int code_;
    private String msg_ = "";

    /**
     * Every mutator calls copyOnWrite before touching the instance, so changes land on a private
     * copy and never on DEFAULT_INSTANCE or a message already handed out.
     */
    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<BatchAddPointRsp, Builder> implements BatchAddPointRspOrBuilder {
        private Builder() {
            super(BatchAddPointRsp.DEFAULT_INSTANCE);
        }

        public int getCode() {
            return ((BatchAddPointRsp) this.instance).getCode();
        }

        public Builder setCode(int value) {
            copyOnWrite();
            ((BatchAddPointRsp) this.instance).setCode(value);
            return this;
        }

        public Builder clearCode() {
            copyOnWrite();
            ((BatchAddPointRsp) this.instance).clearCode();
            return this;
        }

        public String getMsg() {
            return ((BatchAddPointRsp) this.instance).getMsg();
        }

        public ByteString getMsgBytes() {
            return ((BatchAddPointRsp) this.instance).getMsgBytes();
        }

        public Builder setMsg(String value) {
            copyOnWrite();
            ((BatchAddPointRsp) this.instance).setMsg(value);
            return this;
        }

        public Builder setMsgBytes(ByteString value) {
            copyOnWrite();
            ((BatchAddPointRsp) this.instance).setMsgBytes(value);
            return this;
        }

        public Builder clearMsg() {
            copyOnWrite();
            ((BatchAddPointRsp) this.instance).clearMsg();
            return this;
        }
    }

    private BatchAddPointRsp() {
    }

    private void setCode(int value) {
        this.code_ = value;
    }

    private void clearCode() {
        this.code_ = 0;
    }

    public int getCode() {
        return this.code_;
    }

    public String getMsg() {
        return this.msg_;
    }

    public ByteString getMsgBytes() {
        // Encodes a new ByteString on each call, so repeated calls redo the UTF-8 encoding; for
        // "ok" it yields 2 bytes.
        return ByteString.copyFromUtf8(this.msg_);
    }

    private void setMsg(String value) {
        if (value != null) {
            this.msg_ = value;
            return;
        }
        // Null is rejected rather than stored, so msg_ is never null and isEmpty checks elsewhere
        // cannot throw.
        throw new NullPointerException();
    }

    private void setMsgBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Invalid UTF-8 is rejected before storing, so msg_ always holds text that writeString can
        // encode back.
        checkByteStringIsUtf8(value);
        this.msg_ = value.toStringUtf8();
    }

    private void clearMsg() {
        // Resets to the default instance's msg, which is the empty string, so the field drops out
        // of serialization.
        this.msg_ = getDefaultInstance().getMsg();
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // A message with code 0 and empty msg writes zero bytes.
        if (this.code_ != 0) {
            output.writeInt32(1, this.code_);
        }
        if (!this.msg_.isEmpty()) {
            output.writeString(2, getMsg());
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 marks the size as not yet computed; after the first call the cached value is
        // returned, so fields must not change after sizing.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (this.code_ != 0) {
            // Example: code 5 costs 1 tag byte plus 1 varint byte = 2, msg "ok" costs 1 tag + 1
            // length + 2 data = 4, total 6; a negative code takes a 10-byte varint.
            size += CodedOutputStream.computeInt32Size(1, this.code_);
        }
        if (!this.msg_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, getMsg());
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    public static BatchAddPointRsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (BatchAddPointRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BatchAddPointRsp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (BatchAddPointRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BatchAddPointRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (BatchAddPointRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BatchAddPointRsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (BatchAddPointRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BatchAddPointRsp parseFrom(InputStream input) throws IOException {
        return (BatchAddPointRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static BatchAddPointRsp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (BatchAddPointRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix, then parses exactly that many bytes; a stream already at its
     * end yields null instead of a message.
     */
    public static BatchAddPointRsp parseDelimitedFrom(InputStream input) throws IOException {
        return (BatchAddPointRsp) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static BatchAddPointRsp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (BatchAddPointRsp) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BatchAddPointRsp parseFrom(CodedInputStream input) throws IOException {
        return (BatchAddPointRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static BatchAddPointRsp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (BatchAddPointRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(BatchAddPointRsp prototype) {
        // Starts from a copy of the empty default and merges in the prototype's set fields.
        return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        boolean done = false;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new BatchAddPointRsp();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                Visitor visitor = (Visitor) arg0;
                BatchAddPointRsp other = (BatchAddPointRsp) arg1;
                // The visitor receives a presence flag for each side (nonzero code, nonempty msg)
                // along with both values, and its result replaces this instance's field.
                boolean z = this.code_ != 0;
                int i = this.code_;
                this.code_ = visitor.visitInt(z, i, other.code_ != 0, other.code_);
                this.msg_ = visitor.visitString(!this.msg_.isEmpty(), this.msg_, !other.msg_.isEmpty(), other.msg_);
                MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                // Reads tags until readTag returns 0 at end of input, or until skipField reports
                // an end-group tag.
                while (!done) {
                    try {
                        int tag = input.readTag();
                        if (tag != 0) {
                            // Tag 8 is field 1 shifted left 3 with wire type 0 (varint); tag 18 is
                            // field 2 shifted left 3 with wire type 2 (length-delimited).
                            if (tag == 8) {
                                this.code_ = input.readInt32();
                                continue;
                            } else if (tag == 18) {
                                // Throws InvalidProtocolBufferException on malformed UTF-8, which
                                // the catch below wraps.
                                this.msg_ = input.readStringRequireUtf8();
                                continue;
                            } else if (input.skipField(tag)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        // Parse errors escape as RuntimeException, with the partly filled message
                        // attached through setUnfinishedMessage.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                if (PARSER == null) {
                    synchronized (BatchAddPointRsp.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        // Only MERGE_FROM_STREAM breaks out of the switch to reach here; its merged values stay in
        // this instance, not in the returned default.
        return DEFAULT_INSTANCE;
    }

    public static BatchAddPointRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<BatchAddPointRsp> parser() {
        // Goes through GET_PARSER, so it returns the same lazily built PARSER each time.
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        // Freezes the shared default so that no code can mutate it.
        DEFAULT_INSTANCE.makeImmutable();
    }
}
