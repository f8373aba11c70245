/*
 * Holds a three-field reply message and converts it to and from the protobuf wire format with the
 * lite runtime. The fields are an int code and two UTF-8 strings, msg and key. Messages are built
 * through the nested Builder, which copies the message before each change and then calls the
 * private setters, so a built message is not altered afterwards. Every static parseFrom overload
 * hands DEFAULT_INSTANCE to the runtime, which calls back into dynamicMethod to create a fresh
 * instance and fill it from the stream. writeTo and getSerializedSize skip the same zero or empty
 * fields, so the reported size matches the bytes written.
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
import java.util.Objects;

public final class CMultiFenceAndMPRsp extends
        GeneratedMessageLite<CMultiFenceAndMPRsp, CMultiFenceAndMPRsp.Builder> implements
        CMultiFenceAndMPRspOrBuilder {
    /**
     * The strings start as "" rather than null because writeTo, getSerializedSize and the VISIT
     * branch call isEmpty() on them without a null check.
     */
    private CMultiFenceAndMPRsp() {
        msg_ = "";
        key_ = "";
    }

    /**
     * Field numbers form the upper bits of each wire tag. Field 1 with varint wire type 0 gives
     * tag (1 << 3) | 0 = 8, the value matched in MERGE_FROM_STREAM.
     */
    public static final int CODE_FIELD_NUMBER = 1;
    private int code_;

    /**
     * <pre>&#47;&#47;错误码
     * </pre>
     *
     * <code>int32 code = 1;</code>
     */
    @Override
    public int getCode() {
        return code_;
    }

    /**
     * <pre>&#47;&#47;错误码
     * </pre>
     *
     * <code>int32 code = 1;</code>
     */
    private void setCode(int value) {

        // Only Builder.setCode calls this, and it calls copyOnWrite first, so an already built
        // message is not modified.
        code_ = value;
    }

    /**
     * <pre>&#47;&#47;错误码
     * </pre>
     *
     * <code>int32 code = 1;</code>
     */
    private void clearCode() {

        // Zero is the proto3 default, so a cleared code is left out of both writeTo and
        // getSerializedSize.
        code_ = 0;
    }

    public static final int MSG_FIELD_NUMBER = 2;
    private String msg_;

    /**
     * <pre>&#47;&#47;错误信息
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    @Override
    public String getMsg() {
        return msg_;
    }

    /**
     * <pre>&#47;&#47;错误信息
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    @Override
    public ByteString
    getMsgBytes() {
        // Encodes msg_ to UTF-8 on every call, so each call returns a new ByteString. An empty msg
        // gives an empty ByteString.
        return ByteString.copyFromUtf8(msg_);
    }

    /**
     * <pre>&#47;&#47;错误信息
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    private void setMsg(
            String value) {
        // Rejecting null here with NullPointerException keeps msg_ non-null, which the later
        // isEmpty() checks depend on.
        Objects.requireNonNull(value);
        msg_ = value;
    }

    /**
     * <pre>&#47;&#47;错误信息
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    private void clearMsg() {

        // The default instance's msg is the "" set in the constructor, so this restores the unset
        // state.
        msg_ = getDefaultInstance().getMsg();
    }

    /**
     * <pre>&#47;&#47;错误信息
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    private void setMsgBytes(
            ByteString value) {
        Objects.requireNonNull(value);
        // Bytes that are not valid UTF-8 are rejected before anything is stored, so msg_ can
        // always be written back with writeString.
        checkByteStringIsUtf8(value);
        msg_ = value.toStringUtf8();

    }

    public static final int KEY_FIELD_NUMBER = 3;
    private String key_;

    /**
     * <code>string key = 3;</code>
     */
    @Override
    public String getKey() {
        return key_;
    }

    /**
     * <code>string key = 3;</code>
     */
    @Override
    public ByteString
    getKeyBytes() {
        return ByteString.copyFromUtf8(key_);
    }

    /**
     * <code>string key = 3;</code>
     */
    private void setKey(
            String value) {
        Objects.requireNonNull(value);
        key_ = value;
    }

    /**
     * <code>string key = 3;</code>
     */
    private void clearKey() {

        key_ = getDefaultInstance().getKey();
    }

    /**
     * <code>string key = 3;</code>
     */
    private void setKeyBytes(
            ByteString value) {
        Objects.requireNonNull(value);
        // Uses the same UTF-8 check as setMsgBytes. The key field follows the same null and
        // encoding rules as msg.
        checkByteStringIsUtf8(value);
        key_ = value.toStringUtf8();

    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fields equal to 0 or "" are omitted, so an all-default message writes zero bytes. A
        // negative code costs a ten-byte varint because int32 values are sign-extended to 64 bits
        // on the wire.
        if (code_ != 0) {
            output.writeInt32(1, code_);
        }
        if (!msg_.isEmpty()) {
            output.writeString(2, getMsg());
        }
        if (!key_.isEmpty()) {
            output.writeString(3, getKey());
        }
    }

    @Override
    public int getSerializedSize() {
        // memoizedSerializedSize is -1 until the first call. The cached value stays valid because
        // a built message is not changed afterwards.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        // Example: code 1, msg "ok" and key "" give 2 bytes for code (1 tag byte plus 1 varint
        // byte). They give 4 bytes for msg (1 tag byte, 1 length byte and 2 bytes of text), for a
        // total of 6.
        size = 0;
        if (code_ != 0) {
            size += CodedOutputStream.computeInt32Size(1, code_);
        }
        if (!msg_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, getMsg());
        }
        if (!key_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(3, getKey());
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Each parse overload forwards to the inherited static helper with DEFAULT_INSTANCE. The
     * helper uses that instance to create the new message that MERGE_FROM_STREAM fills.
     */
    public static CMultiFenceAndMPRsp parseFrom(
            ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CMultiFenceAndMPRsp parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CMultiFenceAndMPRsp parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CMultiFenceAndMPRsp parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CMultiFenceAndMPRsp parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CMultiFenceAndMPRsp parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then exactly that many bytes as one message, so
     * several messages can be read in turn from one stream.
     */
    public static CMultiFenceAndMPRsp parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static CMultiFenceAndMPRsp parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CMultiFenceAndMPRsp parseFrom(
            CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CMultiFenceAndMPRsp parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts from DEFAULT_INSTANCE, so every field begins at its default value.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(CMultiFenceAndMPRsp prototype) {
        // mergeFrom copies over only the prototype's non-zero and non-empty fields. The prototype
        // itself is left unchanged.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Wraps a private instance of the outer class. Each setter calls copyOnWrite before delegating
     * to the outer private setter, so a message already returned by build() is copied rather than
     * changed.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    CMultiFenceAndMPRsp, Builder> implements
            CMultiFenceAndMPRspOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>&#47;&#47;错误码
         * </pre>
         *
         * <code>int32 code = 1;</code>
         */
        @Override
        public int getCode() {
            return instance.getCode();
        }

        /**
         * <pre>&#47;&#47;错误码
         * </pre>
         *
         * <code>int32 code = 1;</code>
         */
        public Builder setCode(int value) {
            copyOnWrite();
            instance.setCode(value);
            return this;
        }

        /**
         * <pre>&#47;&#47;错误码
         * </pre>
         *
         * <code>int32 code = 1;</code>
         */
        public Builder clearCode() {
            copyOnWrite();
            instance.clearCode();
            return this;
        }

        /**
         * <pre>&#47;&#47;错误信息
         * </pre>
         *
         * <code>string msg = 2;</code>
         */
        @Override
        public String getMsg() {
            return instance.getMsg();
        }

        /**
         * <pre>&#47;&#47;错误信息
         * </pre>
         *
         * <code>string msg = 2;</code>
         */
        @Override
        public ByteString
        getMsgBytes() {
            return instance.getMsgBytes();
        }

        /**
         * <pre>&#47;&#47;错误信息
         * </pre>
         *
         * <code>string msg = 2;</code>
         */
        public Builder setMsg(
                String value) {
            // A null value reaches the outer setMsg, which throws NullPointerException before
            // storing anything.
            copyOnWrite();
            instance.setMsg(value);
            return this;
        }

        /**
         * <pre>&#47;&#47;错误信息
         * </pre>
         *
         * <code>string msg = 2;</code>
         */
        public Builder clearMsg() {
            copyOnWrite();
            instance.clearMsg();
            return this;
        }

        /**
         * <pre>&#47;&#47;错误信息
         * </pre>
         *
         * <code>string msg = 2;</code>
         */
        public Builder setMsgBytes(
                ByteString value) {
            copyOnWrite();
            instance.setMsgBytes(value);
            return this;
        }

        /**
         * <code>string key = 3;</code>
         */
        @Override
        public String getKey() {
            return instance.getKey();
        }

        /**
         * <code>string key = 3;</code>
         */
        @Override
        public ByteString
        getKeyBytes() {
            return instance.getKeyBytes();
        }

        /**
         * <code>string key = 3;</code>
         */
        public Builder setKey(
                String value) {
            copyOnWrite();
            instance.setKey(value);
            return this;
        }

        /**
         * <code>string key = 3;</code>
         */
        public Builder clearKey() {
            copyOnWrite();
            instance.clearKey();
            return this;
        }

        /**
         * <code>string key = 3;</code>
         */
        public Builder setKeyBytes(
                ByteString value) {
            copyOnWrite();
            instance.setKeyBytes(value);
            return this;
        }
    }

    /**
     * The lite runtime routes construction, merging, parsing and parser lookup through this single
     * method, with one case per MethodToInvoke. Any other value reaches the
     * UnsupportedOperationException at the end.
     */
    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new CMultiFenceAndMPRsp();
            }
            // No field is required, so the result does not depend on this instance's field values.
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            // No field holds a mutable collection, so there is nothing to freeze.
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            // Merges other into this message field by field. The visitor gets a presence flag for
            // each side, and 0 or "" counts as absent, the same rule writeTo uses.
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                CMultiFenceAndMPRsp other = (CMultiFenceAndMPRsp) arg1;
                code_ = visitor.visitInt(code_ != 0, code_, other.code_ != 0, other.code_);
                msg_ = visitor.visitString(
                        !msg_.isEmpty(), msg_,
                        !other.msg_.isEmpty(), other.msg_);
                key_ = visitor.visitString(
                        !key_.isEmpty(), key_,
                        !other.key_.isEmpty(), other.key_);
                MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                // Loops until readTag returns 0 at end of input. A tag is the field number shifted
                // left by three plus the wire type: 8 is field 1 as a varint, while 18 and 26 are
                // fields 2 and 3 as length-delimited strings.
                while (!done) {
                    try {
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else {
                            switch (tag) {
                                case 8: {

                                    // If a field appears more than once in the stream, each
                                    // occurrence overwrites the earlier one, so the last value
                                    // wins.
                                    code_ = input.readInt32();
                                    break;
                                }
                                case 18: {
                                    // Throws InvalidProtocolBufferException for bytes that are not
                                    // valid UTF-8, and that exception is caught below.
                                    String s = input.readStringRequireUtf8();

                                    msg_ = s;
                                    break;
                                }
                                case 26: {
                                    String s = input.readStringRequireUtf8();

                                    key_ = s;
                                    break;
                                }
                                default: {
                                    // Unknown fields are skipped and not kept. skipField returns
                                    // false on an end-group tag, which also ends this message.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Attaches the partly filled message to the exception and wraps it, since
                        // dynamicMethod cannot throw checked exceptions.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Plain I/O failures are converted to InvalidProtocolBufferException, so
                        // callers see a single exception type carrying the partial message.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            }
            // MERGE_FROM_STREAM has no return of its own, so once its loop ends, control falls
            // through to this case and returns DEFAULT_INSTANCE.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Uses double-checked locking on the class. PARSER is volatile, so another thread
                // sees a fully built parser, and only one is ever stored.
                if (PARSER == null) {
                    synchronized (CMultiFenceAndMPRsp.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final CMultiFenceAndMPRsp DEFAULT_INSTANCE;

    static {
        // Built once at class load with msg and key set to "", then made immutable. It serves as
        // the template for every builder and parse.
        CMultiFenceAndMPRsp defaultInstance = new CMultiFenceAndMPRsp();
        DEFAULT_INSTANCE = defaultInstance;
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static CMultiFenceAndMPRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<CMultiFenceAndMPRsp> PARSER;

    public static Parser<CMultiFenceAndMPRsp> parser() {
        // getParserForType goes back through the GET_PARSER branch of dynamicMethod, which creates
        // the shared parser on first use.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
