/*
 * Holds a work-order update response with three optional fields: an int code, a string msg and a
 * nested WorkOrderProgressInfo info, stored in an instance that is not changed once built. Callers
 * change fields only through Builder, which calls copyOnWrite and then the private setters on its
 * own working instance. writeTo and getSerializedSize emit only fields that differ from their
 * defaults, and they cache the size. The static parse methods pass DEFAULT_INSTANCE to the
 * inherited protobuf-lite helpers, which call back into dynamicMethod to create, fill and merge
 * instances. DEFAULT_INSTANCE and the lazily created PARSER are shared by every caller.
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

public final class UpdateWorkOrderRsp extends
        GeneratedMessageLite<UpdateWorkOrderRsp, UpdateWorkOrderRsp.Builder> implements
        UpdateWorkOrderRspOrBuilder {

    /**
     * Starting msg_ at "" keeps it non-null, which writeTo, getSerializedSize and the VISIT branch
     * rely on when they call msg_.isEmpty() without checking for null.
     */
    private UpdateWorkOrderRsp() {
        msg_ = "";
    }

    public static final int CODE_FIELD_NUMBER = 1;
    /**
     * Zero counts as "not set": writeTo skips it and VISIT treats it as absent, so an explicit 0
     * cannot be told apart from an unset code.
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
     * <code>optional string msg = 2;</code>
     */
    public String getMsg() {
        return msg_;
    }

    /**
     * <code>optional string msg = 2;</code>
     */
    public ByteString
    getMsgBytes() {
        // The string is encoded to UTF-8 on every call, so each call builds a new ByteString
        // rather than returning a cached one.
        return ByteString.copyFromUtf8(msg_);
    }

    /**
     * <code>optional string msg = 2;</code>
     */
    private void setMsg(
            String value) {
        // A null argument throws NullPointerException here, so msg_ keeps its non-null rule.
        Objects.requireNonNull(value);

        msg_ = value;
    }

    /**
     * <code>optional string msg = 2;</code>
     */
    private void clearMsg() {

        // This resets msg_ to the default instance's value, which is "" because the constructor
        // sets it.
        msg_ = getDefaultInstance().getMsg();
    }

    /**
     * <code>optional string msg = 2;</code>
     */
    private void setMsgBytes(
            ByteString value) {
        Objects.requireNonNull(value);
        // Bytes that are not valid UTF-8 are rejected before anything is stored, so msg_ always
        // holds text that setMsg could also have accepted.
        checkByteStringIsUtf8(value);
        msg_ = value.toStringUtf8();

    }

    public static final int INFO_FIELD_NUMBER = 3;
    /**
     * Null means the field is absent; it is the only state in which hasInfo returns false.
     */
    private WorkOrderProgressInfo info_;
    /**
     * <code>optional WorkOrderProgressInfo info = 3;</code>
     */
    public boolean hasInfo() {
        return info_ != null;
    }
    /**
     * <code>optional WorkOrderProgressInfo info = 3;</code>
     */
    public WorkOrderProgressInfo getInfo() {
        // Callers never get null back; an absent field reads as the empty default message.
        return info_ == null ? WorkOrderProgressInfo.getDefaultInstance() : info_;
    }
    /**
     * <code>optional WorkOrderProgressInfo info = 3;</code>
     */
    private void setInfo(WorkOrderProgressInfo value) {
        Objects.requireNonNull(value);
        info_ = value;


    }
    /**
     * <code>optional WorkOrderProgressInfo info = 3;</code>
     */
    private void setInfo(
            WorkOrderProgressInfo.Builder builder) {
        // The builder's result is stored as a snapshot, so later edits to that builder do not
        // reach this field.
        info_ = builder.build();

    }
    /**
     * <code>optional WorkOrderProgressInfo info = 3;</code>
     */
    private void mergeInfo(WorkOrderProgressInfo value) {
        // When an info is already present and is not the default, value is merged into a copy of
        // it field by field; otherwise value simply replaces it. For example, mergeInfo(v) on a
        // message with no info just stores v.
        if (info_ != null &&
                info_ != WorkOrderProgressInfo.getDefaultInstance()) {
            info_ =
                    WorkOrderProgressInfo.newBuilder(info_).mergeFrom(value).buildPartial();
        } else {
            info_ = value;
        }

    }
    /**
     * <code>optional WorkOrderProgressInfo info = 3;</code>
     */
    private void clearInfo() {
        // After this, hasInfo returns false and writeTo leaves out field 3.
        info_ = null;

    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Default-valued fields produce no bytes, so a message with code 0, msg "" and no info
        // serializes to an empty byte array.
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
        // The size is computed at most once per instance; the cache stays valid because built
        // instances no longer change.
        int size = memoizedSerializedSize;
        // -1 means the size has not been computed yet
        if (size != -1) {
            return size;
        }

        size = 0;
        if (code_ != 0) {
            // For example, code 1 costs 2 bytes: one tag byte plus one varint byte, while a
            // negative code costs 11 bytes because negative int32 values are written as 10-byte
            // varints.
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

    public static UpdateWorkOrderRsp parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        // Every parseFrom overload delegates to the inherited static helper, using
        // DEFAULT_INSTANCE as the type to parse into; they differ only in input source and
        // extension registry.
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static UpdateWorkOrderRsp parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UpdateWorkOrderRsp parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static UpdateWorkOrderRsp parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UpdateWorkOrderRsp parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static UpdateWorkOrderRsp parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static UpdateWorkOrderRsp parseDelimitedFrom(InputStream input)
            throws IOException {
        // The input must begin with a varint length prefix, and only that many bytes are read as
        // the message.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static UpdateWorkOrderRsp parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static UpdateWorkOrderRsp parseFrom(
            CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static UpdateWorkOrderRsp parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // The builder starts from the all-default instance; the overload below then merges the
        // prototype's non-default fields into it.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(UpdateWorkOrderRsp prototype) {
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Each mutator calls copyOnWrite before touching instance, so messages already returned by
     * build() keep their field values.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    UpdateWorkOrderRsp, Builder> implements
            UpdateWorkOrderRspOrBuilder {
        // Construct using com.ai.marki.protobuf.UpdateWorkOrderRsp.newBuilder()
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
         * <code>optional string msg = 2;</code>
         */
        public String getMsg() {
            return instance.getMsg();
        }
        /**
         * <code>optional string msg = 2;</code>
         */
        public ByteString
        getMsgBytes() {
            return instance.getMsgBytes();
        }
        /**
         * <code>optional string msg = 2;</code>
         */
        public Builder setMsg(
                String value) {
            copyOnWrite();
            instance.setMsg(value);
            return this;
        }
        /**
         * <code>optional string msg = 2;</code>
         */
        public Builder clearMsg() {
            copyOnWrite();
            instance.clearMsg();
            return this;
        }
        /**
         * <code>optional string msg = 2;</code>
         */
        public Builder setMsgBytes(
                ByteString value) {
            copyOnWrite();
            instance.setMsgBytes(value);
            return this;
        }

        /**
         * <code>optional WorkOrderProgressInfo info = 3;</code>
         */
        public boolean hasInfo() {
            return instance.hasInfo();
        }
        /**
         * <code>optional WorkOrderProgressInfo info = 3;</code>
         */
        public WorkOrderProgressInfo getInfo() {
            return instance.getInfo();
        }
        /**
         * <code>optional WorkOrderProgressInfo info = 3;</code>
         */
        public Builder setInfo(WorkOrderProgressInfo value) {
            copyOnWrite();
            instance.setInfo(value);
            return this;
        }
        /**
         * <code>optional WorkOrderProgressInfo info = 3;</code>
         */
        public Builder setInfo(
                WorkOrderProgressInfo.Builder builder) {
            copyOnWrite();
            instance.setInfo(builder);
            return this;
        }
        /**
         * <code>optional WorkOrderProgressInfo info = 3;</code>
         */
        public Builder mergeInfo(WorkOrderProgressInfo value) {
            copyOnWrite();
            instance.mergeInfo(value);
            return this;
        }
        /**
         * <code>optional WorkOrderProgressInfo info = 3;</code>
         */
        public Builder clearInfo() {  copyOnWrite();
            instance.clearInfo();
            return this;
        }

    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // This single dispatcher is how the lite runtime creates instances and builders, merges,
        // parses and finds the parser and default instance.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new UpdateWorkOrderRsp();
            }
            case IS_INITIALIZED: {
                // A non-null result marks the message as initialized; with no required fields, it
                // does not depend on the field values.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // There are no repeated or map fields to freeze, so nothing needs doing here.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                UpdateWorkOrderRsp other = (UpdateWorkOrderRsp) arg1;
                // The visitor receives a presence flag for each side: non-zero for code, non-empty
                // for msg and non-null for info. From these flags it picks or merges each value.
                code_ = visitor.visitInt(code_ != 0, code_,
                        other.code_ != 0, other.code_);
                msg_ = visitor.visitString(!msg_.isEmpty(), msg_,
                        !other.msg_.isEmpty(), other.msg_);
                info_ = visitor.visitMessage(info_, other.info_);
                if (visitor == MergeFromVisitor
                        .INSTANCE) {
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry =
                        (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // Tags combine the field number and wire type as (number << 3) | type: 8
                        // is field 1 as a varint, 18 is field 2 and 26 is field 3, both
                        // length-delimited, for example (3 << 3) | 2 = 26. A tag of 0 means the
                        // input has ended.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown fields are skipped and not kept; skipField returns false
                                // on an end-group tag, which also stops the loop.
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
                                // Invalid UTF-8 makes parsing fail here, the same rule setMsgBytes
                                // enforces.
                                String s = input.readStringRequireUtf8();

                                msg_ = s;
                                break;
                            }
                            case 26: {
                                WorkOrderProgressInfo.Builder subBuilder = null;
                                // If field 3 appears more than once in the input, the later
                                // occurrence is merged into the earlier one rather than replacing
                                // it.
                                if (info_ != null) {
                                    subBuilder = info_.toBuilder();
                                }
                                info_ = input.readMessage(WorkOrderProgressInfo.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(info_);
                                    info_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The checked exception is wrapped so it can leave dynamicMethod; the
                        // partly filled message is attached for callers that unwrap it.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    } finally {
                    }
                }
            }
            // When the read loop finishes, MERGE_FROM_STREAM falls through into this case and
            // returns DEFAULT_INSTANCE; the parsed values live in this, not in the return value,
            // which is why fallthrough warnings are suppressed.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the volatile PARSER means concurrent first calls still
                // create only one parser.
                if (PARSER == null) {    synchronized (UpdateWorkOrderRsp.class) {
                    if (PARSER == null) {
                        PARSER = new DefaultInstanceBasedParser<UpdateWorkOrderRsp>(DEFAULT_INSTANCE);
                    }
                }
                }
                return PARSER;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }


    private static final UpdateWorkOrderRsp DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new UpdateWorkOrderRsp();
        // The shared default is frozen so that no caller can change it, because builders and
        // getDefaultInstance hand it out to everyone.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static UpdateWorkOrderRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<UpdateWorkOrderRsp> PARSER;

    public static Parser<UpdateWorkOrderRsp> parser() {
        // The parser is obtained through getParserForType, which reaches the GET_PARSER branch and
        // its lazy creation.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
