/*
 * Holds the reply to adding a work order as a protobuf-lite message with three fields: an int
 * code, a string msg and a nested WorkOrderInfo. Callers cannot change an instance, because its
 * setters are private. The Builder calls copyOnWrite and then changes its own working instance
 * through those setters. writeTo and getSerializedSize encode only fields that differ from their
 * defaults. Parsing goes through the MERGE_FROM_STREAM case of dynamicMethod, which the static
 * parseFrom overloads reach by passing DEFAULT_INSTANCE. The frozen DEFAULT_INSTANCE also seeds
 * new builders and the lazily created parser.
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
import java.util.Objects;

public final class AddWorkOrderRsp extends GeneratedMessageLite<AddWorkOrderRsp, AddWorkOrderRsp.Builder>
        implements AddWorkOrderRspOrBuilder {

    private AddWorkOrderRsp() {
    }

    public static final int CODE_FIELD_NUMBER = 1;

    /**
     * Zero means unset and is never written to the wire, so a received code of 0 cannot be told
     * apart from a missing one.
     */
    private int code_;

    public static final int MSG_FIELD_NUMBER = 2;

    /**
     * Starts as the empty string and is never null, because both setters reject null; writeTo
     * treats the empty string as unset.
     */
    private String msg_ = "";

    public static final int INFO_FIELD_NUMBER = 3;

    /**
     * Null means unset. getInfo hides this by returning the default WorkOrderInfo, so only hasInfo
     * tells the two cases apart.
     */
    private WorkOrderInfo info_;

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

        code_ = 0;
    }

    @Override
    public String getMsg() {
        return msg_;
    }

    /**
     * <code>string msg = 2;</code>
     *
     * @return The bytes for msg.
     */
    @Override
    public ByteString
    getMsgBytes() {
        // Encodes a new UTF-8 ByteString on each call instead of caching one.
        return ByteString.copyFromUtf8(msg_);
    }

    /**
     * <code>string msg = 2;</code>
     *
     * @param value The msg to set.
     */
    private void setMsg(
            String value) {
        Objects.requireNonNull(value);

        msg_ = value;
    }

    /**
     * <code>string msg = 2;</code>
     */
    private void clearMsg() {

        // Restores the default instance's value, the empty string, so writeTo skips the field
        // again.
        msg_ = getDefaultInstance().getMsg();
    }

    /**
     * <code>string msg = 2;</code>
     *
     * @param value The bytes for msg to set.
     */
    private void setMsgBytes(
            ByteString value) {
        Objects.requireNonNull(value);
        // Rejects bytes that are not valid UTF-8 with IllegalArgumentException before decoding, so
        // msg_ only ever holds text that encodes back to the same bytes.
        AbstractMessageLite.checkByteStringIsUtf8(value);

        msg_ = value.toStringUtf8();
    }

    @Override
    public boolean hasInfo() {
        return info_ != null;
    }

    @Override
    public WorkOrderInfo getInfo() {
        return info_ == null ? WorkOrderInfo.getDefaultInstance() : info_;
    }

    /**
     * <code>WorkOrderInfo info = 3;</code>
     */
    private void setInfo(WorkOrderInfo value) {
        Objects.requireNonNull(value);
        info_ = value;

    }

    /**
     * <code>WorkOrderInfo info = 3;</code>
     */
    private void setInfo(
            WorkOrderInfo.Builder builderForValue) {
        info_ = builderForValue.build();

    }

    /**
     * <code>WorkOrderInfo info = 3;</code>
     */
    private void mergeInfo(WorkOrderInfo value) {
        // Merges field by field only when a non-default message is already held; otherwise the
        // incoming value replaces the field outright. buildPartial skips the initialization check
        // on the merged result.
        if (info_ != null &&
                info_ != WorkOrderInfo.getDefaultInstance()) {
            info_ =
                    WorkOrderInfo.newBuilder(info_).mergeFrom(value).buildPartial();
        } else {
            info_ = value;
        }

    }

    /**
     * <code>WorkOrderInfo info = 3;</code>
     */
    private void clearInfo() {
        info_ = null;

    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Writes fields in field-number order and only when they differ from their defaults, using
        // the same checks as getSerializedSize so the written length matches the computed size.
        if (code_ != 0) {
            output.writeInt32(1, code_);
        }
        if (!msg_.isEmpty()) {
            output.writeString(2, getMsg());
        }
        if (info_ != null) {
            output.writeMessage(3, getInfo());
        }
    }

    @Override
    public int getSerializedSize() {
        // memoizedSerializedSize is -1 until the first computation, and later calls reuse the
        // stored value. For example, code 5 with an empty msg and no info gives
        // computeInt32Size(1, 5), which is one tag byte plus one varint byte, for a total of 2.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (code_ != 0) {
            size += CodedOutputStream.computeInt32Size(1, code_);
        }
        if (!msg_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, getMsg());
        }
        if (info_ != null) {
            size += CodedOutputStream.computeMessageSize(3, getInfo());
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static AddWorkOrderRsp parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        // Each parseFrom overload hands DEFAULT_INSTANCE to GeneratedMessageLite as the prototype
        // of the type; malformed input surfaces as InvalidProtocolBufferException.
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static AddWorkOrderRsp parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AddWorkOrderRsp parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static AddWorkOrderRsp parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AddWorkOrderRsp parseFrom(java.io.InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static AddWorkOrderRsp parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AddWorkOrderRsp parseDelimitedFrom(java.io.InputStream input)
            throws IOException {
        // Reads a varint length prefix first and then exactly that many bytes as one message, so
        // several messages can follow one another in a single stream.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static AddWorkOrderRsp parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AddWorkOrderRsp parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static AddWorkOrderRsp parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AddWorkOrderRsp.Builder newBuilder() {
        return (AddWorkOrderRsp.Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static AddWorkOrderRsp.Builder newBuilder(AddWorkOrderRsp prototype) {
        // Starts from the defaults and merges prototype in, so the builder begins holding
        // prototype's non-default fields.
        return (AddWorkOrderRsp.Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    AddWorkOrderRsp, AddWorkOrderRsp.Builder> implements
            AddWorkOrderRspOrBuilder {
        // Construct using com.ai.marki.protobuf.AddWorkOrderRsp.newBuilder()
        private Builder() {
            // The builder works on an instance derived from DEFAULT_INSTANCE. Each setter calls
            // copyOnWrite first, so a message already returned from this builder is not altered by
            // later changes.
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
         *
         * @return The msg.
         */
        @Override
        public String getMsg() {
            return instance.getMsg();
        }

        /**
         * <code>string msg = 2;</code>
         *
         * @return The bytes for msg.
         */
        @Override
        public ByteString
        getMsgBytes() {
            return instance.getMsgBytes();
        }

        /**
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
         * <code>string msg = 2;</code>
         */
        public Builder clearMsg() {
            copyOnWrite();
            instance.clearMsg();
            return this;
        }

        /**
         * <code>string msg = 2;</code>
         *
         * @param value The bytes for msg to set.
         */
        public Builder setMsgBytes(
                ByteString value) {
            copyOnWrite();
            instance.setMsgBytes(value);
            return this;
        }

        @Override
        public boolean hasInfo() {
            return instance.hasInfo();
        }

        @Override
        public WorkOrderInfo getInfo() {
            return instance.getInfo();
        }

        /**
         * <code>WorkOrderInfo info = 3;</code>
         */
        public Builder setInfo(WorkOrderInfo value) {
            copyOnWrite();
            instance.setInfo(value);
            return this;
        }

        /**
         * <code>WorkOrderInfo info = 3;</code>
         */
        public Builder setInfo(
                WorkOrderInfo.Builder builderForValue) {
            copyOnWrite();
            instance.setInfo(builderForValue);
            return this;
        }

        /**
         * <code>WorkOrderInfo info = 3;</code>
         */
        public Builder mergeInfo(WorkOrderInfo value) {
            copyOnWrite();
            instance.mergeInfo(value);
            return this;
        }

        /**
         * <code>WorkOrderInfo info = 3;</code>
         */
        public Builder clearInfo() {
            copyOnWrite();
            instance.clearInfo();
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // Creates the fresh mutable message that builders and parsing fill in.
                return new AddWorkOrderRsp();
            }
            case IS_INITIALIZED: {
                // A non-null answer reports the message as initialized, since this message has no
                // required fields to check.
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
                AddWorkOrderRsp other = (AddWorkOrderRsp) arg1;
                // Each visit call is told whether this message and the other one carry a
                // non-default value. When merging, a non-zero other.code_ replaces the current
                // value, while a zero other.code_ leaves it alone.
                code_ = visitor.visitInt(code_ != 0, code_,
                        other.code_ != 0, other.code_);
                msg_ = visitor.visitString(!msg_.isEmpty(), msg_,
                        !other.msg_.isEmpty(), other.msg_);
                info_ = (WorkOrderInfo) visitor.visitMessage(info_, other.info_);
                MergeFromVisitor mergeVisitor = GeneratedMessageLite.MergeFromVisitor
                        .INSTANCE;
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                // Reads tags until the end of input, which readTag reports as 0, or until
                // skipField returns false on an end-group tag.
                while (!done) {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Fields with unknown numbers are skipped and discarded, not kept.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // Tag 8 is field 1 with wire type 0 (varint): 1 << 3 | 0 = 8. A
                            // repeated occurrence overwrites the earlier value.
                            case 8: {

                                code_ = input.readInt32();
                                break;
                            }
                            // Tag 18 is field 2 with wire type 2 (length-delimited): 2 << 3 | 2 =
                            // 18. Invalid UTF-8 raises InvalidProtocolBufferException here.
                            case 18: {
                                String s = input.readStringRequireUtf8();

                                msg_ = s;
                                break;
                            }
                            // Tag 26 is field 3, length-delimited: 3 << 3 | 2 = 26. When the field
                            // appears more than once, the later message is merged into the earlier
                            // one instead of replacing it.
                            case 26: {
                                WorkOrderInfo.Builder subBuilder = null;
                                if (info_ != null) {
                                    subBuilder = info_.toBuilder();
                                }
                                info_ = input.readMessage(WorkOrderInfo.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(info_);
                                    info_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Parse errors leave dynamicMethod as a RuntimeException that wraps an
                        // InvalidProtocolBufferException carrying the partly filled message. Plain
                        // IOExceptions are converted to the same form.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            }
            // MERGE_FROM_STREAM has no break, so once its loop ends, control falls through to this
            // case and returns DEFAULT_INSTANCE.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: the volatile PARSER lets the unsynchronized first read
                // see a fully built parser, and the lock ensures only one parser is created.
                if (PARSER == null) {
                    synchronized (AddWorkOrderRsp.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<AddWorkOrderRsp>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        // Any other MethodToInvoke value is not handled by this message type.
        throw new UnsupportedOperationException();
    }

    private static final AddWorkOrderRsp DEFAULT_INSTANCE;

    static {
        // The default instance is frozen right after creation. getInfo's fallback for a nested
        // message, clearMsg and every new builder rely on its field values.
        AddWorkOrderRsp defaultInstance = new AddWorkOrderRsp();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.makeImmutable();
    }

    public static AddWorkOrderRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<AddWorkOrderRsp> PARSER;

    public static Parser<AddWorkOrderRsp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
