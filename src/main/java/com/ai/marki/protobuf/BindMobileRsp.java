/*
 * Defines an immutable protobuf-lite message with three scalar fields: an int32 at field 1
 * (iRet_), a UTF-8 string at field 2 (sMsg_) and a bool at field 3 (bExist_). None of the fields
 * tracks presence. writeTo and getSerializedSize omit any field that holds its default of 0, empty
 * or false, so an all-default message encodes to zero bytes. The Builder calls copyOnWrite before
 * each change and forwards to the private setters. Parsing enters through the static parseFrom
 * overloads, which reach dynamicMethod's MERGE_FROM_STREAM to read tags 8, 18 and 24. The
 * immutable default instance from the static block backs every builder and parser.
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

public final class BindMobileRsp extends GeneratedMessageLite<BindMobileRsp, com.ai.marki.protobuf.BindMobileRsp.Builder> implements BindMobileRspOrBuilder {
    /**
     * Field numbers combine with wire types to form the tags matched during parsing, e.g. field 3
     * with varint type gives 3 << 3 | 0 = 24.
     */
    public static final int BEXIST_FIELD_NUMBER = 3;
    private static final BindMobileRsp DEFAULT_INSTANCE;
    public static final int IRET_FIELD_NUMBER = 1;
    private static volatile Parser<BindMobileRsp> PARSER;
    public static final int SMSG_FIELD_NUMBER = 2;
    /**
     * Because presence is not tracked, an explicit false, 0 or empty string cannot be told apart
     * from an unset field after a round trip.
     */
    private boolean bExist_;
    private int iRet_;
    private String sMsg_;

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<BindMobileRsp, Builder> implements BindMobileRspOrBuilder {
        private Builder() {
            super(BindMobileRsp.DEFAULT_INSTANCE);
        }

        @Override
        public int getIRet() {
            return ((BindMobileRsp) this.instance).getIRet();
        }

        public Builder setIRet(int value) {
            copyOnWrite();
            ((BindMobileRsp) this.instance).setIRet(value);
            return this;
        }

        public Builder clearIRet() {
            copyOnWrite();
            ((BindMobileRsp) this.instance).clearIRet();
            return this;
        }

        @Override
        public String getSMsg() {
            return ((BindMobileRsp) this.instance).getSMsg();
        }

        @Override
        public ByteString getSMsgBytes() {
            return ((BindMobileRsp) this.instance).getSMsgBytes();
        }

        /**
         * A null value throws NullPointerException from the private setter.
         */
        public Builder setSMsg(String value) {
            copyOnWrite();
            ((BindMobileRsp) this.instance).setSMsg(value);
            return this;
        }

        public Builder clearSMsg() {
            copyOnWrite();
            ((BindMobileRsp) this.instance).clearSMsg();
            return this;
        }

        /**
         * Bytes that are not valid UTF-8 are rejected before being stored.
         */
        public Builder setSMsgBytes(ByteString value) {
            copyOnWrite();
            ((BindMobileRsp) this.instance).setSMsgBytes(value);
            return this;
        }

        @Override
        public boolean getBExist() {
            return ((BindMobileRsp) this.instance).getBExist();
        }

        public Builder setBExist(boolean value) {
            copyOnWrite();
            ((BindMobileRsp) this.instance).setBExist(value);
            return this;
        }

        public Builder clearBExist() {
            copyOnWrite();
            ((BindMobileRsp) this.instance).clearBExist();
            return this;
        }
    }

    private BindMobileRsp() {
        // Starts sMsg_ as empty rather than null, because writeTo, getSerializedSize and VISIT
        // call isEmpty on it.
        this.sMsg_ = "";
    }

    @Override
    public int getIRet() {
        return this.iRet_;
    }

    private void setIRet(int value) {
        this.iRet_ = value;
    }

    private void clearIRet() {
        this.iRet_ = 0;
    }

    @Override
    public String getSMsg() {
        return this.sMsg_;
    }

    @Override
    public ByteString getSMsgBytes() {
        // Encodes the string to UTF-8 on each call, returning a new ByteString every time.
        return ByteString.copyFromUtf8(this.sMsg_);
    }

    private void setSMsg(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.sMsg_ = value;
    }

    private void clearSMsg() {
        // Resets to the default instance's value, which the constructor sets to the empty string.
        this.sMsg_ = getDefaultInstance().getSMsg();
    }

    private void setSMsgBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Validates before decoding so that invalid bytes are never silently replaced during
        // toStringUtf8.
        checkByteStringIsUtf8(value);
        this.sMsg_ = value.toStringUtf8();
    }

    @Override
    public boolean getBExist() {
        return this.bExist_;
    }

    private void setBExist(boolean value) {
        this.bExist_ = value;
    }

    private void clearBExist() {
        this.bExist_ = false;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Zero is the default and is skipped. A negative int32 is written as a sign-extended
        // varint of ten bytes, while e.g. 1 takes two bytes: tag 8 and value 1.
        if (this.iRet_ != 0) {
            output.writeInt32(1, this.iRet_);
        }
        if (!this.sMsg_.isEmpty()) {
            // Field 2 is written length-delimited: tag 18, a length varint, then the UTF-8 bytes.
            output.writeString(2, getSMsg());
        }
        if (this.bExist_) {
            // Only true is written, as tag 24 followed by the single byte 1.
            output.writeBool(3, this.bExist_);
        }
    }

    @Override
    public int getSerializedSize() {
        // A value of -1 means not yet computed; after the first call the total is cached and
        // returned directly.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        // Example: iRet 1, sMsg "ok" and bExist true give 2 + (1 + 1 + 2) + 2 = 8 bytes.
        if (this.iRet_ != 0) {
            size = 0 + CodedOutputStream.computeInt32Size(1, this.iRet_);
        }
        if (!this.sMsg_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, getSMsg());
        }
        if (this.bExist_) {
            size += CodedOutputStream.computeBoolSize(3, this.bExist_);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    public static BindMobileRsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (BindMobileRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BindMobileRsp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (BindMobileRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BindMobileRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (BindMobileRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BindMobileRsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (BindMobileRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BindMobileRsp parseFrom(InputStream input) throws IOException {
        return (BindMobileRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static BindMobileRsp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (BindMobileRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BindMobileRsp parseDelimitedFrom(InputStream input) throws IOException {
        return (BindMobileRsp) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static BindMobileRsp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (BindMobileRsp) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BindMobileRsp parseFrom(CodedInputStream input) throws IOException {
        return (BindMobileRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static BindMobileRsp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (BindMobileRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static com.ai.marki.protobuf.BindMobileRsp.Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static com.ai.marki.protobuf.BindMobileRsp.Builder newBuilder(BindMobileRsp prototype) {
        return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new BindMobileRsp();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT: {
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                BindMobileRsp other = (BindMobileRsp) arg1;
                // Presence for each scalar is taken to be "differs from its default", so the
                // visitor only sees non-zero ints and non-empty strings as set.
                this.iRet_ = visitor.visitInt(this.iRet_ != 0, this.iRet_, other.iRet_ != 0, other.iRet_);
                this.sMsg_ = visitor.visitString(!this.sMsg_.isEmpty(), this.sMsg_, !other.sMsg_.isEmpty(), other.sMsg_);
                // For the bool, the value doubles as its own presence flag, so only true counts as
                // set.
                this.bExist_ = visitor.visitBoolean(this.bExist_, this.bExist_, other.bExist_, other.bExist_);
                GeneratedMessageLite.MergeFromVisitor mergeVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // Tag 0 ends input. Tag 8 is field 1 as varint (1 << 3 | 0), tag 18 is
                        // field 2 length-delimited (2 << 3 | 2), and tag 24 is field 3 as varint
                        // (3 << 3 | 0).
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            // A repeated occurrence of a field simply overwrites, so the last
                            // value in the stream wins.
                            this.iRet_ = input.readInt32();
                        } else if (tag == 18) {
                            // Invalid UTF-8 here throws InvalidProtocolBufferException, which the
                            // catch below wraps.
                            this.sMsg_ = input.readStringRequireUtf8();
                        } else if (tag == 24) {
                            this.bExist_ = input.readBool();
                        } else if (!input.skipField(tag)) {
                            // skipField returns false on an end-group tag, ending this message.
                            // Any other unknown field is skipped.
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Attaches the partly parsed message to the error before rethrowing it
                        // unchecked.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Other I/O errors are converted into InvalidProtocolBufferException so
                        // callers see a single error type.
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            }
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                if (PARSER == null) {
                    synchronized (BindMobileRsp.class) {
                        // Rechecked under the class lock, so concurrent first calls still create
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
        // Reached by GET_DEFAULT_INSTANCE and by a completed MERGE_FROM_STREAM.
        return DEFAULT_INSTANCE;
    }

    static {
        DEFAULT_INSTANCE = new BindMobileRsp();
        // Freezes the shared default so builders copying from it never alter it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static BindMobileRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<BindMobileRsp> parser() {
        // Returns the same lazily created parser that dynamicMethod hands out for GET_PARSER.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
