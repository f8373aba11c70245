/*
 * Holds a response carrying a return code, a description string, a list of inspection route
 * entries, an ID for the next query and a plan flag, and moves it to and from the protobuf wire
 * format. Messages are read-only from outside: every private setter is reached only through the
 * nested Builder, which copies its working instance before each change so that an already built
 * message is never altered. Parsing, merging, freezing, parser lookup and builder creation all go
 * through dynamicMethod, which the protobuf lite runtime calls with a MethodToInvoke value. A
 * single frozen DEFAULT_INSTANCE is the prototype for parsing and building, and it is shared.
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
import java.io.InputStream;

/**
 * Protobuf type {@code com.ai.marki.protobuf.GetInspectionRouteListRsp}
 */
public  final class GetInspectionRouteListRsp extends
        GeneratedMessageLite<GetInspectionRouteListRsp, GetInspectionRouteListRsp.Builder> implements
        GetInspectionRouteListRspOrBuilder {
    /**
     * Starts msg_ as "" rather than null and list_ as the shared empty list, so writeTo,
     * getSerializedSize and VISIT can call isEmpty() and size() without null checks.
     */
    private GetInspectionRouteListRsp() {
        msg_ = "";
        list_ = emptyProtobufList();
    }
    private int bitField0_;
    public static final int CODE_FIELD_NUMBER = 1;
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
    private String msg_;
    /**
     * <pre>
     *返回码描述
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    public String getMsg() {
        return msg_;
    }
    /**
     * <pre>
     *返回码描述
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    public ByteString
    getMsgBytes() {
        // Encodes msg_ to UTF-8 again on every call and returns a new ByteString, so callers that
        // need the bytes more than once should keep the result.
        return ByteString.copyFromUtf8(msg_);
    }
    /**
     * <pre>
     *返回码描述
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    private void setMsg(
            String value) {
        // Rejecting null keeps msg_ non-null, which the isEmpty() checks in writeTo,
        // getSerializedSize and VISIT depend on.
        if (value == null) {
            throw new NullPointerException();
        }

        msg_ = value;
    }
    /**
     * <pre>
     *返回码描述
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    private void clearMsg() {

        // Resets the field to the default instance's value, which the constructor set to "", so a
        // cleared msg is not written to the wire.
        msg_ = getDefaultInstance().getMsg();
    }
    /**
     * <pre>
     *返回码描述
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    private void setMsgBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Rejects bytes that are not valid UTF-8 before they are stored, which matches the UTF-8
        // check that parsing applies to field 2.
        checkByteStringIsUtf8(value);

        msg_ = value.toStringUtf8();
    }

    public static final int LIST_FIELD_NUMBER = 3;
    /**
     * Either the shared empty list, a list frozen by MAKE_IMMUTABLE, or a private mutable copy;
     * every mutator calls ensureListIsMutable first.
     */
    private com.google.protobuf.Internal.ProtobufList<com.ai.marki.protobuf.InspectionRouteInfo> list_;
    /**
     * <pre>
     *巡检路线列表
     * </pre>
     *
     * <code>repeated .protobuf.InspectionRouteInfo list = 3;</code>
     */
    public java.util.List<com.ai.marki.protobuf.InspectionRouteInfo> getListList() {
        // Returns the field object itself, not a copy; on a built message it has been frozen by
        // MAKE_IMMUTABLE.
        return list_;
    }
    /**
     * <pre>
     *巡检路线列表
     * </pre>
     *
     * <code>repeated .protobuf.InspectionRouteInfo list = 3;</code>
     */
    public java.util.List<? extends com.ai.marki.protobuf.InspectionRouteInfoOrBuilder>
    getListOrBuilderList() {
        return list_;
    }
    /**
     * <pre>
     *巡检路线列表
     * </pre>
     *
     * <code>repeated .protobuf.InspectionRouteInfo list = 3;</code>
     */
    public int getListCount() {
        return list_.size();
    }
    /**
     * <pre>
     *巡检路线列表
     * </pre>
     *
     * <code>repeated .protobuf.InspectionRouteInfo list = 3;</code>
     */
    public com.ai.marki.protobuf.InspectionRouteInfo getList(int index) {
        // Any index outside 0 to getListCount() - 1 throws IndexOutOfBoundsException, following
        // the List contract.
        return list_.get(index);
    }
    /**
     * <pre>
     *巡检路线列表
     * </pre>
     *
     * <code>repeated .protobuf.InspectionRouteInfo list = 3;</code>
     */
    public com.ai.marki.protobuf.InspectionRouteInfoOrBuilder getListOrBuilder(
            int index) {
        return list_.get(index);
    }
    /**
     * Copies the list the first time it is modified, so the shared empty list and frozen lists of
     * other messages stay unchanged; later calls find the copy modifiable and do nothing.
     */
    private void ensureListIsMutable() {
        if (!list_.isModifiable()) {
            list_ =
                    GeneratedMessageLite.mutableCopy(list_);
        }
    }

    /**
     * <pre>
     *巡检路线列表
     * </pre>
     *
     * <code>repeated .protobuf.InspectionRouteInfo list = 3;</code>
     */
    private void setList(
            int index, com.ai.marki.protobuf.InspectionRouteInfo value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureListIsMutable();
        list_.set(index, value);
    }
    /**
     * <pre>
     *巡检路线列表
     * </pre>
     *
     * <code>repeated .protobuf.InspectionRouteInfo list = 3;</code>
     */
    private void setList(
            int index, com.ai.marki.protobuf.InspectionRouteInfo.Builder builderForValue) {
        // This overload has no explicit null check, so a null builder fails at the build() call;
        // the built element is stored, and later changes to the builder do not affect it.
        ensureListIsMutable();
        list_.set(index, builderForValue.build());
    }
    /**
     * <pre>
     *巡检路线列表
     * </pre>
     *
     * <code>repeated .protobuf.InspectionRouteInfo list = 3;</code>
     */
    private void addList(com.ai.marki.protobuf.InspectionRouteInfo value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureListIsMutable();
        list_.add(value);
    }
    /**
     * <pre>
     *巡检路线列表
     * </pre>
     *
     * <code>repeated .protobuf.InspectionRouteInfo list = 3;</code>
     */
    private void addList(
            int index, com.ai.marki.protobuf.InspectionRouteInfo value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureListIsMutable();
        list_.add(index, value);
    }
    /**
     * <pre>
     *巡检路线列表
     * </pre>
     *
     * <code>repeated .protobuf.InspectionRouteInfo list = 3;</code>
     */
    private void addList(
            com.ai.marki.protobuf.InspectionRouteInfo.Builder builderForValue) {
        ensureListIsMutable();
        list_.add(builderForValue.build());
    }
    /**
     * <pre>
     *巡检路线列表
     * </pre>
     *
     * <code>repeated .protobuf.InspectionRouteInfo list = 3;</code>
     */
    private void addList(
            int index, com.ai.marki.protobuf.InspectionRouteInfo.Builder builderForValue) {
        ensureListIsMutable();
        list_.add(index, builderForValue.build());
    }
    /**
     * <pre>
     *巡检路线列表
     * </pre>
     *
     * <code>repeated .protobuf.InspectionRouteInfo list = 3;</code>
     */
    private void addAllList(
            Iterable<? extends com.ai.marki.protobuf.InspectionRouteInfo> values) {
        ensureListIsMutable();
        // Appends the values in iteration order after the existing elements; it does not replace
        // them.
        AbstractMessageLite.addAll(
                values, list_);
    }
    /**
     * <pre>
     *巡检路线列表
     * </pre>
     *
     * <code>repeated .protobuf.InspectionRouteInfo list = 3;</code>
     */
    private void clearList() {
        // Instead of clearing in place, reverts to the shared empty list, so the next add makes a
        // new mutable copy.
        list_ = emptyProtobufList();
    }
    /**
     * <pre>
     *巡检路线列表
     * </pre>
     *
     * <code>repeated .protobuf.InspectionRouteInfo list = 3;</code>
     */
    private void removeList(int index) {
        ensureListIsMutable();
        // Later elements shift down by one, so the elements after the removed one change their
        // indexes.
        list_.remove(index);
    }

    public static final int NEXTID_FIELD_NUMBER = 4;
    /**
     * A value of 0 counts as unset and is not written.
     */
    private long nextId_;
    /**
     * <pre>
     *下次查询开始ID
     * </pre>
     *
     * <code>int64 nextId = 4;</code>
     */
    public long getNextId() {
        return nextId_;
    }
    /**
     * <pre>
     *下次查询开始ID
     * </pre>
     *
     * <code>int64 nextId = 4;</code>
     */
    private void setNextId(long value) {

        nextId_ = value;
    }
    /**
     * <pre>
     *下次查询开始ID
     * </pre>
     *
     * <code>int64 nextId = 4;</code>
     */
    private void clearNextId() {

        nextId_ = 0L;
    }

    public static final int HAVEPLAN_FIELD_NUMBER = 5;
    /**
     * false is the default and is not written, so only true ever reaches the wire.
     */
    private boolean havePlan_;
    /**
     * <pre>
     *是否有巡检计划
     * </pre>
     *
     * <code>bool havePlan = 5;</code>
     */
    public boolean getHavePlan() {
        return havePlan_;
    }
    /**
     * <pre>
     *是否有巡检计划
     * </pre>
     *
     * <code>bool havePlan = 5;</code>
     */
    private void setHavePlan(boolean value) {

        havePlan_ = value;
    }
    /**
     * <pre>
     *是否有巡检计划
     * </pre>
     *
     * <code>bool havePlan = 5;</code>
     */
    private void clearHavePlan() {

        havePlan_ = false;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Writes fields in ascending field-number order and skips any scalar equal to its default
        // (0, "", false); the conditions here must stay identical to those in getSerializedSize,
        // or the size computed in advance will not match the bytes written.
        if (code_ != 0) {
            output.writeInt32(1, code_);
        }
        if (!msg_.isEmpty()) {
            output.writeString(2, getMsg());
        }
        // Each element is written as its own field-3 record with a length prefix, so an empty list
        // writes nothing and N elements write N records.
        for (int i = 0; i < list_.size(); i++) {
            output.writeMessage(3, list_.get(i));
        }
        if (nextId_ != 0L) {
            output.writeInt64(4, nextId_);
        }
        if (havePlan_) {
            output.writeBool(5, havePlan_);
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 means the size has not been computed yet; once computed it is cached on the instance
        // and returned on later calls without summing again.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (code_ != 0) {
            // Tag byte plus varint value: code 200 needs 1 + 2 = 3 bytes, code 5 needs 1 + 1 = 2,
            // and a negative int32 is sign-extended to 10 varint bytes, giving 11.
            size += CodedOutputStream
                    .computeInt32Size(1, code_);
        }
        if (!msg_.isEmpty()) {
            // Tag, length varint, then UTF-8 bytes: msg "ok" gives 1 + 1 + 2 = 4 bytes.
            size += CodedOutputStream
                    .computeStringSize(2, getMsg());
        }
        for (int i = 0; i < list_.size(); i++) {
            // Each element adds its tag, its length prefix and its own serialized size, so a list
            // of three routes adds three such terms.
            size += CodedOutputStream
                    .computeMessageSize(3, list_.get(i));
        }
        if (nextId_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(4, nextId_);
        }
        if (havePlan_) {
            // When havePlan is true this always adds 2 bytes: one tag byte and one byte for the
            // value.
            size += CodedOutputStream
                    .computeBoolSize(5, havePlan_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static com.ai.marki.protobuf.GetInspectionRouteListRsp parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        // Every parseFrom overload uses DEFAULT_INSTANCE as the prototype for a new mutable
        // message that is then filled by MERGE_FROM_STREAM; malformed input raises
        // InvalidProtocolBufferException.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static com.ai.marki.protobuf.GetInspectionRouteListRsp parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.ai.marki.protobuf.GetInspectionRouteListRsp parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static com.ai.marki.protobuf.GetInspectionRouteListRsp parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.ai.marki.protobuf.GetInspectionRouteListRsp parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static com.ai.marki.protobuf.GetInspectionRouteListRsp parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.ai.marki.protobuf.GetInspectionRouteListRsp parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix and then exactly that many bytes, so several messages can
        // follow one another on one stream; it returns null when the stream is already at its end.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.ai.marki.protobuf.GetInspectionRouteListRsp parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.ai.marki.protobuf.GetInspectionRouteListRsp parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static com.ai.marki.protobuf.GetInspectionRouteListRsp parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // The builder starts from the empty default instance, so every field begins at 0, "", an
        // empty list or false.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.ai.marki.protobuf.GetInspectionRouteListRsp prototype) {
        // Merges the prototype into a fresh builder: non-default scalars from the prototype are
        // copied and its list elements are appended.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code com.ai.marki.protobuf.GetInspectionRouteListRsp}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    com.ai.marki.protobuf.GetInspectionRouteListRsp, Builder> implements
            com.ai.marki.protobuf.GetInspectionRouteListRspOrBuilder {
        // Construct using com.ai.marki.protobuf.GetInspectionRouteListRsp.newBuilder()
        private Builder() {
            // The builder's working instance starts as the shared default instance; copyOnWrite
            // replaces it with a private copy before the first change.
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
            // Every mutating Builder method calls copyOnWrite first, so a message returned by an
            // earlier build() keeps its values when the builder is changed afterwards.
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
         *返回码描述
         * </pre>
         *
         * <code>string msg = 2;</code>
         */
        public String getMsg() {
            return instance.getMsg();
        }
        /**
         * <pre>
         *返回码描述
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
         *返回码描述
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
         *返回码描述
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
         *返回码描述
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
         *巡检路线列表
         * </pre>
         *
         * <code>repeated .protobuf.InspectionRouteInfo list = 3;</code>
         */
        public java.util.List<com.ai.marki.protobuf.InspectionRouteInfo> getListList() {
            // The wrapper stops callers from editing the working instance's list directly, because
            // that would skip copyOnWrite; changes must go through the Builder methods.
            return java.util.Collections.unmodifiableList(
                    instance.getListList());
        }
        /**
         * <pre>
         *巡检路线列表
         * </pre>
         *
         * <code>repeated .protobuf.InspectionRouteInfo list = 3;</code>
         */
        public int getListCount() {
            return instance.getListCount();
        }/**
         * <pre>
         *巡检路线列表
         * </pre>
         *
         * <code>repeated .protobuf.InspectionRouteInfo list = 3;</code>
         */
        public com.ai.marki.protobuf.InspectionRouteInfo getList(int index) {
            return instance.getList(index);
        }
        /**
         * <pre>
         *巡检路线列表
         * </pre>
         *
         * <code>repeated .protobuf.InspectionRouteInfo list = 3;</code>
         */
        public Builder setList(
                int index, com.ai.marki.protobuf.InspectionRouteInfo value) {
            // The index must already exist; set replaces one element and never grows the list.
            copyOnWrite();
            instance.setList(index, value);
            return this;
        }
        /**
         * <pre>
         *巡检路线列表
         * </pre>
         *
         * <code>repeated .protobuf.InspectionRouteInfo list = 3;</code>
         */
        public Builder setList(
                int index, com.ai.marki.protobuf.InspectionRouteInfo.Builder builderForValue) {
            copyOnWrite();
            instance.setList(index, builderForValue);
            return this;
        }
        /**
         * <pre>
         *巡检路线列表
         * </pre>
         *
         * <code>repeated .protobuf.InspectionRouteInfo list = 3;</code>
         */
        public Builder addList(com.ai.marki.protobuf.InspectionRouteInfo value) {
            copyOnWrite();
            instance.addList(value);
            return this;
        }
        /**
         * <pre>
         *巡检路线列表
         * </pre>
         *
         * <code>repeated .protobuf.InspectionRouteInfo list = 3;</code>
         */
        public Builder addList(
                int index, com.ai.marki.protobuf.InspectionRouteInfo value) {
            copyOnWrite();
            instance.addList(index, value);
            return this;
        }
        /**
         * <pre>
         *巡检路线列表
         * </pre>
         *
         * <code>repeated .protobuf.InspectionRouteInfo list = 3;</code>
         */
        public Builder addList(
                com.ai.marki.protobuf.InspectionRouteInfo.Builder builderForValue) {
            copyOnWrite();
            instance.addList(builderForValue);
            return this;
        }
        /**
         * <pre>
         *巡检路线列表
         * </pre>
         *
         * <code>repeated .protobuf.InspectionRouteInfo list = 3;</code>
         */
        public Builder addList(
                int index, com.ai.marki.protobuf.InspectionRouteInfo.Builder builderForValue) {
            copyOnWrite();
            instance.addList(index, builderForValue);
            return this;
        }
        /**
         * <pre>
         *巡检路线列表
         * </pre>
         *
         * <code>repeated .protobuf.InspectionRouteInfo list = 3;</code>
         */
        public Builder addAllList(
                Iterable<? extends com.ai.marki.protobuf.InspectionRouteInfo> values) {
            copyOnWrite();
            instance.addAllList(values);
            return this;
        }
        /**
         * <pre>
         *巡检路线列表
         * </pre>
         *
         * <code>repeated .protobuf.InspectionRouteInfo list = 3;</code>
         */
        public Builder clearList() {
            copyOnWrite();
            instance.clearList();
            return this;
        }
        /**
         * <pre>
         *巡检路线列表
         * </pre>
         *
         * <code>repeated .protobuf.InspectionRouteInfo list = 3;</code>
         */
        public Builder removeList(int index) {
            copyOnWrite();
            instance.removeList(index);
            return this;
        }

        /**
         * <pre>
         *下次查询开始ID
         * </pre>
         *
         * <code>int64 nextId = 4;</code>
         */
        public long getNextId() {
            return instance.getNextId();
        }
        /**
         * <pre>
         *下次查询开始ID
         * </pre>
         *
         * <code>int64 nextId = 4;</code>
         */
        public Builder setNextId(long value) {
            copyOnWrite();
            instance.setNextId(value);
            return this;
        }
        /**
         * <pre>
         *下次查询开始ID
         * </pre>
         *
         * <code>int64 nextId = 4;</code>
         */
        public Builder clearNextId() {
            copyOnWrite();
            instance.clearNextId();
            return this;
        }

        /**
         * <pre>
         *是否有巡检计划
         * </pre>
         *
         * <code>bool havePlan = 5;</code>
         */
        public boolean getHavePlan() {
            return instance.getHavePlan();
        }
        /**
         * <pre>
         *是否有巡检计划
         * </pre>
         *
         * <code>bool havePlan = 5;</code>
         */
        public Builder setHavePlan(boolean value) {
            copyOnWrite();
            instance.setHavePlan(value);
            return this;
        }
        /**
         * <pre>
         *是否有巡检计划
         * </pre>
         *
         * <code>bool havePlan = 5;</code>
         */
        public Builder clearHavePlan() {
            copyOnWrite();
            instance.clearHavePlan();
            return this;
        }

    }
    /**
     * Dispatches the runtime's lifecycle operations on this message; operations it does not handle
     * reach the UnsupportedOperationException at the end.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // Returns a new empty mutable message that parsing and builders then fill.
                return new com.ai.marki.protobuf.GetInspectionRouteListRsp();
            }
            case IS_INITIALIZED: {
                // Returns DEFAULT_INSTANCE for IS_INITIALIZED, unconditionally; the result does
                // not depend on this message's field values.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Only the list needs freezing because the other fields are immutable values;
                // after this, list mutators must copy the list first.
                list_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                // Combines this message with other field by field; each scalar pairs a has-value
                // flag, which is true when the value is not its default, with the value itself,
                // and for the merge visitor other's non-default values replace this message's
                // values.
                Visitor visitor = (Visitor) arg0;
                com.ai.marki.protobuf.GetInspectionRouteListRsp other = (com.ai.marki.protobuf.GetInspectionRouteListRsp) arg1;
                code_ = visitor.visitInt(code_ != 0, code_,
                        other.code_ != 0, other.code_);
                msg_ = visitor.visitString(!msg_.isEmpty(), msg_,
                        !other.msg_.isEmpty(), other.msg_);
                // The visitor decides the result: for the merge visitor, other's elements are
                // appended to this list.
                list_= visitor.visitList(list_, other.list_);
                nextId_ = visitor.visitLong(nextId_ != 0L, nextId_,
                        other.nextId_ != 0L, other.nextId_);
                // For a bool the value itself serves as the has-value flag, since only true
                // differs from the default.
                havePlan_ = visitor.visitBoolean(havePlan_, havePlan_,
                        other.havePlan_, other.havePlan_);
                if (visitor == MergeFromVisitor
                        .INSTANCE) {
                    // Combines the presence bits only when the merge visitor is used.
                    bitField0_ |= other.bitField0_;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // Each tag is the field number shifted left by three, combined with the
                        // wire type; readTag returns 0 at the end of input, which stops the loop.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown fields are skipped; skipField returns false at an
                                // end-group tag, which also stops the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // 8 = field 1 with varint type (1 << 3 | 0); if the field appears more
                            // than once, the last value read wins.
                            case 8: {

                                code_ = input.readInt32();
                                break;
                            }
                            case 18: {
                                // 18 = field 2 length-delimited (2 << 3 | 2); reading fails on
                                // bytes that are not valid UTF-8, so msg_ always holds valid text.
                                String s = input.readStringRequireUtf8();

                                msg_ = s;
                                break;
                            }
                            case 26: {
                                // 26 = field 3 length-delimited; each occurrence appends one
                                // parsed route, so repeated records accumulate in wire order
                                // instead of overwriting.
                                if (!list_.isModifiable()) {
                                    list_ =
                                            GeneratedMessageLite.mutableCopy(list_);
                                }
                                list_.add(
                                        input.readMessage(com.ai.marki.protobuf.InspectionRouteInfo.parser(), extensionRegistry));
                                break;
                            }
                            case 32: {

                                // 32 = field 4 varint (4 << 3 | 0), read as a signed 64-bit value.
                                nextId_ = input.readInt64();
                                break;
                            }
                            case 40: {

                                // 40 = field 5 varint (5 << 3 | 0); any nonzero varint reads as
                                // true.
                                havePlan_ = input.readBool();
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // dynamicMethod declares no checked exceptions, so parse errors leave it
                    // wrapped in RuntimeException, with the partly filled message attached to the
                    // exception.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // Plain I/O failures are first turned into InvalidProtocolBufferException, so
                    // callers see one parse-error type.
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // fall through
            case GET_DEFAULT_INSTANCE: {
                // Reached directly and also by fall-through after MERGE_FROM_STREAM, so a stream
                // merge returns DEFAULT_INSTANCE while the parsed data stays in this instance.
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the volatile PARSER creates at most one parser, even
                // when several threads call this at the same time.
                if (PARSER == null) {
                    synchronized (com.ai.marki.protobuf.GetInspectionRouteListRsp.class) {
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


    private static final GetInspectionRouteListRsp DEFAULT_INSTANCE;
    static {
        // Freezing the default instance locks its list, so it can be shared by every builder and
        // parser that starts from it.
        DEFAULT_INSTANCE = new GetInspectionRouteListRsp();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.ai.marki.protobuf.GetInspectionRouteListRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<GetInspectionRouteListRsp> PARSER;

    public static Parser<GetInspectionRouteListRsp> parser() {
        // Goes through GET_PARSER, so it returns the single lazily created parser.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
