/*
 * Holds a response message with an int32 code, three UTF-8 string fields and an optional nested
 * QrcodeResp, and converts it to and from the protobuf wire format through the lite runtime. The
 * private setters are called only from the nested Builder, which calls copyOnWrite before each
 * change and forwards to its working instance. Output goes through writeTo and getSerializedSize,
 * which test the same conditions so the cached size matches the bytes written. Input enters
 * through the static parseFrom and parseDelimitedFrom overloads, which hand DEFAULT_INSTANCE to
 * the runtime; the runtime then calls dynamicMethod to make a mutable instance, read fields from
 * the stream, merge, or fetch the shared parser.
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

/**
 * Implements the read-only accessor interface that the Builder also implements, so code that only
 * reads fields can accept either a message or a builder.
 */
public final class GetPQrcodeBySnRsp extends
        GeneratedMessageLite<GetPQrcodeBySnRsp, GetPQrcodeBySnRsp.Builder> implements
        GetPQrcodeBySnRspOrBuilder {
    /**
     * Starts every string field at the empty string rather than null; writeTo, getSerializedSize
     * and the VISIT branch call isEmpty on these fields with no null check, and the setters keep
     * that rule by rejecting null.
     */
    private GetPQrcodeBySnRsp() {
        msg_ = "";
        imgBody_ = "";
        templateImgBody_ = "";
    }

    /**
     * The wire tag read in dynamicMethod is the field number shifted left three bits plus the wire
     * type, so field 1 as a varint (type 0) reads as tag 8.
     */
    public static final int CODE_FIELD_NUMBER = 1;
    /**
     * Zero counts as unset: writeTo skips a code of 0, so a reader cannot tell an explicit 0 from
     * an absent field.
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

        // Resetting to 0 makes the field drop out of writeTo and getSerializedSize.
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
    public ByteString
    getMsgBytes() {
        // Encodes a new ByteString on every call instead of caching one; a msg of "é" gives two
        // bytes, since UTF-8 needs two for that character.
        return ByteString.copyFromUtf8(msg_);
    }
    /**
     * <code>string msg = 2;</code>
     */
    private void setMsg(
            String value) {
        // Rejecting null keeps the non-null rule set up in the constructor, which writeTo and
        // getSerializedSize rely on.
        Objects.requireNonNull(value);

        msg_ = value;
    }
    /**
     * <code>string msg = 2;</code>
     */
    private void clearMsg() {

        // The default instance's msg is the empty string set in the constructor, so this amounts
        // to assigning "".
        msg_ = getDefaultInstance().getMsg();
    }
    /**
     * <code>string msg = 2;</code>
     */
    private void setMsgBytes(
            ByteString value) {
        Objects.requireNonNull(value);
        // Throws on bytes that are not valid UTF-8 before the field is touched, so a failed call
        // leaves msg_ unchanged.
        checkByteStringIsUtf8(value);

        msg_ = value.toStringUtf8();
    }

    public static final int IMGBODY_FIELD_NUMBER = 3;
    private String imgBody_;
    /**
     * <code>string imgBody = 3;</code>
     */
    @Override
    public String getImgBody() {
        return imgBody_;
    }
    /**
     * <code>string imgBody = 3;</code>
     */
    @Override
    public ByteString
    getImgBodyBytes() {
        return ByteString.copyFromUtf8(imgBody_);
    }
    /**
     * <code>string imgBody = 3;</code>
     */
    private void setImgBody(
            String value) {
        Objects.requireNonNull(value);

        imgBody_ = value;
    }
    /**
     * <code>string imgBody = 3;</code>
     */
    private void clearImgBody() {

        imgBody_ = getDefaultInstance().getImgBody();
    }
    /**
     * <code>string imgBody = 3;</code>
     */
    private void setImgBodyBytes(
            ByteString value) {
        Objects.requireNonNull(value);
        checkByteStringIsUtf8(value);

        imgBody_ = value.toStringUtf8();
    }

    public static final int QRCODEINFO_FIELD_NUMBER = 4;
    /**
     * Null means the nested message is absent; unlike the scalar fields, presence is tracked, so
     * an empty QrcodeResp that was set is still written.
     */
    private QrcodeResp qrcodeInfo_;
    /**
     * <code>.QrcodeResp qrcodeInfo = 4;</code>
     */
    @Override
    public boolean hasQrcodeInfo() {
        // Checks the reference only, so it is true even when the stored QrcodeResp has no fields
        // set.
        return qrcodeInfo_ != null;
    }
    /**
     * <code>.QrcodeResp qrcodeInfo = 4;</code>
     */
    @Override
    public QrcodeResp getQrcodeInfo() {
        // Never returns null: an absent field reads as the shared QrcodeResp default, so callers
        // need hasQrcodeInfo to tell absent from empty.
        return qrcodeInfo_ == null ? QrcodeResp.getDefaultInstance() : qrcodeInfo_;
    }
    /**
     * <code>.QrcodeResp qrcodeInfo = 4;</code>
     */
    private void setQrcodeInfo(QrcodeResp value) {
        // Rejecting null leaves clearQrcodeInfo as the way to mark the field absent.
        Objects.requireNonNull(value);
        qrcodeInfo_ = value;

    }
    /**
     * <code>.QrcodeResp qrcodeInfo = 4;</code>
     */
    private void setQrcodeInfo(
            QrcodeResp.Builder builderForValue) {
        // Stores the message built at this moment; later edits to builderForValue do not reach
        // this field.
        qrcodeInfo_ = builderForValue.build();

    }
    /**
     * <code>.QrcodeResp qrcodeInfo = 4;</code>
     */
    private void mergeQrcodeInfo(QrcodeResp value) {
        // When the field is absent or holds the default instance, value is stored as is; otherwise
        // a builder seeded from the current value takes value's set fields on top, so fields value
        // leaves unset keep their current contents.
        if (qrcodeInfo_ != null &&
                qrcodeInfo_ != QrcodeResp.getDefaultInstance()) {
            qrcodeInfo_ =
                    QrcodeResp.newBuilder(qrcodeInfo_).mergeFrom(value).buildPartial();
        } else {
            qrcodeInfo_ = value;
        }

    }
    /**
     * <code>.QrcodeResp qrcodeInfo = 4;</code>
     */
    private void clearQrcodeInfo() {
        // After this, hasQrcodeInfo is false and writeTo omits field 4.
        qrcodeInfo_ = null;

    }

    public static final int TEMPLATEIMGBODY_FIELD_NUMBER = 5;
    private String templateImgBody_;
    /**
     * <code>string templateImgBody = 5;</code>
     */
    @Override
    public String getTemplateImgBody() {
        return templateImgBody_;
    }
    /**
     * <code>string templateImgBody = 5;</code>
     */
    @Override
    public ByteString
    getTemplateImgBodyBytes() {
        return ByteString.copyFromUtf8(templateImgBody_);
    }
    /**
     * <code>string templateImgBody = 5;</code>
     */
    private void setTemplateImgBody(
            String value) {
        Objects.requireNonNull(value);

        templateImgBody_ = value;
    }
    /**
     * <code>string templateImgBody = 5;</code>
     */
    private void clearTemplateImgBody() {

        templateImgBody_ = getDefaultInstance().getTemplateImgBody();
    }
    /**
     * <code>string templateImgBody = 5;</code>
     */
    private void setTemplateImgBodyBytes(
            ByteString value) {
        Objects.requireNonNull(value);
        checkByteStringIsUtf8(value);

        templateImgBody_ = value.toStringUtf8();
    }

    /**
     * Writes only fields that differ from their defaults, in ascending field-number order; the
     * same five conditions appear in getSerializedSize and must stay identical there, or the
     * cached size will not match the bytes written here.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        if (code_ != 0) {
            output.writeInt32(1, code_);
        }
        if (!msg_.isEmpty()) {
            output.writeString(2, getMsg());
        }
        if (!imgBody_.isEmpty()) {
            output.writeString(3, getImgBody());
        }
        if (qrcodeInfo_ != null) {
            // The null check has already passed, so getQrcodeInfo returns the stored message here;
            // writeMessage puts a length prefix before the nested bytes.
            output.writeMessage(4, getQrcodeInfo());
        }
        if (!templateImgBody_.isEmpty()) {
            output.writeString(5, getTemplateImgBody());
        }
    }

    @Override
    public int getSerializedSize() {
        // memoizedSerializedSize is -1 until the first computation; after that the cached value is
        // returned without looking at the fields again.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (code_ != 0) {
            // Code 5 costs one tag byte plus one varint byte, 2 bytes; a negative code is
            // sign-extended to a ten-byte varint, giving 11 bytes.
            size += CodedOutputStream.computeInt32Size(1, code_);
        }
        if (!msg_.isEmpty()) {
            // Counts the tag, the varint length and the UTF-8 bytes, so msg "ok" adds 1 + 1 + 2 =
            // 4 bytes.
            size += CodedOutputStream.computeStringSize(2, getMsg());
        }
        if (!imgBody_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(3, getImgBody());
        }
        if (qrcodeInfo_ != null) {
            // Adds the tag and length prefix even when the nested message itself has size 0,
            // matching writeTo.
            size += CodedOutputStream.computeMessageSize(4, getQrcodeInfo());
        }
        if (!templateImgBody_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(5, getTemplateImgBody());
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static GetPQrcodeBySnRsp parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        // Each parse overload passes DEFAULT_INSTANCE to the base class helper, which asks
        // dynamicMethod for a mutable instance and runs MERGE_FROM_STREAM on it.
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GetPQrcodeBySnRsp parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetPQrcodeBySnRsp parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GetPQrcodeBySnRsp parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetPQrcodeBySnRsp parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static GetPQrcodeBySnRsp parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first and parses only that many bytes, so several messages can
     * be read in turn from one stream.
     */
    public static GetPQrcodeBySnRsp parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static GetPQrcodeBySnRsp parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GetPQrcodeBySnRsp parseFrom(
            CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static GetPQrcodeBySnRsp parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // The cast is needed because toBuilder is declared on the base class; the builder starts
        // from a mutable copy of the empty default.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(GetPQrcodeBySnRsp prototype) {
        // The merge copies only fields set in prototype, so the default's values remain for the
        // fields prototype leaves unset.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code GetPQrcodeBySnRsp}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    GetPQrcodeBySnRsp, Builder> implements
            // @@protoc_insertion_point(builder_implements:GetPQrcodeBySnRsp)
            GetPQrcodeBySnRspOrBuilder {
        // Construct using com.ai.marki.protobuf.GetPQrcodeBySnRsp.newBuilder()
        private Builder() {
            // The base class uses the default instance as the prototype for the mutable instance
            // it edits, which it gets through NEW_MUTABLE_INSTANCE.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>int32 code = 1;</code>
         */
        @Override
        public int getCode() {
            // Reads straight from the working instance, so getters see edits made earlier on this
            // builder.
            return instance.getCode();
        }
        /**
         * <code>int32 code = 1;</code>
         */
        public Builder setCode(int value) {
            // copyOnWrite runs before each change so a message already returned by build stays
            // unchanged; the private setter on the instance then writes the field.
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
            // Invalid UTF-8 throws from the instance setter, leaving the builder's msg as it was.
            instance.setMsgBytes(value);
            return this;
        }

        /**
         * <code>string imgBody = 3;</code>
         */
        @Override
        public String getImgBody() {
            return instance.getImgBody();
        }
        /**
         * <code>string imgBody = 3;</code>
         */
        @Override
        public ByteString
        getImgBodyBytes() {
            return instance.getImgBodyBytes();
        }
        /**
         * <code>string imgBody = 3;</code>
         */
        public Builder setImgBody(
                String value) {
            copyOnWrite();
            instance.setImgBody(value);
            return this;
        }
        /**
         * <code>string imgBody = 3;</code>
         */
        public Builder clearImgBody() {
            copyOnWrite();
            instance.clearImgBody();
            return this;
        }
        /**
         * <code>string imgBody = 3;</code>
         */
        public Builder setImgBodyBytes(
                ByteString value) {
            copyOnWrite();
            instance.setImgBodyBytes(value);
            return this;
        }

        /**
         * <code>.QrcodeResp qrcodeInfo = 4;</code>
         */
        @Override
        public boolean hasQrcodeInfo() {
            return instance.hasQrcodeInfo();
        }
        /**
         * <code>.QrcodeResp qrcodeInfo = 4;</code>
         */
        @Override
        public QrcodeResp getQrcodeInfo() {
            return instance.getQrcodeInfo();
        }
        /**
         * <code>.QrcodeResp qrcodeInfo = 4;</code>
         */
        public Builder setQrcodeInfo(QrcodeResp value) {
            copyOnWrite();
            instance.setQrcodeInfo(value);
            return this;
        }
        /**
         * <code>.QrcodeResp qrcodeInfo = 4;</code>
         */
        public Builder setQrcodeInfo(
                QrcodeResp.Builder builderForValue) {
            copyOnWrite();
            // builderForValue is built at call time; later changes to it do not affect this
            // builder.
            instance.setQrcodeInfo(builderForValue);
            return this;
        }
        /**
         * <code>.QrcodeResp qrcodeInfo = 4;</code>
         */
        public Builder mergeQrcodeInfo(QrcodeResp value) {
            copyOnWrite();
            // Merging into an absent field just stores value; the instance method holds the full
            // rule.
            instance.mergeQrcodeInfo(value);
            return this;
        }
        /**
         * <code>.QrcodeResp qrcodeInfo = 4;</code>
         */
        public Builder clearQrcodeInfo() {
            copyOnWrite();
            instance.clearQrcodeInfo();
            return this;
        }

        /**
         * <code>string templateImgBody = 5;</code>
         */
        @Override
        public String getTemplateImgBody() {
            return instance.getTemplateImgBody();
        }
        /**
         * <code>string templateImgBody = 5;</code>
         */
        @Override
        public ByteString
        getTemplateImgBodyBytes() {
            return instance.getTemplateImgBodyBytes();
        }
        /**
         * <code>string templateImgBody = 5;</code>
         */
        public Builder setTemplateImgBody(
                String value) {
            copyOnWrite();
            instance.setTemplateImgBody(value);
            return this;
        }
        /**
         * <code>string templateImgBody = 5;</code>
         */
        public Builder clearTemplateImgBody() {
            copyOnWrite();
            instance.clearTemplateImgBody();
            return this;
        }
        /**
         * <code>string templateImgBody = 5;</code>
         */
        public Builder setTemplateImgBodyBytes(
                ByteString value) {
            copyOnWrite();
            instance.setTemplateImgBodyBytes(value);
            return this;
        }

        // @@protoc_insertion_point(builder_scope:GetPQrcodeBySnRsp)
    }
    /**
     * The lite runtime calls this one method for each per-type operation, chosen by
     * MethodToInvoke; any value without a case ends at the UnsupportedOperationException.
     */
    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // A fresh instance with empty strings and zero code serves as the working copy for
                // builders and parsing.
                return new GetPQrcodeBySnRsp();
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
                // Each visit call gets whether this and other have the field set, plus both
                // values; under the merge visitor, other's value replaces this one only where
                // other's flag is true, so with code_ 3 and other.code_ 0 the result stays 3.
                Visitor visitor = (Visitor) arg0;
                GetPQrcodeBySnRsp other = (GetPQrcodeBySnRsp) arg1;
                code_ = visitor.visitInt(code_ != 0, code_,
                        other.code_ != 0, other.code_);
                msg_ = visitor.visitString(
                        !msg_.isEmpty(), msg_,
                        !other.msg_.isEmpty(), other.msg_);
                imgBody_ = visitor.visitString(
                        !imgBody_.isEmpty(), imgBody_,
                        !other.imgBody_.isEmpty(), other.imgBody_);
                // Nested messages are visited by reference; under the merge visitor, when both
                // sides are present they are combined rather than one replacing the other.
                qrcodeInfo_ = (QrcodeResp) visitor.visitMessage(qrcodeInfo_, other.qrcodeInfo_);
                templateImgBody_ = visitor.visitString(
                        !templateImgBody_.isEmpty(), templateImgBody_,
                        !other.templateImgBody_.isEmpty(), other.templateImgBody_);
                if (visitor == MergeFromVisitor
                        .INSTANCE) {

                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                try {
                    // Loops until readTag returns 0, the end of input, or until skipField reports
                    // an end-group tag.
                    boolean done = false;
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Unknown tags are skipped and not kept, so fields this class does not
                            // declare are lost if a message is read and written again.
                            default: {
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // A repeated occurrence overwrites, so the last value in the stream
                            // wins; the same holds for the string fields.
                            case 8: {

                                code_ = input.readInt32();
                                break;
                            }
                            // Tag 18 is field 2 with length-delimited wire type 2, (2 << 3) | 2;
                            // invalid UTF-8 makes the read fail rather than storing replacement
                            // characters.
                            case 18: {
                                String s = input.readStringRequireUtf8();

                                msg_ = s;
                                break;
                            }
                            case 26: {
                                String s = input.readStringRequireUtf8();

                                imgBody_ = s;
                                break;
                            }
                            // Tag 34 is field 4, (4 << 3) | 2. If the field already appeared in
                            // the stream, the earlier value is held in a builder before the new
                            // one is read and the two are merged, so split occurrences combine
                            // instead of the last replacing the first.
                            case 34: {
                                QrcodeResp.Builder subBuilder = null;
                                if (qrcodeInfo_ != null) {
                                    subBuilder = qrcodeInfo_.toBuilder();
                                }
                                qrcodeInfo_ = input.readMessage(QrcodeResp.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(qrcodeInfo_);
                                    qrcodeInfo_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                            // Tag 42 is field 5, (5 << 3) | 2; default sits above the numbered
                            // cases but runs only when no case matches, since Java matches case
                            // labels by value.
                            case 42: {
                                String s = input.readStringRequireUtf8();

                                templateImgBody_ = s;
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Errors are wrapped unchecked because dynamicMethod cannot declare
                    // IOException; the partly filled instance is attached so the caller can see
                    // what was read.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // Plain I/O failures become the same protobuf exception type, keeping only the
                    // message text, before wrapping.
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the volatile PARSER builds the parser once, lazily,
                // and later calls skip the lock.
                if (PARSER == null) {    synchronized (GetPQrcodeBySnRsp.class) {
                    if (PARSER == null) {
                        PARSER = new DefaultInstanceBasedParser<GetPQrcodeBySnRsp>(
                                DEFAULT_INSTANCE);
                    }
                }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:GetPQrcodeBySnRsp)
    private static final GetPQrcodeBySnRsp DEFAULT_INSTANCE;
    static {
        // The shared default is made immutable right after construction, so getDefaultInstance and
        // the clear methods all read one unchanging object.
        DEFAULT_INSTANCE = new GetPQrcodeBySnRsp();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static GetPQrcodeBySnRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<GetPQrcodeBySnRsp> PARSER;

    public static Parser<GetPQrcodeBySnRsp> parser() {
        // Goes through GET_PARSER in dynamicMethod, so this returns the lazily created shared
        // parser.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
