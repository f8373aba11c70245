/*
 * Holds a response message with four proto3 fields: an int code, a string msg, a string exportCode
 * and an int codeNum. It converts the message to and from the protobuf wire format through the
 * lite runtime. From outside, the private setters are reached only through the nested Builder,
 * which copies its instance before each change. Parsing enters through the static parseFrom
 * methods, which hand DEFAULT_INSTANCE to the runtime; the runtime then calls dynamicMethod to
 * make a fresh instance and fill it from the stream. Serialization writes only fields that differ
 * from their defaults, and getSerializedSize caches its result.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

public final class ExportBatchBarCodeTRsp extends
        com.google.protobuf.GeneratedMessageLite<
                ExportBatchBarCodeTRsp, ExportBatchBarCodeTRsp.Builder> implements
        ExportBatchBarCodeTRspOrBuilder {
    /**
     * Starts both strings as empty rather than null, so the isEmpty checks in writeTo,
     * getSerializedSize and the visitor never meet a null; the ints start at zero by default.
     */
    private ExportBatchBarCodeTRsp() {
        msg_ = "";
        exportCode_ = "";
    }

    /**
     * The field number also forms the wire tag: (1 << 3) | 0 for a varint gives the tag 8 handled
     * in MERGE_FROM_STREAM.
     */
    public static final int CODE_FIELD_NUMBER = 1;
    private int code_;

    /**
     * <pre>
     * 状态码
     * </pre>
     *
     * <code>int32 code = 1;</code>
     */
    @Override
    public int getCode() {
        return code_;
    }

    /**
     * <pre>
     * 状态码
     * </pre>
     *
     * <code>int32 code = 1;</code>
     */
    private void setCode(int value) {

        code_ = value;
    }

    /**
     * <pre>
     * 状态码
     * </pre>
     *
     * <code>int32 code = 1;</code>
     */
    private void clearCode() {

        // Zero is the proto3 default, so a cleared code is skipped by writeTo.
        code_ = 0;
    }

    /**
     * (2 << 3) | 2 for a length-delimited string gives the tag 18 read during parsing.
     */
    public static final int MSG_FIELD_NUMBER = 2;
    private String msg_;

    /**
     * <pre>
     * 返回码描述
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    @Override
    public String getMsg() {
        return msg_;
    }

    /**
     * <pre>
     * 返回码描述
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    @Override
    public com.google.protobuf.ByteString
    getMsgBytes() {
        // Encodes msg_ to UTF-8 on every call, so each call builds a new ByteString and nothing is
        // cached.
        return com.google.protobuf.ByteString.copyFromUtf8(msg_);
    }

    /**
     * <pre>
     * 返回码描述
     * </pre>
     *
     * <code>string msg = 2;</code>
     *
     * @param value The msg to set.
     */
    private void setMsg(
            String value) {
        // A null value throws NullPointerException here, before the field changes, so msg_ never
        // holds null.
        Objects.requireNonNull(value);

        msg_ = value;
    }

    /**
     * <pre>
     * 返回码描述
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    private void clearMsg() {

        // Resets to the default instance's msg, which the constructor set to the empty string; an
        // empty msg is then left out of the output.
        msg_ = getDefaultInstance().getMsg();
    }

    /**
     * <pre>
     * 返回码描述
     * </pre>
     *
     * <code>string msg = 2;</code>
     *
     * @param value The bytes for msg to set.
     */
    private void setMsgBytes(
            com.google.protobuf.ByteString value) {
        Objects.requireNonNull(value);
        // Rejects bytes that are not valid UTF-8 before decoding, so the stored string matches the
        // bytes given.
        checkByteStringIsUtf8(value);
        msg_ = value.toStringUtf8();

    }

    /**
     * (3 << 3) | 2 gives the tag 26 read during parsing.
     */
    public static final int EXPORTCODE_FIELD_NUMBER = 3;
    private String exportCode_;

    /**
     * <pre>
     * 导出码
     * </pre>
     *
     * <code>string exportCode = 3;</code>
     */
    @Override
    public String getExportCode() {
        return exportCode_;
    }

    /**
     * <pre>
     * 导出码
     * </pre>
     *
     * <code>string exportCode = 3;</code>
     */
    @Override
    public com.google.protobuf.ByteString
    getExportCodeBytes() {
        // Like getMsgBytes, this encodes anew on each call.
        return com.google.protobuf.ByteString.copyFromUtf8(exportCode_);
    }

    /**
     * <pre>
     * 导出码
     * </pre>
     *
     * <code>string exportCode = 3;</code>
     *
     * @param value The exportCode to set.
     */
    private void setExportCode(
            String value) {
        // Same null rule as setMsg, so exportCode_ never holds null.
        Objects.requireNonNull(value);

        exportCode_ = value;
    }

    /**
     * <pre>
     * 导出码
     * </pre>
     *
     * <code>string exportCode = 3;</code>
     */
    private void clearExportCode() {

        exportCode_ = getDefaultInstance().getExportCode();
    }

    /**
     * <pre>
     * 导出码
     * </pre>
     *
     * <code>string exportCode = 3;</code>
     *
     * @param value The bytes for exportCode to set.
     */
    private void setExportCodeBytes(
            com.google.protobuf.ByteString value) {
        Objects.requireNonNull(value);
        checkByteStringIsUtf8(value);
        exportCode_ = value.toStringUtf8();

    }

    /**
     * (4 << 3) | 0 gives the tag 32 read during parsing.
     */
    public static final int CODENUM_FIELD_NUMBER = 4;
    private int codeNum_;

    /**
     * <pre>
     * 码生成个数
     * </pre>
     *
     * <code>int32 codeNum = 4;</code>
     */
    @Override
    public int getCodeNum() {
        return codeNum_;
    }

    /**
     * <pre>
     * 码生成个数
     * </pre>
     *
     * <code>int32 codeNum = 4;</code>
     */
    private void setCodeNum(int value) {

        codeNum_ = value;
    }

    /**
     * <pre>
     * 码生成个数
     * </pre>
     *
     * <code>int32 codeNum = 4;</code>
     */
    private void clearCodeNum() {

        codeNum_ = 0;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Each field is written only when it differs from its default, in ascending field order; a
        // message with code 0, empty strings and codeNum 0 writes no bytes at all.
        if (code_ != 0) {
            // writeInt32 sign-extends negative values, so a negative code costs a ten-byte varint
            // after its tag byte.
            output.writeInt32(1, code_);
        }
        if (!msg_.isEmpty()) {
            output.writeString(2, getMsg());
        }
        if (!exportCode_.isEmpty()) {
            output.writeString(3, getExportCode());
        }
        if (codeNum_ != 0) {
            output.writeInt32(4, codeNum_);
        }
    }

    @Override
    public int getSerializedSize() {
        // memoizedSerializedSize holds -1 until the first computation; the cache stays valid only
        // because the message is not changed after it is built.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        // These conditions must match writeTo exactly, or the reported size would disagree with
        // the bytes written. Example: code 200 needs one tag byte plus a two-byte varint (200 is
        // at least 128), giving 3.
        if (code_ != 0) {
            size += CodedOutputStream.computeInt32Size(1, code_);
        }
        if (!msg_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, getMsg());
        }
        if (!exportCode_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(3, getExportCode());
        }
        if (codeNum_ != 0) {
            size += CodedOutputStream.computeInt32Size(4, codeNum_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static ExportBatchBarCodeTRsp parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        // Each parseFrom overload passes DEFAULT_INSTANCE to the runtime's static helper, which
        // asks dynamicMethod for a new mutable instance and merges the input into it; malformed
        // input surfaces as InvalidProtocolBufferException.
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ExportBatchBarCodeTRsp parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ExportBatchBarCodeTRsp parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ExportBatchBarCodeTRsp parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ExportBatchBarCodeTRsp parseFrom(
            InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ExportBatchBarCodeTRsp parseFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ExportBatchBarCodeTRsp parseDelimitedFrom(
            InputStream input)
            throws IOException {
        // Reads a varint length prefix first and parses only that many bytes, so several messages
        // can share one stream; it returns null when the stream is already at its end.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ExportBatchBarCodeTRsp parseDelimitedFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ExportBatchBarCodeTRsp parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ExportBatchBarCodeTRsp parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // toBuilder on the default instance yields a Builder that starts from default values.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(ExportBatchBarCodeTRsp prototype) {
        // mergeFrom copies only the prototype's non-default fields, through the VISIT case of
        // dynamicMethod; on a fresh builder that gives an equal copy.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    ExportBatchBarCodeTRsp, Builder> implements
            ExportBatchBarCodeTRspOrBuilder {
        private Builder() {
            // The builder starts from the shared default instance; copyOnWrite replaces it with a
            // private copy before the first change, so the default is never modified.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         * 状态码
         * </pre>
         *
         * <code>int32 code = 1;</code>
         */
        @Override
        public int getCode() {
            // Reads go straight to the wrapped instance and need no copy.
            return instance.getCode();
        }

        /**
         * <pre>
         * 状态码
         * </pre>
         *
         * <code>int32 code = 1;</code>
         */
        public Builder setCode(int value) {
            // copyOnWrite must run before the change: after build() the builder's instance is the
            // returned message, and writing to it directly would alter a message already handed
            // out.
            copyOnWrite();
            instance.setCode(value);
            return this;
        }

        /**
         * <pre>
         * 状态码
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
         * <pre>
         * 返回码描述
         * </pre>
         *
         * <code>string msg = 2;</code>
         */
        @Override
        public String getMsg() {
            return instance.getMsg();
        }

        /**
         * <pre>
         * 返回码描述
         * </pre>
         *
         * <code>string msg = 2;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getMsgBytes() {
            return instance.getMsgBytes();
        }

        /**
         * <pre>
         * 返回码描述
         * </pre>
         *
         * <code>string msg = 2;</code>
         *
         * @param value The msg to set.
         */
        public Builder setMsg(
                String value) {
            copyOnWrite();
            instance.setMsg(value);
            return this;
        }

        /**
         * <pre>
         * 返回码描述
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
         * <pre>
         * 返回码描述
         * </pre>
         *
         * <code>string msg = 2;</code>
         *
         * @param value The bytes for msg to set.
         */
        public Builder setMsgBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            // The UTF-8 check runs inside the instance setter after the copy; an invalid value
            // throws and leaves the fields unchanged.
            instance.setMsgBytes(value);
            return this;
        }


        /**
         * <pre>
         * 导出码
         * </pre>
         *
         * <code>string exportCode = 3;</code>
         */
        @Override
        public String getExportCode() {
            return instance.getExportCode();
        }

        /**
         * <pre>
         * 导出码
         * </pre>
         *
         * <code>string exportCode = 3;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getExportCodeBytes() {
            return instance.getExportCodeBytes();
        }

        /**
         * <pre>
         * 导出码
         * </pre>
         *
         * <code>string exportCode = 3;</code>
         *
         * @param value The exportCode to set.
         */
        public Builder setExportCode(
                String value) {
            copyOnWrite();
            instance.setExportCode(value);
            return this;
        }

        /**
         * <pre>
         * 导出码
         * </pre>
         *
         * <code>string exportCode = 3;</code>
         */
        public Builder clearExportCode() {
            copyOnWrite();
            instance.clearExportCode();
            return this;
        }

        /**
         * <pre>
         * 导出码
         * </pre>
         *
         * <code>string exportCode = 3;</code>
         *
         * @param value The bytes for exportCode to set.
         */
        public Builder setExportCodeBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setExportCodeBytes(value);
            return this;
        }


        /**
         * <pre>
         * 码生成个数
         * </pre>
         *
         * <code>int32 codeNum = 4;</code>
         */
        @Override
        public int getCodeNum() {
            return instance.getCodeNum();
        }

        /**
         * <pre>
         * 码生成个数
         * </pre>
         *
         * <code>int32 codeNum = 4;</code>
         */
        public Builder setCodeNum(int value) {
            copyOnWrite();
            instance.setCodeNum(value);
            return this;
        }

        /**
         * <pre>
         * 码生成个数
         * </pre>
         *
         * <code>int32 codeNum = 4;</code>
         */
        public Builder clearCodeNum() {
            copyOnWrite();
            instance.clearCodeNum();
            return this;
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            // A fresh instance with default field values, used by parsing and by copyOnWrite.
            case NEW_MUTABLE_INSTANCE: {
                return new ExportBatchBarCodeTRsp();
            }
            case IS_INITIALIZED: {
                // A non-null result means initialized; no field is required, so the default
                // instance is returned for every message.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Nothing needs freezing, as the message holds no repeated or map fields.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                ExportBatchBarCodeTRsp other = (ExportBatchBarCodeTRsp) arg1;
                // Each field gets the visitor's choice between this value and other's, with flags
                // telling whether each side differs from its default. For the merge visitor a
                // non-default value in other wins: code 5 merged with other code 0 stays 5, and
                // with other code 7 becomes 7.
                code_ = visitor.visitInt(code_ != 0, code_, other.code_ != 0, other.code_);
                msg_ = visitor.visitString(!msg_.isEmpty(), msg_, !other.msg_.isEmpty(), other.msg_);
                exportCode_ = visitor.visitString(!exportCode_.isEmpty(), exportCode_, !other.exportCode_.isEmpty(), other.exportCode_);
                codeNum_ = visitor.visitInt(codeNum_ != 0, codeNum_, other.codeNum_ != 0, other.codeNum_);
                if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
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
                        // readTag returns 0 at the end of input; any other tag packs the field
                        // number and wire type as (number << 3) | type.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown fields are skipped and dropped; skipField returns false
                                // on an end-group tag, which also ends this message.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            case 8: {

                                // If a field appears more than once, the last value read wins, as
                                // each case simply overwrites.
                                code_ = input.readInt32();
                                break;
                            }
                            case 18: {
                                // readStringRequireUtf8 throws InvalidProtocolBufferException for
                                // invalid UTF-8, which the catch below wraps.
                                String s = input.readStringRequireUtf8();

                                msg_ = s;
                                break;
                            }
                            case 26: {
                                String s = input.readStringRequireUtf8();

                                exportCode_ = s;
                                break;
                            }
                            case 32: {

                                codeNum_ = input.readInt32();
                                break;
                            }
                        }
                    }
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // The exception carries this partly filled message. It is wrapped in
                    // RuntimeException because dynamicMethod declares no checked exceptions, and
                    // the runtime's parse helpers unwrap it back to
                    // InvalidProtocolBufferException.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // Plain I/O errors become InvalidProtocolBufferException with the same
                    // message, so one exception type comes out of parsing.
                    throw new RuntimeException(
                            new com.google.protobuf.InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                } finally {
                }
            }
            // The merge case has no return, so after its loop ends control falls into this case
            // and returns the default instance; the parsed values remain in this object.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: PARSER is volatile, so the unlocked read sees a fully
                // built parser, and the second check under the lock keeps two threads from both
                // creating one.
                if (PARSER == null) {
                    synchronized (ExportBatchBarCodeTRsp.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        // Any method value not handled above throws.
        throw new UnsupportedOperationException();
    }


    private static final ExportBatchBarCodeTRsp DEFAULT_INSTANCE;

    static {
        // The default instance is made immutable once, in the static initializer, before any parse
        // or builder call can reach it.
        ExportBatchBarCodeTRsp defaultInstance = new ExportBatchBarCodeTRsp();
        defaultInstance.makeImmutable();
        DEFAULT_INSTANCE = defaultInstance;
    }

    public static ExportBatchBarCodeTRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<ExportBatchBarCodeTRsp> PARSER;

    public static Parser<ExportBatchBarCodeTRsp> parser() {
        // getParserForType goes through the GET_PARSER case, so the parser is created lazily on
        // first use.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
