/*
 * Holds a two-field response message, an int32 code and a string msg, and converts it to and from
 * the protobuf wire format. Callers cannot change an instance directly, because the setters are
 * private and are reached only through the nested Builder, which copies its working instance
 * before each change. Serialization writes only fields that differ from their defaults, and
 * getSerializedSize caches its result. The static parseFrom methods hand DEFAULT_INSTANCE to
 * GeneratedMessageLite, which fills a new instance through dynamicMethod's MERGE_FROM_STREAM case.
 * The same frozen DEFAULT_INSTANCE also seeds builders and supplies cleared values.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;

/**
 * Protobuf type {@code ReportChannelRsp}
 */
public final class ReportChannelRsp extends
        GeneratedMessageLite<ReportChannelRsp,
                ReportChannelRsp.Builder> implements
        ReportChannelRspOrBuilder {
    /**
     * Starts msg_ as the empty string so it is never null; writeTo, getSerializedSize and the
     * VISIT case call isEmpty on it without a null check.
     */
    private ReportChannelRsp() {
        msg_ = "";
    }

    /**
     * Field number 1 on the wire; combined with varint wire type 0 it forms tag 8, the value
     * MERGE_FROM_STREAM matches.
     */
    public static final int CODE_FIELD_NUMBER = 1;
    /**
     * Zero means unset: a zero code is never written, and an absent field reads back as zero.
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

        // Private, so callers change code only through Builder.setCode, which copies the instance
        // first.
        code_ = value;
    }
    /**
     * <code>int32 code = 1;</code>
     */
    private void clearCode() {

        code_ = 0;
    }

    /**
     * Field number 2; combined with length-delimited wire type 2 it forms tag 18.
     */
    public static final int MSG_FIELD_NUMBER = 2;
    /**
     * Never null, because the constructor sets it to "" and both setters reject null; the empty
     * string stands for unset.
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
    public com.google.protobuf.ByteString
    getMsgBytes() {
        // Encodes a new ByteString from the String on every call; nothing is cached.
        return com.google.protobuf.ByteString.copyFromUtf8(msg_);
    }
    /**
     * <code>string msg = 2;</code>
     */
    private void setMsg(
            String value) {
        // Null is refused rather than stored, since later code calls msg_.isEmpty() unguarded.
        if (value == null) {
            throw new NullPointerException();
        }

        msg_ = value;
    }
    /**
     * <code>string msg = 2;</code>
     */
    private void setMsgBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Bytes that are not valid UTF-8 throw before msg_ changes, so the field only ever holds
        // text that readStringRequireUtf8 would accept when read back.
        checkByteStringIsUtf8(value);
        msg_ = value.toStringUtf8();

    }
    /**
     * <code>string msg = 2;</code>
     */
    private void clearMsg() {

        // Resets to the default instance's msg, which the private constructor set to the empty
        // string.
        msg_ = getDefaultInstance().getMsg();
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Only non-default values are written: code 0 with an empty msg serializes to zero bytes,
        // and parsing zero bytes gives back those same values.
        if (code_ != 0) {
            output.writeInt32(1, code_);
        }
        if (!msg_.isEmpty()) {
            output.writeString(2, getMsg());
        }
    }

    @Override
    public int getSerializedSize() {
        // memoizedSerializedSize holds -1 until first computed; later calls return the cached
        // number.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (code_ != 0) {
            // Tag byte plus varint: code 5 costs 1 + 1 = 2 bytes, while a negative code is
            // sign-extended to a 10-byte varint and costs 11.
            size += CodedOutputStream.computeInt32Size(1, code_);
        }
        if (!msg_.isEmpty()) {
            // Tag, length varint, then the UTF-8 bytes: msg "ok" costs 1 + 1 + 2 = 4 bytes.
            size += CodedOutputStream.computeStringSize(2, getMsg());
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Every parseFrom overload passes DEFAULT_INSTANCE as the template, and the reading itself
     * happens in the MERGE_FROM_STREAM case below.
     */
    public static ReportChannelRsp parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static ReportChannelRsp parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ReportChannelRsp parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static ReportChannelRsp parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ReportChannelRsp parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static ReportChannelRsp parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix, then parses exactly that many bytes, so several messages can
     * follow one another in one stream.
     */
    public static ReportChannelRsp parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ReportChannelRsp parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ReportChannelRsp parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static ReportChannelRsp parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Starts from the frozen default; the builder's first setter copies it before changing
        // anything.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(ReportChannelRsp prototype) {
        // Copies each field of prototype that is set (non-zero code, non-empty msg) into the new
        // builder through the VISIT merge.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code ReportChannelRsp}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    ReportChannelRsp, Builder> implements
            ReportChannelRspOrBuilder {
        /**
         * The builder first wraps DEFAULT_INSTANCE itself, which is why every setter below calls
         * copyOnWrite before writing.
         */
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
            // copyOnWrite gives the builder its own instance before the write, so a message
            // already returned by build keeps its old values.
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
            // Getters read the working instance directly and need no copy.
            return instance.getMsg();
        }
        /**
         * <code>string msg = 2;</code>
         */
        @Override
        public com.google.protobuf.ByteString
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
        public Builder setMsgBytes(
                com.google.protobuf.ByteString value) {
            // Invalid UTF-8 throws from the instance setter after the copy, leaving msg as it was.
            copyOnWrite();
            instance.setMsgBytes(value);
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
    }
    /**
     * Dispatch point that GeneratedMessageLite calls for construction, merging, parsing and parser
     * lookup; any MethodToInvoke not listed reaches the UnsupportedOperationException at the end.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ReportChannelRsp();
            }
            // There are no required fields, so nothing is checked and a non-null value is
            // returned.
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Nothing to freeze, since the fields are an int and an immutable String.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                // Each visitor decides per field; for a merge, other's value is taken only when it
                // is set, so code 3 merged with code 0 stays 3.
                Visitor visitor = (Visitor) arg0;
                ReportChannelRsp other = (ReportChannelRsp) arg1;
                code_ = visitor.visitInt(code_ != 0, code_,
                        other.code_ != 0, other.code_);
                msg_ = visitor.visitString(!msg_.isEmpty(), msg_,
                        !other.msg_.isEmpty(), other.msg_);
                if (visitor == MergeFromVisitor
                        .INSTANCE) {

                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                com.google.protobuf.CodedInputStream input =
                        (com.google.protobuf.CodedInputStream) arg0;
                com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                        (com.google.protobuf.ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // readTag returns 0 at the end of input, which ends the loop.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown tags are skipped and not kept; skipField returns false
                                // on an end-group tag, which also stops reading.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // Tag 8 is field 1 with wire type 0 (1 << 3 | 0); if the field
                            // repeats, each read overwrites, so the last value wins.
                            case 8: {

                                code_ = input.readInt32();
                                break;
                            }
                            // Tag 18 is field 2, length-delimited (2 << 3 | 2); invalid UTF-8
                            // throws InvalidProtocolBufferException here.
                            case 18: {
                                String s = input.readStringRequireUtf8();

                                msg_ = s;
                                break;
                            }
                        }
                    }
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // Parse errors leave as a RuntimeException wrapping the exception, with the
                    // partly filled message attached.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (java.io.IOException e) {
                    // Other I/O failures become InvalidProtocolBufferException first, so callers
                    // find one exception type inside the wrapper.
                    throw new RuntimeException(
                            new com.google.protobuf.InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                } finally {

                }
            }
            // MERGE_FROM_STREAM has no return, so after a finished parse control falls into this
            // case and returns DEFAULT_INSTANCE; the parsed values remain in this instance.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: the volatile PARSER is built once under the class lock,
                // and later calls skip the lock.
                if (PARSER == null) {    synchronized (ReportChannelRsp.class) {
                    if (PARSER == null) {
                        PARSER = new DefaultInstanceBasedParser<ReportChannelRsp>(
                                DEFAULT_INSTANCE);
                    }
                }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final ReportChannelRsp DEFAULT_INSTANCE;
    static {
        // Created and frozen during class initialization, before any parser or builder can use it
        // as a template.
        DEFAULT_INSTANCE = new ReportChannelRsp();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static ReportChannelRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<ReportChannelRsp> PARSER;

    public static com.google.protobuf.Parser<ReportChannelRsp> parser() {
        // Goes through getParserForType, which reaches the GET_PARSER case and returns the lazily
        // created PARSER.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
