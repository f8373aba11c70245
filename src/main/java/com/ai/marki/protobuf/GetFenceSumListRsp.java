/*
 * Holds a response made of a numeric code, a text message and an optional nested GetFenceSumData,
 * and converts it to and from the protobuf wire format on top of GeneratedMessageLite. Callers
 * build one through the nested Builder, whose setters call copyOnWrite and then the private
 * setters here, so a built message is not changed in place. writeTo and getSerializedSize skip any
 * field holding its default (zero, empty string, null). dynamicMethod is the entry the base class
 * calls to create instances and builders, visit, parse a stream and hand out the shared parser.
 * The static parse methods all start from DEFAULT_INSTANCE, which the static block makes immutable
 * when the class loads.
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

public final class GetFenceSumListRsp extends
        GeneratedMessageLite<GetFenceSumListRsp, GetFenceSumListRsp.Builder> implements
        // @@protoc_insertion_point(message_implements:GetFenceSumListRsp)
        GetFenceSumListRspOrBuilder {
    private GetFenceSumListRsp() {
        // msg_ starts as the empty string rather than null, so the isEmpty checks in writeTo,
        // getSerializedSize and VISIT run without a null test.
        msg_ = "";
    }

    public static final int CODE_FIELD_NUMBER = 1;
    /**
     * Zero counts as unset: it is neither written nor counted, so a reader of the bytes cannot
     * tell an explicit 0 from an absent code.
     */
    private int code_;
    /**
     * <pre>
     *返回值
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
     *返回值
     * </pre>
     *
     * <code>int32 code = 1;</code>
     */
    private void setCode(int value) {

        code_ = value;
    }
    /**
     * <pre>
     *返回值
     * </pre>
     *
     * <code>int32 code = 1;</code>
     */
    private void clearCode() {

        code_ = 0;
    }

    public static final int MSG_FIELD_NUMBER = 2;
    private String msg_;
    /**
     * <pre>
     *异常返回消息体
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
     *异常返回消息体
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    @Override
    public ByteString
    getMsgBytes() {
        // Encodes msg_ as UTF-8 on every call, producing a new ByteString each time; for example
        // "ok" gives two bytes.
        return ByteString.copyFromUtf8(msg_);
    }
    /**
     * <pre>
     *异常返回消息体
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    private void setMsg(
            String value) {
        // Null is rejected with NullPointerException before the field changes, which keeps msg_
        // non-null for the isEmpty calls elsewhere.
        Objects.requireNonNull(value);

        msg_ = value;
    }
    /**
     * <pre>
     *异常返回消息体
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    private void clearMsg() {

        // Resets to the default instance's msg, which is the empty string set by the constructor.
        msg_ = getDefaultInstance().getMsg();
    }
    /**
     * <pre>
     *异常返回消息体
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    private void setMsgBytes(
            ByteString value) {
        Objects.requireNonNull(value);
        // Throws if the bytes are not valid UTF-8, so this path only stores text decoded from
        // well-formed UTF-8.
        checkByteStringIsUtf8(value);

        msg_ = value.toStringUtf8();
    }

    public static final int DATA_FIELD_NUMBER = 3;
    /**
     * Null means the field is absent: hasData tests for it, and getData substitutes the default
     * GetFenceSumData so that getData never returns null.
     */
    private GetFenceSumData data_;
    /**
     * <code>.GetFenceSumData data = 3;</code>
     */
    @Override
    public boolean hasData() {
        return data_ != null;
    }
    /**
     * <code>.GetFenceSumData data = 3;</code>
     */
    @Override
    public GetFenceSumData getData() {
        return data_ == null ? GetFenceSumData.getDefaultInstance() : data_;
    }
    /**
     * <code>.GetFenceSumData data = 3;</code>
     */
    private void setData(GetFenceSumData value) {
        Objects.requireNonNull(value);
        data_ = value;
    }
    /**
     * <code>.GetFenceSumData data = 3;</code>
     */
    @SuppressWarnings("unused")
    private void setData(
            GetFenceSumData.Builder builderForValue) {
        // The builder is built at call time, so later changes to that builder do not reach data_.
        data_ = builderForValue.build();
    }
    /**
     * <code>.GetFenceSumData data = 3;</code>
     */
    private void mergeData(GetFenceSumData value) {
        // Merges only when a real, non-default value is already present, combining its fields with
        // those of value through a GetFenceSumData builder. Otherwise value simply replaces data_;
        // for example, with data_ null, mergeData(x) leaves data_ equal to x.
        if (data_ != null &&
                data_ != GetFenceSumData.getDefaultInstance()) {
            data_ =
                    GetFenceSumData.newBuilder(data_).mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
    }
    /**
     * <code>.GetFenceSumData data = 3;</code>
     */
    @SuppressWarnings("unused")
    private void clearData() {  data_ = null;
    }

    /**
     * Fields go out in field-number order, each only when it differs from its default. These are
     * the same conditions getSerializedSize uses, so the byte count it predicts equals what is
     * written here.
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
        if (data_ != null) {
            output.writeMessage(3, getData());
        }
    }

    @Override
    public int getSerializedSize() {
        // A value of -1 marks the size as not yet computed; after the first call the cached value
        // is returned without walking the fields again.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (code_ != 0) {
            // For example, code_ = 5 costs 2 bytes: one tag byte and one varint byte. A negative
            // code such as -1 costs 11, because int32 negatives are sign-extended to a 10-byte
            // varint.
            size += CodedOutputStream
                    .computeInt32Size(1, code_);
        }
        if (!msg_.isEmpty()) {
            // For example, msg_ = "ok" costs 4 bytes: the tag, the length 2, and the two
            // characters.
            size += CodedOutputStream
                    .computeStringSize(2, getMsg());
        }
        if (data_ != null) {
            // This counts the tag, the length prefix and the nested message's own size. An empty
            // but present GetFenceSumData still costs 2 bytes (tag plus length 0), so presence
            // depends on null, not on content.
            size += CodedOutputStream
                    .computeMessageSize(3, getData());
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static GetFenceSumListRsp parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        // Every parseFrom overload hands DEFAULT_INSTANCE to GeneratedMessageLite as the prototype
        // from which the result is created and filled.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GetFenceSumListRsp parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetFenceSumListRsp parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GetFenceSumListRsp parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetFenceSumListRsp parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static GetFenceSumListRsp parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GetFenceSumListRsp parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix first and then only that many bytes, so several messages
        // can be read one after another from one stream.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static GetFenceSumListRsp parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GetFenceSumListRsp parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static GetFenceSumListRsp parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Each call yields a builder whose fields all start at their defaults.
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(GetFenceSumListRsp prototype) {
        // Starts from defaults and merges the prototype in, so the builder begins with the
        // prototype's non-default fields.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code GetFenceSumListRsp}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    GetFenceSumListRsp, Builder> implements
            // @@protoc_insertion_point(builder_implements:GetFenceSumListRsp)
            GetFenceSumListRspOrBuilder {
        // Construct using com.ai.marki.protobuf.GetFenceSumListRsp.newBuilder()
        private Builder() {
            // The builder starts out pointing at DEFAULT_INSTANCE; the first copyOnWrite replaces
            // it with a private mutable copy, so writes do not reach DEFAULT_INSTANCE.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         *返回值
         * </pre>
         *
         * <code>int32 code = 1;</code>
         */
        @Override
        public int getCode() {
            return instance.getCode();
        }
        /**
         * <pre>
         *返回值
         * </pre>
         *
         * <code>int32 code = 1;</code>
         */
        public Builder setCode(int value) {
            // copyOnWrite must come before the private setter; without it, the change could land
            // in an instance already returned by build().
            copyOnWrite();
            instance.setCode(value);
            return this;
        }
        /**
         * <pre>
         *返回值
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
         *异常返回消息体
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
         *异常返回消息体
         * </pre>
         *
         * <code>string msg = 2;</code>
         */
        @Override
        public ByteString
        getMsgBytes() {
            return instance.getMsgBytes();
        }
        /**
         * <pre>
         *异常返回消息体
         * </pre>
         *
         * <code>string msg = 2;</code>
         */
        public Builder setMsg(
                String value) {
            copyOnWrite();
            instance.setMsg(value);
            return this;
        }
        /**
         * <pre>
         *异常返回消息体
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
         *异常返回消息体
         * </pre>
         *
         * <code>string msg = 2;</code>
         */
        public Builder setMsgBytes(
                ByteString value) {
            copyOnWrite();
            instance.setMsgBytes(value);
            return this;
        }

        /**
         * <code>.GetFenceSumData data = 3;</code>
         */
        @Override
        public boolean hasData() {
            return instance.hasData();
        }
        /**
         * <code>.GetFenceSumData data = 3;</code>
         */
        @Override
        public GetFenceSumData getData() {
            return instance.getData();
        }
        /**
         * <code>.GetFenceSumData data = 3;</code>
         */
        public Builder setData(GetFenceSumData value) {
            copyOnWrite();
            instance.setData(value);
            return this;
        }
        /**
         * <code>.GetFenceSumData data = 3;</code>
         */
        public Builder setData(
                GetFenceSumData.Builder builderForValue) {
            copyOnWrite();
            // Passes the builder on; the instance method calls build() on it straight away.
            instance.setData(builderForValue);
            return this;
        }
        /**
         * <code>.GetFenceSumData data = 3;</code>
         */
        public Builder mergeData(GetFenceSumData value) {
            copyOnWrite();
            instance.mergeData(value);
            return this;
        }
        /**
         * <code>.GetFenceSumData data = 3;</code>
         */
        public Builder clearData() {  copyOnWrite();
            instance.clearData();
            return this;
        }

        // @@protoc_insertion_point(builder_scope:GetFenceSumListRsp)
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // This is the single dispatch point that GeneratedMessageLite calls for lifecycle
        // operations; any operation without a case here ends in UnsupportedOperationException.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GetFenceSumListRsp();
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
                GetFenceSumListRsp other = (GetFenceSumListRsp) arg1;
                // Each scalar is visited with flags saying whether it differs from its default on
                // this message and on other, and the visitor decides from those flags which value
                // to keep.
                code_ = visitor.visitInt(code_ != 0, code_,
                        other.code_ != 0, other.code_);
                msg_ = visitor.visitString(!msg_.isEmpty(), msg_,
                        !other.msg_.isEmpty(), other.msg_);
                data_ = (GetFenceSumData) visitor.visitMessage(data_, other.data_);
                MergeFromVisitor
                        mergeVisitor = MergeFromVisitor.INSTANCE;

                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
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
                                // Fields with unknown numbers are skipped rather than rejected;
                                // skipField returns false on an end-group tag, which also ends the
                                // loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // Tag 8 is field 1 with wire type 0 (varint): 1 << 3 | 0.
                            case 8: {

                                code_ = input.readInt32();
                                break;
                            }
                            // Tag 18 is field 2, length-delimited: 2 << 3 | 2.
                            // readStringRequireUtf8 throws on invalid UTF-8.
                            case 18: {
                                String s = input.readStringRequireUtf8();

                                msg_ = s;
                                break;
                            }
                            // Tag 26 is field 3, length-delimited: 3 << 3 | 2. If data_ was
                            // already set by an earlier occurrence of the field in the same input,
                            // the newly read message is merged into it rather than replacing it.
                            case 26: {
                                GetFenceSumData.Builder subBuilder = null;
                                if (data_ != null) {
                                    subBuilder = data_.toBuilder();
                                }
                                data_ = input.readMessage(GetFenceSumData.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(data_);
                                    data_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The partly filled message is attached to the exception, which is wrapped in
                    // RuntimeException because dynamicMethod declares no checked exceptions.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // Other I/O errors are first turned into InvalidProtocolBufferException with
                    // the same text and the partial message, so callers see one exception type.
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked creation: the volatile PARSER is read without a lock, and only
                // while it is still null does a thread take the class lock and test again, so at
                // most one parser is created and then shared.
                if (PARSER == null) {    synchronized (GetFenceSumListRsp.class) {
                    if (PARSER == null) {
                        PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                    }
                }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:GetFenceSumListRsp)
    private static final GetFenceSumListRsp DEFAULT_INSTANCE = new GetFenceSumListRsp();
    static {
        // Freezes the shared default right after construction, since every parse and every
        // newBuilder starts from it and getDefaultInstance hands it out.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static GetFenceSumListRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<GetFenceSumListRsp> PARSER;

    public static Parser<GetFenceSumListRsp> parser() {
        // Goes through getParserForType, which reaches the GET_PARSER case of dynamicMethod and
        // its lazily created PARSER.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
