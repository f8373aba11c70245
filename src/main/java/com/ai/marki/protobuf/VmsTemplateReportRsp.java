/*
 * Holds a response with an int32 code (field 1) and a string msg (field 2), on the protobuf lite
 * runtime. Values are set through the nested Builder, which calls copyOnWrite and then the private
 * setters on its working copy. The static parseFrom methods pass DEFAULT_INSTANCE to
 * GeneratedMessageLite, which fills a new instance through the MERGE_FROM_STREAM loop in
 * dynamicMethod. writeTo and getSerializedSize both leave out fields that hold their zero value,
 * and the size is cached on the instance.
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

public final class VmsTemplateReportRsp extends
    GeneratedMessageLite<VmsTemplateReportRsp, VmsTemplateReportRsp.Builder> implements
    VmsTemplateReportRspOrBuilder {
    private static final VmsTemplateReportRsp DEFAULT_INSTANCE;
    public static final int CODE_FIELD_NUMBER = 1;
    /**
     * Zero is both the default and the value that is never written, so a code of 0 cannot be told
     * apart from an unset code.
     */
    private int code_;
    public static final int MSG_FIELD_NUMBER = 2;
    /**
     * Never null: the constructor sets it to "" and both setters reject null; an empty string is
     * not encoded.
     */
    private String msg_;
    /**
     * Created lazily under double-checked locking in GET_PARSER; volatile so that other threads
     * see it fully built.
     */
    private static volatile Parser<VmsTemplateReportRsp> PARSER;

    /**
     * Private, so new instances come only from the static block and from NEW_MUTABLE_INSTANCE.
     */
    private VmsTemplateReportRsp() {
        this.msg_ = "";
    }

    /**
     * <code>int32 code = 1;</code>
     */
    @java.lang.Override
    public int getCode() {
        return code_;
    }

    /**
     * <code>int32 code = 1;</code>
     */
    private void setCode(int value) {

        // Any int is accepted, including 0, which from then on is omitted from the encoding.
        code_ = value;
    }

    /**
     * <code>int32 code = 1;</code>
     */
    private void clearCode() {

        code_ = 0;
    }

    /**
     * <code>string msg = 2;</code>
     */
    @java.lang.Override
    public String getMsg() {
        return msg_;
    }

    /**
     * <code>string msg = 2;</code>
     */
    @java.lang.Override
    public ByteString
    getMsgBytes() {
        // Encodes msg as UTF-8 into a new ByteString on each call.
        return ByteString.copyFromUtf8(msg_);
    }

    /**
     * <code>string msg = 2;</code>
     */
    private void setMsg(String value) {
        Objects.requireNonNull(value);
        msg_ = value;
    }

    /**
     * <code>string msg = 2;</code>
     */
    private void clearMsg() {
        // Restores the default instance's value, which is the "" set by the constructor.
        msg_ = getDefaultInstance().getMsg();
    }

    /**
     * <code>string msg = 2;</code>
     */
    private void setMsgBytes(
        ByteString value) {
        Objects.requireNonNull(value);
        // Rejects bytes that are not valid UTF-8 before assigning, so msg_ is left as it was when
        // the check fails.
        checkByteStringIsUtf8(value);
        msg_ = value.toStringUtf8();
    }

    /**
     * The parseFrom overloads differ only in the input source and the optional extension registry;
     * all of them parse into a fresh instance created from DEFAULT_INSTANCE.
     */
    public static VmsTemplateReportRsp parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
    }

    public static VmsTemplateReportRsp parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static VmsTemplateReportRsp parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
    }

    public static VmsTemplateReportRsp parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static VmsTemplateReportRsp parseFrom(InputStream input)
        throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
    }

    public static VmsTemplateReportRsp parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first, then exactly that many bytes, so messages can be read
     * one after another from one stream.
     */
    public static VmsTemplateReportRsp parseDelimitedFrom(InputStream input)
        throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static VmsTemplateReportRsp parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static VmsTemplateReportRsp parseFrom(
        CodedInputStream input)
        throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
    }

    public static VmsTemplateReportRsp parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Starts from the empty default, with code 0 and msg "".
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(VmsTemplateReportRsp prototype) {
        // Merges prototype over the empty default, so only its set (non-zero, non-empty) fields
        // are copied.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Holds a working copy in the inherited field instance; getters read that copy and setters
     * change it after copyOnWrite.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
            VmsTemplateReportRsp, Builder> implements
        VmsTemplateReportRspOrBuilder {
        // Construct using com.ai.marki.protobuf.VmsTemplateReportRsp.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * <code>int32 code = 1;</code>
         */
        @java.lang.Override
        public int getCode() {
            return instance.getCode();
        }

        /**
         * <code>int32 code = 1;</code>
         */
        public Builder setCode(int value) {
            // copyOnWrite runs first, so a message already built from this builder keeps its old
            // code.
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
        @java.lang.Override
        public String getMsg() {
            return instance.getMsg();
        }

        /**
         * <code>string msg = 2;</code>
         */
        @java.lang.Override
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

    @java.lang.Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
        // The lite runtime calls this for creation, builders, merging, parsing, the default
        // instance and the parser, and the switch chooses the step from method.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new VmsTemplateReportRsp();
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
                VmsTemplateReportRsp other = (VmsTemplateReportRsp) arg1;
                // Presence is passed as non-zero and non-empty, so 0 and "" are handed to the
                // visitor as unset.
                code_ = visitor.visitInt(code_ != 0, code_,
                    other.code_ != 0, other.code_);
                msg_ = visitor.visitString(!msg_.isEmpty(), msg_,
                    !other.msg_.isEmpty(), other.msg_);
                MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                // Reads one tag per pass until the input ends or an end-group tag appears; a later
                // occurrence of a field overwrites an earlier one.
                while (!done) {
                    try {
                        int tag = input.readTag();
                        // A tag of 0 means the end of the input was reached.
                        if (tag == 0) {
                            done = true;
                        } else {
                            switch (tag) {
                                // Tag 8 is field 1 with wire type 0 (varint): (1 << 3) | 0 = 8.
                                case 8: {
                                    int value = input.readInt32();

                                    code_ = value;
                                    break;
                                }
                                // Tag 18 is field 2 with wire type 2 (length-delimited): (2 << 3)
                                // | 2 = 18; invalid UTF-8 throws InvalidProtocolBufferException.
                                case 18: {
                                    String s = input.readStringRequireUtf8();

                                    msg_ = s;
                                    break;
                                }
                                default: {
                                    // Other fields are skipped and not kept; false from skipField
                                    // marks an end-group tag and stops the loop.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Checked exceptions cannot leave dynamicMethod, so they are wrapped in
                        // RuntimeException with the partly parsed message attached.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            }
            // MERGE_FROM_STREAM has no return, so after its loop it falls through to this case and
            // returns DEFAULT_INSTANCE.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // The first test avoids locking once PARSER is set, and the second test inside the
                // lock keeps the parser to a single instance.
                if (PARSER == null) {
                    synchronized (VmsTemplateReportRsp.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<VmsTemplateReportRsp>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }

    @java.lang.Override
    public void writeTo(CodedOutputStream output)
        throws IOException {
        // Fields are written in field order and skipped when they hold 0 or "", so an all-default
        // message encodes to zero bytes.
        if (code_ != 0) {
            output.writeInt32(1, code_);
        }
        if (!msg_.isEmpty()) {
            output.writeString(2, getMsg());
        }
    }

    @java.lang.Override
    public int getSerializedSize() {
        // -1 marks a size that has not been computed yet; otherwise the cached value is reused.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (code_ != 0) {
            // Negative codes are sign-extended to ten varint bytes, so a code of 1 adds 2 bytes
            // but a code of -1 adds 11.
            size += CodedOutputStream
                .computeInt32Size(1, code_);
        }
        if (!msg_.isEmpty()) {
            // For example, msg "ok" adds 4 bytes: 1 tag byte, 1 length byte and 2 data bytes.
            size += CodedOutputStream
                .computeStringSize(2, getMsg());
        }
        // The tests above must match writeTo, or the cached size will disagree with the bytes
        // written.
        memoizedSerializedSize = size;
        return size;
    }

    static {
        // Created during class initialization, before any static method or Builder constructor can
        // use it, then made immutable because it is shared.
        DEFAULT_INSTANCE = new VmsTemplateReportRsp();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static VmsTemplateReportRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<VmsTemplateReportRsp> parser() {
        // Returns the single PARSER that GET_PARSER creates on first use.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
