/*
 * Holds the response to a work-order trend request: an int return code, a text message and an
 * optional nested WorkOrderTrendStatic. The message itself only exposes getters, while its nested
 * Builder changes fields by calling copyOnWrite and then the message's private setters. writeTo
 * and getSerializedSize skip every field left at its default value. Parsing starts in the static
 * parseFrom overloads, and the tag loop in dynamicMethod's MERGE_FROM_STREAM case decodes the
 * fields. A single immutable DEFAULT_INSTANCE, built in the static initializer, serves as the
 * empty value, the builder prototype and the parser source.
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
 * <pre>
 *获取工单趋势图数据-接口
 * </pre>
 *
 * Protobuf type {@code GetWorkOrderTrendStaticRsp}
 */
public  final class GetWorkOrderTrendStaticRsp extends
        GeneratedMessageLite<GetWorkOrderTrendStaticRsp, GetWorkOrderTrendStaticRsp.Builder> implements
        // @@protoc_insertion_point(message_implements:GetWorkOrderTrendStaticRsp)
        GetWorkOrderTrendStaticRspOrBuilder {
    /**
     * Starts msg_ as an empty string rather than null, so writeTo, getSerializedSize and the VISIT
     * case can call isEmpty on it without a null check; code_ starts at 0 and staticInfo_ at null,
     * and each of these means not set.
     */
    private GetWorkOrderTrendStaticRsp() {
        msg_ = "";
    }
    public static final int CODE_FIELD_NUMBER = 1;
    /**
     * Return code. 0 is the default and is never written, so a code of 0 and a missing code read
     * back the same.
     */
    private int code_;
    /**
     * <pre>
     *返回码
     * </pre>
     *
     * <code>int32 code = 1;</code>
     */
    public int getCode() {
        return code_;
    }
    /**
     * <pre>
     *返回码
     * </pre>
     *
     * <code>int32 code = 1;</code>
     */
    private void setCode(int value) {
        
        // Private: only the Builder calls this, after copyOnWrite, so a message that has already
        // been handed out does not change.
        code_ = value;
    }
    /**
     * <pre>
     *返回码
     * </pre>
     *
     * <code>int32 code = 1;</code>
     */
    private void clearCode() {
        
        code_ = 0;
    }

    public static final int MSG_FIELD_NUMBER = 2;
    /**
     * Never null, because the constructor sets it to an empty string and both setters reject null.
     */
    private String msg_;
    /**
     * <pre>
     *返回消息
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    public String getMsg() {
        return msg_;
    }
    /**
     * <pre>
     *返回消息
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    public ByteString
    getMsgBytes() {
        // Encodes the current string to UTF-8 on every call; nothing is cached.
        return ByteString.copyFromUtf8(msg_);
    }
    /**
     * <pre>
     *返回消息
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    private void setMsg(
            String value) {
        // Null is rejected rather than stored, because the isEmpty checks in writeTo and
        // getSerializedSize need a non-null string.
        if (value == null) {
            throw new NullPointerException();
        }
        
        msg_ = value;
    }
    /**
     * <pre>
     *返回消息
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    private void clearMsg() {
        
        // Resets to the default instance's value, the empty string set in the constructor, so
        // writeTo skips the field afterwards.
        msg_ = getDefaultInstance().getMsg();
    }
    /**
     * <pre>
     *返回消息
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    private void setMsgBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Rejects byte strings that are not valid UTF-8 before decoding, so the field only holds
        // text that the parser would also accept.
        checkByteStringIsUtf8(value);
        msg_ = value.toStringUtf8();
        
    }

    public static final int STATICINFO_FIELD_NUMBER = 3;
    /**
     * Null means absent. hasStaticInfo reports that state, while getStaticInfo substitutes the
     * default instance so callers never receive null.
     */
    private WorkOrderTrendStatic staticInfo_;
    /**
     * <pre>
     *工单静态信息
     * </pre>
     *
     * <code>.WorkOrderTrendStatic staticInfo = 3;</code>
     */
    public boolean hasStaticInfo() {
        return staticInfo_ != null;
    }
    /**
     * <pre>
     *工单静态信息
     * </pre>
     *
     * <code>.WorkOrderTrendStatic staticInfo = 3;</code>
     */
    public WorkOrderTrendStatic getStaticInfo() {
        return staticInfo_ == null ? WorkOrderTrendStatic.getDefaultInstance() : staticInfo_;
    }
    /**
     * <pre>
     *工单静态信息
     * </pre>
     *
     * <code>.WorkOrderTrendStatic staticInfo = 3;</code>
     */
    private void setStaticInfo(WorkOrderTrendStatic value) {
        if (value == null) {
            throw new NullPointerException();
        }
        staticInfo_ = value;
        
    }
    /**
     * <pre>
     *工单静态信息
     * </pre>
     *
     * <code>.WorkOrderTrendStatic staticInfo = 3;</code>
     */
    private void setStaticInfo(
            WorkOrderTrendStatic.Builder builderForValue) {
        // Builds the given builder immediately, so later changes to builderForValue do not reach
        // this message.
        staticInfo_ = builderForValue.build();
        
    }
    /**
     * <pre>
     *工单静态信息
     * </pre>
     *
     * <code>.WorkOrderTrendStatic staticInfo = 3;</code>
     */
    private void mergeStaticInfo(WorkOrderTrendStatic value) {
        // Merges only when a real value is already stored, combining the two field by field on a
        // copy. A null or default-instance value is simply replaced by value.
        if (staticInfo_ != null &&
                staticInfo_ != WorkOrderTrendStatic.getDefaultInstance()) {
            staticInfo_ =
                    WorkOrderTrendStatic.newBuilder(staticInfo_).mergeFrom(value).buildPartial();
        } else {
            staticInfo_ = value;
        }
        
    }
    /**
     * <pre>
     *工单静态信息
     * </pre>
     *
     * <code>.WorkOrderTrendStatic staticInfo = 3;</code>
     */
    private void clearStaticInfo() {  staticInfo_ = null;
        
    }

    /**
     * Writes fields in field-number order and skips any at its default. For example, code 0, an
     * empty msg and no staticInfo produce zero bytes, while code 5 alone writes the bytes 0x08
     * 0x05, where tag 8 is field 1 shifted left by 3 with varint wire type 0.
     */
    public void writeTo(CodedOutputStream output)
            throws IOException {
        if (code_ != 0) {
            output.writeInt32(1, code_);
        }
        if (!msg_.isEmpty()) {
            output.writeString(2, getMsg());
        }
        if (staticInfo_ != null) {
            output.writeMessage(3, getStaticInfo());
        }
    }

    public int getSerializedSize() {
        // -1 marks a size not yet computed. The setters never reset this cache, so it relies on
        // the message staying unchanged once it has been sized.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (code_ != 0) {
            // For example, code 5 takes 1 tag byte plus 1 value byte, 2 in all. A negative code
            // such as -1 is sign-extended to a 10-byte varint, giving 11.
            size += CodedOutputStream
                    .computeInt32Size(1, code_);
        }
        if (!msg_.isEmpty()) {
            // For example, msg "ok" adds 1 tag byte, 1 length byte and 2 data bytes, 4 in all.
            size += CodedOutputStream
                    .computeStringSize(2, getMsg());
        }
        if (staticInfo_ != null) {
            // The nested size includes its tag and its length prefix.
            size += CodedOutputStream
                    .computeMessageSize(3, getStaticInfo());
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static GetWorkOrderTrendStaticRsp parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        // Each parse overload passes DEFAULT_INSTANCE as the prototype to an inherited helper. The
        // overloads differ only in the input source and in whether an extension registry is
        // supplied.
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GetWorkOrderTrendStaticRsp parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetWorkOrderTrendStaticRsp parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GetWorkOrderTrendStaticRsp parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetWorkOrderTrendStaticRsp parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static GetWorkOrderTrendStaticRsp parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GetWorkOrderTrendStaticRsp parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix first and then only that many bytes, so several messages
        // can be read one after another from one stream.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static GetWorkOrderTrendStaticRsp parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GetWorkOrderTrendStaticRsp parseFrom(
            CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static GetWorkOrderTrendStaticRsp parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Starts from the default instance, so every field of a new builder is at its default.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(GetWorkOrderTrendStaticRsp prototype) {
        // Copies the prototype's non-default fields onto a fresh builder; the prototype itself is
        // left unchanged.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * <pre>
     *获取工单趋势图数据-接口
     * </pre>
     *
     * Protobuf type {@code GetWorkOrderTrendStaticRsp}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    GetWorkOrderTrendStaticRsp, Builder> implements
            // @@protoc_insertion_point(builder_implements:GetWorkOrderTrendStaticRsp)
            GetWorkOrderTrendStaticRspOrBuilder {
        // Construct using GetWorkOrderTrendStaticRsp.newBuilder()
        private Builder() {
            // Each mutating method below calls copyOnWrite before touching instance, so a message
            // already returned by build keeps its values, while the getters read instance
            // directly.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         *返回码
         * </pre>
         *
         * <code>int32 code = 1;</code>
         */
        public int getCode() {
            return instance.getCode();
        }
        /**
         * <pre>
         *返回码
         * </pre>
         *
         * <code>int32 code = 1;</code>
         */
        public Builder setCode(int value) {
            copyOnWrite();
            instance.setCode(value);
            return this;
        }
        /**
         * <pre>
         *返回码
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
         *返回消息
         * </pre>
         *
         * <code>string msg = 2;</code>
         */
        public String getMsg() {
            return instance.getMsg();
        }
        /**
         * <pre>
         *返回消息
         * </pre>
         *
         * <code>string msg = 2;</code>
         */
        public ByteString
        getMsgBytes() {
            return instance.getMsgBytes();
        }
        /**
         * <pre>
         *返回消息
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
         *返回消息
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
         *返回消息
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
         * <pre>
         *工单静态信息
         * </pre>
         *
         * <code>.WorkOrderTrendStatic staticInfo = 3;</code>
         */
        public boolean hasStaticInfo() {
            return instance.hasStaticInfo();
        }
        /**
         * <pre>
         *工单静态信息
         * </pre>
         *
         * <code>.WorkOrderTrendStatic staticInfo = 3;</code>
         */
        public WorkOrderTrendStatic getStaticInfo() {
            return instance.getStaticInfo();
        }
        /**
         * <pre>
         *工单静态信息
         * </pre>
         *
         * <code>.WorkOrderTrendStatic staticInfo = 3;</code>
         */
        public Builder setStaticInfo(WorkOrderTrendStatic value) {
            copyOnWrite();
            instance.setStaticInfo(value);
            return this;
        }
        /**
         * <pre>
         *工单静态信息
         * </pre>
         *
         * <code>.WorkOrderTrendStatic staticInfo = 3;</code>
         */
        public Builder setStaticInfo(
                WorkOrderTrendStatic.Builder builderForValue) {
            copyOnWrite();
            // Stores the builder's built result, not the builder itself.
            instance.setStaticInfo(builderForValue);
            return this;
        }
        /**
         * <pre>
         *工单静态信息
         * </pre>
         *
         * <code>.WorkOrderTrendStatic staticInfo = 3;</code>
         */
        public Builder mergeStaticInfo(WorkOrderTrendStatic value) {
            copyOnWrite();
            // Follows the merge rule of the message's own mergeStaticInfo: it merges into an
            // existing value and replaces an absent or default one.
            instance.mergeStaticInfo(value);
            return this;
        }
        /**
         * <pre>
         *工单静态信息
         * </pre>
         *
         * <code>.WorkOrderTrendStatic staticInfo = 3;</code>
         */
        public Builder clearStaticInfo() {  copyOnWrite();
            instance.clearStaticInfo();
            return this;
        }

        // @@protoc_insertion_point(builder_scope:GetWorkOrderTrendStaticRsp)
    }
    /**
     * Single dispatch point for instance creation, merging, stream parsing and parser access. arg0
     * and arg1 carry case-specific inputs: a Visitor and another message for VISIT, or a
     * CodedInputStream and an extension registry for MERGE_FROM_STREAM.
     */
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GetWorkOrderTrendStaticRsp();
            }
            case IS_INITIALIZED: {
                // Any non-null result reports the message as initialized; no field here is
                // required, so there is nothing to check.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Nothing to freeze, since the message has no repeated or map fields.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                GetWorkOrderTrendStaticRsp other = (GetWorkOrderTrendStaticRsp) arg1;
                // For each field, the visitor receives a flag for whether each side holds a
                // non-default value, plus both values, and returns the value to keep. When
                // merging, a non-default value on the other side wins, so code 0 merged with code
                // 7 gives 7.
                code_= visitor.visitInt(code_ != 0, code_, other.code_ != 0, other.code_);
                msg_ = visitor.visitString(!msg_.isEmpty(), msg_,
                        !other.msg_.isEmpty(), other.msg_);
                // Nested messages are passed to the visitor without flags; null stands for absent.
                staticInfo_ = (WorkOrderTrendStatic) visitor.visitMessage(staticInfo_, other.staticInfo_);
                if (visitor == MergeFromVisitor
                        .INSTANCE) {
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry =
                        (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // Each tag packs the field number and the wire type. 8 is field 1 as a
                        // varint (1 << 3 | 0), 18 is field 2 length-delimited (2 << 3 | 2), and 26
                        // is field 3 length-delimited (3 << 3 | 2). A tag of 0 means the end of
                        // the input.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown fields are skipped, not kept. skipField returns false on
                                // an end-group tag, which also stops the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            case 8: {

                                // A later occurrence of field 1 replaces an earlier one.
                                code_ = input.readInt32();
                                break;
                            }
                            case 18: {
                                // Fails the parse on bytes that are not valid UTF-8, the same rule
                                // setMsgBytes applies. A later occurrence of field 2 replaces an
                                // earlier one.
                                String s = input.readStringRequireUtf8();

                                msg_ = s;
                                break;
                            }
                            case 26: {
                                WorkOrderTrendStatic.Builder subBuilder = null;
                                // When field 3 appears more than once, the occurrences are merged
                                // rather than the last one winning: the earlier value becomes a
                                // builder and the newly read one is merged into it.
                                if (staticInfo_ != null) {
                                    subBuilder = staticInfo_.toBuilder();
                                }
                                staticInfo_ = input.readMessage(WorkOrderTrendStatic.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(staticInfo_);
                                    staticInfo_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Rethrows unchecked, with this partly filled message attached. A plain
                    // IOException is first wrapped as an InvalidProtocolBufferException, so the
                    // cause always has that one type.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                } finally {
                }
                // falls through to return the default instance
            }
            // Also reached by fall-through after a successful stream merge. The parsed data lives
            // in this object, and the returned default instance is not the parse result.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the volatile PARSER, so the parser is created at most
                // once and other threads see it fully built.
                if (PARSER == null) {    synchronized (GetWorkOrderTrendStaticRsp.class) {
                    if (PARSER == null) {
                        PARSER = new DefaultInstanceBasedParser<>(
                                DEFAULT_INSTANCE);
                    }
                }
                }
                return PARSER;
            }
        }
        // Reached by any MethodToInvoke constant that has no case above.
        throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:GetWorkOrderTrendStaticRsp)
    private static final GetWorkOrderTrendStaticRsp DEFAULT_INSTANCE;
    static {
        // Made immutable before any other use, since it backs empty values, clearMsg, new builders
        // and every parse call.
        DEFAULT_INSTANCE = new GetWorkOrderTrendStaticRsp();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static GetWorkOrderTrendStaticRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Created lazily by the GET_PARSER case on the first request.
     */
    private static volatile com.google.protobuf.Parser<GetWorkOrderTrendStaticRsp> PARSER;

    public static com.google.protobuf.Parser<GetWorkOrderTrendStaticRsp> parser() {
        // Returns the shared parser that the GET_PARSER case creates on first use.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
