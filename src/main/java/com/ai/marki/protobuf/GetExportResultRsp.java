/*
 * A lite protobuf message holds a response with an int code, a message string, an export status
 * kept as its raw enum number, an export URL and an expand string. Instances are immutable once
 * built. The nested Builder changes a working instance only through the private setters, calling
 * copyOnWrite before each change. writeTo and getSerializedSize emit only fields that differ from
 * their defaults, in field-number order. The parse helpers hand the shared DEFAULT_INSTANCE to
 * GeneratedMessageLite, and dynamicMethod answers its requests for new instances, builders, field
 * merging, stream decoding and the parser.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.util.Objects;

/**
 * Protobuf type {@code com.ai.marki.protobuf.GetExportResultRsp}
 */
public  final class GetExportResultRsp extends
        com.google.protobuf.GeneratedMessageLite<
                GetExportResultRsp, GetExportResultRsp.Builder> implements
        GetExportResultRspOrBuilder {
    /**
     * Strings start as "" rather than null, so the isEmpty checks in writeTo, getSerializedSize
     * and VISIT never meet a null. The int fields keep Java's default of 0.
     */
    private GetExportResultRsp() {
        msg_ = "";
        exportUrl_ = "";
        expand_ = "";
    }
    /**
     * Field number 1 with the varint wire type gives the tag (1 << 3) | 0 = 8, which is the case
     * MERGE_FROM_STREAM matches for this field.
     */
    public static final int CODE_FIELD_NUMBER = 1;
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

        // In this file this setter is reached only from Builder.setCode, after copyOnWrite, so a
        // message already handed out is not changed in place.
        code_ = value;
    }
    /**
     * <code>int32 code = 1;</code>
     */
    private void clearCode() {

        // Resetting to 0 makes writeTo and getSerializedSize treat the field as absent.
        code_ = 0;
    }

    public static final int MSG_FIELD_NUMBER = 2;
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
        // The string is encoded to UTF-8 on every call, and nothing is cached, so each call builds
        // a new ByteString.
        return com.google.protobuf.ByteString.copyFromUtf8(msg_);
    }
    /**
     * <code>string msg = 2;</code>
     */
    private void setMsg(
            String value) {
        // Rejecting null with a NullPointerException keeps msg_ non-null, which the isEmpty checks
        // depend on.
        Objects.requireNonNull(value);

        msg_ = value;
    }
    /**
     * <code>string msg = 2;</code>
     */
    private void setMsgBytes(
            com.google.protobuf.ByteString value) {
        Objects.requireNonNull(value);
        // Bytes that are not valid UTF-8 are rejected before decoding, so the field only takes
        // text that decodes cleanly.
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);

        msg_ = value.toStringUtf8();
    }
    /**
     * <code>string msg = 2;</code>
     */
    private void clearMsg() {

        // The default instance's msg is "", so clearing leaves an empty string, not null.
        msg_ = getDefaultInstance().getMsg();
    }

    public static final int EXPORTSTATUS_FIELD_NUMBER = 3;
    /**
     * The raw number is kept instead of an ExportStatus, so a number the enum does not define,
     * read from the wire, is preserved and written back out.
     */
    private int exportStatus_;
    /**
     * <code>.com.ai.marki.protobuf.ExportStatus exportStatus = 3;</code>
     */
    @Override
    public int getExportStatusValue() {
        return exportStatus_;
    }
    /**
     * <code>.com.ai.marki.protobuf.ExportStatus exportStatus = 3;</code>
     */
    @Override
    public ExportStatus getExportStatus() {
        ExportStatus result = ExportStatus.forNumber(exportStatus_);
        // forNumber returns null for a number the enum does not define. Such a number is reported
        // as UNRECOGNIZED here, while getExportStatusValue still returns the raw number.
        return result == null ? ExportStatus.UNRECOGNIZED : result;
    }
    /**
     * <code>.com.ai.marki.protobuf.ExportStatus exportStatus = 3;</code>
     */
    private void setExportStatusValue(int value) {
        // Any int is accepted here, including numbers ExportStatus does not define.
        exportStatus_ = value;
    }
    /**
     * <code>.com.ai.marki.protobuf.ExportStatus exportStatus = 3;</code>
     */
    private void setExportStatus(ExportStatus value) {
        Objects.requireNonNull(value);

        exportStatus_ = value.getNumber();
    }
    /**
     * <code>.com.ai.marki.protobuf.ExportStatus exportStatus = 3;</code>
     */
    private void clearExportStatus() {

        // Storing 0 resets the raw status number.
        exportStatus_ = 0;
    }

    public static final int EXPORTURL_FIELD_NUMBER = 4;
    private String exportUrl_;
    /**
     * <code>string exportUrl = 4;</code>
     */
    @Override
    public String getExportUrl() {
        return exportUrl_;
    }
    /**
     * <code>string exportUrl = 4;</code>
     */
    @Override
    public com.google.protobuf.ByteString
    getExportUrlBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(exportUrl_);
    }
    /**
     * <code>string exportUrl = 4;</code>
     */
    private void setExportUrl(
            String value) {
        Objects.requireNonNull(value);

        exportUrl_ = value;
    }
    /**
     * <code>string exportUrl = 4;</code>
     */
    private void setExportUrlBytes(
            com.google.protobuf.ByteString value) {
        Objects.requireNonNull(value);
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);

        exportUrl_ = value.toStringUtf8();
    }
    /**
     * <code>string exportUrl = 4;</code>
     */
    private void clearExportUrl() {

        exportUrl_ = getDefaultInstance().getExportUrl();
    }

    public static final int EXPAND_FIELD_NUMBER = 5;
    private String expand_;
    /**
     * <code>string expand = 5;</code>
     */
    @Override
    public String getExpand() {
        return expand_;
    }
    /**
     * <code>string expand = 5;</code>
     */
    @Override
    public com.google.protobuf.ByteString
    getExpandBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(expand_);
    }
    /**
     * <code>string expand = 5;</code>
     */
    private void setExpand(
            String value) {
        Objects.requireNonNull(value);

        expand_ = value;
    }
    /**
     * <code>string expand = 5;</code>
     */
    private void setExpandBytes(
            com.google.protobuf.ByteString value) {
        Objects.requireNonNull(value);
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);

        expand_ = value.toStringUtf8();
    }
    /**
     * <code>string expand = 5;</code>
     */
    private void clearExpand() {

        expand_ = getDefaultInstance().getExpand();
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Only non-default values are written, in ascending field order. For example, code 0 and
        // msg "ok" with the other fields empty write just tag 18, length 2 and the two bytes of
        // "ok".
        if (code_ != 0) {
            output.writeInt32(1, code_);
        }
        if (!msg_.isEmpty()) {
            output.writeString(2, getMsg());
        }
        // A status equal to ESDef's number is not written, so a reader sees it as absent.
        if (exportStatus_ != ExportStatus.ESDef.getNumber()) {
            output.writeEnum(3, exportStatus_);
        }
        if (!exportUrl_.isEmpty()) {
            output.writeString(4, getExportUrl());
        }
        if (!expand_.isEmpty()) {
            output.writeString(5, getExpand());
        }
    }

    @Override
    public int getSerializedSize() {
        // memoizedSerializedSize holds -1 until the first computation. After that the cached total
        // is returned without walking the fields again.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (code_ != 0) {
            // For example, code 1 costs one tag byte plus one varint byte, 2 in all. A negative
            // code is sign-extended to a ten-byte varint, so it costs 11.
            size += CodedOutputStream.computeInt32Size(1, code_);
        }
        if (!msg_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, getMsg());
        }
        if (exportStatus_ != ExportStatus.ESDef.getNumber()) {
            size += CodedOutputStream.computeEnumSize(3, exportStatus_);
        }
        if (!exportUrl_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(4, getExportUrl());
        }
        if (!expand_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(5, getExpand());
        }
        // The sum is stored so later calls, such as those made when writing, reuse it.
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Each parseFrom overload passes DEFAULT_INSTANCE as the prototype to GeneratedMessageLite.
     * Malformed input ends in InvalidProtocolBufferException or IOException, as each signature
     * declares.
     */
    public static GetExportResultRsp parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static GetExportResultRsp parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetExportResultRsp parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static GetExportResultRsp parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetExportResultRsp parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static GetExportResultRsp parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * The delimited forms first read a varint length prefix and then parse exactly that many
     * bytes, so several messages can share one stream.
     */
    public static GetExportResultRsp parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static GetExportResultRsp parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GetExportResultRsp parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static GetExportResultRsp parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // A new builder starts from the empty default values.
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(GetExportResultRsp prototype) {
        // Fields of prototype that differ from their defaults are merged over the fresh builder's
        // empty values.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code com.ai.marki.protobuf.GetExportResultRsp}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    GetExportResultRsp, Builder> implements
            GetExportResultRspOrBuilder {
        // Construct using com.ai.marki.protobuf.GetExportResultRsp.newBuilder()
        private Builder() {
            // DEFAULT_INSTANCE is passed as the prototype, and the library uses it to set up the
            // builder's working instance.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>int32 code = 1;</code>
         */
        @Override
        public int getCode() {
            // Builder getters read the working instance directly and make no copy.
            return instance.getCode();
        }
        /**
         * <code>int32 code = 1;</code>
         */
        public Builder setCode(int value) {
            // copyOnWrite comes before every mutation so a message already returned by build() is
            // not changed by later setter calls on this builder.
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

        /**
         * <code>.com.ai.marki.protobuf.ExportStatus exportStatus = 3;</code>
         */
        @Override
        public int getExportStatusValue() {
            return instance.getExportStatusValue();
        }
        /**
         * <code>.com.ai.marki.protobuf.ExportStatus exportStatus = 3;</code>
         */
        public Builder setExportStatusValue(int value) {
            // Like the instance setter, this takes any int without checking it against
            // ExportStatus.
            copyOnWrite();
            instance.setExportStatusValue(value);
            return this;
        }
        /**
         * <code>.com.ai.marki.protobuf.ExportStatus exportStatus = 3;</code>
         */
        @Override
        public ExportStatus getExportStatus() {
            return instance.getExportStatus();
        }
        /**
         * <code>.com.ai.marki.protobuf.ExportStatus exportStatus = 3;</code>
         */
        public Builder setExportStatus(ExportStatus value) {
            // Passing null fails in the instance setter with a NullPointerException, after
            // copyOnWrite has already run.
            copyOnWrite();
            instance.setExportStatus(value);
            return this;
        }
        /**
         * <code>.com.ai.marki.protobuf.ExportStatus exportStatus = 3;</code>
         */
        public Builder clearExportStatus() {
            copyOnWrite();
            instance.clearExportStatus();
            return this;
        }

        /**
         * <code>string exportUrl = 4;</code>
         */
        @Override
        public String getExportUrl() {
            return instance.getExportUrl();
        }
        /**
         * <code>string exportUrl = 4;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getExportUrlBytes() {
            return instance.getExportUrlBytes();
        }
        /**
         * <code>string exportUrl = 4;</code>
         */
        public Builder setExportUrl(
                String value) {
            copyOnWrite();
            instance.setExportUrl(value);
            return this;
        }
        /**
         * <code>string exportUrl = 4;</code>
         */
        public Builder setExportUrlBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setExportUrlBytes(value);
            return this;
        }
        /**
         * <code>string exportUrl = 4;</code>
         */
        public Builder clearExportUrl() {
            copyOnWrite();
            instance.clearExportUrl();
            return this;
        }

        /**
         * <code>string expand = 5;</code>
         */
        @Override
        public String getExpand() {
            return instance.getExpand();
        }
        /**
         * <code>string expand = 5;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getExpandBytes() {
            return instance.getExpandBytes();
        }
        /**
         * <code>string expand = 5;</code>
         */
        public Builder setExpand(
                String value) {
            copyOnWrite();
            instance.setExpand(value);
            return this;
        }
        /**
         * <code>string expand = 5;</code>
         */
        public Builder setExpandBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setExpandBytes(value);
            return this;
        }
        /**
         * <code>string expand = 5;</code>
         */
        public Builder clearExpand() {
            copyOnWrite();
            instance.clearExpand();
            return this;
        }
    }
    /**
     * GeneratedMessageLite routes its generic operations through this single switch. Any operation
     * not listed throws UnsupportedOperationException.
     */
    @Override
    public final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // The private constructor gives a mutable instance with empty strings and zero
                // ints.
                return new GetExportResultRsp();
            }
            case IS_INITIALIZED: {
                // A non-null result signals that the message is initialized. No field here is
                // required, so every case returns DEFAULT_INSTANCE.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // There is nothing to freeze, because every field is an int or an immutable
                // String.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                GetExportResultRsp other = (GetExportResultRsp) arg1;
                // Each visitInt and visitString call passes whether this side and other hold
                // non-default values, and the visitor chooses the result. When merging, code_ 5
                // with other.code_ 0 keeps 5, while other.code_ 7 replaces it.
                code_ = visitor.visitInt(code_ != 0, code_, other.code_ != 0, other.code_);
                msg_ = visitor.visitString(!msg_.isEmpty(), msg_, !other.msg_.isEmpty(), other.msg_);
                // Here the status counts as set when it is non-zero, using the raw number rather
                // than the enum.
                exportStatus_ = visitor.visitInt(exportStatus_ != 0, exportStatus_,
                        other.exportStatus_ != 0, other.exportStatus_);
                exportUrl_ = visitor.visitString(!exportUrl_.isEmpty(), exportUrl_,
                        !other.exportUrl_.isEmpty(), other.exportUrl_);
                expand_ = visitor.visitString(!expand_.isEmpty(), expand_, !other.expand_.isEmpty(), other.expand_);
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                boolean done = false;
                try {
                    while (!done) {
                        // readTag returns 0 at the end of the input, which ends the loop through
                        // case 0.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Each tag is the field number shifted left three bits plus the wire
                            // type. For example, 18 is (2 << 3) | 2 for the length-delimited msg
                            // field, 24 is (3 << 3) | 0 for the varint status, and 34 and 42 are
                            // fields 4 and 5.
                            case 8:
                                code_ = input.readInt32();
                                break;
                            case 18:
                                // A string whose bytes are not valid UTF-8 makes this read throw,
                                // so a bad payload fails instead of being stored.
                                msg_ = input.readStringRequireUtf8();
                                break;
                            case 24:
                                // readEnum stores whatever number arrives, matching how
                                // getExportStatus handles numbers the enum does not define.
                                exportStatus_ = input.readEnum();
                                break;
                            case 34:
                                exportUrl_ = input.readStringRequireUtf8();
                                break;
                            case 42:
                                expand_ = input.readStringRequireUtf8();
                                break;
                            default:
                                // Unknown fields are skipped and not stored, so writing the
                                // message out again drops them. skipField returns false on an
                                // end-group tag, which also stops the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // dynamicMethod declares no checked exceptions, so the parse failure, carrying
                    // the partly filled message, travels as the cause of a RuntimeException.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // A plain IOException becomes an InvalidProtocolBufferException with the same
                    // message, so callers see one failure type either way.
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
                // The decoded fields were written into this, and the returned value is just a
                // non-null marker.
                return DEFAULT_INSTANCE;
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking creates the parser at most once. PARSER is read again
                // inside the lock, so two threads racing past the first null check do not both
                // build one.
                com.google.protobuf.Parser<GetExportResultRsp> parser = PARSER;
                if (parser == null) {
                    synchronized (GetExportResultRsp.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<GetExportResultRsp>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }


    /**
     * The shared empty message serves as the prototype for parsing, building and clearing fields.
     */
    private static final GetExportResultRsp DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new GetExportResultRsp();
        // It is frozen during class initialization, before any builder or parse call can use it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static GetExportResultRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * volatile makes a parser assigned under the lock visible to threads that read PARSER without
     * taking the lock.
     */
    private static volatile com.google.protobuf.Parser<GetExportResultRsp> PARSER;

    public static com.google.protobuf.Parser<GetExportResultRsp> parser() {
        // getParserForType leads back to the GET_PARSER case, so the parser is still created
        // lazily and only once.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
