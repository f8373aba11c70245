/*
 * Defines a two-field protobuf-lite message holding an int code and a text msg, with an immutable
 * message class and a mutable Builder that share the same private setters. A Builder copies its
 * backing instance before each change, so messages it has already built keep their values. writeTo
 * and the cached getSerializedSize both skip a zero code and an empty msg. Every parse entry point
 * ends in dynamicMethod's MERGE_FROM_STREAM branch, using the static DEFAULT_INSTANCE as the
 * template. That default instance is created and frozen in the static initializer and is also
 * where builders and the lazily created parser start.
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

/**
 * Setters on the message itself are private, so outside code can change values only through
 * Builder.
 */
public final class SendWeChatSubscribeMessageRsp extends
        GeneratedMessageLite<SendWeChatSubscribeMessageRsp, SendWeChatSubscribeMessageRsp.Builder> implements
        SendWeChatSubscribeMessageRspOrBuilder {
    private SendWeChatSubscribeMessageRsp() {
        // Starting msg_ as the empty string keeps it non-null, which writeTo, getSerializedSize
        // and VISIT rely on when they call isEmpty.
        msg_ = "";
    }

    /**
     * Field 1 with varint wire type 0 gives the tag 8 matched in MERGE_FROM_STREAM (1 << 3 | 0).
     */
    public static final int CODE_FIELD_NUMBER = 1;
    private int code_;

    /**
     * <pre>
     * code
     * </pre>
     */
    @java.lang.Override
    public int getCode() {
        return code_;
    }

    /**
     * <pre>
     * code
     * </pre>
     */
    private void setCode(int value) {

        code_ = value;
    }

    /**
     * <pre>
     * code
     * </pre>
     */
    private void clearCode() {

        code_ = 0;
    }

    /**
     * Field 2 with length-delimited wire type 2 gives the tag 18 matched in MERGE_FROM_STREAM (2
     * << 3 | 2).
     */
    public static final int MSG_FIELD_NUMBER = 2;
    private String msg_;

    /**
     * <pre>
     * msg
     * </pre>
     */
    @java.lang.Override
    public String getMsg() {
        return msg_;
    }

    /**
     * <pre>
     * msg
     * </pre>
     */
    @java.lang.Override
    public ByteString
    getMsgBytes() {
        // Encodes msg_ to UTF-8 on every call, so each call returns a new ByteString rather than a
        // cached one.
        return ByteString.copyFromUtf8(msg_);
    }

    /**
     * <pre>
     * msg
     * </pre>
     */
    private void setMsg(
            String value) {
        // Null is rejected with a NullPointerException; clearMsg is the way to reset the field.
        Objects.requireNonNull(value);

        msg_ = value;
    }

    /**
     * <pre>
     * msg
     * </pre>
     */
    private void clearMsg() {

        // The default instance's msg is the empty string set in the constructor, so this resets
        // msg to "".
        msg_ = getDefaultInstance().getMsg();
    }

    /**
     * <pre>
     * msg
     * </pre>
     */
    private void setMsgBytes(
            ByteString value) {
        Objects.requireNonNull(value);
        // Throws if the bytes are not valid UTF-8, so msg_ only holds text that writeString can
        // encode back unchanged.
        AbstractMessageLite.checkByteStringIsUtf8(value);

        msg_ = value.toStringUtf8();
    }

    @java.lang.Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // A code of 0 writes nothing, so a message with code 0 and an empty msg serializes to zero
        // bytes.
        if (code_ != 0) {
            output.writeInt32(1, code_);
        }
        // An empty msg is likewise omitted; a non-empty one is written as tag 18, a length varint
        // and then the UTF-8 bytes.
        if (!msg_.isEmpty()) {
            output.writeString(2, getMsg());
        }
    }

    @java.lang.Override
    public int getSerializedSize() {
        // memoizedSerializedSize holds -1 until a size has been computed; after that the cached
        // total is returned.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (code_ != 0) {
            // Tag byte plus varint: code 5 costs 1 + 1 = 2 bytes, while a negative code is
            // sign-extended to a 10-byte varint, giving 11.
            size += CodedOutputStream.computeInt32Size(1, code_);
        }
        if (!msg_.isEmpty()) {
            // msg "ok" adds 1 tag byte, 1 length byte and 2 data bytes, so code 5 with msg "ok"
            // totals 6.
            size += CodedOutputStream.computeStringSize(2, getMsg());
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static SendWeChatSubscribeMessageRsp parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        // Each parseFrom overload passes DEFAULT_INSTANCE as the template to the inherited static
        // helper, which finishes in MERGE_FROM_STREAM; malformed input surfaces as
        // InvalidProtocolBufferException.
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SendWeChatSubscribeMessageRsp parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SendWeChatSubscribeMessageRsp parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SendWeChatSubscribeMessageRsp parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SendWeChatSubscribeMessageRsp parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SendWeChatSubscribeMessageRsp parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then only that many bytes, so several messages can be
     * read one after another from one stream.
     */
    public static SendWeChatSubscribeMessageRsp parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static SendWeChatSubscribeMessageRsp parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SendWeChatSubscribeMessageRsp parseFrom(
            CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SendWeChatSubscribeMessageRsp parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // toBuilder on the default instance goes through NEW_BUILDER, so the new Builder starts
        // with code 0 and an empty msg.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(SendWeChatSubscribeMessageRsp prototype) {
        // The merge follows the VISIT rules and copies only the prototype's non-zero code and
        // non-empty msg; starting from the default, that reproduces the prototype.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    SendWeChatSubscribeMessageRsp, Builder> implements
            SendWeChatSubscribeMessageRspOrBuilder {
        // Construct using com.ai.marki.protobuf.SendWeChatSubscribeMessageRsp.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         * code
         * </pre>
         */
        @java.lang.Override
        public int getCode() {
            return instance.getCode();
        }

        /**
         * <pre>
         * code
         * </pre>
         */
        public Builder setCode(int value) {
            // copyOnWrite has to run before the private setter, or a message already returned by
            // build would change with it.
            copyOnWrite();
            instance.setCode(value);
            return this;
        }

        /**
         * <pre>
         * code
         * </pre>
         */
        public Builder clearCode() {
            copyOnWrite();
            instance.clearCode();
            return this;
        }

        /**
         * <pre>
         * msg
         * </pre>
         */
        @java.lang.Override
        public String getMsg() {
            return instance.getMsg();
        }

        /**
         * <pre>
         * msg
         * </pre>
         */
        @java.lang.Override
        public ByteString
        getMsgBytes() {
            return instance.getMsgBytes();
        }

        /**
         * <pre>
         * msg
         * </pre>
         */
        public Builder setMsg(
                String value) {
            copyOnWrite();
            // Null reaches the message's setMsg, which throws NullPointerException before anything
            // is stored.
            instance.setMsg(value);
            return this;
        }

        /**
         * <pre>
         * msg
         * </pre>
         */
        public Builder clearMsg() {
            copyOnWrite();
            instance.clearMsg();
            return this;
        }

        /**
         * <pre>
         * msg
         * </pre>
         */
        public Builder setMsgBytes(
                ByteString value) {
            copyOnWrite();
            // Invalid UTF-8 makes the message's setMsgBytes throw before it assigns, so the
            // earlier msg stays in place.
            instance.setMsgBytes(value);
            return this;
        }
    }

    /**
     * Single hook the protobuf-lite runtime calls for creation, merging, stream parsing and parser
     * lookup; arg0 and arg1 mean different things in each case.
     */
    @java.lang.Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new SendWeChatSubscribeMessageRsp();
            }
            // No field is required, so this always answers with a non-null value, the default
            // instance.
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // There is nothing to freeze, since the only fields are an int and an immutable
                // String.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                SendWeChatSubscribeMessageRsp other = (SendWeChatSubscribeMessageRsp) arg1;
                // The boolean pairs tell the visitor which side holds a non-default value; with
                // the merge visitor, a code of 0 in other leaves this code unchanged, so a merge
                // cannot clear the field.
                code_ = visitor.visitInt(code_ != 0, code_, other.code_ != 0, other.code_);
                // The same rule applies to msg: an empty other.msg_ keeps the current text.
                msg_ = visitor.visitString(!msg_.isEmpty(), msg_, !other.msg_.isEmpty(), other.msg_);
                MergeFromVisitor fromVisitor = MergeFromVisitor.INSTANCE;
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                // Reads tags until readTag returns 0 at end of input, or until skipField stops at
                // an end-group tag; a field that appears twice keeps the later value.
                while (!done) {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Tag 8 is field 1 as a varint, so code_ receives the decoded int32.
                            case 8: {

                                code_ = input.readInt32();
                                break;
                            }
                            case 18: {
                                // Rejects invalid UTF-8 while parsing, the same check setMsgBytes
                                // applies.
                                String s = input.readStringRequireUtf8();

                                msg_ = s;
                                break;
                            }
                            default: {
                                // Unknown fields are skipped and not stored anywhere in this
                                // class.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Parse errors are wrapped in a RuntimeException with this partly filled
                        // message attached, so fields read before the failure can still be reached
                        // through the exception.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Other I/O failures are first turned into InvalidProtocolBufferException,
                        // so callers unwrap a single exception type.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            }
            // After its loop, MERGE_FROM_STREAM falls through into this case, so that branch
            // returns the default instance while the parsed values stay in this object.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the class, together with the volatile PARSER field,
                // creates at most one parser even when several threads reach this case at once.
                if (PARSER == null) {
                    synchronized (SendWeChatSubscribeMessageRsp.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<SendWeChatSubscribeMessageRsp>(
                                    DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }

    private static final SendWeChatSubscribeMessageRsp DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new SendWeChatSubscribeMessageRsp();
        // The default instance is frozen because every builder and every parse starts from it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static SendWeChatSubscribeMessageRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<SendWeChatSubscribeMessageRsp> PARSER;

    public static Parser<SendWeChatSubscribeMessageRsp> parser() {
        // getParserForType reaches GET_PARSER, which creates the shared parser on first use.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
