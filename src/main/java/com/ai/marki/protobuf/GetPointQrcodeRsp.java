/*
 * Holds a response with an integer code, a text message, two image-body strings and an optional
 * nested QrcodeResp, and converts it to and from the protobuf binary wire format through the lite
 * runtime. Callers cannot change an instance directly: the private setters are reached only
 * through the nested Builder, which copies its instance before each change. Serialization runs
 * through writeTo and the cached getSerializedSize. Every parseFrom variant hands the shared
 * default instance to the runtime, which calls back into dynamicMethod to create, fill and merge
 * instances. Fields holding zero, an empty string or a null sub-message count as unset: they are
 * not written, and during a merge they do not overwrite the other side.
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

/**
 * Implements the read-only interface it shares with Builder, so code can accept either a finished
 * message or one still being built.
 */
public final class GetPointQrcodeRsp extends
        GeneratedMessageLite<GetPointQrcodeRsp, GetPointQrcodeRsp.Builder> implements
        GetPointQrcodeRspOrBuilder {
    /**
     * Starts every string field at the empty string rather than null. writeTo, getSerializedSize
     * and the visitor call isEmpty on these fields, and the setters refuse null to keep that call
     * from failing.
     */
    private GetPointQrcodeRsp() {
        msg_ = "";
        imgBody_ = "";
        templateImgBody_ = "";
    }
    /**
     * writeTo emits this field with tag 8, which is (1 << 3) | 0, meaning field 1 encoded as a
     * varint.
     */
    public static final int CODE_FIELD_NUMBER = 1;
    /**
     * Zero doubles as unset: writeTo skips it, so a sent code of 0 and an absent code parse to the
     * same value.
     */
    private int code_;
    @Override
    public int getCode() {
        return code_;
    }
    /**
     * Reached only through Builder.setCode, which copies the instance first.
     */
    private void setCode(int value) {

        code_ = value;
    }

    private void clearCode() {

        code_ = 0;
    }

    public static final int MSG_FIELD_NUMBER = 2;
    /**
     * Never null; the empty string means unset, and field 2 is then left out of the output.
     */
    private String msg_;
    @Override
    public String getMsg() {
        return msg_;
    }
    @Override
    public ByteString
    getMsgBytes() {
        // Encodes a new ByteString on each call, so repeated calls repeat the UTF-8 encoding.
        return ByteString.copyFromUtf8(msg_);
    }
    private void setMsg(
            String value) {
        // Rejecting null here keeps the isEmpty checks in writeTo and the visitor from failing.
        if (value == null) {
            throw new NullPointerException();
        }

        msg_ = value;
    }
    private void clearMsg() {

        // Takes the default instance's value, which its constructor set to the empty string.
        msg_ = getDefaultInstance().getMsg();
    }
    private void setMsgBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Rejects invalid UTF-8 before decoding, rather than storing a string with replacement
        // characters.
        checkByteStringIsUtf8(value);
        msg_ = value.toStringUtf8();

    }

    public static final int IMGBODY_FIELD_NUMBER = 3;
    /**
     * Same rules as msg_: never null, and empty means unset; it is written as field 3 with tag 26.
     */
    private String imgBody_;
    @Override
    public String getImgBody() {
        return imgBody_;
    }
    @Override
    public ByteString
    getImgBodyBytes() {
        return ByteString.copyFromUtf8(imgBody_);
    }
    private void setImgBody(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        imgBody_ = value;
    }
    private void clearImgBody() {

        imgBody_ = getDefaultInstance().getImgBody();
    }
    private void setImgBodyBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        imgBody_ = value.toStringUtf8();

    }

    public static final int QRCODEINFO_FIELD_NUMBER = 4;
    /**
     * Null means absent. Unlike the scalar fields, presence is tracked here, so a QrcodeResp that
     * is present but empty is still written.
     */
    private QrcodeResp qrcodeInfo_;
    @Override
    public boolean hasQrcodeInfo() {
        return qrcodeInfo_ != null;
    }
    @Override
    public QrcodeResp getQrcodeInfo() {
        // Never returns null: an absent field reads as QrcodeResp's default instance, so call
        // hasQrcodeInfo to tell absent from empty.
        return qrcodeInfo_ == null ? QrcodeResp.getDefaultInstance() : qrcodeInfo_;
    }
    private void setQrcodeInfo(QrcodeResp value) {
        if (value == null) {
            throw new NullPointerException();
        }
        qrcodeInfo_ = value;

    }
    private void setQrcodeInfo(
            QrcodeResp.Builder builderForValue) {
        qrcodeInfo_ = builderForValue.build();

    }
    private void mergeQrcodeInfo(QrcodeResp value) {
        // Merges only when a real value is already stored. If the stored value has field A set and
        // value has field B set, the result has both, and a field set in both takes value's
        // setting. With nothing stored, or only the shared default, value is stored as it is.
        if (qrcodeInfo_ != null &&
                qrcodeInfo_ != QrcodeResp.getDefaultInstance()) {
            qrcodeInfo_ =
                    QrcodeResp.newBuilder(qrcodeInfo_).mergeFrom(value).buildPartial();
        } else {
            qrcodeInfo_ = value;
        }

    }
    private void clearQrcodeInfo() {
        // Returning to null makes hasQrcodeInfo false and makes writeTo omit field 4.
        qrcodeInfo_ = null;

    }

    public static final int TEMPLATEIMGBODY_FIELD_NUMBER = 5;
    /**
     * Same rules as msg_, written as field 5 with tag 42.
     */
    private String templateImgBody_;
    @Override
    public String getTemplateImgBody() {
        return templateImgBody_;
    }
    @Override
    public ByteString
    getTemplateImgBodyBytes() {
        return ByteString.copyFromUtf8(templateImgBody_);
    }
    private void setTemplateImgBody(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        templateImgBody_ = value;
    }
    private void clearTemplateImgBody() {

        templateImgBody_ = getDefaultInstance().getTemplateImgBody();
    }
    private void setTemplateImgBodyBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        templateImgBody_ = value.toStringUtf8();

    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Writes fields in ascending number order and skips each one holding its default. These
        // conditions must match getSerializedSize exactly.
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
            output.writeMessage(4, getQrcodeInfo());
        }
        if (!templateImgBody_.isEmpty()) {
            output.writeString(5, getTemplateImgBody());
        }
    }

    @Override
    public int getSerializedSize() {
        // memoizedSerializedSize is -1 until the first computation. After that, the cached total
        // is returned without checking the fields again.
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
        if (!imgBody_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(3, getImgBody());
        }
        if (qrcodeInfo_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(4, getQrcodeInfo());
        }
        if (!templateImgBody_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(5, getTemplateImgBody());
        }
        // Each condition above must stay identical to the one in writeTo, or the cached length
        // would not match the bytes written.
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Each parseFrom overload passes DEFAULT_INSTANCE as the prototype; the runtime creates a
     * fresh instance from it and fills it through dynamicMethod.
     */
    public static GetPointQrcodeRsp parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static GetPointQrcodeRsp parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetPointQrcodeRsp parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static GetPointQrcodeRsp parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetPointQrcodeRsp parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static GetPointQrcodeRsp parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix, then parses exactly that many bytes, so several messages can
     * follow one another in one stream.
     */
    public static GetPointQrcodeRsp parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static GetPointQrcodeRsp parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GetPointQrcodeRsp parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static GetPointQrcodeRsp parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Starts from the empty default; the builder's first change copies it, so DEFAULT_INSTANCE
        // itself stays unchanged.
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(GetPointQrcodeRsp prototype) {
        // Merges the prototype into a fresh builder, so each field the prototype has set replaces
        // the default.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Each mutator calls copyOnWrite before delegating to the private setter on instance, so
     * messages already returned by build are not changed; the getters read instance directly.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    GetPointQrcodeRsp, Builder> implements
            GetPointQrcodeRspOrBuilder {
        // Construct using com.ai.marki.protobuf.GetPointQrcodeRsp.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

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
        public ByteString
        getMsgBytes() {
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

        @Override
        public String getImgBody() {
            return instance.getImgBody();
        }
        @Override
        public ByteString
        getImgBodyBytes() {
            return instance.getImgBodyBytes();
        }
        public Builder setImgBody(
                String value) {
            copyOnWrite();
            instance.setImgBody(value);
            return this;
        }
        public Builder clearImgBody() {
            copyOnWrite();
            instance.clearImgBody();
            return this;
        }
        public Builder setImgBodyBytes(
                ByteString value) {
            copyOnWrite();
            instance.setImgBodyBytes(value);
            return this;
        }

        @Override
        public boolean hasQrcodeInfo() {
            return instance.hasQrcodeInfo();
        }
        @Override
        public QrcodeResp getQrcodeInfo() {
            return instance.getQrcodeInfo();
        }
        public Builder setQrcodeInfo(QrcodeResp value) {
            copyOnWrite();
            instance.setQrcodeInfo(value);
            return this;
        }
        public Builder setQrcodeInfo(
                QrcodeResp.Builder builderForValue) {
            copyOnWrite();
            instance.setQrcodeInfo(builderForValue);
            return this;
        }
        public Builder mergeQrcodeInfo(QrcodeResp value) {
            copyOnWrite();
            instance.mergeQrcodeInfo(value);
            return this;
        }
        public Builder clearQrcodeInfo() {
            copyOnWrite();
            instance.clearQrcodeInfo();
            return this;
        }

        @Override
        public String getTemplateImgBody() {
            return instance.getTemplateImgBody();
        }
        @Override
        public ByteString
        getTemplateImgBodyBytes() {
            return instance.getTemplateImgBodyBytes();
        }
        public Builder setTemplateImgBody(
                String value) {
            copyOnWrite();
            instance.setTemplateImgBody(value);
            return this;
        }
        public Builder clearTemplateImgBody() {
            copyOnWrite();
            instance.clearTemplateImgBody();
            return this;
        }
        public Builder setTemplateImgBodyBytes(
                ByteString value) {
            copyOnWrite();
            instance.setTemplateImgBodyBytes(value);
            return this;
        }
    }
    /**
     * The single entry point the lite runtime calls for construction, merging, parsing and parser
     * lookup. method picks the operation, and arg0 and arg1 carry its inputs.
     */
    @Override
    @SuppressWarnings("unchecked")
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GetPointQrcodeRsp();
            }
            case IS_INITIALIZED: {
                // Returns a non-null value whatever the fields hold, since no field here is
                // required to be set.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Nothing needs freezing, because no field holds a mutable list or map.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                // Combines this message with other field by field. In a merge, each field of other
                // replaces this message's value only where other holds a non-default value; for
                // example, a code of 0 in other leaves this code unchanged.
                Visitor visitor = (Visitor) arg0;
                GetPointQrcodeRsp other = (GetPointQrcodeRsp) arg1;
                code_ = visitor.visitInt(code_ != 0, code_,
                        other.code_ != 0, other.code_);
                msg_ = visitor.visitString(
                        !msg_.isEmpty(), msg_,
                        !other.msg_.isEmpty(), other.msg_);
                imgBody_ = visitor.visitString(
                        !imgBody_.isEmpty(), imgBody_,
                        !other.imgBody_.isEmpty(), other.imgBody_);
                // The sub-message goes to the visitor whole, so in a merge two present values are
                // combined rather than one being chosen.
                qrcodeInfo_ = visitor.visitMessage(qrcodeInfo_, other.qrcodeInfo_);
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
                    boolean done = false;
                    while (!done) {
                        // readTag returns 0 at the end of input, which ends the loop. Any other
                        // tag is (field number << 3) | wire type; for example, 18 is (2 << 3) | 2,
                        // field 2 length-delimited.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown fields are skipped. skipField returns false on an
                                // end-group tag, which also stops reading.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            case 8: {

                                code_ = input.readInt32();
                                break;
                            }
                            case 18: {
                                // readStringRequireUtf8 throws on invalid UTF-8, and the catch
                                // below wraps that exception.
                                String s = input.readStringRequireUtf8();

                                msg_ = s;
                                break;
                            }
                            case 26: {
                                String s = input.readStringRequireUtf8();

                                imgBody_ = s;
                                break;
                            }
                            case 34: {
                                // If field 4 was already read, the new occurrence is merged into
                                // the earlier one instead of replacing it, so repeats of field 4
                                // in the input combine.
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
                            case 42: {
                                String s = input.readStringRequireUtf8();

                                templateImgBody_ = s;
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Attaches this partly filled instance to the exception and wraps it in an
                    // unchecked exception, since dynamicMethod declares no checked exceptions.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // Plain I/O errors become InvalidProtocolBufferException first, so callers
                    // find one exception type inside the wrapper.
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // MERGE_FROM_STREAM has no return, so once its loop ends it falls through to here and
            // returns DEFAULT_INSTANCE; the parsed data stays in this.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the volatile PARSER means at most one parser is
                // created, and every thread sees it fully built.
                if (PARSER == null) {
                    synchronized (GetPointQrcodeRsp.class) {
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


    /**
     * A shared empty message, made immutable when the class loads. It serves as the parse
     * prototype, as the starting point for builders and as the source of the clear* defaults.
     */
    private static final GetPointQrcodeRsp DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new GetPointQrcodeRsp();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static GetPointQrcodeRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<GetPointQrcodeRsp> PARSER;

    public static Parser<GetPointQrcodeRsp> parser() {
        // getParserForType comes back into the GET_PARSER branch of dynamicMethod.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
