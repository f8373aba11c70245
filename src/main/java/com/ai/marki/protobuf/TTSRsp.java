/*
 * Holds a three-field protocol buffer message made of a numeric code, a message text and a URL
 * text, with parsing, wire serialization and an immutable message plus Builder pair on
 * protobuf-lite's GeneratedMessageLite. Callers change values only through Builder, whose setters
 * call copyOnWrite and then this class's private setters, and read them through the public
 * getters. The static parseFrom overloads hand DEFAULT_INSTANCE to the library, which fills a new
 * instance through the MERGE_FROM_STREAM branch of dynamicMethod. writeTo and getSerializedSize
 * check the same fields in the same order and skip the same default values, so the computed size
 * matches the bytes written.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;

/**
 * A built message is meant to stay unchanged; its fields change only through the private setters,
 * which are reached from Builder after copyOnWrite or from dynamicMethod while parsing or merging.
 */
public final class TTSRsp extends
        GeneratedMessageLite<TTSRsp, TTSRsp.Builder> implements
        // @@protoc_insertion_point(message_implements:TTSRsp)
        TTSRspOrBuilder {
    /**
     * Both strings start as "" rather than null, because writeTo, getSerializedSize and the VISIT
     * merge call isEmpty on them without a null check.
     */
    private TTSRsp() {
        msg_ = "";
        url_ = "";
    }

    public static final int CODE_FIELD_NUMBER = 1;
    /**
     * 0 doubles as "unset": a code of 0 is never written to the wire, so a reader cannot tell an
     * explicit 0 from an absent field.
     */
    private int code_;
    /**
     * <code>optional int32 code = 1;</code>
     */
    public int getCode() {
        return code_;
    }

    /**
     * <code>optional int32 code = 1;</code>
     */
    private void setCode(int value) {

        code_ = value;
    }

    /**
     * <code>optional int32 code = 1;</code>
     */
    private void clearCode() {

        code_ = 0;
    }

    public static final int MSG_FIELD_NUMBER = 2;
    private String msg_;
    /**
     * <pre>
     *错误描述
     * </pre>
     *
     * <code>optional string msg = 2;</code>
     */
    public String getMsg() {
        return msg_;
    }
    /**
     * <pre>
     *错误描述
     * </pre>
     *
     * <code>optional string msg = 2;</code>
     */
    public ByteString
    getMsgBytes() {
        // Encodes msg_ as UTF-8 on every call, so each call builds a new ByteString rather than
        // returning a cached one.
        return ByteString.copyFromUtf8(msg_);
    }
    /**
     * <pre>
     *错误描述
     * </pre>
     *
     * <code>optional string msg = 2;</code>
     */
    private void setMsg(
            String value) {
        // Null is refused so msg_ can never become null; clearMsg is the way to reset the field.
        if (value == null) {
            throw new NullPointerException();
        }

        msg_ = value;
    }
    /**
     * <pre>
     *错误描述
     * </pre>
     *
     * <code>optional string msg = 2;</code>
     */
    private void clearMsg() {

        // The default instance's msg is the "" set by the constructor, so this amounts to
        // assigning an empty string.
        msg_ = getDefaultInstance().getMsg();
    }
    /**
     * <pre>
     *错误描述
     * </pre>
     *
     * <code>optional string msg = 2;</code>
     */
    private void setMsgBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Bytes that are not valid UTF-8 are rejected here before decoding, so a malformed value
        // fails at the call instead of being altered by toStringUtf8.
        checkByteStringIsUtf8(value);
        msg_ = value.toStringUtf8();

    }

    public static final int URL_FIELD_NUMBER = 3;
    private String url_;
    /**
     * <pre>
     *音频URL
     * </pre>
     *
     * <code>optional string url = 3;</code>
     */
    public String getUrl() {
        return url_;
    }
    /**
     * <pre>
     *音频URL
     * </pre>
     *
     * <code>optional string url = 3;</code>
     */
    public ByteString
    getUrlBytes() {
        // Like getMsgBytes, encodes url_ into a fresh UTF-8 ByteString on each call.
        return ByteString.copyFromUtf8(url_);
    }
    /**
     * <pre>
     *音频URL
     * </pre>
     *
     * <code>optional string url = 3;</code>
     */
    private void setUrl(
            String value) {
        // Same null rule as setMsg, keeping url_ non-null for the isEmpty checks in writeTo and
        // getSerializedSize.
        if (value == null) {
            throw new NullPointerException();
        }

        url_ = value;
    }
    /**
     * <pre>
     *音频URL
     * </pre>
     *
     * <code>optional string url = 3;</code>
     */
    private void clearUrl() {

        url_ = getDefaultInstance().getUrl();
    }
    /**
     * <pre>
     *音频URL
     * </pre>
     *
     * <code>optional string url = 3;</code>
     */
    private void setUrlBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Same UTF-8 check as setMsgBytes, applied to the URL field.
        checkByteStringIsUtf8(value);
        url_ = value.toStringUtf8();

    }

    /**
     * Writes fields in field-number order and omits any that hold their default. For example, code
     * 0, msg "ok" and url "" produce only field 2 on the wire.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // A negative code is still written, but it takes a ten-byte varint because int32 values
        // are sign-extended to 64 bits on the wire.
        if (code_ != 0) {
            output.writeInt32(1, code_);
        }
        if (!msg_.isEmpty()) {
            output.writeString(2, getMsg());
        }
        if (!url_.isEmpty()) {
            output.writeString(3, getUrl());
        }
    }

    /**
     * The result is cached in memoizedSerializedSize, where -1 means not yet computed. For
     * example, code 1 and msg "ok" give 1 tag byte and 1 value byte for code, plus 1 tag byte, 1
     * length byte and 2 text bytes for msg, so 6.
     */
    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (code_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(1, code_);
        }
        if (!msg_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(2, getMsg());
        }
        if (!url_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(3, getUrl());
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Each parseFrom overload passes DEFAULT_INSTANCE so the library can obtain a new TTSRsp and
     * fill it. Malformed input surfaces as InvalidProtocolBufferException, or as IOException for
     * the stream variants.
     */
    public static TTSRsp parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static TTSRsp parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TTSRsp parseFrom(
            byte[] data)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static TTSRsp parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TTSRsp parseFrom(InputStream input)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static TTSRsp parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then that many bytes, so several messages can be read one
     * after another from the same stream.
     */
    public static TTSRsp parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static TTSRsp parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static TTSRsp parseFrom(
            CodedInputStream input)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static TTSRsp parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }


    public static TTSRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<TTSRsp> parser() {
        // Returns the parser that the GET_PARSER branch of dynamicMethod creates lazily.
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Single dispatch point through which the library asks for new instances, builders, merges,
     * stream parsing, the default instance and the shared parser. Every handled case returns, so
     * only an unlisted MethodToInvoke reaches the UnsupportedOperationException.
     */
    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new TTSRsp();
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
            // Merges arg1 into this instance field by field. Each flag pair says whether the field
            // is set (non-zero or non-empty) on each side, and the visitor chooses. Under a
            // merging visitor, a set value in other, such as code 5, replaces the current one,
            // while an unset one (code 0) keeps it.
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                TTSRsp other = (TTSRsp) arg1;
                code_ = visitor.visitInt(code_ != 0, code_,
                        other.code_ != 0, other.code_);
                msg_ = visitor.visitString(!msg_.isEmpty(), msg_,
                        !other.msg_.isEmpty(), other.msg_);
                url_ = visitor.visitString(!url_.isEmpty(), url_,
                        !other.url_.isEmpty(), other.url_);
                MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // readTag returns 0 at the end of input, which ends the loop. Any other
                        // tag packs the field number and wire type as (field << 3) | type.
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else {
                            switch (tag) {
                                // 8 = (1 << 3) | 0, which is field 1 as a varint.
                                case 8: {

                                    code_ = input.readInt32();
                                    break;
                                }
                                // 18 = (2 << 3) | 2, which is field 2, length-delimited. The text
                                // must be valid UTF-8 or parsing fails, and a later occurrence
                                // overwrites an earlier one.
                                case 18: {
                                    String s = input.readStringRequireUtf8();

                                    msg_ = s;
                                    break;
                                }
                                // 26 = (3 << 3) | 2, which is field 3 as length-delimited UTF-8
                                // text.
                                case 26: {
                                    String s = input.readStringRequireUtf8();

                                    url_ = s;
                                    break;
                                }
                                default: {
                                    // Unrecognised fields are skipped and not kept. skipField
                                    // returns false on an end-group tag, which also stops the
                                    // loop.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Parse errors leave as unchecked exceptions with the partly filled instance
                    // attached, so fields read before the failure stay reachable from the
                    // exception.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // Plain I/O failures are converted to InvalidProtocolBufferException with the
                    // same message text, so callers see one exception type for both cases.
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // merging falls through and returns the default instance
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: the volatile PARSER lets most calls return without
                // taking the lock, and the re-check inside the lock keeps two threads from each
                // installing a parser.
                if (PARSER == null) {    synchronized (TTSRsp.class) {
                    if (PARSER == null) {
                        PARSER = new DefaultInstanceBasedParser(
                                DEFAULT_INSTANCE);
                    }
                }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:TTSRsp)
    private static final TTSRsp DEFAULT_INSTANCE;
    static {
        // The shared default is created once at class load and frozen with makeImmutable.
        // parseFrom, parser and every Builder start from it.
        DEFAULT_INSTANCE = new TTSRsp();
        DEFAULT_INSTANCE.makeImmutable();
    }

    private static volatile com.google.protobuf.Parser<TTSRsp> PARSER;

    public static Builder newBuilder() {
        // toBuilder on the default gives a Builder whose instance holds the default values.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(TTSRsp prototype) {
        // Starting from the all-default instance and merging prototype copies every set field of
        // prototype, so the Builder begins equal to it.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code TTSRsp}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    TTSRsp, Builder> implements
            // @@protoc_insertion_point(builder_implements:TTSRsp)
            TTSRspOrBuilder {
        /**
         * The Builder starts with DEFAULT_INSTANCE and relies on copyOnWrite to get its own
         * mutable copy before the first change.
         */
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>optional int32 code = 1;</code>
         */
        public int getCode() {
            return instance.getCode();
        }
        /**
         * <code>optional int32 code = 1;</code>
         */
        public Builder setCode(int value) {
            // copyOnWrite must run before the private setter so that a message already returned by
            // build(), or the shared default, is not changed through this Builder.
            copyOnWrite();
            instance.setCode(value);
            return this;
        }
        /**
         * <code>optional int32 code = 1;</code>
         */
        public Builder clearCode() {
            copyOnWrite();
            instance.clearCode();
            return this;
        }

        /**
         * <pre>
         *错误描述
         * </pre>
         *
         * <code>optional string msg = 2;</code>
         */
        public String getMsg() {
            return instance.getMsg();
        }
        /**
         * <pre>
         *错误描述
         * </pre>
         *
         * <code>optional string msg = 2;</code>
         */
        public ByteString
        getMsgBytes() {
            return instance.getMsgBytes();
        }
        /**
         * <pre>
         *错误描述
         * </pre>
         *
         * <code>optional string msg = 2;</code>
         */
        public Builder setMsg(
                String value) {
            // A null value reaches the private setMsg after copyOnWrite and throws
            // NullPointerException there.
            copyOnWrite();
            instance.setMsg(value);
            return this;
        }
        /**
         * <pre>
         *错误描述
         * </pre>
         *
         * <code>optional string msg = 2;</code>
         */
        public Builder clearMsg() {
            copyOnWrite();
            instance.clearMsg();
            return this;
        }
        /**
         * <pre>
         *错误描述
         * </pre>
         *
         * <code>optional string msg = 2;</code>
         */
        public Builder setMsgBytes(
                ByteString value) {
            // The bytes must be valid UTF-8, or the private setMsgBytes rejects them.
            copyOnWrite();
            instance.setMsgBytes(value);
            return this;
        }

        /**
         * <pre>
         *音频URL
         * </pre>
         *
         * <code>optional string url = 3;</code>
         */
        public String getUrl() {
            return instance.getUrl();
        }
        /**
         * <pre>
         *音频URL
         * </pre>
         *
         * <code>optional string url = 3;</code>
         */
        public ByteString
        getUrlBytes() {
            return instance.getUrlBytes();
        }
        /**
         * <pre>
         *音频URL
         * </pre>
         *
         * <code>optional string url = 3;</code>
         */
        public Builder setUrl(
                String value) {
            copyOnWrite();
            instance.setUrl(value);
            return this;
        }
        /**
         * <pre>
         *音频URL
         * </pre>
         *
         * <code>optional string url = 3;</code>
         */
        public Builder clearUrl() {
            copyOnWrite();
            instance.clearUrl();
            return this;
        }
        /**
         * <pre>
         *音频URL
         * </pre>
         *
         * <code>optional string url = 3;</code>
         */
        public Builder setUrlBytes(
                ByteString value) {
            copyOnWrite();
            instance.setUrlBytes(value);
            return this;
        }

        // @@protoc_insertion_point(builder_scope:TTSRsp)
    }

}
