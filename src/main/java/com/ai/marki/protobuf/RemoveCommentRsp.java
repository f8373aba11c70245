/*
 * Holds a comment removal response made of an int code and a text message, and converts it to and
 * from the protobuf wire format with protobuf-lite. Callers change it only through the nested
 * Builder, which mutates a private copy by way of the private setters. The static parse methods
 * pass DEFAULT_INSTANCE to the library, which calls dynamicMethod to create instances, merge them
 * and read fields. getSerializedSize and writeTo both leave out a zero code and an empty message,
 * so the two must be kept in step.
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

public final class RemoveCommentRsp extends
        GeneratedMessageLite<RemoveCommentRsp, RemoveCommentRsp.Builder> implements RemoveCommentRspOrBuilder {
    /**
     * Field 1 as a varint gives the wire tag 8 (1 << 3 | 0) checked in MERGE_FROM_STREAM.
     */
    public static final int CODE_FIELD_NUMBER = 1;
    /**
     * Zero doubles as unset: a zero code is never written and reads back as zero.
     */
    private int code_ = 0;

    private RemoveCommentRsp() {}

    @Override
    public int getCode() {
        return code_;
    }

    /**
     * Private, reached only through the Builder, which calls copyOnWrite first.
     */
    private void setCode(int value) {

        code_ = value;
    }

    private void clearCode() {

        code_ = 0;
    }

    public static final int MSG_FIELD_NUMBER = 2;
    /**
     * Never null: setMsg rejects null, and parsing, setMsgBytes, clearMsg and merging only ever
     * store a non-null string, so the isEmpty checks below never meet null.
     */
    private String msg_ = "";

    @Override
    public String getMsg() {
        return msg_;
    }

    @Override
    public ByteString getMsgBytes() {
        // Encodes a new UTF-8 ByteString on every call, so the cost grows with the text length
        // each time.
        return ByteString.copyFromUtf8(msg_);
    }

    private void setMsg(
            String value) {
        Objects.requireNonNull(value);

        msg_ = value;
    }

    private void clearMsg() {

        // Resets to the default instance's value, so a cleared message is left out of
        // serialization just like one never set.
        msg_ = getDefaultInstance().getMsg();
    }

    private void setMsgBytes(
            ByteString value) {
        Objects.requireNonNull(value);
        // Rejects bytes that are not valid UTF-8 before decoding, matching the UTF-8 check the
        // wire reader applies at tag 18.
        AbstractMessageLite.checkByteStringIsUtf8(value);

        msg_ = value.toStringUtf8();
    }


    /**
     * Each parseFrom overload hands DEFAULT_INSTANCE to the library as the prototype; malformed
     * bytes end in InvalidProtocolBufferException.
     */
    public static RemoveCommentRsp parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RemoveCommentRsp parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RemoveCommentRsp parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RemoveCommentRsp parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RemoveCommentRsp parseFrom(InputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RemoveCommentRsp parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, so back-to-back responses can
     * be read from one stream.
     */
    public static RemoveCommentRsp parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static RemoveCommentRsp parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RemoveCommentRsp parseFrom(CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RemoveCommentRsp parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts from the immutable default, so the new builder has a zero code and an unset message.
     */
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Merges the fields set in prototype over the defaults, giving a builder that begins as a copy
     * of it.
     */
    public static Builder newBuilder(RemoveCommentRsp prototype) {
        return (Builder) ((Builder) DEFAULT_INSTANCE
                .toBuilder()).mergeFrom(prototype);
    }

    /**
     * Single entry point the protobuf-lite runtime calls for per-type behaviour; MERGE_FROM_STREAM
     * has no return and falls through to GET_DEFAULT_INSTANCE once its loop ends.
     */
    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new RemoveCommentRsp();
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
                RemoveCommentRsp other = (RemoveCommentRsp) arg1;
                // Each boolean tells the visitor whether that side holds a non-zero code, so a
                // zero code in other leaves this side's code in place.
                code_ = visitor.visitInt(code_ != 0, code_,
                        other.code_ != 0, other.code_);
                // For the text, non-empty counts as set, so an empty message in other keeps this
                // side's text.
                msg_ = visitor.visitString(!msg_.isEmpty(), msg_,
                        !other.msg_.isEmpty(), other.msg_);
                MergeFromVisitor mfv = MergeFromVisitor.INSTANCE;
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                // Reads tags until input ends (tag 0) or skipField returns false for an end-group
                // tag.
                while (!done) {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0: {
                                done = true;
                                break;
                            }
                            case 8: {

                                code_ = input.readInt32();
                                break;
                            }
                            // Tag 18 is field 2, length-delimited (2 << 3 | 2); text that is not
                            // valid UTF-8 fails the parse, and a later occurrence overwrites an
                            // earlier one.
                            case 18: {
                                String s = input.readStringRequireUtf8();

                                msg_ = s;
                                break;
                            }
                            // Unknown field numbers are skipped, so input with extra fields still
                            // parses.
                            default: {
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The checked parse error is wrapped, since dynamicMethod cannot throw it,
                        // with the partly read message attached.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the volatile PARSER creates the parser once even under
                // races; later calls skip the lock.
                if (PARSER == null) {
                    synchronized (RemoveCommentRsp.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(
                                    DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }


    @Override
    public int getSerializedSize() {
        // -1 means not yet computed; after the first call the cached total is returned.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        // For example code_ 5 adds one tag byte and one varint byte; a negative code is
        // sign-extended and costs ten varint bytes plus the tag.
        if (code_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(1, code_);
        }
        // For example msg_ "ok" adds a tag byte, a length byte and two text bytes, 4 in all.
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

        // Same order and skip rules as getSerializedSize, so the bytes written match the size
        // reported.
        if (code_ != 0) {
            output.writeInt32(1, code_);
        }
        if (!msg_.isEmpty()) {
            output.writeString(2, getMsg());
        }
    }

    /**
     * Keeps a message in instance; each setter calls copyOnWrite first, so a message already
     * returned by build is not changed later.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<RemoveCommentRsp, Builder> implements
            RemoveCommentRspOrBuilder {

        @Override
        public int getCode() {
            return instance.getCode();
        }

        public Builder setCode(int value) {
            copyOnWrite();
            instance.setCode(value);
            return this;
        }

        public Builder clearCode() {
            copyOnWrite();
            instance.clearCode();
            return this;
        }

        @Override
        public String getMsg() {
            return instance.getMsg();
        }

        @Override
        public ByteString getMsgBytes() {
            return instance.getMsgBytes();
        }

        public Builder setMsg(
                String value) {
            copyOnWrite();
            instance.setMsg(value);
            return this;
        }

        public Builder clearMsg() {
            copyOnWrite();
            instance.clearMsg();
            return this;
        }

        public Builder setMsgBytes(
                ByteString value) {
            copyOnWrite();
            instance.setMsgBytes(value);
            return this;
        }

        /**
         * Private, so builders come only from newBuilder or toBuilder and start from
         * DEFAULT_INSTANCE.
         */
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }


    /**
     * Left null until GET_PARSER first runs; volatile so other threads see the parser only once it
     * is fully built.
     */
    private static volatile Parser<RemoveCommentRsp> PARSER;
    private static final RemoveCommentRsp DEFAULT_INSTANCE;

    public static RemoveCommentRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<RemoveCommentRsp> parser() {
        // Goes through dynamicMethod's GET_PARSER, so the shared parser is created on first use.
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        // Built and made immutable once at class load; the builders, parsers and clearMsg all
        // depend on this shared instance.
        DEFAULT_INSTANCE = new RemoveCommentRsp();
        DEFAULT_INSTANCE.makeImmutable();
    }

}
