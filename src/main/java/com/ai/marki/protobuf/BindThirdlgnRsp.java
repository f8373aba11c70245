/*
 * Holds a protobuf-lite message with an int32 code in field 1 and a UTF-8 string msg in field 2,
 * and converts it to and from the wire format. Values change only through Builder, which calls
 * copyOnWrite and then the private setters. The parse overloads pass DEFAULT_INSTANCE to the
 * library, which fills a fresh instance through the MERGE_FROM_STREAM branch of dynamicMethod.
 * getSerializedSize and writeTo both omit a field that holds its default, code 0 or an empty msg,
 * so a message with both fields at their defaults encodes to zero bytes.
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

public final class BindThirdlgnRsp extends GeneratedMessageLite<BindThirdlgnRsp, BindThirdlgnRsp.Builder> implements BindThirdlgnRspOrBuilder {
    public static final int CODE_FIELD_NUMBER = 1;
    /**
     * Shared empty message, frozen in the static block at the end; builders and parsers start from
     * it.
     */
    private static final BindThirdlgnRsp DEFAULT_INSTANCE = new BindThirdlgnRsp();
    public static final int MSG_FIELD_NUMBER = 2;
    private static volatile Parser<BindThirdlgnRsp> PARSER = null;
    /**
     * 0 counts as unset: it is never written, and it never overwrites another value during VISIT.
     */
    private int code_;
    /**
     * Starts as "" and the setters reject null, so the isEmpty checks never meet null.
     */
    private String msg_ = "";

    private BindThirdlgnRsp() {
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static BindThirdlgnRsp parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static BindThirdlgnRsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    private void setMsg(String value) {
        Objects.requireNonNull(value);
        this.msg_ = value;
    }

    private void setMsgBytes(ByteString value) {
        Objects.requireNonNull(value);
        // The UTF-8 check throws before assignment, leaving msg_ unchanged when the bytes are
        // invalid.
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.msg_ = value.toStringUtf8();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new BindThirdlgnRsp();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                Visitor visitor = (Visitor) arg0;
                BindThirdlgnRsp other = (BindThirdlgnRsp) arg1;
                // Presence is inferred from a non-zero value, so merging in an other whose code is
                // 0 keeps this code.
                this.code_ = visitor.visitInt(this.code_ != 0, this.code_, other.code_ != 0, other.code_);
                // true ^ isEmpty is the same as !isEmpty, so an empty msg in other counts as unset
                // and leaves this msg in place.
                this.msg_ = visitor.visitString(!this.msg_.isEmpty(), this.msg_, true ^ other.msg_.isEmpty(), other.msg_);
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                boolean done = false;
                // Reads tags until 0, which marks end of input, or until skipField returns false
                // on an end-group tag.
                while (!done) {
                    try {
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            // Tag 8 is (1 << 3) | 0, field 1 as a varint; if the field repeats,
                            // the last value wins.
                            this.code_ = input.readInt32();
                        } else if (tag != 18) {
                            if (!input.skipField(tag)) {
                                done = true;
                            }
                        } else {
                            this.msg_ = input.readStringRequireUtf8();
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod declares no checked exceptions, so the error is wrapped in
                        // RuntimeException with this partly filled instance attached.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        // Other I/O failures become InvalidProtocolBufferException, which keeps
                        // only the original message text.
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                return DEFAULT_INSTANCE;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking on the class; PARSER is volatile so other threads see the
                // finished parser.
                if (PARSER == null) {
                    synchronized (BindThirdlgnRsp.class) {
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

    @Override
    public int getSerializedSize() {
        // -1 means not yet computed; after the first call the cached size is returned, so the
        // fields must not change afterwards.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        int i = this.code_;
        if (i != 0) {
            // Example: code 5 takes 1 tag byte + 1 varint byte = 2, while code -1 takes 1 + 10 =
            // 11, because a negative int32 is sign-extended to a 10-byte varint.
            size2 = 0 + CodedOutputStream.computeInt32Size(1, i);
        }
        if (!this.msg_.isEmpty()) {
            size2 += CodedOutputStream.computeStringSize(2, getMsg());
        }
        this.memoizedSerializedSize = size2;
        return size2;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Writes field 1 then field 2 under the same presence tests as getSerializedSize, so the
        // output length matches the cached size.
        int i = this.code_;
        if (i != 0) {
            output.writeInt32(1, i);
        }
        if (!this.msg_.isEmpty()) {
            output.writeString(2, getMsg());
        }
    }

    /**
     * Each change runs copyOnWrite first, so a message this builder has already built is not
     * altered by later setter calls.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<BindThirdlgnRsp, Builder> implements BindThirdlgnRspOrBuilder {
        public Builder clearCode() {
            copyOnWrite();
            ((BindThirdlgnRsp) this.instance).clearCode();
            return this;
        }

        public Builder clearMsg() {
            copyOnWrite();
            ((BindThirdlgnRsp) this.instance).clearMsg();
            return this;
        }

        @Override
        public int getCode() {
            return this.instance.getCode();
        }

        @Override
        public String getMsg() {
            return this.instance.getMsg();
        }

        @Override
        public ByteString getMsgBytes() {
            return this.instance.getMsgBytes();
        }

        /**
         * Any int is accepted; setting 0 has the same effect as clearCode, since 0 is not written.
         */
        public Builder setCode(int value) {
            copyOnWrite();
            ((BindThirdlgnRsp) this.instance).setCode(value);
            return this;
        }

        public Builder setMsg(String value) {
            copyOnWrite();
            ((BindThirdlgnRsp) this.instance).setMsg(value);
            return this;
        }

        public Builder setMsgBytes(ByteString value) {
            copyOnWrite();
            ((BindThirdlgnRsp) this.instance).setMsgBytes(value);
            return this;
        }

        private Builder() {
            super(BindThirdlgnRsp.DEFAULT_INSTANCE);
        }
    }

    /**
     * Starts from the empty default and merges in the prototype's non-default fields, following
     * the same rules as VISIT.
     */
    public static Builder newBuilder(BindThirdlgnRsp prototype) {
        return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    public static BindThirdlgnRsp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BindThirdlgnRsp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BindThirdlgnRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BindThirdlgnRsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BindThirdlgnRsp parseFrom(InputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static BindThirdlgnRsp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BindThirdlgnRsp parseFrom(CodedInputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static BindThirdlgnRsp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    private void clearCode() {
        this.code_ = 0;
    }

    private void clearMsg() {
        // Resets msg to the default's value, the empty string, so writeTo omits field 2.
        this.msg_ = getDefaultInstance().getMsg();
    }

    public static BindThirdlgnRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<BindThirdlgnRsp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setCode(int value) {
        this.code_ = value;
    }

    @Override
    public int getCode() {
        return this.code_;
    }

    @Override
    public String getMsg() {
        return this.msg_;
    }

    @Override
    public ByteString getMsgBytes() {
        // Encodes a new ByteString from the string on each call.
        return ByteString.copyFromUtf8(this.msg_);
    }

    static {
        // Runs after DEFAULT_INSTANCE is assigned, freezing the shared default before use.
        DEFAULT_INSTANCE.makeImmutable();
    }
}
