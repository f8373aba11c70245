/*
 * Carries a keyword-search reply, made of an int32 code and a msg string, and converts it to and
 * from protobuf wire bytes. Callers read a built message through its public getters and change it
 * only through Builder. The protobuf-lite runtime calls dynamicMethod to create, combine and parse
 * instances, using DEFAULT_INSTANCE as the template. getSerializedSize and writeTo share one rule:
 * a field at its default is neither counted nor written.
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

public final class RecordSearchKeywordRsp extends
        GeneratedMessageLite<
                RecordSearchKeywordRsp, RecordSearchKeywordRsp.Builder> implements
        RecordSearchKeywordRspOrBuilder {
    private RecordSearchKeywordRsp() {
        // msg starts empty rather than null, and code starts at 0, so a fresh reply encodes to
        // zero bytes.
        msg_ = "";
    }
    public static final int CODE_FIELD_NUMBER = 1;
    /**
     * There is no presence flag for code, so a 0 sent on purpose cannot be told apart from an
     * unset value; both read back as 0.
     */
    private int code_;
    /**
     * <code>int32 code = 1;</code>
     */
    @Override
    public int getCode() {
        return code_;
    }
    /**
     * <code>int32 code = 1;</code>
     */
    private void setCode(int value) {

        code_ = value;
    }
    /**
     * <code>int32 code = 1;</code>
     */
    private void clearCode() {

        // Zero is the default, so clearing also drops field 1 from the output.
        code_ = 0;
    }

    public static final int MSG_FIELD_NUMBER = 2;
    /**
     * Never null: the constructor sets a String and both setters reject null before assigning.
     */
    private String msg_;
    /**
     * <code>string msg = 2;</code>
     */
    @Override
    public String getMsg() {
        return msg_;
    }
    /**
     * <code>string msg = 2;</code>
     */
    @Override
    public ByteString
    getMsgBytes() {
        // Encodes to UTF-8 on every call and returns a new ByteString each time.
        return ByteString.copyFromUtf8(msg_);
    }
    /**
     * <code>string msg = 2;</code>
     */
    private void setMsg(
            String value) {
        Objects.requireNonNull(value);

        msg_ = value;
    }
    /**
     * <code>string msg = 2;</code>
     */
    private void clearMsg() {

        // Resets to the default instance's msg, which is empty, so field 2 is left out when
        // writing.
        msg_ = getDefaultInstance().getMsg();
    }
    /**
     * <code>string msg = 2;</code>
     */
    private void setMsgBytes(
            ByteString value) {
        Objects.requireNonNull(value);
        // Rejects bytes that are not valid UTF-8 before decoding them into msg_.
        AbstractMessageLite.checkByteStringIsUtf8(value);

        msg_ = value.toStringUtf8();

    }

    @Override
    public int getSerializedSize() {
        // A cached size of -1 means not yet computed; later calls return the stored count without
        // recounting.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        // Example: code 5 with an empty msg costs 1 tag byte + 1 value byte = 2, while code -1
        // costs 1 + 10 = 11, because a negative int32 is sign-extended to a 10-byte varint.
        if (code_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(1, code_);
        }
        if (!msg_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(2, getMsg());
        }
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Writes in field order and skips the same defaults as getSerializedSize, so the bytes
        // written match the computed size.
        if (code_ != 0) {
            output.writeInt32(1, code_);
        }
        if (!msg_.isEmpty()) {
            output.writeString(2, getMsg());
        }
    }

    /**
     * Each parse overload passes its input to the library with DEFAULT_INSTANCE as the template;
     * malformed bytes raise InvalidProtocolBufferException.
     */
    public static RecordSearchKeywordRsp parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static RecordSearchKeywordRsp parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RecordSearchKeywordRsp parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static RecordSearchKeywordRsp parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RecordSearchKeywordRsp parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static RecordSearchKeywordRsp parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Expects a varint length prefix before the message bytes, as used when several messages share
     * one stream.
     */
    public static RecordSearchKeywordRsp parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static RecordSearchKeywordRsp parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static RecordSearchKeywordRsp parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static RecordSearchKeywordRsp parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Starts from the default instance and merges the prototype in, so fields the prototype leaves
     * at default stay at default.
     */
    public static Builder newBuilder(RecordSearchKeywordRsp prototype) {
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Each mutator calls copyOnWrite first, so changes land on the builder's own copy and never on
     * a message already returned; getters read instance directly.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    RecordSearchKeywordRsp, Builder> implements
            RecordSearchKeywordRspOrBuilder {
        // Construct using com.ai.marki.protobuf.RecordSearchKeywordRsp.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>int32 code = 1;</code>
         */
        @Override
        public int getCode() {
            return instance.getCode();
        }
        /**
         * <code>int32 code = 1;</code>
         */
        public Builder setCode(int value) {
            copyOnWrite();
            instance.setCode(value);
            return this;
        }
        /**
         * <code>int32 code = 1;</code>
         */
        public Builder clearCode() {
            copyOnWrite();
            instance.clearCode();
            return this;
        }

        /**
         * <code>string msg = 2;</code>
         */
        @Override
        public String getMsg() {
            return instance.getMsg();
        }
        /**
         * <code>string msg = 2;</code>
         */
        @Override
        public ByteString
        getMsgBytes() {
            return instance.getMsgBytes();
        }
        /**
         * <code>string msg = 2;</code>
         */
        public Builder setMsg(
                String value) {
            copyOnWrite();
            instance.setMsg(value);
            return this;
        }
        /**
         * <code>string msg = 2;</code>
         */
        public Builder clearMsg() {
            copyOnWrite();
            instance.clearMsg();
            return this;
        }
        /**
         * <code>string msg = 2;</code>
         */
        public Builder setMsgBytes(
                ByteString value) {
            copyOnWrite();
            instance.setMsgBytes(value);
            return this;
        }

    }
    /**
     * Answers the runtime's requests by MethodToInvoke constant; anything not handled throws
     * UnsupportedOperationException at the end.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new RecordSearchKeywordRsp();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                RecordSearchKeywordRsp other = (RecordSearchKeywordRsp) arg1;
                // code treats non-zero as present and msg treats non-empty as present, so a field
                // at 0 or empty counts as unset when the two messages are combined.
                code_ = visitor.visitInt(code_ != 0, code_,
                        other.code_ != 0, other.code_);
                msg_ = visitor.visitString(!msg_.isEmpty(), msg_,
                        !other.msg_.isEmpty(), other.msg_);
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        int tag = input.readTag();
                        // 0 means end of input; 8 is field 1 as a varint (1*8+0) and 18 is field 2
                        // length-delimited (2*8+2).
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 8: {

                                // A repeated field 1 overwrites the earlier value, so the last one
                                // in the input wins.
                                code_ = input.readInt32();
                                break;
                            }
                            case 18: {
                                // Fails with InvalidProtocolBufferException when the bytes are not
                                // valid UTF-8.
                                String s = input.readStringRequireUtf8();

                                msg_ = s;
                                break;
                            }
                            default: {
                                // Fields with unknown tags are skipped and not kept; a false
                                // return from skipField (an end-group tag) stops the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Failures leave as unchecked exceptions that carry the partly parsed message;
                    // a plain IOException is rewrapped first.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // Also reached by falling through after stream parsing ends, so that path returns
            // DEFAULT_INSTANCE while the parsed values remain in this object.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking with the volatile PARSER field builds the single shared
                // parser on first request only.
                if (PARSER == null) {    synchronized (RecordSearchKeywordRsp.class) {
                    if (PARSER == null) {
                        PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                    }
                }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final RecordSearchKeywordRsp DEFAULT_INSTANCE;
    static {
        RecordSearchKeywordRsp defaultInstance = new RecordSearchKeywordRsp();
        DEFAULT_INSTANCE = defaultInstance;
        // Made immutable right after assignment; it serves as the template for every builder and
        // parser, so it must stay unchanged.
        defaultInstance.makeImmutable();
    }

    public static RecordSearchKeywordRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<RecordSearchKeywordRsp> PARSER;

    public static Parser<RecordSearchKeywordRsp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
