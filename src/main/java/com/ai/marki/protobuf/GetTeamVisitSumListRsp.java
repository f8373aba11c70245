package com.ai.marki.protobuf;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.util.Objects;

/**
 * 返回团队访问记录
 */
public final class GetTeamVisitSumListRsp extends
        GeneratedMessageLite<GetTeamVisitSumListRsp,
                GetTeamVisitSumListRsp.Builder> implements
        GetTeamVisitSumListRspOrBuilder {
    /**
     * Both strings start as "" and the list starts as the shared empty list, so no field is ever
     * null. writeTo and getSerializedSize call isEmpty and size without null checks.
     */
    private GetTeamVisitSumListRsp() {
        msg_ = "";
        list_ = emptyProtobufList();
        nextQuery_ = "";
    }

    private int bitField0_;
    public static final int CODE_FIELD_NUMBER = 1;
    private int code_;
    /**
     * <pre>
     *返回码
     * </pre>
     * <p>
     * <code>int32 code = 1;</code>
     *
     * @return The code.
     */
    @java.lang.Override
    public int getCode() {
        return code_;
    }

    private void setCode(int value) {

        code_ = value;
    }

    private void clearCode() {

        code_ = 0;
    }

    public static final int MSG_FIELD_NUMBER = 2;
    private java.lang.String msg_;
    /**
     * <pre>
     *返回码对应描述
     * </pre>
     * <p>
     * <code>string msg = 2;</code>
     *
     * @return The msg.
     */
    @java.lang.Override
    public java.lang.String getMsg() {
        return msg_;
    }

    /**
     * <pre>
     *返回码对应描述
     * </pre>
     * <p>
     * <code>string msg = 2;</code>
     *
     * @return The bytes for msg.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getMsgBytes() {
        // The string is encoded again on every call and a new ByteString is returned each time, so
        // callers that need it repeatedly should keep the result.
        return com.google.protobuf.ByteString.copyFromUtf8(msg_);
    }

    /**
     * <pre>
     *返回码对应描述
     * </pre>
     * <p>
     * <code>string msg = 2;</code>
     *
     * @param value The msg to set.
     */
    private void setMsg(
            java.lang.String value) {
        // Null is refused. Setting an empty string is the way to unset the field, and an empty
        // string is then skipped on write.
        Objects.requireNonNull(value);

        msg_ = value;
    }

    /**
     * <pre>
     *返回码对应描述
     * </pre>
     * <p>
     * <code>string msg = 2;</code>
     */
    private void clearMsg() {

        // The default instance's msg is the empty string, so this is the same as setting "".
        msg_ = getDefaultInstance().getMsg();
    }

    /**
     * <pre>
     *返回码对应描述
     * </pre>
     * <p>
     * <code>string msg = 2;</code>
     *
     * @param value The bytes for msg to set.
     */
    private void setMsgBytes(
            com.google.protobuf.ByteString value) {
        Objects.requireNonNull(value);
        // Bytes that are not valid UTF-8 are rejected before conversion, so msg_ always holds text
        // that round-trips through getMsgBytes.
        checkByteStringIsUtf8(value);
        msg_ = value.toStringUtf8();

    }

    public static final int LIST_FIELD_NUMBER = 3;
    private com.google.protobuf.Internal.ProtobufList<VisitSum> list_;

    /**
     * <code>repeated VisitSum list = 3;</code>
     */
    @java.lang.Override
    public java.util.List<VisitSum> getListList() {
        // This returns the internal list itself, not a copy. After MAKE_IMMUTABLE the list is
        // frozen, so callers cannot modify it.
        return list_;
    }

    /**
     * <code>repeated VisitSum list = 3;</code>
     */
    public java.util.List<? extends VisitSumOrBuilder>
    getListOrBuilderList() {
        return list_;
    }

    /**
     * <code>repeated VisitSum list = 3;</code>
     */
    @java.lang.Override
    public int getListCount() {
        return list_.size();
    }

    /**
     * <code>repeated VisitSum list = 3;</code>
     */
    @java.lang.Override
    public VisitSum getList(int index) {
        return list_.get(index);
    }

    /**
     * <code>repeated VisitSum list = 3;</code>
     */
    public VisitSumOrBuilder getListOrBuilder(
            int index) {
        return list_.get(index);
    }

    /**
     * A list frozen by MAKE_IMMUTABLE, and the shared empty list, report that they are not
     * modifiable. Every in-place change calls this first so that it works on a private copy.
     */
    private void ensureListIsMutable() {
        com.google.protobuf.Internal.ProtobufList<VisitSum> tmp = list_;
        if (!tmp.isModifiable()) {
            list_ =
                    com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    /**
     * <code>repeated VisitSum list = 3;</code>
     */
    private void setList(
            int index, VisitSum value) {
        Objects.requireNonNull(value);
        ensureListIsMutable();
        // An index outside 0 to size-1 throws IndexOutOfBoundsException from the list.
        list_.set(index, value);
    }

    /**
     * <code>repeated VisitSum list = 3;</code>
     */
    private void setList(
            int index, VisitSum.Builder builderForValue) {
        // The element builder is built at this point, so later changes to builderForValue do not
        // reach the stored element. There is no null check here, and a null builder fails when
        // build() is called on it.
        ensureListIsMutable();
        list_.set(index, builderForValue.build());
    }

    /**
     * <code>repeated VisitSum list = 3;</code>
     */
    private void addList(VisitSum value) {
        Objects.requireNonNull(value);
        ensureListIsMutable();
        list_.add(value);
    }

    /**
     * <code>repeated VisitSum list = 3;</code>
     */
    private void addList(
            int index, VisitSum value) {
        Objects.requireNonNull(value);
        ensureListIsMutable();
        list_.add(index, value);
    }

    /**
     * <code>repeated VisitSum list = 3;</code>
     */
    private void addList(
            VisitSum.Builder builderForValue) {
        ensureListIsMutable();
        list_.add(builderForValue.build());
    }

    /**
     * <code>repeated VisitSum list = 3;</code>
     */
    private void addList(
            int index, VisitSum.Builder builderForValue) {
        ensureListIsMutable();
        list_.add(index, builderForValue.build());
    }

    /**
     * <code>repeated VisitSum list = 3;</code>
     */
    private void addAllList(
            java.lang.Iterable<? extends VisitSum> values) {
        ensureListIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, list_);
    }

    /**
     * <code>repeated VisitSum list = 3;</code>
     */
    private void clearList() {
        // This replaces the list instead of clearing it in place, so a list obtained earlier from
        // getListList keeps its elements.
        list_ = emptyProtobufList();
    }

    /**
     * <code>repeated VisitSum list = 3;</code>
     */
    private void removeList(int index) {
        ensureListIsMutable();
        list_.remove(index);
    }

    public static final int NEXTQUERY_FIELD_NUMBER = 4;
    private java.lang.String nextQuery_;
    /**
     * <pre>
     *分页查询参数
     * </pre>
     * <p>
     * <code>string nextQuery = 4;</code>
     *
     * @return The nextQuery.
     */
    @java.lang.Override
    public java.lang.String getNextQuery() {
        return nextQuery_;
    }

    /**
     * <pre>
     *分页查询参数
     * </pre>
     * <p>
     * <code>string nextQuery = 4;</code>
     *
     * @return The bytes for nextQuery.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getNextQueryBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(nextQuery_);
    }

    /**
     * <pre>
     *分页查询参数
     * </pre>
     * <p>
     * <code>string nextQuery = 4;</code>
     *
     * @param value The nextQuery to set.
     */
    private void setNextQuery(
            java.lang.String value) {
        Objects.requireNonNull(value);

        nextQuery_ = value;
    }

    /**
     * <pre>
     *分页查询参数
     * </pre>
     * <p>
     * <code>string nextQuery = 4;</code>
     */
    private void clearNextQuery() {

        nextQuery_ = getDefaultInstance().getNextQuery();
    }

    /**
     * <pre>
     *分页查询参数
     * </pre>
     * <p>
     * <code>string nextQuery = 4;</code>
     *
     * @param value The bytes for nextQuery to set.
     */
    private void setNextQueryBytes(
            com.google.protobuf.ByteString value) {
        Objects.requireNonNull(value);
        checkByteStringIsUtf8(value);
        nextQuery_ = value.toStringUtf8();

    }

    public static final int HASMORE_FIELD_NUMBER = 5;
    private boolean hasMore_;
    /**
     * <pre>
     *是否存在更多
     * </pre>
     * <p>
     * <code>bool hasMore = 5;</code>
     *
     * @return The hasMore.
     */
    @java.lang.Override
    public boolean getHasMore() {
        return hasMore_;
    }

    /**
     * <pre>
     *是否存在更多
     * </pre>
     * <p>
     * <code>bool hasMore = 5;</code>
     *
     * @param value The hasMore to set.
     */
    private void setHasMore(boolean value) {

        hasMore_ = value;
    }

    /**
     * <pre>
     *是否存在更多
     * </pre>
     * <p>
     * <code>bool hasMore = 5;</code>
     */
    private void clearHasMore() {

        hasMore_ = false;
    }

    @java.lang.Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // A field holding its default (0, empty string or false) is not written at all, and fields
        // are written in field-number order. A reader cannot tell an unset field from one set to
        // its default.
        if (code_ != 0) {
            output.writeInt32(1, code_);
        }
        if (!msg_.isEmpty()) {
            output.writeString(2, getMsg());
        }
        // Each element is written as its own field-3 entry, so an empty list writes nothing.
        for (int i = 0; i < list_.size(); i++) {
            output.writeMessage(3, list_.get(i));
        }
        if (!nextQuery_.isEmpty()) {
            output.writeString(4, getNextQuery());
        }
        if (hasMore_) {
            output.writeBool(5, hasMore_);
        }
    }

    @java.lang.Override
    public int getSerializedSize() {
        // A value of -1 means the size is not yet computed. The first result is cached in
        // memoizedSerializedSize and returned from then on, so this must count exactly the bytes
        // writeTo emits. For example, code 1 costs 2 bytes (one tag byte and a one-byte varint),
        // while a negative code costs 11 bytes because a negative int32 is sign-extended to a
        // 10-byte varint.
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
        for (int i = 0; i < list_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(3, list_.get(i));
        }
        if (!nextQuery_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(4, getNextQuery());
        }
        if (hasMore_) {
            size += CodedOutputStream.computeBoolSize(5, hasMore_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static GetTeamVisitSumListRsp parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static GetTeamVisitSumListRsp parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetTeamVisitSumListRsp parseFrom(
            byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static GetTeamVisitSumListRsp parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetTeamVisitSumListRsp parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static GetTeamVisitSumListRsp parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetTeamVisitSumListRsp parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetTeamVisitSumListRsp parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetTeamVisitSumListRsp parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static GetTeamVisitSumListRsp parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(GetTeamVisitSumListRsp prototype) {
        // This starts from an empty message and merges the prototype in, following the same rules
        // as the merge in VISIT.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * <pre>
     * 返回团队访问记录
     * </pre>
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    GetTeamVisitSumListRsp, Builder> implements
            GetTeamVisitSumListRspOrBuilder {
        // Construct using com.ai.marki.protobuf.GetTeamVisitSumListRsp.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * <pre>
         *返回码
         * </pre>
         * <p>
         * <code>int32 code = 1;</code>
         *
         * @return The code.
         */
        @java.lang.Override
        public int getCode() {
            return instance.getCode();
        }

        /**
         * <pre>
         *返回码
         * </pre>
         * <p>
         * <code>int32 code = 1;</code>
         *
         * @param value The code to set.
         * @return This builder for chaining.
         */
        public Builder setCode(int value) {
            // copyOnWrite gives the builder a fresh instance if the current one was already handed
            // out by build(), so a built message never changes afterwards. Every mutator below
            // starts with this call for the same reason.
            copyOnWrite();
            instance.setCode(value);
            return this;
        }

        /**
         * <pre>
         *返回码
         * </pre>
         * <p>
         * <code>int32 code = 1;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearCode() {
            copyOnWrite();
            instance.clearCode();
            return this;
        }

        /**
         * <pre>
         *返回码对应描述
         * </pre>
         * <p>
         * <code>string msg = 2;</code>
         *
         * @return The msg.
         */
        @java.lang.Override
        public java.lang.String getMsg() {
            return instance.getMsg();
        }

        /**
         * <pre>
         *返回码对应描述
         * </pre>
         * <p>
         * <code>string msg = 2;</code>
         *
         * @return The bytes for msg.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getMsgBytes() {
            return instance.getMsgBytes();
        }

        /**
         * <pre>
         *返回码对应描述
         * </pre>
         * <p>
         * <code>string msg = 2;</code>
         *
         * @param value The msg to set.
         * @return This builder for chaining.
         */
        public Builder setMsg(
                java.lang.String value) {
            copyOnWrite();
            instance.setMsg(value);
            return this;
        }

        /**
         * <pre>
         *返回码对应描述
         * </pre>
         * <p>
         * <code>string msg = 2;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearMsg() {
            copyOnWrite();
            instance.clearMsg();
            return this;
        }

        /**
         * <pre>
         *返回码对应描述
         * </pre>
         * <p>
         * <code>string msg = 2;</code>
         *
         * @param value The bytes for msg to set.
         * @return This builder for chaining.
         */
        public Builder setMsgBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setMsgBytes(value);
            return this;
        }

        /**
         * <code>repeated VisitSum list = 3;</code>
         */
        @java.lang.Override
        public java.util.List<VisitSum> getListList() {
            // The builder's own instance keeps a modifiable list, so it is wrapped here to force
            // every change through the builder methods.
            return java.util.Collections.unmodifiableList(
                    instance.getListList());
        }

        /**
         * <code>repeated VisitSum list = 3;</code>
         */
        @java.lang.Override
        public int getListCount() {
            return instance.getListCount();
        }

        /**
         * <code>repeated VisitSum list = 3;</code>
         */
        @java.lang.Override
        public VisitSum getList(int index) {
            return instance.getList(index);
        }

        /**
         * <code>repeated VisitSum list = 3;</code>
         */
        public Builder setList(
                int index, VisitSum value) {
            copyOnWrite();
            instance.setList(index, value);
            return this;
        }

        /**
         * <code>repeated VisitSum list = 3;</code>
         */
        public Builder setList(
                int index, VisitSum.Builder builderForValue) {
            copyOnWrite();
            instance.setList(index, builderForValue);
            return this;
        }

        /**
         * <code>repeated VisitSum list = 3;</code>
         */
        public Builder addList(VisitSum value) {
            copyOnWrite();
            instance.addList(value);
            return this;
        }

        /**
         * <code>repeated VisitSum list = 3;</code>
         */
        public Builder addList(
                int index, VisitSum value) {
            copyOnWrite();
            instance.addList(index, value);
            return this;
        }

        /**
         * <code>repeated VisitSum list = 3;</code>
         */
        public Builder addList(
                VisitSum.Builder builderForValue) {
            copyOnWrite();
            instance.addList(builderForValue);
            return this;
        }

        /**
         * <code>repeated VisitSum list = 3;</code>
         */
        public Builder addList(
                int index, VisitSum.Builder builderForValue) {
            copyOnWrite();
            instance.addList(index, builderForValue);
            return this;
        }

        /**
         * <code>repeated VisitSum list = 3;</code>
         */
        public Builder addAllList(
                java.lang.Iterable<? extends VisitSum> values) {
            copyOnWrite();
            instance.addAllList(values);
            return this;
        }

        /**
         * <code>repeated VisitSum list = 3;</code>
         */
        public Builder clearList() {
            copyOnWrite();
            instance.clearList();
            return this;
        }

        /**
         * <code>repeated VisitSum list = 3;</code>
         */
        public Builder removeList(int index) {
            copyOnWrite();
            instance.removeList(index);
            return this;
        }

        /**
         * <pre>
         *分页查询参数
         * </pre>
         * <p>
         * <code>string nextQuery = 4;</code>
         *
         * @return The nextQuery.
         */
        @java.lang.Override
        public java.lang.String getNextQuery() {
            return instance.getNextQuery();
        }

        /**
         * <pre>
         *分页查询参数
         * </pre>
         * <p>
         * <code>string nextQuery = 4;</code>
         *
         * @return The bytes for nextQuery.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getNextQueryBytes() {
            return instance.getNextQueryBytes();
        }

        /**
         * <pre>
         *分页查询参数
         * </pre>
         * <p>
         * <code>string nextQuery = 4;</code>
         *
         * @param value The nextQuery to set.
         * @return This builder for chaining.
         */
        public Builder setNextQuery(
                java.lang.String value) {
            copyOnWrite();
            instance.setNextQuery(value);
            return this;
        }

        /**
         * <pre>
         *分页查询参数
         * </pre>
         * <p>
         * <code>string nextQuery = 4;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearNextQuery() {
            copyOnWrite();
            instance.clearNextQuery();
            return this;
        }

        /**
         * <pre>
         *分页查询参数
         * </pre>
         * <p>
         * <code>string nextQuery = 4;</code>
         *
         * @param value The bytes for nextQuery to set.
         * @return This builder for chaining.
         */
        public Builder setNextQueryBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setNextQueryBytes(value);
            return this;
        }

        /**
         * <pre>
         *是否存在更多
         * </pre>
         * <p>
         * <code>bool hasMore = 5;</code>
         *
         * @return The hasMore.
         */
        @java.lang.Override
        public boolean getHasMore() {
            return instance.getHasMore();
        }

        /**
         * <pre>
         *是否存在更多
         * </pre>
         * <p>
         * <code>bool hasMore = 5;</code>
         *
         * @param value The hasMore to set.
         * @return This builder for chaining.
         */
        public Builder setHasMore(boolean value) {
            copyOnWrite();
            instance.setHasMore(value);
            return this;
        }

        /**
         * <pre>
         *是否存在更多
         * </pre>
         * <p>
         * <code>bool hasMore = 5;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearHasMore() {
            copyOnWrite();
            instance.clearHasMore();
            return this;
        }
    }

    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GetTeamVisitSumListRsp();
            }
            // A non-null result means the message is initialized. The message has no required
            // fields, so this check never fails.
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // This freezes the list, so a frozen instance cannot be changed through
                // getListList. Every mutator copies the list first through ensureListIsMutable.
                list_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                GetTeamVisitSumListRsp other = (GetTeamVisitSumListRsp) arg1;
                // Scalars and strings take the other message's value only when it is non-default.
                // For example, merging code 0 into code 7 keeps 7, and merging 3 into 7 gives 3.
                code_ = visitor.visitInt(code_ != 0, code_,
                        other.code_ != 0, other.code_);
                msg_ = visitor.visitString(!msg_.isEmpty(), msg_,
                        !other.msg_.isEmpty(), other.msg_);
                // On a merge, the other message's elements are appended after this message's
                // elements.
                list_ = visitor.visitList(list_, other.list_);
                nextQuery_ = visitor.visitString(!nextQuery_.isEmpty(), nextQuery_,
                        !other.nextQuery_.isEmpty(), other.nextQuery_);
                // The boolean is passed as its own presence flag, so a merge only ever carries
                // over true. Merging false into a message holding true leaves true, so a merge
                // cannot reset hasMore to false.
                hasMore_ = visitor.visitBoolean(hasMore_, hasMore_,
                        other.hasMore_, other.hasMore_);
                if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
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
                        int tag = input.readTag();
                        switch (tag) {
                            // readTag returns 0 at the end of input, which ends the loop.
                            case 0:
                                done = true;
                                break;
                            // Tags are (field number << 3) | wire type: 8 is field 1 as a varint,
                            // 18 is field 2 length-delimited, 26 is field 3, 34 is field 4, and 40
                            // is field 5 as a varint. If a field number or type changes in
                            // writeTo, its tag here must change to match.
                            case 8:
                                code_ = input.readInt32();
                                break;
                            case 18:
                                // Invalid UTF-8 in field 2 fails the whole parse rather than being
                                // replaced.
                                msg_ = input.readStringRequireUtf8();
                                break;
                            case 26:
                                // The list may still be the shared empty list or one frozen by
                                // MAKE_IMMUTABLE, so it is copied before the first append. Later
                                // field-3 entries append to the same copy and keep their wire
                                // order.
                                if (!list_.isModifiable()) {
                                    list_ = GeneratedMessageLite.mutableCopy(list_);
                                }
                                list_.add(input.readMessage(VisitSum.parser(), extensionRegistry));
                                break;
                            case 34:
                                nextQuery_ = input.readStringRequireUtf8();
                                break;
                            case 40:
                                hasMore_ = input.readBool();
                                break;
                            default:
                                // Unknown fields are skipped; stop when the group ends
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // dynamicMethod declares no checked exceptions, so parse errors leave as a
                    // RuntimeException. setUnfinishedMessage attaches this partly filled message,
                    // so the fields read before the error can still be reached.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // A plain I/O failure is first turned into an InvalidProtocolBufferException
                    // that keeps the original message text, so callers see one exception type.
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(e.getMessage())
                                    .setUnfinishedMessage(this));
                }
            }
            // fall through
            case GET_DEFAULT_INSTANCE: {
                // This case is reached both directly and by fall-through once MERGE_FROM_STREAM
                // finishes. In the parse case the read fields live in this object, and the
                // returned default instance carries none of them.
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // The parser is created lazily with double-checked locking. PARSER is volatile,
                // and the second read inside the lock stops two threads from each installing a
                // parser.
                com.google.protobuf.Parser<GetTeamVisitSumListRsp> parser = PARSER;
                if (parser == null) {
                    synchronized (GetTeamVisitSumListRsp.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<GetTeamVisitSumListRsp>(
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


    private static final GetTeamVisitSumListRsp DEFAULT_INSTANCE;

    static {
        // The default instance is frozen right after construction. It serves as the empty message
        // and as the template for newBuilder and the parser, so it must never be mutated.
        DEFAULT_INSTANCE = new GetTeamVisitSumListRsp();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static GetTeamVisitSumListRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<GetTeamVisitSumListRsp> PARSER;

    public static com.google.protobuf.Parser<GetTeamVisitSumListRsp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
