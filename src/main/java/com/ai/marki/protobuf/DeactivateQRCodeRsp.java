/*
 * Holds a protobuf-lite response message and converts it to and from wire bytes: an int32 code at
 * field 1 and a UTF-8 string msg at field 2. The static parse methods pass the frozen
 * DEFAULT_INSTANCE to the lite runtime, which calls dynamicMethod to make a fresh instance and
 * fill it from the stream. Values change only through the nested Builder, whose setters call
 * copyOnWrite and then forward to the private instance setters. A zero code or an empty msg counts
 * as unset and is left off the wire.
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

public final class DeactivateQRCodeRsp extends
        GeneratedMessageLite<DeactivateQRCodeRsp, DeactivateQRCodeRsp.Builder> implements
        DeactivateQRCodeRspOrBuilder {
    /**
     * A shared empty message, frozen in the static block; newBuilder, clearMsg and every parse
     * method start from it.
     */
    private static final DeactivateQRCodeRsp DEFAULT_INSTANCE;
    /**
     * Created lazily under a lock in the GET_PARSER branch; volatile so other threads see the
     * finished parser.
     */
    private static volatile Parser<DeactivateQRCodeRsp> PARSER;
    public static final int CODE_FIELD_NUMBER = 1;
    /**
     * Zero means unset: a zero code is neither counted by getSerializedSize nor written by
     * writeTo.
     */
    private int code_;
    public static final int MSG_FIELD_NUMBER = 2;
    /**
     * Never null. It starts as the empty string, both setters reject null, and parsing stores only
     * the strings it reads.
     */
    private String msg_;

    private DeactivateQRCodeRsp() {
        // The empty string is the unset value, so checks such as msg_.isEmpty() can run without a
        // null test.
        msg_ = "";
    }

    @Override
    public int getCode() {
        return code_;
    }

    @SuppressWarnings("unused")
    private void setCode(int value) {

        code_ = value;
    }

    @SuppressWarnings("unused")
    private void clearCode() {

        code_ = 0;
    }

    @Override
    public String getMsg() {
        return msg_;
    }

    @Override
    public ByteString getMsgBytes() {
        // Encodes the text as UTF-8 again on each call, since only the String form is stored.
        return ByteString.copyFromUtf8(msg_);
    }

    @SuppressWarnings("unused")
    private void setMsg(String value) {
        Objects.requireNonNull(value);
        msg_ = value;

    }

    @SuppressWarnings("unused")
    private void clearMsg() {

        // Resets msg_ to the default instance's value, which is the empty string set in the
        // constructor.
        msg_ = getDefaultInstance().getMsg();
    }

    @SuppressWarnings("unused")
    private void setMsgBytes(ByteString value) {
        Objects.requireNonNull(value);
        // Throws IllegalArgumentException for bytes that are not valid UTF-8, before anything is
        // decoded or stored.
        AbstractMessageLite.checkByteStringIsUtf8(value);
        msg_ = value.toStringUtf8();

    }

    public static DeactivateQRCodeRsp parseFrom(InputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DeactivateQRCodeRsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    @SuppressWarnings("unused")
    public static DeactivateQRCodeRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DeactivateQRCodeRsp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DeactivateQRCodeRsp parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }


    public static DeactivateQRCodeRsp parseFrom(CodedInputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DeactivateQRCodeRsp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }


    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(DeactivateQRCodeRsp prototype) {
        // Starts from an empty builder and merges prototype in, which copies a non-zero code and a
        // non-empty msg.
        return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    @SuppressWarnings("unused")
    public static DeactivateQRCodeRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<DeactivateQRCodeRsp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static DeactivateQRCodeRsp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DeactivateQRCodeRsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DeactivateQRCodeRsp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0,
                                      Object arg1) {
        boolean done = false;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new DeactivateQRCodeRsp();
            // A non-null result reports the message as initialized; neither field is required.
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                Visitor visitor = (Visitor) arg0;
                DeactivateQRCodeRsp other = (DeactivateQRCodeRsp) arg1;
                // Presence is judged by value, so to the visitor a code of 0 or an empty msg in
                // other looks unset.
                code_ = visitor.visitInt(code_ != 0, code_, other.code_ != 0, other.code_);
                msg_ = visitor.visitString(!msg_.isEmpty(), msg_, !other.msg_.isEmpty(), other.msg_);
                MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;

                // Reads tags until tag 0 ends the input or until skipField returns false on an
                // end-group tag. Fields this class does not know are skipped instead of failing
                // the parse.
                while (!done) {
                    try {
                        int tag = input.readTag();
                        if (tag != 0) {
                            switch (tag) {
                                // Tag 8 is field 1 with wire type 0 (1 << 3 | 0), a varint read as
                                // int32. A repeated occurrence overwrites the earlier value.
                                case 8: {

                                    code_ = input.readInt32();
                                    break;
                                }
                                // Tag 18 is field 2 with wire type 2 (2 << 3 | 2). The read throws
                                // on invalid UTF-8, and the catch below rethrows that as a
                                // RuntimeException.
                                case 18: {
                                    String s = input.readStringRequireUtf8();

                                    msg_ = s;
                                    break;
                                }
                                default: {
                                    boolean unknownField = input.skipField(tag);
                                    if (unknownField)
                                        continue;
                                    done = true;
                                    break;
                                }
                            }
                        } else {
                            done = true;
                        }

                    } catch (InvalidProtocolBufferException e) {
                        // Wraps the failure in a RuntimeException that carries the partly filled
                        // message. I/O errors are first turned into
                        // InvalidProtocolBufferException, so callers unwrap one type.
                        RuntimeException runtimeException = new RuntimeException(e.setUnfinishedMessage(this));
                        throw runtimeException;
                    } catch (IOException e) {
                        RuntimeException runtimeException = new RuntimeException((new InvalidProtocolBufferException(e
                                .getMessage())).setUnfinishedMessage(this));
                        throw runtimeException;
                    }
                }
                // falls through: a finished merge returns the default instance
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: only the first caller to find PARSER null creates it,
                // and the second read under the lock covers two threads racing.
                Parser<com.ai.marki.protobuf.DeactivateQRCodeRsp> parser = PARSER;
                if (parser == null) {
                    synchronized (com.ai.marki.protobuf.DeactivateQRCodeRsp.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }

                    }
                }

                return parser;
        }
        throw new UnsupportedOperationException();
    }

    public int getSerializedSize() {
        // -1 means not yet computed; later calls return the cached value.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (code_ != 0) {
            // Example: code_ = 1 takes 1 tag byte plus 1 varint byte, so 2. A negative code is
            // sign-extended to a 10-byte varint, so 11.
            size += CodedOutputStream.computeInt32Size(1, code_);
        }
        if (!msg_.isEmpty()) {
            // Counts the tag byte, a varint length prefix and the UTF-8 bytes: msg "ok" gives 1 +
            // 1 + 2 = 4.
            size += CodedOutputStream.computeStringSize(2, getMsg());
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    /**
     * Must write exactly the fields getSerializedSize counts, under the same conditions, so that
     * length prefixes match the bytes written.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        if (code_ != 0) {
            output.writeInt32(1, code_);
        }
        if (!msg_.isEmpty()) {
            output.writeString(2, getMsg());
        }

    }

    static {
        // Frozen because builders and parsers all start from this shared object.
        DEFAULT_INSTANCE = new DeactivateQRCodeRsp();
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Each setter calls copyOnWrite before changing the instance, so messages already built from
     * this builder keep their values.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<DeactivateQRCodeRsp, Builder> implements
            DeactivateQRCodeRspOrBuilder {

        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        @Override
        public int getCode() {
            return instance.getCode();
        }

        @Override
        public String getMsg() {
            return instance.getMsg();
        }

        @Override
        public ByteString getMsgBytes() {
            return instance.getMsgBytes();
        }

        public Builder setCode(int value) {
            copyOnWrite();
            instance.setCode(value);
            return (Builder) this;
        }

        @SuppressWarnings("unused")
        public Builder clearCode() {
            copyOnWrite();
            instance.clearCode();
            return (Builder) this;
        }

        public Builder setMsg(String value) {
            copyOnWrite();
            instance.setMsg(value);
            return (Builder) this;
        }

        @SuppressWarnings("unused")
        public Builder clearMsg() {
            copyOnWrite();
            instance.clearMsg();
            return (Builder) this;
        }

        public Builder setMsgBytes(ByteString value) {
            copyOnWrite();
            instance.setMsgBytes(value);
            return (Builder) this;
        }
    }
}
